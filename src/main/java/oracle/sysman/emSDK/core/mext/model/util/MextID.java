package oracle.sysman.emSDK.core.mext.model.util;

import oracle.jbo.domain.Number;

/**
 * One version of a metric extension, named by its target type, name and
 * version. Two ids are equal when all three match.
 */
public class MextID implements Comparable<MextID>
{
  private final String m_targetType;
  private final String m_name;
  private final Number m_version;

  public MextID(String targetType, String name, Number version)
  {
    m_targetType = targetType;
    m_name = name;
    m_version = version;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getName()
  {
    return m_name;
  }

  public Number getVersion()
  {
    return m_version;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof MextID))
      return false;
    MextID other = (MextID) o;
    return java.util.Objects.equals(m_targetType, other.m_targetType)
      && java.util.Objects.equals(m_name, other.m_name)
      && java.util.Objects.equals(m_version, other.m_version);
  }

  @Override
  public int hashCode()
  {
    return java.util.Objects.hash(m_targetType, m_name, m_version);
  }

  /** Ordered by target type, then name, then version. */
  public int compareTo(MextID other)
  {
    int c = String.valueOf(m_targetType).compareTo(String.valueOf(other.m_targetType));
    if (c == 0)
      c = String.valueOf(m_name).compareTo(String.valueOf(other.m_name));
    if (c == 0 && m_version != null && other.m_version != null)
      c = m_version.compareTo(other.m_version);
    return c;
  }

  /** "name (type) version", as messages name the extension. */
  @Override
  public String toString()
  {
    return m_name + " (" + m_targetType + ") " + m_version;
  }
}
