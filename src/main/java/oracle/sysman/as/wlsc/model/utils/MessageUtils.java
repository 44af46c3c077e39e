package oracle.sysman.as.wlsc.model.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the console model's localized texts in the project's resource bundles (the base
 * names of oracle.sysman.as.wlsc.model.rsc.ResourceConstants and the *Msg bundles) and fills in
 * their {0}-style arguments.
 */
public class MessageUtils
{
    private MessageUtils()
    {
    }

    /**
     * @return the bundle for the default locale
     * @throws MissingResourceException when no bundle of that base name exists
     */
    public static ResourceBundle getBundle(String bundleName)
    {
        return ResourceBundle.getBundle(bundleName, Locale.getDefault());
    }

    /**
     * @return the text of the key with the arguments filled in; the key itself when the bundle
     *         or the key does not exist
     */
    public static String getLocalizedMessage(String bundleName, String key, Object... args)
    {
        String pattern;
        try
        {
            pattern = getBundle(bundleName).getString(key);
        }
        catch (MissingResourceException e)
        {
            pattern = key;
        }
        if (args == null || args.length == 0 || pattern == null) return pattern;
        return new MessageFormat(pattern, Locale.getDefault()).format(args);
    }
}
