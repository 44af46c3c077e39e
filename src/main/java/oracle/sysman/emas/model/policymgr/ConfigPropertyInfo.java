/*
 * Keeps one configuration property as plain strings, filled only through setters and read back
 * unchanged, so every field is null until its setter runs.
 */
package oracle.sysman.emas.model.policymgr;

/**
 * One property of an assertion's configuration as the page edits it: its property set, name, type, value, default, description and content type.
 */
public class ConfigPropertyInfo
{
  /**
   * No setter here checks or trims its argument, so null and empty names are kept as given.
   */
  private String m_propsetName;
  private String m_propName;
  private String m_propType;
  /**
   * Held apart from the default value, so setting one never changes the other.
   */
  private String m_value;
  private String m_defaultValue;
  private String m_propDesc;
  private String m_contentType;

  public String getPropsetName()
  {
    return m_propsetName;
  }

  public void setPropsetName(String propsetName)
  {
    m_propsetName = propsetName;
  }

  public String getPropName()
  {
    return m_propName;
  }

  public void setPropName(String propName)
  {
    m_propName = propName;
  }

  public String getPropType()
  {
    return m_propType;
  }

  public void setPropType(String propType)
  {
    m_propType = propType;
  }

  public String getValue()
  {
    return m_value;
  }

  /**
   * Stores the argument as given, so an empty string and null stay distinct.
   */
  public void setValue(String value)
  {
    m_value = value;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  public void setDefaultValue(String defaultValue)
  {
    m_defaultValue = defaultValue;
  }

  public String getPropDesc()
  {
    return m_propDesc;
  }

  public void setPropDesc(String propDesc)
  {
    m_propDesc = propDesc;
  }

  public String getContentType()
  {
    return m_contentType;
  }

  public void setContentType(String contentType)
  {
    m_contentType = contentType;
  }
}
