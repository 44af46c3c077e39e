package oracle.sysman.emSDK.util.app;

import java.util.ArrayList;
import java.util.List;

/**
<<<<<<< HEAD
 * The addresses of one web module of a deployed application: its name, its context root and the
 * base URLs (protocol, host and port) of the servers it runs on. A page joins each base URL with
 * the context root to link to the module.
=======
 * A web module of a deployed application: its name, its context root and the base URLs
 * (scheme, host and port) of the servers it runs on.
>>>>>>> pg
 */
public class AppURLInfo
{
  private final String m_webModuleName;
  private final String m_rootContext;
  private final List<String> m_urls = new ArrayList<String>();

  public AppURLInfo(String webModuleName, String rootContext)
  {
    m_webModuleName = webModuleName;
    m_rootContext = rootContext;
  }

  public String getWebModuleName()
  {
    return m_webModuleName;
  }

  public String getRootContext()
  {
    return m_rootContext;
  }

<<<<<<< HEAD
  /** The servers' base URLs, as http://host:port (and https://host:port where SSL listens). */
=======
  /** The base URLs of the servers, without the context root; the list is live. */
>>>>>>> pg
  public List<String> getURLs()
  {
    return m_urls;
  }
<<<<<<< HEAD

  void addURL(String url)
  {
    if (!m_urls.contains(url))
      m_urls.add(url);
  }
=======
>>>>>>> pg
}
