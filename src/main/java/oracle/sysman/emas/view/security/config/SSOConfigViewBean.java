/*
 * Backs the single sign-on configuration page by passing page events to the SSOConfigAdminBean
 * model and then adjusting and re-rendering page components. Each handler looks the model up fresh
 * under viewScope.emas_model_security_SSOConfig and skips its model work when the lookup returns
 * null, so this bean keeps no page state of its own. Selecting a custom property row stores that
 * row on the model and, while SSO is configured, enables the Edit and Remove buttons. Finishing an
 * add, edit or remove dialog updates the model, closes the popup through client script, clears the
 * table selection and disables Edit and Remove again. The configure toggle and the provider choice
 * reset the provider on the model and mark the affected inputs for partial refresh, while the OK
 * action writes or removes the service and returns a navigation outcome.
 */
package oracle.sysman.emas.view.security.config;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.security.config.SSOConfigAdminBean;
import oracle.sysman.emas.model.vs.MasLib;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class SSOConfigViewBean implements
                               ConfirmationDlgListener {
	// Declarations
	public static final String BEAN_NAME = "emas_view_security_SSOConfig";
	private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
													"oracle.sysman.emas.rsc.security.SecurityLogMsg");

	public SSOConfigViewBean() {
	}
	
	/**
	 * handle confirmation
	 */
	public void handleConfirmation(ActionEvent event) {
		if (event == null) {
			return;
		}
		if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
			
		}
	}

	/**
	 * clickOKButton fires the applychanges from the SSO Configuration page
	 * 
	 * @return String - returns the navigation to go back to security home page
	 */	
	public String clickOKButton_action() {
		try {
			// Resolved on every click so the model holds this page's current edits; when it is
			// null no change is made, but the method still returns go_securityConfig and leaves
			// the page.
			SSOConfigAdminBean adminBean = (SSOConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
			if (adminBean != null) {
				boolean configured = adminBean.isSsoConfigured();
				// When SSO is to be configured, the existing service is removed first and
				// applyChange then writes the page's settings, after which the success message is
				// queued.
				if (configured ==  true) { // configured is true
					adminBean.removeSSOService();
					adminBean.applyChange();
					AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, SecurityConfigMsg.class.getName(),
										"INFO_MSG_SUCCEED_SSOCONFIG", "INFO_MSG_SUCCEED_SSOCONFIG", true);
				} else { // configured is false
					// When SSO is turned off only the removal runs, and the unconfigure message is
					// queued only if the model reports a change, so pressing OK with nothing
					// changed shows no message.
					adminBean.removeSSOService();
					if (adminBean.isIsConfigChanged() == true) {
						AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, SecurityConfigMsg.class.getName(),
											"INFO_MSG_SUCCEED_SSOUNCONFIG", "INFO_MSG_SUCCEED_SSOUNCONFIG", true);
					}
				}

			}
			// Outcome that leads back to the security configuration page; the same value is
			// returned by the cancel action.
			return "go_securityConfig";
			
		} catch (Exception e) {
			// An EMSystemException gets its own dialog, and any other exception is turned into
			// text by MasLib. The empty outcome returned afterwards differs from
			// go_securityConfig, so a failed apply does not send the user to the security page.
			if (e instanceof EMSystemException)	{
				RichTableUtil.showMessageDialog((EMSystemException)e);
			} else	{
				String msg = MasLib.getExceptionMessage(e);
				AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, msg, null);
			}
			return "";
		}
	}

	/**
	 * cancelCommandButton_Action navigates to the security home page without
	 * applying any changes on the SSO Configuration page
	 * 
	 * @return String - returns the navigation to go back to security home page
	 */	
	public String cancelCommandButton_action() {
		// No model method is called, so none of the edits made on this page are applied.
		return "go_securityConfig";
	}
	
	/**
	 * custPropTable_selectionListener enables 'Remove' and 'Edit' button in Properties table
	 * 
	 * @param event
	 */	
	public void custPropTable_selectionListener(SelectionEvent event) {
		if (event == null) {
			return;
		}
		// The selected row is stored on the model even when it is null; the add, edit and remove
		// calls below take no argument, so this stored selection is the only row reference this
		// bean passes to the model.
		PropertyKeyValuePair lInfo = RichTableUtil.getSelectedPropertyObject(event);
		SSOConfigAdminBean adminBean = (SSOConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
		if (adminBean != null) {
			adminBean.setSelectedProperty(lInfo);
		}
		// Edit and Remove are enabled only while SSO is configured, which matches
		// valueChange_configure turning those buttons off when configuration is switched off.
		if (adminBean != null && adminBean.isSsoConfigured() == true) { // configured is true
			enableRemoveButton("emT:cust_group:toolbar_cust_prop_remove_"); // enable remove button
			enableEditButton("emT:cust_group:toolbar_cust_prop_edit_"); // enable Edit button
			// The toolbar container is refreshed as a whole so that both newly enabled buttons
			// re-render in one partial response.
			AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
		}
	}
	
	
	/**
	 * disableRemoveButton disables Remove button in Custom property table
	 * 
	 * @param componentId
	 */
	private void disableRemoveButton(String componentId) {
		// The button is found by its absolute id from the view root, and a missing component is
		// ignored. Disabled state and icon change only when the button is enabled, so a second
		// call does nothing.
		FacesContext context = FacesContext.getCurrentInstance();
		RichCommandToolbarButton remButton = (RichCommandToolbarButton) context
				.getViewRoot().findComponent(componentId);
		if (remButton != null) {
			if (remButton.isDisabled() == false) {
				remButton.setDisabled(true);
	 			remButton.setIcon("/images/delete_dis.png");
			}
		}
	}

	/**
	 * disableEditButton disables Edit button in Custom property table
	 * 
	 * @param componentId
	 */
	private void disableEditButton(String componentId) {
		// Works the same way as disableRemoveButton, but on the Edit button and with the update
		// icon.
		FacesContext context = FacesContext.getCurrentInstance();
		RichCommandToolbarButton editButton = (RichCommandToolbarButton) context
				.getViewRoot().findComponent(componentId);
		if (editButton != null) {
			if (editButton.isDisabled() == false) {
				editButton.setDisabled(true);
				editButton.setIcon("/images/update_dis.png");
			}
		}
	}
	
	/**
	 * validatePropKey validates the custom property before adding in the table
	 * 
	 * @param facesContext, uiComponent, value
	 */
	public void validatePropKey(FacesContext facesContext, UIComponent uiComponent, Object value)
	{
		// The value is cast to String and trimmed before the lookup, so a key that differs from an
		// existing one only by leading or trailing spaces counts as a duplicate; the message still
		// shows the value as entered.
		String key = (String) value;
		SSOConfigAdminBean model = (SSOConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
		if (model != null)
		{
			boolean bExist = model.containsPropKey(key.trim());
			if (bExist) {
				// Texts come from the SecurityConfigMsg bundle in the client's locale, and the
				// detail template is filled with the key through String.format.
				ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());
				String msgDetail = String.format(rb.getString("MSG_PROPKEY_EXIST_DETAIL"), key);
				String msgSum = rb.getString("MSG_PROPKEY_EXIST_SUMMARY");
				FacesMessage	message = new FacesMessage();
				message.setDetail(msgDetail);
				message.setSummary(msgSum);
				message.setSeverity(FacesMessage.SEVERITY_WARN);
				// Throwing ValidatorException marks the input invalid and shows the warning, and
				// JSF then does not copy the submitted value into the model in this request.
				throw new ValidatorException(message);
			}
		}
	}
	
	/**
	 * enableRemoveButton enables Remove button in Custom property table
	 * 
	 * @param componentId
	 */	
	private void enableRemoveButton(String componentId)	{
		// The reverse of disableRemoveButton: the normal, hover and depressed icons are set only
		// when the button was disabled, so repeated row selections leave an enabled button
		// untouched.
		FacesContext context = FacesContext.getCurrentInstance();
		RichCommandToolbarButton remButton = (RichCommandToolbarButton) context
				.getViewRoot().findComponent(componentId);
		if (remButton != null) {
			if (remButton.isDisabled() == true) {
				remButton.setDisabled(false);
	 			remButton.setIcon("/images/delete_ena.png");
	 			remButton.setHoverIcon("/images/delete_ovr.png");
	 			remButton.setDepressedIcon("/images/delete_dwn_2.png");
			}
		}
	}
	
	/**
	 * enableEditButton enables Edit button in Custom property table
	 * 
	 * @param componentId
	 */	
	private void enableEditButton(String componentId) {
		// Does for the Edit button what enableRemoveButton does for Remove, using the update icon
		// set.
		FacesContext context = FacesContext.getCurrentInstance();
		RichCommandToolbarButton edtButton = (RichCommandToolbarButton) context
				.getViewRoot().findComponent(componentId);
		if (edtButton != null) {
			if (edtButton.isDisabled() == true) {
				edtButton.setDisabled(false);
	 			edtButton.setIcon("/images/update_ena.png");
	 			edtButton.setHoverIcon("/images/update_ovr.png");
	 			edtButton.setDepressedIcon("/images/update_dwn.png");
			}
		}
	}
	
	/**
	 * removeProp_dialogListener removes the selected property from property table
	 * 
	 * @param event
	 */	
	public void removeProp_dialogListener(DialogEvent event) {
		if (event == null) {
			return;
		}
		// Only the ok outcome acts; any other outcome of the dialog leaves the model, table and
		// buttons as they were.
		String outcome = event.getOutcome().name();
		if (outcome.equals("ok"))  {
	        try {
	        	SSOConfigAdminBean adminBean = (SSOConfigAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
	        	if (adminBean != null) {
	        		// After the model drops the row, the popup is closed, the selection is
	        		// cleared, and Edit and Remove are disabled because no row is left selected to
	        		// act on.
	        		adminBean.removeCustomProperty();
	        		hidePopup("emT:confirmDeletePropDialog");
	        		resetTableSelection();
		            disableRemoveButton("emT:cust_group:toolbar_cust_prop_remove_");
		            disableEditButton("emT:cust_group:toolbar_cust_prop_edit_");
	        	}
	    	} catch (Exception e) {
				// An error is shown in a dialog, but the toolbar and table below are still
				// refreshed, so the page shows the model as it stands after the failure.
				RichTableUtil.showMessageDialog(e);
			}
	        // Both the toolbar and the table are re-rendered, because resetTableSelection
	        // refreshes only the toolbar.
	        AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
	        AdfUtil.addPartialTarget("emT:cust_group:table_custom_props_");
		}
	}
	
	/**
	 * addProp_dialogListener adds new property to property table
	 * 
	 * @param event
	 */	
	public void addProp_dialogListener(DialogEvent event) {
		if (event == null) {
			return;
		}
		String outcome = event.getOutcome().name();
		if (outcome.equals("ok"))  {
	        try {
	        	SSOConfigAdminBean adminBean = (SSOConfigAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
	        	if (adminBean != null)	{
	        		// The model builds the new row from its own state, since nothing is passed
	        		// here. The steps after it match the remove listener, so the new row appears
	        		// with no selection.
	        		adminBean.addNewCustomProperty();
	        		hidePopup("emT:addPropDialog");
	        		resetTableSelection();
	 	            disableRemoveButton("emT:cust_group:toolbar_cust_prop_remove_"); 
	 	            disableEditButton("emT:cust_group:toolbar_cust_prop_edit_"); 
	        	}
	    	} catch (Exception e) {
				RichTableUtil.showMessageDialog(e);
			}
	        AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
	        AdfUtil.addPartialTarget("emT:cust_group:table_custom_props_");
		}
	}
	
	/**
	 * editProp_dialogListener edits selected property to property table
	 * 
	 * @param event
	 */	
	public void editProp_dialogListener(DialogEvent event) {
		if (event == null) {
			return;
		}
		String outcome = event.getOutcome().name();
		if (outcome.equals("ok"))  {
	        try {
	        	SSOConfigAdminBean adminBean = (SSOConfigAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
	        	if (adminBean != null) {
	        		// The model changes the row it stored at selection time. The same cleanup
	        		// follows, so a second edit needs the row to be selected again.
	        		adminBean.editCustomProperty();
	        		hidePopup("emT:editPropDialog");
	        		resetTableSelection();
	 	            disableRemoveButton("emT:cust_group:toolbar_cust_prop_remove_");
	 	            disableEditButton("emT:cust_group:toolbar_cust_prop_edit_");
	        	} 
	    	} catch (Exception e) {
				RichTableUtil.showMessageDialog(e);
			}
	        AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
	        AdfUtil.addPartialTarget("emT:cust_group:table_custom_props_");
		}
	}
	
	/**
	 * valueChangedListener_changeProvider changes the provider type based on the provider selected
	 * 
	 * @param event
	 */	
	public void valueChangedListener_changeProvider(ValueChangeEvent event) {
		if (event == null) 
			return;
		SSOConfigAdminBean adminBean = (SSOConfigAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
		if (adminBean != null) {
			try {
				// The new value of the provider choice goes to the model first. The fields below
				// are re-rendered afterwards, so they show whatever the model set for that
				// provider.
				String providerType = (String) event.getNewValue();
				adminBean.providerChanged(providerType);
				
				// Each input is marked for partial refresh only if it is found in the view; its
				// disabled state is not changed here.
				RichInputText text1 = (RichInputText) AdfUtil.findComponent("emT:autologinURLText");
				if (text1 != null)
					AdfUtil.addPartialTarget("emT:autologinURLText");
				RichInputText text2 = (RichInputText) AdfUtil.findComponent("emT:loginURLText");
				if (text2 != null)
					AdfUtil.addPartialTarget("emT:loginURLText");
				RichInputText text3 = (RichInputText) AdfUtil.findComponent("emT:logoutURLText");
				if (text3 != null)
					AdfUtil.addPartialTarget("emT:logoutURLText");
				RichSelectOneChoice choice = (RichSelectOneChoice) AdfUtil.findComponent("emT:typeid");
				if (choice != null) 
					AdfUtil.addPartialTarget("emT:typeid");	
				RichSelectOneChoice authChoice = (RichSelectOneChoice) AdfUtil.findComponent("emT:authlevelid");
				if (authChoice != null)
					AdfUtil.addPartialTarget("emT:authlevelid");
				// Refresh the property table here..
 			   	RichCommandToolbarButton addButton = (RichCommandToolbarButton) AdfUtil.findComponent("emT:cust_group:toolbar_cust_prop_add_");
 			   	if (addButton != null) {
 			   		AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_prop_add_");
 			   	}
	            // Edit and Remove are disabled after a provider change, so a row must be selected
	            // again before it can be edited or removed.
	            disableRemoveButton("emT:cust_group:toolbar_cust_prop_remove_"); 
	            disableEditButton("emT:cust_group:toolbar_cust_prop_edit_"); 	                               
 				RichTable table = (RichTable) AdfUtil.findComponent("emT:cust_group:table_custom_props_");
 				if (table != null) 
 					AdfUtil.addPartialTarget("emT:cust_group:table_custom_props_");
 			        // The toolbar container is refreshed whether or not the table was found.
 			        AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
			} catch (Exception e)	{
				if (e instanceof EMSystemException)	{
					RichTableUtil.showMessageDialog((EMSystemException)e);
				} else {
					String msg = MasLib.getExceptionMessage(e);
					AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, msg, null);
				}
			}
		}
	}

	/**
	 * valueChange_configure enables/disables the custom property components based on the 'configure' value
	 * 
	 * @param event
	 */		
	public void valueChange_configure (ValueChangeEvent event) {
		if (event == null) 
			return;
		// get model object
		SSOConfigAdminBean adminBean = (SSOConfigAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_SSOConfig");
		if (adminBean != null) {
			try {
				// The value is unboxed for the comparison. true selects OAM as the default
				// provider, and false clears the provider by passing null.
				Boolean configure = (Boolean)event.getNewValue();
				if (configure == true) {
					adminBean.providerChanged("OAM");  // default
				} else {
					adminBean.providerChanged(null); // empty
				}
				
				// params
				RichInputText text1 = (RichInputText) AdfUtil.findComponent("emT:autologinURLText");
				if (text1 != null) {
					text1.setDisabled(!configure);
					AdfUtil.addPartialTarget("emT:autologinURLText");
				}
				RichInputText text2 = (RichInputText) AdfUtil.findComponent("emT:loginURLText");
				if (text2 != null) {
					text2.setDisabled(!configure);
					AdfUtil.addPartialTarget("emT:loginURLText");
				}
				RichInputText text3 = (RichInputText) AdfUtil.findComponent("emT:logoutURLText");
				if (text3 != null) {
					text3.setDisabled(!configure);
					AdfUtil.addPartialTarget("emT:logoutURLText");
				}
				RichSelectOneChoice choice = (RichSelectOneChoice) AdfUtil.findComponent("emT:typeid");
				if (choice != null) {
					choice.setDisabled(!configure);
					AdfUtil.addPartialTarget("emT:typeid");					
				}
				RichSelectOneChoice authChoice = (RichSelectOneChoice) AdfUtil.findComponent("emT:authlevelid");
				if (authChoice != null) {
					authChoice.setDisabled(!configure);
					AdfUtil.addPartialTarget("emT:authlevelid");	
				}
	            // set the properties table buttons icons
 			   	RichCommandToolbarButton addButton = (RichCommandToolbarButton) AdfUtil.findComponent("emT:cust_group:toolbar_cust_prop_add_");
	            RichCommandToolbarButton editButton = (RichCommandToolbarButton) AdfUtil.findComponent("emT:cust_group:toolbar_cust_prop_edit_");
	            RichCommandToolbarButton removeButton = (RichCommandToolbarButton) AdfUtil.findComponent("emT:cust_group:toolbar_cust_prop_remove_");
	           	// Add follows configure directly, but Edit and Remove are switched only when they
	           	// are currently enabled. Tracing configure true with Edit disabled, Edit stays
	           	// disabled until a row is selected; with configure false an enabled Edit becomes
	           	// disabled.
	           	addButton.setDisabled(!configure);
		        if (!editButton.isDisabled())
		        	editButton.setDisabled(!configure);
		        if (!removeButton.isDisabled()) 
		        	removeButton.setDisabled(!configure);

   			   	if (addButton != null) {
   			   		// Turning configuration on gives Add its full icon set, and gives Edit and
   			   		// Remove theirs only if they are still enabled.
   			   		if (configure == true) {
   			   			addButton.setIcon("/images/add_ena.png");
   			   			addButton.setHoverIcon("/images/add_ovr.png");
   		 	 			addButton.setDepressedIcon("/images/add_dwn.png");
   		 	 			if (!editButton.isDisabled()) {
   		 	 				editButton.setIcon("/images/update_ena.png");
	 						editButton.setHoverIcon("/images/update_ovr.png");
	 	   		 			editButton.setDepressedIcon("/images/update_dwn.png");
   		 	 			}
   		 	 			if (!removeButton.isDisabled()) {
   		 	 				removeButton.setIcon("/images/delete_ena.png");
   		 	 				removeButton.setHoverIcon("/images/delete_ovr.png");
   		 	 				removeButton.setDepressedIcon("/images/delete_dwn_2.png");
   		 	 			}
   			   		} else {
   			   			// Turning configuration off shows the disabled icon on all three buttons,
   			   			// whatever their earlier state.
   			   			addButton.setIcon("/images/add_dis.png");
   			   			editButton.setIcon("/images/update_dis.png");
	        	        removeButton.setIcon("/images/delete_dis.png");
   			   		}
	
	                AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_prop_add_");
	                AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_prop_edit_");
	                AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_prop_remove_");                                
	 				AdfUtil.addPartialTarget("emT:cust_group:table_custom_props_");
   			   		// The selection is cleared last, so any row picked before the toggle no longer
   			   		// counts once the buttons have been reset.
   			   		resetTableSelection();
   			   	}
			} catch (Exception e) {
				if (e instanceof EMSystemException)	{
					RichTableUtil.showMessageDialog((EMSystemException)e);
				} else {
					String msg = MasLib.getExceptionMessage(e);
					AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, msg, null);
				}
			}
		}
	}
	
	/**
	 * hidePopup hides a popup dialog with passed popupid
	 * 
	 * @param popupid
	 */	
	private void hidePopup(String popupid) {
		FacesContext context = FacesContext.getCurrentInstance();
		StringBuilder script = new StringBuilder();
		// The popup is hidden on the client. This script is queued through Trinidad's
		// ExtendedRenderKitService and runs in the browser with the response; it finds the popup
		// by the given client id and hides it only while it is visible.
		script.append("var popup = AdfPage.PAGE.findComponent('");
		script.append(popupid);
		script.append("');");
		script.append("if (popup.isPopupVisible()) { popup.hide(); }");
		ExtendedRenderKitService etks = Service
				.getService(context.getRenderKit(),
						ExtendedRenderKitService.class);
		etks.addScript(context, script.toString());
	}
	
	/**
	 * resetTableSelection resets the selection of the property table
	 * 
	 */	
	private void resetTableSelection() {
		FacesContext context = FacesContext.getCurrentInstance();
		// The row keys are cleared in place on the table's selection set, so no row shows as
		// selected once the table is re-rendered. Callers refresh the table themselves, while this
		// method refreshes only the toolbar, even when the table is not found.
		UIComponent propTable = context.getViewRoot().findComponent("emT:cust_group:table_custom_props_");
		if (propTable != null) {
			RichTable table = (RichTable) propTable;
			RowKeySet keySet = table.getSelectedRowKeys();
			keySet.clear();
		}
		AdfUtil.addPartialTarget("emT:cust_group:toolbar_cust_props_");
	}
}
