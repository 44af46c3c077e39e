/*
 * Hands the region page the queuing bridge general configuration bean from its region model, and
 * yields null when the model is missing or retrieval fails.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeGeneralBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigQBridgeGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigQBridgeGeneralRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigQBridgeGeneralRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeGeneralRegionModelBean";
	}

	public WTCServerConfigQBridgeGeneralBean getWtcServerConfigQBridgeGeneralBean() {
		try {
			// A null model is checked first so that the page gets null instead of a
			// NullPointerException when it reads the bean early.
			WTCServerConfigQBridgeGeneralRegionModelBean model = (WTCServerConfigQBridgeGeneralRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getConfigBean();
		}
		catch (Exception e) {
			// The exception is logged as severe with the common "data.retrieve.error" text, and
			// control falls through to the null return.
			WTCServerConfigQBridgeGeneralRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
