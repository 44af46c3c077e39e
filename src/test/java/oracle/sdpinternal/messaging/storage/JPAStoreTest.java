/*
 * Drives the JPA message store against the "messaging" persistence unit: it records an outbound
 * message and a gateway status, re-registers a driver, registers and unregisters a client's access
 * points, and deletes an unknown message. Each test installs the host, creates a fresh entity
 * manager and binds it under the messagingContext name, and only then builds the store. Every
 * store write runs inside its own begin/commit on that same entity manager. Results are read back
 * through the store or through a JPQL query on the entity manager.
 */
package oracle.sdpinternal.messaging.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/** The message store records a sent message and correlates a driver's status with it. */
class JPAStoreTest {

    /**
     * The status is tied to the message by the gateway id given to StatusFactory, so that id must
     * later lead back to the message.
     */
    @Test
    void recordsMessageAndCorrelatesStatus() throws Exception {
        Host.install();
        EntityManager em = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        Host.NAMES.put("java:comp/env/messagingContext", em);
        JPAStore store = new JPAStore(null);

        RequestInfo request = new RequestInfo();
        request.setClientType(ClientType.POJO);
        request.setApplicationName("orders");
        request.setApplicationInstanceName("orders-1");
        Message message = MessagingFactory.createTextMessage("Order shipped");
        Address bob = MessagingFactory.createAddress("EMAIL:bob@example.com");
        message.addRecipient(bob);

        // The message is committed in its own transaction before the status is recorded in a
        // second one, the order in which a send and its gateway report arrive.
        em.getTransaction().begin();
        store.recordOutboundMessage(request, message);
        em.getTransaction().commit();

        Status status = StatusFactory.createStatus(message, bob, "gw-1");
        status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
        em.getTransaction().begin();
        store.recordStatusUpdate(status);
        em.getTransaction().commit();

        // One recipient and one report give exactly one status, and its type must be the one set
        // above.
        List<oracle.sdp.messaging.Status> statuses = store.getStatus(message.getId());
        assertEquals(1, statuses.size());
        assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
        // The gateway id "gw-1" must resolve to the message's own id, which is the correlation the
        // test is named for.
        assertEquals(message.getId(), store.getMessageId("gw-1"));
    }

    /**
     * The same driver name is registered twice, each time with one sending queue, and only the
     * second queue may remain.
     */
    @Test
    void reRegisteredDriverReportsItsNewSendingQueue() throws Exception {
        Host.install();
        EntityManager em = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        Host.NAMES.put("java:comp/env/messagingContext", em);
        JPAStore store = new JPAStore(null);

        em.getTransaction().begin();
        store.registerDriverInfo(driver("smpp-q", "OraSDPM/Queues/OraSDPMDriverDefSndQ1"));
        em.getTransaction().commit();
        em.getTransaction().begin();
        // Same name "smpp-q", but queue Q2 instead of Q1, committed in a separate transaction.
        store.registerDriverInfo(driver("smpp-q", "OraSDPM/Queues/OraSDPMDriverDefSndQ2"));
        em.getTransaction().commit();

        // Exactly one queue, named Q2, shows the list was replaced; a size of 2 would mean the two
        // registrations were merged.
        List<QueueInfo> queues = store.getAllDrivers().get("smpp-q").getSendingQueueInfos();
        assertEquals(1, queues.size());
        assertEquals("OraSDPM/Queues/OraSDPMDriverDefSndQ2", queues.get(0).getQueueJNDIName());
    }

    /**
     * Builds a driver with one sending queue and a fixed connection factory name, so two calls
     * differ only in driver name and queue name.
     */
    private static DriverInfo driver(String name, String queueName) {
        DriverInfo info = new DriverInfo();
        info.setDriverName(name);
        QueueInfo queue = new QueueInfo();
        queue.setQueueJNDIName(queueName);
        queue.setQueueConnectionFactoryJNDIName("OraSDPM/QueueConnectionFactory");
        ArrayList<QueueInfo> queues = new ArrayList<QueueInfo>();
        queues.add(queue);
        info.setSendingQueueInfos(queues);
        return info;
    }

    @Test
    void unregisteredClientLeavesNoneOfItsAccessPoints() throws Exception {
        Host.install();
        EntityManager em = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        Host.NAMES.put("java:comp/env/messagingContext", em);
        JPAStore store = new JPAStore(null);
        RequestInfo request = new RequestInfo();
        request.setClientType(ClientType.POJO);
        request.setApplicationName("billing");
        request.setApplicationInstanceName("billing-1");
        String all = "SELECT ap FROM AccessPointImpl ap";
        // The count is taken first because the persistence unit may already hold access points, so
        // the test compares with this baseline rather than with zero.
        int before = em.createQuery(all).getResultList().size();

        em.getTransaction().begin();
        store.registerAccessPoint(request, MessagingFactory.createAccessPoint(
            AccessPoint.AccessPointType.SINGLE_ADDRESS, DeliveryType.EMAIL, "billing@example.com"));
        store.registerAccessPoint(request, MessagingFactory.createAccessPoint(
            AccessPoint.AccessPointType.SINGLE_ADDRESS, DeliveryType.SMS, "5550100"));
        em.getTransaction().commit();
        em.getTransaction().begin();
        // Unregistering by the application name must remove both the EMAIL and the SMS access
        // point registered for it.
        store.unregisterClient("billing");
        em.getTransaction().commit();

        // Two points added and two removed bring the count back to the baseline; a point left
        // behind would give before + 1 or more.
        assertEquals(before, em.createQuery(all).getResultList().size());
    }

    @Test
    void deletingAMessageThatIsGoneDoesNothing() throws Exception {
        Host.install();
        EntityManager em = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        Host.NAMES.put("java:comp/env/messagingContext", em);
        JPAStore store = new JPAStore(null);

        em.getTransaction().begin();
        // The message id, recipient and recipient id were never recorded; the delete must not
        // throw, and the transaction must still commit.
        store.deleteMessage("m-gone", "EMAIL:ops@example.com", "r1");
        em.getTransaction().commit();
        // Afterwards no status exists for that id.
        assertEquals(0, store.getStatus("m-gone").size());
    }
}
