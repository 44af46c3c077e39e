// Stand-in for oracle.jbo.domain: the business-components domain for NUMBER values (a driver NUMBER), a BigDecimal; text that is no number is refused with an SQLException as the driver refuses it.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

public class Number extends oracle.sql.NUMBER
{
  private static final long serialVersionUID = 1L;

  private final BigDecimal m_value;

  public Number(int value)
  {
    this(BigDecimal.valueOf(value));
  }

  public Number(long value)
  {
    this(BigDecimal.valueOf(value));
  }

  public Number(double value)
  {
    this(BigDecimal.valueOf(value));
  }

  public Number(BigDecimal value)
  {
    super(value);
    m_value = value;
  }

  public Number(oracle.sql.NUMBER value)
  {
    this(value.bigDecimalValue());
  }

  public Number(String value) throws SQLException
  {
    this(parse(value));
  }

  private static BigDecimal parse(String value) throws SQLException
  {
    try
    {
      return new BigDecimal(value.trim());
    }
    catch (RuntimeException e)
    {
      throw new SQLException("Invalid number: " + value, e);
    }
  }

  public BigDecimal bigDecimalValue()
  {
    return m_value;
  }

  public int compareTo(Number other) { return m_value.compareTo(other.m_value); }
  public int compareTo(int other) { return m_value.compareTo(BigDecimal.valueOf(other)); }

  /** True for any value but zero. */
  public boolean booleanValue() { return m_value.signum() != 0; }

  public String stringValue() { return toString(); }

  public int intValue() { return m_value.intValue(); }
  public long longValue() { return m_value.longValue(); }
  public float floatValue() { return m_value.floatValue(); }
  public double doubleValue() { return m_value.doubleValue(); }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Number && m_value.compareTo(((Number) other).m_value) == 0;
  }

  @Override
  public int hashCode()
  {
    return m_value.stripTrailingZeros().hashCode();
  }

  @Override
  public String toString()
  {
    return m_value.toPlainString();
  }
}
