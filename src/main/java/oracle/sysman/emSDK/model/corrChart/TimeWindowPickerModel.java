/*
 * Holds one mutable list of time windows. It starts empty, the getter hands out the live list, and
 * the setter swaps in the caller's list without copying it.
 */
package oracle.sysman.emSDK.model.corrChart;

import java.util.ArrayList;
import java.util.List;

/**
 * The time windows a time window picker offers.
 */
public class TimeWindowPickerModel
{
  private List<TimeWindow> m_timeWindows = new ArrayList<TimeWindow>();

  public List<TimeWindow> getTimeWindows()
  {
    return m_timeWindows;
  }

  public void setTimeWindows(List<TimeWindow> timeWindows)
  {
    m_timeWindows = timeWindows;
  }
}
