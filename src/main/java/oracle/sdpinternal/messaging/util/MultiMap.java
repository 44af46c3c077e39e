package oracle.sdpinternal.messaging.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each key to a list of values. Null keys and values are never stored, and lookups with a
 * null key return null, 0 or false. The per-key lists are plain ArrayLists, so the thread-safe
 * options guard only the outer map, not the list contents.
 */
public class MultiMap<K, V>
{
    /** The underlying map */
    Map<K, ArrayList<V>> baseMap;

    /**
     * Constructor for MultiMap where a CapacityHashMap, optionally wrapped with synchronizedMap, is used as the base map
     * 
     * @param maximumCapacity
     *            maximum capacity of the MultiMap
     * @param isThreadSafe
     *            whether to wrap the base map with synchronizedMap
     */
    public MultiMap(int maximumCapacity, boolean isThreadSafe)
    {
        baseMap = new CapacityHashMap<K, ArrayList<V>>(maximumCapacity);
        if (isThreadSafe)
        {
            // Only single calls on the map are synchronized. Iterating keySet() still needs the
            // caller to hold the map's lock, as Collections.synchronizedMap requires.
            baseMap = Collections.synchronizedMap(baseMap);
        }
    }

    /**
     * Constructor for MultiMap where the underlying map is a HashMap or a ConcurrentHashMap according to the
     * input parameter concurrent
     * 
     * @param isConcurrent
     *            whether to use ConcurrentHashMap
     */
    public MultiMap(boolean isConcurrent)
    {
        if (isConcurrent)
        {
            baseMap = new ConcurrentHashMap<K, ArrayList<V>>();
        }
        else
        {
            baseMap = new HashMap<K, ArrayList<V>>();
        }
    }

    /**
     * Get Iterator of objects for a particular key
     * 
     * @param key 
     */
    public Iterator<V> getAll(Object key)
    {
        if (key == null)
        {
            return null;
        }
        ArrayList<V> list = baseMap.get(key);
        // The iterator runs over the live list, so its remove() changes the stored values.
        return ((list != null) ? list.iterator() : null);
    }
    
    /**
     * Get unmodifiable List of objects for a particular key
     * 
     * @param key 
     * @return List of objects
     */
    public List<V> getList(Object key)
    {
        if (key == null)
        {
            return null;
        }
        ArrayList<V> list = baseMap.get(key);
        // This read-only view is backed by the live list, so later puts show through it.
        return ((list != null) ? Collections.unmodifiableList(list) : null);
    }
    
    /**
     * Returns the first object with a particular key
     * 
     * @param key 
     */
    public V getFirst(Object key)
    {
        if (key == null)
        {
            return null;
        }
        
        ArrayList<V> list = baseMap.get(key);
                
        if (list != null && list.size() != 0)
        {
            return list.get(0);
        }
        
        return null;
    }
    
    /**
     * Returns the last object with a particular key
     * 
     * @param key
     */
    public V getLast(Object key)
    {
        if (key == null)
        {
            return null;
        }
        
        ArrayList<V> list = baseMap.get(key);
                
        if (list != null && list.size() != 0)
        {
            return list.get(list.size() - 1);
        }
        
        return null;
    }    
        
    /**
     * Get Count of objects for the given key
     * 
     * @param key 
     */
    public int getCount(K key)
    {
        if (key == null)
        {
            return 0;
        }
        ArrayList<V> list = baseMap.get(key);
        return ((list == null) ? 0 : list.size());
    }

    /**
     * Add object to the list for a particular key.
     * 
     * @param key 
     * @param value
     */
    public List<V> put(K key, V value)
    {
        // Returns null both when the pair is rejected and when the value starts a new key.
        // Otherwise it returns the live list after the add.
        if (key == null || value == null)
        {
            return null;
        }
        ArrayList<V> list = baseMap.get(key);
        if (list == null)
        {
            list = new ArrayList<V>();
            list.add(value);
            ArrayList<V> prior = baseMap.putIfAbsent(key, list);
            if (prior == null)
            {
                return null;
            }
            prior.add(value);
            return prior;
        }
        else
        {
            list.add(value);
            return list;
        }
    }

    /**
     * Remove an individual object for a particular key.
     * 
     * @param key 
     * @param value
     */
    public boolean remove(K key, V value)
    {
        if (key == null || value == null)
        {
            return false;
        }
        ArrayList<V> list = baseMap.get(key);
        if (list == null)
        {
            return false;
        }
        // Removes only the first equal value. An emptied list stays under its key, so containsKey
        // still returns true.
        return list.remove(value);
    }

    /**
     * Remove all objects for the key.
     * 
     * @param key 
     */
    public List<V> removeAll(Object key)
    {
        if (key == null)
        {
            return null;
        }
        // Returns the removed list, or null when the key had none.
        return baseMap.remove(key);
    }

    /**
     * Get the key set of this map.
     */
    public Set<K> keySet()
    {
        return baseMap.keySet();
    }

    /**
     * Checks whether the object is empty.
     * 
     */
    public boolean isEmpty()
    {
        // Keys can remain with empty lists after remove(), so every list has to be checked.
        if (baseMap.isEmpty())
        {
            return true;
        }     
        synchronized (baseMap)
        {
            for (ArrayList<V> list : baseMap.values())
            {
                if (!list.isEmpty())
                {
                    return false;
                }
            }
        }
        return true;
    }
    
    public boolean containsKey(Object key)
    {
        if (key == null)
        {
            return false;
        }
        return baseMap.containsKey(key);
    }
}
