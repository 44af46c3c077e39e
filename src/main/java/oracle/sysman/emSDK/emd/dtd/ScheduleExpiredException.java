package oracle.sysman.emSDK.emd.dtd;

/**
 * A schedule has no further firing.
 */
public class ScheduleExpiredException extends Exception
{
  public ScheduleExpiredException(String msg)
  {
    super(msg);
  }
}
