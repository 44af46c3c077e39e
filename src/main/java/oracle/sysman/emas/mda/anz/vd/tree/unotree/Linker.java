/*
 * Builds links between violations of nodes in one analysis object, then marks superseded links
 * invalid. link first gathers the aspect types that have open violations (IS_PROBLEM null) for the
 * object's target type. newlinks then asks the link cache for candidate trees, and handletree
 * walks each tree, trying every entry as child against each later entry as parent. createlink
 * scores each matching violation pair and inserts it, and relink runs last so the links just
 * inserted can supersede older ones. All SQL is registered once by name in the static block and
 * fetched from the registry on each use.
 */
package oracle.sysman.emas.mda.anz.vd.tree.unotree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Uno Tree Linker.  This will link together nodes in violations that belong to the same
 * tree forming the analysis object.  The probability that a link between a child and a
 * parent node is correct is calculated from the data source of the child node; links
 * that are superseded by deeper, newer links are marked as invalid afterwards.
 */
public class Linker implements MDATables, MDAConstants {

    private static final String GET_ASPECTS = "GET_ASPECTS";
    private static final String GET_NEW_LINKS = "GET_NEW_LINKS";
    private static final String INS_NEW_LINKS = "INS_NEW_LINKS";
    private static final String UPDATE_VALID = "UPDATE_VALID";
    private static final String UPDATE_VALID_WHERE = "UPDATE_VALID_WHERE";

    static {
        // Returns each aspect type id once, for nodes of analysis objects whose TARGET_TYPE equals
        // the single parameter, counting only violations whose IS_PROBLEM is null.
        String sql = "SELECT DISTINCT ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE")
                + " FROM " + "EMAS_MDA_NODES" + " ndes, "
                + "EMAS_MDA_NODE_VIOLS" + " viol, "
                + "EMAS_MDA_ANALYSIS_OBJECT" + " tgt "
                + " WHERE ndes." + TableDescriptor.nodes.pk() + " = viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") +
                " AND tgt.TARGET_GUID = ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " AND " +
                " tgt.TARGET_TYPE = ? AND viol.IS_PROBLEM IS NULL ";
        NamedQueryRegistry.registerQuery(GET_ASPECTS, sql);

        // Pairs a child violation with every other violation (parentviol) from the same analysis
        // run and target, returning child id, parent id, both node tags, target guid and the run's
        // start and end timestamps; placeholders bind as parent aspect id (inside the subquery),
        // child aspect id, target type, which is the order createlink fills them.
        sql = "SELECT thisviol." + TableDescriptor.node_violations.pk() + ", parentviol." + TableDescriptor.node_violations.pk() + ", thisndes.NODE_TAG, parentviol.NODE_TAG, tgt.TARGET_GUID, " +
                " anz.START_TS, anz.END_TS " +
                " FROM " + "EMAS_MDA_NODE_VIOLS" + " thisviol, " + "EMAS_MDA_NODES" + " thisndes, " +
                "EMAS_MDA_ANALYSIS_OBJECT" + " tgt, " +
                " (SELECT viol." + TableDescriptor.node_violations.pk() + ", ndes.NODE_TAG" +
                ", ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " TARGET_GUID, viol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
                ", viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") +
                " FROM " + "EMAS_MDA_NODE_VIOLS" + " viol, " + "EMAS_MDA_NODES" + " ndes " +
                " WHERE viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = ndes. " + TableDescriptor.nodes.pk() + " AND " +
                " ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " = ?) parentviol, " +
                "EMAS_MDA_ANALYSIS_RUN" +
                " anz " +
                " WHERE thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = thisndes." + TableDescriptor.nodes.pk() + " AND " +
                " anz." + TableDescriptor.analysis_run.pk() + " = thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " AND " +
                " parentviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " = thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " AND " +
                " parentviol.TARGET_GUID " + " = thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") +
                " AND " +
                " parentviol." + TableDescriptor.node_violations.pk() + " <> thisviol." + TableDescriptor.node_violations.pk() +
                " AND thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " = ? AND tgt.TARGET_GUID = thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") +
                " AND tgt.TARGET_TYPE = ? AND thisviol.IS_PROBLEM IS NULL ";
        NamedQueryRegistry.registerQuery(GET_NEW_LINKS, sql);

        // Insert source with thirteen placeholders: five column values, SYSDATE as the sixth
        // column, six more values, then a child violation id and a parent depth for the NOT EXISTS
        // check; the row is produced, and so inserted, only when that child violation has no link
        // with a larger PARENT_DEPTH.
        sql = "SELECT ?, ?, ?, ?, ?, SYSDATE, ?, ?, ?, ?, ?, ? FROM dual " +
                " WHERE NOT EXISTS (SELECT " + TableDescriptor.node_violation_links.pk() + " FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" +
                " lnks WHERE lnks.CHILD_VIOLATION_ID = ? AND lnks.PARENT_DEPTH > ?" +
                ")";
        NamedQueryRegistry.registerQuery(INS_NEW_LINKS, sql);

        // Selects ids of links a for which another link b has the same child violation, child
        // depth and child tag but a larger PARENT_DEPTH and a later LAST_UPDATED_TS.
        sql = "SELECT a." + TableDescriptor.node_violation_links.pk() + " FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " a, " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " b " +
                " WHERE a.PARENT_DEPTH < b.PARENT_DEPTH and a.CHILD_VIOLATION_ID" +
                " = b.CHILD_VIOLATION_ID " +
                " AND a.CHILD_DEPTH = b.CHILD_DEPTH AND a.CHILD_NODE_TAG" +
                " = b.CHILD_NODE_TAG " +
                " AND a.LAST_UPDATED_TS < b.LAST_UPDATED_TS";
        NamedQueryRegistry.registerQuery(UPDATE_VALID_WHERE, sql);

        // Used only by relink, together with UPDATE_VALID_WHERE, as the statement over IS_VALID
        // that updateWithIn runs with the value N.
        sql = "SELECT IS_VALID" +
                " FROM EMAS_MDA_NODE_VIOLATION_LINKS WHERE 1 = 1";
        NamedQueryRegistry.registerQuery(UPDATE_VALID, sql);
    }

    private MDAEnvironment _env = null;
    private LinkCache _cache = null;
    private MDALogger _log = new MDALogger(Linker.class.getName());

    public Linker(MDAEnvironment env)
            throws InternalException, MDAException {
        _env = env;
        // The cache is taken per environment through LinkCache.cache and is the only supplier of
        // the candidate trees that newlinks walks.
        _cache = LinkCache.cache(env);
    }

    /**
     * Runs the full linking pass for one analysis object; an empty aspect result still runs
     * newlinks and relink.
     */
    public void link(AnalysisObjectSetPointer anzobj)
            throws InternalException, MDAException {
        NamedQuery query = null;

        // Keyed by aspect name, so two ids resolving to the same name keep only the last one read.
        Map<String, AspectType> entries = new HashMap<String, AspectType>();
        try {
            query = NamedQueryRegistry.getNamedQuery(GET_ASPECTS, _env);
            Query qry = query.query();
            List<Object[]> aspects = qry.list(new Object[]{anzobj.getType()});
            for (int i = 0; i < aspects.size(); i++) {
                Object[] asps = aspects.get(i);
                Integer aspId = (Integer) asps[0];
                // Each id is resolved through the AspectType manager of the database context; the
                // cast expects the id column to come back as Integer.
                AspectType aspect = (AspectType) AspectType.getManager(_env.getContext(MDACommand.commandtype.db)).getFromId(aspId);
                entries.put(aspect.getName(), aspect);
            }
        } finally {
            // The query is released even when the lookup or the aspect resolution throws.
            if (query != null) {
                query.cleanup();
            }
        }

        newlinks(anzobj, entries);

        // Must follow newlinks: the supersede check compares LAST_UPDATED_TS, so links inserted in
        // this pass are the ones that can invalidate older rows.
        relink(anzobj, entries);
    }

    /**
     * Looks up the model for the object's type; a null model or a null tree list means no links
     * are created, and each tree from the cache is handled from index 0.
     */
    private void newlinks(AnalysisObjectSetPointer anzobj, Map<String, AspectType> aspects)
            throws InternalException, MDAException {
        ModelType model = null;
        model = (ModelType) ModelType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(anzobj.getType());
        if (model != null) {
            List<List<LinkCache.CacheEntry>> possibletrees = _cache.getTrees(model, anzobj.getVersion(), aspects);
            if (possibletrees != null) {
                for (List<LinkCache.CacheEntry> tree : possibletrees) {
                    handletree(anzobj, tree, 0);
                }
            }
        }
    }

    /**
     * Treats entry i as child and tries to link it to every later entry j > i, then recurses with
     * i + 1, so each pair is visited once and recursion depth grows with tree size; for entries A,
     * B, C the pairs are A-B, A-C, then B-C.
     */
    private void handletree(AnalysisObjectSetPointer anzobj, List<LinkCache.CacheEntry> tree, int i)
            throws InternalException, MDAException {
        _log.debug("Handling tree: " + i + ":" + tree.size());
        if (i < tree.size()) {
            LinkCache.CacheEntry child = tree.get(i);
            TreeDataSource ds = child.getDataSource();
            _log.debug("Handling Child: " + child.getAspectName() + " DataSource: " + ds);
            NamedQuery linkquery = null;
            NamedQuery insquery = null;
            try {
                linkquery = NamedQueryRegistry.getNamedQuery(GET_NEW_LINKS, _env);
                insquery = NamedQueryRegistry.getNamedQuery(INS_NEW_LINKS, _env);
                int rows = 0;
                List<Integer> linkedviolations = new ArrayList<>();
                // A null data source skips every parent for this child, but the recursion still
                // moves on to the next entry.
                for (int j = i + 1; ds != null && j < tree.size(); j++) {
                    LinkCache.CacheEntry parent = tree.get(j);
                    _log.debug("Handling link between: " + parent.getAspectName() + ":" + child.getAspectName());
                    // Only pairs in the same node or sharing a data source type are queried; other
                    // pairs get no link.
                    if (child.intranode(parent) || child.sameds(parent)) {
                        createlink(anzobj, linkquery, insquery, ds, child, parent, linkedviolations);
                    }
                }
            } finally {
                // Both named queries are released per child, even when createlink throws.
                if (linkquery != null) {
                    linkquery.cleanup();
                }
                if (insquery != null) {
                    insquery.cleanup();
                }
            }
            // Released after all parents of this child are done; TestDataSource resets its cached
            // queries here, so a later use fetches them again.
            if (ds != null) {
                ds.cleanup();
            }
            i++;
            handletree(anzobj, tree, i);
        }
    }

    /**
     * For each violation pair GET_NEW_LINKS returns for this parent and child aspect, computes a
     * link probability and inserts a link row when it is above zero. Returns the row count of the
     * last insert, or 0 when nothing was inserted; handletree ignores the result.
     */
    private int createlink(AnalysisObjectSetPointer anzobj, NamedQuery linkquery,
                           NamedQuery insquery, TreeDataSource ds, LinkCache.CacheEntry child, LinkCache.CacheEntry parent,
                           List<Integer> linkedviolations)
            throws InternalException, MDAException {
        Object[] parms = null;
        int cnt = 0;
        int rows = 0;
        // Order must match the GET_NEW_LINKS placeholders: parent aspect, child aspect, target
        // type.
        parms = new Object[3];
        parms[cnt] = parent.getAspect();
        cnt++;
        parms[cnt] = child.getAspect();
        cnt++;
        parms[cnt] = anzobj.getType();
        cnt++;
        Query lnkqry = linkquery.query();
        Iterator<Object[]> iter = lnkqry.iterate(parms);
        while (iter.hasNext()) {
            Object[] vals = iter.next();

            LinkInput inp = new LinkInput(vals, parent, child);
            double lnkprob = 0;
            // Across nodes the probability is cooccurs divided by occurrence, e.g. 3
            // co-occurrences out of 12 occurrences gives 0.25; if either count is 0 it stays 0 and
            // nothing is written. Within one node it is 1.0 only when LinkInput reports the same
            // child and parent, otherwise 0.
            if (!child.intranode(parent)) {
                int prob = ds.cooccurs(_env, inp);
                int total = ds.occurrence(_env, inp);
                if (prob > 0 && total > 0) {
                    lnkprob = (prob * 1.0) / (total * 1.0);
                }
            } else {
                if (inp.samechildparent()) {
                    lnkprob = 1.0;
                }
            }
            if (lnkprob > 0) {
                cnt = 0;
                // Sized from the link table's columns, yet exactly thirteen slots are filled to
                // match the INS_NEW_LINKS placeholders; SYSDATE comes from the SQL, not from this
                // array.
                Object[] insparms = new Object[TableDescriptor.node_violation_links.getColumns().length];
                insparms[cnt] = inp.getChildViolationId();
                cnt++; // child violation id
                insparms[cnt] = inp.getParentViolationId();
                cnt++; // parent violation id
                insparms[cnt] = new Double(lnkprob);
                cnt++; // link probability
                insparms[cnt] = child.getDepth();
                cnt++; // child depth
                insparms[cnt] = parent.getDepth();
                cnt++; // parent depth
                insparms[cnt] = inp.childTag();
                cnt++; // child tag
                insparms[cnt] = inp.parentTag();
                cnt++; // parent tag
                insparms[cnt] = child.name();
                cnt++; // child aspect name
                insparms[cnt] = parent.name();
                cnt++; // parent aspect name
                // Null match data is stored as a single space rather than as null.
                insparms[cnt] = (child.match() == null ? " " : child.match());
                cnt++; // child match data
                insparms[cnt] = (parent.match() == null ? " " : parent.match());
                cnt++; // parent match data
                // the last two values feed the NOT EXISTS check against deeper links
                insparms[cnt] = inp.getChildViolationId();
                cnt++;
                insparms[cnt] = parent.getDepth();
                insquery.query();
                rows = insquery.insert(TableDescriptor.node_violation_links, insparms);
            }
        }

        return rows;

    }

    /**
     * Marks superseded links invalid; UPDATE_VALID_WHERE compares every row of the link table, so
     * the update is not limited to anzobj. For two links of the same child violation, child depth
     * and tag with parent depths 2 and 3, the depth-2 link gets N only if the depth-3 link has the
     * later timestamp.
     */
    private void relink(AnalysisObjectSetPointer anzobj, Map<String, AspectType> aspects) throws InternalException, MDAException {
        NamedQuery updp = null;
        NamedQuery updts = null;
        try {
            updp = NamedQueryRegistry.getNamedQuery(UPDATE_VALID, _env);
            updts = NamedQueryRegistry.getNamedQuery(UPDATE_VALID_WHERE, _env);
            Query updpq = updp.query();
            Query updtsq = updts.query();
            // mark links superseded by a deeper, newer link as invalid
            updpq.updateWithIn(TableDescriptor.node_violation_links.pk(), updtsq, new Object[]{"N"});
        } finally {
            if (updp != null) {
                updp.cleanup();
            }
            if (updts != null) {
                updts.cleanup();
            }
        }
    }
}
