package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.diagnostics.DiagModRegionTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagModTblRegionViewBean manages WebLogic Server Diagnostic Module table region
 */
public class DiagModTblRegionViewBean extends BaseTableViewBean
{

    /* Instance of logger class */
    private static final Logger LOG  = Logger.getLogger(DiagModTblRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics");
    
	public static final String BEAN_NAME = "as_wlsc_DiagModTblRegionViewBean";


	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseTableViewBean#getModelBeanName()
	 * 
	 * @return String
	 */
	@Override
	public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_DiagModRegionTblModelBean";
	}

	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getMsgResourceClassName()
	 * 
	 * @return String
	 */
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
	}

  
    /**
     * Get launched from
     */
    public String getLaunchedFrom()
    {
        try
        {
            //retrieve the launch context from the region model
        	DiagModRegionTblModelBean model = (DiagModRegionTblModelBean) getModel("pageFlowScope.as_wlsc_DiagModRegionTblModelBean");

            // Both an absent model and a failed lookup give null; only the failure is logged.
            if (model == null)
            {
                return null;
            }
            
            return model.getLaunchedFrom();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); 
          
            return null;
        }

    }
    
	/**
	 * This is delete callback to perform deletion.
	 * 
	 * @param event
	 */
	public void doDelete(DialogEvent event){
		//set the delete model to this region's model
		DiagModRegionTblModelBean model = (DiagModRegionTblModelBean)getModel();
		// Order matters: the table is pointed at this region's model before goDeleteConfirmed runs
		// with the dialog event. The outcome is not checked here but passed on unchanged.
		this.getTable().setDeleteModelBean(model);
		
		//call parent to do deletion generally
		this.getTable().goDeleteConfirmed(event);
	}
    
}
