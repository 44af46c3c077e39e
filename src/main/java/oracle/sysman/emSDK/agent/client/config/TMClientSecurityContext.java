package oracle.sysman.emSDK.agent.client.config;

/**
 * The security settings the management server gives the agent client: the SSL protocol it speaks
 * to agents with.
 */
public interface TMClientSecurityContext
{
  /** the SSL protocol name of client connections, as SSLContext.getInstance takes it */
  public abstract String getClientSSLProtocol();
}
