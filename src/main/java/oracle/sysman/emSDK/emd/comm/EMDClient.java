package oracle.sysman.emSDK.emd.comm;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.util.Arrays;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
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
      throw new IllegalStateException("cannot look up the agent of " + targetName, e);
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
    return remoteOperation(userName, password, null, command, args, stdin);
  }

  /**
   * As remoteOperation(userName, password, command, args, stdin), for a command of the given
   * plug-in (the agent resolves the plug-in's paths in the command).
   */
  public RemoteOperationResult remoteOperation(String userName, String password, String pluginId,
                                               String command, String[] args, String stdin)
    throws CommException, RemoteOperationException
  {
    TMClient client = connect();
    TMUserDefinedOperation operation =
      new TMUserDefinedOperation(command, args == null ? null : Arrays.asList(args));
    operation.setInput(stdin);
    operation.setPluginId(pluginId);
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
      throw commFailure(e);
    }
    catch (TMExchangeException e)
    {
      throw operationFailure(e);
    }
  }

  /**
   * Runs the plug-in's command with the first length bytes of stdin (UTF-8) as its input and
   * returns its output as a stream. The flags and limits between stdin and length tune how the
   * agent runs a long command (as the user, result threshold, finite timeout, where the
   * executable lies), which this transport does not do: the command runs as the given user and
   * its output is read whole.
   */
  public RemoteOperationInputStream remoteOperation(String userName, String password, String pluginId,
                                                    String command, String[] args, InputStream stdin,
                                                    boolean runAsUser, int resultThreshold,
                                                    boolean timeoutFinite, long timeout,
                                                    boolean executableNotOnOms, boolean executableFile,
                                                    long length)
    throws CommException, RemoteOperationException, IOException
  {
    byte[] input = new byte[(int) Math.max(0L, length)];
    int read = stdin == null ? 0 : stdin.readNBytes(input, 0, input.length);
    RemoteOperationResult result = remoteOperation(userName, password, pluginId, command, args,
                                                   new String(input, 0, read, "UTF-8"));
    String output = result.getOutput() == null ? "" : result.getOutput();
    return new RemoteOperationInputStream(new java.io.ByteArrayInputStream(output.getBytes("UTF-8")));
  }

  /**
   * As the variant above; the last argument is a client-side hook on the operation's progress,
   * which this transport never calls.
   */
  public RemoteOperationInputStream remoteOperation(String userName, String password, String pluginId,
                                                    String command, String[] args, InputStream stdin,
                                                    boolean runAsUser, int resultThreshold,
                                                    boolean timeoutFinite, long timeout,
                                                    boolean executableNotOnOms, boolean executableFile,
                                                    long length, Object clientFunctor)
    throws CommException, RemoteOperationException, IOException
  {
    return remoteOperation(userName, password, pluginId, command, args, stdin, runAsUser,
                           resultThreshold, timeoutFinite, timeout, executableNotOnOms,
                           executableFile, length);
  }

  /** Reads a file of the agent's host as the given OS user; the caller closes the stream. */
  public RemoteOperationInputStream remoteGet(String userName, String password, String remoteFile)
    throws CommException, RemoteOperationException, IOException
  {
    TMClient client = connect();
    TMOutputContent output = new TMOutputContent();
    try
    {
      TMOperationStatus status =
        client.getFile(remoteFile, new TMNativeAgentAuthScheme(userName, password), output);
      if (status == TMOperationStatus.FAILED)
        throw new RemoteOperationException(output.getError() != null ? output.getError()
                                                                      : "cannot read " + remoteFile);
      return new RemoteOperationInputStream(output.getStream());
    }
    catch (TMCommException e)
    {
      throw commFailure(e);
    }
    catch (TMExchangeException e)
    {
      throw operationFailure(e);
    }
  }

  /** Writes length bytes of data to a file of the agent's host as the given OS user. */
  public void remotePut(String userName, String password, final InputStream data, final long length,
                        String remoteFile)
    throws CommException, RemoteOperationException, IOException
  {
    TMClient client = connect();
    final InputStream limited = new LimitedInputStream(data, length);
    TMOperationInput input = new TMOperationInput()
    {
      public Boolean isConverted() { return Boolean.FALSE; }
      public Boolean isStreamed() { return Boolean.TRUE; }
      public InputStream getStream() { return limited; }
      public String getAccumulatedInput()
      {
        try
        {
          return new String(limited.readAllBytes());
        }
        catch (IOException e)
        {
          throw new UncheckedIOException(e);
        }
      }
    };
    try
    {
      TMOperationStatus status =
        client.putFile(input, remoteFile, new TMNativeAgentAuthScheme(userName, password));
      if (status == TMOperationStatus.FAILED)
        throw new RemoteOperationException("cannot write " + remoteFile);
    }
    catch (TMCommException e)
    {
      throw commFailure(e);
    }
    catch (TMExchangeException e)
    {
      throw operationFailure(e);
    }
  }

  /**
   * The target as the agent holds it (with all its properties when asked), or null when the
   * agent does not monitor it.
   */
  public oracle.sysman.emSDK.emd.dtd.TargetInstance getTarget(String targetType, String targetName,
                                                              boolean withAllProperties)
    throws CommException, RemoteOperationException
  {
    TMClient client = connect();
    try
    {
      oracle.sysman.emSDK.agent.client.TMTargetInstance t =
        client.getTargetInstance(oracle.sysman.emSDK.agent.TargetID.generateID(targetType, targetName),
                                 withAllProperties);
      if (t == null)
        return null;
      oracle.sysman.emSDK.emd.dtd.TargetInstance retu =
        new oracle.sysman.emSDK.emd.dtd.TargetInstance(t.getType(), t.getName());
      retu.setDisplayName(t.getDisplayName());
      retu.setHost(t.getOnHost());
      retu.setEmdUrl(t.getEmdUrl());
      if (t.getProperties() != null)
      {
        for (oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty p : t.getProperties())
        {
          oracle.sysman.emSDK.emd.dtd.TargetProperty prop =
            new oracle.sysman.emSDK.emd.dtd.TargetProperty(p.getName(), p.getValue());
          prop.setEncrypted(p.isEncrypted());
          retu.getProperties().setProperty(prop);
        }
      }
      return retu;
    }
    catch (TMCommException e)
    {
      throw commFailure(e);
    }
    catch (TMExchangeException e)
    {
      throw operationFailure(e);
    }
  }

  /** The targets of the type that the agent monitors. */
  public oracle.sysman.emSDK.emd.dtd.TargetInstance[] getTargetInstances(String targetType)
    throws CommException, RemoteOperationException
  {
    TMClient client = connect();
    try
    {
      java.util.List<oracle.sysman.emSDK.emd.dtd.TargetInstance> list =
        new java.util.ArrayList<oracle.sysman.emSDK.emd.dtd.TargetInstance>();
      for (oracle.sysman.emSDK.agent.client.TMTargetInstance t : client.getTargetInstances(targetType))
      {
        oracle.sysman.emSDK.emd.dtd.TargetInstance ti =
          new oracle.sysman.emSDK.emd.dtd.TargetInstance(t.getType(), t.getName());
        ti.setDisplayName(t.getDisplayName());
        ti.setHost(t.getOnHost());
        ti.setEmdUrl(t.getEmdUrl());
        list.add(ti);
      }
      return list.toArray(new oracle.sysman.emSDK.emd.dtd.TargetInstance[0]);
    }
    catch (TMCommException e)
    {
      throw commFailure(e);
    }
    catch (TMExchangeException e)
    {
      throw operationFailure(e);
    }
  }

  private TMClient connect() throws CommException
  {
    try
    {
      return TMClientFactory.getTMClient(m_emdUrl);
    }
    catch (Exception e)
    {
      CommException cx = new CommException(e.getMessage());
      cx.initCause(e);
      throw cx;
    }
  }

  private static CommException commFailure(Exception e)
  {
    CommException cx = new CommException(e.getMessage());
    cx.initCause(e);
    return cx;
  }

  private static RemoteOperationException operationFailure(Exception e)
  {
    RemoteOperationException rx = new RemoteOperationException(e.getMessage());
    rx.initCause(e);
    return rx;
  }

  /** Reads at most the given number of bytes of the stream. */
  private static final class LimitedInputStream extends FilterInputStream
  {
    private long m_left;

    LimitedInputStream(InputStream in, long limit)
    {
      super(in);
      m_left = limit;
    }

    @Override
    public int read() throws IOException
    {
      if (m_left <= 0)
        return -1;
      int b = super.read();
      if (b >= 0)
        m_left--;
      return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException
    {
      if (m_left <= 0)
        return -1;
      int n = super.read(buf, off, (int) Math.min(len, m_left));
      if (n > 0)
        m_left -= n;
      return n;
    }
  }

  /**
   * Hands the client back. The client holds no connection between calls, so nothing stays open.
   */
  public void returnConnection()
  {
  }
}
