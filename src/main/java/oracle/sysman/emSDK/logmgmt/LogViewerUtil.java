package oracle.sysman.emSDK.logmgmt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the console's log viewer that parts make at start: the target types with a log
 * viewer implementation class, and target types whose members' logs cannot be searched through
 * the parent target.
 */
public class LogViewerUtil
{
  private static final Set<String> s_unsupportedParentTypes = ConcurrentHashMap.newKeySet();
  private static final ConcurrentHashMap<String, String> s_implClasses = new ConcurrentHashMap<String, String>();

  private LogViewerUtil()
  {
  }

  public static void addUnsupportedParentTargetType(String targetType)
  {
    s_unsupportedParentTypes.add(targetType);
  }

  public static boolean isUnsupportedParentTargetType(String targetType)
  {
    return targetType != null && s_unsupportedParentTypes.contains(targetType);
  }

  public static Set<String> getUnsupportedParentTargetTypes()
  {
    return Collections.unmodifiableSet(s_unsupportedParentTypes);
  }

  /** Registers the class that reads the logs of targets of the type. */
  public static void registerLogViewerImplClass(String targetType, String className)
  {
    s_implClasses.put(targetType, className);
  }

  public static boolean hasLogViewerImplClassAssociated(String targetType)
  {
    return targetType != null && s_implClasses.containsKey(targetType);
  }

  /** The target types with a log viewer implementation class. */
  public static List<String> getAllRegisteredTargetTypes()
  {
    return new ArrayList<String>(s_implClasses.keySet());
  }
}
