/*
 * Backs the JMS HA configuration region. getModel resolves the model bean named by
 * getModelBeanName, and this class reads the HA configuration data from it and validates the
 * migration basis field against it. getHAConfigBean never throws: it returns null when there is no
 * model or when anything fails, and logs the failure. The validator asks the model whether the
 * chosen migration basis is incompatible, and rejects the value when the model returns a message.
 */
package oracle.sysman.as.wlsc.ui.view.jms;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.sysman.as.wlsc.model.cvo.jms.HAConfigBean;
import oracle.sysman.as.wlsc.model.jms.HAConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View Bean for JMS HA Configuration region
 */
public class HAConfigRegionViewBean extends BaseConfigRegionViewBean {
  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(HAConfigRegionViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.ps.psMsg"); //$NON-NLS-1$

  /**
   * Bean name
   */
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_HAConfigRegionViewBean"; //$NON-NLS-1$

  /**
   * Get HA configuration data bean
   */
  public HAConfigBean getHAConfigBean() {
    try {
      HAConfigRegionModelBean oModel = (HAConfigRegionModelBean) getModel();
      if (oModel == null) {
        return null;
      } else {
        return oModel.getHAConfigBean();
      }
    } catch (Exception e) {
      // The failure is logged at severe level with a message localized from the WLSCommon bundle,
      // and the region gets null instead of an error.
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); //$NON-NLS-1$ //$NON-NLS-2$
      return null;
    }
  }

  /**
   * @see oracle.sysman.as.wlsc.ui.view.BaseUIBean#getModelBeanName()
   */
  @Override
  public String getModelBeanName() {
    // The model bean lives in pageFlowScope, while this view bean's BEAN_NAME is in
    // backingBeanScope.
    return "pageFlowScope.as_wlsc_HAConfigRegionModelBean"; //$NON-NLS-1$
  }

  /**
   * @see BaseUIBean#getMsgResourceClassName()
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.ps.psMsg"; //$NON-NLS-1$
  }

  /**
   * Validator for migration basis field
   */
  public void validateMigrationBasisField(FacesContext fctx, UIComponent comp, Object value) throws Exception {
    String sMigrationBasis = (String) value;
    // A null value is accepted without asking the model.
    if (sMigrationBasis != null) {
      HAConfigRegionModelBean oModel = (HAConfigRegionModelBean) getModel();
      // A non-empty message from the model means the basis is incompatible, and an empty one lets
      // the value pass.
      if (!StringUtils.isEmptyString(oModel.getIncompatibleMigrationBasisMsg(sMigrationBasis))) {
        oModel.getMigrationPolicies();

        // Got error, set message in validation exception and throw back
        FacesMessage oMsg = new FacesMessage();
        // Throwing ValidatorException makes JSF mark the input invalid and show this detail text
        // to the user.
        oMsg.setDetail(oModel.getIncompatibleMigrationBasisMsg(sMigrationBasis));
        throw new ValidatorException(oMsg);
      }
    }
  }
}
