package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.CollMetricCreateRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CollMetricCreateRegionViewBean manages web 'Create collected metric' page flow
 */
public class CollMetricCreateRegionViewBean extends BaseTrainViewBean
{

    //* Instance of logger class
     
    private static final Logger LOG  = Logger.getLogger(CollMetricCreateRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    
	public static final String BEAN_NAME = "as_wlsc_CollMetricCreateRegionViewBean";
    /**
     * Created lazily by getRegionContext. Setting it to null makes the next get create a fresh
     * context.
     */
    WLSRegionContext _context;
  
    /**
     * get region context
     */
    public WLSRegionContext getRegionContext()
    {
        if(_context == null)
        {
           _context = new WLSRegionContext();
        }
        
        return _context;
    }

    /**
     * set WLS region context
     */
    public void setRegionContext(WLSRegionContext context)
    {
        this._context = context;
    }

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_CollMetricCreateRegionModelBean";
	}
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

	//Cached collected metric bean, returned in preference to the model's
	private CollectedMetricBean _collMetricBean;
	/**
	 * Get collected metric bean
	 * @return the collected metric bean, or null
	 */
	public CollectedMetricBean getCollectedMetricBean(){

		// A non-null cached bean is returned without consulting the model.
		if(_collMetricBean != null){
			return _collMetricBean;
		}

		try
		{
			CollMetricCreateRegionModelBean model = (CollMetricCreateRegionModelBean) (Object) this.getModel();
			// A null model and a failed lookup both return null.
			if (model == null)
			{
				return null;
			}
			return model.getCollectedMetricBean();
		}
		catch (Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); 
			return null;
		}
	}
	
	/**
	 * Metric name space changed event listener
	 * @param event
	 */
	public void goNameSpaceChanged(ValueChangeEvent event){
		
			try
			{
				CollMetricCreateRegionModelBean model = (CollMetricCreateRegionModelBean) (Object) this.getModel();
				if (model == null)
				{
					return;
				}
				
				// The new value is passed on as is, null included.
				String nameSpace = (String)event.getNewValue();

				//update metric types    	
				model.getMetricTypes(nameSpace);
				
				//Do not need show message to UI, as it can be seen on the page readily 
                
				return;
			}
			catch (Exception e)
			{
				 // A failure on namespace change is only logged; nothing is shown on the page.
				 LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); 
				return;
			}

	}


	/** 
	 * Handle submit
	 * 
	 */
	@Override
	protected String doSubmitAction() throws Exception
	{
		String msg = "";
		try
		{
			CollMetricCreateRegionModelBean  bean = (CollMetricCreateRegionModelBean) (Object) this.getModel();
			// Saved before the confirmation is built. If saveChanges throws, no message is
			// composed and the exception reaches the caller.
			bean.saveChanges();
			
			CollectedMetricBean metricBean = bean.getCollectedMetricBean();
			
			//display confirmation message
			String collMetricName = metricBean.getMetricType();
			msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createcollmetric.create.success",new String[]{collMetricName});

			String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(bean.getChangeCenterManager());
			// The activation text is appended after one space, giving "<created message>
			// <activation message>".
			msg = msg + " " + activationMsg;
			
			return msg;
		}
		catch (Exception e)
		{
			throw e;
		}

	}
	public String getProcessName()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createcollectedmetric.title");

	}
	/**
	 * return error message for create collected metric
	 *  
	 */
	@Override
	protected String getErrorMessage()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
				"diagnostics.collmetric.create.failed");
	}


	/**
	 *  Determines if the provided step is step to be enabled or skipped.
	 *  Don't skip any step
	 * 
	 * @param step step number 
	 * 
	 * @return true to indicate that it should be skipped, false otherwise
	 */
	@Override
	protected boolean isStepSkipped(int step) 
	{
		// Every step of the train is always shown.
		return false;
	}

	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean#getStepDisplayName(int)
	 */
	@Override
	protected String getStepDisplayName(int step) {
		// Only steps 1 to 3 have titles; any other step number gets an empty name.
		if(step == 1)
            return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmetric.step1.title");
		else if(step == 2)
			return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmetric.step3.title");			
        else if(step == 3)
			return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmetric.step4.title");
        
		return "";
	}
	/**
	 * Validates and processes the given train step.
	 */
	@Override
	protected boolean processStep(int currentStep) {

		try
		{

			//model bean to use
			CollMetricCreateRegionModelBean model =null;

			// Step 1 requires a metric type before metricTypeSelected may run.
			if(currentStep == 1)
			{
				// A null model fails on the first call inside the inner try and is reported
				// through its catch.
				model = (CollMetricCreateRegionModelBean) (Object) this.getModel();
				try
				{

					CollectedMetricBean metricBean = model.getCollectedMetricBean();
					// Both null and empty are rejected; a blank value that is not empty passes.
					if (metricBean.getMetricType() == null || metricBean.getMetricType().length() == 0)
					{
						String msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmetric.metrictype.required");
						String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
						"validation.exception");
						GeneralViewUtils.showErrorMessage(msg, validGeneric, new Exception(msg));
						// Returning false reports the step as failed, after the error has been
						// shown.
						return false;
					}
					else{
						model.metricTypeSelected();
					}	
					//Success
					return true;
				}
				catch (Exception ex)
				{
					// Model errors are shown with their own text under the generic validation
					// header.
					String msg = ex.getMessage();
					String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
					"validation.exception");
					GeneralViewUtils.showErrorMessage(msg, validGeneric, new Exception(msg));
					return false;
				}				
				
			}
			else if (currentStep == 2)
			{
				model = (CollMetricCreateRegionModelBean) (Object) this.getModel();
				try
				{
					// Step 2's validation lives entirely in metricAttributesSelected; any
					// exception it throws becomes the error shown.
					model.metricAttributesSelected();
					//Success
					return true;
				}
				catch (Exception ex)
				{
					String msg = ex.getMessage();
					String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg","validation.exception");

					GeneralViewUtils.showErrorMessage(msg, validGeneric, new Exception(msg));
					return false;
				}

			}
			else if(currentStep==3){
			//Let's enable to go to last step directly
				return true;
			}
			else
			{
				//Nothing to do
				return true;
			}
		}

		catch (Exception ex)
		{
			//error
			LOG.warning(ex.getMessage(), ex);
			// Only failures outside the per-step handlers get here. They are logged and shown
			// under the create-failed header rather than the validation one.
			String msg = ex.getMessage();
			String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.createmetric.failed");
			GeneralViewUtils.showErrorMessage(msg, validGeneric, new Exception(msg));
			return false;
		}
	}
}
