package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.PolicyConfigGeneralBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.PolicyConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean class for Policy Configuration Page
 *
 */

public class PolicyConfigGeneralRegionViewBean extends BaseConfigRegionViewBean
{

  /**
   *  Define the logger
   */
  private static final Logger LOG = Logger.getLogger(PolicyConfigGeneralRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  /**
   * Define the BeanID.. This is the bean id name which facelet uses to
   * invoke the viewbean.
   */
  public static final String BEAN_NAME = "as_wlsc_PolicyConfigGeneralRegionViewBean";


  /**
   * Returns null when the model is missing or on any error. The error is logged, not rethrown, so
   * the page still renders.
   */
  public PolicyConfigGeneralBean getPolicyConfigGeneralBean()
  {
    try
    {
      // get the data from the model
      PolicyConfigGeneralRegionModelBean model = (PolicyConfigGeneralRegionModelBean)getModel();

      if(null == model)
      {
        return null;
      }
      return model.getPolicyConfigGeneralBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;

  }

   /*
     Returns the name of the model bean this view bean reads from.
    */
  @Override
  public String getModelBeanName()
  {
    // The pageFlowScope prefix keeps this region model scoped to the current page flow.
    return "pageFlowScope.as_wlsc_PolicyConfigGeneralRegionModelBean";
  }

  @Override
  public String getMsgResourceClassName() 
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
  }

}
