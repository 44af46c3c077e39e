/*
 * Backing bean for the virtual host table page, which creates, lists and deletes virtual hosts.
 * Creation takes two steps that share the model's new-entry bean: doBeginCreate runs when the
 * create popup is fetched, and doCreate runs when it is submitted. doCreate checks the name,
 * saves, refreshes the table and shows a confirmation that includes the change activation notice.
 * Deletion sends the confirmed dialog through the table, with this same model bean as the delete
 * model.
 */
package oracle.sysman.as.wlsc.ui.view.env.virtualhost;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostTableBean;
import oracle.sysman.as.wlsc.model.env.virtualhost.VirtualHostTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

public class VirtualHostTableViewBean extends BaseTableViewBean {
	private static final Logger LOG = Logger.getLogger(VirtualHostTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
	
	public final static String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_virtualhost_VirtualHostTableViewBean";

	/**
	 * Get the page header.
	 */
	@Override
	public String getPageHeader() {
		// Recomputed on every call; the display name fills the placeholder in the bundle's
		// pattern.
		return MessageFormat.format(//
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "core.virtualhost.type.virtualhost"), //
				getJMXHandle().getDisplayName());
	}

	/**
	 * Get the model bean name
	 */
	@Override
	public String getModelBeanName() {
		return "viewScope.oracle_sysman_as_wlsc_model_env_virtualhost_VirtualHostTableModelBean";
	}

	@Override
	public String getDeleteModelBeanName() {
		// Same model bean as getModelBeanName, so deletions run against the model that backs the
		// table.
		return "viewScope.oracle_sysman_as_wlsc_model_env_virtualhost_VirtualHostTableModelBean";
	}

	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg";

	}
	
	/**
	 * Prepares a new virtual host entry when the create popup is fetched.
	 * @param event
	 */
    public void doBeginCreate(PopupFetchEvent event) {
    	// Requires a model. doCreate later reads the entry bean that beginCreate prepares here.
    	VirtualHostTableModelBean model = (VirtualHostTableModelBean)getModel();
    	model.beginCreate();
    }
    
    /**
     * Backs the create popup's fields. It reads the entry that doBeginCreate prepared, so it must
     * follow that call.
     */
    public VirtualHostTableBean getNewVHBean() {
    	VirtualHostTableModelBean model = (VirtualHostTableModelBean)getModel();
    	return model.getNewVHBean();
    }
	
	/**
	 * Delegate to model bean
	 * @param event
	 */
    public void doCreate(ActionEvent event) {
        try {
			VirtualHostTableModelBean model = (VirtualHostTableModelBean) getModel();
			if (model == null) {
				// This exception is caught by the generic handler below and rethrown wrapped in an
				// EMSystemException carrying the create failure message.
				throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
			}
			VirtualHostTableBean entryBean = model.getNewVHBean();
				
			// A non-null result is a validation message. It is attached to the bound name field,
			// and the method returns before anything is saved.
			String errorMsg = model.validateNameField(entryBean.getName());
	        if (errorMsg != null) {
	        	EmasViewUtil.addFaceMessage(getVhNameUIComponent(), errorMsg, null, FacesMessage.SEVERITY_ERROR);
	        	return;
	        }
	        
			// Save first, then reset the model's table data and clear the table's collection model
			// and status, so the next render reflects the new host.
			model.saveChanges("create");
			model.resetTableData();
			getTable().clearCollectionModelAndTableStatus();
			String message = MessageUtils.getLocalizedMessage(//
					"oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.create.success.message", //
					new Object[] { entryBean.getName() });

			// The change center's activation confirmation text is appended to the success message
			// after a space.
			String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			message = message + " " + activationMsg;

			GeneralViewUtils.showConfirmationMessage(message);
		} catch (EMApplicationException e) {
			// Application and system exceptions pass through unchanged, keeping their own
			// messages. Every other exception is logged and wrapped, with the localized failure
			// message as the summary and the exception's own text as the technical detail.
			throw e;
		} catch (EMSystemException e) {
			throw e;
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing change to MBean.", e);
			String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg","virtualhost.create.fail.message");
			String tech = GeneralUtil.getMessage(e);
			
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(tech), e);
		}

    }
    
    /**
     * Bound from the page to the name input; doCreate attaches name validation errors to it.
     */
    private UIComponent vhNameUIComponent;

	public void setVhNameUIComponent(UIComponent vhNameUIComponent) {
		this.vhNameUIComponent = vhNameUIComponent;
	}

	public UIComponent getVhNameUIComponent() {
		return vhNameUIComponent;
	}
    
    
    /**
     * Deletes the selected virtual hosts once the dialog is confirmed.
     * 
     * @param event
     */
    public void doDelete(DialogEvent event) {
    	// The delete model must be set on the table before goDeleteConfirmed, so that the deletion
    	// uses this page's model bean. The name matches getDeleteModelBeanName.
    	getTable().setDeleteModel("viewScope.oracle_sysman_as_wlsc_model_env_virtualhost_VirtualHostTableModelBean");
    	getTable().goDeleteConfirmed(event);
    }
}
