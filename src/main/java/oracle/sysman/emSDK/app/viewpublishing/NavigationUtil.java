package oracle.sysman.emSDK.app.viewpublishing;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.context.ExternalContext;

import oracle.sysman.emSDK.view.util.AdfUtil;

/** Navigation helpers for pages that leave the faces flow for a plain console URL. */
public class NavigationUtil
{
  /**
   * The query part "?k=v&..." of a console URL for the given parameters, URL-encoded and sorted
   * by name; empty when there are none.
   */
  public static String getUixURL(Map<String, String> props)
  {
    StringBuilder sb = new StringBuilder();
    if (props == null)
      return "";
    for (Map.Entry<String, String> e : new TreeMap<String, String>(props).entrySet())
    {
      if (e.getValue() == null)
        continue;
      sb.append(sb.length() == 0 ? '?' : '&').append(encode(e.getKey())).append('=').append(encode(e.getValue()));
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

  /** Sends the browser to the URL; the request's context path is put before a relative one. */
  public static void redirectToPage(String url) throws IOException
  {
    ExternalContext ec = AdfUtil.externalContext();
    if (ec == null)
      throw new IllegalStateException("No faces request to redirect: " + url);
    String target = url;
    if (url != null && url.startsWith("/") && !url.startsWith(ec.getRequestContextPath() + "/"))
      target = ec.getRequestContextPath() + url;
    ec.redirect(target);
  }
}
