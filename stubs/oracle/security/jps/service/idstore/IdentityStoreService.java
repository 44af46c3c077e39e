// Stand-in for oracle.security.jps.service.idstore: the identity store service of a context; hands out its directory, one given or the domain realm's users and groups.
package oracle.security.jps.service.idstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.igf.ids.Group;
import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.User;

public class IdentityStoreService {

    private final Supplier<IdentityDirectory> directory;

    public IdentityStoreService(IdentityDirectory directory) {
        this.directory = () -> directory;
    }

    private IdentityStoreService(Supplier<IdentityDirectory> directory) {
        this.directory = directory;
    }

    /**
     * The service of the domain realm the console runs in: its directory holds, when asked for,
     * the users and groups (with their descriptions) that the realm's authenticator lists, on the
     * admin server the console targets (console.target.jmx, logging in as console.target.user with
     * console.target.password), or in this process's MBean server when no target is set.
     */
    public static IdentityStoreService ofDomainRealm() {
        return new IdentityStoreService(() -> {
            String url = System.getProperty("console.target.jmx");
            try {
                if (url == null) {
                    return realmDirectory(java.lang.management.ManagementFactory.getPlatformMBeanServer());
                }
                Map<String, Object> env = new HashMap<String, Object>();
                if (System.getProperty("console.target.user") != null) {
                    env.put(JMXConnector.CREDENTIALS, new String[] { System.getProperty("console.target.user"),
                                                                     System.getProperty("console.target.password", "") });
                }
                try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(url), env)) {
                    return realmDirectory(connector.getMBeanServerConnection());
                }
            }
            catch (Exception e) {
                throw new IllegalStateException("Cannot read the domain realm's users and groups: " + e, e);
            }
        });
    }

    private static IdentityDirectory realmDirectory(MBeanServerConnection conn) throws Exception {
        ObjectName authenticator = conn.queryNames(new ObjectName("com.bea:Type=DefaultAuthenticator,*"), null).stream().findFirst()
            .orElseThrow(() -> new IllegalStateException("No realm authenticator"));
        IdentityDirectory realm = new IdentityDirectory();
        for (String user : names(conn, authenticator, "listUsers")) {
            realm.addUser(new User(user));
        }
        for (String name : names(conn, authenticator, "listGroups")) {
            Group group = new Group(name);
            String description = (String) conn.invoke(authenticator, "getGroupDescription", new Object[] { name },
                                                      new String[] { String.class.getName() });
            if (description != null) {
                group.setAttributeValue("description", description);
            }
            realm.addGroup(group);
        }
        return realm;
    }

    /** The names the authenticator's cursor opened by the list operation walks over. */
    private static List<String> names(MBeanServerConnection conn, ObjectName authenticator, String list) throws Exception {
        String[] one = { String.class.getName() };
        String cursor = (String) conn.invoke(authenticator, list, new Object[] { "*", Integer.valueOf(0) },
                                             new String[] { String.class.getName(), Integer.class.getName() });
        List<String> names = new ArrayList<String>();
        while (Boolean.TRUE.equals(conn.invoke(authenticator, "haveCurrent", new Object[] { cursor }, one))) {
            names.add((String) conn.invoke(authenticator, "getCurrentName", new Object[] { cursor }, one));
            conn.invoke(authenticator, "advance", new Object[] { cursor }, one);
        }
        return names;
    }

    public IdentityDirectory getIdentityStore() {
        return directory.get();
    }
}
