package oracle.sysman.emas.model.ccw;

import java.io.IOException;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * The Class CCWUtil.
 */
public class CCWUtil
{
  
  /**
   * Gets the CCW ServiceTable MBean.
   *
   * @param wlsConn the MBeanServerConnection over which the MBean's present
   * @return the CCW ServiceTable MBean ObjectName
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getServiceTableMBean(MBeanServerConnection wlsConn) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    ObjectName   configMBean = new ObjectName("oracle.as.ccw:type=ServiceTable"); 
    Set         s;
    Object[]    ob;
    
    // This name has no wildcard, so it matches only an MBean registered with exactly the key list
    // type=ServiceTable. The set therefore holds zero or one entry.
    s = wlsConn.queryNames(configMBean, null);
    ob = s.toArray();
    // An empty result returns null rather than throwing, so callers must check for null.
    if(s.size() > 0)
    {
      return (ObjectName)ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the service table m bean.
   *
   * @param wlsConn the MBeanServerConnection over which the MBean's present
   * @param partitionName the partition name
   * @return the service table m bean
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getServiceTableMBean(MBeanServerConnection wlsConn, String partitionName) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    String jmxQueryString = "oracle.as.ccw:type=ServiceTable";
    
    // The Partition key is added only when a partition name is given and
    // MTUtil.isPartitionUserLogin() returns false. Otherwise the lookup uses the plain type name.
    if(null != partitionName && !MTUtil.isPartitionUserLogin())
    {
      // A partition name containing a character not allowed in an ObjectName value, such as a
      // comma, equals sign, colon or quote, makes the ObjectName constructor below throw
      // MalformedObjectNameException.
      jmxQueryString += "," + "Partition" + "=" + partitionName;
    }
    ObjectName   configMBean = new ObjectName(jmxQueryString);
    
    // Key order in an ObjectName does not affect matching. An MBean registered with exactly these
    // two keys is found whichever order they were given in.
    Set<ObjectName>         s = wlsConn.queryNames(configMBean, null);
    ObjectName[]    ob = s.toArray(new ObjectName[s.size()]);
    if(s.size() > 0)
    {
      return ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the CCW Services MBean.
   *
   * @param wlsConn the MBeanServerConnection over which the MBean's present
   * @return the CCW Services MBean ObjectName
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getCCWServicesMBean(MBeanServerConnection wlsConn) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    ObjectName   configMBean = new ObjectName("oracle.as.ccw:type=CCWServices"); 
    Set         s;
    Object[]    ob;
    
    // This is an exact-name lookup, so an MBean registered with extra keys, such as a Partition
    // key, is not matched.
    s = wlsConn.queryNames(configMBean, null);
    ob = s.toArray();
    if(s.size() > 0)
    {
      return (ObjectName)ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the cCW services m bean.
   *
   * @param wlsConn the MBeanServerConnection over which the 
   * MBean's present
   * @param partitionName the partition name
   * @return the cCW services m bean
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getCCWServicesMBean(MBeanServerConnection wlsConn, String partitionName) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    String jmxQueryString = "oracle.as.ccw:type=CCWServices";
    
    if(null != partitionName && !MTUtil.isPartitionUserLogin())
    {
      jmxQueryString += "," + "Partition" + "=" + partitionName;
    }
    ObjectName   configMBean = new ObjectName(jmxQueryString);
    
    Set<ObjectName>         s = wlsConn.queryNames(configMBean, null);
    ObjectName[]    ob = s.toArray(new ObjectName[s.size()]);
    if(s.size() > 0)
    {
      return ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the CCW Clientss MBean.
   *
   * @param wlsConn the MBeanServerConnection over which the MBean's present
   * @return the CCW Clientss MBean ObjectName
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getCCWClientssMBean(MBeanServerConnection wlsConn) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    ObjectName   configMBean = new ObjectName("oracle.as.ccw:type=CCWClients"); 
    Set         s;
    Object[]    ob;
    
    // Null means no MBean is registered with exactly this name.
    s = wlsConn.queryNames(configMBean, null);
    ob = s.toArray();
    if(s.size() > 0)
    {
      return (ObjectName)ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the cCW clientss m bean.
   *
   * @param wlsConn the MBeanServerConnection over which the 
   * MBean's present
   * @param partitionName the partition name
   * @return the cCW clientss m bean
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getCCWClientssMBean(MBeanServerConnection wlsConn, String partitionName) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    String jmxQueryString = "oracle.as.ccw:type=CCWClients";
    
    if(null != partitionName && !MTUtil.isPartitionUserLogin())
    {
      jmxQueryString += "," + "Partition" + "=" + partitionName;
    }
    ObjectName   configMBean = new ObjectName(jmxQueryString);
    
    Set<ObjectName>         s = wlsConn.queryNames(configMBean, null);
    ObjectName[]    ob = s.toArray(new ObjectName[s.size()]);
    if(s.size() > 0)
    {
      return ob[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Gets the MBean.
   *
   * @param wlsConn the MBeanServerConnection over which the MBean's will be present
   * @param name the name of the MBean
   * @return the MBean associated with the name
   * @throws MalformedObjectNameException the malformed object name exception
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ObjectName getMBean(MBeanServerConnection wlsConn, String name) throws MalformedObjectNameException, IOException
  {
    //query by type if needed
    ObjectName   configMBean = new ObjectName(name); 
    Set         s;
    Object[]    ob;
    
    // If the name is a pattern, several MBeans may match. The set has no defined order, so which
    // one is returned is arbitrary.
    s = wlsConn.queryNames(configMBean, null);
    ob = s.toArray();
    if(s.size() > 0)
    {
      return (ObjectName)ob[0];
    }
    else
    {
      return null;
    }
  }
}
