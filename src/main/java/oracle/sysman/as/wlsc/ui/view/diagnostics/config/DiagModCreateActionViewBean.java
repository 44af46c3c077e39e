/*
 * Supports the page that creates scale-up or scale-down actions, reading the notification bean and
 * mail sessions from its model bean. The page title call also sets the page reference help id for
 * the notification type. The table model for REST custom properties is cached as a scope parameter
 * on the model bean. Adding or deleting a property first changes the notification bean's list,
 * then drops the cached model and re-renders the bound table, so the next getter call builds a
 * model from the updated list.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.Collections;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModCreateActionModelBean;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * View bean UI support for the pages creating Scale Up or Scale Down actions under Module Configuration Management
 *
 */
public class DiagModCreateActionViewBean extends BaseTxViewBean {
    private static final Logger LOG = Logger.getLogger(
        DiagModCreateActionViewBean.class,
        "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    
	public static final String BEAN_NAME = "as_wlsc_DiagModCreateActionViewBean";
	
	private String launchedFrom;
	
	public String getLaunchedFrom() {
		return launchedFrom;
	}

	public void setLaunchedFrom(String launchedFrom) {
		this.launchedFrom = launchedFrom;
	}
	
	/**
	 * Page title when creating a scale up or down action; also sets the page reference help id.
	 */
	@Override
	public String getPageTitle() {
		// Defaults to "ScaleUp", so with no model the scale-up help id is still set.
		String notificationType = "ScaleUp";
		try {
			DiagModCreateActionModelBean model = (DiagModCreateActionModelBean) getModel("as_wlsc_DiagModCreateActionModelBean");
			if (null != model) {
				notificationType = model.getNotificationType();
			}	
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			// On failure the title is null and no help id is set.
			return null;
		}
		if ("ScaleUp".equals(notificationType)) {
			ConsoleUtils.setPageReferenceHelpId("CorecoreclusterelasticitycreateScaleuptitle");
		}
		if ("ScaleDown".equals(notificationType)) {
			ConsoleUtils.setPageReferenceHelpId("CorecoreclusterelasticitycreateScaledowntitle");
		}		
		// The title key is the same for both directions; only the help id depends on the
		// notification type.
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.createaction.scale.title");
	}

    @Override
    public String getModelBeanName() {
        return "as_wlsc_DiagModCreateActionModelBean";
    }
    
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }
    
	/**
	 * Get the create notification bean.
	 */
	public CreateNotificationBean getCreateNotificationBean() {
		try {
			DiagModCreateActionModelBean model = (DiagModCreateActionModelBean) getModel("as_wlsc_DiagModCreateActionModelBean");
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
	 * Get the list of mail sessions.
	 * @return The list of mail sessions.
	 */
	public List<SelectItem> getMailSessions(){
		try {
			DiagModCreateActionModelBean model = (DiagModCreateActionModelBean) getModel("as_wlsc_DiagModCreateActionModelBean");
			if (null == model) {
				// A missing model or an exception yields an empty list rather than null.
				return Collections.emptyList();
			}
			return model.getMailSessions();
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return Collections.emptyList();
	}

	/**
	 * Scope parameter key under which the cached REST custom properties table model is kept on the
	 * model bean.
	 */
	private static final String JSON_CUSTOM_PROP_TABLE_MODEL = "jsonCustomPropsTableModel";
	
	/**
	 * Table model for the REST custom properties table.
	 * The model is created once, stored as a scope parameter of the model bean
	 * and reused by later calls to this getter.
	 */
	public SortableModel getRestCustomPropertiesModel() 
	{
		try
		{
			DiagModCreateActionModelBean model = (DiagModCreateActionModelBean) getModel("as_wlsc_DiagModCreateActionModelBean");
			if (null == model) {
				return null;
			}

			// A cached model is returned as is and stays in use until clearTableModel removes it.
			SortableModel tm = (SortableModel)model.getScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL);
			if (tm!=null) {
				return tm;
			}
			CreateNotificationBean bean = model.getCreateNotificationBean();
			if (bean != null) {
				// Wraps the bean's REST custom properties list and caches it; when the bean is
				// null nothing is cached and null is returned.
				tm = new SortableModel(bean.getRestCustomActionProperties());
				model.setScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL, tm);
				return tm;
			}
		}
		
		catch (Exception e) {
			LOG.warning("Exception received in getDriverPropertiesTableModel.", e);
		}
		return null;
	}
	
	/**
	 * Removes the stored table model and resets the REST custom properties table,
	 * so the getter creates a new model from the updated bean list.
	 */
	public void clearTableModel()
	{
		try
		{
			DiagModCreateActionModelBean model = (DiagModCreateActionModelBean) getModel("as_wlsc_DiagModCreateActionModelBean");				
			if (null == model) {
				return;
			}

			// Removing the cached model and resetting the table components together makes the next
			// getter call build a fresh model and display it without stale row state.
			model.removeScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL);
			GeneralViewUtils.resetTableomponents(getTableUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception received in getDriverPropertiesTableModel.", e);
		}
	}
	
	/**
	 * Key of the property row chosen for deletion, set through the page binding before
	 * goDeleteProperty runs.
	 */
	private long _selectedPropertyKey;
	
	public long getSelectedPropertyKey() {
		return _selectedPropertyKey;
	}
	
	public void setSelectedPropertyKey(long key) {
		_selectedPropertyKey = key;
	}
	
	public void goDeleteProperty(ActionEvent event) 
	{
		CreateNotificationBean bean = getCreateNotificationBean();
		if (bean != null) {
			// The bean's list must change before clearTableModel, because the rebuilt table model
			// wraps whatever the list then holds.
			bean.deleteRestCustomPropertiesEntry(getSelectedPropertyKey());
			clearTableModel();
			_renderTableUIComponent();
		}
	}

	
	public void goAddProperty(ActionEvent event) 
	{
		CreateNotificationBean bean = getCreateNotificationBean();
		if (bean != null) {
			// Adds a new entry to the bean's list, then follows the same clear and re-render order
			// as deletion.
			bean.addRestCustomPropertiesEntry();
			clearTableModel();
			_renderTableUIComponent();
		}
	}
		
	protected void _renderTableUIComponent()
	{
		renderUIComponent(getTableUIComponent());
	}

	
	/**
	 * Table component bound from the page; clearTableModel resets it and _renderTableUIComponent
	 * re-renders it.
	 */
	private UIComponent _tableUIComponent;
	
	public UIComponent getTableUIComponent() {
		return _tableUIComponent;
	}
	
	public void setTableUIComponent(UIComponent uiComp) {
		_tableUIComponent = uiComp;
	}
	
	/**
	 * Check if the scale type of the current notification is ScaleUp
	 * @return whether the Scale Type is Up.
	 */
	public boolean isScaleTypeUp(){
		// The direction comes from the notification's scale bean; only "ScaleUp" returns true.
		ScaleNotificationBean snbean = getCreateNotificationBean().getScaleBean();
		if ("ScaleUp".equals(snbean.getScaleType())){
			return true;
		}
		return false;
	}

	@Override
	protected String getCreateOutcomeViewId() {
		String targetType = super.getTargetType();
		// After create, cluster targets return to the elasticity page and all other targets return
		// to diagnostics configuration.
		if (TargetUtils.isClusterTargetType(targetType)){
			return "goto_as-wlsc-diagnostics-Elasticity";
		} else {
			return "goto_as-wlsc-diagnostics-DiagModConfig";		
		}
	}
}
