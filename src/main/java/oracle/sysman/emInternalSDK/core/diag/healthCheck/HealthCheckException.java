package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.core.diag.healthCheck.res.HealthCheckMsg;

/**
 *
 * Base exception for health checks, with an optional message key and message tokens
 * for a localized customer message.
 */
@Deprecated
public class HealthCheckException extends Exception
{

    /**
     * Root error that caused this error to be thrown.
     */
    private Throwable         m_cause;
    private final String      m_customerString;
    private ArrayList<String> m_tokens  = new ArrayList<String>();
    private static final Object[] EMPTY_ARGS = new Object[0];

    /**
     * Default constructor, does not specify any specific error.
     */
    public HealthCheckException()
    {
        m_customerString = null;
        // m_cause == this means "no cause recorded yet". getCause reports null in that state, and
        // initCause may then set the cause once.
        m_cause = this;
    }

    /**
     * Convenience constructor for specifying the error message.
     *
     * @param s
     *            a string detailing the error.
     */
    public HealthCheckException(String s)
    {
        super(s);
        m_customerString = null;
        m_cause = this;
    }

    public HealthCheckException(String s, String nls)
    {
        super(s);
        this.m_customerString = nls;
        m_cause = this;
    }

    /**
     * Constructor which records a reference to the specified exception.
     *
     * @param cause
     *            exception to include as the <tt>cause</tt> field.
     */
    public HealthCheckException(Throwable cause)
    {
        m_customerString = null;
        // The cause is fixed here even when it is null. A later initCause call then throws
        // IllegalStateException, because m_cause is no longer this.
        m_cause = cause;
    }

    /**
     * Constructor which records detailed error string and a reference to the
     * specified exception.
     *
     * @param s
     *            a string detailing the error.
     * @param cause
     *            an exception to include as the <tt>cause</tt> field.
     */
    public HealthCheckException(String s, Throwable cause)
    {
        super(s);
        m_customerString = null;
        m_cause = cause;
    }

    public HealthCheckException(String s, String nls, Throwable cause)
    {
        super(s);
        this.m_customerString = nls;
        m_cause = cause;
    }

    public String getCustomerString(Locale locale)
    {
        // Fetch the correct property bundle based on the locale.
        ResourceBundle rb = ResourceBundle.getBundle(HealthCheckMsg.class.getName(), locale);
        // Requires a message key. Constructors without nls leave it null, and getString throws on
        // a null key or on a key missing from the bundle.
        String msg = rb.getString(m_customerString);

        // With no tokens, the bundle text is returned as is, without going through MessageFormat,
        // so quotes and braces in it stay literal.
        if(m_tokens != null && m_tokens.isEmpty()) {
            return msg;
        }

        Object[] arguments = (m_tokens != null && m_tokens.size() > 0) ? m_tokens.toArray() : EMPTY_ARGS;

        // The above string is then formatted using the MessageFormat class and
        // the arguments in the array
        MessageFormat msgFormat = new MessageFormat(msg);
        // Tokens fill {0}, {1}, ... in the order addToken was called. With tokens "x" and "int",
        // the pattern "{0} is not {1}" gives "x is not int".
        return msgFormat.format(arguments);
    }

    /**
     * Sets the cause for this exception object. For some exceptions, a cause
     * may not be meaningful or available, so hence the <code>cause</code>
     * field will be null. Can only be set once.
     */
    public synchronized Throwable initCause(Throwable cause)
    {
        if (this == cause)
            throw new IllegalArgumentException("Self-causation not permitted");

        if (this.m_cause == this)
            this.m_cause = cause;
        else
            throw new IllegalStateException("Can't overwrite cause");

        return this;
    }

    public List<String> getTokens()
    {
        // Returns the live list. Adding to it affects later getCustomerString output.
        return m_tokens;
    }

    public void addToken(String token)
    {
        this.m_tokens.add(token);
    }

    public Throwable getCause()
    {
        return (m_cause == this ? null : m_cause);
    }

    /**
     * Prints the stack trace to the standard error device. This method is
     * useful for debugging. This method prints out all information regarding
     * any errors (if any) that have occurred for this object.
     */
    public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    /**
     * Prints the stack trace to a print stream.
     */
    public void printStackTrace(PrintStream s)
    {
        // Locking the stream keeps this trace and its cause together when other threads write to
        // the same stream.
        synchronized (s)
        {
            super.printStackTrace(s);
        }
    }

    /**
     * Prints the stack trace to a print writer.
     */
    public void printStackTrace(PrintWriter s)
    {
        synchronized (s)
        {
            super.printStackTrace(s);
        }
    }

}
