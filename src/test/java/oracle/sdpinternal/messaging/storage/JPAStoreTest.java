package oracle.sdpinternal.messaging.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/** The message store records a sent message and correlates a driver's status with it. */
class JPAStoreTest {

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

        em.getTransaction().begin();
        store.recordOutboundMessage(request, message);
        em.getTransaction().commit();

        Status status = StatusFactory.createStatus(message, bob, "gw-1");
        status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
        em.getTransaction().begin();
        store.recordStatusUpdate(status);
        em.getTransaction().commit();

        List<oracle.sdp.messaging.Status> statuses = store.getStatus(message.getId());
        assertEquals(1, statuses.size());
        assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
        assertEquals(message.getId(), store.getMessageId("gw-1"));
    }
}
