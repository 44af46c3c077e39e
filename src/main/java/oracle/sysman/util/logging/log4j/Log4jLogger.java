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
}
