package oracle.ucsinternal.messaging.commons.logging;

/**
 * Defines methods for message-related logging
 *
 */
public interface MessageLogger {

    /**
     * The direction carried with each logged message. message and anomalousMessage log at INFO,
     * while messageDetail and anomalousMessageDetail log at FINE, and each has its own
     * is...Loggable check. message and messageDetail take the complete payload, so testing the
     * check first avoids building a large string when the level is off.
     */
    public enum MessageType { IN, OUT, GENERIC };

    /**
     * Logs the complete message (payload) at <b>INFO</b> level along with an indication of the
     * message type.
     *
     * @param message
     *        The text of the message
     * @param direction
     *        a {@link MessageType} identifying the direction of the message
     */
    public abstract void message(final String message, final MessageType direction);

    /**
     * @return <code>true</code> if the message-logger is currently logging at <i>INFO</i>-Level. or <code>false</code> if not
     *         logging at <i>INFO</i> must be disabled
     */
    public abstract boolean isMessageLoggable();

    /**
     * Logs the complete message at <b>FINE</b> level along with an indication of the message type.
     *
     * @param message
     *        The message detail
     * @param direction
     *        A {@link MessageType} identifying the direction of the message
     */
    public abstract void messageDetail(final String message, final MessageType direction);

    /**
     * @return <code>true</code> if the sdplogger is currently logging at <i>FINE</i>-Level. or <code>false</code> if not
     *         logging at <i>FINE</i> must be disabled
     */
    public abstract boolean isMessageDetailLoggable();

    // Anomalous messages at INFO level.
    /**
     * Logs an anomalous message at <b>INFO</b> level.
     *
     * @param message
     *        The message detail
     */
    public abstract void anomalousMessage(final String message);

    /**
     * @return <code>true</code> if the sdplogger is currently logging at <i>INFO</i>-Level. <code>false</code> if not
     *         logging at <i>INFO</i> must be disabled
     */
    public abstract boolean isAnomalousMessageLoggable();

    // Anomalous messages at FINE level.
    /**
     * Logs an anomalous message at <b>FINE</b> level.
     *
     * @param txt
     *        The formated text
     * @param params
     *        any optional parameters for the message-format
     */
    public abstract void anomalousMessageDetail(final String txt, final String params);

    /**
     * @return <code>true</code> if the sdplogger is currently logging at <i>FINE</i>-Level. <code>false</code> if not
     *         logging at <i>FINE</i> must be disabled
     */
    public abstract boolean isAnomalousMessageDetailLoggable();

}
