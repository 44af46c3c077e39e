/*
 * Sends typed requests to one remote agent and turns the replies into return values or exceptions.
 * makeSingleRequest is the core: it wraps one request in an envelope, reserves the shared terminus
 * m_comm, exchanges it through m_protocolClient, closes the reply stream and unwraps exactly one
 * reply. Batch calls put many requests in one envelope and order the replies by message id.
 * Streaming calls either write an attachment after the request, or hand the busy terminus to the
 * returned stream and switch to a clone. m_status, guarded by m_statusLock, serializes use of the
 * terminus and also tracks aborts.
 */
package oracle.sysman.gcagent.oms;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.CommandResult;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.InvalidAuthSchemeException;
import oracle.sysman.emSDK.agent.auth.TMAgentUserAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHHostInfo;
import oracle.sysman.emSDK.agent.auth.TMSSHKeysAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHPasswordAuthScheme;
import oracle.sysman.emSDK.agent.client.TMAdminAction;
import oracle.sysman.emSDK.agent.client.TMAlertState;
import oracle.sysman.emSDK.agent.client.TMAlertStateImpl;
import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFile;
import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFileSpec;
import oracle.sysman.emSDK.agent.client.TMAsynchronousOutput;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMBlackout;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.emSDK.agent.client.TMCollectionResultStream;
import oracle.sysman.emSDK.agent.client.TMCollectionSchedule;
import oracle.sysman.emSDK.agent.client.TMCollectionStatus;
import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMFileAttributes;
import oracle.sysman.emSDK.agent.client.TMFileInput;
import oracle.sysman.emSDK.agent.client.TMFileOutput;
import oracle.sysman.emSDK.agent.client.TMIncompletePutFile;
import oracle.sysman.emSDK.agent.client.TMMetadataConfigurable;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.emSDK.agent.client.TMMetricOutput;
import oracle.sysman.emSDK.agent.client.TMOperation;
import oracle.sysman.emSDK.agent.client.TMOperationHandle;
import oracle.sysman.emSDK.agent.client.TMOperationInput;
import oracle.sysman.emSDK.agent.client.TMOperationOutput;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.client.TMStreamingOutput;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetType;
import oracle.sysman.emSDK.agent.client.TMTaskHandle;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.config.TMClientAgentMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientLoader;
import oracle.sysman.emSDK.agent.client.config.TMClientPluginMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientSSHExecutor;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.agent.client.exception.Batch;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.EMUserPrivilegeException;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.ExtensionArchiveException;
import oracle.sysman.emSDK.agent.client.exception.FileOperationException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchBlackoutException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchOperationException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.PerformOperationException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.client.exception.TimeoutException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.DisconnectedException;
import oracle.sysman.emSDK.agent.comm.exception.EmctlFailureException;
import oracle.sysman.emSDK.agent.comm.exception.KeyMismatchException;
import oracle.sysman.emSDK.agent.comm.exception.PerformOperationPrivilegeException;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.emSDK.agent.logging.Loggable;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.agent.util.version.Version;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.RequestTaskHandle;
import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientConnectionManager;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.FileUtils;
import oracle.sysman.gcagent.common.GeneralUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.Holder;
import oracle.sysman.gcagent.common.PinnableReference;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.streams.StreamUtils;
import oracle.sysman.gcagent.cxl.AbandonResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.AbortOperationRequest;
import oracle.sysman.gcagent.cxl.AbortPipedOperationRequest;
import oracle.sysman.gcagent.cxl.AddTargetsRequest;
import oracle.sysman.gcagent.cxl.AddTargetsResponse;
import oracle.sysman.gcagent.cxl.AlertState;
import oracle.sysman.gcagent.cxl.ApplicationOperationHandle;
import oracle.sysman.gcagent.cxl.AreCollectionsDisabledRequest;
import oracle.sysman.gcagent.cxl.AreCollectionsDisabledResponse;
import oracle.sysman.gcagent.cxl.AsynchronousOperationHandle;
import oracle.sysman.gcagent.cxl.AttachMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.AttachMetricExtensionResponse;
import oracle.sysman.gcagent.cxl.ChecksumFileRequest;
import oracle.sysman.gcagent.cxl.ChecksumFileResponse;
import oracle.sysman.gcagent.cxl.CopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.CopyFileRequest;
import oracle.sysman.gcagent.cxl.CxlBlackout;
import oracle.sysman.gcagent.cxl.CxlTargetCollection;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;
import oracle.sysman.gcagent.cxl.DeployMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.DetachMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.DetachMetricExtensionResponse;
import oracle.sysman.gcagent.cxl.DisableCollectionsRequest;
import oracle.sysman.gcagent.cxl.DiscardStateRequest;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.EndBlackoutRequest;
import oracle.sysman.gcagent.cxl.EndBlackoutResponse;
import oracle.sysman.gcagent.cxl.ForwardToPeerRequest;
import oracle.sysman.gcagent.cxl.GetActiveCollectionRequest;
import oracle.sysman.gcagent.cxl.GetAlertStatesRequest;
import oracle.sysman.gcagent.cxl.GetAlertStatesResponse;
import oracle.sysman.gcagent.cxl.GetBlackoutsRequest;
import oracle.sysman.gcagent.cxl.GetBlackoutsResponse;
import oracle.sysman.gcagent.cxl.GetCollectionLevelsRequest;
import oracle.sysman.gcagent.cxl.GetCollectionLevelsResponse;
import oracle.sysman.gcagent.cxl.GetCollectionResponse;
import oracle.sysman.gcagent.cxl.GetConfigMetadataRequest;
import oracle.sysman.gcagent.cxl.GetConfigMetadataResponse;
import oracle.sysman.gcagent.cxl.GetConfigPropertyRequest;
import oracle.sysman.gcagent.cxl.GetConfigPropertyResponse;
import oracle.sysman.gcagent.cxl.GetDefaultCollectionRequest;
import oracle.sysman.gcagent.cxl.GetErrorRequest;
import oracle.sysman.gcagent.cxl.GetErrorResponse;
import oracle.sysman.gcagent.cxl.GetFetchletStateDirRequest;
import oracle.sysman.gcagent.cxl.GetFetchletStateDirResponse;
import oracle.sysman.gcagent.cxl.GetFileRequest;
import oracle.sysman.gcagent.cxl.GetFileResponse;
import oracle.sysman.gcagent.cxl.GetMetricDataRequest;
import oracle.sysman.gcagent.cxl.GetMetricDataResponse;
import oracle.sysman.gcagent.cxl.GetMetricHistoryRequest;
import oracle.sysman.gcagent.cxl.GetMetricHistoryResponse;
import oracle.sysman.gcagent.cxl.GetOperationStatusRequest;
import oracle.sysman.gcagent.cxl.GetOperationStatusResponse;
import oracle.sysman.gcagent.cxl.GetPluginEnvironmentRequest;
import oracle.sysman.gcagent.cxl.GetPluginEnvironmentResponse;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataRequest;
import oracle.sysman.gcagent.cxl.GetStreamedMetricDataResponse;
import oracle.sysman.gcagent.cxl.GetTargetTypesRequest;
import oracle.sysman.gcagent.cxl.GetTargetTypesResponse;
import oracle.sysman.gcagent.cxl.GetTargetsRequest;
import oracle.sysman.gcagent.cxl.GetTargetsResponse;
import oracle.sysman.gcagent.cxl.IsBlackedoutRequest;
import oracle.sysman.gcagent.cxl.IsBlackedoutResponse;
import oracle.sysman.gcagent.cxl.IsMetricExtensionAttachedRequest;
import oracle.sysman.gcagent.cxl.IsMetricExtensionAttachedResponse;
import oracle.sysman.gcagent.cxl.IsMetricExtensionDeployedRequest;
import oracle.sysman.gcagent.cxl.IsMetricExtensionDeployedResponse;
import oracle.sysman.gcagent.cxl.LongResponse;
import oracle.sysman.gcagent.cxl.ModifySevStateRequest;
import oracle.sysman.gcagent.cxl.PerformOperationRequest;
import oracle.sysman.gcagent.cxl.PerformOperationResponse;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationRequest;
import oracle.sysman.gcagent.cxl.PerformStreamedOperationResponse;
import oracle.sysman.gcagent.cxl.PingOMSRequest;
import oracle.sysman.gcagent.cxl.PingPeerRequest;
import oracle.sysman.gcagent.cxl.PipeSinkOperationRequest;
import oracle.sysman.gcagent.cxl.PipeSourceOperationRequest;
import oracle.sysman.gcagent.cxl.PrepareResumableCopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.PrepareResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.PrepareResumablePutFileResponse;
import oracle.sysman.gcagent.cxl.PutAppMetadataFilesRequest;
import oracle.sysman.gcagent.cxl.PutFileRequest;
import oracle.sysman.gcagent.cxl.PutFileResponse;
import oracle.sysman.gcagent.cxl.RecomputePropertiesRequest;
import oracle.sysman.gcagent.cxl.RefreshSubsystemsRequest;
import oracle.sysman.gcagent.cxl.RegisterCentralAgentRequest;
import oracle.sysman.gcagent.cxl.ReinstateMetricCollRequest;
import oracle.sysman.gcagent.cxl.RemoveAppMetadataFilesRequest;
import oracle.sysman.gcagent.cxl.RemoveBlackoutRequest;
import oracle.sysman.gcagent.cxl.RemoveTargetsRequest;
import oracle.sysman.gcagent.cxl.RemoveTargetsResponse;
import oracle.sysman.gcagent.cxl.ResumableCopyFileFromPeerRequest;
import oracle.sysman.gcagent.cxl.ResumablePutFileRequest;
import oracle.sysman.gcagent.cxl.ResynchronizeSubsystemsRequest;
import oracle.sysman.gcagent.cxl.ResynchronizeSubsystemsResponse;
import oracle.sysman.gcagent.cxl.RunAdminActionRequest;
import oracle.sysman.gcagent.cxl.RunAdminActionResponse;
import oracle.sysman.gcagent.cxl.RunCollectionRequest;
import oracle.sysman.gcagent.cxl.RunCollectionResponse;
import oracle.sysman.gcagent.cxl.SetBlackoutRequest;
import oracle.sysman.gcagent.cxl.SetCollectionRequest;
import oracle.sysman.gcagent.cxl.SetCollectionResponse;
import oracle.sysman.gcagent.cxl.SetConfigPropertyRequest;
import oracle.sysman.gcagent.cxl.SetConfigPropertyResponse;
import oracle.sysman.gcagent.cxl.SetMasterAgentStatusRequest;
import oracle.sysman.gcagent.cxl.SetRepositoryURLRequest;
import oracle.sysman.gcagent.cxl.StatusUploadManagerRequest;
import oracle.sysman.gcagent.cxl.StatusUploadManagerResponse;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMMonitorRequest;
import oracle.sysman.gcagent.cxl.TMMonitorResponse;
import oracle.sysman.gcagent.cxl.TMRequest;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.UnRegisterCentralAgentRequest;
import oracle.sysman.gcagent.cxl.UndeployMetricExtensionRequest;
import oracle.sysman.gcagent.cxl.UploadRequest;
import oracle.sysman.gcagent.cxl.oms.TargetCollection;
import oracle.sysman.gcagent.cxl.streams.AppMetadataFilePacket;
import oracle.sysman.gcagent.cxl.streams.AppMetadataFilesAttachment;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.OperationOutputAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;

/**
 * This is a TMClient that sends request messages to an agent through a protocol client over a
 * terminus. Each call builds one request, sends it over m_comm via m_protocolClient and checks the
 * reply type; a reply of an unexpected type is reported as a protocol error carrying the agent URL.
 * Methods that stream data reserve the terminus and restore its read timeout once they are done.
 * Agent lifecycle commands are run as emctl over SSH on the agent's host.
 */
public class TMRemoteClient implements TMClient {
    /**
     * Sets the sender name that newRequestEnvelope stamps on each envelope it builds; null is
     * accepted and passed through as the sender.
     */
    public void setClientName(final String clientName) {
        m_clientName = clientName;
    }


    public String getClientName() {
        return m_clientName;
    }


    /**
     * Null only when no terminus is set. m_comm can later be replaced by a clone of itself, so the
     * URL comes from whichever terminus is current.
     */
    public String getAgentURL() {
        return m_comm == null ? null : m_comm.getAgentURL();
    }


    /**
     * Resolves the agent's time zone once, from the client manager's agent metadata keyed by the
     * agent URL, and caches it. A missing URL or missing metadata is logged. Any path that leaves
     * the zone unknown throws IllegalStateException instead of caching null, so the next call
     * tries the lookup again.
     */
    public TimeZone getTimeZone() {
        TimeZone agentTZ = m_agentTZ;

        if (agentTZ == null) {
            String agentId;

            if ((agentId = getAgentURL()) != null) {
                final TMClientAgentMetadata agentMD = TMClientManager.getInstance().getAgentMetadata();

                if (agentMD != null) {
                    // get the current agent's timezone

                    agentTZ = agentMD.getAgentTimeZone(agentId);
                } else {
                    s_log.warn(String.format("agent timezone is unknown for [%s]", agentId));
                }
            } else {
                s_log.warn("the EMD_URL is unavailable");
            }

            // Reached with null when the URL, the metadata or the lookup itself gave nothing;
            // nothing has been cached, so a later call repeats the whole lookup.
            if (agentTZ == null) {
                throw new IllegalStateException("unable to determine the agent's timezone");
            }

            // Cached only after a non-null zone was found; toAgentCalendar callers rely on this
            // value through the deprecated Date overloads.
            m_agentTZ = agentTZ;
        }

        return m_agentTZ;
    }


    /**
     * Resolves the agent host lazily. With agent metadata the host name is looked up and cached in
     * m_host. Without metadata the host part of the agent URL is used but not cached, so a later
     * call can still pick up metadata once it exists.
     */
    public String getHost() {
        String agentHost = m_host;
        String agentId;

        if (agentHost == null && (agentId = getAgentURL()) != null) {
            final TMClientAgentMetadata agentMD = TMClientManager.getInstance().getAgentMetadata();

            if (agentMD != null) {
                agentHost = agentMD.getAgentHostname(agentId);
                m_host = agentHost;
            } else {
                // Fallback when no metadata is configured: for a URL whose authority is host:port,
                // URL.getHost returns only the host part. A malformed URL is logged and null is
                // returned.
                try {
                    agentHost = new URL(agentId).getHost();
                } catch (final MalformedURLException murlx) {
                    s_log.warn("agent ID is malformed", murlx);
                }
            }
        }

        return agentHost;
    }


    /**
     * Caches the OS name reported by agent metadata for this agent URL on first use; isOnWindows
     * compares the cached value with the exact string Windows.
     */
    public String getOSName() {
        if (m_osName == null) {
            m_osName = TMClientManager.getInstance().getAgentMetadata().getAgentOSName(getAgentURL());
        }

        return m_osName;
    }


    public oracle.sysman.emSDK.agent.comm.TMClientTerminus getClientTerminus() {
        return m_comm;
    }


    /**
     * Disconnects the current terminus only if it is connected. A TMCommException while
     * disconnecting is logged at info level and not passed on, so dispose can be used in cleanup
     * code.
     */
    public void dispose() {
        if (m_comm != null && m_comm.isConnected()) {
            try {
                m_comm.disconnect();
            } catch (final TMCommException tmcx) {
                s_log.info("exception disposing of the client", tmcx);
            }
        }
    }


    /**
     * Seconds overload; the value is stored unchanged after the positive check in the two-argument
     * form.
     */
    public void setRequestTimeout(final int requestTimeout) {
        setRequestTimeout(requestTimeout, TimeUnit.SECONDS);
    }


    /**
     * Normalizes the timeout to whole seconds, the unit kept in m_requestTimeout. A null unit is
     * treated as seconds. Conversion truncates: 1500 MILLISECONDS gives 1 second, while 999
     * MILLISECONDS gives 0 and is rejected as shorter than one second.
     */
    public void setRequestTimeout(final int requestTimeout, final TimeUnit units) {
        // Checked before any conversion, so a zero or negative value is refused whatever its unit.
        if (requestTimeout <= 0) {
            throw new IllegalArgumentException("requestTimeout <= 0");
        }

        if (units != null && units != TimeUnit.SECONDS) {
            final int seconds = (int) units.toSeconds(requestTimeout);

            if (seconds == 0) {
                throw new IllegalArgumentException(
                        String.format("requestTimeout[%d %s] < 1(s)", requestTimeout, units));
            }

            m_requestTimeout = seconds;
        } else {
            m_requestTimeout = requestTimeout;
        }
    }


    /**
     * Compares the agent version reported by the terminus with the requested one. The answer is
     * true when the version string is null or empty, when it cannot be fetched (TMCommException),
     * or when it cannot be parsed. Only a parsed agent version that compares lower than the
     * requested one gives false.
     */
    public boolean isAgentAtLeastVersion(final TMVersion version) {
        if (version == null) {
            throw new IllegalArgumentException("version == null");
        }

        boolean atLeast = true;

        try {
            final String agentVersion = getClientTerminus().getAgentVersion();

            if (agentVersion == null || agentVersion.isEmpty()) {
                s_log.info("agent version is missing, assuming agent is requested version");
            } else {
                final Version v = new Version(agentVersion);

                // The requested version is printed to a string and parsed by the same Version
                // class, so both sides are compared with one ordering.
                atLeast = v.compareTo(new Version(TMVersion.print(version))) >= 0;
            }
        } catch (final TMCommException tmcx) {
            s_log.info("unable to get agent version: " + tmcx.toString());
        } catch (final Version.IllegalVersionSpecification ivsx) {
            s_log.warn("unable to understand agent version: " + ivsx.toString());
        }

        return atLeast;
    }


    /**
     * Looks up targets of type oracle_emd through getTargetInstances. Returns null when there is
     * none. When there are several, it logs a warning and returns the first in the order the agent
     * listed them.
     */
    public TMTargetInstance getAgentTarget() throws TMExchangeException, TMCommException {
        TMTargetInstance agentTarget = null;

        final Collection<TMTargetInstance> agentTargets = getTargetInstances("oracle_emd");

        if (agentTargets.isEmpty()) {
            s_log.info(String.format("The agent has no %s target.", "oracle_emd"));
        } else {
            if (agentTargets.size() > 1) {
                s_log.warn(String.format("The agent has multiple %s targets: returning the first.",
                        "oracle_emd"));
            }

            agentTarget = agentTargets.iterator().next();
        }

        return agentTarget;
    }


    /**
     * Trims the id before the empty check, so an id made only of blanks is rejected with
     * IllegalArgumentException. The trimmed id is what goes into the request.
     */
    public String getAgentFetchletStateDir(String fetchletId) throws TMExchangeException, TMCommException {
        String result = null;

        if (fetchletId == null) {
            throw new IllegalArgumentException("fetchletId == null");
        }

        fetchletId = fetchletId.trim();

        if (fetchletId.isEmpty()) {
            throw new IllegalArgumentException("fetchletId.isEmpty()");
        }

        final GetFetchletStateDirRequest request = new GetFetchletStateDirRequest();
        request.setFetchletId(fetchletId);
        // makeSingleRequest already turns an agent-side exception into a thrown
        // TMExchangeException, so any reply seen here is a normal response whose type still has to
        // be checked.
        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetFetchletStateDirResponse) {
            result = ((GetFetchletStateDirResponse) reply).getFetchletStateDir();
        } else {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        return result;
    }


    /**
     * The plugin id is sent as given, without a null or empty check; the agent's environment for
     * that plugin is returned as the response carries it.
     */
    public TMEnvironment getPluginEnvironment(final String pluginId) throws TMExchangeException, TMCommException {
        TMEnvironment result = null;

        final GetPluginEnvironmentRequest request = new GetPluginEnvironmentRequest();

        request.setPluginId(pluginId);
        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetPluginEnvironmentResponse) {
            result = ((GetPluginEnvironmentResponse) reply).getEnvironment();
        } else {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        return result;
    }


    /**
     * Single round trip; the collection is returned as the response holds it, with no copy or
     * filtering.
     */
    public Collection<TMTargetType> getTargetTypes() throws TMExchangeException, TMCommException {
        Collection<TMTargetType> targetTypes = null;

        final GetTargetTypesRequest request = new GetTargetTypesRequest();
        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetTargetTypesResponse) {
            targetTypes = ((GetTargetTypesResponse) reply).getTargetTypes();
        } else {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        return targetTypes;
    }


    /**
     * Collects the type names of getTargetTypes into a HashSet, so duplicate names collapse to one
     * and the agent's order is not kept.
     */
    public Collection<String> getTargetTypeNames() throws TMExchangeException, TMCommException {
        final HashSet<String> targetTypeNames = new HashSet<String>();
        final Collection<TMTargetType> targetTypes = getTargetTypes();

        for (final TMTargetType tt : targetTypes) {
            targetTypeNames.add(tt.getTypeName());
        }

        return targetTypeNames;
    }


    public TMTargetInstance getTargetInstance(final TargetID target) throws TMExchangeException, TMCommException {
        return getTargetInstance(target, false);
    }


    /**
     * An empty type or name is rejected with NoSuchTargetException, carrying the agent URL, before
     * any request is sent. Otherwise the agent is asked for targets matching both type and name,
     * and the first match is returned; an empty answer also becomes NoSuchTargetException.
     */
    public TMTargetInstance getTargetInstance(final TargetID target, final boolean includeBroken)
            throws TMExchangeException, TMCommException {
        if (target.getTypeName().length() == 0 || target.getName().length() == 0) {
            final NoSuchTargetException nstx = new NoSuchTargetException(target.getTypeName(), target.getName());
            nstx.setURL(getAgentURL());
            throw nstx;
        }

        final Collection<TMTargetInstance> targets = getTargetInstances(target.getTypeName(), target.getName(),
                includeBroken, false);

        if (targets.size() < 1) {
            final NoSuchTargetException nstx = new NoSuchTargetException(target.getTypeName(), target.getName());
            nstx.setURL(getAgentURL());
            throw nstx;
        }

        return targets.iterator().next();
    }


    public Collection<TMTargetInstance> getTargetInstances() throws TMExchangeException, TMCommException {
        return getTargetInstances(false);
    }


    public Collection<TMTargetInstance> getTargetInstances(final boolean includeBroken) throws TMExchangeException,
            TMCommException {
        return getTargetInstances(includeBroken, false);
    }


    public Collection<TMTargetInstance> getTargetInstances(final boolean includeBroken,
            final boolean requireHostAndTZ) throws TMExchangeException, TMCommException {
        // Passing null for both type and name leaves both filters unset in the GetTargetsRequest,
        // which asks for every target the agent has.
        return getTargetInstances(null, null, includeBroken, requireHostAndTZ);
    }


    public Collection<TMTargetInstance> getTargetInstances(final String targetType) throws TMExchangeException,
            TMCommException {
        return getTargetInstances(targetType, false);
    }


    public Collection<TMTargetInstance> getTargetInstances(final String targetType, final boolean requireHostAndTZ)
            throws TMExchangeException, TMCommException {
        // Filters by type only; broken targets are excluded and requireHostAndTZ is passed on as
        // given.
        return getTargetInstances(targetType, null, false, requireHostAndTZ);
    }


    public void setMasterAgentStatus(final TargetID clusterTarget, final boolean isMaster) throws TMExchangeException,
            TMCommException {
        setMasterAgentStatus(clusterTarget, null, isMaster);
    }


    /**
     * Sets the master status of this agent for a cluster target. instanceTarget may be null and is
     * sent as given; only a DoneResponse counts as success, anything else is a protocol mismatch.
     */
    public void setMasterAgentStatus(final TargetID clusterTarget, final TargetID instanceTarget, final boolean isMaster)
            throws TMExchangeException, TMCommException {
        if (clusterTarget == null) {
            throw new IllegalArgumentException("clusterTarget == null");
        }

        final SetMasterAgentStatusRequest request = new SetMasterAgentStatusRequest();
        request.setClusterTarget(clusterTarget);
        request.setInstanceTarget(instanceTarget);
        request.setMaster(isMaster);
        final TMMessage reply = makeSingleRequest(request);

        if (!(reply instanceof DoneResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
    }


    /**
     * Sends one SetMasterAgentStatusRequest per cluster target in a single envelope. The returned
     * list holds, in ascending message-id order, null for each DoneResponse and the agent's
     * exception (with the URL set) for each failure. A wrong reply count or any other reply type
     * throws ProtocolException for the whole batch.
     */
    public List<TMExchangeException> setMasterAgentStatus(final List<TargetID> clusterTargets,
            List<TargetID> instanceTargets,
            final List<Boolean> isMaster) throws TMCommException {
        if (clusterTargets == null) {
            throw new IllegalArgumentException("clusterTargets == null");
        }

        if (clusterTargets.size() == 0) {
            throw new IllegalArgumentException("clusterTargets.size() == null");
        }

        if (isMaster == null) {
            throw new IllegalArgumentException("isMaster == null");
        }

        if (clusterTargets.size() != isMaster.size()) {
            throw new IllegalArgumentException("clusterTargets.size() != isMaster.size()");
        }

        final List<TMExchangeException> exceptions = new LinkedList<TMExchangeException>();

        // A null list is replaced by an empty one, so every index falls past its end and each
        // request gets a null instance target. A shorter list behaves the same way for its missing
        // positions.
        if (instanceTargets == null) {
            instanceTargets = new LinkedList<TargetID>();
        }

        final TMRequestEnvelope requestEnvelope = newRequestEnvelope();

        for (int targetI = 0; targetI < clusterTargets.size(); targetI++) {
            final SetMasterAgentStatusRequest request = new SetMasterAgentStatusRequest();
            request.setClusterTarget(clusterTargets.get(targetI));
            request.setInstanceTarget(targetI >= instanceTargets.size() ? null : instanceTargets.get(targetI));
            request.setMaster(isMaster.get(targetI));
            requestEnvelope.add(request);
        }

        // Reserved here because makeSingleRequest, which normally reserves, is bypassed for a
        // multi-request envelope; the reservation is released in the finally below.
        reserveTerminus();

        TMEnvelope responseEnvelope;

        try {
            responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
        } finally {
            // The response stream is closed before the reservation is released, so the next thread
            // that reserves the terminus does not find an unread reply on it.
            closeResponseInputStream();
            unreserveTerminus();
        }

        // A TreeMap keeps its keys sorted, so the loop below visits replies in ascending id order
        // regardless of their order in the envelope.
        final TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();

        if (responseEnvelope == null || responseEnvelope.size() != requestEnvelope.size()) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        // order the responses by their message id
        for (final TMMessage response : responseEnvelope) {
            messages.put((int) response.getId(), response);
        }

        for (final Integer messageId : messages.keySet()) {
            final TMMessage response = messages.get(messageId);

            if (response instanceof TMExchangeExceptionMessage) {
                final TMExchangeException tmxx = ((TMExchangeExceptionMessage) response).getException();
                tmxx.setURL(getAgentURL());
                exceptions.add(tmxx);
            } else if (response instanceof DoneResponse) {
                exceptions.add(null);
            } else {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
        }

        return exceptions;
    }


    public Collection<TMTargetInstance> getCompositeMembers(final TargetID compositeTarget, final String association)
            throws TMExchangeException, TMCommException {
        return null;
    }


    /**
     * Defaults to starting collection at once for the new target.
     */
    public void addTarget(final TMTargetInstance target) throws TMExchangeException, TMCommException {
        addTarget(target, true);
    }


    /**
     * Sends the single target through saveTargetsInternal in singleton lists; getResult is where a
     * failure the agent recorded for this target comes out as a TMExchangeException.
     */
    public void addTarget(final TMTargetInstance target, final boolean startCollecting) throws TMExchangeException, TMCommException {
        saveTargetsInternal(Collections.singletonList(target), Collections.singletonList(startCollecting))
                .getResult(target);
    }


    public List<String> addTargets(final List<TMTargetInstance> targets) throws TMExchangeException, TMCommException {
        return addTargets(targets, null);
    }


    /**
     * Returns one entry per input target, in input order: null for success and the exception
     * message for failure. Null or empty input returns an immutable empty list without contacting
     * the agent, unlike saveTargets, which rejects empty input.
     */
    public List<String> addTargets(final List<TMTargetInstance> targets, final List<Boolean> startCollecting)
            throws TMExchangeException, TMCommException {
        if (targets == null || targets.size() <= 0) {
            // return empty list for empty input
            return Collections.emptyList();
        }

        final Batch<TMTargetInstance, Void> results = saveTargetsInternal(targets, startCollecting);
        final ArrayList<String> messages = new ArrayList<String>(targets.size());

        // null message == success
        for (final TMTargetInstance target : targets) {
            try {
                results.getResult(target);
                messages.add(null);
            } catch (final TMExchangeException tmxx) {
                messages.add(tmxx.getMessage());
            }
        }

        return messages;
    }


    public Batch<TMTargetInstance, Void> saveTargets(final List<TMTargetInstance> targets) throws TMExchangeException,
            TMCommException {
        return saveTargets(targets, null);
    }


    /**
     * Rejects empty input, then checks the ADD_TARGET_EXCEPTIONS client feature through
     * proceedUsing before anything is sent, so callers get a Batch holding per-target results
     * instead of strings.
     */
    public Batch<TMTargetInstance, Void> saveTargets(final List<TMTargetInstance> targets,
            final List<Boolean> startCollecting) throws TMExchangeException, TMCommException {
        if (targets == null || targets.isEmpty()) {
            throw new IllegalArgumentException("targets isEmpty");
        }

        TMClientFeature.TM_CLIENT_FEATURE.ADD_TARGET_EXCEPTIONS.proceedUsing(this);

        return saveTargetsInternal(targets, startCollecting);
    }


    /**
     * Delegates to removeTargets and throws the exception mapped to this target, if there is one;
     * no entry for the target means the agent removed it.
     */
    public void removeTarget(final TargetID target) throws TMExchangeException, TMCommException {
        final Map<TargetID, TMExchangeException> exceptions = removeTargets(Collections.singletonList(target));

        if (exceptions.containsKey(target)) {
            throw exceptions.get(target);
        }
    }


    /**
     * Sends all targets in one RemoveTargetsRequest. The request's target list and the response's
     * exception list are paired by position, and only non-null exceptions are kept, keyed by
     * target. When the lists differ in length, only the shorter prefix is paired. Duplicate
     * targets are all sent; in the map a later exception replaces an earlier one for the same key.
     */
    public Map<TargetID, TMExchangeException> removeTargets(final Collection<TargetID> targets) throws TMExchangeException,
    TMCommException {
        if (targets == null) {
            throw new IllegalArgumentException("targets == null");
        }

        if (targets.size() == 0) {
            throw new IllegalArgumentException("targets isEmpty()");
        }

        final Map<TargetID, TMExchangeException> exceptions = new HashMap<TargetID, TMExchangeException>();
        final RemoveTargetsRequest request = new RemoveTargetsRequest();

        for (final TargetID target : targets) {
            request.addTarget(target);
        }

        final TMMessage reply = makeSingleRequest(request);

        if (!(reply instanceof RemoveTargetsResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        // The order in which targets were added to the request is the order the exception list is
        // matched against, index by index.
        final List<TargetID> removedTargets = request.getTargets();
        final List<TMExchangeException> exceptionList = ((RemoveTargetsResponse) reply).getExceptions();

        // Example: targets [A, B, C] and exceptions [null, e1] pair A with null and B with e1; C
        // has no counterpart and gets no entry.
        for (int targetI = 0, exceptionC = exceptionList.size(); targetI < removedTargets.size()
                && targetI < exceptionC; targetI++) {
            TMExchangeException tmxx = exceptionList.get(targetI);

            if (tmxx != null) {
                tmxx.setURL(getAgentURL());
                exceptions.put(removedTargets.get(targetI), tmxx);
            }
        }

        return exceptions;
    }


    /**
     * Wraps one target in an immutable singleton set; the upload timeout defaults to 0 through the
     * next overload.
     */
    public void recomputeTargetProperties(final TargetID target) throws TMExchangeException, TMCommException {
        recomputeTargetProperties(Collections.singleton(target));
    }


    public void recomputeTargetProperties(final Collection<TargetID> targets) throws TMExchangeException, TMCommException {
        recomputeTargetProperties(targets, 0);
    }


    /**
     * Any collection, even an empty one, is sent; only null is rejected. The upload timeout is
     * passed to the agent as given.
     */
    public void recomputeTargetProperties(final Collection<TargetID> targets, final int uploadTimeout) throws TMExchangeException, TMCommException {
        if (targets == null) {
            throw new IllegalArgumentException("targets == null");
        }

        final RecomputePropertiesRequest request = new RecomputePropertiesRequest();

        for (final TargetID target : targets) {
            request.addTarget(target);
        }

        request.setUploadTimeout(uploadTimeout);

        final TMMessage reply = makeSingleRequest(request);

        if (!(reply instanceof DoneResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
    }


    /**
     * Returns the agent's list of collection levels for the type as the response holds it; the
     * null check is the only validation.
     */
    public List<String> getCollectionLevels(final String targetType) throws TMExchangeException, TMCommException {
        if (targetType == null) {
            throw new IllegalArgumentException("targetType == null");
        }

        final GetCollectionLevelsRequest request = new GetCollectionLevelsRequest();
        request.setTargetType(targetType);

        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetCollectionLevelsResponse) {
            return ((GetCollectionLevelsResponse) reply).getCollectionLevels();
        }

        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }


    /**
     * Returns the agent's active collection for the target. A TargetCollection has its valid-if
     * conditions stripped before it is returned. A null collection from the agent gives null; a
     * collection of another class is reported as an agent-tier TMInternalError.
     */
    public TMTargetCollection getActiveTargetCollection(final TargetID target) throws TMExchangeException, TMCommException {
        if (target == null) {
            throw new IllegalArgumentException("target == null");
        }

        final GetActiveCollectionRequest request = new GetActiveCollectionRequest();
        request.setTarget(target);

        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetCollectionResponse) {
            final CxlTargetCollection collection = ((GetCollectionResponse) reply).getCollection();

            if (collection instanceof TMTargetCollection) {
                // remove valid ifs

                if (collection instanceof TargetCollection) {
                    ((TargetCollection) collection).stripValidIfs();
                }

                return (TMTargetCollection) collection;
            }

            if (collection == null) {
                return null;
            }

            throw new TMInternalError(TMInternalError.Tier.AGENT, "collection !instanceof TMTargetCollection");
        }

        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }


    /**
     * Replaces the target's whole collection through updateTargetCollection with REPLACE_ALL
     * scope; the returned list holds only non-null item exceptions.
     */
    public List<CollectionItemException> setTargetCollection(final TMTargetCollection collection) throws TMExchangeException, TMCommException {
        return updateTargetCollection(collection, SetCollectionRequest.UpdateScope.REPLACE_ALL);
    }


    /**
     * Sender name for envelopes made by newRequestEnvelope; stays null until setClientName is
     * called.
     */
    private String m_clientName;

    /**
     * Default request timeout in seconds, or null for none. makeSingleRequest copies it onto a
     * request whose own timeout is not positive; batch and streaming paths apply it themselves or
     * not at all.
     */
    private Integer m_requestTimeout;

    /**
     * Host name cached only when it came from agent metadata; the URL fallback in getHost is
     * recomputed on each call.
     */
    private String m_host;

    /**
     * OS name cached from agent metadata on the first getOSName call.
     */
    private String m_osName;

    /**
     * Agent time zone cached by getTimeZone once a non-null zone was found.
     */
    private TimeZone m_agentTZ;


    /**
     * Assigned in the static initializer from the client manager's logger factory.
     */
    private static final Logger s_log;


    /** Default quiesce timeout in seconds, one day */

    private static final int DEFAULT_QUIESCE_TIMEOUT = 24 * 60 * 60;


    private static final int TERMINUS_RESERVATION_INIT = 1;


    private static final int TERMINUS_RESERVATION_COUNT = 5;


    private static final String PRIMARYPASSWORD_PREFERRED_AUTHENTICATIONS = "password,publickey,keyboard-interactive,gssapi-with-mic";

    private static final String PRIMARYKEY_PREFERRED_AUTHENTICATIONS = "publickey,password,keyboard-interactive,gssapi-with-mic";


    /**
     * Thrown with the agent URL when a reply arrives but has an unexpected type; set in the static
     * initializer.
     */
    protected static final Message REQUEST_RESPONSE_MISMATCH;

    /**
     * Thrown with the agent URL when the reply envelope is missing or holds the wrong number of
     * replies.
     */
    protected static final Message INVALID_RESPONSE;


    /**
     * Protocol client paired with m_comm. Whenever m_comm is replaced by a clone, setTerminus
     * rebinds this client so the two stay paired.
     */
    protected TMClientProtocolClient m_protocolClient;

    /**
     * Terminus for ordinary requests. A streamed response can take the current terminus with it,
     * and this field then holds a clone, so code should read the field rather than keep a copy
     * across such calls.
     */
    protected TMClientTerminus m_comm;


	/**
	 * Sends one REPLACE_ALL SetCollectionRequest per collection in a single envelope. The result
	 * has one list per reply in ascending message-id order: the item exceptions from
	 * gatherCollectionItemExceptions, or null when the agent answered NoSuchTargetException.
	 * Collections are checked while the envelope is built, so a non-Cxl collection throws before
	 * anything is sent.
	 */
	public List<List<CollectionItemException>> setTargetCollections(List<TMTargetCollection> collections) throws TMExchangeException, TMCommException
	{
		if ( collections == null )
			throw new IllegalArgumentException("collections == null");

		List<List<CollectionItemException>> exceptions = new LinkedList<List<CollectionItemException>>();
		TMRequestEnvelope requestEnvelope = newRequestEnvelope();
		for ( TMTargetCollection collection : collections )
		{
			SetCollectionRequest request = new SetCollectionRequest();

			if ( !(collection instanceof CxlTargetCollection) )
				throw new IllegalArgumentException("collection !instanceof CxlTargetCollection");

			request.setCollection((CxlTargetCollection) collection);
			request.setUpdateScope(SetCollectionRequest.UpdateScope.REPLACE_ALL);
			request.setItemCount(collection.getCollectionItems().size());
			// Applied here because these requests bypass makeSingleRequest, which otherwise fills
			// a missing timeout from m_requestTimeout.
			if ( m_requestTimeout != null )
				request.setTimeout(m_requestTimeout.intValue());
			requestEnvelope.add(request);
		}

		TMEnvelope responseEnvelope;
		
		/* keep the terminus reserved until the response stream is closed */
		
		reserveTerminus();
		try
		{
			responseEnvelope =
				m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
		}
		finally
		{
			closeResponseInputStream();
			unreserveTerminus();
		}

		TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();
		// A missing envelope or a reply count different from the request count fails the whole
		// batch with INVALID_RESPONSE, before any reply is examined.
		if ( (responseEnvelope == null) ||
			 (responseEnvelope.size() != requestEnvelope.size()) )
			throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
		for ( TMMessage response : responseEnvelope )
			messages.put(Integer.valueOf((int) response.getId()), response);
		for ( Integer messageId : messages.keySet() )
		{
			TMMessage response = messages.get(messageId);
			// A missing target becomes a null entry rather than failing the batch. An agent
			// exception of any other kind is not a SetCollectionResponse, so it falls through to
			// ProtocolException and stops the loop.
			if ( (response instanceof TMExchangeExceptionMessage) &&
				 (((TMExchangeExceptionMessage) response).getException() instanceof NoSuchTargetException) )
				exceptions.add(null);
			else if ( response instanceof SetCollectionResponse )
				exceptions.add(gatherCollectionItemExceptions((SetCollectionResponse) response));
			else
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}

		return exceptions;
	}

	
	/**
	 * The type must be non-empty; collectionLevel is sent as given and may be null. Unlike
	 * getActiveTargetCollection, the returned collection is not stripped of valid-if conditions.
	 */
	public TMTargetCollection getDefaultCollection(String targetType, String collectionLevel) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(targetType) )
			throw new IllegalArgumentException("targetType == null");

		GetDefaultCollectionRequest request = new GetDefaultCollectionRequest();
		request.setTargetType(targetType);
		request.setCollectionLevel(collectionLevel);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof GetCollectionResponse )
		{
			CxlTargetCollection collection = ((GetCollectionResponse) reply).getCollection();
			if ( collection instanceof TMTargetCollection )
				return (TMTargetCollection) collection;
			else if ( collection == null )
				return null;
			else
				throw new TMInternalError(TMInternalError.Tier.AGENT, "collection !instanceof TMTargetCollection");
		}
		else
		{
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
	}


	
	
	/**
	 * Single-name form of getCollectionItems. A null list throws TMExchangeException, an empty
	 * list gives null, and more than one item throws because exactly one name was asked for. Both
	 * thrown exceptions carry the agent URL.
	 */
	public TMCollectionItem getCollectionItem(TargetID target, String collectionName) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(collectionName) )
			throw new IllegalArgumentException("collectionItem == null");
		
		List<String> collectionNames = new LinkedList<String>();
		collectionNames.add(collectionName);
		List<TMCollectionItem> collectionItems = getCollectionItems(target, collectionNames);
		if ( collectionItems == null )
		{
			TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("collectionItems == null"));
			tmxx.setURL(getAgentURL());
			throw tmxx;
		}
		else if ( collectionItems.isEmpty() )
			return null;
		else if ( collectionItems.size() > 1 )
		{
			TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("collectionItems is not singular"));
			tmxx.setURL(getAgentURL());
			throw tmxx;
		}
		else
			return collectionItems.get(0);
	}


	/**
	 * Single-item form of setCollectionItems. The list of item exceptions that call returns is
	 * dropped here, so per-item failures reported that way do not reach the caller.
	 */
	public void setCollectionItem(TargetID target, TMCollectionItem collectionItem) throws TMExchangeException, TMCommException
	{
		List<TMCollectionItem> collectionItems = new LinkedList<TMCollectionItem>();
		collectionItems.add(collectionItem);
		setCollectionItems(target, collectionItems);
	}


	/**
	 * Asks for the active collection limited to the named items, then reads each name back from
	 * the returned collection. The result therefore has one element per requested name, in request
	 * order. When the agent returns no collection at all, the result is an immutable empty list
	 * instead.
	 */
	public List<TMCollectionItem> getCollectionItems(TargetID target, List<String> collectionNames) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionNames == null )
			throw new IllegalArgumentException("collectionNames == null");

		GetActiveCollectionRequest request = new GetActiveCollectionRequest();
		request.setTarget(target);
		for ( String collectionName : collectionNames )
			request.addCollectionItem(collectionName);

		List<TMCollectionItem> collectionItems = new LinkedList<TMCollectionItem>();

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof GetCollectionResponse )
		{
			CxlTargetCollection cxlCollection = ((GetCollectionResponse) reply).getCollection();
			if ( cxlCollection instanceof TMTargetCollection )
			{
				TMTargetCollection collection = (TMTargetCollection) cxlCollection;
				for (String collectionName : collectionNames)
					collectionItems.add(collection.getCollectionItem(collectionName));
				return collectionItems;
			}
			else if ( cxlCollection == null )
				return Collections.<TMCollectionItem>emptyList();
			else
				throw new TMInternalError(TMInternalError.Tier.AGENT, "collection !instanceof TMTargetCollection");
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}

	
	/**
	 * Builds a fresh TargetCollection holding only the given items, with default items included,
	 * and sends it with SET_ITEMS scope instead of REPLACE_ALL. Returns the non-null item
	 * exceptions, each carrying the agent URL.
	 */
	public List<CollectionItemException> setCollectionItems(TargetID target, List<TMCollectionItem> collectionItems) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionItems == null )
			throw new IllegalArgumentException("collectionItems == null");

		SetCollectionRequest request = new SetCollectionRequest();

		TargetCollection collection = new TargetCollection();
		collection.setTargetName(target.getName());
		collection.setTargetType(target.getTypeName());
		collection.setDefaultIncluded(true);
		
		for ( TMCollectionItem collItem : collectionItems )
			collection.addCollectionItem(collItem);

		request.setCollection(collection);
		request.setUpdateScope(SetCollectionRequest.UpdateScope.SET_ITEMS);
		request.setItemCount(collection.getCollectionItems().size());

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof SetCollectionResponse )
			return gatherCollectionItemExceptions((SetCollectionResponse) reply);
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Removes one item. With one name in the request the list holds nothing or one exception, and
	 * a single exception is thrown to the caller.
	 */
	public void removeCollectionItem(TargetID target, String collectionItemName) throws TMExchangeException, TMCommException
	{
		List<String> collectionItemNames = new LinkedList<String>();
		collectionItemNames.add(collectionItemName);
		List<CollectionItemException> exceptions =
			removeCollectionItems(target, collectionItemNames);

		assert exceptions != null;
		if ( exceptions.size() == 1 )
		{
			CollectionItemException cix = exceptions.get(0);
			assert cix != null;
			throw cix;
		}
	}


	/**
	 * Removal is expressed as a SET_ITEMS update: each named item is sent with only its name and a
	 * schedule marked skipped. No separate remove request exists in this class.
	 */
	public List<CollectionItemException> removeCollectionItems(TargetID target, List<String> collectionItemNames) throws TMExchangeException, TMCommException
	{
		if ( target == null )
			throw new IllegalArgumentException("target == null");
		else if ( collectionItemNames == null )
			throw new IllegalArgumentException("collectionItemNames == null");

		SetCollectionRequest request = new SetCollectionRequest();

		TargetCollection collection = new TargetCollection();
		collection.setTargetName(target.getName());
		collection.setTargetType(target.getTypeName());
		collection.setDefaultIncluded(true);
		
		for ( String collItemName : collectionItemNames )
		{
			TMCollectionItem collItem = new TMCollectionItem();
			collItem.setCollName(collItemName);

			// The skipped schedule is the only setting each item carries besides its name.
			TMCollectionSchedule schedule = new TMCollectionSchedule();
			schedule.setSkipped(true);
			collItem.setSchedule(schedule);

			collection.addCollectionItem(collItem);
		}

		request.setCollection(collection);
		request.setUpdateScope(SetCollectionRequest.UpdateScope.SET_ITEMS);
		request.setItemCount(collection.getCollectionItems().size());

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof SetCollectionResponse )
			return gatherCollectionItemExceptions((SetCollectionResponse) reply);
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Reorders arguments for deployMetricExtensionInternal, which takes name before version; its
	 * status result is dropped.
	 */
	public void deployMetricExtension(String targetTypeName, String version, InputStream archive, String name) throws TMExchangeException, TMCommException
	{
		deployMetricExtensionInternal(targetTypeName, name, version, archive);
	}


	public void attachMetricExtension(String name, String version, TargetID target) throws TMExchangeException, TMCommException
	{
		attachMetricExtension(name, version, target, true);
	}


	/**
	 * Returns quietly when the map is empty and throws the target's exception when there is one
	 * entry for it. An entry keyed by another target leaves tmex null and the method returns. Two
	 * or more entries become IllegalStateException.
	 */
	public void attachMetricExtension(String name, String version, TargetID target, boolean startCollecting) throws TMExchangeException, TMCommException
	{
		List<TargetID> targets = new LinkedList<TargetID>();
		targets.add(target);
		Map<TargetID,TMExchangeException> exceptions = attachMetricExtension(name, version, targets, startCollecting);
		if ( exceptions.size() == 0 )
			return;
		else if ( exceptions.size() == 1 )
		{
			TMExchangeException tmex = exceptions.get(target);
			if ( tmex != null )
				throw tmex;
		}
		else
			throw new IllegalStateException("Received multiple exceptions");
	}


	public Map<TargetID,TMExchangeException> attachMetricExtension(String name, String version, List<TargetID> targets) throws TMExchangeException, TMCommException
	{
		return attachMetricExtension(name, version, targets, true);
	}


	/**
	 * All targets must share one type name, so the list is rejected as INCONSISTENT before any
	 * request when it mixes types. For example, two targets of typeA pass, while one of typeA and
	 * one of typeB give two names and fail. Returns the agent's map from target to exception.
	 */
	public Map<TargetID,TMExchangeException> attachMetricExtension(String name, String version, List<TargetID> targets, boolean startCollecting) throws TMExchangeException, TMCommException
	{
		if ( targets == null )
			throw new IllegalArgumentException("targets == null");
		if ( targets.isEmpty() )
			throw new IllegalArgumentException("targets.isEmpty()");

		HashSet<String> types = new HashSet<String>();
		for ( TargetID target : targets )
			types.add(target.getTypeName());
		if ( types.size() > 1 )
			throw new ExtensionArchiveException(ExtensionArchiveException.Objection.INCONSISTENT, new IllegalArgumentException("the list of targets is not homogenous"));

		AttachMetricExtensionRequest request = new AttachMetricExtensionRequest();
		request.setName(name);
		request.setVersion(version);
		request.setTargets(targets);
		request.setStartCollecting(startCollecting);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof AttachMetricExtensionResponse )
		{
			AttachMetricExtensionResponse response = (AttachMetricExtensionResponse) reply;
			return response.getMap();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Single-target form with the same handling of the returned map as attachMetricExtension:
	 * empty returns, one entry for the target throws it, more entries throw IllegalStateException.
	 */
	public void detachMetricExtension(String name, TargetID target) throws TMExchangeException, TMCommException
	{
		List<TargetID> targets = new LinkedList<TargetID>();
		targets.add(target);
		Map<TargetID,TMExchangeException> exceptions = detachMetricExtension(name, targets);
		if ( exceptions.size() == 0 )
			return;
		else if ( exceptions.size() == 1 )
		{
			TMExchangeException tmex = exceptions.get(target);
			if ( tmex != null )
				throw tmex;
		}
		else
			throw new IllegalStateException("Received multiple exceptions");
	}


	/**
	 * Unlike attachMetricExtension, no null, empty or same-type checks are made here; the list is
	 * sent as given and the agent's map is returned.
	 */
	public Map<TargetID,TMExchangeException> detachMetricExtension(String name, List<TargetID> targets) throws TMExchangeException, TMCommException
	{
		DetachMetricExtensionRequest request = new DetachMetricExtensionRequest();
		request.setName(name);
		request.setTargets(targets);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof DetachMetricExtensionResponse )
		{
			DetachMetricExtensionResponse response = (DetachMetricExtensionResponse) reply;
			return response.getMap();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Success is only a DoneResponse; the three identifying values are sent without validation.
	 */
	public void undeployMetricExtension(String targetTypeName, String name, String version) throws TMExchangeException, TMCommException
	{
		UndeployMetricExtensionRequest request = new UndeployMetricExtensionRequest();
		request.setTargetTypeName(targetTypeName);
		request.setName(name);
		request.setVersion(version);

		TMMessage reply = makeSingleRequest(request);
		if ( !(reply instanceof DoneResponse) )
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Returns the deployed flag carried by the response; any other reply type is a protocol
	 * mismatch.
	 */
	public boolean isMetricExtensionDeployed(String targetTypeName, String name, String version) throws TMExchangeException, TMCommException
	{
		IsMetricExtensionDeployedRequest request = new IsMetricExtensionDeployedRequest();
		request.setTargetTypeName(targetTypeName);
		request.setName(name);
		request.setVersion(version);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof IsMetricExtensionDeployedResponse )
		{
			IsMetricExtensionDeployedResponse response = (IsMetricExtensionDeployedResponse) reply;
			return response.isDeployed();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Returns the attached flag for the single target; any other reply type is a protocol
	 * mismatch.
	 */
	public boolean isMetricExtensionAttached(String name, String version, TargetID targetId) throws TMExchangeException, TMCommException
	{
		IsMetricExtensionAttachedRequest request = new IsMetricExtensionAttachedRequest();
		request.setName(name);
		request.setVersion(version);
		request.setTarget(targetId);

		TMMessage reply = makeSingleRequest(request);
		if ( reply instanceof IsMetricExtensionAttachedResponse )
		{
			IsMetricExtensionAttachedResponse response = (IsMetricExtensionAttachedResponse) reply;
			return response.isAttached();
		}
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Uses a wait time of 0 seconds for both the request and the terminus read timeout.
	 */
	public void upload() throws TMExchangeException, TMCommException
	{
		upload(0);
	}


	/**
	 * Sets the terminus read timeout and the request's timeout and wait time from one value, then
	 * restores the prior read timeout even on failure. The terminus takes milliseconds: a wait of
	 * 30 seconds sets a read timeout of 30000.
	 */
	public void upload(int waitTime) throws TMExchangeException, TMCommException
	{
		UploadRequest request = new UploadRequest();

		// Saved before the change so the finally block can put it back.
		int readTimeout = m_comm.getReadTimeout();
		m_comm.setReadTimeout((int) TimeUnit.SECONDS.toMillis(waitTime));
		request.setTimeout(waitTime);
		request.setWaitTime(waitTime);
		try
		{
			TMMessage reply = makeSingleRequest(request);
			if ( !(reply instanceof DoneResponse) )
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
		finally
		{
			m_comm.setReadTimeout(readTimeout);
		}
	}


	/**
	 * Success is a DoneResponse; setRepositoryURL calls this in a loop to learn when the agent
	 * answers again.
	 */
	public void pingOMS() throws TMExchangeException, TMCommException
	{
		TMMessage reply = makeSingleRequest(new PingOMSRequest());
		if ( !(reply instanceof DoneResponse) )
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * Requires the PING_PEER client feature, then returns the long value carried by the
	 * LongResponse.
	 */
	public long pingPeer(String peerAgentId) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(peerAgentId) )
			throw new IllegalArgumentException("peerAgentId isEmpty");
		
		TMClientFeature.TM_CLIENT_FEATURE.PING_PEER.proceedUsing(this);
		
		TMMessage reply = makeSingleRequest(new PingPeerRequest(peerAgentId));
		if ( reply instanceof LongResponse )
			return ((LongResponse) reply).getValue();
		else
			throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
	}


	/**
	 * A timeout of 0 means a disconnect during the change is not followed by any pinging.
	 */
	public void setRepositoryURL(String repositoryURL, String registrationPassword) throws TMExchangeException, TMCommException
	{
		setRepositoryURL(repositoryURL, registrationPassword, 0);
	}


	/**
	 * Trims and sends the new repository URL. On a secure terminus a non-blank registration
	 * password is required and sent trimmed. If the agent drops the connection while applying it
	 * and timeout is positive, the method pings until a ping succeeds or the time runs out. With
	 * timeout 0 the disconnect is swallowed and the call returns normally.
	 */
	public void setRepositoryURL(String repositoryURL, String registrationPassword, int timeout) throws TMExchangeException, TMCommException
	{
		if ( StringUtils.isEmpty(repositoryURL) )
			throw new IllegalArgumentException("repositoryURL == null");

		repositoryURL = repositoryURL.trim();

		if ( repositoryURL.isEmpty() )
			throw new IllegalArgumentException("repositoryURL.trim().isEmpty()");

		SetRepositoryURLRequest request = new SetRepositoryURLRequest();
		request.setRepositoryURL(repositoryURL);

		// A non-secure terminus sends no password, even when one is given.
		if ( m_comm.isSecure() )
		{
			if ( (registrationPassword == null) || registrationPassword.trim().isEmpty() )
			{
				TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("secure mode requires a registration password to change the REPOSITORY_URL"));
				tmxx.setURL(getAgentURL());
				throw tmxx;
			}
			else
			{
				request.setRegistrationPassword(registrationPassword.trim());
			}
		}
	
		try
		{
			TMMessage reply = makeSingleRequest(request);
			if ( !(reply instanceof DoneResponse) )
				throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
		}
		catch (DisconnectedException dx)
		{
			if ( timeout > 0 )
			{
				// cx starts as the timeout error. A ping failing with something other than
				// TMExchangeException, such as TMCommException, leaves cx unchanged, so the
				// timeout or the last exchange error is what is finally thrown.
				TMExchangeException cx = new TimeoutException(new HardcodedMessage("timeout trying to successfully ping the OMS using the new repository URL after {0} seconds", Integer.toString(timeout)), TMInternalError.Tier.CLIENT);
				cx.setURL(getAgentURL());

				// keep pinging the OMS until it answers or the timeout elapses
				long millisRemaining = TimeUnit.SECONDS.toMillis(timeout);
				// With timeout 10 the pings run at about 0, 3, 6 and 9 seconds, and the last sleep
				// is capped at the 1 second left, giving one more ping near 10 before the loop
				// ends.
				long timeoutTime = System.currentTimeMillis() + millisRemaining;
				do
				{
					try
					{
						pingOMS();
						cx = null;
					}
					catch (Exception x)
					{
						if ( x instanceof TMExchangeException )
							cx = (TMExchangeException) x;
					}
					millisRemaining = timeoutTime - System.currentTimeMillis();
					if ( cx != null && millisRemaining > 0 )
					{
						try
						{
							Thread.sleep(Math.min(millisRemaining, TimeUnit.SECONDS.toMillis(3)));
						}
						catch (InterruptedException ix)
						{
							// An interrupted sleep is only logged; the loop goes on pinging until
							// success or the deadline.
							s_log.info("setRepositoryURL interrupted between pingOMS calls");
						}
					}
				}
				while ( cx != null && millisRemaining > 0 );
				if ( cx != null )
				{
					throw cx;
				}
			}
		}
	}


	/**
	 * Passes a timeout of 0 milliseconds to the timed overload.
	 */
	public Properties getUploadManagerStatus() throws TMExchangeException, TMCommException
	{
		return getUploadManagerStatus(0);
	}


  
  /**
   * Implementation of 
   *  {@link TMClient#getUploadManagerStatus(int)}
   */
  @Override
  public Properties getUploadManagerStatus(int timeout) 
    throws TMExchangeException,
           TMCommException
  {
    // Here timeout is in milliseconds: it goes straight to the read timeout and is converted to
    // whole seconds for the request, truncating, so 2500 gives 2. With 0 the request timeout is 0,
    // and makeSingleRequest then substitutes m_requestTimeout when it is set.
    int readTimeout = m_comm.getReadTimeout();
    m_comm.setReadTimeout(timeout);
    StatusUploadManagerRequest request = new StatusUploadManagerRequest();
    request.setTimeout((int)TimeUnit.MILLISECONDS.toSeconds(timeout));
    try
    {
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof StatusUploadManagerResponse)
    {
      return ((StatusUploadManagerResponse) reply).getStatusProperties();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    }
    finally
    {
      m_comm.setReadTimeout(readTimeout);
    }
    
  }

  

  /**
   * Implementation of 
   *  {@link TMClient#setMetricThresholds(TMTargetCollection)}
   */
  @Override
  public List<CollectionItemException> setMetricThresholds
    (TMTargetCollection collection)
    throws TMExchangeException,
           TMCommException
  {
    // Same path as setTargetCollection, but with UPDATE_THRESHOLD scope.
    return updateTargetCollection
      (collection, SetCollectionRequest.UpdateScope.UPDATE_THRESHOLD);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getBlackout(String)}
   */
  @Override
  public TMBlackout getBlackout(String blackoutId)
    throws TMExchangeException,
           TMCommException
  {
    // Asks for blackouts by GUID and returns the first one that is a TMBlackout. An empty list, or
    // one with no such entry, becomes NoSuchBlackoutException with the agent URL.
    GetBlackoutsRequest request = new GetBlackoutsRequest();
    request.setBlackoutGuid(blackoutId);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetBlackoutsResponse)
    {
      for(CxlBlackout bout : ((GetBlackoutsResponse) reply).getBlackouts())
      {
        if(bout instanceof TMBlackout)
        {
          return (TMBlackout)bout;
        }
      }

      NoSuchBlackoutException nsbx = new NoSuchBlackoutException();
      nsbx.setErrorMessage(new HardcodedMessage("no blackout found"));
      nsbx.setURL(getAgentURL());
      throw nsbx;
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#setBlackout(TMBlackout)}
   */
  @Override
  public void setBlackout(TMBlackout blackout)
    throws TMExchangeException,
           TMCommException
  {
    // A blackout not created from the console and with no description gets one before sending; for
    // a blackout named patch that is Starting Blackout patch. The caller's object is changed in
    // place. A blackout that is not a CxlBlackout is rejected without sending.
    if(blackout == null)
    {
      throw new IllegalArgumentException("blackout == null");
    }
    else if(blackout instanceof CxlBlackout)
    {
      SetBlackoutRequest request = new SetBlackoutRequest();
      if( ! blackout.isConsoleCreated() && blackout.getDescription() == null)
      {
        blackout.setDescription("Starting Blackout " + blackout.getName());
      }
      
      request.setBlackout((CxlBlackout)blackout);
      TMMessage reply = makeSingleRequest(request);
      if( ! (reply instanceof DoneResponse))
      {
       throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
      
    }
    else
    {
      throw new IllegalArgumentException("blackout !instanceof CxlBlackout");
    }
  }


  
  /**
   * Implementation of 
   *  {@link TMClient#setBlackouts(List)}
   */
  @Override
  public List<TMExchangeException> setBlackouts(List<TMBlackout> blackouts) throws TMExchangeException,
      TMCommException
  {
    // Same batch shape as setMasterAgentStatus: one SetBlackoutRequest per blackout in one
    // envelope, replies ordered by message id, null for success and the exception for failure.
    // Descriptions are filled in before each type check, so when a later blackout is rejected,
    // earlier ones may already have been changed.
    if (blackouts == null)
    {
      throw new IllegalArgumentException("blackouts == null");
    }
    else if (blackouts.size() == 0)
    {
      throw new IllegalArgumentException("blackouts.size() == null");
    }
    List<TMExchangeException> exceptions = new LinkedList<TMExchangeException>();
    TMRequestEnvelope requestEnvelope = newRequestEnvelope();
    /*
     * create a Request Envelope that will have as many requests to set
     * blackouts messages as there are blackouts
     */
    for (TMBlackout blackout : blackouts)
    {
      SetBlackoutRequest request = new SetBlackoutRequest();
      if (!blackout.isConsoleCreated() && blackout.getDescription() == null)
      {
        blackout.setDescription("Starting Blackout " + blackout.getName());
      }
      if (blackout instanceof CxlBlackout)
      {
        request.setBlackout((CxlBlackout) blackout);
        requestEnvelope.add(request);
      }
      else
      {
        throw new IllegalArgumentException("blackouts[i] !instanceof CxlBlackout");
      }
    }
    /*
     * Now get the response and stream in a response for each request
     */
    TMEnvelope responseEnvelope;
    // Reserved directly because makeSingleRequest is bypassed for a multi-request envelope; the
    // finally closes the response stream and then releases.
    reserveTerminus();
    try
    {
      responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
    }
    finally
    {
      closeResponseInputStream();
      unreserveTerminus();
    }
    /*
     * we now have a response envelope which has a series of responses:
     * TMExchangeExceptionMessage when exception happens with set blackout attributes
     * DoneResponse set blackout went fine for this blackout
     */
    /*
     * responses are sorted by request ID
     */
    TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();
    if (responseEnvelope != null && responseEnvelope.size() == requestEnvelope.size())
    {
      for (TMMessage response : responseEnvelope)
      {
        messages.put((int) response.getId(), response);
      }
      for (Integer messageId : messages.keySet())
      {
        TMMessage response = messages.get(messageId);
        if (response instanceof TMExchangeExceptionMessage)
        {
          TMExchangeException tmxx = ((TMExchangeExceptionMessage) response).getException();
          tmxx.setURL(getAgentURL());
          exceptions.add(tmxx); // responseId has index for blackout in input
                                // list
        }
        else if (response instanceof DoneResponse)
        {
          exceptions.add(null);
        }
        else
        {
          throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
      }
    }
    else
    {
      throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
    }
    return exceptions;
  }


  
  /**
   * Implementation of 
   *  {@link TMClient#removeBlackout(String, boolean)}
   */
  @Override
  public void removeBlackout(String blackoutId, boolean onlyIfNoClockSkew)
    throws TMExchangeException,
           TMCommException
  {
    // The flag is sent as the request's clock-skew check setting; the GUID must be non-empty.
    if(StringUtils.isEmpty(blackoutId))
    {
      throw new IllegalArgumentException("blackoutId is empty");
    }
    else
    {
      RemoveBlackoutRequest request = new RemoveBlackoutRequest();
      request.setBlackoutGuid(blackoutId);
      request.setCheckingClockSkew(onlyIfNoClockSkew);
      TMMessage reply = makeSingleRequest(request);
      if( ! (reply instanceof DoneResponse))
      {
       throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
    }    
  }


  /**
   * Implementation of 
   *  {@link TMClient#removeBlackout(String)}
   */
  @Override
  public void removeBlackout(String blackoutId)
    throws TMExchangeException,
           TMCommException
  {
    // Removes without the clock-skew condition.
    removeBlackout(blackoutId, false);
  }


  /**
   * Implementation of 
   *  {@link TMClient#endBlackout(String, Calendar)}
   */
  @Override
  public boolean endBlackout(String blackoutId, Calendar endTime)
    throws TMExchangeException,
           TMCommException
  {
    // Requires the END_BLACKOUT client feature. The end time goes out as epoch milliseconds, so
    // the calendar's time zone does not change the instant sent. Returns the agent's expired flag.
    if(StringUtils.isEmpty(blackoutId))
    {
      throw new IllegalArgumentException("blackoutId is empty");
    }
    else if(endTime == null)
    {
      throw new IllegalArgumentException("endTime == null");
    }
    else
    {
      TMClientFeature.TM_CLIENT_FEATURE.END_BLACKOUT.proceedUsing(this);
      if (s_log.isDebugEnabled())
      {
        s_log.debug(String.format("endTime: %s", endTime));
      }
      EndBlackoutRequest request = new EndBlackoutRequest();
      request.setBlackoutId(blackoutId);
      request.setEndTime(endTime.getTimeInMillis());
      TMMessage reply = makeSingleRequest(request);
      if(reply instanceof EndBlackoutResponse)
      {
        return ((EndBlackoutResponse)reply).isExpired();
      }
      else
      {
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      }
    }    
  }


  /**
   * Implementation of 
   *  {@link TMClient#getBlackouts(List)}
   */
  public Collection<TMBlackout> getBlackouts(List<TargetID> targets)
    throws TMExchangeException,
           TMCommException
  {
    // A null target list sends a request with no targets. Response entries that are not TMBlackout
    // are skipped, and the rest are returned in a new list in response order.
    List<TMBlackout> blackouts = new LinkedList<TMBlackout>();
    {
    GetBlackoutsRequest request = new GetBlackoutsRequest();
    if ( targets != null )
      for(TargetID target : targets)
      {
        request.addTarget(target);
      }
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetBlackoutsResponse)
    {
      for(CxlBlackout bout : ((GetBlackoutsResponse) reply).getBlackouts())
      {
        if(bout instanceof TMBlackout)
        {
          blackouts.add((TMBlackout)bout);
        }
      }
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }  
  return blackouts;
  }


  /**
   * Implementation of 
   *  {@link TMClient#getBlackouts(TargetID)}
   */
  @Override
  public Collection<TMBlackout> getBlackouts(TargetID target)
    throws TMExchangeException,
           TMCommException
  {
    // Wraps one target in a list; unlike the list form, a null target is rejected here.
    if(target == null)
    {
      throw new IllegalArgumentException("target == null");
    }
    List<TargetID> targets = new ArrayList<TargetID>();
    targets.add(target);
    return getBlackouts(targets);
  }


  /**
   * Implementation of 
   *  {@link TMClient#isBlackedout(TargetID)}
   */
  @Override
  public boolean isBlackedout(TargetID target)
    throws TMExchangeException,
           TMCommException
  {
    // Sends the target's name and type separately and returns the agent's flag.
    IsBlackedoutRequest request = new IsBlackedoutRequest();
    request.setTargetName(target.getName());
    request.setTargetType(target.getTypeName());
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof IsBlackedoutResponse)
    {
      return ((IsBlackedoutResponse) reply).isBlackedout();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric)
    throws TMExchangeException,
           TMCommException
  {
    // No metric input, cached results allowed.
    return getMetricCollectionResult(metric, null, true);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, TMMetricInput)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      TMMetricInput input)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResult(metric, input, true);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, boolean)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    return getMetricCollectionResult(metric, null, allowCached);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResult(MetricID, TMMetricInput, boolean)}.
   */
  @Override
  public TMCollectionResult getMetricCollectionResult(MetricID metric,
                                                      TMMetricInput input,
                                                      boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    // Timeout precedence: a positive metric timeout in the input becomes the request timeout.
    // Otherwise, if m_requestTimeout is set, it is written into the metric input, creating one
    // when input is null. makeSingleRequest later fills the request timeout from the same field.
    // The caller's input object is changed in that case.
    GetMetricDataRequest request = new GetMetricDataRequest();

    int metricTimeout = input == null ? -1 : input.getMetricTimeout();
    if(metricTimeout > 0)
    {
      request.setTimeout(metricTimeout);
    }
    else
    {
      if(m_requestTimeout != null)
      {
        if(input == null)
          input = new TMMetricInput((int)m_requestTimeout);
        else
          input.setMetricTimeout(m_requestTimeout);
      }
    }
    request.setMetric(metric);
    
    request.setMetricInput(input);
    request.setCacheAllowed(allowCached);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetMetricDataResponse)
    {
      return ((GetMetricDataResponse)reply).getCollectionResult();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, boolean)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    // No per-metric inputs; allowCached is passed through.
    return getMetricCollectionResults(metrics, null, allowCached);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, List)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, List<TMMetricInput> inputs)
    throws TMExchangeException,
           TMCommException
  {
    // Cached results allowed.
    return getMetricCollectionResults(metrics, inputs, true);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResults(List, List, boolean)}.
   */
  @Override
  public TMCollectionResultList getMetricCollectionResults
    (List<MetricID> metrics, List<TMMetricInput> inputs, boolean allowCached)
    throws TMExchangeException,
           TMCommException
  {
    // Batch path with uploads not required; see getMetricCollectionResultBatch for the 256-request
    // envelopes.
    return getMetricCollectionResultBatch(metrics, inputs, allowCached, false);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric)
    throws TMExchangeException,
           TMCommException
  {
    // The cast picks the Calendar overload over the deprecated Date one; null means no cutoff.
    return getMetricHistory(metric, (Calendar)null);
  }

  
  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, Calendar)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, Calendar cutoff)
    throws TMExchangeException,
           TMCommException
  {
    // Passes seconds as -1 to the full form.
    return getMetricHistory(metric, cutoff, -1);
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, int)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, int seconds)
    throws TMExchangeException,
    TMCommException
  {
    // The null cutoff is cast to Calendar so the Calendar overload is chosen.
    return getMetricHistory(metric, (Calendar)null, seconds);
  }

  
  /**
   * Implementation of 
   *  {@link TMClient#getMetricHistory(MetricID, Calendar, int)}.
   */
  @Override
  public TMCollectionResultList getMetricHistory(MetricID metric, Calendar cutoff, int seconds)
    throws TMExchangeException,
    TMCommException
  {
    // The cutoff is sent as a Date only when given; seconds is set on every request, including -1
    // from the shorter overloads.
    GetMetricHistoryRequest request = new GetMetricHistoryRequest();
    request.setMetric(metric);
    if (cutoff != null)
      request.setCutoff(cutoff.getTime());
    request.setSeconds(seconds);
    TMMessage reply = makeSingleRequest(request);
    if( reply instanceof GetMetricHistoryResponse)
    {
      GetMetricHistoryResponse response = (GetMetricHistoryResponse)reply;
      return response.getResultList();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#getMetricCollectionResultStream
   *       (MetricID,TMMetricInput,TMMetricOutput)}.
   */
  @Override
  public TMCollectionResultStream getMetricCollectionResultStream
    (MetricID metric, TMMetricInput input, TMMetricOutput output)
    throws TMExchangeException,
           TMCommException
  {
    // Asks for a stream of fresh results, not uploaded, repeating at the output's interval, so
    // output must be non-null. On success the current terminus, still holding the unread response,
    // goes to the returned stream, and this client switches to a clone. responseConsumed is
    // cleared on that path so the finally leaves the reply stream open for the reader.
    GetStreamedMetricDataRequest request = new GetStreamedMetricDataRequest();
    request.setMetric(metric);
    request.setMetricInput(input);
    request.setRepeatInterval(output.getRepeatInterval());
    request.setCacheAllowed(false);
    request.setUploadRequired(false);

    // Unlike getMetricCollectionResult, m_requestTimeout is not applied here; a non-positive input
    // timeout leaves the request's own default.
    int requestTimeout = input == null ? -1 : input.getMetricTimeout();
    if(requestTimeout > 0)
    {
      request.setTimeout(requestTimeout);
    }

    boolean responseConsumed = true;

    reserveTerminus();
    try
    {
      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);
      TMEnvelope reply = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
      if(reply instanceof TMResponseEnvelope && reply.size() == 1)
      {
        TMResponseEnvelope responseEnvelope = (TMResponseEnvelope)reply;
        TMMessage response = responseEnvelope.iterator().next();
        if(response instanceof TMExchangeExceptionMessage)
        {
          TMExchangeException tmxx =
            ((TMExchangeExceptionMessage)response).getException();
          tmxx.setURL(getAgentURL());
          throw tmxx;
        }
        else if(response instanceof GetStreamedMetricDataResponse)
        {
          try
          {
            // the stream keeps the current terminus; this client goes on with a clone
            TMClientTerminus comm = m_comm;
            // The protocol client is rebound to the clone on the next line so later requests do
            // not touch the connection the stream is reading.
            m_comm = (TMClientTerminus)((oracle.sysman.emSDK.agent.comm.TMClientTerminus)m_comm).clone();
            m_protocolClient.setTerminus(m_comm);
            responseConsumed = false;
            return new TMCollectionResultStreamImpl
              ((GetStreamedMetricDataResponse)response, comm);
          }
          catch(IOException x)
          {
            CommIOException ciox = new CommIOException
              (new HardcodedMessage
                 ("streaming metric data: error creating stream"),
               x);
            ciox.setURL(getAgentURL());
            throw ciox;  
          }
        }
        else
        {
          throw new ProtocolException
            (REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
      }
      else
      {
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
      }
    }
    finally
    {
      // On the success path responseConsumed is false and the stream keeps the response; the
      // reservation is still released so this client can use its clone.
      if(responseConsumed)
        closeResponseInputStream();
      unreserveTerminus();
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#collectMetric(MetricID,TMMetricInput)}.
   */
  @Override
  public TMCollectionResult collectMetric
    (MetricID metric, TMMetricInput input)
    throws TMExchangeException, TMCommException
  {
    // Forces a fresh collection (no cache) and asks for the result to be uploaded.
    // m_requestTimeout reaches this request only through makeSingleRequest, not through the metric
    // input.
    GetMetricDataRequest request = new GetMetricDataRequest();
    request.setMetric(metric);
    request.setMetricInput(input);
    request.setCacheAllowed(false);
    request.setUploadRequired(true);

    TMMessage reply = makeSingleRequest(request);
    
    if(reply instanceof GetMetricDataResponse)
    {
      return ((GetMetricDataResponse)reply).getCollectionResult();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Implementation of 
   *  {@link TMClient#collectMetrics(List,List)}.
   */
  @Override
  public TMCollectionResultList collectMetrics
    (List<MetricID> metrics, List<TMMetricInput> inputs)
    throws TMExchangeException, TMCommException
  {
    // Batch form of collectMetric: cache off, upload on.
    return getMetricCollectionResultBatch(metrics, inputs, false, true);
  }


  /**
   * Implementation of 
   *  {@link TMClient#runCollections(List,List)}.
   */
  @Override
  public Collection<TMCollectionStatus> runCollections
    (List<CollectionID> collItems, List<TMMetricInput> inputs)
    throws TMExchangeException,
           TMCommException
  {
    // A null post-load list makes runCollectionsInternal wait for each entry's post-load
    // processing.
    return runCollectionsInternal(collItems, inputs, null);
  }

  
  /**
   * Implementation of
   *  {@link TMClient#runCollectionsNoPostLoad(List,List,List)}.
   */
  @Override
  public Collection<TMCollectionStatus> runCollectionsNoPostLoad(
    List<CollectionID> collItems, List<TMMetricInput> inputs, List<String> postLoadIDs)
    throws TMExchangeException, TMCommException
  {
    // A non-null list means post-load ids are collected instead of waited on. A null argument
    // becomes a throwaway list, so the wait is skipped either way.
    return runCollectionsInternal(
      collItems, inputs, postLoadIDs == null ? new LinkedList<String>() : postLoadIDs);
  }


  @Override
  public Collection<TMAlertState> getAlertStates(TargetID target) 
    throws TMExchangeException, TMCommException
  {
    // Null collection and metric names are sent as is.
    return getAlertStates(target, null, null);
  }

  
  @Override
  public Collection<TMAlertState> getAlertStates(TargetID target,
                                                 String collectionName,
                                                 String metricName)
    throws TMExchangeException, TMCommException
  {
    // Feeds each AlertState of the response into a TMAlertStateImpl and returns its view. A null
    // alert list from the agent gives the view of an empty TMAlertStateImpl.
    GetAlertStatesRequest request = new GetAlertStatesRequest();
    request.setTargetId(target);
    request.setCollectionName(collectionName);
    request.setMetricName(metricName);
    TMMessage reply = makeSingleRequest(request);
    if(reply instanceof GetAlertStatesResponse)
    {
      GetAlertStatesResponse response = (GetAlertStatesResponse) reply;
      TMAlertStateImpl alerts = new TMAlertStateImpl();
      if (response.getAlerts() != null )
      {
        for(AlertState s : response.getAlerts())
          alerts.add(s);
      }
      return alerts.getAlertState();
    }
    else
    {
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  @Override
  public void resetAlertStates(TargetID target, Collection<TMAlertState> alertStates) throws TMExchangeException, TMCommException 
  {
    ModifySevStateRequest request = new ModifySevStateRequest();
    request.setTargetId(target);
    request.setAction(ModifySevStateRequest.MODIFY_REQUEST.RESETALERTSTATE);
    // Copies the collection into an ArrayList for the request; a null collection makes this copy
    // throw NullPointerException before anything is sent.
    ArrayList<TMAlertState> alertList = new ArrayList<TMAlertState> (alertStates);
    request.setAlerts(alertList);
    TMMessage reply = makeSingleRequest(request);
    if(!(reply instanceof DoneResponse))
    {     
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
  }


  /**
   * Same request type as resetAlertStates with the IGNOREOCCS action; the caller's list is passed
   * without copying.
   */
  public void ignoreOccurences(TargetID target, List<TMAlertState> alertStates) throws TMExchangeException, TMCommException 
  {
    ModifySevStateRequest request = new ModifySevStateRequest();
    request.setAction(ModifySevStateRequest.MODIFY_REQUEST.IGNOREOCCS);
    request.setTargetId(target);
    request.setAlerts(alertStates);
    TMMessage reply = makeSingleRequest(request);

    if(!(reply instanceof DoneResponse))
    {     
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    
  }


  /**
   * Any successful reply gives SUCCEEDED, but output is written only when the reply is a
   * RunAdminActionResponse. A ProtocolException, including a wrong reply count, is logged and
   * turned into FAILED; other exceptions propagate.
   */
  public TMOperationStatus runAdminAction(TMAdminAction action, TMMetadataConfigurable configuration, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    RunAdminActionRequest request = new RunAdminActionRequest();
    request.setAdminAction(action);
    request.setMetadataConfiguration(configuration);
    try
    {
      TMMessage reply = makeSingleRequest(request);
      if (reply instanceof RunAdminActionResponse)
        output.setOutput(((RunAdminActionResponse)reply).getResult());
      return TMOperationStatus.SUCCEEDED;
    }
    catch (ProtocolException px)
    {
      s_log.error(px.getMessage());
      return TMOperationStatus.FAILED;
    }
  }


  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMOperationInput input)
    throws TMExchangeException, TMCommException
  {
    // The shorter overloads take the operation's own environment and default to a null output.
    return performOperation(operation, authScheme, operation.environment(), input, null);
  }


  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMEnvironment environment, TMOperationInput input)
    throws TMExchangeException, TMCommException
  {
    return performOperation(operation, authScheme, environment, input, null);
  }


  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMOperationInput input, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    return performOperation(operation, authScheme, operation.environment(), input, output);
  }


  public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme authScheme, TMEnvironment environment, TMOperationInput input, TMOperationOutput output)
    throws TMExchangeException, TMCommException
  {
    // only internal commands flagged as run-as-agent may use the agent user
    InternalCommandType internalCmdType = InternalCommandType.getInternalCommandType(operation.getCommand());
    // A command with no internal command type cannot run as the agent user, so an agent-user
    // scheme is refused for it.
    boolean canRunAsAgent = internalCmdType != null && internalCmdType.isRunAsAgent();
    if (!canRunAsAgent && authScheme instanceof TMAgentUserAuthScheme)
      throw new IllegalArgumentException("authScheme instanceof TMAgentUserAuthScheme");
    // Every other scheme, including null, goes on to performOperationInternal, which rejects null.
    return performOperationInternal(operation, authScheme, environment, input, output);
  }


  /**
   * Builds a handle from the id of the terminus's last execution. The flag passed is true when the
   * terminus has no execution name. A non-Long id, including null, is an IllegalStateException.
   */
  public TMTaskHandle getCurrentRequestTask()
  {
    Object executionId = m_comm.getLastExecutionId();
    if (executionId instanceof Long)
      return new RequestTaskHandle((Long)executionId, m_comm.getExecutionName() == null);
    throw new IllegalStateException("m_comm.getLastExecutionId() !instanceof Long");
  }


  /**
   * Sends the abort on a terminus chosen by acquireAbortTerminus, so it can run while another
   * thread holds this client's connection. Returns true whenever it does not throw; a
   * ProtocolException during the abort is only logged.
   */
  public boolean abortOperation(TMTaskHandle handle)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    AbortOperationRequest request = new AbortOperationRequest();
    request.setTaskHandle(handle);
    makeAbortOperationRequest(request);
    return true;
  }


  /**
   * A given scheme is validated locally first; null is allowed and sent as a null scheme.
   */
  public boolean abortOperation(TMTaskHandle handle, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    if (authScheme != null)
      validateAuthScheme(authScheme);
    AbortOperationRequest request = new AbortOperationRequest();
    request.setTaskHandle(handle);
    request.setAuthScheme(authScheme);
    makeAbortOperationRequest(request);
    return true;
  }


  /**
   * Aborts both ends of a piped operation with one request to the sink agent. The source abort,
   * with a handle derived by toSourceTaskHandle and the source credentials, is embedded and
   * encrypted with the source agent's key. Unlike the other overloads, this goes through
   * makeSingleRequest on the shared terminus, so it waits for a running exchange.
   */
  public boolean abortOperation(TMTaskHandle handle, String sourceId, TMAuthScheme sourceAuthScheme, TMAuthScheme sinkAuthScheme)
    throws TMExchangeException, TMCommException, IllegalAccessException
  {
    if (handle == null)
      throw new IllegalArgumentException("handle == null");
    if (sourceAuthScheme != null)
      validateAuthScheme(sourceAuthScheme);
    if (sinkAuthScheme != null)
      validateAuthScheme(sinkAuthScheme);

    AbortOperationRequest abortSourceRequest = new AbortOperationRequest();
    abortSourceRequest.setTaskHandle(toSourceTaskHandle(handle));
    abortSourceRequest.setAuthScheme(sourceAuthScheme);

    AbortPipedOperationRequest abortSinkRequest = new AbortPipedOperationRequest(abortSourceRequest);
    // getAgentKey gives null for an id that does not start with https, and the embedded envelope
    // then gets a null key.
    abortSinkRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(sourceId));
    abortSinkRequest.setPeerAgentId(sourceId);
    abortSinkRequest.setTaskHandle(handle);
    abortSinkRequest.setAuthScheme(sinkAuthScheme);

    TMMessage reply = makeSingleRequest(abortSinkRequest);
    if (!(reply instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    return true;
  }


  /**
   * Runs sourceOperation on the source agent and pipes its output into sinkOperation on this
   * agent. It returns SUCCEEDED as soon as the sink accepts the request; completion is reported
   * later through the asynchronous output's notification id. Source input must be accumulated
   * text, not a stream, and is sent as an empty string when null.
   */
  public TMOperationStatus pipeOperations(String sourceAgentId, TMOperation sourceOperation, TMAuthScheme sourcePrivileges, TMEnvironment sourceEnvironment, TMOperationInput sourceInput, TMOperation sinkOperation, TMAuthScheme sinkPrivileges, TMEnvironment sinkEnvironment, TMOperationOutput sinkOutput)
    throws TMExchangeException, TMCommException
  {
    if (sourceOperation == null)
      throw new IllegalArgumentException("sourceOperation == null");
    if (sourcePrivileges == null)
      throw new IllegalArgumentException("sourcePrivileges == null");
    validateAuthScheme(sourcePrivileges);
    if (sourceEnvironment == null)
      sourceEnvironment = new TMEnvironment();
    String input;
    if (sourceInput == null)
      input = "";
    else
    {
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

    if (!(sinkOutput instanceof TMAsynchronousOutput))
      throw new IllegalArgumentException("sinkOutput !instanceof TMAsynchronousOutput");

    long notificationId = ((TMAsynchronousOutput)sinkOutput).getNotificationID();
    TMAsynchronousTaskHandle handle = ((TMAsynchronousOutput)sinkOutput).getHandle();
    // The handle's execution name becomes the terminus's name for this and later requests; it is
    // not restored afterwards.
    if (handle != null && handle.getExecutionName() != null)
      m_comm.setExecutionName(handle.getExecutionName());

    // Privileges are checked for this agent's host and then the source agent's host before either
    // request is built.
    checkPerformOperationPrivilege();
    checkPerformOperationPrivilegeAtPeer(sourceAgentId);

    PipeSourceOperationRequest sourceOpRequest = new PipeSourceOperationRequest();
    sourceOpRequest.setCommand(sourceOperation.getCommand());
    sourceOpRequest.setPluginId(sourceOperation.getPluginId());
    sourceOpRequest.setArguments(sourceOperation.getArguments());
    sourceOpRequest.setAuthScheme(sourcePrivileges);
    sourceOpRequest.setEnvironment(sourceEnvironment);
    sourceOpRequest.setInput(input);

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
    /**
     * Set by onClose; together with m_checkedStatus it decides when the terminus can be
     * disconnected.
     */
    private boolean m_closed;
    private boolean m_checkedStatus;
    /**
     * Creator's call stack, kept for logTo so an unreleased connection can be traced to where it
     * was handed off.
     */
    private final StackTraceElement[] m_invoker;

    /**
     * The superclass registers the terminus in the connection manager's loggable references;
     * freeIfDone unpins it once both steps are done.
     */
    public OperationOutputDoneCallback(TMClientTerminus terminus)
    {
      /*
       * remember the call stack of the creator, skipping the first frames;
       * most recent stack frames first
       */
      super(terminus, TMClientConnectionManager.getInstance().getLoggableReferences());
      // Frames 0 and 1 of Thread.getStackTrace are getStackTrace itself and this constructor, so
      // copying starts at frame 2.
      final int STACK_START = 2;
      final int STACK_LIMIT = 15;
      /*
      with debugging enabled the complete stack trace is kept;
      otherwise it is truncated
      */
      StackTraceElement[] fullStackTrace = Thread.currentThread().getStackTrace();
      // Example with debug off: a 40-frame stack keeps frames 2 to 17, which is 16 slots, and the
      // last slot becomes null as a truncation marker, leaving 15 real frames. A 17-frame stack is
      // not over 17 and is copied from frame 2 on, untruncated.
      if (!s_log.isDebugEnabled() && fullStackTrace.length > STACK_START + STACK_LIMIT) {
        m_invoker = Arrays.copyOfRange(fullStackTrace, STACK_START, STACK_START + STACK_LIMIT + 1);
        //leave a hint about stack truncation with a null entry
        m_invoker[m_invoker.length-1] = null;
      } else
        m_invoker = Arrays.copyOfRange(fullStackTrace, STACK_START, fullStackTrace.length);
    }

    /**
     * onClose and onCheckStatus may come in either order; whichever completes the pair triggers
     * the release.
     */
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
      return m_closed && m_checkedStatus;
    }

    /**
     * Logs nothing when both steps happened. Otherwise it names the missing steps and prints the
     * creator stack, turning the null marker into a truncation hint.
     */
    @Override
    public void logTo(Logger logger)
    {
      StringBuilder buf = new StringBuilder();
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

    /**
     * Disconnects and unpins only once both flags are set. If disconnect throws, unpin is skipped
     * and the failure is logged as a warning.
     */
    private void freeIfDone()
    {
      if (allDone())
      {
        TMClientTerminus terminus = get();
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
    // A null or blank name is reported as FileOperationException with the agent URL, like a
    // missing file, rather than as IllegalArgumentException.
    if (remoteFileName == null || remoteFileName.trim().isEmpty())
    {
      FileOperationException fox = new FileOperationException(new HardcodedMessage("File does not exist or not accessible."));
      fox.setURL(getAgentURL());
      throw fox;
    }

    if (authScheme == null)
      throw new IllegalArgumentException("authScheme == null");
    validateAuthScheme(authScheme);

    // Privilege is checked against this agent's host after the scheme is validated locally.
    checkPerformOperationPrivilege();

    GetFileRequest request = new GetFileRequest();
    request.setFileName(remoteFileName);
    request.setAuthScheme(authScheme);
    if (m_requestTimeout != null)
      request.setTimeout(m_requestTimeout);
    // A null isConverted leaves the request's character-output setting at its default.
    if (output != null && output.isConverted() != null)
      request.setCharacterOutput(output.isConverted());

    // Starts true so the reply stream is closed on every path except the handoff to a streaming
    // output.
    boolean responseConsumed = true;
    reserveTerminus();
    try {
      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);
      TMEnvelope reply = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
      if (reply instanceof TMResponseEnvelope && reply.size() == 1)
      {
        TMResponseEnvelope responseEnvelope = (TMResponseEnvelope)reply;
        TMMessage response = responseEnvelope.iterator().next();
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

        // Only a streamed TMStreamingOutput gets the content as an attachment, and the terminus
        // goes with it. Other outputs get no content here, only the file length when they are
        // TMFileOutput.
        if (output != null && output.isStreamed() && output instanceof TMStreamingOutput)
        {
          try
          {
            getFileResponse.prepareAttachment(m_comm.getPacketSink());
            TMAttachment<?> responseAttachment = getFileResponse.getAttachment();
            ((TMStreamingOutput)output).setAttachment(responseAttachment);
            responseConsumed = false;
            // Hands the busy terminus to the attachment's done callback and switches this client
            // to a clone; see handoffTerminus.
            handoffTerminus(responseAttachment);
          }
          catch (IOException iox)
          {
            CommIOException ciox = new CommIOException(new HardcodedMessage("streaming getFile response"), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
          }
        }
        status = TMOperationStatus.SUCCEEDED;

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


  /**
   * Opens the local file as TMFileInput. An IOException while opening is reported as
   * CommIOException carrying the agent URL, before any request is sent.
   */
  public TMOperationStatus putFile(String localFileName, String remoteFileName, TMAuthScheme authScheme)
    throws TMExchangeException, TMCommException
  {
    TMFileInput input;
    try
    {
      input = new TMFileInput(localFileName);
    }
    catch (IOException iox)
    {
      CommIOException ciox = new CommIOException(new HardcodedMessage("local file read"), iox);
      ciox.setURL(getAgentURL());
      throw ciox;
    }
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


  /**
   * Same as the name form but with full file attributes; permissions and parent-directory creation
   * are each gated by a client feature in putFileInternal.
   */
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
    // A fresh TMOutputContent receives the reply's file name, error, exit code and status id,
    // which the caller of this overload does not see.
    return putFile(input, remoteFileName, authScheme, new TMOutputContent());
  }


  @Override
  public TMOperationStatus putFile(TMOperationInput input, TMFileAttributes remoteFileAttrs, TMAuthScheme authScheme)
      throws TMExchangeException, TMCommException
  {
    // Same defaulting as the name form: a throwaway TMOutputContent collects the reply details.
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

    // Checked after local scheme validation, against this agent's host.
    checkPerformOperationPrivilege();

    CopyFileRequest request = new CopyFileRequest();
    request.setAuthScheme(authScheme);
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
    // Checks run in order and each scheme is validated right after its null check, so the first
    // bad argument decides which exception is thrown.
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

    // The caller also needs the privilege on the peer's host, looked up from agent metadata.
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
    // The peer's GetFileRequest is embedded in the request to this agent and encrypted with the
    // peer's key; this agent forwards it and writes the file at remoteFileName. Both requests get
    // empty environments.
    GetFileRequest getFileRequest = new GetFileRequest();
    getFileRequest.setFileName(peerFileName);
    getFileRequest.setAuthScheme(peerPrivileges);
    getFileRequest.setEnvironment(new TMEnvironment());

    CopyFileFromPeerRequest putFileRequest = new CopyFileFromPeerRequest(getFileRequest);
    putFileRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));
    putFileRequest.setFileName(remoteFileName);
    putFileRequest.setAuthScheme(authScheme);
    putFileRequest.setEnvironment(new TMEnvironment());
    putFileRequest.setPeerAgentId(peerAgentId);
    putFileRequest.setNotificationId(notificationId);

    // Returns as soon as the agent starts the copy; the outcome arrives later through the output's
    // notification id.
    TMMessage reply = makeSingleRequest(putFileRequest);
    if (reply instanceof PerformStreamedOperationResponse)
      return TMOperationStatus.SUCCEEDED;
    throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


    /**
     * Queries the task handle provided for its current status.
     *
     * @param    handle
     * @throws ProtocolException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMOperationStatus getCurrentStatus(TMAsynchronousTaskHandle handle) throws TMExchangeException, TMCommException
    {
        if (handle == null)
        {
            throw new IllegalArgumentException("handle == null");
        }
        GetOperationStatusRequest request = new GetOperationStatusRequest();
        request.setTaskHandle(handle);
        TMOperationStatus status;
        // The handle is sent as is; the agent looks up the operation it names.
        TMMessage reply = makeSingleRequest(request);
        if (reply instanceof GetOperationStatusResponse)
        {
            GetOperationStatusResponse response = (GetOperationStatusResponse) reply;
            status = response.getOperationStatus();
            if (handle instanceof TMOperationHandle)
            {
                // The task handle submitted to us is owned by the caller; record
                // the outcome reported by the agent on it.
                TMExchangeException tmxx = response.getException();
                if (tmxx != null)
                {
                    tmxx.setURL(getAgentURL());
                }
                ((TMOperationHandle) handle).setException(tmxx);
            }
            return status;
        }
        status = TMOperationStatus.FAILED;
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }


    /**
     * Creates the appropriate request and transmits it to the agent so that
     * the client can then use putFile on the resulting handle to perform the
     * desired resumable transmission.  After the agent acknowledges the
     * request, this method computes the checksum of the local file prefix that
     * the agent reports as already received and compares it with the one the
     * agent reports.  If they differ, the transfer restarts from the beginning.
     *
     * @param    localFileName
     * @param    remoteFileName
     * @param    authScheme
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMAsynchronousTaskHandle prepareResumablePutFile(String localFileName, String remoteFileName, TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(localFileName))
        {
            throw new IllegalArgumentException("localFileName == null");
        }
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        PrepareResumablePutFileRequest request = new PrepareResumablePutFileRequest();
        request.setFileName(remoteFileName);
        try
        {
            request.setFullChecksum(FileUtils.getChecksum(new File(localFileName)));
        }
        catch (IOException iox)
        {
            // This is a aberrational and should result in termination of the current operation
            CommIOException ciox = new CommIOException(new HardcodedMessage("unable to compute checksum for file \"{0}\"", localFileName), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
        }
        request.setAuthScheme(authScheme);
        TMAsynchronousTaskHandle handle;
        TMMessage reply = makeSingleRequest(request);
        if (reply instanceof PrepareResumablePutFileResponse)
        {
            PrepareResumablePutFileResponse response = (PrepareResumablePutFileResponse) reply;

            /*
             * Now that we know where to pick up re-sending, there is one more
             * check we can make before doing the operation -- validate that the
             * incremental checksum reported by the agent matches the one we would
             * provide. If there is a mismatch, do the full transfer.
             */
            int nextBlock = response.getNextBlock();
            // The agent reports the next block it expects and the checksum of the blocks it
            // already holds.
            long remoteChecksum = response.getIncrementalChecksum();
            if (nextBlock > 0)
            {
                try
                {
                    // Example: block size 65536 and next block 3 make the local checksum cover the
                    // first 196608 bytes. The long cast keeps the product from overflowing int for
                    // large files.
                    long localChecksum = FileUtils.getChecksum(new File(localFileName),
                                                                   (long) response.getBlockSize() * response.getNextBlock());
                    if (localChecksum != remoteChecksum)
                    {
                        // Resetting both values makes the handle start from block 0 with checksum
                        // 0, so the whole file is sent again.
                        nextBlock = 0;
                        remoteChecksum = 0;
                    }
                }
                catch (IOException iox)
                {
                    // This is a aberrational and should result in termination of the current operation
                    CommIOException ciox = new CommIOException(new HardcodedMessage("unable to compute checksum for file \"{0}\"", localFileName), iox);
                    ciox.setURL(getAgentURL());
                    throw ciox;
                }
            }
            handle = new ResumablePutFileHandle(remoteFileName, response.getBlockSize(), nextBlock, remoteChecksum);
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return handle;
    }


    /**
     * <p>
     * Identical to the basic {@link TMClient#prepareResumablePutFile prepareResumablePutFile},
     * except that the file and checksums are computed on the peer, not locally.
     * </p>
     * <p>
     * The peerPrivileges parameter is used to ask the peer for the incremental
     * checksum of the part of the file the agent reports as already received.
     * If it disagrees with the agent's, the copy restarts from the beginning.
     * </p>
     *
     * @param peerAgentId identifies the peer Agent that has the file to be copied.
     * @param peerFileName is relative to the basedir of the peer agent.
     * @param peerPrivileges gives privileges on the peer Agent
     * performed against the file.
     * @param remoteFileName is relative to the basedir of the agent
     * on which the operation is being performed.
     * @param authScheme gives the authorization information for credentials to be
     * used by the agent on which the operation is being performed.
     *
     * @return the handle identifying the resumeable copy task.
     *
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     * @throws IllegalArgumentException is thrown if any parameter is null or
     * any name is empty.
     * @see #prepareResumablePutFile
     */
    public TMAsynchronousTaskHandle prepareResumableCopyFileFromPeer(String peerAgentId,
                                                                     String peerFileName,
                                                                     TMAuthScheme peerPrivileges,
                                                                     String remoteFileName,
                                                                     TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(peerAgentId))
        {
            throw new IllegalArgumentException("peerAgentId == null");
        }
        if (StringUtils.isEmpty(peerFileName))
        {
            throw new IllegalArgumentException("peerFileName == null");
        }
        if (peerPrivileges == null)
        {
            throw new IllegalArgumentException("peerPrivileges == null");
        }
        // Checks for scheme support: Allows us to fail fast if the caller can't do this
        validateAuthScheme(peerPrivileges);
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this on this side
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        // Make sure the caller can ask the peer to do this
        checkPerformOperationPrivilegeAtPeer(peerAgentId);

        /*
         * Build the peer request: a checksum request with peer credentials,
         * embedded in the request to the agent.
         */
        ChecksumFileRequest checksumRequest = new ChecksumFileRequest();
        checksumRequest.setFileName(peerFileName);
        checksumRequest.setAuthScheme(peerPrivileges);
        // This first checksum request has no block size and only travels inside the prepare
        // request. A second, prefix-limited one is forwarded separately when the agent already has
        // blocks.
        PrepareResumableCopyFileFromPeerRequest prepareRequest = new PrepareResumableCopyFileFromPeerRequest(checksumRequest);

        // Peer agent key applies to peer message embedded in our pre-copy request
        prepareRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));

        prepareRequest.setPeerAgentId(peerAgentId);
        prepareRequest.setFileName(remoteFileName);
        prepareRequest.setAuthScheme(authScheme);
        TMAsynchronousTaskHandle handle;
        PrepareResumablePutFileResponse prepareResponse = null;
        TMMessage reply = makeSingleRequest(prepareRequest);
        if (reply instanceof PrepareResumablePutFileResponse)
        {
            prepareResponse = (PrepareResumablePutFileResponse) reply;

            if (prepareResponse.getNextBlock() > 0)
            {
                // Ask the peer for the checksum suitable for the next block
                checksumRequest = new ChecksumFileRequest();
                checksumRequest.setFileName(peerFileName);
                checksumRequest.setAuthScheme(peerPrivileges);
                checksumRequest.setBlockSize(prepareResponse.getBlockSize());
                checksumRequest.setPrefixBlocks(prepareResponse.getNextBlock());
                // Sent through checksumPeerFile as its own exchange. For next block 5 and block
                // size 4096, the peer is asked for a checksum over those 5 prefix blocks.
                ChecksumFileResponse checksumResponse = checksumPeerFile(peerAgentId, checksumRequest);

                if (prepareResponse.getIncrementalChecksum() != checksumResponse.getIncrementalChecksum())
                {
                    // Inconsistent block checksums: ask peer for entire file
                    prepareResponse.setNextBlock(0);
                    // Here the reset uses FileUtils.getEmptyChecksum rather than the literal 0
                    // used by prepareResumablePutFile.
                    prepareResponse.setIncrementalChecksum(FileUtils.getEmptyChecksum());
                }
            }
            handle = new ResumableCopyFileFromPeerHandle(remoteFileName,
                                                         prepareResponse.getBlockSize(),
                                                         prepareResponse.getNextBlock(),
                                                         prepareResponse.getIncrementalChecksum());
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return handle;
    }


    /**
     * Vests the agent with the parameters from the task handle and starts the
     * appropriate transfer.
     *
     * @param putFileHandle
     * @param localFileName is a file on the local file system to copy to the
     * remote system.
     * @param remoteFileName is the name of the remote file relative to the
     * agent's configured base directory.
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMOperationStatus putFile(TMAsynchronousTaskHandle putFileHandle,
                                     String localFileName,
                                     String remoteFileName,
                                     TMAuthScheme authScheme) throws TMExchangeException, TMCommException
    {
        if (!(putFileHandle instanceof ResumablePutFileHandle))
        {
            throw new IllegalArgumentException("putFileHandle !instanceof PrepareResumablePutFileHandle");
        }
        ResumablePutFileHandle handle = (ResumablePutFileHandle) putFileHandle;
        if (StringUtils.isEmpty(localFileName))
        {
            throw new IllegalArgumentException("localFileName == null");
        }
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        // The name must match the handle exactly, so resumed bytes go to the same remote file that
        // the prepare step examined.
        if (!remoteFileName.equals(handle.getFileName()))
        {
            throw new IllegalArgumentException("remoteFileName !equals handle.getFileName()");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        TMOperationStatus status = TMOperationStatus.STARTED;

        // Open the input file and save its length
        long fileLength = 0;
        long startingByte = handle.getStartingByte();
        InputStream inputStream = null;
        try
        {
            final RandomAccessFile file = new RandomAccessFile(localFileName, "r");
            fileLength = file.length();
            // The local file is positioned at the handle's starting byte, so only the tail not yet
            // held by the agent is streamed.
            file.seek(startingByte);
            // Anonymous stream that reads the RandomAccessFile from its current position; close
            // closes the file, which the finally below does through silentClose.
            inputStream = new InputStream()
            {
                @Override
                public int read(byte[] buf) throws IOException
                {
                    return file.read(buf);
                }

                @Override
                public int read(byte[] buf,
                                int off,
                                int len) throws IOException
                {
                    return file.read(buf, off, len);
                }

                @Override
                public int read() throws IOException
                {
                    return file.read();
                }

                @Override
                public void close() throws IOException
                {
                    file.close();
                }
            };
        }
        catch (IOException iox)
        {
            // This is a aberrational and should result in termination of the current operation
            CommIOException ciox = new CommIOException(new HardcodedMessage("unable to read local file \"{0}\"", localFileName), iox);
            ciox.setURL(getAgentURL());
            throw ciox;
        }

        // Put-specific information about the pending transfer is in the request
        ResumablePutFileRequest request = new ResumablePutFileRequest();
        request.setFileName(handle.getFileName());
        request.setAuthScheme(authScheme);
        request.setFileLength(fileLength);
        // The starting byte is sent as the bytes-not-sent value and the handle's checksum as the
        // initial checksum.
        request.setBytesNotSent(startingByte);
        request.setInitialChecksum(handle.getIncrementalChecksum());
        Integer priorReadTimeout = null;
        try
        {
            // Remember the read timeout so it can be restored afterwards
            priorReadTimeout = m_comm.getReadTimeout();
            status = makePutFileRequest(request, inputStream, null);
        }
        finally
        {
            // Closes the local file whether or not the transfer succeeded.
            FileUtils.silentClose(inputStream);
            if (priorReadTimeout != null)
            {
                m_comm.setReadTimeout(priorReadTimeout);
            }
        }
        return status;
    }


    /**
     * Asks the agent to copy a file from a peer agent, resuming at the point
     * recorded in the handle.  The output object identifies the notification
     * through which the completion of the operation is reported.
     *
     * @param copyFileHandle is the task handle created by the preliminary setup
     * call to {@link TMClient#prepareResumableCopyFileFromPeer
     * prepareResumableCopyFileFromPeer}.
     * @param peerAgentId identifies the Agent on the peer system where the file
     * to be copied exists.
     * @param peerFileName is relative to the peer Agent's home directory.
     * @param peerAuthScheme gives the authorization scheme used at the peer.
     * @param remoteFileName is relative to the remote system (the one performing
     * the file copy function).
     * @param authScheme gives the authorization scheme for the remote agent's
     * handling of the file that has been copied from the peer.
     * @param output receives the notification of the operation's completion.
     * @return TMOperationStatus.STARTED once the agent has accepted the request.
     *
     * @throws IllegalArgumentException is thrown if a parameter is null or empty,
     * or if the copyFileHandle is not an object of the class that was produced
     * by its corresponding prepareResumableCopyFileFromPeer call.
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     *
     * @see #putFile
     *
     */
    public TMOperationStatus copyFileFromPeer(TMAsynchronousTaskHandle copyFileHandle,
                                              String peerAgentId,
                                              String peerFileName,
                                              TMAuthScheme peerAuthScheme,
                                              String remoteFileName,
                                              TMAuthScheme authScheme,
                                              TMAsynchronousOutput output) throws TMExchangeException, TMCommException
    {
        if (StringUtils.isEmpty(peerAgentId))
        {
            throw new IllegalArgumentException("peerAgentId == null");
        }
        if (StringUtils.isEmpty(peerFileName))
        {
            throw new IllegalArgumentException("peerFileName == null");
        }
        if (!(copyFileHandle instanceof ResumableCopyFileFromPeerHandle))
        {
            throw new IllegalArgumentException("copyFileHandle !instanceof PrepareResumableCopyFileFromPeerHandle");
        }
        if (peerAuthScheme == null)
        {
            throw new IllegalArgumentException("peerAuthScheme == null");
        }
        // Checks for scheme support: Allows us to fail fast if the caller can't do this
        validateAuthScheme(peerAuthScheme);
        ResumableCopyFileFromPeerHandle handle = (ResumableCopyFileFromPeerHandle) copyFileHandle;
        if (StringUtils.isEmpty(remoteFileName))
        {
            throw new IllegalArgumentException("remoteFileName == null");
        }
        if (!remoteFileName.equals(handle.getFileName()))
        {
            throw new IllegalArgumentException("remoteFileName !equals handle.getFileName()");
        }
        if (output == null)
        {
            throw new IllegalArgumentException("output == null");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }

        // Make sure the caller can actually do this on this side
        validateAuthScheme(authScheme);
        checkPerformOperationPrivilege();

        // Make sure the caller can ask the peer to do this
        checkPerformOperationPrivilegeAtPeer(peerAgentId);

        long notificationId = output.getNotificationID();

        // Associate the output with this task unless it already has a handle
        if (output.getHandle() == null)
        {
            output.setHandle(copyFileHandle);
        }

        // Make sure the agent knows whose job status is whose
        if (handle.getExecutionName() == null)
        {
            // Example: notification id 42 with no name on the handle gives the execution name 42,
            // which is set on the terminus and stays there for later requests.
            handle.setExecutionName(Long.toString(notificationId));
        }
        m_comm.setExecutionName(handle.getExecutionName());

        // Create the GetFileRequest for the peer and its enclosing ResumableCopyFileFromPeerRequest.
        GetFileRequest getFileRequest = new GetFileRequest();
        getFileRequest.setFileName(peerFileName);
        getFileRequest.setAuthScheme(peerAuthScheme);
        getFileRequest.setEnvironment(new TMEnvironment());
        // The embedded GetFileRequest tells the peer where to start: block size and start block
        // come from the handle.
        getFileRequest.setBlockSize(handle.getBlockSize());
        getFileRequest.setStartBlock(handle.getNextBlock());
        ResumableCopyFileFromPeerRequest putFileRequest = new ResumableCopyFileFromPeerRequest(getFileRequest);

        // Peer agent key applies to the embedded peer message, not to our message to the agent
        putFileRequest.getPeerRequestEnvelope().setEncryptionKey(getAgentKey(peerAgentId));

        // Upcoming file info
        putFileRequest.setFileName(handle.getFileName());
        // Bytes already present on this agent: block size 65536 times next block 10 gives 655360.
        // The long cast avoids int overflow for large files.
        putFileRequest.setBytesNotSent((long) handle.getBlockSize() * handle.getNextBlock());
        putFileRequest.setInitialChecksum(handle.getIncrementalChecksum());
        putFileRequest.setAuthScheme(authScheme);
        putFileRequest.setPeerAgentId(peerAgentId);
        putFileRequest.setNotificationId(notificationId);

        TMOperationStatus status;
        TMMessage reply = makeSingleRequest(putFileRequest);
        // STARTED, not SUCCEEDED, because the copy runs on after the agent accepts the request.
        if (reply instanceof PerformStreamedOperationResponse)
        {
            status = TMOperationStatus.STARTED;
        }
        else
        {
            /*
             * Unrecognized agent response -- what the agent sent back is
             * not the predicted type: Most likely an incompatible agent.
             */
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        return status;
    }


    /**
     * Stops the running transfer and erases the file that had been transferred
     * to that point.
     *
     * @param putFileHandle
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     */
    public void abandonResumablePutFile(TMAsynchronousTaskHandle putFileHandle, TMAuthScheme authScheme) throws TMCommException
    {
        // Any TMIncompletePutFile handle is accepted, which is why the peer-copy variant can reuse
        // this method. Only the handle's file name is sent.
        if (!(putFileHandle instanceof TMIncompletePutFile))
        {
            throw new IllegalArgumentException("putFileHandle !instanceof IncompletePutFile");
        }
        if (authScheme == null)
        {
            throw new IllegalArgumentException("authScheme == null");
        }
        TMIncompletePutFile handle = (TMIncompletePutFile) putFileHandle;

        AbandonResumablePutFileRequest request = new AbandonResumablePutFileRequest();
        request.setFileName(handle.getFileName());
        request.setAuthScheme(authScheme);
        try
        {
            TMMessage reply = makeSingleRequest(request);
            if (!(reply instanceof DoneResponse))
            {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
            // Else nothing to do except return.
        }
        catch (TMExchangeException tmxx)
        {
            // We can't report an error from this because we're in the
            // routine that's supposed to cancel the operation, so we log
            // the error detail and continue.
            s_log.info("received " + tmxx.getStackedMessage());
        }
    }


    /**
     * Like {@link #abandonResumablePutFile}.
     *
     * @param copyFileHandle
     * @param authScheme describes the proposed credentials.
     *
     * @throws IllegalArgumentException
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     */
    public void abandonResumableCopyFileFromPeer(TMAsynchronousTaskHandle copyFileHandle, TMAuthScheme authScheme) throws TMCommException
    {
        // Identical implementation, no error checking needed in front of it
        abandonResumablePutFile(copyFileHandle, authScheme);
    }


    /**
     * <p>
     * Sends metadata files associated with a specific application to the Agent.
     * </p>
     * <p>
     * The request is sent first, followed by the contents of each file as a
     * sequence of packets.  Each file is closed after it has been sent.
     * </p>
     * <p>
     * The timeout is the quiesce timeout passed to the Agent with the request;
     * a value that is not positive is replaced by a default.
     * </p>
     *
     * @param    applicationId is the identifier used by the Agent to partition
     * application metadata files.
     * @param    files is the list of metadata transfers to perform on behalf
     * of applicationId.
     * @param    timeout is the quiesce timeout in seconds.
     *
     * @return the handle of the operation.
     *
     * @throws IllegalArgumentException is thrown if applicationId is null;
     * if files is null or empty; or if a file name is empty or contains '/'.
     * @throws TMCommException is thrown if there's a problem communicating
     * with the agent.
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     */
    public TMAsynchronousTaskHandle putApplicationMetadataFiles(String applicationId,
                                                                Collection<TMApplicationMetadataFile> files,
                                                                int timeout) throws TMExchangeException, TMCommException
    {
        if (applicationId == null)
        {
            throw new IllegalArgumentException("applicationId == null");
        }
        if (files == null)
        {
            throw new IllegalArgumentException("files == null");
        }
        if (files.isEmpty())
        {
            throw new IllegalArgumentException("files.isEmpty()");
        }
        // Without an execution name, one is made from the application id, the word put and the
        // current time in yyyy-MM-dd HH:mm:ss form. HTTP termini receive it through
        // setOneTimeExecutionName, others as the regular name.
        if (m_comm.getExecutionName() == null)
        {
            String executionName = MessageFormat.format("{0}-put {1,date,yyyy-MM-dd HH:mm:ss}", applicationId, new Date());
            if (m_comm instanceof HTTPClientTerminus)
            {
                ((HTTPClientTerminus) m_comm).setOneTimeExecutionName(executionName);
            }
            else
            {
                m_comm.setExecutionName(executionName);
            }
        }
        else if (m_comm.getExecutionName().toString().indexOf('\n') >= 0)
        {
            // The execution name must fit on a single line
            throw new IllegalArgumentException("executionName contains \\n");
        }
        // A non-positive timeout falls back to 86400 seconds, the same value as
        // DEFAULT_QUIESCE_TIMEOUT, written here as a literal.
        if (timeout <= 0)
        {
            s_log.warn("invalid quiesce timeout (" + timeout + ") specified: using " + 86400 + " instead");
            timeout = 86400;
        }

        PutAppMetadataFilesRequest request = new PutAppMetadataFilesRequest();
        // The handle is named after the terminus's execution name at this point, which the request
        // envelope also carries below.
        ApplicationOperationHandle handle = new ApplicationOperationHandle(m_comm.getExecutionName().toString());
        request.setApplicationId(applicationId);
        Set<String> fileNames = new HashSet<String>();
        String fileName;
        for (TMApplicationMetadataFileSpec fileSpec : files)
        {
            fileName = fileSpec.getFileName();
            if (StringUtils.isEmpty(fileName))
            {
                throw new IllegalArgumentException("fileSpec name is empty");
            }
            if (fileName.contains("/"))
            {
                throw new IllegalArgumentException("fileSpec name \"" + fileName + "\" contains \'/\'");
            }
            // A repeated name is reported as an exchange error, not an argument error, and is
            // found before anything is sent.
            if (fileNames.contains(fileName))
            {
                TMExchangeException tmxx = new TMExchangeException(new HardcodedMessage("file \"{0}\" cannot be specified twice in the same transfer", fileName));
                tmxx.setURL(getAgentURL());
                throw tmxx;
            }
            fileNames.add(fileName);
            request.addFileSpec(fileSpec);
        }
        request.setQuiesceTimeout(timeout);
        Integer priorReadTimeout = null;
        /*
         * Reserve the terminus so the stream stays open for the request and
         * all the data files that follow it.
         */
        reserveTerminus();
        try
        {
            // Connects if needed and pings; only a key mismatch is raised, other comm errors are
            // logged.
            testAgentKey();
            priorReadTimeout = m_comm.getReadTimeout();
            // Read timeout 0 for the whole transfer; the prior value is restored in the outer
            // finally.
            m_comm.setReadTimeout(0);
            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(request);
            requestEnvelope.setExecutionName(handle.getExecutionName().toString());
            m_comm.sendMessage(m_protocolClient, requestEnvelope);
            try
            {
                try
                {
                    /*
                     * The request is written down the pipe; now push the
                     * contents of each metadata file at the Agent as a
                     * sequence of AppMetadataFilePacket objects.
                     */
                    OutputStream os = m_comm.getOutputStream();
                    request.prepareAttachment(os);
                    AppMetadataFilesAttachment attachment = request.getAttachment();
                    // One 1024-byte buffer is shared by every packet of every file.
                    byte[] buf = new byte[1024];
                    // fileId is the file's position in files. It advances even for a file with no
                    // stream, so ids stay aligned with collection order.
                    short fileId = 0;
                    for (TMApplicationMetadataFile file : files)
                    {
                        InputStream stream = file.getInputStream();
                        if (stream != null)
                        {
                            // The outer try/finally makes sure the file is closed once it has been sent
                            try
                            {
                                AppMetadataFilePacket packet = new AppMetadataFilePacket(fileId, buf);
                                if (file.isTextOnly())
                                {
                                    // Text-only files are converted to UTF-8 before they are split
                                    // into packets.
                                    stream = StreamUtils.getUTF8Converter().convertTo(stream);
                                }
                                ByteBuffer content = packet.getContentBuffer();
                                // Reads start at the content buffer's position. If the position is
                                // 8, each read asks for at most 1016 bytes, and a 1000-byte read
                                // sets the limit to 1008.
                                int initPos = content.position();
                                int read;
                                try
                                {
                                    // A read of 0 bytes still sends a packet; the loop ends only
                                    // at end of stream (-1).
                                    while ((read = stream.read(buf, initPos, buf.length - initPos)) >= 0)
                                    {
                                        content.limit(initPos + read);
                                        attachment.writePacket(packet);
                                    }
                                    // Done with this application file: send the terminating packet
                                    packet = new AppMetadataFilePacket(fileId, 0);
                                }
                                catch (IOException iox)
                                {
                                    /*
                                     * Reading the local file failed: send an
                                     * exception packet for it and abandon the
                                     * transfer.
                                     */
                                    packet = new AppMetadataFilePacket(iox);
                                    throw iox;
                                }
                                finally
                                {
                                    // Sends either the zero-length closing packet for this file
                                    // or, after a read error, the exception packet, and flushes it
                                    // before the error propagates.
                                    attachment.writePacket(packet);
                                    os.flush();
                                }
                            }
                            finally
                            {
                                try
                                {
                                    // Closing is separate from the send so a close failure is only
                                    // logged and does not stop the transfer.
                                    file.close();
                                }
                                catch (IOException iox)
                                {
                                    s_log.info("unable to close application file input for " + file.getFileName(), iox);
                                }
                            }
                        }
                        fileId++;
                    }
                    os.flush();
                }
                finally
                {
                    // Done putting packets into the pipe
                    m_comm.stop();
                }
            }
            catch (IOException iox)
            {
                CommIOException ciox = new CommIOException(new HardcodedMessage("local application metadata file access"), iox);
                ciox.setURL(getAgentURL());
                throw ciox;
            }
            // Read the agent's response to the request
            TMEnvelope reply;
            try
            {
                // The reply is read only after every file has been written and the send side
                // stopped; it must be a sole DoneResponse.
                reply = m_comm.receiveReply(m_protocolClient);
            }
            finally
            {
                closeResponseInputStream();
            }
            assert (reply instanceof TMResponseEnvelope);
            ((TMResponseEnvelope) reply).getSoleResponse(DoneResponse.class);
            return handle;
        }
        finally
        {
            if (priorReadTimeout != null)
            {
                m_comm.setReadTimeout(priorReadTimeout);
            }

            // Mark the reserve as clear
            unreserveTerminus();
        }
    }


    /**
     * Starts the transfer, then polls its status every pollInterval seconds until it is no longer
     * pending or timeout seconds pass. The timing checks run before anything is sent.
     */
    public TMOperationStatus putApplicationMetadataFiles(String applicationId,
                                                         Collection<TMApplicationMetadataFile> files,
                                                         int timeout,
                                                         int pollInterval) throws TMExchangeException, TMCommException
    {
        validateTransferTimingParameters(timeout, pollInterval);
        TMAsynchronousTaskHandle handle = putApplicationMetadataFiles(applicationId, files, timeout);
        return pollForTransferStatus(handle, applicationId, timeout, pollInterval);
    }


    /**
     * Same as {@link #removeApplicationMetadataFiles(String, Collection, int, boolean)}
     * with allowMissing set to <code>false</code>.
     *
     * @param applicationId
     * @param filespecs
     * @param timeout
     *
     * @return TMAsynchronousTaskHandle instance created in support of deletion
     * operation.
     *
     * @throws TMExchangeException is thrown if there's a higher-level problem.
     * @throws TMCommException  is thrown if there's a problem communicating
     * with the agent.
     */
    public TMAsynchronousTaskHandle removeApplicationMetadataFiles(String applicationId,
                                                                   Collection<TMApplicationMetadataFileSpec> filespecs,
                                                                   int timeout) throws TMExchangeException, TMCommException
    {
        return removeApplicationMetadataFiles(applicationId, filespecs, timeout, false);
    }


  /**
   * Same execution-name and quiesce-timeout handling as the put, but a single request through
   * makeSingleRequest, with the handle's execution name set on the envelope.
   */
  public TMAsynchronousTaskHandle
         removeApplicationMetadataFiles(String applicationId, Collection<TMApplicationMetadataFileSpec> filespecs,
                                        int quiesceTimeout, boolean allowMissing)
           throws TMExchangeException, TMCommException
  {
    if (applicationId == null)
      throw new IllegalArgumentException("applicationId == null");
    if (filespecs == null)
      throw new IllegalArgumentException("filespecs == null");
    if (filespecs.isEmpty())
      throw new IllegalArgumentException("filespecs.isEmpty()");

    if (m_comm.getExecutionName() == null)
    {
      String executionName = MessageFormat.format("{0}-remove {1,date,yyyy-MM-dd HH:mm:ss}", applicationId, new Date());
      if (m_comm instanceof HTTPClientTerminus)
        ((HTTPClientTerminus) m_comm).setOneTimeExecutionName(executionName);
      else
        m_comm.setExecutionName(executionName);
    }
    else
    {
      if (m_comm.getExecutionName().toString().indexOf('\n') >= 0)
        throw new IllegalArgumentException("executionName contains \\n");
    }

    if (quiesceTimeout <= 0)
    {
      s_log.warn("invalid quiesce timeout (" + quiesceTimeout + ") specified: using " + 86400
                 + " instead");
      quiesceTimeout = 86400;
    }

    RemoveAppMetadataFilesRequest req = new RemoveAppMetadataFilesRequest();
    req.setAllowMissing(allowMissing);
    ApplicationOperationHandle handle = new ApplicationOperationHandle(m_comm.getExecutionName().toString());

    req.setApplicationId(applicationId);
    for (TMApplicationMetadataFileSpec spec : filespecs)
    {
      req.addFileSpec(spec);
    }
    req.setQuiesceTimeout(quiesceTimeout);

    // The execution name is passed so the envelope carries it, matching the name the returned
    // handle holds.
    TMMessage resp = makeSingleRequest(req, handle.getExecutionName().toString());

    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());

    return handle;
  }


  public TMOperationStatus
         removeApplicationMetadataFiles(String applicationId,
                                        Collection<TMApplicationMetadataFileSpec> filespecs, int quiesceTimeout,
                                        int pollInterval) throws TMExchangeException, TMCommException
  {
    return removeApplicationMetadataFiles(applicationId, filespecs, quiesceTimeout, pollInterval, false);
  }


  /**
   * Validates timing, starts the removal, then polls exactly as the put variant does.
   */
  public TMOperationStatus
         removeApplicationMetadataFiles(String applicationId,
                                        Collection<TMApplicationMetadataFileSpec> filespecs, int quiesceTimeout,
                                        int pollInterval, boolean allowMissing)
           throws TMExchangeException, TMCommException
  {
    validateTransferTimingParameters(quiesceTimeout, pollInterval);

    TMAsynchronousTaskHandle handle =
                             removeApplicationMetadataFiles(applicationId, filespecs, quiesceTimeout, allowMissing);
    return pollForTransferStatus(handle, applicationId, quiesceTimeout, pollInterval);
  }


  /**
   * @see oracle.sysman.emSDK.agent.client.TMClient#getTMClientFeatures()
   */
  public List<TMClientFeature.TM_CLIENT_FEATURE> getTMClientFeatures() throws TMCommException
  {
    // Tests each feature against this client and keeps the available ones in enum declaration
    // order.
    LinkedList<TMClientFeature.TM_CLIENT_FEATURE> availableFeatures =
        new LinkedList<TMClientFeature.TM_CLIENT_FEATURE>();

    for (TMClientFeature.TM_CLIENT_FEATURE feature : TMClientFeature.TM_CLIENT_FEATURE.values())
    {
      if (feature.isAvailable(this))
        availableFeatures.add(feature);
    }

    return availableFeatures;
  }


  /**
   * Start the agent - run "emctl start agent" over SSH on the agent's host.
   */
  public CommandResult startup(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    // Only password or key SSH schemes are accepted; the empty branch is the accepting case.
    // runCommandUsingSSH raises EmctlFailureException for a non-zero exit.
    if (authScheme instanceof TMSSHPasswordAuthScheme || authScheme instanceof TMSSHKeysAuthScheme)
      ;
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "start", "agent"),
                              authScheme);
  }


  /**
   * Shutdown the agent - run "emctl stop agent" over SSH on the agent's host.
   */
  public CommandResult shutdown(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme || authScheme instanceof TMSSHKeysAuthScheme)
      ;
    else
      throw new IllegalArgumentException("authScheme !instanceof " + "TMSSHPasswordAuthScheme "
              + " or TMSSHKeysAuthScheme");
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "stop", "agent"),
                              authScheme);
  }


  /**
   * Restart the agent by running "emctl stop agent" and then, if the first
   * command exits successfully, "emctl start agent".
   * The command result from the outcome of this call will contain all the
   * output from both commands.
   * 
   * @see #startup(TMSSHAuthScheme)
   * @see #shutdown(TMSSHAuthScheme)
   */
  public CommandResult restart(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    // Startup runs only after shutdown exits with 0; its result then gets the shutdown output
    // prepended.
    CommandResult shutdownResult = shutdown(authScheme);
    if (shutdownResult.exitCode() == 0)
    {
      CommandResult startupResult = startup(authScheme);
      startupResult.prepend(shutdownResult);
      return startupResult;
    }
    return shutdownResult;
  }


  /**
   * Secure the agent - run "emctl secure agent" passing in the password
   * to the command via stdin.
   * The emctl command is executed over SSH on the remote server, using the authScheme
   * specified by the caller 
   *
   * @param authScheme authentication to use to connect to the Agent's host
   * @param registrationPassword password to be used for the Agent to Oracle Management Service
   *                             registration.
   * @throws TMCommException 
   */
  public CommandResult secure(TMSSHAuthScheme authScheme, String registrationPassword)
          throws TMCommException, TMPrivilegeException
  {
    return secure(authScheme, registrationPassword, null);
  }


  /**
   * Secure the agent - run "emctl secure agent" passing in the password
   * to the command via stdin.
   * The emctl command is executed over SSH on the remote server, using the authScheme
   * specified by the caller 
   * 
   *
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword to be used for the Agent to Oracle Management Service
   *                             registration.
   * @param agentWalletSrcUrl Location of the agent's existing wallet, passed to emctl
   *                        as -emdWalletSrcUrl when not null.
   * @throws TMCommException 
   */
  public CommandResult secure(TMSSHAuthScheme authScheme, String registrationPassword, String agentWalletSrcUrl)
          throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme
      || authScheme instanceof TMSSHKeysAuthScheme
       )
    {
      // ok
    }
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");


    // The registration password travels on the command's standard input, not on its argument list.
    // A wallet source URL, when given, is passed after -emdWalletSrcUrl.
    String emctl = getEmctlPath();
    List<String> emctlSecureCmd =
        agentWalletSrcUrl == null ?  Arrays.asList(emctl,"secure", "agent") :
                             Arrays.asList(emctl,"secure", "agent", "-emdWalletSrcUrl", agentWalletSrcUrl) ;

    return runCommandUsingSSH(emctlSecureCmd, authScheme,
                              registrationPassword);
  }


  /**
   * UnSecure the agent - run "emctl unsecure agent" 
   * 
   * @param authScheme to use to connect to the Agent's host
   * @throws TMCommException 
   */
  public CommandResult unsecure(TMSSHAuthScheme authScheme)
          throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme
      || authScheme instanceof TMSSHKeysAuthScheme
       )
    {
      // ok
    }
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");
    
    // Same scheme check as secure; no standard input is sent.
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "unsecure", "agent"),
                              authScheme);
  }

  
  
  /**
   *  ReSecure the agent using result from "emctl unsecure agent" followed by "emctl secure agent"
   * 
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword
   * @throws TMCommException 
   */
  public CommandResult resecure(TMSSHAuthScheme authScheme, String registrationPassword)
          throws TMCommException, TMPrivilegeException
  {
    // Secure runs only after unsecure exits with 0; the secure result gets the unsecure output
    // prepended.
    CommandResult unsecureResult = unsecure(authScheme);
    if (unsecureResult.exitCode() == 0)
    {
      CommandResult secureResult = secure(authScheme, registrationPassword);
      secureResult.prepend(unsecureResult);
      return secureResult;
    }
    return unsecureResult;
  }


  /**
   *  ReSecure the agent using result from "emctl unsecure agent" followed by "emctl secure agent"
   * 
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword
   * @param agentWalletSrcUrl Location of the existing wallet, passed on to "emctl secure agent".
   * @throws TMCommException 
   */
  public CommandResult resecure(TMSSHAuthScheme authScheme, String registrationPassword, String agentWalletSrcUrl)
          throws TMCommException, TMPrivilegeException
  {
    // Same sequence as the two-argument form, passing the wallet source URL through to secure.
    CommandResult unsecureResult = unsecure(authScheme);
    if (unsecureResult.exitCode() == 0)
    {
      CommandResult secureResult = secure(authScheme, registrationPassword, agentWalletSrcUrl);
      secureResult.prepend(unsecureResult);
      return secureResult;
    }
    return unsecureResult;
  }




  
  public void refreshSubsystems() throws TMExchangeException, TMCommException
  {
    RefreshSubsystemsRequest req = new RefreshSubsystemsRequest();
    // Success is a DoneResponse; there is no payload.
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  /**
   * Sends the optional request time as epoch milliseconds and each report key. Either of the two
   * named keys first requires the RESYNC_PLUGININVENTORY_REPORT feature. The agent may answer with
   * a report map, or with a plain DoneResponse, which becomes an immutable empty map.
   */
  public Map<String, String> resynchronizeSubsystems(Calendar requestTime, Collection<String> reportKeys)
           throws TMExchangeException, TMCommException
  {
    ResynchronizeSubsystemsRequest req = new ResynchronizeSubsystemsRequest();
    if (requestTime != null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(String.format("requestTime: %s", requestTime));
      req.setRequestTime(requestTime.getTimeInMillis());
    }

    if (reportKeys != null)
    {
      for (String reportKey : reportKeys)
      {
        if ("X-ORCL-EMPI".equals(reportKey) || ("X-ORCL-EMDI".equals(reportKey)))
          TMClientFeature.TM_CLIENT_FEATURE.RESYNC_PLUGININVENTORY_REPORT.proceedUsing(this);
        req.addReportKey(reportKey);
      }
    }


    TMMessage resp = makeSingleRequest(req);
    if (resp instanceof ResynchronizeSubsystemsResponse)
      return ((ResynchronizeSubsystemsResponse) resp).getReport();
    else if (resp instanceof DoneResponse)
      return Collections.<String, String> emptyMap();
    else
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  
  public void
         resynchronizeSubsystems(Calendar requestTime) throws TMExchangeException, TMCommException
  {
    // An empty key set, so no report is asked for and the result map is dropped.
    resynchronizeSubsystems(requestTime, Collections.<String> emptySet());
  }

  

  public boolean areCollectionsDisabled(String collectionDisabledBy) throws TMExchangeException, TMCommException
  {
    // Returns the agent's flag for the given disabling party.
    AreCollectionsDisabledRequest req = new AreCollectionsDisabledRequest(collectionDisabledBy);
    TMMessage resp = makeSingleRequest(req);
    if (resp instanceof AreCollectionsDisabledResponse)
      return ((AreCollectionsDisabledResponse) resp).areCollectionsDisabled();
    else
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  public void enableCollections(String user) throws TMExchangeException, TMCommException
  {
    // Enabling is a DisableCollectionsRequest with the flag false.
    DisableCollectionsRequest req = new DisableCollectionsRequest(false, user);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  public void disableCollections(String user) throws TMExchangeException, TMCommException
  {
    // Disabling uses the same request type with the flag true.
    DisableCollectionsRequest req = new DisableCollectionsRequest(true, user);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  public void clearIncrementalConfigState(List<CollectionID> targetCollections) throws TMExchangeException,
                                                                                      TMCommException
  {
    // Discards incremental configuration state for the listed target collections only.
    DiscardStateRequest req = new DiscardStateRequest();
    req.setIncrementalConfig(true);
    req.setTargetCollectionList(targetCollections);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  /**
   * A null target sends no name or type. The request time, when given, is sent as a Date rather
   * than as milliseconds.
   */
  protected void _discardState(TargetID target, boolean proxyTarget, boolean reEvaluate, Calendar requestTime)
                                                                                                               throws TMExchangeException,
                                                                                                               TMCommException
  {
    DiscardStateRequest req = new DiscardStateRequest();

    if (target != null)
    {
      req.setTargetName(target.getName());
      req.setTargetType(target.getTypeName());
    }

    req.setForProxy(proxyTarget);
    req.setReEval(reEvaluate);

    if (requestTime != null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(String.format("requestTime: %s", requestTime));
      req.setRequestTime(requestTime.getTime());
    }

    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  public void discardState(boolean reEvaluate, Calendar requestTime) throws TMExchangeException, TMCommException
  {
    discardState(null, reEvaluate, requestTime);
  }


  public void discardState(TargetID target, boolean reEvaluate, Calendar requestTime) throws TMExchangeException,
                                                                                     TMCommException
  {
    discardState(target, false, reEvaluate, requestTime);
  }


  /**
   * NoSuchTargetException from the agent is logged at debug level and swallowed; other failures
   * propagate.
   */
  public void discardState(TargetID target, boolean proxy, boolean reEvaluate, Calendar requestTime)
                                                                                                    throws TMExchangeException,
                                                                                                    TMCommException
  {
    try
    {
      _discardState(target, proxy, reEvaluate, requestTime);
    }
    catch (NoSuchTargetException ntfx)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception thrown by _discardState:" + ntfx.getStackedMessage());
    }
  }


  /**
   * Registers with the product home using no auth scheme.
   */
  public void registerWithHome(String productHome, String productOH) throws TMExchangeException, TMCommException
  {
    RegisterCentralAgentRequest req = new RegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  /**
   * Same as the two-argument form, plus the auth scheme on the request.
   */
  public void registerWithHome(String productHome, String productOH, TMAuthScheme authScheme)
          throws TMExchangeException, TMCommException
  {
    RegisterCentralAgentRequest req = new RegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    req.setAuthScheme(authScheme);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }


  /**
   * Exchange exceptions become TMCommException carrying only their message text; the original
   * exception is not attached as a cause.
   */
  public void deregisterFromHome(String productHome, String productOH, String productID) throws TMExchangeException,
                                                                                         TMCommException
  {
    UnRegisterCentralAgentRequest req = new UnRegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    req.setProductId(productID);
    TMMessage resp;
    try
    {
      resp = makeSingleRequest(req);
      if (!(resp instanceof DoneResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }


  /**
   * Exchange exceptions are converted to TMCommException with only the message, as in
   * deregisterFromHome.
   */
  public Collection<TMConfigProperty> getConfigMetadata() throws TMCommException
  {
    GetConfigMetadataRequest req = new GetConfigMetadataRequest();
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigMetadataResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigMetadataResponse) resp).getConfigMetadata();

    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }

  }


  
  /**
   * Requires the GETCONFIGPROPS_ALL client feature; a request with no names or category fetches
   * all properties.
   */
  public List<TMConfigProperty> getConfigPropertyValues() throws TMExchangeException, TMCommException
  {
    // Only proceed if the agent supports the GETCONFIGPROPS_ALL feature
    TMClientFeature.TM_CLIENT_FEATURE.GETCONFIGPROPS_ALL.proceedUsing(this);
    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();

    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }

  }

  
  /**
   * Asks for one property and returns the first entry of the reply; an empty reply list makes
   * get(0) throw IndexOutOfBoundsException.
   */
  public TMConfigProperty getConfigPropertyValue(String propName) throws TMCommException
  {
   
   Collection<String> names = new ArrayList<String>(1);
   names.add(propName);
   List<TMConfigProperty> p = getConfigPropertyValues(names);
   return p.get(0);
  }


  /**
   * Fetches the named properties; exchange errors are converted to TMCommException with only their
   * message.
   */
  public List<TMConfigProperty> getConfigPropertyValues(Collection<String> names) throws TMCommException
  {

    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    req.setPropertyNames(names);
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();
    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }


  /**
   * Fetches the properties of one category, with the same error conversion.
   */
  public List<TMConfigProperty> getConfigPropertyValues(String category) throws TMCommException
  {
    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    req.setCategory(category);
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();
    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }


  public String setConfigPropertyValue(String propName, String newValue, String versionCode)
                                                                                                          throws TMCommException,
                                                                                                          TMExchangeException
  {
    // the remote call takes a Properties collection, but here we only have one set value
    Properties p = new Properties();
    p.setProperty(propName, newValue);
    // The reply properties are discarded; newValue is returned as passed, not as the agent stored
    // it.
    setConfigPropertyValues(p,versionCode);
    return newValue;
  }


  public Properties setConfigPropertyValues(Properties p, String versionCode) throws TMCommException, TMExchangeException
  {
    // New property names are not allowed through this overload.
    return setConfigPropertyValues(p,false,versionCode);    
  }

  
  
  
  /**
   * @param p set of name value pairs to set on the agent
   */
  public Properties setConfigPropertyValues(Properties p, boolean allowNewProperties, String versionCode) throws TMCommException, TMExchangeException
  {
     // Requires a non-null, non-empty set; with allowNewProperties false, only existing names are
     // meant to be set.
     if(p == null ) 
       throw new IllegalArgumentException("Input Properties cannot be null.") ;
     
     if(p.isEmpty())
       throw new IllegalArgumentException("Input Properties cannot be empty.") ;
       
    SetConfigPropertyRequest req = new SetConfigPropertyRequest();
    req.setPropertyNames(p);
    req.setAllowNew(allowNewProperties);
    req.setVersionCode(versionCode);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof SetConfigPropertyResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    return ((SetConfigPropertyResponse) resp).getConfigProperties();
  }


  

  /**
   * Accepts only the gcagent TMClientTerminus subtype; any other SDK terminus is an internal
   * error. A protocol client is created and bound to it, no connection is opened, and no default
   * request timeout is set.
   */
  public TMRemoteClient(oracle.sysman.emSDK.agent.comm.TMClientTerminus comm)
  {
    if (!(comm instanceof TMClientTerminus))
      throw new TMInternalError("comm !instanceof TMClientTerminus");
    
    m_protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
    m_comm = (TMClientTerminus) comm;
    m_protocolClient.setTerminus(m_comm);
    m_requestTimeout = null;
  }


    /**
     * Monitor guarding m_status; threads waiting in reserveTerminus are woken by notify when the
     * state returns to IDLE.
     */
    private final Object m_statusLock = new Object();

    /**
     * Starts IDLE. Normal use moves it between IDLE and BUSY; aborts add ABORTING_IDLE and
     * ABORTING_BUSY.
     */
    private ConnectionState m_status = ConnectionState.IDLE;

    /**
     * Agent state directory cached from metadata by getStateDir; getEmctlPath builds on it.
     */
    private String m_stateDir;


    /**
     * Asks for the last error of the given type. Exchange errors become TMCommException with only
     * their message.
     */
    public String getLastError(TMClient.ErrorType errorType) throws TMCommException {
        GetErrorRequest request = new GetErrorRequest();
        request.setErrorType(errorType);

        try {

            TMMessage reply = makeSingleRequest(request);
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


    /**
     * Targets that are not CxlTargetInstance are skipped without notice; the reply maps targets to
     * lists of metric error strings.
     */
    public Map<TargetID, List<String>> TMMonitorTest(
            List<TMTargetInstance> targets) throws TMCommException,
            TMExchangeException {
        TMMonitorRequest request = new TMMonitorRequest();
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


    /**
     * Checks all three inputs, then requires the METRIC_REINSTATEMENT feature before sending;
     * success is a DoneResponse.
     */
    public void reinstateMetric(TargetID target, String collItemName,
            String metricCollName) throws TMExchangeException, TMCommException {
        if (target == null)
            throw new IllegalArgumentException("target == null");
        if (StringUtils.isEmpty(collItemName))
            throw new IllegalArgumentException("collItemName == null");
        if (StringUtils.isEmpty(metricCollName))
            throw new IllegalArgumentException("metricCollName == null");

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
     * IDLE means free; BUSY means reserved. An abort on an idle connection marks ABORTING_IDLE and
     * uses the shared terminus. An abort during BUSY marks ABORTING_BUSY and uses a private
     * connection. If the busy thread releases first, the state becomes ABORTING_IDLE, and the
     * abort's release returns it to IDLE.
     */
    enum ConnectionState {
        IDLE, BUSY, ABORTING_BUSY, ABORTING_IDLE;
    }


    /**
     * Stamps the client name as sender and the agent URL as recipient; a null name or URL is
     * stamped as null.
     */
    protected TMRequestEnvelope newRequestEnvelope() {
        TMRequestEnvelope envelope = new TMRequestEnvelope();
        envelope.setSender(getClientName());
        envelope.setRecipient(getAgentURL());

        return envelope;
    }


    /**
     * Carries the declared and actual byte counts into a logged error; within this class it is
     * created and logged but not thrown. Example message values: declared 1000, actual 900.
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


    /**
     * Sends the request envelope, pipes inputStream into the request's attachment on the same
     * reserved terminus, stops the send side and reads one PutFileResponse. Output, when given,
     * receives file name, error, exit code and status id. Exit code 0 means SUCCEEDED, anything
     * else FAILED.
     */
    protected TMOperationStatus makePutFileRequest(
            PerformStreamedOperationRequest request, InputStream inputStream,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        reserveTerminus();
        try {
            // Connects if needed and pings before the send; a key mismatch fails here before any
            // file bytes move.
            testAgentKey();

            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(request);

            m_comm.sendMessage(m_protocolClient, requestEnvelope);

            StreamUtils.Juncture jct = new StreamUtils.Juncture();
            try {
                try {
                    OutputStream os = null;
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
                        // Only binary PutFileRequests with a positive declared length are checked.
                        // Example: declared 1000 with 900 read and the stream fully read is logged
                        // as corrupt. 900 read and not fully read logs nothing. Either way the
                        // transfer goes on to the reply.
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
                        // stop runs in the finally, so the send side is ended even when piping
                        // failed.
                        m_comm.stop();
                    }
                } catch (IOException iox) {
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

                return (putFileResponse.getExitCode() == 0) ? TMOperationStatus.SUCCEEDED
                        : TMOperationStatus.FAILED;
            } catch (TMCommException tmcx) {
                // The juncture's state is logged on failure, to show how far the piping got.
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


    /**
     * Validates the scheme and privilege, then takes the streamed path when input or output is
     * streamed, and a one-shot PerformOperationRequest otherwise. For a null or synchronous
     * output, the read timeout is 0 for the call and restored afterwards, on the streamed path
     * too.
     */
    protected TMOperationStatus performOperationInternal(
            TMOperation operation, TMAuthScheme authScheme,
            TMEnvironment environment, TMOperationInput input,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        if (authScheme == null) {
            throw new IllegalArgumentException("authScheme == null");
        }

        validateAuthScheme(authScheme);

        checkPerformOperationPrivilege();

        Integer priorReadTimeout = null;
        try {
            if ((output == null) || output.isSynchronous()) {
                priorReadTimeout = m_comm.getReadTimeout();
                m_comm.setReadTimeout(0);
            }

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
            // Non-streamed input is sent whole as its accumulated text.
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


    /**
     * First phase builds the request: any exchange or comm failure during checks closes a streamed
     * input before rethrowing. Named charsets, permissions and path creation other than NONE each
     * require their own client feature. The second phase picks the stream to send and closes it in
     * the finally.
     */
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
            if ((createPath != null)
                    && !TMFileAttributes.PathCreation.NONE.equals(createPath)) {
                TMClientFeature.TM_CLIENT_FEATURE.PUTFILE_MAKEPARENTDIRECTORIES
                        .proceedUsing(this);
                request.setPathCreation(createPath);
            }

            request.setAuthScheme(authScheme);

            inputStream = null;
        } catch (TMExchangeException tmxx) {
            silentClose(input);
            throw tmxx;
        } catch (TMCommException tmcx) {
            silentClose(input);
            throw tmcx;
        }

        try {
            if (input != null) {
                // Streamed input is sent as its stream, flagged as character input when
                // isConverted is true. Accumulated input is encoded with the platform default
                // charset by getBytes().
                if (input.isStreamed()) {
                    request.setCharacterInput(input.isConverted());
                    inputStream = input.getStream();
                } else if (input.getAccumulatedInput() != null) {
                    inputStream = new ByteArrayInputStream(input
                            .getAccumulatedInput().getBytes());
                }
            }

            // With no input at all, an empty stream is sent, so the request still carries a
            // zero-byte body.
            if (inputStream == null) {
                // make sure there is a stream
                inputStream = new ByteArrayInputStream(new byte[0]);
            }

            Integer priorReadTimeout = null;
            try {
                priorReadTimeout = m_comm.getReadTimeout();
                // Read timeout 0 for the transfer; the prior value is restored in the inner
                // finally.
                m_comm.setReadTimeout(0);

                // and now let's send the collected input
                return (makePutFileRequest(request, inputStream, output));
            } finally {
                if (priorReadTimeout != null) {
                    m_comm.setReadTimeout(priorReadTimeout);
                }
            }
        } finally {
            FileUtils.silentClose(inputStream);
        }
    }


    protected TMOperationStatus putFileInternal(TMOperationInput input,
            String remoteFileName, TMAuthScheme authScheme,
            TMOperationOutput output) throws TMExchangeException,
            TMCommException {
        // Wraps the name in TMFileAttributes with no permissions or path creation, so none of
        // those feature checks apply.
        return putFileInternal(input, new TMFileAttributes(remoteFileName),
                authScheme, output);
    }


    /**
     * Gives the call up to 30 minutes: the read timeout is raised to 1800000 ms and restored
     * afterwards. Each result entry is returned as a status. With a null post-load list, the
     * method waits through the configured loader for each entry's post-load id within the rest of
     * the same 30 minutes.
     */
    protected Collection<TMCollectionStatus> runCollectionsInternal(
            List<CollectionID> collItems, List<TMMetricInput> inputs,
            List<String> postLoadIDs) throws TMExchangeException,
            TMCommException {
        RunCollectionRequest request = new RunCollectionRequest();
        request.setCollItems(collItems, inputs);

        // wait up to 30 minutes for response to come back
        final long THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30);

        long now = System.currentTimeMillis();
        final long endTime = now + THIRTY_MINUTES;

        oracle.sysman.emSDK.agent.comm.TMClientTerminus terminus = getClientTerminus();
        int priorReadTimeout = terminus.getReadTimeout();
        try {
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
                statuses.add(entry);

                if (s_log.isDebugEnabled()) {
                    s_log.debug(String.format("processing entry %s", entry));
                }

                if (postLoadIDs != null) {
                    postLoadIDs.add(entry.getPostLoadId());
                } else {
                    if (loader == null) {
                        s_log.warn("no TMClient loader plugin configured: "
                                + "collection data may not be ready");
                    } else {
                        try {
                            String postLoadId = entry.getPostLoadId();
                            if (!StringUtils.isEmpty(postLoadId)) {
                                // TimeoutException is a TMExchangeException, so this throw is
                                // caught below and stored on the entry. Example: if the reply
                                // comes at minute 5 and a wait uses the remaining 25, every later
                                // entry with an id is marked timed out and the loop continues.
                                if ((now = System.currentTimeMillis()) >= endTime) {
                                    TimeoutException tx = new TimeoutException(
                                            new HardcodedMessage(
                                                    "timeout waiting for post-load "
                                                            + "processing to complete"),
                                            TMInternalError.Tier.CLIENT);
                                    tx.setURL(getAgentURL());

                                    throw tx;
                                }

                                // The wait gets only what remains of the deadline, so the budget
                                // is shared by all entries rather than given to each.
                                loader.waitForPostLoad(postLoadId, endTime - now);
                            } else {
                                if (s_log.isDebugEnabled()) {
                                    s_log.debug(String.format(
                                            "no post-load processing for collection item \"%s\"",
                                            entry.getId()));
                                }
                            }
                        } catch (TMExchangeException tmxx) {
                            entry.setException(tmxx);
                        }
                    }
                }
            }

            return (statuses);
        } finally {
            terminus.setReadTimeout(priorReadTimeout);
        }
    }


    /**
     * With an archive, sends the request, pipes the archive into the request's attachment, closes
     * the output stream to end the body and reads a sole DoneResponse, all under one reservation.
     */
    protected TMOperationStatus deployMetricExtensionInternal(
            String targetTypeName, String name, String version,
            InputStream archive) throws TMExchangeException, TMCommException {
        DeployMetricExtensionRequest request = new DeployMetricExtensionRequest();
        request.setTargetTypeName(targetTypeName);
        request.setName(name);
        request.setVersion(version);

        // A plain TMRequestEnvelope, so no sender or recipient is stamped, unlike envelopes from
        // newRequestEnvelope.
        TMRequestEnvelope requestEnvelope = new TMRequestEnvelope();
        TMEnvelope reply = null;

        requestEnvelope.add(request);
        // The request is sent only when an archive is given. Here the body stream is closed
        // directly after piping, and the terminus is reserved for the exchange.
        if (archive != null) {
            reserveTerminus();
            try {
            testAgentKey();
            m_comm.sendMessage(m_protocolClient, requestEnvelope);

            try {
                OutputStream os = m_comm.getOutputStream();
                request.prepareAttachment(os);

                TMAttachment<?> attachment = request.getAttachment();

                StreamUtils.pipeStreams(archive, attachment.getOutputStream());

                os.flush();
                // Closing the output stream ends the attachment body before the reply is read.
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
            } finally {
                unreserveTerminus();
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
            // Waits while the state is anything but IDLE, including both aborting states; an
            // interrupt is logged and the wait resumes.
            while (m_status != ConnectionState.IDLE) {
                try {
                    m_statusLock.wait();
                } catch (InterruptedException x) {
                    s_log.info("thread interrupted while waiting on idle connection");
                }
            }

            // The caller now owns the terminus and must call unreserveTerminus in a finally block,
            // or other threads wait for ever.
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

                // notify wakes one waiter, which is enough since only one thread can take the
                // terminus at a time.
                m_statusLock.notify();
            } else if (m_status == ConnectionState.ABORTING_BUSY) {
                // we've operated on the original connection while another
                // thread tries to abort on this; we're done with it now
                m_status = ConnectionState.ABORTING_IDLE;
            }
        }
    }


    /**
     * Without a security assessor the privilege is denied at once with the agent URL.
     * PERFORM_OPERATION is checked against the agent's host, any other privilege against the agent
     * URL.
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
     * Reads the agent state directory from metadata on first use and caches it.
     */
    protected String getStateDir() {
        if (m_stateDir == null) {
            m_stateDir = TMClientManager.getInstance().getAgentMetadata()
                    .getAgentState(getAgentURL());
        }

        return (m_stateDir);
    }


    /**
     * Exact, case-sensitive comparison with the cached OS name.
     */
    protected boolean isOnWindows() {
        return ("Windows".equals(getOSName()));
    }


    /**
     * Picks the connection for an abort. When idle, it is the shared terminus itself, marked
     * ABORTING_IDLE so normal requests wait. When busy, it is a new, connected HTTP terminus to
     * the same URL reusing the HTTPS context, marked ABORTING_BUSY. A second abort in progress is
     * refused with IllegalAccessException.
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

            case BUSY: {
                ClientHttpsContext httpsContext = null;
                if (m_comm instanceof HTTPClientTerminus) {
                    httpsContext = ((HTTPClientTerminus) m_comm)
                            .getHttpsContext();
                }
                TMClientTerminus terminus = new HTTPClientTerminus(
                        m_comm.getAgentURL(), httpsContext);
                terminus.connect();
                m_status = ConnectionState.ABORTING_BUSY;

                return (terminus);
            }

            default:
                assert false;
                break;
            }
            return (null);
        }
    }


  /**
   * Undoes the abort state: ABORTING_IDLE returns to IDLE and wakes a waiter, and ABORTING_BUSY
   * returns to BUSY for the thread still using the shared connection. A private abort terminus,
   * one that is not m_comm, is disconnected if still connected.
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
   * Closes the pending response stream of a connected terminus; an IOException while closing is
   * only logged at debug level.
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


  /**
   * Sends without an execution name on the envelope.
   */
  protected TMMessage makeSingleRequest(TMMessage requestMessage)
      throws TMExchangeException, ProtocolException, TMCommException {
    return makeSingleRequest(requestMessage, null);
  }


  /**
   * Core exchange. Fills the request timeout from m_requestTimeout when the request has none,
   * wraps it in an envelope, reserves the terminus and expects exactly one reply. An agent
   * exception reply is thrown with the URL set. IOException becomes CommIOException, another
   * checked exception a TMCommException, and other kinds keep their type.
   */
  private TMMessage makeSingleRequest(TMMessage requestMessage, String executionName)
      throws TMExchangeException, ProtocolException, TMCommException {
    if (!(requestMessage instanceof TMRequest))
      throw new IllegalArgumentException("request !instanceof TMRequest");

    TMRequest request = (TMRequest) requestMessage;
    TMRequestEnvelope requestEnvelope = newRequestEnvelope();

    if (executionName != null)
      requestEnvelope.setExecutionName(executionName);

    // Example: after setRequestTimeout(60), a request with timeout 0 goes out with 60, while one
    // already set to 30 keeps 30.
    if (request.getTimeout() <= 0 && m_requestTimeout != null)
      request.setTimeout(m_requestTimeout);

    requestEnvelope.add(request);

    reserveTerminus();
    try {
      TMEnvelope responseEnvelope = null;
      // A forwarding request is sent as the envelope followed by one attachment packet that holds
      // the embedded peer envelope.
      if (request instanceof TMForwardingRequest) {
        TMForwardingRequest forwardingRequest = (TMForwardingRequest) request;
        m_comm.sendMessage(m_protocolClient, requestEnvelope);
        ForwardedEnvelopeAttachment attachment =
            new ForwardedEnvelopeAttachment(request.getId(), m_comm.getPacketSource());
        attachment
            .writePacket(new ForwardedEnvelopeAttachment.EnvelopePacket(forwardingRequest.getPeerRequest()));
        // stop ends the outgoing body, so the agent has the whole forwarded envelope before
        // receiveReply waits.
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

      // Zero replies, or more than one, is INVALID_RESPONSE; a single request must get a single
      // reply.
      if ((responseEnvelope == null) || (responseEnvelope.size() != 1))
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

      TMMessage response = responseEnvelope.iterator().next();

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
      unreserveTerminus();
    }
  }


  /**
   * Splits metrics into envelopes of at most 256 requests, each sent under its own reservation.
   * Results and exceptions go into one list, batch by batch, in message-id order. inputs may be
   * shorter than metrics, and missing positions send no input. m_requestTimeout is not applied,
   * because makeSingleRequest is bypassed.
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

      for (int metricI = batchI * 256; metricI < Math
          .min((batchI + 1) * 256, metrics.size()); metricI++) {

        GetMetricDataRequest request = new GetMetricDataRequest();
        TMMetricInput input = (metricI < inputCount) ? inputs.get(metricI) : null;
        request.setMetric(metrics.get(metricI));
        if (input != null) {
          request.setMetricInput(input);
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
      if ((responseEnvelope == null)
          || (responseEnvelope.size() != requestEnvelope.size()))
        throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

      // responses are ordered by id; ids below 1 are moved past the end of the batch
      for (TMMessage response : responseEnvelope) {
        // An id of 0 is stored as 256, so it sorts after ids 1 to 255.
        int responseId = response.getId();
        messages.put(Integer
            .valueOf((responseId < 1) ? 256
                + responseId : responseId), response);
      }

      for (Integer messageId : messages.keySet()) {
        TMMessage response = messages.get(messageId);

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
   * A null scheme passes. Runtime exceptions from validate propagate unchanged;
   * InvalidAuthSchemeException becomes PerformOperationException carrying its message and the
   * agent URL.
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


  /**
   * Builds a PerformStreamedOperationRequest and, under one reservation, sends it and pipes the
   * input stream as its attachment, or sends it alone when there is no input. The reply either
   * fills output, with SUCCEEDED or FAILED by exit code, or goes to a synchronous streaming
   * TMStreamingOutput as an attachment, together with the terminus.
   */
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
    // Applied directly because makeSingleRequest is not used on this path.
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
      if (isOutputConverted != null) {
        request.setCharacterOutput(isOutputConverted.booleanValue());
      }
      // Output limits are taken only from TMStreamingOutput or TMAsynchronousOutput; other
      // streamed outputs send none.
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
        // priorName is kept only when the names differ. If the terminus already uses the handle's
        // name, nothing is switched or restored.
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

      testAgentKey();

      TMRequestEnvelope requestEnvelope = newRequestEnvelope();
      requestEnvelope.add(request);

      final StreamUtils.Juncture jct = new StreamUtils.Juncture();
      try {
        TMEnvelope reply;

        if (inputStream != null) {
          m_comm.sendMessage(m_protocolClient, requestEnvelope);
          try {
            try {
              OutputStream os = m_comm.getOutputStream();
              request.prepareAttachment(os);

              final TMAttachment<?> attachment = request.getAttachment();
              // Converted input is turned into UTF-8 before piping.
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

        boolean responseConsumed = true;
        TMOperationStatus status;

        try {

          if ((!(reply instanceof TMResponseEnvelope)) || (reply.size() != 1))
            throw new ProtocolException(INVALID_RESPONSE, getAgentURL());

          TMResponseEnvelope responseEnvelope = (TMResponseEnvelope) reply;
          final TMMessage response = responseEnvelope.iterator().next();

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
          // The attachment path needs output non-null, streamed, synchronous and a
          // TMStreamingOutput; anything else takes the whole reply here. exceptionCheck runs
          // before the exit code decides the status.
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
      // The input is closed and the prior execution name restored on every exit, before the
      // reservation is released.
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
   * Null type or name leaves that filter unset. Entries that are not TMTargetInstance are logged
   * and left out of the returned list.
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
   * Sends the collection with the given scope and the count of its items. A collection that is not
   * a CxlTargetCollection is rejected without sending.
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
   * Drops null entries and sets the URL on the rest; an empty result means the agent reported no
   * item failures.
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
   * Connects if needed and pings. Every TMCommException other than KeyMismatchException is logged
   * and ignored, so a key mismatch is the only error raised here.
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
   * Returns the security context's key for the agent as US-ASCII bytes, or null for an id not
   * starting with https. TMInternalError passes through; any other failure is wrapped in a
   * client-tier TMInternalError.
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

    /**
     * Forwards a checksum request to a peer through this agent. The request gets its own envelope,
     * encrypted with the peer's key, and is sent as the attachment of a ForwardToPeerRequest. The
     * output stream is closed to end the body, then a sole ChecksumFileResponse is read. Any
     * exception other than IOException is rewrapped as TMExchangeException with only its message.
     */
    private ChecksumFileResponse checksumPeerFile(String peerAgentId, ChecksumFileRequest checksumRequest) throws TMCommException, TMExchangeException {
        TMRequestEnvelope forwardedRequest = newRequestEnvelope();
        forwardedRequest.add(checksumRequest);
        forwardedRequest.setEncryptionKey(getAgentKey(peerAgentId));
        ForwardToPeerRequest forwardRequest = new ForwardToPeerRequest(forwardedRequest);
        forwardRequest.setPeerAgentId(peerAgentId);
        // The forward takes the inner request's timeout, so the two share one limit.
        forwardRequest.setTimeout(checksumRequest.getTimeout());
        ChecksumFileResponse checksumResponse = null;
        reserveTerminus();
        try {
            TMRequestEnvelope requestEnvelope = newRequestEnvelope();
            requestEnvelope.add(forwardRequest);
            m_comm.sendMessage(m_protocolClient, requestEnvelope);
            forwardRequest.prepareAttachment(m_comm.getPacketSource());
            TMAttachment<ForwardedEnvelopeAttachment.EnvelopePacket> attachment = forwardRequest.getAttachment();
            attachment.writePacket(new ForwardedEnvelopeAttachment.EnvelopePacket(forwardRequest.getPeerRequest()));
            OutputStream os = m_comm.getOutputStream();
            os.flush();
            os.close();
            TMEnvelope reply;
            try {
                reply = m_comm.receiveReply(m_protocolClient);
            } finally {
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


    /**
     * Sends one abort on the given terminus with the given protocol client, rebinding that client
     * first. Expects one DoneResponse; an agent exception is thrown with the URL.
     */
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
        if (responseEnvelope == null || responseEnvelope.size() != 1) {
            throw new ProtocolException(INVALID_RESPONSE, getAgentURL());
        } else {
            TMMessage response = responseEnvelope.iterator().next();
            if (response instanceof TMExchangeExceptionMessage) {
                TMExchangeException tmxx = ((TMExchangeExceptionMessage)response).getException();
                tmxx.setURL(getAgentURL());
                throw tmxx;
            } else if (!(response instanceof DoneResponse)) {
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
        }
    }


    /**
     * Uses its own protocol client so m_protocolClient stays bound to m_comm. A comm failure on
     * the shared terminus is retried once on a fresh HTTP connection; if that also fails, the
     * original error is thrown. The shared terminus is disconnected after the retry whatever its
     * outcome, and the abort state is released in the finally.
     */
    private void makeAbortOperationRequest(AbortOperationRequest request) throws TMExchangeException, TMCommException, IllegalAccessException {
        TMClientProtocolClient protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
        TMClientTerminus abortComm = null;
        try {
            abortComm = acquireAbortTerminus();
            attemptAbort(protocolClient, abortComm, request);
        } catch (ProtocolException px) {
            s_log.error(px.getMessage());
        } catch (TMCommException tmcx) {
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
                        abortComm2 = new HTTPClientTerminus(abortComm.getAgentURL(), httpsContext);
                        abortComm2.connect();
                        attemptAbort(protocolClient, abortComm2, request);
                    } catch (Exception x) {
                        s_log.info("unable to abort request using fresh connection: " + x.toString());
                        throw tmcx;
                    }
                } finally {
                    if (abortComm2 != null) {
                        try {
                            abortComm2.disconnect();
                        } catch (TMCommException tmcx2) { }
                    }
                    try {
                        abortComm.disconnect();
                    } catch (TMCommException tmcx2) {
                        s_log.debug("attempted to disconnect, but caught " + tmcx2.toString());
                    }
                }
            }
        } finally {
            if (abortComm != null) {
                releaseAbortTerminus(abortComm);
            }
        }
    }


    /**
     * Derives the handle of the source side of a piped operation. A named asynchronous handle maps
     * to the same name with :source appended, for example job7 to job7:source. Otherwise a
     * RequestTaskHandle gets the negated bound id, so 42 becomes -42.
     */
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
            reqTaskHandle.setBoundExecutionId(-executionId);
            o = reqTaskHandle;
        }
        return (TMTaskHandle)o;
    }


    /**
     * Builds the emctl path under the agent state directory: a state dir S gives S/bin/emctl, or
     * S/bin/emctl.bat when the OS name is Windows. Agent metadata must be configured.
     */
    private String getEmctlPath() {
        TMClientAgentMetadata agentMetadata = TMClientManager.getInstance().getAgentMetadata();
        if (agentMetadata == null) {
            throw new IllegalStateException("TMClientManager.getAgentMetadata() == null");
        }
        StringBuilder emctlPath = new StringBuilder(getStateDir()).append("/bin/emctl");
        if (isOnWindows()) {
            emctlPath.append(".bat");
        }
        return emctlPath.toString();
    }


    /**
     * No standard input is sent to the command.
     */
    private CommandResult runCommandUsingSSH(List<String> command, TMSSHAuthScheme authScheme) throws TMCommException, TMPrivilegeException {
        return runCommandUsingSSH(command, authScheme, null);
    }


    /**
     * Splits the list into command and arguments, fills in host info from getHost when the scheme
     * has none (changing the caller's scheme), and runs through the configured SSH executor with
     * the optional stdin. A non-zero exit becomes EmctlFailureException carrying standard output
     * followed by standard error.
     */
    private CommandResult runCommandUsingSSH(List<String> command, TMSSHAuthScheme authScheme, String stdin) throws TMCommException, TMPrivilegeException {
        assert command != null && !command.isEmpty();
        assert authScheme != null;
        TMClientSSHExecutor sshExecutor = TMClientManager.getInstance().getSSHExecutor();
        if (sshExecutor == null) {
            throw new UnsupportedOperationException("TMClientManager has not been configured with an 'ssh executor'");
        }
        TMSSHHostInfo sshHostInfo = authScheme.getSshHostInfo();
        if (sshHostInfo == null) {
            sshHostInfo = new TMSSHHostInfo(getHost());
            authScheme.setSshHostInfo(sshHostInfo);
        }
        ArrayList<String> args = new ArrayList<String>(command.size());
        args.addAll(command);
        String cmd = args.remove(0);
        CommandResult result = sshExecutor.execute(authScheme, cmd, args.toArray(new String[0]), stdin);
        if (result.exitCode() != 0) {
            throw new EmctlFailureException(command, result.exitCode(), result.standardOutput() + result.standardError());
        }
        return result;
    }


    /**
     * Gives the current terminus to the attachment's done callback and switches this client to a
     * clone; the callback disconnects the original once the output is closed and its status
     * checked. Other attachment types keep the shared terminus, with only a warning logged.
     */
    private void handoffTerminus(TMAttachment<?> attachment) {
        if (attachment instanceof OperationOutputAttachment) {
            OperationOutputAttachment.DoneCallback cb = new OperationOutputDoneCallback(m_comm);
            ((OperationOutputAttachment)attachment).setDoneCallback(cb);
            m_comm = (TMClientTerminus)((oracle.sysman.emSDK.agent.comm.TMClientTerminus)m_comm).clone();
            m_protocolClient.setTerminus(m_comm);
        } else {
            s_log.warn("streamed operation response's terminus is unprotected");
        }
    }


    /**
     * Rejects a non-positive poll interval, or one longer than the timeout, where a non-positive
     * timeout counts as 86400. Example: timeout 0 with poll 600 passes; timeout 60 with poll 120
     * fails.
     */
    private void validateTransferTimingParameters(int timeout, int pollInterval) {
        if (pollInterval <= 0) {
            throw new IllegalArgumentException("pollInterval <= 0");
        }
        if (timeout <= 0) {
            timeout = 86400;
        }
        if (pollInterval > timeout) {
            throw new IllegalArgumentException("pollInterval > timeout");
        }
    }


    /**
     * Sleeps before each poll, so the first check comes after one interval, and the last sleep is
     * capped by the time left. Example: timeout 30 and poll 10 check at about 10, 20 and 30
     * seconds. Comm errors are logged and polling goes on; exchange errors end it.
     */
    private TMOperationStatus pollForTransferStatus(TMAsynchronousTaskHandle handle, String applicationId, int timeout, int pollInterval) throws TMExchangeException, TMCommException {
        TMOperationStatus status = TMOperationStatus.FAILED;
        long remaining = TimeUnit.SECONDS.toMillis((long)(timeout > 0 ? timeout : 86400));
        long end = System.currentTimeMillis() + remaining;
        long poll = TimeUnit.SECONDS.toMillis((long)pollInterval);
        do {
            try {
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
        // Still pending after the deadline is a quiesce TimeoutException naming the application
        // id; FAILED with an exception stored on the handle throws that exception.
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


    /**
     * Wraps a denied PERFORM_OPERATION privilege for this agent's host into
     * PerformOperationPrivilegeException naming the host.
     */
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


    /**
     * Checks against the peer's host name from agent metadata instead of this agent's host; the
     * errors still carry this agent's URL.
     */
    private void checkPerformOperationPrivilegeAtPeer(String peerAgentId) throws PerformOperationPrivilegeException {
        String host = TMClientManager.getInstance().getAgentMetadata().getAgentHostname(peerAgentId);
        if (s_log.isDebugEnabled()) {
            s_log.debug(String.format("checking the %s privilege at peer host %s", new Object[] { "PERFORM_OPERATION", host }));
        }
        try {
            TMClientSecurityAssessor securityAssessor = TMClientManager.getInstance().getSecurityAssessor();
            if (securityAssessor == null) {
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


    /**
     * Closes only streamed inputs; accumulated text input holds no stream.
     */
    private static void silentClose(TMOperationInput input) {
        if (input != null && input.isStreamed()) {
            FileUtils.silentClose(input.getStream());
        }
    }


    /**
     * Sends only CxlTargetInstance entries, validating each identifier through plugin metadata
     * first; other entries are skipped and absent from the batch. startCollecting is indexed by
     * position among sent targets, with missing positions defaulting to true. The agent's
     * exceptions are read by that same position.
     */
    private Batch<TMTargetInstance, Void> saveTargetsInternal(List<TMTargetInstance> targets, List<Boolean> startCollecting) throws TMExchangeException, TMCommException {
        Batch<TMTargetInstance, Void> results = new Batch<TMTargetInstance, Void>();
        AddTargetsRequest request = new AddTargetsRequest();
        List<TMTargetInstance> sent = new ArrayList<TMTargetInstance>();
        TMClientPluginMetadata tgtMd = TMClientManager.getInstance().getPluginMetadata();
        for (TMTargetInstance tgt : targets) {
            if (tgt instanceof CxlTargetInstance) {
                int tgtI = sent.size();
                // Example: targets A (Cxl), B (not Cxl), C (Cxl) with startCollecting [false,
                // true] send A with false and C, at sent index 1, with true.
                boolean collect = startCollecting == null || tgtI >= startCollecting.size() || startCollecting.get(tgtI);
                if (tgtMd != null) {
                    try {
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
                sent.add(tgt);
            }
        }
        TMMessage reply = makeSingleRequest(request);
        if (!(reply instanceof AddTargetsResponse)) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }
        AddTargetsResponse response = (AddTargetsResponse)reply;
        for (int tgtI = 0; tgtI < sent.size(); ++tgtI) {
            TMExchangeException tmxx = response.getException(tgtI);
            if (tmxx == null) {
                results.addResult(sent.get(tgtI), null);
            } else {
                results.addException(sent.get(tgtI), tmxx);
            }
        }
        return results;
    }


    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        // Delegates through the Date overloads to the Calendar form via toAgentCalendar.
        discardState(null, reevaluate, requestTime);
    }


    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(TargetID target, boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        discardState(target, false, reevaluate, requestTime);
    }


    /**
     * @deprecated use {@link #discardState(TargetID, boolean, java.util.Calendar)}
     */
    @Deprecated
    public void discardState(TargetID targetId, boolean forProxy, boolean reevaluate, Date requestTime) throws TMExchangeException, TMCommException {
        // Converts the date with toAgentCalendar in the agent's zone, so getTimeZone must succeed
        // or IllegalStateException is thrown.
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
        // cutoff is a Date, so -1 resolves to the deprecated Date overload below.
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
        // Converts the cutoff with the agent's zone before calling the Calendar form; a null
        // cutoff stays null.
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
        // The formatter is used only for debug logging of the date before and after conversion.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss (z)");
        if (s_log.isDebugEnabled()) {
            s_log.debug(String.format("\"Agent\" date provided: %s", new Object[] { fmt.format(dateInLocalTZ) }));
        }
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(dateInLocalTZ);
        Calendar agentCalendar = Calendar.getInstance(agentTZ);
        // Only the wall-clock reading is copied, so the instant moves. For example, 10:00 in a
        // UTC+1 client becomes 10:00 in a UTC-5 agent zone, which is six hours later in absolute
        // time.
        agentCalendar.set(Calendar.YEAR, localCalendar.get(Calendar.YEAR));
        agentCalendar.set(Calendar.MONTH, localCalendar.get(Calendar.MONTH));
        agentCalendar.set(Calendar.DAY_OF_MONTH, localCalendar.get(Calendar.DAY_OF_MONTH));
        agentCalendar.set(Calendar.HOUR_OF_DAY, localCalendar.get(Calendar.HOUR_OF_DAY));
        agentCalendar.set(Calendar.MINUTE, localCalendar.get(Calendar.MINUTE));
        agentCalendar.set(Calendar.SECOND, localCalendar.get(Calendar.SECOND));
        agentCalendar.set(Calendar.MILLISECOND, localCalendar.get(Calendar.MILLISECOND));
        if (s_log.isDebugEnabled()) {
            fmt.setTimeZone(agentTZ);
            s_log.debug(String.format("Date submitted to agent: %s", new Object[] { fmt.format(agentCalendar.getTime()) }));
        }
        return agentCalendar;
    }


    static
    {
      final LoggerFactory factory;
      
      // The logger factory comes from the client manager; s_log is assigned last, so this
      // initializer does not log.
      factory = TMClientManager.getInstance().getLoggerFactory();
      REQUEST_RESPONSE_MISMATCH = new HardcodedMessage("request/response mismatch");
      INVALID_RESPONSE = new HardcodedMessage("invalid response");
      s_log = factory.getLogger(TMRemoteClient.class);
    }
}
