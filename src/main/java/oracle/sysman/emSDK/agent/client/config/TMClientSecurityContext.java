package oracle.sysman.emSDK.agent.client.config;

import java.security.KeyStore;

import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * The security settings the management server gives the agent client: the SSL protocol it speaks
 * to agents with.
 */
public interface TMClientSecurityContext
{
  /** the SSL protocol name of client connections, as SSLContext.getInstance takes it */
  public abstract String getClientSSLProtocol();

  /** the key the agent (by id or URL) expects from this client */
  public abstract String getAgentKey(String agentId) throws TMCommException;

  /** fetches the agent's current key after the agent refused the one sent; KeyMismatchException when unsupported */
  public abstract void resolveKeyMismatch(String agentId) throws TMCommException;
  /** the trust store that agents' certificates are checked against over https */
  public abstract KeyStore getKeyStore();
}
