/*
 * Marks node violations with a cause id. Predicates built against modifiers on the registered
 * enrich query narrow which violation rows of the current analysis object type qualify, and
 * process passes those rows to the update-select query through updateWithIn. Callers take
 * modifiers, aliases and the params list from this object and register their filters, then call
 * setCause, which prepends the cause id and runs process. After success, or after either declared
 * exception, the modifier list, params list and alias counters go back to their starting state.
 */
package oracle.sysman.emas.mda.anz.ch;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.dsp.DataSetProcessor;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class CauseHeuristicsProcessor implements DataSetProcessor, MDATables, MDAConstants{

	// SQL query name for retrieving the latest violations
	static public final String CH_CAUSE_ENRICH_QUERY="CH_CAUSE_ENRICH_QUERY";
	static public final String CH_CAUSE_UPDATE_SELECT_QUERY="CH_CAUSE_UPDATE_SELECT_QUERY";
	
	// Environment 
	private MDAEnvironment env;

	// Current data set
	private DataSetPointer dataSet;

	// Predicate modifiers
	private List<GenericQueryModifier> modifiers;
	
	// List of params
	private List<Object> paramObjList;

	// Current Cause Id
	private String causeId;

	// Logger
	private MDALogger logger;

	// Performance statistics
	private PerformanceStatistics stats;

	// Counter for config aliases
	private int configCount;

	// Counter for metric aliases
	private int metricCount;

	//Analysis object type
	private AnalysisObjectSetPointer aostype;

	static {

		// Returns violation keys for nodes whose analysis object has the target type bound to the
		// single placeholder; V and N are the aliases the predicate join fragments refer to.
		String causesSQL = new StringBuilder()
		.append("SELECT V.").append(TableDescriptor.node_violations.pk())
		.append(" FROM ").append("EMAS_MDA_NODE_VIOLS").append(" V, ")
		.append("EMAS_MDA_NODES").append(" N,  ")
		.append("EMAS_MDA_ANALYSIS_OBJECT").append(" T ")
		.append(" WHERE V.")
		.append(TableDescriptor.node_violations.fk("EMAS_MDA_NODES")).append(" = N.").append(TableDescriptor.nodes.pk())
		.append(" AND N.").append(TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT"))
		.append(" = T.").append("TARGET_GUID").append(" AND T.").append("TARGET_TYPE").append(" = ? ").toString();
		
		NamedQueryRegistry.registerQuery(CH_CAUSE_ENRICH_QUERY, causesSQL);
		
		// Passed to updateWithIn together with the violation pk column and the enrich query.
		String updateSQL = "SELECT CAUSE_ID FROM EMAS_MDA_NODE_VIOLS WHERE CAUSE_ID = ? AND IS_PROBLEM = ? ";

		NamedQueryRegistry.registerQuery(CH_CAUSE_UPDATE_SELECT_QUERY, updateSQL);
		
	}

	CauseHeuristicsProcessor(MDAEnvironment env, AnalysisObjectSetPointer aostype) {
		this.env = env;
		this.aostype = aostype;
		stats = new PerformanceStatistics();
		logger = new MDALogger(CauseHeuristicsProcessor.class.getName());
		this.modifiers = new ArrayList<GenericQueryModifier>();
		this.paramObjList = new ArrayList<Object>();
		// Base params are "0", "Y" and the target type; after setCause the list reads causeId,
		// "0", "Y", type, then the values predicates added in order.
		this.addToParamList("0");
		this.addToParamList("Y");
		this.addToParamList(aostype.getType());
		this.metricCount = 0;
		this.configCount = 0;
	}
    
	@Override
	public void setDataSet(DataSetPointer dsp) {
		this.dataSet = dsp;
	}

	public void setCause(String causeId) throws InternalException,
			MDAException {
		this.causeId = causeId;
		// Index 0 puts the cause id ahead of the base values and all predicate values.
		this.paramObjList.add(0, causeId);
		this.process();
	}

	@Override
	public void process() throws InternalException, MDAException {

		NamedQuery causesNamedQuery = null;
		NamedQuery updateNamedQuery = null;
		try {
			// get the causes named query and create a SQLQuery
			causesNamedQuery = NamedQueryRegistry.getNamedQuery(CH_CAUSE_ENRICH_QUERY, env);

			Query causeQuery = causesNamedQuery.query();
			// All collected modifiers are applied in one call, so predicates must be registered
			// before setCause.
			QueryModifier[] modifierArray = modifiers.toArray(new QueryModifier[0]);

			// apply the modifiers
			causeQuery.modify(modifierArray);

			Object[] params = paramObjList.toArray(new Object[0]);

			logger.debug("Updating the rows with cause id --> " + this.causeId);
			//Update the node violations table with cause 
			stats.start("Updating the rows with cause id --> " + this.causeId);

			updateNamedQuery = NamedQueryRegistry.getNamedQuery(CH_CAUSE_UPDATE_SELECT_QUERY, env);

			Query updateQuery = updateNamedQuery.query();

			// The returned count is what gets logged below.
			int rows = updateQuery.updateWithIn(TableDescriptor.node_violations.pk(), causeQuery, params);

			stats.stop();
			stats.dumpStats(logger);

			logger.debug("Updated rows --> " +  rows);

			// reset all the modifiers and bind params 
			reset();

		} catch (InternalException ie) {
			// Reset before rethrowing so a failed cause leaves no filters or values for the next
			// one.
			reset();
			throw ie;
		} catch (MDAException me) {
			reset();
			throw me;
		} finally {
			// Both named queries are cleaned up on every path; the null checks cover a lookup that
			// never returned.
			if (causesNamedQuery != null) {
				causesNamedQuery.cleanup();
			}

			if (updateNamedQuery != null) {
				updateNamedQuery.cleanup();
			}
		}	
	}

	/**
	 * Each call wraps a new modifier around a fresh enrich query; it is not added to modifiers
	 * here, so callers do that, for example through addTo.
	 */
	public GenericQueryModifier getQueryModifier() throws InternalException, MDAException{
		NamedQuery causesNamedQuery = null;
		try {
			// get the causes named query and create a SQLQuery
			causesNamedQuery = NamedQueryRegistry.getNamedQuery(CH_CAUSE_ENRICH_QUERY, env);

			Query causeQuery = causesNamedQuery.query();

			GenericQueryModifier modifier = new GenericQueryModifier(causeQuery);
			
			return modifier;
		}finally{
			if (causesNamedQuery != null) {
				causesNamedQuery.cleanup();
			}
		}
	}

	public void addToParamList(Object param){
		this.paramObjList.add(param);
	}

	/**
	 * Returns the live list; reset swaps in a new one, so references taken before a process run do
	 * not feed later runs.
	 */
	public List<GenericQueryModifier> getModifiers(){
		return this.modifiers;
	}

	public List<Object> getParams(){
		return this.paramObjList;
	}

	/**
	 * Aliases run C1, C2, … and M1, M2, … so each added table gets its own alias; reset starts
	 * both at 1 again.
	 */
	public String getConfigAlias(){
		this.configCount++;
		return ("C" + this.configCount);
	}

	public String getMetricAlias(){
		this.metricCount++;
		return ("M" + this.metricCount);
	}

	/**
	 * Restores the same base state the constructor sets up.
	 */
	private void reset(){
		this.configCount = 0;
		this.metricCount = 0;
		this.modifiers = new ArrayList<GenericQueryModifier>();
		this.paramObjList = new ArrayList<Object>();
		this.addToParamList("0");
		this.addToParamList("Y");
		this.addToParamList(aostype.getType());
	}
}
