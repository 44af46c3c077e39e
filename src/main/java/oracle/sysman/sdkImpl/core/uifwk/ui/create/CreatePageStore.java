/*
 * Reads every stored page customization from the repository and builds CreatePageMetadata for
 * each, returned in a new map keyed by target name concatenated with type. processPage copies
 * target, type, id, owner and last update time from a row, then setPage derives the home page,
 * activity and navigation through the logical-activity navigation service. Rows for which no page
 * could be derived are left out. With no repository an empty map is returned.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.adf.share.ADFContext;
import oracle.sysman.core.navigation.NavigateToLogicalActivityImpl;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svc.EMServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class CreatePageStore {
  private static Logger m_log =
    Logger.getLogger(CreatePageStore.class);
  /**
   * The (+) outer join keeps customization rows whose TARGET_GUID has no matching entity;
   * ENTITY_NAME and ENTITY_TYPE are null for those rows.
   */
  private static final String m_mdsPageQuery =
    "SELECT ManagementEntity.ENTITY_NAME,ManagementEntity.ENTITY_TYPE,PageCust.USERNAME,PageCust.TARGET_GUID,PageCust.CREATED,PageCust.LAST_UPDATE,PageCust.PAGE,PageCust.ACTIVITY,PageCust.NAVIGATION,ManagementEntity.ENTITY_GUID "
    + "FROM EM_MDSPAGECUST PageCust, GC_MANAGEABLE_ENTITIES ManagementEntity "
    + "WHERE PageCust.TARGET_GUID = ManagementEntity.ENTITY_GUID(+)";


  static Map<String, CreatePageMetadata> reloadPages() {

    Map<String, CreatePageMetadata> ret =
      new HashMap<String, CreatePageMetadata>();
    loadPages(ret);
    return ret;
  }

  private static void loadPages(Map<String, CreatePageMetadata> ret) {

    // Without a repository there is nothing to query, so the caller's map stays empty.
    if (EMServletUtil.isEMRepositoryless()) {
      return;
    }

    ConnectionService connSrv =
      (ConnectionService)EMServiceUtil.getEMService(ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {

      HttpServletRequest request =
        (HttpServletRequest)ADFContext.getCurrent().getEnvironment()
                            .getRequest();
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(m_mdsPageQuery);
      result = stmt.executeQuery();
      while (result != null && result.next()) {
        CreatePageMetadata cpm = processPage(result);
        // A page is null when setPage could not derive one, and such rows are skipped; the code
        // point count is above zero exactly when the string is non-empty.
        if (cpm.getPage() != null &&
            cpm.getPage().codePointCount(0, cpm.getPage().length()) > 0) {
          // Example: target "db1" of type "t1" gives key "db1t1"; a later row with the same key
          // replaces the earlier one.
          ret.put(cpm.getTarget() + cpm.getType(), cpm);
        }
      }
    } catch (SQLException se) {
      // Failures are logged at incident level and not thrown, so the map keeps any rows read
      // before the failure.
      m_log.log(Level.INCIDENT, "Sql failure", se);
    } catch (Exception e) {
      m_log.log(Level.INCIDENT, "Sql failure", e);
    } finally {
      JDBCUtil.close(conn, stmt, result);
    }
  }

  private static CreatePageMetadata processPage(ResultSet result) throws SQLException  {
    CreatePageMetadata cpm = new CreatePageMetadata();
    cpm.setTarget(result.getString("ENTITY_NAME"));
    cpm.setType(result.getString("ENTITY_TYPE"));
    cpm.setId(result.getString("TARGET_GUID"));
    // The UTC calendar makes LAST_UPDATE be read as a UTC date rather than in the server's default
    // zone.
    Calendar cal =
      new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
    cpm.setLastModified(result.getDate("LAST_UPDATE", cal));
    cpm.setOwner(result.getString("USERNAME"));
    setPage(cpm);
    return cpm;
  }

  /**
   * Set the target page for the given createpagemetadata
   * @param cpm metadata
   */
  private static void setPage(CreatePageMetadata cpm) {
    Map params = new HashMap();
    params.put("type", cpm.getType());
    params.put("target", cpm.getTarget());
    params.put("sdk_navi_param_activity_type",
               "TARGET_HOME");
    try {
      String nav =
        NavigateToLogicalActivityImpl.getNavigationResult(params, false);
      String activity = nav.replaceFirst("goto_", "");
      String page = "/" + activity.replaceAll("-", "/") + ".jspx";
      cpm.setPage(page);
      cpm.setActivity(activity);
      cpm.setNavigation(nav);
    } catch (Exception e) { // Caught Exception to catch all errors
      m_log.fine("Create target instance home failed", e);
    }
    m_log.fine("Home page for " + cpm.getTarget() + "/" + cpm.getType() +
             " is dashboard " + cpm.getId());
  }

}
