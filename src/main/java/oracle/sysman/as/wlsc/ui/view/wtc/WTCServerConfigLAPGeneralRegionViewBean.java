/*
 * Hands the region page the LAP general configuration bean held by its region model, and yields
 * null both when no model exists and when retrieval throws.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPGeneralBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigLAPGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigLAPGeneralRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPGeneralRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPGeneralRegionModelBean";
	}

	public WTCServerConfigLAPGeneralBean getWtcServerConfigLAPGeneralBean() {
		try {
			// Callers cannot tell a missing model from a failed lookup: both end in null, and only
			// the failure writes a severe log entry with the exception attached.
			WTCServerConfigLAPGeneralRegionModelBean model = (WTCServerConfigLAPGeneralRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigLAPGeneralBean configBean = model.getWtcServerConfigLAPGeneralBean();
			return configBean;
		}
		catch (Exception e) {
			// The message text comes from the shared common bundle, not from the bundle the logger
			// was created with.
			WTCServerConfigLAPGeneralRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
