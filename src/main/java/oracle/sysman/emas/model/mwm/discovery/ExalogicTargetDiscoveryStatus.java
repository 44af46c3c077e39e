package oracle.sysman.emas.model.mwm.discovery;

/**
 * What a discovery of a middleware machine system found for one target, against the repository:
 * a target the repository does not hold yet, one it holds with other values, or one unchanged.
 */
public enum ExalogicTargetDiscoveryStatus
{
  NEW_TARGET,
  MODIFIED_TARGET,
  UNMODIFIED_TARGET
}
