/*
 * Wires up the host: JNDI through Host, an entity manager bound as the messaging context, and a
 * ManagementStore local home over that same manager. It then records one outbound message from
 * application "billing" through JPAStore and registers ComponentAdministrationMXBeanImpl. Finally
 * it lists the client applications through an MXBean proxy and expects "billing" among them. The
 * bindings are made before any store or bean code runs.
 */
package oracle.sdpinternal.messaging.management.runtime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.host.Host;
import oracle.sdpinternal.messaging.storage.JPAStore;
import oracle.sdpinternal.messaging.storage.ManagementStoreBean;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocalHome;

import org.junit.jupiter.api.Test;

/** The component administration MXBean lists the client applications the store knows. */
class ComponentAdministrationMXBeanTest {

    @Test
    void listsClientApplicationsOverJmx() throws Exception {
        Host.install();
        // Needs a persistence unit named "messaging" on the class path.
        EntityManager em = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        // The same manager object serves as the messaging context and as the home's transaction
        // manager, so code that looks up either one works on a single manager.
        Host.NAMES.put("java:comp/env/messagingContext", em);
        Host.bindLocalHome("ejb/sdpm/ManagementStoreLocal", ManagementStoreLocalHome.class, ManagementStoreLocal.class,
            ManagementStoreBean::new, em);

        // an application has sent a message through the engine
        RequestInfo request = new RequestInfo();
        request.setClientType(ClientType.POJO);
        request.setApplicationName("billing");
        request.setApplicationInstanceName("billing-1");
        Message message = MessagingFactory.createTextMessage("Invoice ready");
        message.addRecipient(MessagingFactory.createAddress("EMAIL:ann@example.com"));
        // Begins a transaction explicitly because JPAStore is called directly, not through a home
        // proxy that would begin one.
        em.getTransaction().begin();
        new JPAStore(null).recordOutboundMessage(request, message);
        em.getTransaction().commit();

        ComponentAdministrationMXBeanImpl bean = new ComponentAdministrationMXBeanImpl();
        // Registers the MBean under the name used below; the proxy does not check registration, so
        // later calls would fail without it.
        bean.init();
        ComponentAdministrationMXBean mbean = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
            new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=ComponentAdministration,Server=server"),
            ComponentAdministrationMXBean.class);

        List<String> names = new ArrayList<String>();
        for (ClientApplication app : mbean.listClientApplications()) {
            names.add(app.getName());
        }
        // Uses contains rather than equality, so other applications already in the store do not
        // fail it. The list is the failure message, showing what was actually found.
        assertTrue(names.contains("billing"), names.toString());
        // Undoes init once the assertion has passed.
        bean.destroy();
    }
}
