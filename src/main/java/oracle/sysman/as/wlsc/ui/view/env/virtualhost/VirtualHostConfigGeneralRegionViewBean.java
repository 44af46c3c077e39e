/*
 * Backing bean for the general settings region of the virtual host configuration page. It exposes
 * the model's general configuration bean to the view.
 */
package oracle.sysman.as.wlsc.ui.view.env.virtualhost;

import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostConfigGeneralBean;
import oracle.sysman.as.wlsc.model.env.virtualhost.VirtualHostConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigGeneralRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(VirtualHostConfigGeneralRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
	
	public final static String BEAN_NAME = "backingBeanScope.as_wlsc_VirtualHostConfigGeneralRegionViewBean";
	
	@Override
	public String getModelBeanName() {
		// Page flow scope name of this region's model bean.
		return "pageFlowScope.as_wlsc_VirtualHostConfigGeneralRegionModelBean";
	}
	
	/**
	 * Returns null both when no model is found and when the lookup throws. A failed cast is one
	 * case: the model is not a VirtualHostConfigGeneralRegionModelBean. Any exception is logged at
	 * severe, so callers must treat null as no data.
	 */
	public VirtualHostConfigGeneralBean getVirtualHostConfigGeneralBean() {
	       try {
	           VirtualHostConfigGeneralRegionModelBean model = (VirtualHostConfigGeneralRegionModelBean)getModel();
	           if (model == null) {
	               return null;
	           }

	           VirtualHostConfigGeneralBean configBean = model.getVirtualHostConfigGeneralBean();
	           return configBean;
	       } catch (Exception e) {  
	           LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
	                   "data.retrieve.error"), e);
	       }
		return null;
	}

}
