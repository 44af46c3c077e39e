/*
 * Drives the train of a deployment wizard covering deploy, redeploy, update, register, undeploy
 * and unregister. The bean stores itself in page-flow scope so the wizard pages and the static
 * getter share one instance, and it reads the wizard command lazily from the deploy model. On each
 * train move it finds the target step, skipping any step that getSkip marks. It then has the
 * command's view bean prepare that step, process the step being left, and record the new
 * "wizardStep". Errors from the view bean are shown as page messages and keep the user on the
 * current page; submit and cancel release the deploy model and pass target details to the next
 * page through the inter-page message bean.
 */
package oracle.sysman.emas.view.oc4j.deploy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployConstants;
import oracle.sysman.emas.view.browser.PageUtil;

public class DeployWizardTrainViewBean extends AbstractTrainViewBean {
	private static final LoggerWrapper s_log = LoggerWrapper
			.getLogger(DeployWizardTrainViewBean.class);

	/**
	 * Page-flow-scope key under which the constructor stores this bean and from which
	 * getDeployWizardTrainViewBean reads it back.
	 */
	public static final String BEAN_NAME = "trainBean";

	public static final String DEPLOY_STEP1_VIEWID = "as-oc4j-deploy-step1";
	public static final String DEPLOY_STEP2_VIEWID = "as-oc4j-deploy-step2";
	public static final String DEPLOY_STEP3_VIEWID = "as-oc4j-deploy-deployAppAttributes";
	public static final String DEPLOY_STEP4_VIEWID = "as-oc4j-deploy-deployConfig";
	public static final String UNDEPLOY_STEP1_VIEWID = "as-oc4j-deploy-undeploySelectApp";
	public static final String UNDEPLOY_STEP2_VIEWID = "as-oc4j-deploy-undeployConfirmation";

	/**
	 * Constant i of this enum stands for train stop i+1, so getStep maps the 1-based current step
	 * to a constant by subtracting one, and the skip and display-name maps use these names as
	 * keys.
	 */
	public enum Step {
		STEP1, // 1
		STEP2, // 2
		STEP3, // 3
		STEP4, // 4
		STEP5; // 5
	};

	// map from current view ID id to step number
	public static final String[][] VIEW_ID_STEP_MAP = {
			{ DEPLOY_STEP1_VIEWID, Step.STEP1.toString() },
			{ DEPLOY_STEP2_VIEWID, Step.STEP2.toString() },
			{ DEPLOY_STEP3_VIEWID, Step.STEP3.toString() },
			{ DEPLOY_STEP4_VIEWID, Step.STEP4.toString() },
			{ UNDEPLOY_STEP1_VIEWID, Step.STEP1.toString() },
			{ UNDEPLOY_STEP2_VIEWID, Step.STEP2.toString() } };

	/**
	 * Indexed by ordinal in the skip scans of doNext, doPrev and isTrainStepReadonly; it holds all
	 * five steps, although initTrainStops registers at most four stops.
	 */
	private Step[] _trainStopValues = Step.values();
	private String _applicationId;
	private String _applicationType;
	private String _command;
	private String _targetType;
	private String _targetName;
	private boolean _readOnly = false;
	private String _menuContext;
	private boolean _autoCommit = false;

	// following string should be the action url
	private static final String RETURN_ACTION_SUBMIT = "submit";
	private static final String RETURN_ACTION_CANCEL = "cancel";
	private static final String RETURN_ACTION_SUBMIT_MONITORING = "submit_monitoring";
	private static final String RETURN_ACTION_CANCEL_MONITORING = "cancel_monitoring";

	// return action depends on the current target
	private String[] _getReturnActionByTarget(String targeType) {
		// Gives a two-element array with the cancel action first and the submit action second, or
		// null when no target type is known.
		if (targeType == null)
			return null;

		// The comparison ignores case, so "Monitoring" and "MONITORING" both choose the monitoring
		// pair.
		if ("monitoring".equalsIgnoreCase(targeType)) {
			return new String[] { RETURN_ACTION_CANCEL_MONITORING,
					RETURN_ACTION_SUBMIT_MONITORING };
		} else {
			return new String[] { RETURN_ACTION_CANCEL, RETURN_ACTION_SUBMIT };
		}
	}

	private String _targetNameOfDeployedApp = null;

	private String _targetTypeOfDeployedApp = "j2ee_application";

	/**
	 * Registering in the constructor lets static callers find this bean as soon as JSF creates it.
	 */
	public DeployWizardTrainViewBean() {
		// Place the reference of train view bean into the pageFlowScope
		saveTrainBean();
	}

	public void saveTrainBean() {
		DeployWizardViewBeanBase.setPageFlowScopeParam(BEAN_NAME, this);
	}

	public static DeployWizardTrainViewBean getDeployWizardTrainViewBean() {
		return (DeployWizardTrainViewBean) DeployWizardViewBeanBase
				.getPageFlowScopeParam(BEAN_NAME);
	}

	// save target info to interpage message bean so that child page can know
	// the curernt target
	private void _setTargetInfoToIPMBean() {
		// When the message bean has no parameter map, nothing is stored and the next page gets no
		// target context from here.
		Map params = InterPageMessageBean.getCurrentInstance().getParams();
		if (params != null) {
			params.put("target", getTarget());
			params.put("type", getType());
		}

	}

	/**
	 * Finds which step the clicked train stop stands for by matching the end of the train action
	 * against each view ID. For example, an action ending in "as-oc4j-deploy-deployConfig" gives
	 * STEP4 and one ending in "as-oc4j-deploy-undeploySelectApp" gives STEP1. A null or unmatched
	 * action gives null.
	 */
	private Step _getStepByTrainStopAction() {
		String stopAction = getTrainAction();
		for (int i = 0; i < VIEW_ID_STEP_MAP.length; i++) {
			if ((stopAction != null) && (stopAction.endsWith(VIEW_ID_STEP_MAP[i][0]))) {
					return Step.valueOf(VIEW_ID_STEP_MAP[i][1]);
			}
		}
		return null;
	}

	/**
	 * Logs the exception and its cause, then shows its concise and detailed messages on the page;
	 * either message becomes an empty string when missing.
	 */
	public void reportESCForAction(EMSystemException esc) {
		s_log.warn("EMSystemException received.", esc);
		s_log.warn("EMSystemException caused by :", esc.getCause());
		String conciseMsg = "";
		String detailedMsg = "";
		if (esc.getConciseMessage() != null)
			conciseMsg = esc.getConciseMessage().getLocalizedMessage();
		if (esc.getDetailMessage() != null)
			detailedMsg = esc.getDetailMessage().getLocalizedMessage();
		FacesMessage.Severity facesMsgType = null;
		MessageType msgType = esc.getMsgType();
		// ERROR and WARNING map to their JSF severities, and INFO or any other type is shown as
		// info.
		if (msgType.equals(MessageType.ERROR))
			facesMsgType = FacesMessage.SEVERITY_ERROR;
		else if (msgType.equals(MessageType.WARNING))
			facesMsgType = FacesMessage.SEVERITY_WARN;
		else if (msgType.equals(MessageType.INFO))
			facesMsgType = FacesMessage.SEVERITY_INFO;
		else
			facesMsgType = FacesMessage.SEVERITY_INFO;

		PageUtil.showMessage(facesMsgType, conciseMsg, detailedMsg);
		// Refreshing after the message lets the train redraw its stops to match the step the user
		// stays on.
		this.refreshTrain();
	}

	
	/**
	 * Picks the help topic from the command and the current step. For example, redeploy at STEP2
	 * gives "deploy_select_archive_help_icon", because that step selects the archive. Commands
	 * other than deploy and redeploy, STEP5, and a null command all fall back to the base class
	 * topic.
	 */
	private String _getPageTitleHelpID () {
		String com = getCommand();
		if (com == null)
			return super.getPageTitleHelpID();
		
		Step step = getStep();
		
		// A command string that names no DeployCommands constant makes valueOf throw
		// IllegalArgumentException.
		final DeployConstants.DeployCommands command = 
			DeployConstants.DeployCommands.valueOf(com);
		
		if (command == DeployConstants.DeployCommands.deploy) {
			if (step == Step.STEP1)
				return "deploy_select_archive_help_icon";
			else if (step == Step.STEP2)
				return "deploy_select_target_page";
			else if (step == Step.STEP3)
				return "deploy_app_attrs_help_icon";
			else if (step == Step.STEP4)
				return "deploy_deployment_settings";
		} else if (command == DeployConstants.DeployCommands.redeploy) {
			if (step == Step.STEP1)
				return "redeploy_select_app_help_icon";
			else if (step == Step.STEP2)
				return "deploy_select_archive_help_icon";
			else if (step == Step.STEP3)
				return "redeploy_app_attrs_help_icon";
			else if (step == Step.STEP4)
				return "deploy_deployment_settings";
		}
		
		return super.getPageTitleHelpID();		
	}

	public String getPageHelpID() {
		return _getPageTitleHelpID();
	}
	
	// Override the function to make the tab is only for next step
	public boolean isTrainStepReadonly() {
		// Read-only from the base class always wins; after that, the stop being drawn is
		// identified from the train action.
		boolean readOnly = super.isTrainStepReadonly();
		if (readOnly)
			return readOnly;

		// see if the steps ahead are marked as skip or not
		Step step = _getStepByTrainStopAction();
		if (step == null)
			return readOnly;

		Map<String, Boolean> skips = getSkip();
		// Skip values are the Boolean constants set in getSkip, so the identity test with TRUE is
		// reliable.
		if (skips.get(step.toString()) == Boolean.TRUE)
			return true;

		// see if the steps between are marked as skip or not. if not, make it
		// be read only
		Step currentStep = getStep();
		// The current stop and any earlier stop stay clickable.
		if (currentStep.compareTo(step) >= 0)
			return false;
		else {
			int ordinal1 = currentStep.ordinal();
			int ordinal2 = step.ordinal();

			// A later stop is clickable only if every stop strictly between it and the current one
			// is skipped. For example, from STEP1 to STEP3 only STEP2 is checked: if STEP2 is
			// skipped, STEP3 is enabled; otherwise it is read-only.
			for (int i = ordinal2 - 1; i > ordinal1; i--) {
				if (skips.get(_trainStopValues[i].toString()) != Boolean.TRUE)
					return true;
			}
		}

		return false;
	}

	/**
	 * Passes the target, a page refresh, a new session and the menu context to the page shown
	 * after the wizard closes.
	 */
	public void processCancel(ActionEvent actionEvent) {
		_setTargetInfoToIPMBean();
		DeployWizardPageUtil.setIpmBeanParem("SDK_REFRESH_PAGE", "true");

		DeployWizardPageUtil.setIpmBeanParem("newSession", "true");
		// set menu context
		DeployWizardPageUtil.setIpmBeanParem("menuContext", _menuContext);
	}

	/**
	 * Does the same hand-off as cancel, and also clears the cached target data so the next page
	 * shows the deployment's effect.
	 */
	public void processSubmit(ActionEvent actionEvent) {
		_setTargetInfoToIPMBean();
		DeployWizardPageUtil.setIpmBeanParem("SDK_REFRESH_PAGE", "true");
		DeployWizardPageUtil.setIpmBeanParem("newSession", "true");

		// set menu context
		DeployWizardPageUtil.setIpmBeanParem("menuContext", _menuContext);

		DeployWizardSelectArchiveViewBean viewBean = getDeployViewBean();
		if(viewBean != null) {
		  _refreshCachedData();
		}
	}

	/**
	 * The wizard result is always true, and setResult ignores its input.
	 */
	public Object getResult() {

		return true;

	}

	public void setResult(Object data) {

	}

	/**
	 * A null result from the base class means it refused the move, so the view bean is left alone.
	 * Otherwise, the direction is worked out from the ordinals: STEP3 to STEP1 gives false, and
	 * STEP1 to STEP3 gives true.
	 */
	public String trainAction() {
		_setTargetInfoToIPMBean();
		String result = super.trainAction();
		if (result == null)
			return result;

		Step step = getStep();
		Step nextStep = _getStepByTrainStopAction();

		if ((nextStep == null)||(step == null))
			return result;

		DeployWizardSelectArchiveViewBean viewBean = getDeployViewBean();
		if (viewBean != null) {
			try {
				// The order is fixed: prepare the target page, process the step being left, then
				// record the new step on the deploy model.
				viewBean.initStepPage(nextStep);
				viewBean.processCurrentStepAction(step, 
						nextStep.ordinal() > step
								.ordinal());
				viewBean.
				_setDeployAttribute(
						"wizardStep", 
						nextStep.toString());
			} catch (EMSystemException ese) {
				reportESCForAction(ese);
				// Returning null keeps the user on the current page with the error message shown.
				return null;
			}
		}
		return result;
	}

	/**
	 * Scans upward from the current step for the first step not marked as skipped. For example, in
	 * deploy with a preselected target, STEP2 is skipped, so the scan goes from STEP1 to STEP3.
	 */
	public String doNext() {
		_setTargetInfoToIPMBean();
		String result = super.doNext();

		Step step = getStep();
		Map<String, Boolean> skips = getSkip();
		int ordinal = step.ordinal();
		Step nextStep = null;

		for (int i = ordinal + 1; i < _trainStopValues.length; i++) {
			if (skips.get(_trainStopValues[i].toString()) != Boolean.TRUE) {
				nextStep = _trainStopValues[i];
				break;
			}
		}

		DeployWizardSelectArchiveViewBean viewBean = getDeployViewBean();
		// When no later step is left to go to, the view bean is not called and the base class
		// result is returned.
		if ((viewBean != null)&&(step != null) && (nextStep != null)) {
			try {
				viewBean.initStepPage(nextStep);
				viewBean
						.processCurrentStepAction(
								step, 
								true);
				viewBean.
				_setDeployAttribute(
						"wizardStep", 
						nextStep.toString());
			} catch (EMSystemException ese) {
				reportESCForAction(ese);
				return null;
			}
		}

		return result;
	}

	/**
	 * Go to previous page
	 * 
	 * @return Page to go (null here means current page)
	 */
	public String doPrev() {
		// Mirrors doNext, scanning downward for the nearest step that is not skipped and
		// processing the current step with the backward flag.
		_setTargetInfoToIPMBean();
		String result = super.doPrev();
		Step step = getStep();
		Map<String, Boolean> skips = getSkip();
		int ordinal = step.ordinal();
		Step nextStep = null;
		for (int i = ordinal - 1; i >= 0; i--) {
			if (skips.get(_trainStopValues[i].toString()) != Boolean.TRUE) {
				nextStep = _trainStopValues[i];
				break;
			}
		}

		DeployWizardSelectArchiveViewBean viewBean = getDeployViewBean();
		if ((viewBean != null)&&(step != null) && (nextStep != null)) {
			try {
				viewBean.initStepPage(nextStep);
				viewBean
						.processCurrentStepAction(
								step, 
								false);
				viewBean.
				_setDeployAttribute(
						"wizardStep", 
						nextStep.toString());
			} catch (EMSystemException ese) {
				reportESCForAction(ese);
				return null;
			}
		}
		return result;
	}

	/**
	 * Releases the deploy model and cancels the wizard.
	 * 
	 * @return Page to go (null here means current page)
	 */
	public String doCancel() {
		// The deploy model is released before the base class cancels, so the wizard's model state
		// is dropped even though the user leaves.
		releaseDeployModel();
		return super.doCancel();
	}

	public String doSubmit() {
		// The model must be in page-flow scope here, because isUndeploy is called on it without a
		// null check.
		DeployModel model = (DeployModel) EMObjectUtil
				.getEMObject("pageFlowScope.emas_model_oc4j_deploy_DeployModel");

		String type = this.getType();
		// Undeploying from one of the four application target types leaves that target's page, so
		// the flow returns to the parent domain home instead of the usual submit outcome.
		if (model.isUndeploy()
				&& ("j2ee_application".equals(type) || "j2ee_application_cluster"
						.equals(type) || "j2ee_application_partition".equals(type) || "j2ee_application_domain"
						.equals(type))) {
			// The home URL is built before the release, because _getHomeUrl reads the parent
			// domain from the model.
			_returnHomePageUrl = _getHomeUrl();
			releaseDeployModel();
			return "urlBack";
		} else {
			releaseDeployModel();
			return super.doSubmit();
		}
	}

	/**
	 * Clears the cached target data so that pages show current contents.
	 */
	public void _refreshCachedData() {
		// A failure while clearing the cache is only logged, so submit goes on.
		try {
			WLTransientTargetProvider.clearCache();
			if(s_log.isDebugEnabled()) {
		       s_log.debug("============= clear cached is called");
			}
		} catch (Throwable th) {
			s_log.error(
					"MASTransientTargetProvider.clearCache() failed, continue anyway", th);
		}
	}
	
	public void releaseDeployModel() {
		// Any Throwable is logged and ignored, including the NullPointerException raised when no
		// model is in scope, so cancel and submit still finish.
		try {
			DeployModel model = (DeployModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_oc4j_deploy_DeployModel");
			model.release();
			if(s_log.isDebugEnabled()) {
		       s_log.debug("============= deployment mode lrelease");
			}
		} catch (Throwable th) {
			s_log.error(
					"Exception in release deployModel, continue anyway", th);
		}
	}

	// URL of the home page of the parent domain
	private String _getHomeUrl() {
		// Builds the domain home URL with the model's parent domain as target, "weblogic_domain"
		// as type, and a page refresh flag.
		DeployModel model = (DeployModel) EMObjectUtil.getEMObject("pageFlowScope.emas_model_oc4j_deploy_DeployModel");
		String urlPath = "/em/faces/as-weblogic-webLogicDomainHome";
		Map<Object, Object> param = new HashMap<Object, Object>();
		String tname = model.getEMTargetParentDomain();
		String ttype = "weblogic_domain";
		param.put("target", tname);
		param.put("type", ttype);
		param.put("SDK_REFRESH_PAGE",
				"true");
		return URLUtil.getURL(urlPath, param);
	}
	
	// save the return URL
	private String _returnHomePageUrl = "";
	/**
	 * Stays empty until doSubmit takes the undeploy branch.
	 */
	public String getReturnURL() {
		return _returnHomePageUrl;
	}

	// map step to step display name
	public Map<String, String> getStepDisplayName() {
		// Display names follow the command from getCommand, so they change only if that command
		// changes.
		return getStepDisplayName(getCommand());
	}

	/**
	 * Sets the train's stops: the views of the command's flow (the undeploy flow's for undeploy and
	 * unregister, else the deployment flow's) in step order, each named by its step (STEP1...), the
	 * key of getStepDisplayName and of getSkip, by which the train passes over skipped stops.
	 */
	public void initTrainStops() {
		String com = getCommand();
		boolean undeploy = DeployConstants.DeployCommands.undeploy.toString().equals(com)
				|| DeployConstants.DeployCommands.unregister.toString().equals(com);
		List<String> views = Arrays.asList(undeploy
				? new String[] { UNDEPLOY_STEP1_VIEWID, UNDEPLOY_STEP2_VIEWID }
				: new String[] { DEPLOY_STEP1_VIEWID, DEPLOY_STEP2_VIEWID, DEPLOY_STEP3_VIEWID, DEPLOY_STEP4_VIEWID });
		List<String> names = new ArrayList<String>();
		// The i-th view gets the i-th step name, so deploy's fourth view is STEP4 and undeploy
		// registers only STEP1 and STEP2.
		for (int i = 0; i < views.size(); i++)
			names.add(Step.values()[i].toString());
		setTrainStops(views, names);
	}

	public Step getStep() {
		// Assumes a 1-based current step: 1 gives STEP1, and a value outside 1 to 5 throws
		// ArrayIndexOutOfBoundsException.
		int currentStep = getCurrentStep();
		return Step.values()[currentStep - 1];
	}

	public String getProcessName() {
		// Without a command the wizard has an empty title, and the same happens for a command this
		// switch does not list.
		String com = getCommand();
		if (com == null) {
			return "";
		}

		final DeployConstants.DeployCommands command = 
			DeployConstants.DeployCommands.valueOf(com);
		switch (command) {
		case deploy:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_DEPLOY");
		case undeploy:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_UNDEPLOY");
		case redeploy:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_REDEPLOY");
		case update:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_OVERRIDE");
		case register:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_REGISTER");
		case unregister:
			return DeployWizardViewBeanBase
					.getLocalizedMessage("WIZARD_TITLE_UNREGISTER");
		default:
			return "";
		}
	}

	/**
	 * Undeploy and unregister use the undeploy view bean, and every other command uses the
	 * archive-selection bean. Unlike the other command lookups, there is no null check here, so a
	 * null command makes valueOf throw.
	 */
	public DeployWizardSelectArchiveViewBean getDeployViewBean() {
		String com = getCommand();
		final DeployConstants.DeployCommands command = 
			DeployConstants.DeployCommands.valueOf(com);
		switch (command) {
		case deploy:
			return DeployWizardSelectArchiveViewBean.getViewBean();
		case undeploy:
			return DeployWizardUndeployViewBean.getViewBean();
		case redeploy:
			return DeployWizardSelectArchiveViewBean.getViewBean();
		case update:
			return DeployWizardSelectArchiveViewBean.getViewBean();
		case register:
			return DeployWizardSelectArchiveViewBean.getViewBean();
		case unregister:
			return DeployWizardUndeployViewBean.getViewBean();
		default:
			return null;
		}
	}

	public String getApplicationId() {
		return _applicationId;
	}

	public void setApplicationId(String data) {
		_applicationId = data;
	}

	public String getApplicationType() {
		return _applicationType;
	}

	public void setApplicationType(String data) {
		_applicationType = data;
	}

	/**
	 * The command is read from the deploy model once and cached. While the model reports null,
	 * every call reads the model again.
	 */
	public String getCommand() {
		if (_command != null) {
			return _command;
		}

		_command = DeployWizardViewBeanBase.lookupDeployModel().getDeployCommand();
		return _command;
	}

	/**
	 * Calls from the page are ignored, so the cached command always comes from the model.
	 */
	public void setCommand(String data) {
		// the command is taken from the deploy model and cannot be set
		// externally
	}

	public String getTarget() {
		return _targetName;
	}

	/**
	 * The target is also copied into the message bean right away, so child pages see it before any
	 * navigation.
	 */
	public void setTarget(String data) {
		_targetName = data;
		DeployWizardPageUtil.setIpmBeanParem("target", data);
	}

	public String getType() {
		return _targetType;
	}

	public void setType(String data) {
		_targetType = data;
		DeployWizardPageUtil.setIpmBeanParem("type", data);
	}

	public String getMenuContext() {
		return _menuContext;
	}

	public void setMenuContext(String data) {
		_menuContext = data;
	}

	public boolean isAutoCommit() {
		return _autoCommit;
	}

	public void setAutoCommit(boolean data) {
		_autoCommit = data;
	}

	/**
	 * These return the same fields as getTarget and getType.
	 */
	public String getTargetContextTargetName() {
		return _targetName;
	}

	public String getTargetContextTargetType() {
		return _targetType;
	}

	public boolean isReadOnly() {
		return _readOnly;
	}

	public void setReadOnly(boolean data) {
		_readOnly = data;
	}

	/**
	 * Every step starts as "Unknown", so a command that lacks a step still yields a value; for
	 * example, undeploy STEP3 gives "Unknown". A null command yields only these placeholders.
	 */
	public static Map<String, String> getStepDisplayName(String com) {
		Map<String, String> result = new HashMap<String, String>();
		result.put(Step.STEP1.toString(), "Unknown");
		result.put(Step.STEP2.toString(), "Unknown");
		result.put(Step.STEP3.toString(), "Unknown");
		result.put(Step.STEP4.toString(), "Unknown");
		result.put(Step.STEP5.toString(), "Unknown");
		if (com == null) {
			return result;
		}

		final DeployConstants.DeployCommands command = 
			DeployConstants.DeployCommands.valueOf(com);
		switch (command) {
		case deploy:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_ARCHIVE"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_TARGET"));
			result.put(Step.STEP3
							.toString(), (DeployWizardViewBeanBase
									.getLocalizedMessage("WIZARD_STEP_TITLE_APP_ATTRI")));
			result.put(Step.STEP4
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SETTINGS"));
			result.put(Step.STEP5
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_REVIEW"));
			break;
		case undeploy:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_APP"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_CONFIRM"));
			break;
		case redeploy:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_APP"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_ARCHIVE"));
			result.put(Step.STEP3
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_APP_ATTRI"));
			result.put(Step.STEP4
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SETTINGS"));
			result.put(Step.STEP5
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_REVIEW"));
			break;
		case update:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_APP"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_PLAN"));
			result.put(Step.STEP3
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_APP_ATTRI"));
			result.put(Step.STEP4
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SETTINGS"));
			break;
		case register:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_ARCHIVE"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_APP_ATTRI"));
			break;
		case unregister:
			result.put(Step.STEP1
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_SELECT_APP"));
			result.put(Step.STEP2
					.toString(), DeployWizardViewBeanBase
							.getLocalizedMessage("WIZARD_STEP_TITLE_CONFIRM"));
			break;
		}

		return result;
	}

	/**
	 * All steps start as not skipped, and only the Boolean constants are stored, so callers can
	 * compare by identity.
	 */
	public Map<String, Boolean> getSkip() {
		Map<String, Boolean> result = new HashMap<String, Boolean>();

		String com = getCommand();

		result.put(Step.STEP1.toString(), Boolean.FALSE);
		result.put(Step.STEP2.toString(), Boolean.FALSE);
		result.put(Step.STEP3.toString(), Boolean.FALSE);
		result.put(Step.STEP4.toString(), Boolean.FALSE);
		result.put(Step.STEP5.toString(), Boolean.FALSE);
		if (com == null) {
			return result;
		}

		DeployWizardSelectArchiveViewBean vBean = 
			getDeployViewBean();			

		final DeployConstants.DeployCommands command = 
			DeployConstants.DeployCommands.valueOf(com);
		
		switch(command) {			
			case deploy:
				// In deploy, the target step is skipped when a target was chosen in advance or
				// when the scope is not global.
				if(vBean.isTargetPreselected())
					result.put(Step.STEP2.toString(), Boolean.TRUE);
				if(!ScopeUtil.
						isGlobalScopeSelected(
								vBean.getDeployModel().getScopeDataBean())) 
					result.put(Step.STEP2.toString(), Boolean.TRUE);
				break;
			case redeploy:
				// When redeploy is not supported, STEP2 to STEP4 are skipped, so the only step
				// after STEP1 that doNext can pick is STEP5.
				if(!vBean.isOperationSupported()) {
				  result.put(Step.STEP2.toString(), Boolean.TRUE);					
				  result.put(Step.STEP3.toString(), Boolean.TRUE);
				  result.put(Step.STEP4.toString(), Boolean.TRUE);
				}
				break;
			default:
				break;
			
		}		 
			
		return result;
	}
	
	public String getWindowTitle () {
		return super.getWindowTitle();
	}
}
