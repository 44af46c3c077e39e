// Stand-in for oracle.wsm.common.logging: sets up the formatter of a message logger; the handlers of the logging setup stay as they are.
package oracle.wsm.common.logging;

import java.util.logging.Logger;

public class WsmLogFormatter {
    public static void configFormatter(Logger logger) {
    }
}
