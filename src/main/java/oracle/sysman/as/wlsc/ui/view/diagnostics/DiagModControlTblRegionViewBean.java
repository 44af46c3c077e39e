package oracle.sysman.as.wlsc.ui.view.diagnostics;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.diagnostics.DiagModControlRegionTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagModControlTblRegionViewBean manages WebLogic Server Diagnostic Module Control table region
 */
public class DiagModControlTblRegionViewBean extends BaseTableViewBean
{

   /* Instance of logger class */
    private static final Logger LOG  = Logger.getLogger(DiagModControlTblRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics");
    
	public static final String BEAN_NAME = "as_wlsc_DiagModControlTblRegionViewBean";

	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseTableViewBean#getModelBeanName()
	 * 
	 * @return String
	 */
	@Override
	public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_DiagModControlRegionTblModelBean";
	}

	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getMsgResourceClassName()
	 * 
	 * @return String
	 */
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
	}

    public UIComponent getMainTableAreaUIComponent() {
        return _mainTableAreaUIComponent;
    }

    public void setMainTableAreaUIComponent(UIComponent data) {
        _mainTableAreaUIComponent = data;
    }

    //  Management table navigation area
    UIComponent _mainTableAreaUIComponent;
    
    
	/**
	 * Activates the selected rows when the dialog is confirmed.
	 */
	public void goActivate(DialogEvent event)
	{
	    DialogEvent.Outcome outcome = event.getOutcome();
	    // Only an explicit yes activates; every other outcome leaves the table and model
	    // untouched.
	    if( outcome != DialogEvent.Outcome.yes)
	    {
	       // Cancel was clicked, just return to the page 
	       return;
	    }
	    
		// Declared outside the try so the refresh below can use it; every null or failing path
		// inside the try returns, so it is non-null there.
		DiagModControlRegionTblModelBean  model = null;
        
	    try
		{
			// get the current data model
			model = (DiagModControlRegionTblModelBean) (Object) getModel();
			// With no model there is nothing to activate, refresh or report.
			if (model == null)
			{
				return;
			}
			
			// Get the selected rows from the uppper table
			List<ConsoleValueObject> selectedRows = getTable().getSelectedRows();
			
			// Activate the selected rows
			model.activate(selectedRows);

			// Display & log any messages arising out of the Model request layer processing
			showMessages(getModel());
			
		}
		catch (Exception e)
		{

			// A failure is only logged. Returning here skips the cache clear and reload, so the
			// table keeps its previous contents.
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); 
			return;
		}
	    	    
	    // clear cached model data
        getTable().clearCollectionModelAndTableStatus();

		//** we need to reload model data to reflect the change after they are activated
		model.initializeData();
	
		 // Re-rendered from the page root rather than the table alone, so the whole page reflects
		 // the reloaded data.
		 renderUIComponent(this.getPageRootUIComponent());
		 
	}

	/**
	 * Deactivates the selected rows when the dialog is confirmed.
	 */
	public void goDeactivate(DialogEvent event)
	{
	    DialogEvent.Outcome outcome = event.getOutcome();
	    // Only an explicit yes deactivates; any other outcome returns at once.
	    if( outcome != DialogEvent.Outcome.yes)
	    {
	       // Cancel was clicked, just return to the page 
	       return;
	    }
	    
		// Declared outside the try for the refresh below, and non-null there for the same reason
		// as in goActivate.
		DiagModControlRegionTblModelBean  model = null;

        try
		{
			// get the current data model
			model = (DiagModControlRegionTblModelBean) (Object) getModel();
			if (model == null)
			{
				return ;
			}

			//  Get the selected rows from the uppper table
			List<ConsoleValueObject> selectedRows = getTable().getSelectedRows();
			
			// Deactivate the selected rows
			model.deactivate(selectedRows);

			// Display & log any messages arising out of the Model request layer processing
			showMessages(getModel());
           
		}
		catch (Exception e)
		{

           // Logged only. The early return skips the reload, so the table is left as it was.
           LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
           return;
		}
	    
	    // clear cached model data
		getTable().clearCollectionModelAndTableStatus();


		//** we need to reload model data to reflect the change after they are deactivated
		model.initializeData();

	    // The whole page is re-rendered after the reload, not just the table.
	    renderUIComponent(this.getPageRootUIComponent());

	}

	/**
	 * @return whether the selected rows may be activated
	 */
	public boolean getActivateAllowed()
	{
		try
		{

			// get the current data model
			DiagModControlRegionTblModelBean  model = (DiagModControlRegionTblModelBean) (Object) getModel();

			//  Get the selected rows from the uppper table
			List<ConsoleValueObject> rows = getTable().getSelectedRows();
           
			// A null selection disables the action; an empty list still goes to the model to
			// decide.
			if (rows == null)
				return false;
			
			// If the model is null, the resulting NullPointerException is caught below and the
			// answer is false.
			return model.isActivateAllowed(rows);
		}
		catch (Exception e)
		{

            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return false;
		}
	}


	/**
	 * @return whether the selected rows may be deactivated
	 */
	public boolean getDeactivateAllowed() 
	{
		try
		{

		// get the current data model
		DiagModControlRegionTblModelBean  model = (DiagModControlRegionTblModelBean) (Object) getModel();
        
		//  Get the selected rows from the uppper table
		List<ConsoleValueObject> rows = getTable().getSelectedRows();

		// A null selection disables deactivation; an empty list is left to the model.
		if (rows == null)
			return false;
		
		// A null model ends in the catch below, so deactivation is reported as not allowed.
		return model.isDeactivateAllowed(rows);
		}
		catch (Exception e)
		{

           LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return false;
		}
	}


}
