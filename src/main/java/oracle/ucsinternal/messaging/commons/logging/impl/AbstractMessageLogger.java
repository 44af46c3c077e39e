/*
 * Supplies the string builders a MessageLogger implementation uses: a reason-plus-message line for
 * anomalous messages and direction-prefixed lines for traffic. Subclasses also reuse the prefix
 * constants for their own shorter reason-only lines.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import oracle.ucsinternal.messaging.commons.logging.MessageLogger;

public abstract class AbstractMessageLogger implements MessageLogger {
    protected static final String ANOMALOUS_REASON_TEMPL = "REASON: ";

    protected static final String ANOMALOUS_MESSAGE_TEMPL = ", MESSAGE: ";

    protected static final String TRACE_ANOMALOUS_REASON_TEMPL = "ANOMALOUS MESSAGE, reason: ";

    protected static final String MESSAGE_IN_TEMPL = "IN< ";

    protected static final String MESSAGE_OUT_TEMPL = "OUT> ";


    /**
     * Produces "REASON: <reason>, MESSAGE: <message>"; a null part is printed as "null".
     */
    protected String anomalousMessageDetailLog(String reason, String message) {
        String msg =
            new StringBuilder().
            append(ANOMALOUS_REASON_TEMPL).append(reason).
            append(ANOMALOUS_MESSAGE_TEMPL).append(message).
            toString();
        return msg;
    }

    protected String messageLog(String message, MessageLogger.MessageType type) {
        String msg = message;

        // IN adds "IN< ", OUT adds "OUT> ", and any other type leaves the text unchanged; a null
        // type throws NullPointerException from the enum switch.
        switch (type) {
        case IN:
            msg = MESSAGE_IN_TEMPL + message;
            break;

        case OUT:
            msg = MESSAGE_OUT_TEMPL + message;
            break;

        default:
            msg = message;
            break;
        }
        return msg;
    }

    /**
     * Yields the same text as messageLog for every input.
     */
    protected String messageDetailLog(String message, MessageLogger.MessageType type) {
        String msg = message;

        switch (type) {
        case IN:
            msg = MESSAGE_IN_TEMPL + message;
            break;

        case OUT:
            msg = MESSAGE_OUT_TEMPL + message;
            break;

        default:
            msg = message;
            break;
        }
        return msg;
    }
}
