// Stand-in for oracle.as.t2p.sdk.util: reaches the domain over JMX (a real connector on the given host and port) and answers its topology from what the host registered.
package oracle.as.t2p.sdk.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.as.t2p.sdk.model.bean.ServerBean;

public class WLSUtil {

    private static final Map<String, ServerBean> SERVERS = new LinkedHashMap<String, ServerBean>();
    private static final Map<String, List<String>> APPLICATION_TARGETS = new HashMap<String, List<String>>();

    /** The host registers a server of the domain and the applications deployed to it. */
    public static synchronized void registerServer(ServerBean server, String... applications) {
        SERVERS.put(server.getServerName(), server);
        for (String app : applications) {
            APPLICATION_TARGETS.computeIfAbsent(app, a -> new ArrayList<String>()).add(server.getServerName());
        }
    }

    private static MBeanServerConnection connect(String host, int port, String user, String password) throws IOException {
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi");
        Map<String, Object> env = new HashMap<String, Object>();
        if (user != null) {
            env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
        }
        return JMXConnectorFactory.connect(url, env).getMBeanServerConnection();
    }

    public static MBeanServerConnection getRunTimeMBeanServerConnection(String host, int port, String user,
                                                                       String password) {
        try {
            return connect(host, port, user, password);
        } catch (IOException e) {
            return null;
        }
    }

    public static MBeanServerConnection getManagedServerRuntimeServerConnection(String host, int port, String user,
                                                                               String password, boolean isAdminPort)
        throws IOException {
        return connect(host, port, user, password);
    }

    public static synchronized boolean isApplicationPresentInDomain(String applicationName) {
        return APPLICATION_TARGETS.containsKey(applicationName);
    }

    public static synchronized List<String> getServerTargetsOfApplication(MBeanServerConnection connection,
                                                                        String applicationName) {
        List<String> targets = APPLICATION_TARGETS.get(applicationName);
        return targets == null ? new ArrayList<String>() : new ArrayList<String>(targets);
    }

    public static synchronized List<ServerBean> getServers(MBeanServerConnection connection) {
        return new ArrayList<ServerBean>(SERVERS.values());
    }

    /** The first server the application is deployed to, or null. */
    public static synchronized ServerBean getManagedServer(String applicationName) {
        List<String> targets = APPLICATION_TARGETS.get(applicationName);
        return (targets == null || targets.isEmpty()) ? null : SERVERS.get(targets.get(0));
    }
}
