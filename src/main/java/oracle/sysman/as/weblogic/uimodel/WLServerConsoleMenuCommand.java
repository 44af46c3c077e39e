/*
 * Opens the WebLogic Console page for the target selected in a menu, and hides that menu item for
 * partition user logins. execute acts only in repository-less mode. It takes the target name and
 * type from the page context and picks a lookup by type over the per-request MBean server
 * connection. It then returns a script that opens the resulting URL in a named browser window.
 * Application targets go through TargetManager to an MBean ObjectName, which has its Location key
 * stripped before the domain's ConsoleRuntime is asked for the page URL.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.util.Hashtable;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

public class WLServerConsoleMenuCommand extends EMNavigationMenuCommand {
    private static final Logger s_log = Logger.getLogger(WLServerConsoleMenuCommand.class);

    /**
     * The menu item is hidden for partition user logins.
     *
     * @return The <code>EMMenuItem</code> indicating the outcome of
     *         the operation
     */
    @Override
    public EMMenuItem getMenuItem(EMContext emContext) {
        // Any Throwable from the partition-login check is caught, so the item keeps the visibility
        // the superclass gave it and the menu does not fail.
        EMMenuItem menuItem = super.getMenuItem(emContext);
        try {
            menuItem.setVisible(!MTUtil.isPartitionUserLogin());
        }
        catch (Throwable ex) {
            // keep the default visibility of the menu item
            s_log.warning("Unexpected exception. Skip custom setting for this menu item", ex);
        }
        return menuItem;
    }

    /**
     * This is the menu callback for launching the WebLogic Console for a
     * WebLogic Server, Cluster, Domain or application target. It opens the
     * Console URL of the target in a new window.
     *
     * @param emContext The context for the currently selected target
     * @return The <code>EMMenuCommandResult</code> indicating the outcome of
     *         the operation
     */
    @Override
    public EMMenuCommandResult execute(EMContext emContext) {
        EMMenuCommandResult cmdResult = super.execute(emContext);


        // Outside repository-less mode, the result from the superclass is returned without any
        // script being set here.
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();

        // The console URL is only set in repository-less mode.
        if (isRepolessMode) {

            ContextObject pageContext = emContext.getPageContext();
            String targetName = pageContext.getName();
            String targetType = pageContext.getType();

            MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();

            // Checked before any lookup, so a missing connection fails the whole command with an
            // error instead of opening a window.
            if (conn == null) {
                throw new EMSystemException(MessageType.ERROR,
                        new LocalizedMessage("Failed to get WebLogic Server MBean connection"),
                        null);
            }

            // Server, cluster and domain lookups use the display name, while TargetManager lookups
            // receive the full targetName.
            String targetDisplayName = WLSUtils.extractDisplayName(targetName);

            // Every console launch uses this one window name, so the browser loads later launches
            // into the same named window.
            String winName = "ASTool_s_newWindowName4WlsControl";

            // Stays empty for an unknown type, or for an application whose deployment server type
            // is not weblogic_j2eeserver; the script then opens an empty URL.
            String consoleUrl = "";

            // Server, cluster and domain lookups are not wrapped, so their exceptions leave
            // execute. An application, application cluster or domain lookup failure is logged and
            // then raised as an error. An unknown type keeps the empty URL and still gets a script.
            if ("weblogic_j2eeserver".equals(targetType)) {
                consoleUrl = WLSConsoleIntegration.getServerHomeURL(conn, targetDisplayName);
            } else if ("weblogic_cluster".equals(targetType)) {
                consoleUrl = WLSConsoleIntegration.getClusterHomeURL(conn, targetDisplayName);
            } else if ("j2ee_application".equals(targetType)) {
                try {
                    TargetInstance inst = TargetManager.getInstance()
                            .getTargetInstance(targetName, targetType);

                    String serverType = ModelUtil.getDeploymentServerType(inst);

                    // Only attempt to get the console URL for a target deployed to a weblogic server
                    if ("weblogic_j2eeserver".equals(serverType)) {
                        // The target's ObjectName property names the application's MBean. A
                        // malformed value makes the ObjectName constructor throw, and the catch
                        // turns that into the console URL error.
                        String appObj = inst.getProperty("ObjectName");

                        ObjectName appMBean = new ObjectName(appObj);

                        // For example, com.bea:Location=ms1,Name=app,Type=X becomes
                        // com.bea:Name=app,Type=X.
                        appMBean = getLocationLessObjectName(appMBean);

                        ObjectName domainRuntime = WLSConsoleIntegration.getDomainRuntime(conn);

                        // The ConsoleRuntime attribute of the DomainRuntime bean holds another
                        // ObjectName. getWLSPageURL needs it together with the application MBean
                        // to build the page URL.
                        ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

                        consoleUrl = WLSConsoleIntegration.getWLSPageURL(conn, consoleRuntime, appMBean);
                    }
                } catch (Exception e) {
                    s_log.severe("Error getting Console URL for target: " + targetName + " type: " + targetType, e);
                    throw new EMSystemException(MessageType.ERROR,
                            new LocalizedMessage("Failed to get WebLogic Console URL"),
                            null);
                }
            } else if ("j2ee_application_cluster".equals(targetType) ||
                "j2ee_application_domain".equals(targetType)) {
                try {
                    TargetManager tm = TargetManager.getInstance();
                    consoleUrl = getConsoleUrl(conn, tm, targetType, targetName);
                } catch (Exception e) {
                    s_log.severe("Error getting Console URL for target: " + targetName + " type: " +
                        targetType, e);
                    throw new EMSystemException(MessageType.ERROR,
                            new LocalizedMessage("Failed to get WebLogic Console URL"),
                            null);
                }
            } else if ("weblogic_domain".equals(targetType)) {
                // A display name of base_domain gives com.bea:Name=base_domain,Type=Domain.
                String beanName = "com.bea:Name=" + targetDisplayName + ",Type=Domain";
                ObjectName domainBean = JMXUtil.createObjectName(beanName);
                consoleUrl = WLSConsoleIntegration.getDomainHomeURL(conn, domainBean, targetDisplayName);
            }

            // With consoleUrl U, the script is window.open('U',
            // 'ASTool_s_newWindowName4WlsControl'); U is placed inside the quotes as it is.
            cmdResult.setJsCode("window.open('" + consoleUrl +
                    "', '" + winName + "')");
        }

        return cmdResult;
    }

    /**
     * Finds the application MBean for an application cluster or domain by walking the target's
     * composite memberships. Each membership of type j2ee_application_partition or
     * j2ee_application_domain replaces appMBean with that target's ObjectName property, minus
     * Location. With several matches, the last one in the Vector wins. With no match, appMBean is
     * still null when it is passed to getWLSPageURL.
     */
    private String getConsoleUrl(MBeanServerConnection conn, TargetManager tm,
            String targetType, String targetName) throws Exception {
        ObjectName appMBean = null;

        TargetInstance  tgtins  = tm.getTargetInstance(targetName, targetType);
        Vector memberships     = tgtins.getMemberships();

        for (int k = 0; k < memberships.size(); k++) {
            CompositeTarget ctgt    = (CompositeTarget)memberships.get(k);
            String childTargetType  = ctgt.getType();

            if ("j2ee_application_partition".
                equals(childTargetType) ||
                "j2ee_application_domain".
                equals(childTargetType)) {
                String childTargetName  = ctgt.getName();
                TargetInstance gparentti = tm.getTargetInstance(childTargetName,
                                                                childTargetType);
                String appObj    = gparentti.getProperty("ObjectName");
                appMBean   = new ObjectName(appObj);
                appMBean   = getLocationLessObjectName(appMBean);
            }
        }

        // Any failure from here on propagates to execute, which logs it and raises the console URL
        // error.
        ObjectName domainRuntime = WLSConsoleIntegration.getDomainRuntime(conn);

        ObjectName consoleRuntime = (ObjectName)conn.getAttribute(domainRuntime,
                "ConsoleRuntime");

        String consoleUrl = WLSConsoleIntegration.getWLSPageURL(conn, consoleRuntime,
                                   appMBean);
        return consoleUrl;
    }

    /**
     * Rebuilds the name from its domain and its key properties after dropping the Location key. A
     * name without a Location key comes back with the same domain and keys. If Location was the
     * only key, the table is left empty and the ObjectName constructor throws
     * MalformedObjectNameException.
     */
    private ObjectName getLocationLessObjectName(ObjectName objectName) throws Exception {

        Hashtable<String, String> ht = objectName.getKeyPropertyList();
        String domain = objectName.getDomain();

        ht.remove("Location");

        objectName = new ObjectName( domain, ht);
        return objectName;
    }
}
