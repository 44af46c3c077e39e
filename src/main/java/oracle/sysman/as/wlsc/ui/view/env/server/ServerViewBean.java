/*
 * Backs a tabbed server monitoring page. Most getters cast getModel() to ServerModelBean and
 * forward to it. When there is no model they return null or false, and when the model throws they
 * log the exception and return null or false. Two maps are built on first request and then reused:
 * tab id to help topic, and parent tab to child tabs. isTabSelected and the disclosure getters
 * work out which tab is current. The disclosure getters also write a help page reference back into
 * the model.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringJmsBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringJtaBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringPerformanceBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringSecurityBean;
import oracle.sysman.as.wlsc.model.env.server.ServerModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ServerViewBean extends BaseTabsViewBean
{
  /**
   * Assigned in the static block further down, using the server message bundle.
   */
  private static final Logger LOG;
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_ServerViewBean";
  private String regionCtx;
  /**
   * Maps a tab id to a help topic id; filled on the first call to getHelpIdMap.
   */
  private Map<String, String> helpIdMap;
  /**
   * Maps a parent tab id to its child tab ids; filled on the first call to getTabsMap.
   */
  private Map<String, List<String>> tabsMap;
  /**
   * The same list object that getTabsMap stores under "M_sdi165", so a change to either shows in
   * both.
   */
  private List<String> childTabs;
  
  public String getPageTitle()
  {
    return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
  }
  
  /**
   * The field is overwritten on every call, so this getter always returns "SERVER-ENVIRONMENT"
   * whatever setRegionCtx stored.
   */
  public String getRegionCtx() {
    this.regionCtx = "SERVER-ENVIRONMENT";
    return this.regionCtx;
  }
  
  public void setRegionCtx(String regionCtx) {
    this.regionCtx = regionCtx;
  }
  
  /**
   * Despite its name and boolean type, this only reports whether getHandle() is non-null.
   */
  public boolean getViewId() {
    if (getHandle() == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Returns false both when there is no model and when the model call throws; only the second case
   * is logged, as a warning.
   */
  public boolean getIsAdminOrClusterServer() {
    try {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null) {
        return false;
      }
      return model.getIsAdminOrClusterServer();
    }
    catch (Exception e) {
      LOG.warning("Error in ServerViewBean in method getIsAdminOrClusterServer() : ", e); }
    return false;
  }
  

  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerModelBean";
  }
  

  /**
   * Same pattern as the other monitoring getters: null when there is no model, and a SEVERE log
   * plus null when the model throws.
   */
  public ServerMonitoringGeneralBean getServerMonitoringGeneralBean()
  {
    try
    {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      return model.getServerMonitoringGeneralBean();
    }
    catch (Exception e) {
      LOG.severe("Error in ServerViewBean in method getServerMonitoringGeneralBean() : ", e); }
    return null;
  }
  
  public ServerMonitoringSecurityBean getServerMonitoringSecurityBean()
  {
    try {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      return model.getServerMonitoringSecurityBean();
    }
    catch (Exception e) {
      LOG.severe("Error in ServerViewBean in method getServerMonitoringSecurityBean() : ", e); }
    return null;
  }
  
  public ServerMonitoringPerformanceBean getServerMonitoringPerformanceBean()
  {
    try
    {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      return model.getServerMonitoringPerformanceBean();
    }
    catch (Exception e) {
      LOG.severe("Error in ServerViewBean in method getServerMonitoringPerformanceBean() : ", e); }
    return null;
  }
  
  /**
   * Shows no dialog when the type is neither SUCCESS nor ERROR (compared case-insensitively). Any
   * exception is logged and no dialog appears, including a reply with fewer than two tokens.
   */
  public void performGC(ActionEvent event)
  {
    try 
    {
      ServerModelBean model = (ServerModelBean)getModel();
      // The model answers with "<TYPE>:<message>"
      String ret = model.performGC();
      String type = null;
      String message = null;
      StringTokenizer st = new StringTokenizer(ret, ":");
      // Tokens split on every colon, so "ERROR:a:b" gives type "ERROR" and message "a"; text after
      // a second colon is dropped.
      type = st.nextToken();
      message = st.nextToken();
      if (type
        .equalsIgnoreCase("SUCCESS")) {
        // The same text is passed as both the summary and the detail of the dialog.
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, message, message, true, "emT:inlineMsgParentLayout");
      } else if (type.equalsIgnoreCase("ERROR")) {
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, message, message, true, "emT:inlineMsgParentLayout");
      }
    }
    catch (Exception e)
    {
      LOG.severe("Error in ServerViewBean in method performGC() : ", e);
    }
  }
  
  /**
   * Returns the model's console URL unchanged; null when there is no model or when the lookup
   * throws (logged as a warning).
   */
  public String getWebLogicConsoleText() {
    String url = null;
    try {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      url = model.getWLSConsoleURL();
    }
    catch (Exception e) {
      LOG.warning("Error in ServerViewBean in method getWebLogicConsoleText() : ", e);
      return null;
    }
    return url;
  }
  
  public ServerMonitoringJmsBean getServerMonitoringJmsBean() {
    try {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      return model.getServerMonitoringJmsBean();
    }
    catch (Exception e) {
      LOG.severe("Error in ServerViewBean in method getServerMonitoringJmsBean() : ", e); }
    return null;
  }
  
  public ServerMonitoringJtaBean getServerMonitoringJtaBean()
  {
    try {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      return model.getServerMonitoringJtaBean();
    }
    catch (Exception e) {
      LOG.severe("Error in ServerViewBean in method getServerMonitoringJtaBean() : ", e); }
    return null;
  }
  
  public Map<String, String> getHelpIdMap()
  {
    if (this.helpIdMap == null)
    {
      this.helpIdMap = new HashMap();
      // The empty-string key gives a help topic even when no tab id is known; it shares the topic
      // of "M_sdi161".
      this.helpIdMap.put("", "Corecoreserverservermonitoringgeneraltitle");
      this.helpIdMap.put("M_sdi161", "Corecoreserverservermonitoringgeneraltitle");
      this.helpIdMap.put("M_sdi167", "Corecoreserverservermonitoringhealthtitle");
      this.helpIdMap.put("M_sdi162", "Corecoreserverservermonitoringchannelstitle");
      this.helpIdMap.put("M_sdi168", "Corecoreserverservermonitoringperformancetitle");
      this.helpIdMap.put("M_sdi168", "Corecoreserverservermonitoringperformancetitle");
      this.helpIdMap.put("M_sdi166", "Corecoreserverservermonitorthreadstitle");
      this.helpIdMap.put("M_sdi163", "Corecoreservermonitoringtimerstitle");
      this.helpIdMap.put("M_sdi173", "Corecoreservermonitoringjobstitle");
      this.helpIdMap.put("M_sdi164", "Corecoreserverservermonitoringsecuritytitle");
      // "SDST_sdi161" and "M_sdi165" share one topic; these are a child tab and its parent in
      // getTabsMap.
      this.helpIdMap.put("SDST_sdi161", "Corecoreserverservermonitoringdefaultstoretitle");
      this.helpIdMap.put("M_sdi165", "Corecoreserverservermonitoringdefaultstoretitle");
      this.helpIdMap.put("SDST_sdi162", "Corecoreserverdefaultstoreconnectionstitle");
      this.helpIdMap.put("M_sdi169", "Corecoreserverservermonitoringjmstitle");
      this.helpIdMap.put("ADM_sdi57", "Corecoreserverservermonitoringworkloadtitle");

    }

    return this.helpIdMap;
  }



  /**
   * Only one parent is defined: "M_sdi165" owns the two "SDST_" child tabs. The map is created
   * once and then returned as is.
   */
  public Map<String, List<String>> getTabsMap()
  {
    if (this.tabsMap == null)
    {
      this.tabsMap = new HashMap();
      this.childTabs = new ArrayList();
      this.childTabs.add("SDST_sdi161");
      this.childTabs.add("SDST_sdi162");
      this.tabsMap.put("M_sdi165", this.childTabs);
    }
    return this.tabsMap;
  }



  /**
   * Mutates the context from the superclass, setting the same menu context value that getRegionCtx
   * returns.
   */
  public WLSRegionContext getRegionContext()
  {
    WLSRegionContext context = super.getRegionContext();
    context.setMenuContext("SERVER-ENVIRONMENT");
    return context;
  }
  
  static
  {
    LOG = Logger.getLogger(ServerViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  }
  
  /**
   * Cached table bean, created on first successful call to getServerMonitorGeneralTable and reused
   * afterwards.
   */
  private TableUIBean _generalTableUIBean = null;
  
  public ServerViewBean() {}
  
  public TableUIBean getServerMonitorGeneralTable()
  {
    try
    {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model == null)
        return null;
      // The model is only checked for presence; the table bean is bound to its own view-scope
      // model bean expression, not to this model.
      if (this._generalTableUIBean == null)
        this._generalTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorGeneralTableModelBean");
      return this._generalTableUIBean;
    } catch (Exception e) {
      LOG.severe("Error in getting the table : ", e); }
    return null;
  }
  

  /**
   * Returns the model's disclosed tab name, which the two disclosure getters below compare
   * against.
   */
  public String getType()
  {
    ServerModelBean bean = (ServerModelBean)getModel();
    if (bean == null)
      return null;
    return bean.getDisclosedTab();
  }
  

  /**
   * Besides answering, this points the model's page reference at the same JMS help topic that
   * helpIdMap gives "M_sdi169". If getType matched, the model was non-null, so the second
   * getModel() call is expected to return a model.
   */
  public boolean getIsJmsDisclosed()
  {
    if ("JMS".equalsIgnoreCase(getType()))
    {
      ServerModelBean bean = (ServerModelBean)getModel();
      bean.setPageReference("Corecoreserverservermonitoringjmstitle");
      return true;
    }
    return false;
  }
  


  /**
   * Same as the JMS check but for "Thread", using the topic that helpIdMap gives "M_sdi166".
   */
  public boolean getIsThreadDisclosed()
  {
    if ("Thread".equalsIgnoreCase(getType()))
    {
      ServerModelBean bean = (ServerModelBean)getModel();
      bean.setPageReference("Corecoreserverservermonitorthreadstitle");
      return true;
    }
    return false;
  }
  



  /**
   * Compares the id of the component being processed right now with the selected tab id. For
   * example, with no scope parameter and no disclosed tab, the id falls back to "M_sdi161", so
   * only the component with that id gets true.
   */
  public boolean isTabSelected()
  {
    // The return value is not used here.
    AdfUtil.viewRoot();
    UIComponent currentComponent = UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
    if (currentComponent != null)
    {
      ServerModelBean model = (ServerModelBean)getModel();
      if (model != null)
      {
        String id = currentComponent.getId();
        // Selected tab comes from the scope, then the disclosed tab, then the general tab
        String selectedTabId = (String)model.getScopeParameter("KEY_SELECTED_TAB");
        if (selectedTabId == null)
        {
          selectedTabId = model.getDisclosedTab();
        }
        selectedTabId = selectedTabId == null ? "M_sdi161" : selectedTabId;
        // Exact, case-sensitive match, unlike the case-insensitive checks in the disclosure
        // getters.
        if (selectedTabId.equals(id))
          return true;
      }
    }
    return false;
  }
}
