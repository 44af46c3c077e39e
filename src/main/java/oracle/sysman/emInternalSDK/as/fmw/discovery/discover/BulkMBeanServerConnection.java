package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.HashMap;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Reads the same attributes of many MBeans in one pass.
 */
public final class BulkMBeanServerConnection
{
  public static final String RESULT_OBJECT_NAME = "Result:ObjectName";
  public static final String RESULT_RETURN_VALUE = "Result:ReturnValue";
  public static final String RESULT_EXCEPTION = "Result:Exception";

  private BulkMBeanServerConnection()
  {
  }

  /**
   * One map per MBean, in the order given: the MBean's name under "Result:ObjectName" and the
   * AttributeList read under "Result:ReturnValue"; when the read fails, the exception is under
   * "Result:Exception" and there is no return value.
   */
  public static Map<String, Object>[] getBulkAttributes(MBeanServerConnection connection, ObjectName[] names,
                                                        String[] attributes)
  {
    if (names == null)
      return null;
    @SuppressWarnings("unchecked")
    Map<String, Object>[] results = new Map[names.length];
    for (int i = 0; i < names.length; i++)
    {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put(RESULT_OBJECT_NAME, names[i]);
      try
      {
        AttributeList list = connection.getAttributes(names[i], attributes);
        result.put(RESULT_RETURN_VALUE, list);
      }
      catch (Exception e)
      {
        result.put(RESULT_EXCEPTION, e);
      }
      results[i] = result;
    }
    return results;
  }
}
