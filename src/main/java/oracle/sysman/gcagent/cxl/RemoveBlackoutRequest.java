/*
 * Carries the GUID of the blackout to remove and a flag telling the agent whether to check clock
 * skew. packEntry and unpackEntry move the two as a string property and a boolean property under
 * fixed keys.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Removes a blackout, optionally only when the clocks are not skewed.
 */
public class RemoveBlackoutRequest extends TMRequest
{
  public void setBlackoutGuid(String blackoutGuid)
  {
    m_blackoutGuid = blackoutGuid;
  }

  public void setCheckingClockSkew(boolean checkingClockSkew)
  {
    m_checkingClockSkew = checkingClockSkew;
  }

  @Override
  protected String contentString()
  {
    // Only the GUID appears in the text form.
    return m_blackoutGuid;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Both properties are written on every pack, and the flag is written even when it is false.
    CxlUtils.setStringProperty(entry, BLACKOUT_GUID, m_blackoutGuid);
    CxlUtils.setBooleanProperty(entry, CHECKING_CLOCK_SKEW, m_checkingClockSkew);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blackoutGuid = CxlUtils.getStringProperty(entry, BLACKOUT_GUID);
    m_checkingClockSkew = CxlUtils.getBooleanProperty(entry, CHECKING_CLOCK_SKEW);
  }

  private String m_blackoutGuid;
  private boolean m_checkingClockSkew;

  private static final String BLACKOUT_GUID = "blackoutGuid"; //$NON-NLS-1$
  private static final String CHECKING_CLOCK_SKEW = "checkingClockSkew"; //$NON-NLS-1$
}
