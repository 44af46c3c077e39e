// Stand-in for oracle.jdbc: the driver's prepared statement; its extra setters map onto the java.sql ones.
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;
import oracle.sql.RAW;

public interface OraclePreparedStatement extends PreparedStatement
{
  default void setRowPrefetch(int rows) throws SQLException
  {
    setFetchSize(rows);
  }

  default int getRowPrefetch() throws SQLException
  {
    return getFetchSize();
  }

  default void setRAW(int index, RAW raw) throws SQLException
  {
    setBytes(index, raw == null ? null : raw.getBytes());
  }

  default void setARRAY(int index, ARRAY array) throws SQLException
  {
    // Binds the array's elements as a plain Object[] through setObject, where the Oracle driver
    // binds the ARRAY itself as a SQL collection.
    setObject(index, array == null ? null : (Object[])array.getArray());
  }

  default void setNUMBER(int index, NUMBER value) throws SQLException
  {
    setBigDecimal(index, value == null ? null : value.bigDecimalValue());
  }

  default void setCLOB(int index, CLOB clob) throws SQLException
  {
    setClob(index, clob);
  }
}
