/*
 * Parses a dotted version string into a list of non-negative numbers and orders versions by those
 * numbers, padding the shorter list with zeros. equals relies on compareTo, and hashCode ignores
 * trailing zeros so that equal versions hash alike. toString returns the trimmed input, so 12.1
 * and 12.1.0 print differently though they are equal.
 */
package oracle.sysman.emSDK.agent.util.version;

import java.util.ArrayList;
import java.util.List;

/**
 * A dotted software version such as 12.1.0.2.0, compared number by number; missing trailing
 * numbers count as 0, so 12.1 equals 12.1.0.0.0.
 */
public class Version implements Comparable<Version>
{
  /**
   * Thrown for a version string that is not dotted numbers.
   */
  public static class IllegalVersionSpecification extends Exception
  {
    public IllegalVersionSpecification(String specification)
    {
      super("illegal version specification: \"" + specification + '"');
    }
  }

  public Version(String specification) throws IllegalVersionSpecification
  {
    if (specification == null || specification.trim().isEmpty())
      throw new IllegalVersionSpecification(specification);
    m_specification = specification.trim();
    for (String part : m_specification.split("\\."))
    {
      try
      {
        int number = Integer.parseInt(part);
        // parseInt accepts a leading minus sign, so negative parts are rejected here; empty parts,
        // as in "12..1", throw NumberFormatException and are reported below.
        if (number < 0)
          throw new IllegalVersionSpecification(specification);
        m_numbers.add(number);
      }
      catch (NumberFormatException nfx)
      {
        throw new IllegalVersionSpecification(specification);
      }
    }
  }

  public int compareTo(Version other)
  {
    int count = Math.max(m_numbers.size(), other.m_numbers.size());
    for (int i = 0; i < count; i++)
    {
      int mine = i < m_numbers.size() ? m_numbers.get(i) : 0;
      int theirs = i < other.m_numbers.size() ? other.m_numbers.get(i) : 0;
      if (mine != theirs)
        return mine < theirs ? -1 : 1;
    }
    return 0;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof Version && compareTo((Version)o) == 0;
  }

  @Override
  public int hashCode()
  {
    int hash = 0;
    int last = m_numbers.size();
    while (last > 0 && m_numbers.get(last - 1) == 0)
      last--;
    for (int i = 0; i < last; i++)
      hash = 31 * hash + m_numbers.get(i);
    return hash;
  }

  @Override
  public String toString()
  {
    return m_specification;
  }

  private final String m_specification;
  private final List<Integer> m_numbers = new ArrayList<Integer>();
}
