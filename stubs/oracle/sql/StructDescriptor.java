// Stand-in for oracle.sql: names the SQL object type of a STRUCT.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor
{
  private final String m_name;

  public StructDescriptor(String name, Connection conn) throws SQLException
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
