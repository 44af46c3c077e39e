// Stand-in for oracle.jdbc: the driver's callable statement; cursors and arrays are read through java.sql.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  default ResultSet getCursor(int index) throws SQLException
  {
    return (ResultSet)getObject(index);
  }

  default ARRAY getARRAY(int index) throws SQLException
  {
    java.sql.Array a = getArray(index);
    return a == null ? null : new ARRAY(null, getConnection(), a.getArray());
  }
}
