package oracle.sysman.emInternalSDK.core.patch.common;

/**
 * A patch saved in the software library: its number, the release and platform it is for and
 * its description.
 */
public class Patch
{
  private final String m_patchNumber;
  private final String m_release;
  private final String m_platform;
  private final String m_description;

  public Patch(String patchNumber, String release, String platform, String description)
  {
    m_patchNumber = patchNumber;
    m_release = release;
    m_platform = platform;
    m_description = description;
  }

  public String getPatchNumber()
  {
    return m_patchNumber;
  }

  public String getRelease()
  {
    return m_release;
  }

  public String getPlatform()
  {
    return m_platform;
  }

  public String getDescription()
  {
    return m_description;
  }
}
