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

import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBean;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageAdministrationMXBean;
import oracle.sdpinternal.messaging.management.runtime.MessageAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;

/**
 * Entries messagingApp/NAME/server, instances, version, type, queues, listener, accessPoints;
 * de-registering an application removes its entry and saves the file. Entries
 * message/ID/server, recipient, operation, application, applicationInstance, status, statusCode,
 * statusMessage, driver, engine (the server when left out), sender, gatewayId, time (an instant):
 * the messages of the server's store, one recipient each, found by the query asked.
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

    /** The administration MBean with its store injected, as the container does. */
    private static <T> T inject(T admin, DomainFile domain, String server) throws Exception
    {
        Field store = admin.getClass().getDeclaredField("mStore");
        store.setAccessible(true);
        store.set(admin, Proxy.newProxyInstance(MessagingStore.class.getClassLoader(), new Class<?>[] { ManagementStoreLocal.class },
                                                new MessagingStore(domain, server)));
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
        case "hashCode":
            return System.identityHashCode(proxy);
        case "equals":
            return proxy == a[0];
        case "toString":
            return "management store of " + server;
        default:
            throw new UnsupportedOperationException(m.getName());
        }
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
