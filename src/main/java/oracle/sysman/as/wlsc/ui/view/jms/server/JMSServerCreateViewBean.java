package oracle.sysman.as.wlsc.ui.view.jms.server;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.jms.server.JMSServerCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This bean is used to create JMS Server using wizard.
 */
public class JMSServerCreateViewBean extends BaseTrainViewBean
{
	private final static Logger LOG = Logger.getLogger(JMSServerCreateViewBean.class);

	/**
	 * Constructor of JMSServerCreateViewBean.
	 * 
	 * Hide the plus one button by default.
	 */
	public JMSServerCreateViewBean()
	{
		// The wizard starts with the plus one button hidden.
		this.setEnablePlusOne(false);
	}

	/**
	 * Get help id of current page
	 */
	public String getPageHelpID()
	{
		String helpId;
		final int currentStep = this.getCurrentStep();

		// Any step outside 1 to 3 falls back to the step 1 help id.
		if (currentStep == 1)
		{
			helpId = "JMSjmsservercreatejmsservertitle";						//$NON-NLS-1$
		}
		else if (currentStep == 2)
		{
			helpId = "JMSjmsservercreatejmsserver2title";						//$NON-NLS-1$
		}
		else if (currentStep == 3)
		{
			helpId = "JMSjmsservercreatejmsserver3title";						//$NON-NLS-1$
		}
		else
		{
			helpId = "JMSjmsservercreatejmsservertitle";						//$NON-NLS-1$
		}

		return helpId;
	}

	protected String getStepDisplayNameKeyPrefix()
	{
		return "createJMSServer"; //$NON-NLS-1$
	}

	/**
	 * Do submit action which used to create JMS server.
	 * 
	 * @return String.
	 */
	protected String doSubmitAction() throws Exception
	{
		try
		{
			final JMSServerCreateModelBean model = (JMSServerCreateModelBean) getModel();

			// Saving runs first, so a failed save throws before any success text is built.
			model.saveChanges();

			String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.server.create.suc"); //$NON-NLS-1$ //$NON-NLS-2$

			// The confirmation is appended before formatting. Any braces or single quotes in it
			// are therefore also read as MessageFormat syntax, and the server name fills {0}.
			msg = msg + " " + ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager()); //$NON-NLS-1$

			msg = MessageFormat.format(msg, model.getDataBean().getName());

			return msg;
		}
		catch (Exception e)
		{
			// The exception is rethrown unchanged, so the caller's failure handling still runs.
			throw e;
		}
	}

	public String getProcessName()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.server.create.title"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String getErrorMessage()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.server.create.fail"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Get name of model bean
	 * 
	 * @return String a complete bean name of page model bean.
	 */
	public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_model_jms_server_JMSServerCreateModelBean"; //$NON-NLS-1$
	}

	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"; //$NON-NLS-1$
	}

	/**
	 * This method, which is invoked after completing a particular training step, is used to determine if the
	 * second step should be skipped.
	 * 
	 * The second step is skipped unless Global scope is selected.
	 * 
	 * @param step
	 *            the step to check
	 * @return true if the step is to be skipped
	 */
	protected boolean isStepSkipped(int step)
	{
		if (step == 2)
		{
			final JMSServerCreateModelBean model = (JMSServerCreateModelBean) getModel();
			// Exact, case-sensitive match. A null scope type also skips step 2.
			return (!"Global".equals(model.getScopeDataBean().getSelectedScopeType())); //$NON-NLS-1$
		}
		return false;
	}

	/**
	 * Retrieve training step screen title.
	 * 
	 * @param step
	 *            the step number.
	 * 
	 * @return {@link String}, the value of step display name.
	 */
	protected String getStepDisplayName(int step)
	{
		if (step == 1)
		{
			return getLocalizedMessage("jms.create.Step1.label"); //$NON-NLS-1$
		}
		else if (step == 2)
		{
			return getLocalizedMessage("jms.create.Step2.label"); //$NON-NLS-1$
		}
		else if (step == 3)
		{
			return getLocalizedMessage("jms.create.Step3.label"); //$NON-NLS-1$
		}
		else
		{
			// Steps without a label get an empty title rather than null.
			return ""; //$NON-NLS-1$
		}
	}

	protected boolean processStep(int currentStep)
	{
		// Every step passes without any extra processing.
		return true;
	}

	public String getDuplicateNameMessage()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", //$NON-NLS-1$
		        "jms.server.createjmsserver.name.duplicate"); //$NON-NLS-1$
	}
}
