/*
 * Hands the region page the RAP security configuration bean from its region model, and returns
 * null when there is no model or the lookup throws.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPSecurityBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigRAPSecurityRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPSecurityRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigRAPSecurityRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPSecurityRegionModelBean";
	}

	public WTCServerConfigRAPSecurityBean getWtcServerConfigRAPSecurityBean() {
		try {
			// Unlike the LAP security region, this class does not override validateChanges, so any
			// validation of this bean happens in the base class.
			WTCServerConfigRAPSecurityRegionModelBean model = (WTCServerConfigRAPSecurityRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigRAPSecurityBean configBean = model.getWtcServerConfigRAPSecurityBean();
			return configBean;
		}
		catch (Exception e) {
			// The exception is logged as severe and swallowed, and the method then falls through
			// to return null.
			WTCServerConfigRAPSecurityRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
