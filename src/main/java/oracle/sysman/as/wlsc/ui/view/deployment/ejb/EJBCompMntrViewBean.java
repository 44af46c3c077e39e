/*
 * Backs the monitoring page for one EJB component. It builds the page header from the model's JMX
 * handle, supplies the tab tree and a help topic for each tab, and exposes flags saying which kind
 * of bean is shown. Each getter reads the model through getModel() and falls back to a cached or
 * default value when the model is null. The EJB type is read once and cached, so all five type
 * flags share one lookup.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.ejb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.deployment.ejb.EJBCompMntrModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBCompMntrViewBean extends BaseTabsViewBean
{
  private static final Logger LOG        = Logger.getLogger(EJBCompMntrViewBean.class,
                                                            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String  BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_ejb_EJBCompMntrViewBean";
  private static final String MAIN_VIEW_ID = "goto_as_wlsc_deploymentmonitorejb_main"; 
  
  /**
   * Starts empty, so the header is "" until a model exists. Because it is only overwritten when a
   * model is present, a later null model returns the last header built.
   */
  private String _pageHeader = "";
  @Override
  public String getPageHeader()
  {
    EJBCompMntrModelBean model = (EJBCompMntrModelBean) getModel();
    if (model != null)
    {
      Handle handle = model.getJMXHandle();
      // Rebuilt on every call rather than cached, so the header follows the current handle's
      // display name, which fills the single argument of the localized pattern.
      _pageHeader = getLocalizedMessage("ejb.component.pageheader.label", new Object[]{handle.getDisplayName()});
    }
    return _pageHeader;
  }

  /**
   * Table for the Coherence cluster monitoring of the EJB component.
   */
  private TableUIBean _eJBCompCohClstrMntrTable = null;

  private Map<String, String> helpIdMap;
  private Map<String, List<String>> _tabsMap;
  
  /**
   * Returns null while there is no model. Otherwise it creates the Coherence cluster table once,
   * bound through the viewScope expression, and returns that same instance afterwards. Any
   * exception is logged as a warning and also yields null.
   */
  public TableUIBean getEjbCompCohClstrMntrTable() {
    try {
      EJBCompMntrModelBean model = (EJBCompMntrModelBean) getModel();
      if (model == null) {
        return null;
      }
      else if (_eJBCompCohClstrMntrTable == null) {
        _eJBCompCohClstrMntrTable =
        new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBCompCohClstrMntrTblModelBean");
      }
      return _eJBCompCohClstrMntrTable;
    } catch (Exception e) {
      LOG.warning("data.retrieve.error", e);
    }
    return null;
  }

  public EJBCompMntrViewBean()
  {
    super();
  }

  @Override
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBCompMntrModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
  }
  
  @Override
  public Map<String, String> getHelpIdMap() {
    // Built on the first request and then reused. The empty key, AM_sdi04 and EJBCP_sdi51 to
    // EJBCP_sdi54 share one running-monitor title, while EJBCP_sdi55 and EJBCP_sdi56 get their own
    // titles.
    if (helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      helpIdMap.put("AM_sdi01", "J2EEejbejbcomponentconfigtitle");
      helpIdMap.put("", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("AM_sdi04", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi51", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi52", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi52s", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi53", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi54", "J2EEejbejbmonitorrunningtitle");
      helpIdMap.put("EJBCP_sdi55", "J2EEejbejbmonitorworkloadtitle");
      helpIdMap.put("EJBCP_sdi56", "Coherencemonitorejbcoherenceclustertitle");
      helpIdMap.put("AM_sdi05", "J2EEejbejbcontrolbeantitle");      
    }
    return helpIdMap;
  }
  
  @Override
  public Map<String, List<String>> getTabsMap() {
    // Only AM_sdi04 has children, and its seven child tab ids are the EJBCP_ keys of the help map.
    if (_tabsMap == null) {
      _tabsMap = new HashMap<String, List<String>>();
      List<String> childTabs = new ArrayList<String>();
      childTabs.add("EJBCP_sdi51");
      childTabs.add("EJBCP_sdi52");
      childTabs.add("EJBCP_sdi52s");
      childTabs.add("EJBCP_sdi53");
      childTabs.add("EJBCP_sdi54");
      childTabs.add("EJBCP_sdi55");
      childTabs.add("EJBCP_sdi56");
      _tabsMap.put("AM_sdi04", childTabs);
    }
    return _tabsMap;
  }

  /**
   * Stays null while no model is available, so the model lookup is retried on the next call.
   */
  private String _ejbType;

  private String getEJBType() {
    if (_ejbType == null) {
      EJBCompMntrModelBean model = (EJBCompMntrModelBean) getModel();
      if (model != null) {
        _ejbType = model.getEJBType();
      }
    }
    return _ejbType;
  }

  /**
   * The comparison ignores case, so "Stateless" gives true. A null type makes this flag and the
   * other four false, because equalsIgnoreCase(null) is false.
   */
  public boolean getIsStateless() {
    if ("stateless".equalsIgnoreCase(getEJBType())) {
      return true;
    }
    else {
      return false;
    }
  }

  public boolean getIsStateful() {
    if ("stateful".equalsIgnoreCase(getEJBType())) {
      return true;
    }
    else {
      return false;
    }
  }
  public boolean getIsSingleton() {
    if ("singleton".equalsIgnoreCase(getEJBType())) {
      return true;
    }
    else {
      return false;
    }
    
  }
  
  public boolean getIsEntity() {
    if ("entity".equalsIgnoreCase(getEJBType())) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean getIsMDB() {
    if ("mdb".equalsIgnoreCase(getEJBType())) {
      return true;
    }
    else {
      return false;
    }
  }
   
  public String getWLSCHoppingLinkText() {    
    // If the model call throws, its message is logged at fine level and the empty string is
    // returned.
    String result = "";
    try {
      result = 
      getModel().getWLSCModuleHoppingLinkText("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deploymenttype.EJB",
              "EJBComponentOverviewPage");
    }
    catch (Exception e) {
      LOG.fine(e.getMessage());
    }
    return result;
  }

}
