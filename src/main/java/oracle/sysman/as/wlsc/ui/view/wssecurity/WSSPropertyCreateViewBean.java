/*
 * Drives a two-step wizard that creates a Web Services security configuration property. The caller
 * name set through setCallerName is the only argument filled into the title, the failure text, the
 * step-two label, the step-two introduction and the success message. It should therefore be set
 * before those texts are rendered. Submission casts the page-flow-scoped model to
 * WSSPropertyCreateModelBean and calls saveChanges. A PropertyException is turned into a localized
 * mismatch error that names the property; any other exception is logged and rethrown unchanged.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSPropertyCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSSPropertyCreateViewBean extends BaseTrainViewBean
{
    private static final Logger LOG = Logger.getLogger(WSSPropertyCreateViewBean.class);

    //Message Keys Titles
    private static final String KEY_TITLE = "wss.property.create.title";
    /**
     * Key used by getErrorMessage, with the caller name as its only argument.
     */
    private static final String KEY_FAIL = "wss.property.create.fail";
    private static final String STEP_DISPLAY_NAME_KEY_PREFIX = "createProperty";
    private static final String DISPLAY_STEP1 = "wss.property.create.step1.label";
    private static final String DISPLAY_STEP2 = "wss.property.create.step2.label";
    private static final String KEY_SUCCESS = "wss.property.create.success";

    /**
     * Key used when saveChanges throws PropertyException; its argument is the property carried by
     * that exception, not the caller name.
     */
    private static final String KEY_VALUE_MISMATCH = "wss.property.error.nomatch";


    // Introduction text for step 2
    private static final String KEY_CREATE_STEP2_INTRO = "wss.property.create.step2.introduction";
    /**
     * Stays null until setCallerName is called, and is then passed as-is into every caller-name
     * message.
     */
    private String callerName;

    public WSSPropertyCreateViewBean()
    {
        setEnablePlusOne(false);
    }

    public String getModelBeanName()
    {
        // Expression naming the model bean in page-flow scope; doSubmitAction casts whatever
        // getModel returns to WSSPropertyCreateModelBean.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSPropertyCreateModelBean";
    }

    public String getProcessName()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_TITLE,
                new Object[] { getCallerName() });

    }
    
    @Override
    protected String getErrorMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_FAIL,
                new Object[] { getCallerName() });
    }


    @Override
    protected String getStepDisplayName(int step)
    {
        // Step 1 uses the inherited lookup with no arguments, while step 2 goes through
        // MessageUtils so the caller name can be inserted; any other step number, for example 0 or
        // 3, gets an empty label.
        if (step == 1)
        {
            return getLocalizedMessage(DISPLAY_STEP1);
        }
        else if (step == 2)
        {
            //return resource string for step 2 label
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                    DISPLAY_STEP2,
                    new Object[] { getCallerName() });
        }

        return "";
    }

    
    @Override
    protected String getStepDisplayNameKeyPrefix()
    {
        return STEP_DISPLAY_NAME_KEY_PREFIX;
    }
    
    /**
     * Public getter that gives the page the step-two introduction text, with the caller name
     * filled in.
     */
    public String getStepTwoIntroduction()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_CREATE_STEP2_INTRO,
                new Object[] { getCallerName() });
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }
    

    @Override
    protected String doSubmitAction() throws Exception
    {
        try
        {
            // A model of another type throws ClassCastException here, which falls to the general
            // catch below to be logged and rethrown.
            WSSPropertyCreateModelBean model = (WSSPropertyCreateModelBean) getModel();

            model.saveChanges();

            // The success text is built only after saveChanges returns without throwing.
            String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_SUCCESS,
                new Object[] { getCallerName() });

           
            return msg;
        }
        catch (PropertyException e)
        {
            // This clause must stay ahead of the general catch, because PropertyException would
            // otherwise be swallowed by it.
            LOG.warning("Exception ocurred when matching the value and confirmed value for Configuration Property.", e);
            final String message = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_VALUE_MISMATCH,
                new Object[] { e.getProperty() });
            // The same localized text serves as both summary and detail, and the original
            // exception is kept as the cause.
            throw new EMSystemException(MessageType.ERROR,
                new LocalizedMessage(message),
                new LocalizedMessage(message),
                e);
        }
        catch (Exception e)
        {
            // Other failures are only logged here and rethrown unchanged, leaving reporting to the
            // caller of doSubmitAction.
            LOG.warning("Exception ocurred when creating a WSS Configuration Property.", e);
            throw e;
        }
    }

    public void setCallerName(String callerName)
    {
        this.callerName = callerName;
    }


    public String getCallerName()
    {
        return callerName;
    }

}
