/*
 * Immutable value key for a target's name and type, usable in hashed collections; nulls are
 * allowed in either field.
 */
package oracle.sysman.emSDK.targetData;

/**
 * Identifies a target by name and type; two keys are equal when both match.
 */
public class TargetKey
{
  private final String m_name;
  private final String m_type;

  public TargetKey(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getTargetName() { return m_name; }
  public String getTargetType() { return m_type; }

  public boolean equals(Object o)
  {
    if (!(o instanceof TargetKey))
      return false;
    TargetKey k = (TargetKey)o;
    return eq(m_name, k.m_name) && eq(m_type, k.m_type);
  }

  /**
   * Null-tolerant comparison, so two keys with null names and the same type are equal.
   */
  private static boolean eq(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    // Null fields hash as 0, matching eq, so keys that are equal always hash alike.
    return (m_name == null ? 0 : m_name.hashCode()) * 31 + (m_type == null ? 0 : m_type.hashCode());
  }

  public String toString()
  {
    return m_name + ":" + m_type;
  }
}
