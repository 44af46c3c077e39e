package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for editing a Queue Bridge configuration
 * 
 */
public class WTCServerConfigEditQBridgeModelBean extends BaseTxModelBean
{

  private final static Logger LOG = Logger.getLogger(WTCServerConfigEditQBridgeModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

  /**
   * A name to use with JSF ManagedBean or ManagedProperty annotations
   */
  public final static String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigEditQBridgeModelBean";

  /**
   * This bean overrides nothing, so loading and saving are left entirely to BaseTxModelBean.
   */
  public WTCServerConfigEditQBridgeModelBean()
  {
  }
}
