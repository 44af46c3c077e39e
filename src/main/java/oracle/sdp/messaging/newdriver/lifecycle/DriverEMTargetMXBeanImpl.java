/*
 * Holds a driver's name, target type and optional driver type, all set at construction, and serves
 * them as discovery attributes. The instance property map is rebuilt on each call from the
 * package's implementation version and a driver type that falls back to the target type. The
 * parent lookup asks the platform MBean server for the server MBean named after the current
 * container and yields null when nothing matches.
 */
package oracle.sdp.messaging.newdriver.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class DriverEMTargetMXBeanImpl implements DriverEMTargetMXBean {
  private static final Logger<DriverFrameworkLogMessages> sLogger = LogFactory.getLogger(DriverEMTargetMXBeanImpl.class);

  private String m_name = null;
  private String m_emTargetType = null;
  /**
   * Optional; when null, the target type stands in as the driver type in the instance properties.
   */
  private String m_driverType = null;

  public DriverEMTargetMXBeanImpl() {
  }
  
  public DriverEMTargetMXBeanImpl(String name, String emTargetType) {
    m_name = name;
    m_emTargetType = emTargetType;
  }
  
  public DriverEMTargetMXBeanImpl(String name, String emTargetType, String driverType) {
    m_name = name;
    m_emTargetType = emTargetType;
    m_driverType = driverType;
  }
  
  @Override
  public String getName() throws Exception {
    return m_name;
  }

  @Override
  public String getEMTargetType() throws Exception {
    return m_emTargetType;
  }

  @Override
  public Map<String, String> getEMInstanceProperties() throws Exception {
    Map<String, String> props = new HashMap<String, String>();
    // The version comes from the package's manifest and is null when the jar declares none, so
    // this map can hold a null value.
    props.put("version", getVersion());
    // If the driver type was passed, use it as UMSDriverType
    if (m_driverType != null)
    {
      props.put("UMSDriverType", m_driverType);
    }
    else // otherwise use the EMTargetType
    {
      props.put("UMSDriverType", m_emTargetType);
    }

    return props;
  }
  

  @Override
  public ObjectName getParent() throws Exception {
	ObjectName parentMBeanName = null;
    
    MBeanServer mbeanServer = (new PortableMBeanFactory()).getMBeanServer();
    String servername = ServerPlatformUtil.getContainerName();
    try {
        Set srvrs = null;
        ObjectName serverQueryName =
          new ObjectName("com.bea:Type=Server,Name=" + servername);
        srvrs = mbeanServer.queryNames(serverQueryName, null);
        if (srvrs != null && srvrs.size() > 0)
        {
          // When several names match, only the first one returned by the iterator is taken.
          parentMBeanName = (ObjectName) srvrs.iterator().next();
          sLogger.finer("Parent Server MBean is '" + parentMBeanName + "'");
        }
        else
        {
          sLogger.finer("Parent Server MBean is null");
        }
    }
    catch(Exception e)
    {
      // Failures, including a malformed object name, are logged and not rethrown, so the caller
      // gets null.
      sLogger.log(oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages.SDP_26016_ERROR, e, this.getName());
    }
    return parentMBeanName;
  }

  private String getVersion() {
    return getImplementationVersion();
  }

  private static String getImplementationVersion() {
	  return DriverEMTargetMXBeanImpl.class.getPackage().getImplementationVersion();
  }
}
