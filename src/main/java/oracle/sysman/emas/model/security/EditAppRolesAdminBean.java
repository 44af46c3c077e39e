package oracle.sysman.emas.model.security;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Principal;

/**
 * Model of the create and edit application role pages: the roles of a stripe, a role's members
 * and the writing of a role and its members, on the application policy store MBean
 * (getAllApplicationRoles, getMembersForApplicationRole, createApplicationRole,
 * addMembersToApplicationRole, removeMembersFromApplicationRole). Members travel as portable
 * principals, the form grants carry them in.
 */
public class EditAppRolesAdminBean extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_security_EditAppRole";

  private static final String[] SIG_ROLE = { "java.lang.String", "java.lang.String" };
  private static final String[] SIG_MEMBERS = { "java.lang.String", "java.lang.String", "[Ljavax.management.openmbean.CompositeData;" };

  private ObjectName store()
  {
    return JpsMXBeanUtil.queryAppPolicyObjectName(getMasConn(), getTargetName(), getTargetType());
  }

  /** The roles of the stripe; empty when the store has none for it. */
  public List<AppRoleInfo> fetchAppRoles(String appStripeId) throws Exception
  {
    List<AppRoleInfo> roles = new ArrayList<AppRoleInfo>();
    CompositeData[] appRoles = (CompositeData[]) getMasConn().invoke(store(), "getAllApplicationRoles",
        new Object[] { appStripeId }, new String[] { "java.lang.String" });
    if (appRoles != null)
      for (CompositeData r : appRoles)
        roles.add(new AppRoleInfo((String) r.get("principalName"), (String) r.get("displayName"),
                                  (String) r.get("description"), appStripeId));
    return roles;
  }

  /** Whether the stripe has a role of this name. */
  public boolean containsAppRole(String roleName, String appStripeId)
  {
    try
    {
      for (AppRoleInfo r : fetchAppRoles(appStripeId))
        if (r.getRoleName().equals(roleName))
          return true;
      return false;
    }
    catch (Exception e)
    {
      throwsEMSystemException(e.getMessage(), e);
      return false;
    }
  }

  /** The members (users, groups, roles) of the stripe's role. */
  public List<Principal> fetchMembers(String appStripeId, String roleName) throws Exception
  {
    List<Principal> members = new ArrayList<Principal>();
    CompositeData[] prins = (CompositeData[]) getMasConn().invoke(store(), "getMembersForApplicationRole",
        new Object[] { appStripeId, roleName }, SIG_ROLE);
    if (prins != null)
      for (CompositeData p : prins)
        members.add(JpsMXBeanUtil.retrievePrincipalFromPortablePrincipal(p));
    return members;
  }

  public void createAppRole(String appStripeId, String roleName, String displayName, String description) throws Exception
  {
    getMasConn().invoke(store(), "createApplicationRole", new Object[] { appStripeId, roleName, displayName, description },
                        new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" });
  }

  public void addMembers(String appStripeId, String roleName, List<Principal> members) throws Exception
  {
    if (!members.isEmpty())
      getMasConn().invoke(store(), "addMembersToApplicationRole", new Object[] { appStripeId, roleName, portable(members) }, SIG_MEMBERS);
  }

  public void removeMembers(String appStripeId, String roleName, List<Principal> members) throws Exception
  {
    if (!members.isEmpty())
      getMasConn().invoke(store(), "removeMembersFromApplicationRole", new Object[] { appStripeId, roleName, portable(members) }, SIG_MEMBERS);
  }

  private static CompositeData[] portable(List<Principal> members)
  {
    CompositeData grant = JpsOpenTypeUtil.constructPortableGrantCompositeData(null, members, new ArrayList<PermissionInfo>());
    return (CompositeData[]) ((CompositeData) grant.get("grantee")).get("principals");
  }
}
