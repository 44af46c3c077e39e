package oracle.sysman.emSDK.util.http;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells what kind of device sent a request, by its User-Agent header.
 */
public final class UserAgentUtil
{
  private UserAgentUtil()
  {
  }

  private static String userAgent(HttpServletRequest request)
  {
    String strUserAgent = request.getHeader("User-Agent");
    return strUserAgent == null ? "" : strUserAgent;
  }

  /** @return whether the request comes from a phone's browser */
  public static boolean isMobileRequest(HttpServletRequest request)
  {
    String strUserAgent = userAgent(request);
    return strUserAgent.contains("Mobile") && !strUserAgent.contains("iPad");
  }

  /** @return whether the request comes from a tablet's browser */
  public static boolean isTabletRequest(HttpServletRequest request)
  {
    String strUserAgent = userAgent(request);
    return strUserAgent.contains("iPad") || strUserAgent.contains("Tablet")
        || (strUserAgent.contains("Android") && !strUserAgent.contains("Mobile"));
  }
}
