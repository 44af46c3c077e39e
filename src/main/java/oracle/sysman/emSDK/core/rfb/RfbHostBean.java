package oracle.sysman.emSDK.core.rfb;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * One host offered by the remote file browser region: the host target, whether browsing stays
 * under the starting path, and the credential used to log in to the host. The region reads what
 * the page sets here.
 */
public class RfbHostBean
{
  private final String m_hostName;
  private boolean m_restrictToStartingPath = true;
  private EMCredentialReference m_credentialReference;

  public RfbHostBean(String hostName)
  {
    m_hostName = hostName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public boolean isRestrictToStartingPath()
  {
    return m_restrictToStartingPath;
  }

  public void setRestrictToStartingPath(boolean restrictToStartingPath)
  {
    m_restrictToStartingPath = restrictToStartingPath;
  }

  public EMCredentialReference getCredentialReference()
  {
    return m_credentialReference;
  }

  public void setCredentialReference(EMCredentialReference credentialReference)
  {
    m_credentialReference = credentialReference;
  }
}
