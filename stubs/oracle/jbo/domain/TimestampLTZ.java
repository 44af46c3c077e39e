// Stand-in for oracle.jbo.domain: the business-components domain for TIMESTAMP WITH LOCAL TIME ZONE values, a java.sql.Timestamp (now, when made without a value).
package oracle.jbo.domain;

import java.sql.Timestamp;

public class TimestampLTZ extends Timestamp
{
  private static final long serialVersionUID = 1L;

  public TimestampLTZ()
  {
    super(System.currentTimeMillis());
  }

  public TimestampLTZ(Timestamp value)
  {
    super(value.getTime());
    setNanos(value.getNanos());
  }
}
