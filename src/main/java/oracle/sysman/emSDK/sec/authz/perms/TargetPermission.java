/*
 * Adds a target's type and name to the base permission; the privilege name stays in the base class
 * and is read back through getPrivilege.
 */
package oracle.sysman.emSDK.sec.authz.perms;

/**
 * A privilege on one target, named by its type and name.
 */
public class TargetPermission extends EMPermission
{
  private final String m_targetType;
  private final String m_targetName;

  public TargetPermission(String targetType, String targetName, String privilege)
  {
    super(privilege);
    m_targetType = targetType;
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String toString()
  {
    // Replaces the base form with the target placed before the privilege, such as
    // TargetPermission[host:myhost, OPERATOR_TARGET].
    return "TargetPermission[" + m_targetType + ":" + m_targetName + ", " + getPrivilege() + "]";
  }
}
