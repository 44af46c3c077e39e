package oracle.sysman.gcagent.oms;
import java.io.IOException;
import java.util.Arrays;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.auth.TMAgentUserAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMAdminAction;
import oracle.sysman.emSDK.agent.client.TMAsynchronousOutput;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMFileAttributes;
import oracle.sysman.emSDK.agent.client.TMFileInput;
import oracle.sysman.emSDK.agent.client.TMFileOutput;
import oracle.sysman.emSDK.agent.client.TMMetadataConfigurable;
import oracle.sysman.emSDK.agent.client.TMOperation;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
import oracle.sysman.emSDK.agent.client.TMOperationOutput;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMStreamingOutput;
import oracle.sysman.emSDK.agent.client.TMTaskHandle;
import oracle.sysman.emSDK.agent.client.exception.FileOperationException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.emSDK.agent.logging.Loggable;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.RequestTaskHandle;
import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientConnectionManager;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.PinnableReference;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.AbortOperationRequest;
import oracle.sysman.gcagent.cxl.AbortPipedOperationRequest;
import oracle.sysman.gcagent.cxl.CopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.CopyFileRequest;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetFileRequest;
import oracle.sysman.gcagent.cxl.GetFileResponse;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationResponse;
import oracle.sysman.gcagent.cxl.PipeSinkOperationRequest;
import oracle.sysman.gcagent.cxl.PipeSourceOperationRequest;
import oracle.sysman.gcagent.cxl.RunAdminActionRequest;
import oracle.sysman.gcagent.cxl.RunAdminActionResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.OperationOutputAttachment;

public class TMRemoteClient implements TMClient
{
  protected static final Message REQUEST_RESPONSE_MISMATCH;
  protected static final Message INVALID_RESPONSE;
  protected TMClientProtocolClient m_protocolClient;
  protected TMClientTerminus m_comm;
  private Integer m_requestTimeout;
  private static final Logger s_log;

  public TMOperationStatus runAdminAction(TMAdminAction action, TMMetadataConfigurable configuration, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    RunAdminActionRequest request = new RunAdminActionRequest();
    request.setAdminAction(action);
    request.setMetadataConfiguration(configuration);
    try
    {
      TMMessage reply = makeSingleRequest(request);
      // Any other reply type still yields SUCCEEDED and leaves the output untouched.
      if (reply instanceof RunAdminActionResponse)
        output.setOutput(((RunAdminActionResponse)reply).getResult());
      return TMOperationStatus.SUCCEEDED;
    }
    catch (ProtocolException px)
    {
      // A ProtocolException is logged and turned into FAILED. Exchange and comm exceptions
      // propagate to the caller.
      s_log.error(px.getMessage());
      return TMOperationStatus.FAILED;
    }
  }

  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMOperationInput input)
    throws TMExchangeException, TMCommException
  {
    // The shorter overloads default to an empty environment and a null output.
    return performOperation(operation, authScheme, new TMEnvironment(), input, null);
  }

  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMEnvironment environment, TMOperationInput input)
    throws TMExchangeException, TMCommException
  {
    return performOperation(operation, authScheme, environment, input, null);
  }

  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMOperationInput input, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    return performOperation(operation, authScheme, new TMEnvironment(), input, output);
  }

  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMEnvironment environment, TMOperationInput input, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    // only internal commands flagged as run-as-agent may use the agent user
    InternalCommandType internalCmdType = InternalCommandType.getInternalCommandType(operation.getCommand());
    boolean canRunAsAgent = internalCmdType != null && internalCmdType.isRunAsAgent();
    // A command with no internal type counts as not run-as-agent. Auth schemes other than the
    // agent user are not checked here.
    if (!canRunAsAgent && authScheme instanceof TMAgentUserAuthScheme)
      throw new IllegalArgumentException("authScheme instanceof TMAgentUserAuthScheme");
    return performOperationInternal(operation, authScheme, environment, input, output);
  }

  public TMTaskHandle getCurrentRequestTask()
  {
    Object executionId = m_comm.getLastExecutionId();
    // The handle's flag is true when no execution name is set on the terminus.
    if (executionId instanceof Long)
      return new RequestTaskHandle((Long)executionId, m_comm.getExecutionName() == null);
    // Any non-Long id, including null, is an error rather than a null handle.
    throw new IllegalStateException("m_comm.getLastExecutionId() !instanceof Long");
  }

  public boolean abortOperation(TMTaskHandle handle)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    AbortOperationRequest request = new AbortOperationRequest();
    request.setTaskHandle(handle);
    makeAbortOperationRequest(request);
    // The result is always true. Failures are reported only as exceptions.
    return true;
  }

  public boolean abortOperation(TMTaskHandle handle, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    // A null auth scheme is allowed, is not validated, and is sent as null.
    if (authScheme != null)
      validateAuthScheme(authScheme);
    AbortOperationRequest request = new AbortOperationRequest();
    request.setTaskHandle(handle);
    request.setAuthScheme(authScheme);
    makeAbortOperationRequest(request);
    return true;
  }

  public boolean abortOperation(TMTaskHandle handle, String sourceId, TMAuthScheme sourceAuthScheme, TMAuthScheme sinkAuthScheme)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    if (sourceAuthScheme != null)
      validateAuthScheme(sourceAuthScheme);
    if (sinkAuthScheme != null)
      validateAuthScheme(sinkAuthScheme);

    // The source abort travels inside the sink abort, and the sink forwards it to the source
    // agent.
    AbortOperationRequest abortSourceRequest = new AbortOperationRequest();
    // The source side is addressed by a handle derived from the caller's handle, which stays the
    // sink handle.
    abortSourceRequest.setTaskHandle(toSourceTaskHandle(handle));
    abortSourceRequest.setAuthScheme(sourceAuthScheme);

    AbortPipedOperationRequest abortSinkRequest = new AbortPipedOperationRequest(abortSourceRequest);
    // The nested envelope is encrypted with the source agent's key, not this agent's.
    abortSinkRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(sourceId));
    abortSinkRequest.setPeerAgentId(sourceId);
    abortSinkRequest.setTaskHandle(handle);
    abortSinkRequest.setAuthScheme(sinkAuthScheme);

    TMMessage reply = makeSingleRequest(abortSinkRequest);
    // Only DoneResponse counts as success. Any other reply is a mismatch, not a false return.
    if (!(reply instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    return true;
  }

  public TMOperationStatus pipeOperations(String sourceAgentId, TMOperation sourceOperation, TMAuthScheme sourcePrivileges, TMEnvironment sourceEnvironment, TMOperationInput sourceInput, TMOperation sinkOperation, TMAuthScheme sinkPrivileges, TMEnvironment sinkEnvironment, TMOperationOutput sinkOutput)
    throws TMExchangeException, TMCommException
  {
    if (sourceOperation == null)
      throw new IllegalArgumentException("sourceOperation == null");
    if (sourcePrivileges == null)
      throw new IllegalArgumentException("sourcePrivileges == null");
    validateAuthScheme(sourcePrivileges);
    // Null environments on either side become empty ones.
    if (sourceEnvironment == null)
      sourceEnvironment = new TMEnvironment();
    String input;
    // A null source input is sent as an empty string.
    if (sourceInput == null)
      input = "";
    else
    {
      // The source input has to be carried inside the request as one string, so streamed input
      // cannot be forwarded.
      if (sourceInput.isStreamed())
        throw new IllegalArgumentException("sourceInput isStreamed");
      input = sourceInput.getAccumulatedInput();
    }
    if (sinkOperation == null)
      throw new IllegalArgumentException("sinkOperation == null");
    if (sinkPrivileges == null)
      throw new IllegalArgumentException("sinkPrivileges == null");
    validateAuthScheme(sinkPrivileges);
    if (sinkEnvironment == null)
      sinkEnvironment = new TMEnvironment();

    // A null sink output also fails this check.
    if (!(sinkOutput instanceof TMAsynchronousOutput))
      throw new IllegalArgumentException("sinkOutput !instanceof TMAsynchronousOutput");

    long notificationId = ((TMAsynchronousOutput)sinkOutput).getNotificationID();
    TMAsynchronousTaskHandle handle = ((TMAsynchronousOutput)sinkOutput).getHandle();
    // The execution name is set on the terminus before the request is sent, and only when the
    // handle supplies one.
    if (handle != null && handle.getExecutionName() != null)
      m_comm.setExecutionName(handle.getExecutionName());

    // Privilege is checked locally and then at the source agent, before any request is built.
    checkPerformOperationPrivilege();
    checkPerformOperationPrivilegeAtPeer(sourceAgentId);

    PipeSourceOperationRequest sourceOpRequest = new PipeSourceOperationRequest();
    sourceOpRequest.setCommand(sourceOperation.getCommand());
    sourceOpRequest.setPluginId(sourceOperation.getPluginId());
    sourceOpRequest.setArguments(sourceOperation.getArguments());
    sourceOpRequest.setAuthScheme(sourcePrivileges);
    sourceOpRequest.setEnvironment(sourceEnvironment);
    sourceOpRequest.setInput(input);

    // The source request is nested inside the sink request, and its envelope is keyed to the
    // source agent.
    PipeSinkOperationRequest sinkOpRequest = new PipeSinkOperationRequest(sourceOpRequest);
    sinkOpRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(sourceAgentId));
    sinkOpRequest.setCommand(sinkOperation.getCommand());
    sinkOpRequest.setPluginId(sinkOperation.getPluginId());
    sinkOpRequest.setArguments(sinkOperation.getArguments());
    sinkOpRequest.setAuthScheme(sinkPrivileges);
    sinkOpRequest.setEnvironment(sinkEnvironment);
    sinkOpRequest.setPeerAgentId(sourceAgentId);
    sinkOpRequest.setNotificationId(notificationId);

    TMMessage reply = makeSingleRequest(sinkOpRequest);
    // The status reflects only the agent's reply to the piped request; the sink output is
    // asynchronous.
    if (reply instanceof PerformStreamedOperationResponse)
      return TMOperationStatus.SUCCEEDED;
    throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  /**
   * Disconnects the terminus once the operation output stream has been closed
   * and the operation status has been checked; otherwise logs what was left undone.
   */
  class OperationOutputDoneCallback extends PinnableReference<TMClientTerminus>
    implements OperationOutputAttachment.DoneCallback, Loggable
  {
    private boolean m_closed;
    private boolean m_checkedStatus;
    private final StackTraceElement[] m_invoker;

    public OperationOutputDoneCallback(TMClientTerminus terminus)
    {
      /*
       * remember the call stack of the creator, skipping the first frames;
       * most recent stack frames first
       */
      super(terminus, TMClientConnectionManager.getInstance().getLoggableReferences());
      final int STACK_START = 2;
      final int STACK_LIMIT = 15;
      /*
      with debugging enabled the complete stack trace is kept;
      otherwise it is truncated
      */
      StackTraceElement[] fullStackTrace = Thread.currentThread().getStackTrace();
      // Without DEBUG logging, a stack longer than 17 frames is cut to 15 frames plus one trailing
      // slot. For example, 40 frames give a copy of indexes 2..17, which is 16 entries, and the
      // last entry is then overwritten.
      if (!s_log.isDebugEnabled() && fullStackTrace.length > STACK_START + STACK_LIMIT) {
        m_invoker = Arrays.copyOfRange(fullStackTrace, STACK_START, STACK_START + STACK_LIMIT + 1);
        //leave a hint about stack truncation with a null entry
        m_invoker[m_invoker.length-1] = null;
      } else
        m_invoker = Arrays.copyOfRange(fullStackTrace, STACK_START, fullStackTrace.length);
    }

    @Override
    public void onClose() {
      m_closed = true;
      freeIfDone();
    }

    @Override
    public void onCheckStatus() {
      m_checkedStatus = true;
      freeIfDone();
    }

    @Override
    public boolean allDone() {
      // The connection is released only after both the stream close and the status check; either
      // one alone leaves the terminus pinned.
      return m_closed && m_checkedStatus;
    }

    @Override
    public void logTo(Logger logger)
    {
      StringBuilder buf = new StringBuilder();
      // Nothing is logged when both steps were done. Otherwise each missing step is named, joined
      // by "and".
      if (!m_closed)
        buf.append("the operation output stream was not closed");
      if (!m_checkedStatus)
      {
        if (buf.length() > 0)
          buf.append(" and ");
        buf.append("the status of the operation was not checked");
      }
      if (buf.length() > 0)
      {
        buf.append(StringUtils.NL).append("to release the connection soonest close the operation output stream and check the status of the operation");
        buf.append(StringUtils.NL).append(" Call-Stack:");
        for (StackTraceElement ste: m_invoker)
        {
          buf.append(StringUtils.NL).append(" -> ");
          if (ste == null)
            buf.append("(stack trace truncated for brevity; enable DEBUG logging for complete stack traces)");
          else
            buf.append(ste);
        }
        logger.info(buf.toString());
      }
    }

    private void freeIfDone()
    {
      // unpin follows a successful disconnect only. If disconnect throws, the warning is logged
      // and the reference stays pinned.
      if (allDone())
      {
        TMClientTerminus terminus = get();
        // If the reference no longer yields a terminus, there is nothing to disconnect or unpin.
        if (terminus != null)
        {
          try
          {
            terminus.disconnect();
            unpin();
          }
          catch (Exception x)
          {
            s_log.warn("unable to disconnect terminus: " + x);
          }
        }
      }
    }
  }

  /**
   * Retrieves a remote file from the agent. If the output is streamed and a
   * {@link TMStreamingOutput}, the response attachment is handed to it and
   * the terminus is passed on with it.
   */
  public TMOperationStatus getFile(String remoteFileName, TMAuthScheme authScheme, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    // A null or blank name is reported as an inaccessible file carrying the agent URL, not as
    // IllegalArgumentException. No request is sent.
    if (remoteFileName == null || remoteFileName.trim().isEmpty())
    {
      FileOperationException fox = new FileOperationException(new HardcodedMessage("File does not exist or not accessible."));
      fox.setURL(getAgentURL());
      throw fox;
    }

    if (authScheme == null)
      throw new IllegalArgumentException("authScheme == null");
    validateAuthScheme(authScheme);

    checkPerformOperationPrivilege();

    GetFileRequest request = new GetFileRequest();
    request.setFileName(remoteFileName);
    request.setAuthScheme(authScheme);
    // The timeout is sent only when one was configured; otherwise the request carries none.
    if (m_requestTimeout != null)
      request.setTimeout(m_requestTimeout);
    // Character output is requested only when the output states a conversion preference; a null
    // preference leaves the request default.
    if (output != null && output.isConverted() != null)
      request.setCharacterOutput(output.isConverted());

    // The response stream is closed in the finally block unless its ownership has passed to a
    // streaming output.
    boolean responseConsumed = true;
    // The reservation is always released in the finally block, on success, on a remote exception
    // and on a protocol error alike.
    reserveTerminus();
    try {
      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);
      TMEnvelope reply = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
      // The reply must hold exactly one message. An empty or multi-message envelope is
      // INVALID_RESPONSE, not a mismatch.
      if (reply instanceof TMResponseEnvelope && reply.size() == 1)
      {
        TMResponseEnvelope responseEnvelope = (TMResponseEnvelope)reply;
        TMMessage response = (TMMessage)responseEnvelope.iterator().next();
        // An exception reported by the agent is rethrown locally, tagged with this agent's URL.
        if (response instanceof TMExchangeExceptionMessage)
        {
          TMExchangeException tmxx = ((TMExchangeExceptionMessage)response).getException();
          tmxx.setURL(getAgentURL());
          throw tmxx;
        }
        else if (!(response instanceof GetFileResponse))
          throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        GetFileResponse getFileResponse = (GetFileResponse)response;

        TMOperationStatus status = TMOperationStatus.SUCCEEDED;

        if (output != null && output.isStreamed() && output instanceof TMStreamingOutput)
        {
          try
          {
            // The attachment is bound to the terminus packet sink before the output sees it, so
            // the caller reads the file from the live connection.
            getFileResponse.prepareAttachment(m_comm.getPacketSink());
            TMAttachment<?> responseAttachment = getFileResponse.getAttachment();
            ((TMStreamingOutput)output).setAttachment(responseAttachment);
            // From here the streaming output owns the attachment. The finally block no longer
            // closes the response stream, and the terminus goes with the attachment.
            responseConsumed = false;
            handoffTerminus(responseAttachment);
          }
          catch (IOException iox)
          {
            // I/O failures while preparing the stream surface as CommIOException, not IOException.
            CommIOException ciox = new CommIOException(new HardcodedMessage("streaming getFile response"), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
          }
        }
        status = TMOperationStatus.SUCCEEDED;

        // The file length is set for any TMFileOutput, streamed or not.
        if (output instanceof TMFileOutput)
          ((TMFileOutput)output).setFileLength(getFileResponse.getFileLength());

        return status;
      }
      else
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
    }
    finally
    {
      if (responseConsumed)
        closeResponseInputStream();
      unreserveTerminus();
    }
  }

  public TMOperationStatus putFile(String localFileName, String remoteFileName, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException
  {
    TMFileInput input;
    try
    {
      // A local read failure is reported as CommIOException tagged with the agent URL, so callers
      // see one exception family.
      input = new TMFileInput(localFileName);
    }
    catch (IOException iox)
    {
      CommIOException ciox = new CommIOException(new HardcodedMessage("local file read"), iox);
      ciox.setURL(getAgentURL());
      throw ciox;
    }
    // This overload reaches the agent-user check through the four-argument putFile.
    return putFile(input, remoteFileName, authScheme);
  }

  /**
   * Puts a file on the agent; the agent user auth scheme is rejected.
   */
  @Override
  public TMOperationStatus putFile(TMOperationInput input, String remoteFileName, TMAuthScheme authScheme, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    if (authScheme instanceof TMAgentUserAuthScheme)
      throw new IllegalArgumentException("authScheme instanceof TMAgentUserAuthScheme");
    return putFileInternal(input, remoteFileName, authScheme, output);
  }

  @Override
  public TMOperationStatus putFile(TMOperationInput input, TMFileAttributes remoteFileAttrs, TMAuthScheme authScheme, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    if (authScheme instanceof TMAgentUserAuthScheme)
      throw new IllegalArgumentException("authScheme instanceof TMAgentUserAuthScheme");
    return putFileInternal(input, remoteFileAttrs, authScheme, output);
  }

  @Override
  public TMOperationStatus putFile(TMOperationInput input, String remoteFileName, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException
  {
    // Without an output, a fresh TMOutputContent receives the result.
    return putFile(input, remoteFileName, authScheme, new TMOutputContent());
  }

  @Override
  public TMOperationStatus putFile(TMOperationInput input, TMFileAttributes remoteFileAttrs, TMAuthScheme authScheme)
      throws TMExchangeException, TMCommException
  {
    return putFile(input, remoteFileAttrs, authScheme, new TMOutputContent());
  }

  /**
   * Makes a {@link CopyFileRequest} message
   * @param sourceRemoteFileName
   * @param destinationRemoteFileName
   * @param authScheme
   * @return SUCCEEDED if the copy exited with 0, FAILED otherwise
   * @throws TMExchangeException
   * @throws TMCommException
   */
  public TMOperationStatus copyFile(String sourceRemoteFileName, String destinationRemoteFileName, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException
  {
    if (authScheme == null)
      throw new IllegalArgumentException("authScheme == null");
    validateAuthScheme(authScheme);

    checkPerformOperationPrivilege();

    CopyFileRequest request = new CopyFileRequest();
    request.setAuthScheme(authScheme);
    // The file names are passed unchecked; only the auth scheme is validated here.
    request.setSourceFileName(sourceRemoteFileName);
    request.setDestinationFileName(destinationRemoteFileName);

    TMMessage reply = makeSingleRequest(request);
    if (reply instanceof PerformOperationResponse)
      return ((PerformOperationResponse)reply).getExitCode() == 0? TMOperationStatus.SUCCEEDED: TMOperationStatus.FAILED;
    throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  /**
   * Copies a file from a peer agent to this agent.
   * @param peerAgentId
   * @param peerFileName
   * @param peerPrivileges
   * @param remoteFileName
   * @param authScheme
   * @param output
   * @return
   * @throws TMExchangeException
   * @throws TMCommException
   */
  public TMOperationStatus copyFileFromPeer(String peerAgentId, String peerFileName, TMAuthScheme peerPrivileges, String remoteFileName, TMAuthScheme authScheme, TMAsynchronousOutput output)
    throws TMExchangeException, TMCommException
  {
    // Empty names are rejected as well as null ones.
    if (StringUtils.isEmpty(peerAgentId))
      throw new IllegalArgumentException("peerAgentId == null");
    if (StringUtils.isEmpty(peerFileName))
      throw new IllegalArgumentException("peerFileName == null");
    if (StringUtils.isEmpty(remoteFileName))
      throw new IllegalArgumentException("remoteFileName == null");
    if (output == null)
      throw new IllegalArgumentException("output == null");
    if (peerPrivileges == null)
      throw new IllegalArgumentException("peerPrivileges == null");
    validateAuthScheme(peerPrivileges);
    if (authScheme == null)
      throw new IllegalArgumentException("authScheme == null");
    validateAuthScheme(authScheme);

    checkPerformOperationPrivilege();

    // Privilege is checked locally and then at the peer, before the nested request is built.
    checkPerformOperationPrivilegeAtPeer(peerAgentId);

    long notificationId = output.getNotificationID();
    TMAsynchronousTaskHandle handle = output.getHandle();
    if (handle != null && handle.getExecutionName() != null)
    {
      /*
       * keep the execution name of the task handle
       */
      m_comm.setExecutionName(handle.getExecutionName());
    }
    // The peer reads the file under peerPrivileges, and this agent writes it under authScheme.
    // Each side gets its own empty environment.
    GetFileRequest getFileRequest = new GetFileRequest();
    getFileRequest.setFileName(peerFileName);
    getFileRequest.setAuthScheme(peerPrivileges);
    getFileRequest.setEnvironment(new TMEnvironment());

    CopyFileFromPeerRequest putFileRequest = new CopyFileFromPeerRequest(getFileRequest);
    // The nested get request is encrypted with the peer agent's key.
    putFileRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));
    putFileRequest.setFileName(remoteFileName);
    putFileRequest.setAuthScheme(authScheme);
    putFileRequest.setEnvironment(new TMEnvironment());
    putFileRequest.setPeerAgentId(peerAgentId);
    putFileRequest.setNotificationId(notificationId);

    TMMessage reply = makeSingleRequest(putFileRequest);
    if (reply instanceof PerformStreamedOperationResponse)
      return TMOperationStatus.SUCCEEDED;
    throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

}
