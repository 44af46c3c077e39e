package oracle.sysman.emas.mda.intg;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.anz.rdc.RemoteDataCollector;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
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
import oracle.sysman.emas.mda.intg.ad4j.AD4JDataProcessor;
import oracle.sysman.emas.mda.intg.ad4j.ComputeMetrics;
import oracle.sysman.emas.mda.intg.btm.ComputeRequestMetrics;

/**
 * DataProcessor contains methods required to process/convert raw AD4J data into computed load and related metrics.
 */
public class DataProcessor implements MDATables, MDAConstants, RemoteDataCollector {
    /** Logger for Data Collector */
    private static MDALogger logger = new MDALogger(DataProcessor.class.getName());
    /**
     * Name of the registry query that selects computed metrics to create node data.
     */
    public static final String CREATE_NODE_DATA = "CREATE_NODE_DATA";
    
    /**
     * Empties the computed metrics table after node data has been created from it.
     */
    String deleteSQL = "TRUNCATE TABLE EMAS_MDA_COMPUTED_METRICS";
    private MDAEnvironment _env;

    static {
        // Bind order is: two time zone IDs for the start and end adjustments, the aspect type id,
        // then the IS_ACTIVE flag. Any filter appended later adds its binds after these. lodprb is
        // total load as a percentage of model load: total 30 and model 120 give 25. NULLIF turns a
        // zero model load into NULL, and NVL then reports 0.
        String str = "SELECT comp." + TableDescriptor.computed_metrics.fk("EMAS_MDA_NODES")
                + ", MGMT_GLOBAL.ADJUST_TZ(comp.START_TS , ? , AR.OBJ_TIME_ZONE) startts,  MGMT_GLOBAL.ADJUST_TZ(comp.END_TS, ? , AR.OBJ_TIME_ZONE) endts,  comp.RETAINED_LOAD retld, "
                + " comp.COMPLETED_LOAD compld, comp.TOTAL_LOAD totld, comp.VIOLATED viol, "
                + " 0 err, 0 except, 1 totint, "
                + " comp.EFFICIENCY effic, NVL (((comp.TOTAL_LOAD/NULLIF (comp.MODEL_LOAD,0)) * 100) , 0 ) lodprb "
                + " FROM EMAS_MDA_COMPUTED_METRICS comp, EMAS_MDA_NODES ndes, EMAS_MDA_ANALYSIS_RUN AR "
                + " WHERE comp." + TableDescriptor.computed_metrics.fk("EMAS_MDA_NODES") + " = ndes."
                + TableDescriptor.nodes.pk() + " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " = ? "
                + " AND comp.TARGET_GUID = ndes.TARGET_GUID " + " AND ndes.TARGET_GUID = AR.TARGET_GUID "
                + " AND AR.IS_ACTIVE = ?";
        // Registered when the class loads, so the name resolves before createnodedata asks the
        // registry for it.
        NamedQueryRegistry.registerQuery(CREATE_NODE_DATA, str);
    }

    /**
     * Default constructor
     */
    public DataProcessor() {
    }

    /**
     * Compute available metrics based on processing algorithm
     * Refer to interface comments
     * @see oracle.sysman.emas.mda.anz.rdc.RemoteDataCollector#computemetrics(oracle.sysman.emas.mda.fwk.env.MDAEnvironment, oracle.sysman.emas.mda.fwk.env.db.ModelType, oracle.sysman.emas.mda.anz.rdc.CollectorInput)
     * @param env
     * @param tgttype
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    public void computemetrics(MDAEnvironment env, ModelType tgttype, CollectorInput input) throws InternalException,
            MDAException {
        logger.debug("DataProcessor:entering computemetrics");
        // Each call overwrites this field, and the helpers and later steps use the environment of
        // the latest call.
        _env = env;
        ProcessHelper helper = null;
        // Only ad4j and btm produce a helper; any other remote method leaves helper null.
        switch (input.getRemoteMethod()) {
            case ad4j:
                helper = new ComputeMetrics(_env);
                break;
            case btm :
                helper = new ComputeRequestMetrics(_env);
                break;
            default :
                break;
        }
        computeavailablemetrics(tgttype, helper, input);
    }

    /**
     * Inserts a row into table with a new hourly data 
     * @param helper
     * @param newld
     * @param tgt
     * @param val
     * @return the number of rows inserted
     * @throws InternalException
     * @throws MDAException
     */
    private int insertdata(ModelType tgttype, AspectType aspect, ProcessHelper helper, NamedQuery newld, byte[] tgt,
            Object val, CollectorInput input) throws InternalException, MDAException {
        Query insqry = newld.query();
        GenericQueryModifier mods = new GenericQueryModifier(insqry);
        // The first returned alias names the nodes table in all filter and column expressions
        // below.
        String[] ndeals = mods.addUniqueTable("EMAS_MDA_NODES", "ndes");
        String filter = helper.nodeTagComparison(insqry, mods, ndeals[0], input.getChecks());
        filter = filter + " AND " + ndeals[0] + ".TARGET_GUID = ? ";        
        // Takes only source rows whose date is later than the latest END_TSNUM already stored for
        // the same node and target, so repeated runs append new intervals instead of duplicating
        // them. NVL gives 0 when nothing is stored yet.
        filter = filter + " AND " + helper.datecol(mods) + " > (SELECT NVL(MAX(END_TSNUM), 0 ) FROM " + "EMAS_MDA_COMPUTED_METRICS" + " met " + " WHERE met." + TableDescriptor.computed_metrics.fk("EMAS_MDA_NODES") + " = " + ndeals[0] + "." + TableDescriptor.nodes.pk() + " AND met.TARGET_GUID = " + ndeals[0] + ".TARGET_GUID) ";
        filter = filter + " AND " + ndeals[0] + "." + TableDescriptor.nodes.fk("EMAS_MDA_NODE_TYPE") + " = ? AND " + ndeals[0] + "." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " = ? ";
        mods.addFilter(filter);
        mods.addColumn(ndeals[0] + "." + TableDescriptor.nodes.pk(), "ndeid");
        mods.addColumn("?", "tgt");
        mods.addColumn("?", "src");
        mods.addColumn("?", "total");
        mods.addColumn("?", "ret");
        mods.addColumn("?", "comp");
        mods.addColumn("?", "effic");
        mods.addColumn("?", "viol");
        // Groups by node id only when the helper says the new load query needs a group expression.
        if (helper.groupexpr(helper.newLoad()))
            mods.addGroup(ndeals[0] + "." + TableDescriptor.nodes.pk());
        insqry.modify(new QueryModifier[] {mods});
        Object[] helpparms = helper.newLoadParm(val, tgttype.getTargetType());
        int len = 0;
        if (helpparms != null)
            len = helpparms.length;
        // 10 covers the seven "?" columns added above plus the three trailing filter binds (target
        // guid, node type, aspect). With two helper parameters the array holds 12 values: seven
        // column values, the two helper values, then the three filter values.
        Object[] parms = new Object[10 + len];
        int cnt = 0;
        parms[cnt] = tgt;
        cnt++;
        parms[cnt] = helper.metricSrc();
        cnt++;
        // The four -1 values fill the total, ret, comp and effic columns and mark the row as not
        // yet computed. updatedata finds such rows through RETAINED_LOAD = -1, so this marker and
        // that filter must stay in step.
        parms[cnt] = -1;
        cnt++;
        parms[cnt] = -1;
        cnt++;
        parms[cnt] = -1;
        cnt++;
        parms[cnt] = -1;
        cnt++;
        parms[cnt] = 0;
        cnt++;
        if (helpparms != null) {
            for (int i = 0; i < helpparms.length; i++) {
                parms[cnt] = helpparms[i];
                cnt++;
            }
        }
        parms[cnt] = tgt;
        cnt++;
        parms[cnt] = aspect.getNodeType().getId();
        cnt++;
        parms[cnt] = aspect.getId();
        cnt++;
        return newld.insert(TableDescriptor.computed_metrics, parms);
    }

    /**
     * Setup the query with guid and date range info
     * @param name
     * @param helper
     * @param qry
     * @param mod
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    private void modify(String name, ProcessHelper helper, Query qry, GenericQueryModifier mod, CollectorInput input)
            throws InternalException, MDAException {
        String[] ndeals = mod.addUniqueTable("EMAS_MDA_NODES", "ndes");
        String tbl = TableDescriptor.computed_metrics.getName();
        String filter = helper.nodeTagComparison(qry, mod, ndeals[0], input.getChecks());
        // Joins each node to its computed metrics rows by node id and target guid. The date
        // condition then limits the source data to that row's interval.
        filter = filter + " AND " + ndeals[0] + "." + TableDescriptor.nodes.pk() + " = " + tbl + "." + TableDescriptor.computed_metrics.fk("EMAS_MDA_NODES");
        filter = filter + " AND " + ndeals[0] + ".TARGET_GUID = " + tbl + ".TARGET_GUID ";        
        String dtcomp = helper.comparecondition(name, mod, tbl + ".START_TSNUM", tbl + ".END_TSNUM");
        // A null or empty condition leaves the source data without a date restriction.
        if (dtcomp != null && dtcomp.length() > 0)
            filter = filter + " AND " + dtcomp;
        mod.addFilter(filter);
    }
    
    /**
     * Setup the model load query with date range info
     * @param name
     * @param helper
     * @param mod
     * @throws InternalException
     * @throws MDAException
     */
    private void modifyModelLoadQuery(String name, ProcessHelper helper, GenericQueryModifier mod) throws InternalException, MDAException {
        String tbl = TableDescriptor.computed_metrics.getName();
        String dtcomp = helper.comparecondition(name, mod, tbl + ".START_TSNUM", tbl + ".END_TSNUM");
        if (dtcomp != null && dtcomp.length() > 0)
            mod.addFilter(dtcomp);
    }

    /**
     * Update row with new load data
     * @param helper
     * @param retld
     * @param compld
     * @param totld
     * @param tgt
     * @param val
     * @return the number of rows updated
     * @throws InternalException
     * @throws MDAException
     */
    private int updatedata(ModelType tgttype, ProcessHelper helper, NamedQuery retld, NamedQuery compld,
            NamedQuery totld, NamedQuery modld, byte[] tgt, Object val, CollectorInput input)
            throws InternalException, MDAException {
        Query retqry = retld.query();
        GenericQueryModifier retmod = new GenericQueryModifier(retqry);
        modify(helper.retainedLoad(), helper, retqry, retmod, input);
        retqry.modify(new QueryModifier[] {retmod});
        Query compqry = compld.query();
        GenericQueryModifier compmod = new GenericQueryModifier(compqry);
        modify(helper.completedLoad(), helper, compqry, compmod, input);
        compqry.modify(new QueryModifier[] {compmod});
        Query totqry = totld.query();
        GenericQueryModifier totmod = new GenericQueryModifier(totqry);
        modify(helper.totalLoad(), helper, totqry, totmod, input);
        totqry.modify(new QueryModifier[] {totmod});
        
        Query modelloadqry = modld.query();
        GenericQueryModifier modelload= new GenericQueryModifier(modelloadqry);
        modifyModelLoadQuery(helper.totalLoad(), helper, modelload);
        modelloadqry.modify(new QueryModifier[] {modelload});
        // Columns and queries pair up by position: COMPLETED_LOAD with compqry, TOTAL_LOAD with
        // totqry and MODEL_LOAD with modelloadqry. RETAINED_LOAD comes from retqry, and each
        // column gets the matching default "0".
        String[] seccols = new String[] {"COMPLETED_LOAD", "TOTAL_LOAD", "MODEL_LOAD"};
        Query[] secqrys = new Query[] {compqry, totqry, modelloadqry};
        
        // RETAINED_LOAD = -1 picks only rows that insertdata created and no update has filled yet.
        // Once a row gets its retained load it stops matching, so each row is filled once.
        String filter = " METRIC_SRC = ? AND TARGET_GUID = ? AND RETAINED_LOAD = ? ";
        Object[] retparm = helper.retainedLoadParm(val, tgttype.getTargetType());
        Object[] compparm = helper.completedLoadParm(val, tgttype.getTargetType());
        Object[] totparm = helper.totalLoadParm(val, tgttype.getTargetType());
        Object[] mlparm = helper.modelLoadParm(val, tgttype.getTargetType());
        int len = 0;
        if (retparm != null)
            len = len + retparm.length;
        if (compparm != null)
            len = len + compparm.length;
        if (totparm != null)
            len = len + totparm.length;
        if (mlparm != null)
            len = len + mlparm.length;
        int cnt = 0;
        // 3 covers the trailing METRIC_SRC, TARGET_GUID and RETAINED_LOAD binds. Values go in the
        // order retained, completed, total, model, then filter, which must match the order the
        // subqueries take their binds.
        Object[] parms = new Object[3 + len];
        if (retparm != null) {
            for (int i = 0; i < retparm.length; i++) {
                parms[cnt] = retparm[i];
                cnt++;
            }
        }
        if (compparm != null) {
            for (int i = 0; i < compparm.length; i++) {
                parms[cnt] = compparm[i];
                cnt++;
            }
        }
        if (totparm != null) {
            for (int i = 0; i < totparm.length; i++) {
                parms[cnt] = totparm[i];
                cnt++;
            }
        }
        if (mlparm != null) {
            for (int i = 0; i < mlparm.length; i++) {
                parms[cnt] = mlparm[i];
                cnt++;
            }
        }
        parms[cnt] = helper.metricSrc();
        cnt++;
        parms[cnt] = tgt;
        cnt++;
        parms[cnt] = -1;
        cnt++;
        return retqry.update(TableDescriptor.computed_metrics.getName(), "RETAINED_LOAD", seccols, secqrys, new String[] {"0", "0", "0"}, filter, parms);
    }

    /**
     * Compute all available metrics for the targets of the model type into EMAS_MDA_COMPUTED_METRICS table.
     * @param tgttype
     * @param helper
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    private void computeavailablemetrics(ModelType tgttype, ProcessHelper helper, CollectorInput input) throws InternalException,
            MDAException {
        // Keys are byte arrays, which compare by identity, so entries can only be reached by
        // iterating, as the loop below does.
        Map<byte[], Object> tgts = helper.getTargets(tgttype.getTargetType());
        NamedQuery newld = null;
        NamedQuery retld = null;
        NamedQuery compld = null;
        NamedQuery totld = null;
        NamedQuery modld = null;
        NamedQuery dataToProcess = null;
        NamedQuery nodes = null;
        try {
            newld = NamedQueryRegistry.getNamedQuery(helper.newLoad(), _env);
            retld = NamedQueryRegistry.getNamedQuery(helper.retainedLoad(), _env);
            compld = NamedQueryRegistry.getNamedQuery(helper.completedLoad(), _env);
            totld = NamedQueryRegistry.getNamedQuery(helper.totalLoad(), _env);
            modld = NamedQueryRegistry.getNamedQuery(helper.modelLoad(), _env);
            dataToProcess = NamedQueryRegistry.getNamedQuery(helper.dataToProcess(input.getChecks()), _env);
            nodes = NamedQueryRegistry.getNamedQuery(helper.nodesToProcess(), _env);
            Iterator<Map.Entry<byte[], Object>> entries = tgts.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<byte[], Object> entry = entries.next();
                byte[] tgt = entry.getKey();
                Object val = entry.getValue();
                // When a raw data query exists, rows are built per node from raw samples and only
                // MODEL_LOAD is set afterwards. Otherwise rows are created in SQL and their loads
                // are filled by updatedata.
                if (dataToProcess != null) {
                    processData(tgttype, input.getAspect(), helper, dataToProcess, nodes, tgt, val, input);
                    
                    Query modelloadqry = modld.query();
                    GenericQueryModifier modelload= new GenericQueryModifier(modelloadqry);
                    modifyModelLoadQuery(helper.modelLoad(), helper, modelload);
                    modelloadqry.modify(new QueryModifier[] {modelload});
                    String filter = " METRIC_SRC = ? AND TARGET_GUID = ? ";
                    Object[] mlparm = helper.modelLoadParm(val, tgttype.getTargetType());
                    // Only the first model load parameter is used, so modelLoadParm must return a
                    // non-empty array here. The model load subquery's bind comes before the
                    // METRIC_SRC and TARGET_GUID filter binds.
                    Object[] parms = new Object[] {mlparm[0], helper.metricSrc(), tgt};
                    int ret = modelloadqry.update(TableDescriptor.computed_metrics.getName(), "MODEL_LOAD", filter, parms);
                    logger.debug("DataProcessor : number of rows where model_load was updated =" + ret); 
                }else{
                    insertdata(tgttype, input.getAspect(), helper, newld, tgt, val, input);
                    updatedata(tgttype, helper, retld, compld, totld, modld, tgt, val, input);
                }

            }
            // Runs after the loop so efficiency is computed over the loads of every target
            // processed above.
            DataEfficiency effical = helper.efficiency();
            effical.updateefficiency(_env, tgttype.getTargetType(), input);

            // In inefficiency mode a row is violated when its efficiency is above the tolerated
            // inefficiency. Otherwise it is violated when its efficiency is below the expected
            // efficiency.
            String cond = " > ";
            String effic = "TOL_INEFFICIENCY";
            if(!input.inefficiency()){
                cond = " < ";
                effic = "EXPECTED_EFFICIENCY";
            }
            
            // With no model row for a target, the comparison is with NULL and the row is not
            // flagged. The scalar subquery must return at most one model row per TARGET_GUID. The
            // update covers every row of the table, not just the current target type.
            String updsql = "UPDATE " + " " + "EMAS_MDA_COMPUTED_METRICS" + " SET VIOLATED = 1 WHERE " + "EFFICIENCY " + cond + "(SELECT mdl." + effic + " FROM " + "EMAS_MDA_MODEL" + " mdl WHERE mdl.TARGET_GUID = " + "EMAS_MDA_COMPUTED_METRICS" + ".TARGET_GUID)";
            int updated = NamedQueryRegistry.runUnNamedQuery(_env, updsql, null);
            logger.debug("Data Processor : Number of rows updated withod VIOLATED =" + updated);
        } finally {
            if (newld != null)
                newld.cleanup();
            if (retld != null)
                retld.cleanup();
            if (compld != null)
                compld.cleanup();
            if (totld != null)
                totld.cleanup();
            if (modld != null)
                modld.cleanup();
            if (nodes != null)
                nodes.cleanup();
            if (dataToProcess != null)
                dataToProcess.cleanup();
        }        
    }

    /**
     * Process raw AD4J data to generate load and other metrics 
     * @param tgttype
     * @param aspect
     * @param helper
     * @param dataToProcess
     * @param nodes
     * @param tgt
     * @param val
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    private void processData(ModelType tgttype, AspectType aspect, ProcessHelper helper, NamedQuery dataToProcess, NamedQuery nodes,
            byte[] tgt, Object val, CollectorInput input) throws InternalException, MDAException {
        logger.debug("DataProcessor:processData called for tgt" + tgt.toString() + " and aspect " + aspect.getId()); 
        Query nodesQry = nodes.query();        
        // Binds target guid, aspect id and the active flag "Y".
        Object[] params = new Object[]{tgt,aspect.getId(), "Y"};
        List nodeList = nodesQry.list(params);
        
        if(nodeList!=null && nodeList.size()>0){
            logger.debug("Number of nodes to process =" + nodeList.size()); 
            for(int i=0;i<nodeList.size();i++){
                Object[] node= (Object[])nodeList.get(i);
                String nodeName = (String)node[0];
                // Rows are expected as [node name as String, node id as Integer]; other column
                // types fail the casts.
                int nodeId= ((Integer)node[1]).intValue();
                processSingleNode(tgt,  nodeId,  nodeName,  helper,  tgttype, val,  dataToProcess,  input);
            }
            
        }
    }

    /**
     * Process data for a single e2ee node
     * @param tgt
     * @param nodeId
     * @param nodeName
     * @param helper
     * @param tgttype
     * @param val
     * @param dataToProcess
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    private void processSingleNode(byte[] tgt, int nodeId, String nodeName, ProcessHelper helper,
            ModelType tgttype, Object val, NamedQuery dataToProcess, CollectorInput input) throws InternalException, MDAException{
        
        ArrayList<Long> news = new ArrayList<Long>();
        ArrayList<Long> rets = new ArrayList<Long>();
        ArrayList<Long> coms = new ArrayList<Long>();
        ArrayList<Long> sams = new ArrayList<Long>();
        ArrayList<Long> totLoad = new ArrayList<Long>();
        
        Map<CollectorInput.check, String> checks = input.getChecks();
        int cnt =0;
        Query dataToProcessQry = dataToProcess.query();        
        Object[] helpparms = helper.dataToProcessParm(val, tgttype.getTargetType());
        Object[] parms = null;
                    // When the LOCK check is present, the helper parameters are bound alone and
                    // the node name is never bound.
                    if(checks.get(CollectorInput.check.translate("LOCK"))!=null){
                        parms = helpparms;
                    }
                    else{
                        // Four fixed binds: three LIKE patterns and one exact name. The helper
                        // parameters fill the rest, so with this size the helper may supply at
                        // most three values. Fewer leaves the trailing slots null.
                        parms = new Object[7];
                        parms[cnt] = "%" + nodeName + "%";
                        cnt++;
                        parms[cnt] = nodeName;
                        cnt++;
                        parms[cnt] = "%" + nodeName + "%";
                        cnt++;
                        parms[cnt] = "%getExternalContext%";
                        cnt++;
                                                
                        if (helpparms != null) {
                            for (int i = 0; i < helpparms.length; i++) {
                                parms[cnt] = helpparms[i];
                                cnt++;
                            }
                        }
                    }
        List<Object[]> dataList = dataToProcessQry.list(parms);
        // 5 is the column index of the average response time in each data row
        AD4JDataProcessor.processAD4JDataSubset(dataList, 
                            5, 
                            rets, 
                            coms, 
                            news, 
                            sams, 
                            totLoad);
        // The five lists are parallel: index i in sams, news, totLoad, rets and coms describes the
        // same sample, so they must have equal length.
        if(sams.size()>0){
            int rowsInserted =0;
            for(int i=0; i<sams.size(); i++){
                
                Long start_tsnum = sams.get(i);
                // Each sample covers 5000 ms from its start. A sample starting at 1000000 ms ends
                // at 1005000 ms. Both are also stored as timestamps built from epoch milliseconds.
                Long end_tsnum= start_tsnum + 5000l;
                Timestamp start_ts = new Timestamp(start_tsnum.longValue());
                Timestamp end_ts = new Timestamp(end_tsnum.longValue());
                Long new_load = news.get(i);
                // Rows built from raw samples are always tagged with source "A".
                String metricSrc = "A";
                Long total_load = totLoad.get(i);
                Long ret_load = rets.get(i);
                Long comp_load = coms.get(i);
                // Efficiency -1 and violation 0 are placeholders. updateefficiency and the
                // VIOLATED update in computeavailablemetrics fill them after all targets are
                // loaded.
                double eff = -1d;
                int viols = 0;
                
                // Thirteen values, in the column order the helper's insert statement expects.
                Object[] insertParms = new Object[13];
                cnt =0;
                insertParms[cnt] = start_tsnum;
                cnt++;
                insertParms[cnt] = end_tsnum;
                cnt++;
                insertParms[cnt] = start_ts;
                cnt++;
                insertParms[cnt] = end_ts;
                cnt++;
                insertParms[cnt] = new_load;
                cnt++;
                insertParms[cnt] = nodeId;
                cnt++;
                insertParms[cnt] = tgt;
                cnt++;
                insertParms[cnt] = metricSrc;
                cnt++;
                insertParms[cnt] = total_load;
                cnt++;
                insertParms[cnt] = ret_load;
                cnt++;
                insertParms[cnt] = comp_load;
                cnt++;
                insertParms[cnt] = eff;
                cnt++;
                insertParms[cnt] = viols;
                cnt++;
                int inserted = NamedQueryRegistry.runUnNamedQuery(_env, helper.insertProcessedData(), insertParms);
                rowsInserted += inserted;
            }
            logger.debug("Number of rows inserted into MDA_COMPUTED_METRICS for node, "+ nodeName + " is " + rowsInserted);
        }
        
    }
    /**
     * Create node data from the computed metrics, then clear the computed metrics table
     * @param env
     * @param tgttype
     * @param input
     * @throws InternalException
     * @throws MDAException
     */
    public void createnodedata(MDAEnvironment env, ModelType tgttype, CollectorInput input) throws InternalException,
            MDAException {
        _env = env;
        NamedQuery insqry = null;
        try {
            insqry = NamedQueryRegistry.getNamedQuery(CREATE_NODE_DATA, _env);
            Query qry = insqry.query();
            GenericQueryModifier mod = new GenericQueryModifier(qry);
            // Keeps only computed rows whose adjusted start is after the latest END_TS already in
            // node data for the same node. NVL falls back to 1970-01-01 when the node has no data
            // yet. This adds a fifth bind, the time zone, after the four of the base query.
            String filter = " MGMT_GLOBAL.ADJUST_TZ(comp.START_TS, ? ,AR.OBJ_TIME_ZONE)" 
                            + " > (SELECT NVL(MAX(dt.END_TS), TO_DATE('01-01-1970', 'MM-DD-YYYY')) " 
                            + "  FROM EMAS_MDA_NODE_DATA dt " 
                            + "WHERE dt." + TableDescriptor.node_data.fk("EMAS_MDA_NODES") + " = comp." + TableDescriptor.computed_metrics.fk("EMAS_MDA_NODES") + ") ";            
            mod.addFilter(filter);
            qry.modify(new QueryModifier[] {mod});
            Object[] parms = new Object[5];
            // The JVM default time zone ID is passed to ADJUST_TZ for every time conversion in
            // this query.
            String currTZ=TimeZone.getDefault().getID();
            parms[0] = currTZ;
            parms[1] = currTZ;
            parms[2] = input.getAspect().getId();
            parms[3] = "Y";
            parms[4] = currTZ;
            insqry.insert(TableDescriptor.node_data, parms);
            // Empties the whole computed metrics table for all targets, and only after the insert
            // succeeded. In Oracle TRUNCATE also commits implicitly.
            NamedQueryRegistry.runUnNamedQuery(env, deleteSQL, null);
        } finally {
            if (insqry != null)
                insqry.cleanup();
        }        
    }
    
    /**
     * Create global metrics or efficiencies from computed metrics for a given Model Type
     * @param env
     * @param type
     * @throws InternalException
     * @throws MDAException
     */
    public void createglobal(MDAEnvironment env, String type) throws InternalException, MDAException {
    }

    /**
     * Interface for helper methods to be provided for methods in this class
     */
    public static interface ProcessHelper {
        /**
         * Get the targets for a type
         * @param type
         * @return a map keyed by Target GUID with an additional value for each target
         * @throws InternalException
         * @throws MDAException
         */
        public Map<byte[], Object> getTargets(String type) throws InternalException, MDAException;

        /**
         * Get query to create a new interval
         * @return the query
         */
        public String newLoad();

        /**
         * Get query to compute Total Load
         * @return the query
         */
        public String totalLoad();

        /**
         * Get query to compute Model Load
         * @return the query
         */
        public String modelLoad();
        
        /**
         * Get query to get nodes to process for a business aspect
         * @return a query name
         */
        public String nodesToProcess();
        
        /**
         * Get query to get data to process 
         * @return a query name
         */
        public String dataToProcess(Map<CollectorInput.check, String> checks);
        
        /**
         * Get query to insert processed data into EMAS_MDA_COMPUTED_METRICS table
         * @return the query
         */
        public String insertProcessedData();

        /**
         * Get query to compute Retained Load
         * @return the query
         */
        public String retainedLoad();

        /**
         * Get query to compute Completed Load
         * @return the query
         */
        public String completedLoad();
        
        /**
         * Get query comparison for node and tag for the given input check.
         * @return the query string for tag comparison
         */
        public String nodeTagComparison(Query qry, GenericQueryModifier mod, String nodeAlias, Map<CollectorInput.check, String> checks);

        /**
         * Get the metric source expression for the helper
         * @return the metric source expression
         */
        public String metricSrc();

        /**
         * Provide parameters for newLoad query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] newLoadParm(Object val, String type);

        /**
         * Provide parameters for totalLoad query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] totalLoadParm(Object val, String type);

        /**
         * Provide parameters for retainedLoad query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] retainedLoadParm(Object val, String type);

        /**
         * Provide parameters for completedLoad query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] completedLoadParm(Object val, String type);

        /**
         * Provide parameters for modelLoad query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] modelLoadParm(Object val, String type);
        
        /**
         * Provide parameters for dataToProcess query
         * @param val
         * @param type
         * @return an object array containing parms providing additional info for the query
         */
        public Object[] dataToProcessParm(Object val, String type);        

        /**
         * Get the column expression to use as date
         * @param mod
         * @return the column expression to use as date 
         */
        public String datecol(GenericQueryModifier mod);

        /**
         * Check if the query requires group expression
         * @param qry
         * @return true if so and false otherwise
         */
        public boolean groupexpr(String qry);

        /**
         * Get comparison condition
         * @param name
         * @param mod
         * @param startCol
         * @param endCol
         * @return the comparison condition
         */
        public String comparecondition(String name, GenericQueryModifier mod, String startCol, String endCol);

        /**
         * Get the Data Efficiency algorithm
         * @return the DataEfficiency instance
         */
        public DataEfficiency efficiency();
    }
}
