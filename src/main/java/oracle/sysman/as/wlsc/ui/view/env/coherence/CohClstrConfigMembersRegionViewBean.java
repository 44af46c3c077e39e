/*
 * Backs a Coherence cluster members configuration region. doSave first runs a check on the bound
 * targets region component, then writes the model bean's in-memory changes back through
 * saveChanges and reports the result on the page. The model is looked up by the expression that
 * getModelBeanName returns. releaseModel empties the shared WLTransientTargetProvider cache when
 * the model is let go.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.targets.TargetsRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CohClstrConfigMembersRegionViewBean extends BaseTxViewBean{

	private static final Logger LOG = Logger.getLogger(CohClstrConfigMembersRegionViewBean.class);
	
	/**
	 * Bound by the page to the targets region. It stays null until the setter is called, and
	 * doSave passes it on as it stands.
	 */
	private UIComponent _targetsRegionUIComponent = null;

	public UIComponent getTargetsRegionUIComponent() {
		return _targetsRegionUIComponent;
	}

	public void setTargetsRegionUIComponent(UIComponent data) {
		_targetsRegionUIComponent = data;
	}

	public void doSave(ActionEvent event) {
		try {
			// Runs before the model is fetched, so anything it throws skips the save and lands in
			// the handlers below.
			TargetsRegionViewBean.getOutcome(_targetsRegionUIComponent);
		
			// Model bean
			// memory changes->saved to WLS
			BaseTxModelBean model = (BaseTxModelBean) getModel();
			// A missing model becomes an IllegalArgumentException with localized text, which the
			// general handler below logs and shows as an error.
			if (model == null) {
				throw new IllegalArgumentException(
						getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"init.error.no.model.bean"));
			}
			model.saveChanges();
			
			 final String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
			          "updateaction.success");
			      // The success message is added as a confirmation and shown, then cleared so it
			      // does not reappear after a later save.
			      model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);
			      showMessages(model);
			      model.clearMessages();
			      // Re-renders the page root after the messages are shown, so the saved values
			      // appear.
			      _renderPageRootUIComponent();
			      
		} catch (UIMessageException uiMessage) {
			// Show confirmation
						final String message = uiMessage.getMessage();
						// Caught ahead of the general handler, so its text is shown as a
						// confirmation under the page template rather than logged as an error.
						GeneralViewUtils.showConfirmationMessage(message,
								ChangeCenterViewUtil.getPageTempleteID());
			
		} catch (final Exception e) {
			// Any other failure is logged with its stack, then shown as a generic update-error
			// heading with detail text taken from the exception.
			LOG.severe(e.getMessage(), e);
			final String concise = getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
			final String details = GeneralUtil.getMessage(e);
			GeneralViewUtils.showErrorMessage(concise, details, e);
		}

	}
	// release model, especially the cache of WLTransient 
	protected void releaseModel() {
		try {
			// A failure here is logged and swallowed, so releasing the model never passes an error
			// on to the caller.
			WLTransientTargetProvider.clearCache();
		} catch (Throwable e) {
			LOG.severe(e.getMessage(), e);
		}
	}
	// get model Bean Name
		public String getModelBeanName() {
			return "pageFlowScope.as_wlsc_CohClusterTargetRegionModelBean";		
		}
}
