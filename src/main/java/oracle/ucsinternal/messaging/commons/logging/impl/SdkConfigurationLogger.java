/*
 * Records configuration properties to two java.util.logging loggers at once: a configuration log
 * at INFO and a trace log at FINER, where the trace copy carries a "CONFIG: " prefix. Each config
 * call hands its text to both loggers, and each logger's own level decides whether the line is
 * written.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ucsinternal.messaging.commons.logging.ConfigurationLogger;

public class SdkConfigurationLogger implements ConfigurationLogger {
    public static final Level CONFIGURATION = Level.INFO;
    public static final Level TRACE_CONFIGURATION = Level.FINER;

    public static final String TRACE_TEMPL = "CONFIG: ";

    private final Logger mConfig;
    private final Logger mTracer;


    public SdkConfigurationLogger(Logger logger, Logger tracer) {
        mConfig = logger;
        mTracer = tracer;
    }


    /**
     * No level check is done here; callers can test isConfigLoggable first to avoid building the
     * text.
     */
    public void config(String propertyName) {
        mConfig.log(CONFIGURATION, propertyName);
        mTracer.log(TRACE_CONFIGURATION, TRACE_TEMPL + propertyName);
    }

    public void config(String propertyName, String propertyValue) {
        // The cast selects the Object overload; without it this call would resolve to this same
        // method and recurse.
        config(propertyName, (Object)propertyValue);
    }

    public void config(String propertyName, Object propertyValue) {
        // For name "port" and value 8080 the text is port="8080"; a null value gives port="null".
        StringBuilder msg = new StringBuilder(propertyName).append("=\"").append(propertyValue).append("\"");
        mConfig.log(CONFIGURATION, msg.toString());
        mTracer.log(TRACE_CONFIGURATION, TRACE_TEMPL + msg.toString());
    }

    public boolean isConfigLoggable() {
        // True if either logger would accept its level, because config writes to both.
        return mConfig.isLoggable(CONFIGURATION) || mTracer.isLoggable(TRACE_CONFIGURATION);
    }



    /**
     * @return The configuration Logger object for this ConfigurationLogger.
     */
    public Logger getConfigurationLogger() {
        return mConfig;
    }

    /**
     * @return The trace Logger object for this ConfigurationLogger.
     */
    public Logger getTraceLogger() {
        return mTracer;
    }


}
