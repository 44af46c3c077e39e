// Stand-in for oracle.ias.update: the upgrade assistant's log; writes through java.util.logging.
package oracle.ias.update;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UpgradeLogger {

    private final Logger logger;

    public UpgradeLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    /** Logs a message (or message id) with its parameters; a Throwable among them is logged as the cause. */
    public void log(Level level, String message, Object... params) {
        Throwable thrown = null;
        for (Object p : params) {
            if (p instanceof Throwable) {
                thrown = (Throwable) p;
            }
        }
        StringBuilder sb = new StringBuilder(message);
        for (Object p : params) {
            if (!(p instanceof Throwable)) {
                sb.append(' ').append(p);
            }
        }
        logger.log(level, sb.toString(), thrown);
    }

    public void finer(String message) {
        logger.finer(message);
    }
}
