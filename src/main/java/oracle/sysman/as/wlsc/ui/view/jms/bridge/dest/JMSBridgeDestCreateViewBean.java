/*
 * Drives a two-step train wizard that creates a JMS bridge destination. The base train bean asks
 * it for step labels, help IDs, skipped steps and whether a step may advance, and calls
 * doSubmitAction when the user finishes. Submitting saves through the create model bean. It then
 * returns a confirmation built from a resource message plus change-center activation text, with
 * the new destination's name filled into the placeholders.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge.dest;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.jms.bridge.dest.JMSBridgeDestCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSBridgeDestCreateViewBean extends BaseTrainViewBean {
    private static final Logger LOG = Logger.getLogger
            (JMSBridgeDestCreateViewBean.class);

    @Override
    public String getPageHelpID() {
        int step = getCurrentStep();
        // Step 1 and every step other than 2, including out-of-range values, fall through to the
        // same first-step help ID.
        if (step == 1) {
            return "Bridgebridgecreatejmsbridgedestinationtitle";
        } else if (step == 2) {
            return "Bridgebridgecreatejmsbridgedestination2title";
        }        
        return "Bridgebridgecreatejmsbridgedestinationtitle";
    }


    @Override
    /**
     * Processes the Finish button action. Saves the new bridge destination
     * and returns the confirmation message
     */
    protected String doSubmitAction() throws Exception {
        try {
            JMSBridgeDestCreateModelBean model =
                    (JMSBridgeDestCreateModelBean) getModel();
            // If saving throws, the exception propagates before any message is built, so no
            // confirmation text is produced for a failed save.
            model.saveChanges();
            String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.dest.create.suc");                    
            String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            // The activation text is appended before formatting. Placeholders such as {0} in
            // either part are filled with the name, and braces or single quotes in the activation
            // text are parsed as MessageFormat syntax too.
            msg = msg + " " + activationMsg;
            // For example, with the name "D1", a message "Destination {0} created." becomes
            // "Destination D1 created." followed by the activation sentence.
            msg = MessageFormat.format(msg, model.getDataBean().getName());
            return msg;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * This method returns the process name
     * @return process name
     */
    public String getProcessName() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.dest.create.title");        
    }

    /**
     * This method returns the localized error message
     * @return error message
     */
    @Override
    protected String getErrorMessage() {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.dest.create.fail");                
    }

    @Override
    public  String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_jms_bridge_dest_JMSBridgeDestCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    @Override
    protected boolean isStepSkipped(int step) {
        // No step is ever skipped, so both steps always appear in the train.
        return false;
    }


    @Override
    protected String getStepDisplayName(int step) {
        if (step == 1) {
            return getLocalizedMessage("jms.bridge.dest.create.step1.label");
        }
        else if (step == 2) {
            return getLocalizedMessage("jms.bridge.dest.create.step2.label");
        }
        // Steps outside 1 and 2 get an empty label.
        return "";
    }

    @Override
    protected boolean processStep(final int currentStep) {
        // Always lets the wizard advance, so this bean does no per-step checking.
        return true;
    }

    @Override
    public String getDuplicateNameMessage(){
    	// The duplicate-name text comes from the bridge bundle, not the JMS bundle that the other
    	// messages here use.
    	return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge", "bridge.createjmsbridgedestination.name.duplicate");
    }    
}
