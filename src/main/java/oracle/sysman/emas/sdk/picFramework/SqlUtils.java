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
  /** Setting that replaces the thin-driver URL built from host, port and service (another driver). */
  public static final String URL_PROPERTY = "oracle.sysman.emas.picFramework.dbUrl";

  private SqlUtils()
  {
  }

  /**
   * Connects to the database service on host:port as the user. A role other than empty or
   * "Normal" (SYSDBA, SYSOPER) is passed as the logon role of the session.
   */
  public static Connection connect(String user, String password, String role, String host,
                                   String port, String service)
    throws SQLException
  {
    Properties props = new Properties();
    props.put("user", user);
    props.put("password", password);
    if (role != null && role.length() > 0 && !"Normal".equalsIgnoreCase(role))
      props.put("internal_logon", role);
    String url = System.getProperty(URL_PROPERTY);
    if (url == null)
      url = "jdbc:oracle:thin:@//" + host + ":" + port + "/" + service;
    return DriverManager.getConnection(url, props);
  }
}
