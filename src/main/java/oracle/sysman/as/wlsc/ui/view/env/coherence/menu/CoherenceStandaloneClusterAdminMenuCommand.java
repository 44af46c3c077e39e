/*
 * Menu command for Coherence clusters that are not deployed in a container. Navigation carries a
 * JMX handle for the CoherenceManagementCluster MBean named after the target. The menu item is
 * visible unless the target's DeploymentType is "Container". Unlike
 * CoherenceClusterAdminMenuCommand, it uses the target name unchanged and adds no clusterName
 * parameter.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.menu;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CoherenceStandaloneClusterAdminMenuCommand extends EMNavigationMenuCommand{
    
    private static final LoggerWrapper s_log =
        new LoggerWrapper(CoherenceStandaloneClusterAdminMenuCommand.class);

    /**
     * Adds only "handle" to the superclass result. For example, target "coh1" gives
     * "com.bea:Type=CoherenceManagementCluster,Name=coh1". Any exception is logged, and the
     * superclass result is returned without the handle.
     */
    public EMMenuCommandResult execute(EMContext emContext) {

        // Call the super quick launch method, requiring no modifications
        EMMenuCommandResult cmdResult = super.execute(emContext);
        ContextObject pageContext = emContext.getPageContext();
        String targetName = pageContext.getName();
        String targetType = pageContext.getType();

        try {

            String mbeanObjName =
                "com.bea:Type=CoherenceManagementCluster,Name="+ 
                targetName;
            Map<String, String> props = cmdResult.getParamsMap();
            // Creates and attaches a parameter map when the superclass supplied none, so the
            // handle reaches the returned result.
            if(props == null){
                props = new HashMap();
                cmdResult.setParamsMap(props);
            }
            props.put("handle", new JMXHandle(mbeanObjName).getString());

        } catch (Exception e) {
            s_log.error("Failed in executing menu command : ", e);
        }

        return cmdResult;
    }
    
    /**
     * A null DeploymentType or any value other than exactly "Container" makes the item visible. If
     * the target lookup throws, the item keeps the visibility set by the superclass.
     */
    @Override
    /**
     * This menu item will be hidden for coherence clusters
     * deployed in a container.
     */
    public EMMenuItem getMenuItem(EMContext emContext) {

        // Call super implementation to obtain default instance
        EMMenuItem mi = super.getMenuItem(emContext);
        String targetName = emContext.getPageContext().getName();

        String targetType = emContext.getPageContext().getType();
        String typeOfCluster = null;
        TargetManager tgtManager;
        TargetInstance tgtInst;

        try {
            tgtManager = TargetManager.getInstance();

            tgtInst = tgtManager.getTargetInstance(targetName, targetType);
            typeOfCluster = tgtInst.getProperty("DeploymentType");

            if ((typeOfCluster != null) && (typeOfCluster.equals("Container")))
                mi.setVisible(false);
            else
                mi.setVisible(true);
        } catch (Exception e) {
            s_log.error("DAOUtils::getNodeStatus Error", e);
        }
        return mi;
    }
}
