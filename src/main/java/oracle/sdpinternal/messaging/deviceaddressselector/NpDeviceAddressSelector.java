package oracle.sdpinternal.messaging.deviceaddressselector;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;

/**
 * This class implements a DeviceAddressSelector that resolves addresses by
 * delegating to a UcsDeviceAddressSelector.
 *
*/
public class NpDeviceAddressSelector extends DeviceAddressSelectorBase {
    /**
     * Static, so every construction replaces the single delegate shared by all instances.
     */
    private static DeviceAddressSelector selector = null;

    /**
     * Creates a new device address selector.
     */
    public NpDeviceAddressSelector() {
        selector = new UcsDeviceAddressSelector();
    }

    public Address[] getDeviceAddresses(Address recipient,
                                        Message message) throws MessagingException {
        // The successor is never consulted, because the result comes only from the delegate.
        return selector.getDeviceAddresses(recipient, message);
    }
}
