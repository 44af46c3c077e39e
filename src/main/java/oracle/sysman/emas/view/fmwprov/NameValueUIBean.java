package oracle.sysman.emas.view.fmwprov;

/**
 * One choice of a select list on the provisioning pages: the label shown and the value
 * submitted.
 */
public class NameValueUIBean
{
  private final String m_name;
  private final String m_value;
  private String m_disabled = "false";

  public NameValueUIBean(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  /** "true" when the choice is shown but cannot be picked. */
  public String getDisabled()
  {
    return m_disabled;
  }

  public void setDisabled(String disabled)
  {
    m_disabled = disabled;
  }
}
