/*
 * Hands the region page the RAP connections configuration bean held by its region model, and
 * returns null rather than throwing when there is no model or retrieval fails.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPConnectionsBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigRAPConnectionsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPConnectionsRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigRAPConnectionsRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		// Scoped name of this region's model bean, in page flow scope like the other region view
		// beans.
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPConnectionsRegionModelBean";
	}

	public WTCServerConfigRAPConnectionsBean getWtcServerConfigRAPConnectionsBean() {
		try {
			// Any exception here, including a failed cast, is logged as severe and becomes a null
			// return, so callers must check for null.
			WTCServerConfigRAPConnectionsRegionModelBean model = (WTCServerConfigRAPConnectionsRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigRAPConnectionsBean configBean = model.getWtcServerConfigRAPConnectionsBean();
			return configBean;
		}
		catch (Exception e) {
			WTCServerConfigRAPConnectionsRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
