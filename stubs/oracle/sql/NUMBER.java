// Stand-in for oracle.sql: a NUMBER column value, held as a BigDecimal.
package oracle.sql;

import java.math.BigDecimal;

/**
 * This stub extends Number, whereas the driver's NUMBER extends Datum.
 */
public class NUMBER extends Number
{
  private final BigDecimal m_value;

  public NUMBER(BigDecimal value)
  {
    m_value = value;
  }

  public NUMBER(long value)
  {
    m_value = BigDecimal.valueOf(value);
  }

  public BigDecimal bigDecimalValue()
  {
    return m_value;
  }

  public int intValue() { return m_value.intValue(); }
  public long longValue() { return m_value.longValue(); }
  public float floatValue() { return m_value.floatValue(); }
  public double doubleValue() { return m_value.doubleValue(); }

  public String toString()
  {
    return m_value.toString();
  }
}
