package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks the agent to upload now, waiting at most the given seconds.
 */
public class UploadRequest extends TMRequest
{
  public void setWaitTime(int waitTime)
  {
    m_waitTime = waitTime;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setIntegerProperty(entry, WAIT_TIME, m_waitTime);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_waitTime = CxlUtils.getIntegerProperty(entry, WAIT_TIME);
  }

  private int m_waitTime;

  private static final String WAIT_TIME = "waitTime"; //$NON-NLS-1$
}
