package oracle.sysman.emas.mda.anz.mb.fabric;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Database enrichment class for fabricated database objects. Once the 
 * main object(s) are fabricated, you can enrich it with sub objects
 * 
 */
public interface DBEnricher 
	{
	/**
	 * enrich the object
	 * @throws InternalException
	 * @throws MDAException
	 */
	public void enrich() throws InternalException, MDAException ;
	}
