package oracle.sysman.emSDK.app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

import oracle.jdbc.OracleConnection;

/**
 * What the console knows about the request a thread serves: the client's locale, the
 * repository connection and the logged-in console user. The console sets it when a request
 * starts; code reads it through {@link #getExecutionContext()}. A thread that was handed none
 * gets an empty one, whose locale is the default locale.
 */
public class EMExecutionContext
{
  private static final ThreadLocal<EMExecutionContext> s_context =
    ThreadLocal.withInitial(EMExecutionContext::new);

  private Locale m_locale;
  private Connection m_connection;
  private String m_emUser;

  public EMExecutionContext()
  {
  }

  public static EMExecutionContext getExecutionContext()
  {
    return s_context.get();
  }

  /** Binds the given context to the current thread (null clears it). */
  public static void setExecutionContext(EMExecutionContext ctx)
  {
    if (ctx == null)
      s_context.remove();
    else
      s_context.set(ctx);
  }

  public Locale getLocale()
  {
    return m_locale == null ? Locale.getDefault() : m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * The request's repository connection, as a handle of its own that callers close when done:
   * closing the handle releases it and leaves the request's connection open for the next caller.
   * Null when the console set none.
   */
  public Connection getConnection() throws SQLException
  {
    if (m_connection == null)
      return null;
    final Connection conn = m_connection;
    InvocationHandler h = new InvocationHandler()
    {
      private boolean m_released;

      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
      {
        if (m.getName().equals("close") && m.getParameterCount() == 0)
        {
          m_released = true;
          return null;
        }
        if (m.getName().equals("isClosed"))
          return m_released || conn.isClosed();
        try
        {
          return m.invoke(conn, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    };
    return (Connection)Proxy.newProxyInstance(EMExecutionContext.class.getClassLoader(),
                                              new Class<?>[] { OracleConnection.class }, h);
  }

  public void setConnection(Connection connection)
  {
    m_connection = connection;
  }

  public String getEMUser()
  {
    return m_emUser;
  }

  public void setEMUser(String emUser)
  {
    m_emUser = emUser;
  }
}
