/*
 * Cache-level business object contract: summary, table and top-chart data, near-cache detection
 * and target property lookup.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.as.coherence.model.cache.CacheSummaryBean;
import oracle.sysman.as.coherence.model.cache.CacheTablesBean;
import oracle.sysman.as.coherence.model.cache.CacheTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;

public interface ICacheBO extends ICoherenceBO{
	
	public abstract CacheSummaryBean getCacheSummaryData(String cacheName);

	public abstract CacheTablesBean getCacheTableData();

	public abstract CacheTopChartsBean getCacheTopChartsData(CoherenceHomeQueryBean coherenceHomeQueryBean);

	/**
	 * Declares SQLException, so callers must handle repository failures themselves.
	 */
	public abstract boolean isNearCache(final String cacheName,
			final String clusterName) throws SQLException;
	
	/**
	 * Returns the requested property names mapped to their values for the given cache and target
	 * type.
	 */
	public abstract HashMap<String, String> getTargetProperty(
			final String cacheName, final String reqTgtType,
			final String[] reqProps); 	
	
	
}
