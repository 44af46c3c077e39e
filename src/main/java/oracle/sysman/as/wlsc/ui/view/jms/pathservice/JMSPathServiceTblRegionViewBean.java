package oracle.sysman.as.wlsc.ui.view.jms.pathservice;

import oracle.sysman.as.wlsc.model.jms.pathservice.JMSPathServiceTblRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The backing bean for the Path Services table inside the
 * Resource Control Dashboard region page.
 *
 */
public class JMSPathServiceTblRegionViewBean
  extends BaseResourceTableViewBean {

  /**
   * A logger instance.
   */
  private static final Logger LOG =
      Logger.getLogger(JMSPathServiceTblViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   *  Get the model bean value expression.
   *
   *  @return               The model bean value expression.
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_pathservice_JMSPathServiceTblRegionModelBean";
  }

  /**
   * Get the resource bundle class name.
   *
   * @return The resource bundle class name
   */
  @Override
  public String getMsgResourceClassName() {
      return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Get the link text of the WLSC hopping button
   *
   * @return      The link text
   */
  public String getWLSCHoppingLinkText() {

    String result = "";
    try {
      // Any failure, including a null model, is logged at fine level and leaves the link text
      // empty.
      result = ((JMSPathServiceTblRegionModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }

    /**
    * Redirect to create step wizard
    *
    * @return The url for create step flow
    */
    public String getCreateAction() {

        JMSPathServiceTblRegionModelBean model =
            (JMSPathServiceTblRegionModelBean)this.getModel();

        // Without potential targets, an error is shown and the empty outcome keeps the user on
        // this page.
        if(!model.isHavingPotentialTargets()) {
            String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.pathservice.createpathservice.cannot");
            GeneralViewUtils.showErrorMessage(msg, null, null);
            return "";
        }

        // The return URL is stored before navigating so the wizard can come back here when it
        // finishes.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-pathservice-taskflow";
    }

    
     /**
   * Get the model bean value expression.
   *
   * @return The model bean value expression instance.
   */
  @Override
  public String getDeleteModelBeanName() {
    // Same expression as getModelBeanName, so deletes act on the bean this table shows.
    return "pageFlowScope.as_wlsc_model_jms_pathservice_JMSPathServiceTblRegionModelBean";
  }
}
