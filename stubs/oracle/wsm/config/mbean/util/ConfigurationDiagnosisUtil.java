// Stand-in for oracle.wsm.config.mbean.util: connects to the configuration MBeans over JMX; the service URL is set by the host.
package oracle.wsm.config.mbean.util;

import java.io.IOException;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ConfigurationDiagnosisUtil {
    private static volatile String serviceUrl;

    public static void setServiceURL(String url) {
        serviceUrl = url;
    }

    public static JMXConnector getJMXConnection() throws IOException {
        if (serviceUrl == null) {
            throw new IOException("no JMX service URL is configured");
        }
        return JMXConnectorFactory.connect(new JMXServiceURL(serviceUrl));
    }

    public static MBeanServerConnection getMbeanServerConnection(JMXConnector connector, boolean domainRuntime) throws IOException {
        return connector.getMBeanServerConnection();
    }
}
