// Stand-in for oracle.sql: a SQL collection value, a java.sql.Array over the elements it was made with.
package oracle.sql;

import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;

public class ARRAY implements Array
{
  private final ArrayDescriptor m_desc;
  private final Object[] m_elements;

  public ARRAY(ArrayDescriptor desc, Connection conn, Object elements) throws SQLException
  {
    m_desc = desc;
    m_elements = elements == null ? new Object[0] : (Object[])elements;
  }

  public Object getArray() throws SQLException { return m_elements; }
  public Object getArray(Map<String, Class<?>> map) throws SQLException { return m_elements; }

  public Object getArray(long index, int count) throws SQLException
  {
    Object[] part = new Object[count];
    System.arraycopy(m_elements, (int)index - 1, part, 0, count);
    return part;
  }

  public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException
  {
    return getArray(index, count);
  }

  public String getBaseTypeName() throws SQLException
  {
    return m_desc == null ? null : m_desc.getName();
  }

  /**
   * Always JAVA_OBJECT in this stub, whereas the driver's ARRAY reports the element SQL type that
   * its descriptor names.
   */
  public int getBaseType() throws SQLException { return java.sql.Types.JAVA_OBJECT; }

  /**
   * This stub throws, whereas the driver's ARRAY gives one row per element, with its index and
   * value, as java.sql.Array specifies.
   */
  public ResultSet getResultSet() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getResultSet(long index, int count) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException { throw new SQLFeatureNotSupportedException(); }

  public void free() throws SQLException { }
}
