package oracle.ucs.userprefs;

/**
 * Valid delivery types. Use the string representation as needed.
 */
@SuppressWarnings("deprecation")
public enum DeliveryType {
    /**
     * delivery to the user idm mailbox.
     */
    USER,
    /**
     * delivery to an email inbox.
     */
    EMAIL,
    /**
     * delivery to an sms device.
     */
    SMS,
    /**
     * delivery to an enhanced messaging service device.
     */
    EMS,
    /**
     * deliver to a multimedia messaging service device.
     */
    MMS,
    /**
     * delivery to a voice device.
     * @deprecated
     */
    @Deprecated
    VOICE,
    /**
     * delivery to a fax device.
     * @deprecated
     */
    @Deprecated
    FAX,
    /**
     * Delivery to a one way pager.
     * @deprecated
     */
    @Deprecated
    ONE_WAY_PAGER,
    /**
     * Delivery to a two way pager.
     * @deprecated
     */
    @Deprecated
    TWO_WAY_PAGER,
    /**
     * delivery to an instant message device.
     */
    IM,
    /**
     * @deprecated
     */
    @Deprecated
    WAP_PUSH,
    /**
     * @deprecated
     */
    @Deprecated
    MOBILE_PUSH,
    /**
     * @deprecated
     */
    @Deprecated
    WORKLIST,
    /** delivery to a device supporting communication over URI.
     * This may be used to provide localized values for device types that are added apart from the other defined types */
    URI;
    /**
     * Method to obtain the enum value from String.
     * @param str - the enum String.
     * @return the enum.
     * Throws IllegalArgumentException.
     */
    public static DeliveryType getDeliveryType(String str) throws IllegalArgumentException {
    	// A null is reported as IllegalArgumentException rather than the NullPointerException that
    	// toUpperCase would raise.
    	if (str == null) { 
    		throw new IllegalArgumentException("null argument");
    	} else { 
    		// Input is matched case-insensitively, e.g. "email" gives EMAIL. A name that matches
    		// no constant makes valueOf throw IllegalArgumentException.
    		return DeliveryType.valueOf(str.toUpperCase());
    	}
    }

    /**
     * Method to obtain the enum value from the external String format.
     * @param str - the external representation of  the enum String.
     * @return the enum.
     * Throws IllegalArgumentException.
     */
    public static DeliveryType getDeliveryTypeFromExternalFormat(String str) throws IllegalArgumentException {
    	if (str == null) { 
    		throw new IllegalArgumentException("null argument");
    	} else { 
    		// The external form uses spaces where the constant has underscores, e.g. "two way
    		// pager" gives TWO_WAY_PAGER. Without a space the string is only upper-cased, so
    		// "one_way_pager" is accepted as well.
    		if (str.indexOf(' ') != -1) { 
    			return DeliveryType.valueOf(str.toUpperCase().replace(' ', '_'));
    		} else { 
    			return DeliveryType.valueOf(str.toUpperCase());
    		}
    	}
    }
}
