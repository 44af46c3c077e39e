package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * JDBC clean-up and collection binding under the utility package name; the work is done by the
 * console SDK's JDBCUtil. Close calls log and swallow errors and ignore nulls.
 */
public final class JDBCUtil
{
  private JDBCUtil()
  {
  }

  public static void close(ResultSet rs)
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(rs);
  }

  public static void close(Statement stmt)
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(stmt);
  }

  public static void close(Connection conn)
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(conn);
  }

  public static void close(Statement stmt, ResultSet rs)
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(stmt, rs);
  }

  public static void close(Connection conn, Statement stmt, ResultSet rs)
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(conn, stmt, rs);
  }

  /**
   * Binds values as a value of the named SQL collection type at the statement's position.
   */
  public static void setArray(Connection conn, PreparedStatement stmt, int index, String typeName,
                              Object[] values)
    throws SQLException
  {
    oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.setArray(conn, stmt, index, typeName, values);
  }
}
