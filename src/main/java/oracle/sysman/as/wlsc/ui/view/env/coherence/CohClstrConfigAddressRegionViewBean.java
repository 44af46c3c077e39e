/*
 * Backs a resource table of cluster addresses whose data lives in one view-scoped model bean, used
 * for both editing and deleting. After each delete, save or socket-create callback, the model's
 * data is reset and the table's collection model and status are cleared. The table is then added
 * as a partial target so it is redrawn from fresh data. It also holds a bound popup component, a
 * popup-open flag and an address handle for the page.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigAddressRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class CohClstrConfigAddressRegionViewBean extends BaseResourceTableViewBean
{
  private static final Logger LOG = Logger.getLogger(CohClstrConfigAddressRegionViewBean.class);
  private static final String EMPTY = "";

  /**
   * Read back as an empty string while unset, never as null.
   */
  private String              addressHandle;
  private UIComponent         createPopup;
  private boolean             popupOpen;

  public CohClstrConfigAddressRegionViewBean()
  {
    super();
  }

  public void setCreatePopup(UIComponent createPopup)
  {
    this.createPopup = createPopup;
  }

  public UIComponent getCreatePopup()
  {
    return createPopup;
  }

  @Override
  public String getModelBeanName()
  {
    return "viewScope.as_wlsc_CohClstrConfigAddressRegionModelBean";
  }

  @Override
  public String getDeleteModelBeanName()
  {
    return getModelBeanName();
  }

  @Override
  public void doDelete(DialogEvent event)
  {
    super.doDelete(event);
    refreshTable();
  }

  @Override
  public void doSave(ActionEvent event)
  {
    super.doSave(event);
    refreshTable();
  }

  public void socketCreateCallback()
  {
    // Runs the same refresh as after a save or delete, so a created socket appears in the table.
    refreshTable();
  }

  private void refreshTable()
  {
    CohClstrConfigAddressRegionModelBean model = (CohClstrConfigAddressRegionModelBean)this.getModel();
    // The model is reset before the table state is cleared, so the next fetch reloads rows. An
    // unbound table or component is skipped without error.
    model.resetData();
    
    TableUIBean tableUIBean = this.getTable();
    if (tableUIBean != null)
    {
      tableUIBean.clearCollectionModelAndTableStatus();
      
      UIComponent tableUIComponent = tableUIBean.getTableUIComponent();
      if (tableUIComponent != null)
      {
        AdfUtil.addPartialTarget(tableUIComponent);
      }
    }
  }
  
  public String getAddressHandle()
  {
    if (addressHandle != null)
    {
      return addressHandle;
    } 
    return EMPTY;
  }

  public void setAddressHandle(String addressHandle)
  {
    this.addressHandle = addressHandle;
  }

  public boolean getPopupOpen()
  {
    return popupOpen;
  }

  public void setPopupOpen(boolean popupOpen)
  {
    this.popupOpen = popupOpen;
  }

  @SuppressWarnings("all")
  protected void releaseModel()
  {
    try
    {
      // Any Throwable from clearing the cache is only logged as a warning, so releasing the model
      // carries on.
      WLTransientTargetProvider.clearCache();
    }
    catch (final Throwable th)
    {
      CohClstrConfigAddressRegionViewBean.LOG.warning("WLTransientTargetProvider.clearCache() failed, " +
                                                      "continue anyway",
                                                      th);
    }
  }
}
