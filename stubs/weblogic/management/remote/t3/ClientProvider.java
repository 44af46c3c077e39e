// Stand-in for weblogic.management.remote.t3: the JMX client of the t3 protocol; service:jmx:t3://host:port/jndi/NAME reaches the connector bound under NAME in the RMI registry on host:port.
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
  public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment) throws IOException
  {
    String path = url.getURLPath();
    if (!path.startsWith("/jndi/"))
      throw new MalformedURLException("Not a t3 JNDI address: " + url);
    // WebLogic's t3 client talks t3 to the server itself; this stub instead reaches a standard RMI
    // connector through the registry on host:port.
    JMXServiceURL rmi = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + url.getHost() + ":" + url.getPort()
        + "/" + path.substring("/jndi/".length()));
    Map<String, Object> env = new java.util.HashMap<String, Object>();
    Object user = environment == null ? null : environment.get(javax.naming.Context.SECURITY_PRINCIPAL);
    if (user != null)
      env.put(JMXConnector.CREDENTIALS,
          new String[] { String.valueOf(user), String.valueOf(environment.get(javax.naming.Context.SECURITY_CREDENTIALS)) });
    return JMXConnectorFactory.newJMXConnector(rmi, env);
  }
}
