package oracle.sysman.emas.model.policymgr.policyset.gc;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.ManagerModelBase;

/**
 * Model of the gc policy set pages (the console-wide twin of PolicySetManagerModelBean); the
 * console registers it for those pages under BEAN_NAME.
 */
public class GCPolicySetManagerModelBean extends ManagerModelBase
{
  static final Logger s_log =
    Logger.getLogger(GCPolicySetManagerModelBean.class, "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg");

  public static final String BEAN_NAME = "viewScope.emas_model_policymgr_policyset_gc_GCPolicySetManagerModelBean";

  @Override
  public Logger getLogger()
  {
    return s_log;
  }
}
