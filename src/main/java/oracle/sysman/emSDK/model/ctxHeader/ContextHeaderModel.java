/*
 * Carries the values a page's context header displays, each in one field with a plain getter and
 * setter. All start null, and nothing is checked or derived.
 */
package oracle.sysman.emSDK.model.ctxHeader;

/** The context header of a console page: the function or folder shown and the target's status. */
public class ContextHeaderModel
{
  private String m_functionName;
  private String m_folderName;
  private String m_folderIcon;
  /**
   * An Integer rather than an int, so the status can stay absent (null) until setTargetStatus is
   * called.
   */
  private Integer m_targetStatus;
  /**
   * Independent of the status field; setting one never changes the other.
   */
  private String m_targetName;

  public String getFunctionName()
  {
    return m_functionName;
  }

  public void setFunctionName(String functionName)
  {
    m_functionName = functionName;
  }

  public String getFolderName()
  {
    return m_folderName;
  }

  public void setFolderName(String folderName)
  {
    m_folderName = folderName;
  }

  public String getFolderIcon()
  {
    return m_folderIcon;
  }

  public void setFolderIcon(String folderIcon)
  {
    m_folderIcon = folderIcon;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public Integer getTargetStatus()
  {
    return m_targetStatus;
  }

  public void setTargetStatus(Integer targetStatus)
  {
    m_targetStatus = targetStatus;
  }
}
