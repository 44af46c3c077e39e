/*
 * Backs the Coherence cluster security general region. doSave first asks validateChanges, which
 * runs the model's own validation and shows its detail text on failure. Only on success does
 * doSave write the model's changes and report the outcome. The page binds three input components,
 * and securityValueChanged triggers their partial refresh whenever the securityDisabled input
 * changes. The model is found through the page-flow-scoped expression that getModelBeanName
 * returns.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrSecGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CohClstrSecGeneralRegionViewBean extends BaseTxViewBean{
	
	private static final Logger LOG = Logger
			.getLogger(CohClstrSecGeneralRegionViewBean.class);


	/**
	 * Page-bound inputs that are redrawn together when the security value changes. They are null
	 * until the page sets them.
	 */
	private UIComponent identityAliaseComponent;
	private UIComponent phraseComponent;
	private UIComponent confirmPhraseComponent;

	public void setIdentityAliaseComponent(UIComponent identityAliaseComponent) {
		this.identityAliaseComponent = identityAliaseComponent;
	}

	public UIComponent getIdentityAliaseComponent() {
		return identityAliaseComponent;
	}

	public void setPhraseComponent(UIComponent phraseComponent) {
		this.phraseComponent = phraseComponent;
	}

	public UIComponent getPhraseComponent() {
		return phraseComponent;
	}

	public void setConfirmPhraseComponent(UIComponent confirmPhraseComponent) {
		this.confirmPhraseComponent = confirmPhraseComponent;
	}

	public UIComponent getConfirmPhraseComponent() {
		return confirmPhraseComponent;
	}	
	
	// save changes
	@Override
	public void doSave(ActionEvent event) {
		// A failed validation has already shown its error, so the save stops here without touching
		// the model.
		if(!validateChanges()){
			return;
		}
		// Model bean
		try {
			BaseTxModelBean model = (BaseTxModelBean)getModel();
			// A missing model is turned into an IllegalArgumentException, so the general handler
			// below logs it and shows the localized text.
			if (model == null)
				throw new IllegalArgumentException(
						getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"init.error.no.model.bean"));
			model.saveChanges();
			final String confirmMessage = getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.global", "updateaction.success");
			// The success message is added as a confirmation, shown, then cleared so it does
			// not carry over to the next save.
			model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);
			showMessages(model);
			model.clearMessages();
			// Re-renders the page root so the saved state and message appear.
			_renderPageRootUIComponent();
		} catch (UIMessageException uiMessage) {

			final String message = uiMessage.getMessage();
			// This exception's text is shown as a confirmation under the page template, not as an
			// error.
			GeneralViewUtils.showConfirmationMessage(message,
					ChangeCenterViewUtil.getPageTempleteID());

		} catch (final Exception e) {
			// Other failures are logged with their stack and shown as a generic update-error
			// heading plus details from the exception.
			LOG.severe(e.getMessage(), e);
			final String concise = getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
			final String details = GeneralUtil.getMessage(e);
			GeneralViewUtils.showErrorMessage(concise, details, e);
		}
	}	
	
	
	/**
	 * Returns whether security is disabled, as reported by the model.
	 * @return the model's securityDisabled value, or false if there is no model
	 */
	public boolean getSecurityDisabled(){
	    CohClstrSecGeneralRegionModelBean model = (CohClstrSecGeneralRegionModelBean) getModel();
        if(model != null)
        	return model.getSecurityDisabled();
        return false;
 	}
	
	/**
	 * Called when the value of securityDisabled changes; it performs a partial refresh.
	 * @param event
	 */
	public void securityValueChanged(ValueChangeEvent event) {
		
		// All three components are queued as partial targets in the same request, so the page
		// redraws them against the new value together.
		AdfUtil.addPartialTarget(identityAliaseComponent);
		AdfUtil.addPartialTarget(phraseComponent);
		AdfUtil.addPartialTarget(confirmPhraseComponent);
	}


	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_CohClstrSecGeneralRegionModelBean";	
	}
	
	
	@Override
	public boolean validateChanges() {
		// Validation is delegated to the model, and its EMSystemException is the only failure this
		// method turns into false.
		CohClstrSecGeneralRegionModelBean model = (CohClstrSecGeneralRegionModelBean)getModel();
		try {
			model.validateChanges();
		}catch (EMSystemException e) {
			final String concise = getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
			LocalizedMessage details = e.getDetailMessage();
			// The heading is the same generic update-error text that doSave uses, and the detail
			// is the exception's localized detail message.
			GeneralViewUtils.showErrorMessage(concise, details.getLocalizedMessage(), null);
			return false;
		}
		// True lets doSave go on to saveChanges.
		return true;
	}
}
