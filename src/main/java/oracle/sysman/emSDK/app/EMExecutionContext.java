package oracle.sysman.emSDK.app;

import java.sql.Connection;
import java.util.Locale;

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

  public Connection getConnection()
  {
    return m_connection;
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
