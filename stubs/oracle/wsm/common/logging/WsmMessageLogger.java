// Stand-in for oracle.wsm.common.logging: the base of the message loggers: names their logger and bundle and logs messages by id.
package oracle.wsm.common.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import oracle.wsm.resources.ResourceManager;

public abstract class WsmMessageLogger {
    /** The message bundle class of a component; see ResourceManager. */
    protected static String getBundleClassName(String component) {
        return ResourceManager.bundleClassName(component);
    }

    protected static String getLoggerName(String component) {
        return "oracle.wsm." + component;
    }

    private static void log(Logger logger, String id, Object[] params, Throwable t) {
        LogRecord r = new LogRecord(Level.SEVERE, id);
        r.setParameters(params);
        r.setThrown(t);
        r.setLoggerName(logger.getName());
        r.setResourceBundle(logger.getResourceBundle());
        logger.log(r);
    }

    protected static void logSevere(Logger logger, String id) { log(logger, id, null, null); }
    protected static void logSevere(Logger logger, String id, Object[] params) { log(logger, id, params, null); }
    protected static void logSevere(Logger logger, String id, Exception e) { log(logger, id, null, e); }
    protected static void logSevere(Logger logger, String id, Exception e, boolean trace) { log(logger, id, null, e); }
    protected static void logSevere(Logger logger, String id, Object[] params, Exception e, boolean trace) { log(logger, id, params, e); }
    protected static void logSevere(Logger logger, String id, Object[] params, Throwable t, boolean trace) { log(logger, id, params, t); }
}
