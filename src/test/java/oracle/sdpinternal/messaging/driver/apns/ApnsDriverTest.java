/*
 * Creates a key pair with keytool, places it in a key store service in the JPS context under the
 * store and alias that the driver configuration names, and runs a TLS gateway with the same key on
 * the fixed local gateway port. The gateway requires client certificates and hands what each
 * connection reads to a blocking queue. A message to an "apns" URI token is then sent through the
 * engine and the push driver. The test waits for a frame with the alert text and then polls the
 * status for gateway success. Closing the gateway socket in finally ends the accept thread.
 */
package oracle.sdpinternal.messaging.driver.apns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.MessagingFactory2Impl;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.keystore.KeyStoreService;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mobile push driver in local mode: a message sent to a device token becomes a notification
 * on the push gateway of this machine, and the engine records the gateway's acceptance.
 */
class ApnsDriverTest {

    @Test
    @Timeout(120)
    void pushesNotificationToGateway(@TempDir Path dir) throws Exception {
        // the driver's certificate, in the domain's key store service under the configured name
        // (its keys open without a password there)
        Path file = dir.resolve("push.p12");
        // Uses keytool from the running JDK to make a 2048-bit RSA key pair valid for 2 days in a
        // PKCS12 file. Its output is read to the end before waitFor so that a full pipe cannot
        // block the process.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "push", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=ums", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", "secret", "-keypass", "secret")
            .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile())) {
            keys.load(in, "secret".toCharArray());
        }
        Key key = keys.getKey("push", "secret".toCharArray());
        KeyStore domain = KeyStore.getInstance("PKCS12");
        domain.load(null, null);
        domain.setKeyEntry("push", key, new char[0], keys.getCertificateChain("push"));
        KeyStoreService service = new KeyStoreService();
        // The store name matches the KeyStoreName property and the key's alias matches Alias,
        // which is how the driver finds its certificate.
        service.addKeyStore("ums", "pushstore", domain);
        // The same store also serves as the domain trust store, so the driver trusts the gateway's
        // self-signed certificate, which is made from the same key.
        service.setDomainTrustStore(domain);
        // The service is put into the JPS context so that the driver, which looks up
        // KeyStoreService there, sees this store.
        JpsContextFactory.getContextFactory().getContext().setServiceInstance(KeyStoreService.class, service);

        // the push gateway's part: a TLS server on the local gateway port that keeps what it reads
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The gateway trusts the certificate in its own key store, and the driver presents that
        // same certificate, so the client authentication required below passes.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // the driver's local mode names the port; another build on this machine may hold it a moment
        SSLServerSocket bound = null;
        // Each failed bind is retried after 100 ms. The failure with i equal to 600, the 601st
        // attempt after about 60 s of waiting, is rethrown.
        for (int i = 0; bound == null; i++) {
            try {
                bound = (SSLServerSocket) tls.getServerSocketFactory()
                    .createServerSocket(2195, 5, InetAddress.getByName("localhost"));
            } catch (java.net.BindException busy) {
                if (i == 600) {
                    throw busy;
                }
                Thread.sleep(100);
            }
        }
        final SSLServerSocket gateway = bound;
        // Requiring client authentication makes the handshake fail unless the driver presents the
        // certificate it loaded from the key store service.
        gateway.setNeedClientAuth(true);
        final BlockingQueue<String> pushed = new LinkedBlockingQueue<String>();
        // Accepts connections until accept throws, which happens when the gateway is closed in
        // finally. Each connection is read on its own thread, so the driver may open several at
        // once.
        new Thread(() -> {
            try {
                while (true) {
                    final SSLSocket s = (SSLSocket) gateway.accept();
                    new Thread(() -> read(s, pushed)).start();
                }
            } catch (Exception e) {
                // the gateway was closed
            }
        }).start();

        Engine engine = new Engine();
        DriverConfig config = new DriverConfig("apns1", "apns", null, null, true, Arrays.asList(
            new Property("Capability", "SEND"), new Property("ServiceMode", "local"),
            new Property("SupportedDeliveryTypes", "URI"), new Property("SupportedContentTypes", "text/plain"),
            new Property("SupportedProtocols", "apns"),
            new Property("SendingQueuesInfo", "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"),
            new Property("KeyStoreName", "pushstore"), new Property("Alias", "push")));
        engine.startDriver("apns", ApnsSubDriver.class);
        MessagingConfigManager.getInstance().putDriverConfig(config);
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "monitor");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            // The device token is 64 'a' characters and is sent as a URI recipient with the "apns"
            // protocol prefix, which matches SupportedProtocols.
            char[] token = new char[64];
            Arrays.fill(token, 'a');
            Message message = factory.createTextMessage("Disk full");
            message.addRecipient(factory.createAddress("URI:apns:" + new String(token)));
            String id = client.send(message);

            // The first entry is either the frame text or an exception text put there by read; in
            // either case it is passed as the failure message. A null after 30 s makes contains
            // throw.
            String frame = pushed.poll(30, TimeUnit.SECONDS);
            assertTrue(frame.contains("\"alert\":\"Disk full\""), frame);
            StatusType type = null;
            // Polls every 100 ms for up to about 60 s and checks only the last status.
            for (int i = 0; i < 600 && type != StatusType.DELIVERY_TO_GATEWAY_SUCCESS; i++) {
                Thread.sleep(100);
                Status[] statuses = client.getStatus(id);
                type = statuses.length == 0 ? null : statuses[statuses.length - 1].getType();
            }
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, type);
        } finally {
            factory.remove(client);
            MessagingConfigManager.getInstance().removeDriverConfig(config);
            engine.stop();
            gateway.close();
        }
    }

    /** Reads one connection of the driver's pool until a whole notification has come. */
    private static void read(SSLSocket s, BlockingQueue<String> pushed) {
        try (SSLSocket socket = s) {
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            // Reads until end of stream or a read of 0. All bytes so far are decoded as
            // ISO-8859-1, one character per byte, so binary framing bytes cannot break decoding.
            // The read stops at the first "}}", which ends a payload whose nested alert object
            // closes together with the outer object.
            for (int n; (n = socket.getInputStream().read(buf)) > 0;) {
                got.write(buf, 0, n);
                String text = new String(got.toByteArray(), StandardCharsets.ISO_8859_1);
                if (text.contains("}}")) {
                    pushed.add(text);
                    return;
                }
            }
        } catch (Exception e) {
            // The error text is queued so that the waiting test gets it in its failure message
            // right away instead of only after the 30 s timeout.
            pushed.add(e.toString());
        }
    }
}
