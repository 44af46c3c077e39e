package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

/**
 * A target that a diagnostic collection covers, named by its name and type.
 */
public class TargetInstance
{
  private final String m_targetName;
  private final String m_targetType;

  public TargetInstance(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}
