/*
 * Mutable bean for a target's name, type and GUID, each null until set.
 */
package oracle.sysman.emSDK.tgt;

/**
 * A target named by name, type and GUID.
 */
public class Target
{
  private String m_name;
  private String m_type;
  private String m_guid;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public void setGuid(String guid)
  {
    m_guid = guid;
  }

  @Override
  public String toString()
  {
    // Type comes first, so a host target "web1" prints "host:web1"; an unset field prints "null".
    return m_type + ":" + m_name;
  }
}
