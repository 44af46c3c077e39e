/*
 * Holds four incident counts that the overview region fills through the setters and reads back
 * through the getters; nothing is computed or checked here.
 */
package oracle.sysman.emas.model.mwm;

/**
 * The open incidents of a middleware machine system and its members, counted by severity, as the
 * overview region shows them.
 */
public class MWMIncidentInfo
{
  /**
   * Each count is kept as text, ready for display, and stays null until its setter runs.
   */
  private String m_fatalIncidents;
  private String m_criticalIncidents;
  private String m_warningIncidents;
  private String m_escalatedIncidents;

  public String getFatalIncidents()
  {
    return m_fatalIncidents;
  }

  public void setFatalIncidents(String fatalIncidents)
  {
    m_fatalIncidents = fatalIncidents;
  }

  public String getCriticalIncidents()
  {
    return m_criticalIncidents;
  }

  public void setCriticalIncidents(String criticalIncidents)
  {
    m_criticalIncidents = criticalIncidents;
  }

  public String getWarningIncidents()
  {
    return m_warningIncidents;
  }

  public void setWarningIncidents(String warningIncidents)
  {
    m_warningIncidents = warningIncidents;
  }

  public String getEscalatedIncidents()
  {
    return m_escalatedIncidents;
  }

  public void setEscalatedIncidents(String escalatedIncidents)
  {
    m_escalatedIncidents = escalatedIncidents;
  }
}
