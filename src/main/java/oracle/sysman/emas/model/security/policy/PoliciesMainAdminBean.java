package oracle.sysman.emas.model.security.policy;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;

/**
 * Model of the policies page. Permission targets of resource permissions name their resource as
 * "resourceType=T,resourceName=N"; these helpers take such a target apart and read the
 * permissions an application policy grants to a principal.
 */
public class PoliciesMainAdminBean
{
  private static final Logger s_log =
    Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private static final String TYPE_KEY = "resourceType=";
  private static final String NAME_KEY = ",resourceName=";

  /** The resource type of a resource target; "" for any other target. */
  public static String getResourceType(String target)
  {
    if (target == null || !target.startsWith(TYPE_KEY))
      return "";
    int i = target.indexOf(NAME_KEY);
    if (i < 0)
      return "";
    return target.substring(TYPE_KEY.length(), i);
  }

  /** The resource name of a resource target; the target itself for any other target. */
  public static String getResourceName(String target)
  {
    if (target == null || getResourceType(target).length() == 0)
      return target;
    return target.substring(target.indexOf(NAME_KEY) + NAME_KEY.length());
  }

  /**
   * The permissions that the application policy of the stripe grants directly to the principal
   * (grants that name it among their principals). A missing MBean or policy gives an empty list.
   */
  public static List<PermissionInfo> findPermissions(MBeanServerConnection mbconn, ObjectName appPolicyObj,
                                                     String appStripeName, Principal principal)
  {
    List<PermissionInfo> ret = new ArrayList<PermissionInfo>();
    for (CompositeData grant : grantsTo(mbconn, appPolicyObj, appStripeName, principal))
    {
      CompositeData[] perms = (CompositeData[]) grant.get("permissions");
      if (perms == null)
        continue;
      for (CompositeData op : perms)
      {
        PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op, true);
        if (pi != null)
          ret.add(pi);
      }
    }
    return ret;
  }

  /**
   * The permissions that reach the principal through entitlements: the permission sets
   * ("permissionSets", each with its "name" and "permissions") of the grants that name it. Each
   * permission carries the name of its set.
   */
  public static List<PermissionInfo> findPermissionsInEntitlements(MBeanServerConnection mbconn,
                                                                   ObjectName appPolicyObj,
                                                                   String appStripeName, Principal principal)
  {
    List<PermissionInfo> ret = new ArrayList<PermissionInfo>();
    for (CompositeData grant : grantsTo(mbconn, appPolicyObj, appStripeName, principal))
    {
      if (!grant.getCompositeType().containsKey("permissionSets"))
        continue;
      CompositeData[] sets = (CompositeData[]) grant.get("permissionSets");
      if (sets == null)
        continue;
      for (CompositeData set : sets)
      {
        CompositeData[] perms = (CompositeData[]) set.get("permissions");
        if (perms == null)
          continue;
        for (CompositeData op : perms)
        {
          PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op, true);
          if (pi != null)
          {
            pi.setPermissionSetName((String) set.get("name"));
            ret.add(pi);
          }
        }
      }
    }
    return ret;
  }

  private static List<CompositeData> grantsTo(MBeanServerConnection mbconn, ObjectName appPolicyObj,
                                              String appStripeName, Principal principal)
  {
    List<CompositeData> ret = new ArrayList<CompositeData>();
    if (appPolicyObj == null || principal == null)
      return ret;
    try
    {
      CompositeData policy =
        (CompositeData) mbconn.invoke(appPolicyObj, "getApplicationPolicy",
                                      new Object[] { JpsMXBeanUtil.parseSecureAppID(appStripeName) },
                                      new String[] { "java.lang.String" });
      if (policy == null)
        return ret;
      CompositeData[] grants = (CompositeData[]) policy.get("grants");
      if (grants == null)
        return ret;
      for (CompositeData grant : grants)
      {
        CompositeData grantee = (CompositeData) grant.get("grantee");
        CompositeData[] prins = grantee == null ? null : (CompositeData[]) grantee.get("principals");
        if (prins == null)
          continue;
        for (CompositeData op : prins)
        {
          if (principal.getPrincipalName().equals(op.get("principalName")))
          {
            ret.add(grant);
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM-01054", appStripeName, e);
    }
    return ret;
  }
}
