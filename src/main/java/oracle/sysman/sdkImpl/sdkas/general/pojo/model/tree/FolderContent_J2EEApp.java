package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.FolderContent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.SFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.TreeFactories;
import oracle.sysman.emSDK.core.uifwk.pojo.util.MultiMap;
import oracle.sysman.emSDK.core.uifwk.pojo.util.SDKUtil;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.hlevel.hierarchical.HNode;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Arc;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.svlt.EMServletUtil;

public class FolderContent_J2EEApp extends FolderContentAbstract implements FolderContent
{
	private static final String J2EE_APPLICATION_DOMAIN = "j2ee_application_domain";
	private static final String J2EE_APPLICATION_PARTITION = "j2ee_application_partition";

	public static final String APPTYPE = "AppType";
	public static final String INTERNALAPP = "isOracleInternal";
	public static final String INTERNALAPP_TRUE = "true";
	public static final String APPTYPE_RAR = "rar";

	/**
	 * These are cache property keys, e.g. NAMED_PROPERTY_isOracleInternal and
	 * NAMED_PROPERTY_AppType.
	 */
	public static final String INTERNALAPP_KEY = "NAMED_PROPERTY_" + INTERNALAPP;
	public static final String APPTYPE_KEY = "NAMED_PROPERTY_" + APPTYPE;

	private final Set<String> m_domain_types = new HashSet<>(1);
	private final Set<String> m_cluster_types = new HashSet<>(1);
	private final Map<String, StaticFolder> m_type2sf = new TreeMap<>();
	/** opt in application children to move their subtree from app folder to another folder (allows custom app fnxality) **/
	private final Set<String> m_moveSubtreeOptIn = new HashSet<>();

	protected FolderContent_J2EEApp()
	{
		super((StaticFolder) null, false);
		// APP_DEPLOYMENT_FOLDERS is an instance field whose initializer has already run here,
		// since Java runs field initializers after super() returns.
		APP_DEPLOYMENT_FOLDERS.add(SFolder.SF_APPLICATIONS);
		APP_DEPLOYMENT_FOLDERS.add(SFolder.SF_APPLICATIONS_INTERNAL);
		APP_DEPLOYMENT_FOLDERS.add(SFolder.SF_APPLICATIONS_RA);

		// The default types have no m_type2sf entry. Domain apps of this type are classified by
		// cached properties, and clusters by their children.
		m_domain_types.add(J2EE_APPLICATION_DOMAIN); // default type
		m_cluster_types.add("j2ee_application_cluster"); // default type
	}

	public static final void registerInstances(FarmRegistry farmRegistry)
	{
		// trigger the construction of the default instance
		farmRegistry.getFolderContent_J2EEApp();
	}

	/**
	 * Unsupported: the datakeys of this section are determined while placing them in folders, see assignDatakeys.
	 */
	@Override
	public Set<String> datakeys(EMNode branch_root, String rootOfSubTree, Set<String> availableDatakeys)
	{
		throw new UnsupportedOperationException();
	}

	public void register_TT2SF(String targetType, StaticFolder sf)
	{
		if (null == targetType)
			return;
		StaticFolder current = m_type2sf.get(targetType);
		if (null != current) {
			// Folders are compared by identity. The same instance registered again is only logged
			// and put again, leaving the mapping unchanged.
			if (current != sf) { // this one is not equal to the incoming sf
				FarmRegistry.s_log().severe("Conflicting target type to folder registrations, for target type "
						+ targetType + " code will use StaticFolder " + sf + " and ignore Static Folder " + current,
						new Object[] {});
				return;
			}
			else {
				FarmRegistry.s_log().finest("Redundant target type to folder registrations, for target type "
						+ targetType + " and StaticFolder " + sf);
			}
		}
		m_type2sf.put(targetType, sf);
	}

	/**
	 * Same as register_Domain2SF except that we're registering cluster target types as in
	 * j2ee_application_cluster (in addition to registering mapping to static folder)
	 */
	public void register_Cluster2SF(String clusterType, StaticFolder sf)
	{
		if (null == clusterType)
			return;
		// The type is added before the mapping, so it counts as a cluster even if register_TT2SF
		// keeps an earlier, different folder.
		m_cluster_types.add(clusterType);
		register_TT2SF(clusterType, sf); // fill in the mapping
	}

	private final static StaticFolder s_SF_IGNORE = TreeFactories.staticFolder("ignore", "ignore");

	public void ignore_Cluster2SF(String cluster_target_type)
	{
		// register the cluster target type with the folder whose contents are dropped
		register_Cluster2SF(cluster_target_type, s_SF_IGNORE);
	}

	/**
	 * Register the mapping from the domain level target type to the specified staticFolder. This method also populates the mapping of
	 * the target type to static folder. This allows the application discovery code (which works off target type) is able to get
	 * to the required static folder to place the discovered (and relatively pruned) application children.
	 */
	public void register_Domain2SF(String domainType, StaticFolder sf)
	{
		if (null == domainType)
			return;
		m_domain_types.add(domainType);
		register_TT2SF(domainType, sf); // fill in the mapping
	}

	public void register_OptInMoveCustomAppSubtree(String targetType)
	{
		m_moveSubtreeOptIn.add(targetType);
	}

	protected boolean isEMRepositoryless()
	{
		return EMServletUtil.isEMRepositoryless();
	}

	Set<StaticFolder> APP_DEPLOYMENT_FOLDERS = new HashSet<>();

	public void assignDatakeys(EMNode branch_root, // hierarchical tree node with target/domain/parent for which we want to find the descendents
			String rootOfSubTree, // root of subtree for which we want descendents
			Set<String> availableDatakeys, // input set of datakeys for processing 
			IdentityHashMap<StaticFolder, Set<String>> folder2contents // output map of static folders to datakeys 
	) {

		EMTree tree = branch_root.getTree();
		Graph<String> graph = tree.getGraph();
		Map<String, Map<String, Object>> cache = tree.getCache();

		// working sets for the successive placement passes
		Set<String> partitionLoopDatakeys = new HashSet<>();
		// The passes run domain, partition, cluster, then all other types. Each later pass checks
		// usedDatakeys filled by the earlier ones, so reordering them would let a node be placed
		// beside an ancestor that is already placed. Each pass forwards only the keys it does not
		// handle itself.
		Set<String> clusterLoopDatakeys = new HashSet<>();
		Set<String> finalLoopDatakeys = new HashSet<>();

		// used to determine if a parent has already been placed into one of the app folders. 
		// specific types/roles used by one of the loops, but expedient to construct 
		// them together prior to execution of any via the inputs
		MultiMap<StaticFolder, String> usedDatakeys = SDKUtil.newMultiMap();

		Set<String> customChildrenPlaced = new HashSet<>();
		Set<String> relocatedNodes = new HashSet<>();

		//1st place the domain apps and prep the keys for the partition loop.
		for (String datakey : availableDatakeys) { // extract type from datakey 

			String target_type = _extractTargetType(datakey);
			if (null == target_type) {
				continue; //move to the next one, because this is not an node that will be placed in an app folder.
			}

			// Domain keys already found under another domain app are neither placed nor forwarded
			// to later passes.
			if (isDomainApp(target_type)) { // determine correct folder 

				// first check if it has already been placed under RGT.
				if (!isNodeAlreadyPlacedUnderRGT(datakey, tree) && !relocatedNodes.contains(datakey)) {
					// initialize with the folder for the domain application itself
					StaticFolder sf = null;
					// Only the base domain type is classified by its cached properties. Other
					// registered domain types use their registered folder.
					if (J2EE_APPLICATION_DOMAIN.equals(target_type)) {
						sf = _determineSF_if_internal_or_RA(datakey, tree.getCache());
						// check if children are in a custom folder
						Set<Arc<String>> childArcs = new HashSet<>(graph.getOutgoingArcs(datakey));
						// This iterates a copy of the outgoing arcs because matching arcs are
						// removed from the graph inside the loop.
						for (Arc<String> a : childArcs) {
							String childDatakey = a.getEndNode();
							FolderSearcher folderSearcher = new FolderSearcher();
							// findFolder also sets the searcher's targetType, which
							// customTypeMoveTreeOptIn reads next. For a legacy j2ee_application
							// child it stays null.
							StaticFolder childSingleNodeSF = folderSearcher.findFolder(tree, childDatakey).foundSF;
							// custom folder exists and the child's type opted into moving its subtree
							if (isCustomAppFolder(childSingleNodeSF) && customTypeMoveTreeOptIn(folderSearcher)) {
								// add the child datakey to the map
								_addDatakey2Folder(folder2contents, childDatakey, childSingleNodeSF);
								usedDatakeys.put(childSingleNodeSF, childDatakey);

								// remove the arc from the graph, keeping the graph and the rgt in sync with
								// our analysis.
								graph.removeArc(a);
								// Once the arc is removed from the shared graph, later passes and
								// folder searches no longer see this child under its parent.
								// relocatedNodes makes every later pass skip the child if it also
								// appears among the keys.
								customChildrenPlaced.add(childDatakey);
								relocatedNodes.add(childDatakey);
							} // end if -> custom folder case
						} // end 'children loop'
					}
					else {
						sf = m_type2sf.get(target_type);
					}
					// This falls back to SF_APPLICATIONS when the cache has no entry for the key
					// or the domain type has no registered folder.
					if (null == sf) {
						sf = SFolder.SF_APPLICATIONS;
					}

					_addDatakey2Folder(folder2contents, datakey, sf);
					usedDatakeys.put(sf, datakey);

					if (FarmRegistry.s_log().isFinestEnabled()) {
						_extendedDomainAppLogging(tree, graph, cache, datakey, sf);
					}
				} // end branch if not already under RGT
			} // end handling of domain types. 
			else
				partitionLoopDatakeys.add(datakey);
		} // end of conditioning on the partition candidate datakeys. 

		clusterLoopDatakeys.removeAll(customChildrenPlaced);
		customChildrenPlaced.clear();

		//2nd, process the partition datakeys
		for (String datakey : partitionLoopDatakeys) {
			String target_type = _extractTargetType(datakey);
			if (null == target_type || relocatedNodes.contains(datakey))
				continue; //move to the next one, because this is not an node that will be placed in an app folder.

			if (J2EE_APPLICATION_PARTITION.equals(target_type)) { // determine correct folder

				/* correct behavior would include checking ancestors and (if not 
				 * an ancestor) and only when the correct folder has not already 
				 * been filled for this parent. I'm doing a partial job with just
				 * checking direct parents
				 */
				Set<String> directParents = graph.getParentNodes(datakey, "default-context");
				FolderSearcher searcher = new FolderSearcher();
				// This is never null: an unresolved partition falls back to SF_APPLICATIONS.
				StaticFolder sf = searcher._determineSFforPartitionApp(datakey, graph, cache);

				// did the parent already get placed
				if (!parentAlreadyInFolder(directParents, sf, usedDatakeys)) {

					_addDatakey2Folder(folder2contents, datakey, sf);
					// check if children are in a custom folder
					FolderSearcher folderSearcher = new FolderSearcher();
					StaticFolder childSF = folderSearcher.findFolderOfChild(tree, datakey).foundSF;

					if (isCustomAppFolder(childSF)) {
						Set<Arc<String>> childArcs = new HashSet<>(graph.getOutgoingArcs(datakey));

						for (Arc<String> a : childArcs) {
							String childDatakey = a.getEndNode();

							StaticFolder childSingleNodeSF = folderSearcher.findFolder(tree, childDatakey).foundSF;
							if (isCustomAppFolder(childSingleNodeSF) && customTypeMoveTreeOptIn(folderSearcher)) {
								// add the child datakey to the map
								_addDatakey2Folder(folder2contents, childDatakey, childSF);
								// Unlike the domain pass, which uses the child's own folder, this
								// places the child in childSF, the folder found from the parent's
								// children.
								usedDatakeys.put(childSF, childDatakey);
								// remove the arc from the graph, keeping the graph and the rgt in sync with
								// our analysis.
								graph.removeArc(a);
								customChildrenPlaced.add(childDatakey);
								relocatedNodes.add(childDatakey);
							}
						}
					} // end logic for subtree rehoming
				} // end of check for parent datakeys being already placed.
				// This is recorded even when the partition was skipped, so its descendants also
				// see a used ancestor. Example: domain app D is placed in SF_APPLICATIONS and
				// partition P under D is skipped but recorded here. Cluster C under P then finds P
				// among its ancestors and is skipped. App A under C is skipped in the last pass
				// because C was recorded too.
				usedDatakeys.put(sf, datakey);
			} // end handling of partition type targets.
			else
				clusterLoopDatakeys.add(datakey);
		} // end loop for partition type targets.

		clusterLoopDatakeys.removeAll(customChildrenPlaced);
		customChildrenPlaced.clear();

		//3rd, process the cluster/other datakeys
		for (String datakey : clusterLoopDatakeys) {
			String target_type = _extractTargetType(datakey);
			if (null == target_type || relocatedNodes.contains(datakey)) // this is not a node that will be placed in an app folder.
				continue;

			if (m_cluster_types.contains(target_type)) { // cluster is where we can look either at the cluster itself or its children apps

				// get parent, grandparent vectors to see if already eliminated. 
				Set<String> directParents = graph.getParentNodes(datakey, "default-context");
				// The partition pass checks only direct parents, but clusters check parents and
				// grandparents. That way a cluster two levels below a placed node is also covered.
				Set<String> ancestors = new HashSet<>(directParents);
				for (String dpDatakey : directParents) {
					Set<String> grandparents = graph.getParentNodes(dpDatakey, "default-context");
					ancestors.addAll(grandparents);
				}
				FolderSearcher searcher = new FolderSearcher();
				// This can be null when the cluster's children all fail to resolve and its type
				// has no registered folder, in which case SF_APPLICATIONS is used.
				StaticFolder sf = searcher._determineSFforJ2EEcluster(datakey, graph, cache);
				if (null == sf) {
					sf = SFolder.SF_APPLICATIONS;
				}
				if (!parentAlreadyInFolder(ancestors, sf, usedDatakeys)) {
					_addDatakey2Folder(folder2contents, datakey, sf);
					// check if children are in a custom folder
					FolderSearcher folderSearcher = new FolderSearcher();
					StaticFolder childSF = folderSearcher.findFolderOfChild(tree, datakey).foundSF;
					if (isCustomAppFolder(childSF)) {
						Set<Arc<String>> childArcs = new HashSet<>(graph.getOutgoingArcs(datakey));

						for (Arc<String> a : childArcs) {
							String childDatakey = a.getEndNode();
							StaticFolder childSingleNodeSF = folderSearcher.findFolder(tree, childDatakey).foundSF;
							if (isCustomAppFolder(childSingleNodeSF) && customTypeMoveTreeOptIn(folderSearcher)) {
								// add the child datakey to the map
								_addDatakey2Folder(folder2contents, childDatakey, childSF);
								usedDatakeys.put(childSF, childDatakey);

								// remove the arc from the graph, keeping the graph and the rgt in sync with
								// our analysis.
								graph.removeArc(a);
								customChildrenPlaced.add(childDatakey);
								relocatedNodes.add(childDatakey);
							} // end custom folder check                            
						} // end loop through child arcs
					} // end custom folder check for children
				}
				// As with partitions, the cluster is recorded even when skipped, so legacy apps
				// under it are suppressed in the last pass. The last pass records nothing, since
				// no later pass reads usedDatakeys.
				usedDatakeys.put(sf, datakey);
			} // end main branch for cluster type. 
			else
				finalLoopDatakeys.add(datakey);
		} // end of loop for 'other' target types

		finalLoopDatakeys.removeAll(customChildrenPlaced);
		customChildrenPlaced.clear();

		//4th, place the app level instances (aka legacy apps).
		for (String datakey : finalLoopDatakeys) {
			String target_type = _extractTargetType(datakey);
			if (null == target_type || relocatedNodes.contains(datakey)) { // this is not an node that will be placed in an app folder.
				continue;
			}

			// handle the final datakeys, the 'applications' (aka legacy app deployments)
			StaticFolder sf = null;
			if ("j2ee_application".equals(target_type)) {
				sf = _determineSF_if_internal_or_RA(datakey, cache);
			}
			else
				sf = m_type2sf.get(target_type);

			// Keys of unregistered types, and j2ee_application keys with no cache entry, are not
			// placed.
			if (null != sf) {

				Set<String> pnodes = graph.getParentNodes(datakey, "default-context");
				// Only direct parents are checked. A legacy app below a skipped cluster is still
				// caught because the cluster pass recorded that cluster in usedDatakeys.
				if (!parentAlreadyInFolder(pnodes, sf, usedDatakeys)) {
					if ((!APP_DEPLOYMENT_FOLDERS.contains(sf) || !"j2ee_application".equals(target_type) || !isEMRepositoryless())) { // without a repository, j2ee_application targets are not added to the app deployment folders
						_addDatakey2Folder(folder2contents, datakey, sf);
					}
				}
			}
		}
	} // end of assignDatakeys

	private boolean isCustomAppFolder(StaticFolder sf)
	{
		if (sf == null) {
			return false;
		}
		// Null is not custom. Any other folder outside the three deployment folders counts as
		// custom, the ignore folder included.
		return !APP_DEPLOYMENT_FOLDERS.contains(sf);
	}

	/**
	 *  
	 * check if one of our ancestors is already in the folders relevant to childFolder
	 * 
	 * @param ancestors used to compare against childFolder's contents
	 * @param childFolder is the folder we want to add the node to
	 * @param sf2UsedDatakeys is a map of the contents of all app folders
	 * @return true if an ancestor of the current node is in <strong>any</strong> of the app deployment folders
	 * (when childFolder is one of them), otherwise if an ancestor is in childFolder
	 */
	private final boolean parentAlreadyInFolder(Set<String> ancestors, StaticFolder childFolder,
			MultiMap<StaticFolder, String> sf2UsedDatakeys)
	{
		// For the three app deployment folders the check spans all three. An app whose parent
		// landed in SF_APPLICATIONS_INTERNAL is therefore kept out of SF_APPLICATIONS too. A
		// custom folder only checks its own contents.
		if (APP_DEPLOYMENT_FOLDERS.contains(childFolder)) {
			for (StaticFolder sf : APP_DEPLOYMENT_FOLDERS) {
				List<String> usedDatakeys = sf2UsedDatakeys.get(sf);
				// are any of ancestors contained in any app deployment folder's used datakeys
				if (!Collections.disjoint(usedDatakeys, ancestors)) {
					return true;
				}
			}
		}
		else {
			List<String> datakeys = sf2UsedDatakeys.get(childFolder);
			// are any of ancestors contained in the folder's used datakeys
			if (!Collections.disjoint(datakeys, ancestors)) {
				return true;
			}
		}
		return false;
	}

	private final static StaticFolder _determineSF_if_internal_or_RA(String datakey, Map<String, Map<String, Object>> cache)
	{
		StaticFolder answer = null;
		Map<String, Object> datakeyData = cache.get(datakey);
		if (null != datakeyData) { // branch is on whether the application instance is an internal app and whether this is a legacy RA

			// when isOracleInternal is true the application goes into the internal applications folder
			Object internalApp_value = datakeyData.get(INTERNALAPP_KEY);
			// This is matched with equals against the String "true", so a Boolean value in the
			// cache would not count as internal.
			boolean isInternal = INTERNALAPP_TRUE.equals(internalApp_value);

			// an AppType of rar marks a resource adapter
			Object appType_value = datakeyData.get(APPTYPE_KEY);
			boolean isRA = APPTYPE_RAR.equals(appType_value);

			// Internal wins over resource adapter: an internal rar app goes to
			// SF_APPLICATIONS_INTERNAL. Without a cache entry the answer is null and callers pick
			// their own fallback.
			if (!isInternal) {
				if (!isRA) {
					answer = SFolder.SF_APPLICATIONS;
				}
				else {
					answer = SFolder.SF_APPLICATIONS_RA;
				}
			}
			else {
				answer = SFolder.SF_APPLICATIONS_INTERNAL;
			}
		}
		return answer;
	}

	private final static void _addDatakey2Folder(IdentityHashMap<StaticFolder, Set<String>> folder2contents, String partitionDatakey, StaticFolder sf)
	{
		// The ignore folder is matched by identity. Keys mapped to it never reach folder2contents,
		// although callers may still record them in usedDatakeys.
		if (s_SF_IGNORE == sf) {
			return;
		}

		Set<String> contents = folder2contents.get(sf);
		if (null == contents) {
			contents = new HashSet<>();
			folder2contents.put(sf, contents);
		}
		contents.add(partitionDatakey);
	}

	private final static String _extractTargetType(String partitionDatakey)
	{
		String target_type = null;
		String datakey_type = TargetControlsStandards.extractDatakeyType(partitionDatakey);
		// Non-TARGET keys, and keys whose type cannot be extracted, yield null. Every caller
		// treats null as not belonging to an app folder.
		if ("TARGET".equals(datakey_type)) {
			try {
				target_type = TargetControlsStandards.extractTargetType(partitionDatakey);
			}
			catch (IllegalArgumentException e) {
				//ignore
			}
		}
		return target_type;
	}

	@Override
	public String toString()
	{
		StringBuilder strBuf = new StringBuilder();
		strBuf.append(super.toString()); // first part is what parent says

		strBuf.append("\n m_domain_types = {");
		for (String domain_type : m_domain_types) {
			strBuf.append(domain_type);
			strBuf.append(" ");
		}

		strBuf.append("}\n m_cluster_types contains {\n");
		for (String cluster_type : m_cluster_types) {
			strBuf.append(cluster_type);
			strBuf.append(" ");
		}

		strBuf.append("}\n m_type2sf map contains {\n");
		for (Map.Entry<String, StaticFolder> entry : m_type2sf.entrySet()) {

			strBuf.append(entry.getKey());
			strBuf.append(" -> ");
			strBuf.append(entry.getValue());
			strBuf.append("\n");
		}
		strBuf.append("} ");
		return strBuf.toString();
	}

	private void _extendedDomainAppLogging(EMTree tree, Graph<String> graph, Map<String, Map<String, Object>> cache, String datakey, StaticFolder sf)
	{
		if (FarmRegistry.s_log().isFinestEnabled()) {
			StringBuilder strBuf = new StringBuilder();
			strBuf.append("| NavTreeExtendedDomainAppLogging: " + sf);

			Set<String> cnodes = graph.getChildNodes(datakey, "default-context");
			Set<String> childTypes = new TreeSet<>();
			for (String node : cnodes) {
				String target_type = _extractTargetType(node);
				if (null != target_type) {
					childTypes.add(target_type);
				}
			}
			if (childTypes.size() <= 0) {
				strBuf.append(" no childTypes ");
			}
			else {

				strBuf.append(" childTypes {");
				for (String cType : childTypes) {
					strBuf.append(cType);
					strBuf.append(" ");
				}
				strBuf.append("} ");
				if (childTypes.size() == 1 && childTypes.contains("j2ee_application_cluster")) {
					// grandchildTypes is shared across children, so each printed set includes
					// types from earlier children.
					Set<String> grandchildTypes = new TreeSet<>();
					for (String child : cnodes) {
						Set<String> grandchild_nodes = graph.getChildNodes(child, "default-context");
						for (String grandchild : grandchild_nodes) {
							String target_type = _extractTargetType(grandchild);
							if (null != target_type) {
								grandchildTypes.add(target_type);
							}
						}
						strBuf.append(" grandchildTypes {");
						for (String grandchildType : grandchildTypes) {
							strBuf.append(grandchildType);
							strBuf.append(" ");
						}
						strBuf.append("} ");
					}

				}
			}
			strBuf.append(" & with details: datakey ");
			strBuf.append(datakey);
			strBuf.append(" children {");
			for (String child : cnodes) {
				strBuf.append(child);
				strBuf.append(" ");
			}
			strBuf.append("} ");

			FarmRegistry.s_log().finest(strBuf.toString());
		}
	}

	private boolean isDomainApp(String targetType)
	{
		return m_domain_types.contains(targetType);
	}

	private boolean isNodeAlreadyPlacedUnderRGT(String datakeyToMatch, EMTree tree)
	{
		HNode root = (HNode) tree.getRoot();
		Graph<String> graph = tree.getGraph();
		if (root != null && graph != null) {
			// The walk starts with a null parent, so the root itself never matches.
			return isNodeAlreadyPlacedUnderRGTRecursive(datakeyToMatch, null, root.getDataKey(), graph);
		}
		return false;
	}

	private boolean isNodeAlreadyPlacedUnderRGTRecursive(String datakeyToMatch, String parentDatakey, String datakey,
			Graph<String> graph)
	{
		// A match counts only when the node is a direct child of a domain app node.
		if (parentDatakey != null && isDomainApp(_extractTargetType(parentDatakey)) && datakeyToMatch.equals(datakey)) {
			return true;
		}
		if (parentDatakey != null) {
			String parentTargetType = _extractTargetType(parentDatakey);
			// Descent stops below the first domain app on each path. Example: in root -> D1 -> D2
			// with both domain apps, D2 matches as a child of D1, but nodes below D2 are never
			// reached.
			if (parentTargetType != null && isDomainApp(parentTargetType)) {
				return false;
			}
		}
		Set<String> children = graph.getChildNodes(datakey, "default-context");
		for (String childDataKey : children) {
			if (isNodeAlreadyPlacedUnderRGTRecursive(datakeyToMatch, datakey, childDataKey, graph)) {
				return true;
			}
		}
		return false;
	}

	class FolderSearcher
	{
		private StaticFolder foundSF;
		private String targetType;

		/**
		 * Get the folder for the child contents of the specified datakey, from the first domain, partition
		 * or cluster child found, otherwise from the registered folder of the last other child type
		 * 
		 * @param tree EMTree from which to get a graph and the cache
		 * @param datakey datakey of parent of contents to find folders for
		 * @return this searcher, holding the found folder
		 */
		FolderSearcher findFolderOfChild(EMTree tree, String datakey)
		{
			foundSF = null;
			targetType = null;

			Graph<String> graph = tree.getGraph();
			Set<String> children = graph.getChildNodes(datakey, "default-context");
			StaticFolder folder = null;

			// Domain, partition and cluster children end the search. Other types keep going, so
			// the last one in iteration order wins, even with a null folder. Legacy
			// j2ee_application children leave folder unchanged.
			for (String child : children) {
				targetType = _extractTargetType(child);

				if (J2EE_APPLICATION_DOMAIN.equals(targetType)) {
					folder = _determineSF_if_internal_or_RA(child, tree.getCache());
					break;
				}
				else if (J2EE_APPLICATION_PARTITION.equals(targetType)) {
					folder = _determineSFforPartitionApp(child, graph, tree.getCache());
					break;
				}
				else if ("j2ee_application_cluster".equals(targetType)) {
					folder = _determineSFforJ2EEcluster(child, graph, tree.getCache());
					break;
				}
				else if ("j2ee_application".equals(targetType)) {
					// ignore legacy apps
				}
				else {
					folder = m_type2sf.get(targetType);
				}
			}

			foundSF = folder;

			return this;
		}

		/**
		 * Get the folder for just this node
		 * 
		 * @param tree tree to get graph from
		 * @param datakey datakey of node in question
		 * @return this searcher, holding the found folder
		 */
		FolderSearcher findFolder(EMTree tree, String datakey)
		{
			foundSF = null;
			targetType = null;

			String tempType = _extractTargetType(datakey);
			Graph<String> graph = tree.getGraph();
			StaticFolder folder = null;
			// determine correct folder
			if (J2EE_APPLICATION_DOMAIN.equals(tempType)) {
				folder = _determineSF_if_internal_or_RA(datakey, tree.getCache());
				targetType = tempType;
			}
			else if (J2EE_APPLICATION_PARTITION.equals(tempType)) {
				// The partition and cluster helpers set targetType themselves: either to the child
				// type that decided the folder, or to this node's own type on fallback.
				folder = _determineSFforPartitionApp(datakey, graph, tree.getCache());
			}
			else if ("j2ee_application_cluster".equals(tempType)) {
				folder = _determineSFforJ2EEcluster(datakey, graph, tree.getCache());
			}
			else if ("j2ee_application".equals(tempType)) {
				// ignore legacy apps
			}
			else {
				folder = m_type2sf.get(tempType);
				targetType = tempType;
			}

			foundSF = folder;

			return this;
		}

		boolean foundSF()
		{
			return foundSF == null;
		}

		private StaticFolder _determineSFforPartitionApp(String partitionDatakey, Graph<String> graph,
				Map<String, Map<String, Object>> cache)
		{
			StaticFolder answer = null;
			Set<String> partitionChildren = graph.getChildNodes(partitionDatakey, "default-context");
			// There is no break: every target child overwrites answer, so the last one in
			// iteration order decides. A null there falls back to SF_APPLICATIONS below.
			for (String childDatakey : partitionChildren) {
				String childType = _extractTargetType(childDatakey);
				if (null == childType) {
					continue; // isn't a target so skip to next
				}
				if ("j2ee_application_cluster".equals(childType)) {
					// generic cluster answer, ignore partition specific logic
					answer = _determineSFforJ2EEcluster(childDatakey, graph, cache);
				}
				else if ("j2ee_application".equals(childType)) {
					answer = _determineSF_if_internal_or_RA(childDatakey, cache);
					targetType = childType;
				}
				else {
					answer = m_type2sf.get(childType);
					targetType = childType;
				}
			}
			if (answer == null) {
				FarmRegistry.s_log().fine("couldn't find a folder for partition " + partitionDatakey);
				answer = SFolder.SF_APPLICATIONS;
				targetType = _extractTargetType(partitionDatakey);
			}
			return answer;
		}

		private StaticFolder _determineSFforDomainApp(String partitionDatakey, Graph<String> graph, Map<String, Map<String, Object>> cache)
		{
			StaticFolder answer = null;
			Set<String> domainChildren = graph.getChildNodes(partitionDatakey, "default-context");
			for (String childDatakey : domainChildren) {
				String childType = _extractTargetType(childDatakey);
				if (null == childType) {
					continue; // isn't a target so skip to next
				}

				if (J2EE_APPLICATION_DOMAIN.equals(childType)) {
					// domain recursive case
					answer = _determineSFforDomainApp(childDatakey, graph, cache);
				}
				else if (J2EE_APPLICATION_PARTITION.equals(childType)) {
					// partition recursive case
					answer = _determineSFforPartitionApp(childDatakey, graph, cache);
				}
				else if ("j2ee_application_cluster".equals(childType)) {
					// generic cluster answer, ignore partition specific logic
					answer = _determineSFforJ2EEcluster(childDatakey, graph, cache);
				}
				else if ("j2ee_application".equals(childType)) {
					answer = _determineSF_if_internal_or_RA(childDatakey, cache);
					targetType = childType;
				}
				else {
					// registered folder for the type
					answer = m_type2sf.get(childType);
					targetType = childType;
				}
			}
			if (answer == null) {
				FarmRegistry.s_log().fine("couldn't find a folder for partition " + partitionDatakey);
				answer = SFolder.SF_APPLICATIONS;
				targetType = _extractTargetType(partitionDatakey);
			}
			return answer;
		}

		private final StaticFolder _determineSFforJ2EEcluster(String clusterDatakey, Graph<String> graph,
				Map<String, Map<String, Object>> cache)
		{
			StaticFolder answer = null;

			// need to visit the child nodes of the cluster to find out the correct folder.
			Set<String> childNodes = graph.getChildNodes(clusterDatakey, "default-context");
			// Unlike the partition case, the first child that resolves to a folder wins.
			for (String child_datakey : childNodes) {
				String child_type = _extractTargetType(child_datakey);
				if (null == child_type) {
					continue; // isn't a target so skip to next
				}
				if ("j2ee_application".equals(child_type)) {
					answer = _determineSF_if_internal_or_RA(child_datakey, cache);
					targetType = child_type;
				}
				else {
					answer = m_type2sf.get(child_type);
					targetType = child_type;
				}
				if (null != answer) {
					break; // answer found, stop looking through children.
				}
			}
			// No child resolved, so the cluster's own registration is used, e.g. the ignore folder
			// set by ignore_Cluster2SF.
			if (null == answer) {
				String cluster_type = _extractTargetType(clusterDatakey);
				answer = m_type2sf.get(cluster_type);
				targetType = cluster_type;
			}

			// case of error in finding answer
			if (answer == null && childNodes.isEmpty()) {
				// SF_APPLICATIONS is used only when the cluster has no children at all. A cluster
				// with unresolved children and no registration yields null.
				answer = SFolder.SF_APPLICATIONS;
				targetType = _extractTargetType(clusterDatakey);
			}

			return answer;
		}
	} // end of FolderSearcher class

	private boolean customTypeMoveTreeOptIn(FolderSearcher fs)
	{
		// This reads the targetType left by the searcher's most recent find call, so it must
		// follow that call.
		return m_moveSubtreeOptIn.contains(fs.targetType);
	}

}
