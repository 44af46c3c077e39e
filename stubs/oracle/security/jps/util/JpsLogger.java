// Stand-in for oracle.security.jps.util: a java.util.logging logger per module.
package oracle.security.jps.util;

import java.util.logging.Logger;

/**
 * In this stub getLogger ignores the bundle type, so no message resource bundle is attached as the
 * driver's logger would attach one.
 */
public class JpsLogger extends Logger {
    private JpsLogger(String name) {
        super(name, null);
        setParent(Logger.getLogger(""));
    }

    public static Logger getLogger(JpsModuleType module, JpsBundleType bundle) {
        return Logger.getLogger("oracle.security.jps." + module.name().toLowerCase());
    }
}
