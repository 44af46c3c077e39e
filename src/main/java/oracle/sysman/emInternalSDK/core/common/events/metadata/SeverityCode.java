package oracle.sysman.emInternalSDK.core.common.events.metadata;

/**
 * The severities of events and incidents, with their codes and short names.
 */
public enum SeverityCode
{
  CLEAR(15, "CLEAR"),
  INFORMATIONAL(18, "INFO"),
  WARNING(20, "WARNING"),
  CRITICAL(25, "CRITICAL"),
  FATAL(32, "FATAL");

  private final int    m_nCode;
  private final String m_strShortName;

  SeverityCode(int nCode, String strShortName)
  {
    m_nCode = nCode;
    m_strShortName = strShortName;
  }

  public int getCode()
  {
    return m_nCode;
  }

  /** @return the name a page parameter or a query gives the severity by */
  public String getShortName()
  {
    return m_strShortName;
  }

  /** @return the severity of the code, or null for an unknown code */
  public static SeverityCode getSeverityCode(int nCode)
  {
    for (SeverityCode severityCode : values())
      if (severityCode.m_nCode == nCode)
        return severityCode;
    return null;
  }
}
