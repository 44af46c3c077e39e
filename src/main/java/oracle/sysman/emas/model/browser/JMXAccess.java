package oracle.sysman.emas.model.browser;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * The MBean server connection that the MBean browser reads a server's MBeans through.
 */
public class JMXAccess
{
  private final MBeanServerConnection m_connection;

  public JMXAccess(MBeanServerConnection connection)
  {
    m_connection = connection;
  }

  /** The value of the MBean's attribute, as the MBean server returns it. */
  public Object getAttributeValue(ObjectName objectName, String attribute) throws Exception
  {
    return m_connection.getAttribute(objectName, attribute);
  }
}
