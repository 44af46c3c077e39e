package oracle.sysman.emSDK.model.corrChart;

import java.io.Serializable;
import java.util.Date;

/**
 * A point of a state chart: from this time on the charted item is in this state (a state code
 * that the chart's StateAttributes turns into an image and label).
 */
public class StateChange implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Date m_time;
  private final int m_state;

  public StateChange(Date time, int state)
  {
    m_time = time;
    m_state = state;
  }

  public Date getTime()
  {
    return m_time;
  }

  public int getState()
  {
    return m_state;
  }

  @Override
  public String toString()
  {
    return m_time + ":" + m_state;
  }
}
