package oracle.sysman.emSDK.svc.conn;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Hands out connections to the repository. Every kind of connection is a new connection that the
 * caller closes.
 */
public class ConnectionService
{
  private static final ConnectionService s_instance = new ConnectionService();

  public static ConnectionService getInstance()
  {
    return s_instance;
  }

  public Connection getSystemConnection() throws SQLException
  {
    return EMSecurityContext.getConnection();
  }

  public Connection getPrivateConnection() throws SQLException
  {
    return EMSecurityContext.getConnection();
  }

  /**
   * A connection for the user of the given request.
   */
  public Connection getConnection(Object request) throws SQLException
  {
    return EMSecurityContext.getConnection();
  }
}
