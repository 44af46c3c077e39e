package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.util.Arrays;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;
import oracle.sysman.emSDK.agent.comm.TMCommException;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * The console's client of one management agent, named by the agent's URL.
 */
public class EMDClient
{
  private final String m_emdUrl;

  protected EMDClient(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    return new EMDClient(emdUrl);
  }

  /**
   * The client of the agent that the repository names for the target, null when the repository
   * knows no agent for it (the host is not registered).
   */
  public static EMDClient createRemoteEMDClient(String targetName, String targetType)
  {
    try (Connection conn = EMSecurityContext.getConnection())
    {
      String url = TargetManager.getInstance().getAgentEmdUrl(targetName, targetType, conn);
      return url == null ? null : new EMDClient(url);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public String getEMDUrl()
  {
    return m_emdUrl;
  }

  /**
   * Runs a command on the agent's host as the given OS user, feeding stdin to it, and returns its
   * output and exit value. A failure to reach the agent is a CommException; the agent refusing or
   * failing to run the command is a RemoteOperationException.
   */
  public RemoteOperationResult remoteOperation(String userName, String password, String command,
                                               String[] args, String stdin)
    throws CommException, RemoteOperationException
  {
    TMClient client;
    try
    {
      client = TMClientFactory.getTMClient(m_emdUrl);
    }
    catch (Exception e)
    {
      CommException cx = new CommException(e.getMessage());
      cx.initCause(e);
      throw cx;
    }
    TMUserDefinedOperation operation =
      new TMUserDefinedOperation(command, args == null ? null : Arrays.asList(args));
    operation.setInput(stdin);
    TMOutputContent output = new TMOutputContent();
    try
    {
      TMOperationStatus status = client.performOperation(operation,
                                                         new TMNativeAgentAuthScheme(userName, password),
                                                         operation.input(), output);
      if (status == TMOperationStatus.FAILED && output.getError() != null)
        throw new RemoteOperationException(output.getError());
      return new RemoteOperationResult(output.getOutput(), output.getExitCode());
    }
    catch (TMCommException e)
    {
      CommException cx = new CommException(e.getMessage());
      cx.initCause(e);
      throw cx;
    }
    catch (TMExchangeException e)
    {
      RemoteOperationException rx = new RemoteOperationException(e.getMessage());
      rx.initCause(e);
      throw rx;
    }
  }

  /**
   * Hands the client back. The client holds no connection between calls, so nothing stays open.
   */
  public void returnConnection()
  {
  }
}
