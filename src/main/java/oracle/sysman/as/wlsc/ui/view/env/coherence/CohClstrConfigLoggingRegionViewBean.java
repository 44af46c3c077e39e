/*
 * Supplies only the name of the page-flow-scoped model bean behind the cluster configuration
 * logging region.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;

public class CohClstrConfigLoggingRegionViewBean extends BaseTxViewBean
{
  public CohClstrConfigLoggingRegionViewBean()
  {
    super();
  }

  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_CohClstrConfigLoggingRegionModelBean";
  }
}
