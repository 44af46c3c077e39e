package oracle.sysman.sdkImpl.core.regions.model.services.sla.data;

import java.util.Date;
import java.util.List;

/**
 * The status periods of one service in time order, and the time the data reaches to.
 */
public class StatusData
{
  private final Date m_endDate;
  private final List<SlmInfo> m_eventList;

  public StatusData(Date endDate, List<SlmInfo> eventList)
  {
    m_endDate = endDate;
    m_eventList = eventList;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }

  public List<SlmInfo> getEventList()
  {
    return m_eventList;
  }
}
