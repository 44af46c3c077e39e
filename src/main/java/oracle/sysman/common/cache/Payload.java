package oracle.sysman.common.cache;

/**
 * A payload is a wrapper to enable the saving of metadata about an object. It
 * contains only one other piece of information, the value of the wrapped
 * object.
 * <p>
 * To enable more elaborate semantics, users of the payload should extend this
 * class specifically to the cache for which they are participants.
 * </p>
 */
public class Payload<V>
{
    public V getValue()
    {
        return m_value;
    }

    public void setValue(V value)
    {
        m_value = value;
    }

    /**
     * Creates a payload with the value of the object being cached.
     */
    protected Payload(V value)
    {
        m_value = value;
    }

    /**
     * Returns the toString of the value or <code>null</code> if the value is null.
     */
    @Override
    public String toString()
    {
        return m_value == null ? null : m_value.toString();
    }

    @Override
    public int hashCode()
    {
        // Hashes like the bare value, so a payload and its value fall in the same hash bucket.
        return m_value == null ? 0 : m_value.hashCode();
    }

    /**
     * Tests if the payload value is equivalence to the other object.  Unless the
     * other object is a payload, then the value is compared to this payload's value.
     */
    @Override
    public boolean equals(Object o)
    {
        if (m_value == null)
            return o == null || ((o instanceof Payload) && ((Payload<?>)o).m_value == null);

        if (o instanceof Payload)
            return m_value.equals(((Payload<?>)o).m_value);

        // A payload also equals a plain object whose class is the value's class or a subclass of
        // it. Example: a payload of "a" equals "a".
        if (o != null && m_value.getClass().isAssignableFrom(o.getClass()))
            return m_value.equals(o);

        return false;
    }

    private V m_value;
}
