/*
 * Wraps two JMX steps, building an ObjectName from a string and reading one MBean attribute.
 * Callers get an unchecked EMSystemException, with a text from the metric abstraction's error
 * bundle, instead of checked JMX exceptions.
 */
package oracle.sysman.sdkImpl.core.metricabs;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * JMX calls of the metric abstraction. A failure of the call (bad name, no such MBean, the
 * server not reachable) is an EMSystemException carrying the cause.
 */
class MetricJMXUtil
{
  /**
   * The bundle is named through its class, so renaming that class keeps this lookup in step.
   */
  private static final String ERR_BUNDLE = SdkcoreMetricabsPublicPojoErrMsg.class.getName();

  private MetricJMXUtil()
  {
  }

  static ObjectName createObjectName(String name)
  {
    try
    {
      return new ObjectName(name);
    }
    catch (MalformedObjectNameException e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(ERR_BUNDLE, "INVALID_OBJECT_NAME", new Object[] { name }),
                                  null, e);
    }
  }

  static Object getAttributeValue(MBeanServerConnection conn, ObjectName name, String attribute)
  {
    try
    {
      return conn.getAttribute(name, attribute);
    }
    catch (Exception e)
    {
      // Any exception becomes GET_ATTRIBUTE_FAILED, including I/O errors and a missing MBean. The
      // arguments fill {0} with the attribute, {1} with the canonical MBean name and {2} with the
      // exception text.
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(ERR_BUNDLE, "GET_ATTRIBUTE_FAILED",
                                                       new Object[] { attribute, name.getCanonicalName(), String.valueOf(e) }),
                                  null, e);
    }
  }
}
