/*
 * Registers DriverInfo descriptions with the DriverLocatorImpl singleton and queries it. getDriver
 * returns the registered drivers matching a MIME type and a delivery type. getSupportedChannels
 * lists channel names built from the registered drivers. Registrations stay in the singleton
 * across tests, so the second test unregisters its driver in finally.
 */
package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/** The driver registry picks the registered drivers that can deliver a message. */
class DriverLocatorImplTest {

    @Test
    void selectsRegisteredDriverForDeliveryType() throws Exception {
        Host.install();
        DriverInfo smpp = new DriverInfo();
        smpp.setDriverName("smpp1");
        smpp.setCapability(CapabilityType.BOTH);
        smpp.setDeliveryTypes(Arrays.asList(DeliveryType.SMS));
        smpp.setMimeTypes(Arrays.asList("text/plain"));
        smpp.setProtocols(Collections.singletonList("SMPP"));
        DriverLocatorImpl locator = DriverLocatorImpl.getInstance();
        locator.registerDriver(smpp);

        MessageInfo info = MessagingFactory.createMessageInfo();
        // text/plain over SMS matches only smpp1 here.
        Set<DriverInfo> drivers = locator.getDriver("text/plain", DeliveryType.SMS, null, info);
        assertEquals(1, drivers.size());
        assertEquals("smpp1", drivers.iterator().next().getDriverName());
        // No registered driver handles IM, and the locator throws TransportException instead of
        // returning an empty set.
        assertThrows(TransportException.class, () -> locator.getDriver("text/plain", DeliveryType.IM, null, info));
    }

    @Test
    void listsUriChannelForEachProtocolOfUriDriver() throws Exception {
        Host.install();
        DriverInfo xmpp = new DriverInfo();
        xmpp.setDriverName("xmpp1");
        xmpp.setCapability(CapabilityType.BOTH);
        xmpp.setDeliveryTypes(Arrays.asList(DeliveryType.URI));
        xmpp.setMimeTypes(Arrays.asList("text/plain"));
        xmpp.setProtocols(Collections.singletonList("xmpp"));
        DriverLocatorImpl locator = DriverLocatorImpl.getInstance();
        locator.registerDriver(xmpp);
        try {
            Set<String> channels = locator.getSupportedChannels();
            // A URI driver adds one channel per protocol, named URI: plus the protocol, here
            // URI:xmpp.
            assertTrue(channels.contains("URI:xmpp"), channels.toString());
        } finally {
            // Unregistering by name keeps the shared singleton from carrying xmpp1 into other
            // tests.
            locator.unregisterDriver("xmpp1");
        }
    }
}
