package oracle.sysman.emas.mda.intg.btm;

import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.anz.calc.ComputeStandard;
import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.DataEfficiency;

/**
 * Computes the data efficiency for BTM entities that are used in metric calculations, and persists the data efficiency
 *         in MDA repository.
 * 
 */
public class BTMDataEfficiency extends DataEfficiency implements MDATables, MDAConstants {
    /**
     * Class representing BTM data efficiency calculator configuration.
     */
    public class BTMProcessorConfig implements ComputeEfficiency.ComputeConfig {
        /**
         * Efficiency flag.
         */
        boolean _effic = true;

        /**
         * Constructor.
         * 
         * @param effic
         */
        public BTMProcessorConfig(boolean effic) {
            _effic = effic;
        }

        /**
         * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#getConfig(java.lang.String)
         * 
         *      {@inheritDoc}
         */
        public String getConfig(String name) {
            // A null name throws NullPointerException. Any unknown name yields an empty string,
            // not null.
            if (name.equals("SAMPLETIME_COLUMN")) {
                // The aliases mdl and svr must match the tables in the BTM_EFFIC query, or the
                // generated expression will not resolve.
                return "AVG(mdl.COMPUTE_INTERVAL)";
            } else if (name.equals("ACTUALTIME_COLUMN")) {
                return "svr.AVG_RESPTIMES";
            } else {
                return "";
            }
        }

        /**
         * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#needEfficiency()
         * 
         *      {@inheritDoc}
         */
        public boolean needEfficiency() {
            return _effic;
        }

        /**
         * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#needThreshold()
         * 
         *      {@inheritDoc}
         */
        public boolean needThreshold() {
            // Always false, so the calculator is never asked for threshold handling.
            return Boolean.FALSE;
        }

        /**
         * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#isConfigForAggregation()
         * 
         *      {@inheritDoc}
         */
        public boolean isConfigForAggregation() {
            return Boolean.FALSE;
        }
    }

    /**
     * Constructor.
     */
    BTMDataEfficiency() {
    }

    /**
     * Calculates data efficiency and updates data fields in MDA repository.
     * 
     * @see oracle.sysman.emas.mda.intg.DataEfficiency#updateefficiency(MDAEnvironment,String,CollectorInput)
     * 
     *      {@inheritDoc}
     */
    @Override
    public void updateefficiency(MDAEnvironment env, String tgttype, CollectorInput input) throws InternalException,
            MDAException {
        String expr = null;
        String filter = null;
        // BTM_EFFIC is registered in ComputeRequestMetrics' static block. The shown creator of
        // this class is ComputeRequestMetrics.efficiency(), so that registration has already run.
        NamedQuery nmqry = NamedQueryRegistry.getNamedQuery("BTM_EFFIC", env);
        try {
            Query qry = nmqry.query();

            // first get the expression
            expr = expression(env, !input.inefficiency());

            // build the relation between outer query (i.e update statement) and sub-query (i.e select data)
            filter = " map.MAPPING_GUID = EMAS_MDA_COMPUTED_METRICS.TARGET_GUID  AND TO_NUMBER (TO_CHAR(SVR.COLLECTION_START_TIME, 'YYYYMMDDHH24MISS')) >= EMAS_MDA_COMPUTED_METRICS.START_TSNUM  AND TO_NUMBER (TO_CHAR(SVR.COLLECTION_END_TIME, 'YYYYMMDDHH24MISS')) <= EMAS_MDA_COMPUTED_METRICS.END_TSNUM";

            // The filter ties each update row to mappings with the same GUID whose collection window
            // lies inside that row's START_TSNUM..END_TSNUM range.
            GenericQueryModifier mod = new GenericQueryModifier(qry);
            mod.addFilter(filter);
            qry.modify(new QueryModifier[] { mod });

            // Column 0 of BTM_EFFIC (mdl.COMPUTE_INTERVAL) is replaced by the calculator expression,
            // aliased effic.
            ParsedQuery pqry = qry.getParsedQuery();
            ParsedQuery.objectpair toadd = new ParsedQuery.objectpair(expr, "effic");
            pqry.changeColumn(0, toadd);

            // BTM_EFFIC has a single placeholder, MAPPING_TYPE, and the added filter adds none, so one
            // parameter is enough.
            Object[] parms = new Object[1];
            parms[0] = tgttype;

            qry.update(updateTable(), updateColumn(), updateRecords(), parms);
        } finally {
            nmqry.cleanup();
        }
    }

    /**
     * Computes data efficiency expression using calculator.
     * 
     * @param env
     *            (IN) - MDAEnvironment
     * @param effic
     *            (IN) - Efficiency flag.
     * @return {@link String}
     * @throws InternalException
     * @throws MDAException
     */
    @Override
    protected String expression(MDAEnvironment env, boolean effic) throws InternalException, MDAException {
        String expr = null;

        BTMProcessorConfig cfg = new BTMProcessorConfig(effic);
        ComputeStandard std = new ComputeStandard();
        ComputeEfficiency.Calculator calc = std.getCalculator(cfg);
        expr = calc.expression();
        return expr;
    }
}
