/*
 * Drives a three-step wizard that creates a SAF agent. The base train class asks it for each
 * step's help ID, display name, skip decision and validation. On submit it saves the create model
 * and builds a localized success message. Step 2 appears only for the Global scope type, and every
 * step is accepted as it stands. The create model is cast from the base class's model in both the
 * skip check and the submit.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.jms.safagent.JMSSAFAgentCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSAFAgentCreateViewBean extends BaseTrainViewBean 
{
  private static final Logger LOG = Logger.getLogger(JMSSAFAgentCreateViewBean.class);

  public JMSSAFAgentCreateViewBean() {
    super();
    this.setEnablePlusOne(false);
  }

  @Override
  public String getPageHelpID() 
  {
    // Any step number outside 1 to 3 falls back to the first step's help ID.
    int step = this.getCurrentStep();
    if (step == 1)
      return "JMSjmssafagentcreatesafagenttitle";
    else if (step == 2)
      return "JMSjmssafagentcreatesafagent2title";
    else if (step == 3)
      return "JMSjmssafagentcreatesafagent3title";
    else
      return "JMSjmssafagentcreatesafagenttitle";
  }

  @Override
  protected String doSubmitAction() throws Exception 
  {
    try
    {
      JMSSAFAgentCreateModelBean model = (JMSSAFAgentCreateModelBean)this.getModel();
      // Changes are saved before any message is built, so a save failure propagates without
      // producing a success message.
      model.saveChanges();
      
      String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.create.suc");
      // Append the Change Center activation confirmation message
      String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
      // The activation confirmation text is joined to the success text with a single space.
      msg += " "+activationMsg;
      // The agent name is applied after the two texts are joined, so it fills placeholders in the
      // combined string. Any quote characters in either text are read by MessageFormat as escapes.
      msg = MessageFormat.format(msg, model.getDataBean().getName());
      
      return msg;
    }
    catch (Exception exc)
    {
      throw exc;
    }
  }

  public String getProcessName() {
    String processName = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.create.title");
    return processName;
  }
  
  @Override
  protected String getStepDisplayNameKeyPrefix() 
  {
    return "createSAFAgent";
  }

  @Override
  protected String getErrorMessage() 
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.create.fail");
  }
	
  @Override
  public String getModelBeanName() 
  {
    return "pageFlowScope.as_wlsc_model_jms_safagent_JMSSAFAgentCreateModelBean";
  }
  
  @Override
  public String getMsgResourceClassName() 
  {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }
  
  @Override
  protected boolean isStepSkipped(int step) 
  {
    if(step == 2)
    {
      JMSSAFAgentCreateModelBean model = (JMSSAFAgentCreateModelBean)this.getModel();
      // Step 2 is shown only when the selected scope type is exactly "Global", compared
      // case-sensitively. Any other value, including null, makes this return true and skips the
      // step.
      return "Global".equals(model.getScopeDataBean().getSelectedScopeType()) ? false : true;
    }
    else
    {
      return false;
    }
  }
  
  @Override
  protected String getStepDisplayName(int step) 
  {
    // Step numbers other than 1 to 3 get an empty display name.
    String sRet="";
    if (step==1)
      sRet = getLocalizedMessage("jms.create.Step1.label");
    else if (step==2)
      sRet = getLocalizedMessage("jms.create.Step2.label");
    else if (step==3)
      sRet = getLocalizedMessage("jms.create.Step3.label");
    return sRet;
  }
  
  @Override
  protected boolean processStep(int currentStep) 
  {
    // Every step is accepted without checks, so this method never blocks moving to the next step.
    return true;
  }
  
  @Override
  public String getDuplicateNameMessage()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.safagent.createsafagent.name.duplicate");
  }
}
