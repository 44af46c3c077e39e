package oracle.sysman.emSDK.agent.logging;

/**
 * The agent-side logger, at the levels trace, debug, info, warn, error and fatal.
 * LoggerFactory hands out one that writes through java.util.logging; clients of the agent may
 * plug in their own.
 */
public interface Logger
{
  boolean isTraceEnabled();
  boolean isDebugEnabled();

  void trace(String msg);
  void trace(String msg, Throwable th);
  void debug(String msg);
  void debug(String msg, Throwable th);
  void info(String msg);
  void info(String msg, Throwable th);
  void warn(String msg);
  void warn(String msg, Throwable th);
  void error(String msg);
  void error(String msg, Throwable th);
  void fatal(String msg);
  void fatal(String msg, Throwable th);
}
