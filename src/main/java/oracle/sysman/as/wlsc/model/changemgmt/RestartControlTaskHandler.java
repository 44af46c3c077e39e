package oracle.sysman.as.wlsc.model.changemgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Restarts the entries the user selected in the change center's pending-restart table. Servers
 * and partitions are restarted through their life cycle runtime MBean (a forced shutdown, then a
 * start, each waited for while its task runs); system components through their life cycle
 * runtime's softRestart. Entries without a life cycle runtime of their own (resources) cannot be
 * restarted here and are reported as failed.
 */
public class RestartControlTaskHandler
{
  private static final Logger s_log = Logger.getLogger(RestartControlTaskHandler.class);

  private static final String MSG_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg";
  private static final String LIFECYCLE_TYPE_SUFFIX = "LifeCycleRuntime";
  private static final String SYSTEM_COMPONENT_LIFECYCLE = "SystemComponentLifeCycleRuntime";
  private static final long TASK_POLL_MILLIS = 1000L;

  private final List<Map<String, Object>> _selected;
  private List<Map<String, Object>> _included;
  private final List<String> _succeedNames = new ArrayList<String>();
  private final List<String> _failedNames = new ArrayList<String>();

  public RestartControlTaskHandler(List<Map<String, Object>> selected)
  {
    _selected = selected;
  }

  /**
   * Picks the selected entries that have a life cycle runtime MBean on this connection; the
   * others are listed as failed.
   */
  public void begin(MBeanServerConnection conn) throws Exception
  {
    _included = new ArrayList<Map<String, Object>>();
    _succeedNames.clear();
    _failedNames.clear();
    for (Map<String, Object> entry : _selected)
    {
      ObjectName oName = (ObjectName) entry.get("objectName");
      if (oName != null && oName.getKeyProperty("Type") != null
          && oName.getKeyProperty("Type").endsWith(LIFECYCLE_TYPE_SUFFIX) && conn.isRegistered(oName))
        _included.add(entry);
      else
        _failedNames.add((String) entry.get("Name"));
    }
  }

  /**
   * Restarts every entry that begin kept. A failing entry is logged and listed as failed; the
   * others go on. True only when nothing failed.
   */
  public boolean doTask(MBeanServerConnection conn) throws Exception
  {
    if (_included == null)
      begin(conn);
    for (Map<String, Object> entry : _included)
    {
      ObjectName oName = (ObjectName) entry.get("objectName");
      String name = (String) entry.get("Name");
      try
      {
        if (SYSTEM_COMPONENT_LIFECYCLE.equals(oName.getKeyProperty("Type")))
        {
          conn.invoke(oName, "softRestart", new Object[] { new Properties() },
                      new String[] { Properties.class.getName() });
        }
        else
        {
          _waitFor(conn, (ObjectName) conn.invoke(oName, "forceShutdown", null, null));
          _waitFor(conn, (ObjectName) conn.invoke(oName, "start", null, null));
        }
        _succeedNames.add(name);
      }
      catch (Exception e)
      {
        s_log.warning("Exception occurs while restarting " + name, e);
        _failedNames.add(name);
      }
    }
    return _failedNames.isEmpty();
  }

  private static void _waitFor(MBeanServerConnection conn, ObjectName task) throws Exception
  {
    if (task == null)
      return;
    while (Boolean.TRUE.equals(conn.getAttribute(task, "Running")))
      Thread.sleep(TASK_POLL_MILLIS);
  }

  public boolean isShowingSucceedNames()
  {
    return !_succeedNames.isEmpty();
  }

  public boolean isShowingFailedNames()
  {
    return !_failedNames.isEmpty();
  }

  public String getSucceedMessage()
  {
    return _format("restart.succeed.message", _succeedNames);
  }

  public String getFailedMessage()
  {
    return _format("restart.failed.message", _failedNames);
  }

  /**
   * The bundle's pattern filled with the comma-separated names; without a pattern, the key
   * followed by the names.
   */
  private static String _format(String msgID, List<String> names)
  {
    String list = String.join(", ", names);
    try
    {
      return MessageFormat.format(ResourceBundle.getBundle(MSG_BUNDLE, NLSUtil.getClientLocale()).getString(msgID),
                                  list);
    }
    catch (Exception e)
    {
      return msgID + ": " + list;
    }
  }
}
