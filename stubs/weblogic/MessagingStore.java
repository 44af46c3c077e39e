// Stand-in for weblogic: the container's part for the messaging server's component and message administration MBeans, handing them a management store over the domain file's messaging applications and messages.
package weblogic;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocal;
import oracle.sdpinternal.messaging.EngineSendingCoreLocal;
import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBean;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageAdministrationMXBean;
import oracle.sdpinternal.messaging.management.runtime.MessageAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;
import oracle.sdpinternal.messaging.messages.StatusCatalog;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;

/**
 * Entries messagingApp/NAME/server, instances, version, type, queues, listener, accessPoints;
 * de-registering an application removes its entry and saves the file. Entries
 * message/ID/server, recipient, operation, application, applicationInstance, status, statusCode,
 * statusMessage, driver, engine (the server when left out), sender, gatewayId, time (an instant):
 * the messages of the server's store, one recipient each, found by the query asked; a resent message
 * is queued again (status PENDING, the pending delivery's code and catalog message, time now), a
 * deleted one leaves the file, and delete option "0" selects the messages up to a time (epoch ms).
 */
public class MessagingStore implements InvocationHandler
{
    private final DomainFile domain;
    private final String server;

    MessagingStore(DomainFile domain, String server)
    {
        this.domain = domain;
        this.server = server;
    }

    /**
     * Registers the component and message administration of each server a messaging application or
     * message names, and, when the file has entries of the messaging server, its configuration
     * MBeans (MessagingConfig, UmsDomainConfig).
     */
    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        Set<String> servers = new LinkedHashSet<String>();
        for (String kind : new String[] { "messagingApp", "message" }) {
            for (String name : domain.names(kind)) {
                servers.add(domain.get(kind, name, "server"));
            }
        }
        boolean configured = !servers.isEmpty();
        for (String kind : new String[] { "businessTerm", "messagingProfile", "umsDriverType", "umsDriver" }) {
            configured |= !domain.names(kind).isEmpty();
        }
        if (configured) {
            MessagingConfig.register(domain, mbs, names);
            UmsDomainConfig.register(domain, mbs, names);
        }
        for (String server : servers) {
            String at = ",Server=" + server + ",Location=" + server;
            ComponentAdministrationMXBeanImpl components = inject(new ComponentAdministrationMXBeanImpl(), domain, server);
            names.add(new ObjectName(ComponentAdministrationMXBean.MBEAN_NAME + at));
            mbs.registerMBean(new StandardMBean(components, ComponentAdministrationMXBean.class, true), names.get(names.size() - 1));
            MessageAdministrationMXBeanImpl messages = inject(new MessageAdministrationMXBeanImpl(), domain, server);
            messages.setJMXSupport(Locale::getDefault);
            names.add(new ObjectName(MessageAdministrationMXBean.MBEAN_NAME + at));
            mbs.registerMBean(new StandardMBean(messages, MessageAdministrationMXBean.class, true), names.get(names.size() - 1));
        }
    }

    /** The administration MBean with its store (and the message administration's engine cores) injected, as the container does. */
    private static <T> T inject(T admin, DomainFile domain, String server) throws Exception
    {
        for (Field field : admin.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            if (type == ManagementStoreLocal.class || type == EngineSendingCoreLocal.class || type == EngineReceivingCoreLocal.class) {
                field.setAccessible(true);
                // The container injects these stores and engine cores into the administration
                // beans; here reflection sets each declared field typed as one of the three
                // interfaces to a proxy whose answers come from the domain file entries of this
                // server.
                field.set(admin, Proxy.newProxyInstance(MessagingStore.class.getClassLoader(), new Class<?>[] { type },
                                                        new MessagingStore(domain, server)));
            }
        }
        return admin;
    }

    public Object invoke(Object proxy, Method m, Object[] a) throws Exception
    {
        switch (m.getName()) {
        case "getClients":
            List<ClientApplication> clients = new ArrayList<ClientApplication>();
            for (String name : domain.names("messagingApp")) {
                if (server.equals(domain.get("messagingApp", name, "server"))) {
                    clients.add(new ClientApplication(name, domain.list("messagingApp", name, "instances"),
                                                      domain.get("messagingApp", name, "version"), domain.get("messagingApp", name, "type"),
                                                      domain.list("messagingApp", name, "queues"), domain.get("messagingApp", name, "listener"),
                                                      domain.list("messagingApp", name, "accessPoints")));
                }
            }
            return clients;
        case "queryMessages":
            int max = a.length > 1 ? ((Integer) a[1]).intValue() : 0;
            List<MessageStatus> found = new ArrayList<MessageStatus>();
            for (String id : domain.names("message")) {
                Map<String, String> e = domain.attributes("message", id);
                if (server.equals(e.get("server")) && matches(id, e, (ManagementQuery) a[0]) && (max <= 0 || found.size() < max)) {
                    found.add(new MessageStatus(id, e.get("recipient"), null, e.get("operation"), e.get("application"), e.get("applicationInstance"),
                                                e.get("status"), 0, 0, -1, new String[] { e.getOrDefault("engine", server) },
                                                new String[] { e.get("driver") }, new String[] { e.get("sender") }, new String[] { e.get("recipient") },
                                                new String[] { e.get("statusCode") }, new String[] { e.get("statusMessage") },
                                                new String[] { e.get("gatewayId") }, new Date[] { time(e.get("time")) }));
                }
            }
            return found;
        case "unregisterClient":
            if (!server.equals(domain.get("messagingApp", (String) a[0], "server"))) {
                return Boolean.FALSE;
            }
            domain.replace("messagingApp", (String) a[0], new LinkedHashMap<String, String>());
            domain.save();
            return Boolean.TRUE;
        case "canServerResendMessage":
            return Boolean.valueOf(server.equals(domain.get("message", (String) a[0], "server")));
        case "getResendRecipient":
            String to = domain.get("message", (String) a[0], "recipient");
            return server.equals(domain.get("message", (String) a[0], "server")) && to != null && to.equals(a[1])
                ? MessagingFactory.createAddress(to) : null;
        case "resend":
        case "redeliverMessage":
            // the engine queues a sent message again for its driver, a received one for its application
            StatusType pending = m.getName().equals("resend") ? StatusType.DELIVERY_TO_DRIVER_PENDING : StatusType.DELIVERY_TO_CLIENT_PENDING;
            domain.put("message", (String) a[0], "status", "PENDING");
            domain.put("message", (String) a[0], "statusCode", pending.name());
            domain.put("message", (String) a[0], "statusMessage", StatusCatalog.getBundle(StatusCatalog.class.getName()).getString(pending.name()));
            domain.put("message", (String) a[0], "time", Instant.now().toString());
            domain.save();
            return null;
        case "deleteMessage":
            if (server.equals(domain.get("message", (String) a[0], "server")) && String.valueOf(a[1]).equals(domain.get("message", (String) a[0], "recipient"))) {
                domain.replace("message", (String) a[0], new LinkedHashMap<String, String>());
                domain.save();
            }
            return null;
        case "countMessagesForDeletion":
            return Integer.valueOf(forDeletion((String) a[0], (String) a[1]).size());
        case "deleteMessages":
            for (String id : forDeletion((String) a[0], (String) a[1])) {
                domain.replace("message", id, new LinkedHashMap<String, String>());
            }
            domain.save();
            return null;
        case "hashCode":
            return System.identityHashCode(proxy);
        case "equals":
            return proxy == a[0];
        case "toString":
            return "management store of " + server;
        default:
            // Any other method of the store or engine-core interfaces throws
            // UnsupportedOperationException here, where the container's implementations carry them
            // out.
            throw new UnsupportedOperationException(m.getName());
        }
    }

    /** The server's messages a delete option selects: "0", those of a time up to the details' (epoch milliseconds). */
    private List<String> forDeletion(String option, String details)
    {
        if (!"0".equals(option)) {
            throw new IllegalArgumentException("Unknown delete option " + option);
        }
        List<String> ids = new ArrayList<String>();
        for (String id : domain.names("message")) {
            Date time = time(domain.get("message", id, "time"));
            if (server.equals(domain.get("message", id, "server")) && time != null && time.getTime() <= Long.parseLong(details)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Whether the message of the entry meets each parameter of the query. */
    private static boolean matches(String id, Map<String, String> m, ManagementQuery query)
    {
        for (ManagementQuery.QueryParameter p : query.getQueryParameters()) {
            String recipient = m.getOrDefault("recipient", "");
            String field;
            switch (p.queryField) {
            case MESSAGE_ID: field = id; break;
            case GATEWAY_MESSAGE_ID: field = m.get("gatewayId"); break;
            case OPERATION: field = m.get("operation"); break;
            case OVERALL_STATUS: field = m.get("status"); break;
            case STATUS_CODE: field = m.get("statusCode"); break;
            case STATUS_MESSAGE: field = m.get("statusMessage"); break;
            case DELIVERY_TYPE: field = recipient.substring(0, Math.max(0, recipient.indexOf(':'))); break;
            case DRIVER: field = m.get("driver"); break;
            case APPLICATION: field = m.get("application"); break;
            case APPLICATION_INSTANCE: field = m.get("applicationInstance"); break;
            case SENDER: field = m.get("sender"); break;
            case RECIPIENT: field = recipient; break;
            default: field = m.get("time");
            }
            String v = String.valueOf(p.value);
            boolean met;
            switch (p.queryCondition) {
            case BEFORE: met = field != null && time(field).before((Date) p.value); break;
            case AFTER: met = field != null && time(field).after((Date) p.value); break;
            case CONTAINS: met = field != null && field.contains(v); break;
            case STARTS_WITH: met = field != null && field.startsWith(v); break;
            case ENDS_WITH: met = field != null && field.endsWith(v); break;
            default: met = v.equals(field);
            }
            if (!met) {
                return false;
            }
        }
        return true;
    }

    /** The date of an instant of the file, as 2024-05-01T10:00:00Z. */
    private static Date time(String instant)
    {
        return instant == null ? null : Date.from(Instant.parse(instant));
    }
}
