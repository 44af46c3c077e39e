package oracle.sysman.as.weblogic.uimodel;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

/**
 * Console menu command for a partition target; it always sets a window.open script, even when the
 * URL lookup fails.
 */
public class PartitionConsoleMenuCommand extends EMNavigationMenuCommand {
    private static final Logger LOG = Logger.getLogger(PartitionConsoleMenuCommand.class, "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");

    /**
     * This is the menu callback for launching the WebLogic Console for a
     * Partition. It opens the Console URL of the Partition home page in a
     * new window.
     *
     * @param emContext The context for the currently selected target
     * @return The <code>EMMenuCommandResult</code> indicating the outcome of
     *         the operation
     */
    @Override
    public EMMenuCommandResult execute(EMContext emContext) {
        EMMenuCommandResult cmdResult = super.execute(emContext);

        ContextObject pageContext = emContext.getPageContext();
        String targetName = pageContext.getName();

        // The console lookup uses the display name, while the log messages use the full target
        // name.
        String targetDisplayName = WLSUtils.extractDisplayName(targetName);

        // Stays empty if the lookup throws, so the script below is still built with an empty URL.
        String consoleUrl = "";

        MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();

        try {
            consoleUrl = WLSConsoleIntegration.getPartitionHomeURL(conn, targetDisplayName);
        } catch (Exception e) {
            if (LOG.isFineEnabled()) {
                LOG.fine("Error getting WebLogic Console URL for Partition home page for target: " + targetName, e);
            }
        }

        // A null URL is only logged at fine level; the script is still built.
        if (consoleUrl == null) {
            if (LOG.isFineEnabled()) {
                LOG.fine("Error getting WebLogic Console URL for Partition home page for target: " + targetName);
            }
        }

        // The window name matches the one in WLServerConsoleMenuCommand, so console pages from
        // both commands open in the same named browser window.
        cmdResult.setJsCode("window.open('" + consoleUrl +
                "', '" + "ASTool_s_newWindowName4WlsControl" + "')");

        return cmdResult;
    }
}
