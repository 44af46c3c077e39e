/*
 * Gives the page the general-settings data of a SAF agent configuration region. It casts the model
 * supplied by the base class to the general region model and returns that model's general bean,
 * yielding null whenever the model is absent or the lookup fails.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.safagent.JMSSAFAgentConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSAFAgentConfigGeneralRegionViewBean extends BaseConfigRegionViewBean 
{
  private static final Logger LOG = Logger.getLogger(JMSSAFAgentConfigGeneralRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME ="backingBeanScope.as_wlsc_JMSSAFAgentConfigGeneralRegionViewBean";
  
  
  @Override
  public String getModelBeanName() 
  {
    return "pageFlowScope.as_wlsc_JMSSAFAgentConfigGeneralRegionModelBean";
  }
  
  public SAFAgentConfigGeneralBean getSAFAgentConfigGeneralBean()
  {
    try  
    {
      JMSSAFAgentConfigGeneralRegionModelBean model = (JMSSAFAgentConfigGeneralRegionModelBean)getModel();
      // When no model is available, the getter returns null at once rather than failing on the
      // call below.
      if (model == null)
        return null;
      SAFAgentConfigGeneralBean bean = model.getSAFAgentConfigGeneralBean();
  
      return bean;
    }
    catch (Exception exc)
    {
      // Any failure is logged at severe level with a localized retrieval-error message and
      // swallowed, so the page receives null instead of an exception. This includes a model of
      // another type that fails the cast.
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), exc);
        return null;
    }
  }
}
