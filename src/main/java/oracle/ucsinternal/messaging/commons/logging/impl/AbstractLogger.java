/*
 * Builds the text of trace messages for a Logger implementation: entry and return lines prefixed
 * with the logger's name, before and after lines filled in through MessageFormat templates, and
 * fallback text for exceptions that have no message. Subclasses hand these strings on to a
 * concrete log sink. The entry and exit builders read the calling method's name from a fresh stack
 * trace at a fixed depth. They therefore give the right name only when reached through exactly one
 * subclass method from the traced caller.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.text.MessageFormat;

import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public abstract class AbstractLogger<E extends MessageKey> implements Logger<E> {
    /**
     * Placeholder {0} takes the class name and {1} the method name; beforeMsg appends {2} onward
     * for arguments.
     */
    protected static final String BEFORE_MSG_TEMPL = "BEFORE calling method {1} in class {0}";
    protected static final String AFTER_MSG_TEMPL = "AFTER calling method {1} in class {0}";
    protected static final String AFTER_MSG_TEMPL_RESULT = "AFTER calling method {1} in class {0} => {2}";

    protected final String ENTRY_MSG;

    protected final String RETURN_MSG;


    protected AbstractLogger(String logName) {
        super();

        // Interned prefix, e.g. "ENTRY app.log." when logName is "app.log"; each call appends the
        // method name to it.
        ENTRY_MSG = (new StringBuilder("ENTRY ").append(logName).append(".").toString()).intern();
        RETURN_MSG = (new StringBuilder("RETURN ").append(logName).append(".").toString()).intern();
    }


    /**
     * Falls back to the exception's class name when the localized message is null or empty, so the
     * text does not read "null" or stay blank.
     */
    protected String getLocalizedMessage(Throwable t) {
        String msg = t.getLocalizedMessage();
        if (msg == null || msg.length() == 0)
            msg = t.getClass().getName();
        return msg;
    }

    protected String getMessage(Throwable t) {
        String msg = t.getMessage();
        if (msg == null || msg.length() == 0)
            msg = t.getClass().getName();
        return msg;
    }


    protected String afterMsg(Class<?> cls, String method) {
        String msg =
            MessageFormat.format(AFTER_MSG_TEMPL,
                                 new Object[]{cls.getName(), method});
        return msg;
    }

    protected String afterMsg(Class<?> cls, String method, Object result) {
        String msg = null;

        // A null result drops the " => {2}" suffix instead of printing "null".
        if (result == null) {
            msg =
                    MessageFormat.format(AFTER_MSG_TEMPL,
                                         new Object[]{cls.getName(), method});
        }
        else {
            msg =
                    MessageFormat.format(AFTER_MSG_TEMPL_RESULT,
                                         new Object[]{cls.getName(), method, result});
        }
        return msg;
    }

    protected String beforeMsg(Class<?> cls, String method) {
        String msg =
            MessageFormat.format(BEFORE_MSG_TEMPL,
                                 new Object[]{cls.getName(), method});
        return msg;
    }

    @Override
    public void before(final Class<?> cls, final String method, final Object param) {
        // Wraps the value in a one-element array, so a null param still produces a trailing "
        // null" rather than the no-argument form.
        before(cls, method, new Object[]{param});
    }

    protected String beforeMsg(Class<?> cls, String method, Object[] args) {
        String msg = null;

        if (args == null) {
            msg =
                    MessageFormat.format(BEFORE_MSG_TEMPL,
                                         new Object[]{cls.getName(), method});
        }
        else {
            // For args {"a", 5} the template grows to "... in class {0} {2} {3}" and params
            // becomes {className, method, "a", 5}.
            StringBuilder templ = new StringBuilder(BEFORE_MSG_TEMPL);
            for (int i = 0; i < args.length; i++) {
                templ.append(" {").append(i + 2).append("}");
            }

            Object[] params = new Object[args.length + 2];
            params[0] = cls.getName();
            params[1] = method;
            System.arraycopy(args, 0, params, 2, args.length);

            msg =
                    MessageFormat.format(templ.toString(), params);
        }
        return msg;
    }

    protected String enteringMsg() {
        String method = getCallingMethodName();
        return new StringBuilder(ENTRY_MSG).append(method).append("()").toString();
    }

    protected String enteringMsg(Object[] args) {
        String method = getCallingMethodName();
        StringBuilder msg = (new StringBuilder(ENTRY_MSG)).append(method).append("(");
        // A null array prints "()", the same text as the no-argument form.
        if (args == null) {
            msg.append(")");
            return msg.toString();
        }

        for (int i = 0; i < args.length; i++) {
            if (i > 0)
                msg.append(", ");
            msg.append(args[i]);
        }
        msg.append(")");

        return msg.toString();
    }

    protected String exitingMsg() {
        String method = getCallingMethodName();
        return new StringBuilder(RETURN_MSG).append(method).append("()").toString();
    }

    protected String exitingMsg(Object value) {
        String method = getCallingMethodName();
        String msg =
            new StringBuilder(RETURN_MSG).
            append(method).append("()").append(" => ").append(value).
            toString();
        return msg;
    }

    protected String getCallingMethodName() {
        // Index 3 skips this method, the *Msg builder and the subclass's logging method, landing
        // on the traced caller; adding a wrapper layer in between shifts the name returned.
        return (new Exception()).getStackTrace()[3].getMethodName();
    }
}
