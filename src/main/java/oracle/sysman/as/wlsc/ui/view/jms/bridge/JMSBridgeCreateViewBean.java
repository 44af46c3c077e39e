/*
 * Drives a five-step wizard that creates a messaging bridge on a train base class. The step number
 * picks each step's label and help id, and step 4 is skipped unless the selected scope type is
 * "Global". processStep checks each step before the wizard moves on: step 1 refreshes the model's
 * destination selections, steps 2 and 3 require a source and a target destination, step 3 also
 * saves the model when the pair passes GeneralUtil.valueChanged, and step 4 needs an outcome from
 * the targets region. On submit the model saves its changes, and the method returns a success text
 * that includes the bridge name.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.jms.bridge.MessagingBridgeConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.bridge.JMSBridgeCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSBridgeCreateViewBean extends BaseTrainViewBean
{

    private static final Logger LOG = Logger.getLogger(JMSBridgeCreateViewBean.class);

    public JMSBridgeCreateViewBean()
    {
        super();
        setEnablePlusOne(false);
    }

    /**
     * Bound from the page to the targets region component. processStep passes it to
     * TargetsRegionViewBean.getOutcome at step 4.
     */
    private UIComponent _targetsRegionUIComponent = null;

    public UIComponent getTargetsRegionUIComponent()
    {
        return _targetsRegionUIComponent;
    }

    public void setTargetsRegionUIComponent(UIComponent targetsRegionUIComponent)
    {
        this._targetsRegionUIComponent = targetsRegionUIComponent;
    }


    @Override
    public String getPageHelpID()
    {
        
        // Steps 1 to 5 each map to their own help id. Step 1 and any out-of-range value share the
        // base id, so step 0 or step 6 also returns "Bridgebridgecreatebridgetitle".
        int _currentStep = getCurrentStep();
        
        if (_currentStep == 1) 
            return "Bridgebridgecreatebridgetitle";
        
        else if (_currentStep == 2) 
            return "Bridgebridgecreatebridge2title";
        
        else if (_currentStep == 3) 
            return "Bridgebridgecreatebridge3title";
        
        else if (_currentStep == 4) 
            return "Bridgebridgecreatebridge4title";
        
        else if (_currentStep == 5) 
            return "Bridgebridgecreatebridge5title";
        
        else 
            return "Bridgebridgecreatebridgetitle";
    }

    @Override
    protected String doSubmitAction() throws Exception
    {
        try
        {
            // Any exception from saving or from a message lookup is rethrown unchanged by the
            // catch below, so the caller gets the original failure.
            JMSBridgeCreateModelBean model = (JMSBridgeCreateModelBean) getModel();
            model.saveChanges();

            String successmsg =
                    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.create.suc");
            String activationmsg =
                    ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());

            // The activation text is appended before formatting, so a {0} placeholder in either
            // part receives the bridge name. Single quotes in either text are also read as
            // MessageFormat quoting.
            successmsg += " " + activationmsg;

            successmsg =
                    MessageFormat.format(successmsg,
                            model.getDataBean().getName());

            return successmsg;
        } catch (Exception e)
        {
            throw e;
        }
    }

    public String getProcessName()
    {

        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.create.title");
    }

    @Override
    protected String getStepDisplayNameKeyPrefix()
    {

        return "createBridge";
    }

    @Override
    protected String getErrorMessage()
    {

        // The failure, title and success texts come from the JMSMsg bundle, while the step
        // validation texts below come from the separate bridge bundle.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.bridge.create.fail");
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_jms_bridge_JMSBridgeCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    @Override
    protected boolean isStepSkipped(int step)
    {
        // Only step 4, the targets step, can be skipped. It is shown only when the scope data
        // bean's selected scope type equals "Global", and any other value, including null, skips
        // it.
        if (step == 4)
        {
            JMSBridgeCreateModelBean model = (JMSBridgeCreateModelBean) getModel();
            return !("Global".equals(model.getScopeDataBean().getSelectedScopeType()));
        }

        return false;
    }

    @Override
    protected String getStepDisplayName(int step)
    {
        // Steps outside 1 to 5 get an empty label instead of a resource lookup.
        if (step == 1)
            return getLocalizedMessage("jms.bridge.create.step1.label");
        else if (step == 2)
            return getLocalizedMessage("jms.bridge.create.step2.label");
        else if (step == 3)
            return getLocalizedMessage("jms.bridge.create.step3.label");
        else if (step == 4)
            return getLocalizedMessage("jms.bridge.create.step4.label");
        else if (step == 5)
            return getLocalizedMessage("jms.bridge.create.step5.label");
        else
            return "";
    }

    @Override
    protected boolean processStep(int currentStep)
    {
        try
        {
            // Each branch returns whether its step passed. Steps 5 and above, and any step below
            // 1, always pass.
            if (currentStep == 4)
            {
                // Step 4 passes only when the targets region reports a non-null outcome for the
                // bound component.
                Object targetsRegionOutcome = TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);
                return (targetsRegionOutcome != null);
            } 
            else if (currentStep == 1)
            {
                JMSBridgeCreateModelBean model = (JMSBridgeCreateModelBean) getModel();
                // Leaving step 1 calls refrehExistingDestinationSelects on the model before the
                // source and target steps read the destination selections.
                model.refrehExistingDestinationSelects();
                return true;
            } 
            else if (currentStep == 2)
            {
                JMSBridgeCreateModelBean model = (JMSBridgeCreateModelBean) getModel();
                MessagingBridgeConfigGeneralBean dataBean = model.getDataBean();
                // A missing source destination adds a page-level error (null component id) with
                // error severity and fails the step.
                if (dataBean.getExistingSourceDestinationMBean() == null)
                {
                    String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
                            "bridge.createmessagingbridge.sourcedestination.required");

                    GeneralViewUtils.addFaceMessage(null, msg, null, FacesMessage.SEVERITY_ERROR);
                    return false;
                }
                return true;

            } 
            else if (currentStep == 3)
            {
                JMSBridgeCreateModelBean model = (JMSBridgeCreateModelBean) getModel();
                MessagingBridgeConfigGeneralBean dataBean = model.getDataBean();

                // A missing target destination is handled the same way as the source in step 2.
                // This check runs before the uniqueness test, so that test always compares two
                // non-null values.
                if (dataBean.getExistingTargetDestinationMBean() == null)
                {
                    String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
                            "bridge.createmessagingbridge.targetdestination.required");

                    GeneralViewUtils.addFaceMessage(null, msg, null, FacesMessage.SEVERITY_ERROR);
                    return false;
                }
                
                //Source Destination and Target Destination must be unique
                if(GeneralUtil.valueChanged(dataBean.getExistingSourceDestinationMBean(), dataBean.getExistingTargetDestinationMBean())){
                    // The model is saved in this method only on this path, after both destinations
                    // are set and pass the uniqueness check.
                    model.save();
                    return true;
                }
                
                String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
                        "bridge.createmessagingbridge.sourceandtargetunique.required");

                GeneralViewUtils.addFaceMessage(null, msg, null, FacesMessage.SEVERITY_ERROR);
                return false;
            } 
            else
            {
                return true;
            }

        } catch (Exception e)
        {
            // An exception in any step is logged as a warning with its stack trace and fails the
            // step instead of propagating.
            LOG.warning(e.getMessage(), e);
            return false;
        }

    }

    @Override
    public String getDuplicateNameMessage()
    {
        // Read from the bridge bundle, like the step validation texts.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
                "bridge.createmessagingbridge.name.duplicate");
    }

}
