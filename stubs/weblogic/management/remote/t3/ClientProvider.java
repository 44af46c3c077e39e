// Stand-in for weblogic.management.remote.t3: the JMX client connector for service:jmx:t3 URLs; it reaches the server's MBean server named in the URL's /jndi/ path through the RMI registry at the URL's host and port.
package weblogic.management.remote.t3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

public class ClientProvider implements JMXConnectorProvider
{
    public JMXConnector newJMXConnector(JMXServiceURL serviceURL, Map<String, ?> environment) throws IOException
    {
        String path = serviceURL.getURLPath();
        if (path == null || !path.startsWith("/jndi/")) {
            throw new MalformedURLException("No /jndi/ name in " + serviceURL);
        }
        String name = path.substring("/jndi/".length());
        JMXServiceURL rmiURL = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + serviceURL.getHost() + ":"
                                                 + serviceURL.getPort() + "/" + name);
        return JMXConnectorFactory.newJMXConnector(rmiURL, environment);
    }
}
