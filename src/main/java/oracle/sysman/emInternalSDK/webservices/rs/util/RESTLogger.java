package oracle.sysman.emInternalSDK.webservices.rs.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log of the REST client: requests, responses and failures, written through
 * java.util.logging under this package's name.
 */
public final class RESTLogger
{
  private static final Logger s_log = Logger.getLogger(RESTLogger.class.getPackage().getName());

  private RESTLogger()
  {
  }

  public static void log(Level level, String message)
  {
    s_log.log(level, message);
  }
}
