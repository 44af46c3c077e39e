package oracle.sdpinternal.messaging.deviceaddressselector;

/**
 * This class provides an abstract base implementation for the
 * DeviceAddressSelector interface that can be subclassed by specific
 * DeviceAddressSelector implementations.
 *
*/
public abstract class DeviceAddressSelectorBase
    implements DeviceAddressSelector {

    /**
     * Specifies the successor device address selector for this selector.
     */
    private DeviceAddressSelector successor;


    // DeviceAddressSelector interface implementation methods...


    /**
     * Returns the successor device address selector for this selector.
     *
     * @return
     *     The successor device address selector for this selector.
     */
    public DeviceAddressSelector getSuccessor() {

        // Null when no successor has been set. This class never follows the chain itself.
        return successor;
    }

    /**
     * Sets the successor device address selector for this selector.
     *
     * @param  successor
     *     The successor device address selector for this selector.
     */
    public void setSuccessor(DeviceAddressSelector successor) {

        // Stored as given. Null is accepted and no check is made for cycles.
        this.successor = successor;
    }
}
