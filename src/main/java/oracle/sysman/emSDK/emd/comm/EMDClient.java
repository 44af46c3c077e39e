package oracle.sysman.emSDK.emd.comm;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;

/**
 * The console's client of one management agent, named by the agent's URL. Calls to the agent go
 * through the agent client of the default TMClientFactory.
 */
public class EMDClient
{
  private final String m_emdUrl;
  private TMClient m_client;

  protected EMDClient(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    return new EMDClient(emdUrl);
  }

  public String getEMDUrl()
  {
    return m_emdUrl;
  }

  /**
   * The agent client, made on first use.
   */
  public synchronized TMClient getTMClient() throws Exception
  {
    if (m_client == null)
      m_client = TMClientFactory.getTMClient(m_emdUrl);
    return m_client;
  }

  /**
   * Lets go of the agent client; the next call makes a new one.
   */
  public synchronized void returnConnection()
  {
    m_client = null;
  }
}
