/*
 * Static helpers for a WebLogic management console model that turn domain configuration and
 * runtime MBeans into console data: selectable targets and target trees, application names, types
 * and icons, deployment and task states, health, module lookups and deployment-plan values. Many
 * methods start from a WLSModelContext, reach MBeans through MBeanUtils or JMXMBeanUtils, and fold
 * per-target or per-server results into one value. State display flows from getApplicationState
 * through getApplicationTaskState and getAppState into getAggregatedState, which combines
 * per-target strings with integrateAppRuntimeState. The one piece of shared mutable state is the
 * static internalApps name set, which either isInternalDeployment overload fills on first use and
 * then reuses. Deployment actions run under a swapped context class loader, and waitForComplete
 * polls progress objects for a bounded time.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueForm;
import oracle.sysman.as.wlsc.model.cvo.TargetBean;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTunablesTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.handles.VariableBeanHandle;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeploymentContext;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSDeploymentContextSupport;

import weblogic.application.utils.ApplicationVersionUtils;
import weblogic.deploy.api.model.WebLogicDeployableObject;
import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.deploy.api.tools.SessionHelper;
import weblogic.descriptor.DescriptorBean;
import weblogic.health.HealthFeedback;
import weblogic.health.HealthState;
import weblogic.j2ee.descriptor.EjbJarBean;
import weblogic.j2ee.descriptor.EnterpriseBeansBean;
import weblogic.j2ee.descriptor.EntityBeanBean;
import weblogic.j2ee.descriptor.MessageDrivenBeanBean;
import weblogic.j2ee.descriptor.SessionBeanBean;
import weblogic.j2ee.descriptor.wl.DeploymentPlanBean;
import weblogic.j2ee.descriptor.wl.JDBCDataSourceBean;
import weblogic.j2ee.descriptor.wl.ModuleDescriptorBean;
import weblogic.j2ee.descriptor.wl.NamedEntityBean;
import weblogic.j2ee.descriptor.wl.VariableAssignmentBean;
import weblogic.j2ee.descriptor.wl.VariableBean;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.BasicDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.LibraryMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ResourceGroupMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.configuration.TargetInfoMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.AppRuntimeStateRuntimeMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.management.runtime.DomainPartitionRuntimeMBean;
import weblogic.management.runtime.DomainRuntimeMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.PartitionRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.utils.application.WarDetector;
import weblogic.utils.classloaders.AugmentableClassLoaderManager;

public class DeploymentUtils
{
    /*-------------------------------------------------------------------------------------------------------------
     *   Static Variables
     *-------------------------------------------------------------------------------------------------------------*/

    /** Logger */
    private static final Logger s_log = Logger.getLogger(DeploymentUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    /**
     * Second logger, built from BeanUtils.class but with the same resource bundle as s_log; much
     * of the finest and severe logging in this class goes through it, while s_log carries several
     * of the warnings.
     */
    private static final Logger LOG = Logger.getLogger(BeanUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
    /**
     * Lazily built set of internal application names shared by both isInternalDeployment overloads
     * and by every context. Null or empty means not loaded yet, so a domain that reports no
     * internal apps causes a reload on every call.
     */
    private static HashSet<String> internalApps = null;

    /*-------------------------------------------------------------------------------------------------------------
     *   Constants
     *-------------------------------------------------------------------------------------------------------------*/

    public static final String JAR_DEPLOYMENT_IMAGE = "/as/images/jar.png";
    /**
     * Image paths handed out by the getTypeIcon overloads; each constant ties one deployment or
     * module kind to an icon under /as/images.
     */
    public static final String LIBRARY_DEPLOYMENT_IMAGE = "/as/images/library.png";
    public static final String EAR_DEPLOYMENT_IMAGE = "/as/images/ear.png";
    public static final String WAR_DEPLOYMENT_IMAGE = "/as/images/war.png";
    public static final String WEBSERVICE_DEPLOYMENT_IMAGE = "/as/images/web_service.png";
    public static final String RAR_DEPLOYMENT_IMAGE = "/as/images/rar.png";
    public static final String GAR_DEPLOYMENT_IMAGE = "/as/images/gar.png";
    public static final String JMS_DEPLOYMENT_IMAGE = "/as/images/jms_module.png";
    public static final String JDBC_DEPLOYMENT_IMAGE = "/as/images/jdbc_module.png";

    /**
     * SCA icon paths, picked by getTypeIcon when the module type or deployment type string is one
     * of the SCA kinds.
     */
    public static final String SCA_COMPOSITE_DEPLOYMENT_IMAGE = "/as/images/sca_composite.png";
    public static final String SCA_BPEL_DEPLOYMENT_IMAGE = "/as/images/sca_bepl.png";
    public static final String SCA_JAVA_DEPLOYMENT_IMAGE = "/as/images/sca_java.png";
    public static final String SCA_SPRING_DEPLOYMENT_IMAGE = "/as/images/sca_spring.png";
    public static final String SCA_EXTENSION_DEPLOYMENT_IMAGE = "/as/images/sca_extension.png";

    /*-------------------------------------------------------------------------------------------------------------
     *   Class Methods
     *-------------------------------------------------------------------------------------------------------------*/

    /**
     * Retrieve server targets
     *
     * @param modelContext -
     * @return Collection of server targets
     * @throws ManagementException
     */
    public static Collection<TargetedBean> getServerTargets(WLSModelContext modelContext) throws ManagementException {
        DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
        ServerMBean[] serverMBeans = domainMBean.getServers();

        // filter the clustered members out
        Collection<ServerMBean> servers = new ArrayList<ServerMBean>(serverMBeans.length);
        // Only servers without an owning cluster are kept, so clustered members show up under
        // their cluster in getClusterTargets instead of twice; the filtered list is sorted by
        // BeanUtils.sort before conversion.
        for (int i = 0; i < serverMBeans.length; i++) {
            if (serverMBeans[i].getCluster() == null) {
                servers.add(serverMBeans[i]);
            }
        }

        return getTargets(BeanUtils.sort(servers));
    }

    /**
     * Retrieve cluster targets
     *
     * @param modelContext -
     * @return Collection of cluster targets
     * @throws ManagementException
     */
    public static Collection<TargetedBean> getClusterTargets(WLSModelContext modelContext) throws ManagementException {
        DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
        ClusterMBean[] clusterMBeans = domainMBean.getClusters();

        Collection<ClusterMBean> clusters = new ArrayList<ClusterMBean>(clusterMBeans.length);
        for (int i = 0; i < clusterMBeans.length; i++) {
            // A cluster with zero configured servers is dropped, so an empty cluster is never
            // offered as a target.
            if (clusterMBeans[i].getServers().length > 0) {
                clusters.add(clusterMBeans[i]);
            }
        }

        return getTargets(BeanUtils.sort(clusters));
    }

    /**
     * Retrieve all migratable targeets
     *
     * @param modelContext -
     * @return Collection of migratable targeets
     * @throws ManagementException
     */
    public static Collection<TargetedBean> getMigratableTargets(WLSModelContext modelContext) throws ManagementException {
        DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
        // Migratable targets are not filtered; the whole domain list is sorted and converted.
        return getTargets(BeanUtils.sort(Arrays.asList(domainMBean.getMigratableTargets())));
    }

    /**
     * Create TargetedBeans from the collection of MBeans.
     *
     * @param mBeans -
     * @return Collection of TargetedBeans
     */
    public static Collection<TargetedBean> getTargets(Collection mBeans) {
        Collection<TargetedBean> returnedTargets = new ArrayList<TargetedBean>();
        Iterator iter = mBeans.iterator();

        while (iter.hasNext()) {
            // Each element must be a WebLogicMBean, or the casts below throw ClassCastException;
            // one TargetedBean is produced per element in iteration order, carrying a JMXHandle,
            // the name and the type.
            Object obj = iter.next();

            TargetedBean bean = new TargetedBean();
            bean.setHandle(new JMXHandle((WebLogicMBean) obj));
            bean.setName(((WebLogicMBean) obj).getName());
            bean.setType(((WebLogicMBean) obj).getType());

            // get targets for the cluster
            if (obj instanceof ClusterMBean) {
                // Recursive call: cluster members become TargetedBeans too, which lets
                // getTargetsTree and processClusteredTargets walk members by handle or by name.
                Collection clusterMembers = getTargets(Arrays.asList(((ClusterMBean) obj).getServers()));
                bean.setTargetMembers(clusterMembers);
            }

            // get cluster owner for target
            if (obj instanceof ServerMBean) {
                // A server that belongs to a cluster records the cluster name as its owner;
                // standalone servers leave the owner unset.
                ClusterMBean cluster = ((ServerMBean) obj).getCluster();
                if (cluster != null) {
                    bean.setClusterOwner(cluster.getName());
                }
            }

            returnedTargets.add(bean);
        }

        return returnedTargets;
    }

    /**
     * Retrieve all the targets chosen in the specified target bean.
     *
     * @param modelContext -
     * @param valueBean -
     * @return Array of target mbeans
     * @throws ManagementException
     */
    public static TargetMBean[] getTargetMBeans(WLSModelContext modelContext, TargetBean valueBean) throws ManagementException {
        // Targets are collected in a fixed order: standalone servers, cluster-related targets,
        // virtual hosts, JMS servers, SAF agents, then migratable targets. The returned array
        // keeps that order, and an empty selection gives a zero-length array.
        Collection<TargetMBean> targets = new ArrayList<TargetMBean>();
        Handle[] handles;

        // retrieve all standalone servers.
        ArrayList serverHandles = (ArrayList) valueBean.getChosenStandaloneServers();
        // The standalone-server list is cast to ArrayList, so the TargetBean must return that
        // concrete type, and each entry must be a JMXHandle for the MBean lookup.
        if (serverHandles != null) {
            for (int i = 0; i < serverHandles.size(); i++) {
                targets.add((TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) serverHandles.get(i)));
            }
        }

        // retrieve cluster custom targets, such as managed servers and clusters.
        processClusteredTargets(modelContext, targets, valueBean);

        // retrieve all virtual hosts
        handles = valueBean.getChosenVirtualHosts();
        // A null handle array means nothing of that kind was chosen and the block is skipped; the
        // same null check guards each kind below.
        if (handles != null) {
            for (int i = 0; i < handles.length; i++) {
                targets.add((TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
            }
        }

        // retrieve all JMS servers
        handles = valueBean.getChosenJMSServers();
        if (handles != null) {
            for (int i = 0; i < handles.length; i++) {
                targets.add((TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
            }
        }

        // retrieve all SAF agents
        handles = valueBean.getChosenSAFAgents();
        if (handles != null) {
            for (int i = 0; i < handles.length; i++) {
                targets.add((TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
            }
        }

        // retriev all migratable targets
        handles = valueBean.getChosenMigratableTargets();
        if (handles != null) {
            for (int i = 0; i < handles.length; i++) {
                targets.add((TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
            }
        }

        // The collected targets are copied into an array sized exactly to the collected count.
        TargetMBean[] result = new TargetMBean[targets.size()];
        targets.toArray(result);

        return result;
    }

    /**
     * Adds cluster and clustered-server MBeans to targets. Example: cluster C has members m1 and
     * m2; if m1 is among the chosen clustered servers, C is skipped and m1 alone is added; if
     * neither member is chosen, C is added whole. Chosen clustered servers are always added
     * individually.
     */
    private static void processClusteredTargets(WLSModelContext modelContext, Collection targets, TargetBean valueBean)
                                                                                                                      throws ManagementException {
        Handle[] handles = null;

        // The targets can be a combination of clusters and managed servers. A cluster is only
        // targeted when none of its members is among the chosen clustered servers; otherwise only
        // the chosen clustered servers are targeted.

        if (valueBean.getChosenClusteredServers() != null && valueBean.getChosenClusteredServers().length > 0) {
            // Chosen clustered servers are indexed by target name so each cluster's members can be
            // checked against them with a single lookup per member.
            Hashtable clusteredServers = targetHashtable(modelContext, valueBean.getChosenClusteredServers());

            // retrieve clustered targets
            handles = valueBean.getChosenClusters();
            if (handles != null) {
                for (int i = 0; i < handles.length; i++) {
                    ClusterMBean cluster = (ClusterMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]);
                    // Members are turned into TargetedBeans here only so their names can be
                    // compared with the chosen-server table.
                    Collection clusterMembers = getTargets(Arrays.asList(cluster.getServers()));

                    // Search the chosen clustered servers to see if they intersect with the cluster members.
                    // If at least one intersects with the cluster set the cluster must be ignored completely.
                    Iterator iter = clusterMembers.iterator();
                    // Stays false unless some member of this cluster was chosen individually, in
                    // which case the cluster is left out to avoid targeting both the whole cluster
                    // and part of it.
                    boolean exists = false; // allow cluster
                    while (iter.hasNext()) {
                        TargetedBean server = (TargetedBean) iter.next();
                        if (clusteredServers.get(server.getName()) != null) {
                            exists = true; // do not allow cluster
                            break;
                        }
                    }

                    // retrieve all clusters (sans any that have servers checked)
                    if (!exists) {
                        targets.add(cluster);
                    }
                }
            }

            // retrieve clustered servers
            handles = valueBean.getChosenClusteredServers();
            if (handles != null) {
                for (int i = 0; i < handles.length; i++) {
                    // Every chosen clustered server is added, whether or not its cluster was added
                    // above.
                    targets.add(MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
                }
            }
        }
        else {
            // If there's no chosen clustered servers, we just need to retrieve cluster targets.
            handles = valueBean.getChosenClusters();
            // With no chosen clustered servers, every chosen cluster is added as a whole without
            // any member check.
            if (handles != null) {
                for (int i = 0; i < handles.length; i++) {
                    targets.add(MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]));
                }
            }
        }
    }

    /**
     * Maps each handle's target name to its MBean; a repeated name keeps the last MBean.
     * processClusteredTargets only calls this after checking the array is non-empty.
     */
    private static Hashtable targetHashtable(WLSModelContext modelContext, Handle[] handles) throws ManagementException {
        Hashtable targets = new Hashtable(handles.length);
        TargetMBean bean = null;

        for (int i = 0; i < handles.length; i++) {
            bean = (TargetMBean) MBeanUtils.getMBean(modelContext, (JMXHandle) handles[i]);
            targets.put(bean.getName(), bean);
        }

        return targets;
    }

    /**
     * Returns a tree structure or list of nodes for a deployment targets page.
     *
     * @param targetBean -
     * @return List of abstract tree nodes
     */
    public static List<AbstractTreeNode> getTargetsTree(TargetBean targetBean) {
        // Nodes are keyed by target name, so a later entry with the same name replaces an earlier
        // one, and the returned list follows HashMap iteration order rather than the order of the
        // input collections.
        Map<String, AbstractTreeNode> targets = new HashMap<String, AbstractTreeNode>();

        // Retrieve standalone servers (servers without a cluster as an owner)
        Collection availableServers = targetBean.getAvailableServers();
        Collection targetedStandaloneServers = targetBean.getTargetedServers();
        Iterator i = availableServers.iterator();
        while (i.hasNext()) {
            TargetedBean bean = (TargetedBean) i.next();
            AbstractTreeNode node = getAbstractTreeNode(bean);
            // A standalone server node is checked when its handle equals the handle of some bean
            // in the targeted servers collection.
            boolean selected = isTargetSelected(targetedStandaloneServers, bean);
            node.setSelected(selected);
            if (selected && node.getParent() != null) {
                node.getParent().setSelected(true);
                node.getParent().setExpanded(true);
            }
            targets.put(bean.getName(), node);
        }

        // Retrieve clusters and cluster members
        Collection availableClusters = targetBean.getAvailableClusters();
        Collection targetedClusters = targetBean.getTargetedClusters();
        Iterator c = availableClusters.iterator();
        while (c.hasNext()) {
            TargetedBean clusterBean = (TargetedBean) c.next();
            AbstractTreeNode clusterNode = getAbstractTreeNode(clusterBean);
            // allCluster is true when the cluster itself is among the targeted clusters, matched
            // by object identifier; partCluster is true when at least one of its members is in
            // that same collection, matched by handle.
            boolean allCluster = isAllClusterSelected(targetedClusters, clusterBean);
            boolean partCluster = isClusterMemberSelected(targetedClusters, clusterBean);
            if (allCluster) {
                clusterNode.setSelected(true);
            }
            // Either case expands the cluster node so a selection inside it is visible; only the
            // whole-cluster case checks the cluster node itself.
            if (allCluster || partCluster) {
                clusterNode.setExpanded(true);
            }
            Collection servers = clusterBean.getTargetMembers();
            Iterator cs = servers.iterator();
            while (cs.hasNext()) {
                TargetedBean server = (TargetedBean) cs.next();
                AbstractTreeNode clustServerNode = getAbstractTreeNode(server);

                // A member node is checked when the whole cluster is targeted or when the member's
                // own handle appears in targetedClusters, which can therefore hold individual
                // servers as well as clusters.
                if (allCluster || isTargetSelected(targetedClusters, server)) {
                    clustServerNode.setSelected(true);
                }

                clusterNode.addChild(clustServerNode);
            }
            targets.put(clusterBean.getName(), clusterNode);
        }

        // return result List
        List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
        // Only the map values are returned; member nodes are reachable as children of their
        // cluster node rather than as top-level entries.
        result.addAll(targets.values());

        return result;
    }

    private static AbstractTreeNode getAbstractTreeNode(TargetedBean bean) {

        // Builds a node labelled with the handle's display name and stores name, type, localized
        // type label, ObjectName and the handle as named properties. The bean's handle must be a
        // JMXHandle.
        String name = bean.getName();
        String type = bean.getType();

        JMXHandle handle = (JMXHandle) bean.getHandle();
        String displayName = handle.getDisplayName();

        ObjectName objName = null;
        try {
            // A malformed object name is logged at INFO and the node keeps a null ObjectName
            // property instead of failing the whole tree.
            objName = handle.getObjectName();
        } catch (MalformedObjectNameException mone) {
            if (LOG.isLoggable(Level.INFO)) {
                LOG.info(mone.getMessage(), new Object[] { mone });
            }
        }

        // Falls back to the raw type string when no localized label exists, so displayType is null
        // only when the type itself is null.
        String dispType = TargetMetricUtil.getLocalizedTargetTypeLabel(type);
        if (dispType == null) {
            dispType = type;
        }

        AbstractTreeNode node = new AbstractTreeNode(displayName);
        node.setProperty("ObjectName", objName);
        node.setProperty("Type", type);
        node.setProperty("Name", name);
        node.setProperty("displayType", dispType);
        node.setProperty("handle", handle);
        return node;
    }

    /**
     * Compares object identifiers rather than whole handles; a null targets collection or no match
     * means the cluster is not fully selected.
     */
    private static boolean isAllClusterSelected(Collection targets, TargetedBean cluster) {
        if (targets != null) {
            Iterator i = targets.iterator();
            while (i.hasNext()) {
                TargetedBean target = (TargetedBean) i.next();
                if (target.getHandle().getObjectIdentifier().equals(cluster.getHandle().getObjectIdentifier())) {
                    // cluster is in the set of selected ("all" selected)
                    return true;
                }
            }
        }

        // cluster not in set, therefore not all selected
        return false;
    }

    private static boolean isClusterMemberSelected(Collection targetedClusters, TargetedBean cluster) {
        try {
            Collection servers = cluster.getTargetMembers();
            Iterator i = servers.iterator();
            while (i.hasNext()) {
                TargetedBean server = (TargetedBean) i.next();
                // The first check compares the member with the list it was taken from, so the
                // outcome rests on the second check against the targeted set. Any exception, such
                // as a null member list, is logged at finest and treated as no member selected.
                if (isTargetSelected(cluster.getTargetMembers(), server) && isTargetSelected(targetedClusters, server)) {
                    // there is at least one selected server that is a cluster member
                    return true;
                }
            }
        } catch (Exception e) {
            if (LOG.isFinestEnabled()) {
                LOG.finest(e.getMessage());
            }
        }

        // no member of the cluster could be found within the targeted set
        return false;
    }

    /**
     * Linear search using Handle.equals; a null collection returns false. Each element must be a
     * TargetedBean with a non-null handle.
     */
    private static boolean isTargetSelected(Collection selected, TargetedBean bean) {
        if (selected != null) {
            Iterator iter = selected.iterator();
            while (iter.hasNext()) {
                TargetedBean tbean = (TargetedBean) iter.next();
                if (tbean.getHandle().equals(bean.getHandle())) {
                    return true;
                }
            }
        }
        return false;
    }

    /*-------------------------------------------------------------------------------------------------------------
     *   Class Methods
     *-------------------------------------------------------------------------------------------------------------*/

    /**
     *   This method checks if an app is internal
     *
     *   @param context
     *   @param appName
     *
     */
    public static boolean isInternalDeployment(WLSModelContext context, String appName) throws ManagementException {
        // Null or empty names are never internal and skip the lookup entirely.
        if (appName == null || appName.length() == 0) {
            return false;
        }

        // A versioned name such as app#v2 is cut at the first '#' so it matches the base name app;
        // a '#' at index 0 leaves the name untouched.
        int versionDelimiter = appName.indexOf("#");
        if (versionDelimiter > 0) {
            appName = appName.substring(0, versionDelimiter);
        }

        // The set is loaded from the admin server's domain configuration on first use and reused
        // by later calls for any context; if the domain reports no internal deployments the set
        // stays empty and is reloaded next time.
        if (internalApps == null || internalApps.isEmpty()) {
            internalApps = new HashSet<String>();
            try {
                for (AppDeploymentMBean appDeploymentMBean : MBeanUtils.getDomainMBeanOnAdminServer(context).getInternalAppDeployments()) {
                    internalApps.add(appDeploymentMBean.getApplicationName());
                }
            } catch (ManagementException e) {
                // ManagementException propagates, leaving the newly created set as loaded so far;
                // other failures are only logged, and if entries were added before the failure
                // that partial set is kept and not reloaded.
                throw e;
            } catch (Exception e) {
                LOG.warning("Unexpected exception occurred while retrieving the internal application list.", e);
            }
        }

        return internalApps.contains(appName);
    }

    public static boolean isInternalAppDeployment(WLSModelContext context, String appName) throws ManagementException {
        boolean isInternal = false;
        // Unlike isInternalDeployment, this asks the domain MBean on every call and does not touch
        // the cached set; a name with no AppDeploymentMBean is treated as internal.
        AppDeploymentMBean appDeploymentMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);
        if (appDeploymentMBean == null) {
            isInternal = true;
        }
        else {
            isInternal = appDeploymentMBean.isInternalApp();
        }
        return isInternal;
    }

    /**
     * Is the resource targeted to the target
     *
     * @param resource -
     * @param target -
     * @return true if the resource is targeted to the target; false otherwise
     */
    public static boolean isResourceTargetedTo(DeploymentMBean resource, TargetMBean target) {
        // Match is by exact target name; a resource with no targets returns false.
        String targetName = target.getName();
        TargetMBean[] targets = resource.getTargets();
        for (int t = 0; t < targets.length; t++) {
            if (targetName.equals(targets[t].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Is the resource targeted to target instance
     *
     * @param resource -
     * @param targetInstance -
     * @return true if the resource is targeted to the target instance; false otherwise
     */
    public static boolean isResourceTargetedTo(DeploymentMBean resource, TargetInstance targetInstance) {
        // The target instance's display name is compared with each configured target name, so a
        // null display name throws NullPointerException.
        String tInstName = targetInstance.getDisplayName();
        TargetMBean[] targets = resource.getTargets();
        for (int t = 0; t < targets.length; t++) {
            if (tInstName.equals(targets[t].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Is the resource targeted to the target display name
     *
     * @param resource -
     * @param targetDisplayName -
     * @return true if the resource is targeted to the target instance; false otherwise
     */
    public static boolean isResourceTargetedTo(DeploymentMBean resource, String targetDisplayName) {
        // Exact, case-sensitive comparison of the given display name with each configured target
        // name.
        TargetMBean[] targets = resource.getTargets();
        for (int t = 0; t < targets.length; t++) {
            if (targetDisplayName.equals(targets[t].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param deploymentMBean -
     * @param targetInstance -
     * @return if the resource is targeted to the target instance; false otherwise
     */
    public static boolean isTargetedTo(BasicDeploymentMBean deploymentMBean, TargetInstance targetInstance) {
        // Same name match as isResourceTargetedTo, applied to a BasicDeploymentMBean's own
        // configured targets.
        String tInstName = targetInstance.getDisplayName();
        TargetMBean[] targets = deploymentMBean.getTargets();
        for (int t = 0; t < targets.length; t++) {
            if (tInstName.equals(targets[t].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param deploymentMBean -
     * @param targetMBean -
     * @return if the resource is targeted to the target mbean; false otherwise
     */
    public static boolean isTargetedTo(BasicDeploymentMBean deploymentMBean, TargetMBean targetMBean) {
        // Compares names rather than MBean identity, so two MBean references for the same target
        // name match.
        String targetName = targetMBean.getName();
        TargetMBean[] targets = deploymentMBean.getTargets();
        for (int t = 0; t < targets.length; t++) {
            if (targetName.equals(targets[t].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retrives the server name for the specified app runtime mbean.
     *
     * @param appRuntimeMBean -
     *            mbean
     * @return -
     *         server name
     */
    public static String getServerName(ApplicationRuntimeMBean appRuntimeMBean) {
        // The runtime's parent is cast to ServerRuntimeMBean; any failure, including a different
        // parent type, is logged at finest and yields null.
        try {
            ServerRuntimeMBean serverRuntimeMBean = (ServerRuntimeMBean) appRuntimeMBean.getParent();
            return serverRuntimeMBean.getName();
        } catch (Exception e) {
            if (LOG.isFinestEnabled()) {
                LOG.finest(e.getMessage());
            }
        }
        return null;
    }

    /**
     * Get the name of the application from the appDeploymentMBean and version identifier.
     *
     * @param appDeploymentMBean
     * @return user displayable name of the application
     */
    public static String getApplicationName(AppDeploymentMBean appDeploymentMBean) {
        String appName = appDeploymentMBean.getApplicationName();
        String appVersion = appDeploymentMBean.getVersionIdentifier();
        if (!StringUtils.isEmptyString(appVersion)) {
            // Only the first occurrence of each separator is replaced; a second '@' or '#' stays
            // in the text.
            int specIdx = appVersion.indexOf("@");
            if (specIdx != -1) {
                appVersion = appVersion.substring(0, specIdx) + "," + appVersion.substring(specIdx + 1);
            }
            int planIdx = appVersion.indexOf("#");
            if (planIdx != -1) {
                appVersion = appVersion.substring(0, planIdx) + "," + appVersion.substring(planIdx + 1);
            }
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                    "app.deployment.name.version",
                                                    appName,
                                                    appVersion);
        }
        else if (appDeploymentMBean.isAutoDeployedApp()) {
            // An unversioned auto-deployed application gets its own message; any other unversioned
            // application returns its bare name.
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                    "app.deployment.name.autodeployed",
                                                    appName);
        }
        else {
            return appName;
        }
    }

    /**
     * Same conversion as getApplicationName(AppDeploymentMBean), except that the versioned form
     * comes from the AppDeploymentMsg bundle while the auto-deployed form still uses the j2ee
     * bundle.
     */
    public static String getApplicationNameEM(AppDeploymentMBean appDeploymentMBean) {
        String appName = appDeploymentMBean.getApplicationName();
        String appVersion = appDeploymentMBean.getVersionIdentifier();
        if (!StringUtils.isEmptyString(appVersion)) {
            int specIdx = appVersion.indexOf("@");
            if (specIdx != -1) {
                appVersion = appVersion.substring(0, specIdx) + "," + appVersion.substring(specIdx + 1);
            }
            int planIdx = appVersion.indexOf("#");
            if (planIdx != -1) {
                appVersion = appVersion.substring(0, planIdx) + "," + appVersion.substring(planIdx + 1);
            }
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg",
                                                    "app.deployment.name.version",
                                                    appName,
                                                    appVersion);
        }
        else if (appDeploymentMBean.isAutoDeployedApp()) {
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                    "app.deployment.name.autodeployed",
                                                    appName);
        }
        else {
            return appName;
        }
    }

    public static String getApplicationName(String target, String type) {
        // Starts as the empty string, which is returned when the target instance or its ObjectName
        // property cannot be read; any exception is logged as severe.
        String appName = "";

        try {
            TargetManager tm = TargetManager.getInstance();
            TargetInstance ti = tm.getTargetInstance(target, type);
            String objNameStr;
            // For targets whose isOracleInternal property parses as true, the appObjectName
            // property is preferred, falling back to ObjectName when it is null or empty; other
            // targets always use ObjectName.
            if (Boolean.parseBoolean(ti.getProperty("isOracleInternal"))) {
                objNameStr = ti.getProperty("appObjectName");
                if ((null == objNameStr) || "".equals(objNameStr)) {
                    objNameStr = ti.getProperty("ObjectName");
                }
            }
            else {
                objNameStr = ti.getProperty("ObjectName");
            }
            if (objNameStr != null) {
                ObjectName objName = new ObjectName(objNameStr);
                if (objName != null) {
                    // getKeyProperty returns null when the ObjectName has no Name key, so the
                    // result can be null as well as empty.
                    appName = objName.getKeyProperty("Name");
                }
            }
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
        return appName;
    }

    /**
     * Get the name of the application from the runtime mbean and version identifier.
     *
     * @param applicationRuntimeMBean
     *            the application runtime mbean
     * @return user displayable name of the application
     */
    public static String getApplicationName(ApplicationRuntimeMBean applicationRuntimeMBean) {
        // Same separator rewriting as the deployment-MBean overload, using the runtime's version
        // string and the DeploymentMsg bundle; this form has no auto-deployed case.
        String appName = applicationRuntimeMBean.getApplicationName();
        String appVersion = applicationRuntimeMBean.getApplicationVersion();
        if (!StringUtils.isEmptyString(appVersion)) {
            int specIdx = appVersion.indexOf("@");
            if (specIdx != -1) {
                appVersion = appVersion.substring(0, specIdx) + "," + appVersion.substring(specIdx + 1);
            }
            int planIdx = appVersion.indexOf("#");
            if (planIdx != -1) {
                appVersion = appVersion.substring(0, planIdx) + "," + appVersion.substring(planIdx + 1);
            }
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
                                                    "app.deployment.name.version",
                                                    appName,
                                                    appVersion);
        }
        else {
            return appName;
        }
    }

    /**
     * Get the app runtime MBeans for a specific app deployment.
     *
     * @param modelContext The model context.
     * @param appDeploymentMBean -
     * @return Array of appRuntime MBeans
     * @throws ManagementException
     */
    public static ApplicationRuntimeMBean[] getApplicationRuntimeMBeans(WLSModelContext modelContext,
                                                                        AppDeploymentMBean appDeploymentMBean) throws ManagementException {
        // At most one runtime is collected per server runtime, in server order; servers where no
        // runtime matches are skipped.
        Collection<ApplicationRuntimeMBean> appRuntimes = new ArrayList<ApplicationRuntimeMBean>();
        ServerRuntimeMBean[] serverRuntimeMBeans = MBeanUtils.getServerRuntimeMBeans(modelContext);
        for (int i = 0; i < serverRuntimeMBeans.length; i++) {
            ApplicationRuntimeMBean applicationRuntimeMBean = getApplicationRuntimeMBean(appDeploymentMBean,
                                                                                         serverRuntimeMBeans[i]);
            if (applicationRuntimeMBean != null) {
                appRuntimes.add(applicationRuntimeMBean);
            }
        }

        ApplicationRuntimeMBean[] result = new ApplicationRuntimeMBean[appRuntimes.size()];
        appRuntimes.toArray(result);

        return result;
    }

    /**
     * Get application runtime of partition application
     *
     * @param context
     * @param objectName
     * @param apName
     * @return
     * @throws Exception
     */
    public static ApplicationRuntimeMBean[] getPartitionAppRuntimes(WLSModelContext context,
                                                                    ObjectName objectName,
                                                                    String apName) throws Exception {
        // Returns null rather than an empty array when the wrapper list is null or empty;
        // otherwise each wrapper's ObjectName is resolved to a typed runtime MBean in list order.
        List<WLSMBeanWrapper> partitionAppRuntimes = JMXMBeanUtils.getPartitionAppRuntimes(context, objectName, apName);
        ApplicationRuntimeMBean[] appRuntimeMBeans = null;
        int index = 0;
        if (partitionAppRuntimes != null && partitionAppRuntimes.size() > 0) {
            appRuntimeMBeans = new ApplicationRuntimeMBean[partitionAppRuntimes.size()];
            for (WLSMBeanWrapper partitionAppRuntime : partitionAppRuntimes) {
                appRuntimeMBeans[index] = (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context,
                                                                                                partitionAppRuntime.getObjectName());
                index++;
            }
        }
        return appRuntimeMBeans;
    }

    /**
     * Get the app runtime asociated with a specific app deployment and server.
     *
     * @param appDepMBean The app deployment mbean.
     * @param serverRuntimeMBean The server runtimne mbean.
     * @return The ApplicationRuntimeMBean.
     */

    public static ApplicationRuntimeMBean getApplicationRuntimeMBean(AppDeploymentMBean appDepMBean, ServerRuntimeMBean serverRuntimeMBean) {
        // Chooses the search scope in priority order: a partition login searches every partition
        // on the server; otherwise a Partition key in the deployment's ObjectName limits the
        // search to that partition; otherwise the server's own non-partition runtimes are
        // searched.
        String appName = appDepMBean.getApplicationName();
        String appVersion = appDepMBean.getVersionIdentifier();
        ObjectName appDepObjName = appDepMBean.getObjectName();
        // For partition logins the Partition key is not consulted, and the first matching runtime
        // across all partitions on the server wins.
        if (MTUtil.isPartitionUserLogin()) {
            // always look into the partitions when it's a partition user login
            for (PartitionRuntimeMBean partitionRuntimeMBean : serverRuntimeMBean.getPartitionRuntimes()) {
                for (ApplicationRuntimeMBean appRT : partitionRuntimeMBean.getApplicationRuntimes()) {
                    if (isApplicationRuntimeMBeanForApp(appName, appVersion, appRT)) {
                        return appRT;
                    }
                }
            }
            return null;
        }

        // The partition comes from the Partition key of the configuration MBean's ObjectName
        // rather than from any attribute of the deployment.
        if (appDepObjName.getKeyProperty("Partition") != null) {
            // this is an application that is running within a partition
            String partitionName = appDepObjName.getKeyProperty("Partition");
            for (PartitionRuntimeMBean partitionRuntimeMBean : serverRuntimeMBean.getPartitionRuntimes()) {
                // Partition runtimes with a null name are skipped so the equals call cannot see
                // null; the first matching runtime in the named partition is returned.
                if (null != partitionRuntimeMBean.getName() && partitionName.equals(partitionRuntimeMBean.getName())) {
                    for (ApplicationRuntimeMBean appRT : partitionRuntimeMBean.getApplicationRuntimes()) {
                        if (isApplicationRuntimeMBeanForApp(appName, appVersion, appRT)) {
                            return appRT;
                        }
                    }
                }
            }
        }
        else {
            // plain JavaEE application
            for (ApplicationRuntimeMBean appRT : serverRuntimeMBean.getApplicationRuntimes()) {
                if (isApplicationRuntimeMBeanForApp(appName, appVersion, appRT)) {
                    return appRT;
                }
            }
        }

        return null;
    }

    /**
    *
    * @param appName -
    * @param appVersion -
    * @param serverRuntimeMBean -
    * @return -
    */
    public static ApplicationRuntimeMBean getApplicationRuntimeMBean(String appName, String appVersion,
                                                                     ServerRuntimeMBean serverRuntimeMBean) {
        // Searches only the server's non-partition application runtimes, using the same loose
        // version match as the other overloads.
        for (ApplicationRuntimeMBean appRT : serverRuntimeMBean.getApplicationRuntimes()) {
            if (isApplicationRuntimeMBeanForApp(appName, appVersion, appRT)) {
                return appRT;
            }
        }
        return null;
    }

    /**
     * Get the app runtime MBean for a specific app deployment on the first running server that has it.
     *
     * @param context The model context.
     * @param deployableMBean The deployed mbean.
     * @return The ApplicationRuntimeMBean.
     * @throws ManagementException
     */
    public static ApplicationRuntimeMBean getApplicationRuntimeMBean(WLSModelContext context,
                                                                     AppDeploymentMBean deployableMBean) throws ManagementException {
        // Walks configured servers in domain order and returns the first matching application
        // runtime; null when no server has one.
        DomainMBean domainMBean = MBeanUtils.getDomainMBean(context);
        ServerMBean[] serverMBeans = domainMBean.getServers();

        for (int i = 0; i < serverMBeans.length; i++) {
            ServerRuntimeMBean serverRuntimeMBean = null;
            try {
                // A server without a runtime MBean throws InstanceNotFoundException, which is
                // logged at finest so the search moves on to the next server.
                serverRuntimeMBean = MBeanUtils.getServerRuntimeMBean(context, serverMBeans[i].getName());
            } catch (InstanceNotFoundException e) {
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
            if (serverRuntimeMBean != null) {
                ApplicationRuntimeMBean appRuntimeMBean = getApplicationRuntimeMBean(deployableMBean, serverRuntimeMBean);
                if (appRuntimeMBean != null) {
                    return appRuntimeMBean;
                }
            }
        }
        return null;
    }

    public static boolean isApplicationRuntimeMBeanForApp(String appName, String appVersion,
                                                          ApplicationRuntimeMBean appRT) {
        // Names must match exactly; versions match when either side is null or both are equal.
        // Example: appVersion 'v1' matches a runtime reporting a null version, but not one
        // reporting 'v2'. A runtime with a null application name throws NullPointerException.
        if (appRT.getApplicationName().equals(appName)) {
            String runtimeAppVersion = appRT.getApplicationVersion();
            if ((appVersion == null) || (runtimeAppVersion == null) || appVersion.equals(runtimeAppVersion)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the app deployment mbean for the specified handle.
     *
     * @param modelContext The model context.
     * @param handle The handle.
     * @return The AppDeploymentMBean.
     * @throws ManagementException
     */
    public static AppDeploymentMBean getAppDeploymentMBean(WLSModelContext modelContext, Handle handle) throws ManagementException {
        // Null and non-JMX handles are rejected with localized IllegalArgumentException messages
        // before any MBean lookup.
        if (handle == null) {
            throw new IllegalArgumentException(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                                "handle.mustbe.specified"));
        }
        if (!(handle instanceof JMXHandle)) {
            throw new IllegalArgumentException(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                                "jmxhandle.expected"));
        }
        Object mbean = null;
        try {
            mbean = MBeanUtils.getMBean(modelContext, (JMXHandle) handle);
        } catch (ManagementException e) {
            // fall back to the runtime mbean when the configuration mbean was not found
            String message = e.getMessage();
            // The runtime fallback is chosen by finding the InstanceNotFoundException class name
            // inside the exception message; any other ManagementException, or one with a null
            // message, is rethrown.
            if ((message != null) && (message.indexOf("javax.management.InstanceNotFoundException") != -1)) {
                mbean = MBeanUtils.getRuntimeMBean(modelContext, (JMXHandle) handle);
            }
            else {
                throw e;
            }
        }

        // A sub-deployment climbs its parents until something other than a SubDeploymentMBean is
        // reached, so a module handle resolves to its owning application.
        while (mbean instanceof SubDeploymentMBean) {
            mbean = ((SubDeploymentMBean) mbean).getParent();
        }

        if (mbean instanceof AppDeploymentMBean) {
            return (AppDeploymentMBean) mbean;
        }

        // Anything else, including a null lookup result, ends in IllegalArgumentException.
        throw new IllegalArgumentException("Handle does not identify an AppDeploymentMBean");
    }

    /**
     * Returns the WLSMBeanWrapper which wraps the AppDeploymentMBean for the specified
     * target name and target type.
     *
     * @param modelContext
     * @param targetName
     * @param targetType
     * @return AppDeploymentMBean wrapper
     * @throws Exception
     */
    public static WLSMBeanWrapper getAppDeploymentMBean(WLSModelContext modelContext, String targetName,
                                                        String targetType) throws Exception {
        // The handle comes from getAppDeploymentHandle, which prefers the current page's handle
        // parameter over targetName and targetType and must be a JMXHandle. Returns null when no
        // handle or ObjectName is available.
        JMXHandle handle = (JMXHandle) getAppDeploymentHandle(targetName, targetType);

        WLSMBeanWrapper appDepMBean = null;
        ObjectName objName = null;
        if (handle != null) {
            objName = handle.getObjectName();
            if (objName != null) {
                appDepMBean = JMXMBeanUtils.getMBean(modelContext, objName);
            }
        }
        return appDepMBean;
    }

    /**
     * Retrieve the AppRuntimeStateRuntimeMBean of the domain.
     *
     * @param modelContext The model context.
     * @return The runtime mbean, or null.
     */
    public static AppRuntimeStateRuntimeMBean getAppRuntimeStateRuntime(WLSModelContext modelContext) throws ManagementException {
        // Domain-wide form: both names null selects the first branch of the three-argument
        // overload.
        return getAppRuntimeStateRuntime(modelContext, null, null);
    }

    public static AppRuntimeStateRuntimeMBean getAppRuntimeStateRuntime(WLSModelContext modelContext, String appName,
                                                                        String partitionName) throws ManagementException {
        AppRuntimeStateRuntimeMBean appRuntimeStateRuntimeMBean = null;
        // Chooses which state runtime to read: neither name gives the domain-wide one; a partition
        // name gives that partition's; an application name alone is split at its first '$' into
        // application and partition. Example: 'app$p1' looks up partition p1, while 'app' falls
        // back to the domain-wide runtime. A partition that cannot be found yields null.
        if (StringUtils.isEmptyString(partitionName) && StringUtils.isEmptyString(appName)) {
            DomainRuntimeMBean domainRuntimeMBean = MBeanUtils.getDomainRuntimeMBean(modelContext);
            appRuntimeStateRuntimeMBean = domainRuntimeMBean.getAppRuntimeStateRuntime();
        }
        else if (!StringUtils.isEmptyString(partitionName)) {
            // use partition
            DomainRuntimeMBean domainRuntimeMBean = MBeanUtils.getDomainRuntimeMBean(modelContext);
            DomainPartitionRuntimeMBean domainPartitionRuntimeMBean = domainRuntimeMBean.lookupDomainPartitionRuntime(partitionName);
            if (domainPartitionRuntimeMBean != null) {
                appRuntimeStateRuntimeMBean = domainPartitionRuntimeMBean.getAppRuntimeStateRuntime();
            }
        }
        else if (!StringUtils.isEmptyString(appName)) {
            // appName may contain partition name, let try to use partition first
            String aName = appName;
            // partitionName is null or empty in this branch, so without a '$' in the name pName
            // stays empty and the domain-wide runtime is used.
            String pName = partitionName;
            int ind = aName.indexOf("$");
            if (ind != -1) {
                aName = appName.substring(0, ind);
                pName = appName.substring(ind + 1);
            }
            DomainRuntimeMBean domainRuntimeMBean = MBeanUtils.getDomainRuntimeMBean(modelContext);
            if (!StringUtils.isEmptyString(pName)) {
                DomainPartitionRuntimeMBean domainPartitionRuntimeMBean = domainRuntimeMBean.lookupDomainPartitionRuntime(pName);
                if (domainPartitionRuntimeMBean != null) {
                    appRuntimeStateRuntimeMBean = domainPartitionRuntimeMBean.getAppRuntimeStateRuntime();
                }
            }
            else {
                appRuntimeStateRuntimeMBean = domainRuntimeMBean.getAppRuntimeStateRuntime();
            }
        }
        return appRuntimeStateRuntimeMBean;
    }

    /**
     * Get the string representing the application type for the specified AppDeploymentMBean.
     *
     * @param deployableMBean The deployable MBean for which to determine the type.
     * @return The type string.
     */
    public static String getApplicationTypeString(AppDeploymentMBean deployableMBean) {
        // Libraries are recognised by MBean class before the module type is looked at, and the
        // first matching type wins. Common types return plain English labels, while SCA and
        // unknown types return resource keys instead of text.
        String typeId = "";
        if (deployableMBean instanceof LibraryMBean) {
            typeId = "Library";
        }
        else {
            String moduleType = deployableMBean.getModuleType();
            if (isModuleType(moduleType, ModuleType.EAR)) {
                typeId = "Enterprise Application";
            }
            else if (isModuleType(moduleType, ModuleType.EJB)) {
                typeId = "EJB Module";
            }
            else if (isModuleType(moduleType, ModuleType.RAR)) {
                typeId = "Resource Adaptor";
            }
            else if (isModuleType(moduleType, ModuleType.WAR)) {
                typeId = "Web Application";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.JDBC)) {
                typeId = "JDBC Module";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.JMS)) {
                typeId = "JMS Module";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.SCA_COMPOSITE)) {
                typeId = "app.deploymenttype.SCA_COMPOSITE";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.SCA_JAVA)) {
                typeId = "app.deploymenttype.SCA_JAVA";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.SCA_SPRING)) {
                typeId = "app.deploymenttype.SCA_SPRING";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.SCA_BPEL)) {
                typeId = "app.deploymenttype.SCA_BPEL";
            }
            else if (isModuleType(moduleType, WebLogicModuleType.SCA_EXTENSION)) {
                typeId = "app.deploymenttype.SCA_EXTENSION";
            }
            else {
                typeId = "app.deploymenttype.Unknown";
            }
        }
        return typeId;
    }

    /* -------------------------------------------------------------------------------------------------
     *               Static Convenience Methods for Application MBeans
     * -------------------------------------------------------------------------------------------------*/

    /**
     * Returns an Application JMXHandle for the currently selected application (from InterPageMessageBean), or for the specified target name and
     * type.
     *
     * @param targetName -
     * @param targetType -
     * @return -
     */
    public static Handle getAppDeploymentHandle(String targetName, String targetType) {
        // attempt to retrieve the handle from the page
        Handle handle = null;
        // Reads the 'handle' parameter of the current InterPageMessageBean and parses it with
        // HandleUtils; a handle found there wins over the arguments.
        String hndleStr = (String) InterPageMessageBean.getCurrentInstance().getParams().get("handle");
        handle = HandleUtils.getHandle(hndleStr);

        // If the handle is not found on the page, the handle has to be created with target name and type
        if ((handle == null) && (targetName != null) && (targetType != null)) {
            // Fallback needs both names; the j2ee_application_cluster target type gets a
            // domain-level handle, every other type a regular application deployment handle.
            if (targetType.equals("j2ee_application_cluster")) {
                handle = HandleUtils.getDomainAppDeploymentHandle(targetName, targetType);
            }
            else {
                handle = HandleUtils.getAppDeploymentHandle(targetName, targetType);
            }
        }

        return handle;
    }

    /**
     * Checks if the deployment is of the specified type.
     *
     * @param app The app deployment mbean.
     * @param type The type.
     * @return True if this deployment is of the specified type.
     */
    public static boolean isModuleType(AppDeploymentMBean app, ModuleType type) {
        // A null deployment or an empty module type string never matches.
        if (app != null) {
            String moduleType = app.getModuleType();
            if (!weblogic.utils.StringUtils.isEmptyString(moduleType)) {
                return isModuleType(moduleType, type);
            }
        }
        return false;
    }

    /**
     * Checks if the module is of the specified type.
     *
     * @param module The deployable object.
     * @param type The type.
     * @return True if this deployment is of the specified type.
     */
    public static boolean isModuleType(WebLogicDeployableObject module, ModuleType type) {
        // Uses the deployable object's type string, so module and its type must be non-null.
        return isModuleType(module.getType().toString(), type);
    }

    /**
     * Checks if the type represented by the type string is of the specified type.
     *
     * @param typeString The type string.
     * @param type The type.
     * @return True if the supplied type string is the equivalent of the supplied type.
     */
    public static boolean isModuleType(String typeString, ModuleType type) {
        // Case-insensitive match against the type's string, also accepting the given string with
        // 'MODULE' appended. Example: for a type whose string is 'XMODULE', both 'x' and 'XMODULE'
        // match. A null typeString becomes 'nullMODULE' in the second check and so does not match
        // a normal type.
        if (!type.toString().equalsIgnoreCase(typeString) && !type.toString().equalsIgnoreCase(typeString + "MODULE")) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the specified application is visible.
     *
     * @param deployableMBean The deployable mbean is visible.
     * @return True when the application is visible.
     */
    public static boolean isVisible(AppDeploymentMBean deployableMBean) {
        // Visible means the deployment MBean itself is not flagged as internal.
        return !deployableMBean.isInternalApp();
    }

    /**
     * Checks if the specified application is autoDeployed.
     *
     * @param deployableMBean The deployable mbean is autoDeployed.
     * @return True when the application is autoDeployed.
     */
    public static boolean isAutoDeployed(AppDeploymentMBean deployableMBean) {
        return deployableMBean.isAutoDeployedApp();
    }

    /**
     * Checks if the app runtime is visible.
     *
     * @param modelContext The model context.
     * @param appRuntimeMBean The application runtime mbean.
     * @return True when the application is visible.
     */
    public static boolean isVisible(WLSModelContext modelContext, ApplicationRuntimeMBean appRuntimeMBean) throws ManagementException {
        // Runtime form uses the cached internal-name set, with its '#' version stripping, instead
        // of the MBean flag.
        return !isInternalDeployment(modelContext, appRuntimeMBean.getApplicationName());
    }

    /**
     * Retrieve the deployment state.
     *
     * @param appDeploymentMBean The app deployment
     * @param targetMBean The target mbean.
     * @param modelContext The model context.
     * @return String The state.
     * @throws ManagementException
     */
    public static String getApplicationState(AppDeploymentMBean appDeploymentMBean, TargetMBean targetMBean,
                                             WLSModelContext modelContext) throws ManagementException {
        // Combines the status of a still-running deployment task, if any, with the application
        // state for one target, or the aggregate across targets when targetMBean is null.
        String taskState = getApplicationTaskState(appDeploymentMBean, modelContext);
        String appState = getAppState(appDeploymentMBean, targetMBean, modelContext);
        return getDisplayState(taskState, appState);

    }

    public static String getApplicationState(String clusterAppDisplayName,
                                             WLSModelContext modelContext,
                                             TargetInstance targetInst) throws ManagementException {
        // Cluster form: the task is found by parsing the display name, and the state is aggregated
        // from the target instance's application deployment.
        String taskState = getApplicationTaskState(clusterAppDisplayName, modelContext);
        String appState = getAggregatedState(modelContext, targetInst);

        return getDisplayState(taskState, appState);
    }

    public static String getDisplayState(String taskState, String appState) {
        // With no running task only the state is shown; otherwise both go through
        // DEPLOYMENT_TABLE_STATE_FORMAT, with the state as argument 0 and the task status as
        // argument 1.
        if (null == taskState) {
            return DeploymentModelUtil.getAppDeploymentStateDisplayString(appState);
        }
        return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg",
                                                                     "DEPLOYMENT_TABLE_STATE_FORMAT"),
                                    DeploymentModelUtil.getAppDeploymentStateDisplayString(appState),
                                    DeploymentModelUtil.getAppDeploymentStateDisplayString(taskState));
    }

    /**
     * Retrieve the application state
     *
     * @param appDeploymentMBean
     * @param targetMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static String getAppState(AppDeploymentMBean appDeploymentMBean, TargetMBean targetMBean,
                                     WLSModelContext modelContext) throws ManagementException {
        String appState = null;
        // A null target means aggregate over every configured target rather than reading one
        // target's state.
        if (targetMBean == null) {
            appState = getAggregatedState(appDeploymentMBean, modelContext);
        }
        else {
            String appName = appDeploymentMBean.getName();
            String partition = appDeploymentMBean.getPartitionName();
            AppRuntimeStateRuntimeMBean appRuntimeStateRuntimeMBean = getAppRuntimeStateRuntime(modelContext, appName,
                                                                                                partition);
            // Without a state runtime for the deployment's scope the state defaults to INSTALLED.
            if (appRuntimeStateRuntimeMBean == null) {
                return "INSTALLED";
            }

            // The state is keyed by deployment name and target name; a null answer is also turned
            // into INSTALLED below.
            appState = appRuntimeStateRuntimeMBean.getCurrentState(appName, targetMBean.getName());

            appState = getLocalizedAppRuntimeState(appState);

            if (null == appState) {
                appState = "INSTALLED";
            }

        }

        return appState;
    }

    /**
     * Retrieve deployment task state
     *
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static String getApplicationTaskState(AppDeploymentMBean appDeploymentMBean,
                                                 WLSModelContext modelContext) throws ManagementException {
        String taskState = null;
        // Only a task that is still running contributes its status; a finished task yields null,
        // so getDisplayState shows just the state.
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            taskState = taskMBean.getStatus();
        }

        return taskState;
    }

    public static String getApplicationTaskState(String clusterAppDisplayName, WLSModelContext modelContext) throws ManagementException {
        String taskState = null;
        // Same as the deployment-MBean form, but the task is found from the display name parsed by
        // the string overload of getLastDeploymentTaskRuntimeMBean.
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(clusterAppDisplayName, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            taskState = taskMBean.getStatus();
        }

        return taskState;
    }

    /**
     * Retrieve latest depployment task runtime
     *
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static DeploymentTaskRuntimeMBean getLastDeploymentTaskRuntimeMBean(AppDeploymentMBean appDeploymentMBean,
                                                                               WLSModelContext modelContext) throws ManagementException {
        DeploymentTaskRuntimeMBean result = null;

        // Name and version identifier of the deployment select which deployer tasks are candidates
        // below.
        String appName = appDeploymentMBean.getApplicationName();
        String appVersion = appDeploymentMBean.getVersionIdentifier();

        DeployerRuntimeMBean deployer = null;
        // Partition logins read DeployerRuntime from the login partition's runtime; any failure
        // there returns null rather than throwing.
        if (MTUtil.isPartitionUserLogin()) {
            try {
                String pName = MTUtil.getLoginPartitionName();
                WLSMBeanWrapper pBean = JMXMBeanUtils.getDomainPartitionRuntimeMBean(modelContext, pName);
                WLSMBeanWrapper dBean = pBean.getAttributeMBean("DeployerRuntime");
                deployer = (DeployerRuntimeMBean) MBeanUtils.getRuntimeMBean(modelContext, dBean.getObjectName());
            } catch (Exception e) {
                return result;
            }
        }
        else {
            deployer = MBeanUtils.getDomainRuntimeMBean(modelContext).getDeployerRuntime();
        }

        if (deployer == null) {
            return result;
        }

        // Selection rules: tasks for other application names are ignored; tasks whose begin and
        // end times are both zero are returned at once; otherwise the task with the largest begin
        // time is kept. Example: tasks begun at 100 and 250 give the one begun at 250.
        for (DeploymentTaskRuntimeMBean taskMBean : deployer.getDeploymentTaskRuntimes()) {
            try {
                if ((taskMBean != null) && taskMBean.getApplicationName().equals(appName)) {
                    // skip tasks of other versions when the deployment is versioned
                    String appVersionId = taskMBean.getApplicationVersionIdentifier();
                    // When the deployment is versioned, tasks with a missing or different version
                    // identifier are skipped; an unversioned deployment accepts tasks of any
                    // version.
                    if (!weblogic.utils.StringUtils.isEmptyString(appVersion) && (appVersionId == null || !appVersionId.equals(appVersion))) {
                        continue;
                    }
                    // A task with both times at zero is returned immediately, before any remaining
                    // tasks are compared.
                    if ((taskMBean.getBeginTime() == 0) && (taskMBean.getEndTime() == 0)) {
                        return taskMBean;
                    }

                    if ((result == null) || (result.getBeginTime() < taskMBean.getBeginTime())) {
                        result = taskMBean;
                    }
                }
            } catch (Exception e) {
                // A failure reading one task is logged at finest and that task is skipped.
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
        }

        return result;
    }

    /**
     * Get the task for the current JMX handle application deployment.
     *
     * @param modelContext The model context.
     * @return The task.
     * @throws ManagementException
     */
    public static DeploymentTaskRuntimeMBean getLastDeploymentTaskRuntimeMBean(WLSModelContext modelContext,
                                                                               JMXHandle handle) throws ManagementException {
        // Resolves the handle to its AppDeploymentMBean first, so a sub-deployment handle reports
        // its parent application's task.
        AppDeploymentMBean appDeploymentMBean = getAppDeploymentMBean(modelContext, handle);
        return getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
    }

    public static DeploymentTaskRuntimeMBean getLastDeploymentTaskRuntimeMBean(String clusterAppDisplayName,
                                                                               WLSModelContext modelContext) throws ManagementException {
        DeploymentTaskRuntimeMBean result = null;

        // appName keeps the whole display name, so only tasks whose application name equals the
        // complete string are matched.
        String appName = clusterAppDisplayName;
        // The version is the text between the last '(' and the last ')'. Example: 'shop(1.2)'
        // gives firstIndex 5, lastIndex 8 and version '1.2'. With no parentheses firstIndex is 0
        // and lastIndex -1, so the version stays null and every version is accepted.
        int firstIndex = clusterAppDisplayName.lastIndexOf("(") + 1;
        int lastIndex = clusterAppDisplayName.lastIndexOf(")");
        String appVersion = null;

        if (firstIndex != 0 || lastIndex != -1) {
            appVersion = clusterAppDisplayName.substring(firstIndex, lastIndex);
        }
        DeployerRuntimeMBean deployer = null;
        // Deployer selection and task filtering below follow the same rules as the
        // deployment-MBean overload.
        if (MTUtil.isPartitionUserLogin()) {
            try {
                String pName = MTUtil.getLoginPartitionName();
                WLSMBeanWrapper pBean = JMXMBeanUtils.getDomainPartitionRuntimeMBean(modelContext, pName);
                WLSMBeanWrapper dBean = pBean.getAttributeMBean("DeployerRuntime");
                deployer = (DeployerRuntimeMBean) MBeanUtils.getRuntimeMBean(modelContext, dBean.getObjectName());
            } catch (Exception e) {
                return result;
            }
        }
        else {
            deployer = MBeanUtils.getDomainRuntimeMBean(modelContext).getDeployerRuntime();
        }

        if (deployer == null) {
            return result;
        }

        for (DeploymentTaskRuntimeMBean taskMBean : deployer.getDeploymentTaskRuntimes()) {
            try {
                if ((taskMBean != null) && taskMBean.getApplicationName().equals(appName)) {
                    // skip tasks of other versions when a version is given
                    String appVersionId = taskMBean.getApplicationVersionIdentifier();
                    if (!weblogic.utils.StringUtils.isEmptyString(appVersion) && (appVersionId == null || !appVersionId.equals(appVersion))) {
                        continue;
                    }
                    if ((taskMBean.getBeginTime() == 0) && (taskMBean.getEndTime() == 0)) {
                        return taskMBean;
                    }

                    if ((result == null) || (result.getBeginTime() < taskMBean.getBeginTime())) {
                        result = taskMBean;
                    }
                }
            } catch (Exception e) {
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
        }

        return result;
    }

    /**
     * Get the aggregated state of the app runtime on all targets.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param modelContext The model context.
     * @return The aggregated state.
     * @throws ManagementException
     */
    public static String getAggregatedState(AppDeploymentMBean appDeploymentMBean,
                                            WLSModelContext modelContext) throws ManagementException {
        // Deployment name and partition select the state runtime; when none is found the result is
        // INSTALLED.
        String appName = appDeploymentMBean.getName();
        String partition = appDeploymentMBean.getPartitionName();
        AppRuntimeStateRuntimeMBean appRuntimeStateRuntime = getAppRuntimeStateRuntime(modelContext, appName, partition);
        if (appRuntimeStateRuntime == null) {
            return "INSTALLED";
        }

        String state = null;
        // Folds the state of each configured target with integrateAppRuntimeState and returns as
        // soon as the combined state is STATE_ACTIVE; a failure on one target is logged at finest
        // and skipped.
        for (String target : getConfiguredTargets(appDeploymentMBean)) {
            try {
                state = integrateAppRuntimeState(state, appRuntimeStateRuntime.getCurrentState(appName, target));

                // return active if application is active
                if ("STATE_ACTIVE".equals(state)) {
                    return getLocalizedAppRuntimeState(state);
                }
                // For a deployment with a configured application identifier, the first target
                // whose state was read decides the result; other deployments keep scanning every
                // target.
                if (!isMsidApplication(appDeploymentMBean)) {
                    continue;
                }

                return getLocalizedAppRuntimeState(state);
            } catch (Throwable e) {
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
        }

        // Make sure the module state is checked as well.
        String[] modules = appRuntimeStateRuntime.getModuleIds(appName);
        // When no target is active, module states are folded in as well, each from the module
        // overload of getAggregatedState, and the first active result ends the search.
        if (modules != null) {
            for (String moduleName : modules) {
                try {
                    state = integrateAppRuntimeState(state,
                                                     getAggregatedState(appDeploymentMBean, moduleName, modelContext));
                    if ("STATE_ACTIVE".equals(state)) {
                        return getLocalizedAppRuntimeState(state);
                    }
                } catch (Throwable e) {
                    if (LOG.isFinestEnabled()) {
                        LOG.finest(e.getMessage());
                    }
                }
            }
        }

        // May be null when there are no targets and no module states.
        return getLocalizedAppRuntimeState(state);
    }

    /**
     * Get aggregated state for target instances
     * @param modelContext
     * @param targetInst
     * @return
     * @throws ManagementException
     */
    public static String getAggregatedState(WLSModelContext modelContext,
                                            TargetInstance targetInst) throws ManagementException {
        String state = null;
        try {
            // Any failure, including a missing handle or deployment, is logged at finest, and the
            // result is then null.
            JMXHandle handle = (JMXHandle) getAppDeploymentHandle(targetInst.getName(), targetInst.getType());
            AppDeploymentMBean appDepMBean = getAppDeploymentMBean(modelContext, handle);
            state = getAggregatedState(appDepMBean, modelContext);

        } catch (Throwable e) {
            if (LOG.isFinestEnabled()) {
                LOG.finest(e.getMessage());
            }
        }
        return getLocalizedAppRuntimeState(state);
    }

    /**
     * Get the aggregated state of the app runtime on all targets.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param moduleName The name of the application module.
     * @param modelContext The model context.
     * @return The aggregated state.
     * @throws ManagementException
     */
    public static String getAggregatedState(AppDeploymentMBean appDeploymentMBean, String moduleName,
                                            WLSModelContext modelContext) throws ManagementException {
        String state = null;
        // Module state per target uses the sub-deployment targets from getConfiguredTargets(app,
        // moduleName); the raw combined state is returned, and getLocalizedAggregatedState wraps
        // it.
        String appName = appDeploymentMBean.getName();
        String partition = appDeploymentMBean.getPartitionName();
        AppRuntimeStateRuntimeMBean appRuntimeStateRuntime = getAppRuntimeStateRuntime(modelContext, appName, partition);

        if (appRuntimeStateRuntime == null) {
            return "INSTALLED";
        }
        for (String target : getConfiguredTargets(appDeploymentMBean, moduleName)) {
            try {
                state = integrateAppRuntimeState(state,
                                                 appRuntimeStateRuntime.getCurrentState(appName, moduleName, target));

                // return active if application or module is active
                if ("STATE_ACTIVE".equals(state)) {
                    return state;
                }
            } catch (Throwable e) {
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
        }
        return state;
    }

    /**
    *
    * @param appDeploymentMBean -
    * @param moduleName -
    * @param modelContext -
    * @return -
    * @throws ManagementException
    */
    public static String getLocalizedAggregatedState(AppDeploymentMBean appDeploymentMBean, String moduleName,
                                                     WLSModelContext modelContext) throws ManagementException {
        return getLocalizedAppRuntimeState(getAggregatedState(appDeploymentMBean, moduleName, modelContext));
    }

    /**
     * Get the aggregated state of the app runtime on all targets.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param handle The handle of the application module.
     * @param modelContext The model context.
     * @return The aggregated state.
     * @throws ManagementException
     */
    public static String getAggregatedState(AppDeploymentMBean appDeploymentMBean, Handle handle,
                                            WLSModelContext modelContext) throws ManagementException {
        String state = null;
        // The handle's display name is used as the module name in the state query, while the
        // targets come from the sub-deployment matched by getConfiguredTargets(app, handle).
        String moduleName = handle.getDisplayName();
        String appName = appDeploymentMBean.getName();
        String partition = appDeploymentMBean.getPartitionName();
        AppRuntimeStateRuntimeMBean appRuntimeStateRuntime = getAppRuntimeStateRuntime(modelContext, appName, partition);
        if (appRuntimeStateRuntime == null) {
            return "INSTALLED";
        }
        for (String target : getConfiguredTargets(appDeploymentMBean, handle)) {
            try {
                state = integrateAppRuntimeState(state,
                                                 appRuntimeStateRuntime.getCurrentState(appName, moduleName, target));

                // return active if application or module is active
                if ("STATE_ACTIVE".equals(state)) {
                    return getLocalizedAppRuntimeState(state);
                }
            } catch (Throwable e) {
                if (LOG.isFinestEnabled()) {
                    LOG.finest(e.getMessage());
                }
            }
        }
        return getLocalizedAppRuntimeState(state);
    }

    public static String integrateAppRuntimeState(String previousState, String newState) {
        // Combines two states by precedence: ACTIVE over ADMIN over PREPARED over RETIRED over
        // UPDATE_PENDING. Example: previous STATE_PREPARED and new STATE_ADMIN give STATE_ADMIN. A
        // null or empty previous state adopts the new one, and two differing states outside this
        // list keep the previous one.
        if ((previousState == null) || (previousState.length() == 0)) {
            // initialize previous state
            previousState = newState;
        }
        else {
            if (previousState.equals(newState)) {
                // states are the same so remains the same
            }
            else if ("STATE_ACTIVE".equals(newState)
                     || "STATE_ACTIVE".equals(previousState)) {
                previousState = "STATE_ACTIVE";
            }
            else if ("STATE_ADMIN".equals(newState) || "STATE_ADMIN".equals(previousState)) {
                previousState = "STATE_ADMIN";
            }
            else if ("STATE_PREPARED".equals(newState) || "STATE_PREPARED".equals(previousState)) {
                previousState = "STATE_PREPARED";
            }
            else if ("STATE_RETIRED".equals(newState) || "STATE_RETIRED".equals(previousState)) {
                previousState = "STATE_RETIRED";
            }
            else if ("STATE_UPDATE_PENDING".equals(newState)
                     || "STATE_UPDATE_PENDING".equals(previousState)) {
                previousState = "STATE_UPDATE_PENDING";
            }

        }

        return previousState;
    }

    /**
     * Return the application runtime state unchanged.
     *
     * @param state The state.
     * @return The app runtime state.
     */
    public static String getLocalizedAppRuntimeState(String state) {
        return state;
    }

    /**
     * Get the image URI to use for the deployment icon for the type of this app deployment.
     *
     * @param appDeploymentMBean The AppDeploymentMBean for which to get the image.
     * @return The image URI.
     */
    public static String getTypeIcon(AppDeploymentMBean appDeploymentMBean) {
        // Library first, then the module type string in a fixed order; unmatched types return
        // null, so callers must handle a missing icon.
        if (appDeploymentMBean instanceof LibraryMBean) {
            return LIBRARY_DEPLOYMENT_IMAGE;
        }
        String moduleType = appDeploymentMBean.getModuleType();
        if (isModuleType(moduleType, ModuleType.EAR)) {
            return EAR_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, ModuleType.EJB)) {
            return JAR_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, ModuleType.RAR)) {
            return RAR_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, ModuleType.WAR)) {
            return WAR_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.JDBC)) {
            return JDBC_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.JMS)) {
            return JMS_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.SCA_COMPOSITE)) {
            return SCA_COMPOSITE_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.SCA_BPEL)) {
            return SCA_BPEL_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.SCA_JAVA)) {
            return SCA_JAVA_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.SCA_SPRING)) {
            return SCA_SPRING_DEPLOYMENT_IMAGE;
        }
        else if (isModuleType(moduleType, WebLogicModuleType.SCA_EXTENSION)) {
            return SCA_EXTENSION_DEPLOYMENT_IMAGE;
        }
        return null;
    }

    /**
     * Get the icon used to represent the application type for the specified module type.
     *
     * @param moduleType The ModuleType for which to determine the image.
     * @return The String URI of the icon image.
     */
    public static String getTypeIcon(ModuleType moduleType) {
        // Compares ModuleType objects with equals rather than strings, and also covers the web
        // service type, which the deployment-MBean overload does not check.
        if (moduleType.equals(ModuleType.EAR)) {
            return EAR_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(ModuleType.WAR)) {
            return WAR_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(ModuleType.EJB)) {
            return JAR_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.WSEE)) {
            return WEBSERVICE_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(ModuleType.RAR)) {
            return RAR_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.JMS)) {
            return JMS_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.JDBC)) {
            return JDBC_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.SCA_COMPOSITE)) {
            return SCA_COMPOSITE_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.SCA_BPEL)) {
            return SCA_BPEL_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.SCA_JAVA)) {
            return SCA_JAVA_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.SCA_SPRING)) {
            return SCA_SPRING_DEPLOYMENT_IMAGE;
        }
        else if (moduleType.equals(WebLogicModuleType.SCA_EXTENSION)) {
            return SCA_EXTENSION_DEPLOYMENT_IMAGE;
        }
        return null;
    }

    /**
     * Get the health status of the application.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param modelContext The model context.
     * @param serverName Comma separated server names to restrict the check to, or null for all servers.
     * @return The health status.
     */
    public static String getApplicationHealth(AppDeploymentMBean appDeploymentMBean,
                                              WLSModelContext modelContext,
                                              String serverName) {
        // A scope bean is built from the deployment's ObjectName over the edit connection; when
        // its selected scope type equals the literal checked here, NA is returned without reading
        // any runtime.
        ScopeSelectorDataBean scopeBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(modelContext.getDomainEditMBeanServerConnection(),
                                                                                              appDeploymentMBean.getObjectName());
        if (scopeBean != null && scopeBean.getSelectedScopeType() != null
            && scopeBean.getSelectedScopeType().equals("ResouerceGroupTemplate")) {
            return "NA";
        }

        try {
            HealthState consolidatedHealthState = null;

            ServerRuntimeMBean[] serverRuntimeMBeans = null;
            // Server runtimes arrive as wrappers and are resolved to typed runtime MBeans, one per
            // wrapper, in the same order.
            WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils.getServerRuntimeMBeans(modelContext);
            if (serverRuntimes != null) {
                serverRuntimeMBeans = new ServerRuntimeMBean[serverRuntimes.length];
                int i = 0;
                for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
                    serverRuntimeMBeans[i++] = (ServerRuntimeMBean) MBeanUtils.getRuntimeMBean(modelContext,
                                                                                                serverRuntime.getObjectName());
                }
            }

            String[] servers = null;
            if (serverName != null) {
                // serverName is a comma-separated filter; names are compared exactly without
                // trimming, so 'a, b' matches servers named 'a' and ' b'.
                servers = serverName.split(",");
            }

            for (ServerRuntimeMBean serverRuntimeMBean : serverRuntimeMBeans) {
                String name = serverRuntimeMBean.getName();
                if (servers != null && !(serverIsIncluded(servers, name))) {
                    continue;
                }

                // Get the application runtime MBean for the current server
                ApplicationRuntimeMBean appRuntimeMBean = getApplicationRuntimeMBean(appDeploymentMBean, serverRuntimeMBean);
                // Servers where the application has no runtime are skipped; a runtime exception
                // inside one server's application is logged at finest and whatever it contributed
                // before the failure is kept.
                if (appRuntimeMBean != null) {
                    try {

                        // Calculate the consolidated health state based on the application health
                        // and its component health.
                        //
                        consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState,
                                                                                   appRuntimeMBean.getHealthState());

                        // Get the components for this application
                        for (ComponentRuntimeMBean componentMBean : appRuntimeMBean.getComponentRuntimes()) {
                            // Components that implement HealthFeedback add their own health; EJB
                            // components additionally add each EJB runtime that implements
                            // HealthFeedback.
                            if (componentMBean instanceof HealthFeedback) {
                                // The component has health feedback, use it
                                HealthFeedback healthComponent = (HealthFeedback) componentMBean;
                                consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState,
                                                                                           healthComponent.getHealthState());
                            }

                            // For EJB components, also integrate the health of each EJB runtime.
                            if (componentMBean instanceof EJBComponentRuntimeMBean) {
                                EJBComponentRuntimeMBean ejbComponent = (EJBComponentRuntimeMBean) componentMBean;
                                for (EJBRuntimeMBean ejbRuntime : ejbComponent.getEJBRuntimes()) {
                                    if (ejbRuntime instanceof HealthFeedback) {
                                        HealthFeedback healthComponent = (HealthFeedback) ejbRuntime;
                                        consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState,
                                                                                                   healthComponent.getHealthState());
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        if (LOG.isFinestEnabled()) {
                            LOG.finest(e.getMessage());
                        }
                    }
                }
            }

            if (consolidatedHealthState == null) {
                return null;
            }

            // The combined HealthState is returned as its numeric state code in string form; null
            // means no runtime was found on any selected server.
            return Integer.toString(consolidatedHealthState.getState());
        } catch (ManagementException e) {
            LOG.warning("Exception occurs while retrieving application's health info. Return null instead.", e);
            return null;
        } catch (RuntimeException e) {
            LOG.warning("Exception occurs while retrieving application's health info. Return null instead.", e);
            return null;
        } catch (Exception e) {
            LOG.warning("Exception occurs while retrieving application's health info. Return null instead.", e);
            return null;
        }
    }

    private static boolean serverIsIncluded(String[] servers, String serverName) {
        // Exact, case-sensitive membership test over the split server names.
        boolean included = false;
        for (String s : servers) {
            if (s.equals(serverName)) {
                included = true;
                break;
            }
        }
        return included;
    }

    /**
     * Does the specified application runtime belong to the specified application deployment.
     *
     * @param app The application deployment.
     * @param appRT The application runtime.
     * @return True when the application runtime is associated with same WebLogic deployed application.
     */
    public static boolean isApplicationRuntimeMBeanForAppDeploymentMBean(AppDeploymentMBean app, ApplicationRuntimeMBean appRT) {
        // Uses the same loose version rule: a null version on either side still counts as a match.
        return isApplicationRuntimeMBeanForApp(app.getApplicationName(), app.getVersionIdentifier(), appRT);
    }

    /**
     * Is the deployment versioned?
     *
     * @param appDeploymentMBean
     * @return
     */
    public static boolean isDeploymentVersioned(AppDeploymentMBean appDeploymentMBean) {
        // Versioned means a non-empty version identifier on the deployment MBean.
        return !weblogic.utils.StringUtils.isEmptyString(appDeploymentMBean.getVersionIdentifier());
    }

    /**
     * Get the Archive version.
     *
     * @param appDeploymentMBean
     * @return
     */
    public static String getArchiveVersion(AppDeploymentMBean appDeploymentMBean) {
        // The archive and plan parts are split out of the single version identifier by WebLogic's
        // ApplicationVersionUtils.
        return ApplicationVersionUtils.getArchiveVersion(appDeploymentMBean.getVersionIdentifier());
    }

    /**
     * Get the Plan version.
     *
     * @param appDeploymentMBean
     * @return
     */
    public static String getPlanVersion(AppDeploymentMBean appDeploymentMBean) {
        return ApplicationVersionUtils.getPlanVersion(appDeploymentMBean.getVersionIdentifier());
    }

    /**
     * Get the Implementation version.
     *
     * @param libraryMBean
     * @return
     */
    public static String getImplementionVersion(LibraryMBean libraryMBean) {
        // Library implementation and specification versions come from the same identifier through
        // the library-specific splitters.
        return ApplicationVersionUtils.getLibImplVersion(libraryMBean.getVersionIdentifier());
    }

    /**
     * Get the Specification version.
     *
     * @param libraryMBean
     * @return
     */
    public static String getSpecificationVersion(LibraryMBean libraryMBean) {
        return ApplicationVersionUtils.getLibSpecVersion(libraryMBean.getVersionIdentifier());
    }

    /**
     * Is the deployment in the process of activating.
     *
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static boolean isActivationPending(AppDeploymentMBean appDeploymentMBean, WLSModelContext modelContext) throws ManagementException {
        // Pending means the relevant task is still running and its status contains 'Initializing'
        // or the INITIALIZING text of the j2ee bundle in either the server default locale or the
        // client locale.
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            String _severLocaleIbitializingText = null;
            String _clientLocaleIbitializingText = null;
            try {
                // A failed bundle lookup leaves the localized texts null, so only the English
                // 'Initializing' check applies.
                ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                                 Locale.getDefault());
                _severLocaleIbitializingText = bundle.getString("app.deploymentstate.INITIALIZING");
                ResourceBundle clientBundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.j2ee",
                                                                       NLSUtil.getClientLocale());
                _clientLocaleIbitializingText = clientBundle.getString("app.deploymentstate.INITIALIZING");
            } catch (Exception e) {
            }

            String status = taskMBean.getStatus();
            // Matching is by substring, so any status that contains one of the texts counts.
            if (status.indexOf("Initializing") != -1
                || (_severLocaleIbitializingText != null && status.indexOf(_severLocaleIbitializingText) != -1)
                || (_clientLocaleIbitializingText != null && status.indexOf(_clientLocaleIbitializingText) != -1)) {
                return true;
            }

        }

        return false;
    }

    /**
     * Is the deployment targeted
     *
     * @param deploymentMBean
     * @return
     */
    public static boolean isTargeted(BasicDeploymentMBean deploymentMBean) {
        // decide by top deployment level first
        TargetMBean[] targets = deploymentMBean.getTargets();
        // A top-level target is enough; otherwise sub-deployments are searched depth-first for any
        // target.
        if (targets != null && targets.length > 0) {
            return true;
        }

        // we need to go down further if not targeted since the scope can still come from subdeployments
        for (SubDeploymentMBean subDeployment : deploymentMBean.getSubDeployments()) {
            if (_isTargeted(subDeployment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Recursive walk of nested sub-deployments; the first one with a target ends the search.
     */
    private static boolean _isTargeted(SubDeploymentMBean deploymentMBean) {

        TargetMBean[] targets = deploymentMBean.getTargets();
        if (targets != null && targets.length > 0) {
            return true;
        }

        // we need to go down further if not targeted since the scope can still come from subdeployments
        for (SubDeploymentMBean subDeployment : deploymentMBean.getSubDeployments()) {
            if (_isTargeted(subDeployment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is redeploy pending for the last deployment task
     *
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static boolean isRedeployPending(AppDeploymentMBean appDeploymentMBean,
                                            WLSModelContext modelContext) throws ManagementException {
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            String status = taskMBean.getStatus();
            // Case-sensitive substring match on the running task's status text.
            if (status.indexOf("redeploy Initializing") >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is distribute pening for the last deployment task
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static boolean isDistributePending(AppDeploymentMBean appDeploymentMBean,
                                              WLSModelContext modelContext) throws ManagementException {
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            String status = taskMBean.getStatus();
            if (status.indexOf("distribute Initializing") >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is deploy pending for the last deployment task
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     * @throws ManagementException
     */
    public static boolean isDeployPending(AppDeploymentMBean appDeploymentMBean,
                                          WLSModelContext modelContext) throws ManagementException {
        DeploymentTaskRuntimeMBean taskMBean = getLastDeploymentTaskRuntimeMBean(appDeploymentMBean, modelContext);
        if (taskMBean != null && taskMBean.isRunning()) {
            String status = taskMBean.getStatus();
            // 'redeploy Initializing' and 'distribute Initializing' do not contain this text, but
            // 'redeploy Initializing' does, so whenever isRedeployPending is true this check is
            // true as well.
            if (status.indexOf("deploy Initializing") >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is the deployment active
     * @param appDeploymentMBean
     * @param modelContext
     * @return
     */
    public static boolean isDeploymentActive(AppDeploymentMBean appDeploymentMBean, WLSModelContext modelContext) {

        try {
            String appName = appDeploymentMBean.getName();
            String partition = appDeploymentMBean.getPartitionName();
            // Returns false when no state runtime exists for the deployment's scope.
            AppRuntimeStateRuntimeMBean appRuntimeStateRuntimeMBean = getAppRuntimeStateRuntime(modelContext,
                                                                                                appName,
                                                                                                partition);
            if (appRuntimeStateRuntimeMBean == null) {
                return false;
            }

            ServerRuntimeMBean[] serverRuntimeMBeans = null;
            WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils.getServerRuntimeMBeans(modelContext);
            if (serverRuntimes != null) {
                serverRuntimeMBeans = new ServerRuntimeMBean[serverRuntimes.length];
                int i = 0;
                for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
                    serverRuntimeMBeans[i++] = (ServerRuntimeMBean) MBeanUtils.getRuntimeMBean(modelContext,
                                                                                                serverRuntime.getObjectName());
                }
            }

            if (serverRuntimeMBeans == null) {
                return false;
            }
            // Checks the state on every server runtime by name, not only configured targets;
            // STATE_ADMIN counts as active here, whereas integrateAppRuntimeState ranks ACTIVE
            // above ADMIN.
            for (int s = 0; s < serverRuntimeMBeans.length; s++) {
                String state = appRuntimeStateRuntimeMBean.getCurrentState(appName, serverRuntimeMBeans[s].getName());

                if ((state != null)
                    && (state.equals("STATE_ADMIN") || state.equals("STATE_ACTIVE"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure is logged as a warning and reported as not active.
            s_log.warning("Exception occurs while checking if the application is active.", e);
            return false;
        }

        return false;
    }

    /**
     * Get the configured targets for the application.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @return Array of configured targets for the app deployment.
     */
    public static String[] getConfiguredTargets(AppDeploymentMBean appDeploymentMBean) {
        // Deployments inside a resource group use the group's effective targets, those inside a
        // resource group template have none, and all others use their own configured targets.
        WebLogicMBean parent = appDeploymentMBean.getParent();
        if (parent != null && ScopeUtil.isResourceGroupType(parent.getObjectName())) {
            return getTargetNames(((ResourceGroupMBean) parent).findEffectiveTargets());
        }
        else if (parent != null && ScopeUtil.isResourceGroupTemplateType(parent.getObjectName())) {
            return new String[0];
        }
        else {
            return getTargetNames(appDeploymentMBean.getTargets());
        }
    }

    /**
     * Return the names of the targets.
     *
     * @param targets The array of target mbeans.
     * @return An array of target names.
     */
    public static String[] getTargetNames(TargetMBean[] targets) {
        // Names are kept in input order; a null element throws NullPointerException.
        String[] results = new String[targets.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = targets[i].getName();
        }
        return results;
    }

    /**
     * Get the configured targets for the app module on the specific appDeloyment.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param handle The module handle.
     * @return Array of configured targets for the app deployment.
     */
    public static String[] getConfiguredTargets(AppDeploymentMBean appDeploymentMBean, Handle handle) {
        // Defaults to the application's own targets; a module handle switches to the
        // sub-deployment whose name equals the module id derived below.
        Object o = appDeploymentMBean;
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            // Module id is the context root, else the module URI; for web apps it is further
            // reduced by getDefaultContextRoot.
            String moduleId = moduleHandle.getContextRoot();
            if (weblogic.utils.StringUtils.isEmptyString(moduleId)) {
                moduleId = moduleHandle.getModuleUri();
            }
            if (moduleHandle.getDeploymentType().equals("WEBAPP")) {
                moduleId = getDefaultContextRoot(moduleId);
            }
            // Anything from the first '[' onward is dropped, so 'orders[1]' becomes 'orders'; a
            // '[' at index 0 is kept because idx must be positive.
            int idx = moduleId.indexOf("[");
            if (idx > 0) {
                moduleId = moduleId.substring(0, idx);
            }
            SubDeploymentMBean[] subDeployments = appDeploymentMBean.getSubDeployments();
            for (int s = 0; s < subDeployments.length; s++) {
                // When no sub-deployment matches, the application itself stays selected and its
                // targets are returned.
                if (moduleId.equals(subDeployments[s].getName())) {
                    o = subDeployments[s];
                    break;
                }
            }
        }
        return getTargetNames(((TargetInfoMBean) o).getTargets());
    }

    /**
     * Get the configured targets for the app module on the specific appDeloyment.
     *
     * @param appDeploymentMBean The app deployment mbean.
     * @param moduleId
     * @return Array of configured targets for the app deployment.
     */
    public static String[] getConfiguredTargets(AppDeploymentMBean appDeploymentMBean, String moduleId) {
        // String form of the module lookup: strip from the first '[' onward, then use the matching
        // sub-deployment's targets or the application's own when none matches.
        int idx = moduleId.indexOf("[");
        if (idx > 0) {
            moduleId = moduleId.substring(0, idx);
        }
        Object o = appDeploymentMBean;
        SubDeploymentMBean[] subDeployments = appDeploymentMBean.getSubDeployments();
        for (int s = 0; s < subDeployments.length; s++) {
            if (moduleId.equals(subDeployments[s].getName())) {
                o = subDeployments[s];
                break;
            }
        }
        return getTargetNames(((TargetInfoMBean) o).getTargets());
    }

    /**
     * Get the default context root of the specified war module name.
     *
     * @param moduleUri The name.
     * @return The default context root.
     */
    public static String getDefaultContextRoot(String moduleUri) {
        // WarDetector.stem trims the web archive suffix it recognises; afterwards a remaining
        // four-character '.jar' suffix is cut as well.
        moduleUri = WarDetector.instance.stem(moduleUri);
        if (moduleUri.endsWith(".jar")) {
            moduleUri = moduleUri.substring(0, moduleUri.length() - 4);
        }
        return moduleUri;
    }

    public static boolean isEqualContextRoot(String contextRoot, String pattern) {
        // Null, empty or '*' patterns match anything. Both sides get a leading '/' before an exact
        // comparison, so 'shop' equals '/shop'; a null context root with a real pattern throws
        // NullPointerException.
        if (pattern == null || pattern.length() == 0 || pattern.equals("*")) {
            return true;
        }

        if (!contextRoot.startsWith("/")) {
            contextRoot = "/" + contextRoot;
        }

        if (!pattern.startsWith("/")) {
            pattern = "/" + pattern;
        }
        return contextRoot.equals(pattern);
    }

    public static boolean isEqualWebContextRoot(String contextRoot, String pattern) {
        if (pattern == null || pattern.length() == 0 || pattern.equals("*")) {
            return true;
        }

        if (!contextRoot.startsWith("/")) {
            contextRoot = "/" + contextRoot;
        }

        if (!pattern.startsWith("/")) {
            pattern = "/" + pattern;
        }

        // Also matches when the context root ends with the pattern. Example: '/a/shop' matches
        // 'shop' because '/shop' is its suffix, while '/myshop' does not, since the slash is part
        // of the suffix.
        if (contextRoot.endsWith(pattern)) {
            return true;
        }

        return contextRoot.equals(pattern);

    }

    /**
     * Get the module Uri.
     *
     * @param modelContext The model context.
     * @param handle The module/application handle.
     * @return The module uri.
     */
    public static String getModuleUri(WLSModelContext modelContext, Handle handle) {
        // Module handles carry their URI; other JMX handles resolve through the deployment's
        // ModuleInfo; any other handle gives null.
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            String moduleUri = moduleHandle.getModuleUri();
            return moduleUri;
        }
        else if (handle instanceof JMXHandle) {
            return getApplicationModuleUri(modelContext, handle);
        }
        return null;
    }

    /**
     * Get the application module Uri.
     *
     * @param modelContext The model context.
     * @param handle The module/application handle.
     * @return The module uri.
     */
    public static String getApplicationModuleUri(WLSModelContext modelContext, Handle handle) {
        try {
            // A ManagementException from the lookup is logged and gives null; an
            // IllegalArgumentException from getAppDeploymentMBean is not caught here.
            AppDeploymentMBean appDeploymentMBean = getAppDeploymentMBean(modelContext, handle);
            ModuleInfo moduleInfo = DeploymentUtils.getModuleInfo(appDeploymentMBean, modelContext);
            return moduleInfo.getName();
        } catch (ManagementException e) {
            if (s_log.isLoggable(Level.WARNING)) {
                s_log.warning("Exception occurs while getting Application module uri", e);
            }
            return null;
        }
    }

    /**
     * Get the module information for the deployed application.
     *
     * @param deployableMBean The application deployment.
     * @param modelContext The model context.
     * @return The module information.
     * @throws ManagementException
     */
    public static ModuleInfo getModuleInfo(AppDeploymentMBean deployableMBean, WLSModelContext modelContext) throws ManagementException {
        // The configuration helper comes from DeploymentConfigurationManager; any failure reading
        // the ModuleInfo is wrapped in ManagementException.
        DeploymentConfigurationHelper dch = DeploymentConfigurationManager.getInstance().getDeploymentConfiguration(deployableMBean,
                                                                                                                    modelContext);

        ModuleInfo info = null;
        try {
            info = dch.getModuleInfo();
        } catch (Exception e) {
            throw new ManagementException(e);
        }
        return info;
    }

    public static ModuleInfo getMergedModuleInfo(AppDeploymentMBean appDeploymentMBean,
                                                 WLSModelContext modelContext) throws ManagementException {
        // Same as getModuleInfo, except that the failure is logged as a warning before being
        // wrapped.
        DeploymentConfigurationHelper dch = DeploymentConfigurationManager.getInstance().getDeploymentConfiguration(appDeploymentMBean,
                                                                                                                    modelContext);

        try {
            return dch.getModuleInfo();
        } catch (Exception e) {
            if (s_log.isLoggable(Level.WARNING)) {
                s_log.warning("Exception occurs while getting mergedModuleInfo", e);
            }
            throw new ManagementException(e);
        }
    }

    /**
     * Create deployment options.
     *
     * @return A default deployment options.
     */
    public static DeploymentOptions createDeploymentOptions() {
        DeploymentOptions options = new DeploymentOptions();
        // Sets the useExpiredLock option of the WebLogic deployment options; the rest keep their
        // defaults.
        options.setUseExpiredLock(true);
        return options;
    }

    /*-------------------------------------------------------------------------------------------------------------
     *   Module Methods
     *-------------------------------------------------------------------------------------------------------------*/

    /**
     * Get the name of the module represented by the specified handle.
     *
     * @param handle The module handle.
     * @param modelContext The model context.
     * @return The module name.
     */
    public static String getModuleName(JMXHandle handle, WLSModelContext modelContext) throws ManagementException {
        // Module handles return their display name directly.
        if (handle instanceof ModuleHandle) {
            return ((ModuleHandle) handle).getDisplayName();
        }

        // The result is ignored; the call only checks that the handle resolves to an application
        // deployment, throwing IllegalArgumentException or ManagementException otherwise.
        getAppDeploymentMBean(modelContext, handle);
        return handle.getDisplayName();
    }

    /**
     *  Get the module status.
     *  @param handle
     */
    public static String getModuleStatus(ModuleHandle handle) {
        return "";
    }

    /**
     * Get the ModuleType from the string representation of the type.  The
     * original string representation is based on the constants in the deployment
     * architecture within WebLogic Server.
     *
     * @param moduleTypeString
     *            string representation of the module type
     * @return the module type represented by the type string
     */
    public static ModuleType getModuleType(String moduleTypeString) {
        // Maps a WebLogic type string to a ModuleType with the same lenient match as isModuleType;
        // SCA and any other strings map to UNKNOWN.
        if (isModuleType(moduleTypeString, ModuleType.EAR)) {
            return ModuleType.EAR;
        }
        else if (isModuleType(moduleTypeString, ModuleType.EJB)) {
            return ModuleType.EJB;
        }
        else if (isModuleType(moduleTypeString, ModuleType.RAR)) {
            return ModuleType.RAR;
        }
        else if (isModuleType(moduleTypeString, ModuleType.WAR)) {
            return ModuleType.WAR;
        }
        else if (isModuleType(moduleTypeString, WebLogicModuleType.JDBC)) {
            return WebLogicModuleType.JDBC;
        }
        else if (isModuleType(moduleTypeString, WebLogicModuleType.JMS)) {
            return WebLogicModuleType.JMS;
        }
        else {
            return WebLogicModuleType.UNKNOWN;
        }
    }

    /**
     * Get the module type string for the specified module.
     *
     * @param moduleHandle The handle of the module.
     * @return Then string representation of the module type.
     */
    public static String getModuleTypeString(ModuleHandle moduleHandle) {
        // Picks a resource key from the deployment type and localizes it from the j2ee bundle;
        // unrecognised types keep the UNKNOWN key.
        String moduleType = moduleHandle.getDeploymentType();
        String id = "module.deploymenttype.UNKNOWN";
        if (moduleType.equals("WEBAPP")) {
            if (weblogic.utils.StringUtils.isEmptyString(moduleHandle.getContextRoot())) {
                id = "module.deploymenttype.WEBAPPMODULE";
            }
            else {
                id = "module.deploymenttype.WEBAPP";
            }
        }
        // The if blocks are independent, but the type strings differ, so at most one of them
        // changes the key; EJB handles without a bean name get the module-level key, as web apps
        // without a context root do above.
        if (moduleType.equals("EJB")) {
            if (weblogic.utils.StringUtils.isEmptyString(moduleHandle.getBeanName())) {
                id = "module.deploymenttype.EJBMODULE";
            }
            else {
                id = "module.deploymenttype.EJB";
            }
        }
        if (moduleType.equals("WEBSERVICE")) {
            id = "module.deploymenttype.WEBSERVICE";
        }
        if (moduleType.equals("CONNECTOR")) {
            id = "module.deploymenttype.RESOURCEADAPTER";
        }
        if (moduleType.equals("JMS")) {
            id = "module.deploymenttype.JMS";
        }
        if (moduleType.equals("JDBC")) {
            id = "module.deploymenttype.JDBC";
        }
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", id);
    }

    /**
     * Get the icon used to represent the module type for the specified module.
     *
     * @param handle The handle of the module.
     * @param modelContext le model context.
     * @return The String URI of the icon image.
     */
    public static String getTypeIcon(Handle handle, WLSModelContext modelContext) throws ManagementException {
        // Module handles map their deployment type string straight to an icon and give null for
        // unknown types; application handles go through the AppDeploymentMBean overload.
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            String moduleType = moduleHandle.getDeploymentType();
            if (moduleType.equals("WEBAPP")) {
                return WAR_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("EJB")) {
                return JAR_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("WEBSERVICE")) {
                return WEBSERVICE_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("CONNECTOR")) {
                return RAR_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("JMS")) {
                return JMS_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("JDBC")) {
                return JDBC_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("SCA_COMPOSITE")) {
                return SCA_COMPOSITE_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("SCA_BPEL")) {
                return SCA_BPEL_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("SCA_JAVA")) {
                return SCA_JAVA_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("SCA_SPRING")) {
                return SCA_SPRING_DEPLOYMENT_IMAGE;
            }
            if (moduleType.equals("SCA_EXTENSION")) {
                return SCA_EXTENSION_DEPLOYMENT_IMAGE;
            }
            return null;
        }
        else {
            return getTypeIcon(getAppDeploymentMBean(modelContext, handle));
        }

    }

    /**
     * Normalize the specified context root.
     *
     * @param contextRoot The context root.
     * @return The normalized context root.
     */
    public static String normalizeContextRoot(String contextRoot) {
        // Empty and '/' both normalize to the empty string, and other roots get a leading '/'.
        // Example: 'shop' becomes '/shop', '/shop' stays unchanged.
        if (weblogic.utils.StringUtils.isEmptyString(contextRoot)) {
            return "";
        }
        if (contextRoot.equals("/")) {
            return "";
        }
        if (contextRoot.startsWith("/")) {
            return contextRoot;
        }
        return "/" + contextRoot;
    }

    /**
     * Normalize the specified module name.
     *
     * @param moduleName The module name.
     * @return The normalized module name.
     */
    public static String normalizeModuleName(String moduleName) {
        // Cuts a four-character '.jar' or '.rar' suffix, or the last four characters when
        // WarDetector reports a web archive suffix. Example: 'orders.jar' becomes 'orders'.
        if (moduleName.endsWith(".jar") || moduleName.endsWith(".rar")) {
            return moduleName.substring(0, moduleName.length() - 4);
        }
        else if (WarDetector.instance.suffixed(moduleName)) {
            return moduleName.substring(0, moduleName.length() - 4);
        }
        return moduleName;
    }

    /*-------------------------------------------------------------------------------------------------------------
     *   Deployment Methods
     *-------------------------------------------------------------------------------------------------------------*/

    /**
     * Method to obtain the deployment manager.
     *
     * @return the web logic deployment manager
     * @throws ManagementException
     */
    public static WebLogicDeploymentManager getDeploymentManager() throws ManagementException {
        try {
            // A fresh deployment context with empty parameters supplies a connected manager on
            // each call; any failure is logged and wrapped in ManagementException.
            DeploymentContext ctx = new WLSDeploymentContextSupport(new HashMap());
            WebLogicDeploymentManager deploymentManager = (WebLogicDeploymentManager) ctx.getConnectedDeploymentManager();

            return deploymentManager;
        } catch (Exception e) {
            s_log.warning("Exception occurs while getting the WebLogicDeploymentManager", e);
            throw new ManagementException(e);
        }
    }

    public static SessionHelper getSessionHelper() throws ManagementException {
        // Builds a session helper on a newly connected deployment manager; pair it with
        // releaseSessionHelper, which closes it.
        return SessionHelper.getInstance(getDeploymentManager());
    }

    public static void releaseSessionHelper(SessionHelper sessionHelper) {
        // The helper must be non-null; close is called on it directly.
        sessionHelper.close();
    }

    /**
     * Wait for the completion of the specified progress object.
     * @param the progress objects.
     */
    public static ProgressObject waitForComplete(ProgressObject progress) {
        // Polls up to 10 times with one-second sleeps, so it waits at most about ten seconds and
        // then returns the progress object whatever its state; completed or failed ends the wait
        // early.
        if (progress != null) {
            // wait a limited number of seconds for the tasks to complete.
            for (int i = 0; i < 10; i++) {
                if (progress.getDeploymentStatus().isCompleted() || progress.getDeploymentStatus().isFailed()) {
                    break;
                }
                else {
                    try {
                        // An interrupted or failed sleep is logged at finest and polling continues
                        // with the next try.
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e) {
                        if (LOG.isFinestEnabled()) {
                            LOG.finest(e.getMessage());
                        }
                    }
                }
            }
        }

        return progress;
    }

    /**
     * Wait for the completion of the specified list of progress objects.
     * @param the progress objects.
     */
    public static void waitForComplete(Collection progressList) {
        // Every object must be completed or failed to stop early; one pending object keeps polling
        // until the ten tries run out. Elements must be non-null ProgressObjects.
        if (progressList != null) {
            // wait a limited number of seconds for the tasks to complete.
            Iterator iter;

            for (int i = 0; i < 10; i++) {

                iter = progressList.iterator();
                boolean completed = true;
                while (iter.hasNext()) {
                    ProgressObject progress = (ProgressObject) iter.next();
                    if (!progress.getDeploymentStatus().isCompleted() && !progress.getDeploymentStatus().isFailed()) {
                        completed = false;
                        break;
                    }
                }
                if (completed) {
                    break;
                }
                else {
                    try {
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e) {
                        if (LOG.isFinestEnabled()) {
                            LOG.finest(e.getMessage());
                        }
                    }
                }
            }
        }

    }

    /**
     * Wait for the completion of the specified array of progress objects.
     * @param the progress object array.
     */
    public static void waitForComplete(ProgressObject[] progressObjects) {
        // Like the collection form, but null entries in the array are treated as finished.
        if (progressObjects != null) {
            // wait a limited number of seconds for the tasks to complete.
            for (int i = 0; i < 10; i++) {
                boolean completed = true;
                for (int p = 0; p < progressObjects.length; p++) {
                    if (progressObjects[p] != null
                        && !progressObjects[p].getDeploymentStatus().isCompleted()
                        && !progressObjects[p].getDeploymentStatus().isFailed()) {
                        completed = false;
                        break;
                    }
                }
                if (completed) {
                    break;
                }
                else {
                    try {
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e) {
                        if (LOG.isFinestEnabled()) {
                            LOG.finest(e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Run the specified deployment action with the proper context loader.
     *
     * @param action The action to run.
     * @return The result of the action execution.
     * @throws Exception
     */
    public static Object runDeploymentAction(DeploymentAction action) throws Exception {
        // The caller's context class loader is saved and restored in finally, so it comes back
        // even when the action throws.
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            // The action runs with WebLogic's augmentable system class loader as the thread
            // context loader.
            ClassLoader cl = AugmentableClassLoaderManager.getAugmentableSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);

            return action.execute();

        } finally {
            Thread.currentThread().setContextClassLoader(old);
        }
    }

    /**
     * Callback run by runDeploymentAction; its result and any exception pass through unchanged.
     */
    interface DeploymentAction {
        Object execute() throws Exception;
    }

    public static String getNamedEntityBeansAsString(NamedEntityBean[] beans) {
        // Joins the bean names with ', '; null or empty arrays give the empty string. Example:
        // names a and b give 'a, b'.
        if (beans == null || beans.length == 0) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < beans.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(beans[i].getName());
        }

        return buffer.toString();
    }

    /**
     *   This method checks if an app is internal
     *
     *   @param appName
     *   @param modelContext
     *   @param serverName
     *
     */
    public static boolean isInternalDeployment(String appName, WLSModelContext modelContext,
                                               String serverName) throws ManagementException {
        // Same rules and shared cache as the other isInternalDeployment overload, but with no
        // exception handling around the load.
        if (appName == null || appName.length() == 0) {
            return false;
        }

        int versionDelimiter = appName.indexOf("#");
        if (versionDelimiter > 0) {
            appName = appName.substring(0, versionDelimiter);
        }

        if (internalApps == null || internalApps.isEmpty()) {
            internalApps = new HashSet<String>();
            // First load reads the domain configuration through the named server's runtime service
            // instead of the admin server's domain MBean; a failure propagates with whatever
            // entries were already added.
            for (AppDeploymentMBean appDeploymentMBean : MBeanUtils.getRuntimeServiceMBean(modelContext,
                                                                                           serverName).getDomainConfiguration().getInternalAppDeployments()) {
                internalApps.add(appDeploymentMBean.getApplicationName());
            }
        }

        return internalApps.contains(appName);
    }

    /**
     * Get the machine name from the specified app runtime mbean.
     *
     * @param modelContext The model context.
     * @param appRuntimeMBean The app runtime mbean.
     * @return The machine name.
     */
    public static String getMachineName(WLSModelContext modelContext, ApplicationRuntimeMBean appRuntimeMBean) {
        try {
            // The runtime's parent is cast to ServerRuntimeMBean; failures are logged as severe
            // and give null.
            ServerRuntimeMBean serverRuntimeMBean = (ServerRuntimeMBean) appRuntimeMBean.getParent();
            return getMachineName(modelContext, serverRuntimeMBean);
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
        return null;

    }

    /**
     * Get the machine name from the specified server runtime mbean.
     *
     * @param modelContext The model context.
     * @param serverRuntimeMBean The server runtime mbean.
     * @return The machine name.
     */
    public static String getMachineName(WLSModelContext modelContext, ServerRuntimeMBean serverRuntimeMBean) {
        try {
            // Check for the current machine first
            String currentMachine = serverRuntimeMBean.getCurrentMachine();
            // The server's current machine wins when it is non-empty; otherwise the configured
            // machine of the same-named server on the admin domain MBean is used.
            if (currentMachine != null) {
                if (currentMachine.length() > 0) {
                    return currentMachine;
                }
            }
            // A missing server or machine returns null; any exception is logged as severe and also
            // gives null.
            ServerMBean serverMBean = MBeanUtils.getDomainMBeanOnAdminServer(modelContext).lookupServer(serverRuntimeMBean.getName());
            if (serverMBean == null) {
                // could not retrieve server mbean, return
                return null;
            }

            MachineMBean machineMBean = serverMBean.getMachine();
            if (machineMBean == null) {
                // no machine, return
                return null;
            }
            return machineMBean.getName();

        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
        return null;
    }

    public static WebAppComponentRuntimeMBean[] getWebAppComponentRuntimeMBeans(WLSModelContext context,
                                                                                AppDeploymentMBean appDeploymentMBean, Handle handle) {
        String contextRoot = null;
        
        // Only WEBAPP module handles produce a context root; other handles leave it null and an
        // empty array is returned without touching any server.
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            if ("WEBAPP".equalsIgnoreCase(moduleHandle.getDeploymentType())) {
                contextRoot = moduleHandle.getContextRoot();
                // A null or '/' root becomes the empty string and other roots gain a leading '/',
                // so 'shop' is compared as '/shop' with each runtime's context root.
                if (contextRoot == null || "/".equals(contextRoot)) {
                    contextRoot = "";
                }else{
                    if (!contextRoot.startsWith("/")) {
                        contextRoot = "/" + contextRoot;
                    }
                }
            }
        }
        
        Collection runtimes = new ArrayList();
        
        if (contextRoot != null) {
            try {
                // Collects matching web component runtimes from every server where the application
                // runs; an exception stops the scan, is logged, and the runtimes already found are
                // still returned.
                for (ServerRuntimeMBean serverRuntimeMBean : MBeanUtils.getServerRuntimeMBeans(context)) {
                    // Get the application runtime MBean for the current server
                    ApplicationRuntimeMBean applicationRuntimeMBean = getApplicationRuntimeMBean(appDeploymentMBean,
                                                                                                 serverRuntimeMBean);
                    if (applicationRuntimeMBean != null) {
                        for (ComponentRuntimeMBean componentMBean : applicationRuntimeMBean.getComponentRuntimes()) {
                            if (componentMBean instanceof WebAppComponentRuntimeMBean) {
                                WebAppComponentRuntimeMBean runtime = (WebAppComponentRuntimeMBean) componentMBean;
                                if (contextRoot.equals(runtime.getContextRoot())) {
                                    runtimes.add(runtime);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (LOG.isLoggable(Level.SEVERE)) {
                    LOG.severe(e.getMessage(), e);
                }
            }
        }
        return (WebAppComponentRuntimeMBean[]) runtimes.toArray(new WebAppComponentRuntimeMBean[runtimes.size()]);
    }

    public static EJBComponentRuntimeMBean[] getEJBComponentRuntimeMBeans(WLSModelContext context,
                                                                          AppDeploymentMBean appDeploymentMBean,
                                                                          Handle handle) {
        // Only EJB module handles yield a module URI; other handles give an empty array without
        // contacting any server.
        String moduleUri = null;
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle) handle;
            if ("EJB".equalsIgnoreCase(moduleHandle.getDeploymentType())) {
                moduleUri = moduleHandle.getModuleUri();
            }
        }

        Collection runtimes = new ArrayList();
        if (moduleUri != null) {
            try {
                for (ServerRuntimeMBean serverRuntimeMBean : MBeanUtils.getServerRuntimeMBeans(context)) {
                    // Get the application runtime MBean for the current server
                    ApplicationRuntimeMBean applicationRuntimeMBean = getApplicationRuntimeMBean(appDeploymentMBean,
                                                                                                 serverRuntimeMBean);
                    if (applicationRuntimeMBean != null) {
                        for (ComponentRuntimeMBean componentMBean : applicationRuntimeMBean.getComponentRuntimes()) {
                            if (componentMBean instanceof EJBComponentRuntimeMBean) {
                                EJBComponentRuntimeMBean runtime = (EJBComponentRuntimeMBean) componentMBean;
                                // A component matches when its module id equals the handle's
                                // module URI exactly; matches from all servers are collected.
                                if (moduleUri.equals(runtime.getModuleId())) {
                                    runtimes.add(runtime);
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                if (LOG.isLoggable(Level.SEVERE)) {
                    LOG.severe(e.getMessage(), e);
                }
            }
        }
        return (EJBComponentRuntimeMBean[]) runtimes.toArray(new EJBComponentRuntimeMBean[runtimes.size()]);
    }

    public static boolean isVirtualJDBCDataSource(WLSModelContext context,
                                                  JMXHandle handle) throws Exception {
        boolean result = false;

        // Resolves the handle to its application and gets a configuration helper from
        // getPlanForApp before reading the data source descriptor.
        AppDeploymentMBean appDeploymentMBean = getAppDeploymentMBean(context, handle);
        DeploymentConfigurationHelper helper = getPlanForApp(appDeploymentMBean);
        JDBCDataSourceBean dataSourceBean = null;
        // Module handles select the descriptor by module URI; other handles use the helper's
        // default JDBC data source descriptor.
        if (handle instanceof ModuleHandle) {
            String moduleUri = getModuleUri(context, handle);
            dataSourceBean = helper.getJdbcDataSourceDescriptorBean(moduleUri);
        }
        else {
            dataSourceBean = helper.getJdbcDataSourceDescriptorBean();
        }

        // True only when the descriptor has params with a data source list of non-zero length.
        if ((dataSourceBean != null)
            && (dataSourceBean.getJDBCDataSourceParams() != null)
            && (dataSourceBean.getJDBCDataSourceParams().getDataSourceList() != null)
            && (dataSourceBean.getJDBCDataSourceParams().getDataSourceList().length() > 0)) {
            result = true;
        }

        return result;
    }

    public static DeploymentConfigurationHelper getPlanForApp(AppDeploymentMBean appDeploymentMBean) throws ManagementException {
        try {
            appDeploymentMBean.getAbsolutePlanPath();
            String sourcePath = appDeploymentMBean.getSourcePath();
            String installDir = appDeploymentMBean.getInstallDir();
            if (StringUtils.isEmptyString(installDir)) {
                String absolutePath = new File(sourcePath).getAbsolutePath();
                installDir = (new File(absolutePath)).getParent();
            }

            return null;
        } catch (Exception e) {
            // Any exception while reading the plan, source and install paths is wrapped in
            // ManagementException.
            throw new ManagementException(e);
        }
    }

    public static boolean isPreDiabloWebService(WLSModelContext context, Handle handle) throws ManagementException {
        boolean isPreDiablo = false;
        // Resolves the module URI and a configuration helper from the handle before inspecting the
        // deployable object.
        String moduleUri = getModuleUri(context, handle);
        DeploymentConfigurationHelper helper = DeploymentConfigurationManager.getInstance().getDeploymentConfiguration(context,
                                                                                                                       handle);
        if (handle != null) {
            // True when the deployable object for the module URI has a web-services.xml entry
            // under WEB-INF or under META-INF.
            WebLogicDeployableObject wdo = helper.getDeployableObject(moduleUri);
            if ((wdo.getEntry("WEB-INF/web-services.xml") != null) || (wdo.getEntry("META-INF/web-services.xml") != null)) {
                isPreDiablo = true;
            }
        }

        return isPreDiablo;
    }

    public static String getEJBComponentType(WLSModelContext context, ModuleHandle handle, String beanName) {
        // Looks the bean up by EJB name in the module's standard descriptor; if it is not an
        // EjbJarBean, the bean is not found, or any exception occurs, the generic EJB_TYPE label
        // is returned.
        String rsc = "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
        try {
            DeploymentConfigurationHelper helper = DeploymentConfigurationManager.getInstance().getDeploymentConfiguration(context,
                                                                                                                           handle);
            String moduleUri = getModuleUri(context, handle);
            DescriptorBean standardDescriptorBean = helper.getStandardDescriptorBean(moduleUri);
            if ((standardDescriptorBean != null) && (standardDescriptorBean instanceof EjbJarBean)) {
                EjbJarBean ejbJarBean = (EjbJarBean) standardDescriptorBean;
                EnterpriseBeansBean enterpriseBeansBean = ejbJarBean.getEnterpriseBeans();
                SessionBeanBean[] sessionBeanBeans = enterpriseBeansBean.getSessions();
                if (sessionBeanBeans != null) {
                    for (int i = 0; i < sessionBeanBeans.length; i++) {
                        SessionBeanBean sessionBeanBean = sessionBeanBeans[i];
                        // Session type comparison is exact and case-sensitive; a session bean with
                        // another type falls through to the entity and message-driven checks and
                        // then the generic label.
                        if (sessionBeanBean.getEjbName().equals(beanName)) {
                            if (sessionBeanBean.getSessionType().equals("Stateless")) {
                                return MessageUtils.getLocalizedMessage(rsc, "STATELESS_TYPE");
                            }
                            else if (sessionBeanBean.getSessionType().equals("Stateful")) {
                                return MessageUtils.getLocalizedMessage(rsc, "STATEFUL_TYPE");
                            }
                            else if (sessionBeanBean.getSessionType().equals("Singleton")) {
                                return MessageUtils.getLocalizedMessage(rsc, "SINGLETON_TYPE");
                            }
                        }
                    }
                }
                // Entity and message-driven beans are matched by EJB name only and each returns
                // its own fixed label.
                EntityBeanBean[] entityBeanBeans = enterpriseBeansBean.getEntities();
                if (entityBeanBeans != null) {
                    for (int i = 0; i < entityBeanBeans.length; i++) {
                        EntityBeanBean entityBeanBean = entityBeanBeans[i];
                        if (entityBeanBean.getEjbName().equals(beanName)) {
                            return MessageUtils.getLocalizedMessage(rsc, "ENTITY_TYPE");
                        }
                    }
                }
                MessageDrivenBeanBean[] messageDrivenBeanBeans = enterpriseBeansBean.getMessageDrivens();
                if (messageDrivenBeanBeans != null) {
                    for (int i = 0; i < messageDrivenBeanBeans.length; i++) {
                        MessageDrivenBeanBean messageDrivenBeanBean = messageDrivenBeanBeans[i];
                        if (messageDrivenBeanBean.getEjbName().equals(beanName)) {
                            return MessageUtils.getLocalizedMessage(rsc, "MDB_TYPE");
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
        return MessageUtils.getLocalizedMessage(rsc, "EJB_TYPE");
    }

    public static void fetchDescriptorValue(WLSModelContext context, ConsoleValueForm cvo,
                                            ArrayList collection, AppDeploymentMBean app, DeploymentPlanBean deploymentPlanBean,
                                            ModuleDescriptorBean moduleDescriptor, Object descriptor, String propertyName) {
        // Loads property metadata onto the form, reads the descriptor's value, and finally writes
        // the active value to the form under the same property name.
        MBeanUtils.fetchPropertyMetadata(context, cvo, descriptor);
        String descriptorValue = null;
        try {
            descriptorValue = BeanUtils.getProperty(descriptor, propertyName);
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
        String activeValue = descriptorValue;
        // When the plan holds a variable for this descriptor property, its value becomes the
        // active value instead of the descriptor value.
        if (moduleDescriptor != null && descriptor != null) {
            DescriptorBean dbean = (DescriptorBean) descriptor;
            VariableBean vb = deploymentPlanBean.findVariable(moduleDescriptor, dbean, propertyName);
            if (vb != null) {
                VariableAssignmentBean vab = deploymentPlanBean.findVariableAssignment(moduleDescriptor,
                                                                                       dbean,
                                                                                       propertyName);
                // A variable with no existing assignment in the plan is treated as absent, so the
                // descriptor value stays active.
                if (!DeploymentConfigurationHelper.variableExists(vab)) {
                    vb = null;
                }
            }
            // A row is added to collection only when an override with a non-null value exists,
            // recording the property name, a handle to the variable, the variable value and the
            // original descriptor value.
            if (vb != null) {
                String variableValue = vb.getValue();
                if (variableValue != null) {
                    activeValue = variableValue;
                    ApplicationTunablesTableBean row = new ApplicationTunablesTableBean();
                    row.setName(propertyName);
                    row.setHandle(new VariableBeanHandle(app, vb.getName(), propertyName));
                    row.setVariableBeanName(propertyName);
                    row.setVariableValue(variableValue);
                    row.setDescriptorValue(descriptorValue);
                    collection.add(row);
                }
            }
        }
        try {
            // Failures reading or writing the property are logged as severe and do not stop
            // processing of other properties.
            BeanUtils.setProperty(cvo, propertyName, activeValue);
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    public static void fetchDescriptorValues(WLSModelContext context, ConsoleValueForm cvo,
                                             ArrayList collection, AppDeploymentMBean app, DeploymentPlanBean deploymentPlanBean,
                                             ModuleDescriptorBean moduleDescriptor, Object descriptor, String[] properties) {
        // Runs fetchDescriptorValue for each property in order; rows for overridden properties
        // accumulate in collection.
        for (int i = 0; i < properties.length; i++) {
            fetchDescriptorValue(context,
                                 cvo,
                                 collection,
                                 app,
                                 deploymentPlanBean,
                                 moduleDescriptor,
                                 descriptor,
                                 properties[i]);
        }
    }

    public static void updateDescriptorValue(WLSModelContext context, ConsoleValueForm cvo,
                                             AppDeploymentMBean app, DeploymentPlanBean deploymentPlanBean,
                                             ModuleDescriptorBean moduleDescriptor, Object descriptor, String propertyName)
                                                                                                                           throws PropertyException,
                                                                                                                           NoSuchMethodException {
        // First works out the active value, a plan variable's value when present or else the
        // descriptor's, then compares it with the form's new value.
        String descriptorValue = null;
        try {
            descriptorValue = BeanUtils.getProperty(descriptor, propertyName);
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
        String activeValue = descriptorValue;
        VariableBean vb = null;
        VariableAssignmentBean vab = null;
        // The assignment is looked up only when a variable exists, so vab stays null for
        // properties that have never been overridden.
        if (moduleDescriptor != null && descriptor != null) {
            vb = deploymentPlanBean.findVariable(moduleDescriptor, (DescriptorBean) descriptor, propertyName);
            if (vb != null) {
                vab = deploymentPlanBean.findVariableAssignment(moduleDescriptor,
                                                                (DescriptorBean) descriptor, propertyName);
                String variableValue = vb.getValue();
                if (variableValue != null) {
                    activeValue = variableValue;
                }
            }
        }
        try {
            String newValue = BeanUtils.getProperty(cvo, propertyName);
            // An empty form value marks any existing assignment with the remove operation,
            // dropping the override rather than writing an empty value.
            if (StringUtils.isEmptyString(newValue)) {
                if (vab != null) {
                    vab.setOperation("remove");
                }
            }
            else {
                // Writes only when there was no active value or it differs. Example: active '10'
                // with form '10' writes nothing; form '20' writes.
                if (StringUtils.isEmptyString(activeValue) || !activeValue.equals(newValue)) {
                    // Descriptor classes from weblogic.j2ee.descriptor.wl are set directly on the
                    // descriptor; all others are overridden through a plan variable found or
                    // created for the module, descriptor and property.
                    Package pack = descriptor.getClass().getPackage();
                    // if the descriptor class is instantiated from weblogic-deployment-plan.xml,
                    // then there's no tie with a specific module. So there's no requirement to use
                    // variables.
                    if (pack != null && "weblogic.j2ee.descriptor.wl".equals(pack.getName())) {
                        // update weblogic-deployment-plan.xml.
                        BeanUtils.setProperty(descriptor, propertyName, newValue);
                    }
                    else {
                        // using variables.
                        vb = deploymentPlanBean.findOrCreateVariable(moduleDescriptor, (DescriptorBean) descriptor,
                                                                     propertyName);
                        vb.setValue(newValue.toString());
                    }

                }
                // Any existing assignment has its Operation attribute unset, clearing an earlier
                // remove mark so the override applies again.
                if (vab != null) {
                    ((DescriptorBean) vab).unSet("Operation");
                }
            }
        } catch (InvocationTargetException e) {
            // Reflection failures become PropertyException carrying the property name and the
            // nested cause message; NoSuchMethodException passes through unchanged.
            throw new PropertyException(propertyName, ExceptionUtils.getNestedCauseMessage(e));
        } catch (IllegalAccessException e) {
            throw new PropertyException(propertyName, ExceptionUtils.getNestedCauseMessage(e));
        }
    }

    public static void updateDescriptorValues(WLSModelContext context, ConsoleValueForm cvo,
                                              AppDeploymentMBean app, DeploymentPlanBean deploymentPlanBean,
                                              ModuleDescriptorBean moduleDescriptor, Object descriptor, String[] properties)
                                                                                                                            throws PropertyException,
                                                                                                                            NoSuchMethodException,
                                                                                                                            PropertyExceptions {
        // Every property is attempted; PropertyExceptions are gathered and thrown together at the
        // end, so one bad value does not block the rest, while any other exception stops the loop
        // at once.
        PropertyExceptions problems = null;
        for (int i = 0; i < properties.length; i++) {
            try {
                updateDescriptorValue(context,
                                      cvo,
                                      app,
                                      deploymentPlanBean,
                                      moduleDescriptor,
                                      descriptor,
                                      properties[i]);
            } catch (PropertyException e) {
                if (problems == null) {
                    problems = new PropertyExceptions(e);
                }
                else {
                    problems.addException(e);
                }
            }
        }
        // Thrown only when at least one property failed; otherwise the method returns normally.
        if (problems != null) {
            throw problems;
        }
    }

    /**
     * Checks if an application is registered with MSID
     *
     * @return boolean
     */
    public static boolean isMsidApplication(AppDeploymentMBean appRuntimeMBean) throws Exception {

        // True when the deployment's configured application identifier is non-empty by
        // GeneralUtil.isEmpty; getAggregatedState uses this to stop after the first target it
        // reads.
        String configedAppID = appRuntimeMBean.getConfiguredApplicationIdentifier();
        return (!GeneralUtil.isEmpty(configedAppID));
    }

}
