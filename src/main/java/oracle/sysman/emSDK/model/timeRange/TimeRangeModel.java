package oracle.sysman.emSDK.model.timeRange;

import java.util.Date;

/**
 * The time range a page shows data for, and the listeners told when it changes.
 */
public interface TimeRangeModel
{
  public Date getStart();

  public Date getEnd();

  public void addTimeRangeListener(TimeRangeListener listener);
}
