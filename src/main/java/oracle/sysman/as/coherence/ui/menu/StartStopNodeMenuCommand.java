/*
 * Supplies a start or stop menu entry for a Coherence node page. execute reads the node's member
 * name, node id and machine name from the page target's properties. It passes them, with the
 * target name and type, to the navigation result according to the configured item. getMenuItem
 * decides visibility: the entry is hidden unless the node's host is monitored. Otherwise start
 * shows only when the node status is down, and stop only when it is up.
 */
package oracle.sysman.as.coherence.ui.menu;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class StartStopNodeMenuCommand extends EMNavigationMenuCommand {
   
   private static final LoggerWrapper s_log = new LoggerWrapper(StartStopNodeMenuCommand.class);
   
   public StartStopNodeMenuCommand() {
      super();
   }

   @Override
   public EMMenuCommandResult execute(EMContext emContext) {

      // The superclass result is kept, and only its parameter map is replaced below.
      EMMenuCommandResult cmdResult = super.execute(emContext);

      //Get target name of objects
      String targetName = emContext.getPageContext().getName();      
      String targetType = emContext.getPageContext().getType();

      String nodeMemberName = null;
      String nodeId = null; 
      String hostName = null;

      // If the target lookup fails, the error is logged and the three properties stay null, so
      // null values are still put into the map for the start action.
      try {
         TargetManager tgtManager = TargetManager.getInstance();
         TargetInstance tgtInst = tgtManager.getTargetInstance(targetName, targetType);
         nodeMemberName     =   tgtInst.getProperty("NodeMemberName");
         nodeId             =   tgtInst.getProperty("NodeId");
         hostName           =   tgtInst.getProperty("MachineName");

      }
      catch (TargetException te) {
         s_log.error("Target not found for : " + targetName + targetType , te);
      }


      // The item key, start or stop, comes from the command's configured paramsMap value, and
      // target and type are written into that map itself. When none is configured a new empty map
      // is used, so item is null and neither branch adds anything.
      Map<String,String> paramsMap = (Map<String, String>) this.getValue("paramsMap");
      if (paramsMap == null)
         paramsMap = new HashMap<String,String>();          

      paramsMap.put("target",targetName);
      paramsMap.put("type",targetType);
      String menuItem =  paramsMap.get("item");

      if ("start".equals(menuItem)) {
        paramsMap.put("memberName",nodeMemberName);
        paramsMap.put("nodeId",nodeId);
        paramsMap.put("hostName",hostName);
        paramsMap.put("MODE","FromNodePerfTable");

      } else if("stop".equals(menuItem)) {
        // The stop action receives the node id, not the member name, under the NodeName key.
        paramsMap.put("NodeName",nodeId);
        paramsMap.put("MODE","FromNodePerfTable");
      }

      // Set parameter map so that EM can get it
      cmdResult.setParamsMap(new HashMap<String,String> (paramsMap));

      return cmdResult;
   }

   @Override
   public EMMenuItem getMenuItem(EMContext emContext) {
      EMMenuItem mi = super.getMenuItem(emContext);


      String targetName = emContext.getPageContext().getName();      
      String targetType = emContext.getPageContext().getType();

      String nodeTargetName = emContext.getPageContext().getName();
      String hostName = null;


      try {
         OracleConnection conn  = (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
         // Status is always looked up as an oracle_coherence_node target named after the page's
         // target, whatever the page type is.
         int   status     = DAOUtils.getTargetStatus(nodeTargetName,"oracle_coherence_node",conn);

         try {

            TargetManager tgtManager = TargetManager.getInstance();
            TargetInstance tgtInst = tgtManager.getTargetInstance(targetName, targetType);
            // Only the machine name is needed here, to check below whether its host target is
            // monitored.
            hostName           =   tgtInst.getProperty("MachineName");
         }
         catch (TargetException te) {
            s_log.error("Target not found for : " + targetName + targetType , te);
         }

        Map paramsMap = (Map<String, String>) this.getValue("paramsMap");
           if (paramsMap == null) {
              paramsMap = new HashMap();
           }
        String menuItem =  (String) paramsMap.get("item");
        boolean monitor = CoherenceUtil.isTargetMonitored(hostName,"host");

        // Host monitoring is checked first, so an unmonitored host hides both items regardless of
        // status. Otherwise the item shows only when start meets a down node or stop meets an up
        // node.
        if (!monitor) {
           mi.setVisible(false);
        }
        else if ("start".equals(menuItem) && status == CoherenceConstants.DOWN_STATUS_CODE) {
           mi.setVisible(true);
        }
        else if("stop".equals(menuItem) && status == CoherenceConstants.UP_STATUS_CODE) {

           mi.setVisible(true);
        }
        else {
           mi.setVisible(false);

        }

        } catch (SQLException e) {
            // On a database error the item keeps whatever visibility the superclass gave it.
            s_log.error("DAOUtils::getNodeStatus Error", e);
        }

        return mi;
      }
   }
