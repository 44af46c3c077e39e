/*
 * Turns analysis violations flagged as problems into finding-instance rows, and stores the finding
 * descriptions and suggestions those rows point to. A static initializer builds five SQL strings
 * and registers them by name in NamedQueryRegistry when the class loads. Each method later fetches
 * its query by name with the environment, runs it, and calls cleanup in a finally block.
 * defineFinding writes descriptions and then their suggestions. createNewFindingInstancesFor
 * inserts cause-based and then default instances for one target type and links them to related
 * targets. getFindingInstanceFor reads back one violation's instances, and markHiddenFindings sets
 * IS_HIDDEN through a correlated exists query.
 */
package oracle.sysman.emas.mda.fwk.find;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.dal.RawQueryImpl;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.find.db.MdaFindings;
import oracle.sysman.emas.mda.fwk.find.db.MdaFindingsFramework;
import oracle.sysman.emas.mda.fwk.find.db.MdaSuggest;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Implementation class for <code>FindingsGenerator</code>
 */
public class FindingsGeneratorImpl implements MDATables, DefaultFindingValues, FindingsGenerator,MDAConstants {

    /**
     * Also assigned in the constructor; createNewFindingInstancesFor and markHiddenFindings write
     * debug output through it.
     */
    @LoggerResource
    MDALogger _log;

    /**
     * Also created in the constructor; only markHiddenFindings uses it, to start, trace, stop and
     * dump one timing.
     */
    @PerfStatResource
    PerformanceStatistics _stats;

    /**
     * MDA environment handle
     */
    private MDAEnvironment _env;

    //Names under which the queries are registered
    private static final String CREATE_FINDING_INSTANCES = "CREATE_FINDING_INSTANCES";
    /**
     * Each key is looked up again by a method below, so it must stay identical to the name it is
     * registered under in the static block.
     */
    private static final String CREATE_DEFAULT_FINDING_INSTANCES = "CREATE_DEFAULT_FINDING_INSTANCES";
    private static final String GET_FINDING_INSTANCE = "GET_FINDING_INSTANCE";

    /**
     * These two names form a pair for markHiddenFindings: the plain statement on the
     * finding-instance table and the correlated condition handed to updateWithExists.
     */
    private static final String UPDATE_FINDINGS_TO_HIDDEN = "UPDATE_FINDINGS_TO_HIDDEN";
    private static final String UPDATE_FINDINGS_TO_HIDDEN_EXISTS = "UPDATE_FINDINGS_TO_HIDDEN_EXISTS";    

    static {
		
		// Yields one row per problem violation (IS_PROBLEM 'Y', CAUSE_ID not '0') whose CAUSE_ID
		// matches a finding description, for runs whose analysis object has the bound TARGET_TYPE.
		// The NOT EXISTS clause skips any run and node pair that already has a finding instance,
		// so running it again inserts nothing new for them.
		String strCreateInstance = " SELECT finding."
			+ TableDescriptor.findings_desc.pk() + ", violations."
			+ TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " , violations."
			+ TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " , violations."
			+ TableDescriptor.node_violations.fk("EMAS_MDA_MODEL") + ", violations."
			+ TableDescriptor.node_violations.pk() + " FROM "			
			+ "EMAS_MDA_NODE_VIOLS"+" violations, "
			+ "EMAS_MDA_FINDINGS_DESC" +" finding, "
			+ "EMAS_MDA_ANALYSIS_RUN" +" run, "
			+ "EMAS_MDA_ANALYSIS_OBJECT" +" targets "
			
			+ " WHERE violations.CAUSE_ID = finding.CAUSE_ID "
			
			+ " AND violations."+TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN")+" = run." +TableDescriptor.analysis_run.pk() +" AND run." 
			+ TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT")
			+ " = targets.TARGET_GUID"
		
			+" AND violations.IS_PROBLEM = '"+"Y"+"' AND violations.CAUSE_ID <> '" + "0" + "' "
			+" AND targets.TARGET_TYPE = ?" 
			+" AND NOT EXISTS (SELECT findIns." + TableDescriptor.findings_det.pk() +
			"  FROM "+"EMAS_MDA_FINDING_DET"+" findIns WHERE findIns." + TableDescriptor.findings_det.fk("EMAS_MDA_ANALYSIS_RUN") +
			" = violations." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
			" AND findIns."+ TableDescriptor.findings_det.fk("EMAS_MDA_NODES") +
			" = violations."+TableDescriptor.node_violations.fk("EMAS_MDA_NODES")+")";
			
        // Registration happens once per class load; getNamedQuery later retrieves the SQL by this
        // same name.
        NamedQueryRegistry.registerQuery(CREATE_FINDING_INSTANCES, strCreateInstance);
		
		// Handles violations whose CAUSE_ID is 'DEFAULT'. Instead of matching on cause, it picks
		// the description marked IS_DEFAULT 'Y' for the node's node type and aspect type. The
		// target type is checked through the node's target GUID rather than the run's. It uses the
		// same NOT EXISTS guard on run and node as the cause-based query.
		String strCreateDefaultInstance =  "SELECT  FINDING."+TableDescriptor.findings_desc.pk()+"  , "+
           		"VIOLATIONS."+TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN")+" , "+
           		"VIOLATIONS."+TableDescriptor.node_violations.fk("EMAS_MDA_NODES")+" , "+
           		"VIOLATIONS."+TableDescriptor.node_violations.fk("EMAS_MDA_MODEL")+"  , "+
          		"VIOLATIONS."+TableDescriptor.node_violations.pk()+"  "+
        
           		"FROM    "+"EMAS_MDA_NODE_VIOLS"+" VIOLATIONS, "+
                "EMAS_MDA_FINDINGS_DESC"+" FINDING, "+
                "EMAS_MDA_ANALYSIS_RUN" +" RUN, "+
                "EMAS_MDA_NODES"+" NODE , "+
				"EMAS_MDA_ANALYSIS_OBJECT"+" TARGETS "+
           		"WHERE  FINDING.IS_DEFAULT = '"+"Y"+"' "+
           		"AND FINDING."+TableDescriptor.findings_desc.fk("EMAS_MDA_NODE_TYPE")+" = NODE."+TableDescriptor.nodes.fk("EMAS_MDA_NODE_TYPE")+" "+
           		"AND FINDING."+TableDescriptor.findings_desc.fk("EMAS_MDA_ASPECT_TYPE")+" = NODE."+TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE")+" "+
           		"AND NODE."+TableDescriptor.nodes.pk()+" = VIOLATIONS."+TableDescriptor.node_violations.fk("EMAS_MDA_NODES")+" "+
                "AND NODE."+TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") +" = TARGETS.TARGET_GUID "+
           		"AND VIOLATIONS."+TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN")+" = RUN."+TableDescriptor.analysis_run.pk()+" "+
           		"AND TARGETS.TARGET_TYPE = ? "+
           		"AND VIOLATIONS.CAUSE_ID = '"+"DEFAULT"+"' "+
           		"AND VIOLATIONS.IS_PROBLEM = '"+"Y"+"' "+
           		"AND NOT EXISTS (SELECT findIns."+TableDescriptor.findings_det.pk()+"  FROM "+"EMAS_MDA_FINDING_DET"+
           		" findIns WHERE findIns."+TableDescriptor.findings_det.fk("EMAS_MDA_ANALYSIS_RUN")+
				" = violations."+TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN")+
           		" AND findIns."+TableDescriptor.findings_det.fk("EMAS_MDA_NODES")+
           		" = violations."+TableDescriptor.node_violations.fk("EMAS_MDA_NODES")+")";
		
        NamedQueryRegistry.registerQuery(CREATE_DEFAULT_FINDING_INSTANCES, strCreateDefaultInstance);

        // Returns six columns in a fixed order: instance key, description key, run, node, model
        // and violation key. getFindingInstanceFor reads them by position. The single placeholder
        // is the violation key. The instance must also agree with that violation on run and model.
        // Example: a violation carrying two instances for different descriptions yields two rows.
        String strGetInstance = "SELECT instance." + TableDescriptor.findings_det.pk() +
                " , instance. " + TableDescriptor.findings_det.fk("EMAS_MDA_FINDINGS_DESC") +
                ", instance." + TableDescriptor.findings_det.fk("EMAS_MDA_ANALYSIS_RUN") +
                ", instance." + TableDescriptor.findings_det.fk("EMAS_MDA_NODES") + ", " +
                " instance." + TableDescriptor.findings_det.fk("EMAS_MDA_MODEL") +
                ", instance." + TableDescriptor.findings_det.fk("EMAS_MDA_NODE_VIOLS") +
                " FROM " +"EMAS_MDA_FINDING_DET"+" instance, " +
                "EMAS_MDA_NODE_VIOLS"+" violations, " + "EMAS_MDA_FINDINGS_DESC" +" finding WHERE " +
                "instance." + TableDescriptor.findings_det.fk("EMAS_MDA_NODE_VIOLS") + " = violations." +
                TableDescriptor.node_violations.pk() +
                " AND instance." + TableDescriptor.findings_det.fk("EMAS_MDA_ANALYSIS_RUN") + " = violations." +
                TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
                " AND instance." + TableDescriptor.findings_det.fk("EMAS_MDA_MODEL") + " = violations." +
                TableDescriptor.node_violations.fk("EMAS_MDA_MODEL") +
                " AND instance." + TableDescriptor.findings_det.fk("EMAS_MDA_FINDINGS_DESC") + " = finding." +
                TableDescriptor.findings_desc.pk() +
                " AND violations." + TableDescriptor.node_violations.pk() +
                " = ?";
        NamedQueryRegistry.registerQuery(GET_FINDING_INSTANCE, strGetInstance);

        // Names only the table and the IS_HIDDEN column; its WHERE clause is always true, so any
        // narrowing comes from the exists query registered next.
        String updateInstance = "SELECT IS_HIDDEN FROM EMAS_MDA_FINDING_DET WHERE 1 =1 ";
        NamedQueryRegistry.registerQuery(UPDATE_FINDINGS_TO_HIDDEN, updateInstance);
        
        
        // Refers to EMAS_MDA_FINDING_DET by its bare table name, which is only in scope when this
        // runs as a subquery of a statement on that table. A row qualifies when its violation has
        // at least one EMAS_MDA_EFFECTS row, its cause differs from the first bound value, and its
        // node's target has the second bound value as type. Example: a violation with cause
        // JDBC0002 never qualifies, even if it has effects.
        String updateInstanceWhereExists = "SELECT V." + TableDescriptor.node_violations.pk() + " FROM " +
        		"EMAS_MDA_NODE_VIOLS" + " V, EMAS_MDA_EFFECTS E, " + "EMAS_MDA_FINDINGS_DESC" +
                " F, " + "EMAS_MDA_NODES" + " N, " + "EMAS_MDA_ANALYSIS_OBJECT" + " T " +
                " WHERE V." + TableDescriptor.node_violations.pk() + " = " +
                "EMAS_MDA_FINDING_DET" + "." + TableDescriptor.findings_det.fk("EMAS_MDA_NODE_VIOLS") +
                " AND F." + TableDescriptor.findings_desc.pk() + " = " +
                "EMAS_MDA_FINDING_DET" + "." + TableDescriptor.findings_det.fk("EMAS_MDA_FINDINGS_DESC") +
                " AND V.CAUSE_ID <> ? "+
                " AND " + "EMAS_MDA_FINDING_DET" + "." + TableDescriptor.findings_det.fk("EMAS_MDA_NODES") +
                " = N." + TableDescriptor.nodes.pk() +
                " AND N." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = T.TARGET_GUID AND T.TARGET_TYPE = ? " +
                " AND E."+ TableDescriptor.effects.fk("EMAS_MDA_NODE_VIOLS") +" = V."+ TableDescriptor.node_violations.pk();
        NamedQueryRegistry.registerQuery(UPDATE_FINDINGS_TO_HIDDEN_EXISTS, updateInstanceWhereExists);        
        
    }

   /**
     * Public constructor of the Finding Generator
     *
     * @param env The MDA environment handle
     */
    public FindingsGeneratorImpl(MDAEnvironment env) {
        this._env = env;
        // Both helpers are built directly, so they are non-null as soon as the object exists.
        _stats = new PerformanceStatistics();
        _log = new MDALogger(FindingsGeneratorImpl.class.getName());
    }

    /**
     * Stores the given finding descriptions and their suggestions in the database
     *
     * @param findingDescArray the finding descriptions to store
     * @throws InternalException on internal errors
     * @throws MDAException      on unforseen errors (database, other infrastructure)
     */
    public void defineFinding(FindingDescDTO[] findingDescArray) throws InternalException, MDAException {
        // Converts the descriptions index for index; a null array throws before anything is
        // written, and an empty one still makes the (empty) create call.
        MdaFindings[] findings = new MdaFindings[findingDescArray.length];
        for (int i = 0; i < findingDescArray.length; i++){
            findings[i] = findingDescArray[i].translate();
        }
        List<MdaSuggest> suggests = new ArrayList<MdaSuggest>();



        // Every description is written in one batch before any suggestion that carries its finding
        // code.
        MdaFindingsFramework.MDA_FINDINGS_FRAMEWORK.createFindingsArr(_env.getContext(MDACommand.commandtype.db).getConnection(), findings);

		//Suggest creation
        for (int count = 0; count < findingDescArray.length; count++) {
            // Descriptions with a null or empty suggestion list are skipped.
            if (findingDescArray[count].getSuggest() != null &&
                    findingDescArray[count].getSuggest().size() > 0) {
                SuggestDTO[] tempSuggest = findingDescArray[count].getSuggest().toArray(new SuggestDTO[0]);
                for (int i = 0; i < tempSuggest.length; i++) {
                    // Each suggestion is tagged with the finding code of the description that owns
                    // it.
                    suggests.add(tempSuggest[i].translate(findingDescArray[count].getFindingCode()));
                }
                // This makes one createSuggestArr call per description. Clearing the list keeps
                // the next description from writing these rows again. Example: descriptions with
                // 2, 0 and 1 suggestions produce two calls, of 2 rows and then 1 row.
                if (suggests.size() > 0) {
                    MdaFindingsFramework.MDA_FINDINGS_FRAMEWORK.createSuggestArr(_env.getContext(MDACommand.commandtype.db).getConnection(), suggests.toArray(new MdaSuggest[0]));
                    suggests.clear();
                }
            }
        }
    }

    /**
     * Stores a single default description built for the node and aspect type. A category other
     * than localization or symptom matches no case and stores nothing, and a null category throws
     * from the switch.
     */
    public void defineDefaultFinding(NodeType nodeType, AspectType aspectType, FindingDescDTO.findingCategory category) throws InternalException, MDAException {
        switch (category) {
            case localization:
                defineFinding(new FindingDescDTO[]{FindingDescDTO.getLocalizationDefaultDesc(nodeType, aspectType)});
                break;
            case symptom:
                defineFinding(new FindingDescDTO[]{FindingDescDTO.getSymptomDefaultDesc(nodeType, aspectType)});
                break;
        }
    }

    /**
     * Given the set of analysis violations marked as problems
	 * create "finding instances" for those which do not have one yet.
	 * The finding instances will be associated with each node for which there is a violation
	 *
     * @param pointer refer the analysis object set for which all violations nodes are examined
     * @return the number of default finding instances created
     */
    public int createNewFindingInstancesFor(AnalysisObjectSetPointer pointer) throws InternalException, MDAException {

        // Starting from null lets the finally block clean up only the queries that were actually
        // obtained.
        NamedQuery insertQuery = null;
        NamedQuery insertDefaultQuery = null;
        RawQuery qry = null;
        int val = 0;

        try {
            insertQuery = NamedQueryRegistry.getNamedQuery(CREATE_FINDING_INSTANCES, _env);
            insertQuery.reset();
            // The pointer's type fills the single TARGET_TYPE placeholder.
            val = insertQuery.insert(TableDescriptor.findings_det, new Object[]{pointer.getType()});
            
            // The cause-based insert runs first, so a run and node that just received a
            // cause-based instance are skipped by the default query's NOT EXISTS.
            insertDefaultQuery = NamedQueryRegistry.getNamedQuery(CREATE_DEFAULT_FINDING_INSTANCES, _env);
            insertDefaultQuery.reset();
            // Overwrites val, so the method returns only the default-instance count; the
            // cause-based count is discarded.
            val = insertDefaultQuery.insert(TableDescriptor.findings_det, new Object[]{pointer.getType()});

            //relate each new finding instance to the targets whose name starts with its node's target name
            String get = "insert into emas_mda_rel_target r select emas_mda_rel_target_id_seq.nextval, i.finding_det_id, t2.target_guid, sysdate from emas_mda_finding_det i, emas_mda_nodes n,"+
            "mgmt_targets t1, mgmt_targets t2 where n.nodes_id = i.nodes_id and n.target_guid = t1.target_guid and t2.target_name like CONCAT(t1.target_name,'%') and t2.target_name <> t1.target_name"+
            " and not exists (select r.finding_det_id from emas_mda_rel_target r where r.finding_det_id = i.finding_det_id)";
      
            // Links each finding instance that has no related-target row yet to every other target
            // whose name begins with its node's target name. Example: node target "dom1" links to
            // "dom1/server1" and "dom1_admin" but not to "dom1" itself. Any '%' or '_' in a target
            // name acts as a LIKE wildcard. This step is not limited to the pointer's target type.
            qry = new RawQueryImpl(_env.getContext(MDACommand.commandtype.db).getConnection(), get);
            // The statement has no placeholders, so no parameters are passed.
            int numRows = qry.insert(null);
            
            _log.debug("Insert into emas_mda_rel_target: " + numRows);
        }
        finally {
            // Each query obtained is cleaned up even when a later step throws; the exception still
            // propagates to the caller.
            if (insertQuery != null) {
                insertQuery.cleanup();
            }
            if (insertDefaultQuery != null) {
                insertDefaultQuery.cleanup();
            }
            if (qry != null) {
                qry.cleanup();
            }            

        }
        return val;
    }


   /**
     * Given an existing node violation the corresponding finding instances should be returned
	 * All finding instances associated with the violation will be returned
	 *
	 * @param violationId the ID of the VIOLATION
	 * @return the finding instances of the violation
     */
    public List<FindingInstanceDTO> getFindingInstanceFor(Integer violationId) throws InternalException, MDAException {
        
        // An empty list is returned when the violation has no instances; the result is never null.
        List<FindingInstanceDTO> findInsts = new ArrayList<FindingInstanceDTO>();
        NamedQuery thisQuery = null;

        try {
            thisQuery = NamedQueryRegistry.getNamedQuery(GET_FINDING_INSTANCE, _env);
            Query q = thisQuery.query();
            // The violation key fills the query's only placeholder.
            Iterator results = q.iterate(new Object[]{violationId});
            while (results.hasNext()) {
                Object[] element = (Object[]) results.next();
                // The six casts follow the SELECT column order, so reordering the columns in the
                // query must be mirrored here.
                FindingInstanceDTO fIns = new FindingInstanceDTO(_env, (Integer) element[0], (Integer) element[1],
                        (Integer) element[2], (Integer) element[3], (Integer) element[4], (Integer) element[5]);
                findInsts.add(fIns);
            }

        }
        finally {
            if (thisQuery != null) {
                thisQuery.cleanup();
            }
        }
        return findInsts;
    }

    /**
     * Marks as hidden the finding instances of the given target type whose violation
	 * has effects and a cause other than JDBC0002
	 *
     * @param pointer refer the analysis object set for which all violations nodes are examined
     * @throws InternalException thrown in case of parameter errors
     * @throws MDAException      thrown in case of other general errors
	 * @return the number of rows updated
	 * 
     */
    public int markHiddenFindings(AnalysisObjectSetPointer pointer) throws InternalException, MDAException {
         // Starts the timing that is stopped and dumped after the update succeeds; an exception
         // skips the stop and dump.
         _stats.start("FindingsGenerator : markHiddenFindings");
                
         NamedQuery updateFindingsNamedQuery = null;
         NamedQuery updateInstanceWhereExistsNamedQuery = null;

         int rows = 0;
         try {
             updateFindingsNamedQuery = NamedQueryRegistry.getNamedQuery(UPDATE_FINDINGS_TO_HIDDEN, _env);
             Query updateFindingsQuery = updateFindingsNamedQuery.query();
             updateInstanceWhereExistsNamedQuery = NamedQueryRegistry.getNamedQuery(UPDATE_FINDINGS_TO_HIDDEN_EXISTS, _env);
             Query updateInstanceWhereExistsQuery = updateInstanceWhereExistsNamedQuery.query();
             // The exists query holds two placeholders, cause and target type, which take the last
             // two values. The leading "Y" is the remaining value handed to updateWithExists.
             Object[] params = new Object[] {"Y", "JDBC0002", pointer.getType() };
             _stats.tracecollect("marking the finding instances as hidden");
             rows = updateFindingsQuery.updateWithExists(updateInstanceWhereExistsQuery, params);
             _log.debug("marking the finding instances as hidden --> "+rows);
             _stats.stop(); 
             _stats.dumpStats(_log);
         } finally {
        	
        	// Both queries are cleaned up in reverse order of acquisition, whether or not the
        	// update succeeded.
        	if (updateInstanceWhereExistsNamedQuery != null) {
            	updateInstanceWhereExistsNamedQuery.cleanup();
            	}
        	if (updateFindingsNamedQuery != null) {
        		updateFindingsNamedQuery.cleanup();
        	}
         }
         return rows;
    }
  }
