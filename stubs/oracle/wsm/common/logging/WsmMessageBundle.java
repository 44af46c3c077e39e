// Stand-in for oracle.wsm.common.logging: the base of the message bundles of the web-service management runtime.
package oracle.wsm.common.logging;

import java.util.ListResourceBundle;

public abstract class WsmMessageBundle extends ListResourceBundle {
}
