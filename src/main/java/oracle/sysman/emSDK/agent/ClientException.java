package oracle.sysman.emSDK.agent;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.gcagent.common.RemoteAssociation;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A base class for all agent client exceptions.
 * <p>
 * This class extends <code>java.lang.Exception</code> and also can provide some additional serializable information about itself
 * separate from the encapsulated Java exception.
 */
@Bindable
public class ClientException extends Exception implements RemoteAssociation {

    /**
     * Null after the no-arg constructor until setErrorMessage is called. getLocalizedMessage
     * then falls back to getMessage().
     */
    protected Message m_errorMessage;

    private Locale m_locale;

    protected ErrorStackEntry m_errorStackEntry;

    /**
     * Not assigned anywhere in this class, so it stays false unless a subclass sets it.
     */
    protected boolean m_transient;

    private String m_agentId;

    /**
     * A no-op constructor used by the XML unmarshaller.
     */
    protected ClientException() {
    }

    protected ClientException(final Message msg) {
        // The detail message is fixed here from msg.toString(). A later setErrorMessage changes
        // getLocalizedMessage() but not getMessage().
        super(msg == null ? null : msg.toString());
        m_errorMessage = msg;
    }

    protected ClientException(final Message msg, final Throwable cause) {
        super(msg == null ? null : msg.toString(), cause);
        m_errorMessage = msg;
    }

    /**
     * Returns the Message object associated with this exception
     * 
     * @return Message object
     */

    @Bindable
    public Message getErrorMessage() {
        return m_errorMessage;
    }

    /**
     * Sets a message object as the source of this exception
     * 
     * @param param Message object
     */
    @Bindable
    public void setErrorMessage(final Message param) {
        m_errorMessage = param;
    }

    /**
     * Gets the error code from a translated message object
     * 
     * @param enumClass the error code class
     * @return error code value, null if the underlying message is not translated
     */
    public <E extends Enum<E>> E getCode(final Class<E> enumClass) {
        // Returns null when the message is not a TranslatedMessage or its code belongs to another
        // enum class. Probing with the wrong class is not an error.
        return m_errorMessage instanceof TranslatedMessage
                && enumClass.isAssignableFrom(((TranslatedMessage<?>) m_errorMessage).getCode().getClass()) ? enumClass
                .cast(((TranslatedMessage<?>) m_errorMessage).getCode()) : null;
    }

    /**
     * Returns the error message ID
     * 
     * @return message ID
     */
    @Deprecated
    public String getErrorMsgId() {
        // Null for untranslated messages. Otherwise the code's toString().
        return m_errorMessage instanceof TranslatedMessage ? ((TranslatedMessage<?>) m_errorMessage).getCode().toString()
                : null;
    }

    /**
     * Sets the error message ID. The underlying message cannot be set using this method.
     * 
     * @param param message ID
     * @throws UnsupportedOperationException if called
     */
    @Deprecated
    @Bindable(optional = true)
    public void setErrorMsgId(final String param) {
        // Always throws, because the ID is derived from the message code.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the error message arguments
     * 
     * @return message arguments
     */

    @Deprecated
    public String getErrorMsgArgs() {
        // A TranslatedMessage with no arguments gives "", while an untranslated message gives
        // null.
        if (m_errorMessage instanceof TranslatedMessage) {
            final StringBuffer args = new StringBuffer();

            // Arguments are joined with "$#$". For example, ("disk", 3) gives "disk$#$3".
            for (final Object arg : ((TranslatedMessage<?>) m_errorMessage).getArguments()) {
                if (args.length() != 0) {
                    args.append("$#$");
                }
                args.append(arg);
            }
            return args.toString();
        }
        return null;

    }

    /**
     * Sets the error message arguments. The underlying message cannot be set using this method.
     * 
     * @param param message arguments
     * @throws UnsupportedOperationException if called
     */
    @Deprecated
    @Bindable(optional = true)
    public void setErrorMsgArgs(final String param) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the locale
     * 
     * @return the locale
     */

    public Locale getLocale() {
        return m_locale;
    }

    public void setLocale(final Locale locale) {
        m_locale = locale;
    }

    @Override
    public String getLocalizedMessage() {
        // A null m_locale falls back to the message's locale-free toString().
        return getLocalizedMessage(m_locale);
    }

    public String getLocalizedMessage(final Locale locale) {
        if (m_errorMessage == null) {
            return getMessage();
        }
        return locale == null ? m_errorMessage.toString() : m_errorMessage.toString(locale);
    }

    /**
     * Class detailing an entry in the error stack, details the class and the message of the exception this entry is detailing
     */
    @Bindable
    public static class ErrorStackEntry implements StackedException {

        private String m_exceptionClassName;

        private String m_exceptionMessage;

        public ErrorStackEntry() {
        }

        public ErrorStackEntry(final String exceptionClassName, final String exceptionMessage) {
            m_exceptionClassName = exceptionClassName;
            m_exceptionMessage = exceptionMessage;
        }

        /*
         * (non-Javadoc)
         * @see StackedException#getExceptionClassName()
         */
        @Override
        @Bindable
        public String getExceptionClassName() {
            return m_exceptionClassName;
        }

        @Bindable
        public void setExceptionClassName(final String param) {
            m_exceptionClassName = param;
        }

        /*
         * (non-Javadoc)
         * @see StackedException#getExceptionMessage()
         */
        @Override
        @Bindable
        public String getExceptionMessage() {
            return m_exceptionMessage;
        }

        @Bindable
        public void setExceptionMessage(final String param) {
            m_exceptionMessage = param;
        }

    }

    /**
     * Returns the error stack entry object
     * 
     * @param locale error stack entry for given locale
     * @return ErrorStackEntry Error stack entry
     */
    public ErrorStackEntry getErrorStackEntry(final Locale locale) {
        if (m_errorStackEntry == null) {
            // Cached on first call. The locale of that first call is kept, and later calls with
            // another locale return the same entry.
            m_errorStackEntry = new ErrorStackEntry(this.getClass().getName(), getLocalizedMessage(locale));
        }
        return m_errorStackEntry;
    }

    /**
     * Returns the error stack object
     * 
     * @return ErrorStack
     */
    public List<ErrorStackEntry> getErrorStack() {
        final List<ErrorStackEntry> returnEntries = new LinkedList<ErrorStackEntry>();
        // One entry per throwable along the cause chain, outermost first. Nested ClientExceptions
        // are rendered with this exception's locale.
        generateErrorStack(this, m_locale, returnEntries);
        return returnEntries;
    }

    /**
     * Returns transientness property of this exception
     * 
     * @return <code>true</code> if subsequent request for the same resource is expected to succeed - for example the
     *         underlying java exception was a timeout
     */
    public boolean isTransient() {
        return m_transient;
    }

    public void setURL(final String agentId) {
        // The first non-empty agent ID is kept. Empty values and later IDs are ignored.
        if (!StringUtils.isEmpty(agentId) && StringUtils.isEmpty(m_agentId)) {
            m_agentId = agentId;
        }
    }

    public String getURL() {
        return m_agentId;
    }

    @Override
    public String toStringWithURL() {
        // Produces, for example, ClientException: "text" from agent @ id. Either part is omitted
        // when empty.
        final StringBuilder buf = new StringBuilder(getClass().getSimpleName());
        final String message = getLocalizedMessage();
        if (!StringUtils.isEmpty(message)) {
            buf.append(": \"").append(message).append('"');
        }
        if (!StringUtils.isEmpty(m_agentId)) {
            buf.append(" from agent @ ").append(m_agentId);
        }
        return buf.toString();
    }

    private static void generateErrorStack(final Throwable exception, final Locale locale,
            final List<ErrorStackEntry> retList) {
        if (exception == null) {
            throw new IllegalArgumentException("throwable == null");
        }

        ErrorStackEntry currentEntry = null;

        if (exception instanceof ClientException) {
            currentEntry = ((ClientException) exception).getErrorStackEntry(locale);
        } else {
            String className;
            String message;
            // A StackedException supplies its own class name and message, which can differ from
            // its runtime class.
            if (exception instanceof StackedException) {
                className = ((StackedException) exception).getExceptionClassName();
                message = ((StackedException) exception).getExceptionMessage();
            } else {
                className = exception.getClass().getName();
                message = exception.getMessage();
            }
            currentEntry = new ErrorStackEntry(className, message);
        }

        retList.add(currentEntry);

        // Recurses once per cause, so the stack depth equals the chain length.
        if (exception.getCause() != null) {
            generateErrorStack(exception.getCause(), locale, retList);
        }
    }

}
