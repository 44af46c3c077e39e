package oracle.sysman.emSDK.view.util;

import java.util.Map;

import oracle.sysman.emSDK.intg.URLGenerator;

/**
 * Navigation out of a region to another console page by URL.
 */
public class RegionNavBean
{
  private RegionNavBean()
  {
  }

  /**
   * The URL of the console page at the given path (under the console's context root), with the
   * parameters URL-encoded, for example "/em/console/e2e/home?searchType=application".
   */
  public static String getUrlWithParams(String pagePath, Map<String, String> params)
  {
    return URLGenerator.create(pagePath).getURL(AdfUtil.servletContext(), null, params);
  }
}
