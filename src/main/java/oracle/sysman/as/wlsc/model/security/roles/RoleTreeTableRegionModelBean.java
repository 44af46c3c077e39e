/*
 * Builds the tree of security roles shown for one security realm and fills it one level at a time
 * as the user opens nodes. initializeData resolves the realm MBean name and the scopes that use
 * the realm, then creates the top-level category nodes. The domain, global roles and servers
 * categories are added only when those scopes include "DOMAIN". expandTreeNode picks an expand
 * method from the node's category, or for resource and role nodes from the data bean's resource
 * type. Most expand methods list resources over the edit MBean connection, add a resource node
 * with a role-groups child for each, and read its roles from the realm MBean; Coherence cluster
 * nodes get no role-groups child until the cluster itself is opened. Every expand method logs and
 * swallows its exceptions, so a failed load can leave a node partly filled and not marked loaded.
 */
package oracle.sysman.as.wlsc.model.security.roles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.RoleTableBean;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelperImplBase;
import oracle.sysman.as.wlsc.model.security.utils.PolicyRoleUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class RoleTreeTableRegionModelBean extends BaseRegionTxModelBean
{
	/**
	 * Shared logger; every catch block in this class reports through it at warning level and then
	 * carries on.
	 */
	private static final Logger LOG = Logger.getLogger(RoleTreeTableRegionModelBean.class);
	/**
	 * Bean name including its pageFlowScope prefix.
	 */
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_roles_RoleTreeTableRegionModelBean";
	/**
	 * Scope-parameter key that initializeData removes once a new tree has been built.
	 */
	public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL";
	
	/**
	 * Category root nodes built by _initRoleTree; stays null if initializeData fails before that
	 * step, and getRealmRoleTreeRoot then returns null.
	 */
	private List<PolicyRoleTreeNode> _topLevelNodes = null;
	/**
	 * Realm MBean name taken from the page handle; each expand method wraps it over getMasConn to
	 * read role definitions.
	 */
	private ObjectName _realmMBeanName;
	/**
	 * Scopes that use the realm: "DOMAIN" marks use by the domain itself, and any other value
	 * counts as partition use in isRealmUsedByPartitions. The list is also passed to ResourceUtils
	 * to limit which JDBC, JMS, Coherence and deployment resources are listed.
	 */
	private List<String> _scopes;
	/**
	 * Nodes the view reports as selected; set and read only through the accessors below.
	 */
	private List<PolicyRoleTreeNode> selectedNodes;
	static final String logPrefix = "RoleTreeTableRegionModelBean ##";

	
	/**
	 * The steps depend on their order: the realm name is needed to look up the scopes, and the
	 * scopes must be set before _initRoleTree, because isDomainDefaultRealm reads them. Any
	 * exception is logged and swallowed, so the later steps are skipped; for example, if
	 * getRealmUsedBys throws, _topLevelNodes stays null and the key is not removed.
	 */
	@Override
	@PostConstruct
	public void initializeData ()
	{

		try
		{		
			super.initializeData ();
						
			_realmMBeanName = getObjectNameFromHandle();
			
			_scopes = SecurityUtils.getRealmUsedBys(_realmMBeanName, getWLSModelContext());
			
			 _initRoleTree();

			// Done last, so the removal happens only after the tree has been built.
			removeScopeParameter(VIEW_SCOPE_MAP_KEY_TREE_MODEL);
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs during initializeData", e);
		}
		
	}
	
	/**
	 * True as soon as one scope differs from "DOMAIN". For example, ["DOMAIN", "p1"] gives true,
	 * ["DOMAIN"] gives false, and null or an empty list gives false. The elements must not be
	 * null, because equals is called on each one.
	 */
	public boolean isRealmUsedByPartitions()
	{
		if(_scopes != null && _scopes.size()!=0)
		{
			for(String usedBy:_scopes)
			{
				if (!usedBy.equals("DOMAIN"))
					return true;
			}
			return false;
		}
		else{			
			return false;
		}
	}
	
	/**
	 * True when at least one scope uses the realm, whether it is the domain or a partition.
	 */
	public boolean isRealmUsed()
	{
		return (_scopes!=null && _scopes.size() > 0);
	}
	
	/**
	 * A "DOMAIN" entry marks the realm as the domain's default; _initRoleTree uses this to decide
	 * whether the domain, global roles and servers categories are built.
	 */
	public boolean isDomainDefaultRealm()
	{
		return (_scopes!=null && _scopes.contains("DOMAIN"));
	}
	
	public void setSelectedNodes(List<PolicyRoleTreeNode> selectedNodes){
		this.selectedNodes = selectedNodes;
	}
	
	public List<PolicyRoleTreeNode> getSelectedNodes(){
		return selectedNodes;
	}
	
	
	/**
	 * Builds the domain's configuration ObjectName from its name; for example, a domain named
	 * base_domain gives com.bea:Type=Domain,Name=base_domain. A malformed name throws from the
	 * ObjectName constructor, and the caller's catch block handles it.
	 */
	private WLSMBeanWrapper _getDomainMBean() throws Exception
	{
		String domainName = getDomainName();
		
		ObjectName domainObjectName = new ObjectName("com.bea:Type=Domain,Name="+domainName);
		
		return new WLSMBeanWrapper(getMasConn(), domainObjectName);
	}
	
	/**
	 * This method constructs the top level category nodes of the role tree
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void _initRoleTree() 
	{	
		// The order of the adds sets the display order: Coherence clusters, deployments, [domain,
		// global roles], JDBC, JMS, [servers]. A realm not used by the domain gets four root
		// nodes; the domain's default realm gets seven.
		String label;
		
		// init menu toplevel root-Node objects
		_topLevelNodes = new ArrayList ();
		
		// Read once, so both conditional blocks below agree even if _scopes changes during the
		// build.
		boolean isDomainDefaultRealm = isDomainDefaultRealm();
		
//Create top level category tree nodes
		label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.coherence.clusters");
		// A null parent makes each category a root; its children are created only later, by
		// expandTreeNode.
		PolicyRoleTreeNode coherenceNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.COHERENCE_CLUSTERS);
		_topLevelNodes.add(coherenceNode);
		
		label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.deployments");
		PolicyRoleTreeNode deploymentNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.DEPLOYMENTS);
		_topLevelNodes.add(deploymentNode);
		
		if(isDomainDefaultRealm)
		{	
			label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.domain");
			PolicyRoleTreeNode domainNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.DOMAIN);
			_topLevelNodes.add(domainNode);
			
			label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.globalroles");
			PolicyRoleTreeNode globalNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.GLOBALROLES);
			_topLevelNodes.add(globalNode);
		}
		
		label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.jdbc");
		PolicyRoleTreeNode jdbcNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.JDBC);
		_topLevelNodes.add(jdbcNode);
		
		label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.jms");
		PolicyRoleTreeNode jmsNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.JMS);
		_topLevelNodes.add(jmsNode);
		
		if(isDomainDefaultRealm)
		{	
			label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.globalrole.table.servers");
			PolicyRoleTreeNode serverNode = PolicyRoleUtils.createCaterogyTreeNode(null, label, ResourceUtils.SERVERS);
			_topLevelNodes.add(serverNode);
		}
	}

	public List<PolicyRoleTreeNode> getRealmRoleTreeRoot(){
		return _topLevelNodes;
	}
	
	/**
	 * This method to expand the specified node: nodeData on the tree. 
	 */	
	@SuppressWarnings({ "unused" })
	public void expandTreeNode(PolicyRoleTreeNode parentNode) 
	{		    
		// category: 7 global roles, 3 domain, 2 servers, 4 JDBC, 22 coherence, 5 JMS, 1 deployments
		if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.GLOBALROLES)
		{		
			// Categories are compared by value with ==. A node that is not a category node, or
			// whose category matches none of these, falls through to the resource branch.
			expandGlobalRolesNode(parentNode);
		}
		else if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.DOMAIN)
	    { 
	        expandDomainNode(parentNode);        
	    }
		else if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.SERVERS)
		{		
			expandServersNode(parentNode);
		}
		else if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.JDBC)
		{		
			expandJDBCNode(parentNode);
		}
		else if(parentNode.isCategoryNode() && parentNode.getCategory() == ResourceUtils.COHERENCE_CLUSTERS)
		{
			expandCoherenceNode(parentNode);
		}
		else if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.JMS)
		{		
			expandJMSNode(parentNode);
		}
		else if(parentNode.isCategoryNode()&&parentNode.getCategory()==ResourceUtils.DEPLOYMENTS)
		{				
			expandDeploymentsNode(parentNode);
		}
		else if((parentNode.isResourceNode() || parentNode.isPolicyRoleNode()))
		{
			// Resource and policy-role nodes must hold a ResourceTableBean; any other data bean
			// throws ClassCastException here, which this method does not catch. Resource types
			// other than JMS, APPLICATION and COHERENCE_CLUSTERS add no children.
			ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
			
			// resource type: 5 JMS system module, 9 application, 22 coherence cluster
			if(parentDataBean.getType() == ResourceUtils.JMS)
			{
				
				expandJMSSystemModuleNode(parentNode);
			}
			else if(parentDataBean.getType()== ResourceUtils.APPLICATION)
			{			
				expandApplicationNode(parentNode);
			}
			else if(parentDataBean.getType() == ResourceUtils.COHERENCE_CLUSTERS)
			{
				expandCoherenceClusterNode( parentNode );
			}
		}
		// Set whichever branch ran, when no branch matched, and even when the chosen expand method
		// logged an error.
		parentNode.setExpanded(true);
	}
	
	/**
	 * Global roles belong to no specific resource, so the helper is created with a null context
	 * and the resource ID is computed from nulls. All roles go under a single role-groups node,
	 * and setLoadedRecusive then marks the category as fully loaded, since nothing below it is
	 * fetched later.
	 */
	public void expandGlobalRolesNode(PolicyRoleTreeNode parentNode)
	{
		try
		{	
			ResourceInfo resourceInfo = ResourceInfo.getGlobalRolesInfo();
			PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(null, resourceInfo);
			String resourceID = helper.getResourceID(null, null).toString();
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
			List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID , helper);
			
			PolicyRoleTreeNode rolesNode =  PolicyRoleUtils.createRoleGroupsNode(parentNode, resourceInfo);
			// The return value is not kept; only the call's effect on rolesNode is used.
			SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
						
			parentNode.setLoadedRecusive(true);
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	/**
	 * Adds one resource node named after the domain MBean and described by the helper's type
	 * string, with a role-groups child holding the roles for the domain resource ID. This is
	 * reached only through the domain category, which exists only for the domain's default realm.
	 */
	public void expandDomainNode(PolicyRoleTreeNode parentNode)
	{
		try
		{	
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
			
			WLSModelContext context = getWLSModelContext();
			
			WLSMBeanWrapper domainMBean = _getDomainMBean();			
			
			ResourceInfo resourceInfo = ResourceInfo.getDomainResourceInfo(domainMBean.getObjectName());
			PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
			String resourceID = helper.getResourceID(context, null).toString();	
			
			
			String typeString =helper.getResourceTypeDisplayString();
			PolicyRoleTreeNode<ResourceTableBean> domainNode =  PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, domainMBean.getName(), typeString );
					
			PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(domainNode, resourceInfo);
			
			
			List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID , helper);
			SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
						
			parentNode.setLoadedRecusive(true);
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	/**
	 * Reads the domain's "Servers" attribute and adds one resource node with a role-groups child
	 * per server, in array order. An exception for one server stops the loop: earlier server nodes
	 * stay in place, and the category is not marked loaded.
	 */
	public void expandServersNode(PolicyRoleTreeNode parentNode)
	{
		try
		{
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
			
			WLSModelContext context = getWLSModelContext();
			
			WLSMBeanWrapper domainMBean = _getDomainMBean();
			WLSMBeanWrapper[] serverMBeans = domainMBean.getAttributeMBeanArray("Servers");
			
			for(WLSMBeanWrapper serverMBean:serverMBeans)
			{				
				ResourceInfo resourceInfo = ResourceInfo.getServerResourceInfo(serverMBean.getObjectName());
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				String resourceID = helper.getResourceID(context, null).toString();
				
				String label = serverMBean.getName();
				String desc =helper.getResourceTypeDisplayString(); 
				
				PolicyRoleTreeNode<ResourceTableBean> serverNode =  PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, label, desc);
				PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(serverNode, resourceInfo);
				
				List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
				SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
			}
			
			parentNode.setLoadedRecusive(true);
			
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	/**
	 * Lists the JDBC system resources visible to _scopes through the edit connection; each gets a
	 * resource node and a role-groups child filled from the realm.
	 */
	public void expandJDBCNode(PolicyRoleTreeNode parentNode)
	{
		try
		{
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);

			WLSModelContext context = getWLSModelContext();
			
			List<WLSMBeanWrapper> jdbcSystemMBeans = ResourceUtils.getJDBCSystemResources(getEditMBeanConnection(), _scopes);
			for(WLSMBeanWrapper jdbcSystemMBean:jdbcSystemMBeans)
			{
				ResourceInfo resourceInfo = ResourceInfo.getJDBCSystemResourceInfo(jdbcSystemMBean.getObjectName());
				// The partition name is derived from the resource's ObjectName and must be set
				// before the next line reads it back, and before the helper computes the resource
				// ID.
				String partitionName = ScopeUtil.getPartitionNameOfResource(jdbcSystemMBean.getObjectName());				
				resourceInfo.setPartitionName(partitionName);
				
				// The label is the scope-qualified name, so same-named data sources in different
				// scopes can be told apart.
				String jdbcDataSourceName = ResourceUtils.getAppOrResourcesNameWithScope(jdbcSystemMBean.getObjectName(), resourceInfo.getPartitionName(), getWLSModelContext());
				
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				String resourceID = helper.getResourceID(context, null).toString();
				
				String desc = helper.getResourceTypeDisplayString();
				String label = jdbcDataSourceName;
				
				PolicyRoleTreeNode<ResourceTableBean> jdbcDataSourceNode =  PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, label, desc);
				PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(jdbcDataSourceNode, resourceInfo);
				
				List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
				SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
			}
			
			parentNode.setLoadedRecusive(true);
			
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
		/**
		 * Unlike the other categories, this adds only cluster resource nodes, with a null resource
		 * ID and no role groups. It calls setLoaded rather than setLoadedRecusive, so each
		 * cluster's caches and services are fetched later by expandCoherenceClusterNode when that
		 * node is opened.
		 */
		public void expandCoherenceNode(PolicyRoleTreeNode parentNode)
	{
		try{
			WLSModelContext context = getWLSModelContext();
						
			List<WLSMBeanWrapper> cohSystemMBeans = ResourceUtils.getCoherenceSystemResources(getEditMBeanConnection(), _scopes);
			
			for(WLSMBeanWrapper cohSystemMBean : cohSystemMBeans)
			{
				// 22: coherence cluster resource type
				ResourceInfo resourceInfo = new ResourceInfo(ResourceUtils.COHERENCE_CLUSTERS);
				String partitionName = ScopeUtil.getPartitionNameOfResource(cohSystemMBean.getObjectName());
				resourceInfo.setPartitionName(partitionName);
				// Stores the cluster MBean name as a string; expandCoherenceClusterNode rebuilds
				// the ObjectName from it through the child node's data bean.
				resourceInfo.setResourceMBeanName(cohSystemMBean.getObjectName().toString());
				String cohResourceName = ResourceUtils.getAppOrResourcesNameWithScope(cohSystemMBean.getObjectName(), resourceInfo.getPartitionName(), getWLSModelContext());
				
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				
				// The description is a fixed localized text rather than the helper's type string
				// used elsewhere.
				String desc = SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.cluster");
				String label = cohResourceName;
				
				PolicyRoleUtils.createResourceTreeNode(parentNode, helper, null, label, desc);
			}	
			
			parentNode.setLoaded(true);
			
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
		
		/**
		 * Rebuilds the cluster MBean from the name stored on the parent's ResourceInfo and wraps
		 * it over the domain edit connection. It adds a caches group and then a services group,
		 * each only when there is something to show, and each entry gets a resource node with
		 * roles. A cluster with neither caches nor services gets no children but is still marked
		 * loaded.
		 */
		public void expandCoherenceClusterNode(PolicyRoleTreeNode parentNode)
		{
			try{
				WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);

				WLSModelContext context = getWLSModelContext();
				
				ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
				
				WLSMBeanWrapper coherenceClusterSystemMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),  new ObjectName(parentDataBean.getResourceInfo().getResourceMBeanName()));
				
				/** handle Coherence Caches */
				Map<String, ResourceInfo> cohCaches = ResourceUtils.getCoherenceCachesInSystemResources(coherenceClusterSystemMBean); 
				PolicyRoleTreeNode<ResourceTableBean> cachesNode;
								
				// A null or empty map skips the group node entirely, so no empty caches folder
				// appears.
				if(cohCaches != null && cohCaches.size() > 0)
				{
					cachesNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.caches"));
									
					for(String resourceName:cohCaches.keySet())
					{
						ResourceInfo resourceInfo = cohCaches.get(resourceName);
						PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
						
						String label = resourceName;
						String desc = helper.getResourceTypeDisplayString();							
						String resourceID = helper.getResourceID(context, null).toString();
												
						PolicyRoleTreeNode<ResourceTableBean> cohCacheResourceTreeNode = PolicyRoleUtils.createResourceTreeNode(cachesNode, helper, resourceID, label, desc);
						
						PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(cohCacheResourceTreeNode, resourceInfo);
						
						List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
						SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);			
					}
				}
				
				
				/** handle Coherence Services */
				Map<String, ResourceInfo> cohServices = ResourceUtils.getCoherenceServicesInSystemResources(coherenceClusterSystemMBean); 
				PolicyRoleTreeNode<ResourceTableBean> servicesNode;
								
				// Same rule as for caches: the services group is created only when the map has
				// entries.
				if(cohServices != null && cohServices.size() > 0)
				{
					servicesNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalpolicy.table.coherence.services"));
									
					for(String resourceName:cohServices.keySet())
					{
						ResourceInfo resourceInfo = cohServices.get(resourceName);
						PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
						
						String label = resourceName;
						String desc = helper.getResourceTypeDisplayString();							
						String resourceID = helper.getResourceID(context, null).toString();
												
						PolicyRoleTreeNode<ResourceTableBean> cohServiceResourceTreeNode = PolicyRoleUtils.createResourceTreeNode(servicesNode, helper, resourceID, label, desc);
						
						PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(cohServiceResourceTreeNode, resourceInfo);
						
						List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
						SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);			
					}
				}
				
										
				parentNode.setLoaded(true);		
			}
			catch(Exception e)
			{
				LOG.warning(e.getMessage(), e);
			}
		}
	
	/**
	 * Lists the JMS system modules for _scopes and adds a resource node with roles per module. It
	 * uses setLoaded, not the recursive form, because each module's destinations are loaded later
	 * by expandJMSSystemModuleNode, which expandTreeNode picks for resource type JMS. The node is
	 * also marked expanded here, so a direct call without expandTreeNode leaves it open too.
	 */
	public void expandJMSNode( PolicyRoleTreeNode parentNode)
	{
		try
		{			
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);

			WLSModelContext context = getWLSModelContext();
			
			List<WLSMBeanWrapper> jmsSystemMBeans = ResourceUtils.getJMSSystemModules(getEditMBeanConnection(), _scopes);
			for(WLSMBeanWrapper jmsSystemMBean: jmsSystemMBeans)
			{
				ResourceInfo resourceInfo = ResourceInfo.getJMSSystemModuleResourceInfo(jmsSystemMBean.getObjectName());
				String partitionName = ScopeUtil.getPartitionNameOfResource(jmsSystemMBean.getObjectName());
				resourceInfo.setPartitionName(partitionName);
				String jmsModuleName = ResourceUtils.getAppOrResourcesNameWithScope(jmsSystemMBean.getObjectName(), resourceInfo.getPartitionName(), getWLSModelContext());
				// The scope-qualified module name is stored before the helper is created, so the
				// helper sees it when it builds the resource ID.
				resourceInfo.setModuleNameOrUri(jmsModuleName);
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				String resourceID = helper.getResourceID(context, null).toString();
				
				String label = jmsModuleName;
				String desc = helper.getResourceTypeDisplayString();
				
				PolicyRoleTreeNode<ResourceTableBean> jmsModuleNode =  PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, label, desc);
				
				PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(jmsModuleNode, resourceInfo);
				
				List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
				SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
				
			}
			parentNode.setLoaded(true);
			parentNode.setExpanded(true);
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	
	
	/**
	 * Rebuilds the module MBean from the name stored on the parent's data bean. The destinations
	 * group is always created, even when the module has no resources, unlike the Coherence groups.
	 * Each JMS resource in the module then gets a resource node with its roles, and the module is
	 * marked loaded recursively.
	 */
	public void expandJMSSystemModuleNode(PolicyRoleTreeNode parentNode)
	{
		
		try
		{
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);

			WLSModelContext context = getWLSModelContext();
			
			ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
			
			ObjectName jmsSystemMBeanName = new ObjectName(parentDataBean.getResourceInfo().getResourceMBeanName());
			WLSMBeanWrapper jmsSystemMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), jmsSystemMBeanName);
						
			@SuppressWarnings("rawtypes")
			Map<String, ResourceInfo> jmsResourcesInModule = ResourceUtils.getJMSResourcesInModule(jmsSystemMBean);
			
			PolicyRoleTreeNode<ResourceTableBean> destinationsNode = PolicyRoleUtils.createSimpleGroupNode(parentNode, SecurityUtils.getLocalizedMessage("security.globalroles.table.destinations"));
			
			for(String resourceName:jmsResourcesInModule.keySet())
			{				
				ResourceInfo resourceInfo = jmsResourcesInModule.get(resourceName);
				
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				
				String label = resourceName;
				String desc = helper.getResourceTypeDisplayString();
				String resourceID = helper.getResourceID(context, null).toString();
				
				PolicyRoleTreeNode<ResourceTableBean> jmsResourceTreeNode = PolicyRoleUtils.createResourceTreeNode(destinationsNode, helper, resourceID, label, desc);
				
				PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(jmsResourceTreeNode, resourceInfo);
				
				List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
				SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
			}
			
			parentNode.setLoadedRecusive(true);
			
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
		
	}
	
	
	/**
	 * Lists application deployments for _scopes and adds one resource node with roles per
	 * application. It uses setLoaded so that each application's modules are filled in later by
	 * expandApplicationNode. The label is the plain MBean name, not the scope-qualified name used
	 * for JDBC and JMS.
	 */
	public void expandDeploymentsNode( PolicyRoleTreeNode parentNode)
	{
		
		try
		{			
						
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);

			WLSModelContext context = getWLSModelContext();		
			
			List<WLSMBeanWrapper> appMBeans = ResourceUtils.getApplicationDeployments(getEditMBeanConnection(), _scopes);
			for(WLSMBeanWrapper appMBean:appMBeans)
			{
				ResourceInfo resourceInfo = ResourceInfo.getApplicationResourceInfo(appMBean.getObjectName());
				// The partition name is set on the ResourceInfo here because expandApplicationNode
				// later reads it back from the node's data bean.
				String partitionName = ScopeUtil.getPartitionNameOfResource(appMBean.getObjectName());
				resourceInfo.setPartitionName(partitionName);
				PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(context, resourceInfo);
				
				String label = appMBean.getName();
				String desc = helper.getResourceTypeDisplayString();
				String resourceID = helper.getResourceID(context, null).toString();	
				
				PolicyRoleTreeNode<ResourceTableBean> appTreeNode = PolicyRoleUtils.createResourceTreeNode(parentNode, helper, resourceID, label, desc);
				PolicyRoleTreeNode rolesNode = PolicyRoleUtils.createRoleGroupsNode(appTreeNode, resourceInfo);
				
				List<RoleTableBean> roleTableBeans = SecurityUtils.getRoleTableBeans(realMBean, resourceID, helper);
				SecurityUtils.getRoleTreeNode(rolesNode, roleTableBeans);
				
			}
			
			parentNode.setLoaded(true);
			
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Rebuilds the application MBean from the name stored on the parent's ResourceInfo. The
	 * partition name recorded during deployments expansion is passed on, and all module and role
	 * construction is left to ResourceUtils.loadApplicationModules. The node is marked loaded only
	 * if that call returns without throwing.
	 */
	public void expandApplicationNode( PolicyRoleTreeNode parentNode)
	{
		
		try
		{
			
			WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(), _realmMBeanName);
	
			WLSModelContext context = getWLSModelContext();
			ResourceTableBean parentDataBean = (ResourceTableBean)parentNode.getDataBean();
			ObjectName appMBeanName = new ObjectName( parentDataBean.getResourceInfo().getResourceMBeanName());
			String partitionName = parentDataBean.getResourceInfo().getPartitionName();
			WLSMBeanWrapper appMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), appMBeanName);
			ResourceUtils.loadApplicationModules( parentNode, context, realMBean, appMBean, partitionName, true);
			parentNode.setLoaded(true);
	
		}
		catch(Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}
	
	

}
