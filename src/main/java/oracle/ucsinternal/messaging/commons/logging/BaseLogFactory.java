package oracle.ucsinternal.messaging.commons.logging;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ucsinternal.messaging.commons.logging.impl.SdkConfigurationLogger;
import oracle.ucsinternal.messaging.commons.logging.impl.SdkLoggerEx;
import oracle.ucsinternal.messaging.commons.logging.impl.SdkMessageLogger;
import oracle.ucsinternal.messaging.commons.logging.impl.SdkStatisticsLogger;
import oracle.ucsinternal.messaging.commons.logging.impl.SdkTimerLogger;

/**
 * Builds wrapper loggers on java.util.logging loggers named by a prefix plus the requesting class
 * name. Each kind (general, traffic, bad message, config, timer, statistics and statistics format)
 * has its own prefix, so levels and handlers can be set per kind.
 */
public class BaseLogFactory<E extends MessageKey> {

    /** The default prefix for Logger Names */
    private static final String LOGGER_NAME = "";

    /** The default prefix for Bad Message Logger Names */
    private static final String BADMSG_LOGGER_NAME = "";

    /** The default prefix for Traffic Logger Names */
    private static final String TRAFFIC_LOGGER_NAME = "";

    /** The default prefix for Config Logger Names */
    private static final String CONFIG_LOGGER_NAME = "";

    /** The default prefix for TimerLogger Names */
    private static final String TIMER_LOGGER_NAME = "";

    /** The default prefix for StatisticsLogger Names */
    private static final String STATISTICS_LOGGER_NAME = "";

    /** The default prefix for StatisticsFormatLogger Names */
    private static final String STATISTICS_FORMAT_LOGGER_NAME = "";

    /** The Locale used by the baseLoggers */
    public static final Locale BASE_LOCALE = new Locale(""); //$NON-NLS-1$

    /**
     * A ResourceBundle that contains the uninternationalized text for the baseLoggers
     */
    private final ResourceBundle mBaseResourceBundle;

    /** The default prefix for Logger Names */
    private final String mLoggerName;

    /** The default prefix for Bad Message Logger Names */
    private final String mBadMsgLoggerName;

    /** The default prefix for Traffic Logger Names */
    private final String mTrafficLoggerName;

    /** The default prefix for Config Logger Names */
    private final String mConfigLoggerName;

    /** The default prefix for Timer Logger Names */
    private final String mTimerLoggerName;

    /** The default prefix for Statistics Logger Names */
    private final String mStatisticsLoggerName;

    /** The default prefix for Statistics Format Logger Names */
    private final String mStatisticsFormatLoggerName;

    /** The classname of the ResourceBundle to look up for contained messages */
    private final String mResourceBundleName;

    // ----------------------------------------------------------------------
    /** Create a BaseLogFactory with the given properties
     * 
     * @param resourcebundleName
     *            The class name of the ResourceBundle
     * @param baseBundleName
     *            The name of the fallback-ResourceBundle */
    public BaseLogFactory(final String resourcebundleName, final String baseBundleName) {
        // Uses the class-level prefix constants as they are, with no '.' appended, unlike the
        // other constructor.
        mLoggerName = LOGGER_NAME;
        mBadMsgLoggerName = BADMSG_LOGGER_NAME;
        mTrafficLoggerName = TRAFFIC_LOGGER_NAME;
        mConfigLoggerName = CONFIG_LOGGER_NAME;
        mTimerLoggerName = TIMER_LOGGER_NAME;
        mStatisticsLoggerName = STATISTICS_LOGGER_NAME;
        mStatisticsFormatLoggerName = STATISTICS_FORMAT_LOGGER_NAME;
        // Loaded once here. getBundle never returns null, so this field is always set.
        mBaseResourceBundle = getBundle(baseBundleName, BASE_LOCALE);
        mResourceBundleName = resourcebundleName;
    }

    public BaseLogFactory(final String loggerPrefix, final String badMsgPrefix, final String trafficPrefix,
            final String configPrefix, final String timerPrefix, final String statisticsPrefix,
            final String statisticsFormatPrefix, final String resourcebundleName, final String baseBundleName) {
        // The '.' makes each logger a child in the dotted java.util.logging tree. Prefix "p" and
        // class "x.Y" give "p.x.Y", which inherits level and handlers from "p".
        mLoggerName = loggerPrefix + '.';
        mBadMsgLoggerName = badMsgPrefix + '.';
        mTrafficLoggerName = trafficPrefix + '.';
        mConfigLoggerName = configPrefix + '.';
        mTimerLoggerName = timerPrefix + '.';
        mStatisticsLoggerName = statisticsPrefix + '.';
        // the format logger name is derived from the statistics prefix
        mStatisticsFormatLoggerName = statisticsPrefix + ".format" + '.'; //$NON-NLS-1$

        mBaseResourceBundle = getBundle(baseBundleName, BASE_LOCALE);
        mResourceBundleName = resourcebundleName;
    }

    public Logger<E> getBaseLogger(final Class<?> clazz) {
        return getBaseSdkLogger(clazz);
    }

    public MessageLogger getBaseMessageLogger(final Class<?> clazz) {
        return getBaseSdkMessageLogger(clazz);
    }

    public ConfigurationLogger getBaseConfigurationLogger(final Class<?> clazz) {
        return getBaseSdkConfigurationLogger(clazz);
    }

    public TimerLogger getBaseTimerLogger(final Class<?> clazz) {
        return getBaseSdkTimerLogger(clazz);
    }

    public StatisticsLogger getBaseStatisticsLogger(final Class<?> clazz) {
        return getBaseSdkStatisticsLogger(clazz);
    }

    // ----------------------------------------------------------------------
    // Factory methods
    protected StatisticsLogger getBaseSdkStatisticsLogger(final Class<?> clazz) {
        // Statistics records and format records go to separate loggers; the format one is named
        // under statisticsPrefix + ".format.".
        return new SdkStatisticsLogger(java.util.logging.Logger.getLogger(mStatisticsLoggerName + clazz.getName()),
                java.util.logging.Logger.getLogger(mStatisticsFormatLoggerName + clazz.getName()));
    }

    protected TimerLogger getBaseSdkTimerLogger(final Class<?> clazz) {
        return new SdkTimerLogger(java.util.logging.Logger.getLogger(mTimerLoggerName + clazz.getName()));
    }

    protected ConfigurationLogger getBaseSdkConfigurationLogger(final Class<?> clazz) {
        // Besides the config logger, the plain logger named after the class alone is passed in.
        return new SdkConfigurationLogger(java.util.logging.Logger.getLogger(mConfigLoggerName + clazz.getName()),
                java.util.logging.Logger.getLogger(clazz.getName()));
    }

    protected MessageLogger getBaseSdkMessageLogger(final Class<?> clazz) {
        // Traffic and bad-message loggers are separate, so payload logging can be switched apart
        // from the class's own logger.
        return new SdkMessageLogger(java.util.logging.Logger.getLogger(mTrafficLoggerName + clazz.getName()),
                java.util.logging.Logger.getLogger(mBadMsgLoggerName + clazz.getName()),
                java.util.logging.Logger.getLogger(clazz.getName()));
    }

    protected Logger<E> getBaseSdkLogger(final Class<?> clazz) {

        // Maps both package trees to one naming: "oracle.ucsinternal.a.B" and
        // "oracle.sdpinternal.a.B" both become "oracle.sdp.internal.a.B", and ".ucs." becomes
        // ".sdp.".
        final String longName = clazz.getName().replace(".ucsinternal.", ".sdp.internal.") //$NON-NLS-1$ //$NON-NLS-2$
                .replace(".ucs.", ".sdp.") //$NON-NLS-1$ //$NON-NLS-2$
                .replace(".sdpinternal.", ".sdp.internal."); //$NON-NLS-1$ //$NON-NLS-2$

        // java.util.logging throws IllegalArgumentException if a logger with this name already
        // exists with a different resource bundle name. It throws MissingResourceException if the
        // bundle cannot be found.
        final java.util.logging.Logger jLogger = java.util.logging.Logger.getLogger(mLoggerName + longName,
                mResourceBundleName);
        return new SdkLoggerEx<E>(jLogger, mBaseResourceBundle);
    }

    /**
     * Get a bundle using the Application ClassLoader.
     * If no bundle is available, get one using the Context ClassLoader of the current thread.
     * If no bundle is available using either ClassLoader, create a dummy bundle.
     * 
     * @param bundleName
     *            The name of the bundle to return
     * @param locale
     *            The locale in which the bundle is returned
     * @return ResourceBundle
     *            The bundle to return
     */
    protected ResourceBundle getBundle(final String bundleName, final Locale locale) {

        // Lookup order is the loader of this object's class, then the thread context loader, then
        // MissingResourceBundle. The result is never null.
        ResourceBundle bundle = null;

        // getClass() is the runtime class, so for a subclass this is the subclass's loader.
        try {
            // Prefer bundle including using the application Class Loader.
            bundle = ResourceBundle.getBundle(bundleName, locale, this.getClass().getClassLoader());

        } catch (MissingResourceException mre) {
            // ignore missing resource exception
        }

        if (null == bundle) {

            // The bundle was not found using the application ClassLoader.

            // Obtain Context ClassLoader.
            ClassLoader CCL = Thread.currentThread().getContextClassLoader();

            try {
                // Attempt get ResourceBundle using Context ClassLoader.
                bundle = ResourceBundle.getBundle(bundleName, locale, CCL);

            } catch (MissingResourceException mre) {
                // ignore missing resource exception
            }
        }

        if (null == bundle) {

            // The bundle was not found using the application ClassLoader nor the Context ClassLoader.

            // Fall back to a placeholder bundle.
            bundle = new MissingResourceBundle(bundleName, locale);
        }

        return bundle;
    }

}
