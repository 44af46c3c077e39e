/*
 * Holds what executing a menu command produced, as separate fields that the caller reads.
 * getUrlWithParams builds one link from the URL and the parameter map, UTF-8 form-encoding each
 * key and value.
 */
package oracle.sysman.emSDK.pagemodel.menu;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * What selecting a menu entry leads to: a navigation outcome or view id with parameters, a URL
 * to open, or a script to run in the browser.
 */
public class EMMenuCommandResult
{
  private String m_actionOutcome;
  private String m_viewId;
  private String m_url;
  private String m_jsCode;
  /**
   * Starts empty and is never null, because setParamsMap swaps a null argument for a new empty
   * map.
   */
  private Map<String, String> m_paramsMap = new HashMap<String, String>();

  public String getActionOutcome()
  {
    return m_actionOutcome;
  }

  public void setActionOutcome(String actionOutcome)
  {
    m_actionOutcome = actionOutcome;
  }

  public String getViewId()
  {
    return m_viewId;
  }

  public void setViewId(String viewId)
  {
    m_viewId = viewId;
  }

  public String getUrl()
  {
    return m_url;
  }

  public void setUrl(String url)
  {
    m_url = url;
  }

  public String getJsCode()
  {
    return m_jsCode;
  }

  public void setJsCode(String jsCode)
  {
    m_jsCode = jsCode;
  }

  public Map<String, String> getParamsMap()
  {
    return m_paramsMap;
  }

  public void setParamsMap(Map<String, String> paramsMap)
  {
    // A non-null map is kept as given, not copied, so later changes to it show up here.
    m_paramsMap = paramsMap == null ? new HashMap<String, String>() : paramsMap;
  }

  /** The URL with the parameters appended as a query string. */
  public String getUrlWithParams()
  {
    // With no URL the result is null, even if parameters are set.
    if (m_url == null)
      return null;
    StringBuilder sb = new StringBuilder(m_url);
    // Parameters already in the URL decide the first separator: "page?a=1" plus {b: "x y"} gives
    // "page?a=1&b=x+y".
    char sep = m_url.indexOf('?') < 0 ? '?' : '&';
    // Parameters follow the map's iteration order, which a default HashMap does not fix.
    for (Map.Entry<String, String> e : m_paramsMap.entrySet())
    {
      sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
      sep = '&';
    }
    return sb.toString();
  }

  private static String encode(String s)
  {
    try
    {
      // String.valueOf turns a null key or value into the text "null" rather than throwing.
      return URLEncoder.encode(String.valueOf(s), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public String toString()
  {
    return "outcome=" + m_actionOutcome + " viewId=" + m_viewId + " url=" + m_url + " js=" + m_jsCode
           + " params=" + m_paramsMap;
  }
}
