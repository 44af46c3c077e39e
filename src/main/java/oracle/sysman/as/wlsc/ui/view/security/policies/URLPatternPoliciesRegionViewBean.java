/*
 * Drives the URL pattern policies table and its create and edit popups through a page-flow-scoped
 * model bean. Creation starts when the creation popup fetches its content, the popup's fields read
 * getNewRowEntry, and doCreate commits, reloads the table and closes popup pcl1:p1. Editing starts
 * from a row action that loads that row into the model and opens popup pcl1:p3, and doSave commits
 * the edit and closes that popup. Delete is handed to the table helper with this region's model,
 * and failures become EMSystemExceptions with localized messages.
 */
package oracle.sysman.as.wlsc.ui.view.security.policies;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.policies.URLPatternPoliciesRegionModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Backing bean for the URL Pattern Policies page region.
 */
public class URLPatternPoliciesRegionViewBean extends BaseTableViewBean {

	private static final Logger LOG = Logger
			.getLogger(URLPatternPoliciesRegionViewBean.class);

	public URLPatternPoliciesRegionViewBean() {
	}

	/**
	 * Creation popup component, set through its binding.
	 */
	private UIComponent _creationPopupUIComponent;

	public UIComponent getCreationPopupUIComponent() {
		return _creationPopupUIComponent;
	}

	public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent) {
		this._creationPopupUIComponent = creationPopupUIComponent;
	}

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_security_policies_URLPatternPoliciesRegionModelBean";
	}

	private URLPatternPoliciesRegionModelBean _getModel() {
		return (URLPatternPoliciesRegionModelBean) getModel();
	}

	/**
	 * Runs on popup fetch so the model prepares a new entry before the popup's fields read
	 * getNewRowEntry; there is no error handling here, so failures propagate unchanged.
	 */
	public void doBeginCreate(PopupFetchEvent event) {

		URLPatternPoliciesRegionModelBean model = _getModel();
		model.beginCreate();

	}

	/**
	 * Exposes the model's pending new entry for the creation popup's fields.
	 */
	public PolicyTableBean getNewRowEntry() {
		URLPatternPoliciesRegionModelBean model = _getModel();
		return model.getNewRoleEntry();
	}

	public void doNewProviderSelected(ValueChangeEvent event) {

		try {

			URLPatternPoliciesRegionModelBean model = _getModel();
			model.doNewProviderSelected((ObjectName) event.getNewValue());
		} catch (Exception e) {
			LOG.warning(
					"Exception ocurred when calling doNewProviderSelected.", e);

			String concise = GeneralUtil.getMessage(e);
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), null, e);
		}

		return;
	}

	public void doNewMethodSelected(ValueChangeEvent event) {

		try {

			URLPatternPoliciesRegionModelBean model = _getModel();
			model.doNewMethodSelected((String) event.getNewValue());

		} catch (Exception e) {
			LOG.warning("Exception ocurred when calling doNewMethodSelected.",
					e);

			String concise = GeneralUtil.getMessage(e);
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), null, e);
		}

		return;
	}

	/**
	 * Built on first use and then reused; its single entry maps the urlPattern property to
	 * component id pcl1:p2ipt for the base class's property-to-component lookups.
	 */
	Map<String, String> _propertyNameToCompIDMap = null;

	@Override
	protected Map<String, String> getPropertyNameToCompIDMap() {
		if (_propertyNameToCompIDMap == null) {
			_propertyNameToCompIDMap = new HashMap<String, String>();
			_propertyNameToCompIDMap.put("urlPattern", "pcl1:p2ipt");
		}

		return _propertyNameToCompIDMap;
	}

	public void doCreate(ActionEvent event) {
		try {

			URLPatternPoliciesRegionModelBean model = _getModel();
			// The commit comes first; the model's table data and the table's collection model are
			// then cleared so the new row appears. A failed commit skips the refresh, the message
			// and the popup close, leaving the popup open.
			model.commitCreate();

			model.resetTableData();

			// Refresh the data and hide the popup
			getTable().clearCollectionModel();

			PolicyTableBean entryBean = model.getNewRoleEntry();

			// Show success message
			String confirmMessage = SecurityUtils
					.getLocalizedMessage(
							"webapp.application.urlpattern.policy.create.success",
							new Object[] { entryBean.getUrlPattern() });

			GeneralViewUtils.showConfirmationMessage(confirmMessage);

			UIComponent region = GeneralViewUtils
					.findContainingRegion(event.getComponent());
			if (region != null) {
				UIComponent popup = region.findComponent("pcl1:p1");

				GeneralViewUtils.hidePopup(popup);
			}
		} catch (PropertyException e) {
			handlePropertyException(e);
		} catch (EMSystemException e) {
			throw e;
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing change to MBean.", e);

			String concise = SecurityUtils
					.getLocalizedMessage("webapp.application.urlpattern.policy.create.fail");
			String details = GeneralUtil.getMessage(e);

			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), new LocalizedMessage(details),
					e);
		}
	}

	/**
	 * Handles the confirmed delete dialog by pointing the table helper at this region's model bean
	 * expression and letting it perform the delete.
	 */
	public void doDelete(DialogEvent event) {
		getTable()
				.setDeleteModel(
						"pageFlowScope.as_wlsc_model_security_policies_URLPatternPoliciesRegionModelBean");
		getTable().goDeleteConfirmed(event);
	}

	/**
	 * Walks up from the clicked component to the nearest enclosing RichTable, whose current row
	 * data is the clicked row, loads that row into the model for editing, and opens edit popup
	 * pcl1:p3.
	 */
	public void doBeginEdit(ActionEvent event) {

		try {
			UIComponent comp = event.getComponent();
			UIComponent parent = comp.getParent();

			RichTable tree = null;
			while (parent != null) {

				if (RichTable.class.isAssignableFrom(parent.getClass())) {
					tree = (RichTable) parent;
					break;
				}

				parent = parent.getParent();
			}

			URLPatternPoliciesRegionModelBean model = _getModel();
			model.beginEdit((PolicyTableBean) tree.getRowData());

			UIComponent region = GeneralViewUtils
					.findContainingRegion(comp);
			if (region != null) {
				UIComponent popup = region
						.findComponent("pcl1:p3");

				GeneralViewUtils.launchPopup(popup);
			}
		} catch (Exception e) {
			LOG.warning("Exception ocurred when calling doBeginEdit.", e);

			String concise = GeneralUtil.getMessage(e);
			// The exception's message fills both the summary and the details.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), 
					new LocalizedMessage(concise), e);
		}

	}

	@Override
	public void doSave(ActionEvent event) {

		try {

			URLPatternPoliciesRegionModelBean model = _getModel();
			// If the commit throws, no message is shown and the edit popup stays open.
			model.commitUpdate();

			// Show success message
			String confirmMessage = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.role.update.suc.msg",
					new Object[] { model.getRoleEntryForEditing().getName() });

			GeneralViewUtils.showConfirmationMessage(confirmMessage);

			UIComponent comp = event.getComponent();
			UIComponent region = GeneralViewUtils
					.findContainingRegion(comp);
			if (region != null) {
				UIComponent popup = region
						.findComponent("pcl1:p3");

				GeneralViewUtils.hidePopup(popup);
			}
		} catch (EMApplicationException e) {
			throw e;
		} catch (EMSystemException e) {
			throw e;
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing change to MBean.", e);

			String concise = BaseModelBean.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
					"security.role.update.fail.msg");
			String details = GeneralUtil.getMessage(e);

			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(concise), 
					new LocalizedMessage(details), e);
		}
	}

	/**
	 * Returns the current time in milliseconds, so each call yields a new value.
	 */
	public long getTs() {
		return System.currentTimeMillis();
	}

}
