package oracle.sysman.emas.view.security.keystore;

import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.keystore.KeystoreInfo;
import oracle.sysman.emas.pagemodel.security.keystore.KeystoreHomePageModel;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Backing bean for the keystore home page. It looks up the view-scoped page model on each call,
 * and it drives the create, delete, change-password and manage dialogs and the toolbar button
 * states.
 */
public class KeystoreHomeView
{
	public static final String BEAN_NAME = "emas_view_security_keystore_KeystoreHome";
	/**
	 * Every component lookup and partial target id starts with this prefix. It must match the id
	 * of the page template the view uses.
	 */
	private String templateId = "emT";
	/**
	 * Bound to the tree table on the page. The dialog listeners use it to collapse expanded rows
	 * after a change.
	 */
	private RichTreeTable keystoreTreeTable=null;
	
	// Logger for all EM Security related messages
	private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
	// Property name for the keystores
    private static final String children = "keystores";
	
	/**
     * Callback for stripe creation.
     */
    public void createStripe_FetchListener(PopupFetchEvent popupFetchEvent)
    {
    	FacesContext fctx = FacesContext.getCurrentInstance();	
    	RichDialog popup = (RichDialog) fctx.getViewRoot().findComponent(templateId + ":ksHomeAddStripe01");
        if (popup == null)
        	return;
    	
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // The stripe name is cleared so the dialog opens with an empty field.
        if (pageModel != null)
        	pageModel.setNewStripeName("");
        
        RichTableUtil.resetStaleValues(popup);
    }
    
    /**
     * Handle action from create stripe dialog. This should invoke creation logic on the page model
     * and then provide a suitable confirmation message.
     * 
     * @param dialogEvent
     */
    public void createStripe_dialogListener(DialogEvent dialogEvent)
    {
        if (dialogEvent == null)
            return;
        
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Fetch the Faces context
        FacesContext context = FacesContext.getCurrentInstance();
        
        // Whatever the outcome, including cancel or a missing page model, the code after this
        // block clears the row selection, disables the toolbar buttons and re-renders the tree and
        // toolbar. Only a null event skips that.
        if (pageModel != null)
        {
            // check if OK button is clicked
            String outcome = dialogEvent.getOutcome().name();
            // Only the "ok" outcome creates anything. Any other outcome falls through to the
            // selection reset below.
            if (outcome.equals("ok"))
            {
            	// go ahead and create the stripe
                try
                {
                	pageModel.createStripe();
                	// Display a info msg to the use if stripe is created
                	String msg = String.format(rb.getString("STRIPE_CREATE_CONFIRM"), pageModel.getNewStripeName());
                	// This runs only after a successful create. Collapsing all expanded rows makes
                	// the refreshed tree show its top level again.
                	AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");
                	// Restore the table to initial state if the stripe is created
                	keystoreTreeTable.getDisclosedRowKeys().clear();
                }
                catch (Exception e)
                {
                	// Creation failed. Display a error msg to the user.
                	String msg = String.format(rb.getString("ERROR_MSG_CREATE_STRIPE"), pageModel.getNewStripeName(), e.getMessage());
                	// The null client id makes this a page-level message rather than one attached
                	// to an input. The summary is null, so the text is carried in the detail.
                	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                }
            }
        }
        else
        {	// pageModel must have been created: log error
        	// A missing page model is only logged. The user gets no message.
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
        
        // reset the table
        resetTreeTableSelection();
        // Refresh the tree table
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksTree");
        // Refresh the buttons
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksHometoolbar");
    }
    
    
    
    
    /**
     * Callback for keystore creation.
     */
    public void createKS_FetchListener(PopupFetchEvent popupFetchEvent)
    {
    	FacesContext fctx = FacesContext.getCurrentInstance();	
    	RichDialog popup = (RichDialog) fctx.getViewRoot().findComponent(templateId + ":ksHomeAddKS01");
        if (popup == null)
        	return;
    	
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        if (pageModel != null)
        {
        		// These are the defaults each time the add-keystore dialog opens: policy
        		// protection, no password required, permission granting off, and empty name, URL
        		// and passwords.
        		pageModel.setAddCnfPassword("");
        		pageModel.setAddKSPassword("");
        		pageModel.setAddCodeURL("");
        		pageModel.setAddKeystoreName("");
        		pageModel.setGrantPermission(false);
        		pageModel.setAddProtection("policy");
        		pageModel.setIsPwdReq(false);
        }
        
        // Reset after the model fields are cleared, so the dialog inputs show the cleared values
        // rather than values left from a previous submit.
        RichTableUtil.resetStaleValues(popup);
    }
    
    /**
     * Handle action from create keystore dialog. This should invoke creation logic on the page model
     * and then provide a suitable confirmation message.
     * 
     * @param dialogEvent
     */
    public void createKS_dialogListener(DialogEvent dialogEvent)
    {
        if (dialogEvent == null)
            return;
        
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Fetch the Faces context
        FacesContext context = FacesContext.getCurrentInstance();
        
        if (pageModel != null)
        {
            // check if OK button is clicked
            String outcome = dialogEvent.getOutcome().name();
            if (outcome.equals("ok"))
            {	
            	boolean flag = false;
            	// go ahead and create the keystore
                try
                {	
                	// Creation goes ahead when permission granting is off, or when it is on and a
                	// non-empty code URL was entered. Otherwise only ERROR_EMPTY_CODE_URL is
                	// shown. getAddCodeURL() must not be null when granting is on; the fetch
                	// listener sets it to "". The password checks further down apply only when the
                	// protection equals the bundle's PASSWORD text, compared ignoring case.
                	if((pageModel.isGrantPermission() && pageModel.getAddCodeURL().length()>0)||!pageModel.isGrantPermission()){

                	// pw is selected
                	if(pageModel.getAddProtection().equalsIgnoreCase(rb.getString("PASSWORD")))
                	{
                		// validate the keystore password
                		if (pageModel.validatePwd(pageModel.getAddKSPassword()) == 0)
                        {
                			// Set before every validation throw so the catch block knows a
                			// specific message is already queued and does not add a second,
                			// generic creation-failed message on top of it.
                			flag = true;
                        	String msg = rb.getString("ERROR_KS_CNF_PWD_NULL");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	// The throw exists only to jump to the catch block so createKeystore
                        	// is skipped. The user-facing message has already been added as a
                        	// global FacesMessage above.
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                		else if (pageModel.validatePwd(pageModel.getAddKSPassword()) == 1)
                        {
                			flag = true;
                        	String msg = rb.getString("ERROR_KS_PWD_NULL");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                		
                		else if (pageModel.validatePwd(pageModel.getAddKSPassword()) == 2)
                        {
                			flag = true;
                        	String msg = rb.getString("ERROR_NOT_VALID_PWD");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                	
                		// Check if confirm password value is  not empty and  match to new password
                		int confirmPwdMatch = pageModel.validateCnfPwd(pageModel.getAddKSPassword(),pageModel.getAddCnfPassword());
                        // Codes from validateCnfPwd map as 0 to ERROR_KS_PWD_NULL, 1 to
                        // ERROR_CNF_PWD_NULL and 2 to ERROR_CNF_PWD_NO_MATCH_NEW. Any other value
                        // means the confirmation is accepted.
                        if (confirmPwdMatch == 0)
                        {
                        	flag = true;
                        	String msg = rb.getString("ERROR_KS_PWD_NULL");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                        else if (confirmPwdMatch == 1)
                        {
                			flag = true;
                        	String msg = rb.getString("ERROR_CNF_PWD_NULL");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                        else if (confirmPwdMatch == 2)
                        {
               			flag = true;
                        	String msg = rb.getString("ERROR_CNF_PWD_NO_MATCH_NEW");
                        	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                        	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
                        }
                	}
                	
                	pageModel.createKeystore();
                	// Display a info msg to the use if keystore is created
                	String msg = String.format(rb.getString("KEYSTORE_CREATE_CONFIRM"), pageModel.getSelectedStripeName(), pageModel.getAddKeystoreName());
                	AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");
                	// Restore the table to initial state if the keystore is created
                	keystoreTreeTable.getDisclosedRowKeys().clear();
                  }
                  
                  else{
                	  String message = rb.getString("ERROR_EMPTY_CODE_URL");
                      // This overload shows the dialog without the inline message layout. The tree
                      // rows are not collapsed on this path.
                      AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, message, message, false, null);
                    	
                    }
                    
                }
                catch (Exception e)
                {
                	// The grant check runs before the flag check. When isGrantSuccess() is false,
                	// the information dialog for a keystore created without permission is shown
                	// and the flag is not consulted. Only when the grant succeeded and flag is
                	// still false is the generic creation error added.
                	if(!pageModel.isGrantSuccess()){
                		// keystore created but permission could not be granted
                    	String msg = String.format(rb.getString("KEYSTORE_CREATE_CONFIRM_NO_PERM"), pageModel.getSelectedStripeName(), pageModel.getAddKeystoreName());
                    	AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");	
                	}else if(!flag){
                	// Creation failed. Display a error msg to the user.
                	String msg = String.format(rb.getString("ERROR_MSG_CREATE_KEYSTORE"), pageModel.getSelectedStripeName(),  pageModel.getAddKeystoreName(), e.getMessage());
                	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                	}
                }
            }
        }
        else
        {	// pageModel must have been created: log error
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
        
        // reset the table
        resetTreeTableSelection();
        // Refresh the tree table
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksTree");
        // Refresh the buttons
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksHometoolbar");
    }
    
    
    // delete keystore
    /**
     * Callback for keystore deletion.
     */
    public void deleteKS_FetchListener(PopupFetchEvent popupFetchEvent)
    {
    	FacesContext fctx = FacesContext.getCurrentInstance();	
    	RichDialog popup = (RichDialog) fctx.getViewRoot().findComponent(templateId + ":ksHomeDelKS01");
        if (popup == null)
        	return;
    	
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
		ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // The delete password is cleared only when an empty stripe or a keystore is selected and a
        // value is present. getDeleteKSPassword() must not return null.
        if (pageModel != null)
        {
        	// If empty stripe or keystore is selected and a password was entered then reset password field
        	if ((pageModel.isEmptyStripe() || !pageModel.isStripeSelected())
        		 && pageModel.getDeleteKSPassword().length() > 0)
        	{
        		pageModel.setDeleteKSPassword("");
        	}
        }
        
        RichTableUtil.resetStaleValues(popup);
    }
    
    /**
     * Handle action from delete keystore dialog. This should invoke deletion logic on the page model
     * and then provide a suitable confirmation message.
     * 
     * @param dialogEvent
     */
    public void deleteKS_dialogListener(DialogEvent dialogEvent)
    {
        if (dialogEvent == null)
            return;
        
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Fetch the Faces context
        FacesContext context = FacesContext.getCurrentInstance();
        
        if (pageModel != null)
        {
            // check if OK button is clicked
            String outcome = dialogEvent.getOutcome().name();
            if (outcome.equals("ok"))
            {
            	// A selected keystore row (isStripeSelected() false) is deleted. A selected stripe
            	// is deleted only when it is empty. A non-empty stripe matches neither branch, so
            	// nothing is deleted and no message is shown, yet the expanded rows are still
            	// collapsed.
            	try
                {
            		// If keystore selected, delete it
            		if (!pageModel.isStripeSelected())
            		{	// delete keystore and notify the user
            			pageModel.deleteKeystore();
            			// The confirmation reads stripe and keystore names from
            			// getSelectedObject() after the delete call returns. It therefore depends
            			// on the page model keeping the selected object after deletion.
            			String msg = String.format(rb.getString("KEYSTORE_DELETE_CONFIRM"), pageModel.getSelectedObject().getStripeName(), pageModel.getSelectedObject().getName());
            			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");
            		}
            		else if (pageModel.isEmptyStripe())
            		{	// empty stripe selected: delete it and notify the user
            			pageModel.deleteStripe();
            			String msg = String.format(rb.getString("STRIPE_DELETE_CONFIRM"), pageModel.getSelectedObject().getStripeName());
            			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");
            		}
            		// Restore the table to initial state after the deletion
            		keystoreTreeTable.getDisclosedRowKeys().clear();
                }
                catch (Exception e)
                {
                	// The same stripe/keystore test as in the try block picks which failure
                	// message to show.
                	if (!pageModel.isStripeSelected())
                	{	// Display an error msg to the use if keystore deletion failed
                    	String msg = String.format(rb.getString("ERROR_MSG_DELETE_KEYSTORE"), pageModel.getSelectedObject().getStripeName(), 
                    			pageModel.getSelectedObject().getName(), e.getMessage());
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                	}
                	else
                	{	// Display an error msg to the use if stripe deletion failed
                		String msg = String.format(rb.getString("ERROR_MSG_DELETE_STRIPE"), pageModel.getSelectedObject().getStripeName(), e.getMessage());
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                	}
                }
            }
        }
        else
        {	// pageModel must have been created: log error
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
        
        // reset the table
        resetTreeTableSelection();
        // Refresh the tree table
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksTree");
        // Refresh the buttons
        AdfUtil.addPartialTarget(templateId + ":ksHome06:ksHometoolbar");
    }
    
    /**
     * Callback for manageCert_FetchListener
     */
    public void manageCert_FetchListener(PopupFetchEvent popupFetchEvent)
    {
    	FacesContext fctx = FacesContext.getCurrentInstance();	
    	RichDialog popup = (RichDialog) fctx.getViewRoot().findComponent(templateId + ":ksHomeMngCrt01");
        if (popup == null)
        	return;
    	
        // The manage password is cleared each time the dialog opens, so an earlier entry is never
        // reused.
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        if (pageModel != null)
        {
        	// reset password field
        	pageModel.setManageKSPassword("");        	
        }
        
        RichTableUtil.resetStaleValues(popup);
    }
    
    /**
     * Callback for the Access dialog password field if
     * the keystore is password protected
     * @return - null for no naviagtion else navigate to certificate list page
     */
    public String processAcceptButton()
    {
    	// outcome of this action (navigation)
    	String retString = null;
    	// Fetch the page model
    	KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
    	// Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Get Adf request context
        RequestContext adfContext = RequestContext.getCurrentInstance();
        
        // A null or empty password and a failed checkPassword() are both raised as
        // EMSystemException. The catch block shows them in a dialog, and retString stays null so
        // the page does not navigate.
        if (pageModel != null)
        {
        	try
        	{
        		// check if password is required and not provided
        		if (pageModel.getManageKSPassword() == null
        			|| pageModel.getManageKSPassword().length() == 0)
        		{
        			LocalizedMessage msg = new LocalizedMessage(rb.getString("KEYSTORE_PSWD_REQD_TEXT"));
        			throw new EMSystemException(MessageType.ERROR, msg, msg);
        		}
        		// Verify if the password provided by the user is correct
        		if (!pageModel.checkPassword())
        		{
        			LocalizedMessage msg = new LocalizedMessage(rb.getString("INCORRECT_PASSWORD"));
        			throw new EMSystemException(MessageType.ERROR, msg, msg);
        		}
        		
        		// put the password into the pageFlowScope so it can be read by the downstream page
        		adfContext.getPageFlowScope().put("keystorePwd", pageModel.getManageKSPassword());
        		// The verified password is stored in pageFlowScope under "keystorePwd" before this
        		// outcome is returned. The certificate page relies on it being there.
        		retString = "goto_as_security_keystore_manageCert";
        	}
        	catch (Exception e)
        	{
        		RichTableUtil.showMessageDialog(e);
        	}
        }
        else
        {	// pageModel must have been created: log error
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
    	return retString;
    }
    
    /**
     * Callback for the cancel button on the
     * password dialog
     * @return - outcome of the navigation
     */
    public String processCancelButton()
    {
    	// outcome of this action (navigation)
    	String retString = null;
    	
    	FacesContext context = FacesContext.getCurrentInstance();
    	// The password input is marked not required and re-rendered before the client script hides
    	// the dialog. The outcome is always null, so cancelling never navigates.
    	RichInputText pwdInput = (RichInputText) context.getViewRoot().findComponent(templateId + ":ksHomeMngCrt06");
    	pwdInput.setRequired(false);
    	AdfUtil.addPartialTarget(templateId + ":ksHomeMngCrt06");	
    		
    	// hide the password dialog
    	AdfUtil.addScript("hideGetKSPasswordDialog();");
    	
    	return retString;
    }
    
    
    // Update Password 
    /**
     * Callback for the Password Update
     */
    public void changePwd_FetchListener(PopupFetchEvent popupFetchEvent)
    {
    	FacesContext fctx = FacesContext.getCurrentInstance();	
    	RichDialog popup = (RichDialog) fctx.getViewRoot().findComponent(templateId + ":ksHomeChgPwd01");
        if (popup == null)
        	return;
    	
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Each field is cleared only when it is non-empty, so the getters must not return null.
        if (pageModel != null)
        {
        	// reset old password
        	if(pageModel.getOldPassword().length() > 0)
        		pageModel.setOldPassword("");
        	// reset new password
        	if(pageModel.getNewPassword().length() > 0)
        		pageModel.setNewPassword("");
        	// reset confirm password
        	if(pageModel.getConfirmPassword().length() > 0)
        		pageModel.setConfirmPassword("");
        }
        
        RichTableUtil.resetStaleValues(popup);
    }
    
    /**
     * Handle action from change password dialog box. This should invoke update password logic on the page model
     * and then provide a suitable confirmation message.
     * 
     * @param dialogEvent
     */
    public void changePwd_dialogListener(DialogEvent dialogEvent)
    {
        if (dialogEvent == null)
            return;
        
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Get the resource bundle for Displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Fetch the Faces context
        FacesContext context = FacesContext.getCurrentInstance();
        
        if (pageModel != null)
        {
            // check if OK button is clicked
            String outcome = dialogEvent.getOutcome().name();
            // Unlike the other dialog listeners, this one does not clear the tree selection,
            // collapse rows or re-render the tree and toolbar, on any outcome.
            if (outcome.equals("ok"))
            {
            	boolean flag = false;
            	
            	// go ahead and update password
                try
                {	
                	// validate the new password
                	int newPwdCheck = pageModel.validatePwd(pageModel.getNewPassword());
                	if (newPwdCheck == 1)
                    {
                		flag = true;
                    	String msg = rb.getString("ERROR_NEW_PWD_NULL");
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                    	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                    }
                	else if (newPwdCheck == 2)
                    {
                		flag = true;
                    	String msg = rb.getString("ERROR_NOT_VALID_PWD");
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                    	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                    }
                	
                	// check confirm password
                	int confirmPwdMatch = pageModel.validateCnfPwd(pageModel.getNewPassword(), pageModel.getConfirmPassword());
                	// Codes from validateCnfPwd here map as 0 to ERROR_NEW_PWD_NULL, 1 to
                	// ERROR_CNF_PWD_NULL and 2 to ERROR_CNF_PWD_NO_MATCH. This differs from the
                	// keystore-creation mapping.
                	if(confirmPwdMatch == 0)
                	{
                		flag = true;
                    	String msg = rb.getString("ERROR_NEW_PWD_NULL");
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                    	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                	}
                	else if(confirmPwdMatch == 1)
                	{
                		flag = true;
                    	String msg = rb.getString("ERROR_CNF_PWD_NULL");
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                    	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                	}
                	else if(confirmPwdMatch == 2)
                	{
                		flag = true;
                    	String msg = rb.getString("ERROR_CNF_PWD_NO_MATCH");
                    	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                    	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
                	}   
                	
                	pageModel.changePassword();
                	String msg = String.format(rb.getString("KEYSTORE_CHANGE_PWD_CONFIRM"), pageModel.getSelectedObject().getStripeName(), pageModel.getSelectedObject().getName());
	    			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");                 	
                    
                }
                catch (Exception e)
                {
                	if(!flag){
                	// Update failed. Display a error msg to the user.
                	String msg = String.format(rb.getString("ERROR_MSG_CHANGE_PASSWORD"), pageModel.getSelectedObject().getStripeName(), pageModel.getSelectedObject().getName(), e.getMessage());
                	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
                	}	
                }
            }
        }
        else
        {	// pageModel must have been created: log error
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
    }
    
    /**
     * get selected object from the tree
     * @param selectionEvent
     */
    public void ksTree_selectionListener(SelectionEvent selectionEvent)
    {
    	if (selectionEvent == null)
    		return;
    	// fetch selected object
    	KeystoreInfo selectedObject = getSelectedObject(selectionEvent);
    	// fetch page model
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome", true);
        if (pageModel != null)
        {	// set the selected object into page model
            pageModel.setSelectedObject(selectedObject);
        }
        else
        {	// only creation error can cause this
        	ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
    	// Fetch the context root
    	FacesContext context = FacesContext.getCurrentInstance();
    	// Fetch the table buttons
    	RichCommandToolbarButton removeButton
    		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeDeleteKSButton");
    	// if object is selected, configure the table buttons to set the visibility of buttons,
    	// based on selection of keystore or stripe
    	if (selectedObject != null)
    	{
    		// Stripe rows and keystore rows share the KeystoreInfo type. isBStripe() tells them
    		// apart for the button rules below.
    		boolean bStripe = selectedObject.isBStripe();
        	if (removeButton != null)
        	{	// enable the remove button
    			// if table row is already enabled, do nothing
    			if (removeButton.isDisabled() && pageModel.isRowSelected())
    			{
    				removeButton.setDisabled(false);
    				removeButton.setIcon("/images/delete_ena.png");
    				removeButton.setHoverIcon("/images/delete_ovr.png");
    				removeButton.setDepressedIcon("/images/delete_dwn_2.png");
    			}
        	}
        	RichCommandToolbarButton manageButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeManageKSButton");
        	if (manageButton != null)
        	{	// enable the manage button
    			// if button row is already enabled, do nothing
    			if (manageButton.isDisabled() && pageModel.isRowSelected() && !bStripe)
    			{
    				manageButton.setDisabled(false);
    				manageButton.setIcon("/images/view_ena.png");
    				manageButton.setHoverIcon("/images/view_ovr.png");
    				manageButton.setDepressedIcon("/images/view_dwn.png");
    			}
    			else if (!manageButton.isDisabled() && pageModel.isRowSelected() && bStripe)
    			{	// disable the manage button
    				manageButton.setDisabled(true);
    				manageButton.setIcon("/images/view_dis.png");
    			}
        	}
           	RichCommandToolbarButton changePwdButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeChangePwdButton");
           	if (changePwdButton != null)
           	{	// enable the change password button
    			// if button row is already enabled, do nothing
    			if (changePwdButton.isDisabled() && pageModel.isRowSelected() && !bStripe
    				&& selectedObject.getProtection().equalsIgnoreCase("password"))
    			{
    				changePwdButton.setDisabled(false);
    				changePwdButton.setIcon("/images/update_ena.png");
    				changePwdButton.setHoverIcon("/images/update_ovr.png");
    				changePwdButton.setDepressedIcon("/images/update_dwn.png");
    			}
    			else if (!changePwdButton.isDisabled() && ((pageModel.isRowSelected() && bStripe)
    				|| (pageModel.isRowSelected() && !bStripe 
    				&& selectedObject.getProtection().equalsIgnoreCase("policy"))))
    			{	// disable the change password button
    				changePwdButton.setDisabled(true);
    				changePwdButton.setIcon("/images/update_dis.png");
    			}
           	}
    	}
    	else
    	{	// disable all buttons
    		// With no row selected, remove, manage and change password are disabled. The export
    		// button is not touched here; resetTreeTableSelection handles it.
    		if (removeButton != null)
        	{
        		removeButton.setDisabled(true);
        		removeButton.setIcon("/images/delete_dis.png");
        	}
    		RichCommandToolbarButton manageButton
    		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeManageKSButton");
    		if (manageButton != null)
    		{
    			manageButton.setDisabled(true);
    			manageButton.setIcon("/images/view_dis.png");
    		}
    		RichCommandToolbarButton changePwdButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeChangePwdButton");
    		if (changePwdButton != null)
    		{
    			changePwdButton.setDisabled(true);
    			changePwdButton.setIcon("/images/update_dis.png");
    		}
    	}
    	// Refresh the buttons
    	AdfUtil.addPartialTarget(templateId + ":ksHome06:ksHometoolbar");
    }
    
    /**
     * Helper to get selected {@link KeystoreInfo} object from tree
     * @param event
     * @return the first selected object, or null if nothing is selected
     */
    private KeystoreInfo getSelectedObject(SelectionEvent event)
    {
        // Only the first selected row is used. An empty selection yields null, which the selection
        // listener treats as a reason to disable all buttons. getSelectedRowData must return a
        // list, not null.
        @SuppressWarnings("unchecked")
		List<KeystoreInfo> items = TableUtilBean.getSelectedRowData(event);
        if (items.size() > 0)
            return items.get(0);
        else
            return null;
    }

    /**
     * Export keystore action
     */
    public void processExportKS()
    {
    	// fetch the page model
    	KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
    	// Get the resource bundle for Displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    	// Fetch the facescontext
    	FacesContext context = FacesContext.getCurrentInstance();
    	
    	if (pageModel != null)
    	{
    		try
    		{
    			// Export requires a selected row and a non-empty keystore. Each failure is a
    			// page-level error message. When the page model is missing this method neither
    			// logs nor reports anything.
    			if (pageModel.isRowSelected())
    			{
    				if (!pageModel.isKeystoreEmpty())
    				{
    					pageModel.exportKeystore();
						String msg = String.format(rb.getString("EXPORT_KS_CONFIRM"), pageModel.getSelectedStripeName(), pageModel.getSelectedKeystoreName());
	    				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, templateId + ":inlineMsgParentLayout");
    				}
    				else
    				{
    					String msg = rb.getString("ERROR_EMPTY_KS");
    	    			context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
    				}
    			}
    			else
    			{
    				String msg = rb.getString("ERROR_NO_ROW_SELECTED");
	    			context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
    			}   			
    		}
    		catch(Exception e)
    		{   // Display an error msg to the use if the export failed
            	String msg = String.format(rb.getString("ERROR_MSG_EXPORT_KEYSTORE"), e.getMessage());
            	context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            }
    	}
    	
    }
    
    /**
     * Process manage certificate detail for the selected keystore
     * @return navigation outcome, or null for no navigation
     */
    public String processManageDetail()
    {
    	// Fetch the page model
    	KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
    	// Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        // Get Adf request context to put stuff into the flow scope
        RequestContext adfContext = RequestContext.getCurrentInstance();
        // Stripe, keystore and protection are placed in pageFlowScope before anything else.
        // Keystores that need no password navigate at once with an empty "keystorePwd".
        // Password-protected ones re-render mngCRTDialog and open the password dialog by script,
        // and processAcceptButton then completes the navigation. With nothing selected the method
        // returns null and does nothing.
        if (pageModel != null)
        {
        	// is something selected
        	if (pageModel.getSelectedObject() != null)
        	{
        		// put the values for the selected keystore into the pageFlowScope so thay can be read by the downstream page
        		adfContext.getPageFlowScope().put("stripeName", pageModel.getSelectedStripeName());
        		adfContext.getPageFlowScope().put("keystoreName", pageModel.getSelectedKeystoreName());
        		adfContext.getPageFlowScope().put("protection", pageModel.getSelectedProtection());
        		// check if password is required to open the keystore
        		if (!pageModel.isPasswordSelected())
        		{	// pw not required to navigate to certificate list page
        			adfContext.getPageFlowScope().put("keystorePwd", "");
        			return "goto_as_security_keystore_manageCert";
        		}
        		// password is required to navigate to certificate list page
        		// update the message
        		AdfUtil.addPartialTarget(templateId + ":" + "mngCRTDialog");
        		// show the password dialog
        		AdfUtil.addScript("showGetKSPasswordDialog();");        		
        	}
        }
        else
        {	// pageModel must have been created: log error
        	String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), KeystoreHomePageModel.class.getName());
        	s_log.severe(msg);
        }
    	// no navigation
    	return null;
    }
    
    /**
     * Validate the stripe name.
     */
    public void validateStripeName(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
        // Get the resource bundle for displaying messages
        ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
        if (pageModel != null)
        {
        	// check the stripe name through the page model
        	if (pageModel.validateStripes((String) value) == 0)
            {
                String msg = rb.getString("ERROR_INVALID_CHARACTER");
                FacesMessage message = new FacesMessage();
                message.setDetail(msg);
                message.setSummary(rb.getString("ERROR_INVALID_CHARACTER"));
                message.setSeverity(FacesMessage.SEVERITY_WARN);
                throw new ValidatorException(message);
            }
        	else if (pageModel.validateStripes((String) value) == 2)
            {
                String msg = rb.getString("ERROR_NOT_VALID_STRIPE");
                FacesMessage message = new FacesMessage();
                message.setDetail(msg);
                message.setSummary(rb.getString("ERROR_NOT_VALID_STRIPE"));
                message.setSeverity(FacesMessage.SEVERITY_WARN);
                throw new ValidatorException(message);
            }
        }
    }
    
    /**
     * Store the selected protection type and refresh
     * the dependent fields.
     */
    public void valueChangeProtection(ValueChangeEvent event)
    {
    	// The new protection is written straight to the page model, without waiting for the form
    	// submit. KS11 and KS13 are then re-rendered even when the page model was not found.
    	String value = (String) event.getNewValue();
    	// Fetch the page model
    	KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome");
    	if (pageModel != null)
        	pageModel.setAddProtection(value);
    	
    	// Get adf context
    	RequestContext adfContext = RequestContext.getCurrentInstance();
      
    	// Add the fields that need to be refreshed as partial targets
    	adfContext.addPartialTarget(FacesContext.getCurrentInstance().getViewRoot().findComponent(templateId + ":" + "ksHomeAddKS11"));
    	adfContext.addPartialTarget(FacesContext.getCurrentInstance().getViewRoot().findComponent(templateId + ":" + "ksHomeAddKS13"));
    }
    
    /**
     * Reset the table row selection.
     */
    private void resetTreeTableSelection()
    {
    	// disable all buttons
    	FacesContext context = FacesContext.getCurrentInstance();
    	
    	// Fetch the table buttons
    	RichCommandToolbarButton removeButton
    		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeDeleteKSButton");
    	// Buttons that are missing from the view are skipped. A button's state and icon change
    	// only if it is currently enabled. Row disclosure is left as it is; only the selected row
    	// keys are cleared.
    	RichCommandToolbarButton manageButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeManageKSButton");
    	RichCommandToolbarButton changePwdButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeChangePwdButton");
    	RichCommandToolbarButton exportKSButton
		 	  = (RichCommandToolbarButton) context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" +"ksHomeExportKSButton");
    	
    	if (removeButton != null && !removeButton.isDisabled())
    	{
    		removeButton.setDisabled(true);
    		removeButton.setIcon("/images/delete_dis.png");
    	}
    	if (manageButton != null && !manageButton.isDisabled())
    	{
    		manageButton.setDisabled(true);
    		manageButton.setIcon("/images/view_dis.png");
    	}
    	if (changePwdButton != null && !changePwdButton.isDisabled())
    	{
    		changePwdButton.setDisabled(true);
    		changePwdButton.setIcon("/images/update_dis.png");
    	}
    	if (exportKSButton != null && !exportKSButton.isDisabled())
    	{
    		exportKSButton.setDisabled(true);
    		exportKSButton.setIcon("/images/export_dis.png");
    	}
    	// Clear the table row selection
    	UIComponent polTable = context.getViewRoot().findComponent(templateId + ":" + "ksHome06" + ":" + "ksTree");
        if (polTable != null)
        {
            RichTreeTable table = (RichTreeTable) polTable;
            // Selected keys are cleared only when the table reports selected data.
            if (TableUtilBean.getSelectedRowData(table) != null)
            {
                RowKeySet keySet = table.getSelectedRowKeys();
                keySet.clear();
            }
        }
    }
    
    
    /**
     * Getter for tree model
     * @return the keystore tree model, or null if the page model is unavailable
     */
    public TreeModel getKeystoreTreeModel()
    {
        // A new ChildPropertyTreeModel is built on every call from the page model's list. Child
        // rows are read from each row's "keystores" property. If the page model is unavailable the
        // tree gets a null model.
        KeystoreHomePageModel pageModel = (KeystoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_KeystoreHome", true);
        TreeModel treeModel = null;
        if (pageModel != null)
            treeModel = new ChildPropertyTreeModel(pageModel.getKeystoreList(), children);
        return treeModel;
    }
    
    /**
     * Getter for keystoreTreeTable
     */
    public RichTreeTable getKeystoreTreeTable() {
		return keystoreTreeTable;
	}

    /**
     * Setter for keystoreTreeTable
     */
	public void setKeystoreTreeTable(RichTreeTable keystoreTreeTable) {
		this.keystoreTreeTable = keystoreTreeTable;
	}

	/**
     * Getter for template id
     */
    public String getTemplateId()
    {
        // Exposed so the page can build the same component ids this bean searches for.
        return templateId;
    }
}
