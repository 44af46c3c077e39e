/*
 * Hooks the offline diagnostics pages into the console at startup. init builds one related link to
 * the manage-collections page and attaches it to TARGET_FOLDER pages under a condition that admits
 * only the application servers context. It then registers the view-scoped models for six offline
 * diagnostics views. Finally it opens a private database connection to record feature usage; a
 * failure there is logged rather than thrown.
 */
package oracle.sysman.emas.intg.offlinediag;

import java.sql.Connection;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.offlinediag.FeatureUsageUtils;
import oracle.sysman.emas.rsc.offlinediag.OfflineDiagMsg;

public class OfflineDiagIntegration extends Integration
{
  public OfflineDiagIntegration()
  {
    super();
  }

  public void init(ServletContext context)
  {
    String viewName = null;
    String[] modelUMLNames = null;

    IntegrationManager im = IntegrationManager.getInstance(context);

    // Related link to the offline diagnostic collections management page.
    URLGenerator manageCollectionsURL = URLGenerator.create("as-offlinediag-manageCollections");
    // The servlet name has to be set before getURL is called below, because the link destination
    // is computed from this generator only once.
    manageCollectionsURL.setServletName("FACES");

    Link customizeLink = new Link();
    customizeLink.setName("ManageOfflineDiagnosticCollectionsPage");
    // The link text is given as a key plus the message bundle class that holds it, not as literal
    // text.
    customizeLink.setProperty("textKey", "MANAGE_OD_COLLECTIONS_TITLE");
    customizeLink.setProperty("bundleClass", OfflineDiagMsg.class.getName());
    // The destination is resolved a single time, during init, passing null for both remaining
    // arguments.
    customizeLink.setDestination(manageCollectionsURL.getURL(context, null, null));

    // The link is shown on the target folder page only in the application servers context.
    im.addRelatedLink("TARGET_FOLDER",
                      customizeLink,
                      new Condition(){
      // Returns true only when the page type passes the TARGET_FOLDER check and the map's ctxType
      // equals applicationServers; a null map, a missing ctxType or any other value gives false.
      public boolean isSatisified(ServletContext context,
                                  ServletRequest request,
                                  String pageType,
                                  Map properties)
      {
        if (pageType != "TARGET_FOLDER") {
          return false;
        }

        if (properties == null) {
          return false;
        }

        // The cast expects ctxType to be stored as a String when present; any other type would
        // throw ClassCastException.
        String ctxType = (String) properties.get("ctxType");
        if (ctxType == null) {
          return false;
        }

        if (ctxType.equals("applicationServers")) {
          return true;
        } else {
          return false;
        }
      }
    });

    ApplicationManager appMan = ApplicationManager.getInstance();

    viewName = "/as-offlinediag-manageCollections";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_DiagnosticCollectionsModel", "viewScope.emas_pagemodel_offlinediag_ManageCollectionsPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as-offlinediag-analyzeCollection";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_DiagnosticCollectionsModel", "viewScope.emas_pagemodel_offlinediag_AnalyzeCollectionPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as-offlinediag-viewCollection";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_DiagnosticCollectionsModel", "viewScope.emas_pagemodel_offlinediag_ViewCollectionPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as-offlinediag-createCollection";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_DiagnosticCollectionsModel", "viewScope.emas_pagemodel_offlinediag_CreateCollectionPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as-offlinediag-odl-odlLogMessages";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_odl_ODLLogMessagesModel", "viewScope.emas_pagemodel_offlinediag_odl_ODLLogMessagesPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    viewName = "/as-offlinediag-createSwbIncident";
    modelUMLNames =
        new String[]{"viewScope.emas_model_offlinediag_DiagnosticCollectionsModel", "viewScope.emas_pagemodel_offlinediag_CreateSwbIncidentPageModel"};
    appMan.registerEMObjectNamesForView(viewName, modelUMLNames);

    // If the service is absent, no connection is opened and feature registration is skipped.
    ConnectionService connSvc =
      (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());

    Connection conn = null;
    try {
      if (connSvc != null) {
        conn = connSvc.getPrivateConnection();
        FeatureUsageUtils.featureRegistration(conn);
      }
    } catch (Exception ex) {
      // Any Exception from getting the connection or from feature registration ends up here, so
      // init still returns normally after the views above are registered.
      s_log.severe("Failed to create the private connection", ex);
    } finally {
      // This runs whether or not a connection was obtained, so conn may still be null here.
      JDBCUtil.close(conn);
    }
  }

  /**
   * This logger uses the offline diagnostics message bundle and serves only the connection failure
   * above.
   */
  private static final Logger s_log =
    Logger.getLogger("oracle.sysman.emas.offlinediag", OfflineDiagMsg.class.getName());

}
