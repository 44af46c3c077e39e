/*
 * Repository queries used for navigation from a target to its Coherence nodes and caches. The
 * instance methods take a connection from getConnection and pass it to static variants, which run
 * a prepared statement and fold its rows into a map keyed by target name. The node query joins
 * association instances with the node mapping table, and the cache query joins cluster-to-cache
 * associations with each cache's ServiceName property. Statements and result sets are closed here;
 * the connection is not.
 */
package oracle.sysman.as.coherence.model.intg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class DBUtils extends EMObject {

  private static final LoggerWrapper m_log = new LoggerWrapper(DBUtils.class); 
  
  /**
   * Selects nodes associated to a source target, joined to the node mapping table on target name
   * and ordered by machine name. It binds three values: the source type, the association type and
   * the source name.
   */
  private static final String SELECT_NODE_DETAILS_FOR_TARGET_NAVIGATION = 
	  "select desttarget.target_name, NMAP.MACHINE_NAME, NMAP.MEMBER_NAME, NMAP.NODE_ID" +
	  " from GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget , EMAS_COH_NODE_MAPPING NMAP" +
	  " where a.source_me_guid=srctarget.target_guid and NMAP.TARGET_NAME = DESTTARGET.TARGET_NAME" + 
	  " and a.dest_me_guid = desttarget.target_guid and desttarget.target_type = 'oracle_coherence_node' and" + 
	  " srctarget.target_type=? and a.assoc_type=? and srctarget.target_name = ? ORDER BY 2";

  /**
   * The source type "oracle_coherence" and the association "application_contains" are fixed in the
   * SQL text, so only the cluster name is bound.
   */
  private static final String selectCachesAssociatedToCluster = "select desttarget.target_name, props.property_value " +
  		" from GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget, mgmt_target_properties props " +
  		" where a.source_me_guid=srctarget.target_guid and props.target_guid = desttarget.target_guid and " + 
  		" a.dest_me_guid = desttarget.target_guid and desttarget.target_type = 'oracle_coherence_cache' and " + 
  		" srctarget.target_type='oracle_coherence' and a.assoc_type='application_contains' and srctarget.target_name = ? " + 
  		" and props.property_name = 'ServiceName'";
  
  public HashMap<String, String> getNodesForTargetNavigation(String targetName, String targetType) {
	  final Connection conn = getConnection();
	  return getNodesForTargetNavigation(targetName, targetType, conn);
  }
  
  /**
   * Returns a map from node target name to machine name. On a SQLException the error is logged and
   * the method returns the rows added so far, possibly none, but never null. If a target name
   * appears in several rows, the row read last sets its value.
   */
  public static HashMap<String, String> getNodesForTargetNavigation(final String targetName, 
		  															final String targetType, final Connection conn){
    
    PreparedStatement ps = null;
    ResultSet result = null;
    final HashMap<String, String> nodeMap = new HashMap<String, String>();

    try{
      ps = conn.prepareStatement(SELECT_NODE_DETAILS_FOR_TARGET_NAVIGATION);
      ps.setString(1, targetType);
      // The association type is fixed here; callers choose only the source type and name.
      ps.setString(2, "app_composite_contains");
      ps.setString(3, targetName);
      result = ps.executeQuery();
      while (result.next()) {
        String machineName = result.getString("MACHINE_NAME");
        String tgtName = result.getString("TARGET_NAME");
        nodeMap.put(tgtName, machineName);
      }
    }
    catch (SQLException e) {
      m_log.error("DBUtils::Error in getNodesForTargetNavigation",e);
    }
    finally {
      // Closes the statement and result set only; the caller keeps ownership of the connection.
      JDBCUtil.close(ps, result);
    }

    return nodeMap;
  }
  
  /**
   * Returns a map from cache target name to service name. If the query throws, the error is logged
   * and the empty map created at the start is returned.
   */
  public HashMap<String, String> getCachesForTargetNavigation(final String targetName, final String targetType) {
	  HashMap<String, String> cacheMap = new HashMap<String, String>();
	  final Connection conn = getConnection();
	  
	  try {
		  cacheMap = getCachesAssociatedToCluster(targetName, targetType, "application_contains", conn);
	  } catch (SQLException sqle) {
		  m_log.error("DBUtils::Error in getCachesForTargetNavigation",sqle);
      }
	  return cacheMap;
  }
  
  /**
   * Only targetName is bound into the fixed query. A SQLException propagates to the caller after
   * the finally block closes the result set and then the statement.
   */
  public static final HashMap<String, String> getCachesAssociatedToCluster(final String targetName, 
          final String targetType, final String association, final Connection conn) throws SQLException {
    HashMap<String, String> targetMap = null;
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement(selectCachesAssociatedToCluster);
    
      ps.setString(1, targetName);
      result = ps.executeQuery();
      targetMap = new HashMap<String, String>();
      
      while (result.next()) {
    	  String service = result.getString(2);
    	  String cacheTarget = result.getString(1);
          // Column 1 is the cache target name and column 2 is the ServiceName property value; a
          // repeated cache name keeps the last service read.
          targetMap.put(cacheTarget, service);
      }

    }
    finally {
      if (result != null) {
        result.close();
      }
      if (ps != null) {
        ps.close();
      }
    }
    
    return targetMap;
  }
  
}
