/*
 * Transaction view bean for the page that creates or edits a Coherence well-known-address entry.
 * doSave saves through the model, shows the model's messages plus a success confirmation, then
 * re-renders the page. A UIMessageException is shown as a confirmation, and other exceptions as an
 * error with details. On release it clears the transient target cache, logging any failure.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.env.coherence.CoherenceWKAConfigCreateModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CoherenceWKAConfigCreateViewBean extends BaseTxViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceWKAConfigCreateViewBean.class);

  @Override
  public void doSave(ActionEvent ae) {
    try {
      BaseTxModelBean model = (BaseTxModelBean) getModel();
      // A missing model is turned into an exception with a localized text, which the generic catch
      // below reports as a save error.
      if(model == null) {
        throw new IllegalArgumentException(
          getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }
      // Only a saveChanges call that returns normally reaches the success confirmation.
      model.saveChanges();
        String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                  "updateaction.success");
      
      // The success text is added as a confirmation after any messages the save added.
      model.addMessage(ConsoleMessage.CONFIRMATION, confirmMessage);
      // Messages are shown and then cleared so they are not shown again on the next save.
      showMessages(model);
      model.clearMessages();
      _renderPageRootUIComponent();
    } catch(UIMessageException uiMessage) {
      // A UIMessageException's text is shown as a confirmation message, not as an error.
      String confirmMessage = uiMessage.getMessage();
      GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
    } catch(Exception e) {
      // Other failures are logged as severe with the stack trace, and the user sees a short
      // localized summary plus the details taken from the exception.
      LOG.severe(e.getMessage(), e);
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
      String details = GeneralUtil.getMessage(e);
      GeneralViewUtils.showErrorMessage(concise, details, e);
    }

  }
  public boolean getEditFlow(){
    CoherenceWKAConfigCreateModelBean model = (CoherenceWKAConfigCreateModelBean) getModel();
    String handle = model.getWkaHandle();
    // A non-empty WKA handle marks editing an existing entry, and null or "" marks creating a new
    // one.
    return (handle != null && handle.length() > 0);
  }
  
  @Override
  public String getModelBeanName() {
    // Stored in pageFlowScope, unlike the viewScope models of the sibling beans, so the model is
    // kept across pages of the same task flow.
    return "pageFlowScope.as_wlsc_CoherenceWKAConfigCreateModelBean";
  }


    protected void releaseModel() {
      //clear WLTransientTargetProvider cache
      try {
        // Any Throwable from clearing the cache is logged as a warning, so releasing the model
        // never fails.
        WLTransientTargetProvider.clearCache();
      } catch(Throwable th) {
        LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
      }
    }
}
