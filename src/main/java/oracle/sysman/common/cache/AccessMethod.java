package oracle.sysman.common.cache;

/**
 * An enumeration of methods of accessing {@link Payload} objects in a cache.  The
 * {@link Cache#put(Object, Object)} method, for example, will produce an
 * {@link #INSERT} call if no payload is in the cache for the key.  This is typically
 * used to update some internal statistics that a {@link Policy} needs.
 */
public enum AccessMethod
{
    /** The object was looked up. */
    LOOKUP,
    /** The object was added to the set. */
    INSERT,
    /** The object's value was updated. */
    UPDATE,
    /**
     * The object is going to be all but explicitly removed from the cache.  The policy
     * SHOULD determine the payload isn't relevant in the future.  But this method allows a
     * policy implementation to be clearer in it's statistics.
     */
    REMOVE,
    /**
     * The object's key/value isn't actually removed, but instead it's undergoing a
     * compaction and the key/value isn't relevant any longer.
     */
    VACATE
}
