/*
 * Holds one named key-to-value map; CacheWriter stores a List of data items under each instance
 * key, and CacheReader reads those lists back.
 */
package oracle.sysman.emas.mda.dc.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * Class CacheRegion - Object representing the Cache Region. Contains the cache references
 * for a particular cache region
 *
 */
public class CacheRegion {

    @SuppressWarnings("unchecked")
    private Map<Object, Object> m_cache;
    private String m_regionName;

    @SuppressWarnings("unchecked")
    public CacheRegion(String regionName) {
        m_regionName = regionName;
        m_cache = new HashMap<Object, Object>();
    }

    @SuppressWarnings("unchecked")
    public void put(Object key, Object value) throws InternalException {
        // m_cache is set in the constructor and in clear(), so in the code here the
        // InternalException is thrown only if the map reference is null.
        if (m_cache != null) {
            m_cache.put(key, value);
        } else {
            throw new InternalException("Cache Write FAILED");
        }
    }

    public Object get(Object key) {
        return m_cache.get(key);
    }

    /**
     * A key that is mapped to null counts as absent, the same as a key that was never stored.
     */
    public boolean isPresent(Object key) {
        if (m_cache.get(key) != null)
            return true;
        else
            return false;
    }

    /**
     * Returns the live key view of the current map, so the set changes as entries are put, until
     * clear() replaces the map.
     */
    public Set getKeys() {
        return m_cache.keySet();
    }
    
    /**
     * Swaps in a new map rather than emptying the old one, so key sets and lists handed out
     * earlier keep their contents.
     */
    @SuppressWarnings("unchecked")
    public void clear() {
        m_cache = new HashMap<Object,Object>();
    }

    public String getRegionName() {
        return m_regionName;
    }
}
