package oracle.sysman.emSDK.core.util.jdbc;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JDBC helpers shared by the console code: quiet close of connections,
 * statements and result sets, forced rollback, and binding of collection
 * (array) values.
 */
public final class JDBCUtil
{
  private static final Logger s_log = Logger.getLogger(JDBCUtil.class.getName());

  private JDBCUtil()
  {
  }

  /** Closes the result set; errors are logged and swallowed. A null is ignored. */
  public static void close(ResultSet rs)
  {
    if (rs == null)
      return;
    try
    {
      rs.close();
    }
    catch (SQLException e)
    {
      s_log.log(Level.FINE, "Error closing result set", e);
    }
  }

  /** Closes the statement; errors are logged and swallowed. A null is ignored. */
  public static void close(Statement stmt)
  {
    if (stmt == null)
      return;
    try
    {
      stmt.close();
    }
    catch (SQLException e)
    {
      s_log.log(Level.FINE, "Error closing statement", e);
    }
  }

  /** Closes the connection; errors are logged and swallowed. A null is ignored. */
  public static void close(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.close();
    }
    catch (SQLException e)
    {
      s_log.log(Level.FINE, "Error closing connection", e);
    }
  }

  /** Closes the result set first, then its statement. */
  public static void close(Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
  }

  /** Closes the statement, then the connection. */
  public static void close(Connection conn, Statement stmt)
  {
    close(stmt);
    close(conn);
  }

  /** Closes the result set, the statement and then the connection. */
  public static void close(Connection conn, Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
    close(conn);
  }

  /**
   * Rolls back the current transaction of the connection. Failures are
   * logged, never thrown, so that this can be called from finally blocks.
   */
  public static void forceTransactionRollback(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.rollback();
    }
    catch (SQLException e)
    {
      s_log.log(Level.WARNING, "Transaction rollback failed", e);
    }
  }

  /**
   * Binds a collection value of the named SQL collection type at the given
   * position. A null array binds SQL NULL.
   */
  public static void setArray(Connection conn, PreparedStatement stmt, int index,
                              String typeName, Object[] values)
    throws SQLException
  {
    if (values == null)
    {
      stmt.setNull(index, Types.ARRAY, typeName);
      return;
    }
    Array array = conn.createArrayOf(typeName, values);
    stmt.setArray(index, array);
  }

  /** Creates a value of the named SQL object type from its attribute values. */
  public static Struct getStruct(Connection conn, String typeName, Object[] attributes)
    throws SQLException
  {
    return conn.createStruct(typeName, attributes);
  }
}
