package oracle.sysman.as.wlsc.ui.view.jms.pathservice;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.jms.pathservice.JMSPathServiceCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean to create a JMS Path Service resource.
 *
 */
public class JMSPathServiceCreateViewBean extends BaseTrainViewBean {
  //=========================================================================
  // P R I V A T E    D A T A
  //=========================================================================

  /**
   * A Logger instance.
   */
  private static final Logger LOG =
    Logger.getLogger(JMSPathServiceCreateViewBean.class);
  //=========================================================================
  // C O N S T R U C T O R S
  //=========================================================================

  /**
   * Default constructor.
   */
  public JMSPathServiceCreateViewBean() {
    
    setEnablePlusOne(false);
  }

  //=========================================================================
  // E X T E N D    M E T H O D 
  //=========================================================================

  /**
  *  Get the Help ID for the current page.
  *
  *  @return     The Help ID for the current page.
  */
  @Override
  public String getPageHelpID() {
    // Steps 1 to 3 each have their own help topic. Any other step falls back to the step-one
    // topic.
    int currentStep = getCurrentStep();
   if(currentStep == 1){        
      return "JMSjmspathservicecreatepathservicetitle";
   }else if(currentStep == 2){
      return "JMSjmspathservicecreatepathservice2title";
   }else if(currentStep == 3) {
     return "JMSjmspathservicecreatepathservice3title";
   }else {
     return "JMSjmspathservicecreatepathservicetitle";
   }
  }
 
  /**
   *  Save the new path service and build the confirmation message.
   *
   *  @return     The JMS Path Service create page message
   */
  @Override
  protected String doSubmitAction() throws Exception {

    try {
      JMSPathServiceCreateModelBean model =
        (JMSPathServiceCreateModelBean)this.getModel();
      
      // Saved before any message is built, so a failed save produces no confirmation. The
      // exception reaches the base class unchanged.
      model.saveChanges();
      
      String msg = oracle.sysman.as.wlsc.model.utils.MessageUtils.getLocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.pathservice.create.suc");      
      String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());         
      // The activation text is appended before formatting, so a {0} in either part receives the
      // new name. MessageFormat treats single quotes as escapes, so apostrophes in either text
      // must be doubled.
      msg = msg + " " + activationMsg;
      msg = MessageFormat.format(msg, model.getDataBean().getName());
      return msg;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Get the sub process name.
   * @return The sub process name.
   */
  public String getProcessName() {
    return oracle.sysman.as.wlsc.model.utils.MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.pathservice.create.title");
  }

  /**
   * Get the step display name key to access the step label from the
   * property bundle.
   *
   * @return The step display name key
   */
   @Override
   protected String getStepDisplayNameKeyPrefix() {
      return "createPathService";
   }   
   /**
    * Get the error message to display when the activation operation fails.
    *
    * @return The error message
    */
   @Override
   protected String getErrorMessage() {
       return  oracle.sysman.as.wlsc.model.utils.MessageUtils.getLocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.pathservice.create.fail");
   }
   /**
   *  Get the model bean value expression.
   *
   *  @return               The model bean value expression.
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_pathservice_JMSPathServiceCreateModelBean";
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
   * Determine whether the given step should be skipped in the train.
   *
   * @param step The step to test for skipping.
   * @return Flag indicating whether the given step should be skipped
   */
  @Override
  protected boolean isStepSkipped(int step) {
    // Step 2 is shown only when the scope type is exactly "Global". Any other value, including
    // null, skips it.
    if (step == 2) {
      JMSPathServiceCreateModelBean model = (JMSPathServiceCreateModelBean)getModel();
      if(!"Global".equals(model.getScopeDataBean().getSelectedScopeType())){ 
        return true;    
      }
    }
    return false;    
  }

  /**
   * Get the step display name.
   *
   * @param step The step
   * @return The step display name
   */
  @Override
  protected String getStepDisplayName(int step) {
     // Steps outside 1 to 3 get an empty label.
     if (step == 1) {
       return getLocalizedMessage("jms.create.Step1.label"); 
     } else if(step == 2) {
       return getLocalizedMessage("jms.create.Step2.label");
     }else if(step == 3){
       return getLocalizedMessage("jms.create.Step3.label");
     }    
     return "";
  }

  /**
   * Invoked before processing a given step. After the first step the
   * JMS server target choices are refreshed. Return false, if you don't
   * allow the forward to the next step.
   *
   * @param currentStep The current step before calling this method.
   * @return Flag indicating whether the currentStep can be processed.
   */
  @Override
  protected boolean processStep(int currentStep) {
      // Target choices are refreshed once step 1 is processed, before a later step shows them. The
      // method always returns true, so it never blocks moving forward.
      if (currentStep == 1) {
          JMSPathServiceCreateModelBean model = (JMSPathServiceCreateModelBean)getModel();
          model.refreshJMSServerTargetSelects();
      }
      return true;
  }
  
    /**
   * Get the duplicate name failure message.
   *
   *  @return The duplicate name message string
   */
  @Override
  public String getDuplicateNameMessage() {   
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.pathservice.createpathservice.name.duplicate");
  }
}
