/*
 * Keeps SQL text under string names in one static map and hands out copies bound to a caller's
 * environment. The static initializer registers the built-in queries when the class loads.
 * registerQuery can add more later. getNamedQuery duplicates the stored template so that setting
 * an environment does not change the shared entry. runUnNamedQuery runs ad hoc SQL as an update
 * through a proxied RawQuery and releases the query whether the update succeeds or fails.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.dal.RawQueryImpl;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class NamedQueryRegistry implements MDATables{

	/**
	 * The map is shared by every caller and is filled first by the static block below, then by any
	 * later registerQuery calls.
	 */
	private static Map<String, NamedQuery> _queries = new HashMap<String, NamedQuery>();
	private static MDALogger _log = new MDALogger(NamedQueryRegistry.class.getName());
	/**
	 * 	This is where all named Queries are registered.
	 */
	static
	{		
		//MODEL CREATION
		String modelCreationQuery = 
			" SELECT (NVL(WARNING_THRESHOLD, '4000') * 1.5) computeint, "
			+ "(((NVL(WARNING_THRESHOLD, '4000') * 1.5) - NVL(WARNING_THRESHOLD, '4000')) / (NVL(WARNING_THRESHOLD, '4000') * 1.5)) eff, "
			+ "(NVL(WARNING_THRESHOLD, '4000') / (NVL(WARNING_THRESHOLD, '3000') * 1.5)) ineffec, "
			+ "a.TARGET_GUID target  "
			+ "FROM EMAS_MDA_ANALYSIS_OBJECT a,  "
			+ "(SELECT WARNING_THRESHOLD, TARGET_TYPE, TARGET_GUID FROM MGMT$METRIC_COLLECTION b  where b.metric_name = ?"
			+ " and b.metric_column = ?) c WHERE a.TARGET_TYPE = ?  and a.target_guid = c.target_guid(+)";
	
	// The three ? placeholders bind metric name, metric column and target type, in that order. The
	// (+) outer join keeps every analysis object even when it has no threshold row. With the 4000
	// fallback, computeint is 6000 and eff is (6000-4000)/6000 ≈ 0.333, while ineffec uses 3000 in
	// its denominator: 4000/4500 ≈ 0.889.
	registerQuery("MODEL_CREATION",modelCreationQuery);

	//Default Query
	registerQuery("DEFAULT_QUERY", " SELECT 1 FROM DUAL ");
	}

	public static void registerQuery(String name,String querysql)
	{
		try{
		// A duplicate name throws, but the catch below logs the error, so the first registration
		// stays and callers never see an exception.
		if(_queries.get(name)!=null)
		throw (new InternalException("Name "+name+" already registered." ));
		NamedQuery qry = new NamedQuery(name,querysql);
		_queries.put(name,qry);
		}
		catch(Exception e)
		{
			_log.fatal("ERROR registering query",e);
		}
	}
	
	public static NamedQuery getNamedQuery(String nm,MDAEnvironment env) throws InternalException, MDAException 
	{
		NamedQuery qry = _queries.get(nm);
		// A copy is configured so the stored template keeps no environment; an unknown name
		// returns null.
		if (qry != null)
			qry = qry.duplicate();
		if (qry != null) 
			qry.setEnvironment(env);
		
		return qry;
	}
	
	public static NamedQuery getDefaultQuery(MDAEnvironment env) throws InternalException, MDAException
	{
		return getNamedQuery("DEFAULT_QUERY", env);
	}
	
	public static int runUnNamedQuery(MDAEnvironment env, String sql, Object[] parms) throws InternalException, MDAException
	{
		RawQuery qry = null;
		int ret = 0;
		try
		{
			// The query runs on the db command context of env. The finally block releases the
			// query even if update throws; if creating the proxy fails, qry stays null and there
			// is nothing to release.
			qry = (RawQuery)MDAProxy.getProxyFor(new RawQueryImpl(env.getContext(MDACommand.commandtype.db), sql),
								  				 RawQuery.class);
			ret = qry.update(parms);
		}
		finally
		{
			if(qry!=null)
				qry.cleanup();
		}
		return ret;
	}
}
