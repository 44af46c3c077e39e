/*
 * Backs a table region for collected metrics. It resolves its model bean from the page-flow scope
 * name that getModelBeanName returns and exposes that model's ModuleConfigMetricsBean for display.
 * Row deletion goes through the shared table helper, and creation goes through train navigation:
 * it records the current URL and a root action outcome before returning the navigation outcome.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.Map;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.CollMetricsTblRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class CollMetricsTblRegionViewBean extends BaseTableTxViewBean 
{
  private static final Logger LOG      = Logger.getLogger(CollMetricsTblRegionViewBean.class,
                                                          "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_CollMetricsTblRegionViewBean";

  public CollMetricsTblRegionViewBean()
  {
  }

  /**
   * Returns null both when no model is resolved and when reading it throws. The exception is
   * logged as severe with the common data retrieval message, so callers get an empty value instead
   * of an error.
   */
  public ModuleConfigMetricsBean getModuleConfigMetricsBean()
  {
    try
    {
    CollMetricsTblRegionModelBean model  = (CollMetricsTblRegionModelBean)getModel();
    if (model == null)
    {
      return null;
    }
    return model.getModuleConfigMetricsBean();
    }catch(Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                                     "data.retrieve.error"), e); 
      return null;
    }
  }


  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_CollMetricsTblRegionModelBean";
  }

  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
  }
  
  /**
   * Action for deleting the selected rows
   */
  public void doDelete(DialogEvent dialogEvent)
  {
    CollMetricsTblRegionModelBean model = (CollMetricsTblRegionModelBean)getModel();
    // Registers this region's model as the table's delete target before the confirmed delete call
    // that follows.
    getTable().setDeleteModelBean(model);
    getTable().goDeleteConfirmed(dialogEvent);
  }

  /**
   * Launch Create Wizard
   */
  public String launchTrain()
  {
    // Store current URL
    TrainNavigationUtil.storeCurrentURL();

    Map<String, Object> pageFlowScope = AdfUtil.pageFlowScope();
    // When no page-flow scope map exists, nothing is stored, but navigateToRootAction is still
    // returned after the URL has been saved.
    if (pageFlowScope != null)
    {
      pageFlowScope.put("rootActionOutcome",
                        "goto_as-wlsc-diagnostics-CreateCollMetric");
    }
     
    return "navigateToRootAction";
  }
}
