/*
 * Registers, when the class loads, a named SQL query that joins model, object mapping and analysis
 * run rows. For each request, query() rewrites that query so its first column becomes an
 * efficiency expression and its filter ties it to the run's node violations. A ComputeStandard
 * calculator is used when the efficiency type carries a compute standard, and that standard's
 * table is also added to the query; otherwise a ComputeCustom calculator is used. Both calculators
 * read their column names from a TableEfficConfig. parms() supplies the single bind value that the
 * query's placeholder expects.
 */
package oracle.sysman.emas.mda.anz.imp;

import oracle.sysman.emas.mda.anz.calc.ComputeCustom;
import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.anz.calc.ComputeStandard;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class TableEfficiencyCalculator implements ModelEfficiencyCalculator.MCalculator, MDATables
{

    /**
     * Name under which the static block registers the SQL and which getQueryName returns. It is
     * not final, so reassigning it after class initialisation would make getQueryName return a
     * name no query was registered under.
     */
    public static String TABLE_EFFIC = "TABLE_EFFIC";

    static
    {
        // The lone ? binds MAPPING_TYPE and is filled by parms(). The first selected column is the
        // node violations key, which query() later replaces with the efficiency expression.
        // Aliases modl, map and anz are what the config and the filter refer to.
        final String sql = "SELECT viols." + TableDescriptor.node_violations.pk() + " FROM " + "EMAS_MDA_MODEL" + " modl, " + "EMAS_MDA_OBJECT_MAPPING"
                + " map, " + "EMAS_MDA_ANALYSIS_RUN" + " anz " + " WHERE " +
                " map." + TableDescriptor.mda_object_mapping.pk() + " = modl." + TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT")
                + " AND map.MAPPING_TYPE = ? " + " AND anz." + TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = modl."
                + TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT")
                + " GROUP BY modl.compute_interval ";
        NamedQueryRegistry.registerQuery(TABLE_EFFIC, sql);
    }

    public TableEfficiencyCalculator()
    {
    }

    /**
     * Inner class that answers the calculators' configuration lookups by key, mapping each key to
     * a column reference in the rewritten query.
     */
    public class TableEfficConfig implements ComputeEfficiency.ComputeConfig {
        private boolean     _effic = true;
        private ModelType.EfficiencyType _efficConf;
        public TableEfficConfig(boolean effic, ModelType.EfficiencyType type) {
            _effic = effic;
            _efficConf = type;
        }
        public String getConfig(String conf) {
            // A null key throws NullPointerException from equals. The sample time always comes
            // from the model alias, giving "modl.COMPUTE_INTERVAL".
            if(conf.equals("SAMPLETIME_COLUMN"))
                return "modl." + "COMPUTE_INTERVAL";
            else if(conf.equals("ACTUALTIME_COLUMN")) {
                // The actual time is the compute standard's table.column. For example, table T
                // with column C yields "T.C", matching the table that query() adds under its own
                // name as alias.
                if(_efficConf.getComputeStandard() != null)
                    return _efficConf.getComputeStandard().getTableName() + "." + _efficConf.getComputeStandard().getTableColumn();
            }
            // Reached for unknown keys, and for ACTUALTIME_COLUMN when there is no compute
            // standard.
            return null;
        }
        public boolean needEfficiency() { return _effic; }
        /**
         * Threshold and aggregation are always off, whatever the constructor received; only
         * needEfficiency reflects the constructor flag.
         */
        public boolean needThreshold() { return false; }
        public boolean isConfigForAggregation() { return false; }
    }


    public String getQueryName() {
        return TABLE_EFFIC;
    }

    /**
     * Mutates and returns the Query object obtained from the named query. The steps are: choose a
     * calculator, replace column 0 with its expression aliased "eff", add the join filter, then
     * apply the modifier.
     */
    public Query query(MDAEnvironment env, NamedQuery query, ModelType.EfficiencyType effic,
            oracle.sysman.emas.mda.fwk.env.db.ModelType mod, String ver)
            throws InternalException, MDAException {
        Query qry = query.query();

        GenericQueryModifier qmod = new GenericQueryModifier(qry) ;
        ComputeEfficiency.Calculator calc = null;
        if(effic != null && effic.getComputeStandard() != null) {
            ComputeStandard std = new ComputeStandard();
            // The standard's table is added with its name as its own alias, so the
            // ACTUALTIME_COLUMN value and the filter below can refer to it as table.column.
            qmod.addUniqueTable(effic.getComputeStandard().getTableName(), effic.getComputeStandard().getTableName());
            calc = std.getCalculator(new TableEfficConfig(true, effic)) ;
        } else {
            ComputeCustom cust = new ComputeCustom();
            calc = cust.getCalculator(new TableEfficConfig(true, effic));
        }
        String expr = calc.expression();
            // override original default computation with efficiency computation
        ParsedQuery pqry = qry.getParsedQuery();
        ParsedQuery.objectpair p = new ParsedQuery.objectpair(expr, "eff");
        // Column 0 in the registered SQL is the violations key; it becomes the efficiency
        // expression.
        pqry.changeColumn(0, p);

            // set filter conditions on table to get data restricted to just timeline of analysis
        // Joins node violations to the model and the analysis run and, with a compute standard,
        // matches the mapped object
        // to the standard table's object id. Strict < and > keep only rows whose start and end
        // fall inside the run's START_TS..END_TS. Rows touching either boundary are dropped.
        String filter = " modl." + TableDescriptor.model.pk() + " = " + "EMAS_MDA_NODE_VIOLS" + "." + TableDescriptor.node_violations.fk("EMAS_MDA_MODEL")
                    + " AND anz." + TableDescriptor.analysis_run.pk() + " = " + "EMAS_MDA_NODE_VIOLS" + "." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN");
        // Uses the same test as the calculator choice, so the extra conditions appear only when
        // the standard's table was actually added to the query.
        if(effic != null && effic.getComputeStandard() != null) {
            String tblnm = effic.getComputeStandard().getTableName();
            filter = filter +
                    " AND map.OBJECT_ID = " + tblnm + "." + effic.getComputeStandard().getObjectIdColumn()
                    + " AND " + tblnm + "." + effic.getComputeStandard().getStartDateColumn() + " > anz.START_TS "
                    + " AND " + tblnm + "." + effic.getComputeStandard().getEndDateColumn() + " < anz.END_TS " ;
        }
        qmod.addFilter(filter);

        // The added table and filter take effect only here, when the modifier is applied. The
        // column change was made directly on the parsed query.
        qry.modify(new QueryModifier[] { qmod });
        return qry;
    }

    /**
     * Returns one value for the one ? in the registered SQL, the model's target type. env, effic
     * and ver are not used.
     */
    public Object[] parms(MDAEnvironment env, ModelType.EfficiencyType effic,
            oracle.sysman.emas.mda.fwk.env.db.ModelType mod, String ver) {
        Object[] parms = new Object[1];
        parms[0] = mod.getTargetType();
        return parms;
    }

}
