/*
 * Drives a three-step wizard for creating a machine on top of BaseTrainViewBean. The per-step
 * hooks supply help IDs and step labels for steps 1 to 3, processStep accepts every step, and
 * doSubmitAction saves the model and builds the success text. Message texts come from the machine
 * message bundle, except the duplicate-name text. The object returned by getModel must be a
 * MachineCreateModelBean, or the casts throw ClassCastException.
 */
package oracle.sysman.as.wlsc.ui.view.env.machine;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.env.machine.MachineCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class MachineCreateViewBean extends BaseTrainViewBean
{
  private static final Logger LOG = Logger.getLogger(MachineCreateViewBean.class);


  public MachineCreateViewBean() {
    setEnablePlusOne(false);
  }

  public String getPageHelpID(){
    // Any step outside 1 to 3, such as 0 or 4, falls through to the step-1 help ID.
    int step = getCurrentStep();
    if (step == 1)
      return "Corecoremachinecreatemachinetitle";
    else if (step == 2)
      return "Corecoremachinecreatemachine2title";
    else if (step == 3)
      return "Corecoremachinecreatemachine3title";
    
    return "Corecoremachinecreatemachinetitle";
  }
  
  protected String getStepDisplayNameKeyPrefix() {
    return "createMachine";
  }

  /**
   * Returns true for every step number and does no work, so no step is stopped here.
   */
  protected boolean processStep(int currentStep) {
    // nothing to do here
    return true;
  }

  /**
   * Saves the model first, so a failing save propagates before any message is built; the catch
   * only rethrows the same exception. The localized success text, a space and the change-center
   * activation text are joined, then formatted with the machine name as argument {0}. Because the
   * activation text is appended before formatting, any braces or single quotes in it are also read
   * as MessageFormat syntax.
   */
  protected String doSubmitAction() throws Exception {
    try {
      // save changes and create machine
      MachineCreateModelBean model = (MachineCreateModelBean)getModel();
      model.saveChanges();
      // Return success message on success
      String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg", 
                                                    "machine.create.suc");
      String activationMsg = 
          ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
      msg = msg + " " + activationMsg;
      msg = MessageFormat.format(msg, model.getDataBean().getName());
      return msg;
    } catch (Exception e) {
      throw e;
    }
  }

  public String getProcessName() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg", 
                                            "machine.create.title");
  }

  protected String getErrorMessage() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg", 
                                            "machine.create.fails");
  }

  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_env_machine_MachineCreateModelBean";
  }

  /**
   * @return the machine create resource bundle class name
   */
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg";
  }

  /**
   * @param step
   *          step number
   * @return the step display name
   */
  protected String getStepDisplayName(int step) {
    // Steps outside 1 to 3 get an empty label, unlike getPageHelpID, which falls back to step 1.
    if (step == 1)
      return getLocalizedMessage("machine.create.step1.label");
    else if (step == 2)
      return getLocalizedMessage("machine.create.step2.label");
    else if (step == 3)
      return getLocalizedMessage("machine.create.step3.label");
    
    return "";
  }

  /**
   * @return the duplicate name message
   */
  public String getDuplicateNameMessage() {
    // This text comes from the core bundle, not the machine bundle used by the other messages
    // here.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", 
                                            "core.machine.createmachine.name.duplicate");
  }
}
