/*
 * Holds one element as three strings, each set by the constructor and replaceable by its setter;
 * none are checked, so any may be null.
 */
package oracle.sysman.emas.model.policymgr;

/**
 * One body element to sign or encrypt: its name, namespace and XPath value.
 */
public class ElementInfo
{
  private String m_name;
  private String m_namespace;
  /**
   * Kept apart from name and namespace; nothing here derives one from the others.
   */
  private String m_value;

  public ElementInfo(String name, String namespace, String value)
  {
    m_name = name;
    m_namespace = namespace;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getNamespace()
  {
    return m_namespace;
  }

  public void setNamespace(String namespace)
  {
    m_namespace = namespace;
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
