package oracle.sysman.emSDK.agent.logging;

import java.util.logging.Level;

/**
 * Hands out the agent-side loggers, one per class or name, over java.util.logging loggers of the
 * same name: fatal and error log at SEVERE, warn at WARNING, info at INFO, debug at FINE and
 * trace at FINEST.
 */
public class LoggerFactory
{
  public static Logger getLogger(Class cls)
  {
    return new JdkLogger(cls.getName());
  }

  public static Logger getLogger(String name)
  {
    return new JdkLogger(name);
  }

  private static final class JdkLogger implements Logger
  {
    private final java.util.logging.Logger m_log;

    JdkLogger(String name)
    {
      m_log = java.util.logging.Logger.getLogger(name);
    }

    public boolean isTraceEnabled() { return m_log.isLoggable(Level.FINEST); }
    public boolean isDebugEnabled() { return m_log.isLoggable(Level.FINE); }

    public void trace(String msg) { m_log.log(Level.FINEST, msg); }
    public void trace(String msg, Throwable th) { m_log.log(Level.FINEST, msg, th); }
    public void debug(String msg) { m_log.log(Level.FINE, msg); }
    public void debug(String msg, Throwable th) { m_log.log(Level.FINE, msg, th); }
    public void info(String msg) { m_log.log(Level.INFO, msg); }
    public void info(String msg, Throwable th) { m_log.log(Level.INFO, msg, th); }
    public void warn(String msg) { m_log.log(Level.WARNING, msg); }
    public void warn(String msg, Throwable th) { m_log.log(Level.WARNING, msg, th); }
    public void error(String msg) { m_log.log(Level.SEVERE, msg); }
    public void error(String msg, Throwable th) { m_log.log(Level.SEVERE, msg, th); }
    public void fatal(String msg) { m_log.log(Level.SEVERE, msg); }
    public void fatal(String msg, Throwable th) { m_log.log(Level.SEVERE, msg, th); }
  }
}
