package oracle.sysman.util.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet path helpers.
 */
public class ServletUtil
{
  /**
   * The path of the given page under the servlet that serves this request, for instance
   * /em/faces/metrics/template/x for a request to /em/faces/....
   */
  public static String getServletContextPath(HttpServletRequest request, String path)
  {
    StringBuilder url = new StringBuilder(request.getContextPath()).append(request.getServletPath());
    if (!path.startsWith("/"))
      url.append('/');
    return url.append(path).toString();
  }
}
