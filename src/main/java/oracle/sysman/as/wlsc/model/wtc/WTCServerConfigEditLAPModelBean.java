package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for editing a Local Access Point configuration
 * 
 */
public class WTCServerConfigEditLAPModelBean extends BaseTxModelBean
{
  @SuppressWarnings("unused")
  private final static Logger LOG = Logger.getLogger(WTCServerConfigEditLAPModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditLAPModelBean";

  /**
   * This bean overrides nothing, so loading and saving are left entirely to BaseTxModelBean.
   */
  public WTCServerConfigEditLAPModelBean()
  {
  }
}
