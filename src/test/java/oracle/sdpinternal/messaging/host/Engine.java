package oracle.sdpinternal.messaging.host;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBContext;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.persistence.EntityManager;
import javax.resource.spi.ConnectionManager;
import javax.persistence.Persistence;

import org.apache.activemq.artemis.api.core.QueueConfiguration;
import org.apache.activemq.artemis.api.core.RoutingType;
import org.apache.activemq.artemis.api.core.TransportConfiguration;
import org.apache.activemq.artemis.api.jms.ActiveMQJMSClient;
import org.apache.activemq.artemis.api.jms.JMSFactoryType;
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl;
import org.apache.activemq.artemis.core.remoting.impl.invm.InVMAcceptorFactory;
import org.apache.activemq.artemis.core.remoting.impl.invm.InVMConnectorFactory;
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ;

import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.ClientLocatorBean;
import oracle.sdpinternal.messaging.ClientLocatorLocal;
import oracle.sdpinternal.messaging.ClientLocatorLocalHome;
import oracle.sdpinternal.messaging.DriverLocatorBean;
import oracle.sdpinternal.messaging.DriverLocatorLocal;
import oracle.sdpinternal.messaging.DriverLocatorLocalHome;
import oracle.sdpinternal.messaging.EngineReceivingCoreBean;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocal;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocalHome;
import oracle.sdpinternal.messaging.EngineSendingCoreBean;
import oracle.sdpinternal.messaging.EngineSendingCoreLocal;
import oracle.sdpinternal.messaging.EngineSendingCoreLocalHome;
import oracle.sdpinternal.messaging.MessageForwarderBean;
import oracle.sdpinternal.messaging.MessageReceiverBean;
import oracle.sdpinternal.messaging.PendingQueueDeliverer;
import oracle.sdpinternal.messaging.PendingQueueDelivererBean;
import oracle.sdpinternal.messaging.newdriver.connection.DriverManagedConnectionFactoryImpl;
import oracle.sdpinternal.messaging.driverlocator.DriverLocatorRemote;
import oracle.sdpinternal.messaging.driverlocator.DriverLocatorRemoteHome;
import oracle.sdpinternal.messaging.storage.MessagingStoreBean;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocal;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocalHome;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceRemote;
import oracle.ucsinternal.userprefs.UserCommunicationPreferenceSessionBean;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;
import oracle.ucsinternal.messaging.config.MessagingConfig.ServerConfig;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * The application server's part for the messaging engine: an embedded broker whose queues are
 * bound under the names the engine and the drivers look up, the store and the engine beans bound
 * as local homes, the user-preference service, the two message-driven beans listening on the
 * engine's queues, and a driver container started for one driver type.
 */
public class Engine {

    static final String QCF = "OraSDPM/QueueConnectionFactory";
    static final String[] QUEUES = { "OraSDPM/Queues/OraSDPMEngineCmdQ", "OraSDPM/Queues/OraSDPMEngineSndQ1",
        "OraSDPM/Queues/OraSDPMEngineRcvQ1", "OraSDPM/Queues/OraSDPMEnginePendingRcvQ",
        "OraSDPM/Queues/OraSDPMDriverDefSndQ1", "OraSDPM/Queues/OraSDPMAppDefRcvQ1" };

    private final EmbeddedActiveMQ broker = new EmbeddedActiveMQ();
    private final List<QueueConnection> connections = new ArrayList<QueueConnection>();
    private final List<DriverContainer> drivers = new ArrayList<DriverContainer>();

    /** Starts the broker, binds queues, store and beans, and starts the MDBs. */
    public Engine() throws Exception {
        Host.install();
        System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", InProcessRemote.class.getName());
        ConfigurationImpl config = new ConfigurationImpl();
        // the queues are deployed with the broker, as the server's JMS module does: left to be
        // created on first use, a consumer and a producer racing on one queue may both create it
        for (String q : QUEUES) {
            String name = q.substring(q.lastIndexOf('/') + 1);
            config.addQueueConfiguration(new QueueConfiguration(name).setAddress(name).setRoutingType(RoutingType.ANYCAST));
        }
        broker.setConfiguration(config.setPersistenceEnabled(false).setSecurityEnabled(false)
            .addAcceptorConfiguration(new TransportConfiguration(InVMAcceptorFactory.class.getName())));
        broker.start();
        QueueConnectionFactory qcf = (QueueConnectionFactory) ActiveMQJMSClient.createConnectionFactoryWithoutHA(
            JMSFactoryType.QUEUE_CF, new TransportConfiguration(InVMConnectorFactory.class.getName()));
        Host.NAMES.put(QCF, qcf);
        for (String q : QUEUES) {
            Host.NAMES.put(q, ActiveMQJMSClient.createQueue(q.substring(q.lastIndexOf('/') + 1)));
        }
        ServerConfig sc = MessagingConfigManager.getServerConfig();
        sc.setEngineCommandQueuesInfo(QCF + ":" + QUEUES[0]);
        sc.setEngineSendingQueuesInfo(QCF + ":" + QUEUES[1]);
        sc.setEngineReceivingQueuesInfo(QCF + ":" + QUEUES[2]);
        sc.setEnginePendingReceiveQueueInfo(QCF + ":" + QUEUES[3]);
        sc.setAppReceivingQueuesInfo(QCF + ":" + QUEUES[5]);

        EntityManager em = entityManager();
        // The beans' calls already run inside a transaction of this entity manager (bindLocalHome),
        // which stands for the container's transaction that joinTransaction would join.
        Host.NAMES.put("java:comp/env/messagingContext", Proxy.newProxyInstance(Engine.class.getClassLoader(),
            new Class<?>[] { EntityManager.class }, (p, m, a) -> {
                if (m.getName().equals("joinTransaction")) {
                    return null;
                }
                try {
                    return m.invoke(em, a);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause();
                }
            }));
        Host.NAMES.put("java:comp/env/sdpm/EnableLocalStoreLookup", "true");
        for (String name : new String[] { "MessagingStoreLocal", "java:comp/env/sdpm/MessagingStore",
            "OraSDPM/ejb/sdpmessagingserver/MessagingStoreLocal" }) {
            Host.bindLocalHome(name, MessagingStoreLocalHome.class, MessagingStoreLocal.class, MessagingStoreBean::new, em);
        }
        Host.bindLocalHome("ejb/sdpm/EngineSendingCoreLocal", EngineSendingCoreLocalHome.class,
            EngineSendingCoreLocal.class, EngineSendingCoreBean::new, em);
        Host.bindLocalHome("ejb/sdpm/EngineReceivingCoreLocal", EngineReceivingCoreLocalHome.class,
            EngineReceivingCoreLocal.class, EngineReceivingCoreBean::new, em);
        Host.bindLocalHome("ejb/sdpm/DriverLocatorLocal", DriverLocatorLocalHome.class, DriverLocatorLocal.class,
            DriverLocatorBean::new, em);
        Host.bindLocalHome("OraSDPM/ejb/sdpmessagingserver/DriverLocatorRemote", DriverLocatorRemoteHome.class,
            DriverLocatorRemote.class, DriverLocatorBean::new, em);
        Host.bindLocalHome("ejb/sdpm/ClientLocatorLocal", ClientLocatorLocalHome.class, ClientLocatorLocal.class,
            ClientLocatorBean::new, em);
        Host.NAMES.put("ejb/ucs/PendingQueueDeliverer#" + PendingQueueDeliverer.class.getName(),
            new PendingQueueDelivererBean());
        // The user-preference service: the provisioning bean, under the remote name the drivers'
        // registration announces its delivery types to, and the preference bean the engine asks
        // for a user's devices.
        UserPrefsProvisioningServiceLocal prefs = userPrefs();
        Host.NAMES.put("ucs/ejb/UserPrefsProvisioningService#" + UserPrefsProvisioningServiceRemote.class.getName(), prefs);
        UserCommunicationPreferenceSessionBean preference = new UserCommunicationPreferenceSessionBean();
        java.lang.reflect.Field f = preference.getClass().getDeclaredField("provisioningService");
        f.setAccessible(true);
        f.set(preference, prefs);
        preference.ejbCreate();
        Host.NAMES.put("java:comp/env/ejb/UserCommunicationPreference", preference);

        // The container's transactions: each thread's status only, nothing is enlisted.
        final ThreadLocal<Integer> tx = ThreadLocal.withInitial(() -> javax.transaction.Status.STATUS_NO_TRANSACTION);
        Host.NAMES.put("javax.transaction.UserTransaction", Proxy.newProxyInstance(Engine.class.getClassLoader(),
            new Class<?>[] { javax.transaction.UserTransaction.class }, (p, m, a) -> {
                switch (m.getName()) {
                case "begin":
                    tx.set(javax.transaction.Status.STATUS_ACTIVE);
                    return null;
                case "setRollbackOnly":
                    tx.set(javax.transaction.Status.STATUS_MARKED_ROLLBACK);
                    return null;
                case "getStatus":
                    return tx.get();
                default:
                    tx.set(javax.transaction.Status.STATUS_NO_TRANSACTION);
                    return null;
                }
            }));

        listen(QUEUES[1], new MessageForwarderBean());
        listen(QUEUES[2], new MessageReceiverBean());
    }

    private static EntityManager sharedEm;

    /**
     * The store's entity manager, one for the whole process: the engine's locator keeps the homes
     * it looked up first for the life of the process, so every engine bound here (and each test)
     * must run its beans on the same entity manager and its lock.
     */
    public static synchronized EntityManager entityManager() {
        if (sharedEm == null) {
            sharedEm = Persistence.createEntityManagerFactory("messaging").createEntityManager();
        }
        return sharedEm;
    }

    private static UserPrefsProvisioningServiceLocal userPrefs;

    /**
     * The user-preference provisioning bean over its store, one for the whole process (its local
     * and remote views): each call runs in a transaction of the store's entity manager.
     */
    public static synchronized UserPrefsProvisioningServiceLocal userPrefs() {
        if (userPrefs == null) {
            final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
            final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl((EJBContext) Proxy
                .newProxyInstance(Engine.class.getClassLoader(), new Class<?>[] { EJBContext.class },
                    (p, m, a) -> "lookup".equals(m.getName()) ? em : null));
            userPrefs = (UserPrefsProvisioningServiceLocal) Proxy.newProxyInstance(Engine.class.getClassLoader(),
                new Class<?>[] { UserPrefsProvisioningServiceLocal.class, UserPrefsProvisioningServiceRemote.class },
                (p, m, a) -> {
                    synchronized (em) {
                        em.getTransaction().begin();
                        try {
                            Object r = m.invoke(impl, a);
                            em.getTransaction().commit();
                            return r;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            em.getTransaction().rollback();
                            throw e.getCause();
                        }
                    }
                });
        }
        return userPrefs;
    }

    /** The container's part for a message-driven bean: one session delivering a queue's messages to it. */
    private void listen(String queue, MessageListener bean) throws Exception {
        QueueConnection c = ((QueueConnectionFactory) Host.NAMES.get(QCF)).createQueueConnection();
        QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        bean.getClass().getMethod("ejbCreate").invoke(bean);
        s.createReceiver((javax.jms.Queue) Host.NAMES.get(queue)).setMessageListener(bean);
        c.start();
        connections.add(c);
    }

    /** Starts a driver container for a driver type; its instances come from the messaging configuration. */
    public DriverContainer startDriver(String type, Class<?> subDriver) throws Exception {
        DriverContainer container = new DriverContainer();
        container.setDriverType(type);
        container.setInstanceName("usermessagingdriver-" + type);
        container.setDriverClassName(subDriver.getName());
        // The connector container's part: the outbound connection factory, with a connection
        // manager that makes a new managed connection for each request.
        DriverManagedConnectionFactoryImpl mcf = new DriverManagedConnectionFactoryImpl();
        mcf.setResourceAdapter(container);
        mcf.createConnectionFactory((ConnectionManager) (m, info) -> m.createManagedConnection(null, info).getConnection(null, info));
        container.start(null);
        drivers.add(container);
        return container;
    }

    /** Remote homes bound here live in this process: narrowing one only checks its type. */
    public static class InProcessRemote implements javax.rmi.CORBA.PortableRemoteObjectDelegate {
        public Object narrow(Object narrowFrom, Class narrowTo) {
            return narrowTo.cast(narrowFrom);
        }

        public void exportObject(java.rmi.Remote obj) {
        }

        public java.rmi.Remote toStub(java.rmi.Remote obj) {
            return obj;
        }

        public void unexportObject(java.rmi.Remote obj) {
        }

        public void connect(java.rmi.Remote target, java.rmi.Remote source) {
        }
    }

    /** Stops the driver containers started here, then the message-driven beans and the broker. */
    public void stop() throws Exception {
        for (DriverContainer d : drivers) {
            d.stop();
        }
        for (QueueConnection c : connections) {
            c.close();
        }
        broker.stop();
    }
}
