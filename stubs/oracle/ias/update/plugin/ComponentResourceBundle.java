// Stand-in for oracle.ias.update.plugin: base of the plug-ins' message bundles.
package oracle.ias.update.plugin;

import java.util.ListResourceBundle;

public abstract class ComponentResourceBundle extends ListResourceBundle {
}
