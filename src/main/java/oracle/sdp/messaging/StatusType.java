package oracle.sdp.messaging;

/**
 * StatusType specifies all the receipt/error types that are a part of
 * status notifications provided to the application
 */
public enum StatusType {

    /**
     * Unknown Failure.
     */
    UNKNOWN_FAILURE("UNKNOWN", "FAILURE", -500),

    /**
     * Unknown Status Type.
     */
    UNKNOWN_STATUS_TYPE("UNKNOWN_STATUS", "FAILURE", -400),

    /**
     * Had a timeout.
     */
    TIMEOUT("TIMEOUT", "FAILURE", -300),

    /**
     * Specifies overall message failure.
     */
    OVERALL_FAILURE("OVERALL", "FAILURE", -200),

    /**
     * Specifies overall message pending.
     */
    OVERALL_PENDING("OVERALL", "PENDING", 100),
    /**
     * Same primary type, secondary type and code as OVERALL_FAILURE. Only the constant itself
     * tells the two apart, never getCode().
     */
    INVALID_MESSAGE_FAILURE("OVERALL", "FAILURE", -200),

    /**
     * For new driver and engine delivery.
     */
    INVALID_ADDRESS_FAILURE("DRIVER_PROCESSING", "FAILURE", -300),

    /**
     * Used for intermediate notifications when a retry notification happens.
     */
    INTERMEDIATE_NOTIFICATION("INTERMEDIATE_NOTIFICATION", "PENDING", 0),
    /**
     * Shares code -300 with TIMEOUT, INVALID_ADDRESS_FAILURE and DRIVER_PROCESSING_FAILURE. Codes
     * are not unique, so a code cannot be mapped back to a single constant.
     */
    ENGINE_PROCESSING_FAILURE("ENGINE_PROCESSING", "FAILURE", -300),
    /**
     * A success with a low positive code. A negative code means failure, but pending codes are
     * also positive or zero. So success has to be tested with isSuccessType, not by the sign of
     * the code.
     */
    ENGINE_BLACKLIST_SUCCESS("ENGINE_BLACKLIST", "SUCCESS", 300),

    /**
     * Failure status type for when driver fails processing.
     */
    DRIVER_PROCESSING_FAILURE("DRIVER_PROCESSING", "FAILURE", -300),

    /**
     * Failure status type for when delivery to driver from engine failed.
     */
    DELIVERY_TO_DRIVER_FAILURE("DELIVERY_TO_DRIVER", "FAILURE", -1000),

    /**
     * Status type for when engine handed message to driver but result
     * hasn't been communicated. Notification of this type is typically
     * done to initialize a notification tracking process if required.
     */
    DELIVERY_TO_DRIVER_PENDING("DELIVERY_TO_DRIVER", "PENDING", 900),

    /**
     * Success status type for when engine handed message to driver and
     * message delivery was successfully initiated.
     */
    DELIVERY_TO_DRIVER_SUCCESS("DELIVERY_TO_DRIVER", "SUCCESS", 1000),

    /**
     * Failure status type for when engine saw that a message was delivered to
     * the driver based on the (error) message that was returned.
     */
    DELIVERY_TO_CLIENT_FAILURE("DELIVERY_TO_CLIENT", "FAILURE", -1000),

    /**
     * Status type for when engine saw that a message was delivered to
     * the driver based on some (unknown) result that was returned.
     */
    DELIVERY_TO_CLIENT_PENDING("DELIVERY_TO_CLIENT", "PENDING", 900),

    /**
     * Success status type for when engine saw that a message was delivered to
     * the driver based on the success data that was returned.
     */
    DELIVERY_TO_CLIENT_SUCCESS("DELIVERY_TO_CLIENT", "SUCCESS", 1000),


    /**
     * Failure status type for when engine saw that a message was delivered to
     * the gateway based on the (error) message that was returned.
     */
    DELIVERY_TO_GATEWAY_FAILURE("DELIVERY_TO_GATEWAY", "FAILURE", -1000),

    /**
     * Status type for when engine saw that a message was delivered to
     * the gateway based on some (unknown) result that was returned.
     */
    DELIVERY_TO_GATEWAY_PENDING("DELIVERY_TO_GATEWAY", "PENDING", 900),

    /**
     * Success status type for when engine saw that a message was delivered to
     * the gateway based on the success data that was returned.
     */
    DELIVERY_TO_GATEWAY_SUCCESS("DELIVERY_TO_GATEWAY", "SUCCESS", 1000),

    /**
     * Failure status type for when driver fails delivery.
     */
    DELIVERY_TO_DEVICE_FAILURE("DELIVERY_TO_DEVICE", "FAILURE", -1100),

    /**
     * Success status type for when driver successfully delivered to the device
     * and it got receipt from it.
     */
    DELIVERY_TO_DEVICE_SUCCESS("DELIVERY_TO_DEVICE", "SUCCESS", 1100),

    /**
     * Failure status type for when client app could not process the
     * status properly. For ex. the 'To' address specified in the
     * status didn't belong to the app.
     */
    READ_ACKNOWLEDGEMENT_FAILURE("READ_ACKNOWLEDGEMENT", "FAILURE", -1200),

    /**
     * Success status type for when client app processed the
     * status properly and has notified the sender that the
     * message was read by the end-user/device.
     */
    READ_ACKNOWLEDGEMENT_SUCCESS("READ_ACKNOWLEDGEMENT", "SUCCESS", 1200),

    /**
     * Failure status type for when the user reply couldn't
     * be delivered back to the sender application
     */
    USER_REPLY_ACKNOWLEDGEMENT_FAILURE("USER_REPLY_ACKNOWLEDGEMENT", "FAILURE", -1300),

    /**
     * Success status type for when the user reply was
     * successfully delivered back to the sender application
     */
    USER_REPLY_ACKNOWLEDGEMENT_SUCCESS("USER_REPLY_ACKNOWLEDGEMENT", "SUCCESS", 1300),

    /**
     * Failure status type for when the cancel message request application
     * could not successfully cancel the message
     */
    CANCEL_ACKNOWLEDGEMENT_FAILURE("CANCEL_ACKNOWLEDGEMENT", "FAILURE", -1400),

    /**
     * Success status type when the cancel messgae was successful
     */
    CANCEL_ACKNOWLEDGEMENT_SUCCESS("CANCEL_ACKNOWLEDGEMENT", "SUCCESS", 1400),

    /**
     * Failure and success codes within a stage mirror each other in sign, here -1500 and 1500.
     */
    REPLACE_ACKNOWLEDGEMENT_FAILURE("REPLACE_ACKNOWLEDGEMENT", "FAILURE", -1500),

    REPLACE_ACKNOWLEDGEMENT_SUCCESS("REPLACE_ACKNOWLEDGEMENT", "SUCCESS", 1500),

    /**
     * Specifies overall message success type.
     */
    OVERALL_SUCCESS("OVERALL", "SUCCESS", 2000);

    /**
     * These are assigned only in the constructor and never changed afterwards. Each constant
     * therefore carries fixed values for the life of the JVM.
     */
    private String primaryType;
    private String secondaryType;
    private int code;

    private StatusType(String primaryType, String secondaryType, int code) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.code = code;
    }

    /**
     * Get the code associated with this status type.
     *
     * @return code associated with this status type
     */
    public int getCode() {
        // Declaration order is not code order: OVERALL_PENDING (100) precedes
        // INVALID_MESSAGE_FAILURE (-200). ordinal() and compareTo therefore do not sort by code.
        return this.code;
    }

    /**
     * Get the primary category of status types associated with this enum
     *
     * @return primary category for this enum
     */
    public String getPrimaryType() {
        return this.primaryType;
    }

    /**
     * Get the secondary category of status types associated with this enum
     *
     * @return secondary category for this enum
     */
    public String getSecondaryType() {
        return this.secondaryType;
    }

    /**
     * Check whether this is status type indicates successful processing/completion
     *
     * @return true if it indicates success type, false otherwise
     */
    public boolean isSuccessType() {
        // Every constant uses SUCCESS, FAILURE or PENDING as its secondary type, so exactly one of
        // these three predicates is true for each. A constant with any other string would make all
        // three false.
        return "SUCCESS".equals(this.secondaryType);
    }

    /**
     * Check whether this is status type indicates failure/expiry
     *
     * @return true if it indicates failure/expiry type, false otherwise
     */
    public boolean isFailureType() {
        return "FAILURE".equals(this.secondaryType);
    }

    /**
     * Check whether this is status type indicates pending type
     *
     * @return true if it indicates pending type, false otherwise
     */
    public boolean isPendingType() {
        return "PENDING".equals(this.secondaryType);
    }
}
