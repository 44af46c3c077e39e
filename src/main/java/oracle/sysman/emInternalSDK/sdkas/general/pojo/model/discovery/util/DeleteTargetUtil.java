/*
 * Deletes middleware targets from the repository database, choosing a strategy by target type in
 * deleteFMWTarget. Farms, domains and clusters are routed to helpers that first remove JVM pool
 * targets or member servers and applications, and every branch finishes with deleteTarget unless
 * an earlier step throws. deleteTarget calls one of two stored procedures, commits, and rolls back
 * when the commit was not reached. The type lists built in the static block drive the routing.
 * Result lines are appended to the caller's StringBuffer, and the caller's Connection is left with
 * auto-commit switched off.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ad4j.JVMDFactory;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class DeleteTargetUtil {

	// Logger for this class
	private static final Logger				s_log							= Logger.getLogger(DeleteTargetUtil.class);

	/**
	 * The GlassFish type names join the WebLogic ones in the domain, cluster and server lists
	 * below.
	 */
	public static final String				GLASSFISH_DOMAIN_TYPE			= "glassfish_domain";
	public static final String				GLASSFISH_CLUSTER_TYPE			= "glassfish_cluster";
	public static final String				GLASSFISH_SERVER_TYPE			= "glassfish_j2eeserver";

	/**
	 * These lists are filled once in the static block, and membership in them decides routing in
	 * deleteFMWTarget and deleteCluster.
	 */
	public static final List<String>		DOMAIN_TYPES_LIST				= new ArrayList<String>();
	public static final List<String>		SERVER_TYPES_LIST				= new ArrayList<String>();
	public static final List<String>		CLUSTER_TYPES_LIST				= new ArrayList<String>();
	/**
	 * Targets of these types are deleted without members whatever deleteMembers the caller passes.
	 */
	public static final List<String>		DELETE_MEMBERS_FALSE_TYPES_LIST	= new ArrayList<String>();

	/**
	 * Quoted, comma-separated renderings of the lists, in the shape of a SQL IN list.
	 */
	public static final String				DOMAIN_TYPES_STRING;
	public static final String				SERVER_TYPES_STRING;
	public static final String				CLUSTER_TYPES_STRING;

	public static final String				PROP_IS_CLUSTER_APP				= "isClusterApp";

	/**
	 * Takes a name, a type and one integer; deleteTarget uses it when deleteMembers is true.
	 */
	public static final String				SQL_DELETE_FMW_TARGET			= "begin emd_mntr_ias.delete_fmw_target_with_members(?,?,?); end; ";
	public static final String				SQL_IS_VALID_TARGET				= "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?";

	/**
	 * Finds the oracle_ias_farm target that holds the given target as the destination of an
	 * app_composite_contains association, i.e. the farm enclosing a domain.
	 */
	private static final String				GET_FARM_FOR_DOMAIN				= "SELECT TARGET_NAME, TARGET_TYPE, TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_TYPE = 'oracle_ias_farm' AND TARGET_GUID IN (SELECT SOURCE_ME_GUID FROM GC_ASSOC_INSTANCES WHERE DEST_ME_GUID IN (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?) AND ASSOC_TYPE = 'app_composite_contains')";
	/**
	 * Counts the distinct composite targets that contain the given target; deleteCluster uses it
	 * to tell whether a server belongs to only one parent.
	 */
	private static final String				GET_PARENT_COUNT				= "SELECT COUNT(DISTINCT SOURCE_ME_GUID) FROM GC_ASSOC_INSTANCES WHERE DEST_ME_GUID IN (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?) AND ASSOC_TYPE='app_composite_contains'";

	static {

		DELETE_MEMBERS_FALSE_TYPES_LIST.add("j2ee_application_cluster");
		DELETE_MEMBERS_FALSE_TYPES_LIST.add("j2ee_application");

		DOMAIN_TYPES_LIST.add("weblogic_domain");
		DOMAIN_TYPES_LIST.add(DeleteTargetUtil.GLASSFISH_DOMAIN_TYPE);
		CLUSTER_TYPES_LIST.add("weblogic_cluster");
		CLUSTER_TYPES_LIST.add(DeleteTargetUtil.GLASSFISH_CLUSTER_TYPE);
		SERVER_TYPES_LIST.add("weblogic_j2eeserver");
		SERVER_TYPES_LIST.add(DeleteTargetUtil.GLASSFISH_SERVER_TYPE);

		// Only the first element goes without a leading comma, so the two domain types give
		// "'weblogic_domain', 'glassfish_domain'".
		String temp = "";
		for (int i = 0; i < DOMAIN_TYPES_LIST.size(); i++) {
			if (i == 0) {
				temp += "'" + DOMAIN_TYPES_LIST.get(i) + "'";
			} else {
				temp += ", '" + DOMAIN_TYPES_LIST.get(i) + "'";
			}
		}
		DOMAIN_TYPES_STRING = temp;
		temp = "";
		for (int i = 0; i < CLUSTER_TYPES_LIST.size(); i++) {
			if (i == 0) {
				temp += "'" + CLUSTER_TYPES_LIST.get(i) + "'";
			} else {
				temp += ", '" + CLUSTER_TYPES_LIST.get(i) + "'";
			}
		}
		CLUSTER_TYPES_STRING = temp;
		temp = "";
		for (int i = 0; i < SERVER_TYPES_LIST.size(); i++) {
			if (i == 0) {
				temp += "'" + SERVER_TYPES_LIST.get(i) + "'";
			} else {
				temp += ", '" + SERVER_TYPES_LIST.get(i) + "'";
			}
		}
		SERVER_TYPES_STRING = temp;
	}

	/**
	 * This method is a helper method for checking if a target is valid.
	 * 
	 * @param name          Name of the target, of type String
	 * @param type          Type of the target, of type String
	 * @param conn          The database connection
	 * @return              true if target is valid, false otherwise.
	 */

	public static boolean isValidTarget(String name, String type, Connection conn) throws SQLException {
		// Returns true when at least one MGMT_TARGETS row matches both name and type exactly; the
		// statement and result set are closed in finally.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(SQL_IS_VALID_TARGET);
			pstmt.setString(1, name);
			pstmt.setString(2, type);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return true;
			} else {
				return false;
			}
		}
		finally {
			JDBCUtil.close(pstmt, rs);
		}
	}

	/**
	 * Deletes the enclosing farm when the farm query returns a row, using only the first row;
	 * otherwise it deletes the domain itself. A SQLException is logged, appended and rethrown. A
	 * failure inside deleteTarget is therefore reported to output twice, once by each method.
	 */
	private static void deleteDomain(String targetName, String targetType, boolean deleteMembers, Connection conn, StringBuffer output)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(GET_FARM_FOR_DOMAIN);
			pstmt.setString(1, targetName);
			pstmt.setString(2, targetType);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				// The reassigned name and type make any error message name the farm rather than
				// the domain.
				targetName = rs.getString(1);
				targetType = rs.getString(2);
				deleteFarm(targetName, targetType, deleteMembers, conn, output);
			} else {
				// Here the JVM pool cleanup runs whatever deleteMembers is, and always before the
				// domain row is deleted.
				deleteJVMDTargetsForWLSDomain(targetName, targetType, conn);
				deleteTarget(targetName, targetType, deleteMembers, conn, output);
			}
		}
		catch (SQLException ex) {
			String message = "Error deleting target: " + targetName + ":" + targetType + ". Delete Members: " + deleteMembers
					+ ". Exception: " + ex.getMessage();
			s_log.severe(message, ex);
			output.append(message);
			output.append("\n");
			throw ex;
		}
		finally {
			JDBCUtil.close(pstmt, rs);
		}
	}

	/**
	 * targetType must be non-null because equals is called on it. The farm check comes first, then
	 * the domain, cluster and no-member lists. Any other type is deleted using the caller's flag.
	 */
	public static void deleteFMWTarget(String targetName, String targetType, boolean deleteMembers, Connection conn, StringBuffer output)
			throws SQLException, TargetException {

		// If Farm, delete it together with the JVMD targets of its domains
		if (targetType.equals("oracle_ias_farm")) {
			deleteFarm(targetName, targetType, deleteMembers, conn, output);
		} else if (DOMAIN_TYPES_LIST.contains(targetType)) {
			// IF DOMAIN, delete the enclosing Farm if there is one, else the domain itself
			deleteDomain(targetName, targetType, deleteMembers, conn, output);
		} else if (CLUSTER_TYPES_LIST.contains(targetType)) {
			// IF Cluster, get servers and check for count for each server
			deleteCluster(targetName, targetType, deleteMembers, conn, output);
		} else if (DELETE_MEMBERS_FALSE_TYPES_LIST.contains(targetType)) {
			deleteTarget(targetName, targetType, false, conn, output);
		} else {
			deleteTarget(targetName, targetType, deleteMembers, conn, output);
		}
	}

	private static void deleteFarm(String targetName, String targetType, boolean deleteMembers, Connection conn, StringBuffer output)
			throws SQLException {
		// JVM pools under the farm's domains are removed only when members are also being deleted.
		if (deleteMembers) {
			deleteJVMDTargetsForWLSFarm(targetName, targetType, conn);
		}
		deleteTarget(targetName, targetType, deleteMembers, conn, output);
	}

	/**
	 * Member servers are deleted with their members only when this cluster is their sole parent.
	 * Other members are deleted, without members, only if isClusterApp is exactly "true". The
	 * cluster itself is then deleted without members. Each deleteTarget commits on its own, so if
	 * a later step fails, earlier deletions remain.
	 */
	private static void deleteCluster(String targetName, String targetType, boolean deleteMembers, Connection conn, StringBuffer output)
			throws SQLException, TargetException {
		try {
			TargetManager manager = TargetManager.getInstance();
			Collection<TargetInstance> memberInstances = manager.getMembers(targetName, targetType, conn);
			String isClusterApp = null;
			if (memberInstances != null) {
				for (TargetInstance memberInstance : memberInstances) {
					if (SERVER_TYPES_LIST.contains(memberInstance.getType())) {
						int parentCount = getParentCount(memberInstance.getName(), memberInstance.getType(), conn);
						// For example, a server that a second composite also contains gets a count
						// of 2 and is kept.
						if (parentCount == 1) {
							deleteTarget(memberInstance.getName(), memberInstance.getType(), true, conn, output);
						}
					} else {
						isClusterApp = memberInstance.getProperty(DeleteTargetUtil.PROP_IS_CLUSTER_APP);
						if (isClusterApp != null && isClusterApp.equals("true")) {
							deleteTarget(memberInstance.getName(), memberInstance.getType(), false, conn, output);
						}
					}
				}
			}
			deleteTarget(targetName, targetType, false, conn, output);
		}
		catch (TargetException tgtEx) {
			String message = "Error deleting target: " + targetName + ":" + targetType + ". Delete Members: " + deleteMembers
					+ ". Exception: " + tgtEx.getMessage();
			s_log.severe(message, tgtEx);
			output.append(message);
			output.append("\n");
			throw tgtEx;
		}
	}

	/**
	 * This method is a helper method to get the number of parent composite targets of a 
	 * target
	 * @param targetName	Name of the target, of type String
	 * @param targetType	Type of the target, of type String
	 * @param conn			The database connection
	 * @return				count of parent targets
	 * 
	 */
	private static final int getParentCount(String targetName, String targetType, Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Stays 0 if the count query returns no row.
		int count = 0;
		try {
			pstmt = conn.prepareStatement(GET_PARENT_COUNT);
			pstmt.setString(1, targetName);
			pstmt.setString(2, targetType);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt(1);
			}
		}
		catch (SQLException ex) {
			s_log.severe("Error getting parent count for target: " + targetName + ":" + targetType, ex);
			throw ex;
		}
		finally {
			JDBCUtil.close(pstmt, rs);
		}
		return count;
	}

	/**
	 * Both procedures receive the name and type, and every extra integer argument is 0. That is
	 * one argument for the member-deleting procedure and three for mgmt_admin.delete_target. The
	 * outcome is appended to output, and a SQLException is rethrown after logging.
	 */
	public static void deleteTarget(String targetName, String targetType, boolean deleteMembers, Connection conn, StringBuffer output)
			throws SQLException {
		CallableStatement cstmt = null;
		boolean isCommitted = false;
		try {
			// With auto-commit off, the procedure's changes become permanent only at the explicit
			// commit below.
			conn.setAutoCommit(false);
			String str;
			if (deleteMembers) {
				str = SQL_DELETE_FMW_TARGET;
				cstmt = conn.prepareCall(str);
			} else {
				str = "begin mgmt_admin.delete_target(?,?,?,?,?); end; ";
				cstmt = conn.prepareCall(str);
			}

			// Set parameters
			cstmt.setString(1, targetName);
			cstmt.setString(2, targetType);
			if (deleteMembers) {
				cstmt.setInt(3, 0);
			} else {
				cstmt.setInt(3, 0);
				cstmt.setInt(4, 0);
				cstmt.setInt(5, 0);
			}
			cstmt.execute();
			conn.commit();
			// The flag is set only after the commit, so the finally block rolls back after any
			// failure before it, including unchecked exceptions.
			isCommitted = true;
			Object[] params = null;
			String message = "Successfully delteted target: " + targetName + ": " + targetType + ". Delete Members: " + deleteMembers;
			output.append(message);
			output.append("\n");
			s_log.info("Delteted Target: " + targetName + ":" + targetType + ". Delete Members = " + deleteMembers, params);
		}
		catch (SQLException ex) {
			String message = "Error deleting target: " + targetName + ":" + targetType + ". Delete Members: " + deleteMembers
					+ ". Exception: " + ex.getMessage();
			s_log.severe(message, ex);
			output.append(message);
			output.append("\n");
			throw ex;
		}
		finally {
			if (!isCommitted)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(cstmt);
		}
	}

	/**
	 * Acts only on weblogic_domain targets. Each java_virtual_machine_pool member is removed by
	 * name through the factory obtained as "JVMDFactoryAd4jImpl". Any exception is logged and
	 * swallowed, so the target deletion that follows still runs.
	 */
	private static void deleteJVMDTargetsForWLSDomain(String targetName, String targetType, Connection conn) {
		try {
			if ("weblogic_domain".equals(targetType)) {
				TargetManager manager = TargetManager.getInstance();
				Collection<TargetInstance> memberInstances = manager.getMembers(targetName, targetType, conn);
				if (memberInstances != null) {
					for (TargetInstance memberInstance : memberInstances) {
						if (("java_virtual_machine_pool").equals(memberInstance.getType())) {
							JVMDFactory jvmdFactory = JVMDFactory.getFactory("JVMDFactoryAd4jImpl");
							jvmdFactory.deleteJVMPool(memberInstance.getName());
						}
					}
				}
			}
		}
		// we just gave it our best.
		catch (Exception e) {
			s_log.severe("failed to remove JVMD target from repository.: General Error", e);

		}
	}

	/**
	 * Visits each weblogic_domain member of the farm. Only a TargetException from getMembers is
	 * caught here, since deleteJVMDTargetsForWLSDomain already swallows its own failures.
	 */
	private static void deleteJVMDTargetsForWLSFarm(String targetName, String targetType, Connection conn) {
		TargetManager manager = TargetManager.getInstance();
		try {
			Collection<TargetInstance> memberInstances = manager.getMembers(targetName, targetType, conn);
			if (memberInstances != null) {
				for (TargetInstance memberInstance : memberInstances) {
					if ("weblogic_domain".equals(memberInstance.getType())) {
						deleteJVMDTargetsForWLSDomain(memberInstance.getName(), memberInstance.getType(), conn);
					}
				}
			}
		}
		// we just gave it our best.

		catch (TargetException e) {
			s_log.severe("failed to remove JVMD target from repository.: General Error", e);

		}
	}
}
