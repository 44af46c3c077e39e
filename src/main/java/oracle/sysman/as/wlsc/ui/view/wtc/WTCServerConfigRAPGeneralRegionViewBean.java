/*
 * Hands the region page the RAP general configuration bean held by its region model, and gives
 * null both for a missing model and for a failed lookup.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPGeneralBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigRAPGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPGeneralRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigRAPGeneralRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPGeneralRegionModelBean";
	}

	public WTCServerConfigRAPGeneralBean getWtcServerConfigRAPGeneralBean() {
		try {
			// Only a failure writes a severe log entry; a missing model returns null silently, and
			// the two cases are otherwise indistinguishable to callers.
			WTCServerConfigRAPGeneralRegionModelBean model = (WTCServerConfigRAPGeneralRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigRAPGeneralBean configBean = model.getWtcServerConfigRAPGeneralBean();
			return configBean;
		}
		catch (Exception e) {
			// The message text comes from the shared common bundle key "data.retrieve.error".
			WTCServerConfigRAPGeneralRegionViewBean.LOG.severe(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
