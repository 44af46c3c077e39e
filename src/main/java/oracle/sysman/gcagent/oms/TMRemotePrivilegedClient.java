package oracle.sysman.gcagent.oms;

import oracle.sysman.emSDK.agent.client.TMPrivilegedClient;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;

/**
 * The remote client the management server uses on its own account; it talks to the agent as
 * {@link TMRemoteClient} does.
 */
public class TMRemotePrivilegedClient extends TMRemoteClient implements TMPrivilegedClient
{
  public TMRemotePrivilegedClient(TMClientTerminus comm)
  {
    super(comm);
  }
}
