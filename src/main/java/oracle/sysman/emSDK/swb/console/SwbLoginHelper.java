/*
 * Stores and fetches credential references as attributes of the user's HTTP session, one attribute
 * for each kind (host or target) and target, named by key(). The set methods create a session
 * where the request has none; the get methods never create one and answer null without a session
 * or a stored reference.
 */
package oracle.sysman.emSDK.swb.console;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * Keeps, in the user's session, the credentials the user logged in to the support workbench with,
 * per target: those of the host holding the target's diagnostic repository and those of the
 * target.
 */
public class SwbLoginHelper
{
  private static final SwbLoginHelper s_instance = new SwbLoginHelper();
  private static final String HOST = "swbHostCred:";
  private static final String TARGET = "swbTargetCred:";

  public static SwbLoginHelper getInstance()
  {
    return s_instance;
  }

  /**
   * The kind prefix keeps host and target references of the same target apart: HOST, type "host",
   * name "h1" gives "swbHostCred:host:h1".
   */
  private static String key(String kind, String targetType, String targetName)
  {
    return kind + targetType + ":" + targetName;
  }

  public void setHostCredentialReference(HttpServletRequest request, EMCredentialReference ref,
                                         String targetType, String targetName)
  {
    // getSession() makes a session when none exists yet, so the first login's reference is kept
    // rather than lost.
    request.getSession().setAttribute(key(HOST, targetType, targetName), ref);
  }

  public EMCredentialReference getHostCredentialReference(HttpServletRequest request,
                                                          String targetType, String targetName)
  {
    // getSession(false) keeps a mere lookup from creating a session; with no session there is
    // nothing stored, hence null.
    HttpSession session = request.getSession(false);
    return session == null ? null
                           : (EMCredentialReference) session.getAttribute(key(HOST, targetType, targetName));
  }

  public void setTargetCredentialReference(HttpServletRequest request, EMCredentialReference ref,
                                           String targetType, String targetName)
  {
    request.getSession().setAttribute(key(TARGET, targetType, targetName), ref);
  }

  public EMCredentialReference getTargetCredentialReference(HttpServletRequest request,
                                                            String targetType, String targetName)
  {
    HttpSession session = request.getSession(false);
    return session == null ? null
                           : (EMCredentialReference) session.getAttribute(key(TARGET, targetType, targetName));
  }
}
