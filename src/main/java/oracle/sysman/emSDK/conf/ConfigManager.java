package oracle.sysman.emSDK.conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The console's configuration: the properties of sysman/config/emoms.properties under the
 * console's home (system property oracle.home, else the ORACLE_HOME environment variable). A
 * system property of the same name takes precedence over the file, so a run can set any of
 * them with -D.
 */
public class ConfigManager
{
  private static final Logger s_log = Logger.getLogger(ConfigManager.class);

  private static final String CONFIG_DIR = "sysman" + File.separator + "config" + File.separator;
  private static final String CONFIG_FILE = "emoms.properties";

  private static ConfigManager s_instance;

  private final String m_virtualDir;
  private final Properties m_props = new Properties();

  private ConfigManager()
  {
    String home = System.getProperty("oracle.home");
    if (home == null)
      home = System.getenv("ORACLE_HOME");
    if (home == null)
      home = ".";
    m_virtualDir = home + File.separator + CONFIG_DIR;
    Properties file = processPropertiesVirtPath(CONFIG_FILE, null, null);
    if (file != null)
      m_props.putAll(file);
  }

  public static synchronized ConfigManager getInstance()
  {
    if (s_instance == null)
      s_instance = new ConfigManager();
    return s_instance;
  }

  /** The directory of the console's configuration files, ending with a separator. */
  public String getVirtualDirectory()
  {
    return m_virtualDir;
  }

  public String getProperty(String name)
  {
    String value = System.getProperty(name);
    return value != null ? value : m_props.getProperty(name);
  }

  public String getProperty(String name, String defaultValue)
  {
    String value = getProperty(name);
    return value != null ? value : defaultValue;
  }

  /** The property as an int; the default when it is not set or no number. */
  public int getIntProperty(String name, int defaultValue)
  {
    String value = getProperty(name);
    if (value == null)
      return defaultValue;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      s_log.warning("Property " + name + " is no number: " + value);
      return defaultValue;
    }
  }

  /** The property as a boolean ("true" in any case); the default when it is not set. */
  public boolean getBooleanProperty(String name, boolean defaultValue)
  {
    String value = getProperty(name);
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  /**
   * Reads a properties file given by its path relative to the configuration directory (an
   * absolute path is read as it is), on top of the given defaults. Null when the file cannot
   * be read.
   */
  public Properties processPropertiesVirtPath(String path, Properties defaults, String encoding)
  {
    if (path == null)
      return null;
    File file = new File(path);
    if (!file.isAbsolute())
      file = new File(m_virtualDir, path);
    if (!file.isFile())
      return null;
    Properties props = defaults == null ? new Properties() : new Properties(defaults);
    try (InputStream in = new FileInputStream(file))
    {
      if (encoding == null)
        props.load(in);
      else
        props.load(new java.io.InputStreamReader(in, encoding));
      return props;
    }
    catch (IOException e)
    {
      s_log.warning("Cannot read " + file, e);
      return null;
    }
  }
}
