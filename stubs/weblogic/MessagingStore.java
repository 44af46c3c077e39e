// Stand-in for weblogic: the container's part for the messaging server's component administration MBean, handing it a management store over the domain file's messaging applications.
package weblogic;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.sdpinternal.messaging.management.runtime.ClientApplication;
import oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBeanImpl;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;

/**
 * Entries messagingApp/NAME/server, instances, version, type, queues, listener, accessPoints;
 * de-registering an application removes its entry and saves the file.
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

    /** The server's component administration with its store injected, as the container does. */
    static ComponentAdministrationMXBeanImpl componentAdministration(DomainFile domain, String server) throws Exception
    {
        ComponentAdministrationMXBeanImpl admin = new ComponentAdministrationMXBeanImpl();
        Field store = ComponentAdministrationMXBeanImpl.class.getDeclaredField("mStore");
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
}
