/*
 * Backs a login module edit page: it reacts to a provider type change, to row selection in the
 * custom property and issuer tables, to the add and remove actions for both lists, to apply and
 * cancel, and it validates names, property keys and issuers. Each handler fetches the view-scoped
 * page model by expression and hands data changes to it, then enables or disables remove buttons,
 * clears table selections and marks components for partial refresh. The remove action listeners
 * set the page model's custom-property flag and open a confirmation dialog under BEAN_NAME.
 * handleConfirmation later reads that flag to decide whether a property or an issuer is removed,
 * so a remove click must come before the confirmation.
 */
package oracle.sysman.emas.view.security.config;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.LoginModuleAdminBean;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.vs.MasLib;
import oracle.sysman.emas.pagemodel.security.config.LoginModulePageModel;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class LoginModuleViewBean implements ConfirmationDlgListener{

	/** The managed bean name of this view bean */
    public static final String BEAN_NAME = "emas_view_security_LoginModule";
    /**
     * Shared logger; its only use here is a severe entry when the view-scoped page model cannot be
     * found.
     */
    private static Logger s_log =
        Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");


	public LoginModuleViewBean() {

	}
	
	/**
	 * Ignores a null event and stores the new provider type on the page model. If the page model
	 * is missing, it only logs. Either way the property group is refreshed, and renderResponse
	 * makes JSF skip the remaining lifecycle phases, so other fields on the form are not validated
	 * or pushed to the model by this request.
	 */
	public void valueChangedLoginModuleProviderType(ValueChangeEvent valueChangeEvent){
		if (valueChangeEvent == null){
			return;
		}
		
	    final String value = (String) valueChangeEvent.getNewValue();
	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	    	pageModel.setLMProviderType(value);
	    }else{
			// Uses the client locale so the logged text matches the user's language; the page
			// model's own bundle cannot be used because the page model is null here.
			ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());		
			String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), LoginModulePageModel.class.getName());		
			s_log.severe(msg, new Object[0]);	
	    }

		// update the LM parameters
		AdfUtil.addPartialTarget("emT:grouplayout_all_lm_properties");
		FacesContext.getCurrentInstance().renderResponse();	
	}
	
    /**
     * Stores the row picked in the custom property table as the page model's selected property. It
     * then enables that table's remove button and refreshes the toolbar so the new enabled state
     * and icons reach the browser.
     */
    public void propertyTable_selectionListener(SelectionEvent selectionEvent){
    	PropertyKeyValuePair lInfo = RichTableUtil.getSelectedPropertyObject(selectionEvent);
    	LoginModulePageModel pagemodel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
    	if(pagemodel != null){
    		pagemodel.setSelectedCustomProperty(lInfo);
    	}

		// refresh the toolbar buttons
		enableRemoveCommandToolbarButton("emT:editLoginModule502:toolbar_idstore_custprop_remove_"); 
		AdfUtil.addPartialTarget("emT:editLoginModule502:toolbar_idstore_custom_props_");
    }
    
    /**
     * Stores the label of the chosen issuer row as the selected issuer, which
     * removeIssuer_actionListener later formats into its confirmation text.
     */
    public void issuerTable_selectionListener(SelectionEvent selectionEvent){
    	LabelValuePair lInfo = RichTableUtil.getSelectedLVPObject(selectionEvent);
    	LoginModulePageModel pagemodel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
    	if(pagemodel != null){
    		pagemodel.setSelectedIssuer(lInfo.getLabel());
    	}

		// refresh the toolbar buttons
		enableRemoveCommandToolbarButton("emT:editLoginModule498:toolbar_saml_issuer_remove_"); 
		AdfUtil.addPartialTarget("emT:editLoginModule498:toolbar_issuers_");
    }    
    
    /**
     * invoked before the popup window is opened
     *
     * @param event
     */
    public void addNewIssuer_fetchListener(PopupFetchEvent event){
    	// Runs only when the issuer popup is found in the view. It empties the selected issuer and
    	// resets stale component values so the dialog opens blank, not with the value typed the
    	// last time it was shown.
    	FacesContext context = FacesContext.getCurrentInstance();
    	RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:editLoginModule520");
    	if(popup != null){
        	LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
        	if (pageModel != null) {
        		pageModel.setSelectedIssuer("");
        	}   		
    		RichTableUtil.resetStaleValues(popup);	
    	}
    } 

    /**
     * invoked before the popup window is opened
     *
     * @param event
     */
    public void addNewProperty_fetchListener(PopupFetchEvent event){
    	FacesContext context = FacesContext.getCurrentInstance();
    	// Same as the issuer fetch listener but for the property popup, clearing both the new key
    	// and the new value before the dialog shows.
    	RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:editLoginModule512");
    	if(popup != null){
        	LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
        	if (pageModel != null) {
        		pageModel.setNewPropKey("");
        		pageModel.setNewPropValue("");
        	}   		
    		RichTableUtil.resetStaleValues(popup);	
    	}
    }    
	
	/**
	 * On an "ok" outcome it adds the new property, closes the popup, clears the table selection
	 * and disables the remove button, since after the add no row is selected. If addNewProperty
	 * throws, the steps after it are skipped, so the popup stays open and the error is shown in a
	 * message dialog. The toolbar and table are refreshed for every outcome, cancel included.
	 */
	public void addNewProperty_dialogListener(DialogEvent event){
		if (event == null){
			return;
		}

		final String outcome = event.getOutcome().name();
		if (outcome.equals("ok")){
			try{
				//get the page model
			    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
			    if(pageModel != null){
			    	pageModel.addNewProperty();
			    }else{
					ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());		
					String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), LoginModulePageModel.class.getName());		
					s_log.severe(msg, new Object[0]);	
			    }			    
				
			    RichTableUtil.hidePopup("emT:addNewPropDialog");
			    resetTableSelection("emT:editLoginModule502:customPropTable");
			    disableRemoveCommandToolbarButton("emT:editLoginModule502:toolbar_idstore_custprop_remove_");
			}catch(Exception e){
	            //error pop up dialog
	            RichTableUtil.showMessageDialog(e);				
			}
		}
		AdfUtil.addPartialTarget("emT:editLoginModule502:toolbar_idstore_custom_props_");
		AdfUtil.addPartialTarget("emT:editLoginModule502:customPropTable");		
	}
	
    /**
     * Mirrors addNewProperty_dialogListener for issuers. A failure in addNewIssuer leaves the
     * issuer popup open with an error dialog, and the issuer list and its toolbar are refreshed
     * whatever the outcome.
     */
    public void addNewIssuer_dialogListener(DialogEvent event){
		if (event == null){
			return;
		}

		final String outcome = event.getOutcome().name();
		if (outcome.equals("ok")){
			try{
				//get the page model
			    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
			    if(pageModel != null){
			    	pageModel.addNewIssuer();
			    }else{
					ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());		
					String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), LoginModulePageModel.class.getName());		
					s_log.severe(msg, new Object[0]);	
			    }			    
				
			    RichTableUtil.hidePopup("emT:addNewIssuerDialog");
			    // The issuer list id is passed to resetTableSelection, which casts it to
			    // RichTable, so this component must be a table.
			    resetTableSelection("emT:editLoginModule498:listbox_issuers_");
			    disableRemoveCommandToolbarButton("emT:editLoginModule498:toolbar_saml_issuer_remove_");
			}catch(Exception e){
	            //error pop up dialog
	            RichTableUtil.showMessageDialog(e);				
			}
		}
		AdfUtil.addPartialTarget("emT:editLoginModule498:toolbar_issuers_");
		AdfUtil.addPartialTarget("emT:editLoginModule498:listbox_issuers_");
    }
	
	/**
	 * Builds a confirmation whose detail text carries the selected property's key. It relies on a
	 * selected custom property, as set by propertyTable_selectionListener, because getKey is
	 * called on it directly. Nothing happens if the page model is missing.
	 */
	public void removeProperty_actionListener(ActionEvent event){	
		if (event == null){
			return;
		}

	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	    	ResourceBundle rb = pageModel.getRscBundle();
			String msgDetail = String.format(rb.getString("DIALOG_CONFIRMDELETE_LOGINMODULE_CUSTOMPROP_DETAIL"), pageModel.getSelectedCustomProperty().getKey());
			ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityConfigMsg.class.getName(), "DIALOG_CONFIRMDELETE_LOGINMODULE_CUSTOMPROP_SHORT",
					"DIALOG_CONFIRMDELETE_LOGINMODULE_CUSTOMPROP_DETAIL", AdfUtil.getClientLocale());
			data.setPostQuestionText(msgDetail);
			// Setting the flag to true tells handleConfirmation to remove a property rather than
			// an issuer.
			pageModel.setCustomPropertySelected(true);
			ConfirmationDlgUtil.showConfirmationDlg(data, LoginModuleViewBean.BEAN_NAME);

	    }
		
	}
	
	/**
	 * Issuer counterpart of removeProperty_actionListener: the detail text names the selected
	 * issuer, and the flag is set to false so handleConfirmation takes the issuer branch.
	 */
	public void removeIssuer_actionListener(ActionEvent event){
		if (event == null){
			return;
		}

	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	    	ResourceBundle rb = pageModel.getRscBundle();
			String msgDetail = String.format(rb.getString("DIALOG_CONFIRMDELETE_LOGINMODULE_ISSUER_DETAIL"), pageModel.getSelectedIssuer());
			ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityConfigMsg.class.getName(), "DIALOG_CONFIRMDELETE_LOGINMODULE_ISSUER_SHORT",
					"DIALOG_CONFIRMDELETE_LOGINMODULE_ISSUER_DETAIL", AdfUtil.getClientLocale());
			data.setPostQuestionText(msgDetail);
			pageModel.setCustomPropertySelected(false);
			ConfirmationDlgUtil.showConfirmationDlg(data, LoginModuleViewBean.BEAN_NAME);

	    }
		
	}	
	
	/**
	 * Clears only the custom property table's selection and disables its remove button before
	 * navigating with the go_securityConfig outcome. Unsaved edits are not passed to the page
	 * model.
	 */
	public String cancelCommandButton_action(){
		// clear selected entries
		resetTableSelection("emT:editLoginModule502:customPropTable");
		disableRemoveCommandToolbarButton("emT:editLoginModule502:toolbar_idstore_custprop_remove_");
		AdfUtil.addPartialTarget("emT:editLoginModule502:toolbar_idstore_custom_props_");
		AdfUtil.addPartialTarget("emT:editLoginModule502:customPropTable");	
		return "go_securityConfig";
	}

    /**
     * Saves through applyChanges. On failure an EMSystemException is shown in its own dialog, and
     * any other exception is shown as an error carrying its message text. The method then returns
     * an empty outcome instead of go_securityConfig. On success it queues an edit or create
     * message, chosen by getBEdit and formatted with the login module name. If the page model is
     * missing, it logs and still navigates.
     */
    public String applyCommandButton_action(){				
	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	        try {
				pageModel.applyChanges();
			} catch (Exception e) {
				if (e instanceof EMSystemException) {
					RichTableUtil.showMessageDialog((EMSystemException)e);
				} else {
					String msg = MasLib.getExceptionMessage(e);
					AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, msg, null);
				}
				return "";
			}
	        
			ResourceBundle rb = pageModel.getRscBundle();				
			String msg = String.format( rb.getString(pageModel.getBEdit() ? 
					"INFO_MSG_SUCCEED_EDIT_LOGINMODULE" : "INFO_MSG_SUCCEED_CREATE_LOGINMODULE"), pageModel.getLoginModuleName());		
			AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);	
	    }else{
			ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());		
			String msg = String.format( rb.getString("ERROR_MSG_GET_OBJECT"), LoginModulePageModel.class.getName());		
			s_log.severe(msg, new Object[0]);	
	    }	
	    
	    return "go_securityConfig";
    }	
    
	/**
	 * Field validator that rejects a login module name the admin model already holds, by throwing
	 * a ValidatorException with warning severity, which marks the input invalid. This check reads
	 * the model bean, not the page model. If that bean cannot be found, any name passes.
	 */
	public void validateLoginModuleName(FacesContext facesContext, UIComponent uiComponent, Object value) {
		String lmName = (String) value;
		
	    LoginModuleAdminBean modelObject =  (LoginModuleAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_LoginModule");
	    if(modelObject != null){
	    	boolean bExist = modelObject.containsLoginModuleName(lmName);
	    	// proceed only if UI and model does not have same name
	    	if(bExist){
				ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(),AdfUtil.getClientLocale());
				String msgDetail = String.format(rb.getString("MSG_LOGINMODULE_NAME_EXIST_DETAIL"), lmName);
				String msgSum = rb.getString("MSG_LOGINMODULE_NAME_EXIST_SUMMARY");
				FacesMessage message = new FacesMessage();
				message.setDetail(msgDetail);
				message.setSummary(msgSum);
				message.setSeverity(FacesMessage.SEVERITY_WARN);
				throw new ValidatorException(message);	    		
	    	}			    
	    }
	}	
	
	/**
	 * Checks first that the issuer is not already in the list and only then that it is a
	 * well-formed URL, so a duplicate gets the duplicate message even when it is also malformed.
	 * If the page model is missing, neither check runs.
	 */
	public void validateIssuer(FacesContext facesContext, UIComponent uiComponent, Object value) {
		String lmIssuer = (String) value;
		
	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	    	boolean bExist = pageModel.containsIssuer(lmIssuer);
	    	// proceed only if UI and model does not have same name
	    	if(bExist){
				ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(),AdfUtil.getClientLocale());
				String msgDetail = String.format(rb.getString("MSG_ISSUER_EXIST_DETAIL"), lmIssuer);
				String msgSum = rb.getString("MSG_ISSUER_EXIST_SUMMARY");
				FacesMessage message = new FacesMessage();
				message.setDetail(msgDetail);
				message.setSummary(msgSum);
				message.setSeverity(FacesMessage.SEVERITY_WARN);
				throw new ValidatorException(message);	    		
	    	}		
	    	
	    	validateIssuerProp(lmIssuer);
	    }
	}	
	
	/**
	 * Rejects a new property key the page model already contains, using the same warning-severity
	 * pattern as the other validators. If the page model is missing, the key is accepted.
	 */
	public void validatePropKey(FacesContext facesContext, UIComponent uiComponent, Object value) {
		String lmKey = (String) value;
		
	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel != null){
	    	boolean bExist = pageModel.containsPropKey(lmKey);
	    	// proceed only if UI and model does not have same name
	    	if(bExist){
				ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(),AdfUtil.getClientLocale());
				String msgDetail = String.format(rb.getString("MSG_PROPKEY_EXIST_DETAIL"), lmKey);
				String msgSum = rb.getString("MSG_PROPKEY_EXIST_SUMMARY");
				FacesMessage message = new FacesMessage();
				message.setDetail(msgDetail);
				message.setSummary(msgSum);
				message.setSeverity(FacesMessage.SEVERITY_WARN);
				throw new ValidatorException(message);	    		
	    	}			    
	    }
	} 

	private void validateIssuerProp(String value) {
    	String url = value;
    	java.net.URL u = null;
    	
    	
		// The message is built before parsing so both catch blocks can throw the same prepared
		// message.
		ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());
		String msgSum = rb.getString("ISSUER_REQUIRED_MSG");
		String msgDetail = msgSum;
		
		FacesMessage message = new FacesMessage();
		message.setDetail(msgDetail);
		message.setSummary(msgSum);
		message.setSeverity(FacesMessage.SEVERITY_WARN);		    	
    	

    	try {
			u = new URL(url);
		} catch (MalformedURLException e) {			
			throw new ValidatorException(message);
		}
    	try {
			u.toURI();
		} catch (URISyntaxException e) {
			throw new ValidatorException(message);
		}    	
    	
    	return;
    }	
	
    /**
     * Does nothing if the component is not in the view or is already disabled. Otherwise it
     * disables the button and swaps in the disabled icon.
     */
    private void disableRemoveCommandToolbarButton(String componentID){
    	FacesContext context = FacesContext.getCurrentInstance();
    	RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(componentID);
		if (removeButton != null) {
			if (!removeButton.isDisabled()) {
				removeButton.setDisabled(true);
				removeButton.setIcon("/images/delete_dis.png");
			}
		}    	
    }
    
    /**
     * Enables the button and sets its normal, hover and pressed icons together. It acts only when
     * the button is currently disabled, so calling it twice is harmless.
     */
    private void enableRemoveCommandToolbarButton(String componentID){
    	FacesContext context = FacesContext.getCurrentInstance();
    	RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(componentID);
		if (removeButton != null) {
			if (removeButton.isDisabled()) {
				removeButton.setDisabled(false);
				removeButton.setIcon("/images/delete_ena.png");
				removeButton.setHoverIcon("/images/delete_ovr.png");
				removeButton.setDepressedIcon("/images/delete_dwn_2.png");
			}
		}    	
    }    
    
    /**
     * Empties the set returned by getSelectedRowKeys so no row stays highlighted after an add,
     * remove or cancel. An id that is not in the view is ignored.
     */
    private void resetTableSelection(String tableID){
    	FacesContext context = FacesContext.getCurrentInstance();
		UIComponent propTable = context.getViewRoot().findComponent(tableID);
		if (propTable != null) {
			RichTable table = (RichTable) propTable;
			RowKeySet keySet = table.getSelectedRowKeys();
			keySet.clear();
		}    	
    }    
    
    /**
     * Callback for the confirmation dialog. With no page model it logs and returns before any
     * refresh. Otherwise it uses the flag set by the remove listeners to decide which list to act
     * on, and it resets that list's selection and remove button whatever button closed the dialog.
     */
    public void handleConfirmation(ActionEvent event){
    	if(event == null){
    		return;
    	}
    	
	    LoginModulePageModel pageModel =  (LoginModulePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_LoginModule");
	    if(pageModel == null){
			ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(), AdfUtil.getClientLocale());		
			String msg = String.format( rb.getString("ERROR_MSG_GET_OBJECT"), LoginModulePageModel.class.getName());		
			s_log.severe(msg, new Object[0]);	
			return;
	    }    		    
	    
	    // Only the dialog's yes button, identified by its component id, performs the removal; any
	    // other button just falls through to the refresh below.
	    if(event.getComponent().getId().equals("sdk_cnf_yes_id") ){
	    	// remove the selected property or issuer
		    if(pageModel.isCustomPropertySelected()){
		    	pageModel.removeProperty();
		    }else{
		    	pageModel.removeIssuer();
		    }
	    }	    
	    
	    if(pageModel.isCustomPropertySelected()){
			resetTableSelection("emT:editLoginModule502:customPropTable");
			// removing property after confirmation
			disableRemoveCommandToolbarButton("emT:editLoginModule502:toolbar_idstore_custprop_remove_");
			AdfUtil.addPartialTarget("emT:editLoginModule502:toolbar_idstore_custom_props_");
			AdfUtil.addPartialTarget("emT:editLoginModule502:customPropTable");	 	   	
	    }else{
	    	// refresh the issuer list after confirmation
			resetTableSelection("emT:editLoginModule498:listbox_issuers_");
			disableRemoveCommandToolbarButton("emT:editLoginModule498:toolbar_saml_issuer_remove_");
			AdfUtil.addPartialTarget("emT:editLoginModule498:toolbar_issuers_");
			AdfUtil.addPartialTarget("emT:editLoginModule498:listbox_issuers_");
	    }    	
    }
}
