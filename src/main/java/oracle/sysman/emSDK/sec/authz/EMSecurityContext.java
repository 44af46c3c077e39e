package oracle.sysman.emSDK.sec.authz;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emSDK.core.util.misc.EMWork;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.sec.targetauth.EMTargetLoginService;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * The security context of the console user on the current thread, as the console sets it for a
 * request, and the way to the repository. The repository is reached over JDBC at the URL, user
 * and password that the settings emrep.url, emrep.user and emrep.password name; the connection
 * and the statements and results it makes are handed out as the driver's types the callers cast
 * them to.
 */
public class EMSecurityContext
{
  private static final ThreadLocal<EMSecurityContext> s_context =
    new ThreadLocal<EMSecurityContext>();

  private static final EMCredentialService s_credentialService = new EMCredentialServiceImpl();

  private String m_user;
  private boolean m_superUser;

  public EMSecurityContext(String user)
  {
    this(user, false);
  }

  /** The context of the user that the user info names, such as a job's owner. */
  public EMSecurityContext(oracle.sysman.emSDK.sec.auth.EMUserInfo userInfo)
  {
    this(userInfo.getEMUser());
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
    Connection conn = DriverManager.getConnection(url, System.getProperty("emrep.user", ""),
                                                  System.getProperty("emrep.password", ""));
    return (Connection)wrap(conn, OracleConnection.class);
  }

  /**
   * The JDBC object as the driver type; calls go to the object, the driver type's own methods run
   * on it, and connections, statements and result sets it returns are wrapped in turn.
   */
  private static Object wrap(final Object target, Class<?> type)
  {
    InvocationHandler h = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
      {
        if (m.isDefault())
          return InvocationHandler.invokeDefault(proxy, m, args);
        if (m.getName().equals("unwrap") && args != null && args[0] instanceof Class &&
            ((Class<?>)args[0]).isInstance(proxy))
          return proxy;
        if (m.getName().equals("isWrapperFor") && args != null && args[0] instanceof Class &&
            ((Class<?>)args[0]).isInstance(proxy))
          return Boolean.TRUE;
        if ((m.getName().equals("prepareStatement") || m.getName().equals("prepareCall")) && args != null &&
            args[0] instanceof String)
          args[0] = toJdbcBinds(SELECT_UNIQUE.matcher((String)args[0]).replaceFirst("$1DISTINCT "));
        Object result;
        try
        {
          result = m.invoke(target, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        return wrapResult(result);
      }
    };
    return Proxy.newProxyInstance(EMSecurityContext.class.getClassLoader(), new Class<?>[] { type }, h);
  }

  /** The driver's "SELECT UNIQUE", which the embedded database knows as "SELECT DISTINCT". */
  private static final java.util.regex.Pattern SELECT_UNIQUE =
    java.util.regex.Pattern.compile("^(\\s*select\\s+)unique\\s+", java.util.regex.Pattern.CASE_INSENSITIVE);

  /**
   * The statement with the driver's positional binds (":1", ":2" ...) written as JDBC's "?", as
   * the driver takes them; quoted text is left as it is.
   */
  static String toJdbcBinds(String sql)
  {
    StringBuilder sb = new StringBuilder(sql.length());
    boolean quoted = false;
    for (int i = 0; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      if (c == '\'')
        quoted = !quoted;
      if (!quoted && c == ':' && i + 1 < sql.length() && Character.isDigit(sql.charAt(i + 1)) &&
          (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1))))
      {
        while (i + 1 < sql.length() && Character.isDigit(sql.charAt(i + 1)))
          i++;
        sb.append('?');
        continue;
      }
      sb.append(c);
    }
    return sb.toString();
  }

  private static Object wrapResult(Object result)
  {
    if (result == null || Proxy.isProxyClass(result.getClass()))
      return result;
    if (result instanceof Connection)
      return wrap(result, OracleConnection.class);
    if (result instanceof CallableStatement)
      return wrap(result, OracleCallableStatement.class);
    if (result instanceof PreparedStatement)
      return wrap(result, OraclePreparedStatement.class);
    if (result instanceof Statement)
      return wrap(result, Statement.class);
    if (result instanceof ResultSet)
      return wrap(result, OracleResultSet.class);
    if (result instanceof java.sql.ResultSetMetaData)
      return wrap(result, oracle.jdbc.OracleResultSetMetaData.class);
    return result;
  }

  /**
   * The console's credential store.
   */
  public static EMCredentialService getCredentialService()
  {
    return s_credentialService;
  }

  /**
   * The console user of the current thread, null when no context is set.
   */
  public static String getCurrentUser()
  {
    EMSecurityContext ctx = getSecurityContext();
    return ctx == null ? null : ctx.getEMUser();
  }

  public String getEMUser()
  {
    return m_user;
  }

  public boolean isSuperUser()
  {
    return m_superUser;
  }

  /** The service that gives this context's user connections to the secure targets logged in to. */
  public EMTargetLoginService getTargetLoginService()
  {
    return new EMTargetLoginService();
  }

  /** The authorization service of this context's user. */
  public EMAuthzService getEMAuthzService()
  {
    return new EMAuthzService(this);
  }

  /**
   * Runs the work on this thread as the given user (with that user's privileges, as a super
   * user when this context is one), then puts this thread's context back as it was.
   */
  public void doWorkAsUser(String user, EMWork work) throws Exception
  {
    EMSecurityContext previous = s_context.get();
    s_context.set(new EMSecurityContext(user, m_superUser));
    try
    {
      work.doWork();
    }
    finally
    {
      if (previous == null)
        s_context.remove();
      else
        s_context.set(previous);
    }
  }
}
