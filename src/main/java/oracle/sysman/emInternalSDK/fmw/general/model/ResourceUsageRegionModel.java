/*
 * Builds the list of WebLogic server names that belong to the current target when the bean is
 * initialized. In repository-less mode it asks TargetManager for the target's members and keeps
 * those of type weblogic_j2eeserver. Otherwise it queries the repository for servers linked to the
 * target by an app_composite_contains association. Lookup errors are only logged at fine level,
 * and getServers returns whatever was collected.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class ResourceUsageRegionModel extends EMObject
{
  private static Logger s_log = Logger.getLogger(ResourceUsageRegionModel.class);

  private List<String> m_servers;

  private static final String SERVERS_QUERY = "SELECT m.target_name FROM mgmt_targets m, gc_assoc_instances assocs, mgmt_targets t WHERE t.target_type       = ? AND t.target_name         = ? AND assocs.source_me_guid = t.target_guid AND assocs.assoc_type     = 'app_composite_contains' AND m.target_guid         = assocs.dest_me_guid AND m.target_type         = 'weblogic_j2eeserver'";

  @Override
  @PostConstruct
  public void initializeData() {

    
    super.initializeData();
    // A fresh list is created before either branch, so getServers returns an empty list rather
    // than null when lookup fails or finds nothing, and a repeated initialization drops earlier
    // names.
    m_servers = new ArrayList<String>();

    if (EMServletUtil.isEMRepositoryless())
    {
      String targetName = getTargetName();
      String targetType = getTargetType();
      try
      {
        TargetManager tgtMgr = TargetManager.getInstance();
        Collection<TargetInstance> Members = tgtMgr.getMembers(targetName, targetType);
        for (Iterator it = Members.iterator(); it.hasNext(); )
        {
          TargetInstance targetInstance = (TargetInstance)it.next();
          // Member types are compared exactly, and members of any other type are skipped; names
          // keep the order in which the collection iterates.
          if ("weblogic_j2eeserver".equals(targetInstance.getType()))
            m_servers.add(targetInstance.getName()); 
        } 
      }
      catch (TargetException e)
      {
        // The exception is swallowed, so any servers added before the failure stay in the list and
        // the region still renders.
        if (s_log.isFineEnabled()) {
          s_log.fine("Error occurs in the repoless mode of Resource usage region", e);
        }
      } 
    }
    else
    {
      OraclePreparedStatement stmt = null;
      OracleResultSet results = null;
      try {
        // Parameter 1 is the target type and parameter 2 is the target name; the join follows
        // association rows from the target to their destination targets and keeps only WebLogic
        // servers.
        stmt = (OraclePreparedStatement)getConnection().prepareCall("SELECT m.target_name FROM mgmt_targets m, gc_assoc_instances assocs, mgmt_targets t WHERE t.target_type       = ? AND t.target_name         = ? AND assocs.source_me_guid = t.target_guid AND assocs.assoc_type     = 'app_composite_contains' AND m.target_guid         = assocs.dest_me_guid AND m.target_type         = 'weblogic_j2eeserver'");
        
        stmt.clearParameters();
        stmt.setString(1, getTargetType());
        stmt.setString(2, getTargetName());
        results = (OracleResultSet)stmt.executeQuery();
        while (results.next()) {
          String serverName = results.getString(1);
          m_servers.add(serverName);
        } 
      
      } catch (SQLException ex) {
        if (s_log.isFineEnabled())
          s_log.fine("Error getting servers for cluster", ex); 
      } finally {
        // Runs on both success and failure, so the statement and result set are closed even if
        // executeQuery threw; either may still be null here.
        JDBCUtil.close(stmt, results);
      } 
    } 
  }

  public void setServers(List<String> servers) {
    this.m_servers = servers;
  }

  public List<String> getServers() {
    return this.m_servers;
  }
}
