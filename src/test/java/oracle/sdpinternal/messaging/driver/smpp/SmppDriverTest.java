/*
 * Plays the SMSC with a jsmpp server session listener on a free port: a separate thread accepts
 * the driver's bind, and a receiver listener queues every submit_sm and answers it with a fixed
 * message id. The test builds an SMPP sub-driver in a started driver container and starts its
 * protocol resources so it connects and binds. It then sends one text message and checks the
 * destination, source, text, status and gateway id. A second test decodes a two-character UCS-2
 * body on the incoming side.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.host.Host;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import org.jsmpp.bean.BroadcastSm;
import org.jsmpp.bean.CancelBroadcastSm;
import org.jsmpp.bean.CancelSm;
import org.jsmpp.bean.DataSm;
import org.jsmpp.bean.OptionalParameter;
import org.jsmpp.bean.QueryBroadcastSm;
import org.jsmpp.bean.QuerySm;
import org.jsmpp.bean.ReplaceSm;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;
import org.jsmpp.session.BroadcastSmResult;
import org.jsmpp.session.DataSmResult;
import org.jsmpp.session.QueryBroadcastSmResult;
import org.jsmpp.session.QuerySmResult;
import org.jsmpp.session.SMPPServerSession;
import org.jsmpp.session.SMPPServerSessionListener;
import org.jsmpp.session.ServerMessageReceiverListener;
import org.jsmpp.session.Session;
import org.jsmpp.session.SubmitMultiResult;
import org.jsmpp.session.SubmitSmResult;
import org.jsmpp.util.MessageId;
import org.junit.jupiter.api.Test;

/** The SMS driver binds to an SMSC on this machine and submits a client message. */
class SmppDriverTest {

    /**
     * Filled on the SMSC's session thread by onAcceptSubmitSm and read by the test thread, hence a
     * blocking queue.
     */
    private final BlockingQueue<SubmitSm> submitted = new LinkedBlockingQueue<SubmitSm>();

    @Test
    void submitsMessageToSmsc() throws Exception {
        Host.install();
        int port;
        // Port 0 picks a free port; the probe socket is closed so the SMSC listener can bind it.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        try (SMPPServerSessionListener smsc = new SMPPServerSessionListener(port)) {
            smsc.setMessageReceiverListener(receiver());
            // accept blocks until the driver connects, so the SMSC side runs on its own thread
            // while the test starts the driver; it waits up to 60 seconds for the bind before
            // accepting it.
            Thread accept = new Thread(() -> {
                try {
                    SMPPServerSession session = smsc.accept();
                    session.waitForBind(60000).accept("smsc");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            accept.start();

            DriverContainer container = new DriverContainer();
            container.setDriverType("smpp");
            container.start(null);
            DriverConfig config = new DriverConfig("smpp1", "smpp", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"),
                new Property("SmsAccountId", "acct"),
                new Property("SmsServerHost", "127.0.0.1"),
                new Property("ServerTransmitterPort", Integer.toString(port)),
                new Property("TransmitterSystemId", "ums"),
                new Property("TransmitterSystemPassword", "secret"),
                new Property("DefaultSenderAddress", "SMS:12345")));
            SMPPSubDriver driver = new SMPPSubDriver(container, "smpp1", config, "smpp", 1, "smpp1");
            // This opens the connection and sends the bind that the accept thread is waiting for.
            driver.startProtocolResources();
            // Waits up to 60 seconds for the bind to be accepted; the driver may still not have
            // read the response, which the loop below allows for.
            accept.join(60000);

            Message message = MessagingFactory.createTextMessage("Your code is 4711");
            message.addRecipient(MessagingFactory.createAddress("SMS:5550100"));
            // the SMSC has accepted the bind, but the driver only sends once it has read the bind
            // response: until then it answers with a gateway failure and submits nothing
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);
            // Each retry resends after 100 ms, up to 600 times, and stops as soon as a submit has
            // arrived or the send returns anything but a single gateway failure.
            for (int i = 0; i < 600 && statuses.size() == 1 && submitted.isEmpty()
                && statuses.get(0).getType() == StatusType.DELIVERY_TO_GATEWAY_FAILURE; i++) {
                Thread.sleep(100);
                statuses = driver.getDriverOutboundConnection().send(message);
            }

            // Waits up to 60 seconds, since the submit is queued on the SMSC's thread.
            SubmitSm sm = submitted.poll(60, TimeUnit.SECONDS);
            assertEquals("5550100", sm.getDestAddress());
            // The SMS: prefix of DefaultSenderAddress is not part of the submitted source address.
            assertEquals("12345", sm.getSourceAddr());
            // data coding 8 is UCS-2
            assertEquals("Your code is 4711", new String(sm.getShortMessage(),
                sm.getDataCoding() == 8 ? StandardCharsets.UTF_16BE : StandardCharsets.ISO_8859_1));
            assertEquals(1, statuses.size());
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            // The gateway id ends with the id the receiver below returns, after a || separator.
            assertTrue(statuses.get(0).getGatewayMessageId().endsWith("||abc123"));
            driver.stopProtocolResources();
        }
    }

    /** An incoming UCS-2 text whose last character has a zero low byte keeps that character. */
    @Test
    void decodesUcs2TextEndingInZeroByte() throws Exception {
        // In UTF-16BE the second character is the byte pair 0x4E 0x00, so the body ends in a zero
        // byte.
        byte[] content = "\u7b2c\u4e00".getBytes(StandardCharsets.UTF_16BE);
        assertEquals("\u7b2c\u4e00", SMPPDriverUtil.createIncomingTextWrapper(content, 8, "IA5").getShortMessage());
    }

    /**
     * Only submit_sm gets a result here; the other operations return null or do nothing.
     */
    private ServerMessageReceiverListener receiver() {
        return new ServerMessageReceiverListener() {
            public SubmitSmResult onAcceptSubmitSm(SubmitSm submitSm, SMPPServerSession source) {
                submitted.add(submitSm);
                try {
                    // MessageId checks the id and may throw the checked PDUStringException, which
                    // is wrapped because this method does not declare it.
                    return new SubmitSmResult(new MessageId("abc123"), new OptionalParameter[0]);
                } catch (org.jsmpp.PDUStringException e) {
                    throw new IllegalStateException(e);
                }
            }

            public SubmitMultiResult onAcceptSubmitMulti(SubmitMulti submitMulti, SMPPServerSession source) {
                return null;
            }

            public QuerySmResult onAcceptQuerySm(QuerySm querySm, SMPPServerSession source) {
                return null;
            }

            public void onAcceptReplaceSm(ReplaceSm replaceSm, SMPPServerSession source) {
            }

            public void onAcceptCancelSm(CancelSm cancelSm, SMPPServerSession source) {
            }

            public BroadcastSmResult onAcceptBroadcastSm(BroadcastSm broadcastSm, SMPPServerSession source) {
                return null;
            }

            public void onAcceptCancelBroadcastSm(CancelBroadcastSm cancelBroadcastSm, SMPPServerSession source) {
            }

            public QueryBroadcastSmResult onAcceptQueryBroadcastSm(QueryBroadcastSm queryBroadcastSm, SMPPServerSession source) {
                return null;
            }

            public DataSmResult onAcceptDataSm(DataSm dataSm, Session source) {
                return null;
            }
        };
    }
}
