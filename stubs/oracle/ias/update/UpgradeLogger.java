// Stand-in for oracle.ias.update: the upgrade log, a java.util.logging logger.
package oracle.ias.update;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class UpgradeLogger extends Logger {
    public UpgradeLogger(String name) {
        super(name, null);
        setParent(Logger.getLogger(""));
    }

    public void log(Level level, String msg, Object param, Throwable t) {
        LogRecord r = new LogRecord(level, msg);
        r.setParameters(new Object[] { param });
        r.setThrown(t);
        r.setLoggerName(getName());
        log(r);
    }
}
