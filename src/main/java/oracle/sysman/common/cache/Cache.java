package oracle.sysman.common.cache;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map that caches an object that the map interface keys.
 *
 * @param K    the key type for lookups in the cache.
 * @param V    the value type of objects retained in the cache.
 */
public abstract class Cache<K, V> extends AbstractMap<K, V>
{
    public abstract <P extends Payload<V>> Policy<V, P> newPolicy();

    /**
     * Sets the policy used to determine if the payload should be retained.
     */
    public synchronized <P extends Payload<V>> void setPolicy(Policy<V, P> policy)
    {
        // The cast is unchecked. The policy is only ever handed payloads taken from m_mapping, so
        // every mapped payload must come from this policy's wrap. Replacing the policy while
        // entries remain passes it payloads made by the old one.
        m_policy = (Policy<V, Payload<V>>)policy;
    }

    /**
     * The entry of the payload mapping.  Preventing the wrapping of the final entry
     * within a payload actually makes some of the calls easier since the payload
     * entry is managed internally.
     */
    private final class PayloadEntry implements Entry<K, V>
    {
        /**
         * Returns the key for the entry.
         *
         * @return the key for the entry.
         */
        @Override
        public K getKey()
        {
            return m_entry.getKey();
        }

        /**
         * Returns the value of the payload 'mapped' to the key.  The access is
         * recorded through the cache {@link Policy}.
         *
         * @return the value of the payload mapped to the key.
         */
        @Override
        public V getValue()
        {
            Payload<V> pv = m_entry.getValue();
            // The value is read before the access is recorded, because recording a lookup may
            // compact the cache and vacate this very entry.
            V value = pv.getValue();
            m_policy.access(pv, AccessMethod.LOOKUP);
            return value;
        }

        /**
         * Sets the value of the payload 'mapped' to the key.  The update is recorded
         * through the cache {@link Policy}.
         *
         * @return the previous value of the payload mapped to the key.
         */
        @Override
        public V setValue(V value)
        {
            V old = m_entry.getValue().getValue();
            // The payload object is shared with m_mapping, so this write reaches the cache even
            // though the entry set is a copy.
            m_entry.getValue().setValue(value);
            m_policy.access(m_entry.getValue(), AccessMethod.UPDATE);
            return old;
        }

        protected PayloadEntry(Entry<K, Payload<V>> entry)
        {
            m_entry = entry;
        }

        private final Entry<K, Payload<V>> m_entry;
    }

    /**
     * Returns <code>true</code> if the value is contained in the map.  If the
     * mapped payload is not relevant, this returns <code>false</code>.
     * The policy will be accessed via {@link Policy#access} for the
     * {@link AccessMethod#LOOKUP}.
     *
     * @return <code>true</code> if the value is contained and relevant in the
     * 		map by its key.
     */
    @Override
    public boolean containsKey(Object key)
    {
        // getRetained vacates an irrelevant payload, so an expired key answers false and is gone
        // from the mapping afterwards. Only hits are recorded as lookups.
        Payload<V> payload = getRetained(key);
        boolean containsKey = payload != null;
        if (containsKey)
            m_policy.access(payload, AccessMethod.LOOKUP);
        return containsKey;
    }

    /**
     * Returns a snapshot taken after compaction. Adding to or removing from the returned set
     * leaves the cache untouched, but setValue on an entry writes through. AbstractMap methods
     * such as size and containsValue go through here, so each of them compacts.
     */
    @Override
    public Set<Entry<K, V>> entrySet()
    {
        if (m_policy == null)
            throw new IllegalStateException(String.format("No policy has been set on %s", getClass().getSimpleName()));

        HashSet<Entry<K, V>> entries = new HashSet<Entry<K, V>>();
        synchronized (m_mapping) {
            compact();
            for (Entry<K, Payload<V>> entry : m_mapping.entrySet())
                entries.add(new PayloadEntry(entry));
        }
        return entries;
    }

    /**
     * Inserts the object into the cache, returns the previous value of the payload,
     * or <code>null</code> if there wasn't a relevant value prior to this call.
     *
     * @param value the value to wrap in a payload and enter into the cache.
     *
     * @return the previous value, or <code>null</code> if there was none.
     */
    @Override
    public V put(K key, V value)
    {
        if (m_policy == null)
            throw new IllegalStateException(String.format("No policy has been set on %s", getClass().getSimpleName()));

        V ret;
        synchronized (m_mapping) {
            // An irrelevant payload is vacated here first, so replacing an expired key counts as
            // INSERT and returns null rather than the stale value.
            Payload<V> pv = getRetained(key);
            AccessMethod how;
            if (pv == null) {
                ret = null;
                pv = m_policy.wrap(value);
                m_mapping.put(key, pv);
                how = AccessMethod.INSERT;
            } else {
                // The payload object stays in place and only its value changes, so UPDATE can
                // renew its metadata.
                ret = pv.getValue();
                pv.setValue(value);
                how = AccessMethod.UPDATE;
            }
            m_policy.access(pv, how);
        }
        return ret;
    }

    /**
     * Returns the retained value for the key or <code>null</code> if it cannot be retained by
     * the policy.  The access will be recorded on the policy via the
     * {@link Policy#access} for the {@link AccessMethod#LOOKUP}.
     *
     * @param key the key by which the payload is mapped.
     *
     * @return the payload value or <code>null</code> if it is not relevant to the cache anymore.
     */
    @Override
    public V get(Object key)
    {
        if (m_policy == null)
            throw new IllegalStateException(String.format("No policy has been set on %s", getClass().getSimpleName()));

        Payload<V> pv = getRetained(key);
        if (pv != null) {
            m_policy.access(pv, AccessMethod.LOOKUP);
            return pv.getValue();
        }
        return null;
    }

    /**
     * Removes the payload mapped by the key and returns the previous value.  Records
     * the removal in the policy by invoking {@link Policy#access} for "removal."
     */
    @Override
    public V remove(Object key)
    {
        V prior = null;
        if (containsKey(key)) {
            Payload<V> pv = m_mapping.get(key);
            prior = pv.getValue();
            m_policy.access(pv, AccessMethod.REMOVE);
        }
        // AbstractMap.remove finds the key by scanning entrySet(), which compacts. It reads the
        // old value through PayloadEntry.getValue, so the removal also records a LOOKUP.
        V old = super.remove(key);
        // The entry set is a copy, so the mapping itself has to be updated too
        synchronized (m_mapping) {
            m_mapping.remove(key);
        }
        return old != null ? old : prior;
    }

    /**
     * Clears all payloads from the cache.
     */
    @Override
    public void clear()
    {
        synchronized (m_mapping) {
            // Each payload is told of its removal before the mapping is emptied.
            for (Payload<V> payload : m_mapping.values())
                m_policy.access(payload, AccessMethod.REMOVE);
            m_mapping.clear();
        }
    }

    /**
     * Expunge from the mapping any payloads that are deemed non-relevant by the cache's
     * policy.  This may be invoked in operations, should be invoked prior to operations such
     * as {@link #entrySet()} to get the proper set of payloads.
     */
    public final void compact()
    {
        // A tiny bit of work avoiding a ConcurrentModificationException during the loop
        Set<Entry<K, Payload<V>>> notRetained = new HashSet<Entry<K, Payload<V>>>();
        synchronized (m_mapping) {
            // Irrelevant entries are collected first and removed in a second loop. Each is
            // announced as VACATE only after it has left the mapping.
            for (Entry<K, Payload<V>> entry : m_mapping.entrySet())
                if (!m_policy.isRelevant(entry.getValue())) 
                    notRetained.add(entry);
            for (Entry<K, Payload<V>> entry : notRetained) {
                m_mapping.remove(entry.getKey());
                m_policy.access(entry.getValue(), AccessMethod.VACATE);
            }
        }
    }


    /**
     * Returns the payload if it should be retained, otherwise removes the payload
     * from the mapping and returns <code>null</code>.
     *
     * @param key the key by which the payload is mapped.
     */
    private Payload<V> getRetained(Object key)
    {
        // Check if the payload is to be retained potentially expunging it
        synchronized (m_mapping) {
            // Expiry is lazy: an irrelevant payload lingers until a lookup or a compaction reaches
            // it.
            Payload<V> pv = m_mapping.get(key);
            if (pv != null && !m_policy.isRelevant(pv)) {
                m_mapping.remove(key);
                m_policy.access(pv, AccessMethod.VACATE);
                pv = null;
            }
            return pv;
        }
    }

    private final HashMap<K, Payload<V>> m_mapping = new HashMap<K, Payload<V>>();
    private Policy<V, Payload<V>> m_policy;
}
