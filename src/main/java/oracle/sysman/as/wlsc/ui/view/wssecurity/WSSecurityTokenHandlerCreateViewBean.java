/*
 * Drives a two-step wizard that creates a web service security token handler. Steps are labelled
 * from two message keys and no step blocks advancing. On submit the page-flow-scoped model saves
 * the new handler, and the returned string joins a success message naming the handler with the
 * change center's activation text. getErrorMessage and getDuplicateNameMessage supply fixed
 * localized texts for the base wizard.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.WSSecurityTokenHandlerCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;

public class WSSecurityTokenHandlerCreateViewBean extends BaseTrainViewBean
{
	private static final String KEY_TITLE = "wss.tokenhandler.create.title";
	
	private static final String DISPLAY_STEP1 = "wss.tokenhandler.create.step1.label";
	
	private static final String DISPLAY_STEP2 = "wss.tokenhandler.create.step2.label";

	private static final String KEY_SUCCESS = "wss.tokenhandler.create.success";
	
	private static final String KEY_FAIL = "wss.tokenhandler.create.fail";

	private static final String KEY_DUPLICATE = "wss.tokenhandler.create.duplicate";
	private static final String STEP_DISPLAY_NAME_KEY_PREFIX = "createTokenHandler";
	
	private boolean addProperties;
	
	public WSSecurityTokenHandlerCreateViewBean()
	{
		setEnablePlusOne(false);
	}

	@Override
	protected String doSubmitAction()
			throws Exception
	{
      try {
        // The cast assumes the page-flow bean is this model type; any other type throws
        // ClassCastException, which, like a failure in saveChanges, leaves the method through the
        // rethrowing catch.
        final WSSecurityTokenHandlerCreateModelBean model = (WSSecurityTokenHandlerCreateModelBean) getModel();

        model.saveChanges();

        // The handler name fills placeholder 0 of the success text, so a handler named H1 gives a
        // success sentence mentioning H1.
        String msg = MessageUtils.getLocalizedMessage(
                            "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_SUCCESS,
                                new Object[]{model.getDataBean().getTokenHandlerName()});

        final String activationMsg =ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
        // The activation text goes through MessageFormat, so any placeholder in it is filled
        // with the data bean's name.
        msg = msg + " " + MessageFormat.format(activationMsg, model.getDataBean().getName());
        return msg;
      }
      catch(Exception e) {
        // Rethrows the same exception unchanged, so callers see exactly what the model threw.
        throw e;
      }
	}

	public String getProcessName()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_TITLE);
	}

	@Override
	protected String getErrorMessage()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_FAIL);
	}

	@Override
	public String getModelBeanName()
	{
		return "pageFlowScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerCreateModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
	}
	
	@Override
	protected boolean processStep(int p_iStep)
	{
		// Always true, so every step is accepted when the user moves on.
		return true;
	}
	
	@Override
	protected String getStepDisplayNameKeyPrefix()
	{
		return STEP_DISPLAY_NAME_KEY_PREFIX;
	}
	
	@Override
	protected String getStepDisplayName(int p_step)
	{
		// Only steps 1 and 2 have labels; any other step number, such as 0 or 3, gets an empty
		// string.
		if (p_step == 1)
		{
			return getLocalizedMessage(DISPLAY_STEP1);
		}
		else if (p_step == 2)
		{
			return getLocalizedMessage(DISPLAY_STEP2);
		}
		return "";
	}
	@Override
	public String getDuplicateNameMessage()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_DUPLICATE);
	}

	public boolean isAddProperties()
	{
		return addProperties;
	}

	public void setAddProperties(boolean addProperties)
	{
		this.addProperties = addProperties;
	}
	
}
