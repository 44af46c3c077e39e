/*
 * Static factory for Status objects. Every overload funnels into the String-id variant, which
 * creates a StatusImpl and sets its message id, address and gateway id.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;

public final class StatusFactory {

    public static Status createStatus() {
        return new StatusImpl();
    }

    public static Status createStatus(Message inputMessage, Address address,
            String gatewayMessageId) {

        return createStatus(inputMessage.getId(), address, gatewayMessageId);

    }

    public static Status createStatus(Message inputMessage, Address address,
            long gatewayMessageId) {

        // The message's own id is used, and the numeric gateway id is turned into text; for
        // example, 42L becomes "42".
        return createStatus(inputMessage.getId(), address, Long
                .toString(gatewayMessageId));
    }

    public static Status createStatus(String inputMessageId, Address address,
            long gatewayMessageId) {

        return createStatus(inputMessageId, address, Long
                .toString(gatewayMessageId));
    }

    public static Status createStatus(String inputMessageId, Address address,
            String gatewayMessageId) {

        Status status = createStatus();

        status.setMessageId(inputMessageId);
        status.setAddress(address);
        status.setGatewayMessageId(gatewayMessageId);

        return status;
    }
}
