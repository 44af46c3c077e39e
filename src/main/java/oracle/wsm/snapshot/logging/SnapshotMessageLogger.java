/*
 * Logs snapshot-repository failures at severe level and returns the matching localized text, so a
 * caller can both record an error and throw or show its message. Each public method passes a fixed
 * WSM message id to logSevere, then asks CommonUtil for the text of that same id from the
 * "snapshot" bundle. All of them reach the logger through getLogger, which builds it lazily on
 * first use.
 */
package oracle.wsm.snapshot.logging;

import java.util.Map;
import java.util.logging.Logger;

import oracle.wsm.common.logging.WsmLogFormatter;
import oracle.wsm.common.logging.WsmMessageLogger;
import oracle.wsm.common.util.CommonUtil;
import oracle.wsm.resources.snapshot.SnapshotMessageID;
import oracle.wsm.seeding.logging.SeedingMessageLogger;

public class SnapshotMessageLogger extends WsmMessageLogger implements SnapshotMessageID {
	
	/**
	 * Stays null until the first getLogger call, then holds one shared logger for every method
	 * here.
	 */
	private static Logger m_logger = null;
	
	/**
	 * Calls init on every call, so no separate setup step is needed before logging.
	 */
	public static Logger getLogger(){
        init();
        return m_logger;
    }
	
	private static void init()
	{		
		synchronized (SeedingMessageLogger.class) {
			
			// The null check sits inside the lock, so only the first caller creates and formats
			// the logger and later callers reuse it.
			if (m_logger == null) {
				String bundleClassName = getBundleClassName("snapshot");
				String loggerName = getLoggerName("snapshot");
				
				// The logger is named and tied to a resource bundle, which lets java.util.logging
				// look up message ids such as WSM-27301 as localized text.
				m_logger = Logger.getLogger(loggerName, bundleClassName);
				WsmLogFormatter.configFormatter(m_logger);
			}
		}
	}
	
	/**
	 * Log severe messages.
	 */
	
	
	/**
     * WSM-27301: the Snapshot repository directory cannot be found
     */
    public static String severeSnapshotRepositoryDirNotFound() {
        logSevere(getLogger(), "WSM-27301");
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27301",
                                              true);
    }

	public static String severeSnapshotBuilderInvalidArgument(Map<String, Object> repositoryInfo) {
		// The repository map is the only message parameter, filled into the logged text; the
		// returned text omits it.
		logSevere(getLogger(), "WSM-27302", new Object[]{repositoryInfo});
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27302",
                                              true);
	}
	
	public static String severeSnapshotBuilderInvalidArgument() {
		logSevere(getLogger(), "WSM-27302");
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27302",
                                              true);
	}
	
	/**
	 * The exception goes to both the log record and the returned message.
	 */
	public static String severeSnapshotCreationFailed(Exception ex) {
		logSevere(getLogger(), "WSM-27303", ex);
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27303",
                                              true, ex);
	}
	
	public static String severeSnapshotRefreshFailed(Exception ex) {
		logSevere(getLogger(), "WSM-27304", ex);
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27304",
                                              true, ex);
	}
	
	public static String severeSnapshotRetrieveOperationFailed(Exception ex) {
		logSevere(getLogger(), "WSM-27305", ex);
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27305",
                                              true, ex);
	}
	
	public static String severeSnapshotWriteOperationFailed(Exception ex) {
		logSevere(getLogger(), "WSM-27306", ex);
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27306",
                                              true, ex);
	}
	
	public static String severeSnapshotDeleteOperationFailed(Exception ex) {
		logSevere(getLogger(), "WSM-27307", ex);
		
        return CommonUtil.getLocalizedMessage("snapshot", null,
                                              "WSM-27307",
                                              true, ex);
	}
	
}
