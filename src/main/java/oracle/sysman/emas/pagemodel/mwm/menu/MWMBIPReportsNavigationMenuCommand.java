/*
 * Menu command for the BI Publisher report entries on a target page. getMenuItem hides the seven
 * report ids whenever BI Publisher is not configured. execute maps the clicked item id to a
 * folder, report and template name, and asks BIPReports for a PDF report URL. It returns
 * JavaScript that opens that URL in a new window. Compliance reports get the page target as
 * P_GROUP. Performance reports get the target's rack, found by a query over flat group members, as
 * P_EXA_RACK.
 */
package oracle.sysman.emas.pagemodel.mwm.menu;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.ip.model.bip.BIPReports;
import oracle.sysman.emSDK.core.ip.model.bip.BIPReportsException;
import oracle.sysman.emSDK.core.ip.model.bip.BIPReportsExceptionBIPNotConfigured;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MWMBIPReportsNavigationMenuCommand extends EMNavigationMenuCommand {
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(MWMBIPReportsNavigationMenuCommand.class);

  private final String m_bipReportFolderName = "Exalogic Reports";
  private final String m_perfReportFolderName = "Exalogic Performance Reports";
  private final String m_summaryReportName = "Exalogic Compliance Summary Report";
  private final String m_detailReportName = "Exalogic Compliance Details Report";
  private final String m_detailTemplateName = "Exalogic Compliance Details Report";
  private final String m_summaryTemplateName = "Exalogic Compliance Summary Report";

  private final String m_bi_perfReportName = "BI Performance Report";
  private final String m_bi_perfTemplateName = "BI Performance Report";

  private final String m_osb_perfReportName = "OSB Performance Report";
  private final String m_osb_perfTemplateName = "OSB Performance Report";

  private final String m_wls_perfReportName = "WLS Performance Report";
  private final String m_wls_perfTemplateName = "WLS Performance Report";

  private final String m_oid_perfReportName = "OID Performance Report";
  private final String m_oid_perfTemplateName = "OID Performance Report";

  private final String m_soa_perfReportName = "SOA Performance Report";
  private final String m_soa_perfTemplateName = "SOA Performance Report";

  private final String m_outputFormat = "pdf";
  private String m_URL = null;
  /**
   * Returns the rack members of the given aggregate target in name order, so the caller can take
   * the alphabetically first rack.
   */
  private static final String GET_PRIMARY_RACK_NAME =
    "select member_target_name from mgmt$target_flat_members  where aggregate_target_type = ? and aggregate_target_name = ? and member_target_type = ? order by member_target_name ";

  public MWMBIPReportsNavigationMenuCommand() {
    super();
  }

  @Override
  public EMMenuItem getMenuItem(EMContext emContext) {

    EMMenuItem mi = super.getMenuItem(emContext);

    // Only these seven ids are checked. Any other item passes through unchanged, and
    // isBIPConfigured is not called for it because of the short-circuit.
    if (("bip_summary_report".equals(mi.getId()) || "bip_detail_report".equals(mi.getId()) || "bi_perf_report".equals(mi.getId()) ||
      "oid_perf_report".equals(mi.getId()) || "osb_perf_report".equals(mi.getId()) || "soa_perf_report".equals(mi.getId()) || "wls_perf_report".equals(mi.getId())) &&
      !isBIPConfigured(emContext)) {

      mi.setVisible(false);
    }

    return mi;
  }

  @Override
  public EMMenuCommandResult execute(EMContext emContext) {
    Connection conn = null;
    EMMenuCommandResult cmdResult = super.execute(emContext);
    cmdResult.getParamsMap();
    EMMenuItem mi = super.getMenuItem(emContext);
    String targetName = null;
    String targetType = null;
    ContextObject pageContext = null;
    // The two maps are kept apart: compliance reports receive params with P_GROUP, and performance
    // reports receive perf_params with P_EXA_RACK.
    HashMap params = new HashMap();
    HashMap perf_params = new HashMap();

    if (emContext != null) {
      pageContext = emContext.getPageContext();
      if (pageContext != null) {
        targetName = pageContext.getName();
        targetType = pageContext.getType();
      }
    }

    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      String rackTargetName = null;
      // Without a page context both maps stay empty, and the report URL is still requested without
      // filters.
      if (targetName != null) {
        params.put("P_GROUP", targetName);

        // getRackName opens its own connection, separate from conn, and returns null when no rack
        // member is found. In that case P_EXA_RACK is put with a null value.
        rackTargetName = getRackName(targetName, targetType);
        perf_params.put("P_EXA_RACK", rackTargetName);
      }

      // Each id picks its report and template pair. The two compliance ids share the compliance
      // folder, and the five performance ids share the performance folder.
      if (mi != null) {
        if (mi.getId().equals("bip_summary_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_bipReportFolderName, m_summaryReportName, m_summaryTemplateName, m_outputFormat,
                  params);
        } else if (mi.getId().equals("bip_detail_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_bipReportFolderName, m_detailReportName, m_detailTemplateName, m_outputFormat,
                  params);
        } else if (mi.getId().equals("bi_perf_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_perfReportFolderName, m_bi_perfReportName, m_bi_perfTemplateName, m_outputFormat,
                  perf_params);
        } else if (mi.getId().equals("oid_perf_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_perfReportFolderName, m_oid_perfReportName, m_oid_perfTemplateName, m_outputFormat,
                  perf_params);
        } else if (mi.getId().equals("osb_perf_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_perfReportFolderName, m_osb_perfReportName, m_osb_perfTemplateName, m_outputFormat,
                  perf_params);
        } else if (mi.getId().equals("soa_perf_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_perfReportFolderName, m_soa_perfReportName, m_soa_perfTemplateName, m_outputFormat,
                  perf_params);
        } else if (mi.getId().equals("wls_perf_report")) {
          m_URL =
              BIPReports.getBIPReportURL(conn, m_perfReportFolderName, m_wls_perfReportName, m_wls_perfTemplateName, m_outputFormat,
                  perf_params);
        }

        // The framework runs this JavaScript to open the report in a new browser window. It is
        // only set when no exception was thrown earlier.
        cmdResult.setJsCode("window.open('" + m_URL + "')");
      }
    } catch (BIPReportsException be) {
      s_log.error("Error in getting BIP Reports URL ", be);
    } catch (Exception e) {
      s_log.error("Error in getting Reports MenuItem ", e);
    } finally {
      JDBCUtil.close(conn);
    }

    return cmdResult;
  }


  private boolean isBIPConfigured(EMContext context) {
    // Starts as true, so only an explicit not-configured signal hides the menu items. Other errors
    // leave them visible.
    boolean bipConfigured = true;
    Connection conn = null;
    String bipUrl = null;
    HashMap params = new HashMap();
    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      // Probes the setup by building the summary report URL with empty parameters. The URL itself
      // is discarded.
      bipUrl =
          BIPReports.getBIPReportURL(conn, m_bipReportFolderName, m_summaryReportName, m_summaryTemplateName, m_outputFormat, params);

    } catch (BIPReportsExceptionBIPNotConfigured be) {
      // This is the only path that returns false.
      bipConfigured = false;
    } catch (BIPReportsException be) {
      s_log.debug("Error in getting BIP Reports URL ", be);
    } catch (Exception ex) {
      s_log.debug("Error in getting connection ", ex);
    } finally {
      JDBCUtil.close(conn);
    }

    return bipConfigured;
  }

  /**
   * Binds the page target's type and name as the aggregate and 'exa_rack' as the member type.
   * Returns the first rack in name order, or null when there are no rows or an SQLException
   * occurs.
   */
  private String getRackName(String targetName, String targetType) {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String rackName = null;
    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      stmt = conn.prepareStatement(GET_PRIMARY_RACK_NAME);

      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      stmt.setString(3, "exa_rack");

      rs = stmt.executeQuery();

      if (rs.next()) {
        rackName = rs.getString(1);
      }
    } catch (SQLException se) {
      s_log.error("Error getting Exalogic Primary Rack @getRackName", se);
    } finally {
      // The statement and result set are closed before the connection.
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(conn);
    }

    return rackName;
  }
}
