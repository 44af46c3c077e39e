/*
 * Writes statistics lines at INFO to one logger and a header describing the line format to a
 * second logger. Both writers synchronize on the instance, so a header's four lines from this
 * object are not interleaved with this object's other statistics or header calls.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ucsinternal.messaging.commons.logging.StatisticsLogger;

public class SdkStatisticsLogger implements StatisticsLogger {
    public static final Level STATISTICS = Level.INFO;

    private final Logger mLog;
    private final Logger mFormatLog;


    public SdkStatisticsLogger(Logger logger, Logger formatLogger) {
        mLog = logger;
        mFormatLog = formatLogger;
    }


    public boolean isStatisticsLoggable() {
        return mLog.isLoggable(STATISTICS);
    }

    public synchronized void format(String propertyName) {
        // For "count,avg" the header lines are "#", "# format as follows", "# count,avg", "#".
        mFormatLog.log(STATISTICS, "#");
        mFormatLog.log(STATISTICS, "# format as follows");
        mFormatLog.log(STATISTICS, "# " + propertyName);
        mFormatLog.log(STATISTICS, "#");
    }

    public synchronized void statistics(String propertyName) {
        // No level check here; isStatisticsLoggable tests only the statistics logger, not the
        // format logger.
        mLog.log(STATISTICS, propertyName);
    }



    /**
     * @return The Logger object for this StatisticsLogger.
     */
    public Logger getStatisticsLogger() {
        return mLog;
    }

    /**
     * @return The formatting Logger object for this StatisticsLogger.
     */
    public Logger getFormatLogger() {
        return mFormatLog;
    }

}
