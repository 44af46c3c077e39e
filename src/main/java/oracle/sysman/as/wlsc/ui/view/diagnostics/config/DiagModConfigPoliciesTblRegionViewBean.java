/*
 * Backs the table region of a diagnostic module's policies. Deletions go through the shared table
 * helper with this region's model. Creating a policy either returns the create-policy outcome
 * directly or stores it as the root action outcome for the navigateToRootAction path, and both
 * create paths store the current URL first. The region also exposes the JMX handle string and
 * whether the current target is a cluster.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.Map;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigPoliciesTblRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class DiagModConfigPoliciesTblRegionViewBean extends BaseTableViewBean
{
    private static final Logger LOG = Logger.getLogger(DiagModConfigPoliciesTblRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.diagnostics");
    
    public static final String BEAN_NAME = "as_wlsc_DiagModConfigPoliciesTblRegionViewBean";

    public DiagModConfigPoliciesTblRegionViewBean() {
    }

    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_DiagModConfigPoliciesTblRegionModelBean";
    }

    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }

    /**
   * Get the handle as a string
   * @return string form of the JMX handle
   */
    public String getHandle() {
        // Returns the handle's toString form unchanged.
        Handle handle = getJMXHandle();
        return handle.toString();
    }

    /**
     * Stores the current URL, then returns the create-policy outcome as a direct navigation
     * target.
     */
    public String getCreateAction() {
        // Store current URL
        TrainNavigationUtil.storeCurrentURL();
        return "goto_as-wlsc-diagnostics-DiagModCreatePolicy";

    }
  
  /**
   * Action for deleting the selected rows
   */
  public void doDelete(DialogEvent dialogEvent)
  {
    DiagModConfigPoliciesTblRegionModelBean model = (DiagModConfigPoliciesTblRegionModelBean)getModel();
    // Registers this region's model as the delete target before the confirmed delete call that
    // follows.
    getTable().setDeleteModelBean(model);
    getTable().goDeleteConfirmed(dialogEvent);
  }


    /**
     * Unlike getCreateAction, this places the create-policy outcome in page-flow scope under
     * rootActionOutcome and returns the generic navigateToRootAction outcome. With no page-flow
     * scope map, only the URL is stored.
     */
    public String launchTrain()
    {
        // Store current URL
        TrainNavigationUtil.storeCurrentURL();
        Map<String, Object> pageFlowScope = AdfUtil.pageFlowScope();
        if (pageFlowScope != null) {
            pageFlowScope.put("rootActionOutcome",
                              "goto_as-wlsc-diagnostics-DiagModCreatePolicy");
        }

        return "navigateToRootAction";
    }  
  public boolean isClusterContext()
  {
  
    
    // Decided from the current target type by TargetUtils.isClusterTargetType.
    String targetType = getTargetType();
    return (TargetUtils.isClusterTargetType(targetType));
  
  }

}
