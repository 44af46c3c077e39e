package oracle.sysman.emas.model.mwm;

/**
 * The monitoring settings of a middleware machine system as its settings page edits them: the
 * management server's host, port and credentials, or, for a system monitored through a compute
 * node, that node's host, user and SSH passphrase.
 */
public class MWMMonitoringProperties
{
  private String m_host;
  private String m_port;
  private String m_username;
  private String m_password;
  private String m_cnHost;
  private String m_cnUser;
  private String m_sshPassphrase;

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = port;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getCnHost()
  {
    return m_cnHost;
  }

  public void setCnHost(String cnHost)
  {
    m_cnHost = cnHost;
  }

  public String getCnUser()
  {
    return m_cnUser;
  }

  public void setCnUser(String cnUser)
  {
    m_cnUser = cnUser;
  }

  public String getSshPassphrase()
  {
    return m_sshPassphrase;
  }

  public void setSshPassphrase(String sshPassphrase)
  {
    m_sshPassphrase = sshPassphrase;
  }
}
