/*
 * Static helpers that use JMX to find server, partition and application runtime MBeans in the
 * com.bea domain for monitoring, chosen by the scope of a handle or target.
 * getEntityScopedServerRuntime turns a handle's identifier into an ObjectName and branches on
 * domain, cluster, server, partition or resource-group type, calling getServerRuntimes,
 * getPartitionServerRuntimes and getGlobalRGAppDeployments. The application-runtime helpers take
 * one server runtime MBean and narrow its application runtimes by partition or by resource-group
 * membership, using getResourceGroupAppNames for the group filter. No state is shared apart from
 * the logger. Many methods return null rather than an empty collection when nothing matches, so
 * callers must check for null.
 */
package oracle.sysman.as.wlsc.model.utils.monitoring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class MonitoringJMXUtils
{
  /**
   * Used only by handleThrowable, which logs swallowed exceptions at SEVERE.
   */
  private static final Logger LOG = Logger.getLogger(MonitoringJMXUtils.class);

  /**
   * Always returns a non-null list. With a partition name it keeps each server runtime whose
   * lookupPartitionRuntime operation returns an MBean with exactly that name. With null it returns
   * every server runtime, and the list is empty if there are none.
   */
  public static List<WLSMBeanWrapper> getServerRuntimes(WLSModelContext context, String paritionName) throws Exception
  {
    List<WLSMBeanWrapper> servers = new ArrayList<WLSMBeanWrapper>();
    WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);

    if (paritionName != null)
    {
      for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans)
      {
        // A null result or a different name means the partition is not running on this server, so
        // that server is left out.
        WLSMBeanWrapper partitionRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime", paritionName);

        if (partitionRuntime != null && paritionName.equals(partitionRuntime.getName()))
        {
          servers.add(serverRuntimeMBean);
        }
      }
    }
    else
    {
      if (serverRuntimeMBeans != null && serverRuntimeMBeans.length > 0)
      {
        servers.addAll(Arrays.asList(serverRuntimeMBeans));
      }
    }
    return servers;
  }

  /**
   *
   * get the server runtime mbeans for the domain partition
   *
   * @param context
   * @param paritionName
   * @return
   * @throws Exception
   */
  public static List<WLSMBeanWrapper> getPartitionServerRuntimes(WLSModelContext context, String paritionName) throws Exception
  {
    // Stays null when the partition name is null or no PartitionRuntime matches, so callers can
    // tell "no partition" apart from an empty list.
    List<WLSMBeanWrapper> servers = null;

    if (paritionName != null)
    {
      //Type=PartitionRuntime
      ObjectName queryString = new ObjectName("com.bea:Name=" + paritionName + ",Type=PartitionRuntime,*");
      // The trailing wildcard matches the partition's runtime on every server through the domain
      // runtime connection. For example, partition p1 running on ms1 and ms2 yields two
      // PartitionRuntimes whose ServerName values are ms1 and ms2.
      List<WLSMBeanWrapper> partitionRuntimes = JMXMBeanUtils.getQueryMBeanList(queryString, context
                                                                                .getDomainRuntimeMBeanServerConnection());

      if (partitionRuntimes != null && partitionRuntimes.size() > 0)
      {
        servers = new ArrayList<WLSMBeanWrapper>();
        for (WLSMBeanWrapper partitionRuntime : partitionRuntimes)
        {
          String serverName = partitionRuntime.getAttributeString("ServerName");
          // A partition runtime without a ServerName is skipped. Otherwise the server runtime is
          // built as Name=ms1,Location=ms1,Type=ServerRuntime from that name.
          if (serverName != null)
          {
            WLSMBeanWrapper serverRunTime = JMXMBeanUtils.getRuntimeMBean(context, new ObjectName("com.bea:Name=" + serverName
                                                                                                  + ",Location=" + serverName
                                                                                                  + ",Type=ServerRuntime"));
            servers.add(serverRunTime);
          }
        }
      }

    }
    return servers;
  }

  /**
   * Get the WLSMBeanWrapper for the entity passed.
   *
   * @param context
   * @param handle
   * @return the application runtime mbeans of the app.
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getAppScopedAppRuntime(WLSModelContext context, Handle handle,
                                                         String targetName, String targetType) throws Exception
  {
    List<WLSMBeanWrapper> appRuntimeMBeanWrappers = null;
    WLSMBeanWrapper[] applicationRuntimeMBeans = null;
    String queryString = null;
    String appName = null;

    // Only module and app-deployment handles are resolved. Any other handle returns null.
    if (handle instanceof ModuleHandle || handle instanceof AppDeploymentHandle)
    {
      ObjectName handleObjectName = ((JMXHandle) handle).getObjectName();
      // The application name is read from the deployment MBean that the handle points to, not from
      // the handle itself.
      WLSMBeanWrapper appDeploymentMBean = JMXMBeanUtils.getRuntimeMBean(context, (JMXHandle) handle);
      appName = appDeploymentMBean.getAttributeString("Name");
      // The target type picks the lookup: partition-wide, domain-wide, or one named server. An
      // unrecognised target type leaves the result null.
      if ("j2ee_application_partition".equals(targetType))
      {
        appRuntimeMBeanWrappers = JMXMBeanUtils.getPartitionAppRuntimes(context, appDeploymentMBean.getObjectName(), appName);
        // The array is sized from the list and then filled with toArray, so its length equals the
        // number of partition app runtimes.
        applicationRuntimeMBeans = new WLSMBeanWrapper[appRuntimeMBeanWrappers.size()];
        applicationRuntimeMBeans = appRuntimeMBeanWrappers.toArray(applicationRuntimeMBeans);
      }
      else if ("j2ee_application_domain".equals(targetType))
      {
        applicationRuntimeMBeans = JMXDeploymentUtils.getApplicationRuntimeMBeans(context, appDeploymentMBean);
      }
      else if ("j2ee_application".equals(targetType))
      {
        // The target instance's ServerNames property names the server that hosts this
        // single-server application.
        TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);
        String serverName = ti.getProperty("ServerNames");
        // application with single server targets
        applicationRuntimeMBeans = new WLSMBeanWrapper[1];
        // Runtime MBean names use '_' where deployment names use '#'. For example, orders#1.0
        // becomes orders_1.0.
        String appRunMBeanName = appName.replaceAll("#", "_");
        if (serverName != null)
        {
          // A Partition key in the handle's object name means the runtime sits under that
          // partition's PartitionRuntime, so that key is added to the query.
          String partitionName = handleObjectName.getKeyProperty("Partition"); // application is targeted to partition
          if (partitionName != null)
          {
            queryString = "com.bea:Name=" + appRunMBeanName + ",ServerRuntime=" + serverName + ",Location=" + serverName
              + ",Type=ApplicationRuntime,PartitionRuntime=" + partitionName;
          }
          else
          {
            queryString = "com.bea:Name=" + appRunMBeanName + ",ServerRuntime=" + serverName + ",Location=" + serverName
              + ",Type=ApplicationRuntime";
          }
          applicationRuntimeMBeans[0] = JMXMBeanUtils.getRuntimeMBean(context, new ObjectName(queryString));
        }
      }
    }

    return applicationRuntimeMBeans;
  }

  /**
   * Branches on the scope of the handle. Domain returns all servers; cluster returns a runtime per
   * configured member; server returns one runtime; partition returns the partition's servers. A
   * resource group goes through its parent partition, or for a global group through the servers
   * where its apps run. The result is null when nothing is found or the type is none of these.
   */
  public static List<WLSMBeanWrapper> getEntityScopedServerRuntime(WLSModelContext context, Handle handle) throws Exception
  {
    List<WLSMBeanWrapper> serverList = null;
    // The handle's identifier must parse as an ObjectName, or construction throws.
    ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());

    // Domain is tested first. The next branch handles the remaining non-partition, non-group types
    // (cluster, server), and partition and group types fall to the last branch.
    if (ScopeUtil.isDomainType(handleObjName))
    {
      serverList = getServerRuntimes(context, null);
    }
    else if (!ScopeUtil.isPartitionType(handleObjName) && !ScopeUtil.isResourceGroupType(handleObjName))
    {

      if (ScopeUtil.isClusterType(handleObjName))
      {
        WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(context, handleObjName);

        if (clusterMBean != null)
        {
          // The cluster MBean's Servers attribute lists configuration MBeans. Each member's
          // runtime is then looked up by that MBean's name.
          WLSMBeanWrapper serverMBeanList[] = clusterMBean.getAttributeMBeanArray("Servers");
          if (serverMBeanList != null)
          {
            serverList = new ArrayList<WLSMBeanWrapper>();
            for (WLSMBeanWrapper server : serverMBeanList)
            {
              WLSMBeanWrapper serverRuntimeMbean = JMXMBeanUtils.getServerRuntimeMBean(context, server.getName());
              serverList.add(serverRuntimeMbean);
            }
          }
        }
      }
      else if (ScopeUtil.isServerType(handleObjName))
      {
        // The server's runtime is found by the Name key of the handle's object name. If the lookup
        // returns null, serverList stays null.
        WLSMBeanWrapper serverRuntimeMbean = JMXMBeanUtils.getServerRuntimeMBean(context, handleObjName
                                                                                 .getKeyProperty("Name"));

        if (serverRuntimeMbean != null)
        {
          serverList = new ArrayList<WLSMBeanWrapper>();
          serverList.add(serverRuntimeMbean);
        }
      }
    }
    else
    {
      String partitionName = null;
      if (ScopeUtil.isPartitionType(handleObjName))
      {
        partitionName = handleObjName.getKeyProperty("Name");
        serverList = getPartitionServerRuntimes(context, partitionName);
      }
      else if (ScopeUtil.isResourceGroupType(handleObjName))
      {
        WLSMBeanWrapper rgMBeanWrapper = JMXMBeanUtils.getMBean(context, handleObjName);
        // The group's Parent tells a partition-level group, which uses the partition's servers,
        // from a global group, which has no partition parent.
        WLSMBeanWrapper parentMBean = rgMBeanWrapper.getAttributeMBean("Parent");
        if (parentMBean != null)
        {
          ObjectName parentObjectName = parentMBean.getObjectName();
          if (ScopeUtil.isPartitionType(parentObjectName))
          {
            partitionName = parentMBean.getName();
            serverList = getPartitionServerRuntimes(context, partitionName);
          }
          else
          {
            // A global group has no partition runtime, so its servers are inferred from where each
            // of its app deployments has an ApplicationRuntime.
            WLSMBeanWrapper[] grgAppMBeanWrapperList = getGlobalRGAppDeployments(context, handleObjName);

            for (WLSMBeanWrapper appDepWrapper : grgAppMBeanWrapperList)
            {
              String grgAppName = appDepWrapper.getName();

              // The ServerRuntime=* pattern matches the application's runtime on every server.
              ObjectName grgObjectName = new ObjectName("com.bea:Name=" + grgAppName
                                                        + ",Type=ApplicationRuntime,ServerRuntime=*");
              List<WLSMBeanWrapper> grgRuntimeMBeans = JMXMBeanUtils.getQueryMBeanList(grgObjectName,
                                                                                       context
                                                                                       .getDomainRuntimeMBeanServerConnection());

              for (WLSMBeanWrapper appDeploymentRuntime : grgRuntimeMBeans)
              {
                // A runtime with no PartitionName is the global copy of the app. Its Parent is the
                // hosting server runtime. Servers are not de-duplicated, so a server running two
                // of the group's apps is added twice.
                if (appDeploymentRuntime != null
                    && appDeploymentRuntime.getAttributeString("PartitionName") == null)
                {
                  // The list is created lazily, so it stays null when no global runtime matches.
                  if (serverList == null)
                    serverList = new ArrayList<WLSMBeanWrapper>();
                  serverList.add(appDeploymentRuntime.getAttributeMBean("Parent"));
                }
              }
            }
          }
        }
      }
    }
    return serverList;
  }

  /**
   * Returns the group's AppDeployments attribute as it is, including a null value if the MBean
   * reports one.
   */
  private static WLSMBeanWrapper[] getGlobalRGAppDeployments(WLSModelContext context, ObjectName globalRGObjName)
    throws Exception
  {
    WLSMBeanWrapper rgMbeanWrapper = JMXMBeanUtils.getMBean(context, globalRGObjName);
    List<String> appNames = null;
    WLSMBeanWrapper[] appDeploymentMBeans = rgMbeanWrapper.getAttributeMBeanArray("AppDeployments");
    return appDeploymentMBeans;
  }

  /**
   * Object-deleted errors are ignored silently. Any other Exception is logged at SEVERE, when that
   * level is enabled, and swallowed. Errors and other non-Exception throwables are rethrown
   * wrapped in a RuntimeException.
   */
  public static void handleThrowable(Throwable t)
  {
    if (ExceptionUtils.isObjectDeleted(t))
    {
      return;
    }
    if (t instanceof Exception)
    {
      if (LOG.isLoggable(Level.SEVERE))
      {
        LOG.severe(t.getMessage(), t);
      }
      return;
    }
    throw new RuntimeException(t);
  }

  /**
   * Finds the deployment configuration MBean for an application runtime. The PartitionRuntime key
   * of the runtime's object name decides whether to search that partition or the domain. Returns
   * null when neither search finds it.
   */
  public static WLSMBeanWrapper getAppDeploymentMBean(WLSModelContext context, WLSMBeanWrapper appRuntime,
                                                      String appName) throws Exception
  {
    WLSMBeanWrapper appDepMBean = null;
    ObjectName appRuntimeObjectName = appRuntime.getObjectName();
    String partitionName = null;

    if (appRuntimeObjectName != null)
    {
      partitionName = appRuntimeObjectName.getKeyProperty("PartitionRuntime");
    }

    if (partitionName != null)
    {
      // This query goes to the edit MBean server connection, and the first match is taken when
      // several deployments share the name in that partition.
      List<WLSMBeanWrapper> appDeploymentMBeans = JMXMBeanUtils.getQueryMBeanList(new ObjectName("com.bea:Name=" + appName
                                                                                                 + ",Type=AppDeployment,Partition="
                                                                                                 + partitionName + ",*"),
                                                                                  context
                                                                                  .getDomainEditMBeanServerConnection());
      if (appDeploymentMBeans != null && appDeploymentMBeans.size() > 0)
      {
        appDepMBean = appDeploymentMBeans.get(0);
      }
    }
    else
    {
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
      if (domainMBean != null)
      {
        // Without a partition, the domain's lookupAppDeployment operation resolves the name
        // directly.
        appDepMBean = domainMBean.invokeOperationMBean("lookupAppDeployment", appName);
      }
    }
    return appDepMBean;
  }

  /**
   * Returns the group's deployment names, or null rather than an empty list when the group has no
   * deployments.
   */
  public static List<String> getResourceGroupAppNames(WLSModelContext context, ObjectName rsgObjName) throws Exception
  {
    List<String> appList = null;
    WLSMBeanWrapper rsgMBean = JMXMBeanUtils.getMBean(context, rsgObjName);
    WLSMBeanWrapper[] appDeploymentMBeans = rsgMBean.getAttributeMBeanArray("AppDeployments");
    for (WLSMBeanWrapper appDeploymentMBean : appDeploymentMBeans)
    {
      if (appList == null)
      {
        appList = new ArrayList<String>();
      }
      appList.add(appDeploymentMBean.getName());
    }
    return appList;
  }

  /**
   * Returns the application runtimes of the handle's partition on one server, or null when the
   * partition is not running there or has none.
   */
  public static List<WLSMBeanWrapper> getPatitionApplicationRuntimes(WLSModelContext context, WLSMBeanWrapper serverRt,
                                                                     Handle handle) throws Exception
  {
    List<WLSMBeanWrapper> appruntimeMbeans = null;
    WLSMBeanWrapper patitionRuntimeMBean = null;
    String partitionName = null;

    // The partition name comes from the handle's display name, not from its object name.
    partitionName = handle.getDisplayName();

    patitionRuntimeMBean = serverRt.invokeOperationMBean("lookupPartitionRuntime", partitionName);

    if (patitionRuntimeMBean != null)
    {
      WLSMBeanWrapper appRuntimeMbeanArray[] = patitionRuntimeMBean
        .getAttributeMBeanArray("ApplicationRuntimes");

      if (appRuntimeMbeanArray != null && appRuntimeMbeanArray.length > 0)
      {
        if (appruntimeMbeans == null)
        {
          appruntimeMbeans = new ArrayList<WLSMBeanWrapper>();
        }
        appruntimeMbeans.addAll(Arrays.asList(appRuntimeMbeanArray));
      }
    }
    return appruntimeMbeans;
  }

  /**
   * Chooses which of the server's application runtimes to scan, then keeps only those whose
   * ApplicationName belongs to the handle's resource group. The partition is taken from the
   * handle's Partition key, then domainPartitionName. If both are null, the server-level runtimes
   * are used.
   */
  public static List<WLSMBeanWrapper> getRGApplicationRuntimes(WLSModelContext context, WLSMBeanWrapper serverRt,
                                                               Handle handle, String domainPartitionName)
    throws Exception
  {
    String partitionName = null;
    ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());
    WLSMBeanWrapper[] patitionRuntimeMBeans = null;
    List<String> appDeploymentNames = null;
    boolean isGlobalRg = false;
    List<WLSMBeanWrapper> appruntimeMbeans = null;
    List<WLSMBeanWrapper> returnAppRuntimeMbeans = null;

    partitionName = handleObjName.getKeyProperty("Partition");
    partitionName = (partitionName != null) ? partitionName : domainPartitionName;
    if (partitionName == null)
    {
      WLSMBeanWrapper[] appRuntimesWrappers = serverRt.getAttributeMBeanArray("ApplicationRuntimes");

      if (appRuntimesWrappers != null && appRuntimesWrappers.length > 0)
      {
        appruntimeMbeans = new ArrayList<WLSMBeanWrapper>();
        appruntimeMbeans.addAll(Arrays.asList(appRuntimesWrappers));
      }
    }
    else
    {
      WLSMBeanWrapper partitionRuntime = serverRt.invokeOperationMBean("lookupPartitionRuntime", partitionName);

      // The name check matches the one in getServerRuntimes. A missing or different partition
      // leaves appruntimeMbeans null, so the method returns null.
      if (partitionRuntime != null && partitionName.equals(partitionRuntime.getName()))
      {
        WLSMBeanWrapper[] partitionMBeanWrappers = partitionRuntime
          .getAttributeMBeanArray("ApplicationRuntimes");

        if (partitionMBeanWrappers != null && partitionMBeanWrappers.length > 0)
        {
          appruntimeMbeans = new ArrayList<WLSMBeanWrapper>();
          appruntimeMbeans.addAll(Arrays.asList(partitionMBeanWrappers));
        }
      }
    }

    // This is called before the null check below, so the group MBean is read even when there is
    // nothing to filter.
    appDeploymentNames = getResourceGroupAppNames(context, handleObjName);

    if (appruntimeMbeans == null)
    {
      return returnAppRuntimeMbeans;
    }

    for (WLSMBeanWrapper appruntimeMbean : appruntimeMbeans)
    {
      // Only resource-group handles add entries. For any other handle type the loop keeps nothing
      // and null is returned.
      if (ScopeUtil.isResourceGroupType(handleObjName))
      {
        String applicationName = appruntimeMbean.getAttributeString("ApplicationName");
        // For example, if group rg1 deploys only orders, a runtime whose ApplicationName is orders
        // is kept and one named billing is dropped.
        if (appDeploymentNames != null && appDeploymentNames.contains(applicationName))
        {
          if (returnAppRuntimeMbeans == null)
          {
            returnAppRuntimeMbeans = new ArrayList<WLSMBeanWrapper>();
          }
          returnAppRuntimeMbeans.add(appruntimeMbean);
        }
      }
    }
    return returnAppRuntimeMbeans;
  }

  /**
   * Combines the server-level application runtimes with those of every partition runtime on the
   * server. Partition runtimes are read only when the server-level array is non-empty; otherwise
   * the result is null.
   */
  public static List<WLSMBeanWrapper> getServerApplicationRuntimes(WLSModelContext context, WLSMBeanWrapper serverRt,
                                                                   Handle handle) throws Exception
  {
    List<WLSMBeanWrapper> appruntimeMbeans = null;
    WLSMBeanWrapper[] patitionRuntimeMBeans = null;
    WLSMBeanWrapper appRuntimeMBeanWrapper[] = serverRt.getAttributeMBeanArray("ApplicationRuntimes");

    if (appRuntimeMBeanWrapper != null && appRuntimeMBeanWrapper.length > 0)
    {
      appruntimeMbeans = new ArrayList<WLSMBeanWrapper>();
      appruntimeMbeans.addAll(Arrays.asList(appRuntimeMBeanWrapper));
      patitionRuntimeMBeans = serverRt.getAttributeMBeanArray("PartitionRuntimes");

      if (patitionRuntimeMBeans != null && patitionRuntimeMBeans.length > 0)
      {
        for (int index = 0; index < patitionRuntimeMBeans.length; index++)
        {
          WLSMBeanWrapper prBean = patitionRuntimeMBeans[index];
          WLSMBeanWrapper[] prappRuntimeBeans = prBean
            .getAttributeMBeanArray("ApplicationRuntimes");
          // Partitions that report no application runtimes are skipped, not treated as an error.
          if (prappRuntimeBeans == null)
            continue;
          for (WLSMBeanWrapper prappRuntimeBean : prappRuntimeBeans)
          {
            appruntimeMbeans.add(prappRuntimeBean);
          }
        }
      }
    }
    return appruntimeMbeans;
  }

  /**
   * Only a ModuleHandle is compared, by its web context root against the wanted one.
   */
  public static boolean matchesRxAppComp(Handle handle, String contextRootWant)
  {
    if (handle instanceof ModuleHandle)
    {
      String contextRootHave = ((ModuleHandle) handle).getContextRoot();
      // The comparison is delegated to DeploymentUtils.isEqualWebContextRoot, which decides how
      // the two context-root forms are matched.
      return DeploymentUtils.isEqualWebContextRoot(contextRootWant, contextRootHave);
    }

    // not a module handle, so treat it as a match
    return true;
  }

}
