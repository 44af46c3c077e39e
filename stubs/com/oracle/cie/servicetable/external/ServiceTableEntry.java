// Stand-in for com.oracle.cie.servicetable.external: an endpoint as the service table keeps it.
package com.oracle.cie.servicetable.external;

import java.util.Date;

public class ServiceTableEntry
{
  private final EndPoint m_endPoint;
  private final boolean m_promoted;
  private final boolean m_valid;
  private final Date m_lastPublishedDate;

  ServiceTableEntry(EndPoint endPoint, boolean promoted, boolean valid, Date lastPublishedDate)
  {
    m_endPoint = endPoint;
    m_promoted = promoted;
    m_valid = valid;
    m_lastPublishedDate = lastPublishedDate;
  }

  public EndPoint getEndPoint()
  {
    return m_endPoint;
  }

  /** Whether the entry is shared (promoted to the shared table). */
  public boolean isPromoted()
  {
    return m_promoted;
  }

  public boolean isValid()
  {
    return m_valid;
  }

  public Date getLastPublishedDate()
  {
    return m_lastPublishedDate;
  }
}
