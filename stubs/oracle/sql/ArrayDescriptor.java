// Stand-in for oracle.sql: names the SQL collection type of an ARRAY.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor
{
  private final String m_name;

  public ArrayDescriptor(String name, Connection conn) throws SQLException
  {
    m_name = name;
  }

  public static ArrayDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new ArrayDescriptor(name, conn);
  }

  public String getName()
  {
    return m_name;
  }
}
