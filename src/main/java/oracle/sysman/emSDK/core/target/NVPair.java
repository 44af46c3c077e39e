/*
 * Keeps a name with its value, both fixed when constructed; only the name is read back.
 */
package oracle.sysman.emSDK.core.target;

/**
 * A name and its value.
 */
public class NVPair
{
  private final String m_name;
  private final String m_value;

  public NVPair(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }
}
