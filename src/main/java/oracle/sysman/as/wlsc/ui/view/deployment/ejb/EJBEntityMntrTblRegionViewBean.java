/*
 * Backs the entity-bean monitoring table region. It names its pageFlowScope model bean and message
 * bundle, and tells the region whether the target is an EJB component.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.ejb;

import oracle.sysman.as.wlsc.model.deployment.ejb.EJBEntityMntrTblRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.deployment.BaseMonitoringRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBEntityMntrTblRegionViewBean extends BaseMonitoringRegionViewBean
{
  private static final Logger LOG = Logger.getLogger(EJBEntityMntrTblRegionViewBean.class,
                                                            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_deployment_ejb_EJBEntityMntrTblRegionViewBean";

  public EJBEntityMntrTblRegionViewBean()
  {
    super();
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBEntityMntrTblRegionModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
  }

  
  /**
   * Set by the first non-null getModel() result; a null leaves it unset so the next call looks
   * again.
   */
  EJBEntityMntrTblRegionModelBean _model;

  /**
   * False when no model can be found, otherwise the model's own answer.
   */
  public boolean getIsEJBComponent()
  {
    if (_model == null)
    {
      _model = (EJBEntityMntrTblRegionModelBean) getModel();
    }
    return _model != null && _model.getIsEJBComponent();
  }

}
