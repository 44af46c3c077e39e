/*
 * Hands the region page the queuing bridge connections configuration bean from its region model,
 * and returns null when the model is absent or an exception occurs.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeConnectionsBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigQBridgeConnectionsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigQBridgeConnectionsRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigQBridgeConnectionsRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeConnectionsRegionModelBean";
	}

	public WTCServerConfigQBridgeConnectionsBean getWtcServerConfigQBridgeConnectionsBean() {
		try {
			// Unlike the LAP and RAP beans, this region reads through the model's generic
			// getConfigBean accessor rather than a named getter.
			WTCServerConfigQBridgeConnectionsRegionModelBean model = (WTCServerConfigQBridgeConnectionsRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			return model.getConfigBean();
		}
		catch (Exception e) {
			// Failures are logged as severe with the exception and are not rethrown, so the page
			// sees only a null bean.
			WTCServerConfigQBridgeConnectionsRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
