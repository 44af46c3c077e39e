/*
 * Exercises DriverManagedConnectionImpl over a sub-driver that numbers each outbound connection it
 * hands out and fails the second request. The test replaces the driver config with a new object
 * holding the same values and expects the next send to throw DriverException. It then expects a
 * further send to go out on connection 3. That outcome means three connection requests were made,
 * with a fresh one following the failed one. The log records each send and release with its
 * connection number.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdpinternal.messaging.Status;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;

import org.junit.jupiter.api.Test;

class DriverManagedConnectionImplTest {

    /** A reloaded config whose new connection could not be had the first time is swapped in on the next send. */
    @Test
    void retriesTheSwapAfterItFailed() throws Exception {
        List<String> log = new ArrayList<String>();
        // One-element holders let the anonymous classes read values that are replaced later, since
        // they capture only effectively final locals.
        DriverConfig[] config = { new DriverConfig("mail1", "email", null, null, true, null) };
        SubDriver[] sub = new SubDriver[1];
        // The container always hands back sub[0], which is only assigned after the container
        // exists.
        DriverContainer container = new DriverContainer() {
            public SubDriver getSubDriver(String name) {
                return sub[0];
            }
        };
        sub[0] = new SubDriver(container, "mail1", config[0], "email", 1, "mail1") {
            // Counts connection requests on this sub-driver, starting at 0.
            int made;
            // Empty lifecycle hooks, so no protocol resources are needed.
            protected void startProtocolResources() {}
            protected void stopProtocolResources() {}
            protected void testProtocolResources() {}
            public DriverConfig getDriverConfig() {
                return config[0];
            }
            public DriverOutboundConnection getDriverOutboundConnection() throws DriverException {
                // Pre-increment makes the first request id 1; requests then yield 1, a throw on 2,
                // and then 3.
                int id = ++made;
                if (id == 2) {
                    throw new DriverException("SMTP server not reachable");
                }
                return new DriverOutboundConnection() {
                    public List<Status> send(Message m) {
                        // Tags each send with its connection number, so the last log entry shows
                        // which connection the last send used.
                        log.add("send" + id);
                        return null;
                    }
                    public void release() {
                        // Releases are logged too, but the assertion reads only the last entry.
                        log.add("release" + id);
                    }
                };
            }
        };
        DriverManagedConnectionImpl conn = new DriverManagedConnectionImpl(container, "mail1");
        Message message = MessagingFactory.createTextMessage("hello");
        // A new object with the same values as before; replacing what getDriverConfig returns is
        // what this test treats as a reload.
        config[0] = new DriverConfig("mail1", "email", null, null, true, null);
        // This send meets the failing second connection request.
        assertThrows(DriverException.class, () -> conn.send(message));
        conn.send(message);
        // The whole log is the failure message, so the full sequence of sends and releases shows.
        assertEquals("send3", log.get(log.size() - 1), log.toString());
    }
}
