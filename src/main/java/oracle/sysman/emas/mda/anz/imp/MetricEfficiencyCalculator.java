/*
 * Supplies the efficiency query for models whose detection object is a target, built on the named
 * query METRIC_EFFIC, which is registered when the class loads. query picks a standard or custom
 * calculator from the efficiency type. It puts that calculator's expression into the first select
 * column and joins node-violation rows to the model row. parms supplies the three bind values in
 * placeholder order. ModelEfficiencyCalculator calls getQueryName, then query, then parms, and
 * runs the result as an update.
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
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MetricEfficiencyCalculator implements ModelEfficiencyCalculator.MCalculator, MDATables
{
	public static String METRIC_EFFIC = "METRIC_EFFIC";

	/**
	 * Column 0 is later replaced by the calculator expression. The aliases a and b defined in this
	 * FROM clause are the ones that getConfig and the join filter refer to.
	 */
	static
	{
		//Compute model violation efficiency for a metric query
		String sql = ""
				+ "SELECT AVG(a.VALUE) "
				+ " FROM " + "GC_METRIC_VALUES" + " a, " + "EMAS_MDA_MODEL" + " b "
				+ " WHERE a.ENTITY_TYPE = ? "
				+ " AND a.ENTITY_GUID = b.TARGET_GUID "
				+ " AND a.METRIC_GROUP_NAME = ? "
				+ " AND a.METRIC_COLUMN_NAME = ? "
				+ " GROUP BY b.COMPUTE_INTERVAL ";

		NamedQueryRegistry.registerQuery(METRIC_EFFIC, sql);
	}
	public class MetricEfficConfig implements ComputeEfficiency.ComputeConfig
	{
		private boolean _effic = true;
		private ModelType.EfficiencyType _efficConf;

		public MetricEfficConfig(boolean effic, ModelType.EfficiencyType type)
		{
			_effic = effic;
            _efficConf = type;
		}
		/**
		 * Tells the calculator which columns of METRIC_EFFIC hold the sample time and the actual
		 * time. Any other key gives null. conf must not be null, because equals is called on it.
		 */
		@Override public String getConfig(String conf)
		{
			if (conf.equals("SAMPLETIME_COLUMN"))
				return "b.COMPUTE_INTERVAL";
			if (conf.equals("ACTUALTIME_COLUMN"))
                return "a.VALUE";

			return null;
		}
		@Override public boolean needEfficiency() { return _effic; }
		@Override public boolean needThreshold() {	return false; }
        @Override public boolean isConfigForAggregation() {return false;}
	}

	@Override
	public String getQueryName() {
		return METRIC_EFFIC;
	}

	@Override
	public Query query(MDAEnvironment env, NamedQuery query, ModelType.EfficiencyType effic,
			oracle.sysman.emas.mda.fwk.env.db.ModelType mod, String ver) throws InternalException, MDAException
	{
		ComputeEfficiency.Calculator calc = null;

		// An efficiency type with a compute standard selects ComputeStandard. A null type, or one
		// with no standard, falls through to ComputeCustom, whose config then holds that same
		// type, possibly null.
		if (effic != null && effic.getComputeStandard() != null)
		{
			ComputeStandard std = new ComputeStandard();
			calc = std.getCalculator(new MetricEfficConfig(true, effic));
		}
		else
		{
			ComputeCustom cust = new ComputeCustom();
			calc = cust.getCalculator(new MetricEfficConfig(true, effic));
		}

		String expr = calc.expression();
		Query qry = query.query();
		ParsedQuery pqry = qry.getParsedQuery();
		ParsedQuery.objectpair p = new ParsedQuery.objectpair(expr, "eff");
		pqry.changeColumn(0, p);
		GenericQueryModifier pmod = new GenericQueryModifier(qry);

		//Join the updated node violations rows to the model
		String filter = "EMAS_MDA_NODE_VIOLS" + ".MODEL_ID = b.MODEL_ID";
		// Matching MODEL_ID ties each node-violation row to its model's b row, and through b to
		// the metric values of that model's target.
		pmod.addFilter(filter);

		qry.modify(new QueryModifier[]{pmod});
		return qry;
	}

	@Override
	public Object[] parms(MDAEnvironment env, ModelType.EfficiencyType effic,
			oracle.sysman.emas.mda.fwk.env.db.ModelType mod, String ver) {

		Object[] parms = new Object[3];
		// The order follows the placeholders: entity type, metric group name, metric column name.
		parms[0] = mod.getTargetType();
		// Without a compute standard, the metric group and column are bound as empty strings.
		parms[1] = "";
		parms[2] = "";

		if (effic != null && effic.getComputeStandard() != null)
		{
			parms[1] = effic.getComputeStandard().getMetricName();
			parms[2] = effic.getComputeStandard().getMetricColumn();
		}
		return parms;
	}

}
