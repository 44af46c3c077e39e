/*
 * Logs timer start and stop lines at FINEST to a single java.util.logging logger. Start and plain
 * stop lines carry only a label. The timed stop variants append the given long value with a ms or
 * ns suffix and check the level before building the text.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ucsinternal.messaging.commons.logging.TimerLogger;

public class SdkTimerLogger implements TimerLogger {
    public static final Level TIMER = Level.FINEST;

    public static final String START_TEMPL = "START: ";
    public static final String STOP_TEMPL = "STOP: ";
    public static final String STOP_TIME_TEMPL = ", time: ";
    public static final String STOP_TIME_MS_TEMPL = " ms";
    public static final String STOP_TIME_NS_TEMPL = " ns";


    private final Logger mLog;


    public SdkTimerLogger(Logger logger) {
        mLog = logger;
    }


    public boolean isTimerLoggable() {
        return mLog.isLoggable(TIMER);
    }

    public void start(String label) {
        // No level check, so the string is concatenated even when FINEST is disabled.
        mLog.log(TIMER, START_TEMPL + label);
    }

    public void stop(String label) {
        mLog.log(TIMER, STOP_TEMPL + label);
    }

    public void stop(String label, long start) {
        if (mLog.isLoggable(TIMER)) {
            // The start value is appended unchanged: label "send" with 42 gives "STOP: send, time:
            // 42 ms".
            StringBuilder msg =
                new StringBuilder(STOP_TEMPL).append(label).
                append(STOP_TIME_TEMPL).append(start).
                append(STOP_TIME_MS_TEMPL);

            mLog.log(TIMER, msg.toString());
        }
    }

    public void stopNano(String label, long start) {
        if (mLog.isLoggable(TIMER)) {
            // Same form with an ns suffix: label "send" with 42 gives "STOP: send, time: 42 ns".
            StringBuilder msg =
                new StringBuilder(STOP_TEMPL).append(label).
                append(STOP_TIME_TEMPL).append(start).
                append(STOP_TIME_NS_TEMPL);

            mLog.log(TIMER, msg.toString());
        }
    }



    /**
     * @return The Logger object for this TimerLogger.
     */
    public Logger getTimerLogger() {
        return mLog;
    }


}
