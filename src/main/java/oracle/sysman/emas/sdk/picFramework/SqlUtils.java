package oracle.sysman.emas.sdk.picFramework;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * JDBC helpers of the post-install configuration pages.
 */
public class SqlUtils
{
  private SqlUtils()
  {
  }

  /**
   * Opens a thin-driver connection to the database service on host:port
   * ("jdbc:oracle:thin:@//host:port/service"). A role other than empty or "Normal" (SYSDBA,
   * SYSOPER) is asked for at log-on.
   */
  public static Connection connect(String user, String password, String role, String host, String port,
                                   String service) throws SQLException
  {
    String url = "jdbc:oracle:thin:@//" + host + ":" + port + "/" + service;
    Properties props = new Properties();
    props.put("user", user);
    props.put("password", password);
    if (role != null && role.length() > 0 && !"Normal".equalsIgnoreCase(role))
      props.put("internal_logon", role);
    return DriverManager.getConnection(url, props);
  }
}
