/*
 * Analysis phase for cause heuristics over problem node violations, with one data set per aspect
 * type and a cleanup pass afterwards. Loading the class registers two named queries and builds the
 * JMS hiding statement. createDataSetPointers runs the aspect query for violations whose cause is
 * still "0" and wraps each aspect type in a NodeTypeDataSet with its own CauseHeuristicsProcessor.
 * After the data sets are processed, postProcess turns leftover "0" causes into "DEFAULT", deletes
 * EJBMethod analysis data, normalizes the node trees and hides duplicate JMS findings, in that
 * order.
 */
package oracle.sysman.emas.mda.anz.ch;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.AnalysisPhase;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.anz.tn.TreeNormalizer;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDADBConstraints;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class CauseHeuristicsPhase extends AnalysisPhase implements MDATables, MDAConstants {

	public static final String PHASE_NAME = "CauseHeuristicsPhase";

	public static final String CH_UNIQUE_ASPECTS = "CH_UNIQUE_ASPECTS";

	public static final String CH_DEFAULT_CAUSES = "CH_DEFAULT_CAUSES";
	/**
	 * Update statement run by hideJMSFindings; its only bind parameter is the domain job id.
	 */
	public static final String CH_HIDE_JMS_CAUSES_SQL;

	static {

		// Selects distinct aspect type ids of nodes that have a violation with the bound cause id
		// and problem flag and whose analysis object has the bound target type; the bind order is
		// cause, flag, target type.
		String aspectsSQL = "SELECT DISTINCT MN." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " FROM "
				+ "EMAS_MDA_NODE_VIOLS" + " MNV, " + "EMAS_MDA_NODES" + " MN, " + "EMAS_MDA_ANALYSIS_OBJECT" + " T "
				+ " WHERE MNV.CAUSE_ID = ? AND MNV.IS_PROBLEM = ? "
				+ " AND MNV." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = MN."
				+ TableDescriptor.nodes.pk() + " AND MN." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")
				+ " = T.TARGET_GUID " + " AND T.TARGET_TYPE = ? ";

		// Registered once at class load, so getNamedQuery in createDataSetPointers can find it by
		// key.
		NamedQueryRegistry.registerQuery(CH_UNIQUE_ASPECTS, aspectsSQL);
		
		// Selects cause ids of violations that match the bound cause and problem flag on nodes of
		// the bound target type; updateDefaultCauses runs it through updateWithIn.
		String defaultCausesSQL = " SELECT CAUSE_ID FROM " + "EMAS_MDA_NODE_VIOLS" + " WHERE CAUSE_ID = ? "
		                + " AND IS_PROBLEM = ? " + " AND NODES_ID IN (SELECT N.NODES_ID FROM " + "EMAS_MDA_NODES" + " N, " + "EMAS_MDA_ANALYSIS_OBJECT" + " T "
		                + " WHERE N.TARGET_GUID = T.TARGET_GUID AND T.TARGET_TYPE = ?) ";

		NamedQueryRegistry.registerQuery(CH_DEFAULT_CAUSES, defaultCausesSQL);
		
		// This is the SQL which hides jms cause duplicates
		// (where one corresponding cause is the default cause) 
		CH_HIDE_JMS_CAUSES_SQL = " update emas_mda_finding_det set is_hidden='Y' "
				+ " where finding_det_id in  ( "
				+ "  select     case  when ex_cause_id != 'DEFAULT' then wait_finding_id "
				+ "          else  ex_finding_id " + "    end hide_finding_id " + "  from " + "    ( "
				+ "      select f1.finding_det_id ex_finding_id,v1.cause_id ex_cause_id, "
				+ "          f2.finding_det_id wait_finding_id,v2.cause_id wait_cause_id "
				+ "      from emas_mda_target_config c, emas_mda_analysis_run a, "
				+ "        emas_mda_finding_det f1, emas_mda_nodes n1,emas_mda_aspect_type at1,emas_mda_node_viols v1, "
				+ "        emas_mda_finding_det f2,emas_mda_nodes n2,emas_mda_aspect_type at2,emas_mda_node_viols v2 "
				+ "      where c.is_enabled='Y' and c.domain_job_id= ? and c.target_guid=a.target_guid and a.is_active='N' "
				+ "      and a.analysis_run_id=f1.analysis_run_id and f1.nodes_id=n1.nodes_id "
				+ "      and n1.aspect_type_id=at1.aspect_type_id and n1.node_type_id=at1.node_type_id "
				+ "      and n1.node_category_id=at1.node_category_id and at1.aspect_type_name='MessageProcessing' "
				+ "      and f1.node_viols_id=v1.node_viols_id "
				+ "      and a.analysis_run_id=f2.analysis_run_id and f2.nodes_id=n2.nodes_id "
				+ "      and n2.aspect_type_id=at2.aspect_type_id and n2.node_type_id=at2.node_type_id "
				+ "      and n2.node_category_id=at2.node_category_id and at2.aspect_type_name='MessageDeliveryWait' "
				+ "      and f2.node_viols_id=v2.node_viols_id " + "      and n1.target_guid=n2.target_guid and n1.node_name=n2.node_name "
				+ "      and (v1.cause_id != 'DEFAULT' or v2.cause_id != 'DEFAULT') " + "    ) " + "  ) ";
	}
	
	/**
	 * Deletes analysis data rows with the bound key name whose violation has a problem flag set to
	 * anything other than the bound value; a null flag keeps the row, because the subquery
	 * requires IS_PROBLEM IS NOT NULL.
	 */
	String deleteSQL = "DELETE FROM " + "EMAS_MDA_ANALYSIS_DATA" + " WHERE KEY_NAME = ? AND " + "NODE_VIOLS_ID"
			+ " IN (SELECT DISTINCT VL." + "NODE_VIOLS_ID" + " FROM " + "EMAS_MDA_ANALYSIS_DATA" + " DT, "
			+ "EMAS_MDA_NODE_VIOLS" + " VL "
			+ " WHERE VL." + "IS_PROBLEM" + " IS NOT NULL "
			+ " AND VL." + "IS_PROBLEM" + " <> ? "
			+ " AND DT." + "NODE_VIOLS_ID" + " = VL." + "NODE_VIOLS_ID" + ")"; 
	
	public CauseHeuristicsPhase(AnalysisPhase phase) throws InternalException, MDAException {
		super(phase);
	}

	/**
	 * Places this phase at TimedAnalysis.phase.end of the given analysis under PHASE_NAME.
	 */
	public CauseHeuristicsPhase(TimedAnalysis anz) throws InternalException, MDAException {
		super(TimedAnalysis.phase.end, anz, PHASE_NAME);
	}

	@Override
	protected List<DataSetPointer> createDataSetPointers(AnalysisObjectSetPointer aostype) throws InternalException, MDAException {

		_stats.start("Cause Heuristics Phase : createDataSetPointers");
		
		// Stays null until the lookup succeeds, so the finally block only cleans up a query that
		// was obtained.
		NamedQuery aspectNamedQuery = null;
		List<DataSetPointer> dsps = new ArrayList<DataSetPointer>();
		try {
			aspectNamedQuery = NamedQueryRegistry.getNamedQuery(CH_UNIQUE_ASPECTS, this);
			Query aspectQuery = aspectNamedQuery.query();
			/* We need to fetch all the unique aspects from node violations table which have problems. */
			Object[] queryParams = { "0", "Y", aostype.getType() };
			
			_stats.tracecollect("Fetching unique aspects with problems");
			
			// Binds cause "0", problem flag "Y" and the set's target type, so only aspects that
			// have violations whose cause is still "0" come back; an empty result yields an empty
			// list.
			List<Object[]> results = aspectQuery.list(queryParams);
			_logger.debug("Fetched unique aspects with problems --> " + results.size());
			
			_stats.stop();
			_stats.dumpStats(_logger);
			
			for (Object[] objArray : results) {
				// The first column holds the aspect type id, which is resolved to an AspectType
				// through the manager of the database context.
				Integer aspectId = (Integer) objArray[0];
				AdvisorContext context = getContext(MDACommand.commandtype.db);
				AspectType.AspectTypeManager manager = AspectType.getManager(context);
				AspectType aspectType = (AspectType) manager.getFromId(aspectId);

				// Each aspect type gets a fresh processor, used only by its own data set.
				CauseHeuristicsProcessor processor = new CauseHeuristicsProcessor(this, aostype);
				NodeTypeDataSet dataSet = new NodeTypeDataSet(this, processor, aspectType, aostype);

				dsps.add(dataSet);
			}
		} finally {
			if (aspectNamedQuery != null) {
				aspectNamedQuery.cleanup();
			}
		}
		
		_logger.debug("Returning list of NodeTypeDataSet; size --> " + dsps.size());
		return dsps;
	}

	/**
	 * Data sets of this phase are matched against node-type rules.
	 */
	@Override
	public DataSetConstraints.ruleindicator getRuleIndicator() {
		
		return DataSetConstraints.ruleindicator.nodetype;
	}

	/**
	 * Rulesets are chosen per aspect.
	 */
	@Override
	public DataSetConstraints.rulesetindicator getRulesetIndicator() {
		
		return DataSetConstraints.rulesetindicator.aspect;
	}

	/**
	 * Purpose of this method is to update the causes with default causes once processing of all the data sets are over.
	 * 
	 */
	@Override
	public void postProcess(AnalysisObjectSetPointer type) throws InternalException, MDAException {
		
		_logger.debug("Updating the causes to default causes for type " + type.getType());
		
		_stats.tracecollect("Updating the causes to default causes for type " + type.getType());

		// Default causes are set first because the JMS hiding SQL tells findings apart by whether
		// their cause is DEFAULT; a violation still at "0" would count there as a real cause.
		int rows = updateDefaultCauses(type);

		_stats.stop();
		_stats.dumpStats(_logger);
		
		_logger.debug("Updated default causes for rows --> " + rows);

		// Let's clear the analysis data now
		clearAnalysisData();
		
		// Invoke tree normalization method
		_logger.debug("Invoking Tree Normalizer");
		TreeNormalizer normalizer = new TreeNormalizer(this, type);
		normalizer.normalizeTrees();
		
		// Let's hide JMS duplicates if required
		rows = hideJMSFindings();
		_logger.debug("Hidden JMS causes for rows --> " + rows);
		
	}

	private void clearAnalysisData () throws InternalException, MDAException {		
	
		_logger.debug("entering clearAnalysisData ");
		// Removes EJBMethod data of violations whose problem flag is set and is not "P", running
		// deleteSQL as an unnamed query.
		String key_name = "EJBMethod";	
		Object[] params = { key_name, "P" };
		
		_logger.debug("Deletion query:" + deleteSQL);
		NamedQueryRegistry.runUnNamedQuery(this, deleteSQL, params);
		_logger.debug("deletion successful");
	}
	
	private int updateDefaultCauses(AnalysisObjectSetPointer aostype) throws InternalException, MDAException {
		
		int causesUpdated = 0;
		
		NamedQuery defaultCausesNamedQuery = null;
		try {
            defaultCausesNamedQuery = NamedQueryRegistry.getNamedQuery(CH_DEFAULT_CAUSES, this);
            Query defaultQuery = defaultCausesNamedQuery.query();
            // The four values are "DEFAULT" followed by the three binds of CH_DEFAULT_CAUSES
            // (cause "0", flag "Y", target type); how updateWithIn applies them is up to Query.
            Object[] queryParams = { "DEFAULT", "0", "Y", aostype.getType() };
            causesUpdated = defaultQuery.updateWithIn(null, null, queryParams);			
		} finally {
            if (defaultCausesNamedQuery != null) {
                defaultCausesNamedQuery.cleanup();
            }			
		}
		return causesUpdated;
	}
	
	private int hideJMSFindings() throws InternalException, MDAException {

		NamedQuery qry = null;
		int rows = 0;
		try {
            getContext(MDACommand.commandtype.db);
            // The job id from the database constraints is the single bind for c.domain_job_id in
            // the hiding SQL.
            int jobID = ((MDADBConstraints) getConstraints(MDACommand.commandtype.db)).getJobID();
			qry = NamedQueryRegistry.getDefaultQuery(this);
			Object[] params = new Object[1];
			params[0] = jobID;

			String dbg = "[jobID=" + jobID + "]";
			_logger.debug("insert params for " + PHASE_NAME + ".CH_HIDE_JMS_CAUSES_SQL : " + dbg);
           
			// The statement is an update run through insertImmediate on the default query;
			// postProcess logs the returned count.
			rows = qry.insertImmediate(CH_HIDE_JMS_CAUSES_SQL, params);
		} finally {
			if (qry != null)
				qry.cleanup();
		}
		return rows;
	}
}
