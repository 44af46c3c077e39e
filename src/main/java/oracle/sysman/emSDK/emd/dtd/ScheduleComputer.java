package oracle.sysman.emSDK.emd.dtd;

/**
 * The clock that schedules are computed against.
 */
public class ScheduleComputer
{
  private ScheduleComputer()
  {
  }

  /** The current time in milliseconds. */
  public static long getCurTime()
  {
    return System.currentTimeMillis();
  }
}
