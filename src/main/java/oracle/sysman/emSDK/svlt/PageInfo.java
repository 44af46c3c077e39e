package oracle.sysman.emSDK.svlt;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * What the console hands page code about the page being served: the request and the web
 * application's context, as the console set them.
 */
public class PageInfo
{
  private final HttpServletRequest m_request;
  private final ServletContext m_context;

  public PageInfo(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }
}
