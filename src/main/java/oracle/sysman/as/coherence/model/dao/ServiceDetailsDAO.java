/*
 * Reads configuration and current metric values for Coherence services from the monitoring
 * repository and returns them as model objects. There are four SQL methods. Each binds one query,
 * maps every row to a ServiceConfigModel through initServiceConfigModel, and groups the rows into
 * lists keyed by service name. Two metric methods ask a MetricBatchProvider for a report group and
 * a performance group in one batch. They then merge the rows of both groups into one ServiceInfo
 * per service name. The class keeps no state of its own, and every call builds and returns new
 * collections.
 */
package oracle.sysman.as.coherence.model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

public class ServiceDetailsDAO extends GenericDAO {

	/**
	 * Reaches config rows through an association from a source target: the source is matched by
	 * type and name, and its associated destination targets supply the rows. It joins each row to
	 * its node mapping and to the latest string value of StatusHA from the service report group
	 * for the same target and service. Placeholders in order are source target type, association
	 * type and source target name.
	 */
	private static final String	SERVICECONFIG_BASEDON_TARGETNAME	=
	"select map.node_id as NODE_ID2, map.member_name as member_name, ecm.*, gcm.value AS StatusStr"
			+ " from cm$emas_coh_service_config_ecm ecm, GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm "
			+ " where a.source_me_guid=srctarget.target_guid and a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid"
			+ " and srctarget.target_type= ? and a.assoc_type= ? and srctarget.target_name = ? and ecm.cm_target_name = map.target_name"
			+ " and ecm.cm_target_name = gcm.ENTITY_NAME and ecm.SERVICENAME = gcm.KEY_PART_1 and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport'"
			+ " and gcm.METRIC_COLUMN_NAME = 'StatusHA'";

	/**
	 * Same joins as the query above, with a fourth placeholder that limits rows to one service
	 * name.
	 */
	private static final String	SERVICECONFIG_BASEDON_TARGETNAME_AND_SERVICENAME	=
	"select map.node_id as NODE_ID2, map.member_name as member_name, ecm.*, gcm.value AS StatusStr"
			+ " from cm$emas_coh_service_config_ecm ecm, GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm "
			+ " where a.source_me_guid=srctarget.target_guid and a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid"
			+ " and srctarget.target_type= ? and a.assoc_type= ? and srctarget.target_name = ? and ecm.cm_target_name = map.target_name"
			+ " and ecm.cm_target_name = gcm.ENTITY_NAME and ecm.SERVICENAME = gcm.KEY_PART_1 and ecm.servicename = ? and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport'"
			+ " and gcm.METRIC_COLUMN_NAME = 'StatusHA'";

	/**
	 * Reads config rows of a node target directly, with no association join, and still joins the
	 * node mapping and latest StatusHA value. Placeholders are the config target type, then the
	 * target name.
	 */
	private static final String	SERVICECONFIG_BASEDON_NODETARGET					= "select map.node_id as NODE_ID2, map.member_name as member_name, ecm.*, gcm.value AS StatusStr from cm$emas_coh_service_config_ecm ecm, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm "
																															+ " where ecm.cm_target_type = ? and ecm.cm_target_name = ? and ecm.cm_target_name = map.target_name"
																															+ " and ecm.cm_target_name = gcm.ENTITY_NAME and ecm.SERVICENAME = gcm.KEY_PART_1 and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport'"
																															+ " and gcm.METRIC_COLUMN_NAME = 'StatusHA'";

	/**
	 * Node-target query as above, with a third placeholder that limits rows to one service name.
	 */
	private static final String	SERVICECONFIG_BASEDON_NODETARGET_AND_SERVICENAME	= "select map.node_id as NODE_ID2, map.member_name as member_name, ecm.*, gcm.value AS StatusStr from cm$emas_coh_service_config_ecm ecm, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm "
																															+ " where ecm.cm_target_type = ? and ecm.cm_target_name = ? and ecm.cm_target_name = map.target_name"
																															+ " and ecm.cm_target_name = gcm.ENTITY_NAME and ecm.SERVICENAME = gcm.KEY_PART_1 and ecm.servicename = ? and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport'"
																															+ " and gcm.METRIC_COLUMN_NAME = 'StatusHA'";

	/**
	 * Returns every service reachable from the given source target, each with one model per joined
	 * row. A service name repeats when several associated targets or mapping rows match. If no row
	 * matches, the result is an empty map, not null.
	 */
	public Map<String, List<ServiceConfigModel>> getServiceConfigBasedOnTargetName(
			String targetName, String targetType, String association) throws SQLException {

		Map<String, List<ServiceConfigModel>> serviceMap =
				new HashMap<String, List<ServiceConfigModel>>();
		PreparedStatement ps = null;
		ResultSet result = null;
		OracleConnection conn = getConnection();
		try {
			// Bind order follows the placeholders in the SQL, not the parameter order of this
			// method, so targetType goes first and targetName third.
			ps = conn.prepareStatement(SERVICECONFIG_BASEDON_TARGETNAME);
			ps.setString(1, targetType);
			ps.setString(2, association);
			ps.setString(3, targetName);
			result = ps.executeQuery();
			while (result.next()) {
				String serviceName = result.getString("SERVICENAME");
				// The first row for a service name creates its list, and later rows with that name
				// are appended to it. Rows therefore keep the order the query returned them in
				// within each list.
				if (serviceMap != null && !serviceMap.containsKey(serviceName)) {
					List<ServiceConfigModel> svcConfigList = new ArrayList<ServiceConfigModel>();
					serviceMap.put(serviceName, svcConfigList);
				}
				ServiceConfigModel svcConfig = new ServiceConfigModel();
				initServiceConfigModel(svcConfig, result);
				// This runs after initServiceConfigModel and replaces the STATUSHA config column
				// with the latest StatusHA metric value. Swapping the two lines would let the
				// config column win.
				svcConfig.setStatusHA(result.getString("StatusStr"));
				List<ServiceConfigModel> svcConfigList = serviceMap.get(serviceName);
				svcConfigList.add(svcConfig);

			}
		}
		finally {
			// Closes the statement and result set even when a bind, fetch or mapping step throws;
			// the SQLException still propagates to the caller.
			JDBCUtil.close(ps, result);
		}
		return serviceMap;
	}

	/**
	 * Same grouping as getServiceConfigBasedOnTargetName for a single service. At most one key
	 * results, and it holds the service name as stored in the row.
	 */
	public Map<String, List<ServiceConfigModel>> getServiceConfigBasedOnTargetNameAndService(
			String targetName, String targetType, String association, String service)
			throws SQLException {

		Map<String, List<ServiceConfigModel>> serviceMap =
				new HashMap<String, List<ServiceConfigModel>>();
		PreparedStatement ps = null;
		ResultSet result = null;
		OracleConnection conn = getConnection();
		try {
			// Placeholders 1 to 3 match the target-name query, and the service filter is bound
			// last as placeholder 4.
			ps = conn.prepareStatement(SERVICECONFIG_BASEDON_TARGETNAME_AND_SERVICENAME);
			ps.setString(1, targetType);
			ps.setString(2, association);
			ps.setString(3, targetName);
			ps.setString(4, service);
			result = ps.executeQuery();
			while (result.next()) {
				String serviceName = result.getString("SERVICENAME");
				if (serviceMap != null && !serviceMap.containsKey(serviceName)) {
					List<ServiceConfigModel> svcConfigList = new ArrayList<ServiceConfigModel>();
					serviceMap.put(serviceName, svcConfigList);
				}
				ServiceConfigModel svcConfig = new ServiceConfigModel();
				initServiceConfigModel(svcConfig, result);
				svcConfig.setStatusHA(result.getString("StatusStr"));
				List<ServiceConfigModel> svcConfigList = serviceMap.get(serviceName);
				svcConfigList.add(svcConfig);

			}
		}
		finally {
			JDBCUtil.close(ps, result);
		}
		return serviceMap;
	}

	/**
	 * Groups the config rows of one node target by service name. The target type is fixed, so
	 * callers pass only the node target name.
	 */
	public Map<String, List<ServiceConfigModel>> getServiceConfigBasedOnNodeTargetName(
			String targetName) throws SQLException {

		Map<String, List<ServiceConfigModel>> serviceMap =
				new HashMap<String, List<ServiceConfigModel>>();
		PreparedStatement ps = null;
		ResultSet result = null;
		OracleConnection conn = getConnection();
		try {
			ps = conn.prepareStatement(SERVICECONFIG_BASEDON_NODETARGET);
			// The config target type is bound as a literal, so only rows whose cm_target_type
			// equals this string are read.
			ps.setString(1, "oracle_coherence_node");
			ps.setString(2, targetName);
			result = ps.executeQuery();
			while (result.next()) {
				String serviceName = result.getString("SERVICENAME");
				if (serviceMap != null && !serviceMap.containsKey(serviceName)) {
					List<ServiceConfigModel> svcConfigList = new ArrayList<ServiceConfigModel>();
					serviceMap.put(serviceName, svcConfigList);
				}
				ServiceConfigModel svcConfig = new ServiceConfigModel();
				initServiceConfigModel(svcConfig, result);
				svcConfig.setStatusHA(result.getString("StatusStr"));
				List<ServiceConfigModel> svcConfigList = serviceMap.get(serviceName);
				svcConfigList.add(svcConfig);

			}
		}
		finally {
			JDBCUtil.close(ps, result);
		}
		return serviceMap;
	}

	/**
	 * Node-target variant limited to one service. The result has at most one key, and that key's
	 * list holds one model per matching row.
	 */
	public Map<String, List<ServiceConfigModel>> getServiceConfigBasedOnNodeTargetNameAndService(
			String targetName, String service) throws SQLException {

		Map<String, List<ServiceConfigModel>> serviceMap =
				new HashMap<String, List<ServiceConfigModel>>();
		PreparedStatement ps = null;
		ResultSet result = null;
		OracleConnection conn = getConnection();
		try {
			ps = conn.prepareStatement(SERVICECONFIG_BASEDON_NODETARGET_AND_SERVICENAME);
			// Binds the fixed node type, then the node name, then the service, in placeholder
			// order.
			ps.setString(1, "oracle_coherence_node");
			ps.setString(2, targetName);
			ps.setString(3, service);
			result = ps.executeQuery();
			while (result.next()) {
				String serviceName = result.getString("SERVICENAME");
				if (serviceMap != null && !serviceMap.containsKey(serviceName)) {
					List<ServiceConfigModel> svcConfigList = new ArrayList<ServiceConfigModel>();
					serviceMap.put(serviceName, svcConfigList);
				}
				ServiceConfigModel svcConfig = new ServiceConfigModel();
				initServiceConfigModel(svcConfig, result);
				svcConfig.setStatusHA(result.getString("StatusStr"));
				List<ServiceConfigModel> svcConfigList = serviceMap.get(serviceName);
				svcConfigList.add(svcConfig);

			}
		}
		finally {
			JDBCUtil.close(ps, result);
		}
		return serviceMap;
	}

	/**
	 * Copies one result-set row into the model. It reads NODE_ID2 and MEMBER_NAME from the node
	 * mapping aliases, and the remaining columns come from ecm.* of the config table. Numeric
	 * columns read through getDouble, so a SQL NULL arrives as 0.0. The method leaves the cursor
	 * where it is; the caller's loop advances it.
	 */
	private void initServiceConfigModel(ServiceConfigModel model, ResultSet result)
			throws SQLException {
		// Base fields are filled first through the inherited initBaseModel, then the
		// service-specific columns are set on top.
		initBaseModel(model, result);
		model.setServiceName(result.getString("SERVICENAME"));
		model.setNodeId(result.getString("NODE_ID2"));
		model.setNodeMemberName(result.getString("MEMBER_NAME"));
		model.setPartitionsAll(result.getDouble("PARTITIONSALL"));
		model.setRequestTimeoutMillis(result.getDouble("REQUESTTIMEOUTMILLIS"));
		model.setStorageEnabled(result.getString("STORAGEENABLED"));
		model.setTaskHundThresholdMillis(result.getDouble("TASKHUNGTHRESHOLDMILLIS"));
		model.setTaskTimeoutMillis(result.getDouble("TASKTIMEOUTMILLIS"));
		model.setThreadCount(result.getDouble("THREADCOUNT"));
		model.setServiceType(result.getString("SERVICETYPE"));
		// Each caller replaces this value with StatusStr right after this method returns.
		model.setStatusHA(result.getString("STATUSHA"));
		model.setQuorumStatus(result.getString("QUORUMSTATUS"));
	}

	/**
	 * Builds a ServiceInfo per service name for the given target from two aggregate metric groups.
	 * Report rows come first and create entries. Performance rows then add thread and partition
	 * counts to those entries, or create new ones. A service found in neither group is absent, and
	 * an empty result gives an empty list.
	 */
	public List<ServiceInfo> getServiceDetails(String targetName, String targetType,
			String serviceName) {
		// Both query inputs share this one key map, so both groups are filtered to the same Name.
		LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
		keyInfo.put("Name", serviceName);
		List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
		MetricQueryInput serviceMetricInput1 =
				new MetricQueryInput("COH_ServiceReportAgg",
						Arrays.asList(CoherenceMetricNameConstants.SERVICE_REPORT_AGG_METRIC_COLS), keyInfo);
		MetricQueryInput serviceMetricInput2 =
				new MetricQueryInput("COH_ServicePerfAgg",
						Arrays.asList(CoherenceMetricNameConstants.SERVICE_PERF_AGG_METRIC_COLS), keyInfo);

		serviceMetricInput1.addTarget(targetName, targetType);
		serviceMetricInput2.addTarget(targetName, targetType);
		metricQueryInputList.add(serviceMetricInput1);
		metricQueryInputList.add(serviceMetricInput2);
		// One batch provider runs both inputs together for the current repository duration, and
		// queryMetrics must run before getMetricRows can return rows.
		MetricBatchProvider batchProvider =
				MetricUtil.getMetricBatchProvider(MetricUtil.Duration.CURRENT_REPO_MAS, metricQueryInputList);
		batchProvider.queryMetrics();
		// Keyed by the Name column of each row, so a later report row with the same name replaces
		// the earlier ServiceInfo.
		Map<String, ServiceInfo> serviceMap = new HashMap<String, ServiceInfo>();

		List<Map<String, Object>> serviceReportMetric =
				batchProvider.getMetricRows("COH_ServiceReportAgg",
						targetName, targetType);
		if (serviceReportMetric != null && serviceReportMetric.size() > 0) {
			for (int i = 0; i < serviceReportMetric.size(); i++) {
				ServiceInfo sInfo = new ServiceInfo();
				// Each row must be a HashMap holding Float values; any other map or number type
				// fails this cast or the Float casts below with ClassCastException.
				HashMap metrics = (HashMap) serviceReportMetric.get(i);
				String name = (String) metrics.get("Name");
				sInfo.setName(name);
				// Missing or null metric values leave the ServiceInfo field untouched, so the
				// field keeps whatever default ServiceInfo gives it.
				if (metrics.containsKey("TaskBacklog") && metrics.get("TaskBacklog") != null) {
					sInfo.setTasksBacklog((Float) metrics.get("TaskBacklog"));
				}
				if (metrics.containsKey("TaskHungCount") && metrics.get("TaskHungCount") != null) {
					sInfo.setHungTasks((Float) metrics.get("TaskHungCount"));
				}
				if (metrics.containsKey("RequestPendingCount")
						&& metrics.get("RequestPendingCount") != null) {
					sInfo.setPendingRequestsAgg((Float) metrics.get("RequestPendingCount"));
				}
				if (metrics.containsKey("RequestAverageDuration")
						&& metrics.get("RequestAverageDuration") != null) {
					sInfo.setRequestDurationAvg((Float) metrics.get("RequestAverageDuration"));
				}
				if (metrics.containsKey("TaskHungDuration") && metrics.get("TaskHungDuration") != null) {
					sInfo.setMaxHungTaskDuration((Float) metrics.get("TaskHungDuration"));
				}
				if (metrics.containsKey("RequestMaxDuration")
						&& metrics.get("RequestMaxDuration") != null) {
					sInfo.setMaxRequestDuration((Float) metrics.get("RequestMaxDuration"));
				}
				if (metrics.containsKey("RequestPendingDuration")
						&& metrics.get("RequestPendingDuration") != null) {
					sInfo.setMaxPendingRequestsTime((Float) metrics.get("RequestPendingDuration"));
				}
				if (metrics.containsKey("RequestTimeoutCountDelta")
						&& metrics.get("RequestTimeoutCountDelta") != null) {
					sInfo.setTimedOutRequestsPerMin((Float) metrics.get("RequestTimeoutCountDelta"));
				}
				if (metrics.containsKey("RequestTotalCountDelta")
						&& metrics.get("RequestTotalCountDelta") != null) {
					// In this aggregate variant the total count delta goes to setRequestsPerMin;
					// the node variant uses setRequestsPerMinAgg.
					sInfo.setRequestsPerMin((Float) metrics.get("RequestTotalCountDelta"));
				}
				if (metrics.containsKey("TaskTimeoutCountDelta")
						&& metrics.get("TaskTimeoutCountDelta") != null) {
					sInfo.setTimeoutTaskPerMinAgg((Float) metrics.get("TaskTimeoutCountDelta"));
				}
				if (metrics.containsKey("TaskHungDuration") && metrics.get("TaskHungDuration") != null) {
					sInfo.setMaxHungTaskDuration((Float) metrics.get("TaskHungDuration"));
				}
				if (metrics.containsKey("TaskAverageDuration")
						&& metrics.get("TaskAverageDuration") != null) {
					sInfo.setTaskDurationAvg((Float) metrics.get("TaskAverageDuration"));
				}
				if (metrics.containsKey("TaskMaxBacklog") && metrics.get("TaskMaxBacklog") != null) {
					sInfo.setMaxTaskBacklog((Float) metrics.get("TaskMaxBacklog"));
				}
				if (metrics.containsKey("TaskCountDelta") && metrics.get("TaskCountDelta") != null) {
					sInfo.setTasksExecutedPerMin((Float) metrics.get("TaskCountDelta"));
				}

				serviceMap.put(name, sInfo);

			}
		}

		// Performance rows are read only after all report rows are stored, so a matching name
		// finds and extends the report entry instead of creating a second one.
		List<Map<String, Object>> servicePerfMetric =
				batchProvider.getMetricRows("COH_ServicePerfAgg",
						targetName, targetType);
		if (servicePerfMetric != null && servicePerfMetric.size() > 0) {
			for (int i = 0; i < servicePerfMetric.size(); i++) {
				HashMap metrics = (HashMap) servicePerfMetric.get(i);
				String name = (String) metrics.get("Name");
				ServiceInfo sInfo = serviceMap.get(name);
				// A service with only a performance row gets a new entry named from the row's
				// Name.
				if (sInfo == null) {
					sInfo = new ServiceInfo();
					sInfo.setName(name);
					serviceMap.put(name, sInfo);
				}

				if (metrics.containsKey("ThreadCount") && metrics.get("ThreadCount") != null) {
					// The Float is truncated toward zero, so a value of 3.7 threads becomes 3.
					sInfo.setThreadsAgg(((Float) metrics.get("ThreadCount")).intValue());
				}
				if (metrics.containsKey("ThreadIdleCount") && metrics.get("ThreadIdleCount") != null) {
					sInfo.setIdleThreadsAgg(((Float) metrics.get("ThreadIdleCount")).intValue());
				}
				if (metrics.containsKey("PartitionsEndangered")
						&& metrics.get("PartitionsEndangered") != null) {
					sInfo.setPartitionsEndangeredAgg(((Float) metrics.get("PartitionsEndangered")).intValue());
				}
				if (metrics.containsKey("PartitionsUnbalanced")
						&& metrics.get("PartitionsUnbalanced") != null) {
					sInfo.setPartitionsUnbalancedAgg(((Float) metrics.get("PartitionsUnbalanced")).intValue());
				}
				if (metrics.containsKey("PartitionsVulnerable")
						&& metrics.get("PartitionsVulnerable") != null) {
					sInfo.setPartitionsVulenarableAgg(((Float) metrics.get("PartitionsVulnerable")).intValue());
				}
				if (metrics.containsKey("ThreadAverageActiveCount")
						&& metrics.get("ThreadAverageActiveCount") != null) {
					// The average active count is truncated to an int as well, so 0.6 becomes 0.
					sInfo.setActiveThreadsAvg(((Float) metrics.get("ThreadAverageActiveCount")).intValue());
				}

			}
		}
		// The list is built from HashMap values, so the order of services is unspecified and may
		// differ from the row order.
		return new ArrayList(serviceMap.values());
	}

	/**
	 * Node-level counterpart of getServiceDetails. It takes the node report and node performance
	 * detail groups and merges them by Name in the same two passes.
	 */
	public List<ServiceInfo> getServiceDetailsForNode(String targetName, String targetType,
			String serviceName) {
		// As in getServiceDetails, one shared key map filters both metric groups to the requested
		// service name.
		LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
		keyInfo.put("Name", serviceName);
		List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
		// The node groups use their own column lists, SERVICE_REPORT_METRIC_COLS and
		// SERVICE_PERF_METRIC_COLS, instead of the aggregate ones.
		MetricQueryInput serviceMetricInput1 =
				new MetricQueryInput("COH_NODE_ServiceReport", Arrays.asList(CoherenceMetricNameConstants.SERVICE_REPORT_METRIC_COLS), keyInfo);
		MetricQueryInput serviceMetricInput2 =
				new MetricQueryInput("COH_NODE_ServicePerfDetails", Arrays.asList(CoherenceMetricNameConstants.SERVICE_PERF_METRIC_COLS), keyInfo);

		serviceMetricInput1.addTarget(targetName, targetType);
		serviceMetricInput2.addTarget(targetName, targetType);
		metricQueryInputList.add(serviceMetricInput1);
		metricQueryInputList.add(serviceMetricInput2);
		// Both node inputs are queried in one batch, and rows are read only after queryMetrics
		// returns.
		MetricBatchProvider batchProvider =
				MetricUtil.getMetricBatchProvider(MetricUtil.Duration.CURRENT_REPO_MAS, metricQueryInputList);
		batchProvider.queryMetrics();
		Map<String, ServiceInfo> serviceMap = new HashMap<String, ServiceInfo>();

		List<Map<String, Object>> serviceReportMetric =
				batchProvider.getMetricRows("COH_NODE_ServiceReport",
						targetName, targetType);
		if (serviceReportMetric != null && serviceReportMetric.size() > 0) {
			for (int i = 0; i < serviceReportMetric.size(); i++) {
				ServiceInfo sInfo = new ServiceInfo();
				// The same HashMap and Float cast rules apply as in the aggregate method.
				HashMap metrics = (HashMap) serviceReportMetric.get(i);
				String name = (String) metrics.get("Name");
				sInfo.setName(name);
				if (metrics.containsKey("TaskBacklog") && metrics.get("TaskBacklog") != null) {
					sInfo.setTasksBacklog((Float) metrics.get("TaskBacklog"));
				}
				if (metrics.containsKey("TaskHungCount") && metrics.get("TaskHungCount") != null) {
					sInfo.setHungTasks((Float) metrics.get("TaskHungCount"));
				}
				if (metrics.containsKey("RequestPendingCount")
						&& metrics.get("RequestPendingCount") != null) {
					sInfo.setPendingRequestsAgg((Float) metrics.get("RequestPendingCount"));
				}
				if (metrics.containsKey("RequestAverageDuration")
						&& metrics.get("RequestAverageDuration") != null) {
					sInfo.setRequestDurationAvg((Float) metrics.get("RequestAverageDuration"));
				}
				if (metrics.containsKey("TaskHungDuration") && metrics.get("TaskHungDuration") != null) {
					sInfo.setMaxHungTaskDuration((Float) metrics.get("TaskHungDuration"));
				}
				if (metrics.containsKey("RequestMaxDuration")
						&& metrics.get("RequestMaxDuration") != null) {
					sInfo.setMaxRequestDuration((Float) metrics.get("RequestMaxDuration"));
				}
				if (metrics.containsKey("RequestPendingDuration")
						&& metrics.get("RequestPendingDuration") != null) {
					sInfo.setMaxPendingRequestsTime((Float) metrics.get("RequestPendingDuration"));
				}
				if (metrics.containsKey("RequestTimeoutCountDelta")
						&& metrics.get("RequestTimeoutCountDelta") != null) {
					sInfo.setTimedOutRequestsPerMin((Float) metrics.get("RequestTimeoutCountDelta"));
				}
				if (metrics.containsKey("RequestTotalCountDelta")
						&& metrics.get("RequestTotalCountDelta") != null) {
					// Unlike the aggregate method, the request count delta is stored through
					// setRequestsPerMinAgg here.
					sInfo.setRequestsPerMinAgg((Float) metrics.get("RequestTotalCountDelta"));
				}
				if (metrics.containsKey("TaskTimeoutCountDelta")
						&& metrics.get("TaskTimeoutCountDelta") != null) {
					sInfo.setTimeoutTaskPerMinAgg((Float) metrics.get("TaskTimeoutCountDelta"));
				}
				if (metrics.containsKey("TaskAverageDuration")
						&& metrics.get("TaskAverageDuration") != null) {
					sInfo.setTaskDurationAvg((Float) metrics.get("TaskAverageDuration"));
				}
				if (metrics.containsKey("TaskMaxBacklog") && metrics.get("TaskMaxBacklog") != null) {
					sInfo.setMaxTaskBacklog((Float) metrics.get("TaskMaxBacklog"));
				}
				if (metrics.containsKey("TaskCountDelta") && metrics.get("TaskCountDelta") != null) {
					sInfo.setTasksExecutedPerMin((Float) metrics.get("TaskCountDelta"));
				}

				// A duplicate Name among report rows overwrites the earlier entry, so the last
				// such row wins.
				serviceMap.put(name, sInfo);
			}
		}
		List<Map<String, Object>> servicePerfMetric =
				batchProvider.getMetricRows("COH_NODE_ServicePerfDetails",
						targetName, targetType);

		if (servicePerfMetric != null && servicePerfMetric.size() > 0) {
			for (int i = 0; i < servicePerfMetric.size(); i++) {
				// Performance rows merge into the report entries built above, and a name not yet
				// present gets a new ServiceInfo.
				HashMap metrics = (HashMap) servicePerfMetric.get(i);
				String name = (String) metrics.get("Name");
				ServiceInfo sInfo = serviceMap.get(name);
				if (sInfo == null) {
					sInfo = new ServiceInfo();
					sInfo.setName(name);
					serviceMap.put(name, sInfo);
				}
				// Thread and partition counts are truncated from Float to int, as in the aggregate
				// method.
				if (metrics.containsKey("ThreadCount") && metrics.get("ThreadCount") != null) {
					sInfo.setThreadsAgg(((Float) metrics.get("ThreadCount")).intValue());
				}
				if (metrics.containsKey("ThreadIdleCount") && metrics.get("ThreadIdleCount") != null) {
					sInfo.setIdleThreadsAgg(((Float) metrics.get("ThreadIdleCount")).intValue());
				}
				if (metrics.containsKey("PartitionsEndangered")
						&& metrics.get("PartitionsEndangered") != null) {
					sInfo.setPartitionsEndangeredAgg(((Float) metrics.get("PartitionsEndangered")).intValue());
				}
				if (metrics.containsKey("PartitionsUnbalanced")
						&& metrics.get("PartitionsUnbalanced") != null) {
					sInfo.setPartitionsUnbalancedAgg(((Float) metrics.get("PartitionsUnbalanced")).intValue());
				}
				if (metrics.containsKey("PartitionsVulnerable")
						&& metrics.get("PartitionsVulnerable") != null) {
					sInfo.setPartitionsVulenarableAgg(((Float) metrics.get("PartitionsVulnerable")).intValue());
				}
				if (metrics.containsKey("ThreadAverageActiveCount")
						&& metrics.get("ThreadAverageActiveCount") != null) {
					sInfo.setActiveThreadsAvg(((Float) metrics.get("ThreadAverageActiveCount")).intValue());
				}

			}
		}

		// The returned order follows HashMap iteration and is not tied to row order.
		return new ArrayList(serviceMap.values());
	}
}
