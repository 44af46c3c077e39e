package oracle.sysman.emInternalSDK.fmw.provcommon.ui.util;

import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.StepState;

/**
 * Helpers of the instance tracking pages.
 */
public class InstanceTrackingUtil
{
  /** The time the state took (up to now while it runs) as h:mm:ss; empty before it started. */
  public static String getTimeElapsed(StepState state)
  {
    return ProcedureExecution.formatElapsed(state, FmwProvCommonUIUtil.getClientLocale());
  }
}
