/*
 * Queries and reads logs over JMX from a logging-service MBean on a remote server, on behalf of
 * local TargetInstances that are each mapped to a remote ObjectName. addTarget fills three shared
 * maps: one primary target per ObjectName, any further targets sharing that ObjectName, and a
 * reverse map from target to ObjectName. init then asks the MBean which ObjectNames are valid,
 * drops and records the rest, and caches supplemental attributes and archive-log metadata for the
 * survivors. Search methods turn a SearchCriteria into an ODL condition and either request grouped
 * counts or create, execute and page a server query. Results are mapped back to local targets by
 * matching the TARGET attribute against a suffix built from each ObjectName. Server-side query and
 * file handles live on handle objects until closeLogQueryHandle or closeFileHandleToRead releases
 * them, and closeProvider closes the connection.
 */
package oracle.sysman.emas.model.logmgmt.jmx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.InvalidKeyException;

import oracle.as.management.logging.LogMetaData;
import oracle.as.management.logging.impl.LogFileImpl;
import oracle.core.ojdl.reader.LogRecord;
import oracle.core.ojdl.reader.LogRecordUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.LogODLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWDownloadFileQueryHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogQueryHandle;
import oracle.sysman.emSDK.logmgmt.LogFileMetadata;
import oracle.sysman.emSDK.logmgmt.LogMessage;
import oracle.sysman.emSDK.logmgmt.MessageArgument;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.MessageTypeSummary;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.SupplementalAttribute;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.UniqueMessageSummary;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.logmgmt.MASUtil;

/**
 * Class to query and retrieve log information rendered as JMX interfaces from the secure target.
 * 
 * The client code is expected to invoke init() on each JMXLogProvider object after it is constructed, and closeProvider() once the object is no longer needed.
 */
public class JMXLogProvider extends FMWLogProvider
{

	/**
	 * Shared by every instance; at finest level each JMX call below logs its description and how
	 * long it took, even when the call fails.
	 */
	private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");

	/**
	 * Supplemental attribute key whose value parseLogRecords moves into the message's file path
	 * instead of leaving it in the attribute map.
	 */
	private static final String LOG_FILE_SUPPL_ATTR = "LOG_FILE";

	/**
	 * Attribute that names the origin of a record or count; it is the first group-by key of the
	 * count queries and is lifted out of supplemental attributes to resolve a message's local
	 * target.
	 */
	private static final String TARGET_ATTRIBUTE = "TARGET";

	/**
	 * Primary local target for each remote ObjectName; its key set is the list of remote targets
	 * sent in the JMX calls, so an ObjectName is sent once no matter how many local targets share
	 * it.
	 */
	private Map<ObjectName, TargetInstance> m_remoteTargetMap = new HashMap<ObjectName, TargetInstance>();

	/**
	 * Further local targets sharing an ObjectName that already has a primary; addTarget and
	 * removeTarget only create a key here when the same key exists in m_remoteTargetMap.
	 */
	private Map<ObjectName, List<TargetInstance>> m_remoteAddlTargetMap = new HashMap<ObjectName, List<TargetInstance>>();

	/**
	 * Reverse lookup from every registered local target to its ObjectName; a non-empty map is the
	 * test for "has valid targets" in the query methods, and validation removes failed targets
	 * from it.
	 */
	private Map<TargetInstance, ObjectName> m_targetMap = new HashMap<TargetInstance, ObjectName>();

	/**
	 * Targets that _validateTargets found invalid; they are no longer in any of the three maps
	 * above.
	 */
	private List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();

	/**
	 * Errors produced by _validateTargets; one validation run adds at most one error that collects
	 * all its invalid targets.
	 */
	private List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();

	/**
	 * Cache for getSupplementalAttributes; it stays null until a call finishes, so an exception
	 * leads to a retry on the next call.
	 */
	private List<SupplementalAttribute> m_suppAttrList;

	/**
	 * Cache for getLogFileMetadataForArchiveLogs; a failed JMX call there still caches the
	 * resulting empty map, so later calls return it without retrying.
	 */
	private Map<TargetInstance, List<LogTarget.FileNameMetadata>> m_targetLogFileMetadata;

	/**
	 * Supplies the MBean server connection for the current security context and the target name
	 * and type used in every error and debug message.
	 */
	private JMXSecureTarget m_secureTarget;

	/**
	 * ObjectName of the logging-service MBean on which every remote operation in this class is
	 * invoked.
	 */
	private ObjectName m_loggingServiceMBean;

	/**
	 * Constructor to create JMXLogProvider for the Secure Target
	 * 
	 * @param loggingServiceMBean - JMX MBean Name for Logging Service
	 * @param secureTarget
	 */
	public JMXLogProvider(ObjectName loggingServiceMBean, JMXSecureTarget secureTarget)
	{
		// Only stores the references: no JMX call happens here, and targets are registered
		// afterwards through addTarget, before init validates them.
		m_secureTarget = secureTarget;
		m_loggingServiceMBean = loggingServiceMBean;
	}

	/**
	 * Initializes the JMXLogProvider object. init() calls jmx version of validateTarget method to validate the targets and also queries for supplemental attributes and the log file metadata for archive logs.
	 * 
	 */
	public void init()
	{
		// Each step has its own try block so a failure is logged and the following steps still
		// run; exceptions from these steps never leave init.
		try {
			_validateTargets();
		}
		catch (Throwable ex) {
			m_log.severe("Validate Targets failed. Exception Message: " + ex.getLocalizedMessage(), ex);
		}
		try {
			// Checked after validation because _validateTargets may have removed every target;
			// with none left both remote calls are skipped.
			if (m_remoteTargetMap.size() > 0) {
				getSupplementalAttributes();
			}
		}
		catch (Exception ex) {
			m_log.severe("Failed to retrieve the supplemental attributes. Exception Message:" + ex.getLocalizedMessage(), ex);
		}
		try {
			if (m_remoteTargetMap.size() > 0) {
				getLogFileMetadataForArchiveLogs();
			}
		}
		catch (Exception ex) {
			m_log.severe("Failed to retrieve the target log file metadata for archive logs collection. Exception Message:" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Returns the list of valid targets for this JMXLogProvider.
	 * 
	 * @return
	 */
	@Override
	public List<TargetInstance> getValidTargets()
	{
		// Returns a new list built from the keys, so the caller can change it without affecting
		// m_targetMap.
		return new ArrayList<TargetInstance>(m_targetMap.keySet());
	}

	public Map<TargetInstance, ObjectName> getValidTargetMap()
	{
		// Returns the live map; a caller that changes it changes which targets this provider
		// treats as valid.
		return m_targetMap;
	}

	/**
	 * Returns the list of invalid targets for this JMXLogProvider.
	 * 
	 * @return
	 */
	@Override
	public List<TargetInstance> getInvalidTargets()
	{
		// Returns the live list that _validateTargets fills.
		return m_invalidTargets;
	}

	@Override
	public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
	{
		// Returns the live list; each validation run that finds invalid targets adds one error to
		// it.
		return m_invalidTargetErrors;
	}

	/**
	 * Removes each given target through removeTarget; a target with no entry in m_targetMap is
	 * passed on with a null ObjectName.
	 */
	private void removeTargets(List<? extends TargetInstance> targets) throws Exception
	{
		for (TargetInstance target : targets) {
			ObjectName remoteTarget = m_targetMap.get(target);
			removeTarget(target, remoteTarget);
		}
	}

	/**
	 * Drops one target and keeps the primary/additional split consistent: if the removed target
	 * was primary, the first additional target becomes primary. Example: ObjectName R has primary
	 * A and additional [B, C]; removing A gathers [A, B, C], drops A, makes B primary and leaves
	 * [C] additional. Removing B instead gives A primary and [C] additional.
	 */
	private void removeTarget(TargetInstance target, ObjectName remoteTarget)
	{
		m_targetMap.remove(target);
		// Gathers primary and additional targets into one list so the target can be removed
		// whatever role it had, then the roles are rebuilt.
		List<TargetInstance> addlTargets = new ArrayList<TargetInstance>();
		if (m_remoteTargetMap.containsKey(remoteTarget)) {
			addlTargets.add(m_remoteTargetMap.remove(remoteTarget));
		}
		if (m_remoteAddlTargetMap.containsKey(remoteTarget)) {
			addlTargets.addAll(m_remoteAddlTargetMap.remove(remoteTarget));
		}
		// List.remove uses equals, so only the first occurrence of the target is removed.
		addlTargets.remove(target);
		if (addlTargets.size() > 0) {
			// The first remaining target in list order takes the primary slot, so an ObjectName
			// keeps a primary while any target still uses it.
			m_remoteTargetMap.put(remoteTarget, addlTargets.remove(0));
		}
		if (addlTargets.size() > 0) {
			// With nothing left, the ObjectName is absent from both maps and is no longer sent in
			// JMX calls.
			m_remoteAddlTargetMap.put(remoteTarget, addlTargets);
		}
		// Clears the target from the invalid list as well; _validateTargets therefore calls this
		// before adding the target to that list.
		m_invalidTargets.remove(target);
	}

	/**
	 * The first target added for an ObjectName becomes its primary and later ones go to its
	 * additional list; every target is also recorded in m_targetMap. Adding the same target again
	 * with the same ObjectName puts it into the additional list a second time, while m_targetMap
	 * keeps a single entry. Targets must be added before init so that validation covers them.
	 */
	public void addTarget(TargetInstance target, ObjectName remoteTarget)
	{
		if (m_remoteTargetMap.containsKey(remoteTarget)) {
			List<TargetInstance> addlTargets = m_remoteAddlTargetMap.get(remoteTarget);
			// The additional list is created on first need, so an ObjectName with only a primary
			// has no key in m_remoteAddlTargetMap.
			if (addlTargets == null) {
				addlTargets = new ArrayList<TargetInstance>();
				m_remoteAddlTargetMap.put(remoteTarget, addlTargets);
			}
			addlTargets.add(target);
		}
		else {
			m_remoteTargetMap.put(remoteTarget, target);
		}
		m_targetMap.put(target, remoteTarget);
	}

	/**
	 * Returns the array of supplemental attributes that apply to this provider
	 * 
	 * @return
	 */
	@Override
	public List<SupplementalAttribute> getSupplementalAttributes() throws Exception
	{
		// Returns the cached list after the first call that finishes.
		if (m_suppAttrList != null) {
			return m_suppAttrList;
		}
		List<SupplementalAttribute> suppAttrList = new ArrayList<SupplementalAttribute>();
		// With no remote targets an empty list is returned without caching, so a later call after
		// targets are added still queries the server.
		if (m_remoteTargetMap.isEmpty()) {
			return suppAttrList;
		}

		// A connection is fetched for the caller's security context on each call rather than kept
		// on the provider.
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		// Both arrays come from the same unchanged map, so remoteTargets[i] and targetInstances[i]
		// belong together; the loop below reads result row i as belonging to targetInstances[i].
		ObjectName[] remoteTargets = m_remoteTargetMap.keySet().toArray(new ObjectName[0]);

		TargetInstance[] targetInstances = m_remoteTargetMap.values().toArray(new TargetInstance[0]);
		CompositeData[][] allSuppAttrs = null;
		// Start time for the finest-level timing logged in the finally block, which runs whether
		// or not the call succeeds.
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("JMX call: getSupplAttrInfoAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]")
				.append(", Target List [").append(getTargetsString()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("].")
				.toString();
		try {
			// The signature entry is the JVM binary name of an ObjectName array, matching the
			// single array argument.
			allSuppAttrs = (CompositeData[][]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getSupplAttrInfoAsCompositeData",
					new Object[] { remoteTargets }, new String[] { "[Ljavax.management.ObjectName;" });
		}
		catch (Throwable t) {
			// Any failure, including errors, is wrapped in an Exception that carries the target
			// list and MBean name.
			throw new Exception("Failed to retrieve the supplemental attributes. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		// A count mismatch is only logged; the rows that did arrive are still read by position.
		if (allSuppAttrs == null || allSuppAttrs.length != remoteTargets.length) {
			m_log.severe("Wrong number of results returned. " + debugMsg + " RemoteTargets count: " + remoteTargets.length + ", allSuppAttrs count: "
					+ (allSuppAttrs == null ? 0 : allSuppAttrs.length), new Object[0]);
		}

		if (allSuppAttrs != null && allSuppAttrs.length > 0) {
			for (int i = 0; i < allSuppAttrs.length; i++) {
				CompositeData[] suppAttrs = allSuppAttrs[i];
				// A target with no attributes contributes nothing to the result.
				if (suppAttrs == null || suppAttrs.length <= 0) {
					continue;
				}
				TargetInstance targetInstance = targetInstances[i];
				for (CompositeData attr : suppAttrs) {
					String name = (String) attr.get("name");
					String label = (String) attr.get("label");
					// The visibility flag arrives as text; Boolean.valueOf yields true only for
					// "true" in any case, and false for null or other text.
					boolean columnVisible = Boolean.valueOf((String) attr.get("columnVisible"));
					SupplementalAttribute.SEARCH_TYPE searchType = SupplementalAttribute.SEARCH_TYPE.NONE;
					String searchTypeString = null;
					// CompositeData.get throws InvalidKeyException when its type has no item with
					// this name, which is how a missing searchType is detected.
					try {
						searchTypeString = (String) attr.get("searchType");
					}
					catch (InvalidKeyException e) {
						// Fall back to inputVisible when searchType is not provided
						String inputVisible = (String) attr.get("inputVisible");
						// "true" maps to BASIC and "false" to NONE. Any other value, including
						// null, is used as the enum name itself.
						if (Boolean.valueOf(inputVisible) == true) {
							searchTypeString = SupplementalAttribute.SEARCH_TYPE.BASIC.name();
						}
						else if ("false".equalsIgnoreCase(inputVisible)) {
							searchTypeString = SupplementalAttribute.SEARCH_TYPE.NONE.name();
						}
						else {
							searchTypeString = inputVisible;
						}
					}
					// Enum.valueOf throws for a name that is no SEARCH_TYPE constant and for null,
					// which aborts the whole call and leaves the cache unset.
					searchType = Enum.valueOf(SupplementalAttribute.SEARCH_TYPE.class, searchTypeString);
					// Attributes are kept per target, so the same attribute name reported by two
					// targets produces two entries, each tied to its own target.
					SupplementalAttribute elem = new SupplementalAttribute(targetInstance, name, label, columnVisible, searchType);
					suppAttrList.add(elem);
				}
			}
		}
		// Cached only after every row was converted.
		m_suppAttrList = suppAttrList;
		return suppAttrList;
	}

	/**
	 * Returns a handle that the client can later use to retrieve the set of Log Messages that match the provided search criteria.
	 * 
	 * @param criteria
	 * @return
	 */
	@Override
	public FMWLogQueryHandle getLogQueryHandle(SearchCriteria criteria, LogFileMetadata logFileMetadata, int msgCountFromEnd) throws Exception
	{
		// Three preconditions are checked in order (valid targets, criteria, convertible
		// condition); each message names the file path when a file is given and the target list
		// otherwise.
		if (m_targetMap.isEmpty()) {
			throw new Exception("getQueryHandle(): No valid targets exist for the Secure target [" + m_secureTarget.getTargetName() + ", "
					+ m_secureTarget.getTargetType() + "]"
					+ (logFileMetadata != null ? ", filePath [" + logFileMetadata.getFilePath() + "]" : ", Target List [" + getTargetsString() + "]")
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]");
		}
		if (criteria == null) {
			throw new Exception("getQueryHandle(): Null Search Criteria for the Secure target [" + m_secureTarget.getTargetName() + ", "
					+ m_secureTarget.getTargetType() + "]"
					+ (logFileMetadata != null ? ", filePath [" + logFileMetadata.getFilePath() + "]" : ", Target List [" + getTargetsString() + "]")
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]");
		}
		// A null condition is an error here, while the summary methods return an empty list for
		// the same case.
		CompositeData condition = LogODLUtil.toODLConditionSC(criteria);
		if (condition == null) {
			throw new Exception("getQueryHandle(): Null Condition for the Secure target [" + m_secureTarget.getTargetName() + ", "
					+ m_secureTarget.getTargetType() + "]"
					+ (logFileMetadata != null ? ", filePath [" + logFileMetadata.getFilePath() + "]" : ", Target List [" + getTargetsString() + "]")
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]");
		}

		// No remote call happens yet; getLogMessages creates and executes the server query on
		// first use of this handle. logFileMetadata must be a JMXLogFileMetadata or null for the
		// cast to succeed.
		JMXLogQueryHandle queryHandle = new JMXLogQueryHandle(criteria, (JMXLogFileMetadata) logFileMetadata, condition, msgCountFromEnd);
		// Links the handle back to this provider.
		queryHandle.setLogProvider(this);
		return queryHandle;
	}

	/**
	 * Closes the provided query handle if non-null. Queries are associated with some resource allocations on the server side. After the handle becomes unnecessary, the client needs to call closeLogQueryHandle to
	 * release the associated resources.
	 * 
	 * @param queryHandle
	 * @throws Exception
	 */
	@Override
	public void closeLogQueryHandle(FMWLogQueryHandle queryHandle) throws Exception
	{
		// Expects a handle created by getLogQueryHandle; any other FMWLogQueryHandle fails the
		// cast.
		JMXLogQueryHandle logQueryHandle = (JMXLogQueryHandle) queryHandle;
		// Uses the connection stored on the handle, the one the query was created on, not a new
		// one for the current context.
		MBeanServerConnection m_mbeanServerConnection = logQueryHandle.getMBeanServerConnection();
		JMXLogFileMetadata logFileMetadata = logQueryHandle.getLogFileMetadata();
		String messagesQueryHandle = logQueryHandle.getMessagesQueryHandle();
		// The server query id is only set once getLogMessages has executed the query, so a handle
		// never used for fetching has nothing to close and the call does nothing.
		if (messagesQueryHandle != null) {
			long currentTime = System.currentTimeMillis();
			String debugMsg = "JMX call: closeQuery for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType()
					+ "]"
					+ (logFileMetadata != null ? ", filePath [" + logFileMetadata.getFilePath() + "]" : ", Target List [" + getTargetsString() + "]")
					+ ", Log Query MBean [" + m_loggingServiceMBean + "].";
			try {
				m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeQuery", new Object[] { messagesQueryHandle },
						new String[] { "java.lang.String" });
			}
			catch (Throwable t) {
				throw new Exception("Failed to close the query handle. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}
	}

	/**
	 * Retrieves the message type count for a given search criteria. Retrieves the number of messages of each message type that match the provided search criteria. The search result is aggregated for all the valid
	 * Target Instances from this JMXLogProvider. If no targets should be used for the search, then JMXLogProvider implementation should return an empty list.
	 * 
	 * @param criteria
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, int maxSummariesToFetch) throws Exception
	{
		// Initial capacity is only a size hint; one summary is added per matched target key.
		List<MessageTypeSummary> results = new ArrayList<MessageTypeSummary>(m_remoteTargetMap.size());

		// Zero means nothing was requested; a negative value passes through and selects all remote
		// targets below.
		if (maxSummariesToFetch == 0) {
			return results;
		}
		if (m_targetMap.isEmpty()) {
			return results;
		}
		// Here maxSummariesToFetch limits how many remote targets are queried, not how many rows
		// come back: with 5 ObjectNames and a value of 2 only the first two in map order are sent,
		// and a value of -1 sends all 5.
		ObjectName[] remoteTargets = getRemoteTargetArray(maxSummariesToFetch);
		long fromTime = criteria.getFromTime();
		long toTime = criteria.getToTime();
		String[] msgTypes = criteria.getMessageTypesString();
		// Groups by TARGET first and message type second, so the result has one entry per TARGET
		// value, each holding a count per message type.
		String[] groupBy = new String[] { TARGET_ATTRIBUTE, LogODLUtil.toODLSearchAttribute(SearchTag.MESSAGE_TYPE) };
		// Passed unchanged as the int argument of executeCountAsCompositeData.
		int maxGroupsToTabulate = -1;
		CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
		// An unconvertible criteria gives an empty result rather than an exception.
		if (cond == null) {
			return results;
		}

		CompositeData targetCounts = null;

		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("MTS JMX call: executeCountAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [")
				.append(getTargetsString()).append("]").append(", Search Criteria [").append(criteria.toString()).append("]")
				.append(", maxSummariesToFetch: ").append(maxSummariesToFetch).append("]").append(", Log Query MBean [")
				.append(m_loggingServiceMBean).append("]").toString();
		try {
			// The argument array must match the signature array element for element; the boolean
			// false and trailing -1 are passed as they stand.
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "executeCountAsCompositeData", new Object[] {
					remoteTargets, false, cond, fromTime, toTime, maxGroupsToTabulate, msgTypes, groupBy, -1 }, new String[] {
					"[Ljavax.management.ObjectName;", "boolean", "javax.management.openmbean.CompositeData", "long", "long", "int",
					"[Ljava.lang.String;", "[Ljava.lang.String;", "int" });
		}
		catch (Throwable t) {
			throw new Exception("Failed to retrieve the message type summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		if (targetCounts != null) {
			// Each top-level key is a TARGET value; getMatchingTarget resolves it by suffix and
			// throws when nothing matches, which fails the whole call.
			for (Object key : targetCounts.getCompositeType().keySet()) {
				TargetInstance targetInstance = getMatchingTarget((String) key);
				CompositeData counts = (CompositeData) targetCounts.get((String) key);
				// Counts go to the primary target of the matched ObjectName; additional targets
				// sharing that ObjectName get no summary of their own.
				addMessageTypeSummary(counts, targetInstance, results);
			}
		}
		return results;
	}

	/**
	 * Group-by variant: the caller's columns are followed by message type, with no TARGET level,
	 * so the result nests one level per column and ends in counts per type. With columns [A, B]
	 * the group-by array is the ODL names of A, B and MESSAGE_TYPE, in that order.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, SearchTag[] groupByColumns, int maxSummariesToFetch) throws Exception
	{
		//MTS with Group By Support:
		List<MessageTypeSummary> results = new ArrayList<MessageTypeSummary>(m_remoteTargetMap.size());

		if (maxSummariesToFetch == 0) {
			return results;
		}
		if (m_targetMap.isEmpty()) {
			return results;
		}
		// A null array is treated as no columns, leaving only the message-type level and producing
		// a single summary.
		if (groupByColumns == null) {
			groupByColumns = new SearchTag[0];
		}

		ObjectName[] remoteTargets = getRemoteTargetArray(maxSummariesToFetch);
		long fromTime = criteria.getFromTime();
		long toTime = criteria.getToTime();
		String[] msgTypes = criteria.getMessageTypesString();
		// One extra slot holds the message type, which must be the last level for the recursion
		// below to reach per-type counts.
		String[] groupBy = new String[groupByColumns.length + 1];
		int i = 0;
		for (SearchTag tag : groupByColumns) {
			String odlString = LogODLUtil.toODLSearchAttribute(tag);
			groupBy[i++] = odlString;
		}
		groupBy[i] = LogODLUtil.toODLSearchAttribute(SearchTag.MESSAGE_TYPE);

		int maxGroupsToTabulate = -1;
		CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
		if (cond == null) {
			return results;
		}
		// Joins the group-by names with commas for the debug message only.
		StringBuffer groupByString = new StringBuffer(groupBy[0]);
		for (i = 1; i < groupBy.length; i++) {
			groupByString.append("," + groupBy[i]);
		}

		CompositeData targetCounts = null;

		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("MTS JMX call: executeCountAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [")
				.append(getTargetsString()).append("]").append(", Search Criteria [").append(criteria.toString()).append("]")
				.append(", maxSummariesToFetch: ").append(maxSummariesToFetch).append("]").append(", Group By [").append(groupByString.toString())
				.append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
		try {
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "executeCountAsCompositeData", new Object[] {
					remoteTargets, false, cond, fromTime, toTime, maxGroupsToTabulate, msgTypes, groupBy, -1 }, new String[] {
					"[Ljavax.management.ObjectName;", "boolean", "javax.management.openmbean.CompositeData", "long", "long", "int",
					"[Ljava.lang.String;", "[Ljava.lang.String;", "int" });
		}
		catch (Throwable t) {
			throw new Exception("Failed to retrieve the message type summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		if (targetCounts != null) {
			// Recursion starts at depth 0 with an empty summary; these summaries never get a
			// target instance set.
			addMessageTypeSummary(groupByColumns, targetCounts, new MessageTypeSummary(), results, 0);
		}
		return results;
	}

	/**
	 * Retrieves the unique message count for a given search criteria. Retrieves the number of unique messages for the given search criteria. The search result is aggregated for all the valid Target Instances from this
	 * JMXLogProvider. If no targets should be used for the search, then JMXLogProvider implementation should return an empty list.
	 * 
	 * @param criteria
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UniqueMessageSummary> getUniqueMessageSummaries(SearchCriteria criteria, int maxSummariesToFetch) throws Exception
	{
		ArrayList<UniqueMessageSummary> results = new ArrayList<UniqueMessageSummary>();

		if (maxSummariesToFetch == 0) {
			return results;
		}
		if (m_targetMap.isEmpty()) {
			return results;
		}

		long fromTime = criteria.getFromTime();
		long toTime = criteria.getToTime();
		String[] msgTypes = criteria.getMessageTypesString();
		// Fixed grouping of TARGET followed by the seven fields readCountsCompositeData expects,
		// in the same order it reads them.
		String[] groupBy = new String[] { TARGET_ATTRIBUTE, "ORG_ID", "COMPONENT_ID", "MODULE_ID", "MSG_GROUP", "MSG_ID", "MSG_LEVEL", "MSG_TYPE" };
		int maxGroupsToTabulate = -1;
		CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
		if (cond == null) {
			return results;
		}
		// Comma-joined group-by list, used only in the debug message.
		StringBuffer groupByString = new StringBuffer(groupBy[0]);
		for (int i = 1; i < groupBy.length; i++) {
			groupByString.append("," + groupBy[i]);
		}

		CompositeData targetCounts = null;

		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("UM JMX call: executeCountAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [")
				.append(getTargetsString()).append("]").append(", Search Criteria [").append(criteria.toString()).append("]")
				.append(", maxSummariesToFetch: ").append(maxSummariesToFetch).append("]").append(", Group By [").append(groupByString.toString())
				.append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
		try {
			// All remote targets are sent and maxSummariesToFetch goes as the final argument,
			// unlike getMessageTypeSummaries, where it trims the target list and -1 is sent
			// instead.
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "executeCountAsCompositeData", new Object[] {
					getRemoteTargetArray(), false, cond, fromTime, toTime, maxGroupsToTabulate, msgTypes, groupBy, maxSummariesToFetch },
					new String[] { "[Ljavax.management.ObjectName;", "boolean", "javax.management.openmbean.CompositeData", "long", "long", "int",
							"[Ljava.lang.String;", "[Ljava.lang.String;", "int" });
		}
		catch (Throwable t) {
			throw new Exception("Failed to retrieve the unique messages summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		if (targetCounts != null) {
			for (Object key : targetCounts.getCompositeType().keySet()) {
				// The top-level key is the TARGET value, resolved to the primary local target by
				// suffix.
				TargetInstance targetInstance = getMatchingTarget((String) key);
				CompositeData counts = (CompositeData) targetCounts.get((String) key);
				// Starts with an empty path because the TARGET level was consumed here, leaving
				// seven levels for the recursion.
				readCountsCompositeData(targetInstance, counts, new String[] {}, results);
			}
		}
		return results;
	}

	/**
	 * Retrieves any number of messages matching a handle. Retrieves up to maxMessagesToFetch log messages associated with the provided query handle (potentially from a previous query). The number of messages
	 * returned may be less than maxMessagesToFetch, and a subsequent call to getLogMessages() (most likely after appropriate scrolling) will contain more results if there are more matching messages to be returned.
	 * 
	 * @param queryHandle
	 * @param maxMessagesToFetch
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<LogMessage> getLogMessages(FMWLogQueryHandle queryHandle, int maxMessagesToFetch) throws Exception
	{
		ArrayList<LogMessage> results = new ArrayList<LogMessage>();

		// The handle must come from getLogQueryHandle; it carries the query id and connection
		// between calls.
		JMXLogQueryHandle logQueryHandle = (JMXLogQueryHandle) queryHandle;
		// A zero request returns before any server query is created, so the handle stays unused.
		if (maxMessagesToFetch == 0) {
			return results;
		}
		if (m_targetMap.isEmpty()) {
			return results;
		}

		// A null id means this handle has not fetched yet.
		String handle = logQueryHandle.getMessagesQueryHandle();
		SearchCriteria criteria = logQueryHandle.getSearchCriteria();
		JMXLogFileMetadata logFileMetadata = logQueryHandle.getLogFileMetadata();

		// First call for this handle: create and execute the server query, then store the id and
		// connection on the handle so later calls only fetch the next batch.
		if (handle == null) {
			CompositeData cond = logQueryHandle.getCondition();
			int msgCountFromEnd = logQueryHandle.getMsgCountFromEnd();

			MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
			long currentTime = System.currentTimeMillis();
			String debugMsg = null;
			boolean exceptionThrown = false;
			try {
				if (logFileMetadata != null) {
					// A registered file is queried through its composite log-file description.
					if (logFileMetadata.isRegistered()) {
						debugMsg = new StringBuilder().append("JMX call: createQuery for a registered file name for the Secure target [")
								.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]")
								.append(", File Path [").append(logFileMetadata.getFilePath()).append("]").append(", Base File Name [")
								.append(logFileMetadata.getBaseFileName()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean)
								.append("]").toString();
						// The file's composite data came from the server listing, or was built
						// locally by getNonRegisteredFile.
						CompositeData lf = logFileMetadata.getLogFile();
						handle = (String) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "createQuery", new Object[] { new CompositeData[] { lf } },
								new String[] { "[Ljavax.management.openmbean.CompositeData;" });
					}
					else {
						debugMsg = new StringBuilder()
								.append("JMX call: createQuery for a non registered file name for the Secure target [")
								.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]")
								.append(", File Path [").append(logFileMetadata.getFilePath()).append("]").append(", Base File Name [")
								.append(logFileMetadata.getBaseFileName()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean)
								.append("]").toString();
						// A non-registered file is queried by path against the first remote target
						// in map order; m_targetMap being non-empty means this array has at least
						// one entry.
						ObjectName[] targets = getRemoteTargetArray();
						handle = (String) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "createQuery", new Object[] { targets[0],
								new String[] { logFileMetadata.getFilePath() } }, new String[] { "javax.management.ObjectName", "[Ljava.lang.String;" });
					}
				}
				else {
					debugMsg = new StringBuilder().append("JMX call: createQuery for the Secure target [").append(m_secureTarget.getTargetName())
							.append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [").append(getTargetsString())
							.append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
					// Without a file, the query covers every remote target.
					handle = (String) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "createQuery", new Object[] { getRemoteTargetArray(), false },
							new String[] { "[Ljavax.management.ObjectName;", "boolean" });
				}
			}
			catch (Throwable t) {
				exceptionThrown = true;
				throw new Exception("Failed to execute the createQuery. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}

			// Timing restarts so the executeQuery step is measured on its own.
			currentTime = System.currentTimeMillis();
			exceptionThrown = false;
			try {
				// A msgCountFromEnd other than -1 selects the nine-argument form; -1 selects the
				// six-argument form, which passes the -1 itself as its int argument.
				if (msgCountFromEnd != -1) {
					debugMsg = new StringBuilder()
							.append("JMX call: executeQuery for searching messages from end for the Secure target [")
							.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]")
							.append(", Target List [").append(getTargetsString()).append("]").append(", Search Criteria [")
							.append(criteria.toString()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("]")
							.toString();
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "executeQuery", new Object[] { handle, cond, criteria.getFromTime(),
							criteria.getToTime(), Integer.MIN_VALUE, false, msgCountFromEnd, true, criteria.getMessageTypesString() }, new String[] {
							"java.lang.String", "javax.management.openmbean.CompositeData", "long", "long", "int", "boolean", "int", "boolean",
							"[Ljava.lang.String;" });
				}
				else {
					debugMsg = new StringBuilder()
							.append("JMX call: executeQuery for searching messages from beginning for the Secure target [")
							.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]")
							.append(", Target List [").append(getTargetsString()).append("]").append(", Search Criteria [")
							.append(criteria.toString()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("]")
							.toString();
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "executeQuery",
							new Object[] { handle, cond, criteria.getFromTime(), criteria.getToTime(), msgCountFromEnd,
									criteria.getMessageTypesString() }, new String[] { "java.lang.String",
									"javax.management.openmbean.CompositeData", "long", "long", "int", "[Ljava.lang.String;" });
				}
				// Id and connection are stored only after executeQuery succeeds; on failure the
				// handle keeps a null id, so the next call starts over with a new query.
				logQueryHandle.setMessagesQueryHandle(handle);
				logQueryHandle.setMBeanServerConnection(m_mbeanServerConnection);
			}
			catch (Throwable t) {
				exceptionThrown = true;
				try {
					// Closes the query created above so it does not stay open on the server when
					// execution fails.
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeQuery", new Object[] { handle }, new String[] { "java.lang.String" });
				}
				catch (Throwable closeEx) {
					// The executeQuery failure is reported below.
				}
				throw new Exception("Failed to execute the executeQuery. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}

		// Reads from the connection saved on the handle; on the first call that is the one just
		// stored, on later calls the one from the first call.
		MBeanServerConnection m_mbeanServerConnection = logQueryHandle.getMBeanServerConnection();
		// Both are set together in the first-call path, so either both are present or no fetch is
		// made and an empty list is returned.
		if (m_mbeanServerConnection != null && handle != null) {
			String[] logRecordStrs = null;
			boolean exceptionThrown = false;
			long currentTime = System.currentTimeMillis();
			String debugMsg = new StringBuilder().append("JMX call: getQueryResultsAsXml for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [")
					.append(getTargetsString()).append("]").append(", Search Criteria [").append(criteria.toString()).append("]")
					.append(", maxMessagesToFetch [").append(maxMessagesToFetch).append("]").append(", Log Query MBean [")
					.append(m_loggingServiceMBean).append("]").toString();
			try {
				// Returns up to maxMessagesToFetch records from the open query, each as one XML
				// string.
				logRecordStrs = (String[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getQueryResultsAsXml", new Object[] { handle,
						maxMessagesToFetch }, new String[] { "java.lang.String", "int" });
			}
			catch (Throwable t) {
				exceptionThrown = true;
				throw new Exception("Failed to execute the getQueryResultsAsXml. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
			// Converts the XML strings in order into LogMessage objects appended to results.
			parseLogRecords(logRecordStrs, results);
		}

		return results;
	}

	/**
	 * Returns the list of all registered files about which this JMXLogProvider provides metadata queries and download capabilities.
	 * 
	 * @return
	 */
	@Override
	public List<LogFileMetadata> getRegisteredFiles() throws Exception
	{
		// No valid targets means no listing call is made.
		List<LogFileMetadata> results = new ArrayList<LogFileMetadata>();
		if (m_targetMap.isEmpty()) {
			return results;
		}

		Throwable addFilesExceptions = null;
		// One connection serves all the per-target listing calls below.
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		// Only primary targets are iterated, so each ObjectName is listed once and its files are
		// tagged with the primary target.
		for (ObjectName remoteTarget : m_remoteTargetMap.keySet()) {
			TargetInstance target = m_remoteTargetMap.get(remoteTarget);
			// A failure for one ObjectName does not stop the others, but any failure makes the
			// method throw at the end and the files collected are not returned.
			try {
				addFiles(target, remoteTarget, results, m_mbeanServerConnection);
			}
			catch (Throwable t) {
				if (addFilesExceptions != null) {
					// The earlier failure is attached as suppressed to the newest one: with three
					// failures t1, t2, t3, the cause is t3, which suppresses t2, which suppresses
					// t1.
					t.addSuppressed(addFilesExceptions);
				}
				addFilesExceptions = t;
			}
		}
		if (addFilesExceptions != null) {
			throw new Exception("Failed to retrieve the log files information.", addFilesExceptions);
		}
		return results;
	}

	/**
	 * Returns the metadata information about a non-registered file.
	 * 
	 * @param fileName
	 * @param absolutePath
	 * @return
	 */
	@Override
	public LogFileMetadata getNonRegisteredFile(String fileName, String absolutePath) throws Exception
	{
		// No JMX call is made; the file description is built locally from a LogMetaData holding
		// only the path.
		LogMetaData logMetadata = new LogMetaData();
		logMetadata.setPath(absolutePath);
		logMetadata.setEncoding(null);
		LogFileImpl lf = new LogFileImpl(logMetadata, logMetadata.getPath());
		// The composite built from the local LogFileImpl supplies the size and is stored on the
		// metadata for later file reads.
		CompositeData cd = lf.toCompositeData(LogFileImpl.toCompositeType());
		// The file is marked as ODL with the default log type string, and the current time is used
		// as its last-modified value.
		JMXLogFileMetadata lfm = new JMXLogFileMetadata(fileName, absolutePath, (Long) cd.get("size"),
				"SERVER@oracle.sysman.emSDK.logmgmt.rsc.LogMgmtResBundle", true, System.currentTimeMillis(), this, cd);
		// Not registered, so getLogMessages queries it through the path-based createQuery form.
		lfm.setRegistered(false);
		return lfm;
	}

	/**
	 * Retrieves a file handle that can be used to download the contents of the specified file
	 * 
	 * @param logFileMetadata
	 * @return
	 */
	@Override
	public FMWDownloadFileQueryHandle getFileHandleToRead(LogFileMetadata logFileMetadata) throws Exception
	{
		// No remote call; readFileLines opens the server file handle on first use.
		return new JMXFileQueryHandle((JMXLogFileMetadata) logFileMetadata);
	}

	/**
	 * Closes the provided file handle if non-null. File download handles are associated with some resource allocations on the various operations performed on them. After the handle becomes unnecessary, the client
	 * needs to call closeFileHandleToRead to release the associated resources.
	 * 
	 * @param queryHandle
	 * @throws Exception
	 */
	@Override
	public void closeFileHandleToRead(FMWDownloadFileQueryHandle queryHandle) throws Exception
	{
		// Expects a handle from getFileHandleToRead; only readFileLines sets a download id and
		// connection on it.
		JMXFileQueryHandle fileQueryHandle = (JMXFileQueryHandle) queryHandle;
		MBeanServerConnection m_mbeanServerConnection = fileQueryHandle.getMBeanServerConnection();
		String downloadHandle = fileQueryHandle.getDownloadFileHandle();
		boolean exceptionThrown = false;
		// A handle never used for reading has no server handle, so nothing is closed.
		if (downloadHandle != null) {
			long currentTime = System.currentTimeMillis();
			String debugMsg = new StringBuilder().append("JMX call: closeLogFile for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
					.append(fileQueryHandle.getLogFile().get("absolutePath")).append("]").append(", Log Query MBean [")
					.append(m_loggingServiceMBean).append("]").toString();
			try {
				// Closes with the connection saved on the handle, the one that opened it.
				m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeLogFile", new Object[] { downloadHandle }, new String[] { "java.lang.String" });
			}
			catch (Throwable t) {
				exceptionThrown = true;
				throw new Exception("Failed to close the log file. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}
	}

	/**
	 * Returns the last maxLinesToFetch lines in the file specified by the metadata object
	 * 
	 * @param fileMetadata
	 * @param maxLinesToFetch
	 * @return
	 */
	@Override
	public List<String> readFileLinesFromEnd(LogFileMetadata fileMetadata, int maxLinesToFetch) throws Exception
	{
		// Opens a server file handle sized by maxLinesToFetch, reads once and closes it within
		// this call, so no handle outlives the method.
		JMXLogFileMetadata logFileMetadata = (JMXLogFileMetadata) fileMetadata;
		CompositeData lf = logFileMetadata.getLogFile();
		ArrayList<String> results = new ArrayList<String>();
		String[] linesRead = null;
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		// currentTime and debugMsg are reassigned before each step so the catch block reports the
		// step that failed.
		long currentTime = -1;
		String debugMsg = "";
		String handle = null;
		try {
			currentTime = System.currentTimeMillis();
			debugMsg = new StringBuilder()
					.append("JMX call: createLogFileHandle for reading lines from end for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
					.append((String) lf.get("absolutePath")).append("]").append(", maxLinesToFetch [").append(maxLinesToFetch).append("]")
					.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
			// Passes maxLinesToFetch as the int where readFileLines passes -1.
			handle = (String) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "createLogFileHandle",
					new Object[] { lf, maxLinesToFetch }, new String[] { "javax.management.openmbean.CompositeData", "int" });
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}

			currentTime = System.currentTimeMillis();
			debugMsg = new StringBuilder()
					.append("JMX call: getLogFileLines for reading lines from end for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
					.append((String) lf.get("absolutePath")).append("]").append(", maxLinesToFetch [").append(maxLinesToFetch).append("]")
					.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
			linesRead = (String[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getLogFileLines", new Object[] { handle, maxLinesToFetch },
					new String[] { "java.lang.String", "int" });
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}

			currentTime = System.currentTimeMillis();
			debugMsg = new StringBuilder()
					.append("JMX call: closeLogFile for reading lines from end for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
					.append((String) lf.get("absolutePath")).append("]").append(", maxLinesToFetch [").append(maxLinesToFetch).append("]")
					.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
			// Normal-path close; the catch block repeats it only when a handle was obtained.
			m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeLogFile", new Object[] { handle }, new String[] { "java.lang.String" });
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		catch (Throwable t) {
			// Logs the timing of the step that failed, since currentTime and debugMsg still
			// describe it.
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
			// A null handle means createLogFileHandle itself failed and there is nothing to close.
			if (handle != null) {
				try {
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeLogFile", new Object[] { handle }, new String[] { "java.lang.String" });
				}
				catch (Throwable closeEx) {
					// The original failure is reported below.
				}
			}
			throw new Exception("Failed to read the lines from end for the file. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		// A null array from the server yields an empty list.
		if (linesRead != null) {
			for (String aLine : linesRead) {
				results.add(aLine);
			}
		}

		return results;
	}

	/**
	 * Returns maxLinesToFetch lines starting from the last line returned in the previous call.
	 * 
	 * @param queryHandle
	 * @param maxLinesToFetch
	 * @return
	 */
	@Override
	public List<String> readFileLines(FMWDownloadFileQueryHandle queryHandle, int maxLinesToFetch) throws Exception
	{
		// Expects a handle from getFileHandleToRead; the lines returned continue from where the
		// previous call on the same handle stopped.
		JMXFileQueryHandle fileQueryHandle = (JMXFileQueryHandle) queryHandle;
		String downloadHandle = fileQueryHandle.getDownloadFileHandle();
		CompositeData lf = fileQueryHandle.getLogFile();
		// First call opens the server handle with -1 and stores it and its connection on the query
		// handle; later calls reuse them until closeFileHandleToRead.
		if (downloadHandle == null) {
			MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
			long currentTime = System.currentTimeMillis();
			String debugMsg = new StringBuilder()
					.append("JMX call: createLogFileHandle for reading lines from beginning for the Secure target [")
					.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
					.append((String) lf.get("absolutePath")).append("]").append(", maxLinesToFetch [").append(maxLinesToFetch).append("]")
					.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
			try {
				downloadHandle = (String) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "createLogFileHandle", new Object[] { lf, -1 },
						new String[] { "javax.management.openmbean.CompositeData", "int" });
				// Stored only when creation succeeds, so a failed attempt is retried by the next
				// call.
				fileQueryHandle.setDownloadFileHandle(downloadHandle);
				fileQueryHandle.setMBeanServerConnection(m_mbeanServerConnection);
			}
			catch (Throwable t) {
				throw new Exception("Failed to create the log file handle. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally {
				if (m_log.isFinestEnabled()) {
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}

		// Always reads through the connection saved on the handle, which matches the server-side
		// handle id.
		MBeanServerConnection m_mbeanServerConnection = fileQueryHandle.getMBeanServerConnection();
		ArrayList<String> results = new ArrayList<String>();
		String[] linesRead = null;

		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder()
				.append("JMX call: getLogFileLines for reading lines from beginning for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Log File [")
				.append((String) lf.get("absolutePath")).append("]").append(", maxLinesToFetch [").append(maxLinesToFetch).append("]")
				.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
		try {
			linesRead = (String[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getLogFileLines", new Object[] { downloadHandle,
					maxLinesToFetch }, new String[] { "java.lang.String", "int" });
		}
		catch (Throwable t) {
			throw new Exception("Failed to get the log file lines. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		// A null array from the server yields an empty list.
		if (linesRead != null) {
			for (String aLine : linesRead) {
				results.add(aLine);
			}
		}
		return results;
	}

	/**
	 * Resolves a TARGET value to a primary local target: the trimmed value must end with the
	 * suffix getEndTargetAttribute derives from an ObjectName, and the first match in map order
	 * wins. Example: an ObjectName with Type=Server and Name=s1 in a domain handled that way gives
	 * "/s1", which matches any value ending in "/s1".
	 */
	private TargetInstance getMatchingTarget(String targetAttribute) throws Exception
	{
		targetAttribute = targetAttribute.trim();
		for (ObjectName remoteTarget : m_remoteTargetMap.keySet()) {
			String endTargetAttribute = getEndTargetAttribute(remoteTarget);
			// Suffixes are recomputed on every call; an ObjectName of an unhandled kind makes
			// getEndTargetAttribute throw and ends the lookup.
			if (targetAttribute.endsWith(endTargetAttribute)) {
				return m_remoteTargetMap.get(remoteTarget);
			}
		}
		// No match is an error, which aborts the calling query.
		throw new Exception("No valid target exists: targetAttribute: " + targetAttribute + ", Target List: " + getTargetsString());
	}

	/**
	 * Builds the suffix from key properties by domain and type; key names are case-sensitive, so
	 * domains differ between Type/Name and type/name. A missing key property is concatenated as
	 * the text null, and a null ObjectName or an unhandled domain/type combination throws.
	 */
	private static String getEndTargetAttribute(ObjectName remoteTarget) throws Exception
	{
		String domain = null;
		if (remoteTarget != null) {
			domain = remoteTarget.getDomain();
		}

		// For this domain the name property is returned as is, without a leading slash, and is
		// null when absent.
		if ("oracle.as.management.mbeans.register".equals(domain)) {
			return remoteTarget.getKeyProperty("name");
		}
		if ("com.bea".equals(domain)) {
			if ("Server".equals(remoteTarget.getKeyProperty("Type"))) {
				return "/" + remoteTarget.getKeyProperty("Name");
			}
			if ("AppDeployment".equals(remoteTarget.getKeyProperty("Type"))) {
				// Example: Location=L and Name=app give "/L/app".
				return "/" + remoteTarget.getKeyProperty("Location") + "/" + remoteTarget.getKeyProperty("Name");
			}
			if ("SystemComponent".equals(remoteTarget.getKeyProperty("Type"))) {
				return "/" + remoteTarget.getKeyProperty("Name");
			}
		}
		if ("WebSphere".equals(domain)) {
			if ("Server".equals(remoteTarget.getKeyProperty("type"))) {
				return "/" + remoteTarget.getKeyProperty("name");
			}
			if ("Application".equals(remoteTarget.getKeyProperty("type"))) {
				return "/" + remoteTarget.getKeyProperty("name");
			}
		}
		if ("jboss.management.local".equals(domain)) {
			// Both j2eeTypes give the server followed by the name, as in "/srv/app".
			if ("J2EEApplication".equals(remoteTarget.getKeyProperty("j2eeType")) || "WebModule".equals(remoteTarget.getKeyProperty("j2eeType"))) {
				return "/" + remoteTarget.getKeyProperty("server") + "/" + remoteTarget.getKeyProperty("name");
			}
			if ("J2EEServer".equals(remoteTarget.getKeyProperty("j2eeType"))) {
				return "/" + remoteTarget.getKeyProperty("server");
			}
		}
		throw new Exception("invalid remote target: " + remoteTarget);
	}

	/**
	 * Returns at most count names from the start of the map's iteration order, or all names when
	 * count is negative. A count of 0 yields an empty array.
	 */
	private ObjectName[] getRemoteTargetArray(int count)
	{
		ObjectName[] allRemoteTargets = getRemoteTargetArray();
		// Example: with 3 names, a count of 5 or -1 returns all 3, and a count of 2 copies the
		// first two in map order.
		if (count < 0 || allRemoteTargets.length <= count) {
			return allRemoteTargets;
		}
		ObjectName[] partialRemoteTargets = new ObjectName[count];

		if (count <= 0) {
			return partialRemoteTargets;
		}

		for (int i = 0; i < count; i++) {
			partialRemoteTargets[i] = allRemoteTargets[i];
		}
		return partialRemoteTargets;
	}

	private ObjectName[] getRemoteTargetArray()
	{
		// The order is the HashMap's iteration order, which stays the same only while the map is
		// unchanged.
		return m_remoteTargetMap.keySet().toArray(new ObjectName[0]);
	}

	/**
	 * Used only in messages; the format is "[name,type][objectName]" per target, joined by ", ",
	 * e.g. "[t1,typeA][a:name=x], [t2,typeB][b:name=y]".
	 */
	private String getTargetsString()
	{
		if (m_targetMap.size() == 0) {
			return "No targets exist";
		}
		StringBuffer result = new StringBuffer();
		boolean firstTime = true;

		for (TargetInstance target : m_targetMap.keySet()) {
			ObjectName remoteTarget = m_targetMap.get(target);
			if (!firstTime) {
				result.append(", ");
			}
			else {
				firstTime = false;
			}
			result.append("[" + target.getName() + "," + target.getType() + "][" + remoteTarget + "]");
		}

		return result.toString();
	}

	/**
	 * Each key of counts must be a name MessageType.valueOf accepts and each value a Long; a
	 * summary is added even when counts has no keys.
	 */
	private void addMessageTypeSummary(CompositeData counts, TargetInstance targetInstance, List<MessageTypeSummary> results)
	{
		MessageTypeSummary result = new MessageTypeSummary();
		result.setTargetInstance(targetInstance);

		Iterator it = counts.getCompositeType().keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			Long count = (Long) counts.get(key);
			MessageType msgType = MessageType.valueOf(key);
			result.setCount(msgType, count);
		}

		results.add(result);
	}

	/**
	 * Walks one nesting level per group-by column, setting that column from the key, and at the
	 * leaf sets per-type counts and appends the summary. The first key at a level fills the
	 * summary passed in, while later keys find the column already set and start a new summary that
	 * copies the shallower columns. Example with columns [A] and keys x, y: x fills the root
	 * summary with A=x, then y creates a new one with A=y, giving two summaries.
	 */
	private void addMessageTypeSummary(SearchTag[] groupByColumns, CompositeData compositeData, MessageTypeSummary result,
			List<MessageTypeSummary> results, int currentGroupByColumnIndex)
	{
		if (currentGroupByColumnIndex < groupByColumns.length) {
			for (Object key : compositeData.getCompositeType().keySet()) {
				MessageTypeSummary summary = result;
				// Relies on isSummaryColumnExists to report that an earlier sibling already filled
				// this column, so that sibling branches don't overwrite each other's values.
				if (summary.isSummaryColumnExists(groupByColumns[currentGroupByColumnIndex]) == true) {
					summary = new MessageTypeSummary();
					// Copies only the columns above the current level; deeper columns are filled
					// by the recursive call.
					for (int i = 0; i < currentGroupByColumnIndex; i++) {
						summary.setSummaryColumnValue(groupByColumns[i], result.getSummaryColumnValue(groupByColumns[i]));
					}
				}
				CompositeData counts = (CompositeData) compositeData.get((String) key);
				summary.setSummaryColumnValue(groupByColumns[currentGroupByColumnIndex], (String) key);
				addMessageTypeSummary(groupByColumns, counts, summary, results, currentGroupByColumnIndex + 1);
			}
		}
		else {
			// Leaf level: keys are message type names and values are Long counts.
			Iterator it = compositeData.getCompositeType().keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				Long count = (Long) compositeData.get(key);
				MessageType msgType = MessageType.valueOf(key);
				result.setCount(msgType, count);
			}
			results.add(result);
		}
	}

	/**
	 * Recursively collects the key path down to each leaf count and turns it into a
	 * UniqueMessageSummary; the path needs seven levels in the order set by
	 * getUniqueMessageSummaries. Example: path ["null", "C", "M", "null", "ID-1", "16", T] with T
	 * a MessageType name and count 4 gives orgID null, component C, module M, group null, message
	 * ID-1, level 16, type T, count 4.
	 */
	private void readCountsCompositeData(TargetInstance targetInstance, CompositeData counts, String[] values, List<UniqueMessageSummary> summary)
	{
		// The recursive call copies this array into its own, so overwriting the last slot for the
		// next key does not disturb summaries already built.
		String[] nextValues = new String[values.length + 1];
		for (int i = 0; i < values.length; i++) {
			nextValues[i] = values[i];
		}

		for (Object key : counts.getCompositeType().keySet()) {
			nextValues[values.length] = key == null ? null : (String) key;
			Object value = counts.get((String) key);
			if (value instanceof CompositeData) {
				readCountsCompositeData(targetInstance, (CompositeData) value, nextValues, summary);
			}
			else if (nextValues.length < 7) {
				if (m_log.isFinestEnabled()) {
					m_log.finest("readCountsCompositeData: counts has invalid data");
				}
				return;
			}
			else {
				// The text "null" marks a missing group value and becomes a Java null; only the
				// first seven path entries are read.
				String orgID = nextValues[0].equals("null") ? null : nextValues[0];
				String compID = nextValues[1].equals("null") ? null : nextValues[1];
				String moduleID = nextValues[2].equals("null") ? null : nextValues[2];
				String msgGrp = nextValues[3].equals("null") ? null : nextValues[3];
				String msgID = nextValues[4].equals("null") ? null : nextValues[4];
				// The level has no such mapping and must parse as an int, or NumberFormatException
				// ends the whole call.
				int msgLevel = Integer.parseInt(nextValues[5]);
				MessageType msgType = (nextValues[6].equals("null")) ? null : MessageType.valueOf(nextValues[6]);
				UniqueMessageSummary elem = new UniqueMessageSummary(targetInstance, orgID, compID, moduleID, msgGrp, msgID, msgLevel, msgType,
						(Long) value);
				summary.add(elem);
			}
		}
	}

	/**
	 * Converts each XML record string, in order, into a LogMessage appended to results; targetMap
	 * caches the resolution of each distinct TARGET value for the duration of this call.
	 */
	private void parseLogRecords(String[] logRecords, ArrayList<LogMessage> results) throws Exception
	{
		Map<String, TargetInstance> targetMap = new HashMap<String, TargetInstance>();

		for (int i = 0; i < logRecords.length;) {
			LogMessage logMsg = new LogMessage();
			String targetAttr = null;

			LogRecord logRec = LogRecordUtil.fromXML(logRecords[i]);

			// Timestamps are set only when present and must arrive as Long values.
			Object fieldVal = logRec.getField("TSTZ_ORIGINATING");
			if (fieldVal != null) {
				logMsg.setTimestamp((Long) fieldVal);
			}

			fieldVal = logRec.getField("TSTZ_NORMALIZED");
			if (fieldVal != null) {
				logMsg.setTimestampNormalized((Long) fieldVal);
			}

			logMsg.setOrganizationId((String) logRec.getField("ORG_ID"));

			logMsg.setComponentId((String) logRec.getField("COMPONENT_ID"));
			logMsg.setInstanceId((String) logRec.getField("INSTANCE_ID"));
			logMsg.setMessageId((String) logRec.getField("MSG_ID"));

			logMsg.setHostingClientId((String) logRec.getField("HOSTING_CLIENT_ID"));

			String msgType = (String) logRec.getField("MSG_TYPE");
			// MSG_TYPE must hold a name that MessageType.valueOf accepts.
			logMsg.setMessageType(MessageType.valueOf(msgType));

			logMsg.setMessageGroup((String) logRec.getField("MSG_GROUP"));

			fieldVal = logRec.getField("MSG_LEVEL");
			if (fieldVal != null) {
				// The level arrives as text and is parsed to an int.
				Integer intVal = Integer.parseInt((String) fieldVal);
				logMsg.setMessageLevel(intVal);
			}

			logMsg.setMessageText((String) logRec.getField("MSG_TEXT"));

			logMsg.setHostId((String) logRec.getField("HOST_ID"));
			logMsg.setHostNwAddr((String) logRec.getField("HOST_NWADDR"));

			logMsg.setModuleId((String) logRec.getField("MODULE_ID"));
			logMsg.setProcessId((String) logRec.getField("PROCESS_ID"));
			logMsg.setUserId((String) logRec.getField("USER_ID"));

			// Supplemental attributes are split three ways: TARGET resolves the target, LOG_FILE
			// sets the file path, everything else goes into the message's map, and instanceId is
			// dropped.
			fieldVal = logRec.getField("SUPPL_ATTRS");
			if (fieldVal != null) {
				Map fetchedSupplAttrs = (Map) fieldVal;
				if (fetchedSupplAttrs.size() > 0) {
					Map<String, String> supplAttrs = new HashMap<String, String>();
					for (Iterator it = fetchedSupplAttrs.keySet().iterator(); it.hasNext();) {
						String key = (String) it.next();
						if (key != null && key.equals("instanceId")) {
							continue;
						}
						String value = (String) fetchedSupplAttrs.get(key);
						if (key != null && key.equals(TARGET_ATTRIBUTE)) {
							targetAttr = value;
						}
						else if (LOG_FILE_SUPPL_ATTR.equals(key)) {
							logMsg.setFilePath(value);
						}
						else {
							supplAttrs.put(key, value);
						}
					}
					// Set whenever SUPPL_ATTRS has entries, even if all were special keys and the
					// map ends up empty; when the field is absent or empty setSupplAttrs is not
					// called.
					logMsg.setSupplAttrs(supplAttrs);
				}
			}
			logMsg.setUpstreamCompId((String) logRec.getField("UPSTREAM_COMPONENT_ID"));
			logMsg.setDownstreamCompId((String) logRec.getField("DOWNSTREAM_COMPONENT_ID"));
			logMsg.setExecContextUniqueId((String) logRec.getField("EXEC_CONTEXT_UNIQUE_ID"));
			logMsg.setExecContextRID((String) logRec.getField("EXEC_CONTEXT_SEQ"));

			logMsg.setIncidentId((String) logRec.getField("ERROR_UNIQUE_ID"));

			ArrayList<MessageArgument> argList = new ArrayList<MessageArgument>();
			// Reads arguments by index from 0 until the first missing VALUE; a NAME may be null.
			// Example: values at indexes 0 and 1 with none at 2 give two arguments.
			for (int index = 0;; index++) {
				String valueField = "MSG_ARGS" + "." + index + "." + "VALUE";
				String value = (String) logRec.getField(valueField);
				if (value == null) {
					break;
				}
				String nameField = "MSG_ARGS" + "." + index + "." + "NAME";
				String name = (String) logRec.getField(nameField);
				MessageArgument arg = new MessageArgument(name, value);
				argList.add(arg);
			}
			logMsg.setMessageArgs(argList);

			logMsg.setDetailLocation((String) logRec.getField("DETAIL_PATH"));
			logMsg.setSupplDetail((String) logRec.getField("SUPPL_DETAIL"));
			logMsg.setThreadId((String) logRec.getField("THREAD_ID"));

			// When the message text is missing or empty, the first line of the supplemental detail
			// is used. Example: "a\nb" gives "a"; a detail starting with a newline has eolIndex 0
			// and is used whole.
			if ((logMsg.getMessageText() == null || logMsg.getMessageText().isEmpty()) && (logMsg.getSupplDetail() != null)
					&& !logMsg.getSupplDetail().isEmpty()) {
				String str = logMsg.getSupplDetail();
				int eolIndex = str.indexOf("\n");
				if (eolIndex > 0) {
					logMsg.setMessageText(str.substring(0, eolIndex));
				}
				else {
					logMsg.setMessageText(str);
				}
			}

			// Records without a TARGET attribute keep no target instance; a TARGET that matches no
			// ObjectName throws and aborts getLogMessages.
			if (targetAttr != null) {
				TargetInstance targetInstance;
				targetInstance = targetMap.get(targetAttr);
				if (targetInstance == null) {
					targetInstance = getMatchingTarget(targetAttr);
					targetMap.put(targetAttr, targetInstance);
				}
				logMsg.setTargetInstance(targetInstance);
			}

			results.add(logMsg);
			i++;

		}
	}

	/**
	 * Lists the logs of one remote target and adds a metadata entry for each file of each
	 * file-based log, tagged with the given target.
	 */
	@SuppressWarnings("unchecked")
	private void addFiles(TargetInstance targetInstance, ObjectName remoteTarget, List<LogFileMetadata> results, MBeanServerConnection m_mbeanServerConnection)
			throws Exception
	{
		CompositeData[] logs = null;
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("JMX call: getLogsAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target [")
				.append(targetInstance.getName()).append(", ").append(targetInstance.getType()).append(", ").append(remoteTarget).append("]")
				.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
		try {
			logs = (CompositeData[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getLogsAsCompositeData", new Object[] { remoteTarget },
					new String[] { "javax.management.ObjectName" });
		}
		catch (Throwable t) {
			throw new Exception("Failed to get the log files. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		// A null listing adds nothing.
		if (logs != null) {
			for (int i = 0; i < logs.length; i++) {
				// Reading items by name throws InvalidKeyException if the composite type lacks
				// them, which propagates to getRegisteredFiles.
				CompositeData logMetaCD = (CompositeData) logs[i].get("logMetaData");
				String readerClassName = (String) logMetaCD.get("logReaderClassName");
				String logType = (String) logMetaCD.get("logType");
				boolean isODL = false;
				String partitionName = null;
				// The partition name is optional, so its presence is checked first to avoid the
				// exception get would throw.
				if (logMetaCD.containsKey("partitionName")) {
					partitionName = (String) logMetaCD.get("partitionName");
				}
				// A log counts as ODL when it names a non-empty reader class.
				if ((readerClassName != null) && (!readerClassName.equals(""))) {
					isODL = true;
				}
				// Only entries whose composite type is named FileBasedLog carry a logFiles array;
				// other entries are skipped.
				if (logs[i].getCompositeType().getTypeName().equals("FileBasedLog")) {
					CompositeData[] logFiles = (CompositeData[]) logs[i].get("logFiles");
					for (int j = 0; j < logFiles.length; j++) {
						JMXLogFileMetadata lfm = new JMXLogFileMetadata((String) logFiles[j].get("name"), (String) logFiles[j].get("absolutePath"),
								(Long) logFiles[j].get("size"), logType, isODL, (Long) logFiles[j].get("lastModified"), this, logFiles[j]);
						// Every file but the last in the array is flagged as rotated. Example:
						// with three files, the first two are rotated and the third is not.
						lfm.setFileRotated(j < logFiles.length - 1);
						lfm.setPartitionName(partitionName);
						lfm.setTargetInstance(targetInstance);
						results.add(lfm);
					}
				}
			}
		}
	}

	/**
	 * Asks the MBean which remote targets are valid, maps the answer back to local ObjectNames,
	 * and moves every target not covered into the invalid list with a shared TARGET_DOWN_FAILED
	 * error.
	 */
	private void _validateTargets() throws Exception
	{
		// Nothing to validate; the invalid lists stay unchanged.
		if (m_targetMap.isEmpty()) {
			return;
		}

		ObjectName[] allRemoteTargets = getRemoteTargetArray();
		ObjectName[] validRemoteTargets = null;

		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("JMX call: validateTargets for the Secure target [").append(m_secureTarget.getTargetName())
				.append(", ").append(m_secureTarget.getTargetType()).append("]").append(" Target List [").append(getTargetsString()).append("]")
				.append(", Log Query MBean [").append(m_loggingServiceMBean).append("]").toString();
		// A failed call is logged instead of thrown, leaving validRemoteTargets null, so every
		// target is then treated as invalid below.
		try {
			validRemoteTargets = (ObjectName[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "validateTargets", new Object[] { allRemoteTargets },
					new String[] { "[Ljavax.management.ObjectName;" });
		}
		catch (InstanceNotFoundException infEx) {
			m_log.severe("Failed to find the log query mbean. " + debugMsg + " Exception Message:" + infEx.getMessage(), infEx);
		}
		catch (Throwable t) {
			m_log.severe("Unknown log query mbean error occured. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		/*
		 * Replace each returned target with the local remote target whose key properties it contains
		 */
		if (validRemoteTargets != null && validRemoteTargets.length > 0) {
			// Example: a local name with type=X and name=n, and a returned name with the same
			// domain, type=X, name=n plus an extra key, match, so the returned entry is replaced
			// by the local ObjectName and later map lookups by equals succeed.
			for (int i = 0; i < validRemoteTargets.length; i++) {
				ObjectName bTarget = validRemoteTargets[i];
				Hashtable<String, String> bTargetProps = bTarget.getKeyPropertyList();
				for (ObjectName aTarget : allRemoteTargets) {
					if (aTarget.getDomain().equals(bTarget.getDomain())) {
						Hashtable<String, String> aTargetProps = aTarget.getKeyPropertyList();
						boolean allPropsExist = true;
						for (Iterator<String> aTargetPropsIt = aTargetProps.keySet().iterator(); aTargetPropsIt.hasNext();) {
							String aTargetPropKey = aTargetPropsIt.next();
							// Every key of the local name must appear in the returned name with an
							// equal value; extra keys on the returned name are allowed.
							if (!bTargetProps.containsKey(aTargetPropKey)
									|| !aTargetProps.get(aTargetPropKey).equals(bTargetProps.get(aTargetPropKey))) {
								allPropsExist = false;
								break;
							}
						}
						if (allPropsExist) {
							/*
							 * the right target
							 */
							validRemoteTargets[i] = aTarget;
							break;
						}
					}
				}
			}
		}

		// Lists both arrays at finest level to show what the server accepted.
		if (m_log.isFinestEnabled()) {
			StringBuffer sb = new StringBuffer();
			sb.append("All Remote Targets: ");
			if (allRemoteTargets != null && allRemoteTargets.length > 0) {
				for (ObjectName aTarget : allRemoteTargets) {
					sb.append(aTarget + ", ");
				}
			}
			sb.append("Valid Remote Targets: ");
			if (validRemoteTargets != null && validRemoteTargets.length > 0) {
				for (ObjectName bTarget : validRemoteTargets) {
					sb.append(bTarget + ", ");
				}
			}
			m_log.finest(sb.toString());
		}
		// Gathers the primary and additional local targets of every valid ObjectName.
		List<TargetInstance> validTargets = new ArrayList<TargetInstance>();
		if (validRemoteTargets != null && validRemoteTargets.length != 0) {
			for (ObjectName validRemoteTarget : validRemoteTargets) {
				if ("com.bea".equals(validRemoteTarget.getDomain()) && "Server".equals(validRemoteTarget.getKeyProperty("Type"))) { //$NON-NLS-1$ //$NON-NLS-2$
					// We are treating WLS Servers according to Server Name
					for (ObjectName aRemoteTarget : m_remoteTargetMap.keySet()) {
						if ("com.bea".equals(aRemoteTarget.getDomain()) && "Server".equals(aRemoteTarget.getKeyProperty("Type"))) { //$NON-NLS-1$ //$NON-NLS-2$
							// For server-type names in this domain only the Name key is compared,
							// so a server counts as valid even if its other keys differ from the
							// local name.
							String remoteName = validRemoteTarget.getKeyProperty("Name");
							String localName = aRemoteTarget.getKeyProperty("Name");
							if (localName == null || remoteName == null) {
								continue;
							}
							if (localName.equals(remoteName)) {
								validTargets.add(m_remoteTargetMap.get(aRemoteTarget));
								if (m_remoteAddlTargetMap.containsKey(aRemoteTarget)) {
									validTargets.addAll(m_remoteAddlTargetMap.get(aRemoteTarget));
								}
								break;
							}
						}
					}
				}
				else {
					// Other names are looked up directly, which works only for names replaced by
					// their local equivalent in the matching loop above.
					validTargets.add(m_remoteTargetMap.get(validRemoteTarget));
					if (m_remoteAddlTargetMap.containsKey(validRemoteTarget)) {
						validTargets.addAll(m_remoteAddlTargetMap.get(validRemoteTarget));
					}
				}
			}
		}
		// Iterates over a copy because removeTarget changes m_targetMap inside the loop.
		List<TargetInstance> allTargets = new ArrayList<TargetInstance>(m_targetMap.keySet());
		LogMgmtInvalidTargetError downTargetError = null;

		StringBuffer errMsg = new StringBuffer();
		for (TargetInstance target : allTargets) {
			if (!validTargets.contains(target)) {
				ObjectName remoteTarget = m_targetMap.get(target);
				// Called before m_invalidTargets.add below, because removeTarget also removes the
				// target from the invalid list.
				removeTarget(target, remoteTarget);
				// The first invalid target creates the shared error; later ones are added to that
				// same error.
				if (downTargetError == null) {
					downTargetError = MASUtil.createInvalidTargetError(target, LogMgmtInvalidTargetError.ERROR_TYPE.ONLINE_LOGS, "TARGET_DOWN_FAILED", null);
					m_invalidTargetErrors.add(downTargetError);
				}
				else {
					downTargetError.addTarget(target);
				}
				m_invalidTargets.add(target);
				if (errMsg.length() == 0) {
					errMsg.append("Invalid Remote Targets: ");
				}
				else {
					errMsg.append(", ");
				}
				errMsg.append("[" + target + " => " + remoteTarget + "]");
			}
		}
		// Emits one warning listing every target removed in this run.
		if (m_invalidTargets.size() > 0) {
			m_log.warning(errMsg.toString(), new Object[0]);
		}
	}

	/**
	 * 
	 * @return Map from each target to the metadata of its log files
	 * @throws Exception
	 */
	public Map<TargetInstance, List<LogTarget.FileNameMetadata>> getLogFileMetadataForArchiveLogs() throws Exception
	{
		// Cached after the first call that got past the empty check.
		if (m_targetLogFileMetadata != null) {
			return m_targetLogFileMetadata;
		}

		Map<TargetInstance, List<LogTarget.FileNameMetadata>> targetLogFileMetadataMap = new HashMap<TargetInstance, List<LogTarget.FileNameMetadata>>();
		// An empty result for no targets is not cached, so targets added later are still queried.
		if (m_remoteTargetMap.isEmpty()) {
			return targetLogFileMetadataMap;
		}

		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		CompositeData[] allLogFileMetadatas = null;
		long currentTime = System.currentTimeMillis();
		String debugMsg = new StringBuilder().append("JMX call: getLogMetaDataAsCompositeData for the Secure target [")
				.append(m_secureTarget.getTargetName()).append(", ").append(m_secureTarget.getTargetType()).append("]").append(", Target List [")
				.append(getTargetsString()).append("]").append(", Log Query MBean [").append(m_loggingServiceMBean).append("].").toString();
		try {
			// One call for all primary ObjectNames; each returned entry describes one log and
			// names its topology node.
			allLogFileMetadatas = (CompositeData[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean, "getLogMetaDataAsCompositeData", new Object[] {
					m_remoteTargetMap.keySet().toArray(new ObjectName[0]) }, new String[] { "[Ljavax.management.ObjectName;" });
		}
		catch (Throwable t) {
			// Gracefully degrade with severe message
			m_log.severe("Failed to retrieve the LogFileMetadatas. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally {
			if (m_log.isFinestEnabled()) {
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		// After a failed call the array is null and the empty map is cached below.
		if (allLogFileMetadatas != null && allLogFileMetadatas.length > 0) {
			for (int i = 0; i < allLogFileMetadatas.length; i++) {
				CompositeData logMetadata = allLogFileMetadatas[i];
				/*
				 * LogReaderClassName should exists and must not be empty string
				 * Path should exists and must not be empty string 
				 */
				String logReaderClassName = (String) logMetadata.get("logReaderClassName");
				String logType = (String) logMetadata.get("logType");
				String filePath = (String) logMetadata.get("path");
				if (logReaderClassName != null && !(logReaderClassName.isEmpty()) && filePath != null && !(filePath.isEmpty())) {
					if (logType == null || logType.isEmpty()) {
						//Use default LogType here
						logType = "SERVER@oracle.sysman.emSDK.logmgmt.rsc.LogMgmtResBundle";
					}
					// The node name is matched to a local ObjectName by the Name, name, Type and
					// type keys; the domain is not compared. Example: a node with Name=s1 and
					// Type=Server matches a local name with the same two values when neither has
					// lowercase name or type keys.
					ObjectName remoteTarget = (ObjectName) logMetadata.get("topologyNodeName");
					if (remoteTarget != null) {
						TargetInstance target = null;
						innerForLoop: for (ObjectName aRemoteTarget : m_remoteTargetMap.keySet()) {
							if (aRemoteTarget != null) {
								boolean mbeanPropCheck = isObjectNamePropValueMatches(remoteTarget, aRemoteTarget, "Name")
										&& isObjectNamePropValueMatches(remoteTarget, aRemoteTarget, "name")
										&& isObjectNamePropValueMatches(remoteTarget, aRemoteTarget, "Type")
										&& isObjectNamePropValueMatches(remoteTarget, aRemoteTarget, "type");
								if (mbeanPropCheck) {
									// Files are credited to the primary target of the matched
									// ObjectName.
									target = m_remoteTargetMap.get(aRemoteTarget);
									break innerForLoop;
								}
							}
						}
						if (target != null) {
							List<LogTarget.FileNameMetadata> targetFileList = targetLogFileMetadataMap.get(target);
							if (targetFileList == null) {
								targetFileList = new ArrayList<LogTarget.FileNameMetadata>();
								targetLogFileMetadataMap.put(target, targetFileList);
							}
							LogTarget.FileNameMetadata targetFile = new LogTarget.FileNameMetadata(filePath, logType, logReaderClassName);
							// Duplicate entries for the same target are skipped, as decided by
							// FileNameMetadata equality.
							if (!targetFileList.contains(targetFile)) {
								targetFileList.add(targetFile);
							}
						}
					}
				}
			}
		}

		m_targetLogFileMetadata = targetLogFileMetadataMap;
		return targetLogFileMetadataMap;
	}

	@Override
	public void closeProvider()
	{
		// Closes the connection held for the caller's current security context.
		m_secureTarget.closeConnection(EMSecurityContext.getSecurityContext());
	}

	/**
	 * Two names match on a key when both lack it or both hold equal values; a null name or key
	 * never matches. Example: Name=s1 on both matches, Name=s1 against a name without Name does
	 * not.
	 */
	private boolean isObjectNamePropValueMatches(ObjectName obj1, ObjectName obj2, String prop)
	{
		boolean matches = false;
		if (obj1 == null || obj2 == null || prop == null) {
			return false;
		}
		String obj1PropValue = obj1.getKeyProperty(prop);
		String obj2PropValue = obj2.getKeyProperty(prop);
		if (obj1PropValue == null && obj2PropValue == null) {
			matches = true;
		}
		else if (obj1PropValue != null && obj2PropValue != null && obj1PropValue.equals(obj2PropValue)) {
			matches = true;
		}
		else {
			matches = false;
		}

		return matches;
	}
}
