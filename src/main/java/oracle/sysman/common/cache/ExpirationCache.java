package oracle.sysman.common.cache;

import java.util.concurrent.TimeUnit;

import oracle.sysman.common.GeneralUtils;

/**
 * A cache whose payloads expire a set duration after they were last inserted or updated.
 * An expired payload is not relevant to the cache any longer and is removed lazily.
 * <p>
 * The times are always handled in milliseconds; the time unit only serves to convert
 * the duration given to the policy.  Optionally the policy compacts the cache after a
 * number of lookups.
 * </p>
 */
public class ExpirationCache<K, V> extends Cache<K, V>
{
    /**
     * A payload carrying the time at which it expires, or 0 if it never expires.
     */
    private class ExpiringPayload extends Payload<V>
    {
        /**
         * Returns true if the current time has reached the expiry time of the payload.
         *
         * @return whether the payload is due for expiry.
         */
        public boolean isExpired()
        {
            // Zero marks a payload that never expires. Expiry is inclusive: a payload due at 5000
            // is expired when the clock reads 5000.
            return m_expirationTime != 0 && m_expirationTime <= currentTimeMillis();
        }

        /**
         * Sets the expiry time based on the duration (milliseconds) from now when
         * the payload should considered expired.  Is package local for the {@link ExpirationCache}.
         *
         * @param duration the number of milliseconds until the payload is expired.
         */
        void setExpiry(long duration)
        {
            // A zero duration means never expire. Example: at 1000 with 15 minutes (900000 ms) the
            // payload expires at 901000. The clock is the cache's currentTimeMillis, so overriding
            // it moves every payload's time.
            m_expirationTime = duration == 0 ? 0 : currentTimeMillis() + duration;
        }
    
        protected ExpiringPayload(V value, long after)
        {
            super(value);
            setExpiry(after);
        }

        private long m_expirationTime;
    }

    /**
     * A policy that retains payloads until they have expired.
     */
    public class ExpirationBasedPolicy implements Policy<V, ExpiringPayload>
    {
        /**
         * Returns whether the payload has not yet expired.
         *
         * @param payload the payload to check if still relevant by the policy.
         *
         * @return <code>true</code> if the payload has not expired.
         */
        @Override
        public boolean isRelevant(ExpirationCache<K, V>.ExpiringPayload payload)
        {
            return !payload.isExpired();
        }

        /**
         * Renews the expiry of inserted or updated payloads and counts lookups, compacting
         * the cache every configured number of lookups.
         *
         * @param payload the payload that has been accessed in a cache operation of some kind.
         * @param how the way by which the payload is being accessed.
         */
        @Override
        public void access(ExpiringPayload payload, AccessMethod how)
        {
            GeneralUtils.checkNullArg(how, "how == null");
            switch (how) {
            case LOOKUP:
                // Only hits reach here, since the cache records lookups for found payloads alone;
                // misses never count toward compaction. Example: with compactEvery 100, the 100th,
                // 200th and later multiples compact. A value of 0 disables this.
                m_lookups++;
                if (m_compactEvery > 0 && (m_lookups % m_compactEvery) == 0)
                    compact();
                break;

            case UPDATE: case INSERT:
                GeneralUtils.checkNullArg(payload, "payload == null");
                // Expiry runs from the last insert or update, never from lookups. For an insert
                // this recomputes the time that wrap already set.
                payload.setExpiry(m_units.toMillis(m_duration));
                break;

            default:
                break;
            }
        }

        @Override
        public ExpiringPayload wrap(V value)
        {
            return new ExpiringPayload(value, m_units.toMillis(m_duration));
        }

        /**
         * Sets the duration in @param units for the payload to be valid since last access.
         *
         * @param duration the duration value.
         * @param units the units in which the duration is being measured.
         *
         * @return this for method chaining.
         */
        public ExpirationBasedPolicy setExpiry(long duration, TimeUnit units)
        {
            if (units == null)
                throw new IllegalArgumentException("units == null");
            m_units = units;
            // A negative duration is clamped to 0, meaning payloads never expire.
            m_duration = duration < 0 ? 0 : duration;
            return this;
        }

        /**
         * Sets the compaction duration: that is how large the number of lookups needs to be
         * before the cache compacts.
         *
         * @param compactEvery the duration in lookups in which a compaction is done.
         *
         * @return this for method chaining
         */
        public ExpirationBasedPolicy setCompactEvery(int compactEvery)
        {
            if (compactEvery < 0)
                throw new IllegalArgumentException("compactEvery < 0");
            m_compactEvery = compactEvery;
            return this;
        }

        ExpirationBasedPolicy()
        {
            // Defaults are 15 minutes and no lookup-driven compaction.
            setExpiry(15, TimeUnit.MINUTES);
        }

        /**
         * The number of lookups before forcing a compaction.
         */
        private int m_compactEvery;

        private TimeUnit m_units;

        private long m_duration;

        private long m_lookups;
    }

    /**
     * Creates the expiration cache without a policy; one has to be set via {@link #setPolicy}.
     */
    public ExpirationCache()
    {}

    /**
     * Creates a cache which uses an expiration from the last access
     *
     * @param duration the duration in @param units for the cache's expiration
     * @param units the time unit for the duration
     */
    public ExpirationCache(long duration, TimeUnit units)
    {
        this();
        setPolicy(newPolicy().setExpiry(duration, units));
    }

    public ExpirationCache(long duration, TimeUnit units, int compactEvery)
    {
        this();
        setPolicy(newPolicy().setExpiry(duration, units).setCompactEvery(compactEvery));
    }

    /**
     * Returns an expiring payload {@link Policy} with the default expiry.
     *
     * @return a new policy instance.
     */
    @Override
    public ExpirationBasedPolicy newPolicy()
    {
        // As an inner instance, the policy compacts the cache that created it, even if it is set
        // on another cache.
        return new ExpirationBasedPolicy();
    }

    /**
     * Returns the current time in milliseconds.  Can be overridden to control time.
     */
    protected long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }
}
