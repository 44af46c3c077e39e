package oracle.sysman.emSDK.logmgmt;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the console's log viewer that parts make at start: target types whose members'
 * logs cannot be searched through the parent target.
 */
public class LogViewerUtil
{
  private static final Set<String> s_unsupportedParentTypes = ConcurrentHashMap.newKeySet();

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
}
