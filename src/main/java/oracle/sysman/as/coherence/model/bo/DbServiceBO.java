/*
 * Builds the service summary and the service top-chart data for a Coherence target from the
 * repository, handing queries to ServiceDAO and to helpers inherited from DbGenericBO. For a top
 * chart it finds the caches or nodes tied to the service, resolves the metric definition from one
 * of them, ranks values by reading the repository tables from coarsest to finest, and then adds a
 * display name, sort order, target name and type to each result row. m_duration is set in
 * getServiceTopChartsBean before fetchTopMetricsForService reads it.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.dao.ServiceDAO;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.service.ServiceQueryBean;
import oracle.sysman.as.coherence.model.service.ServiceSummaryBean;
import oracle.sysman.as.coherence.model.service.ServiceTopChartBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;
import oracle.sysman.ias.util.MetricInfoMany;

public class DbServiceBO extends DbGenericBO implements IServiceBO {

	private TargetInstance target = null;
	private static final LoggerWrapper m_log = new LoggerWrapper(
			DbServiceBO.class);

	/**
	 * Copies the target's name and type into the inherited fields that the DAO queries use, so
	 * target must not be null.
	 */
	public DbServiceBO(TargetInstance target) {

		super();
		this.target = target;
		this.targetName = target.getName();
		this.targetType = target.getType();
	}

	/**
	 * Node details are filled first; if the cache lookup throws SQLException it is only logged,
	 * and the bean is returned with the name and node details alone.
	 */
	public ServiceSummaryBean getServiceSummaryBean(
			ServiceQueryBean serviceQueryBean) {
		ServiceSummaryBean serviceSummaryBean  = new ServiceSummaryBean();
		String serviceName = serviceQueryBean.getServiceName();
		String target = serviceQueryBean.getTargetName();
		serviceSummaryBean.setServiceName(serviceName);
		ServiceDAO dataModel = new ServiceDAO();
		dataModel.getNodeDetailsForServiceHome(serviceSummaryBean, target);
		try {
			dataModel.getCachesAssociatedToService(serviceSummaryBean, target);
		} catch (SQLException e) {
			m_log.error("SQL Exception: getCachesAssociatedToService ", e);
		}
		return serviceSummaryBean;
	}

	@Override
	public ServiceTopChartBean getServiceTopChartsBean(
			final CoherenceHomeQueryBean coherenceHomeQueryBean) {
		// The DAO is scoped to this BO's target, not to the target name in the query bean.
		ServiceDAO dataModel = new ServiceDAO();
		dataModel.setTargetName(this.targetName);
		dataModel.setTargetType(this.targetType);
		String reqTgtType = coherenceHomeQueryBean.getReqTargetType();
		int topHowMany = coherenceHomeQueryBean.getTopHowMany();
		MetricInfoBean[] metricInfoBean = null;
		String sortOrder = coherenceHomeQueryBean.getSortOrder();
		String serviceName = coherenceHomeQueryBean.getServiceName();
		// Association name passed to the ranking query in the cache branch only.
		String cacheAssoc = "application_contains";
		// Filled in by the fetch helpers with the ranked entities; later used to build the cache
		// display-name map.
		TreeSet<String> topEntities = new TreeSet<String>();
		String[][] metricPairs = new String[1][];
		metricPairs[0] = new String[2];

		//Get the associated metrics for the charts
		String metricName = coherenceHomeQueryBean.getMetricList().get(0);
		String metricGroup = coherenceHomeQueryBean.getMetricGroupName();
		metricPairs[0][0] = metricGroup;
		metricPairs[0][1] = metricName;
		// Inherited field; fetchTopMetricsForService copies it into its own DAO, so it must be set
		// before that call.
		m_duration = coherenceHomeQueryBean.getDuration();
		Map perfDataMap = null;
		ServiceTopChartBean serviceTopChartsBean = new ServiceTopChartBean();
		Map displayNameMap =null;
		try {
			OracleConnection conn = getConnection();
			// Any other requested type leaves perfDataMap null, and the returned bean then carries
			// a null map.
			if (reqTgtType.equals("oracle_coherence_cache")) {
				HashMap<String, String> caches = dataModel
						.getCachesAssociatedToServiceForBarGraph(targetName,
								serviceName);
				String cacheName ="";
				// Only one cache is used to resolve the metric definition, and HashMap order does
				// not fix which one.
				if ((caches != null) && (caches.size() > 0)){
					Iterator keyIter = caches.keySet().iterator();
					if(keyIter.hasNext()){
						cacheName = caches.get(keyIter.next());
					}
					MetricInfoMany manyBeans = getMetricInfoBeans(cacheName,reqTgtType, metricPairs);
					metricInfoBean = new MetricInfoBean[]{
							manyBeans.fetchBean(metricPairs[0])};
					Object[] objs  = caches.keySet().toArray();
					// Map keys become the GUID list; its length is the count that
					// fetchTopMetricsForService tries to fill.
					String[] targetGuids = Arrays.copyOf(objs, objs.length, String[].class);
					perfDataMap = fetchTopMetricsForService(metricInfoBean[0],topEntities,null,targetGuids,topHowMany,targetName,targetType,cacheAssoc,serviceName);
					Map compKeyMap = new HashMap();
					displayNameMap = getCacheDisplayNameMap(topEntities, compKeyMap, conn);
				}
			}
			else if (reqTgtType.equals("oracle_coherence_node")) {
				TreeMap<String,NodeConfigModel> nodeMap = dataModel.getNodeDetailsForServiceBarGraph(targetName, serviceName);
				String nodeName ="";
				// TreeMap iterates in key order, so the node with the smallest key supplies the
				// metric definition.
				if ((nodeMap != null) && (nodeMap.size() > 0)){
					Iterator<String> nodeIter = nodeMap.keySet().iterator();
					if(nodeIter.hasNext()){
						nodeName = nodeMap.get(nodeIter.next()).getCmTargetName();
					}
					MetricInfoMany manyBeans = getMetricInfoBeans(nodeName,reqTgtType, metricPairs);
					metricInfoBean = new MetricInfoBean[]{
							manyBeans.fetchBean(metricPairs[0])};
					Object[] objs  = nodeMap.keySet().toArray();
					String[] targetGuids = Arrays.copyOf(objs, objs.length, String[].class);
					perfDataMap = fetchTopMetrics(metricInfoBean[0],topEntities,targetGuids,topHowMany,targetName);
					displayNameMap = getNodeDisplayNameMap(nodeMap, true); 
				}
			}
			// Rows are changed in place. A metric key missing from displayNameMap throws inside
			// the loop; the catch logs it, and rows after that one stay without display fields.
			if(perfDataMap != null && perfDataMap.size() > 0 ){
				Iterator itr = perfDataMap.keySet().iterator();
				while(itr.hasNext()){
					String perfKey = (String)itr.next();
					Map map = (Map)perfDataMap.get(perfKey);
					String metricKey = (String)map.get("Key");
					Map targetMap = (Map)displayNameMap.get(metricKey);
					String displayName = (String)targetMap.get("DisplayName");	
					map.put("DisplayName", displayName);
					map.put("SortOrder", sortOrder);
					String targetName = (String)targetMap.get("TargetName");
					String targetType = (String)targetMap.get("TargetType");
					map.put("TargetName", targetName);
					map.put("TargetType", targetType);
				}
			}
		} catch (Exception e) {
			m_log.error("CoherenceServiceModelBean::collectTopMetricsForTarget Error", e);
		}

		// Set even after an exception, so the caller may get null or partly filled data.
		serviceTopChartsBean.setPerformanceDataMap(perfDataMap);
		return serviceTopChartsBean;

	}

	/**
	 * Returns an empty map when infoBean is null or the duration is -1. Otherwise it reads daily,
	 * then hourly, then latest values, and stops once the result holds at least as many rows as
	 * there are GUIDs.
	 */
	private TreeMap fetchTopMetricsForService(final MetricInfoBean infoBean, TreeSet<String> topEntities, final String[] rowKeys,
			final String[] targetGuids, final int topHowMany, final String cohTargetName, final String cohTargetType, final String association,final String serviceName) throws Exception {
		logTimeStamp("start fetchtopmetrics");
		if(infoBean == null)
		{
			echo("Metric is not defined. Infobean is null");
			return new TreeMap();
		}
		ServiceDAO dataModel = new ServiceDAO();
		dataModel.setDuration(m_duration);
		dataModel.setTargetName(cohTargetName);
		TreeMap topMetrics = null;
		int duration = dataModel.getDuration();
		OracleConnection conn = getConnection();
		if(duration != -1)
		{
			String tables[] = {
					"gc_metric_values_daily", "gc_metric_values_hourly", "gc_metric_values_latest"
			};
			// Example: duration 1 starts at index 2 (latest only), while duration 7 starts at
			// daily; if daily yields 3 rows for 5 GUIDs, hourly is tried next.
			int start = duration <= 1 ? 2 : 0;
			float dur = dataModel.whichDuration(duration);
			// Move on to the next table until every target has data or all tables are tried
			for(; (topMetrics == null || topMetrics.size() < targetGuids.length) && start < 3;start++)
			{
				// Cleared so that entities ranked from an earlier table do not mix with those from
				// this one.
				topEntities.clear();
				// Ranking and the averaged values both read tables[start].
				dataModel.findTopEntitiesForService(infoBean, conn, rowKeys, topHowMany, dur, tables[start], topEntities, cohTargetName, cohTargetType, association,serviceName);
				topMetrics = dataModel.fetchTopMetricsForWithAvg(infoBean, conn, topEntities, targetGuids, dur, tables[start]);
			}

		}
		// Covers a duration of -1, where the loop never runs, and a DAO that returns null.
		if(topMetrics == null)
			topMetrics = new TreeMap();
		logTimeStamp("end fetchtopmetrics");
		return topMetrics;
	}



}
