/*
 * Backing bean for a JSF/ADF security configuration page. Its navigation actions return outcome
 * strings, and most first clear the selections in the security providers table and the login
 * module table. Selecting a login module turns the edit and remove toolbar buttons on or off and
 * stores the module in the view-scoped page model. A delete request shows a confirmation dialog,
 * and handleConfirmation deletes only when the yes button fired. Each method looks up the page
 * model and the components afresh through the same viewScope expression and client ids.
 */
package oracle.sysman.emas.view.security.config;

import java.util.Iterator;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.LoginModuleInfo;
import oracle.sysman.emas.model.security.config.SecurityProviderInfo;
import oracle.sysman.emas.pagemodel.security.config.SecurityConfigPageModel;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class SecurityConfigViewBean implements ConfirmationDlgListener
{
	/**
	 * Passed to ConfirmationDlgUtil.showConfirmationDlg with the delete confirmation data; this
	 * class implements ConfirmationDlgListener, whose handleConfirmation receives the dialog's
	 * button action.
	 */
	public static final String BEAN_NAME = "emas_view_security_securityConfig"; //$NON-NLS-1$

	/**
	  *
	  * Create a new instance of SecurityConfigViewBean
	  */
	public SecurityConfigViewBean()
	{
		super();
	}

	/**
	 * These four outcomes leave both table selections untouched, unlike the change, add, edit and
	 * advanced actions below.
	 */
	public String goIdstoreProps_action()
	{
		return "go_idstoreConfig"; //$NON-NLS-1$
	}

	public String goAuditSvcConfig_action()
	{
		return "go_audSvcConfig"; //$NON-NLS-1$
	}

	public String goSSOConfig_action()
	{
		return "go_ssoConfig"; //$NON-NLS-1$
	}

	public String goTSSConfig_action()
	{
		return "go_tssConfig"; //$NON-NLS-1$
	}

	/**
	 * Shows the <b>Change Provider</b>  page flow.
	 * 
	 * @return maps to the <b>Change Provider</b> page flow 
	 */
	public String goChangeProvider_action()
	{
		// Clearing both selections before navigating also disables the login module edit and
		// remove buttons, so returning to the page shows no stale selection.
		resetProvidersTableSelection();
		resetLMTabelSelection();
		return "go_changeProvider";//$NON-NLS-1$
	}

	public String goChangeKeyStore_action()
	{
		resetProvidersTableSelection();
		resetLMTabelSelection();
		return "go_changeKeyStore"; //$NON-NLS-1$
	}

	public String goAddLoginModule_action()
	{
		resetProvidersTableSelection();
		resetLMTabelSelection();
		return "go_addLoginModule";//$NON-NLS-1$
	}

	public String goEditLoginModule_action()
	{
		resetProvidersTableSelection();
		resetLMTabelSelection();
		return "go_editLoginModule";//$NON-NLS-1$
	}

	public String goAdvancedProps_action()
	{
		// Same two resets as the actions above in reverse order; they touch separate components,
		// so order has no effect on the result.
		resetLMTabelSelection();
		resetProvidersTableSelection();
		return "go_as_reassoc_properties";//$NON-NLS-1$
	}

	/**
	 * Clears only the providers table, although it returns the same outcome as
	 * goChangeProvider_action, which also resets the login module table.
	 */
	public String changeProviderAction()
	{
		resetProvidersTableSelection();
		return "go_changeProvider";//$NON-NLS-1$
	}

	private void resetProvidersTableSelection()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		// If the table is not in the view tree, nothing is cleared, but the provider toolbar is
		// still added as a partial target below.
		UIComponent propTable = context.getViewRoot().findComponent("emT:securityProvidersTable");//$NON-NLS-1$
		if (propTable != null) {
			RichTable table = (RichTable) propTable;
			RowKeySet keySet = table.getSelectedRowKeys();
			keySet.clear();
		}
		// Partial page rendering target, so the provider toolbar is redrawn without a full page
		// refresh.
		AdfUtil.addPartialTarget("emT:toolbar_button_set_provider_");//$NON-NLS-1$
	}

	/**
	 * Get the selected security provider object in the providers table
	 * 
	 * @param event
	 * @return selected security provider object
	 */
	private SecurityProviderInfo getSPInfoObject(SelectionEvent event)
	{
		if (event == null)
			return null;
		SecurityProviderInfo selectedObj = null;
		RichTable table = (RichTable) event.getComponent();
		if (table != null) {
			RowKeySet rowKeySet = table.getSelectedRowKeys();
			if (rowKeySet != null) {
				// setRowKey moves the table's current row, so the original key is saved and
				// restored in the finally block, even if the cast of the row data throws.
				Object oldRowKey = table.getRowKey();
				try {
					Iterator<Object> iterator = rowKeySet.iterator();
					// Only the first non-null key in iteration order is used; with several rows
					// selected the rest are ignored, and an empty set yields null.
					while (iterator.hasNext()) {
						Object rowKey = iterator.next();
						if (rowKey != null) {
							table.setRowKey(rowKey);
							selectedObj = (SecurityProviderInfo) table.getRowData();
							break;
						}
					}
				}
				finally {
					table.setRowKey(oldRowKey);
				}
			}
		}
		return selectedObj;
	}

	/**************************************************************************************************
	* Action listener for "All Login Module" selections.										 		*
	* 																							 	*
	* @param selectionEvent																		 	*
	*																							 	*
	***************************************************************************************************/
	public void allLoginModuleTable_selectionListener(SelectionEvent selectionEvent)
	{
		//get the selected LoginModule
		if (selectionEvent == null)
			return;
		// Null when the event leaves no row selected, which drives the disabling branch below.
		LoginModuleInfo lInfo = getSelectedLoginModuleObject(selectionEvent);
		SecurityConfigPageModel pagemodel = (SecurityConfigPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_securityConfig"); //$NON-NLS-1$
		// Without a page model the buttons are left as they are, but the toolbar is still
		// refreshed at the end.
		if (pagemodel != null) {
			FacesContext context = FacesContext.getCurrentInstance();
			RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
					"emT:securityConf_080401_02:toolbar_allloginmodule_edit_");//$NON-NLS-1$
			RichCommandToolbarButton remButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
					"emT:securityConf_080401_02:toolbar_allloginmodule_remove_");//$NON-NLS-1$
			if (lInfo != null) {
				// Changes are made only when the state actually flips, so repeated selections do
				// not reassign the enabled icons.
				if (editButton != null && editButton.isDisabled()) {
					editButton.setDisabled(false);
					editButton.setIcon("/images/update_ena.png");
					editButton.setHoverIcon("/images/update_ovr.png");
					editButton.setDepressedIcon("/images/update_dwn.png");
				}
				if (remButton != null && remButton.isDisabled()) {
					remButton.setDisabled(false);
					remButton.setIcon("/images/delete_ena.png");
					remButton.setHoverIcon("/images/delete_ovr.png");
					remButton.setDepressedIcon("/images/delete_dwn_2.png");
				}

				// Later read back through getSelectedAllLoginModuleObj by
				// goDeleteLoginModule_action and handleConfirmation to get the module name.
				pagemodel.setSelectedAllLoginModuleObj(lInfo);

			}
			else {
				// On deselection only the buttons change; the page model keeps the module stored
				// by the last selection.
				if (editButton != null && (!editButton.isDisabled())) {
					editButton.setDisabled(true);
					editButton.setIcon("/images/update_dis.png");
					editButton.setHoverIcon("/images/update_ovr.png");
					editButton.setDepressedIcon("/images/update_dwn.png");
				}

				if (remButton != null && (!remButton.isDisabled())) {
					remButton.setDisabled(true);
					remButton.setIcon("/images/delete_dis.png");
					remButton.setHoverIcon("/images/delete_ovr.png");
					remButton.setDepressedIcon("/images/delete_dwn_2.png");
				}
			}

		}

		// Redraws the whole login module toolbar so the new disabled state and icons reach the
		// client.
		AdfUtil.addPartialTarget("emT:securityConf_080401_02:toolbar_allloginmodule_");//$NON-NLS-1$

	}

	/**
	 * Get the selected login module object in the login modules table
	 * 
	 * @param event
	 * @return selected login module object
	 */
	private LoginModuleInfo getSelectedLoginModuleObject(SelectionEvent event)
	{
		if (event == null)
			return null;
		LoginModuleInfo selectedObj = null;
		RichTable table = (RichTable) event.getComponent();
		if (table != null) {
			RowKeySet rowKeySet = table.getSelectedRowKeys();
			if (rowKeySet != null) {
				// Same save-and-restore of the current row as in getSPInfoObject, so iterating the
				// selection does not leave the table positioned on the selected row.
				Object oldRowKey = table.getRowKey();
				try {
					Iterator<Object> iterator = rowKeySet.iterator();
					while (iterator.hasNext()) {
						Object rowKey = iterator.next();
						if (rowKey != null) {
							table.setRowKey(rowKey);
							selectedObj = (LoginModuleInfo) table.getRowData();
							break;
						}
					}
				}
				finally {
					table.setRowKey(oldRowKey);
				}
			}
		}
		return selectedObj;
	}

	/**************************************************************************************************
	 * Action listener for removing the selected login module.										*
	 * 																								*
	 * @param event																					*
	 *																								*
	 ***************************************************************************************************/
	public void goDeleteLoginModule_action(ActionEvent event)
	{
		SecurityConfigPageModel pageModel = (SecurityConfigPageModel) EMObjectUtil
				.getEMObject("viewScope.emas_pagemodel_security_securityConfig");//$NON-NLS-1$
		if (pageModel != null) {
			ResourceBundle rsc = pageModel.getRscBundle();
			// Expects a module to have been stored by the selection listener, because its name is
			// read directly; String.format fills the detail resource's placeholder with that name.
			String msgDetail = String.format(rsc.getString("DIALOG_CONFIRMDELETE_LOGINMODULE_DETAIL"), pageModel //$NON-NLS-1$
					.getSelectedAllLoginModuleObj().getName());

			// The bundle class name plus the short and detail keys supply the dialog text;
			// setPostQuestionText then adds the detail already formatted with the module name.
			ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityConfigMsg.class
					.getName(), "DIALOG_CONFIRMDELETE_LOGINMODULE_SHORT", "DIALOG_CONFIRMDELETE_LOGINMODULE_DETAIL", //$NON-NLS-1$ //$NON-NLS-2$
					AdfUtil.getClientLocale());
			data.setPostQuestionText(msgDetail);
			// The dialog returns at once; the user's answer arrives later as an ActionEvent in
			// handleConfirmation.
			ConfirmationDlgUtil.showConfirmationDlg(data, SecurityConfigViewBean.BEAN_NAME);

		}
	}

	/**
	 * handle confirmation dialog yes action
	 * 
	 * @param event
	 */
	public void handleConfirmation(ActionEvent event)
	{
		if (event == null)
			return;

		// Only the button with id sdk_cnf_yes_id triggers deletion; any other button skips
		// straight to the selection reset.
		if (event.getComponent().getId().equals("sdk_cnf_yes_id")) { //$NON-NLS-1$
			SecurityConfigPageModel pagemodel = (SecurityConfigPageModel) EMObjectUtil
					.getEMObject("viewScope.emas_pagemodel_security_securityConfig");//$NON-NLS-1$
			if (pagemodel != null) {
				try {
					pagemodel.deleteLoginModule();
					// The name is read after deleteLoginModule, from the same selected object, so
					// the success message depends on that object still being set after deletion.
					String msg = String.format(pagemodel.getRscBundle()
							.getString("INFO_MSG_SUCCEED_DELETE_LOGINMODULE"), pagemodel //$NON-NLS-1$ 
							.getSelectedAllLoginModuleObj().getName());
					AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true,
							"emT:inlineMsgParentLayout");//$NON-NLS-1$

				}
				catch (Exception e) {
					// Any exception from deletion or message formatting replaces the success
					// message with an error dialog.
					RichTableUtil.showMessageDialog(e);
				}
			}
		}

		// Runs for both yes and no, so the selection is cleared and the edit and remove buttons
		// are disabled either way; the table is redrawn to reflect any deletion.
		resetLMTabelSelection();
		AdfUtil.addPartialTarget("emT:securityConf_080401_02:allLoginModuleTable");//$NON-NLS-1$
	}

	/**
	 * Reset All Login Modules table selection
	 */
	private void resetLMTabelSelection()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		UIComponent userTable = context.getViewRoot().findComponent("emT:securityConf_080401_02:allLoginModuleTable");//$NON-NLS-1$
		if (userTable != null) {
			RichTable table = (RichTable) userTable;
			RowKeySet keySet = table.getSelectedRowKeys();
			if (keySet != null)
				keySet.clear();
		}

		RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
				"emT:securityConf_080401_02:toolbar_allloginmodule_edit_");//$NON-NLS-1$
		// Only the enabled icons are swapped for disabled ones; the hover and depressed icons are
		// left as the selection listener last set them.
		if (editButton != null && (!editButton.isDisabled())) {
			editButton.setDisabled(true);
			editButton.setIcon("/images/update_dis.png");
		}

		RichCommandToolbarButton remButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
				"emT:securityConf_080401_02:toolbar_allloginmodule_remove_");//$NON-NLS-1$
		if (remButton != null && (!remButton.isDisabled())) {
			remButton.setDisabled(true);
			remButton.setIcon("/images/delete_dis.png");
		}

		AdfUtil.addPartialTarget("emT:securityConf_080401_02:toolbar_allloginmodule_");//$NON-NLS-1$

	}

	/**
	 * getter of the web logic console link.
	 * @return the web logic console link text, or an empty String if no page model is available
	 */
	public String getWebLogicConsoleText()
	{
		// Stays empty when no page model is found in view scope.
		String msg = ""; //$NON-NLS-1$
		SecurityConfigPageModel pageModel = (SecurityConfigPageModel) EMObjectUtil
				.getEMObject("viewScope.emas_pagemodel_security_securityConfig");//$NON-NLS-1$
		if (pageModel != null) {
			ResourceBundle rsc = pageModel.getRscBundle();
			String url = pageModel.getWLSConsoleURL();
			// If the URL is null, String.format inserts the text "null"; getWebLogicConsoleEnabled
			// reports false in that case.
			msg = String.format(rsc.getString("LINK_TO_WLS_CONSOLE_PROVIDER"), url); //$NON-NLS-1$
		}
		return msg;
	}

	/**
	 * getter if web logic console link is enabled
	 * @return true if the console URL is known or no page model is available
	 */
	public boolean getWebLogicConsoleEnabled()
	{
		SecurityConfigPageModel pagemodel = (SecurityConfigPageModel) EMObjectUtil
				.getEMObject("viewScope.emas_pagemodel_security_securityConfig");//$NON-NLS-1$ 
		if (pagemodel != null) {
			// False only when a page model exists but has no console URL.
			return (pagemodel.getWLSConsoleURL() != null);
		}
		return true;
	}
}
