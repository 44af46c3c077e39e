package oracle.sysman.as.wlsc.model.utils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * JMX lookups and updates of the application server's MBeans that work on the connections of
 * the model context and hand back WLSMBeanWrapper objects. Configuration beans are read and
 * written through the edit MBean server, runtime beans through the domain runtime MBean server.
 */
public class JMXMBeanUtils
{
    private JMXMBeanUtils()
    {
    }

    // ---- lookups ------------------------------------------------------------------------------

    /** @return the configuration bean of that name (edit MBean server) */
    public static WLSMBeanWrapper getMBean(WLSModelContext context, ObjectName objectName)
    {
        return new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), objectName);
    }

    /** As above, for the bean a handle names; a handle that holds no object name is refused (IllegalArgumentException) */
    public static WLSMBeanWrapper getMBean(WLSModelContext context, JMXHandle handle)
    {
        try
        {
            return getMBean(context, handle.getObjectName());
        }
        catch (MalformedObjectNameException e)
        {
            throw new IllegalArgumentException(handle.getObjectNameString(), e);
        }
    }

    /** @return the bean of that name on the domain runtime MBean server */
    public static WLSMBeanWrapper getRuntimeMBean(WLSModelContext context, ObjectName objectName)
    {
        return new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), objectName);
    }

    public static WLSMBeanWrapper getRuntimeMBean(WLSModelContext context, JMXHandle handle)
        throws MalformedObjectNameException
    {
        return getRuntimeMBean(context, handle.getObjectName());
    }

    /** @return the domain's configuration as the edit MBean server holds it */
    public static WLSMBeanWrapper getDomainMBean(WLSModelContext context) throws Exception
    {
        return new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                   new ObjectName(MBeanUtils.EDIT_SERVICE))
            .getAttributeMBean("DomainConfiguration");
    }

    /** @return the domain's configuration as the running admin server holds it */
    public static WLSMBeanWrapper getDomainMBeanOnAdminServer(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeService(context).getAttributeMBean("DomainConfiguration");
    }

    /** @return a handle on the domain's configuration bean */
    public static JMXHandle getDomainHandle(WLSModelContext context)
    {
        // Its callers (uniqueness checks, domain pages) call it outside their try blocks.
        try
        {
            return new JMXHandle(getDomainMBean(context).getObjectName());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static WLSMBeanWrapper getDomainRuntimeService(WLSModelContext context) throws Exception
    {
        return new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(),
                                   new ObjectName(MBeanUtils.DOMAIN_RUNTIME_SERVICE));
    }

    /**
     * @return the runtime of the partition of that name, as the domain runtime holds it
     *         (DomainPartitionRuntimes of the domain runtime), or null when there is none
     */
    public static WLSMBeanWrapper getDomainPartitionRuntimeMBean(WLSModelContext context, String partitionName)
        throws Exception
    {
        WLSMBeanWrapper domainRuntime = getDomainRuntimeService(context).getAttributeMBean("DomainRuntime");
        WLSMBeanWrapper[] partitions = (domainRuntime == null) ? null
            : domainRuntime.getAttributeMBeanArray("DomainPartitionRuntimes");
        if (partitions == null) return null;
        for (WLSMBeanWrapper partition : partitions)
        {
            if (partition.getObjectName().getKeyProperty("Name").equals(partitionName)) return partition;
        }
        return null;
    }

    /**
     * @return the runtimes of a partition's application on every running server: the
     *         ApplicationRuntimes of the PartitionRuntimes named by the deployment's Partition
     *         key whose ApplicationName is the application's name
     */
    public static List<WLSMBeanWrapper> getPartitionAppRuntimes(WLSModelContext context, ObjectName appDeployment,
                                                                String appName) throws Exception
    {
        String partitionName = appDeployment.getKeyProperty("Partition");
        List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>();
        for (WLSMBeanWrapper serverRuntime : getServerRuntimeMBeans(context))
        {
            WLSMBeanWrapper[] partitions = serverRuntime.getAttributeMBeanArray("PartitionRuntimes");
            if (partitions == null) continue;
            for (WLSMBeanWrapper partition : partitions)
            {
                if (partitionName != null && !partitionName.equals(partition.getObjectName().getKeyProperty("Name")))
                    continue;
                WLSMBeanWrapper[] apps = partition.getAttributeMBeanArray("ApplicationRuntimes");
                if (apps == null) continue;
                for (WLSMBeanWrapper app : apps)
                {
                    if (appName.equals(app.getAttributeString("ApplicationName"))) result.add(app);
                }
            }
        }
        return result;
    }

    /** @return the name of the domain's admin server (AdminServerName of the running domain) */
    public static String getAdminServerName(WLSModelContext context) throws Exception
    {
        return getDomainMBeanOnAdminServer(context).getAttributeString("AdminServerName");
    }

    /** @return the configuration bean of the admin server */
    public static WLSMBeanWrapper getAdminServerMBean(WLSModelContext context) throws Exception
    {
        return getServerMBean(context, getAdminServerName(context));
    }

    /** @return the runtime bean of the admin server, or null when it is not reachable */
    public static WLSMBeanWrapper getAdminServerRuntimeMBean(WLSModelContext context) throws Exception
    {
        return getServerRuntimeMBean(context, getAdminServerName(context));
    }

    /** @return the root service of the domain runtime server (it holds DomainConfiguration and DomainRuntime) */
    public static WLSMBeanWrapper getRuntimeServiceMBean(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeService(context);
    }

    /**
     * @return whether the MBean is of the class or interface named: as the server tells, or,
     *         for a model MBean, as its descriptor's interfaceclassname says. MBean infos read
     *         are kept in the cache given (by object name), so that a list of MBeans is asked once.
     */
    public static boolean isInstanceOf(WLSMBeanWrapper mbean, String className, MBeanServerConnection conn,
                                       Map<ObjectName, MBeanInfo> cache) throws Exception
    {
        ObjectName name = mbean.getObjectName();
        if (conn.isInstanceOf(name, className)) return true;
        MBeanInfo info = (cache == null) ? null : cache.get(name);
        if (info == null)
        {
            info = conn.getMBeanInfo(name);
            if (cache != null) cache.put(name, info);
        }
        if (info instanceof javax.management.modelmbean.ModelMBeanInfo)
        {
            javax.management.Descriptor d = ((javax.management.modelmbean.ModelMBeanInfo) info).getMBeanDescriptor();
            return d != null && className.equals(d.getFieldValue("interfaceclassname"));
        }
        return false;
    }

    /** @return the name of the domain (of its configuration bean) */
    public static String getDomainName(WLSModelContext context) throws Exception
    {
        return getDomainMBean(context).getObjectName().getKeyProperty("Name");
    }

    /**
     * @return whether the configuration bean was created in the current edit session and not
     *         activated yet: the running domain of that name does not hold it
     * @param runtimeConn connection to the domain runtime server (the activated configuration)
     */
    public static boolean isCreationUnactivated(ObjectName mbean, String domainName, MBeanServerConnection runtimeConn)
        throws Exception
    {
        return !runtimeConn.isRegistered(getLocationLessObjectName(mbean));
    }

    /** @return the root service of the domain runtime server */
    public static WLSMBeanWrapper getDomainRuntimeServiceMBean(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeService(context);
    }

    /**
     * @return the configuration bean of the server: a configured server of the domain, else a
     *         server the running domain holds (as the servers of a dynamic cluster)
     */
    public static WLSMBeanWrapper getAnyServerMBean(WLSModelContext context, String serverName) throws Exception
    {
        WLSMBeanWrapper server = getServerMBean(context, serverName);
        return (server != null) ? server
            : getDomainMBeanOnAdminServer(context).invokeOperationMBean("lookupServer", serverName);
    }

    /** @return the runtimes of the partitions running on the server (PartitionRuntimes) */
    public static WLSMBeanWrapper[] getPartitionRuntimeMBeans(WLSMBeanWrapper serverRuntime) throws Exception
    {
        WLSMBeanWrapper[] partitions = serverRuntime.getAttributeMBeanArray("PartitionRuntimes");
        return (partitions == null) ? new WLSMBeanWrapper[0] : partitions;
    }

    /**
     * @return the configuration bean of the cluster that the EM target stands for (the target's
     *         ObjectName property names it)
     */
    public static WLSMBeanWrapper getClusterMBean(WLSModelContext context, String targetName, String targetType)
        throws Exception
    {
        oracle.sysman.emSDK.emd.dtd.TargetInstance target =
            oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance().getTargetInstance(targetName, targetType);
        return getMBean(context, getLocationLessObjectName(new ObjectName(target.getProperty("ObjectName"))));
    }

    /** @return the names of the domain's dynamic clusters (clusters with dynamic servers), in the domain's order */
    public static List<String> getDynamicClusters(WLSModelContext context) throws Exception
    {
        List<String> names = new ArrayList<String>();
        WLSMBeanWrapper[] clusters = getDomainMBean(context).getAttributeMBeanArray("Clusters");
        if (clusters == null) return names;
        for (WLSMBeanWrapper cluster : clusters)
        {
            WLSMBeanWrapper dynamic = cluster.isAttributeAvailable("DynamicServers")
                ? cluster.getAttributeMBean("DynamicServers") : null;
            if (dynamic != null && dynamic.getAttributeInt("MaximumDynamicServerCount") > 0)
                names.add(cluster.getName());
        }
        return names;
    }

    /**
     * Copies the sizes of the cluster's dynamic servers (how many may be made, the least and
     * most the cluster may be scaled to, how many there are now) into the scaling bean.
     */
    public static void setDynamicClusterInfo(oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean bean,
                                             WLSMBeanWrapper cluster) throws Exception
    {
        WLSMBeanWrapper dynamic = cluster.getAttributeMBean("DynamicServers");
        if (dynamic == null) return;
        bean.setMaximumDynamicServerCount(dynamic.getAttributeInt("MaximumDynamicServerCount"));
        bean.setMinClusterSize(dynamic.getAttributeInt("MinDynamicClusterSize"));
        bean.setMaxClusterSize(dynamic.getAttributeInt("MaxDynamicClusterSize"));
        bean.setCurrentClusterSize(dynamic.getAttributeInt("DynamicClusterSize"));
    }

    /** @return the bean of that name on the connection given */
    public static WLSMBeanWrapper getMBean(MBeanServerConnection conn, ObjectName objectName)
    {
        return new WLSMBeanWrapper(conn, objectName);
    }

    /** As removeReferences(context, objectName), for the bean the handle points to. */
    public static void removeReferences(WLSModelContext context, JMXHandle handle) throws Exception
    {
        removeReferences(context, handle.getObjectName());
    }

    /** @return the runtime of the domain's elastic service manager (it scales dynamic clusters) */
    public static WLSMBeanWrapper getElasticServiceManagerRuntimeMBean(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeService(context).getAttributeMBean("DomainRuntime")
            .getAttributeMBean("ElasticServiceManagerRuntime");
    }

    /**
     * @return choices of the MBeans named, each valued by its object name and labelled by its
     *         Name key; with a first empty choice when noneChoice is true
     */
    public static List<javax.faces.model.SelectItem> constructMBeanSelects(ObjectName[] mbeans, boolean noneChoice)
    {
        List<javax.faces.model.SelectItem> selects = new ArrayList<javax.faces.model.SelectItem>();
        if (noneChoice) selects.add(new javax.faces.model.SelectItem(null, ""));
        if (mbeans == null) return selects;
        for (ObjectName name : mbeans)
        {
            if (name != null) selects.add(new javax.faces.model.SelectItem(name, name.getKeyProperty("Name")));
        }
        return selects;
    }

    /** As constructMBeanSelects(ObjectName[], boolean), for wrapped MBeans. */
    public static List<javax.faces.model.SelectItem> constructMBeanSelects(WLSMBeanWrapper[] mbeans, boolean noneChoice)
    {
        ObjectName[] names = new ObjectName[(mbeans == null) ? 0 : mbeans.length];
        for (int i = 0; i < names.length; i++) names[i] = mbeans[i].getObjectName();
        return constructMBeanSelects(names, noneChoice);
    }

    /**
     * Sets the override fields of the value object (attribute names, as fetchProperties takes
     * them) to their defaults when there is no override MBean: no value.
     */
    public static void populateDefaultValueForOverrideFieldInfo(Object bean, String[] overrideFields) throws Exception
    {
        for (String field : overrideFields)
        {
            for (String property : new String[] { field, Character.toLowerCase(field.charAt(0)) + field.substring(1) })
            {
                if (PropertyUtils.isWriteable(bean, property)
                    && !PropertyUtils.getPropertyType(bean, property).isPrimitive())
                {
                    PropertyUtils.setProperty(bean, property, null);
                    break;
                }
            }
        }
    }

    /** @return the name of the server (null for none) */
    public static String getServerName(WLSModelContext context, WLSMBeanWrapper server)
    {
        return (server == null) ? null : server.getName();
    }

    /** @return whether no bean of the list has the name */
    public static boolean isUniqueDescriptorBean(String name, WLSMBeanWrapper[] beans)
    {
        if (beans == null) return true;
        for (WLSMBeanWrapper bean : beans)
        {
            if (bean.getName().equals(name)) return false;
        }
        return true;
    }

    /** @return whether a running server must be restarted for a change to take effect */
    public static boolean isServerRestartRequired(WLSModelContext context) throws Exception
    {
        for (WLSMBeanWrapper runtime : getServerRuntimeMBeans(context))
        {
            if (runtime.isAttributeAvailable("RestartRequired") && runtime.getAttributeBoolean("RestartRequired"))
                return true;
        }
        return false;
    }

    /** @return the runtimes of the servers a messaging server runs on (the Location of its runtimes) */
    public static List<WLSMBeanWrapper> getServerRuntimesForJMSServer(WLSModelContext context, JMXHandle jmsServer)
        throws Exception
    {
        String jmsServerName = jmsServer.getObjectName().getKeyProperty("Name");
        List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>();
        for (ObjectName runtime : context.getDomainRuntimeMBeanServerConnection().queryNames(
                 new ObjectName("com.bea:Type=JMSServerRuntime,Name=" + jmsServerName + ",*"), null))
        {
            WLSMBeanWrapper server = getServerRuntimeMBean(context, runtime.getKeyProperty("Location"));
            if (server != null) result.add(server);
        }
        return result;
    }

    /**
     * @return the runtimes of the persistent stores that the handle names: a store (its runtime
     *         on each server) or a server (the stores running on it); within the scope's
     *         partition when the scope names one
     */
    public static Collection<WLSMBeanWrapper> getPersistentStoreRuntimeMBeans(WLSModelContext context, JMXHandle handle,
                                                                            ObjectName scope) throws Exception
    {
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        ObjectName config = handle.getObjectName();
        String partition = (scope == null) ? null
            : ("Partition".equals(scope.getKeyProperty("Type")) ? scope.getKeyProperty("Name") : scope.getKeyProperty("Partition"));
        boolean server = "Server".equals(config.getKeyProperty("Type"));
        List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>();
        for (ObjectName name : new java.util.TreeSet<ObjectName>(
                 conn.queryNames(new ObjectName("com.bea:Type=PersistentStoreRuntime,*"), null)))
        {
            String key = server ? name.getKeyProperty("Location") : name.getKeyProperty("Name");
            if (config.getKeyProperty("Name").equals(key)
                && (partition == null || partition.equals(name.getKeyProperty("Partition"))))
                result.add(new WLSMBeanWrapper(conn, name));
        }
        return result;
    }

    /** @return the state number of the server's life cycle runtime (as StateVal tells it) */
    public static int getServerLifeCycleRuntimeStateVal(WLSModelContext context, String serverName) throws Exception
    {
        WLSMBeanWrapper domainRuntime = getDomainRuntimeService(context).getAttributeMBean("DomainRuntime");
        WLSMBeanWrapper lifeCycle = domainRuntime.invokeOperationMBean("lookupServerLifeCycleRuntime", serverName);
        return lifeCycle.getAttributeInt("StateVal");
    }

    /** @return the life cycle runtime of the partition (of its domain partition runtime) */
    public static WLSMBeanWrapper getDomainPartitionLifecycleRuntimeMBean(WLSModelContext context, String partitionName)
        throws Exception
    {
        WLSMBeanWrapper partition = getDomainPartitionRuntimeMBean(context, partitionName);
        return (partition == null) ? null : partition.getAttributeMBean("PartitionLifeCycleRuntime");
    }

    /**
     * @return the resource group template that a partition's application is inherited from:
     *         the template of the resource group the application is in, or null
     */
    public static WLSMBeanWrapper getRGTFromPartitionApp(ObjectName appDeployment, WLSModelContext context)
        throws Exception
    {
        String rg = appDeployment.getKeyProperty("ResourceGroup");
        String partition = appDeployment.getKeyProperty("Partition");
        if (rg == null) return null;
        ObjectName group = new ObjectName("com.bea:Name=" + rg + ",Type=ResourceGroup"
                                          + ((partition == null) ? "" : ",Partition=" + partition));
        return getMBean(context, group).getAttributeMBean("ResourceGroupTemplate");
    }

    /** @return the connection to the domain runtime server */
    public static MBeanServerConnection getDomainRuntimeMBeanServerConnection(WLSModelContext context)
    {
        return context.getDomainRuntimeMBeanServerConnection();
    }

    /** @return the root service of the edit server */
    public static WLSMBeanWrapper getEditServiceMBean(WLSModelContext context)
    {
        try
        {
            return new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), new ObjectName(MBeanUtils.EDIT_SERVICE));
        }
        catch (MalformedObjectNameException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** @return the life cycle runtime of the server (on the domain runtime) */
    public static WLSMBeanWrapper getServerLifeCycleRuntimeMBean(WLSModelContext context, String serverName)
        throws Exception
    {
        return getDomainRuntimeService(context).getAttributeMBean("DomainRuntime")
            .invokeOperationMBean("lookupServerLifeCycleRuntime", serverName);
    }

    /** @return the server's most recent life cycle task (the one begun last), or null when it has none */
    public static WLSMBeanWrapper getLastServerLifeCycleTask(WLSModelContext context, String serverName) throws Exception
    {
        WLSMBeanWrapper[] tasks = getServerLifeCycleRuntimeMBean(context, serverName).getAttributeMBeanArray("Tasks");
        WLSMBeanWrapper last = null;
        if (tasks == null) return null;
        for (WLSMBeanWrapper task : tasks)
        {
            if (last == null || task.getAttributeLong("BeginTime") > last.getAttributeLong("BeginTime")) last = task;
        }
        return last;
    }

    /** @return the Name keys of the object names, comma separated */
    public static String getMBeanListDisplayString(List<ObjectName> mbeans)
    {
        StringBuilder sb = new StringBuilder();
        if (mbeans == null) return "";
        for (ObjectName name : mbeans)
        {
            if (sb.length() > 0) sb.append(", ");
            sb.append(name.getKeyProperty("Name"));
        }
        return sb.toString();
    }

    /** @return the names of the servers, comma separated */
    public static String getServerListString(WLSMBeanWrapper[] servers)
    {
        return getMBeanArrayString(servers);
    }

    /** @return the configuration bean that holds the resource (its partition, group or template), or the domain */
    public static ObjectName getParentMBean(MBeanServerConnection conn, ObjectName resource)
    {
        return oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil.getParentMBean(conn, resource);
    }

    /** @return the EM target of that name and type */
    public static oracle.sysman.emSDK.emd.dtd.TargetInstance getTargetInstance(String targetName, String targetType)
    {
        return MBeanUtils.getTargetInstance(targetName, targetType);
    }

    /** @return whether the server is the domain's admin server */
    public static boolean isAdminServer(WLSMBeanWrapper server, WLSModelContext context) throws Exception
    {
        return server != null && server.getName().equals(getAdminServerName(context));
    }

    /** @return whether the cluster has dynamic servers */
    public static boolean isDynamicCluster(WLSModelContext context, String clusterName) throws Exception
    {
        return getDynamicClusters(context).contains(clusterName);
    }

    /**
     * @return the dynamic servers of the domain: the servers the running domain holds that its
     *         configuration does not list (a dynamic cluster makes them from its template)
     */
    public static ArrayList<WLSMBeanWrapper> getDynamicServerMBeans(WLSModelContext context) throws Exception
    {
        java.util.Set<String> configured = new java.util.HashSet<String>();
        WLSMBeanWrapper[] servers = getDomainMBean(context).getAttributeMBeanArray("Servers");
        if (servers != null) for (WLSMBeanWrapper server : servers) configured.add(server.getName());
        ArrayList<WLSMBeanWrapper> dynamic = new ArrayList<WLSMBeanWrapper>();
        WLSMBeanWrapper[] running = getDomainMBeanOnAdminServer(context).getAttributeMBeanArray("Servers");
        if (running != null)
        {
            for (WLSMBeanWrapper server : running)
            {
                if (!configured.contains(server.getName())) dynamic.add(server);
            }
        }
        return dynamic;
    }

    /**
     * Reads a boolean attribute into a field of the value object that shows it as a choice
     * (the field holds the attribute's value as its type takes it, as text "true"/"false").
     */
    public static void fetchBooleanFieldProperty(WLSModelContext context, Object bean, String property,
                                                 WLSMBeanWrapper mbean, String attribute) throws Exception
    {
        String p = Character.toLowerCase(property.charAt(0)) + property.substring(1);
        fetchProperty(context, bean, p, mbean, attribute);
    }

    /**
     * Writes the choice field back to the boolean attribute; a field left empty (no choice made)
     * leaves the attribute as it is.
     */
    public static void updateBooleanFieldProperty(WLSModelContext context, Object bean, String property,
                                                  WLSMBeanWrapper mbean, String attribute) throws Exception
    {
        String p = Character.toLowerCase(property.charAt(0)) + property.substring(1);
        if (!PropertyUtils.isReadable(bean, p)) return;
        Object value = PropertyUtils.getProperty(bean, p);
        if (value == null || value.toString().length() == 0) return;
        updatePropertyValue(context, mbean, Boolean.valueOf(value.toString()), attribute);
    }

    /**
     * As fetchProperty(context, bean, property, mbean, attribute); when applyDefault is false an
     * attribute that reads null leaves the property as it is.
     */
    public static void fetchProperty(WLSModelContext context, Object bean, String property, WLSMBeanWrapper mbean,
                                     String attribute, boolean applyDefault) throws Exception
    {
        String p = Character.toLowerCase(property.charAt(0)) + property.substring(1);
        if (!applyDefault && mbean.getAttribute(attribute) == null) return;
        fetchProperty(context, bean, p, mbean, attribute);
    }

    /**
     * Copies the legal range of the MBean's attributes (the legalMin and legalMax fields of their
     * descriptors) into the value object, by property name (first letter lower case).
     */
    public static void fetchPropertiesMetadata(WLSModelContext context,
                                               oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject bean,
                                               WLSMBeanWrapper mbean, String[] attributes) throws Exception
    {
        java.util.Map<String, MBeanAttributeInfo> infos = mbean.getMBeanAttributeInfos();
        for (String attribute : attributes)
        {
            MBeanAttributeInfo info = infos.get(attribute);
            if (info == null || info.getDescriptor() == null) continue;
            String property = Character.toLowerCase(attribute.charAt(0)) + attribute.substring(1);
            Object min = info.getDescriptor().getFieldValue("legalMin");
            Object max = info.getDescriptor().getFieldValue("legalMax");
            if (min != null) bean.setPropertyLegalMin(property, min);
            if (max != null) bean.setPropertyLegalMax(property, max);
        }
    }

    /** @return the runtime beans of the running servers */
    public static WLSMBeanWrapper[] getServerRuntimeMBeans(WLSModelContext context) throws Exception
    {
        WLSMBeanWrapper[] runtimes = getDomainRuntimeService(context).getAttributeMBeanArray("ServerRuntimes");
        return (runtimes == null) ? new WLSMBeanWrapper[0] : runtimes;
    }

    /** @return the runtime bean of the server, or null when it is not running */
    public static WLSMBeanWrapper getServerRuntimeMBean(WLSModelContext context, String serverName)
        throws oracle.sysman.as.wlsc.model.exceptions.ManagementException, javax.management.InstanceNotFoundException
    {
        try
        {
            for (WLSMBeanWrapper runtime : getServerRuntimeMBeans(context))
            {
                if (runtime.getObjectName().getKeyProperty("Name").equals(serverName)) return runtime;
            }
            return null;
        }
        catch (javax.management.InstanceNotFoundException e)
        {
            // the domain runtime service is not there
            throw e;
        }
        catch (Exception e)
        {
            // as the typed lookups of MBeanUtils: callers handle the model's ManagementException
            throw (e instanceof oracle.sysman.as.wlsc.model.exceptions.ManagementException)
                ? (oracle.sysman.as.wlsc.model.exceptions.ManagementException) e
                : new oracle.sysman.as.wlsc.model.exceptions.ManagementException(e);
        }
    }

    /** @return wrappers of the beans that the name or pattern matches on the connection */
    public static List<WLSMBeanWrapper> getQueryMBeanList(ObjectName query, MBeanServerConnection conn)
        throws Exception
    {
        Set<ObjectName> names = conn.queryNames(query, null);
        List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>(names.size());
        for (ObjectName name : names) result.add(new WLSMBeanWrapper(conn, name));
        return result;
    }

    /**
     * @return wrappers of the com.bea beans whose key properties include all the given ones (a
     *         pattern of those keys)
     */
    public static List<WLSMBeanWrapper> getQueryMBeanList(Map<String, String> keys, MBeanServerConnection conn)
        throws Exception
    {
        StringBuilder query = new StringBuilder("com.bea:");
        for (Map.Entry<String, String> key : keys.entrySet())
            query.append(key.getKey()).append('=').append(key.getValue()).append(',');
        query.append('*');
        return getQueryMBeanList(new ObjectName(query.toString()), conn);
    }

    public static String getDescriptorBeanParentName(JMXHandle handle) throws MalformedObjectNameException
    {
        return MBeanUtils.getDescriptorBeanParentName(handle);
    }

    /**
     * @return the object name without its Location key: the name under which the domain
     *         runtime server's view of a bean matches the configuration bean
     */
    public static ObjectName getLocationLessObjectName(ObjectName objectName)
        throws MalformedObjectNameException
    {
        if (objectName == null || objectName.getKeyProperty("Location") == null) return objectName;
        Hashtable<String, String> keys = new Hashtable<String, String>(objectName.getKeyPropertyList());
        keys.remove("Location");
        return new ObjectName(objectName.getDomain(), keys);
    }

    /** @return the cluster's name, or null for no cluster */
    public static String getClusterName(WLSMBeanWrapper cluster)
    {
        return (cluster == null) ? null : cluster.getName();
    }

    /** @return the machine's name, or null for no machine */
    public static String getMachineName(WLSMBeanWrapper machine)
    {
        return (machine == null) ? null : machine.getName();
    }

    // ---- value objects <-> beans ----------------------------------------------------------------

    /**
     * Copies the MBean's attributes into the value object's properties of the same name (first
     * letter lower case); properties the MBean has no readable attribute for keep their value.
     */
    public static void fetchProperties(WLSModelContext context, Object bean, WLSMBeanWrapper mbean)
        throws Exception
    {
        if (bean == null || mbean == null) return;
        MBeanInfo info = mbean.getMBeanInfo();
        for (MBeanAttributeInfo attr : info.getAttributes())
        {
            if (!attr.isReadable()) continue;
            String property = Character.toLowerCase(attr.getName().charAt(0)) + attr.getName().substring(1);
            if (PropertyUtils.isWriteable(bean, property))
            {
                fetchProperty(context, bean, property, mbean, attr.getName());
            }
        }
    }

    /** Copies the named attributes of the MBean into the value object's properties. */
    public static void fetchProperties(WLSModelContext context, Object bean, WLSMBeanWrapper mbean,
                                       String[] attributes) throws Exception
    {
        for (String attribute : attributes)
        {
            String property = Character.toLowerCase(attribute.charAt(0)) + attribute.substring(1);
            fetchProperty(context, bean, property, mbean, attribute);
        }
    }

    /**
     * Copies the MBean's attributes (first list) into the value object's properties (second
     * list, same order). When lenient is true an attribute that cannot be read is skipped.
     */
    public static void fetchProperties(WLSModelContext context, Object bean, WLSMBeanWrapper mbean,
                                       String[] attributes, String[] properties, Boolean lenient)
        throws Exception
    {
        for (int i = 0; i < attributes.length; i++)
        {
            try
            {
                fetchProperty(context, bean, properties[i], mbean, attributes[i]);
            }
            catch (Exception e)
            {
                if (!Boolean.TRUE.equals(lenient)) throw e;
            }
        }
    }

    /**
     * Writes the value object's properties (second list) to the MBean's attributes (first
     * list, same order) where they differ. When lenient is true an attribute that cannot be
     * written is skipped.
     */
    public static void updateProperties(WLSModelContext context, WLSMBeanWrapper mbean, Object bean,
                                        String[] attributes, String[] properties, Boolean lenient)
        throws Exception
    {
        for (int i = 0; i < attributes.length; i++)
        {
            try
            {
                updateProperty(context, mbean, bean, properties[i], attributes[i]);
            }
            catch (Exception e)
            {
                if (!Boolean.TRUE.equals(lenient)) throw e;
            }
        }
    }

    /** Copies one attribute of the MBean into a property of the value object. */
    public static void fetchProperty(WLSModelContext context, Object bean, String property,
                                     WLSMBeanWrapper mbean, String attribute) throws Exception
    {
        if (!PropertyUtils.isWriteable(bean, property)) return;
        Object value = mbean.getAttribute(attribute);
        Class<?> type = PropertyUtils.getPropertyType(bean, property);
        PropertyUtils.setProperty(bean, property, convert(value, type));
    }

    /**
     * Writes the value object's properties to the MBean's writable attributes of the same name
     * (first letter upper case), where the value differs.
     */
    public static void updateProperties(WLSModelContext context, WLSMBeanWrapper mbean, Object bean)
        throws Exception
    {
        if (bean == null || mbean == null) return;
        MBeanInfo info = mbean.getMBeanInfo();
        for (MBeanAttributeInfo attr : info.getAttributes())
        {
            if (!attr.isWritable()) continue;
            String property = Character.toLowerCase(attr.getName().charAt(0)) + attr.getName().substring(1);
            if (PropertyUtils.isReadable(bean, property))
            {
                updateProperty(context, mbean, bean, property, attr.getName());
            }
        }
    }

    /** Writes the named properties of the value object to the MBean. */
    public static void updateProperties(WLSModelContext context, WLSMBeanWrapper mbean, Object bean,
                                        String[] properties) throws Exception
    {
        for (String property : properties)
        {
            String p = Character.toLowerCase(property.charAt(0)) + property.substring(1);
            updateProperty(context, mbean, bean, p, WLSMBeanWrapper.getFormattedAttributeName(property));
        }
    }

    /** Writes one property of the value object to an attribute of the MBean, where it differs. */
    public static void updateProperty(WLSModelContext context, WLSMBeanWrapper mbean, Object bean,
                                      String property, String attribute) throws Exception
    {
        String p = Character.toLowerCase(property.charAt(0)) + property.substring(1);
        if (!PropertyUtils.isReadable(bean, p)) return;
        Object value = PropertyUtils.getProperty(bean, p);
        updatePropertyValue(context, mbean, value, WLSMBeanWrapper.getFormattedAttributeName(attribute));
    }

    private static Object convert(Object value, Class<?> type)
    {
        if (value == null || type == null || type.isInstance(value)) return value;
        if (type == String.class)
        {
            if (value instanceof ObjectName) return ((ObjectName) value).getKeyProperty("Name");
            if (value instanceof Object[]) return Arrays.toString((Object[]) value);
            return value.toString();
        }
        if ((type == int.class || type == Integer.class) && value instanceof Number) return ((Number) value).intValue();
        if ((type == long.class || type == Long.class) && value instanceof Number) return ((Number) value).longValue();
        if ((type == boolean.class || type == Boolean.class)) return Boolean.valueOf(value.toString());
        if ((type == int.class || type == Integer.class)) return Integer.valueOf(value.toString());
        if ((type == long.class || type == Long.class)) return Long.valueOf(value.toString());
        return value;
    }

    /** Copies the writable attributes of one bean to another (for a copy of a resource). */
    public static void cloneProperties(WLSModelContext context, WLSMBeanWrapper to, WLSMBeanWrapper from)
        throws Exception
    {
        for (MBeanAttributeInfo attr : from.getMBeanInfo().getAttributes())
        {
            if (!attr.isWritable() || !attr.isReadable() || "Name".equals(attr.getName())) continue;
            Object value = from.getAttribute(attr.getName());
            if (value instanceof ObjectName || value instanceof ObjectName[]) continue;
            to.setAttribute(attr.getName(), value);
        }
    }

    /**
     * Takes the bean out of every configuration bean's attribute that names it (a single
     * reference is cleared, a list loses the entry), so that it can be destroyed.
     */
    public static void removeReferences(WLSModelContext context, ObjectName mbean) throws Exception
    {
        MBeanServerConnection conn = context.getDomainEditMBeanServerConnection();
        ObjectName target = getLocationLessObjectName(mbean);
        for (ObjectName name : conn.queryNames(new ObjectName(target.getDomain() + ":*"), null))
        {
            if (name.equals(target)) continue;
            for (MBeanAttributeInfo attr : conn.getMBeanInfo(name).getAttributes())
            {
                if (!attr.isWritable() || !attr.isReadable()) continue;
                Object value;
                try
                {
                    value = conn.getAttribute(name, attr.getName());
                }
                catch (Exception e)
                {
                    continue;
                }
                if (target.equals(value))
                {
                    conn.setAttribute(name, new javax.management.Attribute(attr.getName(), null));
                }
                else if (value instanceof ObjectName[] && Arrays.asList((ObjectName[]) value).contains(target))
                {
                    List<ObjectName> rest = new ArrayList<ObjectName>(Arrays.asList((ObjectName[]) value));
                    rest.remove(target);
                    conn.setAttribute(name, new javax.management.Attribute(attr.getName(),
                                                                           rest.toArray(new ObjectName[rest.size()])));
                }
            }
        }
    }

    // ---- more lookups -------------------------------------------------------------------------

    /** @return the JMS system resource of that name in the scope (domain, partition, group) */
    public static WLSMBeanWrapper lookupJMSSystemResource(WLSModelContext context, String name,
                                                          WLSMBeanWrapper scopeMBean) throws Exception
    {
        WLSMBeanWrapper scope = (scopeMBean != null) ? scopeMBean : getDomainMBean(context);
        return scope.invokeOperationMBean("lookupJMSSystemResource", name);
    }

    /**
     * @return the application deployment behind a console target (its ObjectName property names
     *         it), looked up in the scope (domain, partition, group); null when the console knows
     *         no such target
     */
    public static WLSMBeanWrapper getAppDeploymentMBean(WLSModelContext context, String targetName, String targetType,
                                                        WLSMBeanWrapper scopeMBean) throws Exception
    {
        oracle.sysman.emSDK.emd.dtd.TargetInstance target = MBeanUtils.getTargetInstance(targetName, targetType);
        String objectName = (target == null) ? null : target.getProperty("ObjectName");
        if (objectName == null || objectName.length() == 0) return null;
        String appName = new ObjectName(objectName).getKeyProperty("Name");
        WLSMBeanWrapper scope = (scopeMBean != null) ? scopeMBean : getDomainMBean(context);
        return scope.invokeOperationMBean("lookupAppDeployment", appName);
    }

    /**
     * Records in the value object's override fields that a property inherited from a template
     * holds an override value: its original (template) value, and whether the override differs.
     */
    @SuppressWarnings("unchecked")
    public static void overrideProperty(Object bean, Object originalValue, Object overrideValue, String property)
        throws Exception
    {
        java.util.Map<String, Object> fields = (java.util.Map<String, Object>) PropertyUtils.getProperty(bean, "overrideFields");
        java.util.Map<String, Object> info = new java.util.HashMap<String, Object>();
        info.put("originalConfigValue", originalValue);
        info.put("overridden", Boolean.valueOf(!java.util.Objects.equals(originalValue, overrideValue)));
        fields.put(property, info);
    }

    /** @return the console's target name of a server or cluster of the page's domain */
    public static String getTargetName(String name, String targetType)
    {
        return MBeanUtils.getTargetName(name, targetType);
    }

    /** @return the value of a key of the handle's object name */
    public static String getHandleValue(JMXHandle handle, String key) throws MalformedObjectNameException
    {
        return (handle == null) ? null : handle.getObjectName().getKeyProperty(key);
    }

    /**
     * @return the name of the system resource a descriptor bean's handle belongs to; a handle
     *         that holds no object name is refused (IllegalArgumentException)
     */
    public static String getDescriptorBeanName(JMXHandle handle)
    {
        try
        {
            return MBeanUtils.getDescriptorBeanParentName(handle);
        }
        catch (MalformedObjectNameException e)
        {
            throw new IllegalArgumentException(handle.getObjectNameString(), e);
        }
    }

    public static List<String> getMBeanArrayList(WLSMBeanWrapper[] mbeans)
    {
        List<String> names = new ArrayList<String>();
        if (mbeans != null) for (WLSMBeanWrapper mbean : mbeans) names.add(mbean.getName());
        return names;
    }

    /** @return the beans' names, comma separated */
    public static String getMBeanArrayString(WLSMBeanWrapper[] mbeans)
    {
        return String.join(", ", getMBeanArrayList(mbeans));
    }

    /** @return the Name keys of the beans, comma separated; "" for none */
    public static String getMBeanArrayString(List<ObjectName> mbeans)
    {
        return getMBeanListDisplayString(mbeans);
    }

    /** @return an entry of a table's list of beans: the bean's name and handle, and its EM target */
    public static oracle.sysman.as.wlsc.model.cluster.ClusterTableRegionEntry getMBeanSimple(WLSMBeanWrapper mbean,
                                                                                         String emTargetName)
    {
        return new oracle.sysman.as.wlsc.model.cluster.ClusterTableRegionEntry(mbean.getName(), new JMXHandle(mbean),
                                                                             emTargetName);
    }

    /**
     * @return the migratable target the server's JMS services migrate with (the domain's target
     *         named "&lt;server&gt; (migratable)"), or null when it has none
     */
    public static WLSMBeanWrapper getJMSMigratableTarget(WLSModelContext context, WLSMBeanWrapper server)
        throws Exception
    {
        return getDomainMBean(context).invokeOperationMBean("lookupMigratableTarget", server.getName() + " (migratable)");
    }

    /** @return the names in alphabetical order */
    public static <T extends Comparable<? super T>> List<T> sort(Collection<T> values)
    {
        List<T> sorted = new ArrayList<T>(values);
        Collections.sort(sorted);
        return sorted;
    }

    public static WLSMBeanWrapper[] getAllServerMBeans(WLSModelContext context) throws Exception
    {
        return getDomainMBean(context).getAttributeMBeanArray("Servers");
    }

    /** @return the server's configuration bean, or null for no such server */
    public static WLSMBeanWrapper getServerMBean(WLSModelContext context, String serverName) throws Exception
    {
        return getDomainMBean(context).invokeOperationMBean("lookupServer", serverName);
    }

    public static WLSMBeanWrapper getClusterMBean(WLSModelContext context, String clusterName) throws Exception
    {
        return getDomainMBean(context).invokeOperationMBean("lookupCluster", clusterName);
    }

    /** @return the servers whose Cluster is the cluster */
    public static WLSMBeanWrapper[] getClusterMembers(WLSModelContext context, WLSMBeanWrapper cluster)
        throws Exception
    {
        List<WLSMBeanWrapper> members = new ArrayList<WLSMBeanWrapper>();
        if (cluster != null)
        {
            String clusterName = cluster.getName();
            for (WLSMBeanWrapper server : getAllServerMBeans(context))
            {
                WLSMBeanWrapper c = server.getAttributeMBean("Cluster");
                if (c != null && clusterName.equals(c.getName())) members.add(server);
            }
        }
        return members.toArray(new WLSMBeanWrapper[members.size()]);
    }

    /** @return true when the server has a runtime bean (it runs) */
    /** @return whether the server has a runtime bean, i.e. runs; a failing lookup is a ManagementException */
    public static boolean isServerRunning(WLSModelContext context, WLSMBeanWrapper server)
        throws oracle.sysman.as.wlsc.model.exceptions.ManagementException
    {
        try
        {
            return server != null && getServerRuntimeMBean(context, server.getName()) != null;
        }
        catch (javax.management.InstanceNotFoundException e)
        {
            throw new oracle.sysman.as.wlsc.model.exceptions.ManagementException(e);
        }
    }

    public static WLSMBeanWrapper getPartitionMBean(WLSModelContext context, String partitionName) throws Exception
    {
        return getDomainMBean(context).invokeOperationMBean("lookupPartition", partitionName);
    }

    public static boolean isPartitionBean(ObjectName name)
    {
        return name != null && "Partition".equals(name.getKeyProperty("Type"));
    }

    public static boolean isResourceGroupBean(ObjectName name)
    {
        return name != null && "ResourceGroup".equals(name.getKeyProperty("Type"));
    }

    /**
     * @return the bean's model MBean info (its descriptor carries the bean's interface class
     *         and other metadata); the info's descriptor fields are carried over when the
     *         server answers plain MBean info
     */
    public static javax.management.modelmbean.ModelMBeanInfo getModelMBeanInfo(WLSModelContext context,
                                                                             ObjectName name) throws Exception
    {
        MBeanInfo info = context.getDomainEditMBeanServerConnection().getMBeanInfo(name);
        if (info instanceof javax.management.modelmbean.ModelMBeanInfo)
            return (javax.management.modelmbean.ModelMBeanInfo) info;
        javax.management.modelmbean.ModelMBeanInfoSupport model =
            new javax.management.modelmbean.ModelMBeanInfoSupport(info.getClassName(), info.getDescription(),
                                                                  null, null, null, null);
        javax.management.Descriptor descriptor = model.getMBeanDescriptor();
        javax.management.Descriptor given = info.getDescriptor();
        if (given != null)
        {
            for (String field : given.getFieldNames())
            {
                if (!"name".equals(field) && !"descriptorType".equals(field))
                    descriptor.setField(field, given.getFieldValue(field));
            }
        }
        model.setMBeanDescriptor(descriptor);
        return model;
    }

    // ---- updates ------------------------------------------------------------------------------

    /**
     * Writes the value to the attribute (property name with its first letter made upper case)
     * unless the bean holds that value already, so that unchanged fields add no change to the
     * edit session.
     */
    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, Object value,
                                           String property) throws Exception
    {
        Object current = mbean.getAttribute(property);
        if (java.util.Objects.deepEquals(current, value)) return;
        mbean.setAttribute(property, value);
    }

    // String and Boolean values (and a null that clears a reference) take the Object form above.

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, boolean value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, Boolean.valueOf(value), property);
    }

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, int value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, Integer.valueOf(value), property);
    }

    /**
     * @return 1 when the attribute is set on the bean (not left at its default), 0 when it is
     *         not, -1 when the bean cannot tell
     */
    public static int isSet(WLSModelContext context, WLSMBeanWrapper mbean, String attribute)
    {
        try
        {
            Object set = mbean.invokeOperation("isSet", new String[] { String.class.getName() },
                                               new Object[] { WLSMBeanWrapper.getFormattedAttributeName(attribute) });
            return Boolean.TRUE.equals(set) ? 1 : 0;
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    /** Returns the attribute of a configuration bean to its default. */
    public static void unSet(WLSModelContext context, WLSMBeanWrapper mbean, String attribute)
        throws Exception
    {
        mbean.invokeOperation("unSet", new String[] { String.class.getName() },
                              new Object[] { WLSMBeanWrapper.getFormattedAttributeName(attribute) });
    }

    /** Returns the property of a descriptor bean to its default; a null bean is left alone. */
    public static void unsetDescriptorProperty(WLSModelContext context, WLSMBeanWrapper mbean,
                                               String attribute) throws Exception
    {
        if (mbean != null) unSet(context, mbean, attribute);
    }
}
