package oracle.sysman.emas.sdk.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A user's preferences kept in a properties file whose path the subclass names, over defaults
 * given at construction: reads give the defaults overlaid by what is stored, updates merge into
 * the stored file.
 */
public abstract class PreferenceManagerImpl
{
    private static final Logger s_log = Logger.getLogger(PreferenceManagerImpl.class);

    private Properties _defaults = new Properties();

    protected PreferenceManagerImpl(Properties defaults)
    {
        if (defaults != null) _defaults.putAll(defaults);
    }

    /** Sets the defaults that stored values overlay. */
    protected void _init(Properties defaults)
    {
        _defaults = new Properties();
        if (defaults != null) _defaults.putAll(defaults);
    }

    /** @return the file the preferences are stored in */
    protected abstract String _getPreferencePersistencePath();

    /** @return the defaults overlaid by the stored preferences */
    public Properties getUserPreferences()
    {
        Properties result = new Properties();
        result.putAll(_defaults);
        result.putAll(_readStored());
        return result;
    }

    /** Merges the values into the stored preferences and writes them. */
    public void updateUserPreferences(Properties values)
    {
        Properties stored = _readStored();
        if (values != null) stored.putAll(values);
        String path = _getPreferencePersistencePath();
        if (path == null) return;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            stored.store(out, null);
        }
        catch (IOException e)
        {
            s_log.warning("Preferences not written to " + path, e);
        }
    }

    private Properties _readStored()
    {
        Properties stored = new Properties();
        String path = _getPreferencePersistencePath();
        if (path == null || !new File(path).isFile()) return stored;
        try (InputStream in = new FileInputStream(path))
        {
            stored.load(in);
        }
        catch (IOException e)
        {
            s_log.warning("Preferences not read from " + path, e);
        }
        return stored;
    }

    /** @return true for "true" (any case); false for anything else or null */
    public static boolean toBoolean(String value)
    {
        return Boolean.parseBoolean(value == null ? null : value.trim());
    }

    /** @return the number, or 0 for null or text that is no number */
    public static int toInt(String value)
    {
        try
        {
            return (value == null) ? 0 : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
