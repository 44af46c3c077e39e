/*
 * Maps the XML schema simple type statusType onto a Java enum for JAXB binding, with each
 * constant's name as its XML text; value and fromValue convert between the two.
 */
package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "statusType")
@XmlEnum
public enum StatusType {

    UNKNOWN_FAILURE,
    UNKNOWN_STATUS_TYPE,
    TIMEOUT,
    OVERALL_FAILURE,
    OVERALL_PENDING,
    INVALID_MESSAGE_FAILURE,
    INVALID_ADDRESS_FAILURE,
    INTERMEDIATE_NOTIFICATION,
    ENGINE_PROCESSING_FAILURE,
    ENGINE_BLACKLIST_SUCCESS,
    DRIVER_PROCESSING_FAILURE,
    DELIVERY_TO_DRIVER_FAILURE,
    DELIVERY_TO_DRIVER_PENDING,
    DELIVERY_TO_DRIVER_SUCCESS,
    DELIVERY_TO_CLIENT_FAILURE,
    DELIVERY_TO_CLIENT_PENDING,
    DELIVERY_TO_CLIENT_SUCCESS,
    DELIVERY_TO_GATEWAY_FAILURE,
    DELIVERY_TO_GATEWAY_PENDING,
    DELIVERY_TO_GATEWAY_SUCCESS,
    DELIVERY_TO_DEVICE_FAILURE,
    DELIVERY_TO_DEVICE_SUCCESS,
    READ_ACKNOWLEDGEMENT_FAILURE,
    READ_ACKNOWLEDGEMENT_SUCCESS,
    USER_REPLY_ACKNOWLEDGEMENT_FAILURE,
    USER_REPLY_ACKNOWLEDGEMENT_SUCCESS,
    CANCEL_ACKNOWLEDGEMENT_FAILURE,
    CANCEL_ACKNOWLEDGEMENT_SUCCESS,
    REPLACE_ACKNOWLEDGEMENT_FAILURE,
    REPLACE_ACKNOWLEDGEMENT_SUCCESS,
    OVERALL_SUCCESS;

    /**
     * Returns name(), so the result passed to fromValue gives back the same constant.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf matches case-sensitively, so "TIMEOUT" yields TIMEOUT but "timeout" throws
     * IllegalArgumentException; a null argument throws NullPointerException.
     */
    public static StatusType fromValue(String v) {
        return valueOf(v);
    }

}
