package oracle.ucs.userprefs;

/**
 * Defines a device address for a user..
 */
public interface DeviceAddress extends UserPrefsObject, MetaData {

    /**
     * The name that is used to reference the specific address.
     * @return the name of the address.
     */
    String getName();

    /**
     * Gets the type of this DeviceAddress.
     *
     * @return the type
     */
    DeviceAddressType getType();

    /**
     * Sets the type of this DeviceAddress.
     *
     * @param type the type to set
     */
    void setType(DeviceAddressType type);

    /**
     * referenceKey is the reference key value used to identify and instance of
     * either UCPObject or IDMObject for the reference type UCPObject/IDMObject.
     * This attribute will be null when the reference type is Address.
     * @return value of referenceKey.
     */
    String getReferenceKey();

    /**
     * Sets the reference key.
     * @param refKey value of referenceKey
     */
    void setReferenceKey(String refKey);

    /**
     * Sets the delivery mode.
     * @param mode  the delivery node to use for the delivery.
     */
    void setDeliveryMode (String mode);

    /**
     * Returns the delivery mode.
     * @return the delivery mode.
     */
    String getDeliveryMode ();

    /**
     * Sets the device address.
     * @param value the address of the device.
     */
    void setAddress(String value);

    /**
     * Returns the address of the device.
     * @return address the address of the device.
     */
    String getAddress();

    /**
     * In the case that a device address is associated with a User, this
     * method returns that user's ID.
     * @return the user's ID associated with this device address, or null
     */
    String getUserID ();

    /**
     * Sets the delivery type.
     * @param type the delivery type.
     */
    void setDeliveryType(DeliveryType type);

    /**
     * Gets the delivery type.
     * @return the delivery type.
     */
    DeliveryType getDeliveryType();

    /**
     * Sets the carrier. (SMS, EMS and MMS addresses require a carrier.)
     * @param value the carrier.
     */
    void setCarrier(String value);

    /**
     * Gets the carrier. (SMS, EMS and MMS addresses require a carrier.)
     * @return value the carrier.
     */
    String getCarrier();

    /**
     * Gets the encoding format. (pertains only to EMAIL)
     * @return value the encoding.
     */
    String getEncoding();

    /**
     * Sets the encoding format. (pertains only to EMAIL)
     * Valid encoding formats are defined by the IANA:
     * http://www.iana.org/assignments/character-sets
     * @param encoding the encoding format.
     */
    void setEncoding(String encoding);

    /**
     * Generate an external format for the device address.
     * @return External format for device addresses.
     * Returns the string in the form NAME TYPE ADDRESS.
     */
    String toExternalFormat();

    /**
     * Gets the description for the device address.
     * @return description
     */
    String getDescription();

    /**
     * sets the description for the device address .
     * @param description the description
     */
    void setDescription (String description);
}
