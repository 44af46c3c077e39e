/*
 * Writes collector results into regions of an MDACacheManager. cacheResults keeps a growing list
 * of data points per instance key, putObject replaces a value outright, and purgeCache trims every
 * list in a region back to its last point. Every method expects the region to exist already; an
 * unknown name makes getRegion return null.
 */
package oracle.sysman.emas.mda.dc.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.util.InternalException;

public class CacheWriter {

    private MDACacheManager m_cacheManager;

    private static final String DEBUG_CODE = "MDADCC02: ";
    private static final Logger logger = MDADataCollectorUtil.getServerLogger();

    public CacheWriter(MDACacheManager cacheManager) {
        m_cacheManager = cacheManager;
    }

    /**
     * Appends results to the list stored for the key. A List result is merged into the existing
     * list with addAll, or, on first write, stored itself, so the caller's list becomes the cached
     * list. Any other result is added as one element, or wrapped in a new ArrayList on first
     * write. Any value already stored under the key must be a List.
     */
    public void cacheResults(String regionName, Object result, Object key) throws InternalException {
        CacheRegion region = m_cacheManager.getRegion(regionName);
        if (result instanceof List) {
            if (region.isPresent(key) && region.get(key) != null) {
                ((List) region.get(key)).addAll((List) result);
            } else {
                region.put(key, result);
            }
        } else {
            if (region.isPresent(key) && region.get(key) != null) {
                ((List) region.get(key)).add(result);
            } else {
                List resultList = new ArrayList();
                resultList.add(result);
                region.put(key, resultList);
            }
        }
    }

    /**
     * Replaces any previous value for the key; unlike cacheResults, nothing is merged.
     */
    public void putObject(String regionName, Object result, Object key) throws InternalException {
        CacheRegion region = m_cacheManager.getRegion(regionName);
        region.put(key, result);
    }

    /**
     * nop only acts as a switch: zero or a negative value does nothing, and any positive value
     * trims every key's list to its last element, whatever its size.
     */
    public void purgeCache(String regionName, int nop) {
        if (nop > 0) {
            CacheRegion region = m_cacheManager.getRegion(regionName);
            Set keySet = region.getKeys();
            Iterator keyIter = keySet.iterator();
            for (int keyInd = 0; keyInd < keySet.size(); keyInd++) {
                Object instance = keyIter.next();
                List dataItemList = (List) region.get(instance);
                if (dataItemList == null || dataItemList.size() <= 0) {
                    logger.fine(DEBUG_CODE + "PURGE: No Data");
                } else {
                    // With 5 items, subList(0, 4) is cleared and the fifth item is left; a
                    // single-item list gives an empty range and stays unchanged.
                    int numPoints = dataItemList.size();
                    //Keep only the most recent data point.
                    dataItemList.subList(0, numPoints - 1).clear();
                }
            }
        }
    }
}
