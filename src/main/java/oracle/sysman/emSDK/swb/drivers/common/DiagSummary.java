package oracle.sysman.emSDK.swb.drivers.common;

import oracle.sysman.emSDK.swb.IDiagSummary;

/**
 * A summary of a target's diagnostic repository; empty (no problems, no incidents) where the
 * repository could not be read.
 */
public class DiagSummary implements IDiagSummary
{
  private final int m_problemCount;
  private final int m_incidentCount;

  public DiagSummary()
  {
    this(0, 0);
  }

  public DiagSummary(int problemCount, int incidentCount)
  {
    m_problemCount = problemCount;
    m_incidentCount = incidentCount;
  }

  public int getProblemCount()
  {
    return m_problemCount;
  }

  public int getIncidentCount()
  {
    return m_incidentCount;
  }
}
