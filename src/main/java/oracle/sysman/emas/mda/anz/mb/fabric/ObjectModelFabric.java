/*
 * Builds a fabric that inserts model rows for analysis objects of the model's detection type that
 * have no model row yet, adding interval, expected and tolerable columns computed from each
 * object's warning threshold. The finder calls getFabric with the model, and DBArchitect then
 * calls workIn, mods and params in that order on the returned ObjectModel. mods must run before
 * params because it sets the threshold strategy that params consults. That strategy is
 * StandardThreshold or CustomThreshold; both share the threshold table, alias, outer-join filter
 * and configuration through ThresholdImpl, and differ in the efficiency computer and in how they
 * extend the bind values.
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
import oracle.sysman.emas.mda.intg.MappingHelper;
import oracle.sysman.emas.mda.intg.ObjectFacade;

/**
 * Fabric to create object - model. 
 */
public class ObjectModelFabric implements MDATables, DBFabricFinder.FabricFinder
	{
	/**
	 * object models 
	 */
	private static final String OBJECT_MODELS = "OBJECT_MODELS" ;

	/**
	 * Registers the insert's source query when the class loads, so the name is known to the
	 * registry before any ObjectModel asks for it. Its two placeholders bind in order to the alpha
	 * value in the select list and to the target type in the filter, matching the array that
	 * params builds. The NOT EXISTS clause skips objects that already have a model row referencing
	 * them.
	 */
	static
		{
		String str = new StringBuilder().append("SELECT map.TARGET_GUID, ? FROM ")
				.append("EMAS_MDA_ANALYSIS_OBJECT")
				.append(" map WHERE map.TARGET_TYPE = ? AND NOT EXISTS (SELECT ")
				.append(TableDescriptor.model.pk()).append(" FROM ").append(TableDescriptor.model.getName()).append(" mdl WHERE mdl.")
				.append(TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" = map.TARGET_GUID)")
				.toString() ;
		
		NamedQueryRegistry.registerQuery(OBJECT_MODELS, str) ;
		}
	
	 /**
	 * constructor
	 */
	ObjectModelFabric()
		{
		}

	/**
	 * fabric for object models
	 */
	@Override
	public DBFabric getFabric(Object... args)
		{
		// Only the first argument is read, and it must be a Model; the finder passes the model
		// itself here.
		return new ObjectModel((Model) args[0]) ;
		}
	
	/**
	 * if threshold is involved 
	 */
	abstract class ThresholdImpl implements ModelThreshold.Threshold
		{
		//facade 
		ObjectFacade _facade ;
		
		/**
		 * constructor 
		 * @param face facade 
		 */
		ThresholdImpl(ObjectFacade face)
			{
			_facade = face ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#table()
		 */
		@Override
		public String table()
			{
			// The facade supplies the threshold source, which ModelThreshold adds as a table under
			// the alias below.
			return _facade.getThresholdQuery();
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#alias()
		 */
		@Override
		public String alias()
			{
			return "threshold";
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#filter(java.lang.String)
		 */
		@Override
		public String filter(String tgtalias)
			{
			// The Oracle (+) marker makes the threshold side optional, so objects without a
			// threshold row are still selected; for a target alias tgt this yields tgt.TARGET_GUID
			// = threshold.TARGET_GUID(+).
			return tgtalias + ".TARGET_GUID = " + alias() + ".TARGET_GUID(+)";
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#group()
		 */
		@Override
		public String group()
			{
			// With no grouping, ModelThreshold adds no group clause.
			return null;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#filtertable()
		 */
		@Override
		public String filtertable()
			{
			// ModelThreshold registers this table under a unique alias based on tgt and passes
			// that alias to filter.
			return "EMAS_MDA_ANALYSIS_OBJECT" ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#config(boolean)
		 */
		@Override
		public ComputeEfficiency.ComputeConfig config(boolean efficiency)
			{
			// ModelThreshold asks for true when building the interval and expected columns, and
			// false for the tolerable column.
			return new ThresholdConfig(alias(), efficiency) ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#efficiencycomputor()
		 */
		@Override
		public abstract ComputeEfficiency efficiencycomputor();
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ModelThreshold.Threshold#params(java.lang.Object[])
		 */
		@Override
		public abstract Object[] params(Object[] params);
		
		}
	
	/**
	 * configuration
	 */
	public class ThresholdConfig implements ComputeEfficiency.ComputeConfig
		{
		//alias 
		String _alias ;
		/**
		 * True makes the calculator include efficiency, which is wanted for expected values but
		 * not for tolerable ones.
		 */
		boolean _efficiency ;
		/**
		 * constructor
		 * @param alias
		 */
		ThresholdConfig(String alias, boolean effic)
			{
			_alias = alias ;
			_efficiency = effic ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#getConfig(java.lang.String)
		 */
		@Override
		public String getConfig(String name)
			{
			// Only THRESHOLD_COLUMN is answered, as the alias plus .WARNING_THRESHOLD
			// (threshold.WARNING_THRESHOLD with the alias above); every other key yields an empty
			// string.
			if (name.equals("THRESHOLD_COLUMN"))
				return _alias + ".WARNING_THRESHOLD" ;
			else
				return "";
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#needEfficiency()
		 */
		@Override
		public boolean needEfficiency()
			{
			return _efficiency;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#needThreshold()
		 */
		@Override
		public boolean needThreshold()
			{
			return true;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.calc.ComputeEfficiency.ComputeConfig#isConfigForAggregation()
		 */
		@Override
		public boolean isConfigForAggregation()
			{
			return false;
			}
		}
	
	/**
	 * fabric for a model with standard computation
	 */
	class StandardThreshold extends ThresholdImpl
		{
		Standard _config ;
		
		/**
		 * constructor
		 * @param conf configuration
		 */
		StandardThreshold(Standard conf, ObjectFacade face)
			{
			super(face) ;
			_config = conf ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ObjectModelFabric.ThresholdImpl#efficiencycomputor()
		 */
		public ComputeEfficiency efficiencycomputor()
			{
			return new ComputeStandard() ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ObjectModelFabric.ThresholdImpl#params(java.lang.Object[])
		 */
		@Override
		public Object[] params(Object[] params)
			{
			// Standard computation adds no bind values, so the alpha and type pair from
			// ObjectModel is returned as is.
			return params;
			}
		}
	
	/**
	 * model using custom compute
	 */
	class CustomThreshold extends ThresholdImpl
		{
		Custom _config ;
		
		/**
		 * constructor
		 * @param conf configuration
		 */
		CustomThreshold(Custom conf, ObjectFacade face)
			{
			super(face) ;
			_config = conf ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ObjectModelFabric.ThresholdImpl#efficiencycomputor()
		 */
		@Override
		public ComputeEfficiency efficiencycomputor()
			{
			return new ComputeCustom() ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.ObjectModelFabric.ThresholdImpl#params(java.lang.Object[])
		 */
		@Override
		public Object[] params(Object[] params)
			{
			return null ;
			}
		}
	
	/**
	 * ObjectModel from a model definition
	 */
	class ObjectModel implements DBFabric
		{
		//model 
		Model _model ;
		//environment
		MDAEnvironment _env ;
		//threshold
		ModelThreshold.Threshold _threshold ;
		//facade 
		ObjectFacade _face ;
		
		/**
		 * constructor
		 * @param model  model definition
		 */
		ObjectModel(Model model)
			{
			_model = model ;
			// The facade is chosen by the detection type and later supplies the threshold table
			// and the mappings created in prepare.
			_face = ObjectFacade.facade.get(_model.getDetection().getType()) ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#workIn(oracle.sysman.emas.mda.fwk.env.MDAEnvironment)
		 */
		@Override
		public void workIn(MDAEnvironment env)
			{
			_env = env ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#prepare()
		 */
		@Override
		public void prepare() throws InternalException, MDAException
			{
			//create mapping
			MappingHelper.createNewMappings(_env, _face);
			}
		
		/*
		 * (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#fabricname()
		 */
		public String fabricname()
			{
			return OBJECT_MODELS ;
			}

		public List<Object[]> params()
			{
			List<Object[]> ret = new ArrayList<Object[]>();
			
			//alpha value
			Integer alpha = _model.getAlpha() != null ? new Integer(_model.getAlpha().intValue()) : new Integer(50) ; 
			// A missing alpha defaults to 50. The values are ordered to match the registered
			// query's two placeholders: alpha first, then the detection type.
			Object[] vals =  new Object[] {alpha, _model.getDetection().getType()} ;
			
			// This depends on mods having run first, since _threshold is assigned there;
			// DBArchitect calls mods before params.
			vals = _threshold.params(vals) ;
			
			// There is exactly one parameter set, so the insert runs once per fabricate call.
			ret.add(vals);
			return ret ;
			}

		public QueryModifier[] mods(NamedQuery qry) throws InternalException, MDAException
			{
			//threshold 
			Standard stdcomp = _model.getThresholds().getComputeStandard() ;
			Custom custcomp =  _model.getThresholds().getCustomCompute() ;
			// Standard computation wins when both are configured; with neither, an
			// InternalException names the model.
			if (stdcomp != null )
				_threshold = new StandardThreshold(stdcomp, _face) ;
			else if (custcomp != null)
				 _threshold = new CustomThreshold(custcomp, _face) ;
			else
				throw new InternalException("No threshold compute for " + _model.getDetection().getName()) ;
			
			Query query = qry.query() ;
			// The single modifier adds the threshold table, the three computed columns and the
			// outer-join filter.
			ModelThreshold mod = new ModelThreshold(query, _threshold);
			return new QueryModifier[] {mod} ;
			}

		/*
		 * (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#enricher()
		 */
		public DBEnricher enricher()
			{
			return null;
			}
		}

	}
