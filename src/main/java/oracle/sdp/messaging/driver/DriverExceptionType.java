package oracle.sdp.messaging.driver;

/**
 * 
 * The enumeration of the message exception types.
 *
 */
public enum DriverExceptionType
{
    /**
     * Code relying on ordinal() sees values shift if constants are inserted or reordered, so new
     * ones belong after NOT_CONFIGURED.
     */
    UNKNOWN_EXCEPTION,
    NOT_SUPPORTED, // The requested feature is not supported.
    NOT_IMPLEMENTED, // The requested feature is not implemented.
    NOT_ALLOWED, // The requested operation is not allowed.
    INTERNAL_ERROR, // An internal error was encountered during the requested operation.
    INVALID_RECIPIENT, // If the message is to one recipient, then it will contain the recipient
                       // address
                       // index. Otherwise, an invalid recipient in the list.
    INVALID_MESSAGE, // Message was invalid.
    INVALID_MESSAGE_ID, // Message ID was invalid.
    NOT_CONFIGURED
}
