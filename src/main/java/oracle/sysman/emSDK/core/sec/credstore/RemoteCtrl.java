package oracle.sysman.emSDK.core.sec.credstore;

import java.io.IOException;
import java.io.InputStream;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

/**
 * Runs commands and moves files on a target's host through the agent that monitors it, logging
 * in with a stored host credential instead of a clear-text user and password.
 */
public class RemoteCtrl
{
  static final String ATTR_USERNAME = "HostUserName";
  static final String ATTR_PASSWORD = "HostPassword";

  private final EMDClient m_client;
  private final String m_agentOf;

  /** Works through the agent that the repository names for the target. */
  public RemoteCtrl(String targetName, String targetType)
  {
    m_client = EMDClient.createRemoteEMDClient(targetName, targetType);
    m_agentOf = targetName + " (" + targetType + ")";
  }

  /** Works through the agent at the URL. */
  public RemoteCtrl(String emdUrl)
  {
    m_client = EMDClient.createRemoteEMDClient(emdUrl);
    m_agentOf = emdUrl;
  }

  /**
   * Runs the plug-in's command with stdin as its input. The last flag asks for the agent's
   * privilege delegation, which this transport does not offer: the command runs as the
   * credential's user.
   */
  public RemoteOperationResult remoteOperation(EMCredentialReference credRef, String pluginId,
                                               String command, String[] args, String stdin,
                                               boolean privileged)
    throws CommException, RemoteOperationException
  {
    String[] login = login(credRef);
    return client().remoteOperation(login[0], login[1], pluginId, command, args, stdin);
  }

  /**
   * Runs the plug-in's command with the first length bytes of stdin (UTF-8) as its input and
   * returns its output as a stream. The flags and limits between stdin and length tune how the
   * agent streams a long-running command's input and output, which this transport does not do:
   * the output is read whole. See the plug-in variant for the last flag.
   */
  public RemoteOperationInputStream remoteOperation(EMCredentialReference credRef, String pluginId,
                                                    String command, String[] args, InputStream stdin,
                                                    boolean streamInput, long inputTimeout,
                                                    boolean streamOutput, long outputTimeout,
                                                    boolean closeInput, boolean waitForExit, long length,
                                                    boolean privileged)
    throws CommException, RemoteOperationException, IOException
  {
    String[] login = login(credRef);
    return client().remoteOperation(login[0], login[1], pluginId, command, args, stdin, true, 0,
                                    false, -1L, true, true, length);
  }

  /**
   * Runs the command with stdin as its input; see the plug-in variant for the flag. A credential
   * that cannot be read is thrown as it is.
   */
  public RemoteOperationResult remoteOperation(EMCredentialReference credRef, String command,
                                               String[] args, String stdin, boolean privileged)
    throws CommException, RemoteOperationException, EMCredentialException
  {
    if (credRef == null)
      throw new RemoteOperationException("no host credential given");
    String[] login = credentials(credRef);
    return client().remoteOperation(login[0], login[1], command, args, stdin);
  }

  /** Writes length bytes of data to remoteFile; see remoteOperation for the flag. */
  public void remotePut(EMCredentialReference credRef, InputStream data, long length,
                        String remoteFile, boolean privileged)
    throws CommException, RemoteOperationException, IOException
  {
    String[] login = login(credRef);
    client().remotePut(login[0], login[1], data, length, remoteFile);
  }

  /** Reads remoteFile; the caller closes the stream. See remoteOperation for the flag. */
  public RemoteOperationInputStream remoteGet(EMCredentialReference credRef, String remoteFile,
                                              boolean privileged)
    throws CommException, RemoteOperationException, IOException
  {
    String[] login = login(credRef);
    return client().remoteGet(login[0], login[1], remoteFile);
  }

  private EMDClient client() throws CommException
  {
    if (m_client == null)
      throw new CommException("no agent known for " + m_agentOf);
    return m_client;
  }

  /** User name and password of the referenced host credential. */
  private static String[] login(EMCredentialReference credRef) throws RemoteOperationException
  {
    if (credRef == null)
      throw new RemoteOperationException("no host credential given");
    try
    {
      return credentials(credRef);
    }
    catch (EMCredentialException e)
    {
      RemoteOperationException rx = new RemoteOperationException(e.getMessage());
      rx.initCause(e);
      throw rx;
    }
  }

  private static String[] credentials(EMCredentialReference credRef) throws EMCredentialException
  {
    EMCredential cred = credRef.getCredential();
    char[] user = cred.getAttributeValue(ATTR_USERNAME);
    char[] password = cred.getAttributeValue(ATTR_PASSWORD);
    return new String[] { user == null ? null : new String(user),
                          password == null ? null : new String(password) };
  }
}
