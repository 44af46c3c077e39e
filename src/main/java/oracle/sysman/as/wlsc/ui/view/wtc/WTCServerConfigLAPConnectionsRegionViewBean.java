/*
 * Hands the region page the LAP connections configuration bean held by its region model, and
 * returns null rather than throwing when there is no model or the lookup fails.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLAPConnectionsBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigLAPConnectionsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigLAPConnectionsRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigLAPConnectionsRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		// Scoped name of the region model bean; it carries the pageFlowScope prefix, unlike the
		// viewScope name used by the configuration page bean.
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigLAPConnectionsRegionModelBean";
	}

	public WTCServerConfigLAPConnectionsBean getWtcServerConfigLAPConnectionsBean() {
		try {
			// If getModel yields another model type, the cast throws ClassCastException; the catch
			// below turns that, like any other failure, into a severe log entry and a null result.
			WTCServerConfigLAPConnectionsRegionModelBean model = (WTCServerConfigLAPConnectionsRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			WTCServerConfigLAPConnectionsBean configBean = model.getWtcServerConfigLAPConnectionsBean();
			return configBean;
		}
		catch (Exception e) {
			WTCServerConfigLAPConnectionsRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
