/*
 * Fixed indexes for the five availability states, plus two parallel arrays of message ids and
 * color styles, so one state index picks both its message and its color.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

public final class ConsoleHomeConstants
{
  
  // fields used for the availability link
  public static final int NUM_AVAIL_STATES = 5;
  public static final int AVAIL_DOWN_IDX = 0;
  public static final int AVAIL_COMBINED_UNKNOWN_IDX = 1;
  public static final int AVAIL_BLACKOUT_IDX = 2;
  public static final int AVAIL_UP_IDX = 3;
  public static final int AVAIL_MC_ERROR_IDX = 4;
  
  /**
   * The order must match the *_IDX values: for example, AVAIL_UP_IDX 3 gives "AVAIL_UP" here and
   * "upColor" in AVAIL_COLORS.
   */
  public static final String[] AVAIL_MSG_IDS = {
      "AVAIL_DOWN",
      "AVAIL_COMBINED_UNKNOWN",
      "AVAIL_BLACKOUT",
      "AVAIL_UP",
      "AVAIL_ERROR"
  };
  
  public static final String[] AVAIL_COLORS = {
      "downColor",
      "unknownColor",
      "blackoutColor",
      "upColor",
      "errorColor"
  };
}
