package oracle.sysman.emSDK.util.logging;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.LogRecord;

/**
 * Logger of the console code. It writes through java.util.logging: each instance wraps the
 * java.util.logging logger of the same name. A logger created with a resource bundle name
 * treats its messages as message ids of that bundle: java.util.logging formatters look the id
 * up and fill in the arguments ({0}, {1}, ...); an id that the bundle does not hold is written
 * as it stands.
 */
public class Logger
{
  private final java.util.logging.Logger m_logger;
  private final String m_bundleName;

  protected Logger(String name, String resourceBundleName)
  {
    m_logger = java.util.logging.Logger.getLogger(name == null ? "" : name);
    m_bundleName = resourceBundleName;
  }

  public static Logger getLogger(Class<?> cls)
  {
    return new Logger(cls.getName(), null);
  }

  public static Logger getLogger(String name)
  {
    return new Logger(name, null);
  }

  public static Logger getLogger(Class<?> cls, String resourceBundleName)
  {
    return new Logger(cls.getName(), resourceBundleName);
  }

  public static Logger getLogger(String name, String resourceBundleName)
  {
    return new Logger(name, resourceBundleName);
  }

  public String getName()
  {
    return m_logger.getName();
  }

  public String getResourceBundleName()
  {
    return m_bundleName;
  }

  public boolean isLoggable(java.util.logging.Level level)
  {
    return m_logger.isLoggable(level);
  }

  public boolean isFineEnabled()
  {
    return m_logger.isLoggable(Level.FINE);
  }

  public boolean isFinerEnabled()
  {
    return m_logger.isLoggable(Level.FINER);
  }

  public boolean isFinestEnabled()
  {
    return m_logger.isLoggable(Level.FINEST);
  }

  public boolean isDebugEnabled()
  {
    return isFineEnabled();
  }

  public void log(java.util.logging.Level level, String msg)
  {
    write(level, msg, null, null);
  }

  public void log(java.util.logging.Level level, String msg, Throwable t)
  {
    write(level, msg, null, t);
  }

  public void log(java.util.logging.Level level, String msg, Object[] args)
  {
    write(level, msg, args, null);
  }

  public void log(java.util.logging.Level level, String msg, Object[] args, Throwable t)
  {
    write(level, msg, args, t);
  }

  public void incident(String msg)
  {
    write(Level.INCIDENT, msg, null, null);
  }

  public void incident(String msg, Throwable t)
  {
    write(Level.INCIDENT, msg, null, t);
  }

  public void incident(String msg, Object[] args, Throwable t)
  {
    write(Level.INCIDENT, msg, args, t);
  }

  public void severe(String msg)
  {
    write(Level.SEVERE, msg, null, null);
  }

  public void severe(String msg, Throwable t)
  {
    write(Level.SEVERE, msg, null, t);
  }

  public void severe(String msg, Object[] args)
  {
    write(Level.SEVERE, msg, args, null);
  }

  public void severe(String msg, Object[] args, Throwable t)
  {
    write(Level.SEVERE, msg, args, t);
  }

  /** The error's text, localized by the error manager from its id and arguments. */
  public void severe(oracle.sysman.emSDK.core.error.ErrorID errorId, Object[] args, Throwable t)
  {
    write(Level.SEVERE, oracle.sysman.core.error.ErrorManager.getInstance().localizeError(errorId, args), null, t);
  }

  /** The exception's localized message, with the exception that it reports. */
  public void severe(oracle.sysman.emSDK.core.error.EMLocalizedException ex)
  {
    write(Level.SEVERE, ex.getMessage(), null, ex.getErrorException());
  }

  /** One argument ({0}) of the message. */
  public void severe(String msg, String arg)
  {
    write(Level.SEVERE, msg, new Object[] { arg }, null);
  }

  public void severe(String msg, String arg, Throwable t)
  {
    write(Level.SEVERE, msg, new Object[] { arg }, t);
  }

  public void warning(String msg)
  {
    write(Level.WARNING, msg, null, null);
  }

  public void warning(String msg, Throwable t)
  {
    write(Level.WARNING, msg, null, t);
  }

  public void warning(String msg, Object... args)
  {
    write(Level.WARNING, msg, args, null);
  }

  public void warning(String msg, Object[] args, Throwable t)
  {
    write(Level.WARNING, msg, args, t);
  }

  public void info(String msg)
  {
    write(Level.INFO, msg, null, null);
  }

  public void info(String msg, Throwable t)
  {
    write(Level.INFO, msg, null, t);
  }

  public void info(String msg, Object[] args)
  {
    write(Level.INFO, msg, args, null);
  }

  public void info(String msg, Object[] args, Throwable t)
  {
    write(Level.INFO, msg, args, t);
  }

  /** One argument ({0}) of the message. */
  public void info(String msg, String arg)
  {
    write(Level.INFO, msg, new Object[] { arg }, null);
  }

  public void config(String msg)
  {
    write(Level.CONFIG, msg, null, null);
  }

  public void fine(String msg)
  {
    write(Level.FINE, msg, null, null);
  }

  public void fine(String msg, Throwable t)
  {
    write(Level.FINE, msg, null, t);
  }

  public void fine(String msg, Object[] args)
  {
    write(Level.FINE, msg, args, null);
  }

  public void fine(String msg, Object[] args, Throwable t)
  {
    write(Level.FINE, msg, args, t);
  }

  public void debug(String msg)
  {
    fine(msg);
  }

  public void debug(String msg, Throwable t)
  {
    fine(msg, t);
  }

  public void finer(String msg)
  {
    write(Level.FINER, msg, null, null);
  }

  public void finer(String msg, Throwable t)
  {
    write(Level.FINER, msg, null, t);
  }

  public void finer(String msg, Object[] args)
  {
    write(Level.FINER, msg, args, null);
  }

  public void finest(String msg)
  {
    write(Level.FINEST, msg, null, null);
  }

  public void finest(String msg, Throwable t)
  {
    write(Level.FINEST, msg, null, t);
  }

  public void finest(String msg, Object[] args)
  {
    write(Level.FINEST, msg, args, null);
  }

  public void entering(String sourceClass, String sourceMethod)
  {
    m_logger.entering(sourceClass, sourceMethod);
  }

  public void entering(String sourceClass, String sourceMethod, Object param)
  {
    m_logger.entering(sourceClass, sourceMethod, param);
  }

  public void entering(String sourceClass, String sourceMethod, Object[] params)
  {
    m_logger.entering(sourceClass, sourceMethod, params);
  }

  public void exiting(String sourceClass, String sourceMethod)
  {
    m_logger.exiting(sourceClass, sourceMethod);
  }

  public void exiting(String sourceClass, String sourceMethod, Object result)
  {
    m_logger.exiting(sourceClass, sourceMethod, result);
  }

  /**
   * Writes one record: the message (an id of this logger's bundle, if it has one), its
   * arguments and the throwable, with the calling class and method as its source.
   */
  protected void write(java.util.logging.Level level, String msg, Object[] args, Throwable t)
  {
    if (!m_logger.isLoggable(level))
      return;
    LogRecord rec = new LogRecord(level, msg);
    rec.setLoggerName(m_logger.getName());
    rec.setParameters(args);
    rec.setThrown(t);
    // a null message (an exception without one) has no id to look up: it is written as it stands
    if (m_bundleName != null && msg != null)
    {
      try
      {
        rec.setResourceBundle(ResourceBundle.getBundle(m_bundleName));
        rec.setResourceBundleName(m_bundleName);
      }
      catch (MissingResourceException e)
      {
        // no such bundle: the message is written as it stands
      }
    }
    StackWalker.getInstance().walk(frames -> frames
        .filter(f -> !Logger.class.getPackageName().equals(
            f.getClassName().substring(0, Math.max(0, f.getClassName().lastIndexOf('.')))))
        .findFirst())
      .ifPresent(f -> {
        rec.setSourceClassName(f.getClassName());
        rec.setSourceMethodName(f.getMethodName());
      });
    m_logger.log(rec);
  }
}
