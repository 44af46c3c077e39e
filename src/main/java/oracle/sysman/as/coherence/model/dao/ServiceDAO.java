package oracle.sysman.as.coherence.model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.service.ServiceSummaryBean;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/*
 * Class ServiceDao to get the details of all the service home target.
 */
public class ServiceDAO extends GenericDAO {

	/**
	 * Every query here takes the same two binds in the same order: the oracle_coherence target
	 * name first, then the service name.
	 */
	private static final LoggerWrapper m_log = new LoggerWrapper(
			ServiceDAO.class);

	// query for getting the node details for node tab
	private static final String SELECT_NODE_DETAILS = " select ecm.cm_target_name as name, gcm.value AS StatusStr, avail.current_status as status, storageenabled, ecm.servicetype "
			+ " from cm$emas_coh_service_config_ecm ecm, GC$ASSOC_INSTANCES a, " + " gc$target srctarget, gc$target desttarget, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm, "
			+ " mgmt_current_availability avail " + " where a.source_me_guid=srctarget.target_guid and "
			+ " a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid "
			+ " and srctarget.target_type='oracle_coherence' and a.assoc_type='app_composite_contains' " + " and srctarget.target_name = ? and ecm.cm_target_name = map.target_name "
			+ " and ecm.cm_target_guid = gcm.ENTITY_GUID and ecm.SERVICENAME = gcm.KEY_PART_1 "
			+ " and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport' and gcm.METRIC_COLUMN_NAME = 'StatusHA' "
			+ " and ecm.servicename=? and desttarget.target_guid = avail.target_guid ";

	// query for getting the node details for node tab in bar graph
	private static final String SELECT_NODE_DETAILS_FOR_SERVICE_BAR_GRAPH = " select ecm.cm_target_guid as targetGuid ,ecm.cm_target_name as targetName,map.node_id,map.member_name, "
			+ " map.machine_name, desttarget.target_type "
			+ " from cm$emas_coh_service_config_ecm ecm, GC$ASSOC_INSTANCES a, " + " gc$target srctarget, gc$target desttarget, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm "
			+ " where a.source_me_guid=srctarget.target_guid and "
			+ " a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid "
			+ " and srctarget.target_type='oracle_coherence' and a.assoc_type='app_composite_contains' " + " and srctarget.target_name = ? and ecm.cm_target_name = map.target_name "
			+ " and ecm.cm_target_guid = gcm.ENTITY_GUID and ecm.SERVICENAME = gcm.KEY_PART_1 "
			+ " and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport' and gcm.METRIC_COLUMN_NAME = 'StatusHA' "
			+ " and ecm.servicename=? ";

	// query for getting the cache list for cache tab

	private static final String selectCachesAssociatedToService = " select desttgt.target_name, avail.current_status "
			+ " from mgmt_targets srctgt, mgmt_targets desttgt, gc_assoc_instances assoc, mgmt_target_properties prop, "
			+ " mgmt_current_availability avail " + " where srctgt.target_name = ? and srctgt.target_type = 'oracle_coherence' and  "
			+ " srctgt.target_guid = assoc.source_me_guid and assoc.dest_me_guid = desttgt.target_guid and "
			+ " assoc.assoc_type = 'application_contains' and desttgt.target_guid = prop.target_guid and "
			+ " prop.property_name = 'ServiceName' and prop.property_value= ? and " + " desttgt.target_guid = avail.target_guid ";

	// query for getting the cache list for service bar graph
	private static final String selectCachesAssociatedToServiceForBarGraph = " select desttgt.target_guid, desttgt.target_name "
			+ " from mgmt_targets srctgt, mgmt_targets desttgt, gc_assoc_instances assoc, mgmt_target_properties prop "
			+ " where srctgt.target_name = ? and srctgt.target_type = 'oracle_coherence' and  "
			+ " srctgt.target_guid = assoc.source_me_guid and assoc.dest_me_guid = desttgt.target_guid and "
			+ " assoc.assoc_type = 'application_contains' and desttgt.target_guid = prop.target_guid and "
			+ " prop.property_name = 'ServiceName' and prop.property_value= ? ";

	/**
	 * Retrieve details for service home node and cache details for cache tab.
	 *
	 * @param beanObj
	 *            Bean for service home node details.
	 * @param targetName
	 *            Name of target for Which Service details to be loaded.
	 */
	public void getNodeDetailsForServiceHome(final ServiceSummaryBean beanObj, final String targetName) {
		logTimeStamp("ServiceDAO::getNodeDetailsForServiceHome START -- ");
		final OracleConnection conn = this.getConnection();
		PreparedStatement ps = null;
		ResultSet result = null;
		try {
			// update the information in the ServiceSummaryBean object
			ps = conn.prepareStatement(SELECT_NODE_DETAILS);
			// The bind order must match the placeholders in SELECT_NODE_DETAILS, where the target
			// name comes before ecm.servicename.
			ps.setString(1, targetName);
			ps.setString(2, beanObj.getServiceName());

			result = ps.executeQuery();

			// The status is set before the node list is built, so a failure inside getNodeList
			// still leaves this status on the bean.
			beanObj.setServiceStatus("MACHINE-SAFE");
			beanObj.setNodeList(DAOUtils.getNodeList(result, beanObj));
		} catch (final SQLException e) {
			m_log.error("SQL Exception: ServiceDAO: getNodeDetailsForServiceHome ", e);
		} finally {
			JDBCUtil.close(ps, result);
		}

		this.logTimeStamp("DAOUtils::getNodeDetailsForClusterHome END -- ");
	}

	/**
	 * Retrieve details for service node for bar graph.
	 *
	 * @param targetName
	 *            Name of target for which Service details to be loaded.
	 * @param serviceName
	 *            Name of the service.
	 * @return map containg List of storage nodes in the service.
	 */
	public TreeMap<String, NodeConfigModel> getNodeDetailsForServiceBarGraph(final String targetName, final String serviceName) {
		logTimeStamp("ServiceDAO::getNodeDetailsForServiceBarGraph START -- ");
		final OracleConnection conn = this.getConnection();
		PreparedStatement ps = null;
		ResultSet result = null;
		// The map is keyed by target GUID, so a TreeMap iterates the nodes in GUID string order.
		final TreeMap<String, NodeConfigModel> nodeMap = new TreeMap<String, NodeConfigModel>();
		try {
			ps = conn.prepareStatement(SELECT_NODE_DETAILS_FOR_SERVICE_BAR_GRAPH);
			ps.setString(1, targetName);
			ps.setString(2, serviceName);

			result = ps.executeQuery();

			// Only nodes that have a StatusHA row in COH_NODE_ServiceReport for this service are
			// returned, because the query joins on that metric.
			while (result.next()) {
				final NodeConfigModel node = new NodeConfigModel();
				// The column indexes follow the select list: 1 GUID, 2 name, 3 node_id, 4
				// member_name, 5 machine_name, 6 target_type.
				node.setCmTargetName(result.getString(2));
				node.setCmTargetType(result.getString(6));
				node.setNodeId(result.getString(3));
				node.setMachineName(result.getString(5));
				node.setMemberName(result.getString(4));
				// If several rows share a GUID, the last row read replaces the earlier ones.
				nodeMap.put(result.getString(1), node);
			}

		} catch (final SQLException e) {
			m_log.error("SQL Exception: ServiceDAO: getNodeDetailsForServiceHome ", e);
		} finally {
			JDBCUtil.close(ps, result);
		}

		this.logTimeStamp("DAOUtils::getNodeDetailsForClusterHome END -- ");
		return nodeMap;
	}

	/**
	 * Retrieve details for cache list in the service and its status for cache
	 * tab.
	 *
	 * @param beanObj
	 *            Bean for cache data loading.
	 * @param targetName
	 *            Name of target for Which Service details to be loaded.
	 * @throws SQLException
	 */
	public final void getCachesAssociatedToService(final ServiceSummaryBean beanObj, final String targetName) throws SQLException {
		this.logTimeStamp("DAOUtils::getCachesAssociatedToService START -- ");
		OraclePreparedStatement ps = null;
		ResultSet result = null;
		final OracleConnection conn = this.getConnection();
		int upCaches = 0;
		int downCaches = 0;
		int errorCaches = 0;
		int unknownCaches = 0;
		final List<String> upCachesList = new ArrayList<String>();
		final List<String> downCachesList = new ArrayList<String>();
		final List<String> errorCachesList = new ArrayList<String>();
		final List<String> unknownCachesList = new ArrayList<String>();

		String cacheTargetName = null;
		try {

			ps = (OraclePreparedStatement) conn.prepareStatement(selectCachesAssociatedToService);
			ps.setString(1, targetName);
			ps.setString(2, beanObj.getServiceName());
			result = ps.executeQuery();
			int status;
			while (result.next()) {
				// JDBC getInt returns 0 for SQL NULL, so a cache with no status value is counted
				// as down.
				status = result.getInt("CURRENT_STATUS");
				cacheTargetName = result.getString("TARGET_NAME");
				// Status 0 means down, 1 up and 2 error; any other value is counted as unknown.
				// Each count always equals the size of its list.
				if (status == CoherenceConstants.DOWN_STATUS_CODE) {
					downCaches++;
					downCachesList.add(cacheTargetName);
				} else if (status == CoherenceConstants.UP_STATUS_CODE) {
					upCaches++;
					upCachesList.add(cacheTargetName);
				} else if (status == 2) {
					errorCaches++;
					errorCachesList.add(cacheTargetName);
				} else {
					unknownCaches++;
					unknownCachesList.add(cacheTargetName);
				}
			}

			// The bean is updated only after every row has been read. An SQLException propagates
			// from this method and leaves the bean unchanged.
			beanObj.setUpCachesCount(upCaches);
			beanObj.setDownCachesCount(downCaches);
			beanObj.setErrorCachesCount(errorCaches);
			beanObj.setUnknownCachesCount(unknownCaches);
			beanObj.setUpCachesList(upCachesList);
			beanObj.setDownCachesList(downCachesList);
			beanObj.setErrorCachesList(errorCachesList);
			beanObj.setUnknownCachesList(unknownCachesList);

		} finally {
			// The result set is closed before the statement that produced it.
			if (result != null) {
				result.close();
			}
			if (ps != null) {
				ps.close();
			}
		}

		this.logTimeStamp("DAOUtils::getCachesAssociatedToClusterForStatus END -- ");
	}

	/**
	 * Retrieve details for cache list in the service for service bar graph.
	 *
	 * @param targetName
	 *            Name of The Service Target.
	 * @param serviceName
	 *            Name of the service.
	 * @return map of cache target GUID to cache target name
	 * @throws SQLException
	 */
	public HashMap<String, String> getCachesAssociatedToServiceForBarGraph(final String targetName, final String serviceName) throws SQLException {
		logTimeStamp("ServiceDAO::getCachesAssociatedToServiceForBarGraph START -- ");
		OraclePreparedStatement ps = null;
		ResultSet result = null;
		final OracleConnection conn = this.getConnection();

		HashMap<String, String> targetMap = null;
		try {
			ps = (OraclePreparedStatement) conn.prepareStatement(selectCachesAssociatedToServiceForBarGraph);
			ps.setString(1, targetName);
			ps.setString(2, serviceName);
			result = ps.executeQuery();

			// The map is created only after the query succeeds. A failure throws, so this method
			// never returns null.
			targetMap = new HashMap<String, String>();
			while (result.next()) {
				// The map is keyed by cache target GUID, so a repeated GUID keeps the last name
				// read. The HashMap gives no iteration order.
				targetMap.put(result.getString(1), result.getString(2));
			}

		} finally {
			if (result != null) {
				result.close();
			}
			if (ps != null) {
				ps.close();
			}
		}
		logTimeStamp("ServiceDAO::getCachesAssociatedToServiceForBarGraph END -- ");
		return targetMap;
	}

}
