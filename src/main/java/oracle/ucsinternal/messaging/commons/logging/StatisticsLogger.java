package oracle.ucsinternal.messaging.commons.logging;

/**
 * Statistics data and format descriptors are separate calls. BaseLogFactory builds this from two
 * loggers: one for statistics and one named with a ".format." suffix.
 */
public interface StatisticsLogger {

    /**
     * @return <code>true</code> if the logger is currently logging at Level <i>INFO</i>. <code>false</code> if not logging at
     *         Level <i>INFO</i>, i.e. logging is disabled.
     */
    public abstract boolean isStatisticsLoggable();

    /**
     * Log a "format" record to the UMS statistics format logger.
     *
     * @param format
     *        The "format" string, with its marker and format descriptor.
     */
    public abstract void format(String format);

    /**
     * Formats and logs the specified statistics.
     *
     * @param data
     *        Statistics to be logged.
     */
    public abstract void statistics(String data);

}
