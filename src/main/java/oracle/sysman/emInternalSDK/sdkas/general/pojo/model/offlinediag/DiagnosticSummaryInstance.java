package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

/**
 * One line of a diagnostic type's summary on the analyze page: what it tells and its value.
 */
public class DiagnosticSummaryInstance
{
  private final String m_summary;
  private final String m_value;

  public DiagnosticSummaryInstance(String summary, String value)
  {
    m_summary = summary;
    m_value = value;
  }

  public String getSummary()
  {
    return m_summary;
  }

  public String getValue()
  {
    return m_value;
  }
}
