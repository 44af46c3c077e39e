package oracle.ucs.userprefs;

/**
 * DeviceAddressType
 * This describes the type associated with the device address.
 */
public enum DeviceAddressType {
    /**
     * The address is associated with a UCPObject
     */
    UCP,
    /**
     * The address is associated with an IDMObject.
     */
    IDM,
    /**
     * The address may be used as a default reference for the profile.
     */
    DEFAULT_REFERENCE;
}
