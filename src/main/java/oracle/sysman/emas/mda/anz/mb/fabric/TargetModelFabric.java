/*
 * Creates analysis models for targets of one type that have no model yet, using the named query
 * registered in the static block. getFabric wraps a Model in a TargetModel. That TargetModel picks
 * a threshold strategy in mods and wraps it in a ModelThreshold modifier. It then builds the bind
 * values in params. The strategy classes add an outer-joined subquery holding each target's
 * trimmed warning threshold, and expose that column through ThresholdConfig. Callers must invoke
 * mods before params, because params reads the strategy that mods stores.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.calc.ComputeCustom;
import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.anz.calc.ComputeStandard;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Custom;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Standard;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Fabric that creates models for analysis targets of a given type which have no model yet.
 */
public class TargetModelFabric implements MDATables, DBFabricFinder.FabricFinder {

	/**
	 * One name serves two purposes: it registers the query and it is returned by fabricname, which
	 * ties the fabric to this SQL.
	 */
	private static final String MODEL_TARGETS = "MODEL_TARGETS";

	static {
		// Selects the GUID of each analysis object whose TARGET_TYPE matches the second bind and
		// that no model row references. The first bind is echoed back as a selected column and
		// receives the alpha from params.
		String modeltgts =
				"SELECT tgt.TARGET_GUID, ? FROM EMAS_MDA_ANALYSIS_OBJECT tgt WHERE tgt.TARGET_TYPE = ? AND NOT EXISTS (SELECT "
						+ TableDescriptor.model.pk() + " FROM " + TableDescriptor.model.getName() + " mdl WHERE mdl."
						+ TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT") + " = tgt.TARGET_GUID)";
		NamedQueryRegistry.registerQuery(MODEL_TARGETS, modeltgts);
	}

	TargetModelFabric() {

	}

	/**
	 * Per-model fabric with state. _threshold stays null until mods runs, so calling params first
	 * throws a NullPointerException.
	 */
	class TargetModel implements DBFabric {

		Model _model;

		MDAEnvironment _env;

		ModelThreshold.Threshold _threshold;

		TargetModel(Model model) {
			_model = model;
		}

		public void workIn(MDAEnvironment env) {
			_env = env;
		}

		public void prepare() throws oracle.sysman.emas.mda.fwk.util.InternalException,
				oracle.sysman.emas.mda.fwk.util.MDAException {
		}

		public String fabricname() {
			return MODEL_TARGETS;
		}

		public List<Object[]> params() {
			List<Object[]> ret = new ArrayList<Object[]>();
			// The model's alpha is used when set. Otherwise the value defaults to 50, so a model
			// without an alpha starts with the values [50, detection type].
			Integer alpha =
					_model.getAlpha() != null ? new Integer(_model.getAlpha().intValue()) : new Integer(50);
			Object[] vals = new Object[]{alpha, _model.getDetection().getType()};
			vals = _threshold.params(vals);
			ret.add(vals);
			return ret;
		}

		public QueryModifier[] mods(NamedQuery qry) throws oracle.sysman.emas.mda.fwk.util.InternalException,
				oracle.sysman.emas.mda.fwk.util.MDAException {
			Standard stdcomp = _model.getThresholds().getComputeStandard();
			Custom custcomp = _model.getThresholds().getCustomCompute();
			// A standard compute takes precedence when both are configured. With neither, the
			// model cannot be built and an InternalException names its detection.
			if (stdcomp != null)
				_threshold = new StandardThreshold(stdcomp);
			else if (custcomp != null)
				_threshold = new CustomThreshold(custcomp);
			else
				throw new InternalException("No threshold compute for " + _model.getDetection().getName());
			Query query = qry.query();
			ModelThreshold mod = new ModelThreshold(query, _threshold);
			return new QueryModifier[]{mod};
		}

		public DBEnricher enricher() {
			return null;
		}
	}

	abstract class ThresholdImpl implements ModelThreshold.Threshold {

		public String table() {
			// Takes the metric name and column as binds. Each target yields its trimmed warning
			// threshold under the alias returned by alias().
			return "( SELECT TRIM(WARNING_THRESHOLD) WARNING_THRESHOLD, TARGET_GUID FROM MGMT$METRIC_COLLECTION setting "
					+ " WHERE setting.METRIC_NAME = ? AND setting.METRIC_COLUMN = ? )";
		}

		public String alias() {
			return "threshold";
		}

		public String filter(String tgtalias) {
			// The Oracle (+) marks an outer join, so targets without a threshold setting are still
			// returned, with a null threshold. For alias "tgt" this gives "tgt.TARGET_GUID =
			// threshold.TARGET_GUID(+)".
			return tgtalias + "." + "TARGET_GUID" + " = " + alias() + "." + "TARGET_GUID" + "(+)";
		}

		public String group() {
			return null;
		}

		public String filtertable() {
			return "EMAS_MDA_ANALYSIS_OBJECT";
		}

		public ComputeEfficiency.ComputeConfig config(boolean eff) {
			// The creation is qualified because ThresholdConfig is an inner class of the enclosing
			// fabric rather than of this strategy.
			return TargetModelFabric.this.new ThresholdConfig(alias(), eff);
		}

		public abstract ComputeEfficiency efficiencycomputor();

		public abstract Object[] params(Object[] params);

	}

	public class ThresholdConfig implements ComputeEfficiency.ComputeConfig {

		String _alias;

		boolean _efficiency;

		ThresholdConfig(String alias, boolean effic) {
			_alias = alias;
			_efficiency = effic;
		}

		/**
		 * Only THRESHOLD_COLUMN is recognised, resolving to "threshold.WARNING_THRESHOLD" for the
		 * alias used here. Every other name yields an empty string.
		 */
		public String getConfig(String name) {
			if (name.equals("THRESHOLD_COLUMN"))
				return _alias + ".WARNING_THRESHOLD";
			else
				return "";
		}

		public boolean needEfficiency() {
			return _efficiency;
		}

		public boolean needThreshold() {
			return true;
		}

		public boolean isConfigForAggregation() {
			return false;
		}
	}

	class StandardThreshold extends ThresholdImpl {

		Standard _config;

		StandardThreshold(Standard conf) {
			super();
			_config = conf;
		}

		@Override
		public ComputeEfficiency efficiencycomputor() {
			return new ComputeStandard();
		}

		/** Inserts metric name and column before the last parameter. */
		@Override
		public Object[] params(Object[] params) {
			// The input must hold at least one element. For example, [50, "TYPE"] becomes [50,
			// metricName, metricColumn, "TYPE"], which keeps the detection type last.
			Object[] newparms = new Object[params.length + 2];
			System.arraycopy(params, 0, newparms, 0, params.length - 1);
			int cnt = params.length - 1;
			newparms[cnt] = _config.getMetricName();
			cnt++;
			newparms[cnt] = _config.getMetricColumn();
			cnt++;
			newparms[cnt] = params[params.length - 1];
			return newparms;
		}
	}

	class CustomThreshold extends ThresholdImpl {

		Custom _config;

		CustomThreshold(Custom conf) {
			super();
			_config = conf;
		}

		@Override
		public ComputeEfficiency efficiencycomputor() {
			return new ComputeCustom();
		}

		@Override
		public Object[] params(Object[] params) {
			return null;
		}

	}

	/**
	 * Only the first argument is read, and it must be a Model.
	 */
	public DBFabric getFabric(Object... model) {
		return new TargetModel((Model) model[0]);
	}
}
