package oracle.sysman.emSDK.sec.auth;

import javax.servlet.http.HttpServletRequest;

/**
 * The console's login adapter: where a user lands after logging in.
 */
public class EMBaseLoginAdapterImpl
{
  /** Page id of the console home page. */
  public static final String HOME_PAGE = "core-uifwk-console-home";

  private static final EMBaseLoginAdapterImpl s_instance = new EMBaseLoginAdapterImpl();

  public static EMBaseLoginAdapterImpl instance()
  {
    return s_instance;
  }

  /** The URL of the console home page in the request's web application. */
  public String getHomeUrl(HttpServletRequest request)
  {
    return request.getContextPath() + "/faces/" + HOME_PAGE;
  }
}
