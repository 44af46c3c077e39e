// Stand-in for oracle.as.t2p.sdk.util: the configuration-move plug-in log; writes through java.util.logging.
package oracle.as.t2p.sdk.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class T2PPluginLogger {

    private final Logger logger;

    public T2PPluginLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public void logInfo(String message, String postfix) {
        logger.info(message + postfix);
    }

    public void logTrace(String message, String postfix) {
        logger.fine(message + postfix);
    }

    public void logErrorCauseAction(String message, String cause, String action, String postfix) {
        logger.log(Level.SEVERE, message + " Cause: " + cause + " Action: " + action + postfix);
    }
}
