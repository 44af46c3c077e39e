/*
 * Records one outbound message from application "alerts" and a delivery-to-gateway status for its
 * recipient, both through JPAStore. It then starts MessageAdministrationMXBeanImpl, checks that it
 * is registered, and queries it by MESSAGE_ID over JMX, expecting exactly that message back. Four
 * local homes are bound over the engine host's entity manager, replacing any earlier bindings, so
 * the beans behind them share that manager's transaction. The finally block drops only the timer
 * manager binding; the other homes stay bound for later tests.
 */
package oracle.sdpinternal.messaging.management.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.List;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.persistence.EntityManager;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.EngineReceivingCoreBean;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocal;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocalHome;
import oracle.sdpinternal.messaging.EngineSendingCoreBean;
import oracle.sdpinternal.messaging.EngineSendingCoreLocal;
import oracle.sdpinternal.messaging.EngineSendingCoreLocalHome;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.TimerManagerBean;
import oracle.sdpinternal.messaging.TimerManagerLocal;
import oracle.sdpinternal.messaging.TimerManagerLocalHome;
import oracle.sdpinternal.messaging.host.Host;
import oracle.sdpinternal.messaging.storage.JPAStore;
import oracle.sdpinternal.messaging.storage.ManagementStoreBean;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocalHome;

import org.junit.jupiter.api.Test;

/** The message administration MXBean, registered at start, finds a sent message by its id. */
class MessageAdministrationMXBeanTest {

    @Test
    void queriesMessagesOverJmx() throws Exception {
        Host.install();
        // the engine locator keeps the homes bound first: all tests share the engine host's entity manager
        EntityManager em = oracle.sdpinternal.messaging.host.Engine.entityManager();
        // put replaces whatever an earlier test bound under this name.
        Host.NAMES.put("java:comp/env/messagingContext", em);
        // Each bindLocalHome call replaces an earlier home of the same name, so these beans use
        // this manager.
        Host.bindLocalHome("ejb/sdpm/EngineSendingCoreLocal", EngineSendingCoreLocalHome.class,
            EngineSendingCoreLocal.class, EngineSendingCoreBean::new, em);
        Host.bindLocalHome("ejb/sdpm/EngineReceivingCoreLocal", EngineReceivingCoreLocalHome.class,
            EngineReceivingCoreLocal.class, EngineReceivingCoreBean::new, em);
        Host.bindLocalHome("ejb/sdpm/TimerManagerLocal", TimerManagerLocalHome.class, TimerManagerLocal.class,
            TimerManagerBean::new, em);
        Host.bindLocalHome("ejb/sdpm/ManagementStoreLocal", ManagementStoreLocalHome.class, ManagementStoreLocal.class,
            ManagementStoreBean::new, em);
        try {
        RequestInfo request = new RequestInfo();
        request.setClientType(ClientType.POJO);
        request.setApplicationName("alerts");
        request.setApplicationInstanceName("alerts-1");
        Message message = MessagingFactory.createTextMessage("Disk full");
        message.addRecipient(MessagingFactory.createAddress("EMAIL:ops@example.com"));
        message.normalizeRecipients(true); // as the sending core does before recording
        // A single store is used for both records below.
        JPAStore store = new JPAStore(null);
        // Home proxies lock this same manager for each call, so holding the lock keeps calls from
        // other threads out of these two transactions.
        synchronized (em) {
        // The message is committed in its own transaction before the status is recorded, since the
        // status refers to one of its recipients.
        em.getTransaction().begin();
        store.recordOutboundMessage(request, message);
        em.getTransaction().commit();
        // the driver's status for the recipient
        Status status = StatusFactory.createStatus(message, message.getRecipients()[0], "gw-7");
        // Sets the type after creation; createStatus takes no type.
        status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
        em.getTransaction().begin();
        store.recordStatusUpdate(status);
        em.getTransaction().commit();
        }

        MessageAdministrationMXBeanImpl bean = new MessageAdministrationMXBeanImpl();
        bean.init();
        ObjectName name = new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=MessageAdministration,Server=server");
        // Checks registration directly, because the proxy made below would not fail until its
        // first call.
        assertTrue(ManagementFactory.getPlatformMBeanServer().isRegistered(name));

        // read over JMX, as the console reads it
        MessageAdministrationMXBean proxy = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
            name, MessageAdministrationMXBean.class);
        // Querying through the proxy sends QueryParameter in and MessageStatus out through MXBean
        // type conversion, as a console would see them.
        List<MessageStatus> found = proxy.queryMessages(
            Collections.singletonList(new QueryParameter("MESSAGE_ID", "EQUALS", message.getId())), 10);
        assertEquals(1, found.size());
        assertEquals(message.getId(), found.get(0).getMessageId());
        // Undoes init; it runs only when the assertions pass, before the finally block.
        bean.destroy();
        } finally {
            // the engine locator keeps the first timer manager it finds for the process: this one's
            // timers never fire, so it must not be left for the engine tests that follow
            Host.NAMES.remove("ejb/sdpm/TimerManagerLocal");
        }
    }
}
