/*
 * Updates MODEL_EFFICIENCY on node-violation rows whose IS_PROBLEM is null, with one cached
 * instance per target type and version. getModelCalculator loads and parses the model definition,
 * picks the calculator for its detection object type, and caches the instance.
 * updateModelEfficiency then asks that calculator for its named query, the rewritten Query and the
 * bind values, and runs the update. Both static maps are shared by all callers.
 */
package oracle.sysman.emas.mda.anz.imp;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer.objecttype;
import oracle.sysman.emas.mda.anz.mb.defs.DefinitionsDB;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelType.EfficiencyType;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * This class is a registry of calculators keyed on metric's model.
 */
public class ModelEfficiencyCalculator implements MDATables
{
    private MDAEnvironment _env;
    private EfficiencyType _efficiency;
	private ModelType _modeltype;
	private String _version;
	private MCalculator _calculator;

	/**
	 * Keyed by getKey. No code here removes entries, so later lookups reuse the first instance,
	 * together with the env it was built with.
	 */
	private static Map<String, ModelEfficiencyCalculator> _calculators;
	/**
	 * The model's detection object type selects the calculator. Types other than target and
	 * request get a null calculator, and their efficiency is left as it is.
	 */
	private static Map<objecttype, MCalculator> _registers;

	static
	{
		_calculators = new ConcurrentHashMap<String, ModelEfficiencyCalculator>();

		_registers = new HashMap<objecttype, MCalculator>();
		_registers.put(objecttype.target, new MetricEfficiencyCalculator());
		_registers.put(objecttype.request, new TableEfficiencyCalculator());
	}

	private static String getKey(ModelType model, String version)
	{
		// For example, target type host and version 1.0 give the key host_1.0.
		return model.getTargetType() + "_" + version;
	}

	public static ModelEfficiencyCalculator getModelCalculator(MDAEnvironment env, ModelType type, String version)
		throws InternalException, MDAException
	{
		DefinitionsDB db = DefinitionsDB.db(env);

		String key = getKey(type, version);
		ModelEfficiencyCalculator calc = _calculators.get(key);
		// On a miss, the definition is read and parsed before caching. On a hit, the stored
		// instance is returned as it is, and the env passed now does not replace the one it holds.
		if (calc == null)
		{
			InputStream stream = db.select(type,  version);
			ModelStencil stencil = new ModelStencil(env, stream, version);
			Model mdl = (Model) stencil.getDefinition();

			objecttype typ = objecttype.getObjectType(mdl.getDetection().getName());
			// A detection type with no entry gives a null calculator. That instance is still
			// cached, so updateModelEfficiency returns at once for that model every time.
			MCalculator calculator = _registers.get(typ);

			calc = new ModelEfficiencyCalculator(env, mdl.getEfficiency(), type, version, calculator);
			synchronized (_calculators)
			{
				_calculators.put(key, calc);
			}
		}

		return calc;
	}

	private ModelEfficiencyCalculator(MDAEnvironment env, EfficiencyType effic,
	        ModelType mod, String ver, MCalculator calc)
    {
		_env = env;
		_efficiency = effic;
		_modeltype = mod;
		_version = ver;
		_calculator = calc;
    }

    public void updateModelEfficiency()
    	throws InternalException, MDAException
	{
		NamedQuery query = null;
		// With no calculator there is nothing to update and no named query is fetched, so cleanup
		// is not needed.
		if (_calculator == null)
			return;

		try
		{
			query = NamedQueryRegistry.getNamedQuery(_calculator.getQueryName(), _env);
			Query qry = _calculator.query(_env, query, _efficiency, _modeltype, _version);
			Object[] parms = _calculator.parms(_env, _efficiency, _modeltype, _version);
			// Writes the query result into MODEL_EFFICIENCY of rows whose IS_PROBLEM is null,
			// binding parms in the order the calculator's SQL expects.
			qry.update("EMAS_MDA_NODE_VIOLS", "MODEL_EFFICIENCY",
					"IS_PROBLEM" + " IS NULL", parms);
		}
		finally
		{
			// query stays null if getNamedQuery throws, so cleanup runs only for a query that was
			// obtained. Exceptions still propagate.
			if (query != null)
				query.cleanup();
		}
    }

	/**
	 * Used in order: getQueryName, then query on the fetched NamedQuery, then parms. The returned
	 * Query's placeholders must match the array that parms returns.
	 */
	interface MCalculator
	{
		public String getQueryName();

		public Query query(MDAEnvironment env, NamedQuery query, EfficiencyType effic,
				ModelType mod, String ver)
		throws InternalException, MDAException;

		public Object[] parms(MDAEnvironment env, EfficiencyType effic,
				ModelType mod, String ver);
	}


}
