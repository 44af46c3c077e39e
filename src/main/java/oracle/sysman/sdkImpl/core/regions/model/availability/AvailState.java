package oracle.sysman.sdkImpl.core.regions.model.availability;

import java.util.Date;

/**
 * One availability state of a target within the time window: its status code (0 down, 1 up,
 * 2 metric collection error, 3 agent down, 4 unreachable, 5 blackout, 6 pending) and when it
 * began and ended inside the window.
 */
public class AvailState
{
  private final int m_status;
  private final Date m_startTime;
  private final Date m_endTime;

  public AvailState(int status, Date startTime, Date endTime)
  {
    m_status = status;
    m_startTime = startTime;
    m_endTime = endTime;
  }

  public int getStatus()
  {
    return m_status;
  }

  public Date getStartTime()
  {
    return m_startTime;
  }

  public Date getEndTime()
  {
    return m_endTime;
  }

  /** The length of the state in seconds. */
  public double getInterval()
  {
    return (m_endTime.getTime() - m_startTime.getTime()) / 1000.0;
  }
}
