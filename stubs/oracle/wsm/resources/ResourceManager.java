// Stand-in for oracle.wsm.resources: loads the message bundles of the web-service management runtime.
package oracle.wsm.resources;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceManager {
    /** The bundle class of a component: wsmrest, snapshot, federation. */
    public static String bundleClassName(String component) {
        switch (component) {
            case "wsmrest": return "oracle.wsm.resources.rest.RestMessageBundle";
            case "snapshot": return "oracle.wsm.resources.snapshot.SnapshotMessageBundle";
            default: return "oracle.wsm.resources." + component + "." + Character.toUpperCase(component.charAt(0)) + component.substring(1) + "MessageBundle";
        }
    }

    public static ResourceBundle getBundle(String component, Locale locale) {
        return ResourceBundle.getBundle(bundleClassName(component), locale);
    }
}
