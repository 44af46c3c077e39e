package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.io.File;
import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.env.coherence.CoherenceClusterCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

/**
 * Create New Coherence Cluster View Bean, This view bean extends the
 * BaseTrainViewBean, in order to leverage its functionality
 * 
 */
public class CoherenceClusterCreateViewBean extends BaseTrainViewBean {

	 
	/**
	 * Logger for this class
	 */
	private static final Logger LOG = 
		Logger.getLogger(CoherenceClusterCreateViewBean.class);


	/**
	 * Targets Region UI Component for step 2
	 */
	private UIComponent _targetsRegionUIComponent = null;

	/**
	 * Get TargetsRegion UI Component
	 * 
	 * @return _targetsRegionUIComponent
	 */
	public UIComponent getTargetsRegionUIComponent() {
		 return _targetsRegionUIComponent;
	}

	 
	/**
	 * Set TargetsRegion UI Component
	 * 
	 * @param data
	 *            the UI Component
	 */
	public void setTargetsRegionUIComponent(UIComponent data) {
		_targetsRegionUIComponent = data;
	}

	/**
	 * Default Constructor
	 */
	public CoherenceClusterCreateViewBean() {
		 
		setEnablePlusOne(false);
	}


	/**
	 * Build the page help id
	 * 
	 * @return an empty page help id
	 */
	public String getPageHelpID() {
		return "";
	}

	/**
	 * Get Step Display Name Key Prefix: abstract method must be overridden
	 * 
	 * @return step display key
	 */
	protected String getStepDisplayNameKeyPrefix() {
		return "createCoherenceCluster";
	}

	/**
	 * Do Submit Action: must be implemented, given that train view bean controls
	 * the finish button
	 * 
	 * @return notification message after submission
	 * @throws Exception
	 *             throw unhandled exception
	 */
	protected String doSubmitAction() throws Exception {
		// The message is built as in the cache wizard: save text, a space and the activation text,
		// then MessageFormat with the cluster name as {0}. The exception is rethrown without
		// logging.
		try {
			CoherenceClusterCreateModelBean model = (CoherenceClusterCreateModelBean) getModel();
			model.saveChanges();
			String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
					"coherence.managedcluster.create.suc");
			String activationMsg = 
				ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			msg = msg + " " + activationMsg;
			//Return a formatted message that contains the cluster name
			msg = MessageFormat.format(msg, model.getDataBean().getName());
			return msg;
		} catch (Exception e) {
			 
			throw e;
		}
	}

	/**
	 * Get Process Name: abstract method must be overridden
	 * 
	 * @return process name
	 */
	public String getProcessName() {
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
				"coherence.managedcluster.create.title");
	}
	
	public String getDuplicateNameMessage() {
		 return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
				 "coherence.managedcluster.create.name.duplicate");
		 
	}
	
	protected String getErrorMessage() {
		 return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
				 "coherence.managedcluster.create.fails");
		 
	}

	/**
	 * Get Model Bean Name for Coherence Cluster Create
	 * 
	 * @return CoherenceClusterCreateModelBean page flow scope name
	 */
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_env_coherence_CoherenceClusterCreateModelBean";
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
	 * Get Step Display Name: abstract method must be overridden
	 * 
	 * @param step step number
	 * @return the display name
	 */
	protected String getStepDisplayName(int step) {
		if (step == 1) {
			return getLocalizedMessage("coherence.managedcluster.create.step1.label");
		} else if (step == 2) {
			return getLocalizedMessage("coherence.managedcluster.create.step2.label");
		} else if (step == 3) {
			return getLocalizedMessage("coherence.managedcluster.create.step3.label");
		}
		return "";
	}
	
	/**
	 * Process Current Step
	 * 
	 * @param currentStep
	 *            the current step number
	 * @return true if the current page validation has passed
	 */
	protected boolean processStep(int currentStep) {
		// Step 1 validates the custom configuration file, step 2 requires a targets outcome, and
		// any other step passes.
		try {
			if (currentStep == 1) {
				CoherenceClusterCreateModelBean model = (CoherenceClusterCreateModelBean) getModel();
				// When the cluster is configured in WebLogic, no file is needed and the data
				// bean's custom file name is left unchanged.
				if(model.isConfigureInWeblogic()) {
					return true;
				}				
				String customClusterConfigurationFileName =model.getFileChooserValueObject().getSelectedPath();
				// Null, empty and whitespace-only paths are rejected. These messages come from the
				// bundle ending in rsc.coherence, not the one returned by getMsgResourceClassName.
				if (customClusterConfigurationFileName == null || customClusterConfigurationFileName.trim().length() < 1) {
					String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence",
					"coherence.createcoherencecluster.customclusterconfigurationfilename.required");
					// The error is attached to client id "emT:r1".
					GeneralViewUtils.addFaceMessage("emT:r1", msg, 
							null, FacesMessage.SEVERITY_ERROR);
					return false;
				}
				
				// The path is checked on the file system of the process running this code. It is
				// trimmed only for the emptiness check, so the untrimmed string is what gets
				// tested and stored. A bare name such as "cluster.xml" has no parent and is
				// rejected even if that file exists.
				File customClusterConfigurationFile = new File(customClusterConfigurationFileName);
				if (customClusterConfigurationFile.getParent() == null              // No Parent specified on the URL : invalid path on the server  
						|| customClusterConfigurationFile.isDirectory()             // On the server, it's a directory
						|| !customClusterConfigurationFile.exists()) {              // We can't see the file from the server, check if it exists
					String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence",
					"coherence.createcoherencecluster.customclusterconfigurationfilename.invalid");
					GeneralViewUtils.addFaceMessage("emT:r1", msg, 
							null, FacesMessage.SEVERITY_ERROR);
					return false;
				}		
				
				// The path is stored only after every check has passed.
				model.getDataBean().setCustomClusterConfigurationFileName(customClusterConfigurationFileName);

			} else if (currentStep == 2){
				Object result = 
	 				TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);

				return result != null;
			}// endIf
		} catch (Exception e) {
			// Any exception becomes a page error, is logged as a warning, and fails the step.
			GeneralViewUtils.addFaceMessage(null, e.getMessage(),
					null, FacesMessage.SEVERITY_ERROR);
			LOG.warning(e.getMessage(), e);
			return false;
		}  
		// Reached by step 1 after the path is stored and by steps other than 1 and 2.
		return true;
	}	
	
	/**
	 * Only clears the transient target cache. A failure is logged and swallowed, so releasing
	 * never throws.
	 */
	protected void releaseModel() {
		try {
			WLTransientTargetProvider.clearCache();
		} catch (Throwable th) {
			LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
		}
	}
}
