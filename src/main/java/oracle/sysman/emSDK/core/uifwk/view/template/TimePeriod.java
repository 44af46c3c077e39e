package oracle.sysman.emSDK.core.uifwk.view.template;

/**
 * The time period a dashboard region shows: one of the fixed periods of the dashboard's time
 * control.
 */
public class TimePeriod
{
  /** The periods the dashboard offers. */
  public enum Period
  {
    LAST_2_HOURS,
    LAST_24_HOURS,
    LAST_7_DAYS,
    LAST_31_DAYS
  }

  private final Period m_period;

  public TimePeriod(Period period)
  {
    m_period = period;
  }

  public Period getPeriod()
  {
    return m_period;
  }
}
