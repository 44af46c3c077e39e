package oracle.sysman.emSDK.emd.dtd;

/**
 * The repeating part of a schedule: when it first fires and when it fires after a firing.
 */
public interface Scheduleable
{
  /** One of the Schedule type constants (INTERVAL, DAYOFWEEK, DAYOFMONTH, SKIP). */
  int getScheduleType();

  /**
   * The first firing at or after now.
   * @param effectiveFrom the schedule's start in milliseconds, 0 when it has none
   * @param now the current time in milliseconds
   */
  long getFirstTime(long effectiveFrom, long now) throws ScheduleExpiredException;

  /** The firing that follows the one at lastTime. */
  long getNextTime(long lastTime) throws ScheduleExpiredException;
}
