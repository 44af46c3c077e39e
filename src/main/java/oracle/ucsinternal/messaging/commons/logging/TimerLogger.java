package oracle.ucsinternal.messaging.commons.logging;

/**
 * A timer is started and stopped with the same uuid string. stop takes a precomputed duration in
 * milliseconds and stopNano takes one in nanoseconds; passing nanoseconds to stop would record a
 * time a million times too large. isTimerLoggable lets callers skip timing when INFO is off.
 */
public interface TimerLogger {

    /**
     * @return <code>true</code> if the logger is currently logging at level INFO. <code>false</code> if not logging at INFO,
     *         i.e. logging is disabled
     */
    public abstract boolean isTimerLoggable();

    /**
     * Starts a timer. The uuid argument allows uniquely identifying this timer once stopped.
     *
     * @param uuid
     *        A unique ID to identify the timer once stopped
     */
    public abstract void start(String uuid);

    /**
     * Stops a timer identified by the supplied UUID. Allows to optionally specify precomputed elapsed time.
     *
     * @param uuid
     *        A unique ID to identify the timer
     * @param elapsedMillis
     *        Optional: Pre-computed elapsed time in milliseconds
     */
    public abstract void stop(String uuid, long elapsedMillis);

    /**
     * Stops a timer identified by the supplied UUID.
     *
     * @param uuid
     *        A unique ID to identify the timer
     */
    public abstract void stop(String uuid);

    /**
     * Stops a timer identified by the supplied UUID. Allows to optionally specify precomputed elapsed time.
     *
     * @param uuid
     *        A unique ID to identify the timer
     * @param elapsedNano
     *        Optional: Pre-computed elapsed time in nanoseconds
     */
    public abstract void stopNano(String uuid, long elapsedNano);

}
