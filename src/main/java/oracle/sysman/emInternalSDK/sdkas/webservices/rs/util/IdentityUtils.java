package oracle.sysman.emInternalSDK.sdkas.webservices.rs.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Identity of the console user for calls to a server's REST API: the identity token that the
 * console's sign-on keeps in the user's session.
 */
public class IdentityUtils
{
  /** Session attribute that holds the signed-in user's identity token. */
  public static final String IDENTITY_TOKEN = "oracle.sysman.emInternalSDK.identityToken";

  private IdentityUtils()
  {
  }

  /**
   * The identity token of the request's user for a call of the given method on the given URL;
   * null when the request has no session or the session holds no token.
   */
  public static String getIdentityToken(HttpServletRequest req, String method, String url)
  {
    HttpSession session = (req == null) ? null : req.getSession(false);
    Object token = (session == null) ? null : session.getAttribute(IDENTITY_TOKEN);
    return (token == null) ? null : token.toString();
  }
}
