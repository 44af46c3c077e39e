/*
 * Answers log viewer requests for one partition by invoking operations on a remote logging-service
 * MBean over JMX and turning the open-type replies into SDK objects such as summaries, messages,
 * file metadata and file lines. Targets are registered through addTarget: a partition target with
 * no app name, and app targets keyed by app name. Target strings returned by the server are mapped
 * back to those targets by suffix matching in getMatchingTarget. Server-side query and file
 * handles are created on the first fetch, stored on the caller's handle object together with the
 * connection that made them, and released only through the matching close method. Each JMX call is
 * timed and logged at finest, and failures are rethrown as Exception with the target, file and
 * MBean in the message.
 */
package oracle.sysman.emas.model.logmgmt.jmx;

import java.util.ArrayList;
import java.util.HashMap;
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
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * An instance is built for one logging-service MBean and one secure target, then filled through
 * addTarget; the attribute, summary, message and registered-file methods return empty results or
 * throw until at least one target has been added.
 */
public class PartitionJMXLogProvider extends FMWLogProvider
{
	/**
	 * Logger tied to the log viewer message bundle; probe failures are logged at severe, and
	 * per-call JMX timings only at finest.
	 */
	private static Logger   m_log=Logger.getLogger("oracle.sysman.emas.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");
	/**
	 * Supplemental attribute key whose value parseLogRecords moves into the message's file path
	 * instead of its attribute map.
	 */
	private static final String LOG_FILE_SUPPL_ATTR = "LOG_FILE";
	/**
	 * Used both as the first group-by column in count queries and as the supplemental attribute
	 * key parseLogRecords reads to resolve a record's target.
	 */
	private static final String TARGET_ATTRIBUTE = "TARGET";

	/**
	 * App targets keyed by app name; getMatchingTarget treats these keys as suffixes of the
	 * server's target string, not as exact matches.
	 */
	private Map<String, TargetInstance> m_appTargetMap = new HashMap<String, TargetInstance>();
	/**
	 * Target registered with a null app name; a later such call replaces it, and getMatchingTarget
	 * returns it whenever no app key matches.
	 */
	private TargetInstance m_partitionTarget;
	private List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();
	private List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();
	/**
	 * Supplies MBean connections per security context, plus the target name and type used in every
	 * debug message; closeProvider closes its connection.
	 */
	private JMXSecureTarget m_secureTarget;
	/**
	 * Name of the logging-service MBean on which every JMX operation in this class is invoked.
	 */
	private ObjectName m_loggingServiceMBean;
	private String m_partitionName;

	/**
	 * Only stores the arguments; no connection is opened until a method asks the secure target for
	 * one.
	 */
	public PartitionJMXLogProvider(String partitionName, ObjectName loggingServiceMBean, JMXSecureTarget secureTarget)
	{
		m_partitionName = partitionName;
		m_secureTarget = secureTarget;
		m_loggingServiceMBean = loggingServiceMBean;
	}

	/**
	 * Probes the MBean by invoking getLogsAsCompositeData and discarding the reply, so only
	 * whether the call completes matters; any Throwable, including a connection failure, yields
	 * false.
	 */
	public boolean isProviderValid()
	{
        boolean isProviderValid = false;

        try
        {
        	// A local connection is obtained for the current security context on each call rather
        	// than kept on the instance.
        	MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
            // Check if it points to valid logging service MBean
        	Object[] params = new Object[]{(ObjectName)null};
        	String[] signature = new String[]{ObjectName.class.getCanonicalName()};

            CompositeData[] logs = (CompositeData[])
                m_mbeanServerConnection.invoke(
                                              m_loggingServiceMBean,  // Log Query service MBean name
                                              "getLogsAsCompositeData",     // Method to invoke
                                              params,signature);
            // Reached only when invoke returned without throwing.
            isProviderValid = true;
         }
         catch(InstanceNotFoundException infEx)
         {
             isProviderValid = false;
			 // A missing MBean is logged separately so the message says the MBean itself was not
			 // found, rather than the general failure text below.
			 m_log.severe("Failed to find the log query mbean - " + m_loggingServiceMBean + " Exception Message:" + infEx.getMessage(), infEx);
         }
         catch(Throwable t)
         {
             isProviderValid = false;
			 m_log.severe("Unknown log query mbean error occured for log query mbean - " + m_loggingServiceMBean + " Exception Message:" + t.getMessage(), t);
         }
         return isProviderValid;
	}

	@Override
	public List<TargetInstance> getValidTargets()
	{
		// Copies the map values into a fresh list and appends the partition target last, so
		// callers get app targets in map order followed by the partition target, and edits to the
		// list do not touch the provider.
		ArrayList<TargetInstance> validTargets = new ArrayList<TargetInstance> (m_appTargetMap.values());
		if (m_partitionTarget != null)
			validTargets.add(m_partitionTarget);
		return validTargets;
	}

	@Override
	public List<TargetInstance> getInvalidTargets()
	{
		// Returns the field list itself, so changes a caller makes are visible to later calls.
		return m_invalidTargets;
	}

	@Override
	public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
	{
		// Also returns the live field list rather than a copy.
		return m_invalidTargetErrors;
	}

	public void addTarget(TargetInstance target, String appName)
	{
		// A null app name is how the partition-level target is registered.
		if (appName == null){
			m_partitionTarget = target;
			return;
		}
		// Adding the same app name twice keeps only the later target.
		m_appTargetMap.put(appName, target);
	}

	@Override
	public List<SupplementalAttribute> getSupplementalAttributes() throws Exception
	{
    	// One SupplementalAttribute is built per pair of valid target and attribute definition;
    	// for example, two targets and five definitions of which one is partition-name give eight
    	// entries.
    	List<SupplementalAttribute> suppAttrList = new ArrayList<SupplementalAttribute>();

    	// If no valid targets, return empty list
    	if (m_appTargetMap.isEmpty() && m_partitionTarget == null)
    		return suppAttrList;
		// The connection is fetched only after the empty check, so nothing is contacted when no
		// target exists.
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
   		CompositeData[] suppAttrs = null;

		long currentTime = System.currentTimeMillis();
		// Built before the call so the same text serves both the failure message and the finest
		// timing line.
		String debugMsg = "JMX call: getSupplAttrInfoAsCompositeData for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Target List [" + getTargetsString() + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "].";

		try
		{
			// Fetch the supplemental attribute definitions
         	Object[] params = new Object[]{(ObjectName)null};
        	String[] signature = new String[]{ObjectName.class.getCanonicalName()};
	
		    suppAttrs = (CompositeData[]) m_mbeanServerConnection.invoke(m_loggingServiceMBean,"getSupplAttrInfoAsCompositeData", params, signature);
		}
		catch(Throwable t)
		{
			// Any failure, including a reply that is not a CompositeData array, becomes a checked
			// Exception carrying the debug context; the finally block still logs the elapsed time.
			throw new Exception("Failed to retrieve the supplemental attributes. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		// A null reply is only logged; the method then returns the empty list instead of throwing.
		if(suppAttrs == null)
		{
			m_log.severe("Null value returned for the supplemental attributes");
		}
	
	    if (suppAttrs != null && suppAttrs.length > 0)
	    {
	    	// Targets form the outer loop, so the list is grouped by target and each target gets
	    	// its own copy of every kept definition.
	    	for (TargetInstance targetInstance: getValidTargets())
	        	for (CompositeData attr : suppAttrs)
	        	{
	        		String name = (String)attr.get("name");
	        		// skip supplemental attributes summarizing the whole partition
	        		if (name.equals("partition-name") ||
	        			name.equals("tenant-name"))
	        			continue;
	        		 		
	        		String label =  (String)attr.get("label");
	        		// Boolean.valueOf gives true only for the text "true" in any case; a null or
	        		// any other value gives false.
	        		boolean columnVisible = Boolean.valueOf((String)attr.get("columnVisible"));

	        		SupplementalAttribute.SEARCH_TYPE searchType = SupplementalAttribute.SEARCH_TYPE.NONE;
	        		String searchTypeString = null;
	        		try
	        		{
	        			// CompositeData.get throws InvalidKeyException when the item is not part
	        			// of the composite type, which is how definitions without a searchType
	        			// item are detected.
	        			searchTypeString = (String)attr.get("searchType");
	        		}
	        		catch(InvalidKeyException invalKeyEx)
	        		{
	        			// Fallback for definitions without searchType: an inputVisible of "true"
	        			// in any case maps to BASIC, while any other value, null included, is
	        			// passed on as is to the name lookup below; for example "false" ends as
	        			// NONE unless it is exactly a constant's name.
	        			String inputVisible = (String)attr.get("inputVisible");
	        			if(Boolean.valueOf(inputVisible))
	        			{
	        				searchTypeString = SupplementalAttribute.SEARCH_TYPE.BASIC.name();
	        			}
	        			else
	        			{
	        				searchTypeString = inputVisible;
	        			}
	        		}
	        		// A missing string, or one that is not the exact name of a SEARCH_TYPE
	        		// constant, leaves NONE.
	        		try
	        		{
	        			if (searchTypeString != null)
	        				searchType = Enum.valueOf(SupplementalAttribute.SEARCH_TYPE.class, searchTypeString);
	        		}
	        		catch(IllegalArgumentException illegalArgEx)
	        		{
	        			searchType = SupplementalAttribute.SEARCH_TYPE.NONE;
	        		}
	
	        		// Each attribute object is bound to the target from the outer loop.
	        		SupplementalAttribute  elem = new SupplementalAttribute(targetInstance, name, label, columnVisible, searchType);
	
	        		suppAttrList.add(elem);
	        }
	    }
	
	    return suppAttrList;
	}


	@Override
	public FMWLogQueryHandle getLogQueryHandle(SearchCriteria criteria, LogFileMetadata logFileMetadata, int msgCountFromEnd) throws Exception
	{
		// Checks run in this order: targets, criteria, then the converted condition; each failure
		// message names the file path when metadata was given, otherwise the target list.
		if (m_partitionTarget== null && m_appTargetMap.isEmpty())
			throw new Exception("getQueryHandle(): " +
					"No valid targets exist for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]" +
					(logFileMetadata != null?", filePath [" + logFileMetadata.getFilePath() + "]":", Target List [" + getTargetsString() + "]") +
					", Log Query MBean [" + m_loggingServiceMBean + "]");
		if (criteria == null)
			throw new Exception("getQueryHandle(): " +
					"Null Search Criteria for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]" +
					(logFileMetadata != null?", filePath [" + logFileMetadata.getFilePath() + "]":", Target List [" + getTargetsString() + "]") +
					", Log Query MBean [" + m_loggingServiceMBean + "]");

		// A null conversion result means the criteria cannot be expressed as an ODL condition, and
		// this method throws rather than returning an empty handle.
		CompositeData condition = LogODLUtil.toODLConditionSC(criteria);
		if (condition == null)
			throw new Exception("getQueryHandle(): " +
					"Null Condition for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]" +
					(logFileMetadata != null?", filePath [" + logFileMetadata.getFilePath() + "]":", Target List [" + getTargetsString() + "]") +
					", Log Query MBean [" + m_loggingServiceMBean + "]");

		// No JMX call happens here; the handle only carries the criteria, file metadata, condition
		// and count, and getLogMessages creates the server query on its first fetch. The metadata
		// must be a JMXLogFileMetadata or null.
		JMXLogQueryHandle queryHandle = new JMXLogQueryHandle(criteria, (JMXLogFileMetadata)logFileMetadata, condition, msgCountFromEnd);
		// Links the handle back to this provider.
		queryHandle.setPartitionLogProvider(this);

		return queryHandle;
	}

	@Override
	public void closeLogQueryHandle(FMWLogQueryHandle queryHandle) throws Exception
	{
		// The handle must be the JMXLogQueryHandle made by getLogQueryHandle; its stored
		// connection is used so the query is closed over the same connection that created it.
		JMXLogQueryHandle logQueryHandle = (JMXLogQueryHandle) queryHandle;
		MBeanServerConnection m_mbeanServerConnection = logQueryHandle.getMBeanServerConnection();
		JMXLogFileMetadata logFileMetadata = logQueryHandle.getLogFileMetadata();
	
		String messagesQueryHandle = logQueryHandle.getMessagesQueryHandle();
		// The server handle is null when getLogMessages never ran or failed before storing it, and
		// then nothing is closed.
		if (messagesQueryHandle != null)
		{
			long currentTime = System.currentTimeMillis();
			String debugMsg = "JMX call: closeQuery for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ((logFileMetadata != null)?", filePath [" + logFileMetadata.getFilePath() + "]":", Target List [" + getTargetsString() + "]")
					+ ", Log Query MBean [" + m_loggingServiceMBean + "].";

			try
			{
			 	// closeQuery takes the string handle that createQuery returned.
			 	Object[] params = new Object[]{messagesQueryHandle};
	        	String[] signature = new String[]{String.class.getCanonicalName()};
	
	        	// Close the query
	        	m_mbeanServerConnection.invoke(m_loggingServiceMBean,	// Log Query service MBean name 
		                         	   "closeQuery",				// Method to invoke
		                         	   params,signature);
			}
			catch(Throwable t)
			{
				// A failed close is rethrown with context; the elapsed time is still logged by the
				// finally block.
				throw new Exception("Failed to close the query handle. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally
			{
				if(m_log.isFinestEnabled())
				{
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}
	}

	@Override
	public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, int maxSummariesToFetch)	throws Exception
	{
    	List<MessageTypeSummary> results = new ArrayList<MessageTypeSummary>();
    	// A zero limit or no targets returns an empty list without contacting the server; past
    	// this check the count call passes -1 in both int slots rather than the limit.
    	if (maxSummariesToFetch == 0 || // No results required
    		(m_appTargetMap.isEmpty() && m_partitionTarget== null)) // No valid targets
    	{
    		return results;
    	}

    	// Set the search criteria parameters
    	long fromTime = criteria.getFromTime();
    	long toTime = criteria.getToTime();
    	String[] msgTypes = criteria.getMessageTypesString();
        // Group by target and message type
    	String[] groupBy = new String[]{TARGET_ATTRIBUTE, LogODLUtil.toODLSearchAttribute(SearchTag.MESSAGE_TYPE)};
	        
    	// A null condition returns an empty list here, whereas getLogQueryHandle throws for the
    	// same case.
    	CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
    	if (cond == null)
    	{
    		//invalid search criteria
    		return results;
    	}

		CompositeData targetCounts = null;
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());

		long currentTime = System.currentTimeMillis();
		String debugMsg = "MTS JMX call: executeCountAsCompositeData for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Target List [" + getTargetsString() + "]"
				+ ", Search Criteria [" + criteria.toString() + "]"
				+ ", maxSummariesToFetch: " + maxSummariesToFetch + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
		
		try
		{
			// The eight arguments match the signature below one to one: null ObjectName,
			// condition, from and to times, an int -1, message type names, group-by columns and a
			// final int -1.
			Object[] params = new Object[]{(ObjectName)null,cond,fromTime,toTime,-1,msgTypes,groupBy,-1};
			
			// Long.TYPE and Integer.TYPE give the names "long" and "int"; the primitive names are
			// needed because the operation is resolved from these strings, and wrapper class names
			// would name a different signature.
			String[] signature = new String[]{ ObjectName.class.getName(),
											CompositeData.class.getName(),
											Long.TYPE.getName(),
											Long.TYPE.getName(),
											Integer.TYPE.getName(),
											String[].class.getName(),
											String[].class.getName(),
											Integer.TYPE.getName()};
			
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(m_loggingServiceMBean,		// Log Query Service MBean Name
													"executeCountAsCompositeData",	// Operation to invoke
													params,signature);
		}
		catch(Throwable t)
		{
			throw new Exception("Failed to retrieve the message type summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		
		if (targetCounts != null)
		{
			// Iterate for each target
			for (Object key : targetCounts.getCompositeType().keySet())
			{	        
				TargetInstance targetInstance = getMatchingTarget((String)key);
				if (targetInstance == null)
					continue;
				// The inner composite maps message type names to Long counts.
				CompositeData counts = (CompositeData)(targetCounts.get((String)key) );
		        // One summary is added per matched key, so two keys that resolve to the same
		        // target, for instance both falling back to the partition target, give that target
		        // two summaries.
		        addMessageTypeSummary(counts, targetInstance, results);
			}
		}
        
		return results;
	}

	@Override
	public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, SearchTag[] groupByColumns, int maxSummariesToFetch)	throws Exception
	{

    	List<MessageTypeSummary> results = new ArrayList<MessageTypeSummary>();
    	if (maxSummariesToFetch == 0 || // No results required
    		(m_appTargetMap.isEmpty() && m_partitionTarget == null))
    	{
    		return results;
    	}

    	// A null column array is treated as empty, so grouping is by message type alone.
    	if(groupByColumns == null)
    	{
    		groupByColumns = new SearchTag[0];
    	}
    	
    	// Set the search criteria parameters
    	long fromTime = criteria.getFromTime();
    	long toTime = criteria.getToTime();
    	String[] msgTypes = criteria.getMessageTypesString();
        // Group by the requested columns and message type
        String[] groupBy = new String[groupByColumns.length + 1];

        // After the loop, i equals the number of columns, which is the index of the final slot.
        int i = 0;
        for(SearchTag tag : groupByColumns)
        {
        	String odlString = LogODLUtil.toODLSearchAttribute(tag);
        	groupBy[i++] = odlString;
        }
        groupBy[i] = LogODLUtil.toODLSearchAttribute(SearchTag.MESSAGE_TYPE);
	        
    	CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
    	if (cond == null)
    	{
    		//invalid search criteria
    		return results;
    	}

    	// Group by clause
    	StringBuffer groupByString = new StringBuffer(groupBy[0]);
        for (i = 1; i < groupBy.length; i++)
        	groupByString.append("," + groupBy[i]);
        
		CompositeData targetCounts = null;
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());

		long currentTime = System.currentTimeMillis();
		String debugMsg = "MTS JMX call: executeCountAsCompositeData for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Target List [" + getTargetsString() + "]"
				+ ", Search Criteria [" + criteria.toString() + "]"
				+ ", maxSummariesToFetch: " + maxSummariesToFetch + "]"
				+ ", Group By [" + groupByString.toString() + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

		
		try
		{
			// Same eight-argument shape as the other overload, with -1 in both int slots.
			Object[] params = new Object[]{(ObjectName)null,cond,fromTime,toTime,-1,msgTypes,groupBy,-1};
			
			String[] signature = new String[]{ObjectName.class.getName(),
											CompositeData.class.getName(),
											Long.TYPE.getName(),
											Long.TYPE.getName(),
											Integer.TYPE.getName(),
											String[].class.getName(),
											String[].class.getName(),
											Integer.TYPE.getName()};
			
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(
													m_loggingServiceMBean,		// Log Query Service MBean Name
													"executeCountAsCompositeData",	// Operation to invoke
													params,signature);
		}
		catch(Throwable t)
		{
			throw new Exception("Failed to retrieve the message type summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

		// The reply nests one composite level per requested column with message-type counts at the
		// leaves; the recursion starts at column 0 with an empty summary, and no target instance
		// is set on the summaries built here.
		if (targetCounts != null)
		{
			MessageTypeSummary result = new MessageTypeSummary();
			addMessageTypeSummary(groupByColumns, targetCounts, result, results, 0);
		}

		return results;
	}
	@Override
	public List<UniqueMessageSummary> getUniqueMessageSummaries(SearchCriteria criteria, int maxSummariesToFetch) throws Exception
	{
		ArrayList<UniqueMessageSummary> results = new ArrayList<UniqueMessageSummary>();
		
    	if (maxSummariesToFetch == 0 || // No results required
    		(m_appTargetMap.isEmpty() && m_partitionTarget == null))
    	{
    		return results;
    	}

    	// Set the search criteria parameters
    	long fromTime = criteria.getFromTime();
    	long toTime = criteria.getToTime();
    	String[] msgTypes = criteria.getMessageTypesString();
        // Group by target, orgId, compId, moduleId, msgGroup, msgId, msgLevel, msgType
        String[] groupBy = new String[8];
        groupBy[0] = TARGET_ATTRIBUTE;		//target
        groupBy[1] = "ORG_ID";
        groupBy[2] = "COMPONENT_ID";
        groupBy[3] = "MODULE_ID";
        groupBy[4] = "MSG_GROUP";
        groupBy[5] = "MSG_ID";
        groupBy[6] = "MSG_LEVEL";
        groupBy[7] = "MSG_TYPE";
        
    	CompositeData cond = LogODLUtil.toODLConditionSC(criteria);
    	if (cond == null)
    	{
    		//invalid search criteria
    		return results;
    	}
    	

        // Group by clause
    	StringBuffer groupByString = new StringBuffer(groupBy[0]);
        for (int i = 1; i < groupBy.length; i++)
        	groupByString.append("," + groupBy[i]);

		CompositeData targetCounts = null;
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());

		long currentTime = System.currentTimeMillis();
		String debugMsg = "UM JMX call: executeCountAsCompositeData for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Target List [" + getTargetsString() + "]"
				+ ", Search Criteria [" + criteria.toString() + "]"
				+ ", maxSummariesToFetch: " + maxSummariesToFetch + "]"
				+ ", Group By [" + groupByString.toString() + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

		
		try
		{
			// Unlike the two message-type summary calls, the caller's limit is passed as the final
			// int instead of -1.
			Object[] params = new Object[]{(ObjectName)null,cond,fromTime,toTime,-1,msgTypes,groupBy,maxSummariesToFetch};
			
			String[] signature = new String[]{ObjectName.class.getName(),
											CompositeData.class.getName(),
											Long.TYPE.getName(),
											Long.TYPE.getName(),
											Integer.TYPE.getName(),
											String[].class.getName(),
											String[].class.getName(),
											Integer.TYPE.getName()};
				
			targetCounts = (CompositeData) m_mbeanServerConnection.invoke(m_loggingServiceMBean,	// Log Query Service MBean Name
														"executeCountAsCompositeData",	// Operation to invoke
														params,signature);
		}
		catch(Throwable t)
		{
			throw new Exception("Failed to retrieve the unique messages summaries. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		
		if (targetCounts != null)
		{
			// Iterate for each target
			for (Object key : targetCounts.getCompositeType().keySet())
			{	        
				TargetInstance targetInstance = getMatchingTarget((String)key);
				if (targetInstance == null)
					continue;
				CompositeData counts = (CompositeData)(targetCounts.get((String)key) );
		        // Starting from an empty path makes the collected keys line up as ORG_ID at index
		        // 0 through MSG_TYPE at index 6.
		        readCountsCompositeData(targetInstance, counts, new String[] {}, results);
			}
		}
        
		return results;
	}

	@Override
	public List<LogMessage> getLogMessages(FMWLogQueryHandle queryHandle, int maxMessagesToFetch) throws Exception
	{
    	ArrayList<LogMessage> results = new ArrayList<LogMessage>();

    	JMXLogQueryHandle logQueryHandle = (JMXLogQueryHandle) queryHandle;

    	// With a zero limit or no targets, no server query is created at all.
    	if (maxMessagesToFetch == 0 || // No results required
    		(m_partitionTarget == null && m_appTargetMap.isEmpty())) // No valid targets
    		return results;

    	String handle = logQueryHandle.getMessagesQueryHandle();
    	SearchCriteria criteria = logQueryHandle.getSearchCriteria();
    	JMXLogFileMetadata logFileMetadata = logQueryHandle.getLogFileMetadata();
    	

    	// Create the query
    	if (handle == null)
    	{
    		CompositeData cond = logQueryHandle.getCondition();
    		int msgCountFromEnd = logQueryHandle.getMsgCountFromEnd();
    		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());

			long currentTime = System.currentTimeMillis();
			// Set inside each branch before its invoke, so a failure message names the createQuery
			// form that was attempted.
			String debugMsg = null;
			boolean exceptionThrown = false;

			try
			{
		    	if(logFileMetadata != null)
		    	{
		    		// Registered files, as built by addFiles, are passed by their own
		    		// CompositeData in a one-element array; the signature is the JVM array type
		    		// name of CompositeData[].
		    		if(logFileMetadata.isRegistered())
    				{
        		    	Object[] params = new Object[]{new CompositeData[]{logFileMetadata.getLogFile()}};
		        		String[] signature = new String[]{"[Ljavax.management.openmbean.CompositeData;"};
		        		debugMsg = "JMX call: createQuery for a registered file name for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
		        				+ ", File Path [" + logFileMetadata.getFilePath() + "]"
		        				+ ", Base File Name [" + logFileMetadata.getBaseFileName() + "]"
		        				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
		        		
		                handle = (String)m_mbeanServerConnection.invoke(
		                        m_loggingServiceMBean,
		                        "createQuery",
		                        params,signature);
		                
    				}
    				else
    				{

    					// Files built by getNonRegisteredFile are queried by path instead: a null
    					// ObjectName and a one-element String array.
    					Object[] params = new Object[]{(ObjectName)null,new String[]{logFileMetadata.getFilePath()}};
    	        		String[] signature = new String[]{ObjectName.class.getCanonicalName(),"[Ljava.lang.String;"};
    	        		debugMsg = "JMX call: createQuery for a non registered file name for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
		        				+ ", File Path [" + logFileMetadata.getFilePath() + "]"
		        				+ ", Base File Name [" + logFileMetadata.getBaseFileName() + "]"
		        				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
    					
    	                 handle = (String)m_mbeanServerConnection.invoke(m_loggingServiceMBean,	// Log Query service MBean name 
    					           "createQuery",						// Method to invoke
    					           params,signature);
    				}
		    	}
		    	else
		    	{
		    		// Without file metadata, the query runs over the MBean's logs with a null
		    		// ObjectName and the boolean true.
		    		Object[] params = new Object[]{(ObjectName)null,true};
		    		String[] signature = new String[]{(ObjectName.class.getCanonicalName()),"boolean"};
		    		debugMsg = "JMX call: createQuery for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
                			+ ", Target List [" + getTargetsString() + "]"
                			+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
		    		
			        handle = (String)
			            m_mbeanServerConnection.invoke(
			                              m_loggingServiceMBean,      // Log Query service MBean name 
			                              "createQuery",              // Method to invoke
			                              params, signature);
		    	}
		  	}
			catch(Throwable t)
			{
				exceptionThrown = true;
				// When createQuery fails no handle exists yet, so nothing is closed and the query
				// handle is left unchanged, letting a later call try again.
				throw new Exception("Failed to execute the createQuery. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally
			{
				if(m_log.isFinestEnabled())
				{
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}

            // Execute the query on the created handle
			
			currentTime = System.currentTimeMillis();
			exceptionThrown = false;
			
			try
			{
	            // A count of -1 selects the six-argument executeQuery; any other value selects the
	            // nine-argument form, which passes Integer.MIN_VALUE, false, the count and true
	            // between the times and the message types.
	            if(msgCountFromEnd != -1)
	            {
					debugMsg = "JMX call: executeQuery for searching messages from end"
						+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
						+ ", Target List [" + getTargetsString() + "]"
						+ ", Search Criteria [" + criteria.toString() + "]"
						+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
	
	                m_mbeanServerConnection.invoke(
	                              m_loggingServiceMBean,	// Log Query service MBean name 
	                              "executeQuery",			// Method to invoke
	                              new Object[]{
	                        		  handle, 
	                        		  cond,
	                        		  criteria.getFromTime(),
	                        		  criteria.getToTime(),
	                        		  Integer.MIN_VALUE,
	                        		  false,
	                        		  msgCountFromEnd,
	                        		  true,
	                        		  criteria.getMessageTypesString()},
	                        		  new String[]{
	                        			  String.class.getCanonicalName(),
	                        			  CompositeData.class.getCanonicalName(),
	                        			  long.class.getCanonicalName(),
	                        			  long.class.getCanonicalName(),
	                        			  int.class.getCanonicalName(),
	                        			  boolean.class.getCanonicalName(),
	                        			  int.class.getCanonicalName(),
	                        			  boolean.class.getCanonicalName(),
	                        			  "[Ljava.lang.String;"});
	            }
	            else
	            {
	    			debugMsg = "JMX call: executeQuery for searching messages from beginning"
							+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
							+ ", Target List [" + getTargetsString() + "]"
							+ ", Search Criteria [" + criteria.toString() + "]"
							+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
	            	// Here the count slot receives msgCountFromEnd, which is -1 on this branch.
	            	m_mbeanServerConnection.invoke(
	                              m_loggingServiceMBean,	// Log Query service MBean name 
	                              "executeQuery",			// Method to invoke
	                              new Object[]{
	                        		  handle, 
	                        		  cond,
	                        		  criteria.getFromTime(),
	                        		  criteria.getToTime(),
	                        		  msgCountFromEnd,
	                        		  criteria.getMessageTypesString()},
	                        		  new String[]{
	                        			  String.class.getCanonicalName(),
	                        			  CompositeData.class.getCanonicalName(),
	                        			  long.class.getCanonicalName(),
	                        			  long.class.getCanonicalName(),
	                        			  int.class.getCanonicalName(),
	                        			  "[Ljava.lang.String;"});
	            }
	            
	            // Handle and connection are stored only after executeQuery succeeds, so later
	            // fetches and closeLogQueryHandle use exactly this connection.
	            logQueryHandle.setMessagesQueryHandle(handle);
	            logQueryHandle.setMBeanServerConnection(m_mbeanServerConnection);
			}
			catch(Throwable t)
			{
				exceptionThrown = true;
				// The created query is not recorded on the handle, so close it on the server now.
				try
				{
					// A failed close is logged at finest and swallowed so that the executeQuery
					// error is the one thrown.
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeQuery",
							new Object[]{handle}, new String[]{String.class.getCanonicalName()});
				}
				catch(Throwable closeEx)
				{
					m_log.finest("Failed to close the query after executeQuery failed: " + closeEx.getMessage());
				}
				throw new Exception("Failed to execute the executeQuery. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally
			{
				if(m_log.isFinestEnabled())
				{
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
    	}

    	// Taken from the handle rather than the secure target, so every batch is read over the
    	// connection that owns the server query.
    	MBeanServerConnection m_mbeanServerConnection = logQueryHandle.getMBeanServerConnection();
    	// Returns empty when no server handle exists, for example when createQuery returned null.
    	if (m_mbeanServerConnection == null || handle == null)
    		return results;

        String[] logRecordStrs = null;
   	    
    	boolean exceptionThrown = false;
		long currentTime = System.currentTimeMillis();
		String debugMsg = "JMX call: getQueryResultsAsXml for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
			+ ", Target List [" + getTargetsString() + "]"
			+ ", Search Criteria [" + criteria.toString() + "]"
			+ ", maxMessagesToFetch [" + maxMessagesToFetch + "]"
			+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
		
		try
		{
		    // Each call returns up to maxMessagesToFetch records as XML strings, and repeated
		    // calls with the same handle page onward through the results.
		    logRecordStrs = (String[])
                m_mbeanServerConnection.invoke(
                        m_loggingServiceMBean,	// Log Query service MBean name 
                        "getQueryResultsAsXml",	// Method to invoke
                        new Object[]{
                        	handle, 
                        	maxMessagesToFetch}, 
                        new String[]{
                        	String.class.getCanonicalName(),
                        	int.class.getCanonicalName()});
		}
		catch(Throwable t)
		{
			exceptionThrown = true;
			throw new Exception("Failed to execute the getQueryResultsAsXml. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}
		
		// Resolves each record's target while converting it; the array must be non-null because
		// parseLogRecords reads its length directly.
		parseLogRecords(logRecordStrs, results);	        

	    return results;
	}

	@Override
	public List<LogFileMetadata> getRegisteredFiles() throws Exception
	{
		List<LogFileMetadata> results = new ArrayList<LogFileMetadata>();
		if (m_partitionTarget== null && m_appTargetMap.isEmpty()) // No valid targets
			return results;
		// One connection is shared by the per-target calls.
		MBeanServerConnection m_mbeanServerConnection = m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
		Throwable addFilesExceptions = null;
		// The loop sits inside the try, so the first failing addFiles ends it and files already
		// collected for earlier targets are not returned.
		try
		{
			for (TargetInstance target:	getValidTargets())
				addFiles(target, results, m_mbeanServerConnection);
		}
		catch(Throwable t)
		{
			if(addFilesExceptions != null)
			{
				t.initCause(addFilesExceptions);
			}
			addFilesExceptions = t;
		}
		if(addFilesExceptions != null)
		{
			// The failure is wrapped with a general message; the cause carries the JMX details
			// from addFiles.
			throw new Exception("Failed to retrieve the log files information.", addFilesExceptions);
		}

	    return results;
	}

	@Override
	public LogFileMetadata getNonRegisteredFile(String fileName, String absolutePath) throws Exception
	{
		// Step 1: construct the log metadata for this path.
		LogMetaData logMetadata = new LogMetaData();
		// Nothing here contacts the server or checks that the path exists; the metadata is built
		// locally.
		logMetadata.setPath(absolutePath);
		logMetadata.setEncoding(null);

		// Step 2: construct a LogFile object for this path.
		LogFileImpl lf = new LogFileImpl(logMetadata,  logMetadata.getPath());

		// Step 3: construct a CompositeData object for this LogFile object
		CompositeData cd = lf.toCompositeData(LogFileImpl.toCompositeType());

		// Step 4: construct a JMXLogFileMetadata object based on the input and the composite data object
		JMXLogFileMetadata lfm = new JMXLogFileMetadata(
				fileName,
				absolutePath,
				1L,
				"SERVER@oracle.sysman.emSDK.logmgmt.rsc.LogMgmtResBundle",
				true, System.currentTimeMillis(), this, cd);
		// The metadata above records size 1 and the current time as last-modified rather than
		// values read from the file; marking it unregistered makes getLogMessages query it by path
		// instead of by its composite.
		lfm.setRegistered(false);
		return lfm;
	}

	@Override
	public FMWDownloadFileQueryHandle getFileHandleToRead(LogFileMetadata logFileMetadata) throws Exception
	{
		// No JMX call is made here; readFileLines creates the server file handle on its first
		// call.
		return new JMXFileQueryHandle((JMXLogFileMetadata)logFileMetadata);
	}

	@Override
	public void closeFileHandleToRead(FMWDownloadFileQueryHandle queryHandle) throws Exception
	{
		// The handle must be a JMXFileQueryHandle, and its stored connection is the one that
		// created the server file handle.
		JMXFileQueryHandle fileQueryHandle = (JMXFileQueryHandle) queryHandle;
		MBeanServerConnection m_mbeanServerConnection =  fileQueryHandle.getMBeanServerConnection();
		String downloadHandle = fileQueryHandle.getDownloadFileHandle();
		boolean exceptionThrown = false;
		// A null download handle means readFileLines never created one, so nothing is closed.
		if (downloadHandle != null)
		{
			long currentTime = System.currentTimeMillis();
			// The file's absolutePath item is shown in the debug text.
			String debugMsg = "JMX call: closeLogFile for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ", Log File [" + fileQueryHandle.getLogFile().get("absolutePath") + "]"
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

			try
			{
			 	Object[] params = new Object[]{downloadHandle};
	        	String[] signature = new String[]{String.class.getCanonicalName()};
	
	        	// Close the log file handle
	        	m_mbeanServerConnection.invoke(m_loggingServiceMBean,	// Log Query service MBean name 
		        	       "closeLogFile",				// Method to invoke
		        	       params,signature);
			}
			catch(Throwable t)
			{
				exceptionThrown = true;
				throw new Exception("Failed to close the log file. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally
			{
				if(m_log.isFinestEnabled())
				{
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}
		}
	}
	@Override
	public List<String> readFileLinesFromEnd(LogFileMetadata fileMetadata, int maxLinesToFetch) throws Exception
	{
		// Opens, reads and closes a server file handle within this one call, so no handle outlives
		// it, unlike readFileLines which keeps its handle open between calls.
		JMXLogFileMetadata logFileMetadata = (JMXLogFileMetadata) fileMetadata;
		CompositeData lf = logFileMetadata.getLogFile();
	    ArrayList<String> results = new ArrayList<String>();
	    String[] linesRead = null;
	    MBeanServerConnection m_mbeanServerConnection =  m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
	    // Placeholders so the catch block can still log when the first step fails before they are
	    // set.
	    long currentTime = -1;
	    String handle = null;
		String debugMsg = "";

	    try
	    {
			// Create the log file handle
			Object[] params1 = new Object[]{lf, maxLinesToFetch};
			String[] signature1 = new String[]{CompositeData.class.getCanonicalName(), int.class.getCanonicalName()};

	        currentTime = System.currentTimeMillis();
			debugMsg = "JMX call: createLogFileHandle for reading lines from end"
					+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ", Log File [" + (String) lf.get("absolutePath") + "]"
					+ ", maxLinesToFetch [" + maxLinesToFetch + "]"
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
	        
	        handle = (String)m_mbeanServerConnection.invoke(
	                                    m_loggingServiceMBean,      // Log Query service MBean name 
	                                    "createLogFileHandle",      // Method to invoke
	                                    params1, signature1);
	        if(m_log.isFinestEnabled())
	        {
	        	m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
	        }
	
	        // getLogFileLines from the handle
	        Object[] params2 = new Object[]{handle, maxLinesToFetch};
	        String[] signature2 = new String[]{String.class.getCanonicalName(), int.class.getCanonicalName()};

	        currentTime = System.currentTimeMillis();
			debugMsg = "JMX call: getLogFileLines for reading lines from end"
					+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ", Log File [" + (String) lf.get("absolutePath") + "]"
					+ ", maxLinesToFetch [" + maxLinesToFetch + "]"
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

	        linesRead = (String[])
	                       m_mbeanServerConnection.invoke(
	                             m_loggingServiceMBean,      // Log Query service MBean name 
	                             "getLogFileLines",          // Method to invoke
	                             params2,signature2);
	        if(m_log.isFinestEnabled())
	        {
	        	m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
	        }

			// The argument variables are reused for the closeLogFile call.
			params2 = new Object[]{handle};
			signature2 = new String[]{String.class.getCanonicalName()};

			currentTime = System.currentTimeMillis();
			debugMsg = "JMX call: closeLogFile for reading lines from end"
					+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ", Log File [" + (String) lf.get("absolutePath") + "]"
					+ ", maxLinesToFetch [" + maxLinesToFetch + "]"
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

			m_mbeanServerConnection.invoke(
                                     m_loggingServiceMBean,	// Log Query service MBean name 
                                     "closeLogFile",		// Method to invoke
                                     params2,signature2);
	        
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
	    }
	    catch(Throwable t)
	    {
			// debugMsg is reassigned before each invoke, so at this point it names the step that
			// failed.
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}

			// A null handle means createLogFileHandle itself failed; otherwise a best-effort close
			// runs, its own failure is logged at finest, and the original error is rethrown.
			if (handle != null)
			{
				try
				{
					m_mbeanServerConnection.invoke(m_loggingServiceMBean, "closeLogFile",
							new Object[]{handle}, new String[]{String.class.getCanonicalName()});
				}
				catch(Throwable closeEx)
				{
					m_log.finest("Failed to close the log file handle: " + closeEx.getMessage());
				}
			}

			throw new Exception("Failed to read the lines from end for the file. " + debugMsg + " Exception Message:" + t.getMessage(), t);
	    }
	            
	    // A null reply leaves the result list empty.
	    if(linesRead != null)
	    {    
	        for (String aLine : linesRead)
	        {
	        	results.add(aLine);
	        }
	    }

	    return results;
	}

	@Override
	public List<String> readFileLines(FMWDownloadFileQueryHandle queryHandle, int maxLinesToFetch) throws Exception
	{
		JMXFileQueryHandle fileQueryHandle= (JMXFileQueryHandle) queryHandle;
		String downloadHandle =  fileQueryHandle.getDownloadFileHandle();
		CompositeData lf =  fileQueryHandle.getLogFile();
		// The first call creates a server file handle with -1 as the line argument and stores it,
		// with its connection, on the query handle; later calls reuse it for further
		// getLogFileLines requests until closeFileHandleToRead.
		if (downloadHandle == null)
		{
			MBeanServerConnection m_mbeanServerConnection =  m_secureTarget.getConnection(EMSecurityContext.getSecurityContext());
			long currentTime = System.currentTimeMillis();
			String debugMsg = "JMX call: createLogFileHandle for reading lines from beginning"
					+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
					+ ", Log File [" + (String) lf.get("absolutePath") + "]"
					+ ", maxLinesToFetch [" + maxLinesToFetch + "]"
					+ ", Log Query MBean [" + m_loggingServiceMBean + "]";
			
			try
			{
				// Create the log file handle
		    	Object[] params = new Object[]{lf, -1};
		    	String[] signature = new String[]{CompositeData.class.getCanonicalName(), int.class.getCanonicalName()};
		    	
		        downloadHandle = (String)m_mbeanServerConnection.invoke(
		                                    m_loggingServiceMBean,      // Log Query service MBean name 
		                                    "createLogFileHandle",      // Method to invoke
		                                    params,signature);
				// Stored only after creation succeeds, so on failure the handle stays null and the
				// next call tries to create it again.
				fileQueryHandle.setDownloadFileHandle(downloadHandle);
				fileQueryHandle.setMBeanServerConnection(m_mbeanServerConnection);
			}
			catch(Throwable t)
			{
				throw new Exception("Failed to create the log file handle. " + debugMsg + " Exception Message:" + t.getMessage(), t);
			}
			finally
			{
				if(m_log.isFinestEnabled())
				{
					m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
				}
			}		

		}
		// Taken from the handle, whether set just above or by an earlier call.
		MBeanServerConnection m_mbeanServerConnection =  fileQueryHandle.getMBeanServerConnection();
		ArrayList<String> results = new ArrayList<String>();
		String[] linesRead = null;

		long currentTime = System.currentTimeMillis();
		String debugMsg = "JMX call: getLogFileLines for reading lines from beginning"
				+ " for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Log File [" + (String) lf.get("absolutePath") + "]"
				+ ", maxLinesToFetch [" + maxLinesToFetch + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

		try
		{
        	// getLogFileLines from the handle
	    	Object[] params = new Object[]{downloadHandle, maxLinesToFetch};
		    String[] signature = new String[]{String.class.getCanonicalName(), int.class.getCanonicalName()};
		    
			linesRead = (String[])
		              m_mbeanServerConnection.invoke(
		                                    m_loggingServiceMBean,      // Log Query service MBean name 
		                                    "getLogFileLines",          // Method to invoke
		                                    params,signature);
		}
		catch(Throwable t)
		{
			throw new Exception("Failed to get the log file lines. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}		

		if(linesRead != null)
		{
		    for (String aLine : linesRead)
		    {
		    	results.add(aLine);
		    }
		}

	    return results;
	}

	private TargetInstance getMatchingTarget(String targetAttribute)
	{
		// Trims the server string, then returns the first app target, in map iteration order,
		// whose name ends it; for example "/server/appA" matches key "appA", and key "A" would
		// match it too. Without a match it returns the partition target, or null when none is set.
		targetAttribute = targetAttribute.trim();
		for (String appName : m_appTargetMap.keySet())
		{
			if (targetAttribute.endsWith(appName))
			{
				return m_appTargetMap.get(appName);
			}
		}
		if (m_partitionTarget != null)
			return m_partitionTarget;
		
		return null;
	}

	private String getTargetsString()
	{
		// Builds text only for messages, partition first, for example "[p1,typeP], [app1,typeA]",
		// or "No targets exist" when empty.
		if (m_appTargetMap.size() == 0 && m_partitionTarget == null)
			return "No targets exist";
		
		StringBuffer result = new StringBuffer();
		// Iterate for each target
		if (m_partitionTarget != null)
			result.append("[" + m_partitionTarget.getName() + "," + m_partitionTarget.getType() + "]");
		for (TargetInstance target : m_appTargetMap.values())
		{
			if (result.length()> 0)
				result.append(", ");
			result.append("[" + target.getName() + "," + target.getType() + "]");
		}
		return result.toString();
	}


	/**
	 * The item names of counts must be names that MessageType.valueOf accepts; every Long count is
	 * set on one summary for the given target, which is then added once.
	 */
	private void  addMessageTypeSummary(CompositeData counts, TargetInstance targetInstance, List<MessageTypeSummary> results)
	{
		MessageTypeSummary result = new MessageTypeSummary();
		result.setTargetInstance(targetInstance);
		
		for (Iterator it = counts.getCompositeType().keySet().iterator(); it.hasNext();)
		{
			String key = (String)it.next();
			Long count = (Long)(counts.get(key));
			MessageType msgType = MessageType.valueOf(key);
			result.setCount(msgType, count);
		}
		results.add(result);
	}

	/**
	 * Walks one composite level per group-by column; with one column C and keys x and y, key x
	 * reuses the passed-in summary and sets C to x before it is added at the leaf, while key y
	 * finds C already set, so a fresh summary is made, earlier columns are copied, and C is set to
	 * y, giving two summaries.
	 */
	private void  addMessageTypeSummary(SearchTag[] groupByColumns, CompositeData compositeData, MessageTypeSummary result, List<MessageTypeSummary> results, int currentGroupByColumnIndex)
	{
		if(currentGroupByColumnIndex < groupByColumns.length)
		{
			for(Object key: compositeData.getCompositeType().keySet())
			{
				MessageTypeSummary nextResult = result;
				if(nextResult.isSummaryColumnExists(groupByColumns[currentGroupByColumnIndex]))
				{
					//create a new object since the summary column key/value pair is already in the MessageTypeSummary object
					nextResult = new MessageTypeSummary();
					//set the existing values
					for(int i = 0; i < currentGroupByColumnIndex; i++)
					{
						nextResult.setSummaryColumnValue(groupByColumns[i], result.getSummaryColumnValue(groupByColumns[i]));
					}
				}
				// The value under each key is the next nested level, or the count map at the last
				// column.
				CompositeData counts = (CompositeData) (compositeData.get((String)key));
				nextResult.setSummaryColumnValue(groupByColumns[currentGroupByColumnIndex], (String)key);
				addMessageTypeSummary(groupByColumns, counts, nextResult, results, currentGroupByColumnIndex + 1);
			}
		}
		else
		{
			// At the leaf, item names are message types and values are Long counts; the summary is
			// added once after all counts are set.
			for (Iterator it = compositeData.getCompositeType().keySet().iterator(); it.hasNext();)
			{
				String key = (String)it.next();
				Long count = (Long)(compositeData.get(key));
				MessageType msgType = MessageType.valueOf(key);
				result.setCount(msgType, count);
			}
			results.add(result);
		}
	}

	/**
	 * Walks the nested counts depth-first, carrying the path of keys; at each non-composite value
	 * the path gives org, component, module, group, message ID, level and type, and the value is
	 * the Long count.
	 */
	private void readCountsCompositeData(TargetInstance targetInstance, CompositeData counts, String[] values, List<UniqueMessageSummary> summary)
	{
	
		// Initialize new values
		String[] nextValues= new String[values.length + 1];
		for (int i=0; i < values.length; i++)
			nextValues[i] = values[i];
		
		for (Object key: counts.getCompositeType().keySet())
		{
			nextValues[values.length] = (key == null) ? null : (String)key;
			Object value = counts.get((String)key);
			if (value instanceof CompositeData)
				readCountsCompositeData(targetInstance, (CompositeData)value, nextValues, summary);
			else
			{
				// A path shorter than seven means the reply is shallower than the grouping; return
				// leaves the whole call, so the remaining siblings at this level are skipped too.
				if (nextValues.length < 7){
					if(m_log.isFinestEnabled())
					{
						m_log.finest("readCountsCompositeData: counts has invalid data");
					}
					return;
				}
				
				// The server renders absent values as the text "null", which is mapped back to
				// Java null here.
				String orgID = (nextValues[0].equals("null")) ? null : nextValues[0];
				String compID = (nextValues[1].equals("null")) ? null : nextValues[1];
				String moduleID = (nextValues[2].equals("null")) ? null : nextValues[2];
				String msgGrp = (nextValues[3].equals("null")) ? null : nextValues[3];
				String msgID = (nextValues[4].equals("null")) ? null : nextValues[4];
				// The level must be numeric text, since a non-numeric value makes Integer.parseInt
				// throw NumberFormatException out of the summary call.
				int msgLevel = Integer.parseInt(nextValues[5]);
				MessageType msgType = (nextValues[6].equals("null")) ? null : MessageType.valueOf(nextValues[6]);
				UniqueMessageSummary elem = new UniqueMessageSummary(targetInstance, orgID, compID, moduleID, msgGrp, msgID, msgLevel, msgType, (Long) value);					
				summary.add(elem);
			}
		}
	};

	private void parseLogRecords(String[] logRecords, ArrayList<LogMessage> results) throws Exception
	{
		// Caches target resolution per attribute value for this call only.
		Map<String, TargetInstance> targetMap = new HashMap<String, TargetInstance>();
		int i = 0;
        while (i<logRecords.length)
        {
            LogMessage logMsg = new LogMessage();                 
               
            String targetAttr = null;
            String appAttr= null;
            
            LogRecord logRec = LogRecordUtil.fromXML(logRecords[i]);

              // Both timestamps are set only when present and are expected to be Long values.
              Object fieldVal = logRec.getField("TSTZ_ORIGINATING");
              if (fieldVal != null)
                  logMsg.setTimestamp((Long) fieldVal);
              
              fieldVal = logRec.getField("TSTZ_NORMALIZED");
              if (fieldVal != null)
                  logMsg.setTimestampNormalized((Long) fieldVal);
              
              logMsg.setOrganizationId((String) logRec.getField("ORG_ID"));
              logMsg.setComponentId((String) logRec.getField("COMPONENT_ID")); 
              logMsg.setInstanceId((String) logRec.getField("INSTANCE_ID")); 
              logMsg.setMessageId((String)logRec.getField("MSG_ID")); 
              logMsg.setHostingClientId((String)logRec.getField("HOSTING_CLIENT_ID"));

              String msgType= (String) logRec.getField("MSG_TYPE");
              // MSG_TYPE is handed straight to MessageType.valueOf, so each record must carry a
              // value it accepts.
              logMsg.setMessageType(MessageType.valueOf((msgType)));
              logMsg.setMessageGroup((String)logRec.getField("MSG_GROUP"));
              fieldVal = logRec.getField("MSG_LEVEL");
              // The level arrives as text and is parsed; when it is absent, the level is left
              // unset.
              if (fieldVal!=null){
            	  Integer intVal = Integer.parseInt((String)fieldVal);
            	  logMsg.setMessageLevel(intVal);
              }
              
              logMsg.setMessageText((String)logRec.getField("MSG_TEXT"));
              
              logMsg.setHostId((String)logRec.getField("HOST_ID"));
              logMsg.setHostNwAddr((String)logRec.getField("HOST_NWADDR"));
              logMsg.setModuleId((String)logRec.getField("MODULE_ID"));
              logMsg.setProcessId((String)logRec.getField("PROCESS_ID")); 
              logMsg.setUserId((String)logRec.getField("USER_ID"));
              fieldVal = logRec.getField("SUPPL_ATTRS");
              if (fieldVal != null)
              {
  	            Map fetchedSupplAttrs = (Map) fieldVal;
  	            // The attribute map is set on the message only when the fetched map is non-empty;
  	            // otherwise it is left untouched.
  	            if (fetchedSupplAttrs.size() > 0)
  	            {
  		            Map<String,String> supplAttrs = new HashMap<String,String>();
	              
  		            for (Iterator it=fetchedSupplAttrs.keySet().iterator(); it.hasNext();)
  		            {
  		                String key = (String) it.next();
  		                
  		                // Special handling for instance id, target, app and log file, not included in the supplemental attributes added to LogMessage. 
  		                if (key != null && key.equals("instanceId"))
  		            		continue;
  		                String value = (String) fetchedSupplAttrs.get(key);
  		                // TARGET and APP values are kept for target resolution below instead of
  		                // being stored as attributes.
  		                if (key != null && key.equals(TARGET_ATTRIBUTE))
  		                {
  		                	targetAttr = value;
  		                }
  		                else if (key != null && key.equals("APP"))
  		                {
			            	appAttr= value;
  		                }
		                else if (LOG_FILE_SUPPL_ATTR.equals(key))
		                {
		                	logMsg.setFilePath(value);
		                }
  		                else
  		                	supplAttrs.put(key, value);
  		            }
  		            // Set the supplemental attributes now
  		            logMsg.setSupplAttrs(supplAttrs);
              	}
              }

              logMsg.setUpstreamCompId((String)logRec.getField("UPSTREAM_COMPONENT_ID"));
              logMsg.setDownstreamCompId((String)logRec.getField("DOWNSTREAM_COMPONENT_ID"));
              logMsg.setExecContextUniqueId((String)logRec.getField("EXEC_CONTEXT_UNIQUE_ID"));
              logMsg.setExecContextRID((String)logRec.getField("EXEC_CONTEXT_SEQ"));
              logMsg.setIncidentId((String)logRec.getField("ERROR_UNIQUE_ID"));

              ArrayList<MessageArgument> argList = new ArrayList<MessageArgument>();
              // Reads MSG_ARGS.0.VALUE, MSG_ARGS.1.VALUE and so on until the first missing value;
              // for example values at 0 and 1 with none at 2 give two arguments, so a gap ends the
              // list, and a name may be null.
              for (int index = 0;;index++){
            	  String valueField = "MSG_ARGS" + "." + index + "." + "VALUE";
            	  String value = (String)logRec.getField( valueField);
            	  if (value == null)
            		  break;
            	  String nameField = "MSG_ARGS" + "." + index + "." + "NAME";
            	  String name = (String)logRec.getField( nameField);
            	  MessageArgument arg = new MessageArgument(name, value);
            	  argList.add(arg);
              }
              logMsg.setMessageArgs(argList);
              logMsg.setDetailLocation((String)logRec.getField("DETAIL_PATH"));
              logMsg.setSupplDetail((String)logRec.getField("SUPPL_DETAIL"));
              

              logMsg.setThreadId((String)logRec.getField("THREAD_ID"));
              
            // In case message text is not found in ODL message, use supplemental detail, if available
            if ((logMsg.getMessageText() == null || logMsg.getMessageText().isEmpty()) &&
              	(logMsg.getSupplDetail() != null && !logMsg.getSupplDetail().isEmpty()))
            {
			           	// Use only first line
		           	String str = logMsg.getSupplDetail(); 
		           	// For example "Timeout\nat x" becomes "Timeout"; a newline at index 0 is not
		           	// greater than 0, so the whole detail is used.
		           	int eolIndex = str.indexOf("\n");
		           	if (eolIndex > 0)
		           		logMsg.setMessageText(str.substring(0, eolIndex));
		           	else
		           		logMsg.setMessageText(str);
            }
              
            // TARGET wins over APP; each distinct value is resolved once per call, while a null
            // result is not cached and is retried on later records. A record with neither
            // attribute gets no target.
            if (targetAttr != null) // Get the correct target
           	{
              	TargetInstance targetInstance = targetMap.get(targetAttr);
              	if (targetInstance == null)
              	{
              		targetInstance = getMatchingTarget(targetAttr);
            		if (targetInstance != null)
            			targetMap.put(targetAttr, targetInstance);
              	}
           		logMsg.setTargetInstance(targetInstance);
            }
            else if (appAttr != null)
            {
              	TargetInstance targetInstance = targetMap.get(appAttr);
              	if (targetInstance == null)
              	{
            		targetInstance = getMatchingTarget(appAttr);
            		if (targetInstance != null)
            			targetMap.put(appAttr, targetInstance);
              	}
           		logMsg.setTargetInstance(targetInstance);
            }
            
            results.add(logMsg);
            
            i++;
        } // end while
    		
	}

	/**
	 * Invokes getLogsAsCompositeData with only a null ObjectName, so the reply does not depend on
	 * the target, and each target passed in receives the same file list tagged with itself.
	 */
	private void addFiles(TargetInstance targetInstance, List<LogFileMetadata> results, MBeanServerConnection m_mbeanServerConnection) throws Exception
	{
   		CompositeData[] logs = null;

		long currentTime = System.currentTimeMillis();
		String debugMsg = "JMX call: getLogsAsCompositeData for the Secure target [" + m_secureTarget.getTargetName() + ", " + m_secureTarget.getTargetType() + "]"
				+ ", Target [" + targetInstance.getName() + ", " + targetInstance.getType() + "]"
				+ ", Log Query MBean [" + m_loggingServiceMBean + "]";

		try
		{
			// Fetch the logs known to the logging service
        	Object[] params = new Object[]{(ObjectName)null};
        	String[] signature = new String[]{ObjectName.class.getCanonicalName()};

			logs = (CompositeData[])
		          m_mbeanServerConnection.invoke(
		                                      m_loggingServiceMBean,
		                                      "getLogsAsCompositeData",
		                                      params,signature);
		}
		catch(Throwable t)
		{
			throw new Exception("Failed to get the log files. " + debugMsg + " Exception Message:" + t.getMessage(), t);
		}
		finally
		{
			if(m_log.isFinestEnabled())
			{
				m_log.finest(debugMsg + " Time taken:" + (System.currentTimeMillis() - currentTime) + " ms");
			}
		}

   		if(logs != null)
   		{
	        for (int i=0; i< logs.length; i++){
				// Each log carries a logMetaData composite holding the reader class name, log type
				// and partition name.
				CompositeData logMetaCD = (CompositeData) logs[i].get("logMetaData");
				String readerClassName  = (String) logMetaCD.get("logReaderClassName");
				String logType = (String) logMetaCD.get("logType");
				// The log is treated as ODL when a reader class name is set
	            boolean isODL = false;
	            String partitionName = (String) logMetaCD.get("partitionName");

	            // A non-empty reader class name marks every file of this log as ODL.
	            if( readerClassName != null && !readerClassName.equals(""))
	            {
	            	isODL = true;
				}

	            // Only logs whose composite type is named FileBasedLog contribute files; other
	            // logs are skipped.
	            if (logs[i].getCompositeType().getTypeName().equals("FileBasedLog"))
	            {
	
	                CompositeData[] logFiles = (CompositeData[]) logs[i].get("logFiles"); 
	                for (int j=0; j < logFiles.length; j++){
	                    JMXLogFileMetadata lfm = new JMXLogFileMetadata(
	                                            (String)logFiles[j].get("name"),
	                                            (String)logFiles[j].get("absolutePath"), 
	                                            (Long)logFiles[j].get("size"), 
	                                            logType, 
	                                            isODL,
	                                            (Long)logFiles[j].get("lastModified"), this, logFiles[j]
	                                        );
	                    // For example with three files, indexes 0 and 1 are marked rotated and
	                    // index 2 is not, which matches the inline note that the last file is the
	                    // current one.
	                    lfm.setFileRotated(j < (logFiles.length-1));  //all files except the last one have been rotated
	                    lfm.setPartitionName(partitionName);
	                    
	                    // Each file is tagged with the target passed in, so readers can tell which
	                    // target the entry was listed for.
	                    lfm.setTargetInstance(targetInstance);
	                    results.add(lfm);
	                }
	
	            }
        	}
    	}
	}

	@Override
	public void closeProvider()
	{
		// Connections are obtained per security context, so this closes the one held for the
		// caller's current context.
		m_secureTarget.closeConnection(EMSecurityContext.getSecurityContext());
	}
}
