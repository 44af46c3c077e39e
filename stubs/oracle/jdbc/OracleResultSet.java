// Stand-in for oracle.jdbc: the driver's result set; RAW columns are read as bytes.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.NUMBER;
import oracle.sql.RAW;

public interface OracleResultSet extends ResultSet
{
  default RAW getRAW(int index) throws SQLException
  {
    byte[] b = getBytes(index);
    return b == null ? null : new RAW(b);
  }

  default RAW getRAW(String column) throws SQLException
  {
    byte[] b = getBytes(column);
    return b == null ? null : new RAW(b);
  }

  default NUMBER getNUMBER(int index) throws SQLException
  {
    java.math.BigDecimal d = getBigDecimal(index);
    return d == null ? null : new NUMBER(d);
  }
}
