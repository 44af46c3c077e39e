/*
 * Backs a Coherence cluster persistence configuration region. doSave pushes the model bean's
 * pending changes through saveChanges and reports success or failure. getPersistenceModes turns
 * the model's mode map into choice items for a selector. Both reach the model through getModel,
 * which uses the expression that getModelBeanName returns, and the mode list is built once per
 * bean and reused after that.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigPersistRegionModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CohClstrConfigPersistenceRegionViewBean extends BaseTxViewBean {

	

private static final Logger LOG = Logger
		.getLogger(CohClstrConfigPersistenceRegionViewBean.class);

/**
 * Lazily built cache of choices, which stays null until getPersistenceModes finds a model.
 */
private List<SelectItem> persistenceModes = null;


	
	// save changes
		public void doSave(ActionEvent event) {
			try {

				// Model bean
				// memory changes->saved to WLS
				BaseTxModelBean model = (BaseTxModelBean) getModel();
				// With no model the save is skipped, and the localized no-model text reaches the
				// user through the general handler.
				if (model == null) {
					throw new IllegalArgumentException(
							getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
									"init.error.no.model.bean"));
				}
				model.saveChanges();
				
				 final String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
				          "updateaction.success");
				      // The confirmation is queued on the model, shown, then cleared, so the next
				      // save starts with no messages.
				      model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);
				      showMessages(model);
				      model.clearMessages();
				      _renderPageRootUIComponent();
				      
			} catch (UIMessageException uiMessage) {
				// Show confirmation
							final String message = uiMessage.getMessage();
							// A UIMessageException carries a message meant as a confirmation, so
							// it is shown that way instead of as an error.
							GeneralViewUtils.showConfirmationMessage(message,
									ChangeCenterViewUtil.getPageTempleteID());
				
			} catch (final Exception e) {
				LOG.severe(e.getMessage(), e);
				final String concise = getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
				final String details = GeneralUtil.getMessage(e);
				GeneralViewUtils.showErrorMessage(concise, details, e);
			}

		}
	
		//fetch Persistence Modes
		    public List<SelectItem> getPersistenceModes(){
		        	
		    	
				// Built only on the first call that finds a model. If the model is missing, the
				// result stays null and the next call tries again.
				if (persistenceModes == null) {
					
					final CohClstrConfigPersistRegionModelBean model = (CohClstrConfigPersistRegionModelBean) getModel();

					if (model != null) {
						
						Map<String,String> modes = model.getPersistenceModes();
						
						persistenceModes = new ArrayList<SelectItem>();
						
						final Set<Map.Entry<String, String>> entrySet = modes.entrySet();
						
						for (final Map.Entry<String, String> entry : entrySet) {
							// Each map key becomes the item's submitted value and each map value
							// its label, in the map's own iteration order. For example, an entry
							// "a" to "A" yields one item that submits "a" and shows "A".
							persistenceModes.add(new SelectItem(entry.getKey(), entry.getValue()));
						}

					}

				}
				// Returns null when no model was found, and the same list object on every later
				// call once it is built.
				return persistenceModes;
			
			}
	
	
	
	// get model Bean Name
		public String getModelBeanName() {
			return "pageFlowScope.as_wlsc_CohClstrConfigPersistRegionModelBean";		
		}

	

}
