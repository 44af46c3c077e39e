// Stand-in for oracle.security.jps.util: the message texts of a bundle type; texts come from resource bundle oracle.security.jps.util.JpsBundle_<type> when one is on the class path, else the id and its arguments.
package oracle.security.jps.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JpsBundle {
    private final ResourceBundle bundle;

    private JpsBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static JpsBundle getResourceBundle(JpsBundleType type) {
        return getResourceBundle(type, Locale.getDefault());
    }

    public static JpsBundle getResourceBundle(JpsBundleType type, Locale locale) {
        try {
            return new JpsBundle(ResourceBundle.getBundle("oracle.security.jps.util.JpsBundle_" + type.name().toLowerCase(), locale));
        } catch (MissingResourceException e) {
            return new JpsBundle(null);
        }
    }

    public String getString(String key, Object[] args) {
        if (bundle != null && bundle.containsKey(key)) {
            return MessageFormat.format(bundle.getString(key), args == null ? new Object[0] : args);
        }
        StringBuilder sb = new StringBuilder(key);
        if (args != null) {
            for (Object a : args) {
                sb.append(' ').append(a);
            }
        }
        return sb.toString();
    }
}
