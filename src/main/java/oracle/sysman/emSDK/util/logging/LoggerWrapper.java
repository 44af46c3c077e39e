package oracle.sysman.emSDK.util.logging;

/**
 * Logger with the debug / info / warn / error / fatal / trace calls that part of the code
 * uses. It writes through java.util.logging like {@link Logger}: trace is FINEST, debug FINE,
 * info INFO, warn WARNING, error SEVERE and fatal INCIDENT. A message that is no string is
 * written as its string form; a throwable given as the message is written with its stack.
 */
public class LoggerWrapper extends Logger
{
  public LoggerWrapper(String name)
  {
    super(name, null);
  }

  public LoggerWrapper(Class<?> cls)
  {
    this(cls.getName());
  }

  public static LoggerWrapper getLogger(Class<?> cls)
  {
    return new LoggerWrapper(cls.getName());
  }

  public static LoggerWrapper getLogger(String name)
  {
    return new LoggerWrapper(name);
  }

  public static LoggerWrapper getInstance(Class<?> cls)
  {
    return getLogger(cls);
  }

  public static LoggerWrapper getInstance(String name)
  {
    return getLogger(name);
  }

  public boolean isTraceEnabled()
  {
    return isFinestEnabled();
  }

  public boolean isInfoEnabled()
  {
    return isLoggable(Level.INFO);
  }

  public void trace(Object msg)
  {
    emit(Level.FINEST, msg, null);
  }

  public void trace(Object msg, Throwable t)
  {
    emit(Level.FINEST, msg, t);
  }

  public void debug(Object msg)
  {
    emit(Level.FINE, msg, null);
  }

  public void debug(Object msg, Throwable t)
  {
    emit(Level.FINE, msg, t);
  }

  public void info(Object msg)
  {
    emit(Level.INFO, msg, null);
  }

  public void info(Object msg, Throwable t)
  {
    emit(Level.INFO, msg, t);
  }

  public void warn(Object msg)
  {
    emit(Level.WARNING, msg, null);
  }

  public void warn(Object msg, Throwable t)
  {
    emit(Level.WARNING, msg, t);
  }

  public void error(Object msg)
  {
    emit(Level.SEVERE, msg, null);
  }

  public void error(Object msg, Throwable t)
  {
    emit(Level.SEVERE, msg, t);
  }

  public void fatal(Object msg)
  {
    emit(Level.INCIDENT, msg, null);
  }

  public void fatal(Object msg, Throwable t)
  {
    emit(Level.INCIDENT, msg, t);
  }

  private void emit(java.util.logging.Level level, Object msg, Throwable t)
  {
    if (t == null && msg instanceof Throwable)
      t = (Throwable) msg;
    write(level, msg == null ? null : String.valueOf(msg), null, t);
  }
}
