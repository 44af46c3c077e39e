package oracle.sysman.util.logging.log4j;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The console's logger with log4j-style levels; it writes through java.util.logging under the
 * name of the class it is for.
 */
public class Log4jLogger
{
  private final Logger m_logger;

  private Log4jLogger(Logger logger)
  {
    m_logger = logger;
  }

  public static Log4jLogger getLogger(Class<?> cls)
  {
    return new Log4jLogger(Logger.getLogger(cls.getName()));
  }

  /** Logs an error (java.util.logging SEVERE) with its cause. */
  public void error(String msg, Throwable t)
  {
    m_logger.log(Level.SEVERE, msg, t);
  }

  public static Log4jLogger getLogger(String name)
  {
    return new Log4jLogger(Logger.getLogger(name));
  }

  public static Log4jLogger getInstance(Class<?> cls)
  {
    return getLogger(cls);
  }

  public static Log4jLogger getInstance(String name)
  {
    return getLogger(name);
  }

  public boolean isDebugEnabled()
  {
    return m_logger.isLoggable(Level.FINE);
  }

  public boolean isEnabledFor(Level level)
  {
    return m_logger.isLoggable(level);
  }

  /** Logs at debug level (java.util.logging FINE). */
  public void debug(Object msg)
  {
    m_logger.log(Level.FINE, String.valueOf(msg));
  }

  public void debug(Object msg, Throwable t)
  {
    m_logger.log(Level.FINE, String.valueOf(msg), t);
  }

  public void info(Object msg)
  {
    m_logger.log(Level.INFO, String.valueOf(msg));
  }

  public void warn(Object msg)
  {
    m_logger.log(Level.WARNING, String.valueOf(msg));
  }

  public void warn(Object msg, Throwable t)
  {
    m_logger.log(Level.WARNING, String.valueOf(msg), t);
  }

  public void error(Object msg)
  {
    m_logger.log(Level.SEVERE, String.valueOf(msg));
  }

  /** Logs a fatal error (java.util.logging SEVERE) with its cause. */
  public void fatal(Object msg, Throwable t)
  {
    m_logger.log(Level.SEVERE, String.valueOf(msg), t);
  }
}
