package oracle.sysman.as.wlsc.model.utils;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the message bundles of the pages once loaded (per bundle name and locale) and looks
 * texts up in them.
 */
public class ResourceBundleCache
{
    private static final ResourceBundleCache INSTANCE = new ResourceBundleCache();

    private final Map<String, ResourceBundle> _bundles = new ConcurrentHashMap<String, ResourceBundle>();

    private ResourceBundleCache()
    {
    }

    public static ResourceBundleCache getInstance()
    {
        return INSTANCE;
    }

    /** @return the text of the key in the bundle (default locale); the key itself when either is missing */
    public String getLocalizedMessage(String bundleName, String key)
    {
        Locale locale = Locale.getDefault();
        try
        {
            ResourceBundle bundle = _bundles.computeIfAbsent(bundleName + "_" + locale,
                                                             k -> ResourceBundle.getBundle(bundleName, locale));
            return bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
