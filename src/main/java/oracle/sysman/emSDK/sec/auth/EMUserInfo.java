package oracle.sysman.emSDK.sec.auth;

/**
 * The console user a piece of work runs as: a job runs its steps with a security context made
 * from its owner.
 */
public class EMUserInfo
{
  private String m_emUser;

  public EMUserInfo()
  {
  }

  public void setEMUser(String user)
  {
    m_emUser = user;
  }

  public String getEMUser()
  {
    return m_emUser;
  }
}
