/*
 * Carries a request time and a list of report keys. packEntry writes them as a long property and a
 * string-list property, and unpackEntry reads them back, turning a missing list into an empty one.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks the agent to resynchronize its subsystems and report on the named report keys.
 */
public class ResynchronizeSubsystemsRequest extends TMRequest
{
  public void setRequestTime(long requestTime)
  {
    m_requestTime = requestTime;
  }

  public void addReportKey(String reportKey)
  {
    // Keys are kept in the order they were added, and duplicates are kept.
    m_reportKeys.add(reportKey);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setLongProperty(entry, REQUEST_TIME, m_requestTime);
    CxlUtils.setStringListProperty(entry, REPORT_KEYS, m_reportKeys);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_requestTime = CxlUtils.getLongProperty(entry, REQUEST_TIME);
    List<String> reportKeys = CxlUtils.getStringListProperty(entry, REPORT_KEYS);
    // The empty list keeps addReportKey usable after unpacking.
    m_reportKeys = reportKeys == null ? new ArrayList<String>() : reportKeys;
  }

  private long m_requestTime;
  private List<String> m_reportKeys = new ArrayList<String>();

  private static final String REQUEST_TIME = "requestTime"; //$NON-NLS-1$
  private static final String REPORT_KEYS = "reportKeys"; //$NON-NLS-1$
}
