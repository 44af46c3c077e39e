package oracle.sysman.emSDK.target;

/**
 * Constants about targets.
 */
public class TargetConstants
{
  /**
   * The availability states, in the order of their status codes (the ordinal is the code the
   * repository stores; see AvailState).
   */
  public enum AvailablityStates
  {
    AVAIL_DOWN,
    AVAIL_UP,
    AVAIL_ERROR,
    AVAIL_AGENT_DOWN,
    AVAIL_UNREACHABLE,
    AVAIL_BLACKOUT,
    AVAIL_UNKNOWN
  }

  private TargetConstants()
  {
  }
}
