/*
 * Sends a blackout id and an end time as two entry properties. contentString shows only the id.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Ends a blackout at the given time (milliseconds since the epoch).
 */
public class EndBlackoutRequest extends TMRequest
{
  public void setBlackoutId(String blackoutId)
  {
    m_blackoutId = blackoutId;
  }

  /**
   * The field defaults to 0 and packEntry always writes it, so a request whose end time was never
   * set carries 0, the epoch itself.
   */
  public void setEndTime(long endTime)
  {
    m_endTime = endTime;
  }

  @Override
  protected String contentString()
  {
    return m_blackoutId;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, BLACKOUT_ID, m_blackoutId);
    CxlUtils.setLongProperty(entry, END_TIME, m_endTime);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blackoutId = CxlUtils.getStringProperty(entry, BLACKOUT_ID);
    m_endTime = CxlUtils.getLongProperty(entry, END_TIME);
  }

  private String m_blackoutId;
  private long m_endTime;

  private static final String BLACKOUT_ID = "blackoutId"; //$NON-NLS-1$
  private static final String END_TIME = "endTime"; //$NON-NLS-1$
}
