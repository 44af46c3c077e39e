package oracle.sysman.emSDK.model.timeRange;

/**
 * Told when the time range a page shows changes.
 */
public interface TimeRangeListener
{
  public void timeRangeChanged(TimeRangeEvent event);
}
