/*
 * Backing model for a tree table of security policies, scoped to one security realm. On
 * initialization it finds the realm MBean and the scopes that use the realm, then builds the
 * top-level category nodes. Children are loaded only when expandTreeNode is called for a node.
 * Each expand method fetches MBeans, builds a ResourceInfo and a PolicyModelHelper for each one,
 * attaches tree nodes, and marks the parent loaded. JDBC, JMS, Coherence and deployment lookups
 * are filtered by the shared _scopes list. The bean also holds the policy row currently being
 * edited.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.utils.PolicyRoleUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Bean to support the Global Policies tree table region
 */
public class PolicyTreeTableRegionModelBean extends BaseRegionTxModelBean {
	/**
	 * Controller log object
	 */
	private static final Logger LOG = Logger.getLogger(PolicyTreeTableRegionModelBean.class);

	/**
	 * Full bean reference string, including its pageFlowScope prefix.
	 */
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_policies_PolicyTreeTableRegionModelBean";
    /**
     * Scope-map key that initializeData clears after rebuilding _topLevelNodes, so a tree model
     * cached from an earlier build is not reused.
     */
    public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL="VIEW_SCOPE_MAP_KEY_TREE_MODEL";

    /**
     * Realm MBean name taken from the handle at initialization; expandApplicationNode wraps it
     * again to load application modules.
     */
    private ObjectName _realmMBeanName;
    /**
     * Scopes that use the realm, filled once in initializeData and passed to ResourceUtils by
     * every category that lists system resources or deployments. An entry equal to "DOMAIN" marks
     * the domain itself. It stays null if the lookup throws, and the isRealm* checks then return
     * false.
     */
    private List<String> _scopes;

    /**
     * Category roots, built once by _initPolicyTree; getRealmRoleTreeRoot returns this same list
     * instance.
     */
    private List<PolicyRoleTreeNode> _topLevelNodes;

    /**
     * Policy row chosen for editing; both beginEdit and setPolicyEntryForEditing write it.
     */
    private PolicyTableBean _policyEntryForEditing;


    static final String logPrefix ="PolicyTreeTableRegionModelBean ##";


    /**
     * The steps must run in this order: super first, then the realm name, then the scopes (which
     * use it), then the tree. _initPolicyTree reads the scopes through isDomainDefaultRealm. Any
     * exception is logged and swallowed. For example, if getRealmUsedBys throws, _topLevelNodes is
     * never assigned and getRealmRoleTreeRoot returns null (or a list from an earlier call).
     */
    @Override
    @PostConstruct
	public void initializeData() {
		try {
			super.initializeData();

			_realmMBeanName = getObjectNameFromHandle();
            _scopes = SecurityUtils.getRealmUsedBys(_realmMBeanName, getWLSModelContext());

            // The list must exist before _initPolicyTree, which only appends to it. A fresh list
            // also keeps a repeated initialization from doubling the categories.
            _topLevelNodes = new ArrayList<PolicyRoleTreeNode>();
            _initPolicyTree();


            // remove the cached tree model
            removeScopeParameter(VIEW_SCOPE_MAP_KEY_TREE_MODEL);

        } catch (Exception e) {
		    // Failures are not rethrown, so the page still renders with whatever state was set
		    // before the failing step.
		    LOG.warning("Exception occurs during initializeData", e);
		}
    }


    /**
     * Returns true as soon as any scope is something other than "DOMAIN". For example, ["DOMAIN"]
     * gives false and ["DOMAIN","p1"] gives true. A null or empty list gives false.
     */
    public boolean isRealmUsedByPartitions(){
        if (_scopes == null || _scopes.size()==0){
            return false;
        }

        for (String usedBy : _scopes){
            if (!usedBy.equals("DOMAIN")){
                return true;
            }
        }

        return false;
    }

    /**
     * True when the realm has at least one scope.
     */
    public boolean isRealmUsed(){
        if (_scopes == null || _scopes.size()==0){
            return false;
        }

        return _scopes.size()>0;
    }

    /**
     * True only when "DOMAIN" is one of the scopes. A null or empty list gives false.
     */
    public boolean isDomainDefaultRealm(){
        if (_scopes == null){
            return false;
        }

        return _scopes.contains("DOMAIN");
    }


    /**
     * Builds the top level category nodes; domain, root level policies and servers
     * are only shown for the domain default realm.
     */
    private void _initPolicyTree(){
        // The order of the adds sets the display order: Coherence clusters, deployments, [domain],
        // JDBC, JMS, [root-level policies, servers]. A domain default realm gets seven roots; any
        // other realm gets four.
        boolean isDomainDefaultRealm = isDomainDefaultRealm();

        PolicyRoleTreeNode node = null;
        String label = null;
        // Each category node gets a null parent, which makes it a root. The ResourceUtils constant
        // stored on it is what expandTreeNode later switches on.
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.coherence.clusters");
        node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.COHERENCE_CLUSTERS);
        _topLevelNodes.add(node);

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.deployments");
        node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.DEPLOYMENTS);
        _topLevelNodes.add(node);

        if (isDomainDefaultRealm){
            label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.domain");
            node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.DOMAIN);
            _topLevelNodes.add(node);
        }

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.jdbc");
        node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.JDBC);
        _topLevelNodes.add(node);

        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.jms");
        node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.JMS);
        _topLevelNodes.add(node);

        if (isDomainDefaultRealm) {
            label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalpolicy.table.rootlevelpolicies");
            node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.ROOTLEVELPOLICIES);
            _topLevelNodes.add(node);

            label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.servers");
            node = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.SERVERS);
            _topLevelNodes.add(node);
        }
    }


    /**
     * Builds the domain MBean name from the domain name with the "com.bea:Type=Domain,Name="
     * pattern and wraps it on the getMasConn connection. If the name makes an invalid ObjectName,
     * the constructor throws, and the calling expand method's catch block handles it.
     */
    private WLSMBeanWrapper _getDomainMBean() throws Exception{
        String domainName = getDomainName();
        WLSMBeanWrapper domainWrapper = null;
        ObjectName domainObjectName = new ObjectName("com.bea:Type=Domain,Name="+domainName);
        domainWrapper = new WLSMBeanWrapper(getMasConn(), domainObjectName);
        return domainWrapper;
    }

    /**
     * Top level tree node
     */

    public List<PolicyRoleTreeNode> getRealmRoleTreeRoot(){
        // Returns the live field, not a copy, so changes made by the caller affect this bean's
        // tree.
        return _topLevelNodes;
    }


    /**
     * Uses one root-level-policies helper and hangs its policy method nodes directly under the
     * category, with no resource level in between. The subtree is then marked with
     * setLoadedRecusive rather than left for lazy loading.
     */
    public void expandRootLevelPoliciesNode(PolicyRoleTreeNode parentNode) {
        WLSModelContext context = getWLSModelContext();
        try {
            ResourceInfo resourceInfo = ResourceInfo.getRootLevelPoliciesResourceInfo();

            PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

            PolicyRoleUtils.createPolicyMethodTreeNodes(parentNode, helper);

            parentNode.setLoadedRecusive(true);
        } catch (Exception e) {
		    // If anything throws before the last step, the node is not marked loaded, and any
		    // children already attached stay in place.
		    LOG.warning(e.getMessage(), e);
		}
    }


    /**
     * Domain level node
     * @param parentNode
     */
    public void expandDomainNode(PolicyRoleTreeNode parentNode){
        // Builds a single resource node named after the domain MBean. Under it go seven fixed
        // policy nodes, one per domain resource type, each with its own method nodes.
        try{
            WLSModelContext context = getWLSModelContext();

            WLSMBeanWrapper domainMBean = _getDomainMBean();
            ResourceInfo resourceInfo = ResourceInfo.getDomainResourceInfo(domainMBean.getObjectName());

            PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

            /*
             * Add the domain mbean node to the parent node
             */
            String label = domainMBean.getName();
            String desc = SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.domain");
            // This node is the parent for every domain resource-type node built in the loop below.
            PolicyRoleTreeNode<ResourceTableBean> domainNode = PolicyRoleUtils.createResourceTreeNode(parentNode, helper, null, label, desc);

            /*
             * Now add the children of domain mbean node.
             */
            int[] domainResourceTypes = {ResourceUtils.CONFIGURATION, ResourceUtils.FILEDOWNLOAD, ResourceUtils.FILEUPLOAD, ResourceUtils.IDENTITYASSERTION, ResourceUtils.SSH, ResourceUtils.USERLOCKOUT, ResourceUtils.VIEWLOG};
            // Each iteration replaces resourceInfo and helper. The labels come from the helper,
            // not from an MBean, because these ResourceInfo objects carry only a type.
            for (int i = 0; i < domainResourceTypes.length; i++) {
                PolicyRoleTreeNode<PolicyTableBean> polTreeNode;
                resourceInfo = new ResourceInfo(domainResourceTypes[i]); // there are more than one such nodes
                helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
                label = helper.getResourceNameDisplayStringShort();
                desc = helper.getResourceTypeDisplayString();
                polTreeNode = PolicyRoleUtils.createPolicyTreeNode(domainNode, resourceInfo, label, desc);
                PolicyRoleUtils.createPolicyMethodTreeNodes(polTreeNode, helper);
            }

            // The whole domain subtree is built eagerly, so it is marked loaded recursively.
            parentNode.setLoadedRecusive(true);
        } catch (Exception e) {
		    LOG.warning(e.getMessage(), e);
		}
    }


    /**
     * servers node
     * @param parentNode
     */
    public void expandServersNode(PolicyRoleTreeNode parentNode){
        // Lists the domain's Servers attribute and turns each server MBean into a navigable
        // resource node with its policy method nodes attached right away. An empty array still
        // marks the category loaded, with no children.
        try{
            WLSMBeanWrapper domainMBean = _getDomainMBean();
            WLSMBeanWrapper serverMBeans[] = domainMBean.getAttributeMBeanArray("Servers");

            WLSModelContext context = getWLSModelContext();

            // add new nodes to parent
            for(WLSMBeanWrapper serverMBean : serverMBeans){
                ResourceInfo resourceInfo = ResourceInfo.getServerResourceInfo(serverMBean.getObjectName());

                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

                String label = serverMBean.getName();
                String desc = helper.getResourceTypeDisplayString();

                PolicyRoleTreeNode<PolicyTableBean> serverTreeNode = PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);
                serverTreeNode.setResourceNode(true);
                serverTreeNode.setNavigatable(true);
                serverTreeNode.setNavigatable(true);
                // The EM-target flag and navigation parameters are copied from the helper onto the
                // row's data bean.
                serverTreeNode.getDataBean().setEmTarget(helper.isEMTarget());
                serverTreeNode.getDataBean().setNavigationParams(helper.getNavigationParams());


                PolicyRoleUtils.createPolicyMethodTreeNodes(serverTreeNode, helper);

            }

            // Server nodes are complete when created, so the whole category is marked loaded
            // recursively.
            parentNode.setLoadedRecusive(true);
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
	}


	/**
	 * Lists only the JDBC system resources that belong to the realm's scopes. Each one becomes a
	 * navigable resource node with its policy method nodes built right away.
	 */
	public void expandJDBCNode(PolicyRoleTreeNode parentNode){
        try{
            WLSModelContext context = getWLSModelContext();

            // get the jdbc system resources for the realm's scopes
            List<WLSMBeanWrapper> jdbcSystemMBeans = ResourceUtils.getJDBCSystemResources(getEditMBeanConnection(), _scopes);

            // add new nodes to parent
            for(WLSMBeanWrapper jdbcSystemMBean : jdbcSystemMBeans){
                ResourceInfo resourceInfo = ResourceInfo.getJDBCSystemResourceInfo(jdbcSystemMBean.getObjectName());

                // The partition is read from the MBean's object name. It is set before getHelper,
                // so the helper is built from info that already carries the partition.
                String partitionName = ScopeUtil.getPartitionNameOfResource(jdbcSystemMBean.getObjectName());
                resourceInfo.setPartitionName(partitionName);

                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

                String label = jdbcSystemMBean.getName();
                String desc = helper.getResourceTypeDisplayString();

                PolicyRoleTreeNode<PolicyTableBean> dsTreeNode = PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);

                dsTreeNode.setResourceNode(true);
                dsTreeNode.setNavigatable(true);
                dsTreeNode.getDataBean().setEmTarget(helper.isEMTarget());
                dsTreeNode.getDataBean().setNavigationParams(helper.getNavigationParams());

                PolicyRoleUtils.createPolicyMethodTreeNodes(dsTreeNode, helper);

            }

            // Data source nodes are fully built here, so the subtree is marked loaded recursively.
            parentNode.setLoadedRecusive(true);

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    /**
     * Creates one lazy node per Coherence system resource in the realm's scopes. Caches and
     * services are not read here. They are loaded when expandTreeNode reaches
     * expandCoherenceClusterNode for that node.
     */
    public void expandCoherenceNode(PolicyRoleTreeNode parentNode) {
        try {
            WLSModelContext context = getWLSModelContext();
            List<WLSMBeanWrapper> cohSystemMBeans = ResourceUtils.getCoherenceSystemResources(getEditMBeanConnection(), _scopes);

            // add new nodes to parent
            for(WLSMBeanWrapper cohSystemMBean : cohSystemMBeans) {
                ResourceInfo resourceInfo = new ResourceInfo(ResourceUtils.COHERENCE_CLUSTERS);
                String partitionName = ScopeUtil.getPartitionNameOfResource(cohSystemMBean.getObjectName());
                resourceInfo.setPartitionName(partitionName);

                // The MBean name is kept as a string on the ResourceInfo.
                // expandCoherenceClusterNode rebuilds the ObjectName from it to find the cluster
                // again.
                resourceInfo.setResourceMBeanName(cohSystemMBean.getObjectName().toString());

                // The label is the scope-qualified resource name, not the bare MBean name used by
                // the other categories.
                String cohResourceName = ResourceUtils.getAppOrResourcesNameWithScope(cohSystemMBean.getObjectName(), resourceInfo.getPartitionName(), getWLSModelContext());
                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
                new JMXHandle(cohSystemMBean.getObjectName());

                String label;
                String desc = SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.cluster");
                label = cohResourceName;

                PolicyRoleTreeNode<PolicyTableBean> cohClusterNode = PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);
                // Lazy loading with loaded=false leaves the cluster's children to a later
                // expansion.
                cohClusterNode.setLazyLoading(true);
                cohClusterNode.setLoaded(false);
                cohClusterNode.setResourceNode(true);

                // Here navigability comes from the helper, whereas the JDBC, JMS, server and
                // deployment nodes are forced to true.
                cohClusterNode.setNavigatable(helper.isNavigatable());

                cohClusterNode.getDataBean().setEmTarget(helper.isEMTarget());
                cohClusterNode.getDataBean().setNavigationParams(helper.getNavigationParams());
            }

            // Only the category itself is marked loaded, because its children are still lazy.
            parentNode.setLoaded(true);
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    /**
     * The parent's data bean must be a ResourceTableBean whose ResourceInfo holds the cluster
     * MBean name. A failed cast or a bad name is caught and logged, and the node is then not
     * marked loaded.
     */
    public void expandCoherenceClusterNode(PolicyRoleTreeNode parentNode) {
        try {
            WLSModelContext context = getWLSModelContext();
            ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
            WLSMBeanWrapper coherenceClusterSystemMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                    new ObjectName(parentDataBean.getResourceInfo().getResourceMBeanName()));

            PolicyRoleTreeNode<ResourceTableBean> node;
            String label;
            String desc;

            // A group node is added only when the map has entries, so a cluster with no caches
            // gets no "caches" group.
            Map<String,ResourceInfo> cohCaches = ResourceUtils.getCoherenceCachesInSystemResources(coherenceClusterSystemMBean);
            if(cohCaches!=null && cohCaches.size()>0) {
                node = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.caches"));
                // Children appear in the map's key iteration order, which depends on the map
                // implementation ResourceUtils returns.
                for(String resourceName : cohCaches.keySet()) {
                    ResourceInfo resourceInfo = cohCaches.get(resourceName);
                    PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
                    label = resourceName;
                    desc = helper.getResourceTypeDisplayString();
                    helper.getResourceID(context, null).toString();

                    PolicyRoleTreeNode<PolicyTableBean> cohCacheResourceTreeNode = PolicyRoleUtils.createPolicyTreeNode(node, resourceInfo, label, desc);
                    PolicyRoleUtils.createPolicyMethodTreeNodes(cohCacheResourceTreeNode, helper);
                }
            }

            // Services follow the same rule as caches: the group appears only for a non-empty map,
            // and each entry gets a policy node with method nodes.
            Map<String,ResourceInfo> cohServices = ResourceUtils.getCoherenceServicesInSystemResources(coherenceClusterSystemMBean);
            if(cohServices!=null && cohServices.size()>0) {
                node = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.services"));
                for(String resourceName : cohServices.keySet()) {
                    ResourceInfo resourceInfo = cohServices.get(resourceName);
                    PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
                    label = resourceName;
                    desc = helper.getResourceTypeDisplayString();

                    PolicyRoleTreeNode<PolicyTableBean> cohCacheResourceTreeNode = PolicyRoleUtils.createPolicyTreeNode(node, resourceInfo, label, desc);
                    PolicyRoleUtils.createPolicyMethodTreeNodes(cohCacheResourceTreeNode, helper);
                }
            }

            // Only this cluster node is marked loaded; its descendants were built eagerly in this
            // call.
            parentNode.setLoaded(true);
        } catch(Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    /**
     * Creates one lazy, navigable node per JMS system module in the realm's scopes. The module's
     * destinations are added later by expandJMSSystemModuleNode.
     */
    public void expandJMSNode(PolicyRoleTreeNode parentNode){
        try{
            WLSModelContext context = getWLSModelContext();
            List<WLSMBeanWrapper> jmsSystemMBeans = ResourceUtils.getJMSSystemModules(getEditMBeanConnection(), _scopes);

            // add new nodes to parent
            for(WLSMBeanWrapper jmsSystemMBean : jmsSystemMBeans){
                ResourceInfo resourceInfo = ResourceInfo.getJMSSystemModuleResourceInfo(jmsSystemMBean.getObjectName());
                String partitionName = ScopeUtil.getPartitionNameOfResource(jmsSystemMBean.getObjectName());
                resourceInfo.setPartitionName(partitionName);
                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

                String label = jmsSystemMBean.getName();
                String desc = helper.getResourceTypeDisplayString();

                PolicyRoleTreeNode<PolicyTableBean> jmsModuleNode = PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);
                jmsModuleNode.setLazyLoading(true);

                jmsModuleNode.setLoaded(false);
                jmsModuleNode.setResourceNode(true);
                jmsModuleNode.setNavigatable(true);

                jmsModuleNode.getDataBean().setEmTarget(helper.isEMTarget());
                jmsModuleNode.getDataBean().setNavigationParams(helper.getNavigationParams());

            }

            // Only the JMS category is marked loaded, because the module nodes below it are still
            // lazy.
            parentNode.setLoaded(true);

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }


    /**
     * jms system module
     * @param parentNode
     */
    public void expandJMSSystemModuleNode(PolicyRoleTreeNode parentNode){
        // Reopens the module MBean through the domain edit connection, using the name stored on
        // the parent's ResourceInfo by expandJMSNode. It then builds a policy node with method
        // nodes for each resource in the module.
        try {
            WLSModelContext context = getWLSModelContext();
            ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();

            ObjectName jmsSystemMBeanName = new ObjectName(parentDataBean.getResourceInfo().getResourceMBeanName());
            WLSMBeanWrapper jmsSystemMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), jmsSystemMBeanName);

            // Map<String,ResourceInfo> - string is the name, ResourceInfo is the info object containing resource type and resource name
            Map<String,ResourceInfo> jmsResourcesInModule = ResourceUtils.getJMSResourcesInModule(jmsSystemMBean);

            // The destinations group is created before the loop, so it appears even when the
            // module has no resources.
            PolicyRoleTreeNode<ResourceTableBean> destinationsNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.destinations"));

            for(String resourceName : jmsResourcesInModule.keySet()) {
                ResourceInfo resourceInfo = jmsResourcesInModule.get(resourceName);

                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

                String label = resourceName;
                String desc = helper.getResourceTypeDisplayString();
                PolicyRoleTreeNode<PolicyTableBean> jmsResourceTreeNode = PolicyRoleUtils.createPolicyTreeNode(destinationsNode, resourceInfo, label, desc);

                PolicyRoleUtils.createPolicyMethodTreeNodes(jmsResourceTreeNode, helper);
            }

            // Everything under the module is built in this call, so the subtree is marked loaded
            // recursively.
            parentNode.setLoadedRecusive(true);

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    /**
     * Lists application deployments in the realm's scopes as lazy, navigable nodes. Their modules
     * are loaded by expandApplicationNode on a later expansion.
     */
    public void expandDeploymentsNode(PolicyRoleTreeNode parentNode){
        try {
            WLSModelContext context = getWLSModelContext();
            List<WLSMBeanWrapper> appMBeans = ResourceUtils.getApplicationDeployments(getEditMBeanConnection(), _scopes);

            for(WLSMBeanWrapper appMBean : appMBeans){
                ResourceInfo resourceInfo = ResourceInfo.getApplicationResourceInfo(appMBean.getObjectName());

                // The partition name stored here is read back by expandApplicationNode from the
                // node's data bean.
                String partitionName = ScopeUtil.getPartitionNameOfResource(appMBean.getObjectName());
                resourceInfo.setPartitionName(partitionName);

                PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);

                String label = appMBean.getName();
                String desc = helper.getResourceTypeDisplayString();
                PolicyRoleTreeNode<PolicyTableBean> appNode = PolicyRoleUtils.createPolicyTreeNode(parentNode, resourceInfo, label, desc);
                appNode.setLazyLoading(true);
                appNode.setLoaded(false);
                appNode.setNavigatable(true);
                appNode.getDataBean().setEmTarget(helper.isEMTarget());
                appNode.getDataBean().setNavigationParams(helper.getNavigationParams());

            }

            // Only the category is marked loaded; each application node stays unloaded until it is
            // expanded.
            parentNode.setLoaded(true);

        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    /**
     * Wraps the realm MBean on the getMasConn connection and the application MBean on the domain
     * edit connection. It then hands both, plus the partition recorded by expandDeploymentsNode,
     * to ResourceUtils.loadApplicationModules, which attaches the module nodes.
     */
    public void expandApplicationNode(PolicyRoleTreeNode parentNode){
        try{
            WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
            WLSModelContext context = getWLSModelContext();
            ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();

            ObjectName appMBeanName = new ObjectName(parentDataBean.getResourceInfo().getResourceMBeanName());
            String partitionName = parentDataBean.getResourceInfo().getPartitionName();

            WLSMBeanWrapper appMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), appMBeanName);

            ResourceUtils.loadApplicationModules(parentNode, context, realMBean, appMBean, partitionName, false);

            parentNode.setLoaded(true);
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }


    /**
     * Loads the children of a category node or of a resource node by its type
     * @param parentNode
     */
    public void expandTreeNode(PolicyRoleTreeNode parentNode){
        // Category nodes are dispatched by their category constant. A category with no matching
        // branch loads nothing but is still marked expanded below.
        if (parentNode.isCategoryNode()){
            if (parentNode.getCategory() == ResourceUtils.ROOTLEVELPOLICIES){
                expandRootLevelPoliciesNode(parentNode);
            }else if (parentNode.getCategory() == ResourceUtils.DOMAIN){
                expandDomainNode(parentNode);
            }else if (parentNode.getCategory() == ResourceUtils.SERVERS){
                expandServersNode(parentNode);
            }else if (parentNode.getCategory() == ResourceUtils.JDBC){
                expandJDBCNode(parentNode);
            } else if (parentNode.getCategory() == ResourceUtils.COHERENCE_CLUSTERS) {
                expandCoherenceNode(parentNode);
            }else if (parentNode.getCategory() == ResourceUtils.JMS){
                expandJMSNode(parentNode);
            }else if (parentNode.getCategory() == ResourceUtils.DEPLOYMENTS){
                expandDeploymentsNode(parentNode);
            }

        }else if (parentNode.isResourceNode() || parentNode.isPolicyRoleNode()){
            // Resource and policy-role nodes are dispatched by the data bean's type. Only JMS
            // modules, applications and Coherence clusters have lazy children. The cast assumes a
            // ResourceTableBean data bean and is not inside a try block here.
            ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
            if (parentDataBean.getType() == ResourceUtils.JMS){
                expandJMSSystemModuleNode(parentNode);
            } else if(parentDataBean.getType() == ResourceUtils.APPLICATION){
                expandApplicationNode(parentNode);
            } else if (parentDataBean.getType() == ResourceUtils.COHERENCE_CLUSTERS){
                expandCoherenceClusterNode(parentNode);
            }
        }
        // The node is marked expanded even when the expand method logged a failure or matched
        // nothing.
        parentNode.setExpanded(true);
    }


    /**
     * Stores the row chosen for editing; getPolicyEntryForEditing later returns the same instance.
     */
    public void beginEdit(PolicyTableBean policyEntryForEditing){
        this._policyEntryForEditing = policyEntryForEditing;

    }



    public void setPolicyEntryForEditing(PolicyTableBean _policyEntryForEditing) {
        this._policyEntryForEditing = _policyEntryForEditing;
    }

    public PolicyTableBean getPolicyEntryForEditing() {
        return _policyEntryForEditing;
    }
}
