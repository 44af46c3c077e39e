/*
 * Backs the table region that lists a diagnostic module's configured actions. It names its
 * page-flow-scoped model bean and message bundle and exposes the JMX handle as a string. Confirmed
 * deletions go through the shared table helper with this region's model, and the region reports
 * whether the model is in MT scope.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigActionsTblRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigActionsTblRegionViewBean extends BaseTableViewBean 
{
  private static final Logger LOG = Logger.getLogger(DiagModConfigActionsTblRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
  public static final String BEAN_NAME = "as_wlsc_DiagModConfigActionsTblRegionViewBean";
  
  public DiagModConfigActionsTblRegionViewBean()
  {
  }
  
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_DiagModConfigActionsTblRegionModelBean";
  }

  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
  }
  
  /**
   * Get the handle as a string
   * @return string form of the JMX handle
   */
  @Override
  public String getHandle()
  {
    // Takes the handle from the superclass and returns its toString form as the handle value for
    // the page.
    Handle handle = super.getJMXHandle();
    return handle.toString();
  }
  
   /**
   * Action for deleting the selected rows
   */
  public void doDelete(DialogEvent dialogEvent)
  {
    DiagModConfigActionsTblRegionModelBean model = (DiagModConfigActionsTblRegionModelBean)getModel();
    // The model must be set as the table's delete model before the confirmed delete call in the
    // next step.
    getTable().setDeleteModelBean(model);
    getTable().goDeleteConfirmed(dialogEvent);
  }  

  /**
   * False when the model is missing or reading it throws, so the MT scope case is reported only
   * when the model confirms it. Exceptions are logged as severe.
   */
  public boolean getIsMTScope()
  {
    try {
    DiagModConfigActionsTblRegionModelBean model  = (DiagModConfigActionsTblRegionModelBean)this.getModel("pageFlowScope.as_wlsc_DiagModConfigActionsTblRegionModelBean");
    if (model == null)
    {
      return false;
    }
    return model.isMTScope();
    }catch(Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"), e); 
      return false;
    }
  }  
}
