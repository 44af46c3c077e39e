package oracle.sysman.emas.sdk.model.wls.mt;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.WLSMTScopeMsg;

/**
 * Reads the scope of an application-server configuration MBean from its object name. The
 * domain is the global scope; a partition, a resource group (in a partition or at domain level)
 * and a resource group template are the others. A resource names its scope through the keys
 * Partition, ResourceGroup and ResourceGroupTemplate of its object name; a scope MBean names its
 * kind through Type.
 */
public class ScopeUtil
{
  private static final Logger s_log = Logger.getLogger(ScopeUtil.class);

  public static final String KEY_TYPE = "Type";
  public static final String KEY_NAME = "Name";
  public static final String KEY_PARTITION = "Partition";
  public static final String KEY_PARTITION_RUNTIME = "PartitionRuntime";
  public static final String KEY_RESOURCE_GROUP = "ResourceGroup";
  public static final String KEY_RESOURCE_GROUP_TEMPLATE = "ResourceGroupTemplate";

  public static final String TYPE_DOMAIN = "Domain";
  public static final String TYPE_PARTITION = "Partition";
  public static final String TYPE_RESOURCE_GROUP = "ResourceGroup";
  public static final String TYPE_RESOURCE_GROUP_TEMPLATE = "ResourceGroupTemplate";
  public static final String TYPE_SERVER = "Server";
  public static final String TYPE_CLUSTER = "Cluster";

  private ScopeUtil()
  {
  }

  public static ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(WLSMTScopeMsg.class.getName(), Locale.getDefault());
  }

  public static String getLocalizedMessage(ResourceBundle bundle, String key)
  {
    return getLocalizedMessage(bundle, key, null);
  }

  /** The text of key, formatted with the arguments; the key itself when the bundle lacks it. */
  public static String getLocalizedMessage(ResourceBundle bundle, String key, Object[] args)
  {
    String text;
    try
    {
      text = (bundle == null ? getBundle() : bundle).getString(key);
    }
    catch (MissingResourceException e)
    {
      text = key;
    }
    return args == null ? text : MessageFormat.format(text, args);
  }

  private static boolean isType(ObjectName mbean, String type)
  {
    return mbean != null && type.equals(mbean.getKeyProperty(KEY_TYPE));
  }

  private static boolean hasKey(ObjectName mbean, String key)
  {
    if (mbean == null)
      return false;
    String value = mbean.getKeyProperty(key);
    return value != null && value.length() > 0;
  }

  public static boolean isDomainType(ObjectName mbean)
  {
    return isType(mbean, TYPE_DOMAIN);
  }

  /** The global scope is the domain's. */
  public static boolean isGlobalType(ObjectName mbean)
  {
    return isDomainType(mbean);
  }

  public static boolean isPartitionType(ObjectName mbean)
  {
    return isType(mbean, TYPE_PARTITION);
  }

  public static boolean isResourceGroupType(ObjectName mbean)
  {
    return isType(mbean, TYPE_RESOURCE_GROUP);
  }

  public static boolean isResourceGroupTemplateType(ObjectName mbean)
  {
    return isType(mbean, TYPE_RESOURCE_GROUP_TEMPLATE);
  }

  public static boolean isServerType(ObjectName mbean)
  {
    return isType(mbean, TYPE_SERVER);
  }

  public static boolean isClusterType(ObjectName mbean)
  {
    return isType(mbean, TYPE_CLUSTER);
  }

  /**
   * The partition key of an object name: Partition for configuration MBeans, PartitionRuntime
   * for runtime MBeans; null when there is none.
   */
  public static String getPartitionKey(ObjectName mbean)
  {
    if (mbean == null)
      return null;
    String partition = mbean.getKeyProperty(KEY_PARTITION);
    if (partition == null)
      partition = mbean.getKeyProperty(KEY_PARTITION_RUNTIME);
    return partition;
  }

  /** The partition a resource lives in; for a partition MBean its own name. */
  public static String getPartitionNameOfResource(ObjectName mbean)
  {
    if (isPartitionType(mbean))
      return mbean.getKeyProperty(KEY_NAME);
    return getPartitionKey(mbean);
  }

  public static boolean isPartitionResource(ObjectName mbean)
  {
    return !isPartitionType(mbean) && getPartitionKey(mbean) != null;
  }

  public static boolean isResourceGroupResource(ObjectName mbean)
  {
    return hasKey(mbean, KEY_RESOURCE_GROUP);
  }

  public static boolean isResourceGroupTemplateResource(ObjectName mbean)
  {
    return hasKey(mbean, KEY_RESOURCE_GROUP_TEMPLATE);
  }

  public static boolean isPartitionResourceGroupResource(ObjectName mbean)
  {
    return isResourceGroupResource(mbean) && getPartitionKey(mbean) != null;
  }

  public static boolean isGlobalResourceGroupResource(ObjectName mbean)
  {
    return isResourceGroupResource(mbean) && getPartitionKey(mbean) == null;
  }

  /** A resource of the domain itself: in no partition, group or template. */
  public static boolean isGlobalResource(ObjectName mbean)
  {
    return mbean != null && getPartitionKey(mbean) == null && !isResourceGroupResource(mbean)
      && !isResourceGroupTemplateResource(mbean);
  }

  /** True when the resource sits in the given resource group (same partition, same name). */
  public static boolean isInResourceGroup(ObjectName resourceGroupMBean, ObjectName resourceMBean)
  {
    if (!isResourceGroupType(resourceGroupMBean) || !isResourceGroupResource(resourceMBean))
      return false;
    String group = resourceGroupMBean.getKeyProperty(KEY_NAME);
    String partition = getPartitionKey(resourceGroupMBean);
    String resPartition = getPartitionKey(resourceMBean);
    return group.equals(resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP)) &&
      (partition == null ? resPartition == null : partition.equals(resPartition));
  }

  /** True when the resource sits in the given resource group template. */
  public static boolean isInResourceGroupTemplate(ObjectName templateMBean, ObjectName resourceMBean)
  {
    if (!isResourceGroupTemplateType(templateMBean) || !isResourceGroupTemplateResource(resourceMBean))
      return false;
    return templateMBean.getKeyProperty(KEY_NAME).equals(resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP_TEMPLATE));
  }

  /**
   * The scope MBean that holds a resource: its resource group template, resource group or
   * partition, else the domain (looked up on the connection).
   */
  public static ObjectName getParentMBean(MBeanServerConnection conn, ObjectName resourceMBean)
  {
    if (resourceMBean == null)
      return null;
    String domain = resourceMBean.getDomain();
    try
    {
      String rgt = resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP_TEMPLATE);
      if (rgt != null && !isResourceGroupTemplateType(resourceMBean))
        return new ObjectName(domain + ":" + KEY_NAME + "=" + rgt + "," + KEY_TYPE + "=" + TYPE_RESOURCE_GROUP_TEMPLATE);
      String partition = resourceMBean.getKeyProperty(KEY_PARTITION);
      String rg = resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP);
      if (rg != null && !isResourceGroupType(resourceMBean))
        return new ObjectName(domain + ":" + KEY_NAME + "=" + rg + "," + KEY_TYPE + "=" + TYPE_RESOURCE_GROUP +
                              (partition == null ? "" : "," + KEY_PARTITION + "=" + partition));
      if (partition != null)
        return new ObjectName(domain + ":" + KEY_NAME + "=" + partition + "," + KEY_TYPE + "=" + TYPE_PARTITION);
      if (conn == null)
        return null;
      Set<ObjectName> domains = conn.queryNames(new ObjectName(domain + ":" + KEY_TYPE + "=" + TYPE_DOMAIN + ",*"), null);
      return domains.isEmpty() ? null : domains.iterator().next();
    }
    catch (Exception e)
    {
      s_log.fine("Cannot find the scope of " + resourceMBean, e);
      return null;
    }
  }

  private static String scopeKeys(ObjectName scopeMBean, boolean runtime)
  {
    if (scopeMBean == null || isDomainType(scopeMBean))
      return "";
    String name = scopeMBean.getKeyProperty(KEY_NAME);
    String partitionKey = runtime ? KEY_PARTITION_RUNTIME : KEY_PARTITION;
    if (isPartitionType(scopeMBean))
      return "," + partitionKey + "=" + name;
    if (isResourceGroupTemplateType(scopeMBean))
      return runtime ? "" : "," + KEY_RESOURCE_GROUP_TEMPLATE + "=" + name;
    if (isResourceGroupType(scopeMBean))
    {
      String partition = getPartitionKey(scopeMBean);
      String keys = runtime ? "" : "," + KEY_RESOURCE_GROUP + "=" + name;
      return partition == null ? keys : keys + "," + partitionKey + "=" + partition;
    }
    return "";
  }

  private static ObjectName inScope(ObjectName scopeMBean, String query, boolean runtime)
  {
    if (query == null)
      return null;
    String q = query.endsWith(",*") ? query.substring(0, query.length() - 2) : query;
    try
    {
      return new ObjectName(q + scopeKeys(scopeMBean, runtime) + ",*");
    }
    catch (MalformedObjectNameException e)
    {
      s_log.fine("Bad JMX query " + query, e);
      return null;
    }
  }

  /**
   * A pattern of the configuration MBeans of the query that lie within the scope; at domain
   * scope all of them. Null for a query that is no valid object name.
   */
  public static ObjectName getInScopeJMXQuery(ObjectName scopeMBean, String query)
  {
    return inScope(scopeMBean, query, false);
  }

  /** As getInScopeJMXQuery, for runtime MBeans, which name their partition PartitionRuntime. */
  public static ObjectName getInScopeJMXRuntimeQuery(ObjectName scopeMBean, String query)
  {
    return inScope(scopeMBean, query, true);
  }

  /**
   * A pattern of the MBeans of a type (or a query with a domain part) in the scope selected in
   * the bean.
   */
  public static ObjectName getResourceQueryInSelectedScope(ScopeSelectorDataBean scopeBean, String typeOrQuery)
  {
    String query = typeOrQuery.indexOf(':') >= 0 ? typeOrQuery : "com.bea:" + KEY_TYPE + "=" + typeOrQuery;
    return getInScopeJMXQuery(scopeBean == null ? null : scopeBean.getSelectedScopeMBean(), query);
  }

  public static boolean isGlobalScopeSelected(ScopeSelectorDataBean scopeBean)
  {
    return scopeBean == null || ScopeSelectorDataBean.SCOPE_GLOBAL.equals(scopeBean.getSelectedScopeType());
  }

  public static boolean isPartitionResourceGroupScopeSelected(ScopeSelectorDataBean scopeBean)
  {
    return scopeBean != null && ScopeSelectorDataBean.SCOPE_RG_IN_PARTITION.equals(scopeBean.getSelectedScopeType());
  }

  public static boolean isDomainResourceGroupScopeSelected(ScopeSelectorDataBean scopeBean)
  {
    return scopeBean != null && ScopeSelectorDataBean.SCOPE_RG_AT_DOMAIN.equals(scopeBean.getSelectedScopeType());
  }

  public static boolean isResourceGroupTemplateScopeSelected(ScopeSelectorDataBean scopeBean)
  {
    return scopeBean != null && ScopeSelectorDataBean.SCOPE_RG_TEMPLATE.equals(scopeBean.getSelectedScopeType());
  }

  /** The long name of the scope of a scope MBean, for a page. */
  public static String getScopeDisplayName(ObjectName scopeMBean, ResourceBundle bundle)
  {
    if (isResourceGroupTemplateType(scopeMBean))
      return getLocalizedMessage(bundle, "scope.display.name.rt", new Object[] { scopeMBean.getKeyProperty(KEY_NAME) });
    if (isResourceGroupType(scopeMBean))
    {
      String partition = getPartitionKey(scopeMBean);
      if (partition == null)
        return getLocalizedMessage(bundle, "scope.display.name.rg.domain", new Object[] { scopeMBean.getKeyProperty(KEY_NAME) });
      return getLocalizedMessage(bundle, "scope.display.name.rg.partition",
                                 new Object[] { scopeMBean.getKeyProperty(KEY_NAME), partition });
    }
    if (isPartitionType(scopeMBean))
      return getLocalizedMessage(bundle, "scope.display.name.partition", new Object[] { scopeMBean.getKeyProperty(KEY_NAME) });
    return getLocalizedMessage(bundle, "Global");
  }

  /** The short name of the scope a resource lives in, for a table cell. */
  public static String getScopeDisplayShortStringOfResourcec(ObjectName resourceMBean, ResourceBundle bundle)
  {
    if (resourceMBean == null)
      return "";
    String rgt = resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP_TEMPLATE);
    if (rgt != null)
      return getLocalizedMessage(bundle, "scope.short.rt", new Object[] { rgt });
    String rg = resourceMBean.getKeyProperty(KEY_RESOURCE_GROUP);
    String partition = getPartitionKey(resourceMBean);
    if (rg != null)
      return partition == null ? getLocalizedMessage(bundle, "scope.short.rg.domain", new Object[] { rg })
                               : getLocalizedMessage(bundle, "scope.short.rg.partition", new Object[] { rg, partition });
    if (partition != null)
      return getLocalizedMessage(bundle, "scope.short.partition", new Object[] { partition });
    return getLocalizedMessage(bundle, "Global");
  }
}
