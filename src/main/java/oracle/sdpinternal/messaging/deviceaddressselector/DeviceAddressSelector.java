package oracle.sdpinternal.messaging.deviceaddressselector;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;

/**
 * This interface should be implemented by device selection components that
 * are plugged into the messaging engine. Implementations of this interface
 * should be efficient as they are 'in-band' with sending messages.
 */
public interface DeviceAddressSelector {

    /**
     * This method is called to determine the list of devices an address
     * actually represents.
     *
     * The original message is also passed in to allow the selector to look
     * at relevant information such as the 'from' attribute and custom
     * attributes of the message. The implementation of this method should be
     * fast and lightweight, as it is called 'in band' with sending messages.
     *
     * @param recipient
     *     The Address to resolve.
     *
     * @param message
     *     The original message being sent. May be useful to the
     *     implementation to help resolve or filter an address. The
     *     selector should *NOT* modify the message passed in.
     *
     * @return
     *     A set of addresses to use instead of this address.
     *
     * @throws MessagingException
    */
   public Address[] getDeviceAddresses(
       Address recipient,
       Message message)
       throws MessagingException;

    /**
     * Returns the successor device address selector for this selector.
     *
     * @return
     *     The successor device address selector for this selector.
     */
    public DeviceAddressSelector getSuccessor();

    /**
     * Sets the successor device address selector for this selector.
     *
     * @param  successor
     *     The successor device address selector for this selector.
     */
    public void setSuccessor(DeviceAddressSelector successor);
}
