/*
 * Supports deleting a Coherence cluster, node or cache target. initializeData walks the target's
 * "application_contains" associations and collects the contained node names into a list and the
 * cache names into a set; the two count getters report from these. isTargetDeletable returns false
 * while CoherenceUtil reports the target up, and also when that check throws. deleteTarget runs
 * the mgmt_admin.delete_target PL/SQL call and then removes rows from EMAS_COH_NODE_MAPPING, keyed
 * by cluster name or by node name. Every database step uses the connection from getConnection, and
 * the target name and type come from the inherited getters.
 */
package oracle.sysman.emas.model.coherence;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.target.AssocInstance;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.coherence.CoherenceMsg;
import oracle.sysman.ias.coherence.CoherenceUtil;

public class DeleteCoherenceTargetModelBean extends EMASObject
{
  private static Logger s_log = Logger.getLogger(DeleteCoherenceTargetModelBean.class);

  public static final String BEAN_NAME = "viewScope.emas_model_coherence_DeleteCoherenceTargetModelBean";

  private ResourceBundle bundle;
  /**
   * Node names in association order; a node reached by two associations appears twice, unlike
   * cacheTargets, which is a set.
   */
  private List<String> nodeTargets;
  private Set<String> cacheTargets;

  private String returnUrl;
  
  /* SQL statements */
  private static final String DEL_NODE_MAPPING_SQL_BY_COH_TARGET = "delete from EMAS_COH_NODE_MAPPING where cluster_name = ?";
  private static final String DEL_NODE_MAPPING_SQL_BY_NODE_TARGET = "delete from EMAS_COH_NODE_MAPPING where target_name = ?";

  /**
   * Both collections are recreated before the query, so a repeat call keeps no names from an
   * earlier target. A null association list leaves them empty, which makes both counts zero for a
   * cluster. Any exception is logged and rethrown as an EMSystemException with the INIT_ERROR
   * message key.
   */
  @Override
  public void initializeData()
  {
    nodeTargets = new ArrayList<String>();
    cacheTargets = new HashSet<String>();
    bundle = ResourceBundle.getBundle(CoherenceMsg.class.getName(), NLSUtil.getClientLocale());    
    try
    {
      ManageableEntity sourceEntity = new ManageableEntity(getTargetType(), getTargetName());
      
      EntityManager mgr = EntityManager.instance();
      List<AssocInstance> cohAssocList = mgr.getAssociations(getConnection(), sourceEntity, "application_contains");
      if (cohAssocList==null)
        return;
      Iterator<AssocInstance> itr = cohAssocList.iterator();
      while(itr.hasNext()) {

        AssocInstance assocInstance = itr.next();
        // Associations without a destination are skipped, and destinations of any other type are
        // ignored.
        if(assocInstance.getDestination()==null)
            continue;
        if("oracle_coherence_node".equals(assocInstance.getDestination().getType())) {
            nodeTargets.add(assocInstance.getDestination().getName());
        } else if("oracle_coherence_cache".equals(assocInstance.getDestination().getType())) {
            cacheTargets.add(assocInstance.getDestination().getName());
        }
      }
    }
    catch (Exception ex)
    {
      s_log.severe("initializeData failed", ex);
      throw new EMSystemException(MessageType.ERROR, 
          new LocalizedMessage(CoherenceMsg.class.getName(), "INIT_ERROR"), 
        null, ex);
    }
  }  
  
  public ResourceBundle getBundle() {
    return(bundle);
  }
  
  /**
   * A node target counts itself as one, and a cluster reports the nodes gathered by
   * initializeData. Any other type gives zero, as does a cluster before initializeData has run.
   */
  public int getNoOfNodeTargets() {
    if("oracle_coherence_node".equals(getTargetType())) {
      return(1);
    } else if("oracle_coherence".equals(getTargetType()) && nodeTargets != null){
      return(nodeTargets.size());
    } else { 
      return(0);
    }
  }
  
  /**
   * Mirrors getNoOfNodeTargets for caches: 1 for a cache target, the set size for a cluster,
   * otherwise 0.
   */
  public int getNoOfCacheTargets() {
    if("oracle_coherence_cache".equals(getTargetType())) {
      return(1);
    } else if("oracle_coherence".equals(getTargetType()) && cacheTargets != null){
      return(cacheTargets.size());
    } else { 
      return(0);
    }
  }
  
  
  /**
   * The statement is closed in the finally block before the mapping cleanup starts. If execute
   * throws, the exception leaves the method and no mapping rows are deleted.
   */
  public void deleteTarget() throws SQLException
  {
    CallableStatement stmt = null;
    try {
      String querysql = "begin mgmt_admin.delete_target(?,?,?,?,?); end; ";
      stmt = getConnection().prepareCall(querysql);
      stmt.clearParameters();
      stmt.setString(1,getTargetName());
      stmt.setString(2,getTargetType());
      // The third argument is 1 only for a cluster target and 0 for nodes, caches and all other
      // types; the fourth and fifth arguments are always 0 and 1.
      if("oracle_coherence".equals(getTargetType())) {
        stmt.setInt(3,1);
      } else {
        stmt.setInt(3,0);
      }
      stmt.setInt(4,0);
      stmt.setInt(5,1);
      stmt.execute();

    } finally {
      JDBCUtil.close(stmt);
    }
    // Clean up node mappings
    if("oracle_coherence".equals(getTargetType())) {
      // A cluster drops every mapping row whose cluster_name matches it, and a node drops only
      // rows with its own target_name; a cache target leaves the table untouched.
      deleteNodeMappingByCohTarget();
    } else if("oracle_coherence_node".equals(getTargetType())) {
      deleteNodeMappingByNodeTarget();
    }
  }

  /**
   * Whether the target can be deleted, that is, whether it is not Up.
   * 
   * @return true if the target is not up, false if it is up or its state could not be determined
   */
  public boolean isTargetDeletable() {
    try {
      // The cast requires getConnection to return an OracleConnection; only SQLException is caught
      // here, so a failed cast propagates to the caller.
      return(!CoherenceUtil.isTargetUp(getTargetName(),getTargetType(),(OracleConnection)getConnection()));
    } catch (SQLException ex) {
      s_log.severe("Could not determine if target is up",ex);
      return(false);
    }
  }
  

  /* SQL statements */
  
  public void deleteNodeMappingByCohTarget() throws SQLException {
    
    // Removes every EMAS_COH_NODE_MAPPING row whose cluster_name equals the current target name;
    // deleteTarget calls this for cluster targets.
    PreparedStatement ps = null;
    try {
      ps = getConnection().prepareStatement(DEL_NODE_MAPPING_SQL_BY_COH_TARGET);
      ps.setString(1,getTargetName());
      ps.execute();
    } finally {
      JDBCUtil.close(ps);      
    }
  }

  public void deleteNodeMappingByNodeTarget() throws SQLException {
    
    // Same as deleteNodeMappingByCohTarget, but it matches on target_name; deleteTarget uses it
    // for node targets.
    PreparedStatement ps = null;
    try {
      ps = getConnection().prepareStatement(DEL_NODE_MAPPING_SQL_BY_NODE_TARGET);
      ps.setString(1,getTargetName());
      ps.execute();
    } finally {
      JDBCUtil.close(ps);      
    }
  }
  
  public void setReturnUrl(String returnUrl)
  {
    // This class only stores the URL and hands it back; it never reads it itself.
    this.returnUrl = returnUrl;
  }

  public String getReturnUrl()
  {
    return returnUrl;
  }  
  
}
