package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceManagementClusterConfigTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _emTargetName;
  private Integer _status;
  private String _namingServiceEndpoints;

  public String getEmTargetName()
  {
    return _emTargetName;
  }

  public void setEmTargetName(String emTargetName)
  {
    _emTargetName = emTargetName;
  }

  public Integer getStatus()
  {
    return _status;
  }

  public void setStatus(Integer status)
  {
    _status = status;
  }

  public String getNamingServiceEndpoints()
  {
    return _namingServiceEndpoints;
  }

  public void setNamingServiceEndpoints(String namingServiceEndpoints)
  {
    _namingServiceEndpoints = namingServiceEndpoints;
  }
}
