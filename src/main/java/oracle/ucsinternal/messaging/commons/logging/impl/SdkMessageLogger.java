/*
 * Writes message traffic and anomalous-message notices to three java.util.logging loggers: a
 * traffic logger for messages and their details, an anomalous logger for reasons and message text,
 * and a trace logger that gets a short reason line. Text comes from the AbstractMessageLogger
 * builders, and every public logging method here checks the target logger's level before building
 * its string.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ucsinternal.messaging.commons.logging.MessageLogger;

public class SdkMessageLogger extends AbstractMessageLogger {
    /**
     * The short forms use FINE and the full detail FINER; the tracer uses FINE.
     */
    public static final Level ANOMALOUS_MSG = Level.FINE;
    public static final Level TRACE_ANOMALOUS_MSG = Level.FINE;

    public static final Level ANOMALOUS_MSG_DETAIL = Level.FINER;

    public static final Level MESSAGE = Level.FINE;
    public static final Level MESSAGE_DETAIL = Level.FINER;




    private final Logger mTraffic;
    private final Logger mAnomalous;
    private final Logger mTracer;


    public SdkMessageLogger(Logger trafficLogger, Logger anomalousLogger, Logger tracer) {
        mTraffic = trafficLogger;
        mAnomalous = anomalousLogger;
        mTracer = tracer;
    }


    public void anomalousMessageDetail(String reason, String message) {
        // full detail at FINER, otherwise only the reason
        if (mAnomalous.isLoggable(ANOMALOUS_MSG)) {
            // FINER is finer than FINE, so passing the outer check does not imply this one; a
            // logger set to FINE gets only the reason line, without the message body.
            if (mAnomalous.isLoggable(ANOMALOUS_MSG_DETAIL)) {
                mAnomalous.log(ANOMALOUS_MSG_DETAIL, anomalousMessageDetailLog(reason, message));
            }
            else {
                mAnomalous.log(ANOMALOUS_MSG, ANOMALOUS_REASON_TEMPL + reason);
            }
        }

        // The tracer is checked separately, so its line appears even when the anomalous logger is
        // off, and it never includes the message body.
        if (mTracer.isLoggable(TRACE_ANOMALOUS_MSG)) {
            mTracer.log(TRACE_ANOMALOUS_MSG, TRACE_ANOMALOUS_REASON_TEMPL + reason);
        }
    }

    public void anomalousMessage(String reason) {
        if (mAnomalous.isLoggable(ANOMALOUS_MSG)) {
            mAnomalous.log(ANOMALOUS_MSG, ANOMALOUS_REASON_TEMPL + reason);
        }

        if (mTracer.isLoggable(TRACE_ANOMALOUS_MSG)) {
            mTracer.log(TRACE_ANOMALOUS_MSG, TRACE_ANOMALOUS_REASON_TEMPL + reason);
        }
    }



    public boolean isAnomalousMessageDetailLoggable() {
        return mAnomalous.isLoggable(ANOMALOUS_MSG_DETAIL);
    }

    public boolean isAnomalousMessageLoggable() {
        // True when either destination would record, matching anomalousMessage writing to both.
        return mAnomalous.isLoggable(ANOMALOUS_MSG) || mTracer.isLoggable(TRACE_ANOMALOUS_MSG);
    }

    public boolean isMessageDetailLoggable() {
        return mTraffic.isLoggable(MESSAGE_DETAIL);
    }

    public boolean isMessageLoggable() {
        return mTraffic.isLoggable(MESSAGE);
    }

    public void message(String submittedMessage, MessageLogger.MessageType type) {
        // For type IN and text "hello" this logs "IN< hello" at FINE.
        if (mTraffic.isLoggable(MESSAGE))
            mTraffic.log(MESSAGE, messageLog(submittedMessage, type));
    }

    public void messageDetail(String submittedMessage, MessageLogger.MessageType type) {
        if (mTraffic.isLoggable(MESSAGE_DETAIL))
            mTraffic.log(MESSAGE_DETAIL, messageDetailLog(submittedMessage, type));
    }



    /**
     * @return The traffic Logger object for this MessageLogger.
     */
    public Logger getTrafficLogger() {
        return mTraffic;
    }

    /**
     * @return The anomalous message Logger object for this MessageLogger.
     */
    public Logger getAnomalousMessageLogger() {
        return mAnomalous;
    }

    /**
     * @return The trace Logger object for this MessageLogger.
     */
    public Logger getTraceLogger() {
        return mTracer;
    }


}
