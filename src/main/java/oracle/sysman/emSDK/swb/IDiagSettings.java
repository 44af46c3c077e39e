package oracle.sysman.emSDK.swb;

/**
 * The settings of a target's diagnostic repository: where it lies on the target's host.
 */
public interface IDiagSettings
{
  /** The diagnostic repository home of the target. */
  String getAdrHome();
}
