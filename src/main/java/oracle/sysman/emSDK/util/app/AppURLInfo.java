package oracle.sysman.emSDK.util.app;

import java.util.ArrayList;
import java.util.List;

/**
 * A web module of a deployed application: its name, its context root and the base URLs
 * (scheme, host and port) of the servers it runs on.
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

  /** The base URLs of the servers, without the context root; the list is live. */
  public List<String> getURLs()
  {
    return m_urls;
  }
}
