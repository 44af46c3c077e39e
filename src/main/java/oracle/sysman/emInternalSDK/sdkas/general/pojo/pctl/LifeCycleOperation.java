package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

/**
 * The process-control operations on a target.
 */
public enum LifeCycleOperation
{
  START,
  SHUTDOWN,
  RESTART
}
