package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Builds database objects with the help of a fabric
 */
public class DBArchitect 
	{
	//the environment
	MDAEnvironment _env ;
	
	/**
	 * constructor
	 * @param env  - environment 
	 */
	public DBArchitect(MDAEnvironment env)
		{
		_env = env ;
		}
	
	/**
	 * fabricate a database object
	 * @param table - the table to insert into
	 * @param arch - the fabric
	 * @return number of rows created
	 * @throws InternalException
	 * @throws MDAException
	 */
	public int fabricate(TableDescriptor table, DBFabric arch) throws InternalException, MDAException
		{
		int ret = 0 ;
		NamedQuery qry = null ;
		
		try
			{
			// workIn must come first, because the fabrics keep this environment and use it later
			// in params() and enricher().
			arch.workIn(_env);
			qry = NamedQueryRegistry.getNamedQuery(arch.fabricname(), _env) ;
			
			// mods() runs before params() because ObjectModel.params() reads the threshold that
			// its mods() sets.
			QueryModifier[] mods = arch.mods(qry) ;
			List<Object[]> params = arch.params() ;
			for (Object[] parm : params)
				{
				Query myqry = qry.query() ;
				myqry.modify(mods) ; 
				
				// Rows from every parameter set are added up, so an empty parameter list returns
				// 0.
				ret = ret + qry.insert(table, parm) ;
				}
			}
		finally
			{
			if (qry != null)
				qry.cleanup(); 
			}
		
		// The enricher runs only after all inserts succeed and the query has been cleaned up.
		DBEnricher enricher = arch.enricher() ;
		if (enricher != null)
			enricher.enrich() ;
		
		return ret ;
		}
	}
