package oracle.sysman.emSDK.model.timeRange;

import java.util.EventObject;

/**
 * The time range of a page changed; the source is the range's model.
 */
public class TimeRangeEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  public TimeRangeEvent(TimeRangeModel source)
  {
    super(source);
  }

  public TimeRangeModel getTimeRangeModel()
  {
    return (TimeRangeModel) getSource();
  }
}
