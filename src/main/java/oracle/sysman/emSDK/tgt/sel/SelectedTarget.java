package oracle.sysman.emSDK.tgt.sel;

/** A target chosen in a target selector: its name and type. */
public class SelectedTarget
{
  private String m_targetName;
  private String m_targetType;

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }
}
