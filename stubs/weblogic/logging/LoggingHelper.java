// Stand-in for weblogic.logging: the server's log, here the java.util.logging logger "weblogic.server".
package weblogic.logging;

import java.util.logging.Logger;

public class LoggingHelper
{
  public static Logger getServerLogger()
  {
    return Logger.getLogger("weblogic.server");
  }
}
