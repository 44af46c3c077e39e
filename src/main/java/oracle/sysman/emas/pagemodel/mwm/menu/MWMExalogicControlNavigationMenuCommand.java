package oracle.sysman.emas.pagemodel.mwm.menu;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.mwm.MWMUtil;

/**
 * Menu command to the Exalogic Control target. It is shown only for opscenter-discovered systems.
 */
public class MWMExalogicControlNavigationMenuCommand extends EMNavigationMenuCommand {
  private static Logger s_log = Logger.getLogger(MWMExalogicControlNavigationMenuCommand.class);
  /**
   * Starts empty, so execute passes an empty target if getMenuItem never stored a name.
   */
  private String m_exalogicControlName = "";

  public MWMExalogicControlNavigationMenuCommand() {
    super();
  }

  @Override
  public EMMenuItem getMenuItem(EMContext emContext) {
    EMMenuItem mi = super.getMenuItem(emContext);

    // get target discovery type
    ContextObject pageContext = emContext.getPageContext();
    String exalogicType = pageContext.getType();

    String exalogicName = pageContext.getName();

    Connection conn = null;

    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      // Any discovery type other than "opscenter", including null, hides the item.
      String exaSystemType = MWMUtil.getDiscoveryType(exalogicName, exalogicType, conn);

      if ("opscenter".equals(exaSystemType)) {
        // If discovery type is opscenter, get CN of associated exalogic_control
        String exaControlName =
          MWMUtil.getAssocTarget(exalogicName, exalogicType, "exalogic_control", "app_composite_contains", conn);

        // Disables when the found name is missing or empty, for any id.
        if (exaControlName == null || exaControlName.length() == 0) {
          mi.setDisabled(true);
        } else {
          // Save control name so it's available later for execute()
          m_exalogicControlName = exaControlName;
        }

      } else {
        // Non EC case
        mi.setVisible(false);
      }
    } catch (Exception ex) {
      // Errors are logged, and the item is returned with whatever state was set before the
      // failure.
      s_log.severe("Error getting Exalogic Control menu Item", ex);
    } finally {

      JDBCUtil.close(conn);
    }

    return mi;
  }

  @Override
  public EMMenuCommandResult execute(EMContext emContext) {

    EMMenuCommandResult cmdResult = super.execute(emContext);

    // Set the control target
    Map<String, String> map = new HashMap<String, String>();

    // Save control SW now avalable from getMenuItem()
    map.put("target", m_exalogicControlName);
    map.put("type", "exalogic_control");

    cmdResult.setParamsMap(map);

    return cmdResult;
  }
}
