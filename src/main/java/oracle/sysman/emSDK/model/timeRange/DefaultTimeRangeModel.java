package oracle.sysman.emSDK.model.timeRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A time range from a start to an end; setting a new range tells every listener.
 */
public class DefaultTimeRangeModel implements TimeRangeModel
{
  private Date m_start;
  private Date m_end;
  private final List<TimeRangeListener> m_listeners = new ArrayList<TimeRangeListener>();

  public DefaultTimeRangeModel(Date start, Date end)
  {
    m_start = start;
    m_end = end;
  }

  public Date getStart()
  {
    return m_start;
  }

  public Date getEnd()
  {
    return m_end;
  }

  /** Sets the range and tells the listeners. */
  public void setRange(Date start, Date end)
  {
    m_start = start;
    m_end = end;
    TimeRangeEvent event = new TimeRangeEvent(this);
    for (TimeRangeListener l : new ArrayList<TimeRangeListener>(m_listeners))
      l.timeRangeChanged(event);
  }

  /** Moves the end of the range, keeping its start. */
  public void setEnd(Date end)
  {
    setRange(m_start, end);
  }

  public void addTimeRangeListener(TimeRangeListener listener)
  {
    m_listeners.add(listener);
  }
}
