package oracle.ucsinternal.messaging.commons.logging;

import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * A Factory to create logger for "universal messaging developer kit"-related messages.
 */
public class LogFactory extends BaseLogFactory<CoreLogMessages> {

    // ----------------------------------------------------------------------
    /** The classname of the ResourceBundle to look up for contained messages */
    public static final String RESOURCE_BUNDLE_NAME = CoreLogMessages.class.getName();

    // ----------------------------------------------------------------------
    private static final LogFactory sFactory = new LogFactory();

    /** Create a Logger-Factory that uses {@link #RESOURCE_BUNDLE_NAME} as both the main
     *  and the fallback ResourceBundle. */
    private LogFactory() {
        // RESOURCE_BUNDLE_NAME is not a compile-time constant, so it must stay declared above
        // sFactory. Otherwise it would still be null when this constructor runs during class
        // initialization.
        super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
    }

    /**
     * All static getters share the one factory created when this class is initialized.
     */
    public static Logger<CoreLogMessages> getLogger(final Class<?> clazz) {
        return sFactory.getBaseLogger(clazz);
    }

    public static MessageLogger getMessageLogger(final Class<?> clazz) {
        return sFactory.getBaseMessageLogger(clazz);
    }

    public static ConfigurationLogger getConfigurationLogger(final Class<?> clazz) {
        return sFactory.getBaseConfigurationLogger(clazz);
    }

    public static TimerLogger getTimerLogger(final Class<?> clazz) {
        return sFactory.getBaseTimerLogger(clazz);
    }

    public static StatisticsLogger getStatisticsLogger(final Class<?> clazz) {
        return sFactory.getBaseStatisticsLogger(clazz);
    }

}
