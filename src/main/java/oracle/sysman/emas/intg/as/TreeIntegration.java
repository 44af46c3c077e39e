/*
 * Registers application-server tree rules with the EM kernel when init runs; the servlet context
 * it receives is never read. It registers the Chainsaw registry only when that registry reports it
 * is needed, fills the farm registry with root types, and adds folder contents to TreePlan keyed
 * by target type. It then registers the set-on-node, static folder and name-change registries. The
 * rest of init gives TreePlan naming parents, fallback name properties and pruning rules for each
 * server family. Two folder contents carry visibility predicates that read the current
 * connection's partition binding through isPartitionAdmin.
 */
package oracle.sysman.emas.intg.as;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.SFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreeFactories;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreePlan;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.ChainsawRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FarmRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FolderContent_J2EEApp;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.NameChangeRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.SetOnNodeRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.StaticFolderRegistry;

/**
 * The <code>TreeIntegration</code> class integrates the Application Server Part with EM Kernel
 */
public class TreeIntegration extends Integration
{
	/**
	 * Target type names reused across the rules in init; GLASSFISH_J2EESERVER_TYPE feeds both the
	 * J2EE application parent set and the GlassFish pruning rules.
	 */
	private static final String GLASSFISH_CLUSTER_TYPE = "glassfish_cluster";
	private static final String GLASSFISH_DOMAIN_TYPE = "glassfish_domain";
	private static final String GLASSFISH_J2EESERVER_TYPE = "glassfish_j2eeserver";
	/**
	 * The Coherence partition cache and cluster types serve both as hidden root types and as
	 * folder content keys, so changing one of these values changes both uses at once.
	 */
	private static final String ORACLE_COH_CACHE_PARTITION = "oracle_coherence_cache_partition";
	private static final String ORACLE_COHERENCE_CLUSTER = "oracle_coherence";
	private static final String ORACLE_COHERENCE_CACHE = "oracle_coherence_cache";
	/**
	 * Used only as a name-change child whose parent is a WebLogic domain partition.
	 */
	private static final String MDS_TARGET_TYPE = "metadata_repository";

	@Override
	public void init(ServletContext context)
	{
		// The Chainsaw registry is registered only when its static check agrees; the rest of init
		// runs either way.
		if (ChainsawRegistry.isNeeded())
		{
			ChainsawRegistry chainsawRegistry = ChainsawRegistry.getInstance();
			chainsawRegistry.register();
		}
		/************************************************************
		 * The Farm Registry (for as targets that are allowed to be the root of the tree).
		 *************************************************************************************/
		FarmRegistry farmRegistry = FarmRegistry.getInstance();
		farmRegistry.addHiddenRootType("weblogic_domain");
		farmRegistry.addHiddenRootType("glassfish_domain");

		farmRegistry.addHiddenRootType("websphere_cell");
		farmRegistry.addHiddenRootType("jboss_domain");
		farmRegistry.addHiddenRootType(ORACLE_COH_CACHE_PARTITION);
		farmRegistry.addHiddenRootType(ORACLE_COHERENCE_CLUSTER);
		// Unlike the types above, the farm type is added as shown under a hidden root rather than
		// as a hidden root itself.
		farmRegistry.addShownUnderHiddenRootType("oracle_ias_farm");

		// Hands the farm registry to the J2EE application folder content while the registry is
		// still being filled, before its register call.
		FolderContent_J2EEApp.registerInstances(farmRegistry);

		// Each folder content ties a static folder to one target type. The WebLogic domain and
		// shared cache entries also pass a predicate that receives the node's data key, while the
		// other entries take none.
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_WEBLOGICDOMAIN, "weblogic_domain",
				(t) -> showWeblogicDomainNode(t)));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_GLASSFISHDOMAIN, "glassfish_domain"));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_WEBSPHERE, "websphere_cell"));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_JBOSS, "jboss_domain"));

		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_OHS, "oracle_apache"));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_WEBTIER, "oracle_webcache"));

		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_PARTITION, "weblogic_domain_partition"));
		TreePlan
				.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_PARTITION_CACHE, ORACLE_COH_CACHE_PARTITION));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_COHERENCE_CLUSTER, ORACLE_COHERENCE_CLUSTER));
		TreePlan.addFolderContent(TreeFactories.folderContentByTargetType(SFolder.SF_SHARED_CACHE, ORACLE_COHERENCE_CACHE,
				(t) -> showCoherenceCacheNode(t)));

		// Called only after every hidden root type and folder content above has been added, so an
		// addition meant to be in place at registration belongs before this line.
		farmRegistry.register();
		// Add a node property set that GUI code will recognize
		SetOnNodeRegistry setOnNodeRegistry = SetOnNodeRegistry.getInstance();
		setOnNodeRegistry.register();

		// The static folder registry for the common virtual folder types
		StaticFolderRegistry staticFolderRegistry = StaticFolderRegistry.getInstance();
		staticFolderRegistry.register();

		NameChangeRegistry nameChangeRegistry = NameChangeRegistry.getInstance();
		nameChangeRegistry.register();
		// Name-change rules pair a child type with the parent types it may sit under; J2EE
		// applications accept a server from any of the four families, while the cluster and
		// partition variants accept a single WebLogic parent type.
		Set<String> possible_J2EE_app_parents = new HashSet<String>();
		possible_J2EE_app_parents.add("weblogic_j2eeserver");
		possible_J2EE_app_parents.add(GLASSFISH_J2EESERVER_TYPE);
		possible_J2EE_app_parents.add("websphere_j2eeserver");
		possible_J2EE_app_parents.add("jboss_j2eeserver");
		TreePlan.nameChangeChildParent("j2ee_application", possible_J2EE_app_parents);
		Set<String> j2ee_application_cluster_parents = new HashSet<String>();
		j2ee_application_cluster_parents.add("weblogic_cluster");
		TreePlan.nameChangeChildParent("j2ee_application_cluster", j2ee_application_cluster_parents);
		TreePlan.nameChangeChildParent("j2ee_application_partition", "weblogic_domain_partition");
		TreePlan.nameChangeChildParent(MDS_TARGET_TYPE, "weblogic_domain_partition");

		// Each application type gets one fallback property: ClusterName for cluster applications
		// and ServerNames for server-level applications.
		TreePlan.nameChangeChildFallbackProperty("j2ee_application_cluster", "ClusterName");
		TreePlan.nameChangeChildFallbackProperty("j2ee_application", "ServerNames");

		// These rules prune out nodes from the as target types hierarchies
		Set<String> allowed_domain_kids = new HashSet<String>();
		allowed_domain_kids.add("weblogic_cluster");
		allowed_domain_kids.add("weblogic_j2eeserver");
		// The allowed sets chain domain to cluster to server, and the server gets pruneNoChildren
		// below, so domain, cluster and server are the only levels this family keeps.
		TreePlan.pruneOnlyAllowedChildTypes("weblogic_domain", allowed_domain_kids);
		Set<String> allowed_cluster_kids = new HashSet<String>();
		allowed_cluster_kids.add("weblogic_j2eeserver");
		TreePlan.pruneOnlyAllowedChildTypes("weblogic_cluster", allowed_cluster_kids);
		TreePlan.pruneNoChildren("weblogic_j2eeserver");

		// Each SDP messaging server and driver type opts in with its own call, so a new driver
		// type needs another line here.
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingserver");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver_email");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver_smpp");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver_voicexml");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver_proxy");
		TreePlan.optInAutoMoveCustomAppSubtree("oracle_sdpmessagingdriver_worklist");

		// The set of child types under the domainApp type that are kept in the tree; all other children of the
		// domainApp are pruned.
		Set<String> forbidden_domainApp_kids = new HashSet<String>();
		/*
		 * SOA Background Service Engine
		 */
		forbidden_domainApp_kids.add("oracle_soainfra");
		forbidden_domainApp_kids.add("oracle_soainfra_cluster");
		/*
		 * SOA Background Server Manager
		 */
		forbidden_domainApp_kids.add("scheduler_service_group");
		forbidden_domainApp_kids.add("scheduler_service");
		/*
		 * WC/Ucm
		 */
		forbidden_domainApp_kids.add("oracle_portal");
		forbidden_domainApp_kids.add("oracle_repapp");
		forbidden_domainApp_kids.add("oracle_ucm");
		forbidden_domainApp_kids.add("oracle_webcenter");
		/*
		 * IDENTITY MANAGEMENT
		 */
		forbidden_domainApp_kids.add("oracle_apm");
		forbidden_domainApp_kids.add("oracle_oaam_cluster");
		forbidden_domainApp_kids.add("oracle_oaam");
		forbidden_domainApp_kids.add("oracle_oam_cluster");
		forbidden_domainApp_kids.add("oracle_oam");
		forbidden_domainApp_kids.add("oracle_federation");
		forbidden_domainApp_kids.add("oracle_oim_cluster");
		forbidden_domainApp_kids.add("oracle_oim");
		forbidden_domainApp_kids.add("oracle_eps_server");
		/*
		 * IPM
		 */
		forbidden_domainApp_kids.add("oracle_ipm");
		/*
		 * IBR
		 */
		forbidden_domainApp_kids.add("oracle_ibr");
		/*
		 * ODI
		 */
		forbidden_domainApp_kids.add("oracle_odi_j2eeagent");
		/*
		 * MFT
		 */
		forbidden_domainApp_kids.add("oracle_mftinfra");
		forbidden_domainApp_kids.add("oracle_beam");
		/*
		 * BEA_ALSB
		 */
		forbidden_domainApp_kids.add("bea_alsb");
		/*
		 * Filter to only show the domain applications listed above from targets under j2ee_domains
		 */
		TreePlan.pruneAllButForbiddenChildTypes("j2ee_application_domain", forbidden_domainApp_kids);

		// The same forbidden set is reused for partition applications, so adding a type to it
		// affects the children of both domain and partition applications.
		TreePlan.pruneAllButForbiddenChildTypes("j2ee_application_partition", forbidden_domainApp_kids);
		// Partitions can be very complex and may include the domain level targets that we refuse to allow into the tree
		// as descendents so we prune partitions altogether.
		TreePlan.pruneNoChildren("weblogic_domain_partition");

		// add glassfish specific rules
		Set<String> allowed_gf_domain_kids = new HashSet<String>();
		allowed_gf_domain_kids.add(GLASSFISH_CLUSTER_TYPE);
		allowed_gf_domain_kids.add(GLASSFISH_J2EESERVER_TYPE);
		// GlassFish follows the WebLogic chain: domain to cluster or server, cluster to server,
		// server to nothing.
		TreePlan.pruneOnlyAllowedChildTypes(GLASSFISH_DOMAIN_TYPE, allowed_gf_domain_kids);
		Set<String> allowed_gf_cluster_kids = new HashSet<String>();
		allowed_gf_cluster_kids.add(GLASSFISH_J2EESERVER_TYPE);
		TreePlan.pruneOnlyAllowedChildTypes(GLASSFISH_CLUSTER_TYPE, allowed_gf_cluster_kids);
		TreePlan.pruneNoChildren(GLASSFISH_J2EESERVER_TYPE);

		// add websphere specific rules
		Set<String> allowed_websphere_cell_kids = new HashSet<String>();
		allowed_websphere_cell_kids.add("websphere_cluster");
		allowed_websphere_cell_kids.add("websphere_j2eeserver");
		// WebSphere uses the same three-level chain, with the cell in the domain's place.
		TreePlan.pruneOnlyAllowedChildTypes("websphere_cell", allowed_websphere_cell_kids);
		Set<String> allowed_websphere_cluster_kids = new HashSet<String>();
		allowed_websphere_cluster_kids.add("websphere_j2eeserver");
		TreePlan.pruneOnlyAllowedChildTypes("websphere_cluster", allowed_websphere_cluster_kids);
		TreePlan.pruneNoChildren("websphere_j2eeserver");

		// add jboss specific rules
		Set<String> allowed_jboss_domain_kids = new HashSet<String>();
		allowed_jboss_domain_kids.add("jboss_j2eeserver");
		// JBoss has no cluster level, so the domain allows only servers and the servers keep no
		// children.
		TreePlan.pruneOnlyAllowedChildTypes("jboss_domain", allowed_jboss_domain_kids);
		TreePlan.pruneNoChildren("jboss_j2eeserver");

	}

	/**
	 * Visibility predicate for the WebLogic domain folder; the data key is ignored. With a
	 * repository the node is always shown. In repositoryless mode it is hidden once the connection
	 * is bound to a partition, so repositoryless with PartitionName set gives false and without it
	 * gives true.
	 */
	private static boolean showWeblogicDomainNode(String dataKey)
	{
		if (!EMServletUtil.isEMRepositoryless())
		{
			// always shown when a repository is used
			return true;
		}
		else
		{
			return !isPartitionAdmin();
		}
	}

	/**
	 * Opposite predicate for the shared cache folder, independent of repository mode: it returns
	 * true only when the connection is bound to a partition, and the data key is ignored. In
	 * repositoryless mode exactly one of this folder and the WebLogic domain folder is shown.
	 */
	private static boolean showCoherenceCacheNode(String dataKey)
	{
		return isPartitionAdmin();
	}

	/*
	 * return true if the current connection is bound to a partition
	 */
	private static boolean isPartitionAdmin()
	{
		// Fetches the factory anew on each call; no result is cached in this class, so each
		// predicate call rereads the binding.
		EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
		Map<String, Object> extraMap = factory.getExtraMap();
		// A factory without an extra map counts as not bound to any partition.
		if (extraMap == null)
		{
			return false;
		}
		// The PartitionName entry is cast to String, so a non-string value there throws
		// ClassCastException instead of returning.
		return !SDKUtil.isEmpty((String) extraMap.get("PartitionName"));
	}

}
