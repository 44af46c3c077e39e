/*
 * Hands the region page the queuing bridge factories configuration bean from its region model, and
 * falls back to null when there is no model or the lookup throws.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeFactoriesBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigQBridgeFactoriesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigQBridgeFactoriesRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigQBridgeFactoriesRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeFactoriesRegionModelBean";
	}

	public WTCServerConfigQBridgeFactoriesBean getWtcServerConfigQBridgeFactoriesBean() {
		try {
			// The cast assumes getModel resolves to the factories region model; any mismatch ends
			// in the catch block and a null result.
			WTCServerConfigQBridgeFactoriesRegionModelBean model = (WTCServerConfigQBridgeFactoriesRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			// Reads the bean through the model's generic getConfigBean accessor.
			return model.getConfigBean();
		}
		catch (Exception e) {
			WTCServerConfigQBridgeFactoriesRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
