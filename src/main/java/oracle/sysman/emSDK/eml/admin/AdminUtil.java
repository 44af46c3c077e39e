package oracle.sysman.emSDK.eml.admin;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Console administration helpers: the target types that the framework's designer offers as top
 * level target types, each with its display name (registered at the console's start).
 */
public class AdminUtil
{
  private static final Map<String, String> s_typesForDisplay =
    Collections.synchronizedMap(new LinkedHashMap<String, String>());

  private AdminUtil()
  {
  }

  /** Offers the target type, under the display name, as a top level target type. */
  public static void addTargetTypeForDisplay(String targetType, String displayName)
  {
    s_typesForDisplay.put(targetType, displayName);
  }
}
