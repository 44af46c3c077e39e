/*
 * Backs a channels page with two groups of tabs, "CH_CO" and "CH_MO", each with two child tabs. It
 * supplies a header made of a localized label plus the current handle's display name. It also
 * provides a help topic map, and an on/off switch that hides monitoring when the model's handle
 * names a server template. The tab and help maps are built once on first request.
 */
package oracle.sysman.as.wlsc.ui.view.env.server.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.env.server.ServerModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ChannelsTabsViewBean extends BaseTabsViewBean
{
  private static final Logger LOG;
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_config_ChannelsTabsViewBean";
  /**
   * Holds the panel header component the page binds through the setter and getter; this class does
   * nothing else with it.
   */
  private UIComponent panelHeaderUIComponent;
  /**
   * Resolved once when the bean is constructed: the localized channels label followed by " : ".
   */
  private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "tab.channels.label") + " : ";
  private Map<String, String> helpIdMap;
  private Map<String, List<String>> tabsMap;
  private List<String> childTabs;
  private List<String> monChildTabs;
  
  /**
   * If the label resolves to "Channels" and the handle's display name is "ms1", this returns
   * "Channels : ms1". With no handle it returns just "Channels : ".
   */
  public String getPageHeader() {
    Handle handle = getJMXHandle();
    if (handle != null) {
      return this.m_pageHeader + handle.getDisplayName();
    }
    return this.m_pageHeader;
  }
  

  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ChannelsTabsModelBean";
  }
  
  public String getPageTitle()
  {
    return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
  }
  
  /**
   * Each parent id maps to the same topic as its first child: "CH_CO" with "M_sdi161", and "CH_MO"
   * with "M_sdi163". The empty key gives the configuration general topic.
   */
  public Map<String, String> getHelpIdMap()
  {
    if (this.helpIdMap == null)
    {
      this.helpIdMap = new HashMap();
      this.helpIdMap.put("", "Corecoreserverchannelconfiggeneraltitle");
      this.helpIdMap.put("M_sdi161", "Corecoreserverchannelconfiggeneraltitle");
      this.helpIdMap.put("M_sdi162", "Corecoreserverchannelconfigsecuritytitle");
      this.helpIdMap.put("CH_CO", "Corecoreserverchannelconfiggeneraltitle");
      this.helpIdMap.put("M_sdi163", "Corecoreserverchannelmonitoroverviewtitle");
      this.helpIdMap.put("M_sdi164", "Corecoreserverchannelmonitorconnectionstitle");
      this.helpIdMap.put("CH_MO", "Corecoreserverchannelmonitoroverviewtitle");
    }
    return this.helpIdMap;
  }



  /**
   * The two child lists are also kept in fields and are the same objects that the map holds.
   */
  public Map<String, List<String>> getTabsMap()
  {
    if (this.tabsMap == null)
    {
      this.tabsMap = new HashMap();
      this.childTabs = new ArrayList();
      this.monChildTabs = new ArrayList();
      this.childTabs.add("M_sdi161");
      this.childTabs.add("M_sdi162");
      this.tabsMap.put("CH_CO", this.childTabs);
      this.monChildTabs.add("M_sdi163");
      this.monChildTabs.add("M_sdi164");
      this.tabsMap.put("CH_MO", this.monChildTabs);
    }
    return this.tabsMap;
  }
  
  static
  {
    LOG = Logger.getLogger(ChannelsTabsViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  }
  
  public ChannelsTabsViewBean() {}
  
  public void setPanelHeaderUIComponent(UIComponent panelHeaderUIComponent) {
    this.panelHeaderUIComponent = panelHeaderUIComponent;
  }
  
  public UIComponent getPanelHeaderUIComponent() {
    return this.panelHeaderUIComponent;
  }
  
  // Monitoring tabs are hidden for server templates
  public boolean getRenderMonitor() {
    // The check is a case-sensitive substring test on the handle's toString(), so any handle text
    // containing "ServerTemplate" turns monitoring off.
    ServerModelBean bean = (ServerModelBean)getModel();
    return !bean.getJMXHandle().toString().contains("ServerTemplate");
  }
}
