/*
 * Backs the SAF agent resource table region. It forwards the hopping-link text and intro text from
 * the region model, supplies the agent-type choices from a utility, and returns the navigation
 * outcome for the create task flow. Both text getters return an empty string when the model lookup
 * or the model call fails.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.jms.safagent.JMSSAFAgentTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.jms.safagent.utils.JMSSAFAgentUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSAFAgentTableRegionViewBean extends BaseResourceTableViewBean {

  private static final Logger LOG = Logger.getLogger(JMSSAFAgentTableRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_safagent_JMSSAFAgentTableRegionViewBean";
  

  @Override
  public String getModelBeanName() {
    return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentTableRegionModelBean";
  }

  public String getWLSCHoppingLinkText() {
    // Starts empty so that a failed lookup or cast leaves the link text blank instead of breaking
    // the page.
    String result = "";
    try {
      JMSSAFAgentTableRegionModelBean model = (JMSSAFAgentTableRegionModelBean)getModel();
      result = model.getWLSCHoppingLinkText();
    } catch (Exception exc) {
      // Failures are logged only at fine level, with just the exception message and no stack
      // trace.
      LOG.fine("Error in getWLSCHoppingLinkText : " + exc.getMessage());
    }

    return result;
  }
  
  public List<SelectItem> getSAFAgentTypes()
  {
    // The agent-type choices come straight from the utility and do not depend on this bean's
    // model.
    return JMSSAFAgentUtils.getSAFAgentTypes();
  }
    
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  public String getTableIntroText() {
    String result = "";
    try {
      JMSSAFAgentTableRegionModelBean model = (JMSSAFAgentTableRegionModelBean)getModel();
      result = model.getTableIntroText();
    } catch (Exception exc) {
      LOG.fine("Error in getTableIntroText : " + exc.getMessage());
    }
    return result;
  }

  public String getCreateAction() {
    // The wizard return URL is stored before the outcome string is returned, so it is in place
    // when navigation to the create task flow happens.
    GeneralViewUtils.storeWizardReturnUrl();
    return "goto_emas-create-safagent-taskflow";
  }
  
  @Override
  public String getDeleteModelBeanName() {
    // The delete model name is the same as the one returned by getModelBeanName.
    return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentTableRegionModelBean";
  }

}
