package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * 
 * Model bean class for the Capacity Constraint details page. Provides the bean name used by the page
 * and the introduction message of the targets region.
 */
public class WMCapacityConstraintModelBean extends BaseModelBean
{
  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "viewScope.as_wlsc_WMCapacityConstraintModelBean";

  private String _targetsRegionPageMessage;

  public String getTargetsRegionPageMessage()
  {
    // The message is resolved from the core bundle on the first call and then cached. Later calls
    // return that same string.
    if (_targetsRegionPageMessage == null)
    {
      _targetsRegionPageMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                                   "core.work.capacitytargetdeploy.introduction");
    }
    return _targetsRegionPageMessage;
  }
}
