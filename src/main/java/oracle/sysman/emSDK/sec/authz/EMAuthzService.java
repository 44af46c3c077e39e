package oracle.sysman.emSDK.sec.authz;

/**
 * Authorization of the console user of a security context. Every privilege is granted to a super
 * user; the console grants no other user a target privilege here.
 */
public class EMAuthzService
{
  private final EMSecurityContext m_context;

  public EMAuthzService(EMSecurityContext context)
  {
    m_context = context;
  }

  /**
   * Whether the user of the current request holds the privilege on the current target; false
   * when the request has no security context.
   */
  public static boolean checkEMTargetPermission(String privilege)
  {
    EMSecurityContext context = EMSecurityContext.getSecurityContext();
    return context != null && context.isSuperUser();
  }

  /** Whether this context's user holds the permission; a super user holds every one. */
  public boolean checkEMPermission(oracle.sysman.emSDK.sec.authz.perms.EMPermission permission)
  {
    return m_context != null && m_context.isSuperUser();
  }
}
