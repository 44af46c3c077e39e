/*
 * Hands the region page the queuing bridge priority mapping configuration bean from its region
 * model, and returns null when no model exists or the lookup throws.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgePriorityMappingBean;
import oracle.sysman.as.wlsc.model.wtc.WTCServerConfigQBridgePriorityMappingRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigQBridgePriorityMappingRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigQBridgePriorityMappingRegionViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgePriorityMappingRegionModelBean";
	}

	public WTCServerConfigQBridgePriorityMappingBean getWtcServerConfigQBridgePriorityMappingBean() {
		try {
			// A wrong model type or any failure inside getModel lands in the catch block, so
			// callers must treat null as a normal result.
			WTCServerConfigQBridgePriorityMappingRegionModelBean model = (WTCServerConfigQBridgePriorityMappingRegionModelBean) getModel();
			if (model == null) {
				return null;
			}
			// Uses the model's generic getConfigBean accessor, as the other queuing bridge regions
			// do.
			return model.getConfigBean();
		}
		catch (Exception e) {
			WTCServerConfigQBridgePriorityMappingRegionViewBean.LOG.severe(
			        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
}
