/*
 * Static front for one java.util.logging logger named after the rs package; both methods pass
 * their arguments straight through.
 */
package oracle.sysman.emInternalSDK.webservices.rs.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log of the REST client and its dispatch.
 */
public final class RESTLogger
{
  private static final Logger s_log = Logger.getLogger("oracle.sysman.emInternalSDK.webservices.rs");

  /**
   * Has no instances; only the static methods are used.
   */
  private RESTLogger()
  {
  }

  public static void log(Level level, String message)
  {
    s_log.log(level, message);
  }

  public static void log(Level level, String message, Throwable thrown)
  {
    s_log.log(level, message, thrown);
  }
}
