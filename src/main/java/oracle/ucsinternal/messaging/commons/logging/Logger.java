package oracle.ucsinternal.messaging.commons.logging;

/**
 * Key-based logging backed by a message bundle. Every log variant writes at SEVERE: the key is
 * looked up in the bundle, and msgParams fill {0}, {1} and so on. A plain Throwable argument
 * matches log(E, Throwable) before the varargs overload is considered, so log(key, e) attaches e
 * as the root cause rather than using it as a message parameter. To pass both, use log(key, e,
 * params). The fine, finer and finest methods take unlocalized text. entering and exiting log at
 * FINER, while before, after and throwing log at FINEST. Each group has its own is...Loggable
 * check. Test it first so that message text and parameter arrays are not built when the level is
 * off. entering(Object) and entering(Object[]) are separate overloads, and an Object[] argument
 * always selects the array one. Likewise, a single Object[] passed to fine, finer or finest
 * becomes the whole varargs array rather than one element.
 */
public interface Logger<E extends MessageKey> {

    /** Log messages at the level <b>SEVERE</b>. Please check in advance
     * 
     * @see #isSevereLoggable()
     * @param key
     *            The key to search for in the message-bundle */
    public abstract void log(E key);

    /** Log messages at the level <b>SEVERE</b>. Please check in advance
     * 
     * @see #isSevereLoggable()
     * @param key
     *            The key to search for in the message-bundle
     * @param msgParams
     *            any parameters to replace {0}, {1}... */
    public abstract void log(E key, Object... msgParams);

    /** Log messages at the level <b>SEVERE</b>. Please check in advance
     * 
     * @see #isSevereLoggable()
     * @param key
     *            The key to search for in the message-bundle
     * @param rootCause
     *            an optional Throwable causing the Error */
    public abstract void log(E key, Throwable rootCause);

    /** Log messages at the level <b>SEVERE</b>. Please check in advance
     * 
     * @see #isSevereLoggable()
     * @param key
     *            The key to search for in the message-bundle
     * @param rootCause
     *            an optional Throwable causing the Error
     * @param msgParams
     *            any parameters to replace {0}, {1}... */
    public abstract void log(E key, Throwable rootCause, Object... msgParams);

    /**
     * @return <code>true</code> if the message-logger is currently logging at <i>INFO</i>-Level. or <code>false</code>
     *         if not logging at <i>INFO</i> must be disabled
     */
    public abstract boolean isInfoLoggable();

    /**
     * @return <code>true</code> if SdkLogger is currently logging at <i>WARNING</i>-Level. <code>false</code> if not
     *         logging at <i>WARNING</i> must be disabled
     */
    public abstract boolean isWarningLoggable();

    /**
     * @return <code>true</code> if Logger is currently logging at <i>SEVERE</i>-Level. <code>false</code> if not
     *         logging at <i>SEVERE</i> must be disabled
     */
    public abstract boolean isSevereLoggable();

    // Logging at "FINE" level ----------------------------------------
    /**
     * Logging at <b>FINE</b> level if enabled.
     * <p>
     * Messages are not localized.
     * 
     * @param msg
     *            A format + optional parameters
     */
    public abstract void fine(Object... msg);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>FINE</i>-Level. <code>false</code> if not
     *         logging at <i>FINE</i> must be disabled
     */
    public abstract boolean isFineLoggable();

    // Logging at "FINER" level ----------------------------------------
    /**
     * Logging at <b>FINER</b> level if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param params
     *        an optional parameters holding paramenter for the format
     */
    public abstract void finer(Object... params);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>FINER</i>-Level. <code>false</code> if not logging at
     *         <i>FINER</i> must be disabled
     */
    public abstract boolean isFinerLoggable();

    // Logging at "FINEST" level ----------------------------------------
    /**
     * Logging at <b>FINEST</b> level if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param params
     *        an optional parameters holding paramenter for the format
     */
    public abstract void finest(Object... params);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>FINEST</i>-Level. <code>false</code> if not
     *         logging at <i>FINEST</i> must be disabled
     */
    public abstract boolean isFinestLoggable();

    // Logging at "ENTRY" level ------------------------------
    /**
     * Logging at <b>FINER</b> level for entering into a method if enabled.
     * <p>
     * Messages are not localized.
     */
    public abstract void entering();

    /**
     * Logging at <b>FINER</b> level for entering into a method if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param parameter
     *        the parameter to the method being entered.
     */
    public abstract void entering(Object parameter);

    /**
     * Logging at <b>FINER</b> level for entering into a method if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param parameters
     *        an array of parameters to the method being entered.
     */
    public abstract void entering(Object[] parameters);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>ENTRY</i>-Level. <code>false</code> if not
     *         logging at <i>ENTRY</i> must be disabled
     */
    public abstract boolean isEnteringLoggable();

    // Logging at "EXIT" level ------------------------------
    /**
     * Logging at <b>FINER</b> level for exiting a method if enabled.
     * <p>
     * Messages are not localized.
     */
    public abstract void exiting();

    /**
     * Logging at <b>FINER</b> level for exiting a method if enabled.
     * <p>
     * Messages are not localized.
     */
    public abstract void exiting(Object exFrom);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>EXIT</i>-Level. <code>false</code> if not logging at
     *         <i>EXIT</i> must be disabled
     */
    public abstract boolean isExitingLoggable();

    // Logging at "BEFORE" level ----------------------------------------
    /**
     * Logging at <b>FINEST</b> level for a method about to be executed if enabled.
     *
     * @param sourceClass
     *        the class that called this method
     * @param methodName
     *        the method name
     */
    public abstract void before(Class<?> sourceClass, String methodName);

    /**
     * Logging at <b>FINEST</b> level for a method about to be executed if enabled.
     *
     * @param sourceClass
     *        the class that called this method
     * @param methodName
     *        the method name
     * @param param1
     *        parameter to the log entry.
     */
    public abstract void before(Class<?> sourceClass, String methodName, Object param1);

    /**
     * Logging at <b>FINEST</b> level for a method about to be executed if enabled.
     *
     * @param sourceClass
     *        the class that called this method
     * @param methodName
     *        the method name
     * @param params
     *        array of parameters to the log entry.
     */
    public abstract void before(Class<?> sourceClass, String methodName, Object[] params);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>BEFORE</i>-Level. <code>false</code> if not
     *         logging at <i>BEFORE</i> must be disabled
     */
    public abstract boolean isBeforeLoggable();

    // Logging at "AFTER" level ----------------------------------------
    /**
     * Logging at <b>FINEST</b> level for the completion of a method if enabled.
     *
     * @param sourceClass
     *        the Class that invoked the method
     * @param methodName
     *        the name of the completed method
     */
    public abstract void after(Class<?> sourceClass, String methodName);

    /**
     * Logging at <b>FINEST</b> level for the completion of a method if enabled.
     *
     * @param sourceClass
     *        The Class that invoked the method
     * @param methodName
     *        the name of the completed method
     * @param result
     *        the result of the method execution
     */
    public abstract void after(Class<?> sourceClass, String methodName, Object result);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>AFTER</i>-Level. <code>false</code> if not
     *         logging at <i>AFTER</i> must be disabled
     */
    public abstract boolean isAfterLoggable();

    /**
     * Logging at <b>FINEST</b> level if enabled, signalling that an exception should be thrown.
     * <p>
     * Messages are not localized.
     *
     * @param methodName
     *        The name of the method
     * @param errorMsg
     *        A description of the error that caused the exception
     */
    public abstract void throwing(String methodName, Throwable errorMsg);

    /**
     * @return <code>true</code> if the logger is currently logging at <i>THROWING</i>-Level. <code>false</code> if not
     *         logging at <i>THROWING</i> must be disabled
     */
    public abstract boolean isThrowingLoggable();

}
