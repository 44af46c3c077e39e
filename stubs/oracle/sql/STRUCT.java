// Stand-in for oracle.sql: a SQL object value, its attributes in order.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class STRUCT
{
  private final StructDescriptor m_desc;
  private final Object[] m_attrs;

  public STRUCT(StructDescriptor desc, Connection conn, Object[] attrs) throws SQLException
  {
    m_desc = desc;
    m_attrs = attrs;
  }

  public Object[] getAttributes() throws SQLException
  {
    return m_attrs;
  }

  public String getSQLTypeName() throws SQLException
  {
    return m_desc == null ? null : m_desc.getName();
  }
}
