/*
 * Aggregates node data into the node violations table for one data set. The constructor fetches
 * one insert named query and one update named query for each entry of UPD_COLS. It rewrites each
 * update query's single select column to the matching UPD_FNS expression. process() inserts new
 * violation rows, then updates counts, averages and the timestamp on rows whose IS_PROBLEM is
 * null. If any row was inserted or updated, it recalculates model efficiency. It then resets the
 * data set's modifiers and rebuilds the query copies. createDataSet or setDataSet must be called
 * before process().
 */
package oracle.sysman.emas.mda.anz.vd;

import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.dsp.DataSetProcessor;
import oracle.sysman.emas.mda.anz.dsp.NodeDataSet;
import oracle.sysman.emas.mda.anz.imp.ModelEfficiencyCalculator;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.dal.RawQueryImpl;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ViolationsProcessor implements DataSetProcessor, MDATables {

	private MDAEnvironment _env;
	private NodeDataSet _ndes = null;
	private NamedQuery _insertQuery = null;
	private NamedQuery[] _updateQuery = null;
	private Query _insertQ = null;
	private Query[] _updateQ = null;
	private MDALogger _log = new MDALogger(ViolationsProcessor.class.getName());
	
	//Columns to update, each with its own query whose select column is replaced
	//ORDER is important - e.g. must be the same as the UPD_FNS and UPD_FILTERS arrays
	//a DS filter entry uses the data set filters, other non-null entries are added as plain filters
	private static final String USE_DS_FILTER = "DS";
	/**
	 * The first four entries end in "+ ", so each query's value increments the stored count; the
	 * others name a column that takes the value.
	 */
	private static final String[] UPD_COLS = { 
		  "NUM_VIOLATIONS = NUM_VIOLATIONS + "
		, "TOTAL_INTERVALS = TOTAL_INTERVALS + "
		, "NUM_ERRORS = NUM_ERRORS + "
		, "NUM_EXCEPTIONS = NUM_EXCEPTIONS + "
		, "LOAD_PROBABILITY"
		, "EFFICIENCY"
		, "LAST_UPDATED_TS"
		, "NUM_VIOLATIONS" // last column is only used to set NUM_VIOLATIONS for new rows where IS_PROBLEM is null and NUM_VIOLATIONS < 0
		};
	/**
	 * NVL keeps the result defined when no node data matches: sums become 0, and averages and the
	 * timestamp fall back to the stored column. Averages are blended with the stored value, so a
	 * stored 0.4 and a new average of 0.8 give 0.6.
	 */
	private static final String[] UPD_FNS = { 
		"NVL(SUM(ndedata.NUM_VIOLATIONS), 0)"
		, "NVL(SUM(ndedata.TOTAL_INTERVALS), 0)"
		, "NVL(SUM(ndedata.NUM_ERRORS), 0)" 
		, "NVL(SUM(ndedata.NUM_EXCEPTIONS), 0)"
		, "NVL((AVG(ndedata.LOAD_PROB) + "+TableDescriptor.node_violations.getName()+".LOAD_PROBABILITY)/2,"+TableDescriptor.node_violations.getName()+".LOAD_PROBABILITY)"
		, "NVL((AVG(ndedata.EFFICIENCY) + "+TableDescriptor.node_violations.getName()+".EFFICIENCY)/2, "+TableDescriptor.node_violations.getName()+".EFFICIENCY)"
		, "NVL(MAX(ndedata.END_TS), "+TableDescriptor.node_violations.getName()+".LAST_UPDATED_TS)"
		, "NVL(SUM(ndedata.NUM_VIOLATIONS), 0)"
		};
	/**
	 * A null entry leaves only the time window. The error and exception entries restrict their
	 * sums to node data rows that have at least one error or exception.
	 */
	private static final String[] UPD_FILTERS = {
		USE_DS_FILTER
		, null
		, "ndedata.NUM_ERRORS > 0"
		, "ndedata.NUM_EXCEPTIONS > 0"
		, null
		, null
		, null
		, USE_DS_FILTER
		};

	/**
	 * The update array starts empty so that setup() fetches each named query once.
	 */
	ViolationsProcessor(MDAEnvironment env) throws InternalException, MDAException {
		_env = env;
		_insertQuery = NamedQueryRegistry.getNamedQuery(NodeDataSet.NODE_DATA,env); 
		_updateQuery = new NamedQuery[UPD_COLS.length];
		_updateQ = new Query[UPD_COLS.length];
		setup();
	}
	
	private void setup() throws InternalException, MDAException  {
		//for each column, get the query, change the named query select column
		for (int i = 0; i < UPD_COLS.length; i++) {
			// Named queries are fetched only on the first call; later calls from process() reuse
			// them and just take fresh Query copies.
			if(_updateQuery[i] == null) {
				_updateQuery[i] = NamedQueryRegistry.getNamedQuery(NodeDataSet.ADD_NODE_DATA,_env);
			}
			//copy the non persisted query
			_updateQ[i] = _updateQuery[i].query();
			final ParsedQuery qry = _updateQ[i].getParsedQuery();
			// Each copy selects a single expression aliased VAL, which becomes the value written
			// to the matching column.
			final ParsedQuery.objectpair p = new ParsedQuery.objectpair(UPD_FNS[i], "VAL");
			qry.changeColumn(0, p); //only one select value, so replace at 0
		}
		_insertQ = _insertQuery.query();
	}
	
	/**
	 * The new data set receives the current query copies and becomes the one process() works on.
	 */
	public NodeDataSet createDataSet(AnalysisObjectSetPointer type, NodeCategory category) throws InternalException, MDAException {
		_ndes = new NodeDataSet(_env,this,type,category,_insertQ,_updateQ);
		return _ndes;
	}

	public void setDataSet(DataSetPointer ds) {
		// The pointer must be a NodeDataSet, or the cast throws ClassCastException.
		_ndes = (NodeDataSet)ds;
	}

	public void process() throws InternalException, MDAException {
		final NodeDataSet ndes = _ndes;
		int val = createViolations(ndes);
		val += updateViolations(ndes);
		// val is inserted rows plus updated rows, so efficiency is recalculated for the data set's
		// target type and version only when something changed.
		if (val > 0) {
			ModelType mod = (ModelType) ModelType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(ndes.getTargetType());
			ModelEfficiencyCalculator calc = ModelEfficiencyCalculator.getModelCalculator(_env,mod,ndes.getTargetVersion());
			calc.updateModelEfficiency();
		}
		ndes.resetmods();
		// Gives the next run fresh copies, so the modifiers applied during this run are not
		// carried over.
		setup();
	}
	
	/**
	 * Create violations
	 * @return the number of inserted rows
	 */
	private int createViolations(NodeDataSet ds) throws InternalException, MDAException {
 		// Inserts aggregated rows for the data set's target type and category; the follow-up
 		// update runs only when at least one row was inserted.
 		int rows = _insertQuery.insertAggregates(TableDescriptor.node_violations,new Object[] {ds.getTargetType(), ds.getCategoryId()});
 		if (rows > 0) {
			// The last query slot serves only new rows. It takes the data set's modifiers for that
			// index and the window where the flag is true.
			final Query upd = _updateQ[UPD_COLS.length - 1];
			QueryModifier[] mods = ds.mods(UPD_COLS.length-1);
			upd.modify(mods);
			upd.modify(new QueryModifier[] {new ViolationUpdateModifier(upd,true)});
			upd.update(TableDescriptor.node_violations.getName(), UPD_COLS[UPD_COLS.length - 1], 
						  "IS_PROBLEM IS NULL AND NUM_VIOLATIONS < 0"
						, new Object[] {ds.getCategoryId()});
			// Debug trace of rows with null IS_PROBLEM: a row {12, 3, ts} logs "Row: :12:3:ts".
			String get = "SELECT NODE_VIOLS_ID, NUM_VIOLATIONS, LAST_UPDATED_TS FROM EMAS_MDA_NODE_VIOLS WHERE IS_PROBLEM IS NULL";
			RawQuery qry = null;
			try {
				qry = new RawQueryImpl(_env.getContext(MDACommand.commandtype.db).getConnection(),get);
				List<Object[]> res = qry.list(null);
				for (Object[] row : res) {
					String val = "";
					for (int i = 0; row != null && i < row.length; i++) {
						val += ":" + row[i];
					}
					_log.debug("Row: " + val);
				}
			} finally {
				if (qry!=null)
					qry.cleanup();
			}
 		}
		return rows;
	}
	
	/**
	 * Cleans up the named queries, including any update slot that setup() filled.
	 */
	public void cleanup() throws InternalException, MDAException {
		if (_insertQuery!=null) {
			_insertQuery.cleanup();
		}
		if(_updateQuery!=null) {
			for (int i = 0; i < _updateQuery.length; i++) {
				if (_updateQuery[i]!=null) {
					_updateQuery[i].cleanup();
				}
			}
		}
	}
	
	/**
	 * Update columns
	 * @return the number of updated rows
	 */
	private int updateViolations(NodeDataSet ds) throws InternalException, MDAException {
		
		// The last column is excluded here and index 0 is the primary column. That leaves 8 - 2 =
		// 6 secondary columns, plus one category id parameter for each of the 7 column queries.
		final String[] seccols = new String[UPD_COLS.length - 2];
		final Query[] secqrys = new Query[UPD_COLS.length - 2];
		final Object[] parms = new Object[UPD_COLS.length - 1];
		for (int i = 0; i < UPD_COLS.length-1; i++) {
			if (UPD_FILTERS[i] != null) {
				// DS entries take the data set's modifiers for that index; other non-null entries
				// become a plain filter.
				if (UPD_FILTERS[i].equals(USE_DS_FILTER)) {
					_updateQ[i].modify(ds.mods(i));
				} else {
					final GenericQueryModifier mod = new GenericQueryModifier(_updateQ[i]);
					mod.addFilter(UPD_FILTERS[i]);
					_updateQ[i].modify(new QueryModifier[] {mod});
				}
			}
			//make the column filter
			_updateQ[i].modify(new QueryModifier[] {new ViolationUpdateModifier(_updateQ[i], false)}); 
			if(i > 0) {
				seccols[i-1] = UPD_COLS[i];
				secqrys[i-1] = _updateQ[i];
			}
			parms[i] = ds.getCategoryId();
		}
		// One update writes the first column from query 0 and the six secondary columns from their
		// own queries, on rows with null IS_PROBLEM.
		int rows = _updateQ[0].update(TableDescriptor.node_violations.getName()
								, UPD_COLS[0]
								, seccols
								, secqrys
								, "IS_PROBLEM IS NULL"
								, parms
								);
		return rows;
	}
}
