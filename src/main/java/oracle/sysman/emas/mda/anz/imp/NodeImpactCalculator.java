/*
 * Fills IMPACT on node-violation rows that are problems and still hold -1, for one model's target
 * type. updateImpact fetches the IMPACT_CALC query registered at class load and replaces its
 * select column with the ratio of node to model shortfall from expected efficiency. It then joins
 * node-violation rows to their model by key and runs the query as an update, binding the target
 * type. The named query is cleaned up whenever it was obtained.
 */
package oracle.sysman.emas.mda.anz.imp;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class NodeImpactCalculator implements MDATables, MDAConstants
{
    private static final String IMPACT_CALC = "IMPACT_CALC";

    private MDAEnvironment _env;

	/**
	 * Links model rows to analysis objects through the model's foreign key to the analysis-object
	 * table. The single placeholder is the target type.
	 */
	static
	{
		//Compute impact
		String sql = ""
				+ "SELECT a.EXPECTED_EFFICIENCY "
				+ " FROM " + "EMAS_MDA_MODEL" + " a, " + "EMAS_MDA_ANALYSIS_OBJECT" + " b"
				+ " WHERE " + "a." + TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = " + "b.TARGET_GUID"
				+ " AND " + "b." + "TARGET_TYPE" + " = ? ";

		NamedQueryRegistry.registerQuery(IMPACT_CALC, sql);
	}

	public NodeImpactCalculator(MDAEnvironment env)
	{
		_env = env;
	}

	@SuppressWarnings("nls")
	public void updateImpact(ModelType model)
		throws InternalException, MDAException
	{
		NamedQuery query = null;

		try
		{
			query = NamedQueryRegistry.getNamedQuery(IMPACT_CALC, _env);

			final String modprob = "(a.EXPECTED_EFFICIENCY - NVL(" + "EMAS_MDA_NODE_VIOLS"
						+ ".MODEL_EFFICIENCY, 0))";
			final String ndeprob = "(a.EXPECTED_EFFICIENCY - NVL(" + "EMAS_MDA_NODE_VIOLS"
						+ ".EFFICIENCY, 0))";
			// impact = (expected - node efficiency) / (expected - model efficiency), with null
			// efficiencies treated as 0. For example, expected 100, node 40 and model 80 give 60 /
			// 20 = 3. When model efficiency equals expected the divisor is zero and impact is null.
			final String impactexpr = "(" + ndeprob + "/NULLIF(" + modprob + ", 0))";

			Query qry = query.query();
			ParsedQuery pqry = qry.getParsedQuery();
			ParsedQuery.objectpair p = new ParsedQuery.objectpair(impactexpr, "imp");
			// Replacing column 0 makes the update write the ratio instead of EXPECTED_EFFICIENCY.
			pqry.changeColumn(0, p);
			GenericQueryModifier mod = new GenericQueryModifier(qry);

			//Join the updated node violations rows to the model
			String filter = "a." + TableDescriptor.model.pk() + " = " + "EMAS_MDA_NODE_VIOLS" + "."
					+ TableDescriptor.node_violations.fk("EMAS_MDA_MODEL");

			mod.addFilter(filter);
			qry.modify(new QueryModifier[]{mod});

			Object[] parms = new Object[1];
			parms[0] = model.getTargetType();

			// Only rows with IS_PROBLEM 'Y' and IMPACT -1 are updated. Rows already given an
			// impact are left alone, including those given null by a zero divisor, since null
			// never equals -1.
			qry.update("EMAS_MDA_NODE_VIOLS", "IMPACT",
					"IS_PROBLEM" + " = " + "'Y'" + " AND "
					+ "IMPACT" + " = -1",
					parms);
		}
		finally
		{
			if (query != null)
				query.cleanup();
		}
	}

}
