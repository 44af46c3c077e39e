package oracle.sysman.emas.model.seltrc;

import java.util.Map;

/**
 * A parameter of a trace provider as the tracing manager describes it; the page lets the user
 * switch the boolean ones on or off, starting from their default value.
 */
public class TraceProviderParameterInfo
{
  private final String m_name;
  private final String m_description;
  private final String m_userVisibleName;
  private final String m_type;
  private final Map<String, String> m_allowedValues;
  private final String m_defaultValue;
  private boolean m_enabled;

  public TraceProviderParameterInfo(String name, String description, String userVisibleName, String type,
                                    Map<String, String> allowedValues, String defaultValue)
  {
    m_name = name;
    m_description = description;
    m_userVisibleName = userVisibleName;
    m_type = type;
    m_allowedValues = allowedValues;
    m_defaultValue = defaultValue;
    m_enabled = Boolean.parseBoolean(defaultValue);
  }

  public String getName() { return m_name; }
  public String getDescription() { return m_description; }
  public String getUserVisibleName() { return m_userVisibleName; }
  public String getType() { return m_type; }
  public Map<String, String> getAllowedValues() { return m_allowedValues; }
  public String getDefaultValue() { return m_defaultValue; }

  public boolean isEnabled() { return m_enabled; }
  public void setEnabled(boolean enabled) { m_enabled = enabled; }

  /** The value sent to the tracing manager: "true" or "false". */
  public String getEnabledAsString()
  {
    return String.valueOf(m_enabled);
  }
}
