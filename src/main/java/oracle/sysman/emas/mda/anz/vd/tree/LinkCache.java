package oracle.sysman.emas.mda.anz.vd.tree;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.anz.mb.defs.DefinitionsDB;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.model.TreeNode;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Caches the relation trees of model definitions and builds cache entries
 * for the aspects found in them
 */
public class LinkCache {

	/**
	 * One aspect as found in a model's relation tree, together with how its check column is to be
	 * matched.
	 */
	public class CacheEntry {
		
		private AspectType _aspect; //key to aspect
		private String _match; //this entry (from the model)
		private TreeDataSource.identity _identity; //indicates if is matching on the value or node id 
		private TreeDataSource.ds _datasource;
		private int _depth; //depth in the parsed tree
		
		CacheEntry(MDAEnvironment env,AspectType aspect, String match, String datas) {
			_aspect = aspect;
			_match = match;
			_identity = TreeDataSource.identity.getIdentity(match);
			_datasource = TreeDataSource.ds.getds(datas);
		}
		
		/**
		 * Substitute the correct matching string into a parsed query
		 * @param checktbl
		 * @param ndesals
		 * @return
		 */
		public String substitute(String checktbl, String ndesals) {
			// value identity matches the match text anywhere in the check column. nodeid identity
			// matches the NODE_TAG of alias ndesals. Any other identity returns an empty string.
			String ret = "";
			String compare = checktbl.trim() +"." +_datasource.getCheckCol();
			//add in compare matches
			switch(_identity) {
			case value:
				ret = compare + " like '%" + _match + "%' ";
				break;
			case nodeid:
				ret = compare + " like '%' || "+ ndesals + ".NODE_TAG || '%' ";
				break;
			default:
				break;
			}
			return ret;
		}

		/**
		 * @return the datasource
		 * @throws MDAException 
		 * @throws InternalException 
		 */
		public TreeDataSource getDataSource() throws InternalException, MDAException {
			if (_datasource != null) {
				return _datasource.getDataSource();
			}
			return null;
		}

		/**
		 * @return true if both entries use the same datasource
		 */
		public boolean sameds(CacheEntry comp) {
			return comp._datasource.sameds(_datasource);
		}

		/**
		 * @return the aspect id
		 */
		public Integer getAspect() {
			return _aspect.getId();
		}

		/**
		 * @return the aspect name
		 */
		public String getAspectName() {
			return _aspect.getName();
		}

		/**
		 * @return depth of the aspect at the time the tree was parsed
		 */
		public int getDepth() {
			return _depth;
		}
		
		void setDepth(int depth) {
			this._depth = depth;
		}

		/**
		 * intranode = both aspects on the same node type?
		 */
		public boolean intranode(CacheEntry entry) {
			return _aspect.getNodeType().getName().equals(entry._aspect.getNodeType().getName());
		}

		/**
		 * @return the value of the datasource, or null without a datasource
		 */
		public String name() {
			if (_datasource != null) {
				return _datasource.dsvalue();
			}
			return null;
		}

		/**
		 * Get the match value
		 * @return the match value, or an empty string if there is none
		 */
		public String match() {
			if (_match == null) return "";
			return _match;
		}
	}
	
	/**
	 * One shared instance. The env passed on the first call to cache is kept, and later calls
	 * return the same instance whatever env they pass.
	 */
	private static LinkCache LINK_CACHE = null;
	
	private Map<String,List<TreeNode>> _roots = Collections.synchronizedMap(new HashMap<String,List<TreeNode>>());
	private MDAEnvironment _env;
	
	/**
	 * @param env
	 * @return static link cache instance
	 * @throws MDAException 
	 * @throws InternalException 
	 */
	public static LinkCache cache(MDAEnvironment env) throws InternalException, MDAException {
		synchronized(LinkCache.class) {
			if (LINK_CACHE == null) {
				LINK_CACHE = new LinkCache(env);
			}
		}
		return LINK_CACHE;
	}
	
	/**
	 * Substitute values
	 * @param checktbl
	 * @param ndecol
	 * @param valcol may be null
	 * @param datasource
	 * @return
	 */
	public static String substitute(String checktbl, String ndecol, String valcol,  TreeDataSource.ds datasource) {
		String ret = "";
		String compare = checktbl.trim() +"." +datasource.getCheckCol();
		// Matches valcol when it is not null and falls back to ndecol. For example, valcol v.VAL
		// and ndecol n.NODE_TAG give "chk.COL like '%' || NVL(v.VAL, n.NODE_TAG) || '%'".
		ret = compare + " like '%' || NVL(" +valcol + ", "+ ndecol +") || '%'"; //try to match value column if it exists or use the node instead
		return ret;
	}

	private LinkCache(MDAEnvironment env) throws InternalException, MDAException {
		_env = env;
	}
	
	/**
	 * Generate a key for the model/version combination
	 * @param model
	 * @param version
	 * @return
	 */
	private String getKey(ModelType model, String version) {
		// For example, target type X and version 1.0 give the key "X_1.0".
		return model.getTargetType()+"_"+version;
	}

	/**
	 * Get the tree of cache entries for the target aspects
	 * 
	 * @param model
	 * @param ver
	 * @param aspects
	 * @return
	 * @throws InternalException
	 * @throws MDAException
	 */
	public List<List<CacheEntry>> getTrees(ModelType model, String ver, Map<String, AspectType> aspects) throws InternalException, MDAException {
		
		// Returns null, not an empty list, when there are no aspects.
		if (aspects!=null && aspects.size() > 0) {
			final List<List<CacheEntry>> ret = new ArrayList<List<CacheEntry>>();
			
			final String key = getKey(model, ver);
	
			List<TreeNode> root = _roots.get(key);
			
			final DefinitionsDB db = DefinitionsDB.db(_env);
			// Relation roots are read once per model/version key and kept for later calls. If
			// DefinitionsDB.db returns null, root stays null and search finds nothing.
			if (root == null && db != null) {
				root = new ArrayList<TreeNode>();
				InputStream str = db.select(model, ver);
				Model mdl;
				try {
					ModelStencil stencil = new ModelStencil(_env,str,ver);
					mdl = (Model)stencil.getDefinition();
				} finally {
					if (str != null) {
						try {
							str.close();
						} catch (IOException e) {
						}
					}
				}
				List lst = null;
				// A model without a relations definition caches an empty list, so it is not read
				// again.
				if (mdl.getRelationsDef()!=null) {
						lst = mdl.getRelationsDef().getRoot();
					 for (int i = 0; lst != null && i < lst.size(); i++) {
							TreeNode nde = (TreeNode)lst.get(i);
							root.add(nde);
					 }
				}
				_roots.put(key, root);
			}
			
			sort(aspects,root,ret);
			return ret;
		}
		return null;
	}
	
	/**
	 * Sort the cache list and populate it
	 * @param entries target aspects
	 * @param root root nodes of the relation tree
	 * @param cache list to populate
	 */
	private void sort(Map<String, AspectType> entries, List<TreeNode> root, List<List<CacheEntry>> cache) throws InternalException, MDAException {
		// Entries are shared between groups, so an aspect that appears in several trees is one
		// object, and its depth is the one set last.
		final Map<String, CacheEntry> cacheentries = new HashMap<String, CacheEntry>(); //store created entries for reuse if necessary
		//Add each aspect and its parent as a tree
		for (AspectType aspect : entries.values()) {
			// Skips aspects already created as part of an earlier tree.
			if (!cacheentries.containsKey(aspect.getName())) {
				List<TreeNode> tree = new ArrayList<TreeNode>();
				TreeNode thnde = search(root, aspect,tree, true);
				
				if (thnde!=null) {
					CacheEntry entry = new CacheEntry(_env,aspect,thnde.getMatchValue(),thnde.getDatasource());
					cacheentries.put(aspect.getName(), entry);
					List<CacheEntry> cachetree = new ArrayList<CacheEntry>();
					// tree holds the path from a root to the aspect, followed by the aspect's
					// whole subtree. Walking from the end, only target aspects are kept, and each
					// one's depth is its position in that list.
					for (int i = tree.size() -1; i >= 0; i--) { //work up the tree
						TreeNode nde = tree.get(i);
						if (entries.containsKey(nde.getAspect())) { //must be a target to be included
							CacheEntry pent = cacheentries.get(nde.getAspect());
							if (pent == null) {
								AspectType treeasp = (AspectType) AspectType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(nde.getAspect());
								pent = new CacheEntry(_env,treeasp, nde.getMatchValue(), nde.getDatasource());
								cacheentries.put(treeasp.getName(), pent);
							}
							pent.setDepth(i);
							cachetree.add(pent);
						}
					}
					if (cachetree.size() > 0)
						cache.add(cachetree);
				}
			}
		}
		printList(cache);
	}
	
	/**
	 * Search the model relation tree for an aspect to create a list of parent - child relationships
	 * @param roots
	 * @param aspect
	 * @param tree
	 * @param clear
	 * @return
	 */
	private TreeNode search(List roots, AspectType aspect, List<TreeNode> tree, boolean clear) {
		// Depth-first search. When clear is true, nodes added while searching a branch that does
		// not contain the aspect are removed again. Once the aspect is found, its subtree is
		// appended and the remaining roots are not searched.
		TreeNode found = null;
		int size = tree.size();
		for (int i = 0; found == null && roots != null && i < roots.size(); i++) {
			TreeNode nde = (TreeNode)roots.get(i);
			tree.add(nde);
			if (nde.getAspect().equals(aspect.getName())) { 
				found = nde;
				search(nde.getTreeNode(),aspect,tree, false); //add the subtree below this node
			} else {
				found = search(nde.getTreeNode(),aspect,tree, clear);
			}
			// Always removes at index size, because each removal shifts the next child into that
			// position.
			for (int j = size; clear && found == null && j < tree.size(); j++) {
				tree.remove(size); //remove children only created for this node
			}
		}
		return found;
	}
	
	/**
	 * Print the groups to standard output
	 */
	private void printList(List<List<CacheEntry>> ret) {

		for (List<CacheEntry> entries : ret) {
			// Writes to standard output, not to the logger.
			System.out.println("Group: ");
			for (CacheEntry entry : entries) {
				System.out.println("Entry: "+entry.getAspectName() + " Depth: " +entry.getDepth());
			}
		}
	}
}
