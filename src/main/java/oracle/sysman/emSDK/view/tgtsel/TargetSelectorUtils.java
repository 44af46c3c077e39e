package oracle.sysman.emSDK.view.tgtsel;

import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/** Hands the target selector dialog its settings before the dialog opens. */
public class TargetSelectorUtils
{
  /** Page flow scope key under which the selector dialog reads its bean. */
  public static final String PARAMS_KEY = "targetSelectorUIBean";

  public static void setTargetSelectorParameters(TargetSelectorUIBean bean)
  {
    AdfUtil.pageFlowScope().put(PARAMS_KEY, bean);
  }
}
