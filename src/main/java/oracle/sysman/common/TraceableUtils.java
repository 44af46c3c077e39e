package oracle.sysman.common;

import oracle.sysman.common.services.logging.Logger;
import oracle.sysman.common.services.logging.LoggingService;

/**
 * Utility classes in this package use this one to trace their activities, and it can be used by user application classes.
 * 
 * Entry parameters not checked. This helps to reduce the overhead during tracing.
 */
public class TraceableUtils {

  private static volatile Logger logger;

  /**
   * The logger is created on first use and shared by all subclasses, so their traces go under this
   * class.
   */
  private static Logger getLogger() {
    if (logger == null) {
      synchronized (TraceableUtils.class) {
        if (logger == null) {
          logger = LoggingService.getLogger(TraceableUtils.class);
        }
      }
    }
    return logger;
  }

  /**
   * @return true if the FINE level is enabled on the logger
   */
  public static boolean isDebugEnabled() {
    Logger localLogger = getLogger();
    // A null logger means logging is off; every method here then does nothing or returns false.
    if (localLogger != null) {
      return localLogger.isFineEnabled();
    }
    return false;
  }

  /**
   * @param msg Message to log at FINE level
   */
  public static void debug(String msg) {
    debug(msg, null);
  }

  /**
   * @param msg Message to log at FINE level
   * @param e Optional throwable to log
   */
  public static void debug(String msg, Throwable e) {
    Logger localLogger = getLogger();
    if (localLogger != null) {
      localLogger.fine(msg, e);
    }
  }

  /**
   * Trace output is logged at FINER, debug output at FINE. Callers test this first so that message
   * strings are built only when they will be logged.
   */
  public static boolean isTraceEnabled() {
    Logger localLogger = getLogger();
    if (localLogger == null) {
      return false;
    }
    return getLogger().isFinerEnabled();
  }

  public static void trace(String msg) {
    trace(msg, null);
  }

  public static void trace(String msg, Throwable e) {
    Logger localLogger = getLogger();
    if (localLogger != null) {
      localLogger.finer(msg, e);
    }
  }
}
