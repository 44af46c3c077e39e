package oracle.sysman.emas.mda.anz.core;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * AnalysisCommonUtil class can be used across different
 * analyzers to get common data
 */
public class AnalysisCommonUtil 
{
	private static final String FETCH_VALUE_FROM_PROPERTIES = "FETCH_VALUE_FROM_PROPERTIES";
	private static MDALogger logger = new MDALogger(AnalysisCommonUtil.class.getName());
	
	private static List<String> prop_names = new ArrayList<String>();

	/**
	 * The query is registered once, when the class is first loaded, so the name exists before
	 * getValueFromPropertiesTable looks it up.
	 */
	static
	{
		String getProperty = "SELECT PROP_VALUE FROM EMAS_MDA_PROPERTIES WHERE PROP_NAME = ? ";
		NamedQueryRegistry.registerQuery(FETCH_VALUE_FROM_PROPERTIES, getProperty);
		
	}

	
	/**
	 * Fetches the value from properties table for a given property key
	 */
	private static String getValueFromPropertiesTable(MDAEnvironment env, String prop_key) throws InternalException, MDAException
	{
		NamedQuery propNamedQuery = null;
		Query propQueryObj = null; String value = null;
		
		propNamedQuery = NamedQueryRegistry.getNamedQuery(FETCH_VALUE_FROM_PROPERTIES, env);
		 
		try
		{
		propQueryObj = propNamedQuery.query();
		
		Object prop_params[] = { prop_key };
		List<Object[]> results = propQueryObj.list(prop_params);
		// Only the first column of the first row is used. Any extra rows for the same key are
		// ignored, and no rows leaves the value null.
		if(results!=null && results.size()>0)
		{
			Object[] valArray = results.get(0);
			// The column value is cast to String, so a non-string PROP_VALUE fails here with
			// ClassCastException.
			value = (String)valArray[0];
		}
		logger.debug("VALUE FROM TABLE:" + value);
		
		}
		finally
		{
		if (propNamedQuery != null)
			propNamedQuery.cleanup();
		}
		return value;
	}

	
	/**
	 * Returns the value for the given property key
	 * @param env the environment used to run the query
	 * @param aspectType not used
	 * @param prop_key the property key
	 * @return the property value, or null if none was found
	 */

	public static String getValueForGivenPropertyKey(MDAEnvironment env, AspectType aspectType, String prop_key) throws InternalException, MDAException
	{
		
		// aspectType plays no part in the lookup. The result depends only on prop_key.
		return getValueFromPropertiesTable(env, prop_key);
		
	}
}
