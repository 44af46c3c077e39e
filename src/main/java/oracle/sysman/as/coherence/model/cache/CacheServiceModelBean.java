/*
 * Loads the performance and high-availability figures for one cache service into a ServiceInfo
 * that the page reads through getService. On construction, initializeData runs the parent setup,
 * creates an empty ServiceInfo and fills it with collectCacheServiceData. That method reads the
 * service name from the target's properties, queries two metric groups in one batch keyed by that
 * name, copies the first performance row into the ServiceInfo and reduces the status rows to a
 * single HA status. Any exception stops the fill and is only logged, so fields set before it stay
 * in place.
 */
package oracle.sysman.as.coherence.model.cache;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * The Class CacheServiceModelBean.
 */
public class CacheServiceModelBean extends GenericCoherenceModel {

	/** The Constant BEAN_NAME. */
	public static String BEAN_NAME = "pageFlowScope.as_cohcache_service_model";
	
	/** The Constant m_log. */
	private static final LoggerWrapper m_log = new LoggerWrapper(CacheServiceModelBean.class);
	
	/** The service. */
	private ServiceInfo service;
	
	/**
	 * Initialize data.
	 */
	@Override
	@PostConstruct
	public void initializeData() {
		m_log.debug("Entered CacheServiceModelBean class initialization.");
		super.initializeData();
		// The ServiceInfo must exist before collectCacheServiceData runs, because that method only
		// writes into this object; a failed collection leaves it empty rather than null.
		service = new ServiceInfo();
		collectCacheServiceData();
	}
	
	/**
	 * Query to get the attributes for a cacheservice
	 */
	public void collectCacheServiceData() {
		logTimeStamp("CacheServiceModelBean::collectCacheServiceData - START --");
		// Start time for the elapsed milliseconds logged at the end; the timing log runs even when
		// the try block fails.
		Timestamp start = new Timestamp(System.currentTimeMillis());
		
		try {
			TargetInstance target = getTargetInstance();
			TargetProperties prop = target.getProperties();
			// The service name comes from the target's own properties and is used both as the
			// query key and as the name set on the ServiceInfo.
			String serviceName = prop.getValue("ServiceName");
			
			List<Map<String,Object>> cacheServiceData = null;
			List<Map<String,Object>> cacheServiceStatusData = null;
			
			// One key map is shared by both queries, so the performance rows and the status rows
			// are filtered to the same service.
			LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
			keyInfo.put("ServiceName", serviceName);
		    
			
			CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
			String[] metricColumns = {"ServiceName", "AggregateRequestTotalCount", "AggregateRequestPendingCount", "AggregateTaskCount", "AggregateTaskBackLog","AggregateRequestTimeoutCount",
									  "AggregateTaskHungCount","AverageRequestAverageDuration","AverageRequestMaxDuration","StorageEnabledCount","AverageTaskHungDuration",
									  "AggregatePartitionsEndangered", "AggregateThreadCount", "AggregateThreadIdleCount", "AggregateThreadAbandonedCount"}; 
											   
			String[] metricColumns2 = {"ServiceName", "MemberName", "StatusHA"};
									   
			MetricQueryObject cacheServiceDataObj = new MetricQueryObject();
			cacheServiceDataObj.setTargetName(targetName);
			cacheServiceDataObj.setTargetType(targetType);
			cacheServiceDataObj.setMetricGroupName("COH_CACHE_CacheServicePerf");
			// Cache partition targets use their own metric group names, and every other target
			// type uses the COH_CACHE groups; the status query below makes the same switch.
			if(targetType.equals("oracle_coherence_cache_partition")) {
				cacheServiceDataObj.setMetricGroupName("COH_CACHE_PARTITION_CacheServicePerf");
			}
			cacheServiceDataObj.setMetricList(Arrays.asList(metricColumns));
			cacheServiceDataObj.setKeysMap(keyInfo);
    			
			MetricQueryObject cacheServiceStatusObj = new MetricQueryObject();
			cacheServiceStatusObj.setTargetName(targetName);
			cacheServiceStatusObj.setTargetType(targetType);
			cacheServiceStatusObj.setMetricGroupName("COH_CACHE_CacheServiceStatus");
			if(targetType.equals("oracle_coherence_cache_partition")) {
				cacheServiceStatusObj.setMetricGroupName("COH_CACHE_PARTITION_CacheServiceStatus");
			}
			cacheServiceStatusObj.setMetricList(Arrays.asList(metricColumns2));
			cacheServiceStatusObj.setKeysMap(keyInfo);
			
			metUtil.addToMetricInputList(cacheServiceDataObj);
			metUtil.addToMetricInputList(cacheServiceStatusObj);
			// Both queries are registered first and run in one call; getMetricData then reads each
			// result by passing back the same query object.
			metUtil.queryMetrics();
			
			cacheServiceData = metUtil.getMetricData(cacheServiceDataObj);
			cacheServiceStatusData = metUtil.getMetricData(cacheServiceStatusObj);
		    
			// Only the first performance row is used. With no rows the ServiceInfo keeps its
			// defaults, including its name and status, since both are set only inside this block.
			if(cacheServiceData != null && cacheServiceData.size() > 0) {
				Map<String,Object> cacheServiceDataMap = cacheServiceData.get(0);
				service.setName(serviceName);
				// Each metric is copied only if its key is present and its value non-null. Values
				// are parsed through their string form as Float; counts are then truncated with
				// intValue, so "7.9" becomes 7, while hung tasks, pending requests and durations
				// keep the Float. A value that does not parse throws NumberFormatException, which
				// skips all later fields and the status.
				if(cacheServiceDataMap.containsKey("StorageEnabledCount")) {
					if(cacheServiceDataMap.get("StorageEnabledCount") != null)
						service.setStorageEnabledNodes((Float.valueOf((cacheServiceDataMap.get("StorageEnabledCount")).toString()).intValue()));
				}
				if(cacheServiceDataMap.containsKey("AggregateThreadCount")) {
					if(cacheServiceDataMap.get("AggregateThreadCount") != null)
						service.setThreadsAgg(Float.valueOf(cacheServiceDataMap.get("AggregateThreadCount").toString()).intValue());
				}
				if(cacheServiceDataMap.containsKey("AggregateThreadIdleCount")) {
					if(cacheServiceDataMap.get("AggregateThreadIdleCount") != null)
						service.setIdleThreadsAgg(Float.valueOf(cacheServiceDataMap.get("AggregateThreadIdleCount").toString()).intValue());
				}
				if(cacheServiceDataMap.containsKey("AggregateThreadAbandonedCount")) {
					if(cacheServiceDataMap.get("AggregateThreadAbandonedCount") != null)
						service.setAbondonedThreadsAgg(Float.valueOf(cacheServiceDataMap.get("AggregateThreadAbandonedCount").toString()).intValue());
				}
				if(cacheServiceDataMap.containsKey("AggregatePartitionsEndangered")) {
					if(cacheServiceDataMap.get("AggregatePartitionsEndangered") != null)
						service.setPartitionsEndangeredAgg(Float.valueOf(cacheServiceDataMap.get("AggregatePartitionsEndangered").toString()).intValue());
				}
				
				if(cacheServiceDataMap.containsKey("AggregateTaskBackLog")) {
					if(cacheServiceDataMap.get("AggregateTaskBackLog") != null)
						service.setTasksBacklog(Float.valueOf(cacheServiceDataMap.get("AggregateTaskBackLog").toString()).intValue());
				}
				
				if(cacheServiceDataMap.containsKey("AggregateTaskHungCount")) {
					if(cacheServiceDataMap.get("AggregateTaskHungCount") != null)
						service.setHungTasks(Float.valueOf(cacheServiceDataMap.get("AggregateTaskHungCount").toString()));
				}
				
				if(cacheServiceDataMap.containsKey("AggregateRequestPendingCount")) {
					if(cacheServiceDataMap.get("AggregateRequestPendingCount") != null)
						service.setPendingRequestsAgg(Float.valueOf(cacheServiceDataMap.get("AggregateRequestPendingCount").toString()));
				}
			
				if(cacheServiceDataMap.containsKey("AverageRequestAverageDuration")) {
					if(cacheServiceDataMap.get("AverageRequestAverageDuration") != null)
						service.setRequestDurationAvg(Float.valueOf(cacheServiceDataMap.get("AverageRequestAverageDuration").toString()));
				}
				
				if(cacheServiceDataMap.containsKey("AverageRequestMaxDuration")) {
					if(cacheServiceDataMap.get("AverageRequestMaxDuration") != null)
						service.setMaxRequestDuration(Float.valueOf(cacheServiceDataMap.get("AverageRequestMaxDuration").toString()));
				}
				
				
				// SITE-SAFE is the result when there are no status rows or none holds a recognised
				// value; unrecognised or null StatusHA values never change it. For rows NODE-SAFE
				// then MACHINE-SAFE the result is MACHINE-SAFE; for NODE-SAFE, ENDANGERED,
				// SITE-SAFE it is ENDANGERED.
				String status = "SITE-SAFE";
				
				// An ENDANGERED member ends the scan; otherwise the last known HA status is kept
				if(cacheServiceStatusData != null && cacheServiceStatusData.size() > 0) {
					Iterator<Map<String,Object>> itr = cacheServiceStatusData.iterator();
					while(itr.hasNext()) {
						Map<String, Object> data = itr.next();
						String statusHA = (String)data.get("StatusHA");
						if("ENDANGERED".equals(statusHA)) {
							status=statusHA;
							break;
						}
						else if("NODE-SAFE".equals(statusHA)) {
							status=statusHA;
						} else if("MACHINE-SAFE".equals(statusHA)) {
							status=statusHA;
						} else if("RACK-SAFE".equals(statusHA)) {
							status=statusHA;
						} else if("SITE-SAFE".equals(statusHA)) {
							status=statusHA;
						}
					}
				}
				
				service.setStatus(status);
			}
		} catch (Exception e) {
			// Errors are logged, not rethrown, so the page still renders with whatever was filled
			// before the failure.
			m_log.error("Exception in executing data to be collected for service ",
						  e);
		}
	    
		// The logged difference is wall-clock milliseconds from the start of collection, including
		// the metric query.
		Timestamp end = new Timestamp(System.currentTimeMillis());
		long diff = end.getTime()-start.getTime();
		logTimeStamp("RTCacheBO::getCacheSummaryBean - END --"+"Time Difference: "+diff);	
	}

	/**
	 * Method to set the service object
	 * 
	 * @param service the service to set
	 */
	public void setService(ServiceInfo service) {
		this.service = service;
	}

	/**
	 * Method to get the service object
	 * 
	 * @return the service
	 */
	public ServiceInfo getService() {
		return service;
	}
}
