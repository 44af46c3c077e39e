package oracle.sysman.emas.sdk.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Per-user preference store. Each subclass names the place its preferences are kept
 * (_getPreferencePersistencePath); under it every console user has a properties file of his own.
 * Stored values are read over the defaults given to _init, so a key never stored reads as its
 * default. The files live under the directory named by the system property
 * "emas.preferences.dir" (default: emas-preferences in the temporary directory).
 */
public abstract class PreferenceManagerImpl
{
  private static final Logger s_log = Logger.getLogger(PreferenceManagerImpl.class);

  public static final String PREFERENCES_DIR_PROPERTY = "emas.preferences.dir";

  private Properties _defaults = new Properties();

  protected PreferenceManagerImpl(Properties defaults)
  {
    if (defaults != null)
      _defaults.putAll(defaults);
  }

  /**
   * Place of the preferences of this manager, a path of names separated by "/".
   */
  protected abstract String _getPreferencePersistencePath();

  protected void _init(Properties defaults)
  {
    if (defaults != null)
      _defaults.putAll(defaults);
  }

  /**
   * The current user's preferences, defaults included.
   */
  public synchronized Properties getUserPreferences()
  {
    Properties result = new Properties();
    result.putAll(_defaults);
    File file = _getUserFile();
    if (file.isFile())
    {
      Properties stored = new Properties();
      try (InputStream in = new FileInputStream(file))
      {
        stored.load(in);
        result.putAll(stored);
      }
      catch (IOException e)
      {
        s_log.warning("Cannot read preferences from " + file, e);
      }
    }
    return result;
  }

  /**
   * Stores the given values for the current user; keys not given keep what was stored.
   */
  public synchronized void updateUserPreferences(Properties props)
  {
    if (props == null)
      return;
    File file = _getUserFile();
    Properties stored = new Properties();
    if (file.isFile())
    {
      try (InputStream in = new FileInputStream(file))
      {
        stored.load(in);
      }
      catch (IOException e)
      {
        s_log.warning("Cannot read preferences from " + file, e);
      }
    }
    stored.putAll(props);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file))
    {
      stored.store(out, null);
    }
    catch (IOException e)
    {
      s_log.warning("Cannot write preferences to " + file, e);
    }
  }

  public static boolean toBoolean(String value)
  {
    return Boolean.parseBoolean(value == null ? null : value.trim());
  }

  /**
   * The number in value; 0 when value is empty or no number.
   */
  public static int toInt(String value)
  {
    if (value == null)
      return 0;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  private File _getUserFile()
  {
    String base = System.getProperty(PREFERENCES_DIR_PROPERTY,
        new File(System.getProperty("java.io.tmpdir"), "emas-preferences").getPath());
    String user = EMSecurityContext.getCurrentUser();
    if (user == null || user.length() == 0)
      user = "default";
    String path = _getPreferencePersistencePath();
    File dir = new File(base, path == null ? "" : path.replace('/', File.separatorChar));
    return new File(dir, user + ".properties");
  }
}
