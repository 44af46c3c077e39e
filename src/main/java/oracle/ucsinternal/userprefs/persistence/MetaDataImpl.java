/*
 * Stores string values in a two-level map, keyed first by namespace and then by name. Each method
 * upper-cases the namespace before use, so namespace lookup ignores case while the name is matched
 * exactly. The whole map is one field, which subclasses persist as a single LOB column. Reads
 * treat a missing map or namespace as null rather than as empty. clone copies the data entry by
 * entry through setMetaData, which gives the copy its own inner maps.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.HashMap;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import oracle.ucs.userprefs.MetaData;

/**
 * A reference implementation of {@link MetaData} interface.
 * <p>
 * It implemented using a Map based data structure in memory. JPA annotations are provided for
 * it to be easily used in persistent model.
 * 
 * 
 */
@MappedSuperclass
public class MetaDataImpl implements MetaData, Cloneable
{
    private static final long serialVersionUID = -3517388511391169417L;

    /**
     * A null map yields null from every read and is recreated on the next write.
     */
    @Lob
    @Column(name = "METADATA")
    private HashMap<String, HashMap<String, String>> metaDataMap;

    public MetaDataImpl()
    {
        metaDataMap = new HashMap<String, HashMap<String, String>>();
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void setMetaData(String aNamespace, 
                            String aName, 
                            String aValue)
    {
        if ((aNamespace != null) && (aName != null) && (aValue != null))
        {
            // Example: "prefs" and "Prefs" both end up under the key "PREFS".
            aNamespace = aNamespace.toUpperCase();
            if (metaDataMap == null)
            {
                metaDataMap = new HashMap<String, HashMap<String, String>>();
            }

            HashMap<String, String> map = metaDataMap.get(aNamespace);
            if (map == null)
            {
                map = new HashMap<String, String>();
                metaDataMap.put(aNamespace, map);
            }
            // Writing an existing name replaces its previous value.
            map.put(aName, aValue);
        }
        else
        {
            // Any single null argument rejects the whole call, and the message shows all three
            // values.
            throw new IllegalArgumentException("arguments cannot be null: " + "namespace=" + aNamespace + ", " + "name=" + aName + ", " + "value=" + aValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getMetaData(String aNamespace, String aName)
    {
        if ((aNamespace != null) && (aName != null) && (metaDataMap != null))
        {
            aNamespace = aNamespace.toUpperCase();
            HashMap<String, String> map = metaDataMap.get(aNamespace);
            if (map == null)
            {
                return null;
            }
            return map.get(aName);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public Set<String> getMetaDataNames(String aNamespace)
    {
        if ((aNamespace == null) || (metaDataMap == null))
        {
            return null;
        }
        aNamespace = aNamespace.toUpperCase();
        HashMap<String, String> map = metaDataMap.get(aNamespace);
        if (map == null)
        {
            return null;
        }
        // This is the inner map's live key set, so removing names through it removes the stored
        // entries.
        return map.keySet();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public Set<String> getAllNamespaces()
    {
        if (metaDataMap != null)
        {
            // Live view of the outer map's keys, which are always upper-cased.
            return metaDataMap.keySet();
        }
        return null;
    }

    /**
     * Removes all metadata.
     */
    public void clear()
    {
        if (metaDataMap != null)
        {
            metaDataMap.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object clone()
    {
        MetaDataImpl metaData = new MetaDataImpl();
        metaData.metaDataMap = new HashMap<String, HashMap<String, String>>();

        Set<String> namespaces = getAllNamespaces();
        if (namespaces != null)
        for (String namespace : namespaces)
        {
            // The namespace comes from the stored keys, so it is already upper case and the lookup
            // always finds its map.
            Set<String> nameSet = getMetaDataNames(namespace);
            for (String name : nameSet)
            {
                // String values are immutable, so only the map structure needs a fresh copy.
                metaData.setMetaData(namespace, name, getMetaData(namespace, name));
            }
        }

        return metaData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashing the map's contents keeps this consistent with equals, which also compares map
        // contents.
        result = prime * result + ((metaDataMap == null) ? 0 : metaDataMap.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object aObj)
    {
        if (this == aObj)
            return true;
        if (aObj == null)
            return false;
        if (getClass() != aObj.getClass())
            return false;
        MetaDataImpl other = (MetaDataImpl)aObj;
        if (metaDataMap == null)
        {
            if (other.metaDataMap != null)
                return false;
        }
        else if (!metaDataMap.equals(other.metaDataMap))
            return false;
        return true;
    }
}
