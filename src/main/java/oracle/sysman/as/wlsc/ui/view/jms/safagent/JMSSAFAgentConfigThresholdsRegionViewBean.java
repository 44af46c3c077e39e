/*
 * Gives the page the thresholds data of a SAF agent configuration region. It casts the base
 * class's model to the thresholds region model and returns its thresholds bean. The result is null
 * when there is no model or any step throws.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentConfigThresholdsBean;
import oracle.sysman.as.wlsc.model.jms.safagent.JMSSAFAgentConfigThresholdsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSAFAgentConfigThresholdsRegionViewBean extends BaseConfigRegionViewBean 
{
  private static final Logger LOG = Logger.getLogger(JMSSAFAgentConfigThresholdsRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME ="backingBeanScope.as_wlsc_JMSSAFAgentConfigThresholdsRegionViewBean";
  
  
  @Override
  public String getModelBeanName() 
  {
    return "pageFlowScope.as_wlsc_JMSSAFAgentConfigThresholdsRegionModelBean";
  }
  
  public SAFAgentConfigThresholdsBean getSAFAgentConfigThresholdsBean()
  {
    try  
    {
      JMSSAFAgentConfigThresholdsRegionModelBean model = (JMSSAFAgentConfigThresholdsRegionModelBean)getModel();
      // A null model short-circuits to null, so the page renders without thresholds data rather
      // than hitting a null dereference.
      if (model == null)
        return null;
      SAFAgentConfigThresholdsBean bean = model.getSAFAgentConfigThresholdsBean();
  
      return bean;
    }
    catch (Exception exc)
    {
      // Errors are logged at severe level with the shared localized retrieval-error text and
      // turned into a null result. A cast failure from a different model type is handled the same
      // way.
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), exc);
        return null;
    }
  }  
}
