/*
 * Turns a comparison between a runtime-config or analysis-data entry and either another entry or a
 * constant into SQL text on a shared GenericQueryModifier. Each predicate holds a row type, a
 * table alias, the key name it matches and a shared params list. addfilter and betimpl register
 * the tables under their aliases and join them to the N or V alias of the host query. They bind
 * each key name through a placeholder, compare values through TO_NUMBER, and append bind values to
 * params in the order their ?s appear.
 */
package oracle.sysman.emas.mda.anz.ch;

import java.util.List;

import oracle.sysman.emas.mda.anz.dsp.predicate.AnzPredicate;
import oracle.sysman.emas.mda.anz.dsp.predicate.ConstantPredicate;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPredicate;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class CauseHeuristicsPredicate extends AnzPredicate implements MDATables{

	/**
	 * Each constant ties a table to its key column, its value column and a join fragment that,
	 * once prefixed with an alias, links a row to the host query's N alias (Config) or V alias
	 * (Metric).
	 */
	public static enum CauseHeuristicsPredicateType {
		Config    ("EMAS_MDA_RUNTIME_INFO", "INFO_NAME", "INFO_VALUE", "." + TableDescriptor.runtime_info.fk("EMAS_MDA_NODES") + " = N. " + TableDescriptor.nodes.pk()),
		Metric    ("EMAS_MDA_ANALYSIS_DATA", "KEY_NAME", "KEY_VALUE", "." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + " = V." + TableDescriptor.node_violations.pk());
		
		private String table;
		private String keyColumn;
		private String valueColumn;
		private String predicate;

		CauseHeuristicsPredicateType(String tableName, String keyCol, String valCol, String predicate){
			this.keyColumn = keyCol;
			this.valueColumn = valCol;
			this.table = tableName;
			this.predicate = predicate;
		}

		/**
		 * The alias is put in front of the stored text, which starts with a dot; for example
		 * Config with alias C1 gives C1.<fk to EMAS_MDA_NODES> = N. <nodes pk>.
		 */
		public String getPredicate(String alias){
			return (alias + this.predicate);
		}

		public String getTable(){
			return this.table;
		}

		public String getValueColumn(){
			return this.valueColumn;
		}

		/**
		 * Both alias helpers start with AND so their output can follow a join fragment directly.
		 */
		public String getValueColumn(String alias){
			return (" AND " + alias + "." + this.valueColumn);
		}

		public String getKeyColumn(String alias){
			return (" AND " + alias + "." + this.keyColumn);
		}
	}

	/**
	 * Set by addTo; when non-null, each successful filter appends _mod to it.
	 */
	private List<GenericQueryModifier> addToMods;

	private CauseHeuristicsPredicateType type;

	private String alias;

	/**
	 * Shared bind-value list; this predicate only appends to it, in the order its placeholders
	 * appear.
	 */
	private List<Object> params;

	/**
	 * Key name bound to the placeholder after this predicate's key column.
	 */
	private String value;

	
	public CauseHeuristicsPredicate(GenericQueryModifier mod, CauseHeuristicsPredicateType type, String value, String alias, List<Object> params){
		// The type's value column goes to the parent; the filters below append getPredicate()
		// after the alias as the column passed to TO_NUMBER.
		super(type.getValueColumn(), mod, null);
		this.type = type;
		this.alias = alias;
		this.params = params;
		this.value = value;
	}

	public void addTo(List<GenericQueryModifier> mods){
		this.addToMods = mods;
	}
	
	@Override
	protected boolean handleOperator(anzoperators comp, DataSetPredicate... rhs)
			throws InternalException, MDAException {
		boolean ret = false;

		// btoper reads two bounds from rhs[0] and rhs[1]; the default branch uses only rhs[0] with
		// the operator's getRep() text.
		switch (comp) {
		case btoper:
			ret = betimpl(rhs[0], rhs[1]);
			break;
		case inoper:
			ret = inimpl(rhs);
			break;
		default:
			ret = addfilter(rhs[0], comp);
			break;
		}

		return ret;
	}

	@Override
	public boolean validate(String op, DataSetPredicate rhs)
			throws InternalException, MDAException {
		// The op string is placed in the SQL unchanged as the comparison operator.
		return addfilter(rhs, op);
	}

	private boolean addfilter(DataSetPredicate rhs, anzoperators comp) throws InternalException {
		return addfilter(rhs, comp.getRep());
	}

	private boolean addfilter(DataSetPredicate rhs, String expr) throws InternalException {
		StringBuffer filter = new StringBuffer();
		// Entry-to-entry case: both tables are added, each is joined to the host query and
		// key-bound, then TO_NUMBER(this value) expr TO_NUMBER(other value) is added.
		if (rhs instanceof CauseHeuristicsPredicate) {
			CauseHeuristicsPredicate crhs = (CauseHeuristicsPredicate)rhs;
			this._mod.addTable(crhs.type.getTable(), crhs.alias);
			this._mod.addTable(this.type.getTable(), this.alias);
			filter.append(crhs.type.getPredicate(crhs.alias)).append(" AND ");
			filter.append(this.type.getPredicate(this.alias)).append(crhs.type.getKeyColumn(crhs.alias)).append(" = ? ");
			filter.append(this.type.getKeyColumn(this.alias)).append(" = ? ");
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate()).append(") ");
			filter.append(expr).append(" TO_NUMBER(").append(crhs.alias).append(".").append(crhs.getPredicate()).append(")");
			this._mod.addFilter(filter.toString());
			// crhs.value comes first because crhs's key placeholder precedes this one's in the
			// filter text.
			this.params.add(crhs.value);
			this.params.add(this.value);
			if(this.addToMods != null){
				this.addToMods.add(_mod);
			}
		}else if (rhs instanceof ConstantPredicate) {
			ConstantPredicate crhs = (ConstantPredicate)rhs;
			this._mod.addTable(this.type.getTable(), this.alias);
			filter.append(this.type.getPredicate(this.alias)).append(this.type.getKeyColumn(this.alias)).append(" = ? ");
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate() + ") " + expr + " " + crhs.getPredicate());
			this._mod.addFilter(filter.toString());
			this.params.add(this.value);
			if(this.addToMods != null){
				this.addToMods.add(_mod);
			}
		}else{
			return false;
		}

		return true;
	}

	/**
	 * Builds value >= first bound AND value <= second bound; both bounds must be entries or both
	 * constants, and a mix of the two returns false.
	 */
	private boolean betimpl(DataSetPredicate rhs1, DataSetPredicate rhs2) throws InternalException, MDAException {
		if(rhs1 instanceof CauseHeuristicsPredicate && rhs2 instanceof CauseHeuristicsPredicate){
			StringBuffer filter = new StringBuffer();
			CauseHeuristicsPredicate srhs1 = (CauseHeuristicsPredicate)rhs1;
			CauseHeuristicsPredicate srhs2 = (CauseHeuristicsPredicate)rhs2;
			this._mod.addTable(srhs1.type.getTable(), srhs1.alias);
			this._mod.addTable(srhs2.type.getTable(), srhs2.alias);
			this._mod.addTable(this.type.getTable(), this.alias);
			filter.append(srhs1.type.getPredicate(srhs1.alias)).append(" AND ");
			filter.append(this.type.getPredicate(this.alias)).append(srhs1.type.getKeyColumn(srhs1.alias)).append(" = ? ");
			filter.append(" AND ").append(srhs2.type.getPredicate(srhs2.alias)).append(" AND ");
			filter.append(this.type.getPredicate(this.alias)).append(srhs2.type.getKeyColumn(srhs2.alias)).append(" = ? ");
			filter.append(this.type.getKeyColumn(this.alias)).append(" = ? ");
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate() + ") " + anzoperators.gteoper.getRep() + " TO_NUMBER(" + srhs1.alias + "." + srhs1.getPredicate() + ")");
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate() + ") " + anzoperators.lteoper.getRep() + " TO_NUMBER(" + srhs2.alias + "." + srhs2.getPredicate() + ")");
			this._mod.addFilter(filter.toString());
			// Order srhs1, srhs2, this matches the three key placeholders above.
			this.params.add(srhs1.value);
			this.params.add(srhs2.value);
			this.params.add(this.value);
			if(this.addToMods != null){
				this.addToMods.add(this._mod);
			}
		}else if(rhs1 instanceof ConstantPredicate && rhs2 instanceof ConstantPredicate){
			StringBuffer filter = new StringBuffer();
			ConstantPredicate srhs1 = (ConstantPredicate)rhs1;
			ConstantPredicate srhs2 = (ConstantPredicate)rhs2;
			this._mod.addTable(this.type.getTable(), this.alias);
			filter.append(this.type.getPredicate(this.alias)).append(this.type.getKeyColumn(this.alias)).append(" = ? ");
			// Here constant bounds are wrapped in TO_NUMBER, while the single-constant path in
			// addfilter inserts the constant bare.
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate() + ") " + anzoperators.gteoper.getRep() + " TO_NUMBER(" + srhs1.getPredicate() + ")");
			filter.append(" AND TO_NUMBER(").append(this.alias).append(".").append(this.getPredicate() + ") " + anzoperators.lteoper.getRep() + " TO_NUMBER(" + srhs2.getPredicate() + ")");
			this._mod.addFilter(filter.toString());
			this.params.add(this.value);
			if(this.addToMods != null){
				this.addToMods.add(this._mod);
			}
		}else{
			return false;
		}
		return true;
	}
	
	private boolean inimpl(DataSetPredicate... rhs) throws InternalException, MDAException {
		return false;
	}
}
