package oracle.sdp.messaging;

/**
 * The channels a message can be delivered over.
 */
public enum DeliveryType {
    /** delivery to an email inbox. */
    EMAIL,
    /** delivery to an sms device. */
    SMS,
    /** delivery to an enhanced messaging service device. */
    EMS,
    /** delivery to a multimedia messaging service device. */
    MMS,
    /** delivery to a voice device. */
    VOICE,
    /** delivery to a fax device. */
    FAX,
    /** delivery to a one way pager. */
    ONE_WAY_PAGER,
    /** delivery to a two way pager. */
    TWO_WAY_PAGER,
    /** delivery to an instant message device. */
    IM,
    /** delivery to a WAP push device. */
    WAP_PUSH,
    /** delivery to a mobile device through a push service. */
    MOBILE_PUSH,
    /** delivery to a worklist. */
    WORKLIST,
    /** delivery to a device reached through a URI. */
    URI;

    /**
     * Returns the constant whose name matches the string, ignoring case.
     * @throws IllegalArgumentException if the string is null or names no constant.
     */
    public static DeliveryType getDeliveryType(String str) throws IllegalArgumentException {
        if (str == null) {
            throw new IllegalArgumentException("null argument");
        }
        return DeliveryType.valueOf(str.toUpperCase());
    }

    /**
     * Returns the constant for the external form of a delivery type, where spaces stand for the
     * underscores of the constant ("two way pager" gives TWO_WAY_PAGER).
     * @throws IllegalArgumentException if the string is null or names no constant.
     */
    public static DeliveryType getDeliveryTypeFromExternalFormat(String str) throws IllegalArgumentException {
        if (str == null) {
            throw new IllegalArgumentException("null argument");
        }
        return DeliveryType.valueOf(str.trim().toUpperCase().replace(' ', '_'));
    }
}
