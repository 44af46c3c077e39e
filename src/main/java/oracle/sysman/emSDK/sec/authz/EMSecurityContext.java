package oracle.sysman.emSDK.sec.authz;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The security context of the console user on the current thread, as the console sets it for a
 * request, and the way to the repository. The repository is reached over JDBC at the URL, user
 * and password that the settings emrep.url, emrep.user and emrep.password name.
 */
public class EMSecurityContext
{
  private static final ThreadLocal<EMSecurityContext> s_context =
    new ThreadLocal<EMSecurityContext>();

  private String m_user;
  private boolean m_superUser;

  public EMSecurityContext(String user)
  {
    this(user, false);
  }

  public EMSecurityContext(String user, boolean superUser)
  {
    m_user = user;
    m_superUser = superUser;
  }

  public static EMSecurityContext getSecurityContext()
  {
    return s_context.get();
  }

  public static void setSecurityContext(EMSecurityContext context)
  {
    s_context.set(context);
  }

  public static void clearSecurityContext()
  {
    s_context.remove();
  }

  /**
   * A new connection to the repository; the caller closes it.
   */
  public static Connection getConnection() throws SQLException
  {
    String url = System.getProperty("emrep.url");
    if (url == null)
      throw new SQLException("No repository configured (emrep.url)");
    return DriverManager.getConnection(url, System.getProperty("emrep.user", ""),
                                       System.getProperty("emrep.password", ""));
  }

  public String getEMUser()
  {
    return m_user;
  }

  public boolean isSuperUser()
  {
    return m_superUser;
  }
}
