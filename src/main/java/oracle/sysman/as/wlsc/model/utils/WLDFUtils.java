package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.WLDFAccessRuntimeMBean;
import weblogic.management.runtime.WLDFDataAccessRuntimeMBean;
import weblogic.management.runtime.WLDFRuntimeMBean;

/**
 * Utility operations specific to WLDF
 *
 */
public class WLDFUtils
{
  private static final Log LOG = LogFactory.getLog(WLDFUtils.class);
  private static final String WL_RUNTIME_PACKAGE = "weblogic.management.runtime.";


  /**
   * Convenience method to obtain a WLDFDataAccessRuntimeMBean from a
   * server name and the logical name in the wlds-jmx.xml descriptor
   *
   * @param context - the context containing the handle to lookup the MBeanServer
   * @param serverName - String Representation of server Name
   * @param logicalName - the String representation of the logical name for DataAccess Mbean to be looked up
   * @return the DataAccessRuntimeMBean, or null if not found
   * @throws ManagementException - if an error occurs
   */

  public static WLDFDataAccessRuntimeMBean getDataAccessor(WLSModelContext context,
                                                           String serverName,
                                                           String logicalName)
    throws ManagementException {

    // Every failure is rethrown as a ManagementException, including a null runtime, WLDF runtime
    // or access runtime along the chain.
    try {

      ServerRuntimeMBean serverRuntime =
        MBeanUtils.getServerRuntimeMBean(context, serverName);


      WLDFRuntimeMBean wldfRuntime = serverRuntime.getWLDFRuntime();
      WLDFAccessRuntimeMBean accessRuntime =
        wldfRuntime.getWLDFAccessRuntime();

      // Null when no data accessor has this logical name.
      return
      accessRuntime.lookupWLDFDataAccessRuntime(logicalName);

    } catch (Exception e) {

      throw new ManagementException(e);

    }

  }

  /**
   * Convenience method to obtain the WLDFResource of a WLDFSystemResourceMBean
   * 
   * @param context the context containing the handle to lookup the MBeanServer
   * @param handle - the JMXHandle of the WLDFSystemResourceMBean.
   * @return MBeanWrapper representing the MBeans WLDFResource.
   * @throws Exception - if an error occurs
   */
  public static WLSMBeanWrapper getWLDFResource(WLSModelContext context,
                                                JMXHandle handle)
    throws Exception {

      WLSMBeanWrapper wldfSystemResource = JMXMBeanUtils.getMBean(context, handle);

      // The result wraps the "WLDFResource" attribute of the system resource MBean, not the system
      // resource itself.
      WLSMBeanWrapper wldfResource = wldfSystemResource.getAttributeMBean("WLDFResource");


      return wldfResource;

  }

  /**
   * Strip the runtime package name from the full qualified MetricType
   *
   * @param metricType - the metric type
   * @return The stripped metric type
   */
  public static String getShortMetricType(String metricType) {
    // Example: "weblogic.management.runtime.ServerRuntimeMBean" gives "ServerRuntimeMBean". Null
    // and other names are returned unchanged.
    if(metricType != null && metricType.startsWith(WL_RUNTIME_PACKAGE, 0)) {
      return  (metricType.substring(WL_RUNTIME_PACKAGE.length(), metricType.length()));
    } else {
      return (metricType);
    }
  }

}
