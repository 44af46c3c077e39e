package oracle.sdp.messaging.filter;

import java.io.Serializable;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;

/**
 * Filters define whether a message is passed to the client or rejected.
 */
public interface MessageFilter extends Serializable {

    /**
     * Type of filter
     */
    public enum FieldType {
        /**
         * Header of this type
         */
        HEADER,

        /**
         * Metadata of this type
         */
    METADATA,

    /**
     * String in the subject of the message
     */
    SUBJECT,

    /**
     * String in the body/content of the message
     */
    CONTENT,

    /**
     * String is the sender address
     */
    SENDER,

    /**
     * String is the recipient address
     */
    RECIPIENT,

    /**
     * String is the reply to address in the header
     */
    REPLYTO
    }

    /**
     * Action carried out on a matching message
     */
    public enum Action {
        /**
         * Accept the message
         */
    ACCEPT,

    /**
     * Reject the message
     */
    REJECT
    }

    /**
     * Get the name of the field on which the filter will be applied.
     * @return field to which filter is applied
     */
    String getFieldName();

    /**
     * Get the Action associated with this message filter.
     *
     * @return action associated with the message filter
     */
    Action getAction();

    /**
     * Get the Type associated with this message filter.
     *
     * @return field type associated with this filter
     */
    FieldType getFieldType();

    /**
     * Get the value set for this filter
     *
     * @return string that was set as value for this filter
     */
    String getPattern();

    /**
     * Determines if the filter matches the message.
     *
     * @param m message
     * @return true if message matches the filter
     * @throws MessagingException if any error happens while applying filter
     */
    boolean matches(Message m) throws MessagingException;

    /**
     * Returns a filter that ANDs a message with this filter
     *
     * @param f filter with which to AND the current filter
     * @return the filter after ANDing with f
     * @throws MessagingException if f is exactly same as this filter
     */
    MessageFilter and(MessageFilter f) throws MessagingException;

    /**
     * Returns a filter that ORs a message with this filter
     *
     * @param f filter with which to OR the current filter
     * @return the filter after ORing with f
     * @throws MessagingException if f is exactly same as this filter
     */
    MessageFilter or(MessageFilter f) throws MessagingException;

}
