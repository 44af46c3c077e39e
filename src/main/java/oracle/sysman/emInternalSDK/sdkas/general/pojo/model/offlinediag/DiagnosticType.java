package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

/**
 * A kind of diagnostic data a snapshot collects, named by its name and version (for instance
 * "JVMD" 1.0). Two types are the same type when name and version match.
 */
public class DiagnosticType
{
  private final String m_diagTypeName;
  private final String m_diagTypeVersion;

  public DiagnosticType(String diagTypeName, String diagTypeVersion)
  {
    m_diagTypeName = diagTypeName;
    m_diagTypeVersion = diagTypeVersion;
  }

  public String getDiagTypeName()
  {
    return m_diagTypeName;
  }

  public String getDiagTypeVersion()
  {
    return m_diagTypeVersion;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DiagnosticType))
      return false;
    DiagnosticType t = (DiagnosticType) o;
    return String.valueOf(m_diagTypeName).equals(String.valueOf(t.m_diagTypeName)) &&
      String.valueOf(m_diagTypeVersion).equals(String.valueOf(t.m_diagTypeVersion));
  }

  public int hashCode()
  {
    return String.valueOf(m_diagTypeName).hashCode();
  }
}
