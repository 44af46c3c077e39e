/*
 * Menu command that enables the health-check entries only when the page target has a member of
 * type oracle_exadata_hc. It passes that member's name on to the navigation. getMenuItem picks one
 * of two queries by item id, and hasExachkTarget runs it and stores the first member name in
 * m_exachkName. execute reads that field, so it depends on getMenuItem having run on the same
 * instance first.
 */
package oracle.sysman.emas.pagemodel.mwm.menu;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MWMExaRackExachkNavigationMenuCommand extends EMNavigationMenuCommand {
  private static final String HAS_EXACHK_TARGET =
    "select member_target_name from mgmt$target_flat_members where aggregate_target_name = ? and aggregate_target_type = ? and member_target_type = ? ";

  /**
   * Besides group membership, this query requires the system's ExalogicId property to equal the
   * health check's latest Summary RACK_IDENTIFIER metric value. That ties the check to the same
   * rack.
   */
  private static final String SYS_HAS_EXACHK_TARGET =
    "select member_target_name from mgmt$target_flat_members mem,MGMT_TARGET_PROPERTIES sys,gc$metric_latest chk where mem.aggregate_target_name = ? and mem.aggregate_target_type = ? and mem.member_target_type = ? and mem.aggregate_target_guid = sys.target_guid and mem.member_target_guid = chk.entity_guid and sys.property_name = 'ExalogicId' and chk.metric_group_name = 'Summary' and chk.metric_column_name = 'RACK_IDENTIFIER' and sys.property_value = chk.str_value ";

  private String m_exachkName;
  private String m_exachkType = "oracle_exadata_hc";
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMExaRackExachkNavigationMenuCommand.class);

  public MWMExaRackExachkNavigationMenuCommand() {
    super();
  }

  @Override
  public EMMenuItem getMenuItem(EMContext emContext) {

    EMMenuItem mi = super.getMenuItem(emContext);

    // Items are only disabled, never hidden, and ids other than these two are left as they are.
    if ("exa_rack_goto_exachk".equals(mi.getId())) {
      if (!hasExachkTarget(emContext, HAS_EXACHK_TARGET)) {
        mi.setDisabled(true);
      }
    } else if ("exa_goto_exachk".equals(mi.getId())) {
      if (!hasExachkTarget(emContext, SYS_HAS_EXACHK_TARGET)) {
        mi.setDisabled(true);
      }
    }


    return mi;
  }

  private boolean hasExachkTarget(EMContext emContext, String query) {

    // The context and its page context are used without null checks, so both must be present.
    ContextObject pageContext = emContext.getPageContext();
    String type = pageContext.getType();
    String name = pageContext.getName();
    boolean hasExachkTarget = false;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      stmt = conn.prepareStatement(query);
      // Both queries bind the same three values in the same order: aggregate name, aggregate type,
      // and member type.
      stmt.setString(1, name);
      stmt.setString(2, type);
      stmt.setString(3, m_exachkType);

      rs = stmt.executeQuery();

      // Only the first row is used. Neither query has ORDER BY, so when there are several members,
      // which name is stored is not fixed.
      if (rs.next()) {
        m_exachkName = rs.getString(1);
        hasExachkTarget = true;
      }

    } catch (SQLException se) {
      s_log.error("Error getting Exalogic menu item HealthCheck Reports", se);
    } finally {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(conn);
    }
    return hasExachkTarget;
  }

  @Override
  public EMMenuCommandResult execute(EMContext emContext) {
    EMMenuCommandResult cmdResult = super.execute(emContext);
    Map<String, String> map = new HashMap<String, String>();
    // This holds whatever name the last successful lookup stored, or null if no lookup has matched
    // on this instance.
    map.put("target", m_exachkName);
    map.put("type", m_exachkType);
    cmdResult.setParamsMap(map);
    return cmdResult;
  }

}
