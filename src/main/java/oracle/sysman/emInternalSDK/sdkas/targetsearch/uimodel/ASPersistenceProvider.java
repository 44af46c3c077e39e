package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.Properties;

/**
 * An interface that provides the Properties to persist across sessions
 * 
 */

public interface ASPersistenceProvider
{
	/**
	 * 
	 * @return set of Properties to cache
	 */
	public Properties getPersistedProperties();
}
