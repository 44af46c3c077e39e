package oracle.ucsinternal.messaging.commons.logging;

/**
 * Unlocalized logging at CONFIG. Test isConfigLoggable first so the message and its parameter are
 * not built when CONFIG is off. The two-argument overloads differ only in the parameter's type.
 */
public interface ConfigurationLogger {

    /**
     * Logging at <b>CONFIG</b> level if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param msg
     *        A format + optional parameters
     */
    public abstract void config(final String msg);

    /**
     * Logging at <b>CONFIG</b> level if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param txt
     *        A format for the messages
     * @param param
     *        The parameter holding the message text
     */
    public abstract void config(final String txt, final String param);

    /**
     * Logging at <b>CONFIG</b> level if enabled.
     * <p>
     * Messages are not localized.
     *
     * @param txt
     *        A format for the messages
     * @param param
     *        an optional parameters holding paramenter for the format
     */
    public abstract void config(final String txt, final Object param);

    /**
     * @return <code>true</code> if the message-logger is currently logging at <i>CONFIG</i>-Level. <code>false</code> if not
     *         logging at <i>CONFIG</i> must be disabled
     */
    public abstract boolean isConfigLoggable();

}
