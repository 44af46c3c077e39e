package oracle.sdpinternal.messaging.management.config;

import java.io.File;

/**
 * Gives the general user preference settings, read from userprefs-config.xml when it exists and
 * its defaults otherwise.
 */
public class ConfigProvider {

  public static final String FILE_NAME = "userprefs-config.xml";

  private UserPrefsConfig config;

  public synchronized UserPrefsConfig getConfig() {
    if (config == null) {
      File f = ConfigDocuments.file(FILE_NAME);
      UserPrefsConfig read = ConfigDocuments.read(f, UserPrefsConfig.class);
      config = read != null ? read : new UserPrefsConfig();
    }
    return config;
  }
}
