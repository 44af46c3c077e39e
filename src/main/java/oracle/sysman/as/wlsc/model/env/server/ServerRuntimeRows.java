package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Reads of the runtime of the server that a server monitoring page is opened on (the server is
 * the Name of the page's handle).
 */
final class ServerRuntimeRows
{
  private ServerRuntimeRows()
  {
  }

  static String getServerName(Handle handle)
  {
    return (handle == null) ? null : handle.getDisplayName();
  }

  /** The server's runtime bean, or null when the server is not running. */
  static WLSMBeanWrapper getServerRuntime(WLSModelContext context, Handle handle) throws Exception
  {
    String serverName = getServerName(handle);
    return (serverName == null) ? null : JMXMBeanUtils.getServerRuntimeMBean(context, serverName);
  }

  /**
   * One row (name and handle) for each runtime bean of the given type under the server's runtime,
   * sorted by name; none when the server is not running.
   */
  static List<ConsoleValueObject> getRows(WLSModelContext context, Handle handle, String type) throws Exception
  {
    Map<String, ConsoleValueObject> sorted = new TreeMap<String, ConsoleValueObject>();
    if (getServerRuntime(context, handle) != null)
    {
      ObjectName query = new ObjectName("com.bea:ServerRuntime=" + getServerName(handle) + ",*,Type=" + type);
      for (WLSMBeanWrapper mbean : JMXMBeanUtils.getQueryMBeanList(query, context.getDomainRuntimeMBeanServerConnection()))
      {
        ConsoleValueObject row = new ConsoleValueObject();
        row.setName(mbean.getName());
        row.setHandle(new JMXHandle(mbean.getObjectName()));
        sorted.put(mbean.getName(), row);
      }
    }
    return new ArrayList<ConsoleValueObject>(sorted.values());
  }
}
