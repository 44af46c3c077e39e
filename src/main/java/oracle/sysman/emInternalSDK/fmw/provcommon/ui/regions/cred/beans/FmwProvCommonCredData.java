package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans;

/**
 * A named credential chosen in the credentials region: its name and its owner.
 */
public class FmwProvCommonCredData
{
  private String m_credName;
  private String m_credOwner;

  public FmwProvCommonCredData(String credName, String credOwner)
  {
    m_credName = credName;
    m_credOwner = credOwner;
  }

  public String getCredName()
  {
    return m_credName;
  }

  public String getCredOwner()
  {
    return m_credOwner;
  }
}
