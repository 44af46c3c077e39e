package oracle.sysman.emas.fmw.provcommon.model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * An open JMX connection to a domain's admin server (its domain runtime MBean server), kept by a
 * wizard between pages and closed with destroy.
 */
public class FmwProvCommonJMXConnection
{
  private final JMXConnector m_connector;
  private final MBeanServerConnection m_connection;

  /** Connects at once; a failure to connect is thrown as an UncheckedIOException. */
  public FmwProvCommonJMXConnection(String protocol, String host, int port, String user, String password)
  {
    JMXServiceURL url;
    try
    {
      url = new JMXServiceURL(protocol, host, port, "/jndi/weblogic.management.mbeanservers.domainruntime");
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
      env.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
      JMXConnector connector = JMXConnectorFactory.connect(url, env);
      try
      {
        m_connection = connector.getMBeanServerConnection();
      }
      catch (IOException ex)
      {
        try
        {
          connector.close();
        }
        catch (IOException closeEx)
        {
          ex.addSuppressed(closeEx);
        }
        throw ex;
      }
      m_connector = connector;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public MBeanServerConnection getConnection()
  {
    return m_connection;
  }

  /** Closes the connection; a failure to close is ignored. */
  public void destroy()
  {
    try
    {
      m_connector.close();
    }
    catch (IOException e)
    {
    }
  }
}
