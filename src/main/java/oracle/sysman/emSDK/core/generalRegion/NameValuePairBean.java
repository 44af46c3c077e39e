package oracle.sysman.emSDK.core.generalRegion;

/** One row of a target home page's general region: a label and its value. */
public class NameValuePairBean
{
  private String m_name;
  private String m_value;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
}
