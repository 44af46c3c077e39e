package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Fabrication engine for database objects
 */
public interface DBFabric 
	{
	/**
	 * workIn - work in this environment 
	 * @param env - environment
	 */
	public void workIn(MDAEnvironment env) ;
	
	/**
	 * pre-fabrication preparation
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public void prepare() throws InternalException, MDAException ;
	
	/**
	 * the name of the query to fabricate the object
	 * @return query name
	 */
	public String fabricname() ;
	
	/**
	 * get or create query modifier. No need to modify the query name
	 * 
	 * @param qry - named query
	 * @return query modifiers
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public QueryModifier[] mods(NamedQuery qry) throws InternalException, MDAException ;
	
	/**
	 * parameters to execute this query
	 * @return parameter sets, one per execution
	 * @throws InternalException 
	 * @throws MDAException 
	 */
	public List<Object[]> params() throws InternalException, MDAException ;
	
	/**
	 * get the enricher for additional fabrication
	 * @return enricher - or null
	 */
	public DBEnricher enricher() ;
	}
