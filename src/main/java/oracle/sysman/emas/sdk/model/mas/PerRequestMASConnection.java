package oracle.sysman.emas.sdk.model.mas;

import java.io.IOException;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The connection to the middleware admin server (MAS) that serves the current request. The
 * console opens it for the request's target and sets it here; pages and models read it through
 * getMasConn(); MASConnectionFilter closes it once the request is done. Each request thread has
 * its own connection, and with it the partition the login belongs to (none for a domain-wide
 * login).
 */
public class PerRequestMASConnection
{
  private static final Logger s_log = Logger.getLogger(PerRequestMASConnection.class);
  private static final PerRequestMASConnection s_instance = new PerRequestMASConnection();

  private final ThreadLocal<JMXConnector> m_connector = new ThreadLocal<JMXConnector>();
  private final ThreadLocal<MBeanServerConnection> m_masConn = new ThreadLocal<MBeanServerConnection>();
  private final ThreadLocal<MBeanServerConnection> m_editConn = new ThreadLocal<MBeanServerConnection>();
  private final ThreadLocal<String> m_loginPartition = new ThreadLocal<String>();

  private PerRequestMASConnection()
  {
  }

  public static PerRequestMASConnection getInstance()
  {
    return s_instance;
  }

  /**
   * Sets the request's connection from an open connector; the runtime and the edit MBean server
   * are reached through the same connection.
   */
  public void setMasConnector(JMXConnector connector) throws IOException
  {
    closeMasConn();
    m_connector.set(connector);
    MBeanServerConnection conn = connector.getMBeanServerConnection();
    m_masConn.set(conn);
    m_editConn.set(conn);
  }

  /** Sets the request's runtime and edit connections as the console opened them. */
  public void setMasConn(MBeanServerConnection masConn, MBeanServerConnection editConn)
  {
    m_masConn.set(masConn);
    m_editConn.set(editConn);
  }

  public void setLoginPartitionName(String partitionName)
  {
    m_loginPartition.set(partitionName);
  }

  /** The runtime MBean server connection of this request; null when none is set. */
  public MBeanServerConnection getMasConn()
  {
    return m_masConn.get();
  }

  /** The edit MBean server connection of this request; null when none is set. */
  public MBeanServerConnection getEditConn()
  {
    return m_editConn.get();
  }

  /** The partition of the login, null for a domain-wide login. */
  public String getLoginPartitionName()
  {
    return m_loginPartition.get();
  }

  /**
   * Closes the request's connector, if one was set, and forgets the connections and the login
   * partition. A failed close is only logged.
   */
  public void closeMasConn()
  {
    JMXConnector connector = m_connector.get();
    m_connector.remove();
    m_masConn.remove();
    m_editConn.remove();
    m_loginPartition.remove();
    if (connector != null)
    {
      try
      {
        connector.close();
      }
      catch (IOException e)
      {
        s_log.fine("Closing the per-request MAS connection failed", e);
      }
    }
  }
}
