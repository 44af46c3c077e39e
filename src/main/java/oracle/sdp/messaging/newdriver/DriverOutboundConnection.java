package oracle.sdp.messaging.newdriver;

import java.util.List;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdpinternal.messaging.Status;

/**
 * Interface for a Driver Outbound Connection. This will be invoked for synchronous outbound drivers and
 * asynchronous push drivers.
 *
 * This would be implemented by synchronous outbound connection providers.
 */
public interface DriverOutboundConnection {
    /**
     * Sends a message synchronously.
     *
     * @param message the Message
     * @return List of delivery status
     * @throws DriverException If an error occures during send
     */
    List<Status> send(Message message) throws DriverException;

    /**
     * Release a connection used for processing a message
     */
    void release();
}
