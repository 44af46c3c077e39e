package oracle.sysman.emas.sdk.model.wls.mt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * Multi-tenancy helpers: who is logged in (a partition user or a domain-wide one) and which
 * virtual targets serve a resource group and the resources in it.
 */
public class MTUtil
{
  private static final Logger s_log = Logger.getLogger(MTUtil.class);

  private MTUtil()
  {
  }

  /** The partition the current login belongs to; null for a domain-wide login. */
  public static String getLoginPartitionName()
  {
    return PerRequestMASConnection.getInstance().getLoginPartitionName();
  }

  /** True when the current login is a partition user's. */
  public static boolean isPartitionUserLogin()
  {
    String partition = getLoginPartitionName();
    return partition != null && partition.trim().length() > 0;
  }

  /**
   * The virtual targets of a scope: those of a resource group, or the default targets of a
   * partition; none for the domain or a template.
   */
  public static List<ObjectName> getVitualTargets(MBeanServerConnection conn, ObjectName scopeMBean)
  {
    if (ScopeUtil.isResourceGroupType(scopeMBean))
      return getVitualTargetsResourceGroup(conn, scopeMBean);
    if (ScopeUtil.isPartitionType(scopeMBean))
      return getObjectNames(conn, scopeMBean, "DefaultTargets");
    return new ArrayList<ObjectName>();
  }

  /** The targets of the scope MBean, as getVitualTargets. */
  public static List<ObjectName> getTargets(MBeanServerConnection conn, ObjectName scopeMBean)
  {
    return getVitualTargets(conn, scopeMBean);
  }

  /** The virtual targets a resource group is targeted to. */
  public static List<ObjectName> getVitualTargetsResourceGroup(MBeanServerConnection conn, ObjectName resourceGroupMBean)
  {
    return getObjectNames(conn, resourceGroupMBean, "Targets");
  }

  /** The virtual targets of the resource group that holds a resource; null outside a group. */
  public static List<ObjectName> getVitualTargetsResource(MBeanServerConnection conn, ObjectName resourceMBean)
  {
    if (!ScopeUtil.isResourceGroupResource(resourceMBean))
      return null;
    ObjectName group = ScopeUtil.getParentMBean(conn, resourceMBean);
    if (group == null)
      return null;
    return getVitualTargetsResourceGroup(conn, group);
  }

  private static List<ObjectName> getObjectNames(MBeanServerConnection conn, ObjectName mbean, String attribute)
  {
    List<ObjectName> result = new ArrayList<ObjectName>();
    if (conn == null || mbean == null)
      return result;
    try
    {
      Object value = conn.getAttribute(mbean, attribute);
      if (value instanceof ObjectName[])
        result.addAll(Arrays.asList((ObjectName[])value));
      else if (value instanceof ObjectName)
        result.add((ObjectName)value);
    }
    catch (Exception e)
    {
      s_log.fine("Reading " + attribute + " of " + mbean + " failed", e);
    }
    return result;
  }
}
