/*
 * Serves policy actions data to a configuration region by reading it from a region model whose
 * name carries the pageFlowScope prefix. If the model is missing, the getter returns null. If the
 * lookup throws, it also returns null and logs the error with the shared data-retrieval message
 * from the common resource class.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.PolicyConfigActionsBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.PolicyConfigActionsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigActionsRegionViewBean extends BaseConfigRegionViewBean
{
    /**
     *  Define the logger
     */
  private static final Logger LOG = Logger.getLogger(PolicyConfigActionsRegionViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    /**
     * Bean id
     */
  public static final String BEAN_NAME = "as_wlsc_DiagPolicyConfigActionsRegionViewBean";


  /**
   * Null when the region model is absent or throws, so the region must handle a missing bean.
   */
  public PolicyConfigActionsBean getPolicyConfigActionsBean()
  {
    try {
      // get the data from the model
      PolicyConfigActionsRegionModelBean model = (PolicyConfigActionsRegionModelBean)this.getModel();
      if(null == model)
      {
        return null;
      }
      return model.getPolicyConfigActionsBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
   return null;
  }

  @Override
  public String getModelBeanName()
    {
      // The pageFlowScope prefix matches the other region model names in this package.
      return "pageFlowScope.as_wlsc_PolicyConfigActionsRegionModelBean";
    }

    /**
     * Returns list of resource message classes to be used.
     */
    @Override
    public String getMsgResourceClassName()
    {
        // The same resource name the logger is created with.
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }


}
