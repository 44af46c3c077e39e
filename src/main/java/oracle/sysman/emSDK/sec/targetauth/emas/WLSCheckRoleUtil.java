package oracle.sysman.emSDK.sec.targetauth.emas;

/**
 * Checks the domain roles of the console user, through the login of the current thread.
 */
public class WLSCheckRoleUtil
{
  /**
   * Whether the user holds one of the roles on the domain of the given target. Without a login
   * nobody holds any role.
   */
  public static boolean checkTargetRole(String targetName, String targetType, String... roles)
  {
    EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
    return factory != null && factory.hasAnyRole(roles);
  }

  /**
   * Whether the user holds one of the roles that the contexts name.
   */
  public static boolean checkUserContext(String[] contexts)
  {
    EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
    if (factory == null || contexts == null)
      return false;
    String[] roles = new String[contexts.length];
    for (int i = 0; i < contexts.length; i++)
      roles[i] = contexts[i].trim();
    return factory.hasAnyRole(roles);
  }
}
