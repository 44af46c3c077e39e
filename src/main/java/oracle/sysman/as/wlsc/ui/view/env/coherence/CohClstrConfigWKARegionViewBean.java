/*
 * Backs the WKA table region of a Coherence cluster configuration page and its create popup.
 * doDelete and saveCallback both reset the model data and clear the table, so the next render
 * reloads its rows. saveCallback and cancelCallback close the popup, and doEdit opens it. The
 * popup component is bound by the page and must be a RichPopup for the casts here to succeed.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigWKARegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class CohClstrConfigWKARegionViewBean extends BaseResourceTableViewBean{
	
	//private class variables for create popup
	private static final String EMPTY = "";
	/**
	 * Returned as an empty string while unset, so a bound field never reads null.
	 */
	private String wkaHandle;
	private UIComponent createPopup;
    private boolean popupOpen;
	
	// get model Bean Name
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_CohClstrConfigWKARegionModelBean";		
	}

	/**
	 * Deletion works on the same model bean as the table itself.
	 */
	@Override
	public String getDeleteModelBeanName() {
		return getModelBeanName();
	}
	
	@Override
	public void doDelete(DialogEvent event) {
		// The base delete runs first, and the model and table are then reset so the deleted row is
		// gone on re-render.
		super.doDelete(event);
		CohClstrConfigWKARegionModelBean model = (CohClstrConfigWKARegionModelBean)getModel();  
		model.resetData();
		final TableUIBean tableUIBean = getTable();
		tableUIBean.clearCollectionModelAndTableStatus();
		AdfUtil.addPartialTarget(tableUIBean.getTableUIComponent());
	}

	public void setCreatePopup(UIComponent createPopup) {
		    this.createPopup = createPopup;
		  }

	public UIComponent getCreatePopup() {
		return createPopup;
	}
	
    public void saveCallback() {		
    	CohClstrConfigWKARegionModelBean model = (CohClstrConfigWKARegionModelBean)getModel();  
		model.resetData();
		final TableUIBean tableUIBean = getTable();
		// The table and its component are checked for null, so the refresh is skipped rather than
		// failing when the table is not bound.
		if (tableUIBean != null) {
			tableUIBean.clearCollectionModelAndTableStatus();
			final UIComponent tableUIComponent = tableUIBean.getTableUIComponent();
			if (tableUIComponent != null) {
				AdfUtil.addPartialTarget(tableUIComponent);
			}
		}		
		if (createPopup != null) {
			RichPopup popup = (RichPopup) createPopup;
			// Closing the popup after the refresh leaves the reloaded table visible behind it.
			popup.cancel();  
		}
    }
    
    public void cancelCallback()
    {
		// Only closes the popup and leaves the model and table as they are.
		if (createPopup != null) {
			RichPopup popup = (RichPopup) createPopup;
			popup.cancel();  
		}    	
    }
    
    
public void doEdit(){
		
		if(createPopup !=null){
			RichPopup popup = (RichPopup) createPopup;
			// Shown with default hints. Nothing happens while no popup is bound.
			popup.show(new RichPopup.PopupHints());
		}
	}

public String getWkaHandle(){
		
	if(wkaHandle!=null)
		return wkaHandle;
	else
		return EMPTY;
}



public void setWkaHandle(String wkaHandle){
this.wkaHandle = wkaHandle;
}

public boolean getPopupOpen(){
    return popupOpen;
  }

public void setPopupOpen(boolean popupOpen){
    this.popupOpen = popupOpen;
  }
}
