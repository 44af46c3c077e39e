package oracle.sysman.sdkImpl.core.regions.model.services.sla.data;

import java.util.Date;

/**
 * One period of a service's status from the repository: start, end (null while it lasts) and
 * the status code held over it.
 */
public class SlmInfo
{
  private Date m_startDate;
  private Date m_endDate;
  private int m_severity;

  public SlmInfo(Date startDate, Date endDate, int severity)
  {
    m_startDate = startDate;
    m_endDate = endDate;
    m_severity = severity;
  }

  public Date getStartDate()
  {
    return m_startDate;
  }

  public void setStartDate(Date startDate)
  {
    m_startDate = startDate;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }

  public int getSeverity()
  {
    return m_severity;
  }
}
