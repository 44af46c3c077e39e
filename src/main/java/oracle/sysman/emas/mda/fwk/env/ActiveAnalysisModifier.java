/*
 * Restricts a query to data from active analysis runs. When the query references node data, node
 * violation or metric value tables, it joins in the analysis-run table and builds one filter. That
 * filter requires the run to be active and ties each referenced table to the run with a
 * table-specific join. The pieces are AND-chained into a single SQL string and registered once.
 */
package oracle.sysman.emas.mda.fwk.env;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDAPrimaryKeys;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class ActiveAnalysisModifier extends GenericQueryModifier 
	implements
	        MDATables,
	        MDAConstants
{
    /**
     * duration only affects the metric-values time window built in setup.
     */
    public ActiveAnalysisModifier (Query mfor, int duration)
    {
        super(mfor);
        setup(duration);
    }

    private String addAnalysisTable ()
    {
        // The first element of the returned array is the alias that the generated SQL uses for the
        // run table.
        String alias[] = addUniqueTable("EMAS_MDA_ANALYSIS_RUN", "analysis");
        return alias[0];
    }

    private void setup (int duration)
    {
        final String[] tables =
        {
                "EMAS_MDA_NODE_DATA", "EMAS_MDA_NODE_VIOLS", "GC_METRIC_VALUES"
        };
        ParsedQuery qry = _modifierFor.getParsedQuery();

        List<ParsedQuery.objectpair> tabs = qry.getTables(tables);
        boolean addedviol = false;
        String analysisalias = null;

        // If none of the three tables appear, no run table is added and no filter is registered.
        if ((tabs != null) && (tabs.size() > 0))
        {
            analysisalias = addAnalysisTable();
            String filter = analysisalias + ".IS_ACTIVE = '" + "Y" + "' ";

            String talias;
            for (final ParsedQuery.objectpair p : tabs)
            {
                talias = p.getAlias();
                // Node data joins through EMAS_MDA_NODES to the run's analysis object and by node
                // id. Its START_TS must fall at or after the run's START_TS, and its END_TS before
                // the run's END_TS plus the literal 5/1440.
                if (p.equalval("EMAS_MDA_NODE_DATA"))
                {
                    String[] ndealias = addUniqueTable("EMAS_MDA_NODES", "nodes");
                    filter += " AND " + ndealias[0] + "." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")
                            + " = " + analysisalias + "." + TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT");
                    filter += " AND " + ndealias[0] + "." + MDAPrimaryKeys.MDA_NODES_ID + " = " + talias + "." + MDAPrimaryKeys.MDA_NODES_ID;
                    filter += " AND " + talias + ".START_TS >= " + analysisalias + ".START_TS";
                    filter += " AND " + talias + ".END_TS < " + analysisalias + ".END_TS+" + "5/1440";
                }
                else if (p.equalval("GC_METRIC_VALUES"))
                {
                    String tsname = "COLLECTION_TIME";
                    filter += " AND " + analysisalias + "." + TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT")
                            + " = " + talias + ".ENTITY_GUID";
                    String startts = analysisalias + ".START_TS";
                    // With run alias a and duration 0, the window is a.START_TS to a.END_TS. With
                    // duration 7, it becomes (a.END_TS - 7) to a.END_TS.
                    if (duration > 0)
                        startts = "(" + analysisalias + ".END_TS - " + duration + ")";
                    filter += " AND " + talias + "." + tsname + " BETWEEN " + startts + " AND " + analysisalias + ".END_TS";
                }
                else if (p.equalval("EMAS_MDA_NODE_VIOLS"))
                {
                    // Violations are tied to the run by run id alone, with no time bounds.
                    filter += " AND " + analysisalias + "." + MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID + " = " + talias + "." + MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID;
                    addedviol = true;
                }
            }
            // All branches add to one string, so exactly one filter is added however many tables
            // matched.
            addFilter(filter);
        }
    }

}
