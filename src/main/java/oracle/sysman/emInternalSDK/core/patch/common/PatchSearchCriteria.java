package oracle.sysman.emInternalSDK.core.patch.common;

/**
 * What to look for among the saved patches: parts of the patch number, release and platform; an
 * empty part matches every patch.
 */
public class PatchSearchCriteria
{
  private String m_patchNumber;
  private String m_release;
  private String m_platform;

  public PatchSearchCriteria(String patchNumber, String release, String platform)
  {
    m_patchNumber = patchNumber;
    m_release = release;
    m_platform = platform;
  }

  public String getPatchNumber()
  {
    return m_patchNumber;
  }

  public void setPatchNumber(String patchNumber)
  {
    m_patchNumber = patchNumber;
  }

  public String getRelease()
  {
    return m_release;
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public String getPlatform()
  {
    return m_platform;
  }

  public void setPlatform(String platform)
  {
    m_platform = platform;
  }
}
