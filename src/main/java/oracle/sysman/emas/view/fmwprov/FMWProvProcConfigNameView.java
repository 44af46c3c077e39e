/*
 * View bean for the configuration-name interview step; it forwards button actions to
 * FMWProvProcConfigNamePageModel, which initializeData caches in pageModel.
 */
package oracle.sysman.emas.view.fmwprov;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.pagemodel.fmwprov.FMWProvProcConfigNamePageModel;

/**
 * Bean class that corresponds to the view tag in the ProcConfigName interview step
 */
public class FMWProvProcConfigNameView extends EMObject 
{
	private FMWProvProcConfigNamePageModel pageModel = null;
		 
	@Override
	public void initializeData()
    {
       pageModel = FMWProvProcConfigNamePageModel.getCurrentInstance();
    }	

	
	 /**
	 * @param ae
	 */
	public void handleChangeName(ActionEvent ae) {
		 // Each handler fetches the page model itself when initializeData has not run, and if it
		 // is still null the action does nothing.
		 if (pageModel == null) {
			 pageModel = FMWProvProcConfigNamePageModel.getCurrentInstance();
		 }
		 if (pageModel != null ) {
			pageModel.setDisableInstanceName(false);
		 }
	 }

	 /**
	 * @param ae
	 */
	public void validateInstanceName(ActionEvent ae) {
		 if (pageModel == null) {
			 pageModel = FMWProvProcConfigNamePageModel.getCurrentInstance();
			 }
			if (pageModel != null ) {
			    // Sets the outcome and the SAVE action that the step returns with.
			    pageModel.setReturnOutcome("return_from_configName");
				pageModel.setRetVal(FMWConstants.SAVE_ACTIONS.SAVE);
			}
		} 
}
