package oracle.sysman.emSDK.core.generalRegion;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of general-region classes per target type, filled by the Integration classes at
 * console start, and the general region's way to the rows of a target's page.
 */
public class GeneralRegionManager
{
  private static final Map<String, String> s_classes = new ConcurrentHashMap<String, String>();

  private GeneralRegionManager()
  {
  }

  public static void setGeneralRegionClass(String targetType, String className)
  {
    s_classes.put(targetType, className);
  }

  public static String getGeneralRegionClass(String targetType)
  {
    return targetType == null ? null : s_classes.get(targetType);
  }

  /**
   * The extra rows of the target's general region from the class registered for its type; none
   * when no class is registered.
   */
  public static List<NameValuePairBean> getNVBeans(Connection connection, String targetName, String targetType,
                                                   Locale locale) throws ReflectiveOperationException
  {
    String className = getGeneralRegionClass(targetType);
    if (className == null)
      return Collections.emptyList();
    GeneralRegionIntegratorBase region =
      (GeneralRegionIntegratorBase) Class.forName(className).getDeclaredConstructor().newInstance();
    return region.getNVBeans(connection, targetName, targetType, locale);
  }
}
