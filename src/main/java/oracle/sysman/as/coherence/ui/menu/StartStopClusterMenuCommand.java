/*
 * Menu command for starting or stopping a cluster, with one instance per menu item. The "item"
 * entry of its configured "paramsMap" value, "start" or "stop", sets the MODE passed on execute.
 * getMenuItem decides visibility from two repository queries: the cluster target's status and a
 * combined status of its hosts.
 */
package oracle.sysman.as.coherence.ui.menu;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.dao.GenericDAO;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class StartStopClusterMenuCommand extends EMNavigationMenuCommand
{
    private static final LoggerWrapper s_log =
        new LoggerWrapper(StartStopClusterMenuCommand.class);

    public StartStopClusterMenuCommand()
    {
        super();
    }

    public EMMenuCommandResult execute(EMContext emContext)
    {
        EMMenuCommandResult cmdResult = super.execute(emContext);

        String targetName = emContext.getPageContext().getName();
        String targetType = emContext.getPageContext().getType();
        
        // The configured params may be missing, in which case a new map is used so the puts below
        // still work.
        Map<String, String>  paramsMap = (Map)getValue("paramsMap");

        if (paramsMap == null) {
            paramsMap = new HashMap<String, String>();
        }
        
        paramsMap.put("target", targetName);
        paramsMap.put("type", targetType);
        
        String menuItem = paramsMap.get("item");
        
        // Any item value other than "start" or "stop" leaves MODE unset.
        if("start".equals(menuItem)){
            paramsMap.put("MODE", "StartCluster");
        } else if("stop".equals(menuItem)){
            paramsMap.put("MODE", "StopCluster");
        }

        // A fresh HashMap is built here, so the result gets its own map holding the target, type
        // and MODE entries.
        cmdResult.setParamsMap(new HashMap<String, String>(paramsMap));
        
        return cmdResult;
    }
    
    public EMMenuItem getMenuItem(EMContext emContext)
    {
        EMMenuItem mi = super.getMenuItem(emContext);
        String targetName = emContext.getPageContext().getName();
        String targetType = emContext.getPageContext().getType();
        String hostName = null;

        try
        {
            OracleConnection conn =
                (OracleConnection)EMExecutionContext.getExecutionContext().getConnection();
            
            // Compared below: "start" shows only at status 2 and "stop" only at status 1.
            int status = DAOUtils.getTargetStatus(targetName, targetType,
                                                        conn);
            Map<String, String>  paramsMap = (Map)getValue("paramsMap");

            if (paramsMap == null) {
                paramsMap = new HashMap<String, String>();
            }

            String menuItem = paramsMap.get("item");
            
            String currentStatusAndMonitoredStatus =
                    GenericDAO.getCurrentStatusOfAllHosts(targetName, conn);
            
            
            
            // Only the two known strings change visibility. Any other value leaves the item as the
            // base command returned it.
            if (currentStatusAndMonitoredStatus.equals("No_Start_Stop_Menu_Item")) {
                //Disabled the Start and Stop Cluster menuitem
                mi.setVisible(false);
            } else if (currentStatusAndMonitoredStatus.equals("Enabled_Start_Stop_Menu_Item")) {
                //Enabled the Start and Stop Cluster menuitem
                if("start".equals(menuItem) && status == 2L){
                    mi.setVisible(true);
                } else if("stop".equals(menuItem) && status == 1L){
                    mi.setVisible(true);
                } else {
                    mi.setVisible(false);
                }
            }
        
        }
        catch (SQLException e)
        {
            // If either query throws SQLException, the error is logged and the item keeps whatever
            // visibility it had at that point.
            s_log.error("DAOUtils::getNodeStatus Error", e);
        }

        return mi;
    }
}
