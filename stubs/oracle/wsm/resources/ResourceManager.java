// Stand-in for oracle.wsm.resources: loads the message bundles of the web-service management runtime.
package oracle.wsm.resources;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager {
    /** The bundle of a component (see WsmMessageLogger), or null when none is on the class path. */
    public static ResourceBundle getBundle(String component, Locale locale) {
        try {
            return ResourceBundle.getBundle("oracle.wsm.resources." + component + "." + Character.toUpperCase(component.charAt(0)) + component.substring(1) + "MessageBundle", locale);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
