package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for editing a Remote Access Point configuration
 * 
 */
public class WTCServerConfigEditRAPModelBean extends BaseTxModelBean
{
  @SuppressWarnings("unused")
  private final static Logger LOG = Logger.getLogger(WTCServerConfigEditRAPModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditRAPModelBean";

  /**
   * This bean overrides nothing, so loading and saving are left entirely to BaseTxModelBean.
   */
  public WTCServerConfigEditRAPModelBean()
  {
  }
}
