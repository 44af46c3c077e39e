package oracle.sysman.emas.model.swb.fmw;

/**
 * An argument of a diagnostic dump: its name and description as the dump manager lists them,
 * whether the dump needs it, and the value the user enters (first its default, if any).
 */
public class DumpParameterInfo
{
  private final String m_name;
  private final String m_description;
  private final boolean m_mandatory;
  private String m_value;

  public DumpParameterInfo(String name, String description, boolean mandatory, String value)
  {
    m_name = name;
    m_description = description;
    m_mandatory = mandatory;
    m_value = value;
  }

  public String getName() { return m_name; }
  public String getDescription() { return m_description; }
  public boolean isMandatory() { return m_mandatory; }

  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }
}
