/*
 * Response that reports whether a blackout has ended; its one flag is written to and read back
 * from the entry under the same property key, and also drives the readable text.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class EndBlackoutResponse extends TMResponse
{
  public boolean isExpired()
  {
    return m_expired;
  }

  public void setExpired(boolean expired)
  {
    m_expired = expired;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // CxlEntryBinding //////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  protected String contentString()
  {
    // True gives "ended"; false, the default for a new object, gives "end pending".
    return m_expired ? "ended":"end pending";
  }

  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, EXPIRED, m_expired);
  }

  protected void unpackEntry(JaxbEntry entry)
  {
    m_expired = CxlUtils.getBooleanProperty(entry, EXPIRED);
  }

  private boolean m_expired;

  private static final String EXPIRED = "expired"; //$NON-NLS-1$
}
