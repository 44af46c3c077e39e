package oracle.sysman.gcagent.oms;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import oracle.sysman.emSDK.agent.CommandResult;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMSSHAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHHostInfo;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTaskHandle;
import oracle.sysman.emSDK.agent.client.config.TMClientAgentMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientPluginMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientSSHExecutor;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.agent.client.exception.Batch;
import oracle.sysman.emSDK.agent.client.exception.EMUserPrivilegeException;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.NoSuchOperationException;
import oracle.sysman.emSDK.agent.client.exception.TimeoutException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.EmctlFailureException;
import oracle.sysman.emSDK.agent.comm.exception.PerformOperationPrivilegeException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.RequestTaskHandle;
import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.FileUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.cxl.AbortOperationRequest;
import oracle.sysman.gcagent.cxl.AddTargetsRequest;
import oracle.sysman.gcagent.cxl.AddTargetsResponse;
import oracle.sysman.gcagent.cxl.AsynchronousOperationHandle;
import oracle.sysman.gcagent.cxl.ChecksumFileRequest;
import oracle.sysman.gcagent.cxl.ChecksumFileResponse;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.ForwardToPeerRequest;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.OperationOutputAttachment;

public class TMRemoteClient implements TMClient
{
    private ChecksumFileResponse checksumPeerFile(String peerAgentId, ChecksumFileRequest checksumRequest) throws TMCommException, TMExchangeException {
        TMRequestEnvelope forwardedRequest = newRequestEnvelope();
        forwardedRequest.add(checksumRequest);
        // The inner envelope is encrypted with the peer agent's key, and the outer forward
        // envelope is sent as usual. The peer timeout is copied from the checksum request.
        forwardedRequest.setEncryptionKey(getAgentKey(peerAgentId));
        ForwardToPeerRequest forwardRequest = new ForwardToPeerRequest(forwardedRequest);
        forwardRequest.setPeerAgentId(peerAgentId);
        forwardRequest.setTimeout(checksumRequest.getTimeout());
        ChecksumFileResponse checksumResponse = null;
        // The terminus stays reserved for the whole exchange and is released in the finally block
        // on every path.
        reserveTerminus();
        try {
            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(forwardRequest);
            m_comm.sendMessage(m_protocolClient, requestEnvelope);
            // The attachment can be prepared only after the forward request has been sent on the
            // connection.
            forwardRequest.prepareAttachment(m_comm.getPacketSource());
            TMAttachment<ForwardedEnvelopeAttachment.EnvelopePacket> attachment = forwardRequest.getAttachment();
            attachment.writePacket(new ForwardedEnvelopeAttachment.EnvelopePacket(forwardRequest.getPeerRequest()));
            OutputStream os = m_comm.getOutputStream();
            os.flush();
            // The request stream is closed before the reply is read, which marks the end of the
            // streamed request.
            os.close();
            TMEnvelope reply;
            try {
                reply = m_comm.receiveReply(m_protocolClient);
            } finally {
                // The response stream is closed even when receiveReply throws.
                closeResponseInputStream();
            }
            assert reply instanceof TMResponseEnvelope;
            checksumResponse = ((TMResponseEnvelope)reply).getSoleResponse(ChecksumFileResponse.class);
        } catch (IOException iox) {
            CommIOException ciox = new CommIOException(new HardcodedMessage("checksum file: peer communication failure"), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
        } catch (Exception x) {
            TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage(x.getMessage()));
            tmxx.setURL(getAgentURL());
            throw tmxx;
        } finally {
            unreserveTerminus();
        }
        return checksumResponse;
    }

    private void attemptAbort(TMClientProtocolClient protocolClient, TMClientTerminus terminus, AbortOperationRequest request) throws TMExchangeException, TMCommException {
        TMRequestEnvelope requestEnvelope = newRequestEnvelope();
        requestEnvelope.add(request);
        protocolClient.setTerminus(terminus);
        TMEnvelope responseEnvelope;
        try {
            responseEnvelope = terminus.getReplyFromMessage(protocolClient, requestEnvelope);
        } finally {
            closeResponseInputStream(terminus);
        }
        // Exactly one message is expected: either a DoneResponse or a carried exchange exception.
        if (responseEnvelope == null || responseEnvelope.size() != 1) {
            throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
        } else {
            TMMessage response = (TMMessage)responseEnvelope.iterator().next();
            if (response instanceof TMExchangeExceptionMessage) {
                TMExchangeException tmxx = ((TMExchangeExceptionMessage)response).getException();
                tmxx.setURL(getAgentURL());
                throw tmxx;
            } else if (!(response instanceof DoneResponse)) {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
        }
    }

    private void makeAbortOperationRequest(AbortOperationRequest request) throws TMExchangeException, TMCommException, IllegalAccessException {
        TMClientProtocolClient protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
        TMClientTerminus abortComm = null;
        try {
            abortComm = acquireAbortTerminus();
            attemptAbort(protocolClient, abortComm, request);
        } catch (ProtocolException px) {
            // A malformed abort reply is only logged; the abort is treated as finished.
            s_log.error(px.getMessage());
        } catch (TMCommException tmcx) {
            // A failure on a dedicated abort connection is passed on unchanged. Only a failure on
            // the shared connection gets a retry.
            if (abortComm != m_comm) {
                throw tmcx;
            } else {
                // the shared connection failed; retry the abort on a fresh connection
                TMClientTerminus abortComm2 = null;
                try {
                    try {
                        ClientHttpsContext httpsContext = null;
                        if (abortComm instanceof HTTPClientTerminus) {
                            httpsContext = ((HTTPClientTerminus)abortComm).getHttpsContext();
                        }
                        // The retry goes to the same agent URL and reuses the HTTPS context. The
                        // context is null when the failed connection was not an
                        // HTTPClientTerminus.
                        abortComm2 = new HTTPClientTerminus(abortComm.getAgentURL(), httpsContext);
                        abortComm2.connect();
                        attemptAbort(protocolClient, abortComm2, request);
                    } catch (Exception x) {
                        s_log.info("unable to abort request using fresh connection: " + x.toString());
                        // The caller sees the original comm failure, not the retry's failure.
                        throw tmcx;
                    }
                } finally {
                    if (abortComm2 != null) {
                        try {
                            abortComm2.disconnect();
                        } catch (TMCommException tmcx2) { }
                    }
                    try {
                        // The shared connection is disconnected even after a successful retry.
                        abortComm.disconnect();
                    } catch (TMCommException tmcx2) {
                        s_log.debug("attempted to disconnect, but caught " + tmcx2.toString());
                    }
                }
            }
        } finally {
            if (abortComm != null) {
                // The abort terminus is released only if it was acquired.
                releaseAbortTerminus(abortComm);
            }
        }
    }

    private TMTaskHandle toSourceTaskHandle(TMTaskHandle taskHandle) {
        String executionName = null;
        Long executionId = null;
        if (taskHandle instanceof AsynchronousOperationHandle) {
            AsynchronousOperationHandle asyncOpHandle = (AsynchronousOperationHandle)taskHandle;
            executionName = asyncOpHandle.getExecutionName();
            executionId = asyncOpHandle.getBoundExecutionId();
        } else if (taskHandle instanceof RequestTaskHandle) {
            executionId = ((RequestTaskHandle)taskHandle).getBoundExecutionId();
        } else {
            throw new IllegalArgumentException("taskHandle !instanceof AsynchronousOperationHandle && taskHandle !instanceof RequestTaskHandle");
        }
        Object o;
        if (executionName != null) {
            AsynchronousOperationHandle asyncOpHandle = new AsynchronousOperationHandle();
            asyncOpHandle.setExecutionName(executionName + ":source");
            o = asyncOpHandle;
        } else {
            RequestTaskHandle reqTaskHandle = new RequestTaskHandle();
            // An unnamed handle maps to the negated execution id, so 42 becomes -42. A named
            // handle gets ":source" appended instead. The id must be set here, because a null Long
            // fails on unboxing.
            reqTaskHandle.setBoundExecutionId(-executionId);
            o = reqTaskHandle;
        }
        return (TMTaskHandle)o;
    }

    private String getEmctlPath() {
        TMClientAgentMetadata agentMetadata = TMClientManager.getInstance().getAgentMetadata();
        // Agent metadata must be configured before a path is built.
        if (agentMetadata == null) {
            throw new IllegalStateException("TMClientManager.getAgentMetadata() == null");
        }
        // The forward slash is used on every OS, and Windows only adds ".bat".
        StringBuilder emctlPath = new StringBuilder(getStateDir()).append("/bin/emctl");
        if (isOnWindows()) {
            emctlPath.append(".bat");
        }
        return emctlPath.toString();
    }

    private CommandResult runCommandUsingSSH(List<String> command, TMSSHAuthScheme authScheme) throws TMCommException, TMPrivilegeException {
        return runCommandUsingSSH(command, authScheme, null);
    }

    private CommandResult runCommandUsingSSH(List<String> command, TMSSHAuthScheme authScheme, String stdin) throws TMCommException, TMPrivilegeException {
        assert command != null && !command.isEmpty();
        assert authScheme != null;
        TMClientSSHExecutor sshExecutor = TMClientManager.getInstance().getSSHExecutor();
        if (sshExecutor == null) {
            throw new UnsupportedOperationException("TMClientManager has not been configured with an 'ssh executor'");
        }
        TMSSHHostInfo sshHostInfo = authScheme.getSshHostInfo();
        if (sshHostInfo == null) {
            // A missing host is filled with this client's host, and the caller's authScheme keeps
            // it.
            sshHostInfo = new TMSSHHostInfo(getHost());
            authScheme.setSshHostInfo(sshHostInfo);
        }
        ArrayList<String> args = new ArrayList<String>(command.size());
        args.addAll(command);
        // The first element is the program and the rest are its arguments. For example, ["emctl",
        // "status"] runs "emctl" with ["status"]. Removing from a copy leaves the caller's list
        // unchanged.
        String cmd = args.remove(0);
        CommandResult result = sshExecutor.execute(authScheme, cmd, args.toArray(new String[0]), stdin);
        if (result.exitCode() != 0) {
            // A nonzero exit becomes an EmctlFailureException carrying the full command and stdout
            // followed by stderr.
            throw new EmctlFailureException(command, result.exitCode(), result.standardOutput() + result.standardError());
        }
        return result;
    }

    private void handoffTerminus(TMAttachment<?> attachment) {
        if (attachment instanceof OperationOutputAttachment) {
            // The callback captures the current connection before m_comm is replaced. The streamed
            // attachment keeps that connection, while this client goes on with a clone. Swapping
            // the order would hand the clone to the callback.
            OperationOutputAttachment.DoneCallback cb = new OperationOutputDoneCallback(m_comm);
            ((OperationOutputAttachment)attachment).setDoneCallback(cb);
            m_comm = (TMClientTerminus)((oracle.sysman.emSDK.agent.comm.TMClientTerminus)m_comm).clone();
            // The protocol client must follow the clone, or later requests would still use the
            // connection owned by the stream.
            m_protocolClient.setTerminus(m_comm);
        } else {
            // Other attachment kinds keep reading from the connection that this client goes on
            // using.
            s_log.warn("streamed operation response's terminus is unprotected");
        }
    }

    private void validateTransferTimingParameters(int timeout, int pollInterval) {
        if (pollInterval <= 0) {
            throw new IllegalArgumentException("pollInterval <= 0");
        }
        if (timeout <= 0) {
            // The one-day default applies only to this check. With timeout 0, a 60 s poll is
            // accepted; with timeout 30, a 60 s poll is rejected.
            timeout = 86400;
        }
        if (pollInterval > timeout) {
            throw new IllegalArgumentException("pollInterval > timeout");
        }
    }

    private TMOperationStatus pollForTransferStatus(TMAsynchronousTaskHandle handle, String applicationId, int timeout, int pollInterval) throws TMExchangeException, TMCommException {
        // Starting at FAILED matters. If the first poll hits a TMCommException, the status is not
        // pending, so the loop ends at once and FAILED is returned. A comm failure on a later poll
        // keeps the last pending status and polls again.
        TMOperationStatus status = TMOperationStatus.FAILED;
        // A timeout of zero or less means one day: 86400 s, which is 86,400,000 ms.
        long remaining = TimeUnit.SECONDS.toMillis((long)(timeout > 0 ? timeout : 86400));
        long end = System.currentTimeMillis() + remaining;
        long poll = TimeUnit.SECONDS.toMillis((long)pollInterval);
        do {
            try {
                // Sleeping min(poll, remaining) keeps the last wait from passing the deadline.
                // With a 60 s poll and 25 s left, it sleeps 25 s. An interrupt only cuts one sleep
                // short, and polling continues.
                Thread.sleep(Math.min(poll, remaining));
            } catch (InterruptedException ix) {
                s_log.info("interrupted while waiting to poll again");
            }
            try {
                status = getCurrentStatus(handle);
            } catch (NoSuchOperationException nsox) {
                throw nsox;
            } catch (TMExchangeException tmxx) {
                throw tmxx;
            } catch (TMCommException tmcx) {
                s_log.info(tmcx.toString());
            }
        } while (status.isPending() && (remaining = (end - System.currentTimeMillis())) > 0);
        if (status.isPending()) {
            TimeoutException tx = new TimeoutException(new TranslatedMessage(ExchangeErrorMsgID.Code.QUIESCE_TIMEOUT, applicationId));
            tx.setURL(getAgentURL());
            throw tx;
        }
        if (status == TMOperationStatus.FAILED) {
            TMExchangeException tmxx = handle.getException();
            if (tmxx != null) {
                tmxx.setURL(getAgentURL());
                throw tmxx;
            }
        }
        return status;
    }

    private void checkPerformOperationPrivilege() throws PerformOperationPrivilegeException {
        String host = getHost();
        if (s_log.isDebugEnabled()) {
            s_log.debug(String.format("checking the %s privilege at host %s", new Object[] { "PERFORM_OPERATION", host }));
        }
        try {
            checkEMPrivilege("PERFORM_OPERATION");
        } catch (EMUserPrivilegeException emupx) {
            PerformOperationPrivilegeException popx = new PerformOperationPrivilegeException(host, emupx);
            popx.setURL(getAgentURL());
            throw popx;
        }
    }

    private void checkPerformOperationPrivilegeAtPeer(String peerAgentId) throws PerformOperationPrivilegeException {
        String host = TMClientManager.getInstance().getAgentMetadata().getAgentHostname(peerAgentId);
        if (s_log.isDebugEnabled()) {
            s_log.debug(String.format("checking the %s privilege at peer host %s", new Object[] { "PERFORM_OPERATION", host }));
        }
        try {
            TMClientSecurityAssessor securityAssessor = TMClientManager.getInstance().getSecurityAssessor();
            if (securityAssessor == null) {
                // With no security assessor configured, the peer privilege check always fails.
                EMUserPrivilegeException emupx = new EMUserPrivilegeException();
                emupx.setURL(getAgentURL());
                throw emupx;
            }
            securityAssessor.checkEMPrivilege("PERFORM_OPERATION", host);
        } catch (EMUserPrivilegeException emupx) {
            PerformOperationPrivilegeException popx = new PerformOperationPrivilegeException(host, emupx);
            popx.setURL(getAgentURL());
            throw popx;
        }
    }

    private static void silentClose(TMOperationInput input) {
        // Only streamed inputs hold a stream to close; null input is ignored.
        if (input != null && input.isStreamed()) {
            FileUtils.silentClose(input.getStream());
        }
    }

    private Batch<TMTargetInstance, Void> saveTargetsInternal(List<TMTargetInstance> targets, List<Boolean> startCollecting) throws TMExchangeException, TMCommException {
        Batch<TMTargetInstance, Void> results = new Batch<TMTargetInstance, Void>();
        AddTargetsRequest request = new AddTargetsRequest();
        int tgtI = 0;
        TMClientPluginMetadata tgtMd = TMClientManager.getInstance().getPluginMetadata();
        for (TMTargetInstance tgt : targets) {
            // Only CxlTargetInstance entries are sent. Other entries are skipped.
            if (tgt instanceof CxlTargetInstance) {
                // startCollecting is indexed by the count of CxlTargetInstance entries seen so
                // far. A null or short list means collection starts.
                boolean collect = startCollecting == null || tgtI >= startCollecting.size() || startCollecting.get(tgtI);
                ++tgtI;
                if (tgtMd != null) {
                    try {
                        // Validation runs only when plugin metadata is configured. Any failure
                        // aborts the whole batch before the request is sent.
                        tgtMd.validateIdentifier(tgt);
                    } catch (TMExchangeException tmxx) {
                        tmxx.setURL(getAgentURL());
                        throw tmxx;
                    } catch (Exception x) {
                        TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("unable to create a valid target identifier for {0}", tgt.getTargetID()), x);
                        tmxx.setURL(getAgentURL());
                        throw tmxx;
                    }
                }
                request.addTargetInstance((CxlTargetInstance)tgt, collect);
            }
        }
        int tgtC = tgtI;
        TMMessage reply = makeSingleRequest(request);
        if (!(reply instanceof AddTargetsResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        AddTargetsResponse response = (AddTargetsResponse)reply;
        for (tgtI = 0; tgtI < tgtC; ++tgtI) {
            // A null exception at index i means the i-th sent target was saved.
            TMExchangeException tmxx = response.getException(tgtI);
            if (tmxx == null) {
                results.addResult(targets.get(tgtI), null);
            } else {
                results.addException(targets.get(tgtI), tmxx);
            }
        }
        return results;
    }

    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        discardState(null, reevaluate, requestTime);
    }

    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(TargetID target, boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        // These deprecated variants never target a proxy.
        discardState(target, false, reevaluate, requestTime);
    }

    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(TargetID targetId, boolean forProxy, boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        // The Date is first converted with toAgentCalendar using the agent's time zone.
        discardState(targetId, forProxy, reevaluate, toAgentCalendar(requestTime, getTimeZone()));
    }

    /**
     * Retrieves the collection history of a metric from a cutoff time on.
     *
     * @param metric the metric for which collections are to be retrieved
     * @param cutoff the earliest collection time desired (if any) - null for "don't care"
     * @exception TMCommException if API communication fails
     *
     * @deprecated use {@link #getMetricHistory(MetricID, java.util.Calendar)}
     */
    @Deprecated
    public TMCollectionResultList getMetricHistory(MetricID metric, Date cutoff) throws TMExchangeException, TMCommException {
        return getMetricHistory(metric, cutoff, -1);
    }

    /**
     * Retrieves the collection history of a metric from a cutoff time on.
     *
     * @param metric The metric for which collections are to be retrieved.
     * @param cutoff The earliest collection time desired (if any) - null for
     * "don't care"
     * @param seconds passed on unchanged to the Calendar-based variant.
     * @exception TMExchangeException If an exchange-level exception occurs.
     * @exception TMCommException If API communication fails
     *
     * @deprecated use {@link #getMetricHistory(MetricID, java.util.Calendar, int)}
     */
    @Deprecated
    public TMCollectionResultList getMetricHistory(MetricID metric, Date cutoff, int seconds) throws TMExchangeException, TMCommException {
        return getMetricHistory(metric, toAgentCalendar(cutoff, getTimeZone()), seconds);
    }

    /**
     * Copies the local wall-clock fields of the date into a calendar in the
     * agent's time zone; returns null for a null date.
     */
    @Deprecated
    static public Calendar toAgentCalendar(Date dateInLocalTZ, TimeZone agentTZ) {
        if (dateInLocalTZ == null) {
            return null;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss (z)");
        if (s_log.isDebugEnabled()) {
            s_log.debug(String.format("\"Agent\" date provided: %s", new Object[] { fmt.format(dateInLocalTZ) }));
        }
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(dateInLocalTZ);
        Calendar agentCalendar = Calendar.getInstance(agentTZ);
        // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND. Only the wall-clock reading is copied, so the instant
        // moves. For example, 10:00 in a UTC+1 client becomes 10:00 in a UTC-5 agent zone, which
        // is six hours later in absolute time.
        agentCalendar.set(1, localCalendar.get(1));
        agentCalendar.set(2, localCalendar.get(2));
        agentCalendar.set(5, localCalendar.get(5));
        agentCalendar.set(11, localCalendar.get(11));
        agentCalendar.set(12, localCalendar.get(12));
        agentCalendar.set(13, localCalendar.get(13));
        agentCalendar.set(14, localCalendar.get(14));
        if (s_log.isDebugEnabled()) {
            fmt.setTimeZone(agentTZ);
            s_log.debug(String.format("Date submitted to agent: %s", new Object[] { fmt.format(agentCalendar.getTime()) }));
        }
        return agentCalendar;
    }

    enum ConnectionState {

        IDLE,
        BUSY,
        ABORTING_BUSY,
        ABORTING_IDLE;
    }

    protected static final Message REQUEST_RESPONSE_MISMATCH;
    protected static final Message INVALID_RESPONSE;
    protected TMClientProtocolClient m_protocolClient;
    protected TMClientTerminus m_comm;
    private final Object m_statusLock = new Object();
    private ConnectionState m_status = ConnectionState.IDLE;
    private String m_clientName;
    private Integer m_requestTimeout;
    private String m_host;
    private String m_stateDir;
    private String m_osName;
    private TimeZone m_agentTZ;
    private static final Logger s_log;

    static
    {
      final LoggerFactory factory;
      
      // The logger factory is read from TMClientManager when this class loads, so the manager must
      // supply one by then.
      factory = TMClientManager.getInstance().getLoggerFactory();
      REQUEST_RESPONSE_MISMATCH = new HardcodedMessage("request/response mismatch");
      INVALID_RESPONSE = new HardcodedMessage("invalid response");
      s_log = factory.getLogger(TMRemoteClient.class);
    }

}
