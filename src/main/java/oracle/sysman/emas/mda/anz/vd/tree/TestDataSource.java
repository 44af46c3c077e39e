package oracle.sysman.emas.mda.anz.vd.tree;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * <p/>
 * This datasource allows us to build links from the test data collections
 * Only one datasource class is needed for any number of links the filtering is done
 * using the values and datasource.
 */
public class TestDataSource  implements TreeDataSource
                                        , MDATables
{
    /**
     * Joins each thread sample row ("caller") to a shallower row ("called") of the same thread,
     * collection, target and sample time. Callers append further " AND ..." conditions and supply
     * their own SELECT list in front.
     */
    private static final String EXISTS_CLAUSE = "FROM " +
                        "EMAS_MDA_TEST_THREAD_DATA caller,  " +
                        "EMAS_MDA_TEST_THREAD_DATA called " +
                        "WHERE " +
                        "caller.THREAD_ID = " +
                        "called.THREAD_ID" +
                        " AND caller.COLLECTION = called.collection " +
                        " AND caller.DEPTH > called.DEPTH " +
                        "AND caller.TARGET_GUID = called.TARGET_GUID " +
                        "AND caller.SAMPLE_TIME = called.SAMPLE_TIME ";

    /**
     * The table is aliased "caller" so that child checks built against "caller" can be reused
     * here. Callers must append the WHERE clause.
     */
    private static final String TOTAL_LOAD_CLAUSE = "SELECT COUNT(DISTINCT THREAD_ID) FROM " +
            "EMAS_MDA_TEST_THREAD_DATA caller ";

    /**
     * This method build the filter sql to check that two values cooccur in a sample.
     * @param qry
     * @param child
     * @param parent
     * @return
     */
    public GenericQueryModifier cooccurs(Query qry, LinkCache.CacheEntry child, LinkCache.CacheEntry parent)
    {
        // The table aliases used below come back as element 0 of each array returned by
        // addUniqueTable.
        GenericQueryModifier mod = new GenericQueryModifier(qry);
        String[] als = mod.addUniqueTable("EMAS_MDA_NODES", "ndes");
        String[] anzals = mod.addUniqueTable("EMAS_MDA_ANALYSIS_RUN", "anz");
        //create filter that establishes a dependency
        String filter = "EXISTS (" +
               "SELECT caller.THREAD_ID " + EXISTS_CLAUSE;
        // The parent is matched on the shallower "called" row and the child on the deeper "caller"
        // row. In nodeid mode the child is compared against the node tag of the nodes alias.
        String checkp = parent.substitute("called", "parentviol");
        String checkc = child.substitute("caller"
                , als[0]);
        filter += " AND caller.TARGET_GUID = " + als[0] + ".TARGET_GUID ";
        // The sample time must fall in the run window, which includes START_TS and excludes
        // END_TS.
        filter += " AND caller.SAMPLE_TIME >= " + anzals[0] + ".START_TS " ;
        filter += " AND caller.SAMPLE_TIME < " + anzals[0] + ".END_TS " ;
        filter += " AND " + checkp + " AND " + checkc + ")";
        mod.addFilter(filter);

        return mod;
    }

    /**
     * This source always matches on values, never on node ids.
     */
    public TreeDataSource.identity getIndentity()
    {
        return TreeDataSource.identity.value;
    }

    /**
     * No bind parameters are used because every match value is inlined into the SQL text.
     */
    public Object[] params(LinkCache.CacheEntry child, LinkCache.CacheEntry parent)
    {
        return null;
    }

    /**
     * Adds three scalar subquery columns to qry in place: "total", "cooccurs" and "time". The
     * return value is always null.
     */
    public Object[] addCountColumns(Query qry, ds cds, ds pds) throws InternalException, MDAException
    {
        //Group by returns 1 row per node tag this column adds the total occurrence count for that value.
        //Inline count does not work when group columns are used so add sub queries to work the totals out.
        GenericQueryModifier totcnt = new GenericQueryModifier(qry);
        String[] als = totcnt.addUniqueTable("EMAS_MDA_ANALYSIS_RUN", "anz");
        String[] lnk = totcnt.addUniqueTable("EMAS_MDA_NODE_VIOLATION_LINKS", "lnks");
        //Filter start total occurrences on the latest node link update, falling back to the analysis run start.
        String choosestrt = "NVL((SELECT MAX(a.LAST_UPDTD_TS) FROM " +
                "EMAS_MDA_NODE_LINKS a WHERE a." + TableDescriptor.mda_node_links.fk("EMAS_MDA_ANALYSIS_RUN") + " = " + als[0] + "." + TableDescriptor.analysis_run.pk() +
                " AND CHILD_NODE_TAG = " + lnk[0] + ".CHILD_NODE_TAG " +
                " AND PARENT_NODE_TAG = " + lnk[0] + ".PARENT_NODE_TAG), " + als[0] + ".START_TS)";
        // This window excludes both ends, unlike cooccurs, which includes START_TS. The start is
        // the latest link update for this child/parent pair, or the run start when there is none.
        String timefilter = " caller.SAMPLE_TIME > " + choosestrt + " AND caller.SAMPLE_TIME < " + als[0] + ".END_TS";
        // Compares against the link's stored value, or its node tag when that value is null.
        String checkp = LinkCache.substitute("called", lnk[0] + ".PARENT_NODE_TAG",
            lnk[0] + ".PARENT_VALUE", pds);
        String checkc = LinkCache.substitute("caller", lnk[0] + ".CHILD_NODE_TAG",
            lnk[0] + ".CHILD_VALUE", cds);
        // Counts distinct threads in which the child appears in the window, whatever the parent.
        // Unlike cooccurs, it is not limited to the run's target.
        String totalcol = "(" + TOTAL_LOAD_CLAUSE +
                " WHERE " + timefilter + " AND " + checkc + " )";
        totcnt.addColumn(totalcol, "total");
        String add = "(SELECT COUNT(DISTINCT caller.THREAD_ID) " + EXISTS_CLAUSE + " AND " + checkp + " AND " + checkc;
        add += " AND " + timefilter;
        add += " AND caller.TARGET_GUID = " + als[0] + "." + TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT");
        add += ")";
        totcnt.addColumn(add, "cooccurs");
        // The latest sample time at which child and parent co-occur. SYSDATE is used when they
        // never do.
        String time = "(SELECT NVL(MAX(caller.SAMPLE_TIME), SYSDATE) " + EXISTS_CLAUSE + " AND " + checkp;
        time += " AND " + checkc + " AND " + timefilter;
        time += " AND caller.TARGET_GUID = " + als[0] + ". " + TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT");
        time += ")";
        totcnt.addColumn(time, "time");
        // All three columns go to qry in a single modify call.
        qry.modify(new QueryModifier[]{totcnt});
        return null;
    }
}
