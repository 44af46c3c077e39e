package oracle.sysman.gcagent.oms;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetType;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.config.TMClientAgentMetadata;
import oracle.sysman.emSDK.agent.client.exception.Batch;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.util.version.Version;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.cxl.CxlTargetCollection;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetActiveCollectionRequest;
import oracle.sysman.gcagent.cxl.GetCollectionLevelsRequest;
import oracle.sysman.gcagent.cxl.GetCollectionLevelsResponse;
import oracle.sysman.gcagent.cxl.GetCollectionResponse;
import oracle.sysman.gcagent.cxl.GetFetchletStateDirRequest;
import oracle.sysman.gcagent.cxl.GetFetchletStateDirResponse;
import oracle.sysman.gcagent.cxl.GetPluginEnvironmentRequest;
import oracle.sysman.gcagent.cxl.GetPluginEnvironmentResponse;
import oracle.sysman.gcagent.cxl.GetTargetTypesRequest;
import oracle.sysman.gcagent.cxl.GetTargetTypesResponse;
import oracle.sysman.gcagent.cxl.RecomputePropertiesRequest;
import oracle.sysman.gcagent.cxl.RemoveTargetsRequest;
import oracle.sysman.gcagent.cxl.RemoveTargetsResponse;
import oracle.sysman.gcagent.cxl.SetCollectionRequest;
import oracle.sysman.gcagent.cxl.SetMasterAgentStatusRequest;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.oms.TargetCollection;

public class TMRemoteClient implements TMClient {
    public void setClientName(final String clientName) {
        m_clientName = clientName;
    }

    public String getClientName() {
        return m_clientName;
    }

    /**
     * Null when no terminus is attached. Several lookups below depend on this as the agent key.
     */
    public String getAgentURL() {
        return m_comm == null ? null : m_comm.getAgentURL();
    }

    /**
     * Resolves once and caches. Nothing is cached on failure, so each call retries the lookup and
     * throws IllegalStateException until the timezone can be found.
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

            if (agentTZ == null) {
                throw new IllegalStateException("unable to determine the agent's timezone");
            }

            m_agentTZ = agentTZ;
        }

        return m_agentTZ;
    }

    /**
     * Returns null when there is no agent URL. Only the metadata hostname is cached; the
     * URL-derived fallback is recomputed on each call, and it stays null if the URL is malformed.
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
     * Looked up on first call and cached after that.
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
     * Disconnect failures are only logged, so disposing never throws. It does nothing if there is
     * no terminus or it is not connected.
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

    public void setRequestTimeout(final int requestTimeout) {
        setRequestTimeout(requestTimeout, TimeUnit.SECONDS);
    }

    /**
     * Stores whole seconds only. A null unit means seconds. Other units are truncated, so 1500 ms
     * becomes 1 s, while 999 ms becomes 0 and is rejected.
     */
    public void setRequestTimeout(final int requestTimeout, final TimeUnit units) {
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
     * Defaults to true. A missing agent version, a failure reading it, or a version string that
     * cannot be parsed all count as "at least", so callers proceed rather than fail.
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

                // The comparison is by parsed Version, not string, so the agent version equal to
                // the requested one also passes.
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
     * Returns null when the agent has no oracle_emd target. If there are several, the first one
     * the collection yields is returned.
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
     * The id is trimmed before use, so " x " is sent as "x". A null or whitespace-only id is
     * rejected before any request is made.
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
        final TMMessage reply = makeSingleRequest(request);

        if (reply instanceof GetFetchletStateDirResponse) {
            result = ((GetFetchletStateDirResponse) reply).getFetchletStateDir();
        } else {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        return result;
    }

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
     * A set, so type names reported more than once appear only once.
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
     * An empty type or name fails at once with NoSuchTargetException, without a request. Otherwise
     * only the first matching instance is returned.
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
        return getTargetInstances(null, null, includeBroken, requireHostAndTZ);
    }

    public Collection<TMTargetInstance> getTargetInstances(final String targetType) throws TMExchangeException,
            TMCommException {
        return getTargetInstances(targetType, false);
    }

    public Collection<TMTargetInstance> getTargetInstances(final String targetType, final boolean requireHostAndTZ)
            throws TMExchangeException, TMCommException {
        return getTargetInstances(targetType, null, false, requireHostAndTZ);
    }

    public void setMasterAgentStatus(final TargetID clusterTarget, final boolean isMaster) throws TMExchangeException,
            TMCommException {
        setMasterAgentStatus(clusterTarget, null, isMaster);
    }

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
     * Sends all requests in one envelope and returns one entry per cluster target, in message-id
     * order: null where the agent answered done, otherwise that request's exception with the agent
     * URL set. clusterTargets must be non-empty and the same size as isMaster. instanceTargets may
     * be null or shorter, and missing positions are sent as null.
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

        // A null instance list is treated as empty, so every request below gets a null instance
        // target.
        if (instanceTargets == null) {
            instanceTargets = new LinkedList<TargetID>();
        }

        final TMRequestEnvelope requestEnvelope = newRequestEnvelope();

        for (int targetI = 0; targetI < clusterTargets.size(); targetI++) {
            final SetMasterAgentStatusRequest request = new SetMasterAgentStatusRequest();
            request.setClusterTarget(clusterTargets.get(targetI));
            // If instanceTargets is shorter than clusterTargets, the tail requests carry no
            // instance target instead of failing on get().
            request.setInstanceTarget(targetI >= instanceTargets.size() ? null : instanceTargets.get(targetI));
            request.setMaster(isMaster.get(targetI));
            requestEnvelope.add(request);
        }

        // The terminus stays reserved only around the exchange. The finally block closes the
        // response stream and releases the reservation even when the exchange throws, so later
        // requests are not blocked by a leaked reservation.
        reserveTerminus();

        TMEnvelope<TMMessage> responseEnvelope;

        try {
            responseEnvelope = m_comm.getReplyFromMessage(m_protocolClient, requestEnvelope);
        } finally {
            closeResponseInputStream();
            unreserveTerminus();
        }

        final TreeMap<Integer, TMMessage> messages = new TreeMap<Integer, TMMessage>();

        // Each request must get exactly one reply. For example, 3 requests with 2 responses is a
        // protocol error rather than a short result list.
        if (responseEnvelope == null || responseEnvelope.size() != requestEnvelope.size()) {
            throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
        }

        // order the responses by their message id
        for (final TMMessage response : responseEnvelope) {
            // Responses may arrive in any order. Keying them by id lets the loop below emit
            // results in ascending id order, which callers use to match results to targets by
            // position.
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
                // Any reply other than an exception or done aborts the whole batch, discarding
                // results already collected.
                throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
            }
        }

        return exceptions;
    }

    public Collection<TMTargetInstance> getCompositeMembers(final TargetID compositeTarget, final String association)
            throws TMExchangeException, TMCommException {
        return null;
    }

    public void addTarget(final TMTargetInstance target) throws TMExchangeException, TMCommException {
        addTarget(target, true);
    }

    /**
     * getResult rethrows the exchange exception recorded for this one target, so a per-target
     * failure surfaces as a thrown exception here.
     */
    public void addTarget(final TMTargetInstance target, final boolean startCollecting) throws TMExchangeException, TMCommException {
        saveTargetsInternal(Collections.singletonList(target), Collections.singletonList(startCollecting))
                .getResult(target);
    }

    public List<String> addTargets(final List<TMTargetInstance> targets) throws TMExchangeException, TMCommException {
        return addTargets(targets, null);
    }

    /**
     * Unlike saveTargets, empty or null input yields an empty list instead of an exception, and
     * there is no feature check. The returned list matches targets by position.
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
            // A target's failure is turned into its message, so one bad target does not stop the
            // others from being reported.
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
     * Null or empty input is rejected. The ADD_TARGET_EXCEPTIONS feature is checked against this
     * client before anything is sent.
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
     * Only failed targets appear in the map, so a missing key means the removal succeeded.
     */
    public void removeTarget(final TargetID target) throws TMExchangeException, TMCommException {
        final Map<TargetID, TMExchangeException> exceptions = removeTargets(Collections.singletonList(target));

        if (exceptions.containsKey(target)) {
            throw exceptions.get(target);
        }
    }

    /**
     * Returns only the targets that failed. A null or empty collection is rejected before any
     * request is made.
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

        // Exceptions are paired with targets by position in the request's own list. Pairing stops
        // at the shorter list, so if the reply has fewer entries, the extra targets count as
        // removed.
        final List<TargetID> removedTargets = request.getTargets();
        final List<TMExchangeException> exceptionList = ((RemoveTargetsResponse) reply).getExceptions();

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

    public void recomputeTargetProperties(final TargetID target) throws TMExchangeException, TMCommException {
        recomputeTargetProperties(Collections.singleton(target));
    }

    public void recomputeTargetProperties(final Collection<TargetID> targets) throws TMExchangeException, TMCommException {
        recomputeTargetProperties(targets, 0);
    }

    /**
     * An empty collection is allowed and still sends a request; only null is rejected. The
     * single-target and collection overloads pass an uploadTimeout of 0.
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

    public TMTargetCollection getActiveTargetCollection(final TargetID target) throws TMExchangeException, TMCommException {
        if (target == null) {
            throw new IllegalArgumentException("target == null");
        }

        final GetActiveCollectionRequest request = new GetActiveCollectionRequest();
        request.setTarget(target);

        final TMMessage reply = makeSingleRequest(request);

        // A null collection is returned as null. A collection of any type other than
        // TMTargetCollection is an internal agent error, not a protocol mismatch.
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

    public List<CollectionItemException> setTargetCollection(final TMTargetCollection collection) throws TMExchangeException, TMCommException {
        // Replaces the whole collection rather than merging into it.
        return updateTargetCollection(collection, SetCollectionRequest.UpdateScope.REPLACE_ALL);
    }

    private String m_clientName;
    /**
     * Null until setRequestTimeout is called; always held in seconds.
     */
    private Integer m_requestTimeout;
    private String m_host;
    private String m_osName;
    private TimeZone m_agentTZ;

    private static final Logger s_log;

    /** Default quiesce timeout in seconds, one day */

    private static final int DEFAULT_QUIESCE_TIMEOUT = 24 * 60 * 60;

    private static final int TERMINUS_RESERVATION_INIT = 1;

    private static final int TERMINUS_RESERVATION_COUNT = 5;

    /**
     * Both lists hold the same methods; they differ only in whether password or publickey comes
     * first.
     */
    private static final String PRIMARYPASSWORD_PREFERRED_AUTHENTICATIONS = "password,publickey,keyboard-interactive,gssapi-with-mic";
    private static final String PRIMARYKEY_PREFERRED_AUTHENTICATIONS = "publickey,password,keyboard-interactive,gssapi-with-mic";

    protected static final Message REQUEST_RESPONSE_MISMATCH;
    protected static final Message INVALID_RESPONSE;

    protected TMClientProtocolClient m_protocolClient;
    protected TMClientTerminus m_comm;
}
