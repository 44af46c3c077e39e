/*
 * Model bean behind the diagnostics module table; its only behavior is to take the region context
 * built by the base class and set this bean's handle on it before returning it.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is the model bean for the Diagnostics Module Table
 */
public class DiagModTableModelBean extends BaseModelBean
{
  private static final Logger LOG       = Logger.getLogger(DiagModTableModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.diagnostics");
  public static final String  BEAN_NAME = "as_wlsc_DiagModTableModelBean";

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseModelBean#getRegionContext()
   */
  @Override
  public WLSRegionContext getRegionContext()
  {
    WLSRegionContext context = super.getRegionContext();
    // Without this the context would not carry this bean's handle, so regions reading the context
    // would not see the handle this bean holds.
    context.setHandle(this.getHandle());
    return context;
  }

}
