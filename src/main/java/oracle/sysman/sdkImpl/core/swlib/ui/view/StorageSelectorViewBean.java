/*
 * Backs the storage location selector: table selection is stored in StorageSelectorPageModel and
 * published as a contextual event, and a value-change contextual event clears the selection of all
 * five bound location tables.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.events.EventProducer;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.StorageSelectorPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class StorageSelectorViewBean
{
  /**
   * Each field is bound to one location table and may stay null if the page does not bind it.
   */
  private RichTable m_storageSelectorOMS;
  private RichTable m_storageSelectorWagent;
  private RichTable m_storageSelectorHttp;
  private RichTable m_storageSelectorNfs;
  private RichTable m_storageSelectorEagent;

  /**
   * Stores the selected locations in the page model, then publishes the contextual event with the
   * SelectionEvent itself as payload.
   */
  public void handleSelectedLocations(SelectionEvent event)
  {
    getPageModel().setSelectedLocations(TableUtilBean.getSelectedRowData(event));
    // Call Contextual event here...
      
    dispatchContextualEvent(event, "SDK_CORE_SWLIB_STORAGE_LOCATION_ROWSELECTED_EVT");

  }
  
  /**
   * Queues the named contextual event with the given payload and processes it.
   * @param payLoad
   * @param eventname
   */
  
  public void dispatchContextualEvent(Object payLoad, String eventname)
  {
    DCBindingContainer bc = (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
    EventProducer actionBnd = (EventProducer) bc.get(eventname);
    bc.getEventDispatcher().queueEvent(actionBnd, payLoad);
    bc.getEventDispatcher().processContextualEvents();
  }
  
  /**
   * The payload is not read: any value-change event clears the selection of every location table.
   */
  public void handleValueChangeContextualEvent(Object payLoad)
  {
    // The tables are read from the view bean resolved in backingBeanScope, not from this instance,
    // because an event consumer may be invoked on a different bean object.
    StorageSelectorViewBean ssvb = (StorageSelectorViewBean) AdfUtil.resolveVariable("backingBeanScope.storage_selector_viewBean");
    RichTable tbOms = null;
    RichTable tbWagent = null;
    RichTable tbHttp = null;
    RichTable tbNfs = null;

    RichTable tbEagent = null;

    tbOms = ssvb.getStorageSelectorOMS();
    // Each table is cleared only if it is bound and has a row key set; the selection state is
    // changed, but no partial target is added here.
    if (tbOms != null && tbOms.getSelectedRowKeys() != null)
    {
      tbOms.getSelectedRowKeys().clear();
    }

    tbWagent = ssvb.getStorageSelectorWagent();
    if (tbWagent != null && tbWagent.getSelectedRowKeys() != null)
    {
      tbWagent.getSelectedRowKeys().clear();
    }

    tbHttp = ssvb.getStorageSelectorHttp();
    if (tbHttp != null && tbHttp.getSelectedRowKeys() != null)
    {
      tbHttp.getSelectedRowKeys().clear();
    }

    tbNfs = ssvb.getStorageSelectorNfs();
    if (tbNfs != null && tbNfs.getSelectedRowKeys() != null)
    {
      tbNfs.getSelectedRowKeys().clear();
    }

    tbEagent = ssvb.getStorageSelectorEagent();
    if (tbEagent != null && tbEagent.getSelectedRowKeys() != null)
    {
      tbEagent.getSelectedRowKeys().clear();
    }

  }

  /**
   * Resolves the page model afresh from pageFlowScope on each call.
   */
  public StorageSelectorPageModel getPageModel()
  {
    return (StorageSelectorPageModel) AdfUtil.resolveVariable("pageFlowScope.storage_selector_pageModel");
  }


  public void setStorageSelectorOMS(RichTable storageSelectorOMS)
  {
    m_storageSelectorOMS = storageSelectorOMS;
  }

  public RichTable getStorageSelectorOMS()
  {
    return m_storageSelectorOMS;
  }

  public void setStorageSelectorWagent(RichTable storageSelectorWagent)
  {
    m_storageSelectorWagent = storageSelectorWagent;
  }

  public RichTable getStorageSelectorWagent()
  {
    return m_storageSelectorWagent;
  }

  public void setStorageSelectorHttp(RichTable storageSelectorHttp)
  {
    m_storageSelectorHttp = storageSelectorHttp;
  }

  public RichTable getStorageSelectorHttp()
  {
    return m_storageSelectorHttp;
  }

  public void setStorageSelectorNfs(RichTable storageSelectorNfs)
  {
    m_storageSelectorNfs = storageSelectorNfs;
  }

  public RichTable getStorageSelectorNfs()
  {
    return m_storageSelectorNfs;
  }

  public void setStorageSelectorEagent(RichTable storageSelectorEagent)
  {
    m_storageSelectorEagent = storageSelectorEagent;
  }

  public RichTable getStorageSelectorEagent()
  {
    return m_storageSelectorEagent;
  }
}
