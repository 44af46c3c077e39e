package oracle.sysman.gcagent.oms;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMCollectionStatus;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMFileAttributes;
import oracle.sysman.emSDK.agent.client.TMFileInput;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.emSDK.agent.client.TMOperation;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
import oracle.sysman.emSDK.agent.client.TMOperationOutput;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.config.TMClientLoader;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.agent.client.exception.EMUserPrivilegeException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.client.exception.TimeoutException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.common.FileUtils;
import oracle.sysman.gcagent.common.GeneralUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.streams.StreamUtils;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.DeployMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetErrorRequest;
import oracle.sysman.gcagent.cxl.GetErrorResponse;
import oracle.sysman.gcagent.cxl.PerformOperationRequest;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationRequest;
import oracle.sysman.gcagent.cxl.PutFileRequest;
import oracle.sysman.gcagent.cxl.PutFileResponse;
import oracle.sysman.gcagent.cxl.ReinstateMetricCollRequest;
import oracle.sysman.gcagent.cxl.RunCollectionRequest;
import oracle.sysman.gcagent.cxl.RunCollectionResponse;
import oracle.sysman.gcagent.cxl.TMMonitorRequest;
import oracle.sysman.gcagent.cxl.TMMonitorResponse;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;

public class TMRemoteClient implements TMClient {
    protected static final Message REQUEST_RESPONSE_MISMATCH;

    protected TMClientProtocolClient m_protocolClient;
    protected TMClientTerminus m_comm;

    /**
     * Guards m_status and is the monitor that reserveTerminus waits on.
     */
    private final Object m_statusLock = new Object();
    private ConnectionState m_status = ConnectionState.IDLE;
    private String m_stateDir;

    private static final Logger s_log;

    /**
     * A TMExchangeException is turned into a TMCommException that keeps only its message text,
     * with the agent URL added.
     */
    public String getLastError(TMClient.ErrorType errorType) throws TMCommException {
        GetErrorRequest request = new GetErrorRequest();
        request.setErrorType(errorType);

        try {

            TMMessage reply = makeSingleRequest(request);
            // Any reply type other than the one expected for the request is a ProtocolException
            // naming the agent URL.
            if (!(reply instanceof GetErrorResponse)) {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH,
                        getAgentURL());
            }

            return ((GetErrorResponse) reply).getError();
        } catch (TMExchangeException tmxx) {
            TMCommException tmcx = new TMCommException(new HardcodedMessage(
                    tmxx.getMessage()));
            tmcx.setURL(getAgentURL());

            throw tmcx;
        }
    }

    public Map<TargetID, List<String>> TMMonitorTest(
            List<TMTargetInstance> targets) throws TMCommException,
            TMExchangeException {
        TMMonitorRequest request = new TMMonitorRequest();
        // Targets that are not CxlTargetInstance are skipped without notice. An empty or fully
        // skipped list still sends a request with no targets.
        for (TMTargetInstance tgt : targets) {
            if (tgt instanceof CxlTargetInstance) {
                request.addTargetInstance((CxlTargetInstance) tgt,
                        tgt.getType(), tgt.getName());
            }
        }

        TMMessage reply = makeSingleRequest(request);

        if (reply instanceof TMMonitorResponse) {
            return ((TMMonitorResponse) reply).getMetricErrors();
        } else {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH,
                    getAgentURL());
        }
    }

    public void reinstateMetric(TargetID target, String collItemName,
            String metricCollName) throws TMExchangeException, TMCommException {
        if (target == null)
            throw new IllegalArgumentException("target == null");
        // Empty strings are rejected as well as null, whatever the message says.
        if (StringUtils.isEmpty(collItemName))
            throw new IllegalArgumentException("collItemName == null");
        if (StringUtils.isEmpty(metricCollName))
            throw new IllegalArgumentException("metricCollName == null");

        // The feature check comes before the request is built or sent.
        TMClientFeature.TM_CLIENT_FEATURE.METRIC_REINSTATEMENT
                .proceedUsing(this);

        ReinstateMetricCollRequest request = new ReinstateMetricCollRequest();
        request.setTargetName(target.getName());
        request.setTargetType(target.getTypeName());
        request.setCollItemName(collItemName);
        request.setMetricCollName(metricCollName);

        TMMessage reply = makeSingleRequest(request);
        if (!(reply instanceof DoneResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH,
                    getAgentURL());
        }
    }

    /**
     * Status of the shared terminus. IDLE and BUSY are set by reserveTerminus and
     * unreserveTerminus. The ABORTING states are set by acquireAbortTerminus, and BUSY moves to
     * ABORTING_BUSY when an abort starts during a request.
     */
    enum ConnectionState {
        IDLE, BUSY, ABORTING_BUSY, ABORTING_IDLE;
    }

    /**
     * Every request names this client as sender and the agent URL as recipient.
     */
    protected TMRequestEnvelope newRequestEnvelope() {
        TMRequestEnvelope envelope = new TMRequestEnvelope();
        envelope.setSender(getClientName());
        envelope.setRecipient(getAgentURL());

        return envelope;
    }

    /**
     * Carries the declared and actual byte counts so that the log entry can show both.
     */
    private class CorruptedStreamException extends IllegalArgumentException {
        private long m_declaredLength;
        private long m_actualLength;

        public void setDeclaredLength(long declaredLength) {
            m_declaredLength = declaredLength;
        }

        public void setActualLength(long actualLength) {
            m_actualLength = actualLength;
        }

        @Override
        public String getMessage() {

            return (String.format(
                    "InputStream.#bytes[actualLength:%d] does not match PutFileRequest.#bytes[declaredLength:%d]",
                    m_actualLength, m_declaredLength));
        }
    }

    protected TMOperationStatus makePutFileRequest(
            PerformStreamedOperationRequest request, InputStream inputStream,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        // The whole put-file exchange holds the terminus: the request, the streamed body and the
        // reply. unreserveTerminus runs in the outer finally on every path.
        reserveTerminus();
        try {
            testAgentKey();

            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(request);

            m_comm.sendMessage(m_protocolClient, requestEnvelope);

            StreamUtils.Juncture jct = new StreamUtils.Juncture();
            try {
                try {
                    OutputStream os = null;
                    // Built up front and only ever passed to the logger, never thrown.
                    CorruptedStreamException iax = new CorruptedStreamException();
                    try {
                        os = m_comm.getOutputStream();
                        request.prepareAttachment(os);
                        TMAttachment<?> attachment = request.getAttachment();

                        jct.pipe(inputStream, attachment.getOutputStream());

                        os.flush();
                    } finally {
                        if (s_log.isDebugEnabled()) {
                            s_log.debug(jct.toString());
                        }
                        // A length check for byte-based PutFileRequests that declare a positive
                        // size. It runs only when the source stream was read to its end, so a
                        // transfer cut short by an I/O error is not reported as corrupt. A
                        // mismatch is only logged; the reply is still read.
                        if (!request.isCharacterBased()
                                && request instanceof PutFileRequest) {
                            PutFileRequest pfRequest = (PutFileRequest) request;
                            if (pfRequest.getFileLength() > 0) {
                                if (pfRequest.getFileLength() != jct
                                        .getTotalBytesRead()) {
                                    if (jct.isCompletelyRead()) {
                                        // the declared size and the actual one
                                        // don't match AND the stream is
                                        // completely read
                                        iax.setActualLength(jct
                                                .getTotalBytesRead());
                                        iax.setDeclaredLength(pfRequest
                                                .getFileLength());
                                        s_log.error(
                                                "the supplied input stream is corrupt",
                                                iax);
                                    }
                                }
                            }
                        }
                        // Ends the request body in the finally, so the agent's side of the upload
                        // is closed even when piping fails.
                        m_comm.stop();
                    }
                } catch (IOException iox) {
                    // Read or write errors while piping surface as a CommIOException carrying the
                    // agent URL.
                    CommIOException ciox = new CommIOException(
                            new HardcodedMessage("reading putFile content"),
                            iox);
                    ciox.setURL(getAgentURL());

                    throw ciox;
                }

                TMEnvelope reply = null;
                PutFileResponse putFileResponse;
                try {
                    reply = m_comm.receiveReply(m_protocolClient);
                } finally {
                    // The response stream is closed even if reading the reply throws.
                    closeResponseInputStream();
                }

                assert reply instanceof TMResponseEnvelope;
                putFileResponse = ((TMResponseEnvelope) reply)
                        .getSoleResponse(PutFileResponse.class);
                if (output != null) {
                    output.setOutput(putFileResponse.getFileName());
                    output.setError(putFileResponse.getError());
                    output.setExitCode(putFileResponse.getExitCode());
                    output.setStatusId(putFileResponse.getStatusId());
                }

                // Any nonzero exit code reported by the agent maps to FAILED.
                return (putFileResponse.getExitCode() == 0) ? TMOperationStatus.SUCCEEDED
                        : TMOperationStatus.FAILED;
            } catch (TMCommException tmcx) {
                // The transfer statistics are logged before rethrowing, so the byte counts reached
                // are kept.
                s_log.warn(jct.toString());
                throw tmcx;
            } catch (TMExchangeException tmxx) {
                s_log.warn(jct.toString());
                throw tmxx;
            }
        } finally {
            unreserveTerminus();
        }
    }

    protected TMOperationStatus performOperationInternal(
            TMOperation operation, TMAuthScheme authScheme,
            TMEnvironment environment, TMOperationInput input,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        if (authScheme == null) {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Auth scheme validation and the privilege check both happen before any timeout change or
        // network traffic.
        validateAuthScheme(authScheme);

        checkPerformOperationPrivilege();

        Integer priorReadTimeout = null;
        try {
            // A null output is treated as synchronous. The read timeout is set to 0 for the call
            // and restored only if it was changed here, which is what the null check in the
            // finally relies on.
            if ((output == null) || output.isSynchronous()) {
                priorReadTimeout = m_comm.getReadTimeout();
                m_comm.setReadTimeout(0);
            }

            // Streaming on either side sends the call down the streamed path. The request below
            // carries only accumulated input.
            if (((input != null) && input.isStreamed())
                    || ((output != null) && output.isStreamed())) {
                return (performStreamedOperation(operation, authScheme,
                        environment, input, output));
            }

            PerformOperationRequest request = new PerformOperationRequest();
            request.setAuthScheme(authScheme);
            request.setCommand(operation.getCommand());
            request.setArguments(operation.getArguments());
            request.setEnvironment(environment);
            request.setPluginId(operation.getPluginId());
            request.setTargetId(operation.getTargetId());
            if (input != null) {
                request.setInput(input.getAccumulatedInput());
            }
            request.setKeptAlive(operation.isKeptAlive());

            TMMessage reply = makeSingleRequest(request);
            if (!(reply instanceof PerformOperationResponse)) {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH,
                        getAgentURL());
            }

            PerformOperationResponse response = (PerformOperationResponse) reply;

            if (output != null) {
                output.setOutput(response.getOutput());
                output.setError(response.getError());
                output.setExitCode(response.getExitCode());
                output.setStatusId(response.getStatusId());
            }

            return (response.getExitCode() == 0) ? TMOperationStatus.SUCCEEDED
                    : TMOperationStatus.FAILED;
        } finally {
            if (priorReadTimeout != null) {
                m_comm.setReadTimeout(priorReadTimeout);
            }
        }
    }

    protected TMOperationStatus putFileInternal(TMOperationInput input,
            TMFileAttributes remoteFileAttrs, TMAuthScheme authScheme,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        PutFileRequest request = null;
        InputStream inputStream;

        try {
            if (authScheme == null) {
                throw new IllegalArgumentException("authScheme == null");
            }

            validateAuthScheme(authScheme);

            checkPerformOperationPrivilege();

            request = new PutFileRequest();
            request.setFileName(remoteFileAttrs.getName());

            if (input instanceof TMFileInput) {
                TMFileInput fileInput = (TMFileInput) input;

                Long fileSize = fileInput.getFileSize();
                if (fileSize != null) {
                    request.setFileLength(fileSize);
                }

                String charsetEncoding = fileInput.getCharsetEncoding();
                if (charsetEncoding != null) {
                    // Each optional attribute is set on the request only after its TMClientFeature
                    // check.
                    TMClientFeature.TM_CLIENT_FEATURE.PUTFILE_NAMEDCHARSET
                            .proceedUsing(this);
                    request.setCharsetEncoding(charsetEncoding);
                }
            }

            byte[] permissions = remoteFileAttrs.getPermissions();
            if (permissions != null) {
                TMClientFeature.TM_CLIENT_FEATURE.PUTFILE_INITIALMODIFICATIONS
                        .proceedUsing(this);
                request.setFilePermissions(permissions);
            }

            TMFileAttributes.PathCreation createPath = remoteFileAttrs.getPathCreation();
            // A PathCreation of NONE is treated the same as an unset one: no feature check is made
            // and nothing is sent.
            if ((createPath != null)
                    && !TMFileAttributes.PathCreation.NONE.equals(createPath)) {
                TMClientFeature.TM_CLIENT_FEATURE.PUTFILE_MAKEPARENTDIRECTORIES
                        .proceedUsing(this);
                request.setPathCreation(createPath);
            }

            request.setAuthScheme(authScheme);

            inputStream = null;
        } catch (TMExchangeException tmxx) {
            // Setup failed before the stream-handling block, whose finally would otherwise close
            // the input, so the input is closed here before rethrowing.
            silentClose(input);
            throw tmxx;
        } catch (TMCommException tmcx) {
            silentClose(input);
            throw tmcx;
        }

        try {
            if (input != null) {
                // Streamed input keeps its own stream, and isConverted selects character mode.
                // Accumulated text is turned into bytes with the platform default charset.
                if (input.isStreamed()) {
                    request.setCharacterInput(input.isConverted());
                    inputStream = input.getStream();
                } else if (input.getAccumulatedInput() != null) {
                    inputStream = new ByteArrayInputStream(input
                            .getAccumulatedInput().getBytes());
                }
            }

            // An empty stream is used when there is no input, so makePutFileRequest always has a
            // stream to pipe and sends an empty body.
            if (inputStream == null) {
                // make sure there is a stream
                inputStream = new ByteArrayInputStream(new byte[0]);
            }

            Integer priorReadTimeout = null;
            try {
                // The upload and its reply run with read timeout 0. The earlier value is restored
                // afterwards.
                priorReadTimeout = m_comm.getReadTimeout();
                m_comm.setReadTimeout(0);

                // and now let's send the collected input
                return (makePutFileRequest(request, inputStream, output));
            } finally {
                if (priorReadTimeout != null) {
                    m_comm.setReadTimeout(priorReadTimeout);
                }
            }
        } finally {
            // The stream is closed whether the request succeeded or threw.
            FileUtils.silentClose(inputStream);
        }
    }

    /**
     * Convenience overload: only the remote file name is given, wrapped in a TMFileAttributes.
     */
    protected TMOperationStatus putFileInternal(TMOperationInput input,
            String remoteFileName, TMAuthScheme authScheme,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        return putFileInternal(input, new TMFileAttributes(remoteFileName),
                authScheme, output);
    }

    protected Collection<TMCollectionStatus> runCollectionsInternal(
            List<CollectionID> collItems, List<TMMetricInput> inputs,
            List<String> postLoadIDs) throws TMExchangeException,
            TMCommException {
        RunCollectionRequest request = new RunCollectionRequest();
        request.setCollItems(collItems, inputs);

        // wait up to 30 minutes for response to come back
        final long THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30);

        // One 30-minute budget covers both the agent's reply and all post-load waits together. For
        // example, a reply after 10 minutes leaves the waits about 20 minutes in total.
        long now = System.currentTimeMillis();
        final long endTime = now + THIRTY_MINUTES;

        oracle.sysman.emSDK.agent.comm.TMClientTerminus terminus = getClientTerminus();
        int priorReadTimeout = terminus.getReadTimeout();
        try {
            // 30 minutes is 1,800,000 ms, which fits in an int.
            terminus.setReadTimeout((int) THIRTY_MINUTES);

            TMMessage reply = makeSingleRequest(request);
            if (!(reply instanceof RunCollectionResponse)) {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH,
                        getAgentURL());
            }

            ArrayList<TMCollectionStatus> statuses = new ArrayList<TMCollectionStatus>();
            RunCollectionResponse response = (RunCollectionResponse) reply;
            TMClientLoader loader = TMClientManager.getInstance().getLoader();

            for (RunCollectionResponse.RunCollectionResultEntry entry : response
                    .getResultEntries()) {
                // Each entry is added before its post-load wait, so an entry whose wait fails is
                // still returned, carrying the exception.
                statuses.add(entry);

                if (s_log.isDebugEnabled()) {
                    s_log.debug(String.format("processing entry %s", entry));
                }

                // When the caller passes a list, post-load IDs are only collected, which may add
                // null or empty IDs, and no waiting happens here.
                if (postLoadIDs != null) {
                    postLoadIDs.add(entry.getPostLoadId());
                } else {
                    // Without a loader, the warning is logged once per entry and the entry is
                    // returned without waiting.
                    if (loader == null) {
                        s_log.warn("no TMClient loader plugin configured: "
                                + "collection data may not be ready");
                    } else {
                        try {
                            String postLoadId = entry.getPostLoadId();
                            if (!StringUtils.isEmpty(postLoadId)) {
                                // Once the budget is used up, the whole call fails instead of the
                                // entry alone.
                                if ((now = System.currentTimeMillis()) >= endTime) {
                                    TimeoutException tx = new TimeoutException(
                                            new HardcodedMessage(
                                                    "timeout waiting for post-load "
                                                            + "processing to complete"),
                                            TMInternalError.Tier.CLIENT);
                                    tx.setURL(getAgentURL());

                                    throw tx;
                                }

                                // Waits at most the time left in the shared budget.
                                loader.waitForPostLoad(postLoadId, endTime - now);
                            } else {
                                if (s_log.isDebugEnabled()) {
                                    s_log.debug(String.format(
                                            "no post-load processing for collection item \"%s\"",
                                            entry.getId()));
                                }
                            }
                        } catch (TMExchangeException tmxx) {
                            // A failed wait is recorded on its entry so the remaining entries are
                            // still processed.
                            entry.setException(tmxx);
                        }
                    }
                }
            }

            return (statuses);
        } finally {
            // Always restored, since the prior value is read before the try.
            terminus.setReadTimeout(priorReadTimeout);
        }
    }

    protected TMOperationStatus deployMetricExtensionInternal(
            String targetTypeName, String name, String version,
            InputStream archive) throws TMExchangeException, TMCommException {
        DeployMetricExtensionRequest request = new DeployMetricExtensionRequest();
        request.setTargetTypeName(targetTypeName);
        request.setName(name);
        request.setVersion(version);

        TMRequestEnvelope requestEnvelope = new TMRequestEnvelope();
        TMEnvelope reply = null;

        requestEnvelope.add(request);
        // The request is sent only when an archive is given. Here the body stream is closed
        // directly after piping, and the terminus is not reserved.
        if (archive != null) {
            testAgentKey();
            m_comm.sendMessage(m_protocolClient, requestEnvelope);

            try {
                OutputStream os = m_comm.getOutputStream();
                request.prepareAttachment(os);

                TMAttachment<?> attachment = request.getAttachment();

                StreamUtils.pipeStreams(archive, attachment.getOutputStream());

                os.flush();
                os.close();
            } catch (IOException iox) {
                CommIOException ciox = new CommIOException(
                        new HardcodedMessage("piping metric extension content"),
                        iox);
                ciox.setURL(getAgentURL());

                throw ciox;
            }

            try {
                reply = m_comm.receiveReply(m_protocolClient);
            } finally {
                closeResponseInputStream();
            }
        }

        assert reply instanceof TMResponseEnvelope;
        ((TMResponseEnvelope) reply).getSoleResponse(DoneResponse.class);

        return TMOperationStatus.SUCCEEDED;
    }

    /**
     * Ensures that only one thread at a time uses "the terminus" to talk to the
     * agent.
     */
    protected void reserveTerminus() {
        synchronized (m_statusLock) {
            // An interrupt is logged and the loop goes on waiting; it does not end the wait.
            while (m_status != ConnectionState.IDLE) {
                try {
                    m_statusLock.wait();
                } catch (InterruptedException x) {
                    s_log.info("thread interrupted while waiting on idle connection");
                }
            }

            m_status = ConnectionState.BUSY;
            if (s_log.isDebugEnabled()) {
                s_log.debug(String
                        .format("TMRemoteClient[0x%x] is now %s%n%s",
                                System.identityHashCode(this),
                                m_status,
                                GeneralUtils.stackTrace(Thread
                                        .currentThread().getStackTrace(), 1, 5)));
            }
        }
    }

    protected void unreserveTerminus() {
        synchronized (m_statusLock) {
            // Reached only by a thread that reserved the terminus. The status is BUSY here, or
            // ABORTING_BUSY if an abort started meanwhile.
            assert m_status != ConnectionState.IDLE;

            // normally, status is BUSY when we get here.
            // while we were using the connection, another thread could have
            // come in with the intention to abort what we're doing
            // in which case, status will show ABORTING_BUSY
            if (m_status == ConnectionState.BUSY) {
                m_status = ConnectionState.IDLE;
                if (s_log.isDebugEnabled()) {
                    s_log.debug(String
                            .format("TMRemoteClient[0x%x] is now %s%n%s",
                                    System.identityHashCode(this),
                                    m_status,
                                    GeneralUtils.stackTrace(Thread
                                            .currentThread()
                                            .getStackTrace(), 1, 5)));
                }

                // Waiting threads are woken only on the BUSY to IDLE change. After an abort the
                // status ends as ABORTING_IDLE, so reserveTerminus callers keep waiting.
                m_statusLock.notify();
            } else if (m_status == ConnectionState.ABORTING_BUSY) {
                // we've operated on the original connection while another
                // thread tries to abort on this; we're done with it now
                m_status = ConnectionState.ABORTING_IDLE;
            }
        }
    }

    /**
     * With no security assessor configured, the privilege is always denied. PERFORM_OPERATION is
     * checked against the host; every other privilege is checked against the agent URL.
     */
    protected void checkEMPrivilege(String emPrivilege)
            throws EMUserPrivilegeException {
        TMClientSecurityAssessor securityAssessor = TMClientManager
                .getInstance().getSecurityAssessor();
        if (securityAssessor == null) {
            EMUserPrivilegeException emupx = new EMUserPrivilegeException();
            emupx.setURL(getAgentURL());

            throw emupx;
        }

        final String context;

        if ("PERFORM_OPERATION".equals(emPrivilege)) {
            context = getHost();
        } else {
            context = getAgentURL();
        }

        securityAssessor.checkEMPrivilege(emPrivilege, context);
    }

    /**
     * The agent state directory is looked up once and cached. A null lookup result is looked up
     * again on the next call.
     */
    protected String getStateDir() {
        if (m_stateDir == null) {
            m_stateDir = TMClientManager.getInstance().getAgentMetadata()
                    .getAgentState(getAgentURL());
        }

        return (m_stateDir);
    }

    /**
     * Only an OS name of exactly "Windows" counts.
     */
    protected boolean isOnWindows() {
        return ("Windows".equals(getOSName()));
    }

    /**
     * Claims the connection for an abort. Only one abort may be under way at a time, so a second
     * caller gets IllegalAccessException. The returned terminus is either m_comm itself or a new
     * connection to the same agent.
     */
    private TMClientTerminus acquireAbortTerminus()
            throws IllegalAccessException, TMCommException {
        synchronized (m_statusLock) {
            switch (m_status) {

            case ABORTING_IDLE:
            case ABORTING_BUSY:
                throw new IllegalAccessException(
                        "connection is already used to abort");

            case IDLE:
                m_status = ConnectionState.ABORTING_IDLE;
                return (m_comm);

            // The shared terminus is in the middle of a request, so the abort cannot use it. A
            // separate connection is opened instead, reusing the HTTPS context when m_comm has
            // one. ABORTING_BUSY tells unreserveTerminus not to hand m_comm back to waiting
            // threads.
            case BUSY: {
                m_status = ConnectionState.ABORTING_BUSY;

                ClientHttpsContext httpsContext = null;
                if (m_comm instanceof HTTPClientTerminus) {
                    httpsContext = ((HTTPClientTerminus) m_comm)
                            .getHttpsContext();
                }
                TMClientTerminus terminus = new HTTPClientTerminus(
                        m_comm.getAgentURL(), httpsContext);
                terminus.connect();

                return (terminus);
            }

            default:
                assert false;
                break;
            }
            return (null);
        }
    }

}
