package oracle.sysman.emSDK.emd.dtd;

/**
 * One property of a target: a name, its value, whether the value is kept encrypted and the scope
 * type it is stored under (INSTANCE by default).
 */
public class TargetProperty implements Cloneable
{
  public static final String TAGNAME = "Property";

  private String m_name;
  private String m_value;
  private boolean m_encrypted = false;
  private String m_type = "INSTANCE";

  public TargetProperty()
  {
  }

  public TargetProperty(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public TargetProperty(String name, String value, boolean encrypted)
  {
    this(name, value);
    m_encrypted = encrypted;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }

  public boolean isEncrypted() { return m_encrypted; }
  public void setEncrypted(boolean encrypted) { m_encrypted = encrypted; }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return m_name + "=" + (m_encrypted ? "****" : m_value);
  }
}
