/*
 * Keeps, per model target type and version, the root relation tree nodes parsed from the stored
 * model definition, and turns a set of found aspects into groups of CacheEntry chains. getTrees
 * parses a definition the first time its key is seen and stores the roots in _roots. It then calls
 * sort, which searches the tree for each aspect and keeps the nodes on its path whose aspects are
 * also in the input, each with a depth. A CacheEntry pairs an aspect with its match value and data
 * source and builds SQL LIKE predicates for the data sources. One process-wide instance is handed
 * out by cache().
 */
package oracle.sysman.emas.mda.anz.vd.tree.unotree;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
 * <p/>
 * Caches the pureml node relationships.
 * The purleml may be different for different versions of the anz report descriptor
 */
public class LinkCache
{
    /**
     * Created lazily under the class lock, and the environment from the first call is the one kept
     * for the rest of the process.
     */
    private static LinkCache LINK_CACHE = null;

    /**
     * Keyed by getKey and filled once per key, including with an empty list when the model defines
     * no relations.
     */
    private Map<String, List<TreeNode>> _roots = new ConcurrentHashMap<String, List<TreeNode>>();

    private MDAEnvironment _env = null;

    public class CacheEntry
    {
        private AspectType _aspect = null;
        private String _match = null;
        private TreeDataSource.identity _identity = null;
        private TreeDataSource.ds _datasource = null;
        private int _depth = 0;

        /**
         * Identity comes from the match value (null or empty means nodeid), the data source is
         * looked up by string and is null if unknown, and depth stays 0 until sort sets it.
         */
        CacheEntry(MDAEnvironment env, AspectType aspect, String match, String datas)
        {
            _aspect = aspect;
            _match = match;
            _identity = TreeDataSource.identity.getIdentity(match);
            _datasource = TreeDataSource.ds.getds(datas);
        }
        /**
         * Needs a known data source, because the check column comes from it. With checktbl
         * "caller", column METHOD_NAME and match "foo", the value case gives "caller.METHOD_NAME
         * like '%foo%' ". The nodeid case compares the column with ndesals.NODE_TAG, so the node
         * tag is taken from the joined table at query time.
         */
        public String substitute(String checktbl, String ndesals)
        {
            String ret = "";
            String compare = checktbl.trim() + "." + _datasource.getCheckCol();
            switch (_identity)
            {
                case value:
                    ret = compare + " like '%" + _match + "%' ";
                    break;
                case nodeid:
                    ret =  compare + " like '%' || " + ndesals + ".NODE_TAG || '%' ";
                    break;
            }
            return ret;
        }
        /**
         * Same predicate as substitute, except the nodeid case puts the given nodeid string into
         * the pattern as a literal instead of referring to a joined column.
         */
        public String substConst(String checktbl, String nodeid)
        {
            String ret = "";
            String compare = checktbl.trim() + "." + _datasource.getCheckCol();
            switch (_identity)
            {
                case value:
                    ret = compare + " like '%" + _match + "%' ";
                    break;
                case nodeid:
                    ret =  compare + " like '%" + nodeid + "%' ";
                    break;
            }
            return ret;
        }
        public String getColumn()
        {
            return _datasource.getCheckCol();
        }
        public  TreeDataSource.identity getIdentity()
        {
            return _identity;
        }
        public String getMatchValue()
        {
            return _match;
        }
        public TreeDataSource getDataSource() throws InternalException, MDAException
        {
            if(_datasource != null)
            {
                return _datasource.getDataSource();
            }
            return null;
        }
        /**
         * Delegates to ds.sameds, so entries whose constants differ but share a data source class
         * count as the same.
         */
        public boolean sameds(CacheEntry comp)
        {
            return comp._datasource.sameds(_datasource);
        }
        public Integer getAspect()
        {
            return _aspect.getId();
        }
        public String getAspectName()
        {
            return _aspect.getName();
        }
        public int getDepth()
        {
            return _depth;
        }
        void setDepth(int depth)
        {
            _depth = depth;
        }
        /**
         * True when both aspects belong to node types with the same name.
         */
        public boolean intranode(CacheEntry entry)
        {
            return _aspect.getNodeType().getName().equals(entry._aspect.getNodeType().getName());
        }
        public String name()
        {
            if(_datasource != null)
            {
                return _datasource.dsvalue();
            }
            return null;
        }
        /**
         * Unlike getMatchValue, this never returns null and gives "" when there is no match value.
         */
        public String match()
        {
            if(_match == null)
            {
                return "";
            }
            return _match;
        }
    }
    /**
     * The env argument only matters on the first call, and later calls return the existing
     * instance whatever env they pass.
     */
    public static LinkCache cache(MDAEnvironment env) throws InternalException, MDAException
    {
        synchronized (LinkCache.class)
        {
            if(LINK_CACHE == null)
            {
                LINK_CACHE = new LinkCache(env);
            }
        }
        return LINK_CACHE;
    }

    /**
     * Static form used for link rows: the pattern uses valcol when it is non-null and falls back
     * to ndecol through NVL. For "caller", "lnks.CHILD_NODE_TAG", "lnks.CHILD_VALUE" and
     * tstdatamethod it gives "caller.METHOD_NAME like '%' || NVL(lnks.CHILD_VALUE,
     * lnks.CHILD_NODE_TAG) || '%'".
     */
    public static String substitute(String checktbl, String ndecol, String valcol, TreeDataSource.ds datasource)
    {
        String ret = "";
        String compare = checktbl.trim() + "." + datasource.getCheckCol();
        ret = compare + " like '%' || NVL(" + valcol + ", " + ndecol + ") || '%'";
        return ret;
    }

    private LinkCache(MDAEnvironment env) throws InternalException, MDAException
    {
        _env = env;
    }

    /**
     * Joins the target type and version with an underscore, so target type T and version V give
     * "T_V".
     */
    private String getKey(ModelType model, String version)
    {
        return model.getTargetType() + "_" + version;
    }

    /**
     * A null or empty aspect map returns null, not an empty list. If nothing is cached and
     * DefinitionsDB gives no database, root stays null; search then finds nothing and the result
     * is an empty list.
     */
    public List<List<CacheEntry>> getTrees(ModelType model, String ver, Map<String, AspectType> aspects) throws InternalException, MDAException
    {
        if(aspects != null && aspects.size() > 0)
        {
            List<List<CacheEntry>> ret = new ArrayList<List<CacheEntry>>();
            String key = getKey(model, ver);
            List<TreeNode> root = _roots.get(key);
            DefinitionsDB db = DefinitionsDB.db(_env);
            if(root == null && db != null)
            {
                root = new ArrayList<TreeNode>();
                InputStream stream = db.select(model, ver);
                Model mdl;
                try
                {
                    ModelStencil stencil = new ModelStencil(_env, stream, ver);
                    mdl = (Model)stencil.getDefinition();
                }
                finally
                {
                    // The stream is closed even if parsing throws, and an IOException raised while
                    // closing is ignored.
                    if(stream != null)
                    {
                        try
                        {
                            stream.close();
                        }
                        catch(IOException e)
                        {
                        }
                    }
                }
                List lst = null;
                if(mdl.getRelationsDef() != null)
                {
                    lst = mdl.getRelationsDef().getRoot();
                    for(int i = 0; lst != null && i < lst.size(); i++)
                    {
                        TreeNode nde = (TreeNode)lst.get(i);
                        root.add(nde);
                    }
                }
                // An empty list is cached as well, so a model without relations is not parsed
                // again.
                _roots.put(key, root);
            }
            sort(aspects, root, ret);
            return ret;
        }
        return null;
    }
    /**
     * Each aspect not yet added (for example as the parent in an earlier group) gets a search. The
     * collected path is walked backwards, so the found node's descendants come first, then the
     * node itself, then its ancestors. Only nodes whose aspect name is a key of the input map are
     * kept. Entries are shared across groups through cacheentries, so a shared entry keeps the
     * depth set by the last group that reached it.
     */
    private void sort(Map<String, AspectType> entries, List<TreeNode> root, List<List<CacheEntry>> cache) throws InternalException, MDAException
    {
        Map<String, CacheEntry> cacheentries = new HashMap<String, CacheEntry>();
        Iterator ti = entries.values().iterator();
        while(ti.hasNext())
        {
            AspectType aspect = (AspectType)ti.next();
            //First look in the model to see if a place in the tree is available
            //for the found aspect
            if(!cacheentries.containsKey(aspect.getName()))
            {
                List<TreeNode> tree = new ArrayList<TreeNode>();
                TreeNode thnde = search(root, aspect, tree, true);
                //If aspect is not in tree no relationship can be built for the nodes.
                if(thnde != null)
                {
                    CacheEntry entry = new CacheEntry(_env, aspect, thnde.getMatchValue(), thnde.getDatasource());
                    cacheentries.put(aspect.getName(), entry);
                    List<CacheEntry> cachetree = new ArrayList<CacheEntry>();
                    //walk the collected tree nodes backwards, recording each node's depth.
                    for(int i = tree.size() - 1; i >= 0; i--)
                    {
                        TreeNode nde = tree.get(i);
                        //Dont want to search for values here that were not found in entries
                        if(entries.containsKey(nde.getAspect()))
                        {
                            CacheEntry pent = cacheentries.get(nde.getAspect());
                            if(pent == null)
                            {
                                AspectType treeasp = (AspectType)AspectType.getManager(
                                                        _env.getContext(MDACommand.commandtype.db)).getData(nde.getAspect());
                                pent = new CacheEntry(_env, treeasp, nde.getMatchValue(), nde.getDatasource());
                                cacheentries.put(treeasp.getName(), pent);
                            }
                            // Depth is the node's index in the collected path, so a root is 0.
                            // Searching D under root A with children B and D gives path [A, D,
                            // ...]: D gets 1 and A gets 0.
                            pent.setDepth(i);
                            cachetree.add(pent);
                        }
                    }
                    if(cachetree.size() > 0)
                    {
                        cache.add(cachetree);
                    }
                }
            }
        }
        printList(cache);
    }
    /**
     * Depth-first preorder search that returns the first node whose aspect equals the aspect's
     * name. While clear is true, the nodes of each branch that holds no match are removed again on
     * the way back. Once a match is found, its subtree is gathered with clear false, so the path
     * ends with the match's descendants in preorder.
     */
    private TreeNode search(List roots, AspectType aspect, List<TreeNode> tree, boolean clear)
    {
        TreeNode found = null;
        int size = tree.size();
        for(int i = 0; found == null && roots != null && i < roots.size(); i++)
        {
            TreeNode nde = (TreeNode) roots.get(i);
            tree.add(nde);
            if(nde.getAspect().equals(aspect.getName()))
            {
                found = nde;
                search(nde.getTreeNode(), aspect, tree, false);
            }
            else
            {
                found = search(nde.getTreeNode(), aspect, tree, clear);
            }
            //On the way back remove the nodes added when nothing was found.
            for(int j = size; clear && found == null && j < tree.size(); j++)
            {
                tree.remove(size);
            }
        }
        return found;
    }
    /**
     * Writes every group, with each entry's aspect name and depth, to standard output; sort calls
     * this on each run.
     */
    private void printList(List<List<CacheEntry>> ret)
    {
        Iterator groupsit = ret.iterator();
        while(groupsit.hasNext())
        {
            List<CacheEntry> entries = (List<CacheEntry>) groupsit.next();
            System.out.println("Group: ");
            Iterator thesit = entries.iterator();
            while(thesit.hasNext())
            {
                CacheEntry entry = (CacheEntry) thesit.next();
                System.out.println("Entry: " + entry.getAspectName()  + " Depth: " + entry.getDepth());
            }
        }
    }
}
