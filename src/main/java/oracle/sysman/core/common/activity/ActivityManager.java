package oracle.sysman.core.common.activity;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The activity the current thread works for (a name and where it stands in the console), so
 * that its log records and timings tell what they belong to.
 */
public final class ActivityManager
{
  private static final Logger s_log = Logger.getLogger(ActivityManager.class.getName());

  private static final ThreadLocal<Activity> s_activity = new ThreadLocal<Activity>();

  private static final class Activity
  {
    final String   m_strName;
    final String[] m_arrayHierarchy;
    long           m_timeStart;

    Activity(String strName, String[] arrayHierarchy)
    {
      m_strName = strName;
      m_arrayHierarchy = arrayHierarchy;
    }
  }

  private ActivityManager()
  {
  }

  /** Sets the activity of the current thread. */
  public static void setActivity(String strName, String[] arrayHierarchy)
  {
    s_activity.set(new Activity(strName, arrayHierarchy));
  }

  /** Marks the start of the current thread's activity. */
  public static void onActivityStart()
  {
    Activity activity = s_activity.get();
    if (activity != null)
    {
      activity.m_timeStart = System.currentTimeMillis();
      s_log.log(Level.FINE, "Activity {0} {1} started", new Object[] { activity.m_strName, Arrays.toString(activity.m_arrayHierarchy) });
    }
  }

  /** Marks the end of the current thread's activity, and drops it. */
  public static void onActivityEnd()
  {
    Activity activity = s_activity.get();
    if (activity != null)
    {
      s_log.log(Level.FINE, "Activity {0} {1} ended after {2} ms", new Object[] { activity.m_strName,
          Arrays.toString(activity.m_arrayHierarchy), System.currentTimeMillis() - activity.m_timeStart });
      s_activity.remove();
    }
  }
}
