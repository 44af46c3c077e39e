/*
 * Menu command that opens cluster administration for a Coherence cluster target that belongs to a
 * WebLogic domain. execute asks the TargetManager for the target and takes the first membership of
 * type "weblogic_domain". It cuts that domain's name plus one separator character from the target
 * name to get the cluster name. It then adds, as navigation parameters, a JMX handle for the
 * matching CoherenceClusterSystemResource MBean and the cluster name. getMenuItem shows the item
 * only when the target's DeploymentType is "Container", which is the reverse of
 * CoherenceStandaloneClusterAdminMenuCommand. In both methods any exception is logged, and the
 * superclass result is returned as it stands at that point.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.menu;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CoherenceClusterAdminMenuCommand extends EMNavigationMenuCommand {

    private static final LoggerWrapper s_log =
        new LoggerWrapper(CoherenceClusterAdminMenuCommand.class);

    /**
     * Starts from the superclass result and adds "handle" and "clusterName". If anything fails
     * while resolving the target or building the handle, the failure is logged and the result is
     * returned without the parameters that were not yet added.
     */
    public EMMenuCommandResult execute(EMContext emContext) {

        // Call the super quick launch method, requiring no modifications
        EMMenuCommandResult cmdResult = super.execute(emContext);
        ContextObject pageContext = emContext.getPageContext();
        String targetName = pageContext.getName();
        String targetType = pageContext.getType();

        try {
            TargetManager tgtMgr = TargetManager.getInstance();
            TargetInstance tgtInst =
                tgtMgr.getTargetInstance(targetName, targetType);
            // Memberships are the composite targets that contain this one. The loop stops at the
            // first weblogic_domain, so when several qualify the earliest one wins. The cast
            // expects every element to be a CompositeTarget.
            Vector parents = tgtInst.getMemberships();
            String domainTgtName = null;
            Iterator itr = parents.iterator();
            while (itr.hasNext()) {

                CompositeTarget compTgt = (CompositeTarget)itr.next();
                if ("weblogic_domain".equals(compTgt.getType())) {
                    domainTgtName = compTgt.getName();
                    break;
                }
            }
            // If no domain membership is found, or the target name does not start with the domain
            // name, the full target name is used as the cluster name.
            String clusterName = targetName;
            // Strip the domain name prefix and its separator from the target name
            if (domainTgtName != null && targetName.startsWith(domainTgtName)) {


                // If the target name equals the domain name exactly, the remainder is empty and
                // the substring(1) below throws. The catch then logs that exception and no
                // parameters are added.
                clusterName = clusterName.substring(domainTgtName.length());
                // Drops exactly one character after the domain name. For example, "dom1-c1" with
                // domain "dom1" becomes "-c1" once the prefix is cut and "c1" after this line.
                clusterName = clusterName.substring(1);

            }

            // Builds the object name from the cluster name. For example, cluster "c1" gives
            // "com.bea:Type=CoherenceClusterSystemResource,Name=c1".
            String mbeanObjName =
                "com.bea:Type=CoherenceClusterSystemResource,Name=" +
                clusterName;
            // The superclass result may carry no parameter map. In that case a new map is created
            // and attached, so the puts below reach the returned result.
            Map<String, String> props = cmdResult.getParamsMap();
            if (props == null) {
                props = new HashMap();
                cmdResult.setParamsMap(props);
            }
            props.put("handle", new JMXHandle(mbeanObjName).getString());
            props.put("clusterName", clusterName);
            return cmdResult;
        } catch (Exception e) {
            s_log.error("Failed in executing menu command : ", e);
        }
        return cmdResult;
    }

    /**
     * Visibility comes only from DeploymentType. Exactly "Container" (case-sensitive) shows the
     * item; null or any other value hides it. If the lookup throws, the item keeps whatever
     * visibility the superclass gave it.
     */
    @Override
    /**
     * This menu item will be hidden for cohernece clsuters
     * in standalone case.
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
                mi.setVisible(true);
            else
                mi.setVisible(false);
        } catch (Exception e) {
            s_log.error("DAOUtils::getNodeStatus Error", e);
        }
        return mi;
    }
}
