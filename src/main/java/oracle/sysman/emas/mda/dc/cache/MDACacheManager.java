/*
 * Holds one process-wide map from region name to CacheRegion. Regions must be created through
 * buildCache or createCache before CacheReader or CacheWriter use them, since getRegion returns
 * null for an unknown name.
 */
package oracle.sysman.emas.mda.dc.cache;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * Class MDACacheManager - Represents the Central Cache manager for MDA
 *
 */
public class MDACacheManager {
    private static MDACacheManager m_Instance = null;
    @SuppressWarnings("unchecked")
    private Map<String, CacheRegion> m_cacheMap = new HashMap<String, CacheRegion>();
    private static final String DEBUG_CODE = "MDADCC03: ";

    private MDACacheManager() {
    }

    /**
     * Singleton access method
     */
    public static MDACacheManager getInstance() {
        // Created on the first call and returned on every later call.
        if (m_Instance == null) {
            m_Instance = new MDACacheManager();
        }
        return m_Instance;
    }

    public CacheRegion getRegion(String regionName) {
        return m_cacheMap.get(regionName);
    }

    /**
     * A null array fails with a NullPointerException before the try block. Any failure while
     * creating regions becomes an InternalException without the original cause.
     */
    public void buildCache(String[] regions) throws InternalException {
        int size = regions.length;
        try {
            for (int i = 0; i < size; i++) {
                createCache(regions[i]);
            }
        } catch (Exception ex) {
            throw new InternalException("Build Cache FAILED");
        }
    }

    /**
     * Reusing an existing name replaces that region with an empty one, and its data is dropped.
     */
    public void createCache(String regionName) {
        CacheRegion region = new CacheRegion(regionName);
        m_cacheMap.put(regionName, region);
    }
}
