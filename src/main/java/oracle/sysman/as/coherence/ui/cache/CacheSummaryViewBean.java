/*
 * Thin view bean for the cache summary region: it resolves the summary model bean on each call and
 * forwards data collection requests to it, keeping no state of its own.
 */
package oracle.sysman.as.coherence.ui.cache;

import oracle.sysman.as.coherence.model.cache.CacheSummaryModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class CacheSummaryViewBean extends CoherenceTableViewBean {

  public CacheSummaryViewBean() {
  }


  public CacheSummaryModelBean getModel() {
    final CacheSummaryModelBean model = (CacheSummaryModelBean) AdfUtil.resolveVariable(CacheSummaryModelBean.BEAN_NAME);
    return model;
  }


  public void collectCacheSummaryData() {
      getModel().collectCacheSummaryData();
  }
  
}
