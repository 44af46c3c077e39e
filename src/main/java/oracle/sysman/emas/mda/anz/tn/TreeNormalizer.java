package oracle.sysman.emas.mda.anz.tn;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.find.FindingsGenerator;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * TreeNormalizer class is responsible for normalizing the violations tree generated for each analysis object by
 * attaching the violations to their default parents and grand parents.
 */
public class TreeNormalizer implements MDATables, MDAConstants
{

    public static final String TN_INSERT_BASE_PARENT_NODE = "TN_INSERT_BASE_PARENT_NODE";
    public static final String TN_INSERT_INTRA_PARENT_NODE = "TN_INSERT_INTRA_PARENT_NODE";
    public static final String TN_INSERT_GRAND_PARENT_NODE = "TN_INSERT_GRAND_PARENT_NODE";

    private MDALogger logger;
    private PerformanceStatistics stats;

    private MDAEnvironment env;
    private AnalysisObjectSetPointer aostype;

    /**
     * Registered once at class load, so each named query exists before any instance looks it up.
     * In every SELECT the leading "?" is the parent level written into each effects row, so each
     * parameter array must start with that level.
     */
    static
    {
        /*
         * This query selects all valid "inter" links above the minimum link probability between problem violations of
         * the given target type, so that they can be inserted as default parent tuples.
         */
        String insertBaseParentNodes = new StringBuilder(" SELECT CHILD_VIOLATION_ID, PARENT_VIOLATION_ID, ? ").append(
                " FROM EMAS_MDA_NODE_VIOLATION_LINKS L, EMAS_MDA_NODES MN, EMAS_MDA_NODE_VIOLS V1, EMAS_MDA_NODE_VIOLS V2, EMAS_MDA_ANALYSIS_OBJECT T ").append(
                " WHERE L.LINK_PROBABILITY > ? ").append(
                " AND (L.PARENT_NODE_TAG <> L.CHILD_NODE_TAG OR L.PARENT_NODE_TAG IS NULL OR L.CHILD_NODE_TAG IS NULL) ").append(
                " AND L.IS_VALID = ? AND MN.").append(
                TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" = T.TARGET_GUID ").append(
                " AND T.TARGET_TYPE = ? ").append(" AND V1.").append(TableDescriptor.node_violations.fk("EMAS_MDA_NODES")).append(
                " = MN.").append(TableDescriptor.nodes.pk()).append(" AND L.PARENT_VIOLATION_ID = V1.").append(
                TableDescriptor.node_violations.pk()).append(" AND L.CHILD_VIOLATION_ID = V2.").append(
                TableDescriptor.node_violations.pk()).append(" AND V1.IS_PROBLEM = ? ").append(" AND V2.IS_PROBLEM = ? ")
                .toString();
        // The "inter" query requires LINK_PROBABILITY above the threshold. V1 is the parent
        // violation and V2 the child, and both must be problems.
        NamedQueryRegistry.registerQuery(TN_INSERT_BASE_PARENT_NODE, insertBaseParentNodes);

        /*
         * This query selects all valid "intra" links (parent and child share the node tag) between problem violations
         * of the given target type, so that they can be inserted as default parent tuples.
         */
        String insertIntraParentNodes = new StringBuilder(" SELECT CHILD_VIOLATION_ID, PARENT_VIOLATION_ID, ? ").append(
                " FROM EMAS_MDA_NODE_VIOLATION_LINKS L, EMAS_MDA_NODES MN, EMAS_MDA_NODE_VIOLS V1, EMAS_MDA_NODE_VIOLS V2, EMAS_MDA_ANALYSIS_OBJECT T ").append(
                " WHERE L.PARENT_NODE_TAG = L.CHILD_NODE_TAG ").append(" AND L.IS_VALID = ? AND MN.").append(
                TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" = T.TARGET_GUID ").append(
                " AND T.TARGET_TYPE = ? ").append(" AND V1.").append(TableDescriptor.node_violations.fk("EMAS_MDA_NODES")).append(
                " = MN.").append(TableDescriptor.nodes.pk()).append(" AND L.PARENT_VIOLATION_ID = V1.").append(
                TableDescriptor.node_violations.pk()).append(" AND L.CHILD_VIOLATION_ID = V2.").append(
                TableDescriptor.node_violations.pk()).append(" AND V1.IS_PROBLEM = ? ").append(" AND V2.IS_PROBLEM = ? ")
                .toString();
        // The "intra" query matches on equal node tags and has no probability threshold, so its
        // bind list is one value shorter than the inter query's.
        NamedQueryRegistry.registerQuery(TN_INSERT_INTRA_PARENT_NODE, insertIntraParentNodes);

        /*
         * This query, for each effect at the given parent level, creates a link between the effect's violation and
         * the parent of the link whose child is the effect's parent, one level further up the tree
         */
        String insertGrandParentNodes = new StringBuilder(" SELECT E.").append(TableDescriptor.effects.fk("EMAS_MDA_NODE_VIOLS")).append(
                ", L.PARENT_VIOLATION_ID, ? ").append(" FROM ").append("EMAS_MDA_NODE_VIOLATION_LINKS").append(" L, ").append(
                "EMAS_MDA_EFFECTS").append(" E, ").append("EMAS_MDA_NODES").append(" MN, ").append("EMAS_MDA_NODE_VIOLS")
                .append(" V1, ").append("EMAS_MDA_NODE_VIOLS").append(" V2, ").append("EMAS_MDA_ANALYSIS_OBJECT").append(" T ")
                .append(" WHERE L.LINK_PROBABILITY > ? ").append(" AND L.IS_VALID = ? AND E.PARENT_LEVEL = ? ").append(
                        " AND E.PARENT_VIOLATION_ID = L.CHILD_VIOLATION_ID ").append(" AND MN.").append(
                        TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" = T.TARGET_GUID ").append(
                        " AND T.TARGET_TYPE = ? ").append(" AND V1.").append(TableDescriptor.node_violations.fk("EMAS_MDA_NODES"))
                .append(" = MN.").append(TableDescriptor.nodes.pk()).append(" AND L.PARENT_VIOLATION_ID = V1.").append(
                        TableDescriptor.node_violations.pk()).append(" AND L.CHILD_VIOLATION_ID = V2.").append(
                        TableDescriptor.node_violations.pk()).append(" AND V1.IS_PROBLEM = ? ").append(
                        " AND V2.IS_PROBLEM = ? ").toString();
        // The grand-parent query reads effects at PARENT_LEVEL = level and yields rows for level +
        // 1. Only links above the threshold between problem violations extend the chain.
        NamedQueryRegistry.registerQuery(TN_INSERT_GRAND_PARENT_NODE, insertGrandParentNodes);
    }

    /**
     * Getting the tree normalizer handle which in turn allows us to normalize the tree
     * 
     * @param environ
     * @param aostype
     * @throws InternalException
     */
    public TreeNormalizer(MDAEnvironment environ, AnalysisObjectSetPointer aostype) throws InternalException, MDAException
    {
        env = environ;
        this.aostype = aostype;
        stats = new PerformanceStatistics();
        logger = new MDALogger(TreeNormalizer.class.getName());
    }

    /**
     * Performs the tree normalization by inserting the default parents and grand parents and then generating the
     * findings
     * 
     * @throws InternalException
     */
    public void normalizeTrees() throws InternalException, MDAException
    {
        // Order matters: grand parents are built upward from the level-0 rows that
        // insertDefaultParents writes, and findings are generated only once the tree is complete.
        insertDefaultParents();
        insertGrandParents();
        generateFindings();
    }

    /*
     * Create violation Instances
     */
    protected void generateFindings() throws InternalException, MDAException
    {

        FindingsGenerator generator = (FindingsGenerator) MDAProxy.getProxyFor(FindingsGenerator.class,
                new Class[]
                { MDAEnvironment.class }, env);
        generator.createNewFindingInstancesFor(aostype);
        generator.markHiddenFindings(aostype);
    }

    /*
     * Inserts the default parent tuples
     */
    protected void insertDefaultParents() throws InternalException, MDAException
    {
        stats.start("Tree Normalizer : insertDefaultParents");

        NamedQuery insertDefaultParentsNamedQuery = null;
        try
        {
            /* First set of Queries, inserting default parents for the interlinks */
            insertDefaultParentsNamedQuery = NamedQueryRegistry.getNamedQuery(TN_INSERT_BASE_PARENT_NODE, env);
            // Binds in placeholder order: level "0", probability threshold, IS_VALID, target type,
            // then IS_PROBLEM for parent and child.
            Object[] queryParams =
            { "0", MIN_LINK_PROBABILITY, "Y", aostype.getType(), "Y", "Y" };
            stats.tracecollect("inserting the roots for inter links with their default parents");
            logger.debug("Tree Normalizer : insertDefaultParents " + aostype);
            int rows = insertDefaultParentsNamedQuery.insert(TableDescriptor.effects, queryParams);
            // Released here because the variable is reassigned just below. The finally block then
            // releases only the second query.
            insertDefaultParentsNamedQuery.cleanup();
            logger.debug("inserting the roots for inter links with their default parents --> " + rows);
            /*
             * Second set of Queries, inserting default parents for the intralinks
             */
            insertDefaultParentsNamedQuery = NamedQueryRegistry.getNamedQuery(TN_INSERT_INTRA_PARENT_NODE, env);
            // Same as the inter binds but without the probability threshold, which this query does
            // not use.
            queryParams = new Object[]
            { "0", "Y", aostype.getType(), "Y", "Y" };
            stats.tracecollect("inserting the roots for intra links with their default parents");
            rows = insertDefaultParentsNamedQuery.insert(TableDescriptor.effects, queryParams);
            logger.debug("inserting the roots for intra links with their default parents --> " + rows);
            stats.stop();
            stats.dumpStats(logger);
        }
        finally
        {
            if (insertDefaultParentsNamedQuery != null)
            {
                insertDefaultParentsNamedQuery.cleanup();
            }
        }
    }

    /*
     * Inserts the grand parents tuples, one level per iteration until no more rows are inserted
     */
    protected void insertGrandParents() throws InternalException, MDAException
    {
        // The loop ends only when one pass inserts no rows. For example, pass 1 reads level 0 and
        // writes level 1, and pass 2 reads level 1 and writes level 2.
        int rows = 0;
        int i = 1;
        int level = 0;
        NamedQuery insertGrandParentsNamedQuery = null;
        try
        {
            do
            {
                stats.start("Tree Normalizer : insertGrandParents; iteration : " + i);
                if (insertGrandParentsNamedQuery != null)
                {
                    insertGrandParentsNamedQuery.cleanup();
                }
                insertGrandParentsNamedQuery = NamedQueryRegistry.getNamedQuery(TN_INSERT_GRAND_PARENT_NODE, env);
                // Binds in placeholder order: new level (level + 1), threshold, IS_VALID, level
                // being read, target type, then both IS_PROBLEM flags.
                Object[] queryParams =
                { new Integer(level + 1), MIN_LINK_PROBABILITY, "Y", new Integer(level), aostype.getType(), "Y",
                        "Y" };
                stats.tracecollect("inserting the grand parents for nodes");
                logger.debug("Tree Normalizer : insertGrandParents " + aostype);
                rows = insertGrandParentsNamedQuery.insert(TableDescriptor.effects, queryParams);
                stats.stop();
                stats.dumpStats(logger);
                logger.debug("inserting the roots for nodes with their grand parents --> " + rows);
                i++;
                level++;
            }
            while (rows > 0);
        }
        finally
        {
            if (insertGrandParentsNamedQuery != null)
            {
                insertGrandParentsNamedQuery.cleanup();
            }
        }
    }

}
