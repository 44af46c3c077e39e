package oracle.sysman.emSDK.sec.authz.perms;

/**
 * A console privilege asked for on a secured object; the authorization service decides whether
 * the user of a security context holds it.
 */
public abstract class EMPermission
{
  private final String m_privilege;

  protected EMPermission(String privilege)
  {
    m_privilege = privilege;
  }

  /** The name of the privilege asked for, such as OPERATOR_TARGET. */
  public String getPrivilege()
  {
    return m_privilege;
  }

  public String toString()
  {
    return getClass().getSimpleName() + "[" + m_privilege + "]";
  }
}
