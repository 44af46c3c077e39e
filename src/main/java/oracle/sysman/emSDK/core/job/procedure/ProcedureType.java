package oracle.sysman.emSDK.core.job.procedure;

/**
 * A type of procedures of the library (such as "FMW Provisioning"), by its name.
 */
public class ProcedureType
{
  private final String m_name;

  ProcedureType(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
