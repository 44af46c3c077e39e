package oracle.sysman.emSDK.model.corrChart;

import java.util.Date;

/**
 * A window of time marked on a chart's time axis (a finding, an event), with its icon and
 * description.
 */
public class TimeWindow
{
  private final Date m_start;
  private final Date m_end;
  private final String m_icon;
  private final String m_description;

  public TimeWindow(Date start, Date end, String icon, String description)
  {
    m_start = start;
    m_end = end;
    m_icon = icon;
    m_description = description;
  }

  public Date getStart() { return m_start; }
  public Date getEnd() { return m_end; }
  public String getIcon() { return m_icon; }
  public String getDescription() { return m_description; }
}
