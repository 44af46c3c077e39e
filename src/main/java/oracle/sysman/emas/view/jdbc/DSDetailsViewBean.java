/*
 * Backs a data source details page with tabs. It reads the data source model bean from view scope
 * and keeps the selected tab id in it, defaulting to the configuration tab. It lazily builds a
 * per-tab region context, a JMX handle and a resource info object by reflection and caches each as
 * a scope parameter on the model, so later calls reuse the same instance. goTabSelected must run
 * on tab expansion for the tab-dependent getters and the help topic to follow the user's choice.
 * Model-based getters fall back to null, empty text or defaults when no model is found.
 */
package oracle.sysman.emas.view.jdbc;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.help.EMPageReferenceHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.jdbc.DSEditModelBean;
import oracle.sysman.emas.model.jdbc.DSModelBean;
import oracle.sysman.emas.model.jdbc.DSModelBeanBase;
import oracle.sysman.emas.model.jdbc.JDBCUtils;
import oracle.sysman.emas.rsc.jdbc.JDBCMsg;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class DSDetailsViewBean
{

  public static final String BEAN_NAME = "oracle_sysman_emas_view_jdbc_DSDetailsViewBean";

  private static final Logger s_log = Logger.getLogger(DSDetailsViewBean.class, JDBCMsg.class.getName());

  /**
   * Keys under which the lazily built objects are cached as scope parameters on the model bean.
   */
  private static final String KEY_REGION_CTX_MAP = "KEY_REGION_CTX_MAP";

  private static final String KEY_JMX_HANDLE = "KEY_JMX_HANDLE";

  private static final String KEY_RESOURCE_INFO = "KEY_RESOURCE_INFO";

  /**
   * Tab ids are matched with endsWith against the stored selected tab, so a stored id that merely
   * ends with one of these still counts as that tab.
   */
  private static final String CONFIG_TAB_ID = "dsdtab1";

  private static final String TARGET_TAB_ID = "dsdtab2";

  private static final String MONITORING_TAB_ID = "dsdtab3";

  private static final String CONTROL_TAB_ID = "dsdtab4";

  private static final String NOTES_TAB_ID = "dsdtab5";

  private static final String TAGS_TAB_ID = "dsdtab6";

  private static final String SECURITY_TAB_ID = "dsdtab7";

  private static final String SEC_ROLES_TAB_ID = "dsdtab7_1";

  private static final String SEC_POLICIES_ID = "dsdtab7_2";

  private static final String SEC_CRED_TAB_ID = "dsdtab7_3";

  /**
   * Configuration sub-tab ids; in this class they are used only to pick a help topic.
   */
  private static final String CONFIG_GENERAL_TAB_ID = "edstab0101";

  private static final String CONFIG_CONN_POOL_TAB_ID = "edstab0102";

  private static final String CONFIG_ORACLE_TAB_ID = "edstab0105";

  private static final String CONFIG_ONS_TAB_ID = "edstab0106";

  private static final String CONFIG_TRANS_TAB_ID = "edstab0103";

  private static final String CONFIG_IDENTITY_TAB_ID = "edstab0104";

  private static final String CONFIG_DIAG_TAB_ID = "edstab0107";

  /**
   * Task flow shown in the monitoring and control tabs; both tabs use the same flow and differ
   * only in the menu context of their region context.
   */
  private static final String MNTCTRL_REGION_TASKFLOW_ID = "/WEB-INF/as/wlsc/jdbc/emas-datasrc-tableregion-taskflow.xml#datasource_tableregion_task_flow";

  /**
   * Loaded into those tabs while they are not selected.
   */
  private static final String BLANK_REGION_TASKFLOW_ID = "/WEB-INF/config/adfc/emcore-blank-region#emcore-blank-task-flow";

  // mapping for tabs to page reference help id
  private static String[][] HELP_ID_TAB_MAP = { { CONFIG_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfiggeneraltitle" },
      { TARGET_TAB_ID, "JDBCjdbcjdbctargetstitle" }, { MONITORING_TAB_ID, "JDBCjdbcdatasourcemonitortabletitle" },
      { CONTROL_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourcecontroltitle" },
      { TAGS_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourcetagstitle" },
      { NOTES_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourcenotestitle" },
      { SECURITY_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourcesecuritycredentialmappingtitle" },
      { SEC_ROLES_TAB_ID, "JDBCjdbcdatasourcessecurityroletabletitle" },
      { SEC_POLICIES_ID, "JDBCjdbcdatasourcessecuritypoliciestitle" },
      { SEC_CRED_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourcesecuritycredentialmappingtitle" },
      { CONFIG_GENERAL_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfiggeneraltitle" },
      { CONFIG_CONN_POOL_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfigconnectionpooltitle" },
      { CONFIG_ORACLE_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfigoracleparamstitle" },
      { CONFIG_ONS_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceonsclientconfiggeneraltitle" },
      { CONFIG_TRANS_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfigtransactiontitle" },
      { CONFIG_IDENTITY_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfigsecuritytitle" },
      { CONFIG_DIAG_TAB_ID, "JDBCjdbcdatasourcesjdbcdatasourceconfigdiagnosticstitle" } };

  /**
   * Returns fixed text regardless of the model.
   */
  public String getPageHeader()
  {
    return "My Page";
  }

  /**
   * Looked up from view scope on every call, so each getter sees the current model; a missing bean
   * is logged and yields null.
   */
  public DSModelBean getModel()
  {
    DSModelBean model = (DSModelBean) EMObjectUtil.getEMObject("viewScope.emas_model_jdbc_DSEditModelBean");
    if (model == null) {
      s_log.warning("Unexpected error occurs. Not able to get model bean.");
      return null;
    }
    return model;
  }

  /**
   * Never returns null: with no model or no stored tab it falls back to the configuration tab.
   */
  public String getSelectedTab(DSModelBean model)
  {
    String selectedTab = null;
    if (model != null) {
      selectedTab = ((DSModelBeanBase) model).getSelectedTab();
    }

    // select config tab by default
    if (selectedTab == null)
      selectedTab = CONFIG_TAB_ID;

    return selectedTab;
  }

  public String getSelectedTab()
  {
    return getSelectedTab(getModel());
  }

  /**
   * Returns false without a model even though getSelectedTab would default to the configuration
   * tab. Example: a stored tab "r1:dsdtab3" with tabId "dsdtab3" gives true.
   */
  private boolean _isSelectedTab(DSModelBean model, String tabId)
  {
    if (model == null) {
      return false;
    }
    String selectedTab = getSelectedTab(model);
    return (selectedTab != null && tabId != null && selectedTab.endsWith(tabId));
  }

  /**
   * The map is created on first use and stored on the model, so region contexts persist for as
   * long as the model's scope does; keys are selected tab ids.
   */
  private Map<String, Object> _getRegionContextMap(DSModelBean model)
  {
    if (model == null) {
      return null;
    }

    Map<String, Object> regionCtxMap = (Map) model.getScopeParameter(KEY_REGION_CTX_MAP);
    if (regionCtxMap == null) {
      regionCtxMap = new HashMap<String, Object>();
      model.setScopeParameter(KEY_REGION_CTX_MAP, regionCtxMap);
    }

    return regionCtxMap;
  }

  /**
   * Only the selected tab gets the real task flow, so the table region is not built for a hidden
   * tab.
   */
  public String getRegionTaskFlowIDForMntTab()
  {
    DSModelBean model = getModel();
    if (_isSelectedTab(model, MONITORING_TAB_ID)) {
      return MNTCTRL_REGION_TASKFLOW_ID;
    }
    return BLANK_REGION_TASKFLOW_ID;
  }

  public String getRegionTaskFlowIDForCtrTab()
  {
    DSModelBean model = getModel();
    if (_isSelectedTab(model, CONTROL_TAB_ID)) {
      return MNTCTRL_REGION_TASKFLOW_ID;
    }
    return BLANK_REGION_TASKFLOW_ID;
  }

  /**
   * Each selected tab gets its own region context, created once and then returned from the cache.
   * Any exception during reflective creation or setMenuContext is logged and null is returned.
   */
  public Object getWlscRegionContextForCurerntTab()
  {
    Object regionContext = null;

    DSModelBean model = getModel();
    if (model == null) {
      return null;
    }

    String selectedTab = getSelectedTab(model);

    Map<String, Object> regionCtxMap = _getRegionContextMap(model);

    regionContext = regionCtxMap.get(selectedTab);
    if (regionContext != null) {
      return regionContext;
    }

    try {
      // Loaded by name, so the class is resolved at run time rather than compiled against.
      Class cl = Class.forName("oracle.sysman.as.wlsc.model.context.WLSRegionContext");
      Constructor cons = cl.getConstructor();
      regionContext = cons.newInstance();
      // Cached before setMenuContext is invoked.
      regionCtxMap.put(selectedTab, regionContext);

      // Tabs other than monitoring and control keep this default menu context.
      String menuContext = "monitoring";
      if (_isSelectedTab(model, MONITORING_TAB_ID)) {
        menuContext = "DOMAIN-DS-MONITOR";
      } else if (_isSelectedTab(model, CONTROL_TAB_ID)) {
        menuContext = "DS-CONTROL";
      }

      // call setMenuContext
      JDBCUtils.invokeMethod(cl, regionContext, "setMenuContext",
          new Class[] { String.class }, new Object[] { menuContext });
    } catch (Exception e) {
      s_log.warning("Exception occured while creating new region context", e);
      return null;
    }

    return regionContext;
  }

  /**
   * Builds one JMX handle from the selected data source's MBean object name and caches it on the
   * model. A malformed name throws inside the try, so null is returned, nothing is cached and the
   * next call tries again.
   */
  public Object getWlscJMXHandleForSelectedDS()
  {
    DSEditModelBean model = (DSEditModelBean) getModel();
    if (model == null) {
      return null;
    }

    Object handle = model.getScopeParameter(KEY_JMX_HANDLE);
    if (handle != null) {
      return handle;
    }

    try {
      String oName = model.getSelectedJDBCSystemDSBean();
      Class cl = Class.forName("oracle.sysman.as.wlsc.model.handles.JMXHandle");
      Constructor cons = cl.getConstructor(ObjectName.class);
      handle = cons.newInstance(new ObjectName(oName));
      model.setScopeParameter(KEY_JMX_HANDLE, handle);
    } catch (Exception e) {
      s_log.warning("Exception occured while creating new handle", e);
      return null;
    }

    return handle;
  }

  /**
   * Builds and caches a resource info object describing the selected data source: resource type,
   * MBean name and partition name are set by reflection after the no-arg construction. A failure
   * at any step is logged and gives null.
   */
  public Object getResourceInfoForSelectedDS()
  {
    DSEditModelBean model = (DSEditModelBean) getModel();
    if (model == null) {
      return null;
    }

    Object resourceInfo = model.getScopeParameter(KEY_RESOURCE_INFO);
    if (resourceInfo != null) {
      return resourceInfo;
    }

    try {
      String oName = model.getSelectedJDBCSystemDSBean();
      String partitionName = model.getSelectedJDBCSystemDSPartitionName();
      Class cl = Class.forName("oracle.sysman.as.wlsc.model.security.utils.ResourceInfo");
      Constructor cons = cl.getConstructor();
      resourceInfo = cons.newInstance();
      // Stored on the model before the three setters run.
      model.setScopeParameter(KEY_RESOURCE_INFO, resourceInfo);

      //call setResourceType and pass in 4
      JDBCUtils.invokeMethod(cl, resourceInfo, "setResourceType",
          new Class[] { int.class }, new Object[] { 4 });

      //call setResourceMBeanName and pass in oName (fetched above using model.getSelectedJDBCSystemDSBean())
      JDBCUtils.invokeMethod(cl, resourceInfo, "setResourceMBeanName",
          new Class[] { String.class }, new Object[] { oName });

      //call setPartitionName and pass in partitionName (fetched above using model.getSelectedJDBCSystemDSPartitionName())
      JDBCUtils.invokeMethod(cl, resourceInfo, "setPartitionName",
          new Class[] { String.class }, new Object[] { partitionName });

    } catch (Exception e) {
      s_log.warning("Exception occured while creating new resourceInfo", e);
      return null;
    }

    return resourceInfo;
  }

  /**
   * Empty text rather than null when no model is available; the message key is resolved by the
   * model.
   */
  public String getNotesRegionPageMessage()
  {
    DSEditModelBean model = (DSEditModelBean) getModel();
    if (model == null) {
      return "";
    }
    return model.getLocalizedMessage("DS_DETAILS_NOTES_MSG");
  }

  public String getTagsRegionPageMessage()
  {
    DSEditModelBean model = (DSEditModelBean) getModel();
    if (model == null) {
      return "";
    }
    return model.getLocalizedMessage("DS_DETAILS_TAGS_MSG");
  }

  /**
   * Fixed help id, independent of the selected tab.
   */
  public String getNotesPageHelpId()
  {
    return "JDBCjdbcdatasourcesjdbcdatasourcenotestitle-jdbc.datasources.jdbcdatasourcenotes.notes.label";
  }

  // set correctly for input "selectTab", the page reference help id which is associated with it
  private void setPageReferenceIdForSelectedTab(String selectedTab)
  {
    try {
      for (int i = 0; i < HELP_ID_TAB_MAP.length; i++) {
        if (selectedTab.equals(HELP_ID_TAB_MAP[i][0])) {
          EMPageReferenceHelpUtil.setPageReferenceHelpTopic(HELP_ID_TAB_MAP[i][1]);
          break;
        }
      }

    } catch (Exception e) {
      s_log.warning(
          "Unexpected exception occurs while setting the pageREference help id ofr tab " + selectedTab, e);
    }
  }

  /**
   * Handles a tab disclosure change. The disclosed flag on the component always follows the event,
   * but only an expansion records the component id as the selected tab and updates the help topic.
   */
  public void goTabSelected(DisclosureEvent event)
  {

    UIComponent component = event.getComponent();
    // Assumes the event source is a show-detail item; another component type would throw a
    // ClassCastException here.
    RichShowDetailItem showDetailComponent = (RichShowDetailItem) component;
    boolean expanded = event.isExpanded();
    showDetailComponent.setDisclosed(expanded);

    String id = component.getId();
    DSModelBean model = getModel();
    // Collapsing a tab keeps the previous selection, so the tab-dependent getters still refer to
    // the last expanded tab.
    if (model == null || expanded == false) {
      return;
    }

    ((DSModelBeanBase) model).setSelectedTab(id);
    setPageReferenceIdForSelectedTab(id);

  }
}
