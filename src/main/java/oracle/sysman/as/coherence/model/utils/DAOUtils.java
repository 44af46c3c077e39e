/*
 * Static data-access helpers that read Coherence cluster, node, service, connection and HTTP
 * session configuration, plus target availability and associations, from management repository
 * tables over a caller-supplied OracleConnection, and map the rows into model objects, maps or
 * lists. Each query method either prepares one of the SQL constants below or builds a query with
 * optional filters, binds its placeholders by position, walks the rows and closes its statements
 * and result sets in a finally block; the connection itself is never closed here and stays with
 * the caller. Node configuration readers chain a second prepared statement that loads well-known
 * addresses for each node, and they can attach runtime configuration to each node by matching
 * target names. The remaining helpers build display strings, join collections, parse numbers with
 * defaults and log debug timing marks.
 */
package oracle.sysman.as.coherence.model.utils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.dvo.BaseConfigModel;
import oracle.sysman.as.coherence.model.dvo.ClusterConfigModel;
import oracle.sysman.as.coherence.model.dvo.ConnConfigModel;
import oracle.sysman.as.coherence.model.dvo.ConnMngrConfigModel;
import oracle.sysman.as.coherence.model.dvo.HttpSessionConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.dvo.RuntimeConfigModel;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.service.ServiceSummaryBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Holds no instance state: every member except parseIntFromObject is static, and the logger is the
 * only object the methods share.
 */
public class DAOUtils {
	/**
	 * Shared logger; whether debug is enabled also decides if logTimeStamp builds and writes its
	 * timing messages.
	 */
	private static final LoggerWrapper	s_log	= new LoggerWrapper(DAOUtils.class);
	
	/**
	 * Row prefetch hint given to setFetchSize by the association-to-node lookups, so the driver
	 * fetches up to 50 rows per round trip.
	 */
	protected static final int RS_FETCH_SIZE = 50;
	
	/**
	 * HA status strings that getNodeList compares case-insensitively; once a bean holds
	 * ENDANGERED, later rows there no longer change its status or service type.
	 */
	public static final String ENDANGERED = "ENDANGERED";
	public static final String NODE_SAFE = "NODE-SAFE";
	public static final String RACK_SAFE = "RACK-SAFE";
	public static final String SITE_SAFE = "SITE-SAFE";
	public static final String MACHINE_SAFE = "MACHINE-SAFE";
	
	/**
	 * Placeholders in order: source target type, association type, source target name. Each
	 * destination node comes back with its mapping data and its current availability status, with
	 * no filter on that status.
	 */
	private static final String SELECT_NODE_DETAILS_BASED_ON_ASSOC_AND_STATUS = 
	"select desttarget.target_name, NMAP.MACHINE_NAME, NMAP.MEMBER_NAME, NMAP.NODE_ID, avail.current_status STATUS from "+
		"GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget,mgmt_current_availability avail, EMAS_COH_NODE_MAPPING NMAP " +
		"where a.source_me_guid=srctarget.target_guid and avail.target_guid = desttarget.target_guid and NMAP.TARGET_NAME = DESTTARGET.TARGET_NAME " +
		"and a.dest_me_guid = desttarget.target_guid and desttarget.target_type = 'oracle_coherence_node' and srctarget.target_type=? "+
		"and a.assoc_type=? and srctarget.target_name = ?";
	
	/**
	 * Returns one row per well-known address of a node target; initWKA runs it once per node after
	 * the node's target name is bound.
	 */
	private static final String SELECT_WKA_BY_TARGET_NAME_SQL =
		"select * from CM$EMAS_COH_WKA_CONFIG_ECM where cm_target_name = ?";
	
	/**
	 * Placeholders: cluster target name, then status. The availability row joined here is keyed on
	 * the cluster (source) target guid, and node_id comes from the node mapping table matched on
	 * each node's target name.
	 */
	private static final String SELECT_NODECONFIG_BY_COHTARGETNAME_SQL =
		"select node_id, ecm.*, avail.current_status from cm$emas_coh_node_config_ecm ecm, GC$ASSOC_INSTANCES a," + 
		"gc$target srctarget, gc$target desttarget, mgmt_current_availability avail, emas_coh_node_mapping node " + 
		" where a.source_me_guid=srctarget.target_guid and avail.target_guid=srctarget.target_guid " + 
		" and a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid and srctarget.target_type='oracle_coherence'" +
		" and a.assoc_type='app_composite_contains' and srctarget.target_name = ? and avail.current_status = ? and ecm.cm_target_name = node.target_name" +
		" and avail.current_status = '1'";
	
	/**
	 * Ordered by node target name so that all rows of one node are adjacent;
	 * getRuntimeConfigByCohTargetName depends on this order to group rows into a single model per
	 * node.
	 */
	private static final String SELECT_RUNTIME_CONFIG_BY_COHTARGETNAME_SQL =
		"select ecm.* from cm$emas_coh_runtime_config_ecm ecm, GC$ASSOC_INSTANCES a, " +
		"gc$target srctarget, gc$target desttarget where a.source_me_guid=srctarget.target_guid " +
		"and a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid and srctarget.target_type='oracle_coherence'" +
		" and a.assoc_type='app_composite_contains' and srctarget.target_name = ? order by ecm.cm_target_name";
	
	// cluster config query filtered by availability status.
	public final static String SEL_CLUSTER_CONFIG_SQL =
		"select * from CM$EMAS_COH_CLUSTER_CONFIG_ECM ecm, mgmt_current_availability avail " +
		" where avail.target_guid = ecm.cm_target_guid and cm_target_name = ? and cm_target_type = 'oracle_coherence' and avail.current_status = ?";
	
	
	/**
	 * Placeholders: availability status first, then cluster target name, which is the reverse of
	 * the order most other queries here use.
	 */
	private static final String SEL_NODE_TARGET_SQL =
		"select desttarget.target_name from GC$ASSOC_INSTANCES a," +
		"gc$target srctarget, gc$target desttarget,mgmt_current_availability avail " +
		" where a.source_me_guid=srctarget.target_guid and avail.target_guid = desttarget.target_guid"+
		" and a.dest_me_guid = desttarget.target_guid and desttarget.target_type = 'oracle_coherence_node'" + 
		" and srctarget.target_type='oracle_coherence' and avail.current_status = ? and a.assoc_type='app_composite_contains'" +
		" and srctarget.target_name = ?";
	
	/**
	 * Ends at "in" on purpose: getNodeInfoList appends a parenthesised list holding one
	 * placeholder per node target name.
	 */
	private static final String SEL_NODE_INFO_BY_TARGET_SQL =
		"select node_id, member_name, machine_name, target_name from EMAS_COH_NODE_MAPPING where target_name in";

	/**
	 * Single placeholder, the cluster target name; returns the node ids of up nodes whose
	 * isStorageEnabled target property is the string 'true'.
	 */
	private static final String SELECT_STORAGE_ENABLED_NODES_ON_CLUSTER =
		"select NMAP.NODE_ID from GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget," + 
			" mgmt_current_availability avail, EMAS_COH_NODE_MAPPING NMAP, mgmt_target_properties p" + 
			" where p.target_guid = desttarget.target_guid and a.source_me_guid=srctarget.target_guid " +
			"and avail.target_guid = desttarget.target_guid and NMAP.TARGET_NAME = DESTTARGET.TARGET_NAME " +
			"and a.dest_me_guid = desttarget.target_guid and desttarget.target_type = 'oracle_coherence_node' " +
			"and srctarget.target_type='oracle_coherence' and avail.current_status = 1 " +
			"and a.assoc_type='app_composite_contains' and srctarget.target_name = ?" +
			" and p.property_name = 'isStorageEnabled' and p.property_value = 'true'";

	/**
	 * Placeholders: association type, source target name, source target type. Column 1 is the
	 * destination guid and column 2 its name, and only destinations with status 1 are returned.
	 */
	private static final String selectCachesAssociatedToCluster ="SELECT assoc.dest_me_guid, dest.target_name, dest.target_type, avail.current_status " + 
			"FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts, mgmt_targets dest, mgmt_current_availability avail " +
			"WHERE avail.current_status = 1 " +
			"AND avail.target_guid = assoc.dest_me_guid " +
			"AND assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = ? " +
			"AND tgts.target_name = ? " +
			"AND tgts.target_type = ? and assoc.dest_me_guid = dest.target_guid";

	
	
	/* Service Specific SQL */

	private static final String SELECT_SERVICE_CONFIG_BY_COHTARGETNAME_SQL = 
		" select map.node_id as NODE_ID2, ecm.*, gcm.value AS StatusStr " +
		" from cm$emas_coh_service_config_ecm ecm, GC$ASSOC_INSTANCES a, " + 
		" gc$target srctarget, gc$target desttarget, EMAS_COH_NODE_MAPPING map, gc_metric_str_values_latest gcm " + 
		"  where a.source_me_guid=srctarget.target_guid and " + 
		" a.dest_me_guid = desttarget.target_guid and ecm.cm_target_guid = a.dest_me_guid " +
		" and srctarget.target_type='oracle_coherence' and a.assoc_type='app_composite_contains' " + 
		" and srctarget.target_name = ? and ecm.cm_target_name = map.target_name " +
		" and ecm.cm_target_guid = gcm.ENTITY_GUID and ecm.SERVICENAME = gcm.KEY_PART_1 " +
		" and gcm.METRIC_GROUP_NAME = 'COH_NODE_ServiceReport' and gcm.METRIC_COLUMN_NAME = 'StatusHA' ";
	
	
	/**
	 * Placeholders: target name, then target type.
	 */
	private static final String SEL_EMD_URL_SQL = "select emd_url from mgmt_targets where target_name = ? and target_type = ?";
	/**
	 * Bound with an agent target name and returns the availability status of the oracle_emd target
	 * with that name.
	 */
	private static final String checkValidTargetSQL = "select current_status from mgmt_current_availability, mgmt_targets where mgmt_targets.target_guid = mgmt_current_availability.target_guid and mgmt_targets.target_type = 'oracle_emd' and mgmt_targets.target_name = ? ";
	
	/**
	 * Placeholders: association type, source name, source type. Each up destination is returned
	 * with its node mapping columns, and a destination with no mapping row is dropped by the join.
	 */
	private static final String selectNodesAssociatedToCluster ="select mt.target_guid, mt.target_name, mt.target_type, n.node_id, n.machine_name, n.member_name from mgmt_targets mt, EMAS_COH_NODE_MAPPING n where mt.target_guid in (" +
	"SELECT assoc.dest_me_guid FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts, mgmt_current_availability avail " + 
	"WHERE avail.current_status = 1 " + 
	"AND avail.target_guid = assoc.dest_me_guid " + 
	"AND assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = ? " + 
	"AND tgts.target_name = ? " + 
	"AND tgts.target_type = ?" + 
	") and mt.target_name = n.target_name";
	
	//Select statement for getting the Node related parameters like Node-ID, Member Name and Machine Name based on the Node target.
	private static final String getNodeConfigDetails ="select mt.target_guid, mt.target_name, mt.target_type, n.node_id, n.machine_name, n.member_name " + 
	" from mgmt_targets mt, EMAS_COH_NODE_MAPPING n where mt.target_name = n.target_name and mt.target_name = ?";
	
	//Select statement for getting the Caches associated to a particular node.
	private static final String cachesAssociatedToNode ="SELECT assoc.source_me_guid, src_tgts.target_name " + 
			" FROM GC$ASSOC_INSTANCES assoc, mgmt_targets dest_tgts, mgmt_targets src_tgts, mgmt_current_availability avail " +
			"WHERE avail.current_status = 1 " +
			"AND avail.target_guid = assoc.source_me_guid " +
			"AND assoc.dest_me_guid = dest_tgts.target_guid AND assoc.assoc_type = ? " +
			"AND dest_tgts.target_name = ? " +
			"AND dest_tgts.target_type = ?" + 
			" and src_tgts.target_guid = assoc.source_me_guid";
		
	//Select statement for getting the associated targets whose availability status matches the one passed in.
	private static final String selectAssociationUpTargets ="select mt.target_guid, mt.target_name, mt.target_type, n.node_id, n.machine_name, n.member_name from mgmt_targets mt, EMAS_COH_NODE_MAPPING n where target_guid in (SELECT assoc.dest_me_guid FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts, mgmt_current_availability avail WHERE avail.current_status = ? " + 
		"AND avail.target_guid = assoc.dest_me_guid AND assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = ? " + 
		"AND tgts.target_name = ? " +
		"AND tgts.target_type = ?" + 
		") and mt.target_name = n.target_name";

	//Select Statement to get the targets that are associated to another target.
	private static final String selectAssociationTargets ="select mt.target_guid, mt.target_name, mt.target_type, n.node_id, n.machine_name, n.member_name" + 
	" from mgmt_targets mt, EMAS_COH_NODE_MAPPING n where target_guid in (SELECT assoc.dest_me_guid FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts" + 
	" WHERE assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = ? " + 
	"AND tgts.target_name = ? " +
	"AND tgts.target_type = ?" + 
	") and mt.target_name = n.target_name";

	/**
	 * Placeholders: property name, then target name; the target guid is looked up by name alone,
	 * without a target type.
	 */
	private static final String GET_PROPERTY_VALUE="select property_value from " +
			"mgmt_target_properties where property_name = ? and target_guid = " +
			"(select target_guid from mgmt_targets where target_name = ?)";
	
	/**
	 * Placeholders: target type, then target name.
	 */
	private static final String GET_STATUS_FOR_NODE_TARGET = "select current_status from mgmt_current_availability " + 
			" where target_guid = (select target_guid from mgmt_targets where target_type = ? and target_name = ?) ";

	/**
	 * Single placeholder, the node target name. The string ends on a join condition with no status
	 * filter, so getNodeConfigByNodeTargetName can append one.
	 */
	private static final String SELECT_NODECONFIG_BY_TARGET_NAME_SQL =
			"select node_id, ecm.*, avail.current_status from CM$EMAS_COH_NODE_CONFIG_ECM ecm, mgmt_current_availability avail, emas_coh_node_mapping node " + 
			"  where ecm.cm_target_guid = avail.target_guid and cm_target_name = ? and ecm.cm_target_name = node.target_name ";

	/**
	 * Placeholders: node target name, target type. It can return several rows for one node, and
	 * getRuntimeConfigByTargetName folds them into a single model.
	 */
	private static final String SEL_RUNTIME_CONFIG_BY_TNAME_SQL =
			"select * from CM$EMAS_COH_RUNTIME_CONFIG_ECM where CM_TARGET_NAME = ? And CM_TARGET_TYPE = ?";
	
	/**
	 * Single placeholder, the cluster target name; current_status is the availability of the
	 * target named by each row's cm_target_guid.
	 */
	private static final String SEL_SESSION_CONFIG_SQL =
			"select ecm.*, avail.current_status from CM$EMAS_COH_HTTP_SESSION_ECM ecm," +
			"mgmt_current_availability avail " + 
			" where  avail.target_guid = ecm.cm_target_guid and cm_target_name = ?";
	
	/**
	 * Keys the result by node target name, so a node that appears on two rows keeps the values of
	 * the last one. Each inner map holds the keys Id, member, machine and TargetName.
	 */
	public static Map<String, Map<String, String>> getNodeConfigWithAssocAndStatus(String targetName, String targetType, String assoc_type, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getNodeConfigWithAssocAndStatus START -- ");
		
		PreparedStatement ps = null;
		ResultSet result = null;
		Map<String, Map<String, String>> nodeMap = null;
		
		try{
			ps = conn.prepareStatement(SELECT_NODE_DETAILS_BASED_ON_ASSOC_AND_STATUS);
			ps.setString(1, targetType);
			ps.setString(2, assoc_type);
			ps.setString(3, targetName);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
		    // The map is created only after the query succeeds: the method returns an empty map
		    // when nothing matches, and on failure it throws instead of returning null.
		    nodeMap = new HashMap<String, Map<String, String>>();
					
			while(result.next()){
				Map<String, String> map = new HashMap<String, String>();
				String nodeTgtName = result.getString("TARGET_NAME");
				map.put("Id", result.getString("NODE_ID"));
				map.put("member", result.getString("MEMBER_NAME"));
				map.put("machine", result.getString("MACHINE_NAME"));
				map.put("TargetName", nodeTgtName);
				nodeMap.put(nodeTgtName, map);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getNodeConfigWithAssocAndStatus END -- ");
		return nodeMap;
	}
	
	/**
	 * With includeRuntimeConfig set, each node gets the runtime model whose target name matches,
	 * or null if none. Without it the runtime model is left unset.
	 */
	public static List<NodeConfigModel> getNodeConfigListByCohTargetName(String targetName, boolean includeRuntimeConfig, int status, OracleConnection conn) throws SQLException{
		if(!includeRuntimeConfig){
			return getNodeConfigListByCohTargetName(targetName, status, conn);
		}
		
		// Runtime rows for every node of the cluster come from one query and are matched to nodes
		// in memory by target name, rather than being queried once per node.
		List<NodeConfigModel> nodeConfigList = getNodeConfigListByCohTargetName(targetName, status, conn);
		List<RuntimeConfigModel> runtimeConfigList = getRuntimeConfigByCohTargetName(targetName, conn);
		joinRuntimeWithNodeConfig(nodeConfigList, runtimeConfigList);
		return nodeConfigList;
	}
	
	/**
	 * Binds status to the availability filter of the node query. For each node row it re-binds and
	 * runs the shared WKA statement, so each model leaves here with its addresses filled in.
	 */
	private static List<NodeConfigModel> getNodeConfigListByCohTargetName(String targetName, int status, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getNodeConfigListByCohTargetName START -- ");
		
		PreparedStatement ps = null;
		ResultSet result = null;
		PreparedStatement wkaPS = null;
		List<NodeConfigModel> nodeConfigList = new ArrayList<NodeConfigModel>();
		NodeConfigModel model = null;
		
		try{
			// Prepared once before the loop and reused for every node. initWKA closes only its own
			// result set, so this statement stays open until the finally block below.
			wkaPS = conn.prepareStatement(SELECT_WKA_BY_TARGET_NAME_SQL);
			ps = conn.prepareStatement(SELECT_NODECONFIG_BY_COHTARGETNAME_SQL);
			ps.setString(1, targetName);
			ps.setInt(2, status);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				model = new NodeConfigModel();
				initNodeConfigModel(model, result);
				nodeConfigList.add(model);
				
				// Must be bound after initNodeConfigModel, because the target name comes from the
				// model that was just filled from the current row.
				wkaPS.setString(1, model.getCmTargetName());
				initWKA(model, wkaPS);
			}
		}finally{
			// Both statements are closed even when mapping a row throws; the connection is left
			// open for the caller.
			JDBCUtil.close(ps, result);
			JDBCUtil.close(wkaPS);
		}
		logTimeStamp("DAOUtils::getNodeConfigListByCohTargetName END -- ");
		return nodeConfigList;
	}
	
	/**
	 * Maps one node row using the column set of the node config queries, including NODE_ID and
	 * CURRENT_STATUS from the joins. A SQL NULL in a numeric column reads as 0 through getInt,
	 * getDouble or getLong.
	 */
	private static void initNodeConfigModel(NodeConfigModel model, ResultSet result) throws SQLException{
		initBaseModel(model, result);
		model.setNodeId(result.getString("NODE_ID"));
		model.setMachineId(result.getDouble("MACHINEID"));
		model.setMachineName(result.getString("MACHINENAME"));
		model.setMemberName(result.getString("MEMBERNAME"));
		model.setSiteName(result.getString("SITENAME"));
		String addr = result.getString("MULTICASTADDRESS");
		// Drops a single leading slash, so "/a" becomes "a"; values without one are kept as they
		// are.
		if(addr != null && addr.startsWith("/")){
			addr = addr.substring(1);
		}
		model.setMulticastAddress(addr);
		// The port is read as a double and truncated to int, so a stored 8088.0 becomes 8088.
		model.setMulticastPort((int)result.getDouble("MULTICASTPORT"));
		model.setMulticastEnabled(result.getString("MULTICASTENABLED"));
		model.setMulticastTttl(result.getDouble("MULTICASTTTL"));
		model.setMulticastThreshold(result.getInt("MULTICASTTHRESHOLD"));
		
		String unicastAddr = result.getString("UNICASTADDRESS");
		// Keeps only the text after the first slash, so "h/a" becomes "a". When the slash is the
		// last character nothing follows it, and the value is kept whole.
		if(unicastAddr != null && unicastAddr.contains("/")){
			int startIndex = unicastAddr.indexOf('/');
			if(startIndex != -1 && startIndex + 1 < unicastAddr.length()){
				unicastAddr = unicastAddr.substring(startIndex + 1);
			}
		}
		
		model.setUnicastAddress(unicastAddr);
		model.setUnicastPort(result.getInt("UNICASTPORT"));
		model.setRackName(result.getString("RACKNAME"));
		model.setRoleName(result.getString("ROLENAME"));
		model.setTimestamp(result.getString("TIMESTAMP"));
		model.setProductEdition(result.getString("PRODUCTEDITION"));
		model.setProcessName(result.getString("PROCESSNAME"));
		model.setMemoryMaxMB(result.getDouble("MEMORYMAXMB"));
		model.setNackEnabled(result.getString("NACKENABLED"));
		model.setFlowControlEnabled(result.getString("FLOWCONTROLENABLED"));
		model.setBufferPublishSize(result.getInt("BUFFERPUBLISHSIZE"));
		model.setBufferReceiveSize(result.getInt("BUFFERRECEIVESIZE"));
		model.setBurstCount(result.getInt("BURSTCOUNT"));
		model.setBurstDelay(result.getInt("BURSTDELAY"));
		model.setResendDelay(result.getInt("RESENDDELAY"));
		model.setSendAckDelay(result.getInt("SENDACKDELAY"));
		model.setTrafficJamCount(result.getInt("TRAFFICJAMCOUNT"));
		model.setTrafficJamDelay(result.getInt("TRAFFICJAMDELAY"));
		model.setLoggingLevel(result.getInt("LOGGINGLEVEL"));
		model.setLoggingLimit(result.getLong("LOGGINGLIMIT"));
		model.setLoggingFormat(result.getString("LOGGINGFORMAT"));
		model.setCurrentStatus(result.getInt("CURRENT_STATUS"));
		model.setQuorumStatus(result.getString("QUORUMSTATUS"));
		model.setCpuCount(result.getInt("CPUCOUNT"));
	}
	
	/**
	 * Runs the statement the caller has already bound and adds each row's address to the model.
	 * Only the result set is closed here because the caller reuses the statement for the next
	 * node.
	 */
	private static void initWKA(NodeConfigModel model, PreparedStatement ps) throws SQLException{
		ResultSet result = null;
		
		try{
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
		    
			while(result.next()){
				String wka = result.getString("WELLKNOWNADDRESSES");
				model.addWellKnownAdress(wka);
			}
		}finally{
			JDBCUtil.close(result);
		}
	}
	
	/**
	 * Returns one model per node target of the cluster, in target-name order, and an empty list
	 * when nothing matches.
	 */
	public static List<RuntimeConfigModel> getRuntimeConfigByCohTargetName(String cohTargetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getRuntimeConfigByCohTargetName START -- ");
		
		RuntimeConfigModel model = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		List<RuntimeConfigModel> runtimeList = new ArrayList<RuntimeConfigModel>();
		
		try{
			ps = conn.prepareStatement(SELECT_RUNTIME_CONFIG_BY_COHTARGETNAME_SQL);
			ps.setString(1, cohTargetName);
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
		    
		    // Holds the previous row's target name. A new model starts on the first row and
		    // whenever the name changes, so rows A, A, B produce two models, the first built from
		    // two rows.
		    String prevNodeTarget = null;
					
			while(result.next()){
				String newNodeTarget = result.getString("CM_TARGET_NAME");
				if(prevNodeTarget == null || !prevNodeTarget.equals(newNodeTarget)){
					model = new RuntimeConfigModel();					
					runtimeList.add(model);
				}
				// Every row, continuation rows included, is applied to the current model, so a
				// later non-blank value replaces an earlier one.
				initRuntimeConfig(model, result);
				prevNodeTarget = newNodeTarget;
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getRuntimeConfigByCohTargetName END -- ");
		return runtimeList;
	}
	
	/**
	 * Sets each node's runtime model by matching target names, or null when no entry matches; if
	 * either list is null, the nodes are left untouched.
	 */
	private static void joinRuntimeWithNodeConfig(List<NodeConfigModel> nodeConfigList, List<RuntimeConfigModel> runtimeConfigList){
		if(nodeConfigList == null || runtimeConfigList == null){
			return;
		}
		
		Iterator<NodeConfigModel> nodeItr = nodeConfigList.iterator();
		while(nodeItr.hasNext()){
			NodeConfigModel nodeConfig = nodeItr.next();
			nodeConfig.setRuntimeConfigModel(getRuntimeConfigModel(nodeConfig.getCmTargetName(), runtimeConfigList));
		}
	}
	
	/**
	 * Linear scan that returns the first model whose target name equals nodeTarget. With n nodes
	 * and m runtime models, the join makes up to n times m comparisons.
	 */
	private static RuntimeConfigModel getRuntimeConfigModel(String nodeTarget, List<RuntimeConfigModel> runtimeConfigList){
		Iterator<RuntimeConfigModel> runtimeItr = runtimeConfigList.iterator();
		while(runtimeItr.hasNext()){
			RuntimeConfigModel runtimeConfig = runtimeItr.next();
			if(nodeTarget.equals(runtimeConfig.getCmTargetName())){
				return runtimeConfig;
			}
		}
		return null;
	}
	
	/**
	 * Node id and the VM fields are set only from non-blank values, so when several rows feed one
	 * model a blank later row does not wipe a value set earlier. Input arguments are passed on
	 * from every row.
	 */
	private static void initRuntimeConfig(RuntimeConfigModel model, ResultSet result) throws SQLException{
		initBaseModel(model, result);
		String nodeId = result.getString("NODEID");
		String vmName = result.getString("VMNAME");
		String vmVendor = result.getString("VMVENDOR");
		String vmVer = result.getString("VMVERSION");
		if ( (nodeId != null) && (nodeId.trim().length()>0) ) {
			model.setNodeId(result.getString("NODEID"));
		}
		if ( (vmName != null) && (vmName.trim().length()>0) ) {
			model.setVmName(result.getString("VMNAME"));
		}
		if ( (vmVendor != null) && (vmVendor.trim().length()>0) ) {
			model.setVmVendor(result.getString("VMVENDOR"));
		}
		if ( (vmVer != null) &&  (vmVer.trim().length()>0) ) {
			model.setVmVersion(result.getString("VMVERSION"));
		}
		model.setInputArgument(result.getString("INPUTARGUMENTS"));
	}
	
	/**
	 * Fills the fields shared by every config model. The result set must be an OracleResultSet,
	 * because the guid and the snapshot id are read as RAW values.
	 */
	private static void initBaseModel(BaseConfigModel model, ResultSet result) throws SQLException{
		model.setCmTargetGuid(((OracleResultSet)result).getRAW("CM_TARGET_GUID"));
		model.setCmTargetName(result.getString("CM_TARGET_NAME"));
		model.setCmTargetType(result.getString("CM_TARGET_TYPE"));
		// The collection timestamp is read against a UTC calendar with a US locale, so the JVM's
		// default time zone does not shift it.
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
		model.setLastCollectionTimestamp(result.getTimestamp("LAST_COLLECTION_TIMESTAMP", cal));
		model.setEcmSnapshotId(((OracleResultSet)result).getRAW("ECM_SNAPSHOT_ID"));
	}
	
	/**
	 * Builds one cluster model from all matching rows. Rows with a non-empty cluster name set the
	 * scalar fields, and every row adds one member and one member id. Returns null when no row
	 * matches.
	 */
	public static ClusterConfigModel getClusterConfigByTargetName(String targetName, int status, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getClusterConfigByTargetName START -- ");
		
		ClusterConfigModel model = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		
		try{
			ps = conn.prepareStatement(SEL_CLUSTER_CONFIG_SQL);
			ps.setString(1, targetName);
			ps.setInt(2, status);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				if(model == null){
					model = new ClusterConfigModel();
				}
				// Base fields are rewritten from each row, so they end up holding the last row's
				// values.
				initBaseModel(model, result);
				
				// Rows with a null or empty cluster name still add their member below, but they
				// leave the cluster-level fields as earlier rows set them.
				String clusterName = result.getString("CLUSTERNAME");
				if(clusterName != null && !clusterName.isEmpty()){
					model.setClusterName(clusterName);
					model.setClusterSize(result.getInt("CLUSTERSIZE"));
					model.setLocalMemberId(result.getString("LOCALMEMBERID"));
					model.setLicenseMode(result.getString("LICENSEMODE"));
					model.setVersion(result.getString("VERSION"));
					model.setOldestMemberId(result.getString("OLDESTMEMBERID"));
				}
				
				model.addMember(result.getString("MEMBERS"));
				// The id is read as a double and then turned into text, so a stored id of 3 is
				// added as "3.0".
				model.addMemberId(String.valueOf(result.getDouble("MEMBERIDS")));
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getClusterConfigByTargetName END -- ");
		return model;
	}
	
	//Utility for getting the node info (nodeId and other data ) based on a passed in parameter
	public static List<Map<String, String>> getNodeInfoList(String cohTarget, int status, OracleConnection conn) throws SQLException{
		// Runs two queries in turn: first the names of the cluster's nodes with the given status,
		// then those nodes' mapping rows through an IN list sized to the number of names.
		logTimeStamp("DAOUtils::getNodeInfoList START -- ");
		
		List<Map<String, String>> re = new ArrayList<Map<String, String>>();
		List<String> nodeTargets = new ArrayList<String>();
		PreparedStatement ps = null;
		ResultSet result = null;
		
		try{
			ps = conn.prepareStatement(SEL_NODE_TARGET_SQL);
			ps.setInt(1, status);
			ps.setString(2, cohTarget);
			result = ps.executeQuery();
			while(result.next()){
				nodeTargets.add(result.getString("target_name"));
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		
		// Returns early with an empty list, since an IN clause with no placeholders would not be
		// valid SQL.
		if(nodeTargets.size() == 0){
			return re;
		}
		
		StringBuffer selNodeIdByTargetSqlBuf = new StringBuffer();
		selNodeIdByTargetSqlBuf.append(SEL_NODE_INFO_BY_TARGET_SQL);
		selNodeIdByTargetSqlBuf.append(" (");
		// For three names this builds " (?,?,?) ", and the binding loop below fills the
		// placeholders in the same order, starting at index 1.
		for(int i = 0; i < nodeTargets.size(); i++){
			if(i > 0){
				selNodeIdByTargetSqlBuf.append(",");
			}
			selNodeIdByTargetSqlBuf.append("?");
		}
		selNodeIdByTargetSqlBuf.append(") ");
		
		PreparedStatement ps1 = null;
		ResultSet result1 = null;
		
		try{
			ps1 = conn.prepareStatement(selNodeIdByTargetSqlBuf.toString());
			for(int i = 0; i < nodeTargets.size(); i++){
				ps1.setString(i + 1, nodeTargets.get(i));
			}
			result1 = ps1.executeQuery();
			
			while(result1.next()){
				// Each map holds Id, MachineName, MemberName and TargetName; a node name with no
				// mapping row adds nothing to the list.
				Map<String, String> entry = new HashMap<String, String>();
				re.add(entry);
				entry.put("Id", result1.getString("node_id"));
				entry.put("MachineName", result1.getString("machine_name"));
				entry.put("MemberName", result1.getString("member_name"));
				entry.put("TargetName", result1.getString("target_name"));
			}
		}finally{
			JDBCUtil.close(ps1, result1);
		}
		logTimeStamp("DAOUtils::getNodeInfoList END -- ");
		return re;
	}
	
	/**
	 * Returns an empty list when no node qualifies; the ids are read from column 1, the only
	 * selected column.
	 */
	public static List<String> getStorageEnabledNodesOfCluster(String clsTargetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getStorageEnabledNodesOfCluster START -- ");
		
		PreparedStatement ps = null;
		ResultSet result = null;
		List<String> nodeIds = null;
		
		try{
			ps = conn.prepareStatement(SELECT_STORAGE_ENABLED_NODES_ON_CLUSTER);
			ps.setString(1, clsTargetName);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
		    nodeIds = new ArrayList<String>();
					
			while(result.next()){
				nodeIds.add(result.getString(1));
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getStorageEnabledNodesOfCluster END -- ");
		return nodeIds;
	}
	
	/**
	 * A null argument means no filter on that column. The clauses appended here and the values
	 * bound below follow the same order (name, nodeId, uuid), so each placeholder gets the right
	 * value.
	 */
	public static List<ConnConfigModel> getConnConfigList(String name, String nodeId, String uuid, String targetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getConnConfigList START -- ");
		
		List<ConnConfigModel> connList = new ArrayList<ConnConfigModel>();
		ConnConfigModel config = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		StringBuilder query = new StringBuilder();
		query.append("select * from CM$EMAS_COH_CONN_CONFIG_ECM where CM_TARGET_NAME = ? ");
		
		try{
			if(name != null){
				query.append(" AND name = ?");
			}
			if(nodeId != null){
				query.append(" AND nodeId = ?");
			}
			if(uuid != null){
				query.append(" AND uuid = ?");
			}
			ps = conn.prepareStatement(query.toString());
			// The index advances only for filters that were added: with name and nodeId null and
			// uuid set, uuid binds to index 2.
			int count = 1;
			ps.setString(count++, targetName);
			
			if(name != null){
				ps.setString(count++, name);
			}
			if(nodeId != null){
				ps.setString(count++, nodeId);
			}
			if(uuid != null){
				ps.setString(count++, uuid);
			}
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				config = new ConnConfigModel();
				initBaseModel(config, result);
				config.setName(result.getString("NAME"));
				config.setNodeId(result.getString("NODEID"));
				config.setUuid(result.getString("UUID"));
				config.setRemoteAddress(result.getString("REMOTEADDRESS"));
				config.setRemotePort(result.getInt("REMOTEPORT"));
				config.setTimestamp(result.getString("TIMESTAMP"));
				connList.add(config);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getConnConfigList END -- ");
		return connList;
	}
	
	/**
	 * Maps node id to node target name for the cluster's connections. A node id that appears on
	 * several rows is stored once, holding the last row's name.
	 */
	public static Map<String, String> getNodesForConnConfig(String targetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getNodesForConnConfig START -- ");
		
		Map<String, String> nodeMap = new HashMap<String, String>();
		PreparedStatement ps = null;
		ResultSet result = null;
		StringBuilder query = new StringBuilder();
		query.append("select ecm.nodeId as NODEID, node.target_name as NODENAME from CM$EMAS_COH_CONN_CONFIG_ECM ecm, EMAS_COH_NODE_MAPPING node ");
		query.append("where CM_TARGET_NAME = ? and ecm.nodeid = node.node_id and ecm.CM_TARGET_NAME = node.CLUSTER_NAME");
		
		try{
			ps = conn.prepareStatement(query.toString());
			int count = 1;
			ps.setString(count++, targetName);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				nodeMap.put(result.getString("NODEID"), result.getString("NODENAME"));
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getNodesForConnConfig END -- ");
		return nodeMap;
	}
	
	/**
	 * Uses the same optional-filter scheme as getConnConfigList: a null name or nodeId skips both
	 * that clause and its bound value.
	 */
	public static List<ConnMngrConfigModel> getConnMngrConfigList(String name, String nodeId, String targetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getConnMngrConfigList START -- ");
		
		List<ConnMngrConfigModel> connList = new ArrayList<ConnMngrConfigModel>();
		ConnMngrConfigModel config = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		StringBuilder query = new StringBuilder();
		query.append("select * from CM$EMAS_COH_CMGR_CONFIG_ECM where CM_TARGET_NAME = ? ");
		
		try{
			if(name != null){
				query.append(" AND name = ?");
			}
			if(nodeId != null){
				query.append(" AND nodeId = ?");
			}
			ps = conn.prepareStatement(query.toString());
			int count = 1;
			ps.setString(count++, targetName);
			
			if(name != null){
				ps.setString(count++, name);
			}
			if(nodeId != null){
				ps.setString(count++, nodeId);
			}
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				config = new ConnMngrConfigModel();
				initBaseModel(config, result);
				config.setName(result.getString("NAME"));
				config.setNodeId(result.getString("NODEID"));
				config.setHostIP(result.getString("HOSTIP"));
				config.setIncomingBufferPoolCapacity(result.getDouble("INCOMINGBUFFERPOOLCAPACITY"));
				config.setOutgoingBufferPoolCapacity(result.getDouble("OUTGOINGBUFFERPOOLCAPACITY"));
				connList.add(config);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getConnMngrConfigList END -- ");
		return connList;
	}
	
	/**
	 * Unlike the four-argument overload, an empty nodeId also turns its filter off, and each
	 * model's target name is replaced with the node target name from the mapping table.
	 */
	public static List<ConnMngrConfigModel> getConnMngrConfigList(String targetName, String nodeId, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getConnMngrConfigList START -- ");
		List<ConnMngrConfigModel> connList = new ArrayList<ConnMngrConfigModel>();
		ConnMngrConfigModel config = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		StringBuilder query = new StringBuilder();
		
		query.append("select ecm.*, node.target_name as NODENAME from CM$EMAS_COH_CMGR_CONFIG_ECM ecm, EMAS_COH_NODE_MAPPING node ");
		query.append("where ecm.CM_TARGET_NAME = ? and ecm.nodeid = node.node_id and ecm.CM_TARGET_NAME = node.CLUSTER_NAME");
		// The same test guards both the clause and its bind, so the number of placeholders always
		// matches the number of bound values.
		if(nodeId != null && nodeId.length() > 0){
			query.append(" and ecm.nodeid = ?");
		}
		try{
			ps = conn.prepareStatement(query.toString());
			int count = 1;
			ps.setString(count++, targetName);
			if(nodeId != null && nodeId.length() > 0){
				ps.setString(count++, nodeId);
			}
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				config = new ConnMngrConfigModel();
				initBaseModel(config, result);
				// Overrides the cluster target name that initBaseModel set with the row's node
				// target name.
				config.setCmTargetName(result.getString("NODENAME"));
				config.setName(result.getString("NAME"));
				config.setNodeId(result.getString("NODEID"));
				config.setHostIP(result.getString("HOSTIP"));
				config.setIncomingBufferPoolCapacity(result.getDouble("INCOMINGBUFFERPOOLCAPACITY"));
				config.setOutgoingBufferPoolCapacity(result.getDouble("OUTGOINGBUFFERPOOLCAPACITY"));
				connList.add(config);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getConnMngrConfigList END -- ");
		return connList;
	}
	
	// Method to retrieve Caches associated to a particular cluster.
	public final static HashMap <String, String> getCachesAssociatedToCluster (String targetName, String targetType, String association, OracleConnection conn) throws SQLException {
		// Maps each up destination's guid to its target name; returns an empty map when there are
		// none.
		logTimeStamp("DAOUtils::getCachesAssociatedToCluster START -- ");
		
		HashMap<String, String> targetMap = null;
		OraclePreparedStatement ps = null;
		ResultSet result = null;

		try {
			ps = (OraclePreparedStatement)conn.prepareStatement(selectCachesAssociatedToCluster);
			ps.setString(1, association);
			ps.setString(2, targetName);
			ps.setString(3, targetType);

			result = ps.executeQuery();
			targetMap = new HashMap<String, String>();

			while (result.next()) {
				targetMap.put(result.getString(1), result.getString(2));
			}
		}finally {
			if(result != null){
				result.close();
			}
			if(ps != null){
				ps.close();
			}
		}
		logTimeStamp("DAOUtils::getCachesAssociatedToCluster END -- ");
		return targetMap;
	}
	
	/**
	 * Creates one model per service per node row; the status string from the latest metric values
	 * is applied after initServiceConfigModel.
	 */
	public static List<ServiceConfigModel> getServiceConfigModelListByCohTargetName(String targetName, OracleConnection conn) throws SQLException{
		logTimeStamp("DAOUtils::getServiceConfigModelListByCohTargetName START -- ");
		
		List<ServiceConfigModel> serviceConfigList = new ArrayList<ServiceConfigModel>();
		ServiceConfigModel model = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		
		try{
			ps = conn.prepareStatement(SELECT_SERVICE_CONFIG_BY_COHTARGETNAME_SQL);
			ps.setString(1, targetName);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				model = new ServiceConfigModel();
				initServiceConfigModel(model, result);
				// Runs after initServiceConfigModel, so the StatusStr metric value replaces the
				// STATUSHA column value set there.
				model.setStatusHA(result.getString("StatusStr"));
				serviceConfigList.add(model);
			}			
		}finally{
			JDBCUtil.close(ps, result);
		}
		
		logTimeStamp("DAOUtils::getServiceConfigModelListByCohTargetName END -- ");
		return serviceConfigList;
	}
	
	private static void initServiceConfigModel(ServiceConfigModel model, ResultSet result) throws SQLException{
		initBaseModel(model, result);
		model.setServiceName(result.getString("SERVICENAME"));
		// The node id comes from the NODE_ID2 alias, which is the mapping table's node id for the
		// row's node target.
		model.setNodeId(result.getString("NODE_ID2"));
		model.setPartitionsAll(result.getDouble("PARTITIONSALL"));
		model.setRequestTimeoutMillis(result.getDouble("REQUESTTIMEOUTMILLIS"));
		model.setStorageEnabled(result.getString("STORAGEENABLED"));
		model.setTaskHundThresholdMillis(result.getDouble("TASKHUNGTHRESHOLDMILLIS"));
		model.setTaskTimeoutMillis(result.getDouble("TASKTIMEOUTMILLIS"));
		model.setThreadCount(result.getDouble("THREADCOUNT"));
		model.setServiceType(result.getString("SERVICETYPE"));
		model.setStatusHA(result.getString("STATUSHA"));
		model.setQuorumStatus(result.getString("QUORUMSTATUS"));
		model.setNodeTargetName(result.getString("CM_TARGET_NAME"));
	}
	
	/******
	 * Looks up the EMD URL of the given target.
	 * @param targetName
	 * @param targetType
	 * @param conn
	 * @return emd URL, or null if the target is not found
	******/
	public static String getEMDUrl(String targetName, String targetType,OracleConnection conn) throws SQLException {
		logTimeStamp("DAOUtils::getEMDUrl START -- ");
		
	    String emdURL = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		
		try{
			ps = conn.prepareStatement(SEL_EMD_URL_SQL);
			ps.setString(1, targetName);
			ps.setString(2, targetType);
			result = ps.executeQuery();
			// When several targets match, only the first row is read.
			if(result.next()){
				emdURL = result.getString(1);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("DAOUtils::getEMDUrl END -- ");
		return emdURL;
	}
	
	public static String getAgentTargetName(String host, OracleConnection conn){
		try{
			String emdURL = getEMDUrl(host, "host",conn);
			if(emdURL == null){
				return null;
			}
			int pos = emdURL.indexOf("/", 10);
			return emdURL.substring(8, pos);
		}catch(Exception ex){
			s_log.debug("could not get agent target name for " + host, ex);
		}
		return null;
	}
	
	/**
	 * Returns true only when the host's agent name resolves and that oracle_emd target has the up
	 * status code. Any failure while querying is logged at debug and yields false.
	 */
	public static boolean isValidTarget(String targetName, String targetType,OracleConnection conn){
		String agentTargetName = DAOUtils.getAgentTargetName(targetName, conn);
		if(agentTargetName == null){
			s_log.warn("Could not get agent target name for: " + targetName);
			return false;
		}
		
		PreparedStatement ps = null;
		ResultSet result = null;

		try {
			// Stays 0 when no availability row exists for the agent.
			int currentStatus = 0;
			ps = conn.prepareStatement(checkValidTargetSQL);
			ps.setString(1, agentTargetName);
			result = ps.executeQuery();
			
			if (result.next()) {
				currentStatus = result.getInt(1);
			}
			return (currentStatus == CoherenceConstants.UP_STATUS_CODE);
		} catch(Exception ex) {
			s_log.debug("Could not determine agent status: " + targetName, ex);
		} finally {
			JDBCUtil.close(ps, result);
		}
		return false;
	}

	// Returns the guids of the up targets associated with the given target, or null if there are none.
	public static String[] getAssocTargetGuids(String targetName, String targetType, String association, OracleConnection conn) throws Exception {
		// Returns the destination guids as text, in the order the query yields them.
		logTimeStamp("DAOUtils::getAssocTargetGuids START -- ");
		
		OraclePreparedStatement stmt = null;
		OracleResultSet cursor = null;
		String[] tgtGuids = null;
		String tgtGUIDQuery =
			"SELECT assoc.dest_me_guid " +
			"FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts, mgmt_current_availability avail " +
			"WHERE avail.current_status = 1 " +
			"AND avail.target_guid = assoc.dest_me_guid " +
			"AND assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = ? " +
			"AND tgts.target_name = ? " +
			"AND tgts.target_type = ?";
		try {
			stmt = (OraclePreparedStatement)conn.prepareStatement(tgtGUIDQuery);
			stmt.setString(1, association);
			stmt.setString(2, targetName);
			stmt.setString(3, targetType);
			cursor = (OracleResultSet)stmt.executeQuery();

			List <String> tgtList = new ArrayList<String>();

			while (cursor.next()) {
				tgtList.add(cursor.getString(1));
			}
			if (tgtList != null & tgtList.size() > 0) {
				// Copies the Object array into a String array, so callers receive String[] rather
				// than Object[].
				Object[] objs = tgtList.toArray();
				tgtGuids = Arrays.copyOf(objs, objs.length, String[].class);
			}
		} catch (SQLException e){
			throw e;
		} finally {
			JDBCUtil.close(cursor);
			JDBCUtil.close(stmt);
		}
		logTimeStamp("DAOUtils::getAssocTargetGuids END -- ");
		return tgtGuids;
	}
	
	/**
	 * Keys the map by the destination guid string, so entries are ordered by guid. Only up
	 * destinations with a node mapping row appear, and the guid itself is not stored on the
	 * models.
	 */
	public static TreeMap<String, NodeConfigModel> getNodesAssociatedToCluster (String targetName, String targetType, String association, OracleConnection conn) throws SQLException {
		logTimeStamp("DAOUtils::getNodesAssociatedToCluster START -- ");
		
		TreeMap<String, NodeConfigModel> targetMap = null;
		OraclePreparedStatement ps = null;
		ResultSet result = null;

		try {
			ps = (OraclePreparedStatement)conn.prepareStatement(selectNodesAssociatedToCluster);
			ps.setFetchSize(RS_FETCH_SIZE);
			ps.setString(1, association);
			ps.setString(2, targetName);
			ps.setString(3, targetType);

			result = ps.executeQuery();
			targetMap = new TreeMap<String, NodeConfigModel>();

			while (result.next()) {
				NodeConfigModel node = new NodeConfigModel();
				node.setCmTargetName(result.getString(2));
				node.setCmTargetType(result.getString(3));
				node.setNodeId(result.getString(4));
				node.setMachineName(result.getString(5));
				node.setMemberName(result.getString(6));
				targetMap.put(result.getString(1), node);
			}
		}finally {
			if(result != null){
				result.close();
			}
			if(ps != null){
				ps.close();
			}
		}
		logTimeStamp("DAOUtils::getNodesAssociatedToCluster END -- ");
		return targetMap;
	}

	// Utility for getting the basic info like target name and ID based on a passed in node target name.
	public static NodeConfigModel getNodeConfigModelForNode(String nodeTgtName, OracleConnection conn) throws SQLException{
		// Always returns a model: when no row matches its fields stay unset, and when several rows
		// match the last row's values win.
		logTimeStamp("DAOUtils::getNodeConfigModelForNode START -- ");
		
		NodeConfigModel node = new NodeConfigModel();
		OraclePreparedStatement ps = null;
		ResultSet result = null;

		try{
			ps = (OraclePreparedStatement)conn.prepareStatement(getNodeConfigDetails);
			ps.setFetchSize(RS_FETCH_SIZE);
			ps.setString(1, nodeTgtName);

			result = ps.executeQuery();

			while(result.next()){
				node.setCmTargetName(result.getString(2));
				node.setCmTargetType(result.getString(3));
				node.setNodeId(result.getString(4));
				node.setMachineName(result.getString(5));
				node.setMemberName(result.getString(6));
			}
		} finally{
			if(result != null){
				result.close();
			}
			if(ps != null){
				ps.close();
			}
		}
		logTimeStamp("DAOUtils::getNodeConfigModelForNode END -- ");
		return node;
	}
	
	// Method to retrieve Caches associated to a particular node.
	public static HashMap <String, String> getCachesAssociatedToNode (String tgtName, String tgtType, String assoc, OracleConnection conn) throws SQLException {
		// Here the node is the association's destination and the caches are its sources; the map
		// is keyed by source guid, with the source target name as value.
		logTimeStamp("DAOUtils::getCachesAssociatedToNode START -- ");
		
		HashMap<String, String> caches = new HashMap<String, String>();

		PreparedStatement ps = null;
		ResultSet result = null;

		try {
			ps = conn.prepareStatement(cachesAssociatedToNode);
			ps.setString(1, assoc);
			ps.setString(2, tgtName);
			ps.setString(3, tgtType);

			result = ps.executeQuery();

			while (result.next()) {
				caches.put(result.getString(1), result.getString(2));
			}
		} finally {
			if(result != null){
				result.close();
			}
			if(ps != null){
				ps.close();
			}
		}
		logTimeStamp("DAOUtils::getCachesAssociatedToNode END -- ");
		return caches;
	}
	
	// Returns only the associated targets that are up.
	public static TreeMap<String, NodeConfigModel> getAssociatedTargets (String targetName, String targetType, String association, OracleConnection conn) throws SQLException {
		return getAssociatedTargets(targetName, targetType, 1, association, conn);
	}
	
	// A status of 1 restricts the result to targets that are up; any other status returns all associated targets.
	public static TreeMap<String, NodeConfigModel> getAssociatedTargets (String targetName, String targetType, int status, String association, OracleConnection conn) throws SQLException{
		// Picks the up-only query when status equals the up status code. That query has an extra
		// leading placeholder, so status is bound first only in that case and the remaining
		// indexes shift by one.
		logTimeStamp("DAOUtils::getAssociatedTargets START -- ");
		
		TreeMap<String, NodeConfigModel> targetMap= null;
		OraclePreparedStatement ps = null;
		OracleResultSet result = null;
		
		String sql = selectAssociationTargets;
		if(status == CoherenceConstants.UP_STATUS_CODE){
			sql = selectAssociationUpTargets;
		}
		
		try {
			ps = (OraclePreparedStatement)conn.prepareStatement(sql);
			int count = 1;
			if(status == CoherenceConstants.UP_STATUS_CODE){
				ps.setInt(count++, status);
			}
			ps.setString(count++, association);
			ps.setString(count++, targetName);
			ps.setString(count++, targetType);
			
			result = (OracleResultSet)ps.executeQuery();
			targetMap = new TreeMap<String, NodeConfigModel>();

			while (result.next()) {
				NodeConfigModel node = new NodeConfigModel();
				node.setCmTargetName(result.getString(2));
				node.setCmTargetType(result.getString(3));
				node.setCmTargetGuid(result.getRAW(1));
				node.setNodeId(result.getString(4));
				node.setMachineName(result.getString(5));
				node.setMemberName(result.getString(6));
				// The guid is stored both as RAW on the model and, as text, as the map key, which
				// orders the TreeMap by guid.
				targetMap.put(result.getString(1), node);
			}
		} finally {
			if(result != null){
				result.close();
			}
			if(ps != null){
				ps.close();
			}
		}
		logTimeStamp("DAOUtils::getAssociatedTargets END -- ");
		return targetMap;
	}
	
	/**
	 * Builds a node display name as "memberName/machine", where machine is the
	 * machine name up to its first ".". Unless extendedFlag is set, the node id
	 * is appended in parentheses, or used alone if there is nothing else.
	 * @param memberName
	 * @param machineName
	 * @param nodeID
	 * @param extendedFlag
	 * @return display name
	 */
	public static String constructNodeDisplayName(String memberName, String machineName, String nodeID,boolean extendedFlag) {
		// For member " m1 ", machine "box.lab", node "3" and extendedFlag false the result is
		// "m1/box(3)". With no member or machine it is just "3", and all-blank input gives an
		// empty string.
		StringBuffer buf = new StringBuffer();
		if ((memberName != null)
				&& (memberName.trim().length() > 0)) {
			buf.append(memberName.trim());
		}
		if ((machineName != null)
				&& (machineName.trim().length() > 0)) {
			if (buf.length() > 0) {
				buf.append("/");
			}
			// keep only the part before the first "."
			String mName = machineName.trim();
			int ind = mName.indexOf(".");
			if (ind != -1) {
				buf.append(mName.substring(0, ind));
			} else {
				buf.append(mName);
			}
		}
		if (!extendedFlag && (nodeID != null) && (nodeID.trim().length() > 0) ) {
			if (buf.length() > 0) {
				buf.append("(" + nodeID.trim() + ")");
			} else {
				buf.append(nodeID.trim());
			}
		}

		return buf.toString();
	}

	
	/**
	 * Joins the elements of the collection with ", ".
	 * @param list
	 * @return joined string, empty if list is null
	 */
	public static String collectionToString(Collection<String> list) {
		return collectionToString(list, ", ");
	}

	/**
	 * A null separator falls back to ", ", and a null element is appended as the text "null". For
	 * ["a","b"] with "; " the result is "a; b".
	 */
	public static String collectionToString(Collection<String> list, String sep) {
		if (sep == null) {
			sep = ", ";
		}
		StringBuffer buffer = new StringBuffer();

		if (list == null) {
			return buffer.toString();
		}

		// False until the first element is written, so no separator comes before it.
		boolean comma = false;

		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String str = itr.next();
			if (comma) {
				buffer.append(sep);
			}
			buffer.append(str);

			comma = true;
		}

		return buffer.toString();
	}
	
	/**
	 * Any parse failure, including a null or non-numeric string such as "12x", returns the default
	 * boxed as an Integer.
	 */
	public static Integer parseInt(String str, int defaultValue) {
		Integer intValue = new Integer(defaultValue);
		try {
			intValue = new Integer(Integer.parseInt(str));
		} catch (Exception e) {
		}
		return intValue;
	}
	
	/**
	 * Accepts a String, parsed with the default as fallback, or an Integer returned as is; any
	 * other type, or null, gives the default.
	 */
	public Integer parseIntFromObject(Object obj, int defaultValue){

		if(obj instanceof String){
			return parseInt((String)obj, defaultValue);
		}
		
		if(obj instanceof Integer){
			return (Integer)obj;
		}
		
		return new Integer(defaultValue);
	}
	
	/**
	 * Same fallback rule as parseInt: a null or unparsable string gives defaultValue.
	 */
	public static Float parseFloat(String str, float defaultValue) {
		Float floatValue = new Float(defaultValue);
		try {
			floatValue = new Float(Float.parseFloat(str));
		} catch (Exception e) {
		}
		return floatValue;
	}
	
	/**
	 * Same fallback rule as parseInt: a null or unparsable string gives defaultValue.
	 */
	public static Double parseDouble(String str, double defaultValue) {
		Double doubleValue = new Double(defaultValue);
		try {
			doubleValue = new Double(Double.parseDouble(str));
		} catch (Exception e) {
		}
		return doubleValue;
	}
	
	/**
	 * Strings are parsed, a Float is returned as is and an Integer is widened to float; null or
	 * any other type gives the default.
	 */
	public static Float parseFloatFromObject(Object obj, float defaultValue){

		if(obj instanceof String){
			return parseFloat((String)obj, defaultValue);
		}
		
		if(obj instanceof Float){
			return (Float)obj;
		}
		
		if(obj instanceof Integer){
			Integer intValue = (Integer)obj;
			if(intValue != null){
				return new Float(intValue);
			}
		}
		
		return new Float(defaultValue);
	}
	
	/**
	 * Strings are parsed, a Double is returned as is, and Float and Integer values are widened, so
	 * Integer 5 gives 5.0; null or any other type gives the default.
	 */
	public static Double parseDoubleFromObject(Object obj, double defaultValue){

		if(obj instanceof String){
			return parseDouble((String)obj, defaultValue);
		}
		
		if(obj instanceof Float){
			Float floatValue = (Float)obj;
			if(floatValue != null){
				return new Double(floatValue);
			}
		}else if(obj instanceof Double){
			return (Double)obj;
		}else if(obj instanceof Integer){
			Integer intValue = (Integer)obj;
			if(intValue != null){
				return new Double(intValue);
			}
		}
		
		return new Double(defaultValue);
	}
	
	/**
	 * The ver argument is bound as the property name. When no row matches, reading the column
	 * fails with an SQLException; like any other SQL failure here, it is logged at error and null
	 * is returned.
	 */
	public static String getTargetInstanceProperty(String ver,
			OracleConnection conn , String targetName) throws SQLException {
		logTimeStamp("Start of the DAOUtils.getTargetInstanceProperty()");

		PreparedStatement ps = null;
		ResultSet result = null;
		String propertyValue=null;
		try {
			ps = conn.prepareStatement(GET_PROPERTY_VALUE);
			ps.setString(1, ver);
			ps.setString(2, targetName);
			// Execute the SQL SELECT statement.
			result = ps.executeQuery();
			result.next();
			propertyValue=result.getString("PROPERTY_VALUE");			
		}catch (SQLException e) {
			s_log.error("DAOUtils::getTargetInstanceProperty Error", e);
		} finally {
			JDBCUtil.close(ps, result);
		}
		logTimeStamp("End of the DAOUtils.getTargetInstanceProperty()");
		return propertyValue;
	}
	
	/**
	 * Writes the message and the current time after a fixed EM_COH_PERF_CHK prefix, only when
	 * debug logging is on, so no timestamp is built otherwise.
	 */
	public static void logTimeStamp(String message){
		if(s_log.isDebugEnabled()){
			Timestamp stamp = new Timestamp(System.currentTimeMillis());
			s_log.debug("EM_COH_PERF_CHK:" + message + ":" + stamp);
		}
	}
	
	/**
	 * Sorts the rows into storage, non-storage and total buckets by the STORAGEENABLED text. While
	 * the bean's status is not ENDANGERED, it also copies each row's service type and any of four
	 * recognised HA strings into the bean. Rows must supply NAME, a numeric-text STATUS,
	 * STORAGEENABLED, STATUSSTR and SERVICETYPE. A null bean skips the status update.
	 */
	public static List<NodeStatusBean> getNodeList(ResultSet result, ServiceSummaryBean bean) {
		NodeStatusBean totalNodes = new NodeStatusBean();
		totalNodes.setTypeOfNode("TOTAL");		
		NodeStatusBean storageNodes = new NodeStatusBean();
		storageNodes.setTypeOfNode("STORAGE");
		NodeStatusBean nonStorageNodes = new NodeStatusBean();
		nonStorageNodes.setTypeOfNode("NON_STORAGE");
		
		try {
			while (result.next()) {				
				String targetName = result.getString("NAME");
				// STATUS is read as text and converted with Integer.valueOf before it is stored in
				// the buckets.
				int status = Integer.valueOf(result.getString("STATUS"));
				String storageEnable = result.getString("STORAGEENABLED");				
				// Once a row sets ENDANGERED, later rows change neither status nor service type.
				// Other values can be replaced, so NODE-SAFE followed by RACK-SAFE leaves
				// RACK-SAFE, and unrecognised strings leave the status unchanged.
				if(bean != null && ((!bean.getServiceStatus().equalsIgnoreCase(ENDANGERED)))){
				    String statusStr = result.getString("STATUSSTR");					
					bean.setServiceType(result.getString("SERVICETYPE"));
					if(statusStr != null){
						if(statusStr.equalsIgnoreCase(ENDANGERED))
							bean.setServiceStatus(statusStr);
						else if(statusStr.equalsIgnoreCase(NODE_SAFE))
							bean.setServiceStatus(statusStr);
						else if(statusStr.equalsIgnoreCase(SITE_SAFE))
							bean.setServiceStatus(statusStr);
						else if(statusStr.equalsIgnoreCase(RACK_SAFE))
							bean.setServiceStatus(statusStr);
					}
				}
				//construct total nodes
				totalNodes.addNodeTarget(targetName, status);
				//construct storage nodes and non-storage nodes
				if(storageEnable.equalsIgnoreCase("true"))
					storageNodes.addNodeTarget(targetName, status);
				else
					nonStorageNodes.addNodeTarget(targetName, status);				
			}
		} catch (SQLException e) {
			// On SQL failure the buckets filled so far are still returned in the usual order.
			s_log.error("SQL Exception: DAOUtils:getNodeList  ", e);
		}

		List<NodeStatusBean> nodeList = new ArrayList<>();
		// Storage nodes first, followed by non-storage nodes and total nodes
		nodeList.add(storageNodes);
		nodeList.add(nonStorageNodes);
		nodeList.add(totalNodes);
		
		return nodeList;
	}	
	
	/**
	 * Returns -1 when the target is not found or any error occurs: with no row, the column read
	 * fails and control lands in the catch before status is assigned.
	 */
	public static int getTargetStatus(String targetName, String targetType, OracleConnection conn) {
		PreparedStatement ps = null;
		ResultSet result = null;
		int status = -1;

		try {
			ps = conn.prepareStatement(GET_STATUS_FOR_NODE_TARGET);
			ps.setString(1, targetType);
			ps.setString(2, targetName);

			// Execute the SQL SELECT statement.
			result = ps.executeQuery();
			result.next();
			status = result.getInt("CURRENT_STATUS");
		} catch (Exception e) {
			s_log.error("DAOUtils::getNodeStatus Error", e);
			return status;
		} finally {
			JDBCUtil.close(ps, result);
		}

		return status;
	}
	
/**
 * Defaults addCurAvailability to true, so only a node whose status is 1 is returned.
 */
public static NodeConfigModel getNodeConfigByNodeTargetName(String nodeTgtName, boolean includeRuntimeConfig, OracleConnection conn) throws SQLException{		
		return getNodeConfigByNodeTargetName(nodeTgtName, includeRuntimeConfig, conn, true);
	}
	
	/**
	 * Runtime configuration is looked up by the model's target name only when a node was found;
	 * otherwise null is returned without a second query.
	 */
	public static NodeConfigModel getNodeConfigByNodeTargetName(String nodeTgtName, boolean includeRuntimeConfig, OracleConnection conn, boolean addCurAvailability) throws SQLException{
		if(!includeRuntimeConfig){
			return getNodeConfigByNodeTargetName(nodeTgtName, conn, addCurAvailability);
		}
		
		NodeConfigModel nodeConfig = getNodeConfigByNodeTargetName(nodeTgtName, conn, addCurAvailability);
		if(nodeConfig != null){
			RuntimeConfigModel runtimeConfig = getRuntimeConfigByTargetName(nodeConfig.getCmTargetName(), conn);
			nodeConfig.setRuntimeConfigModel(runtimeConfig);
		}
		return nodeConfig;
	}
	
	/**
	 * Reads only the first matching row into a model and loads its well-known addresses using the
	 * same node name; returns null when nothing matches.
	 */
	private static NodeConfigModel getNodeConfigByNodeTargetName(String nodeTgtName, OracleConnection conn, boolean addCurAvailability) throws SQLException{
		PreparedStatement ps = null;
		PreparedStatement wkaPS = null;
		ResultSet result = null;
		NodeConfigModel model = null;
		
		try{
			wkaPS = conn.prepareStatement(SELECT_WKA_BY_TARGET_NAME_SQL);
			String sql = SELECT_NODECONFIG_BY_TARGET_NAME_SQL;
			// Appended at the end because the base query ends with its last join condition; with
			// this filter, a node whose status is not 1 yields null.
			if(addCurAvailability){
				sql += " and avail.current_status = 1";
			}
			ps = conn.prepareStatement(sql);
			ps.setString(1, nodeTgtName);
			
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			// Uses if rather than while, so any further rows for the same node are ignored.
			if(result.next()){
				model = new NodeConfigModel();
				initNodeConfigModel(model, result);
				
				wkaPS.setString(1, nodeTgtName);
				initWKA(model, wkaPS);
			}
		}finally{
			JDBCUtil.close(ps, result);
			JDBCUtil.close(wkaPS);
		}
		return model;
	}
	
	/**
	 * Folds every row for the node target into one model through initRuntimeConfig, fixing the
	 * target type to oracle_coherence_node; returns null when there are no rows.
	 */
	public static RuntimeConfigModel getRuntimeConfigByTargetName(String targetName, OracleConnection conn) throws SQLException{
		RuntimeConfigModel model = null;
		PreparedStatement ps = null;
		ResultSet result = null;
		
		try{
			ps = conn.prepareStatement(SEL_RUNTIME_CONFIG_BY_TNAME_SQL);
			ps.setString(1, targetName);
			ps.setString(2, "oracle_coherence_node");
			// Execute the SQL SELECT statement.
		    result = ps.executeQuery();
					
			while(result.next()){
				if(model == null){
					model = new RuntimeConfigModel();
				}
				initRuntimeConfig(model, result);
			}
		}finally{
			JDBCUtil.close(ps, result);
		}
		return model;
	}

	/**
	 * Returns one model per session row for the target, each carrying the availability status of
	 * its own target guid, and an empty list when nothing matches.
	 */
	public static List<HttpSessionConfigModel> getHttpSessionConfigModelList(
			String cohTargetName, OracleConnection conn) throws SQLException {

		PreparedStatement ps = null;
		ResultSet result = null;
		List<HttpSessionConfigModel> sessionConfigList = new ArrayList<HttpSessionConfigModel>();
		HttpSessionConfigModel sessionConfig = null;

		try {
			ps = conn.prepareStatement(SEL_SESSION_CONFIG_SQL);
			ps.setString(1, cohTargetName);

			result = ps.executeQuery();

			while (result.next()) {
				sessionConfig = new HttpSessionConfigModel();
				initBaseModel(sessionConfig, result);
				// The lower-case column name works because JDBC column lookup by label ignores
				// case.
				sessionConfig.setCurrentStatus(result.getInt("current_status"));
				sessionConfig.setAppId(result.getString("APPID"));
				sessionConfig.setNodeId(result.getString("NODEID"));
				sessionConfig.setCollectionClassName(result.getString("COLLECTIONCLASSNAME"));
				sessionConfig.setFactoryClassName(result.getString("FACTORYCLASSNAME"));
				sessionConfig.setLocalAttributeCacheName(result.getString("LOCALATTRIBUTECACHENAME"));
				sessionConfig.setLocalSessionCacheName(result.getString("LOCALSESSIONCACHENAME"));
				sessionConfig.setOverflowCacheName(result.getString("OVERFLOWCACHENAME"));
				sessionConfig.setOverflowThreshold(result.getDouble("OVERFLOWTHRESHOLD"));
				sessionConfig.setServletContextCacheName(result.getString("SERVLETCONTEXTCACHENAME"));
				sessionConfig.setServletContextName(result.getString("SERVLETCONTEXTNAME"));
				sessionConfig.setSessionCacheName(result.getString("SESSIONCACHENAME"));
				sessionConfig.setSessionIdLength(result.getInt("SESSIONIDLENGTH"));
				sessionConfig.setSessionTimeout(result.getDouble("SESSIONTIMEOUT"));
				sessionConfigList.add(sessionConfig);
			}

		} finally {
			JDBCUtil.close(ps, result);
		}
		return sessionConfigList;

	}
}
