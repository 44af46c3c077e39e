/*
 * Handles the dialog that adds or removes a deployment plan override for an application, taking
 * the plan from an uploaded file or from a server-side path. A popup fetch first copies the target
 * into the page-flow model and initializes it. saveOverride then validates the chosen file, saves
 * through the model, shows a confirmation that includes the change-center activation text, and
 * refreshes the deployments table. Two value change listeners enable or disable the upload field
 * and re-render it together with the server file chooser region when the file source changes.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.home;

import javax.faces.application.FacesMessage;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableRegionModelBean;
import oracle.sysman.as.wlsc.model.deployment.home.AppDeploymentsOverridesModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 *
 * This class supports the View operations on Deployment Overrides
 *
 * <p/>
 */


public class AppDeploymentsOverrideViewBean extends BaseViewBean
{

	private static final Logger LOG = Logger.getLogger(AppDeploymentsOverrideViewBean.class);

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_appDeploymentsOverrideViewBean";

	/**
	 * Set by the upload component. saveOverride reads it only when the model reports that the
	 * browser file source is chosen.
	 */
	private UploadedFile uploadFile;

	/**
	 * Bound input component. saveOverride attaches the file type error to its client id, and the
	 * listeners toggle its disabled and required flags.
	 */
	private RichInputFile richInputFile;

	/**
	 * Bound server file chooser region, re-rendered together with the upload field whenever the
	 * file source changes.
	 */
	private RichRegion serverFileChooserRegion;

	public String getModelBeanName(){
		return "pageFlowScope.as_wlsc_appDeploymentsOverridesModelBean";
	}

	/**
	 * Narrows the inherited model to the overrides type. A null result is logged but still
	 * returned, so each caller checks for null itself.
	 */
	public AppDeploymentsOverridesModelBean getModel()
	{
		AppDeploymentsOverridesModelBean model = (AppDeploymentsOverridesModelBean) super.getModel();
		if (model == null) {
			LOG.warning("Not able to get AppDeploymentsOverridesModelBean. The page will not be working properly.",
					new Object[0]);
		}
		return model;
	}

	/**
	 * Sets the file value.
	 *
	 * @param uploadFile
	 */
	public void setUploadFile(UploadedFile uploadFile)
	{
		this.uploadFile = uploadFile;
	}

	/**
	 * Retrieves the file value.
	 *
	 * @return
	 */
	public UploadedFile getUploadFile()
	{
		return uploadFile;
	}

	public RichInputFile getRichInputFile()
	{
		return richInputFile;
	}

	public void setRichInputFile(RichInputFile richInputFile)
	{
		this.richInputFile = richInputFile;
	}

	/**
	 * This method is responsible for saving the deployment override.
	 *
	 * @param dialogEvent
	 */
	public void saveOverride(DialogEvent dialogEvent)
	{

		// The override type is read from view scope. "add" and "remove" get their own confirmation
		// text, and any other value gets the generic update success text.
		String overrideType = (String) AdfFacesContext.getCurrentInstance().getViewScope().get("overrideType");
		AppDeploymentsOverridesModelBean model = null;
		String confirmMessage = null;
		String appName = null;
		try {
			model = getModel();
			if (model == null)
			{
				// Thrown inside the try, so the generic handler below reports it in an error
				// popup.
				throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}
			model.setOverrideType(overrideType);

			if (uploadFile != null && model.isBrowserFile())
			{
				// Only adding requires an .xml name, so a remove may use any uploaded file. The
				// check is case-sensitive, so for example "plan.XML" is rejected.
				if (!uploadFile.getFilename().endsWith(".xml") && overrideType.equals("add"))
				{
					String message = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
							"deploymentplan.app.override.filetype.error");
					// The error is attached to the upload field, and the early return means
					// nothing is passed to the model and nothing is saved.
					GeneralViewUtils.addFaceMessage(richInputFile.getClientId(), message, message,
							FacesMessage.SEVERITY_ERROR);
					return;
				}
				// The stream and file name are handed to the model before saveChanges is called.
				model.setInputStream(uploadFile.getInputStream());
				model.setBrowseFileName(uploadFile.getFilename());
			}
			// For the server-side source, a null or empty path is rejected for every override
			// type, while the .xml suffix is again required only when adding.
			if(model.isConfigureInWeblogic()){
				if(model.getFileChooserValueObject().getSelectedPath() == null
						|| model.getFileChooserValueObject().getSelectedPath().equals("")){
					String message = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
							"deploymentplan.app.override.file.required");
					GeneralViewUtils.addFaceMessage(null, message, message, FacesMessage.SEVERITY_ERROR);
					return;
				}else if(!model.getFileChooserValueObject().getSelectedPath().endsWith(".xml") && overrideType.equals("add")){
					String message = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
							"deploymentplan.app.override.filetype.error");
					GeneralViewUtils.addFaceMessage(null, message, message, FacesMessage.SEVERITY_ERROR);
					return;
				}
			}
			// The application name is read before saving so the confirmation text can include it.
			appName = model.getAppName();
			model.saveChanges();

			if (overrideType.equals("add"))
			{
				confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
						"deploymentplan.app.override.success",new Object[] { appName});
			}
			else if (overrideType.equals("remove"))
			{
				confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
						"deploymentplan.app.override.remove.success",new Object[] { appName});
			}
			else { confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.success"); }
			// The activation note is appended after a single space, so the add case shows the add
			// success text followed by the activation hint.
			String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			confirmMessage = confirmMessage + " " + activationMsg;
			GeneralViewUtils.showConfirmationMessage(confirmMessage, GeneralViewUtils.getPageTemplateID());
			// Model messages are shown and then cleared so the next save does not show them again.
			showMessages(model);
			model.clearMessages();
			// The deployments table model is reinitialized and the page root re-rendered so the
			// table reflects the saved override.
			AppDeploymentsTableRegionModelBean homeModel = (AppDeploymentsTableRegionModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableRegionModelBean");
			homeModel.initializeData();
			renderUIComponent(getPageRootUIComponent());
		} catch (EMSystemException e)
		{
			// System exceptions carry their own concise and detail messages, and these go straight
			// into the error popup.
			LOG.warning("Exception ocurred when committing changes.", e);
			LocalizedMessage concise = e.getConciseMessage();
			LocalizedMessage details = e.getDetailMessage();

			GeneralViewUtils.launchErrorPopup(concise.toString(), details.toString(),e);

		}
		catch (Exception e)
		{
			// Any other failure gets the generic update error as its summary and the exception's
			// text as the detail.
			LOG.warning("Exception ocurred when committing changes.", e);
			String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
			String details = GeneralUtil.getMessage(e);
			GeneralViewUtils.launchErrorPopup(concise, details, e);
		}
	}

	/**
	 * Runs when the override popup is fetched. It copies the target name, type and handle from the
	 * popup's attributes into the model and initializes the model, so the dialog opens on that
	 * target. Unlike saveOverride, a missing model here throws out of the listener without being
	 * caught.
	 */
	public void overridePopupFetchEvent(PopupFetchEvent popupFetchEvent)
	{
		AppDeploymentsOverridesModelBean model = null;

		RichPopup popup = (RichPopup)popupFetchEvent.getSource();

		String targetName = (String) popup.getAttributes().get("targetName");
		String targetType = (String) popup.getAttributes().get("targetType");
		String handle = (String) popup.getAttributes().get("handle");

		model = getModel();
		if (model == null)
		{
			throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"init.error.no.model.bean"));
		}

		model.setTargetName(targetName);
		model.setTargetType(targetType);
		model.setHandle(handle);

		model.initializeData();

	}


	/**
	 * This function is a value change listener based on the change in value of override file source value
	 * It triggers the partial render for the selected value.
	 */

	public void browseFileChangeEvent(ValueChangeEvent valueChangeEvent)
	{
		// Selecting the browser source (true) enables the upload field and makes it required. A
		// false value, sent when the option is deselected, changes nothing, because the other
		// listener handles that case.
		Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
		if(newValue){
			richInputFile.setDisabled(!newValue);
			richInputFile.setRequired(newValue);
			AdfUtil.addPartialTarget(richInputFile);
			AdfUtil.addPartialTarget(serverFileChooserRegion);
		}
	}


	/**
	 * This function is a value change listener based on the change in value of override file source value
	 * It triggers the partial render for the selected value.
	 */

	public void serverFileChangeEvent(ValueChangeEvent valueChangeEvent)
	{
		// Mirror of browseFileChangeEvent. Choosing the server file disables the upload field and
		// drops its required flag, so an empty upload does not fail validation.
		Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
		if(newValue){
			richInputFile.setDisabled(newValue);
			richInputFile.setRequired(!newValue);
			AdfUtil.addPartialTarget(richInputFile);
			AdfUtil.addPartialTarget(serverFileChooserRegion);
		}
	}

	public void setServerFileChooserRegion(RichRegion serverFileChooserRegion)
	{
		this.serverFileChooserRegion = serverFileChooserRegion;
	}

	public RichRegion getServerFileChooserRegion()
	{
		return serverFileChooserRegion;
	}
}
