/*
 * Static helpers for the Coherence monitoring model. They format metric table rows, look up
 * localized message strings, walk target associations through TargetManager, fetch realtime
 * metrics and open JMX connections. Five resource bundles are loaded lazily into static fields on
 * first use and then reused by every later call. The metric fetchers build MetricQueryInput
 * objects, hand them as one batch to a MetricBatchProvider, run queryMetrics, and only then read
 * rows per target. A JMX connection from getMBeanServerConnection is registered in a shared
 * identity map so closeMBeanServerConnection can later find and close its connector.
 */
package oracle.sysman.as.coherence.model.utils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

public class CoherenceUtil
{
    /**
     * CoherenceMsg bundle shared by the getResourceString overloads; it stays null until first
     * use.
     */
    private static ResourceBundle rgnrb = null;
    /**
     * Each of these four bundles backs the EML message lookups of one target type. Each is loaded
     * on first use with the locale of that first caller, and later calls reuse it whatever their
     * own locale.
     */
    private static ResourceBundle clusterEmlRb = null;
    private static ResourceBundle nodeEmlRb = null;
    private static ResourceBundle cacheEmlRb = null;
    private static ResourceBundle partCacheEmlRb = null;

    protected static final LoggerWrapper s_log = LoggerWrapper.getInstance(CoherenceUtil.class);

    // The connector of each connection handed out by getMBeanServerConnection, until
    // closeMBeanServerConnection closes it.
    private static final Map<MBeanServerConnection, JMXConnector> s_connectors =
        Collections.synchronizedMap(new IdentityHashMap<MBeanServerConnection, JMXConnector>());

    // find the display name of the node target
    public static String constructNodeDisplayName(String memberName, String machineName, String nodeID)
    {
        // Only a non-blank memberName contributes, and it is trimmed, so "  node1 " gives "node1".
        // Null or blank input gives the empty string.
        StringBuffer buf = new StringBuffer();
        if (memberName != null && memberName.trim().length() > 0) {
            buf.append(memberName.trim());
        }
        
        return buf.toString();
    }

    public static String getClusterName(String targetName)
    {
        String clusterName = "";
        // Takes the text before the first slash, so "C1/svc/cache" gives "C1", and a name without
        // a slash is returned whole. This recovers the cluster prefix built by
        // createCacheTargetName. A null targetName throws NullPointerException.
        if (targetName.indexOf("/") == -1)
        {
            clusterName = targetName;
        }
        else
        {
            clusterName = targetName.substring(0, targetName.indexOf("/"));
        }

        return clusterName;
    }
    
    /**
     * Rewrites the listed columns of one row in place. Columns absent from the row or holding null
     * are left alone, and a null row is ignored.
     */
    public static void formatIntTableData(Map row, String[] columns) {
    	  if (row == null) {
              return;
          }
          
          for(int i=0 ; i<columns.length ; i++ ) {
        	  String key = columns[i];
        	  
        	  Object val = row.get(key);
        	  //Pre-format the value: numbers become Integer or Long, positive numeric strings become Long
        	  if(val != null) {
        		  
        		  
        		  if ((val instanceof Number)) {
        			  
        			  Number fl = (Number)val;
        			  if(fl != null) {
        				  // BigDecimal and Double are truncated to Long, so 3.9 becomes 3. A Long
        				  // outside the int range stays a Long. Every other Number type is narrowed
        				  // through intValue to an Integer.
        				  if ((val instanceof BigDecimal) || (val instanceof Double)
        						  || ((val instanceof Long) && fl.longValue() != fl.intValue())) {
        					  row.put(key, Long.valueOf(fl.longValue()));
        				  } else {
        					  // For example, Long 7 becomes Integer 7 and Float 2.9 becomes
        					  // Integer 2.
        					  row.put(key, Integer.valueOf(fl.intValue()));
        				  }
        			  }
        			  
        		  } else if (val instanceof String) {
        			  
        			  // With -1 as the fallback, an unparsable string and any value of zero or
        			  // below fail the positive test and stay a String. "12.7" becomes Long 12
        			  // because the cast truncates.
        			  Double value = parseDouble((String)val, -1);
        			  if(value != null && value > 0 ) {
        				  row.put(key, Long.valueOf((long)value.doubleValue()));
        			  } 
        		  }
        		  
        	  }
          }
    	
      }

    /**
     * Applies the row formatter to each element. Each element must be a Map or the cast throws
     * ClassCastException; a null list is ignored.
     */
    public static void formatIntTableData(List tableData, String[] columns) {
        if (tableData == null) {
            return;
        }
        Iterator iter = tableData.iterator();
        while(iter.hasNext()){
            Map row = (Map)iter.next();
            formatIntTableData(row, columns);
        }
    }
    
    /**
     * parse string to double, returning the default value if parsing fails
     */
    public static Double parseDouble(String str, double defaultValue) {
        Double doubleValue;
        try {
          // Any exception yields defaultValue, including NumberFormatException for bad text and
          // NullPointerException for a null str, so the result is never null.
          doubleValue = Double.valueOf(Double.parseDouble(str));
        } catch (Exception e) {
          doubleValue = Double.valueOf(defaultValue);
        }
        
        return doubleValue;
      }
    
    public static String getResourceString(String key)
    {
        // Delegates with an empty argument array, so the pattern still passes through
        // MessageFormat and a doubled apostrophe in it collapses to one.
        return getResourceString(key, new Object[0]);
    }
    
    public static String getResourceString(String key, Object[] objs)
    {
        // Loaded once, with the locale from the first caller's execution context. A missing key
        // makes getString throw MissingResourceException.
        if (rgnrb == null)
        {        	
            rgnrb = ResourceBundle.getBundle("oracle.sysman.as.coherence.model.rsc.CoherenceMsg", EMExecutionContext.getExecutionContext().getLocale());        	
        }
        
        if (objs == null)
        {
            objs = new Object[0];
        }

        String rscString = MessageFormat.format(rgnrb.getString(key), objs);
        return rscString;
    }
    
 /**
  * Builds a label in two lookups. The key is resolved in the EML bundle of tgtType, and that text
  * becomes the first format argument of the CoherenceMsg pattern chosen by prefixType.
  */
 public static String getResourceString(String key, String tgtType, String prefixType)
    {
    	
	 Object[] objs = null;
        	
        if (rgnrb == null)
        {
            rgnrb = ResourceBundle.getBundle("oracle.sysman.as.coherence.model.rsc.CoherenceMsg", EMExecutionContext.getExecutionContext().getLocale());
        }
        
        String prefixKey = null;
        // prefixType must be one of these four type names. Any other value leaves prefixKey null,
        // and the final getString call throws NullPointerException.
        if(prefixType.equals("oracle_coherence_cache")) {
        	prefixKey = "CACHES_KEY";
        } else if (prefixType.equals("oracle_coherence_node")){
        	prefixKey = "NODES_KEY";
        } else if (prefixType.equals("oracle_coherence")){
        	prefixKey = "SERVICES_KEY";
        } else if (prefixType.equals("oracle_coherence_cache_partition")) {
        	prefixKey = "PARTITION_CACHE_KEY";
        }
        
        // The tgtType tests are separate ifs, but the names differ, so at most one of them sets
        // objs. An unmatched tgtType leaves objs null, and the pattern is then formatted with no
        // arguments.
        if (tgtType.equals("oracle_coherence_cache"))        	{        	
        
        	String cacheRscString = getCacheEmlResourceString(key);
        	objs = new Object[] { cacheRscString };
        }
        
        if (tgtType.equals("oracle_coherence_cache_partition"))        	{        	
        
        	String partCacheRscString = getPartCacheEmlResourceString(key);
        	objs = new Object[] { partCacheRscString };
        }
        if (tgtType.equals("oracle_coherence_node"))        	{        											
        	String nodeRscString = getNodeEmlResourceString(key);
        	objs = new Object[] { nodeRscString };
        }
        
        if (tgtType.equals("oracle_coherence"))        	{        			        					
        	String serviceRscString = getClusterEmlResourceString(key);
        	objs = new Object[] { serviceRscString };
            	
        }      
        
        if (objs == null)
        {
            objs = new Object[0];
        }

        String rscString = MessageFormat.format(rgnrb.getString(prefixKey), objs);
        return rscString;
    }
    
    public static String getClusterEmlResourceString(String key)
        {
            return getClusterEmlResourceString(key, new Object[0]);
        }
        
        /**
         * Uses the same lazy-load-then-format scheme as getResourceString, over the
         * oracle_coherence EML bundle. The node, cache and partition-cache variants below differ
         * only in their bundle name and field.
         */
        public static String getClusterEmlResourceString(String key, Object[] objs)
        {
            if (clusterEmlRb == null)
            {
            	clusterEmlRb = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen.oracle_coherenceMsg", EMExecutionContext.getExecutionContext().getLocale());
            }
                    
            if (objs == null)
            {
                objs = new Object[0];
            }

            String rscString = MessageFormat.format(clusterEmlRb.getString(key), objs);
            return rscString;
        }
        
    public static String getNodeEmlResourceString(String key)
        {
            return getNodeEmlResourceString(key, new Object[0]);
        }
        
        public static String getNodeEmlResourceString(String key, Object[] objs)
        {
            if (nodeEmlRb == null)
            {
                nodeEmlRb = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen.oracle_coherence_nodeMsg", EMExecutionContext.getExecutionContext().getLocale());                
            }
                    
            if (objs == null)
            {
                objs = new Object[0];
            }

            String rscString = MessageFormat.format(nodeEmlRb.getString(key), objs);
            return rscString;
        }    
        
    public static String getCacheEmlResourceString(String key)
            {
                return getCacheEmlResourceString(key, new Object[0]);
            }
            
            public static String getCacheEmlResourceString(String key, Object[] objs)
            {
                if (cacheEmlRb == null)
                {
                    cacheEmlRb = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen.oracle_coherence_cacheMsg", EMExecutionContext.getExecutionContext().getLocale());                
                }
                        
                if (objs == null)
                {
                    objs = new Object[0];
                }

                String rscString = MessageFormat.format(cacheEmlRb.getString(key), objs);
                return rscString;
            }        
    
    public static String getPartCacheEmlResourceString(String key)
            {
                return getPartCacheEmlResourceString(key, new Object[0]);
            }
            
            public static String getPartCacheEmlResourceString(String key, Object[] objs)
            {
                if (partCacheEmlRb == null)
                {
                	partCacheEmlRb = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen.oracle_coherence_cache_partitionMsg", EMExecutionContext.getExecutionContext().getLocale());                
                }
                        
                if (objs == null)
                {
                    objs = new Object[0];
                }

                String rscString = MessageFormat.format(partCacheEmlRb.getString(key), objs);
                return rscString;
            }         
    
    /**
     * True when TargetManager returns an instance for the name and type. A TargetException is
     * logged at debug and reported as false, while other exceptions propagate.
     */
    public static boolean isTargetMonitored(String tgtName, String tgtType)
    {

        TargetManager tgtManager = TargetManager.getInstance();
        boolean isTgtMonitored = false;
        
        try
        {        
            tgtManager.getTargetInstance(tgtName, tgtType);
            isTgtMonitored = true;            
        }        
        catch (TargetException t)
        {
            s_log.debug(tgtName + "is not being Monitored by EM" + t);
            
        }
        return isTgtMonitored;
    }
    
    public static String createCacheTargetName(String cacheName, String serviceName, String clusterName)
    {
        // Joins the parts with '/' in cluster/service/cache order, so ("c", "s", "C1") gives
        // "C1/s/c".
        return clusterName + '/' + serviceName +'/'+ cacheName;
    }
    
    //Event queries-Get the list of members-node targets associated with the cache target
    public static Collection<TargetInstance> getListOfMembersAssocWithCacheTarget(String targetName, String reqTargetType)
    {
    	// Fixes the source type to a cache target; reqTargetType selects which memberships are
    	// returned.
    	String targetType = "oracle_coherence_cache";

    	return getListOfMembersAssocWithTargetType(targetName, targetType, reqTargetType);
    }
    
    //Event queries-Get the list of members of the requested type associated with the given target
    public static Collection<TargetInstance> getListOfMembersAssocWithTargetType(String targetName, String targetType, String reqTargetType)
    {
        Collection<TargetInstance> mem = null;
        try
        {
            List<TargetInstance> memberList = new ArrayList<TargetInstance>();
            Vector membership = new Vector();
            TargetManager tgtMgr = TargetManager.getInstance();
            // Walks the composite targets this target is a member of, not the target's own
            // members.
            TargetInstance inst = tgtMgr.getTargetInstance(targetName, targetType);
            TargetInstance t = null;
            membership = inst.getMemberships();
            Iterator it = membership.iterator();
            while (it.hasNext())
            {
                CompositeTarget target = (CompositeTarget) it.next();
                // Only "oracle_coherence_node", "oracle_coherence" or null produce entries. Null
                // returns every membership, looked up with its own type, and any other value
                // yields an empty list.
                if ("oracle_coherence_node".equals(reqTargetType) && target.getType().equals(reqTargetType))
                {

                    t = tgtMgr.getTargetInstance(target.getName(), "oracle_coherence_node");
                    memberList.add(t);
                }
                else if ("oracle_coherence".equals(reqTargetType) && target.getType().equals(reqTargetType))
                {
                    t = tgtMgr.getTargetInstance(target.getName(), "oracle_coherence");
                    
                    memberList.add(t);
                }
                else if (reqTargetType == null)
                {
                    t = tgtMgr.getTargetInstance(target.getName(), target.getType());
                    memberList.add(t);
                }
            }
            mem = memberList;
        }
        catch (Exception e)
        {
            // Any exception, including a failed lookup of the source target, is logged, and the
            // method then returns null rather than an empty list.
            s_log.error("CoherenceUtil::getListOfMembersAssocWithTargetType - ", e);
        }
        return mem;
    }
    
    /**
     * Returns the direct members of the target whose type equals reqTargetType. It never returns
     * null: on an exception it logs and returns the matches collected before the failure, possibly
     * none.
     */
    public static Collection<TargetInstance> getFilteredMemberTargets(String targetName, String targetType, String reqTargetType)
    {       
    	Collection<TargetInstance> collTgts = new ArrayList<TargetInstance>();
    	
    	Collection<TargetInstance> memTgts = null;
    	
		try {
			TargetManager tm = TargetManager.getInstance();
    		memTgts = tm.getMembers(targetName, targetType);  
            for (TargetInstance tgt : memTgts) {
              if (tgt.getType().equals(reqTargetType)) {                    
            	  collTgts.add(tgt);
             }
           }
		} catch (Exception e) {
            s_log.error("CoherenceUtil::getFilteredMemberTargets - ", e);
		}            
            
		return collTgts;
    }
    
    /**
     * Fetches realtime rows of one metric group for one target. The column names and keyInfo go
     * into a single MetricQueryInput, and queryMetrics must run before getMetricRows. An empty
     * list is returned when no batch provider is available.
     */
    public static List<Map<String, Object>> getMapForMetrics(String[] columnNames, String groupName, 
    	       LinkedHashMap<String, String> keyInfo, String targetName, String targetType)
    	    {    	
    	
    	logTimeStamp("CoherenceUtil::getMapForMetrics - START --");
    	
		Timestamp start1 = new Timestamp(System.currentTimeMillis()); 
		

    	List<String> nodeMetrics = Arrays.asList(columnNames);	
    	
    	Collection<String> metricColNames = nodeMetrics;

    	List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();              
    	
        // Get Metrics for the given target

        MetricQueryInput queryInput =
          new MetricQueryInput(groupName, metricColNames, keyInfo);
        queryInput.addTarget(targetName, targetType);

        metricQueryInputList.add(queryInput);

        MetricBatchProvider batchProvider =
          MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME,
        		  metricQueryInputList);
               
    	
        List<Map<String, Object>> metrics=  new ArrayList<Map<String, Object>>();
    	
    	if (batchProvider != null) {
            batchProvider.queryMetrics();
            metrics = batchProvider.getMetricRows(groupName, targetName, targetType);
            
    	}
    	
    	// The elapsed time in milliseconds is logged, but only when debug logging is on.
    	Timestamp end1 = new Timestamp(System.currentTimeMillis());
    	
        // Call to get the difference
        long diff1 = CoherenceUtil.getTimeDiff(start1, end1);
        
        logTimeStamp("CoherenceUtil::getMapForMetrics - END --Time Difference: " + diff1);        
        
    	
    	    	
    	return metrics;
    	    }
    
    /**
     * Use this method for getting the metrics for multi targets in a single metric query batch. The passed in groupname, keyinfo are
     * used for the targets in the targetList.
     */
    public static List<List<Map<String, Object>>> getListOfMapMetricsForMultipleTargets(String[] columnNames, String groupName, 
    		   LinkedHashMap<String, String> keyInfo, Collection<TargetInstance> targetList )
    	{
   
    	logTimeStamp("CoherenceUtil::getListOfMapMetricsForMultipleTargets - START --");
    	
		Timestamp start1 = new Timestamp(System.currentTimeMillis());  
        // This is the list which will contain the list of all the "listOfMaps" for each target
        //passed into the method.
    	List<List<Map<String, Object>>> mapList = new ArrayList<List<Map<String, Object>>>();
    	List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
    	
    	// One input is built per target, all sharing the same group, columns and keyInfo, so a
    	// single batch query serves every target.
    	for (TargetInstance target : targetList)
		{		
                 		
    	  MetricQueryInput nodeMetricInput = new MetricQueryInput(groupName, 
    			  Arrays.asList(columnNames), keyInfo);
    	  nodeMetricInput.addTarget(target.getName(), target.getType());    	 
    	  metricQueryInputList.add(nodeMetricInput);    	  
    	    	  
		}
        
        MetricBatchProvider batchProvider =
          MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME,
        		  metricQueryInputList);

        if (batchProvider != null) {
        	
        	// Both flags are set before queryMetrics so they apply to the query that follows.
        	batchProvider.setDoublePrecision(false);
        	batchProvider.setStrColDataReqd(false);
        	batchProvider.queryMetrics();
        	for (TargetInstance target : targetList) {
        		// query metrics will get the map of metrics(perfMetrics) for each target in this list 
        		// and is added to the mapList 
        		List<Map<String, Object>> perfMetrics = batchProvider.getMetricRows(groupName, target.getName(), target.getType());
        		// Targets with null or empty rows are skipped, so the outer list can be shorter
        		// than targetList and its positions need not match target order. Each inner list
        		// holds the rows of one target.
        		if(perfMetrics != null && !perfMetrics.isEmpty())  {
        			mapList.add(perfMetrics);
        		}
        	}
        }    	
        
        Timestamp end1 = new Timestamp(System.currentTimeMillis());
    	
        // Call to get the difference
        long diff1 = CoherenceUtil.getTimeDiff(start1, end1);
        
        logTimeStamp("CoherenceUtil::getListOfMapMetricsForMultipleTargets - END --Time Difference: " + diff1);   
                
    	
    	    	
    	return mapList;	    	
    }    
  
    
    /**
     * Writes the message with the current time only when debug is enabled; callers still build the
     * message string beforehand.
     */
    public static void logTimeStamp(String message)
    {
    	if (s_log.isDebugEnabled())
    	{
	    	 Timestamp stamp = new Timestamp(System.currentTimeMillis());
	    	 s_log.debug("EM_COH_PERF_CHK_RT::"+ message + ":" + stamp);
    	}
    			          
    }

    public static long getTimeDiff(Timestamp start, Timestamp end)
    {
    	 // The difference is in milliseconds, and it is negative if end is earlier than start.
    	 long diff = end.getTime() - start.getTime();
    	 return diff;
    	 
    }
    
    /**
     * A cluster counts as managed unless its DeploymentType property equals "StandaloneCoherence".
     * For an oracle_coherence target the target itself is the cluster; for any other type, its
     * ClusterName property names the cluster to look up. Failed lookups are logged at debug and
     * give false.
     */
    public static boolean getIsManagedCluster(String targetName, String targetType)
    {
    	boolean isManagedCluster = false;
    	
        TargetManager tm = TargetManager.getInstance();
        
        TargetInstance target = null;
        
        // get target instance for the given name (cluster or cache)
		try {
			target = tm.getTargetInstance(targetName, targetType);
		} catch (TargetException e) {
			s_log.debug("EM_COH_PERF_CHK_RT: Error while getting target instance" + targetName,e);
		}
        
        TargetInstance tgtInst = null;
        if(targetType.equals("oracle_coherence")) {
        	tgtInst = target;
        }else if (target != null) {
            TargetProperties props = target.getProperties();        
            String clusterName = props.getValue("ClusterName");
            // get target instance for the cluster given the cluster name            
			try {
				tgtInst = tm.getTargetInstance(clusterName, "oracle_coherence");
			} catch (TargetException e) {
				s_log.debug("EM_COH_PERF_CHK_RT: Error while getting Cluster target instance" + clusterName,e);
			}
        }
        // get the deploymenttype property from the cluster target
        String depType;
        if(tgtInst != null)
        {
            TargetProperties props = tgtInst.getProperties();            
            depType = props.getValue("DeploymentType");
            // if depType is "StandaloneCoherence", it is not Managed
            isManagedCluster = !depType.equals("StandaloneCoherence");
             	  	                    
        }        
                
        return isManagedCluster;
        
    }
    
  /**
   * True when at least one direct member of the target is a partition cache.
   */
  public static boolean getHasPartitionCaches(String targetName, String targetType) {
    boolean hasPartitionCaches = false;
    Collection<TargetInstance> collTgts = getFilteredMemberTargets(targetName, targetType, "oracle_coherence_cache_partition");
    if ((collTgts != null) && (collTgts.size() > 0)) {
      hasPartitionCaches = true;
    }
    
    return hasPartitionCaches;
  }
  
  public static boolean getIsPartitionUserLogin() {
    return MTUtil.isPartitionUserLogin();
  }
  
  /**
   * Returns null when serviceURL is null or the connection attempt fails. Any Throwable during
   * connect is logged and not rethrown. The caller closes a returned connection with
   * closeMBeanServerConnection.
   */
  public static MBeanServerConnection getMBeanServerConnection(String userName, String password, String serviceURL, String deploymentType) {
      

      
      MBeanServerConnection conn = null;
      
      
      
      // Environment passed to JMXConnectorFactory.connect. The password is added only together
      // with a user name.
      Hashtable loginProperties = new Hashtable();
      
      if (userName != null)
      {
          loginProperties.put("java.naming.security.principal", userName);
          
          if (password != null)
          {
              loginProperties.put("java.naming.security.credentials", password);
          }
      }
      
      // deploymentType must be non-null, because this check runs outside the try. For a value
      // containing "Container", the WebLogic JNDI factory and remote protocol provider package are
      // added so the connector factory can resolve a WebLogic connector.
      if(deploymentType.contains("Container"))
      {
          loginProperties.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
          loginProperties.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
      }
      
      if (serviceURL != null)
      {
          try
          {
              
              
              
              if(s_log.isDebugEnabled()){
              s_log.debug("Service URL="+serviceURL);
              }
              
              JMXServiceURL serviceUrl = new JMXServiceURL(serviceURL);
              JMXConnector jmxConnector = JMXConnectorFactory.connect(serviceUrl, loginProperties);
              conn = jmxConnector.getMBeanServerConnection();
              // The connector is registered only after a successful connect, keyed by identity, so
              // closeMBeanServerConnection finds the connector for this exact connection object.
              // Without this entry the connector could not be closed through this class.
              s_connectors.put(conn, jmxConnector);
              
              
              
          }
          catch (Throwable th)
          {
              String lMsg =
                      "JMX Connection Failed! WLConnection.getMBeanServerConnection Failed - using user provided serviceUrl. Trying by constructinjg servcie url using host,port, protocol";
              s_log.error("Failed to connect", th);
              
          }
      }
      
      
      return conn;
  } 

  /** Closes the connector of a connection from getMBeanServerConnection; null is ignored. */
  public static void closeMBeanServerConnection(MBeanServerConnection conn) {
      // remove both looks up and unregisters the entry. A second close, or a connection not
      // obtained from getMBeanServerConnection, finds nothing and does nothing.
      JMXConnector jmxConnector = s_connectors.remove(conn);
      if (jmxConnector != null)
      {
          try
          {
              jmxConnector.close();
          }
          catch (Exception e)
          {
              // The entry is already removed, so a failed close is only logged and cannot be
              // retried through this method.
              s_log.error("Failed to close the JMX connection", e);
          }
      }
  }
  
}
