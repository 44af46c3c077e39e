/*
 * Backs the message-driven-bean monitoring table region. It names its pageFlowScope model bean and
 * message bundle, and reports whether the target is an EJB component.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.ejb;

import oracle.sysman.as.wlsc.model.deployment.ejb.EJBMDBMntrTblRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.deployment.BaseMonitoringRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBMDBMntrTblRegionViewBean extends BaseMonitoringRegionViewBean
{
  private static final Logger LOG = Logger.getLogger(EJBMDBMntrTblRegionViewBean.class,
                                                            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_deployment_ejb_EJBMDBMntrTblRegionViewBean";

  public EJBMDBMntrTblRegionViewBean()
  {
    super();
  }

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBMDBMntrTblRegionModelBean";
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
  EJBMDBMntrTblRegionModelBean _model;

  public boolean getIsEJBComponent()
  {
    if (_model == null)
    {
      _model = (EJBMDBMntrTblRegionModelBean) getModel();
    }
    // Without a model there is nothing to ask, so the region is treated as not an EJB component.
    if (_model == null)
    {
      return false;
    }
    return _model.getIsEJBComponent();
  }

}
