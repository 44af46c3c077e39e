package oracle.sysman.gcagent.oms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.auth.InvalidAuthSchemeException;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMAsynchronousOutput;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.emSDK.agent.client.TMOperation;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
import oracle.sysman.emSDK.agent.client.TMOperationOutput;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMStreamingOutput;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.PerformOperationException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.KeyMismatchException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.FileUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.Holder;
import oracle.sysman.gcagent.common.streams.StreamUtils;
import oracle.sysman.gcagent.cxl.CxlTargetCollection;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.GetMetricDataRequest;
import oracle.sysman.gcagent.cxl.GetMetricDataResponse;
import oracle.sysman.gcagent.cxl.GetTargetsRequest;
import oracle.sysman.gcagent.cxl.GetTargetsResponse;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationRequest;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationResponse;
import oracle.sysman.gcagent.cxl.SetCollectionRequest;
import oracle.sysman.gcagent.cxl.SetCollectionResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequest;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;

public class TMRemoteClient implements TMClient {

  protected static final Message REQUEST_RESPONSE_MISMATCH;
  protected static final Message INVALID_RESPONSE;

  protected TMClientProtocolClient m_protocolClient;

  protected TMClientTerminus m_comm;

  /**
   * Connection states guarded by m_statusLock; the ABORTING states return to IDLE or BUSY in
   * releaseAbortTerminus.
   */
  enum ConnectionState {
    IDLE, BUSY, ABORTING_BUSY, ABORTING_IDLE
  }

  ;

  private final Object m_statusLock = new Object();

  private ConnectionState m_status = ConnectionState.IDLE;

  /**
   * null means no client-level timeout is applied.
   */
  private Integer m_requestTimeout;

  private static final Logger s_log;

  /**
   * Must be called only in an aborting state. Waiters on m_statusLock are woken only on the return
   * to IDLE. The given terminus is disconnected only if it is no longer the current one.
   */
  private void releaseAbortTerminus(TMClientTerminus comm) throws TMCommException {
    synchronized (m_statusLock) {
      switch (m_status) {
        case ABORTING_IDLE:
          m_status = ConnectionState.IDLE;
          m_statusLock.notify();
          break;
        case ABORTING_BUSY:
          m_status = ConnectionState.BUSY;
          break;
        default:
          assert false;
          break;
      }
      if (m_comm != comm) {
        if (comm.isConnected())
          comm.disconnect();
      }
    }
  }

  private void closeResponseInputStream() {
    closeResponseInputStream(m_comm);
  }

  /**
   * Does nothing when the terminus is not connected. An IOException on close is logged and
   * swallowed, so this cleanup in finally blocks never replaces the exception already in flight.
   */
  private static void closeResponseInputStream(TMClientTerminus comm) {
    assert comm != null;
    if (comm.isConnected()) {
      try {
        InputStream respInputStream = null;
        if ((respInputStream = comm.getInputStream()) != null) {
          respInputStream.close();
        }
      }
      catch (IOException iox) {
        s_log.debug("encountered IOException closing response input stream: " + iox.toString());
      }
    }
  }

  protected TMMessage makeSingleRequest(TMMessage requestMessage)
      throws TMExchangeException, ProtocolException, TMCommException {
    return makeSingleRequest(requestMessage, null);
  }

  /**
   * Accepts only TMRequest messages, and the reply must hold exactly one message. Checked
   * exceptions other than I/O, communication and exchange failures are wrapped as a
   * TMCommException.
   */
  private TMMessage makeSingleRequest(TMMessage requestMessage, String executionName)
      throws TMExchangeException, ProtocolException, TMCommException {
    if (!(requestMessage instanceof TMRequest))
      throw new IllegalArgumentException("request !instanceof TMRequest");

    TMRequest request = (TMRequest) requestMessage;
    TMRequestEnvelope requestEnvelope = newRequestEnvelope();

    if (executionName != null)
      requestEnvelope.setExecutionName(executionName);

    // This fills in the caller's request object, and only when the request has no positive timeout
    // of its own.
    if (request.getTimeout() <= 0 && m_requestTimeout != null)
      request.setTimeout(m_requestTimeout);

    requestEnvelope.add(request);

    reserveTerminus();
    try {
      TMEnvelope responseEnvelope = null;
      // A forwarding request sends the envelope first, then writes the peer request as a packet
      // attachment. The outgoing side is stopped before the reply is awaited.
      if (request instanceof TMForwardingRequest) {
        TMForwardingRequest forwardingRequest = (TMForwardingRequest) request;
        m_comm.sendMessage(m_protocolClient, requestEnvelope);
        ForwardedEnvelopeAttachment attachment =
            new ForwardedEnvelopeAttachment(request.getId(), m_comm.getPacketSource());
        attachment
            .writePacket(new ForwardedEnvelopeAttachment.EnvelopePacket(forwardingRequest.getPeerRequest()));
        m_comm.stop();
        try {
          responseEnvelope = m_comm.receiveReply(m_protocolClient);
        }
        finally {
          closeResponseInputStream();
        }
      }
      else {
        try {
          responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient,
              requestEnvelope);
        }
        catch (ProtocolException px) {
          throw px;
        }
        catch (TMCommException tmcx) {
          throw tmcx;
        }
        finally {
          closeResponseInputStream();
        }
      }

      if ((responseEnvelope == null) || (responseEnvelope.size() != 1))
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

      TMMessage response = (TMMessage) responseEnvelope.iterator().next();

      if (response instanceof TMExchangeExceptionMessage) {
        TMExchangeException tmxx =
            ((TMExchangeExceptionMessage) response).getException();
        tmxx.setURL(getAgentURL());
        throw tmxx;
      }
      return response;
    }
    catch (IOException iox) {
      CommIOException ciox =
          new CommIOException(new HardcodedMessage(
              "request send/response receive: I/O failure"), iox);
      ciox.setURL(getAgentURL());
      throw ciox;
    }
    catch (TMCommException tmcx) {
      throw tmcx;
    }
    catch (TMExchangeException tmxx) {
      throw tmxx;
    }
    catch (RuntimeException rx) {
      throw rx;
    }
    catch (Exception x) {
      TMCommException tmcx =
          new TMCommException(new HardcodedMessage(
              "unable to marshal forwarding request: {0}", x.getMessage()), x);
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
    finally {
      // The terminus is released on every path, including failed sends and error replies.
      unreserveTerminus();
    }
  }

  /**
   * metrics must be non-null and non-empty. Each batch reserves and releases the terminus on its
   * own.
   */
  private TMCollectionResultList getMetricCollectionResultBatch(
      List<MetricID> metrics, List<TMMetricInput> inputs,
      boolean allowCached, boolean uploadRequired) throws TMExchangeException, TMCommException {

    if (metrics == null)
      throw new IllegalArgumentException("metrics == null");
    if (metrics.size() == 0)
      throw new IllegalArgumentException("metrics.size() == 0");

    int inputCount = 0;
    if (inputs != null) {
      inputCount = inputs.size();
    }

    TMCollectionResultListImpl resultList = new TMCollectionResultListImpl();
    // metrics are sent in envelopes of at most 256 requests each
    int batches = 1 + ((metrics.size() - 1) / 256);
    for (int batchI = 0; batchI < batches; batchI++) {
      TMRequestEnvelope requestEnvelope = newRequestEnvelope();

      // The batch runs over indexes batchI*256 up to the lesser of (batchI+1)*256 and the list
      // size. For 600 metrics that gives 1 + 599/256 = 3 batches of 256, 256 and 88 requests.
      for (int metricI = batchI * 256; metricI < Math
          .min((batchI + 1) * 256, metrics.size()); metricI++) {

        GetMetricDataRequest request = new GetMetricDataRequest();
        // Inputs line up with metrics by index. A null or shorter inputs list leaves the remaining
        // metrics without input.
        TMMetricInput input = (metricI < inputCount) ? inputs.get(metricI) : null;
        request.setMetric(metrics.get(metricI));
        if (input != null) {
          request.setMetricInput(input);
          // A per-metric timeout applies only when it is positive; otherwise the request keeps its
          // default.
          if (input.getMetricTimeout() > 0) {
            request.setTimeout(input.getMetricTimeout());
          }
        }
        request.setCacheAllowed(allowCached);
        request.setUploadRequired(uploadRequired);
        requestEnvelope.add(request);
      }

      reserveTerminus();
      TMEnvelope responseEnvelope;
      try {

        responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient,
            requestEnvelope);
      }
      finally {
        closeResponseInputStream();
        unreserveTerminus();
      }

      TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();
      // Each batch must answer every request it sent. Any mismatch throws, and results gathered
      // from earlier batches are discarded.
      if ((responseEnvelope == null)
          || (responseEnvelope.size() != requestEnvelope.size()))
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

      // responses are ordered by id; ids below 1 are moved past the end of the batch
      for (TMMessage response : responseEnvelope) {
        int responseId = response.getId();
        // A response id below 1 sorts after the batch's positive ids; for example, id 0 becomes
        // key 256 and id -3 becomes key 253.
        messages.put(Integer
            .valueOf((responseId < 1) ? 256
                + responseId : responseId), response);
      }

      for (Integer messageId : messages.keySet()) {
        TMMessage response = messages.get(messageId);

        // A failure for one metric is collected into the result list rather than thrown. Any other
        // unexpected message type aborts the whole call.
        if (response instanceof TMExchangeExceptionMessage) {
          TMExchangeException tmxx =
              ((TMExchangeExceptionMessage) response).getException();
          tmxx.setURL(getAgentURL());
          resultList.addException(tmxx);
        }
        else if (response instanceof GetMetricDataResponse) {
          resultList.add(((GetMetricDataResponse) response)
              .getCollectionResult());
        }
        else {
          throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
      }
    }
    return resultList;
  }

  /**
   * A null scheme is accepted without validation. Runtime exceptions propagate unchanged, and an
   * invalid scheme becomes a PerformOperationException that carries the agent URL.
   */
  private void validateAuthScheme(final TMAuthScheme authScheme)
      throws PerformOperationException {
    if (authScheme != null) {
      try {
        authScheme.validate();
      }
      catch (RuntimeException rx) {
        throw rx;
      }
      catch (InvalidAuthSchemeException x) {
        final PerformOperationException pox =
            new PerformOperationException(new HardcodedMessage(
                "Invalid authentication scheme: {0}", x.getMessage()));
        pox.setURL(getAgentURL());
        throw pox;
      }
    }
  }

  private TMOperationStatus performStreamedOperation(TMOperation operation,
      TMAuthScheme authScheme, TMEnvironment environment,
      TMOperationInput input, TMOperationOutput output)
      throws TMExchangeException, TMCommException {

    PerformStreamedOperationRequest request =
        new PerformStreamedOperationRequest();
    request.setAuthScheme(authScheme);
    request.setCommand(operation.getCommand());
    request.setArguments(operation.getArguments());
    request.setEnvironment(environment);
    request.setPluginId(operation.getPluginId());
    request.setTargetId(operation.getTargetId());
    // The client-level timeout always applies to streamed operations when it is set.
    if (m_requestTimeout != null) {
      request.setTimeout(m_requestTimeout);
    }
    request.setKeptAlive(operation.isKeptAlive());

    if ((input != null) && (input.isStreamed())) {
      request.setCharacterInput(input.isConverted());
    }

    Boolean isOutputConverted;
    if ((output != null) && (output.isStreamed())) {
      isOutputConverted = output.isConverted();
      // A null conversion flag leaves the request's character-output setting at its default.
      if (isOutputConverted != null) {
        request.setCharacterOutput(isOutputConverted.booleanValue());
      }
      if (output instanceof TMStreamingOutput) {
        request.setOutputLimit(((TMStreamingOutput) output).getLimit());
      }
      else if (output instanceof TMAsynchronousOutput) {
        request.setOutputLimit(((TMAsynchronousOutput) output).getLimit());
      }
    }

    Object handleName;
    Holder<Object> priorName = null;
    reserveTerminus();

    InputStream inputStream = null;
    try {
      if (input != null)
        inputStream = input.getStream();
      if (output instanceof TMAsynchronousOutput) {
        TMAsynchronousOutput asyncOutput = (TMAsynchronousOutput) output;
        request.setNotificationId(asyncOutput.getNotificationID());
        request.setCommandChannel(asyncOutput.isCommandChannel());
        TMAsynchronousTaskHandle handle = asyncOutput.getHandle();
        // The terminus takes the handle's execution name for this request only. priorName records
        // the old name, which may itself be null, so the finally block can restore it; it stays
        // null when the names already match, so nothing is restored.
        if ((handle != null) && ((handleName = handle.getExecutionName()) != null)) {
          priorName = new Holder<Object>(m_comm.getExecutionName());
          if ((priorName.get() != null)
              && priorName.get().toString().equals(handleName.toString())) {
            priorName = null;
          }
          else {
            if (s_log.isDebugEnabled())
              s_log.debug(String.format(
                  "using handle's name \"%s\" for this request", handleName));
            m_comm.setExecutionName(new SingleUseExecutionName(handleName.toString()));
          }
        }
      }

      // Only a key mismatch stops the operation here; other communication failures during the ping
      // are logged and ignored.
      testAgentKey();

      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);

      final StreamUtils.Juncture jct = new StreamUtils.Juncture();
      try {
        TMEnvelope reply;

        // With an input stream, the envelope is sent first and the input is then piped as its
        // attachment. stop() runs in the finally block, so sending ends even if piping fails, and
        // only then is the reply read.
        if (inputStream != null) {
          m_comm.sendMessage(m_protocolClient, requestEnvelope);
          try {
            try {
              OutputStream os = m_comm.getOutputStream();
              request.prepareAttachment(os);

              final TMAttachment<?> attachment = request.getAttachment();
              // Converted input is re-encoded to UTF-8 before it is piped.
              if (input.isConverted()) {
                inputStream = StreamUtils.getUTF8Converter().convertTo(
                    inputStream);
              }
              jct.pipe(inputStream, attachment.getOutputStream());
              os.flush();
            }
            finally {
              if (s_log.isDebugEnabled())
                s_log.debug(jct.toString());
              m_comm.stop();
            }
          }
          catch (IOException iox) {
            CommIOException ciox = new CommIOException(
                new HardcodedMessage("streaming operation input"),
                iox);
            ciox.setURL(getAgentURL());
            throw ciox;
          }
          reply = m_comm.receiveReply(m_protocolClient);
        }
        else {
          reply = m_comm.getReplyFromMessage(m_protocolClient,
              requestEnvelope);
        }

        // The response stream is closed on exit unless it has been handed to the streaming output,
        // which then reads the rest of it.
        boolean responseConsumed = true;
        TMOperationStatus status;

        try {

          if ((!(reply instanceof TMResponseEnvelope)) || (reply.size() != 1))
            throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

          TMResponseEnvelope responseEnvelope = (TMResponseEnvelope) reply;
          final TMMessage response = (TMMessage) responseEnvelope.iterator().next();

          if (response instanceof TMExchangeExceptionMessage) {
            final TMExchangeException tmxx =
                ((TMExchangeExceptionMessage) response).getException();
            tmxx.setURL(getAgentURL());
            throw tmxx;
          }
          else if (!(response instanceof PerformStreamedOperationResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
          }

          final PerformStreamedOperationResponse streamedResponse =
              (PerformStreamedOperationResponse) response;
          status = TMOperationStatus.SUCCEEDED;
          // Only a streamed, synchronous TMStreamingOutput gets the live attachment. Every other
          // case copies the buffered fields into the output before exceptionCheck runs, and treats
          // exit code 0 as success and anything else as failure.
          if ((output == null) || !output.isStreamed() || !output.isSynchronous() || !(output instanceof TMStreamingOutput)) {
            if (output != null) {
              output.setOutput(streamedResponse.getOutput());
              output.setError(streamedResponse.getError());
              output.setExitCode(streamedResponse.getExitCode());
              output.setStatusId(streamedResponse.getStatusId());
            }
            streamedResponse.exceptionCheck();
            return streamedResponse.getExitCode() == 0 ? TMOperationStatus.SUCCEEDED
                : TMOperationStatus.FAILED;
          }

          try {
            streamedResponse.prepareAttachment(m_comm.getPacketSink());
            final TMAttachment<?> responseAttachment = streamedResponse.getAttachment();
            ((TMStreamingOutput) output).setAttachment(responseAttachment);
            // the busy state responsibility for the parent terminus is
            // handed off to the streaming output.
            responseConsumed = false;
            handoffTerminus(responseAttachment);
          }
          catch (IOException iox) {
            final CommIOException ciox =
                new CommIOException(new HardcodedMessage(
                    "streaming operation output"), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
          }
        }
        finally {
          if (responseConsumed)
            closeResponseInputStream();
        }

        return status;
      }
      catch (TMCommException tmcx) {
        s_log.warn(jct.toString());
        throw tmcx;
      }
      catch (TMExchangeException tmxx) {
        s_log.warn(jct.toString());
        throw tmxx;
      }
    }
    finally {
      // The input stream is closed even though the caller supplied it.
      FileUtils.silentClose(inputStream);
      if (priorName != null) {
        if (s_log.isDebugEnabled())
          s_log.debug(String.format(
              "restoring prior execution name \"%s\" for this terminus",
              priorName.get()));
        m_comm.setExecutionName(priorName.get());
      }

      unreserveTerminus();
    }
  }

  /**
   * Entries that are not TMTargetInstance are logged and dropped. Any reply other than
   * GetTargetsResponse is a protocol error.
   */
  private Collection<TMTargetInstance> getTargetInstances(String targetType,
      String targetName, boolean brokenAllowed,
      boolean hostAndTZRequired) throws TMExchangeException, TMCommException {

    GetTargetsRequest request = new GetTargetsRequest();
    request.setTargetType(targetType);
    request.setTargetName(targetName);
    request.setBrokenAllowed(brokenAllowed);
    request.setHostAndTZRequired(hostAndTZRequired);

    TMMessage reply = makeSingleRequest(request);

    if (reply instanceof GetTargetsResponse) {
      List<TMTargetInstance> targets = new LinkedList<TMTargetInstance>();
      for (CxlTargetInstance tgtInst : ((GetTargetsResponse) reply)
          .getTargetInstances()) {
        if (tgtInst instanceof TMTargetInstance) {
          targets.add((TMTargetInstance) tgtInst);
        }
        else {
          s_log.error("tgtInst not instanceof CxlTargetInstance");
        }
      }
      return targets;
    }
    throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  /**
   * collection must be non-null and a CxlTargetCollection. The item count sent is the size of its
   * item list.
   */
  private List<CollectionItemException> updateTargetCollection(
      TMTargetCollection collection, SetCollectionRequest.UpdateScope how)
      throws TMExchangeException, TMCommException {
    if (collection == null)
      throw new IllegalArgumentException("collection == null");

    SetCollectionRequest request = new SetCollectionRequest();
    if (collection instanceof CxlTargetCollection) {
      request.setCollection((CxlTargetCollection) collection);
      request.setUpdateScope(how);
      request.setItemCount(collection.getCollectionItems().size());

      TMMessage reply = makeSingleRequest(request);

      if (reply instanceof SetCollectionResponse)
        return gatherCollectionItemExceptions((SetCollectionResponse) reply);
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    throw new IllegalArgumentException("collection !instanceof CxlTargetCollection");
  }

  /**
   * Null entries are skipped, and each kept exception gets the agent URL. Returns an empty list
   * when nothing failed.
   */
  private List<CollectionItemException> gatherCollectionItemExceptions(
      SetCollectionResponse response) {
    List<CollectionItemException> exceptions =
        new LinkedList<CollectionItemException>();

    for (CollectionItemException cix : response
        .getCollectionItemExceptions()) {
      if (cix != null) {
        cix.setURL(getAgentURL());
        exceptions.add(cix);
      }
    }

    return exceptions;
  }

  /**
   * Connects first if needed. Only KeyMismatchException propagates.
   */
  private void testAgentKey() throws KeyMismatchException {
    try {
      if (!m_comm.isConnected())
        m_comm.connect();
      m_comm.ping();
    }
    catch (KeyMismatchException kmx) {
      throw kmx;
    }
    catch (TMCommException tmcx) {
      s_log.info("exception testing the agent key", tmcx);
    }
  }

  /**
   * Only ids starting with "https" get a key, as US-ASCII bytes; all others get null. A null id
   * fails and is wrapped as a client-tier TMInternalError, and an existing TMInternalError is
   * rethrown unchanged.
   */
  private byte[] getAgentKey(String agentId) {
    try {
      return agentId.startsWith("https") ? TMClientManager.getInstance()
          .getSecurityContext().getAgentKey(agentId).getBytes("US-ASCII")
          : null;
    }
    catch (Exception x) {
      if (x instanceof TMInternalError)
        throw (TMInternalError) x;
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to get agent key", x);
    }
  }
}
