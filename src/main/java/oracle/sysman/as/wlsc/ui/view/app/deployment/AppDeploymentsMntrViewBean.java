/*
 * Supplies the view layer for the application deployment monitor tabs on top of BaseTabsViewBean:
 * the page title, the model bean and message bundle names, a help topic per tab and the layout of
 * parent and child tabs. The page header is rebuilt on each call from the model's JMX handle. The
 * help map and the tab map are each built on their first call and then cached in instance fields.
 * The help map reads the scope from the base class only on that first call, so the scope must be
 * settled before the map is first requested.
 */
package oracle.sysman.as.wlsc.ui.view.app.deployment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsMntrModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Defines the view bean class for the application deployment monitor tabs, providing the view layer = messages, menus,
 * actions and so on
 * 
 */
public class AppDeploymentsMntrViewBean extends BaseTabsViewBean
{
  // Logger
  private static final Logger LOG = Logger
                                      .getLogger(AppDeploymentsMntrViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  /**
   * Matches this class's fully qualified name with the dots turned into underscores.
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_app_deployment_AppDeploymentsMntrViewBean";

  /**
   * Last header text computed; it starts empty and keeps its previous value whenever the model or
   * its handle is missing.
   */
  private String _pageHeader = "";
  /**
   * Help topic ids keyed by tab id; null until getHelpIdMap first runs.
   */
  private Map<String, String> helpIdMap;
  /**
   * Child tab ids keyed by parent tab id; null until getTabsMap first runs.
   */
  private Map<String, List<String>>  _tabsMap;
  
  public AppDeploymentsMntrViewBean()
  {
  }

  /**
   * Returns Header of page
   * 
   */
  @Override
  public String getPageHeader()
  {
    // When a handle is present, its display name fills the single argument of the localized
    // pattern. With no model or no handle, the text from an earlier call is returned, or the empty
    // string if there was none.
    AppDeploymentsMntrModelBean model = (AppDeploymentsMntrModelBean) getModel();
    if (model != null)
    {
      Handle handle = model.getJMXHandle();
      if (handle != null)
        _pageHeader = getLocalizedMessage("appdeploymntr.pageheader.label", new Object[] { handle.getDisplayName() });
    }
    return _pageHeader;
  }

  /** 
   * Returns Name of ModelBean
   * 
   */
  @Override
  public String getModelBeanName()
  {
    // Uses the same underscore form of the model class name as BEAN_NAME, with a viewScope prefix.
    return "viewScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsMntrModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    // The same bundle name the logger above is created with.
    return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
  }

  @Override
  public Map<String, String> getHelpIdMap()
  {

    // Built only once, so a later change of scope does not rebuild the map. Scopes are tried in
    // the order domain, cluster, server, partition, and the first that holds wins. If none holds,
    // an empty map is cached and every lookup on it finds nothing.
    if (helpIdMap == null)
    {
      helpIdMap = new HashMap<String, String>();
      if (super.isDomainScope())
      {
        // Each scope fills the same sixteen keys. The empty key gets the same topic as ADM_sdi50,
        // and each parent tab in getTabsMap shares its topic with its first child: ADM_sdi53 with
        // RAR_sdi1, and ADM_sdi54 with EJBMD_sdi1.
        helpIdMap.put("", "J2EEappdeploymentsdomainmonitortabletitle");
        helpIdMap.put("ADM_sdi50", "J2EEappdeploymentsdomainmonitortabletitle");
        helpIdMap.put("ADM_sdi51", "J2EEappdeploymentsdomainmonitorwebapptabletitle");
        helpIdMap.put("ADM_sdi53", "J2EEconnectorconnectordomainmonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi1", "J2EEconnectorconnectordomainmonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi2", "J2EEconnectorconnectordomainmonitorconnectionpooltabletitle");
        helpIdMap.put("ADM_sdi54", "J2EEappdeploymentsdomainmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi1", "J2EEappdeploymentsdomainmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi2", "J2EEappdeploymentsdomainmonitorejbstatefultitle");
        helpIdMap.put("EJBMD_sdi2s", "J2EEappdeploymentsdomainmonitorejbsingletontitle");
        helpIdMap.put("EJBMD_sdi3", "J2EEappdeploymentsdomainmonitorejbentitytitle");
        helpIdMap.put("EJBMD_sdi4", "J2EEappdeploymentsdomainmonitorejbmessagedriventitle");
        helpIdMap.put("ADM_sdi55", "J2EEappdeploymentsdomainmonitorwebservicestitle");
        helpIdMap.put("ADM_sdi56", "J2EEappdeploymentsdomainmonitorwebserviceclientstitle");
        helpIdMap.put("ADM_sdi57", "J2EEappdeploymentsdomainmonitorworkloadtitle");
        helpIdMap.put("ADM_sdi58", "J2EEDeploymentsDomainMonitorJaxRsApplicationsTitle");
      }
      else if (super.isClusterScope())
      {
        helpIdMap.put("", "J2EEappclusterdeploymentsummarytabletitle");
        helpIdMap.put("ADM_sdi50", "J2EEappclusterdeploymentsummarytabletitle");
        helpIdMap.put("ADM_sdi51", "J2EEappclusterdeploymentsmonitorwebapptabletitle");
        helpIdMap.put("ADM_sdi53", "J2EEconnectorclusterconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi1", "J2EEconnectorclusterconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi2", "J2EEconnectorclusterconnectormonitorconnectionpooltabletitle");
        helpIdMap.put("ADM_sdi54", "J2EEappclusterdeploymentsmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi1", "J2EEappclusterdeploymentsmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi2", "J2EEappclusterdeploymentsmonitorejbstatefultitle");
        helpIdMap.put("EJBMD_sdi2s", "J2EEappclusterdeploymentsmonitorejbsingletontitle");
        helpIdMap.put("EJBMD_sdi3", "J2EEappclusterdeploymentsmonitorejbentitytitle");
        helpIdMap.put("EJBMD_sdi4", "J2EEappclusterdeploymentsmonitorejbmessagedriventitle");
        helpIdMap.put("ADM_sdi55", "J2EEappclusterdeploymentsmonitorwebservicestitle");
        helpIdMap.put("ADM_sdi56", "J2EEappclusterdeploymentsmonitorwebserviceclientstitle");
        helpIdMap.put("ADM_sdi57", "J2EEappclusterdeploymentsmonitorworkloadtitle");
        helpIdMap.put("ADM_sdi58", "J2EEClusterDeploymentsMonitorJaxRsApplicationsTitle");
      }
      else if (super.isServerScope())
      {
        // Reached only when both the domain check and the cluster check fail.
        helpIdMap.put("", "J2EEappdeploymentsmonitortabletitle");
        helpIdMap.put("ADM_sdi50", "J2EEappdeploymentsmonitortabletitle");
        helpIdMap.put("ADM_sdi51", "J2EEappdeploymentsmonitorwebapptabletitle");
        helpIdMap.put("ADM_sdi53", "J2EEconnectorconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi1", "J2EEconnectorconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi2", "J2EEconnectorconnectormonitorconnectionpooltabletitle");
        helpIdMap.put("ADM_sdi54", "J2EEappdeploymentsmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi1", "J2EEappdeploymentsmonitorejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi2", "J2EEappdeploymentsmonitorejbstatefultitle");
        helpIdMap.put("EJBMD_sdi2s", "J2EEappdeploymentsmonitorejbsingletontitle");
        helpIdMap.put("EJBMD_sdi3", "J2EEappdeploymentsmonitorejbentitytitle");
        helpIdMap.put("EJBMD_sdi4", "J2EEappdeploymentsmonitorejbmessagedriventitle");
        helpIdMap.put("ADM_sdi55", "J2EEappdeploymentsmonitorwebservicestitle");
        helpIdMap.put("ADM_sdi56", "J2EEappdeploymentsmonitorwebserviceclientstitle");
        helpIdMap.put("ADM_sdi57", "J2EEappdeploymentsmonitorworkloadtitle");
        helpIdMap.put("ADM_sdi58", "J2EEDeploymentsMonitorJaxRsApplicationsTitle");
      }
      else if (super.isPartitionScope())
      {
        // Last scope checked; its topic ids follow their own naming but cover the same sixteen
        // keys.
        helpIdMap.put("", "Corecorepartitionservicesdeploymonitorsummarytabletitle");
        helpIdMap.put("ADM_sdi50", "Corecorepartitionservicesdeploymonitorsummarytabletitle");
        helpIdMap.put("ADM_sdi51", "Corecorepartitionservicesdeploymonitorwebapptitle");
        helpIdMap.put("ADM_sdi53", "Corecorepartitionservicesconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi1", "Corecorepartitionservicesconnectormonitorinboundlistenerstitle");
        helpIdMap.put("RAR_sdi2", "Corecorepartitionservicesconnectormonitorconnectionpooltitle");
        helpIdMap.put("ADM_sdi54", "Corecorepartitionservicesdeploymentsejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi1", "Corecorepartitionservicesdeploymentsejbstatelesstitle");
        helpIdMap.put("EJBMD_sdi2", "Corecorepartitionservicesdeploymentsmonitorejbstatefultitle");
        helpIdMap.put("EJBMD_sdi2s", "Corecorepartitionservicesdeploymentsmonitorejbsingletontitle");
        helpIdMap.put("EJBMD_sdi3", "Corecorepartitionservicesdeploymentsmonitorejbentitytitle");
        helpIdMap.put("EJBMD_sdi4", "Corecorepartitionservicesdeploymentsmonitorejbmessagedriventitle");
        helpIdMap.put("ADM_sdi55", "Corecorepartitionservicesdeploymentsmonitorwebservicestitle");
        helpIdMap.put("ADM_sdi56", "Corecorepartitionservicesdeploymentsmonitorwebserviceclientstitle");
        helpIdMap.put("ADM_sdi57", "Corecorepartitionservicesdeploymonitorworkloadtitle");
        helpIdMap.put("ADM_sdi58", "CorecorepartitionservicesDeploymentsMonitorJaxRsApplicationsTitle");
      }
    }
    return helpIdMap;
  }
  
 
  @Override
  public Map<String, List<String>> getTabsMap()
  {
    // Built once and cached. Only two parent tabs have children, so get on any other tab id
    // returns null.
    if (_tabsMap == null)
    {
        _tabsMap = new HashMap<String, List<String>>();
        
        // Children are kept in insertion order; for example, ADM_sdi53 yields RAR_sdi1 and then
        // RAR_sdi2.
        List<String> childTabs = new ArrayList<String>();
        childTabs.add("RAR_sdi1");
        childTabs.add("RAR_sdi2");
    
        _tabsMap.put("ADM_sdi53", childTabs);
        
        // A new list is needed here, because adding to the first one would also put these five ids
        // under ADM_sdi53.
        childTabs = new ArrayList<String>();
        childTabs.add("EJBMD_sdi1");
        childTabs.add("EJBMD_sdi2");
        childTabs.add("EJBMD_sdi2s");
        childTabs.add("EJBMD_sdi3");
        childTabs.add("EJBMD_sdi4");
        
        _tabsMap.put("ADM_sdi54", childTabs);
        
    }
    
    return _tabsMap;
  }
  
}
