package oracle.sysman.common.cache;

/**
 * The policy being enforced within a {@link Cache} deciding if/how the payloads processed
 * by the cache's policy.
 */
public interface Policy<V, P extends Payload<V>>
{
    /**
     * Tests whether the payload is relevant in the cache based on the policy.  For example,
     * the policy may be a ≥ n accesses within m milliseconds, etc.
     *
     * @param payload the payload to check if still relevant by the policy.
     *
     * @return whether the policy still retains the <code>payload</code> in the cache.
     */
    boolean isRelevant(P payload);

    /**
     * Allows the policy to update metadata about a cache payload in accordance with
     * the {@link AccessMethod}.
     *
     * @param payload the payload that has been accessed in a cache operation of some kind.
     * @param how the way by which the payload is being accessed.
     */
    void access(P payload, AccessMethod how);

    /**
     * Produces a P type for a new entry for the entity.
     *
     * @param value the value of the object instantiated in a payload.
     *
     * @return the payload wrapping the entity value and any necessary metadata.
     */
    P wrap(V value);
}
