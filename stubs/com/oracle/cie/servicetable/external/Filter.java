// Stand-in for com.oracle.cie.servicetable.external: which service table entries a query returns.
package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.Date;

public class Filter
{
  private URI[] m_serviceIds;
  private Date m_maxLastPublishedDate;

  public URI[] getServiceIds()
  {
    return m_serviceIds;
  }

  /** Only the entries of these services. */
  public void setServiceIds(URI[] serviceIds)
  {
    m_serviceIds = serviceIds;
  }

  public Date getMaxLastPublishedDate()
  {
    return m_maxLastPublishedDate;
  }

  /** Only the entries published up to this date. */
  public void setMaxLastPublishedDate(Date date)
  {
    m_maxLastPublishedDate = date;
  }
}
