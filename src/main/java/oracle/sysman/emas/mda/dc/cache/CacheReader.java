/*
 * Reads collected data back out of the named regions held by an MDACacheManager. The node-level
 * methods ask ConfigManager which regions belong to a DOM node and then read those regions.
 * getInstancesForNode lists the instance keys, and getDataSetSize finds how many data points every
 * instance has in common. getData and getObject read a single key; they log any failure and return
 * null in its place.
 */
package oracle.sysman.emas.mda.dc.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;

import org.w3c.dom.Element;

public class CacheReader {

    private MDACacheManager m_cacheManager;

    private final static String DEBUG_CODE = "MDADCC01: ";
    private static final Logger logger = MDADataCollectorUtil.getServerLogger();

    public CacheReader(MDACacheManager cacheManager) {
        m_cacheManager = cacheManager;
    }

    /**
     * Fails with a NullPointerException when the region was never created, because getRegion then
     * returns null. The set is the live key view of the region's current map, so a later clear()
     * leaves it pointing at the discarded map.
     */
    public Set getKeysInCache(String regionName) {
        return m_cacheManager.getRegion(regionName).getKeys();
    }

    /**
     * Returns null when the node has no configured regions. Otherwise only the first region's keys
     * are used, in the region's HashMap order, on the assumption that the node's regions share the
     * same instances.
     */
    public String[] getInstancesForNode(Element node) {
        String[] regions = ConfigManager.getInstance().getCacheRegionsForNode(node);
        if (regions == null)
            return null;
        Set keySet = getKeysInCache(regions[0]);
        Iterator keyIter = keySet.iterator();
        String[] instances = new String[keySet.size()];
        for (int keyInd = 0; keyInd < keySet.size(); keyInd++) {
            instances[keyInd] = (String) keyIter.next();
        }
        return instances;
    }

    /**
     * Takes the smallest list length over every key of every region of the node. For example,
     * region A with lists of 3 and 5 items and region B with a list of 4 gives 3. A null list for
     * any key returns 0 at once. No regions, or only empty regions, leave the result at
     * Integer.MAX_VALUE.
     */
    public int getDataSetSize(Element node) {
        String[] regions = ConfigManager.getInstance().getCacheRegionsForNode(node);
        int nop = Integer.MAX_VALUE;
        for (int regInd = 0; regions != null && regInd < regions.length; regInd++) {
            CacheRegion region = m_cacheManager.getRegion(regions[regInd]);
            Set keySet = region.getKeys();
            Iterator keyIter = keySet.iterator();
            for (int keyInd = 0; keyInd < keySet.size(); keyInd++) {
                String instance = (String) keyIter.next();
                List dataItemList = (List) region.get(instance);
                if (dataItemList == null)
                    return 0;
                int listSize = dataItemList.size();
                if (listSize < nop)
                    nop = listSize;
            }
        }
        return nop;
    }

    /**
     * Builds a new ArrayList from the whole cached list, so callers can add to or remove from the
     * result without changing the cache; the DataItem elements themselves are shared. Returns null
     * when the key is absent. An unknown region makes the lookup throw, and that is caught, logged
     * and also turned into null.
     */
    public List getData(String regionName, Object key) {

        List dataPoints = null;
        try {
            CacheRegion cacheRegion = m_cacheManager.getRegion(regionName);
            List dataItemList = (List) cacheRegion.get(key);
            if (dataItemList != null) {
                int numPoints = dataItemList.size();
                dataPoints = new ArrayList(dataItemList.subList(0, numPoints));
            } else {
                logger.fine(DEBUG_CODE + "DataList is NULL");
            }
        } catch (Exception ex) {
            logger.throwing(getClass().getName(), "getData", ex);
        }
        return dataPoints;
    }

    public CacheRegion getCacheRegion(String regionName) {
        return m_cacheManager.getRegion(regionName);
    }

    /**
     * An unknown region or a lookup failure is logged and reported as null, which callers cannot
     * tell apart from a missing key.
     */
    public Object getObject(String regionName, Object key) {
        try {
            CacheRegion region = m_cacheManager.getRegion(regionName);
            return region.get(key);
        } catch (Exception ex) {
            logger.throwing(getClass().getName(), "getObject", ex);
            return null;
        }
    }

}
