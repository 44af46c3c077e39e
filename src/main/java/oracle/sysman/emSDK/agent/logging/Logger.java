package oracle.sysman.emSDK.agent.logging;

import java.util.logging.Level;

/**
 * The agent-side logger: the usual levels over a java.util.logging logger of the same name.
 * fatal and error log at SEVERE, warn at WARNING, info at INFO, debug at FINE, trace at FINEST.
 */
public class Logger
{
  private final java.util.logging.Logger m_log;

  Logger(String name)
  {
    m_log = java.util.logging.Logger.getLogger(name);
  }

  public boolean isDebugEnabled() { return m_log.isLoggable(Level.FINE); }
  public boolean isTraceEnabled() { return m_log.isLoggable(Level.FINEST); }
  public boolean isInfoEnabled() { return m_log.isLoggable(Level.INFO); }

  public void trace(Object msg) { log(Level.FINEST, msg, null); }
  public void trace(Object msg, Throwable t) { log(Level.FINEST, msg, t); }
  public void debug(Object msg) { log(Level.FINE, msg, null); }
  public void debug(Object msg, Throwable t) { log(Level.FINE, msg, t); }
  public void info(Object msg) { log(Level.INFO, msg, null); }
  public void info(Object msg, Throwable t) { log(Level.INFO, msg, t); }
  public void warn(Object msg) { log(Level.WARNING, msg, null); }
  public void warn(Object msg, Throwable t) { log(Level.WARNING, msg, t); }
  public void error(Object msg) { log(Level.SEVERE, msg, null); }
  public void error(Object msg, Throwable t) { log(Level.SEVERE, msg, t); }
  public void fatal(Object msg) { log(Level.SEVERE, msg, null); }
  public void fatal(Object msg, Throwable t) { log(Level.SEVERE, msg, t); }

  private void log(Level level, Object msg, Throwable t)
  {
    if (m_log.isLoggable(level))
      m_log.log(level, String.valueOf(msg), t);
  }
}
