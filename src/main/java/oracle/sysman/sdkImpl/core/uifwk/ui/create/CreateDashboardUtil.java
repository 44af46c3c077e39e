/*
 * Resolves the create-page metadata for the current request and caches it in the session, keyed by
 * the ADF control-state request parameter. getPageMetadata looks for a target and type or a
 * dashboard id in request scope, then request parameters, then the inter-page message bean, then
 * the view-scope keyAttrs; each later source is tried only while both target and dashboard id are
 * still null. A dashboard id wins over a target, and when neither is found the metadata cached for
 * this control state is returned. Both createPageMetaData builders also write their result to the
 * same cache.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.ServletRequest;

import oracle.adf.share.ADFContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.core.navigation.NavigateToLogicalActivityImpl;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public final class CreateDashboardUtil {

  private static final String TARGET_PARAM =
    "target";

  private static final String TYPE_PARAM =
    "type";

  /**
   * Session attribute that holds the map from control-state value to metadata.
   */
  private static final String EM_CREATEPAGEMMETADATA_STORE = "em.cpm.store";
  private static Logger m_log =
    Logger.getLogger(CreateDashboardUtil.class);

  public CreateDashboardUtil() {
    super();
  }

  public static final CreatePageMetadata getPageMetadata() {
    CreatePageMetadata cp = null;

    // Retrieve target and type from the request scope
    ServletRequest request =
      (ServletRequest)ADFContext.getCurrent().getEnvironment()
                          .getRequest();
    String target =
      (String)ADFContext.getCurrent().getRequestScope().get("instance.home.target");
    String type =
      (String)ADFContext.getCurrent().getRequestScope().get("instance.home.type");
    String emDashboardPageGUID =
      (String)ADFContext.getCurrent().getRequestScope().get("emUifwkDBID");

    // The parameters replace type as well, so a type found in request scope without a target or
    // dashboard id is discarded.
    if (target == null && emDashboardPageGUID == null) {
      target = request.getParameter(TARGET_PARAM);

      type = request.getParameter(TYPE_PARAM);
      
    emDashboardPageGUID = request.getParameter("emUifwkDBID");
    }

    // The message bean and EL lookups are only tried when a faces context exists; otherwise the
    // method goes straight to the cache.
    if (FacesContext.getCurrentInstance() != null) {
      if (target == null && emDashboardPageGUID == null) {
        // Try the context parameters cached by the ipmbean.
        try {
            Map ipmBeanParams =
              InterPageMessageBean.getCurrentInstance().getParams();
            target = (String)ipmBeanParams.get(TARGET_PARAM);
            type = (String)ipmBeanParams.get(TYPE_PARAM);
        emDashboardPageGUID =
          (String)ipmBeanParams.get("emUifwkDBID");
        } catch(Exception e) { // Caught Exception to catch all errors
            if(m_log.isFinestEnabled()) {
                m_log.finest("Cannot fetch cahced context from ipmbean. This can be ignored.", e);
            }
        }
      }

      if (target == null && emDashboardPageGUID == null) {
          try {
              // A missing keyAttrs map makes the get calls throw, which the catch below absorbs.
              Map keyAttrs =
                AdfUtil.evaluateExpression("#{viewScope.keyAttrs}",
                                                Map.class);

              // Retrieve target, type and dashboard id from the view scope key attributes.
              target = (String)keyAttrs.get(TARGET_PARAM);
              type = (String)keyAttrs.get(TYPE_PARAM);
              emDashboardPageGUID = (String)keyAttrs.get("emUifwkDBID");
              
          } catch(Exception e) { // Caught Exception to catch all errors
              if(m_log.isFinestEnabled()) {
                  m_log.finest("Cannot fetch cahced context from keyAttrs. This can be ignored.", e);
              }
          }
      }
    }

    // Example: with both emUifwkDBID and target present, the dashboard id branch is taken and the
    // target is ignored. If nothing is found and nothing is cached, null is returned.
    if (target == null && emDashboardPageGUID == null) {
      // Retrieve it from the session cache
      cp = getCPMFromCache();
    } else if (emDashboardPageGUID != null) {
      cp =
          CustomizationMode.getCurrent().getPageMetadata(emDashboardPageGUID);
      // Caching under the control state lets a later request in the same flow that carries no
      // parameters get the same metadata back from the first branch.
      writeCPMToCache(cp);
    } 
    else if (target != null) {
      cp = CustomizationMode.getCurrent().getPageMetadata(target, type);

      writeCPMToCache(cp);
    }
    
    return cp;
  }

  /**
   * Returns null when the request has no control-state parameter; HashMap accepts a null key, so
   * all such requests share one cache entry.
   */
  private static final String getCtrlState() {
    ServletRequest request =
      (ServletRequest)ADFContext.getCurrent().getEnvironment().getRequest();
    String ctrlparam = "_adf.ctrl-state";
    return request.getParameter(ctrlparam);
  }

  private static final CreatePageMetadata getCPMFromCache() {
    String adfctrl = getCtrlState();
    return getMap().get(adfctrl);
  }

  /**
   * The map is created lazily and put into the session on first use, so callers never receive
   * null.
   */
  private static final Map<String, CreatePageMetadata> getMap() {
    Map<String, CreatePageMetadata> map =
      (Map<String, CreatePageMetadata>)ADFContext.getCurrent().getSessionScope().get(EM_CREATEPAGEMMETADATA_STORE);
    if (map == null) {
      map = new HashMap<String, CreatePageMetadata>();
      ADFContext.getCurrent().getSessionScope()
        .put(EM_CREATEPAGEMMETADATA_STORE, map);
    }
    return map;
  }

  private static final void writeCPMToCache(CreatePageMetadata cpm) {
    String adfctrl = getCtrlState();
    getMap().put(adfctrl, cpm);
  }

  /**
   * Return a new createPageMetadata for that target - type.
   * Does not register the page metadata in the MDS repository
   * @param target - name of the target
   * @param type - type of the target
   * @return metadata.
   */
  static final CreatePageMetadata createPageMetaData(String target,
                                                     String type) {
    CreatePageMetadata cp = new CreatePageMetadata(target, type);
    Connection conn = null;
    OracleCallableStatement stmt = null;
    OracleResultSet resultSet = null;
    String tgtGUID = "";
    try {
      EMExecutionContext ec = EMExecutionContext.getExecutionContext();
      conn = ec.getConnection();
      String GUIDQuery = " select ENTITY_GUID " +
                         "   from EM_MANAGEABLE_ENTITIES " +
                         "  where ENTITY_TYPE = ? " +
                         "    and ENTITY_NAME = ? ";
      stmt = (OracleCallableStatement)conn.prepareCall(GUIDQuery);
      stmt.clearParameters();
      stmt.setString(1, type);
      stmt.setString(2, target);

      resultSet = (OracleResultSet)stmt.executeQuery();

      // If several rows match, the GUID of the last one is kept.
      while (resultSet.next()) {
        tgtGUID = resultSet.getRAW(1).stringValue();
      }
    } catch (SQLException e) {
      // A query failure is logged and not rethrown, so the metadata is still built with tgtGUID
      // unchanged.
      m_log.severe("Cannot fetch target GUID for " + target + "(" + type +
                   ")", e);
    } finally {
      JDBCUtil.close(conn, stmt, resultSet);
    }
    cp.setId(tgtGUID);
    Map params = new HashMap();
    params.put("type", type);
    params.put("target", target);
    params.put("sdk_navi_param_activity_type", "TARGET_HOME");

    try {
      String nav =
        NavigateToLogicalActivityImpl.getNavigationResult(params, false);
      // Example: a navigation result "goto_a-b" gives activity "a-b" and page "/a/b.jspx".
      String activity = nav.replaceFirst("goto_", "");
      String page = "/" + activity.replaceAll("-", "/") + ".jspx";
      cp.setPage(page);
      cp.setActivity(activity);
      cp.setNavigation(nav);
    } catch (Exception e) { // Caught Exception to catch all errors
      m_log.severe("Cannot locate the homepage of target instance : " +
                   target + "(" + type + ")", e);
      // Throwing here skips the cache write below, so a failed lookup leaves the previously cached
      // entry in place.
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("oracle.sysman.sdkImpl.core.uifwk.ui.SdkcoreUifwkPublicUiMsg",
                                                       "TARGET_HOMEPAGE_NOT_FOUND_CONCISE"),
                                  new LocalizedMessage("oracle.sysman.sdkImpl.core.uifwk.ui.SdkcoreUifwkPublicUiMsg",
                                                       "TARGET_HOMEPAGE_NOT_FOUND_DETAIL",
                                                       new Object[] { target,
                                                                      type }),
                                  e);
    }

    writeCPMToCache(cp);
    return cp;
  }
  
  /**
   * Return a new createPageMetadata for that dashboard.
   * Does not register the page metadata in the MDS repository
   * @param emDashboardPageGUID - Id of the dashboard
   * @return metadata.
   */
static final CreatePageMetadata createPageMetaData(String emDashboardPageGUID) {
    // Dashboard metadata carries only the id; no target, type or page is set.
    CreatePageMetadata cp = new CreatePageMetadata();
    cp.setId(emDashboardPageGUID);
    writeCPMToCache(cp);
    return cp;
    }
}
