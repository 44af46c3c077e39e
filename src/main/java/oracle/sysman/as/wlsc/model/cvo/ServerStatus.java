/*
 * Looks up availability codes for WebLogic servers as tracked by EM. The constructor maps each
 * server MBean's Name to its EM target and fetches all their statuses in one batch into
 * statusCache. getServerStatus answers from that cache and falls back to a single-target query. It
 * returns the AvailState.AVAIL_UNKNOWN code when the target or status can't be found or a call
 * fails.
 */
package oracle.sysman.as.wlsc.model.cvo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerStatus {

  private static final Logger s_log = Logger.getLogger( ServerStatus.class );
  private Map<String, Integer> statusCache=null;

  public ServerStatus( WLSMBeanWrapper[] serverMBeans, String domainTargetName ) {
    this(new EMTargetManager(domainTargetName), serverMBeans);
  }
  
  public ServerStatus( EMTargetManager manager, WLSMBeanWrapper[] serverMBeans ) {
    // Any exception leaves statusCache null, which is not fatal: each getServerStatus call then
    // queries EM for its own server.
    try {
      List<String> servers = new ArrayList<String>();
      
      for (WLSMBeanWrapper serverMBean : serverMBeans)
      {
        String serverName = serverMBean.getAttributeString("Name");
        TargetInstance inst = manager.getEMTargetInstance("weblogic_j2eeserver", serverName);
        // Servers with no EM target are left out of the batch query.
        if(inst != null) {
          String emTargetName = inst.getName(); // Actual EM target name
          servers.add( emTargetName );
        }
      }

      statusCache = manager.getEMTargetStatus(servers, "weblogic_j2eeserver");
    }
    catch (Exception e) {
      s_log.warning("Unexpected exception occurs while building the server status cache");
    }
  }
  
  public int getServerStatus( WLSMBeanWrapper serverMBean, String domainTargetName ) {
    EMTargetManager manager = new EMTargetManager(domainTargetName);
    return getServerStatus(manager, serverMBean);
  }
  
  public int getServerStatus( EMTargetManager manager, WLSMBeanWrapper serverMBean ) {
    try {
      String serverName = serverMBean.getName();
      TargetInstance inst = manager.getEMTargetInstance("weblogic_j2eeserver", serverName);
      // A server that EM has no target for is reported as unknown without querying its status.
      if(inst == null) {
        return AvailState.AVAIL_UNKNOWN.getStatusCode();
      }
      String emTargetName = inst.getName(); // Actual EM target name

      if (statusCache != null && statusCache.containsKey( emTargetName )) {
        return statusCache.get( emTargetName );
      }
      // On a cache miss, such as a server added after construction, only this target's status is
      // fetched.
      List<String> servers = new ArrayList<String>();
      servers.add( emTargetName );
      
      Map<String, Integer> targetStatus = manager.getEMTargetStatus(servers, "weblogic_j2eeserver");
      if (targetStatus != null) {
        Integer status = targetStatus.get( emTargetName );
        if (status != null) {
          return status.intValue();
        }
      }      
    } catch (Exception e) {
      s_log.warning("Unexpected exception occurs while retrieving the server status. Return AvailState.AVAIL_UNKNOWN.");
    }    
    return AvailState.AVAIL_UNKNOWN.getStatusCode();
  }
}
