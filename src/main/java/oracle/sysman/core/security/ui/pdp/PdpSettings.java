package oracle.sysman.core.security.ui.pdp;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values of a privilege delegation setting as a page collects them: its type and named values. */
public class PdpSettings
{
  private String m_type;
  private final Map<String, String> m_values = new LinkedHashMap<String, String>();

  public void setType(String type)
  {
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }

  public void addPdpSettingValue(String name, String value)
  {
    m_values.put(name, value);
  }

  public Map<String, String> getValues()
  {
    return m_values;
  }
}
