/*
 * Looks up localized message patterns by key and fills in their arguments.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.util;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle {

    ResourceBundle msgBundle;
    /**
     * Read once, when the object is created, so later changes to the default locale do not reach
     * an existing bundle.
     */
    Locale locale = Locale.getDefault();

    public MessageBundle(ListResourceBundle listResourceBundle) {
        // Only the class name of the given bundle is used; ResourceBundle loads that family anew
        // for the locale.
        msgBundle = ResourceBundle.getBundle(listResourceBundle.getClass().getCanonicalName(), locale);
    }

    private String getLocalizedString(String key) {
        return msgBundle.getString(key);
    }

    /**
     * A pattern "Agent {0} is down" with arguments {"a1"} gives "Agent a1 is down"; an unknown key
     * throws MissingResourceException.
     */
    public String getLocalizedMessage(String key, Object[] arguments) {
        return MessageFormat.format(getLocalizedString(key), arguments);
    }
}
