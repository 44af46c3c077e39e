/*
 * Backs the region for creating notification actions, mainly scale-up and scale-down. It keeps a
 * popup versus main-page source flag in the model as the strings "POPUP" and "MAINPAGE", and
 * chooses the region header from the model's scale type. The notification bean and its scale bean
 * supply the scale direction and service names. Navigation outcomes depend on the notification
 * type and on whether the current target is a cluster.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModCreateActionRegionModelBean;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean UI region support for the create notification action pages of diagnostics module configuration management
 */
public class DiagModCreateActionRegionViewBean extends BaseConfigRegionViewBean{
	private static final Logger LOG = Logger.getLogger(
			DiagModCreateActionRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
	
    /**
     * Unlike the other view bean names, this one carries the backingBeanScope prefix.
     */
    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_DiagModCreateActionRegionViewBean"; //$NON-NLS-1$

	/**
	 * Returns true only when a model exists and its source is exactly "POPUP"; a missing model,
	 * any other source or an exception gives false.
	 */
	public boolean isPopupSource () {
		try {
			DiagModCreateActionRegionModelBean model = (DiagModCreateActionRegionModelBean) getModel();
			if (null == model) {
				return false;
			}
			String source = model.getSource();
			if (!"POPUP".equals(source)) {
				return false;
			}
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return false;
		}
		return true;
	}
	
	/**
	 * Maps the boolean onto the model's source string, true to "POPUP" and false to "MAINPAGE";
	 * with no model nothing is stored.
	 */
	public void setPopupSource (boolean popupSource) {
		try {
			DiagModCreateActionRegionModelBean model = (DiagModCreateActionRegionModelBean) getModel();
			if (null == model) {
				return;
			}
			if (popupSource) {
				model.setSource("POPUP");
			} else {
				model.setSource("MAINPAGE");
			}
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		} 
	}
	
	@Override
	public String getPageHeader() {
		String key = "diagnostics.createaction.scale.title";
		String scaleType = getScaleType();
		// Only "ScaleUp" selects the scale-up title; any other value, including null from a
		// missing model, selects the scale-down title.
		if ("ScaleUp".equals(scaleType)) {
			key = "diagnostics.createaction.scaleup.title";
		} else {
			key = "diagnostics.createaction.scaledown.title";
		}
		
		String pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",key);
        return pageHeader;
    }

    @Override
    public String getModelBeanName() 
    {
        return "pageFlowScope.as_wlsc_DiagModCreateActionRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() 
    {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }
    
	/**
	 * Get the create notification bean.
	 */
	public CreateNotificationBean getCreateNotificationBean() {
		try {
			DiagModCreateActionRegionModelBean model = (DiagModCreateActionRegionModelBean) getModel("pageFlowScope.as_wlsc_DiagModCreateActionRegionModelBean");
			if (null == model) {
				return null;
			}
			return model.getCreateNotificationBean();
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
	
	/**
	 * Get the scale type.
	 */
	public String getScaleType() {
		try {
			DiagModCreateActionRegionModelBean model = (DiagModCreateActionRegionModelBean) getModel("pageFlowScope.as_wlsc_DiagModCreateActionRegionModelBean");
			if (null == model) {
				return null;
			}
			return model.getScaleType();
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
	  	 
	/**
	 * Service name value changed.
	 * @param event The event that has been changed.
	 */
	public void serviceNameChanged(ValueChangeEvent event) {
		// Both values are cast to String, and only the new value is passed to the model.
		String newValue = (String)event.getNewValue();
		String oldValue = (String)event.getOldValue();
		try {
			DiagModCreateActionRegionModelBean model = (DiagModCreateActionRegionModelBean) getModel("pageFlowScope.as_wlsc_DiagModCreateActionRegionModelBean");
			if (null == model) {
				return;
			}
			model.serviceNameChanged(newValue);
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		} 
	}
	public boolean isScaleTypeUp(){
			// Reads the direction from the notification's scale bean, not from the model's scale
			// type used by getScaleType.
			ScaleNotificationBean snbean = getCreateNotificationBean().getScaleBean();
			if ("ScaleUp".equals(snbean.getScaleType())){
				return true;
			}
			return false;
	}

public boolean isDynClustersExist(){
	CreateNotificationBean bean = getCreateNotificationBean();
	ScaleNotificationBean scale = bean.getScaleBean();
	// True only when the scale bean has a non-null, non-empty list of service names.
	if (scale.getServiceNames()!=null && !scale.getServiceNames().isEmpty()) return true;
	return false;
}
	
	/*determines whether the page is being accessed in Cluster's context */
     public boolean isClusterContext() {
         String targetType = getTargetType();
         return TargetUtils.isClusterTargetType(targetType);
     }

	/**
	 * Get the outcome views id. 
	 * @return For Scale Up/Down notifications, the cluster context or root action outcome, else the diagnostics configuration outcome.
	 */
	@Override
	public String getCreateOutcomeViewId() {
		// Example: type "ScaleUp" on a cluster target gives "navigateToClusterContext",
		// "ScaleDown" on a non-cluster target gives "navigateToRootAction", and any other type
		// returns to the diagnostics configuration outcome.
		CreateNotificationBean bean = getCreateNotificationBean();
		String notType = bean.getType();
		if (!"ScaleUp".equals(notType) && !"ScaleDown".equals(notType)) {
			return "goto_as-wlsc-diagnostics-DiagModConfig";
		}
		String targetType = super.getTargetType();
		if (TargetUtils.isClusterTargetType(targetType)) {	
			return "navigateToClusterContext";
		}
		return "navigateToRootAction";
	}
	
    /**
     * Cancel goes back to the elasticity page for cluster targets and to the diagnostics
     * configuration page for all other targets.
     */
    public String getCancelOutcomeViewId() {
		String targetType = super.getTargetType();
		if (TargetUtils.isClusterTargetType(targetType)) {
			return "goto_as-wlsc-diagnostics-Elasticity";
		}
		return "goto_as-wlsc-diagnostics-DiagModConfig";
    }
}
