package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextCaseConfigBean;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ContextRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMContextRequestClassConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

/**
 * Backing Bean for the Context Request Class Configuration Tab region
 */
public class WMContextRequestClassConfigRegionViewBean extends BaseTableTxViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMContextRequestClassConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	/**
	 * Expression name of this bean in backingBeanScope; it must match where the region refers to
	 * it.
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WMContextRequestClassConfigRegionViewBean";
	
	/**
	 * Bound to the context case name input so that validation errors can be attached to that
	 * field.
	 */
	private UIComponent ccNameUIComponent;
	
	/**
	 * Override method from BaseTableTxViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// Name of the pageFlowScope model bean that holds the request class and its context case
		// table.
		return "pageFlowScope.as_wlsc_WMContextRequestClassConfigRegionModelBean";	
	}
	
	/**
	 * Get the ContextRequestClassConfigBean object stored in the WMContextRequestClassConfigRegionModelBean
	 */
	public ContextRequestClassConfigBean getContextRequestClassConfigBean()
	{
		ContextRequestClassConfigBean returnbean = null;

		try
		{
			WMContextRequestClassConfigRegionModelBean capaconRegionModel = (WMContextRequestClassConfigRegionModelBean)getModel();
			
			// Returns null when no model bean is found or when reading it throws; the exception is
			// only logged.
			if(capaconRegionModel == null) 
				return returnbean;
			
			returnbean = capaconRegionModel.getContextRequestClassConfigBean();
		}
		catch(Exception exec)
		{
			String msgSum = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
			//Log original exception    
			LOG.severe(msgSum, exec);
		}

		return returnbean;
	}

	/**
	 * Invoked when the popup fetches; starts a new context case.
	 * @param popupFetchEvent 
	 */
	public void doBeginCreate(PopupFetchEvent popupFetchEvent)
	{
		// Runs on every popup fetch, so each opening of the popup starts a new create on the model
		// bean. No null check is made on the model bean here.
		WMContextRequestClassConfigRegionModelBean modelBean = (WMContextRequestClassConfigRegionModelBean)getModel();
		modelBean.beginCreateContextCase();
	}
	/**
	 * Return the new context case bean, used for the popup.
	 * 
	 * @return ContextCaseConfigBean;
	 */
	public ContextCaseConfigBean getNewCCBean()
	{
		WMContextRequestClassConfigRegionModelBean modelBean = (WMContextRequestClassConfigRegionModelBean)getModel();
		// This is the bean the popup fields edit, and doCreate later reads the same bean to
		// validate and save it.
		return modelBean.getNewCCBean();
	}

	/**
	 * Validates and creates the new context case, then shows a confirmation message.
	 * @param ae
	 */
	public void doCreate(ActionEvent ae)
	{
		try
		{	
			WMContextRequestClassConfigRegionModelBean modelBean = (WMContextRequestClassConfigRegionModelBean)getModel();
			// This IllegalArgumentException is caught by the generic handler below. It is rethrown
			// wrapped in EMSystemException.
			if(modelBean == null)
				throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
			ContextCaseConfigBean bean = modelBean.getNewCCBean();
			// A non-null result is the error text. It is shown on the name field and nothing is
			// saved.
			String strMsg = modelBean.validateNameField(bean.getName());
			if(strMsg != null)
			{
				//adding the message for the text field.
				EmasViewUtil.addFaceMessage(getCcNameUIComponent(), strMsg ,null, FacesMessage.SEVERITY_ERROR);				
			}
			else
			{
				// Order matters here. The save runs first, then the table data is reset and the
				// table status is cleared, so the table reloads with the new row.
				modelBean.saveChanges("create");
				modelBean.resetTableData();
				//invoke it again. so the ui can refresh with the create data.
				getTable().clearCollectionModelAndTableStatus();
				//confirmation message string
				String strConfirmationMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
						"core.work.createcontextcase.success",
						new Object[]{bean.getName()});
				// The change-center activation note is appended to the success message after a
				// single space.
				String strConfirmationMsg_ChangeCenter = ChangeCenterHelpUtil.getActivationConfirmationMessage(modelBean.getChangeCenterManager());
				strConfirmationMsg += (" " + strConfirmationMsg_ChangeCenter);
				GeneralViewUtils.showConfirmationMessage(strConfirmationMsg);
			}
		}
		catch( EMApplicationException exp )
		{
			// Exceptions that are already application or system exceptions pass through unchanged,
			// so the generic handler does not wrap them a second time.
			throw exp;
		}
		catch( EMSystemException exp1 )
		{
			throw exp1;
		}
		catch (Exception exp)
		{
			// Any other failure is logged as a warning. It is then rethrown as EMSystemException,
			// with a localized summary and the cause's message as detail.
			LOG.warning("Exception ocurred when committing change to MBean.", exp);

			String strError = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
					"core.work.createcontextcase.errors");
			String strMessage = GeneralUtil.getMessage(exp);
			throw new EMSystemException(MessageType.ERROR,
			new LocalizedMessage(strError), new LocalizedMessage(strMessage), exp);
		}
	}
	/**
	 * @param ccNameUIComponent the ccNameUIComponent to set
	 */
	public void setCcNameUIComponent(UIComponent ccNameUIComponent)
	{
		this.ccNameUIComponent = ccNameUIComponent;
	}
	/**
	 * @return the ccNameUIComponent
	 */
	public UIComponent getCcNameUIComponent()
	{
		return ccNameUIComponent;
	}
	@Override
	public String getDeleteModelBeanName()
	{
		// Deletes go through the same pageFlowScope model bean that getModelBeanName names.
		return "pageFlowScope.as_wlsc_WMContextRequestClassConfigRegionModelBean";
	}
	
	public void doDelete(DialogEvent event)
	{
		//fire the event to model bean to save change.
		getTable().setDeleteModel("pageFlowScope.as_wlsc_WMContextRequestClassConfigRegionModelBean");
		// The delete model is set before confirming, so the dialog's delete is applied through
		// this region's model bean.
		getTable().goDeleteConfirmed(event);
	}
}
