// Stand-in for oracle.cabo.servlet: the context of one UIX request: servlet, page broker, request, response, locale and properties.
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.nls.LocaleContext;

public abstract class BaseBajaContext implements BajaContext
{
  public BaseBajaContext(Servlet servlet, UIXPageBroker broker,
                         HttpServletRequest request, HttpServletResponse response)
  {
    _servlet = servlet;
    _broker = broker;
    _request = request;
    _response = response;
  }

  public HttpServletRequest getServletRequest()
  {
    return _request;
  }

  public HttpServletResponse getServletResponse()
  {
    return _response;
  }

  public Servlet getServlet()
  {
    return _servlet;
  }

  public UIXPageBroker getPageBroker()
  {
    return _broker;
  }

  public Object getService(Class<?> serviceClass, Object key)
  {
    if (serviceClass == ServletContext.class)
      return _servlet.getServletConfig().getServletContext();
    return null;
  }

  public abstract PageDecoder getPageDecoder();

  public void setLocaleContext(LocaleContext localeContext)
  {
    _localeContext = localeContext;
  }

  public LocaleContext getLocaleContext()
  {
    return _localeContext;
  }

  public Object getProperty(String namespace, Object key)
  {
    return _properties.get(namespace + "#" + key);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    _properties.put(namespace + "#" + key, value);
  }

  private final Servlet _servlet;
  private final UIXPageBroker _broker;
  private final HttpServletRequest _request;
  private final HttpServletResponse _response;
  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private LocaleContext _localeContext;
}
