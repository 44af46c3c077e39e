/*
 * Backing bean for the HTTP settings region of the virtual host configuration page. It exposes the
 * model's HTTP configuration bean to the view.
 */
package oracle.sysman.as.wlsc.ui.view.env.virtualhost;

import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostConfigHttpBean;
import oracle.sysman.as.wlsc.model.env.virtualhost.VirtualHostConfigHttpRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigHttpRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(VirtualHostConfigHttpRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
	public final static String BEAN_NAME = "backingBeanScope.as_wlsc_VirtualHostConfigHttpRegionViewBean";
	
	@Override
	public String getModelBeanName() {
		// Page flow scope name of this region's model bean.
		return "pageFlowScope.as_wlsc_VirtualHostConfigHttpRegionModelBean";
	}
	
	/**
	 * Yields null when there is no model or when any exception occurs, such as a failed cast of
	 * the model. The exception is logged at severe and not rethrown, so the view must cope with
	 * null.
	 */
	public VirtualHostConfigHttpBean getVirtualHostConfigHttpBean() {
	       try {
	           VirtualHostConfigHttpRegionModelBean model = (VirtualHostConfigHttpRegionModelBean)getModel();
	           if (model == null) {
	               return null;
	           }

	           VirtualHostConfigHttpBean configBean = model.getVirtualHostConfigHttpBean();
	           return configBean;
	       } catch (Exception e) {  
	           LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
	                   "data.retrieve.error"), e);
	       }
		return null;
	}
}
