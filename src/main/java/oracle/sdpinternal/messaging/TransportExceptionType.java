/*
 * Lists the categories a TransportException can carry, from general ones such as unsupported or
 * internal errors to specific failures about recipients, message IDs, queues, end points, status
 * order, duplicates and store access.
 */
package oracle.sdpinternal.messaging;

/**
 * Types of TransportException
 */
public enum TransportExceptionType {
    UNKNOWN_EXCEPTION,
    NOT_SUPPORTED,
    NOT_IMPLEMENTED,
    NOT_ALLOWED,
    INTERNAL_ERROR,
    INVALID_RECIPIENT,
    INVALID_MESSAGE,
    INVALID_SENDING_MESSAGE_INFO,
    INVALID_DELIVERY_TYPE,
    INVALID_MESSAGE_INFO,
    INVALID_MESSAGE_ID,
    FAILED_TO_GET_STORE,
    DRIVER_NOT_FOUND,
    QUEUE_NOT_FOUND,
    NO_LISTENER,
    INVALID_CLIENT_NAME,
    INVALID_CLIENT_INST_NAME,
    INVALID_END_POINT,
    INVALID_QUEUE_INFO,
    END_POINT_IN_USE,
    END_POINT_ID_IN_USE,
    OUT_OF_ORDER_STATUS,
    MESSAGE_RECORD_NOT_FOUND,
    INVALID_STATUS,
    DUPLICATE_MESSAGE,
    DUPLICATE_MESSAGE_RECORD,
    STORE_CONCURRENCY_ERROR
}
