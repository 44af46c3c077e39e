package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean class for ElasticityandCapacityPlanning Config
 */

public class ElasticityViewBean extends BaseTabsViewBean
{
  
  /**
   *  Define the logger
   */
  private static final Logger LOG = Logger.getLogger(ElasticityViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  /**
   * Define the BeanID.. This is the bean id name which facelet uses to
   * invoke the viewbean.
   */
  public static final String BEAN_NAME = "as_wlsc_ElasticityViewBean";

  
  /**
   * Page header
   */
  private String _pageHeader = "";
  
  
  /**
   * Specifies the page header for the current page.
   *
   * @return String The page header
   */
  @Override
  public String getPageHeader()
  {
    _pageHeader = getLocalizedMessage("elasticity.pageheader.label");
    return _pageHeader;
  }
  
  /*
  Returns the name of the model bean this view bean reads from.
  */
  @Override
  public String getModelBeanName()
  {
    return "as_wlsc_ElasticityModelBean";
  }
  
  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
  }
  
 
  
  private Map<String, String> helpIdMap;
  
  /**
  * Minimal implementation of returning a map with helpids.
  */
  @Override
  public Map<String, String> getHelpIdMap()
  {
    // This map is built lazily on the first call and then reused.
    if (helpIdMap == null)
    {
      helpIdMap = new HashMap<String, String> ();
      
      // The empty key covers the no-tab-selected case and uses the same help id as the POLS tab.
      helpIdMap.put("","Corecoreclusterelasticitypoliciestabletitle");
      helpIdMap.put("POLS","Corecoreclusterelasticitypoliciestabletitle");
      helpIdMap.put("ACTS", "Corecoreclusterelasticityactiontabletitle");
    }
    
    return helpIdMap;
  }
  
  
}
