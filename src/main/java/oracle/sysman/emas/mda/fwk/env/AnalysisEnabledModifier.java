/*
 * Restricts a query and each of its subqueries to analysis objects whose target config is enabled
 * for the current job. Each query level that references model, node, analysis-object or
 * current-snapshot tables gets a target-config table under a fresh alias, plus one filter per
 * referenced table. This object modifies the top level, and each subquery gets its own
 * GenericQueryModifier registered under its index.
 */
package oracle.sysman.emas.mda.fwk.env;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class AnalysisEnabledModifier extends GenericQueryModifier 
	implements
	        MDATables,
	        MDAConstants
{
    /**
     * Counts target-config tables added across all levels, so each level gets a distinct alias.
     */
    private int _added = 0;
    private int _jobID;

    public AnalysisEnabledModifier (Query mfor, int jobID)
    {
        super(mfor);
        _jobID = jobID;
        setup();
    }

    private void setupfor (ParsedQuery qry, GenericQueryModifier mod)
    {
        final String[] tables =
        {
                "EMAS_MDA_MODEL",
                "EMAS_MDA_NODES",
                "EMAS_MDA_ANALYSIS_OBJECT",
                "MGMT$ECM_CURRENT_SNAPSHOTS"
        };
        List<ParsedQuery.objectpair> tabs = qry.getTables(tables);
        if ((tabs != null) && (tabs.size() > 0))
        {
            // For example, the top level uses mdaconf0, and the first subquery that matches uses
            // mdaconf1.
            String usealias = "mdaconf" + _added;
            _added++;
            String alias[] = mod.addUniqueTable("EMAS_MDA_TARGET_CONFIG", usealias);
            String filter = alias[0] + ".IS_ENABLED = '" + "Y" + "'";
            filter += " AND " + alias[0] + ".DOMAIN_JOB_ID = " + _jobID;
            for (final ParsedQuery.objectpair p : tabs)
            {
                String als = p.getAlias();
                // Each filter repeats the enabled and job conditions and adds the join. Both sides
                // of the join use the same foreign-key column name.
                String tf = filter + " AND " + alias[0] + "." + TableDescriptor.target_config.fk("EMAS_MDA_ANALYSIS_OBJECT")
                        + " = " + als + "." + TableDescriptor.target_config.fk("EMAS_MDA_ANALYSIS_OBJECT");
                mod.addFilter(tf);
            }
        }
    }

    private void setup ()
    {
        ParsedQuery baseqry = _modifierFor.getParsedQuery();

        setupfor(baseqry, this);
        int subq = 0;
        ParsedQuery qry = baseqry.getSubQuery(subq);
        // Subquery indexes run 0, 1, 2 and so on, stopping at the first index where getSubQuery
        // returns null.
        while (qry != null)
        {
            GenericQueryModifier submod = new GenericQueryModifier(_modifierFor, subq);
            setupfor(qry, submod);
            addSubQueryModifier(subq, submod);
            subq++;
            qry = baseqry.getSubQuery(subq);
        }
    }
}
