package oracle.help.web.util;

import java.lang.reflect.Method;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Utility methods for Servlet operations.
 */
public class ServletUtils
{
  /**
   * Returns the context URI used to access this application. In other words
   * this method queries HttpServletRequest.getContextPath() if the method is
   * available since it might not be available.
   * 
   * @param request  the servlet request object in which the context URI 
   *  is contained
   * @return the context URI, or the empty string if such URI is not available.
   */
  public static String getContextURI(ServletRequest request)
  {
    // Once lookup or invoke has failed, every later call returns "" without retrying. The flag is
    // static, so it holds for all requests.
    if (request == null || _sGetContextPathUnavailable)
      return "";
    
    try
    {
      if (_sGetContextPath == null)
      {
        // The lookup is cached without synchronization. Concurrent first calls may each look it
        // up, which only repeats the work.
        _sGetContextPath = HttpServletRequest.class.getMethod("getContextPath");
      }
      
      return (String) _sGetContextPath.invoke(request);
    }
    catch (Exception e)
    {
      // Any exception sets the flag, including one from invoke on a request that is not an
      // HttpServletRequest.
      _sGetContextPathUnavailable = true;
    }
    
    return "";
  }
  
  private static Method _sGetContextPath = null;
  private static boolean _sGetContextPathUnavailable = false;
}
