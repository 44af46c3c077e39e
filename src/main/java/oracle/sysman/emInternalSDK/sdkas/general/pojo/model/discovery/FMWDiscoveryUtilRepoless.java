package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.io.File;
import java.io.FilenameFilter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers of the middleware discovery when the console runs without a repository: the plug-in
 * files are read from the console's own discovery home instead of the deployed plug-in homes.
 */
public class FMWDiscoveryUtilRepoless
{
  /** System property naming the discovery home; the working directory when it is not set. */
  public static final String PROP_DISCOVERY_HOME = "oracle.sysman.emas.discovery.home";

  private FMWDiscoveryUtilRepoless()
  {
  }

  /** The folder that holds the discovery files of a console without repository. */
  public static String getDiscoveryHome()
  {
    return System.getProperty(PROP_DISCOVERY_HOME, System.getProperty("user.dir"));
  }

  /**
   * The registration files in the given folder of the discovery home that the filter accepts
   * (full paths), by the name of the discovery home; empty when the folder has none.
   */
  public static Map<String, String[]> getPluginRegistrationFiles(FilenameFilter filter, String subPath)
  {
    Map<String, String[]> files = new LinkedHashMap<String, String[]>();
    File home = new File(getDiscoveryHome());
    File dir = new File(home, subPath);
    String[] names = dir.list(filter);
    if (names == null || names.length == 0)
      return files;
    String[] paths = new String[names.length];
    for (int i = 0; i < names.length; i++)
      paths[i] = new File(dir, names[i]).getPath();
    files.put(home.getName(), paths);
    return files;
  }
}
