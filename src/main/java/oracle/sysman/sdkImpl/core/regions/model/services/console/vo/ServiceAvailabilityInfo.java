package oracle.sysman.sdkImpl.core.regions.model.services.console.vo;

/**
 * A service as the services console lists it: name, type, GUID, availability status code and,
 * for the status lists, how long it has been in that status.
 */
public class ServiceAvailabilityInfo
{
  private String m_targetName;
  private String m_targetType;
  private String m_targetGuid;
  private Integer m_status;
  private Double m_duration;

  public ServiceAvailabilityInfo(String targetName, String targetType, String targetGuid, Integer status)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetGuid = targetGuid;
    m_status = status;
  }

  public ServiceAvailabilityInfo(String targetName, String targetType, Integer status, Double duration)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_status = status;
    m_duration = duration;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetGuid()
  {
    return m_targetGuid;
  }

  public void setTargetGuid(String targetGuid)
  {
    m_targetGuid = targetGuid;
  }

  public Integer getStatus()
  {
    return m_status;
  }

  public Double getDuration()
  {
    return m_duration;
  }
}
