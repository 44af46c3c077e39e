package oracle.sysman.emSDK.intg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Builds the URL of one console page from its path: context root, the servlet the page is
 * served by ("console" unless set, "FACES" for faces pages) and the page parameters.
 */
public class URLGenerator
{
  private static final String DEFAULT_SERVLET = "console";
  private static final String FACES_SERVLET_PATH = "faces";

  private final String m_path;
  private String m_servletName = DEFAULT_SERVLET;

  protected URLGenerator(String path)
  {
    m_path = path;
  }

  public static URLGenerator create(String path)
  {
    return new URLGenerator(path);
  }

  public String getPath()
  {
    return m_path;
  }

  public String getServletName()
  {
    return m_servletName;
  }

  public void setServletName(String servletName)
  {
    m_servletName = servletName;
  }

  /**
   * The page URL: "<context path>/<servlet>/<path>?k=v&...". The context path comes from the
   * request when there is one, else from the servlet context. Parameters are URL-encoded and
   * sorted by name; null values are left out.
   */
  public String getURL(ServletContext context, ServletRequest request, Map properties)
  {
    String contextPath = "";
    if (request instanceof HttpServletRequest)
      contextPath = ((HttpServletRequest) request).getContextPath();
    else if (context != null && context.getContextPath() != null)
      contextPath = context.getContextPath();
    String servlet = "FACES".equalsIgnoreCase(m_servletName) ? FACES_SERVLET_PATH : m_servletName;
    StringBuilder sb = new StringBuilder(contextPath).append('/').append(servlet).append('/').append(m_path);
    if (properties != null)
    {
      char sep = '?';
      for (Object o : new TreeMap<Object, Object>(properties).entrySet())
      {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        if (e.getValue() == null)
          continue;
        sb.append(sep).append(encode(String.valueOf(e.getKey()))).append('=')
          .append(encode(String.valueOf(e.getValue())));
        sep = '&';
      }
    }
    return sb.toString();
  }

  private static String encode(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public String toString()
  {
    return m_servletName + ":" + m_path;
  }
}
