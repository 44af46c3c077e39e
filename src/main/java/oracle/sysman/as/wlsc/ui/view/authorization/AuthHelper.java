/*
 * Decides whether the current user may modify a target by finding the roles required for the
 * current view and checking them against that target. The view ID comes from AdfUtil.
 * _getRequiredRoles looks it up in a static table of view IDs and comma-separated role lists, and
 * WLSCheckRoleUtil.checkTargetRole makes the final check. isWLSCPages uses the same view ID to
 * tell whether the current page is one of the "-wlsc-" pages.
 */
package oracle.sysman.as.wlsc.ui.view.authorization;

import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class AuthHelper {
    private final static Logger s_log = Logger.getLogger(AuthHelper.class);

    /**
     * Each row holds a view ID and the comma-separated list of roles that may modify on that view.
     * The list is passed unchanged to WLSCheckRoleUtil as a single string.
     */
    private static String[][] viewRolesMap =
    { { "/as-jdbc-datasourceDetails", "Admin,Deployer" }, { "/as/jdbc/datasourcesMain", "Admin,Deployer" },
      { "/as-wlsc-jdbc-MultiDSConfig", "Admin,Deployer" },
      { "/as-wlsc-jms-server-JMSServer", "Admin,Deployer" },
      { "/as-wlsc-jms-CreateJmsSessionpool", "Admin,Deployer" },
      { "/as-wlsc-jms-safagent-SAFAgent", "Admin,Deployer" },
      { "/as-wlsc-jms-modules-JMSSystemModule", "Admin,Deployer" },
      { "/as-wlsc-jms-modules-subdeploymentcreate", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-ConnectionFactory", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-DestinationKey", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-ForeignServer", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-Queue", "Admin,Deployer" }, { "/as-wlsc-jms-resources-Topic", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-UniformDistributedQueue", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-UniformDistributedTopic", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-Quota", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-SAFRemoteContext", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-SAFErrorHandler", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-SAFImportedDestination", "Admin,Deployer" },
      { "/as-wlsc-jms-resources-Template", "Admin,Deployer" },
      { "/as-wlsc-jms-CreateForeignJMSDestination", "Admin,Deployer" },
      { "/as-wlsc-jms-CreateForeignJMSConnFact", "Admin,Deployer" },
      { "/as-wlsc-jms-pathservice-JMSPathService", "Admin,Deployer" },
      { "/as-wlsc-jms-bridge-JMSBridge", "Admin,Deployer" },
      { "/as-wlsc-jms-bridge-dest-JMSBridgeDest", "Admin,Deployer" },
      { "/as-wlsc-osgifrmwrks-OsgiFrmWrks", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-EarApp", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-WebApp", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-Connector", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-connector-OutBndConnConfig", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-EJBApp", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-JDBC", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-JMS", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-JMS", "Admin,Deployer" },
      { "/as-wlsc-app-deployment-config-Coherence", "Admin,Deployer" },
      { "/as-wlsc-diagnostics-DiagModConfig", "Admin,Deployer" },
      { "/as-wlsc-diagnostics-DiagModConfigPolicy", "Admin,Deployer" },
      { "/as-wlsc-diagnostics-DiagModConfigAction", "Admin,Deployer" }, };

    // Views not listed above require the Admin role.
    private static String _getRequiredRoles(String viewID, String componentID) {

        // This is a linear scan using an exact, case-sensitive match, and the first matching row
        // wins. A null viewID matches no row, because equals(null) returns false, so it falls
        // through to the Admin-only default.
        for (int i = 0; i < viewRolesMap.length; i++) {
            if (viewRolesMap[i][0].equals(viewID))
                return viewRolesMap[i][1];
        }
        return "Admin";
    }

    public static boolean isAuthorizedToModify(String targetName, String targetType) throws Exception {

        // This delegates with a null component ID, so the role lookup works the same as the
        // three-argument form with no component.
        return isAuthorizedToModify(targetName, targetType, null);
    }

    public static boolean isAuthorizedToModify(String targetName, String targetType, String compId)
        throws Exception {
        // The roles depend on the view currently being rendered, not on the target being checked.
        // The same target can therefore need different roles on different pages.
        String viewID = AdfUtil.viewId();
        String requiredRoles = _getRequiredRoles(viewID, compId);

        return WLSCheckRoleUtil.checkTargetRole(targetName, targetType, requiredRoles);
    }

    public static boolean isWLSCPages() {
        String viewID = AdfUtil.viewId();

        // A null view ID returns false instead of throwing. For example,
        // "/as-wlsc-jms-resources-Queue" gives true, while "/as/jdbc/datasourcesMain" gives false
        // even though it appears in the role table.
        return viewID != null && viewID.indexOf("-wlsc-") != -1;
    }
}
