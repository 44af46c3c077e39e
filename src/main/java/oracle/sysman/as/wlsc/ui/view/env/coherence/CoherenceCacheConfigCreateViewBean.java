package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.env.coherence.CoherenceCacheConfigCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

/**
 * Create Coherence Cache View Bean. Note this bean is instantiated both on
 * Create and Edit scenarios
 */
public class CoherenceCacheConfigCreateViewBean extends BaseTrainViewBean {

	/**
	 * Logger for this class
	 */
	private static final Logger LOG = Logger.getLogger(CoherenceCacheConfigCreateViewBean.class);

	/**
	 * Targets Region UI Component for step 2
	 */
	private UIComponent _targetsRegionUIComponent = null;

	/**
	 * Targets Region UI Component Getter
	 * 
	 * @return targets region UI Component
	 */
	public UIComponent getTargetsRegionUIComponent() {
		return _targetsRegionUIComponent;
	}

	/**
	 * Targets Region UI Component Setter
	 * 
	 * @param data
	 *            Component data for binding
	 */
	public void setTargetsRegionUIComponent(UIComponent data) {
		_targetsRegionUIComponent = data;
	}

	/**
	 * Default Constructor
	 */
	public CoherenceCacheConfigCreateViewBean() {
		setEnablePlusOne(false);
	}

	/**
	 * Do Submit Action Must be implemented, given that train view bean controls
	 * the finish button
	 * 
	 * @return notification message after submission
	 * @throws Exception
	 *             throw unhandled exception
	 */
	protected String doSubmitAction() throws Exception {
		// The result is the save text, a space and the activation text, joined and then passed
		// through MessageFormat with the cache name as {0}. For example, "Cache {0} saved." plus "
		// Activate changes." gives "Cache c1 saved. Activate changes." The activation text is
		// formatted too, so braces or quotes inside it are read as pattern syntax.
		try {
			CoherenceCacheConfigCreateModelBean model = (CoherenceCacheConfigCreateModelBean) getModel();
			model.saveChanges();
			
			String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
					"coherence.cache.save.suc");
			String activationMsg = 
				ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			msg = msg + " " + activationMsg;
			
			// Return a formatted message that contains the cache name
			msg = MessageFormat.format(msg, model.getCoherenceConfigCacheBean().getName());
			return msg;
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
			// Logged here and rethrown so the train base class still sees the failure.
			throw e;
		}
	}
	
	/**
	 * Checks if the modelbean relates to edit
	 * of exiting cache config or create a new cache config
	 * @return boolean 
	 */
	public boolean getEditFlow()
	{
		// A non-empty cache config handle means edit. Null or an empty string means create.
		CoherenceCacheConfigCreateModelBean model = (CoherenceCacheConfigCreateModelBean) getModel();
		String handle = model.getCacheConfigHandle();
		return handle != null && handle.length() > 0;
	}

	/**
	 * Get Process Name: abstract method must be overridden
	 * 
	 * @return process name
	 */
	public String getProcessName() {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
				"coherence.cache.create.title");
	}

	/**
	 * Get Message Resource Class Name, Used to look up msg String from msg
	 * bundle
	 * 
	 * @return message resource class name
	 */
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";
	}

	/**
	 * Get Step Display Name Key Prefix: abstract method must be overridden
	 * 
	 * @return step display key
	 */
	protected String getStepDisplayNameKeyPrefix() {
		return "createCoherenceCache";
	}

	
	
	/**
	 * Get Step Display Name: abstract method must be overridden
	 * 
	 * @param step
	 *            step number
	 * @return the display name
	 */
	protected String getStepDisplayName(int step) {
		// Steps other than 1 and 2 get an empty label.
		if (step == 1) {
			return getLocalizedMessage("coherence.cluster.cache.create.step1.label");
		} else if (step == 2) {
			return getLocalizedMessage("coherence.cluster.cache.create.step2.label");
		}
		return "";
	}
	

	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_CoherenceCacheConfigCreateModelBean";
	}

	/**
	 * Process Current Step
	 * 
	 * @param currentStep
	 *            the current step number
	 * @return true if the current page validation has passed
	 */
	protected boolean processStep(int currentStep) {
		try {
			// Step 1 is checked by the model. Step 2 passes only when the targets region returns a
			// non-null outcome. Any other step passes.
			if (currentStep == 1) {
				CoherenceCacheConfigCreateModelBean model = (CoherenceCacheConfigCreateModelBean) getModel();
				return model.validateStep1();
			} else if (currentStep == 2) {
				Object result = TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);
				return result != null;
			} else {
				return true;
			}
		} catch (EMSystemException e) {
			// Either exception becomes a page error and returns false, keeping the train on this
			// step. EMSystemException shows its detail message rather than getMessage.
			GeneralViewUtils.addFaceMessage(null, e.getDetailMessage().toString(), null, FacesMessage.SEVERITY_ERROR);
			LOG.severe(e.getMessage(), e);
		} catch (Exception e) {
			GeneralViewUtils.addFaceMessage(null, e.getMessage(), null, FacesMessage.SEVERITY_ERROR);
			LOG.severe(e.getMessage(), e);
		}
		return false;
	}
	
	protected void releaseModel() {
		try {
			WLTransientTargetProvider.clearCache();
		} catch (Throwable th) {
			LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
		}
	}
}
