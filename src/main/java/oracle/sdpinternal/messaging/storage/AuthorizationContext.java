package oracle.sdpinternal.messaging.storage;

import oracle.sdpinternal.messaging.util.SecurityUtil;

/**
 * Internal wrapper for authorization info: the authorization state and the
 * principal it was evaluated for.
 */
public class AuthorizationContext {

  public enum InvocationType {
    EJB, JMS
  };

  public enum AuthorizationState {
    AUTHORIZED, NON_EXISTENT, NOT_AUTHORIZED
  }

  /**
   *
   * @param storedPrincipal Use this as the source principal - checked against
   * the authorizingPrincipal.
   * @param authorizingPrincipal Principal to use to evaluate the storedPrincipal.
   * @return true if the storedPrincipal can be authorized by the authorizingPrincipal.
   */
  public static boolean authorize(String storedPrincipal, String authorizingPrincipal) {
    // An any-principal matches any authorizing principal whose application name is the same. Every
    // other stored principal needs an exact, case-sensitive string match.
    if (SecurityUtil.isAnyPrincipal(storedPrincipal)) {
      String sourceName = SecurityUtil.getApplicationName(storedPrincipal);
      String authorizingName = SecurityUtil.getApplicationName(authorizingPrincipal);
      return sourceName.equals(authorizingName);
    } else {
      return storedPrincipal.equals(authorizingPrincipal);
    }
  }

  /**
   * Holds only the state and principal it was set with. authorize() is static and never reads or
   * writes them.
   */
  private AuthorizationState state;
  private String principal;

  public void setState(AuthorizationState state) {
    this.state = state;
  }

  public AuthorizationState getState() {
    return state;
  }

  public void setPrincipal(String principal) {
    this.principal = principal;
  }

  public String getPrincipal() {
    return principal;
  }
}
