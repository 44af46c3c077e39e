// Stand-in for oracle.jbo.domain: the business-components domain for DATE values.
package oracle.jbo.domain;

import java.sql.Timestamp;

public class Date
{
  private final Timestamp m_value;

  public Date()
  {
    this(new Timestamp(System.currentTimeMillis()));
  }

  /**
   * This stub keeps the timestamp's fractions of a second, unlike the driver's DATE type, which
   * holds whole seconds.
   */
  public Date(Timestamp value)
  {
    m_value = value;
  }

  public Timestamp timestampValue()
  {
    return m_value;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Date && m_value.equals(((Date) other).m_value);
  }

  @Override
  public int hashCode()
  {
    return m_value.hashCode();
  }

  @Override
  public String toString()
  {
    return m_value.toString();
  }
}
