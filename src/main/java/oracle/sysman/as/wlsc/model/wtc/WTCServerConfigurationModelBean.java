/*
 * Model bean registered under a view-scope name; it declares only a logger and that name, so all
 * its behaviour is inherited from BaseTxModelBean.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigurationModelBean extends BaseTxModelBean
{
    private static final Logger LOG = Logger.getLogger(WTCServerConfigurationModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    public static final String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerConfigurationModelBean";

}
