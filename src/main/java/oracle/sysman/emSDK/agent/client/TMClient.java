package oracle.sysman.emSDK.agent.client;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.CommandResult;
import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHAuthScheme;
import oracle.sysman.emSDK.agent.client.exception.Batch;
import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.agent.comm.TMCommException;

/**
 * The TMClient interface provides an API that users of the SDK, both those on the agent itself as well as remotely
 * located, can use to perform the interesting work they want to do to the agent. Its methods can be roughly grouped
 * into logical pieces based on interesting features the agent provides:
 * <ul>
 * <li>Client utilities - APIs to provide useful functionality to the client, including information about the agent and
 * its configuration</li>
 * <li>Target configuration and discovery utilities - APIs to discover targets on the agent and work with how they're
 * configured</li>
 * <li>Configuration collection utilities - configuration collection related APIs which allow discovering, setting, and
 * removing configuration collection items, which are the building blocks of target configuration lists</li>
 * <li>Upload and repository related functions - upload related these methods allow interaction with the agent upload
 * system which takes collections and statuses collected by agent plugins and uploads them to the repository for
 * display. Also allows setting the repository endpoint for upload.</li>
 * <li>Metric collection utilities - metric collection related methods allow collecting and retrieving interesting
 * monitoring data from the agent.</li>
 * <li>Alert system utilities - APIs to read, reset and ignore the alert states of targets</li>
 * <li>Metric extension utilities - APIs related to the management of agent metric extensions specifically. Metric
 * extensions allow users to customize and extend the amount of monitoring data the agent can collect for supported
 * targets</li>
 * <li>Agent control utilities - these functions allow starting, stopping and securing the agent remotely</li>
 * </ul>
 */
public interface TMClient {

	/** Privilege for performing operation under OPERATOR_CLIENT type. */
	public static final String PRIVILEGE_PERFORM_OPERATION = "PERFORM_OPERATION";

	/**
	 * Get the name of the client used to identify internal interactions in the agent subsystem. The agent executors use this
	 * name to identify the kind of actions a client is requesting when we are not using credential-based security.
	 */
	public String getClientName();

	/** Set the name of the internal client for doing work in the agent subsystem. */
	public void setClientName(String name);

	/**
	 * Return the url used by this client to connect to the agent (e.g. http://agent.example:3872/emd/main)
	 */
	public String getAgentURL();

	/**
	 * Return the TimeZone from the associated agent.
	 */
	public TimeZone getTimeZone();

	/**
	 * Return the host name for the current agent based on networking resources
	 */
	public String getHost();

	/** Return the OS name on the client. */
	public String getOSName();

	/** Return the TMClientTerminus object associated with this client. */
	public TMClientTerminus getClientTerminus();

	/**
	 * Blocking (implicit terminus dispose). Disposes the communications terminus so that the underlying connections can be
	 * cleaned up.
	 */
	public void dispose();

	/** Set request timeout of this client terminus. */
	public void setRequestTimeout(int requestTimeout);

	/** Set request timeout of this client terminus. */
	public void setRequestTimeout(int requestTimeout, TimeUnit timeUnit);

	/**
	 * Returns true if the agent this client is connected to is at least as recent as the version specified. This helps client
	 * writers to code for specific functionality and still use the client to support older agents.
	 */
	@Deprecated
	public boolean isAgentAtLeastVersion(TMVersion version);

	/** Returns the "target" instance for the agent. */
	public TMTargetInstance getAgentTarget() throws TMExchangeException, TMCommException;

	/** Return the agent's state directory associated with a Fetchlet */
	public String getAgentFetchletStateDir(String fetchletName) throws TMExchangeException, TMCommException;

	/** Returns the TMEnvironment object with agent-specific environment variables for the indicated Plugin. */
	public TMEnvironment getPluginEnvironment(String pluginID) throws TMExchangeException, TMCommException;

	/*--- Target API ---*/

	/** Returns the list of target types known by the remote agent. */
	public Collection<TMTargetType> getTargetTypes() throws TMExchangeException, TMCommException;

	/** Returns the list of target type names known by the remote agent. */
	public Collection<String> getTargetTypeNames() throws TMExchangeException, TMCommException;

	/** Returns the target instance associated with the indicated target ID. */
	public TMTargetInstance getTargetInstance(TargetID targetID) throws TMExchangeException, TMCommException;

	/** Returns the target instance associated with the indicated target ID. */
	public TMTargetInstance getTargetInstance(TargetID targetID, boolean withAllProperties)
			throws TMExchangeException, TMCommException;

	/** Returns the list of target instances known by the remote agent. */
	public Collection<TMTargetInstance> getTargetInstances() throws TMExchangeException, TMCommException;

	/**
	 * Returns the list of target instances known by the remote agent. Overloads where no includeMembers parameter is
	 * specified assume includeMembers=false.
	 */
	public Collection<TMTargetInstance> getTargetInstances(boolean includeMembers)
			throws TMExchangeException, TMCommException;

	/** Returns the list of target instances known by the remote agent. */
	public Collection<TMTargetInstance> getTargetInstances(boolean includeMembers, boolean withAllProperties)
			throws TMExchangeException, TMCommException;

	/** Returns the list of target instances known by the remote agent for the indicated target type. */
	public Collection<TMTargetInstance> getTargetInstances(String targetType)
			throws TMExchangeException, TMCommException;

	/** Returns the list of target instances known by the remote agent for the indicated target type. */
	public Collection<TMTargetInstance> getTargetInstances(String targetType, boolean withAllProperties)
			throws TMExchangeException, TMCommException;

	/** Enables and disables a master agent target. */
	public void setMasterAgentStatus(TargetID agentID, boolean isUp)
			throws TMExchangeException, TMCommException;

	/** Enables and disables a master agent target, naming the previous master agent. */
	public void setMasterAgentStatus(TargetID agentID, TargetID oldMasterAgentID, boolean isUp)
			throws TMExchangeException, TMCommException;

	/** Enables and disables a list of master agent targets; returns the error for each entry. */
	public List<TMExchangeException> setMasterAgentStatus(List<TargetID> agentIDs, List<TargetID> oldMasterAgentIDs, List<Boolean> isUp) throws TMCommException;

	/** Returns the composite member target instances known by the remote agent. */
	public Collection<TMTargetInstance> getCompositeMembers(TargetID containerTargetID, String memberTargetType)
			throws TMExchangeException, TMCommException;

	/** Adds a target to the remote agent. */
	public void addTarget(TMTargetInstance instance)
			throws TMExchangeException, TMCommException;

	/** Adds a target to the remote agent force indicates if overwrite occurs if target already exists */
	public void addTarget(TMTargetInstance instance, boolean force) 
			throws TMExchangeException, TMCommException;
	/** Adds target(s) to the remote agent. */
	public List<String> addTargets(final List<TMTargetInstance> instances)
			throws TMExchangeException, TMCommException;

	/** Adds target(s) to the remote agent. */
	public List<String> addTargets(final List<TMTargetInstance> instances, final List<Boolean> overwrite)
			throws TMExchangeException, TMCommException;

	/** Saves target(s) to the remote agent. */
	public Batch<TMTargetInstance, Void> saveTargets(List<TMTargetInstance> instances)
			throws TMExchangeException, TMCommException;

	/** Saves target(s) to the remote agent. */
	public Batch<TMTargetInstance, Void> saveTargets(List<TMTargetInstance> instances, final List<Boolean> overwrite)
			throws TMExchangeException, TMCommException;

	/** Removes a target from remote agent. */
	public void removeTarget(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Removes group of targets from the remote agent. */
	public Map<TargetID, TMExchangeException> removeTargets(Collection<TargetID> targetIDs)
			throws TMExchangeException, TMCommException;

	/** Request the agent recompute a targets properties. */
	public void recomputeTargetProperties(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Request the agent recompute a collection of targets properties. */
	public void recomputeTargetProperties(Collection<TargetID> targetIDs)
			throws TMExchangeException, TMCommException;

	/*--- Configuration Collection API ---*/

	/** Returns the supported or currently active collection levels for a collection. */
	public List<String> getCollectionLevels(String collectionTypeID)
			throws TMExchangeException, TMCommException;

	/** Returns the currently active collection for the target indicated. */
	public TMTargetCollection getActiveTargetCollection(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Sets an entire target collection in one shot. Returns a TMException for all of the collection items */
	public List<CollectionItemException> setTargetCollection(TMTargetCollection collection)
			throws TMExchangeException, TMCommException;

	/**
	 * Sets a list of collections for a set of targets. The collection list provided will correspond from index to index with
	 * the list of targets passed to properly affect the items. This function returns a list of lists. For a list that is zero
	 * length it indicates that all items were set successfully for the collection. If there is an entry in the list and it is
	 * not null then that list reflects the TM Exceptions that occurred.
	 */
	public List<List<CollectionItemException>> setTargetCollections(List<TMTargetCollection> collection)
			throws TMExchangeException, TMCommException;

	/** Returns the default collection for the type and collection name indicated. */
	public TMTargetCollection getDefaultCollection(String targetType, String collectionType)
			throws TMExchangeException, TMCommException;

	/** Returns the current value for a particular known collection item. */
	public TMCollectionItem getCollectionItem(TargetID targetID, String itemName)
			throws TMExchangeException, TMCommException;

	/** Sets the value for a particular known collection item. */
	public void setCollectionItem(TargetID targetID, TMCollectionItem item)
			throws TMExchangeException, TMCommException;

	/** Returns the current values for a list of known collection items. */
	public List<TMCollectionItem> getCollectionItems(TargetID targetID, List<String> itemName)
			throws TMExchangeException, TMCommException;

	/** Sets the values for a list of known collection items. */
	public List<CollectionItemException> setCollectionItems(TargetID targetID, List<TMCollectionItem> items)
			throws TMExchangeException, TMCommException;

	/**
	 * Removes a collection item entirely. This is used for containers to delete member configuration items when necessary,
	 * or to disconnect some configuration.
	 */
	public void removeCollectionItem(TargetID targetID, String itemName)
			throws TMExchangeException, TMCommException;

	/** Removes a list of collection items from a target. */
	public List<CollectionItemException> removeCollectionItems(TargetID targetID, List<String> itemName)
			throws TMExchangeException, TMCommException;

	/*--- Upload API ---*/

	/** Invoke an upload task on the agent. */
	public void upload() throws TMExchangeException, TMCommException;
	
	/** Invoke an upload task on the agent. */
	public void upload(final int timeout) throws TMExchangeException, TMCommException;

	/**
	 * Configures the agent's repositoryURL.
	 */
	public void setRepositoryURL(String repositoryURL, String realm) throws TMExchangeException, TMCommException;

	/** Configures the agent's repositoryURL. */
	public void setRepositoryURL(String repositoryURL, String realm, int requestTimeout)
			throws TMExchangeException, TMCommException;

	/**
	 * Asks the agent to ping the OMS.
	 */
	public void pingOMS() throws TMExchangeException, TMCommException;

	/**
	 * Ping the peer with the peer's agent url (e.g. http://agent.example:1830/emd/main) <br>
	 * Return the current response time of the peer in milli seconds
	 */
	public long pingPeer(String peerURL) throws TMExchangeException, TMCommException;

	/** Return the uploadManager system status */
	public Properties getUploadManagerStatus() throws TMExchangeException, TMCommException;
	
	/** Return the uploadManager system status */
	public Properties getUploadManagerStatus(int timeout) throws TMExchangeException, TMCommException;

	/** Write the provided metric threshold configuration collection to allow it to be used locally for alert comparisons */
	public List<CollectionItemException> setMetricThresholds(TMTargetCollection collection)
			throws TMExchangeException, TMCommException;

	/*--- Blackout API ---*/

	/** Fetch a blackout from agent */
	public TMBlackout getBlackout(String blackoutName)
			throws TMExchangeException, TMCommException;

	/** Define a new blackout in agent */
	public void setBlackout(TMBlackout blackout)
			throws TMExchangeException, TMCommException;

	/**
	 * Define a list of blackouts in agent. The returned value is a List of exceptions. If the nth element of the returned
	 * list is null then the set was successful, else it indicates the error that occurred
	 */
	public List<TMExchangeException> setBlackouts(List<TMBlackout> blackouts)
			throws TMExchangeException, TMCommException;

	/** Undefine an (unloaded ) blackout from agent */
	public void removeBlackout(String blackoutName, boolean force)
			throws TMExchangeException, TMCommException;

	/** Undefine a blackout from agent */
	public void removeBlackout(String blackoutName)
			throws TMExchangeException, TMCommException;

	/** Ends an occurrence of a blackout in agent */
	public boolean endBlackout(String blackoutName, Calendar forTime)
			throws TMExchangeException, TMCommException;

	/** Get the blackouts that applies to a given target */
	public Collection<TMBlackout> getBlackouts(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Check if a target is blacked out on agent */
	public boolean isBlackedout(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Return the in core collection state */
	public TMCollectionResult getMetricCollectionResult(MetricID metricID)
			throws TMExchangeException, TMCommException;

	/** Return the state from database */
	public TMCollectionResult getMetricCollectionResult(MetricID metricID, TMMetricInput input)
			throws TMExchangeException, TMCommException;

	/** Return the in core collection state with option for loading data from EPS */
	public TMCollectionResult getMetricCollectionResult(MetricID metricID, boolean useEPSData)
			throws TMExchangeException, TMCommException;

	/** Return the collection result */
	public TMCollectionResult getMetricCollectionResult(MetricID metricID, TMMetricInput input, boolean useEPSData)
			throws TMExchangeException, TMCommException;

	/** Return the in core collection state */
	public TMCollectionResultList getMetricCollectionResults(List<MetricID> metricIDList, boolean useEPSData)
			throws TMExchangeException, TMCommException;

	/** Return the in core collection state */
	public TMCollectionResultList getMetricCollectionResults(List<MetricID> metricIDList, List<TMMetricInput> inputs)
			throws TMExchangeException, TMCommException;

	/** Return all the in core collection states followed by those from database */
	public TMCollectionResultList getMetricCollectionResults(List<MetricID> metricIDList, List<TMMetricInput> inputs, boolean useEPSData)
			throws TMExchangeException, TMCommException;

	/** Return the historical collection state from database */
	public TMCollectionResultList getMetricHistory(MetricID metricID)
			throws TMExchangeException, TMCommException;

	/** Return the historical collection state from database */
	public TMCollectionResultList getMetricHistory(MetricID metricID, Calendar since)
			throws TMExchangeException, TMCommException;

	/** Return the (historical) collection state from database */
	@Deprecated
	public TMCollectionResultList getMetricHistory(MetricID metricID, Date since)
			throws TMExchangeException, TMCommException;

	/** Return the historical collection state from database */
	public TMCollectionResultList getMetricHistory(MetricID metricID, int numEntries)
			throws TMExchangeException, TMCommException;

	/** Return the historical collection state from database */
	public TMCollectionResultList getMetricHistory(MetricID metricID, Calendar since, int numEntries)
			throws TMExchangeException, TMCommException;

	/** Return the (historical) collection state from database */
	@Deprecated
	public TMCollectionResultList getMetricHistory(MetricID metricID, Date since, int numEntries)
			throws TMExchangeException, TMCommException;

	/** Return a column based collection result */
	public TMCollectionResultStream getMetricCollectionResultStream(MetricID metricID, TMMetricInput input,
			TMMetricOutput output) throws TMExchangeException, TMCommException;

	/**
	 * Perform a one shot collection for a metric. Note - if you collect a transient (non-support) metric, you must be a
	 * support administrator for this call to return any data. The method will throw a TMPrivilegeException otherwise
	 */
	public TMCollectionResult collectMetric(MetricID metricID, TMMetricInput input)
			throws TMExchangeException, TMCommException;

	/**
	 * Perform a one shot collection for a list of metrics. Note - if you collect any transient (non-support) metrics, you must
	 * be a support administrator for this call to return any data. The method will throw a TMPrivilegeException otherwise
	 */
	public TMCollectionResultList collectMetrics(List<MetricID> metricIDList, List<TMMetricInput> collectionInputs)
			throws TMExchangeException, TMCommException;

	/**
	 * Perform a one shot collection for a list of metrics in other collections. Note - if you collect any transient
	 * (non-support) metrics, you must be a support administrator for this call to return any data. The method will throw a
	 * TMPrivilegeException otherwise.
	 */
	public Collection<TMCollectionStatus> runCollections(List<CollectionID> collectionIDs,
			List<TMMetricInput> collectionInputs) throws TMExchangeException, TMCommException;

	/**
	 * Perform a one shot collection for a list of metrics in other collections without loading results into persistence
	 * layer. Note - if you collect any transient (non-support) metrics, you must be a support administrator for this call to
	 * return any data. The method will throw a TMPrivilegeException otherwise.
	 */
	public Collection<TMCollectionStatus> runCollectionsNoPostLoad(List<CollectionID> collectionIDs,
			List<TMMetricInput> collectionInputs, List<String> alertNames) throws TMExchangeException, TMCommException;

	/** Return a collection for alert messages for a target */
	public Collection<TMAlertState> getAlertStates(TargetID targetID)
			throws TMExchangeException, TMCommException;

	/** Return a collection for alert messages for a metric alert */
	public Collection<TMAlertState> getAlertStates(TargetID targetID, String metricName, String collectionItem)
			throws TMExchangeException, TMCommException;

	/** Reset the alert states for target and metric provided */
	public void resetAlertStates(TargetID targetID, Collection<TMAlertState> alertStates)
			throws TMExchangeException, TMCommException;

	/** Ignore a number of alert occurrences */
	public void ignoreOccurences(TargetID targetId, List<TMAlertState> states)
			throws TMExchangeException, TMCommException;

	/**
	 * Deploys metric extension into the target instance repository of the agent. The jar file <extensionName>.jar provided
	 * needs to be loaded into the agent. The version must not conflict with already deployed versions in the system.
	 */
	public void deployMetricExtension(String targetType, String version, InputStream input, String extensionName)
			throws TMExchangeException, TMCommException;

	/** Bind (attach) the specified metric extension jar with the target specified */
	public void attachMetricExtension(String targetType, String version, TargetID targetID)
			throws TMExchangeException, TMCommException;

	/**
	 * Bind (attach) the specified metric extension jar with the target specified. If the force option is used then there is
	 * no validation that the new binding will be compatible
	 */
	public void attachMetricExtension(String targetType, String version, TargetID targetID, boolean forceBind)
			throws TMExchangeException, TMCommException;

	/**
	 * Bind (attach) the specified metric extension to a set of targets. It is assumed that such targets are of same target
	 * type. The API attaches one target at a time and will return a non-null value for each target that could not be
	 * successfully bound
	 */
	public Map<TargetID, TMExchangeException> attachMetricExtension(String targetType, String version,
			List<TargetID> targetInstances) throws TMExchangeException, TMCommException;

	/**
	 * Bind (attach) the specified metric extension to a set of targets. It is assumed that such targets are of same target
	 * type. The API does a bulk attach that does either all successful or all failure. User has to retrieve status of the
	 * OMA target from the client object to get the result of the operation
	 */
	public Map<TargetID, TMExchangeException> attachMetricExtension(String targetType, String version,
			List<TargetID> targetInstances, boolean forceBind) throws TMExchangeException, TMCommException;

	/** Unbind (detach) the specified metric extension with given target */
	public void detachMetricExtension(String targetType, TargetID targetID)
			throws TMExchangeException, TMCommException;

	/**
	 * Unbind (detach) the specified metric extension from a set of targets. It is assumed that such targets are of same
	 * target type. The API detaches one target at a time and will return a non-null value for each target that could not be
	 * successfully unbound
	 */
	public Map<TargetID, TMExchangeException> detachMetricExtension(final String targetType, final List<TargetID> targetInstances)
			throws TMExchangeException, TMCommException;

	/** Undeploy the specified version of metric extension jar from deployment */
	public void undeployMetricExtension(String targetType, String version, String extensionName)
			throws TMExchangeException, TMCommException;

	/** Check if metric extension (of specified version) has been deployed */
	public boolean isMetricExtensionDeployed(String targetType, String version, String extensionName)
			throws TMExchangeException, TMCommException;

	/** Check if specified metric extension is bound with given target */
	public boolean isMetricExtensionAttached(String targetType, String version, TargetID targetID)
			throws TMExchangeException, TMCommException;

	/**
	 * Executes the Administrative Action specified. The target instace passed to the call will be validated against existence
	 * of TM_OPERATOR privilege, and will be reloaded from the agent target list for verification.
	 */
	public TMOperationStatus runAdminAction(TMAdminAction action
			, TMMetadataConfigurable target, TMOperationOutput output
	) throws TMExchangeException, TMCommException;

	/**
	 * Executes the operation given within the operation input object. This convenience method allows single chained steps
	 * without filtering to run.
	 */
	public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme credentials, TMOperationInput operationInput)
			throws TMExchangeException, TMCommException;

	/**
	 * Executes the operation given within the operation input object. This convenience method allows single chained steps
	 * without filtering to run.
	 */
	public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme credentials, TMEnvironment environment,
			TMOperationInput operationInput) throws TMExchangeException, TMCommException;

	/**
	 * Executes the operation given within the operation input object. This method allows for filters to be used to log the
	 * output is some fashion.
	 */
	public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme credentials, TMOperationInput operationInput,
			TMOperationOutput operationOutput) throws TMExchangeException, TMCommException;

	/**
	 * Executes the operation given within the operation input object. This method allows for filters to be used to log the
	 * output is some fashion.
	 */
	public TMOperationStatus performOperation(TMOperation operation, TMAuthScheme credentials,
			TMEnvironment environment, TMOperationInput operationInput, TMOperationOutput operationOutput)
					throws TMExchangeException, TMCommException;

	/** Get the task handle of the request current working on */
	public TMTaskHandle getCurrentRequestTask();

	/** Abort the on going operation. The operation is aborted in Agent JVM itself. */
	public boolean abortOperation(TMTaskHandle handle)
			throws TMExchangeException, TMCommException, IllegalAccessException;

	/** Abort the on going operation. The operation is aborted in Agent JVM itself. */
	public boolean abortOperation(TMTaskHandle handle, TMAuthScheme auth)
			throws TMExchangeException, TMCommException, IllegalAccessException;

	/** Abort the on going operation. The operation is aborted in Agent JVM itself. */
	public boolean abortOperation(TMTaskHandle handle, String owner, TMAuthScheme ownerAuth, TMAuthScheme myAuth)
			throws TMExchangeException, TMCommException, IllegalAccessException;

	/**
	 * Executes the operation given with the operation input, but pipes output of the operation into the filter for some
	 * further action. Matches the operation parameter with a similar parameter in the operation filter to execute both
	 * operations separately, but chained in a single request.
	 */
	public TMOperationStatus pipeOperations(String destinationClient, TMOperation operation, TMAuthScheme credentials,
			TMEnvironment environment, TMOperationInput operationInput, TMOperation operationFilter,
			TMAuthScheme filterCredentials, TMEnvironment filterEnvironment, TMOperationOutput filterOutput)
					throws TMExchangeException, TMCommException;

	/**
	 * Gets a file from the remote agent identified by the absolute filePath using the credentials described, and returns it
	 * in a status object. This convenience method is syntactic sugar for operation pipelining of a get file operation into a
	 * put file operation in the ofm_server/put_file operator.
	 */
	public TMOperationStatus getFile(String filePath, TMAuthScheme credentials, TMOperationOutput output)
			throws TMExchangeException, TMCommException;

	/**
	 * Places a file on the remote agent using the credentials described on the absolute filePath provided in the first
	 * parameter's string. This convenience method is syntactic sugar for operation pipelining of a get file operation into a
	 * put file operation in the ofm_server/put_file operator.
	 */
	public TMOperationStatus putFile(String dataFilePath, String targetFilePath, TMAuthScheme credentials)
			throws TMExchangeException, TMCommException;

	/**
	 * Places a file on the remote agent using the credentials described on the absolute filePath provided in the first
	 * parameter's string. This convenience method is syntactic sugar for operation pipelining of a data retrieval operation
	 * into a put file operation in the ofm_server/put_file operator. The source in the TMOperationInput is for file put on
	 * target side. The output of other operations can be used to be piped into TMOperation
	 */
	public TMOperationStatus putFile(TMOperationInput data, String targetFilePath, TMAuthScheme credentials)
			throws TMExchangeException, TMCommException;

	/**
	 * Places a file on the remote agent using the credentials described on the absolute filePath provided in the first
	 * parameter's string. This convenience method is syntactic sugar for operation pipelining of a data retrieval operation
	 * into a put file operation in the ofm_server/put_file operator. The source in TMOperationInput is for file put on target
	 * side. The output of other operations can be used to be piped into TMOperation
	 */
	public TMOperationStatus putFile(TMOperationInput data, TMFileAttributes metaData, TMAuthScheme credentials)
			throws TMExchangeException, TMCommException;

	/**
	 * Places a file on the remote agent using the credentials described on the absolute filePath provided in the first
	 * parameter's string. This convenience method is syntactic sugar for operation pipelining of a data retrieval operation
	 * into a put file operation in the ofm_server/put_file operator. The source in the TMOperationInput is for file put on
	 * target side. The output of other operations can be used to be piped into TMOperation
	 */
	public TMOperationStatus putFile(TMOperationInput data, String targetFilePath, TMAuthScheme credentials,
			TMOperationOutput output) throws TMExchangeException, TMCommException;

	/**
	 * Places a file on the remote agent using the credentials described on the absolute filePath provided in the first
	 * parameter's string. This convenience method is syntactic sugar for operation pipelining of a data retrieval operation
	 * into a put file operation in the ofm_server/put_file operator. The source in TMOperationInput is for file put on target
	 * side. The output of other operations can be used to be piped into TMOperation
	 */
	public TMOperationStatus putFile(TMOperationInput data, TMFileAttributes metaData, TMAuthScheme credentials,
			TMOperationOutput output) throws TMExchangeException, TMCommException;

	/**
	 * Copies a file from the remote URI given to the file given the local path to the agent for storage in its repository.
	 */
	public TMOperationStatus copyFile(String remoteURI, String localFilePath, TMAuthScheme credentials)
			throws TMExchangeException, TMCommException;

	/**
	 * Copies a file from the peer agent identified by the absolute filePath using the credentials described, and writes it
	 * to the local file path described in the URI local file path.
	 * <P>
	 * Note: if there is a problem with the getting the file from the remote end, or with storing a part of the file at the
	 * local end, then this method will cleanup the local filesystem. Also note that the AsynchronousOutput callback object
	 * should handle the actual storing of the file to the final location on the local end (given in the URI local file path).
	 * Also note that the Asynchronous command execution of the peer operations should always be used when calling this
	 * method. In other words the TMSSHAuthScheme.setNohupScheme() method needs to be set (with the default time interval
	 * values).
	 * 
	 */
	public TMOperationStatus copyFileFromPeer(String peerFilePath, String localFilePath, TMAuthScheme localAuth,
			String peerMachName, TMAuthScheme peerAuth, TMAsynchronousOutput output)
					throws TMExchangeException, TMCommException;

	/**
	 * Note: this method will block during getting the status/result information from the peer agent. In effect this will
	 * result in a synchronous getCurrentStatus call.
	 * 
	 */
	public TMOperationStatus getCurrentStatus(TMAsynchronousTaskHandle taskHandle)
			throws TMExchangeException, TMCommException;

	/**
	 * Initially this method will execute the put_file operator on the remote host (which will store the file part). It will
	 * then return a resume task handle (which caller needs to save for future resumes). If you expect to take longer than the
	 * transmission wait time (to transfer this file part) for this method to return , then you need to call the
	 * setTransmissionWaitTime method with the appropriate wait time (before calling this method).
	 */
	public TMAsynchronousTaskHandle prepareResumablePutFile(String localFile, String remoteFile, TMAuthScheme remoteAuth)
			throws TMExchangeException, TMCommException;

	/** Prepares a resumable copy of a file from a peer agent and returns the resume task handle. */
	public TMAsynchronousTaskHandle prepareResumableCopyFileFromPeer(String peerFile, String localFile, TMAuthScheme localAuth,
			String peerName, TMAuthScheme peerAuth) throws TMExchangeException, TMCommException;

	/**
	 * This method will either start the put_file operation (from the beginning) or resume it. It will resume at the last file
	 * part that was successfully stored (on the remote host).
	 */
	public TMOperationStatus putFile(TMAsynchronousTaskHandle resumeHandle, String localFile, String remoteFile,
			TMAuthScheme remoteAuth) throws TMExchangeException, TMCommException;

	/**
	 * This method will either start the get_file operation (from the beginning) or resume it. It will resume at the last file
	 * part that was successfully retrieved (from the remote host).
	 */
	public TMOperationStatus copyFileFromPeer(TMAsynchronousTaskHandle resumeHandle, String peerFile, String localFile,
			TMAuthScheme localAuth, String peerName, TMAuthScheme peerAuth, TMAsynchronousOutput output)
					throws TMExchangeException, TMCommException;

	/** This method can be called to clean up a failed resumable put_file operation. */
	public void abandonResumablePutFile(TMAsynchronousTaskHandle resumeHandle, TMAuthScheme remoteAuth)
			throws TMCommException;

	/** This method can be called to clean up a failed resumable get_file operation (from peer). */
	public void abandonResumableCopyFileFromPeer(TMAsynchronousTaskHandle resumeHandle, TMAuthScheme remoteAuth)
			throws TMCommException;

	/**
	 * Publishes the provided application metadata files to the OMS responsible for the agent endpoint of this client. The
	 * files are cached on the agent until retrieved.
	 * 
	 * This API will send one part at a time and each part is associated with a timeout. The caller of the API can choose to
	 * do retry with the taskhandle that is returned by the API. The API should always be called with the latest target list
	 * and the operation is atomic per application name (i.e. either all files published or none)
	 */
	public TMAsynchronousTaskHandle putApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFile> files, int partTimeout)
			throws TMExchangeException, TMCommException;

	/**
	 * Publishes the provided application metadata files to the OMS responsible for the agent endpoint of this client. The
	 * files are cached on the agent until retrieved.
	 * 
	 * This API will retry the entire operation with the same task handle for maximum the retry count specified, if some error
	 * occurs. It will try to pick up from the part that errored in previous retry.
	 */
	public TMOperationStatus putApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFile> files, int partTimeout, int retries)
			throws TMExchangeException, TMCommException;

	/**
	 * Removes the provided application metadata files previously published to the OMS responsible for the agent endpoint of
	 * this client. This API will remove part by part of a particular application. 
	 * 
	 * <p><pre>
	 * This API should return immediately the task handle that can be used to track current retry status
	 * against the remote agent. A non null state property indicates an error response to the remove task and 
	 * will provide information regarding what error occurred, while the absence of a state property or a null 
	 * state property indicates success.
	 * </pre></p> 
	 * If a task with the same name already exists then return existing task handle
	 */
	public TMAsynchronousTaskHandle removeApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFileSpec> metaDataFileSpecs, int platformID)
			throws TMExchangeException, TMCommException;

	/**
	 * Removes the provided application metadata files previously published to the OMS responsible for the agent endpoint of
	 * this client. This API will remove part by part of a particular application.
	 * 
	 * <p><pre>
	 * The boolean flag forcing a new task if the last execution was a success
	 * if endPoints has non-null values and the last request was not consistent or no previous  
	 * then continue previous task (if exists)
	 * </pre></p>
	 * This API should return immediately the task handle that can be used to track
	 * current retry status against the remote agent. A non null state property indicates an error response to the remove task 
	 * and will provide information regarding what error occurred, while the absence of a state property or a null state 
	 * property indicates success. If a task with the same name already exists then return existing task handle
	 */
	public TMAsynchronousTaskHandle removeApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFileSpec> metaDataFileSpecs, int platformID, boolean forceNewTask)
			throws TMExchangeException, TMCommException;

	/**
	 * Removes the provided application metadata files previously published to the OMS responsible for the agent endpoint of
	 * this client. This API will retry the entire remove operation for maximum the retry count specified, if some error
	 * occurs.
	 * 
	 */
	public TMOperationStatus removeApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFileSpec> metaDataFileSpecs, int platformID, int retries)
			throws TMExchangeException, TMCommException;

	/**
	 * Removes the provided application metadata files previously published to the OMS responsible for the agent endpoint of
	 * this client. This API will retry the entire remove operation for maximum the retry count specified, if some error
	 * occurs.
	 * 
	 * The boolean flag forcing a new task if the last execution was a success or
	 * the task has been suspended.
	 * If a task with the same name already exists then return existing task handle
	 */
	public TMOperationStatus removeApplicationMetadataFiles(String applicationName, Collection<TMApplicationMetadataFileSpec> metaDataFileSpecs, int platformID, int retries, boolean forceNewTask)
			throws TMExchangeException, TMCommException;

	/** Starts the remote agent */
	public CommandResult startup(TMSSHAuthScheme auth)
			throws TMCommException, TMPrivilegeException;

	/** Attempts to shut down the remote agent. After invoking this it's unlikely your client will be able to talk to it */
	public CommandResult shutdown(TMSSHAuthScheme auth)
			throws TMCommException, TMPrivilegeException;

	/**
	 * Restarts the remote agent. Tries to stop once, and then start. In the case where the agent can't stop, this will
	 * wedge. If the agent can't start an exception will be thrown. If this method completes without throwing an exception
	 * then the agent is available once again but will have new state, including a new agent registration blessing with the
	 * OMS.
	 */
	public CommandResult restart(TMSSHAuthScheme auth)
			throws TMCommException, TMPrivilegeException;

	/**
	 * Ask the remote agent to ask the OMS for new target configuration for the OMS sayer subsystem for the agent target. If
	 * the agent isn't registered with the OMS this will reliably fail.
	 */
	public void refreshSubsystems()
			throws TMExchangeException, TMCommException;

	/**
	 * Ask the agent to do an incremental resynchronization and provide a map of eligible plugins that it publishes
	 * incrementally if there is any virtual targets.
	 */
	public Map<String, String> resynchronizeSubsystems(Calendar timeMark, Collection<String> subsystems)
			throws TMExchangeException, TMCommException;

	/** Ask the agent to resynchronize its subsystems since the time given */
	public void resynchronizeSubsystems(Calendar since)
			throws TMExchangeException, TMCommException;

	/** Check if collections are disabled on the agent */
	public boolean areCollectionsDisabled(String exceptionMetricGroup)
			throws TMExchangeException, TMCommException;

	/** Allow collections to proceed */
	public void enableCollections(String requestor)
			throws TMExchangeException, TMCommException;

	/** Stop further collections until they are re-enabled */
	public void disableCollections(String requestor)
			throws TMExchangeException, TMCommException;

	/** Discard state from database and persistent storage */
	public void discardState(boolean alertsOnly, Calendar cutoffTime)
			throws TMExchangeException, TMCommException;

	/**
	 * Deprecated counterpart of the Calendar overload above, with the cutoff given as a
	 * java.util.Date. A Date is only an instant and carries no TimeZone, while a Calendar does.
	 * getTimeZone() returns the agent's zone, which can be used to build that Calendar. While both
	 * overloads exist, a bare null cutoff such as discardState(true, null) does not compile
	 * because the call is ambiguous. Cast the null to Calendar or Date to pick one.
	 */
	@Deprecated
	public void discardState(boolean alertsOnly, Date cutoffDate)
			throws TMExchangeException, TMCommException;

	/** Discard state from database and persistent storage */
	public void discardState(TargetID targetID, boolean alertsOnly, Calendar cutoffTime)
			throws TMExchangeException, TMCommException;

	/**
	 * Deprecated Date form of the target-scoped discardState above. A literal null cutoff, as in
	 * discardState(id, false, null), is ambiguous between this overload and the Calendar one and
	 * will not compile without a cast. Prefer the Calendar overload so the cutoff keeps its time
	 * zone.
	 */
	@Deprecated
	public void discardState(TargetID targetID, boolean alertsOnly, Date cutoffDate)
			throws TMExchangeException, TMCommException;

	/**
	 * Target-scoped discardState with an extra emptyTarget flag ahead of the cutoff. The cutoff is
	 * a Calendar, matching the other non-deprecated overloads. Argument order matters here:
	 * alertsOnly comes before emptyTarget. Both are boolean, so swapping them still compiles and
	 * silently changes what is discarded.
	 */
	public void discardState(TargetID targetID, boolean alertsOnly, boolean emptyTarget, Calendar cutoffTime)
			throws TMExchangeException, TMCommException;

	/**
	 * Deprecated Date counterpart of the emptyTarget overload above, with the same two adjacent
	 * boolean flags. A null cutoff needs a cast to Calendar or Date to compile while both
	 * overloads exist.
	 */
	@Deprecated
	public void discardState(TargetID targetID, boolean alertsOnly, boolean emptyTarget, Date cutoffDate)
			throws TMExchangeException, TMCommException;

	/**
	 * Clear incremental configuration collection state from persistent storage. When incremental configuration collection is
	 * used, the agent needs to support clearing of persistent state in case the data gets suddenly deleted on the OMS side
	 * and collection needs to start from the beginning.
	 */
	public void clearIncrementalConfigState(List<CollectionID> collectionIDs) throws Exception;

	/** Secure the remote agent */
	public CommandResult secure(TMSSHAuthScheme auth, String password)
			throws TMCommException, TMPrivilegeException;

	/** Secure the remote agent */
	public CommandResult secure(TMSSHAuthScheme auth, String password, String confirmPassword)
			throws TMCommException, TMPrivilegeException;

	/** Unsecure the remote agent */
	public CommandResult unsecure(TMSSHAuthScheme auth)
			throws TMCommException, TMPrivilegeException;

	/** Resecure the remote agent */
	public CommandResult resecure(TMSSHAuthScheme auth, String password)
			throws TMCommException, TMPrivilegeException;

	/** Resecure the remote agent */
	public CommandResult resecure(TMSSHAuthScheme auth, String password, String confirmPassword)
			throws TMCommException, TMPrivilegeException;

	/** Register with a VCP, lets traffic flow in from the OMS */
	public void registerWithHome(String targetURL, String username)
			throws TMCommException, TMExchangeException;

	/** Register with a VCP, lets traffic flow in from the OMS */
	public void registerWithHome(String targetURL, String username, TMAuthScheme providedAuthScheme)
			throws TMCommException, TMExchangeException;

	/** Deregister from a VCP, stops traffic. */
	public void deregisterFromHome(String targetURL, String username, String password)
			throws TMCommException, TMExchangeException;

	/** Returns a list of all of the properties for the server, including ranges of values from configuration data */
	public Collection<TMConfigProperty> getConfigMetadata()
			throws TMCommException;

	/** Returns a configuration property for the config property key provided. Null if the property is unknown. */
	public TMConfigProperty getConfigPropertyValue(String key)
			throws TMCommException;

	/** Returns a list of all of the properties for the server with current values */
	public List<TMConfigProperty> getConfigPropertyValues()
			throws TMCommException, TMExchangeException;

	/**
	 * Returns a list of configuration property for the the collection of config property key provided. If a property does not
	 * exist, it will not be returned as an item in the list. The order of configuration properties returned in a list does
	 * not correspond to order in which property keys are passed in to this method
	 */
	public List<TMConfigProperty> getConfigPropertyValues(Collection<String> properties)
			throws TMCommException;

	/**
	 * Returns list of configuration properties whose key starts with the prefix provided. If no property keys start with the
	 * prefix then list would represent an empty list.
	 */
	public List<TMConfigProperty> getConfigPropertyValues(String key)
			throws TMCommException;

	/** Sets the value for the property provided, a null represents deletion of a property */
	public String setConfigPropertyValue(String key, String value, String reason)
			throws TMCommException, TMExchangeException;

	/**
	 * Bulk form of setConfigPropertyValue, taking the same reason string for every key in the
	 * batch. java.util.Properties is a Hashtable and throws NullPointerException on a null key or
	 * value, so the single-key rule that a null value deletes a property cannot be written through
	 * this map. Deletions have to go through setConfigPropertyValue one key at a time.
	 */
	public Properties setConfigPropertyValues(Properties properties, String reason)
			throws TMCommException, TMExchangeException;

	/**
	 * Same bulk shape as the overload above, but with safetyFlag and cookie in place of the reason
	 * string. The null restriction of java.util.Properties applies here too. Because both
	 * overloads take a Properties first, a call like setConfigPropertyValues(props, null) resolves
	 * to the reason variant, since a boolean cannot be null.
	 */
	public Properties setConfigPropertyValues(Properties properties, boolean safetyFlag, String cookie)
			throws TMCommException, TMExchangeException;

	/** Reinstates the collection of a metric for the target given */
	public void reinstateMetric(TargetID targetID, String metricName, String collectionItem)
			throws TMExchangeException, TMCommException;

	/** Returns the last error the agent recorded for the error type given */
	public String getLastError(ErrorType errorType) throws TMCommException;
	
	/** Helper method that returns list of failures that occurred during TM Monitor Test. Each pair 
	 * represents a target id to list of failure reason Id such as statusCode_timeSpent in milliseconds*/
	public Map<TargetID, List<String>> TMMonitorTest(final List<TMTargetInstance> targetsToTest) throws TMCommException, TMExchangeException;

	/**
	 * getLastError takes one of these constants to choose which recorded error to return. Callers
	 * can only ask about error kinds listed here, so a new kind needs a new constant.
	 */
	public enum ErrorType {
		/**
		 * This is the only constant, so getLastError can currently be asked for just this one
		 * error kind. Code that switches over ErrorType has a single case to handle today and must
		 * be revisited when constants are added.
		 */
		TARGETS_XML_LOAD;
	}

	/** Get the features supported by this client */
	public List<TMClientFeature.TM_CLIENT_FEATURE> getTMClientFeatures() throws TMCommException;

}
