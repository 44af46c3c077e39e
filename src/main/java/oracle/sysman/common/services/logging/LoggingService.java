/*
 * Gives out Logger instances through a single LoggingService whose LoggerFactory can be replaced
 * at run time. The static getLogger calls resolve the singleton, read the current factory, and use
 * defaultFactory when none is set. The default factory hands the same DefaultLogger to every name;
 * that logger formats each entry, prints it to standard output, and filters by the level named in
 * the em_common.logging.level configuration value. BaseLoggerImpl turns each severity method into
 * one logImpl call, so a concrete logger only implements logImpl and the two enabled checks. A
 * no-operation factory is also offered for callers that want all output discarded.
 */
package oracle.sysman.common.services.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.common.GeneralUtils;
import oracle.sysman.common.StringUtils;
import oracle.sysman.common.services.config.ConfigService;

/**
 * Hands out loggers from the configured {@link LoggerFactory}, falling back to a
 * default factory that logs to standard output.
 */
public class LoggingService
{
    /**
     * Configuration key read through ConfigService; its value must match a LOG_LEVEL constant name
     * exactly, such as FINE.
     */
    public static final String PARAM_NAME_EM_COMMON_LOGGING_LEVEL = "em_common.logging.level";
    private static final LoggingService instance;

    static {
        instance = new LoggingService();
    }

    private LoggerFactory factory;

    private LoggingService()
    {}

    public static LoggingService getInstance()
    {
        return instance;
    }

    /**
     * Later getLogger calls use the factory set here, and setting null returns them to the default
     * factory.
     */
    public synchronized void setFactory(LoggerFactory factory)
    {
        this.factory = factory;
    }

    public static Logger getLogger(Class<?> clazz)
    {
        GeneralUtils.checkNullArg(clazz, "Null class argument");
        return getLogger(clazz.getName());
    }

    public static Logger getLogger(String name)
    {
        return getInstance().getLoggerImpl(name);
    }

    private Logger getLoggerImpl(String name)
    {
        // The field is read once into a local so the null check and the lookup see the same
        // factory even if setFactory runs in between.
        LoggerFactory localFactorey = this.factory;
        
        if (localFactorey == null)
            localFactorey = defaultFactory;

        return localFactorey.getLogger(name);
    }

    /**
     * The name is ignored, so every caller shares one DefaultLogger and therefore one level for
     * the whole process.
     */
    public static final LoggerFactory defaultFactory = new LoggerFactory() {
        @Override
        public Logger getLogger(String name)
        {
            return defaultLogger;
        }
    };

    public static final LoggerFactory noOperationFactory = new LoggerFactory(){

        @Override
        public Logger getLogger(String name)
        {
            return noOperationLogger;
        }
    };

    /**
     * Discards every message and reports fine and finer as disabled, so callers that check first
     * can skip building their messages.
     */
    private static final Logger noOperationLogger = new  LoggingService.BaseLoggerImpl(){
        @Override
        public boolean isFinerEnabled()
        {
            return false;
        }

        @Override
        public boolean isFineEnabled()
        {
            return false;
        }

        @Override
        protected void logImpl(LOG_LEVEL level, String msg, Throwable thrown)
        {
        }
    };

    /**
     * Example: with the level set to FINE, isFineEnabled is true, isFinerEnabled is false, and
     * finer calls print nothing.
     */
    private static class DefaultLogger extends BaseLoggerImpl
    {
        private boolean finerEnabled;
        private boolean fineEnabled;
        private LOG_LEVEL curLevel;
        
        public DefaultLogger() {
            // The property is read once per instance, and defaultLogger is created once during
            // class initialization, so later changes to the property or to the ConfigService
            // source are not seen by it.
            String curLogLevel = ConfigService.getInstance().getProperty(PARAM_NAME_EM_COMMON_LOGGING_LEVEL);
            
            if (!StringUtils.isEmpty(curLogLevel)) {
                // valueOf throws IllegalArgumentException for an unknown name. Such a name is
                // treated as if no level were set.
                try {
                    curLevel = LOG_LEVEL.valueOf(curLogLevel);
                } catch (IllegalArgumentException e) {
                    curLevel = null;
                }
                
                // With no usable level, both flags stay false, yet logImpl writes every level
                // because isLevelActive treats a null current level as active.
                if (curLevel != null) { 
                    fineEnabled = LOG_LEVEL.isLevelActive(curLevel, LOG_LEVEL.FINE);
                    finerEnabled = LOG_LEVEL.isLevelActive(curLevel, LOG_LEVEL.FINER);
                }
            }
        }
        
        @Override
        public boolean isFinerEnabled()
        {
            return finerEnabled;
        }

        @Override
        public boolean isFineEnabled()
        {
            return fineEnabled;
        }

        @Override
        protected void logImpl(LOG_LEVEL level, String msg, Throwable thrown)
        {
            // With OFF as the current level, nothing passes this check.
            if (!LOG_LEVEL.isLevelActive(curLevel, level)) return;
          
            String timestamp = GeneralUtils.getTimestamp();
            long threadId = Thread.currentThread().getId();
            StringWriter writer = new StringWriter();
            
            // Produces, for example, "<timestamp> [12] WARN - disk low", with any stack trace
            // appended right after the message.
            writer.append(timestamp);
            writer.append(" [" + threadId + "] ");
            writer.append(level.name());
            writer.append(" - ");
            writer.append(msg);
            
            if (thrown != null) {
                thrown.printStackTrace(new PrintWriter(writer));
            }
            
            // The whole entry, stack trace included, goes out in a single println call.
            System.out.println(writer.toString()); 
        }
    }
    
    private static final Logger defaultLogger = new DefaultLogger();

    public enum LOG_LEVEL {
        FATAL   (1),
        SEVERE  (2),
        WARN    (3),
        INFO    (4),
        FINE    (5),
        FINER   (6),
        /**
         * OFF only has an effect as a current level, because no BaseLoggerImpl method logs at it.
         */
        OFF     (255);
        
        private int priority;
        
        LOG_LEVEL(int priority) {
            this.priority = priority;
        }
        
        /**
         * A lower number is more severe, and a level is written when its number is at most the
         * current one, unless the current level is OFF. Example: with INFO (4) current, WARN (3)
         * is written and FINE (5) is not. A null on either side counts as active.
         */
        public static boolean isLevelActive(LOG_LEVEL currentLevel, LOG_LEVEL levelToCheck) {
            if ((currentLevel == null) || (levelToCheck == null))
                return true;
            else 
                return (currentLevel != OFF) && (levelToCheck.priority <= currentLevel.priority);
        }
    };
    
    /**
     * Maps each severity method to one logImpl call and passes a null Throwable for the
     * one-argument forms; filtering by level is left to logImpl.
     */
    public static abstract class BaseLoggerImpl implements Logger
    {
        @Override
        public void fatal(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.FATAL, msg, thrown);
        }

        @Override
        public void fatal(String msg)
        {
            logImpl(LOG_LEVEL.FATAL, msg, null);
        }

        @Override
        public void severe(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.SEVERE, msg, thrown);
        }

        @Override
        public void severe(String msg)
        {
            logImpl(LOG_LEVEL.SEVERE, msg, null);
        }

        @Override
        public void warn(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.WARN, msg, thrown);
        }

        @Override
        public void warn(String msg)
        {
            logImpl(LOG_LEVEL.WARN, msg, null);
        }

        @Override
        public void info(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.INFO, msg, thrown);
        }

        @Override
        public void info(String msg)
        {
            logImpl(LOG_LEVEL.INFO, msg, null);
        }

        @Override
        public void fine(String msg)
        {
            logImpl(LOG_LEVEL.FINE, msg, null);
        }
        
        @Override
        public void fine(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.FINE, msg, thrown);
        }

        @Override
        public void finer(String msg)
        {
            logImpl(LOG_LEVEL.FINER, msg, null);
        }
        
        @Override
        public void finer(String msg, Throwable thrown)
        {
            logImpl(LOG_LEVEL.FINER, msg, thrown);
        }

        protected abstract void logImpl(LOG_LEVEL level, String msg, Throwable thrown);
    };
}
