package oracle.sysman.emas.mda.anz.mb.fabric;

import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;

/**
 * Modifying query to include threshold calculation 
 */
public class ModelThreshold extends GenericQueryModifier
	{
	/**
	 * config information for threshold 
	 */
	interface Threshold 
		{
		/**
		 * threshold table
		 * @return table name
		 */
		public String table() ;
		
		/**
		 * alias table  
		 * @return alias
		 */
		public String alias() ;
		
		/**
		 * filter to include Threshold
		 * @return filter
		 */
		public String filter(String tgtalias) ;
		
		/**
		 * filter table  if you are avoiding outer joins then provide table
		 * @return filter table == <b>null</b> => no filter table
		 */
		public String filtertable() ;

		/**
		 * group by is required 
		 * @return group by
		 */
		public String group() ;
		
		/**
		 * compute configuration 
		 * @param efficiency 
		 * @return configuration
		 */
		public ComputeEfficiency.ComputeConfig config(boolean efficiency) ;
		
		/**
		 * get the efficiency computer 
		 * @return efficiency computor
		 */
		public ComputeEfficiency efficiencycomputor() ;
		
		
		/**
		 * include additional parameters associatedd with model computation
		 * @param params existing parameters 
		 * @return updated parameters 
		 */
		public Object[] params(Object[] params) ;
		}
	
	/**
	 * modify this query to include, efficiency / exp / tolerances  
	 * @param qry  - query
	 * @param conf threshold configuration
	 */
	ModelThreshold(Query qry, Threshold conf)
		{
		// setup works on the query held by the superclass, so super(qry) has to run first.
		super(qry) ;
		setup(conf) ;
		}

	/**
	 * setup 
	 * @param conf - configuration
	 */
	private void setup(Threshold conf)
		{
		addTable(conf.table(), conf.alias()) ;
		
		ComputeEfficiency effic = conf.efficiencycomputor() ;
		//interval 
		ComputeEfficiency.Calculator cal =  effic.getCalculator(conf.config(true)) ;
		addColumn(cal.interval(), "interval") ;
		//expected
		addColumn(cal.expression(), "expected") ;
		//tolerable
		cal =  effic.getCalculator(conf.config(false)) ;
		addColumn(cal.expression(), "tolerable") ;
		
		// The filter is built from the alias returned for the filter table, not from the literal
		// "tgt".
		String[] tgt = addUniqueTable(conf.filtertable(), "tgt") ;
		addFilter(conf.filter(tgt[0])) ;
		// GROUP BY is added only when the configuration supplies one; null means no grouping.
		if (conf.group() != null)
			addGroup(conf.group()) ;
		}
	
	}
