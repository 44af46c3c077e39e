/*
 * Transaction view bean for the page that creates or edits a Coherence socket address setting. The
 * edit flow is detected from whether the model already holds a socket handle. On release it clears
 * the transient target cache.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import oracle.sysman.as.wlsc.model.env.coherence.CoherenceSocketConfigCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class CoherenceSocketConfigCreateViewBean extends BaseTxViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceSocketConfigCreateViewBean.class);

  
  public boolean getEditFlow(){
    CoherenceSocketConfigCreateModelBean model = (CoherenceSocketConfigCreateModelBean) getModel();
    String handle = model.getSocketHandle();
    // A non-empty handle means an existing entry is being edited, and null or "" means a new one
    // is being created.
    return (handle != null && handle.length() > 0);
  }
  
  @Override
  public String getModelBeanName() {
    return "viewScope.as_wlsc_CoherenceSocketConfigCreateModelBean";
  }


  @Override
  protected String getCreateOutcomeViewId() {
    return "goto_as-wlsc-env-coherence-address-editCoherenceAddress";

  }


  protected void releaseModel() {
    //clear WLTransientTargetProvider cache
    try {
      // Failures are caught as Throwable and only logged, so releasing the bean continues even
      // when clearing the cache fails.
      WLTransientTargetProvider.clearCache();
    }
    catch(Throwable th) {
      LOG.warning("WLTransientTargetProvider.clearCache() failed, continue anyway", th);
    }
  }

    
  
}
