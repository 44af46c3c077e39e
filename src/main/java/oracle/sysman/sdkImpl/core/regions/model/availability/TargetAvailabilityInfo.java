package oracle.sysman.sdkImpl.core.regions.model.availability;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The availability of one target over the model's time window: its states, clipped to the
 * window, and what follows from them (percentage up, current status, monitored span).
 */
public class TargetAvailabilityInfo
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_displayName;
  private final boolean m_compositeTarget;
  private final boolean m_keyComponent;
  private final List<AvailState> m_availStates;
  private final Date m_windowStart;
  private final Date m_windowEnd;
  private final int m_currentStatus;
  private final Date m_currentStatusSince;
  private ArrayList<TargetAvailabilityInfo> m_children;

  /**
   * @param availStates the states inside the window, in time order
   * @param currentStatus the status of the latest state (-9 when there is none)
   */
  public TargetAvailabilityInfo(String targetName, String targetType, String displayName, boolean compositeTarget,
                                boolean keyComponent, List<AvailState> availStates, Date windowStart, Date windowEnd,
                                int currentStatus, Date currentStatusSince)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_displayName = displayName;
    m_compositeTarget = compositeTarget;
    m_keyComponent = keyComponent;
    m_availStates = availStates;
    m_windowStart = windowStart;
    m_windowEnd = windowEnd;
    m_currentStatus = currentStatus;
    m_currentStatusSince = currentStatusSince;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public boolean isCompositeTarget()
  {
    return m_compositeTarget;
  }

  public boolean isKeyComponent()
  {
    return m_keyComponent;
  }

  public List<AvailState> getAvailStates()
  {
    return m_availStates;
  }

  /** A target with no state in the window. */
  public boolean isNoStatusTarget()
  {
    return m_availStates.isEmpty();
  }

  /** Where monitoring begins in the window: the first state's start, else the window's start. */
  public Date getStartTimeStamp()
  {
    return m_availStates.isEmpty() ? m_windowStart : m_availStates.get(0).getStartTime();
  }

  /** Where the known states end in the window: the last state's end, else the window's start. */
  public Date getEndTimeStamp()
  {
    return m_availStates.isEmpty() ? m_windowStart : m_availStates.get(m_availStates.size() - 1).getEndTime();
  }

  public boolean isUnmonitoredAtBegin()
  {
    return !m_availStates.isEmpty() && getStartTimeStamp().after(m_windowStart);
  }

  public boolean isUnmonitoredAtEnd()
  {
    return !m_availStates.isEmpty() && getEndTimeStamp().before(m_windowEnd);
  }

  /** The percentage of the monitored time in the window that the target was up. */
  public double getAvailPct()
  {
    double total = 0, up = 0;
    for (AvailState s : m_availStates)
    {
      total += s.getInterval();
      if (s.getStatus() == 1)
        up += s.getInterval();
    }
    return total <= 0 ? 0 : Math.round(up * 10000.0 / total) / 100.0;
  }

  /** The shortest state in seconds (the largest double when there is none). */
  public double getMinInterval()
  {
    double min = Double.MAX_VALUE;
    for (AvailState s : m_availStates)
      min = Math.min(min, s.getInterval());
    return min;
  }

  public int getCurrentStatus()
  {
    return m_currentStatus;
  }

  public Date getCurrentStatusSince()
  {
    return m_currentStatusSince;
  }

  public ArrayList<TargetAvailabilityInfo> getChildren()
  {
    return m_children;
  }

  public void setChildren(ArrayList<TargetAvailabilityInfo> children)
  {
    m_children = children;
  }
}
