/*
 * Runs a two-step wizard that creates a Web Services security credential provider through a
 * page-flow-scoped model. On submit the model saves first. The returned text then names the new
 * provider and appends the change-center activation confirmation. processStep accepts every step
 * without checks, so this class performs no per-step validation. The addProperties flag is only
 * stored and exposed for page binding.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityCredProviderCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;

public class WSSecurityCredProviderCreateViewBean extends BaseTrainViewBean
{
    private static final String KEY_TITLE = "wss.credentialprovider.create.title";
    private static final String DISPLAY_STEP1 = "wss.credentialprovider.create.step1.label";
    private static final String DISPLAY_STEP2 = "wss.credentialprovider.create.step2.label";
    private static final String KEY_SUCCESS = "wss.credentialprovider.create.success";
    private static final String KEY_FAIL = "wss.credentialprovider.create.fail";
    /**
     * Key read by getDuplicateNameMessage; it takes no arguments.
     */
    private static final String KEY_DUPLICATE = "wss.credentialprovider.create.duplicate";
    private static final String STEP_DISPLAY_NAME_KEY_PREFIX = "createCredProvider";
    /**
     * Defaults to false; this class only stores and returns it and never reads it itself.
     */
    private boolean addProperties;

    public WSSecurityCredProviderCreateViewBean()
    {
        setEnablePlusOne(false);
    }

    @Override
    protected String doSubmitAction() throws Exception
    {
        try
        {
            WSSecurityCredProviderCreateModelBean model =
                (WSSecurityCredProviderCreateModelBean) getModel();

            // If saving throws, no message is built and the exception leaves through the catch
            // below.
            model.saveChanges();

            // The success text gets the credential provider name from the model's data bean as its
            // argument.
            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                    KEY_SUCCESS,
                    new Object[] { model.getDataBean().getCredentialProviderName()});
            
            String activationMsg = 
                ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            // The activation text is passed through MessageFormat with the data bean's
            // name as {0}. Any {0} in the activation text is filled here, and
            // single quotes in it are consumed as MessageFormat quoting.
            activationMsg = MessageFormat.format(activationMsg, model.getDataBean().getName());
            // Success and activation texts are joined with a single space, giving "<success>
            // <activation>".
            msg += " " + activationMsg;
            return msg;
        }
        catch (Exception e)
        {
            // Rethrown unchanged, with no logging here, unlike the property wizard.
            throw e;
        }
    }

    public String getProcessName()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_TITLE);
    }

    @Override
    protected String getErrorMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_FAIL);
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }

    @Override
    protected boolean processStep(int currentStep)
    {
        // Returning true for every step number lets the wizard advance without validation in this
        // class.
        return true;
    }

    @Override
    protected String getStepDisplayNameKeyPrefix()
    {
        return STEP_DISPLAY_NAME_KEY_PREFIX;
    }

    @Override
    protected String getStepDisplayName(int step)
    {
        // Steps other than 1 and 2 keep this empty default label.
        String displayName = "";

        if (step == 1)
        {
            displayName = getLocalizedMessage(DISPLAY_STEP1);
        }
        else if (step == 2)
        {
            displayName = getLocalizedMessage(DISPLAY_STEP2);
        }

        return displayName;
    }
    
    public String getDuplicateNameMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_DUPLICATE);
    }

    
    public void setAddProperties(boolean addProperties)
    {
        this.addProperties = addProperties;
    }

    public boolean isAddProperties()
    {
        return addProperties;
    }

}
