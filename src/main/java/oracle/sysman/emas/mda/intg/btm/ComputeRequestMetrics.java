/*
 * Supplies the SQL names, bind values and SQL fragments that a DataProcessor uses to compute load
 * metrics for mapped request objects. When the class loads, a static block registers six
 * statements with NamedQueryRegistry. The load accessors return statement names, and the matching
 * Parm methods return bind values in the order those statements expect: mapping type, then object
 * id. datecol, nodeTagComparison and comparecondition add the metrics and mapping tables to the
 * caller's GenericQueryModifier and build their conditions from the aliases it returns. getTargets
 * runs against the environment passed to the constructor, and efficiency returns a
 * BTMDataEfficiency for the update step.
 */
package oracle.sysman.emas.mda.intg.btm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.DataEfficiency;
import oracle.sysman.emas.mda.intg.DataProcessor;

/**
 * Generic processor impl for RequestClass,Requests and RequestGroups.
 * 
 * 
 */
public class ComputeRequestMetrics implements DataProcessor.ProcessHelper, MDATables, MDAConstants {
    /**
     * Named query to get BTM Requests, RequestClass and RequestGroups.
     */
    public static final String GET_REQUESTS = "GET_REQUESTS";
    /**
     * Named query for new load.
     */
    public static final String NEW_LOAD = "NEW_LOAD";
    /**
     * Named query for total load.
     */
    public static final String TOTAL_LOAD = "TOTAL_LOAD";
    /**
     * Named query for model load.
     */
    public static final String MODEL_LOAD = "MODEL_LOAD";
    /**
     * Named query for retained load.
     */
    public static final String RETAINED_LOAD = "RETAINED_LOAD";
    /**
     * Named query for completed load.
     */
    public static final String COMPLETED_LOAD = "COMPLETED_LOAD";
    /**
     * Named query for BTM data efficiency.
     */
    public static final String BTM_EFFIC = "BTM_EFFIC";
    /**
     * MDA Environment object.
     */
    private MDAEnvironment _env;

    /**
     * Registration of queries.
     * 
     */
    static {
        // Binds one parameter, the mapping type; getTargets reads column 0 as the byte[] guid and
        // column 1 as an Integer object id.
        String sql = "SELECT MAPPING_GUID, OBJECT_ID FROM EMAS_MDA_OBJECT_MAPPING WHERE MAPPING_TYPE = ? ";
        NamedQueryRegistry.registerQuery(GET_REQUESTS, sql);

        // Converting the collection times to YYYYMMDDHH24MISS numbers lets later filters compare
        // them with plain numeric operators. Two binds follow, the mapping type and then the
        // REQ_ID, which is the order newLoadParm returns.
        sql = " SELECT TO_NUMBER(TO_CHAR(svr.COLLECTION_START_TIME, 'YYYYMMDDHH24MISS')) starttsn,   TO_NUMBER(TO_CHAR(svr.COLLECTION_END_TIME, 'YYYYMMDDHH24MISS')) endtsn,  svr.COLLECTION_START_TIME startts, svr.COLLECTION_END_TIME endts,  svr.NUMBER_INVOCATIONS newld  FROM E2E_REQ_SVR_MIN_PRF_METRICS svr, EMAS_MDA_OBJECT_MAPPING map  WHERE svr.REQ_ID = map.OBJECT_ID AND map.MAPPING_TYPE = ?  AND svr.REQ_ID = ? ";
        NamedQueryRegistry.registerQuery(NEW_LOAD, sql);

        // Retained load is total invocations minus total completions over the matched rows.
        // comparecondition narrows these rows to those starting at or before the window start.
        sql = " SELECT SUM(svr.NUMBER_INVOCATIONS) - SUM(svr.NUMBER_COMPLETIONS)  FROM E2E_REQ_SVR_MIN_PRF_METRICS svr, EMAS_MDA_OBJECT_MAPPING map  WHERE svr.REQ_ID = map.OBJECT_ID AND map.MAPPING_TYPE = ? AND svr.REQ_ID = ? ";
        NamedQueryRegistry.registerQuery(RETAINED_LOAD, sql);

        // Each svr row's completions are reduced by the outstanding count, invocations minus
        // completions, summed over the self-joined svr1 rows of the same request. NVL turns a null
        // sum into 0. For example, 10 completions with svr1 sums of 7 invocations and 4
        // completions gives 10 - 3 = 7. Because of the GROUP BY, groupexpr returns true only for
        // this name.
        sql = " SELECT svr.NUMBER_COMPLETIONS - NVL((SUM(svr1.NUMBER_INVOCATIONS) - SUM(svr1.NUMBER_COMPLETIONS)), 0)  FROM  E2E_REQ_SVR_MIN_PRF_METRICS svr, EMAS_MDA_OBJECT_MAPPING map, E2E_REQ_SVR_MIN_PRF_METRICS svr1  WHERE  svr.REQ_ID = map.OBJECT_ID AND map.MAPPING_TYPE = ?  AND svr.REQ_ID = ?  AND svr1.REQ_ID = map.OBJECT_ID AND svr1.REQ_ID = svr.REQ_ID  GROUP BY svr.NUMBER_COMPLETIONS, svr.COLLECTION_START_TIME ";

        NamedQueryRegistry.registerQuery(COMPLETED_LOAD, sql);

        // Total load is the raw invocation count of each matched row.
        sql = " SELECT svr.NUMBER_INVOCATIONS  FROM E2E_REQ_SVR_MIN_PRF_METRICS svr, EMAS_MDA_OBJECT_MAPPING map  WHERE svr.REQ_ID = map.OBJECT_ID AND map.MAPPING_TYPE = ? AND svr.REQ_ID = ? ";
        NamedQueryRegistry.registerQuery(TOTAL_LOAD, sql);

        // Only the mapping type is bound. BTMDataEfficiency replaces column 0 with its computed
        // expression and adds a time-window filter before issuing the update.
        sql = " SELECT mdl.COMPUTE_INTERVAL  FROM E2E_REQ_SVR_MIN_PRF_METRICS svr, EMAS_MDA_OBJECT_MAPPING map, EMAS_MDA_MODEL mdl  WHERE svr.REQ_ID = map.OBJECT_ID AND map.MAPPING_TYPE = ? AND  map.MAPPING_GUID = mdl.TARGET_GUID ";
        NamedQueryRegistry.registerQuery(BTM_EFFIC, sql);
    }

    /**
     * Constructor.
     * 
     * @param env
     */
    public ComputeRequestMetrics(MDAEnvironment env) {
        // Kept so that getTargets can fetch its named query from this environment.
        _env = env;
    }

    /**
     * Get object guid to id map for the input mapping type (requests/grps).
     * 
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#getTargets(java.lang.String)
     * 
     *      {@inheritDoc}
     */
    public Map<byte[], Object> getTargets(String type) throws InternalException, MDAException {
        // Java arrays use identity equality, so a lookup with a new byte[] of equal content finds
        // nothing. Even equal guids from separate rows stay as separate entries, and callers must
        // iterate the entries.
        Map<byte[], Object> tgts = new HashMap<byte[], Object>();
        NamedQuery gettgts = null;

        try {
            gettgts = NamedQueryRegistry.getNamedQuery(GET_REQUESTS, _env);

            Query qry = gettgts.query();
            Iterator<Object[]> iter = qry.iterate(new Object[] { type });
            while (iter.hasNext()) {
                Object[] row = iter.next();
                tgts.put((byte[]) row[0], (Integer) row[1]);
            }
        } finally {
            // The null check covers getNamedQuery throwing before the variable is assigned.
            if (gettgts != null) {
                gettgts.cleanup();
            }
        }
        return tgts;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#newLoad()
     * 
     *      {@inheritDoc}
     */
    public String newLoad() {
        return NEW_LOAD;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#newLoadParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] newLoadParm(Object map, String type) {
        // The order matches the placeholders: mapping type first, then the REQ_ID taken from the
        // target map value. The other Parm methods use the same order.
        return new Object[] { type, map };
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#totalLoad()
     * 
     *      {@inheritDoc}
     */
    public String totalLoad() {
        return TOTAL_LOAD;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#totalLoadParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] totalLoadParm(Object map, String type) {
        return new Object[] { type, map };
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#retainedLoad()
     * 
     *      {@inheritDoc}
     */
    public String retainedLoad() {
        return RETAINED_LOAD;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#retainedLoadParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] retainedLoadParm(Object map, String type) {
        return new Object[] { type, map };
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#completedLoad()
     * 
     *      {@inheritDoc}
     */
    public String completedLoad() {
        return COMPLETED_LOAD;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#completedLoadParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] completedLoadParm(Object map, String type) {
        return new Object[] { type, map };
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#modelLoad()
     * 
     *      {@inheritDoc}
     */
    public String modelLoad() {
        return MODEL_LOAD;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#modelLoadParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] modelLoadParm(Object map, String type) {
        return new Object[] { type, map };
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#dataToProcess(java.util.Map)
     * 
     *      {@inheritDoc}
     */
    public String dataToProcess(Map<CollectorInput.check, String> checks) {
        return null;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#dataToProcessParm(Object, String)
     * 
     *      {@inheritDoc}
     */
    public Object[] dataToProcessParm(Object map, String type) {
        return null;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#nodesToProcess()
     * 
     *      {@inheritDoc}
     */
    public String nodesToProcess() {
        return null;
    }

    /**
     * @see DataProcessor.ProcessHelper#insertProcessedData()
     */
    public String insertProcessedData() {
        return null;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#datecol(GenericQueryModifier)
     * 
     *      {@inheritDoc}
     */
    public String datecol(GenericQueryModifier mods) {
        // Uses the first alias returned for the metrics table, so this date expression refers to
        // the same svr table as the other fragments added to the modifier.
        String[] als = mods.addUniqueTable("E2E_REQ_SVR_MIN_PRF_METRICS", "svr");

        return "TO_NUMBER (TO_CHAR(" + als[0] + ".COLLECTION_START_TIME, 'YYYYMMDDHH24MISS'))";
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#nodeTagComparison(Query,GenericQueryModifier,String,
     *      Map)
     * 
     * 
     */
    public String nodeTagComparison(Query qry, GenericQueryModifier mod, String ndeals,
            Map<CollectorInput.check, String> checks) {
        // The node table, whose alias the caller passes in, is matched on target guid to the
        // mapping row and on node tag to the callee server of the metrics row.
        String[] svrAliases = mod.addUniqueTable("E2E_REQ_SVR_MIN_PRF_METRICS", "svr");
        String[] mapAliases = mod.addUniqueTable("EMAS_MDA_OBJECT_MAPPING", "map");

        return ndeals + ".TARGET_GUID = " + mapAliases[0] + ".MAPPING_GUID AND " + ndeals + ".NODE_TAG = "
                + svrAliases[0] + ".CALLEE_SERVER_ID ";

    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#metricSrc()
     * 
     *      {@inheritDoc}
     */
    public String metricSrc() {
        return "E";
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#groupexpr(String)
     * 
     *      {@inheritDoc}
     */
    public boolean groupexpr(String name) {
        // Only the completed-load statement has a GROUP BY, so only it is reported as a grouped
        // expression.
        if (name.equals(completedLoad())) {
            return true;
        }

        return false;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#comparecondition(String,GenericQueryModifier,String,
     *      String)
     * 
     * 
     */
    public String comparecondition(String name, GenericQueryModifier mod, String stdt, String enddt) {
        String filter = "";
        String[] als = mod.addUniqueTable("E2E_REQ_SVR_MIN_PRF_METRICS", "svr");

        // stdt and enddt are joined in as text, so callers must pass numbers already in
        // YYYYMMDDHH24MISS form.
        String stdtcol = "TO_NUMBER (TO_CHAR(" + als[0] + ".COLLECTION_START_TIME, 'YYYYMMDDHH24MISS'))";
        String enddtcol = "TO_NUMBER (TO_CHAR(" + als[0] + ".COLLECTION_END_TIME, 'YYYYMMDDHH24MISS'))";

        // Retained load takes every row that starts at or before the window start, with no upper
        // bound.
        if (name.equals(retainedLoad())) {
            filter = stdtcol + " <= " + stdt;
        } else if (name.equals(completedLoad())) {
            // Completed load keeps the main rows inside the window. It also requires rows under
            // the second alias from addUniqueTable to start before the window, which limits the
            // subtracted outstanding count to earlier intervals.
            filter = stdtcol + " >= " + stdt;
            filter += " AND " + enddtcol + " <= " + enddt;
            filter += " AND TO_NUMBER (TO_CHAR(" + als[1] + ".COLLECTION_START_TIME, 'YYYYMMDDHH24MISS')) < " + stdt;
        } else {
            // The remaining names (new, total, efficiency and any other) keep only the rows whose
            // start and end both fall inside the window.
            filter = stdtcol + " >= " + stdt;
            filter += " AND " + enddtcol + " <= " + enddt;
        }

        return filter;

    } // comparecondition(String,GenericQueryModifier,String,String)

    /**
     * @see oracle.sysman.emas.mda.intg.DataProcessor.ProcessHelper#efficiency()
     * 
     *      {@inheritDoc}
     */
    public DataEfficiency efficiency() {
        // A new instance is returned on each call.
        return new BTMDataEfficiency();
    }
}
