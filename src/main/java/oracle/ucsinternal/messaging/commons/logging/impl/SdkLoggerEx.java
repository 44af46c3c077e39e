/*
 * Adapts a java.util.logging Logger to the message-key based Logger interface, turning keyed
 * messages, free-form fine/finer/finest output and method trace events into LogRecords. Keyed
 * messages take their level from the key's type and use the key as the record text. Records above
 * FINE also get the wrapped logger's resource bundle, so handlers can localize the key. Every
 * record passes through update, which attaches parameters and the exception and sets the source
 * class and method from the current thread's stack at a fixed depth. Newline characters in String
 * parameters are replaced by spaces first.
 */
package oracle.ucsinternal.messaging.commons.logging.impl;

import java.util.Collection;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public class SdkLoggerEx<E extends MessageKey> extends AbstractLogger<E> {
    /**
     * All trace events share FINEST; only throwing uses FINER.
     */
    public static final Level ENTERING = Level.FINEST;
    public static final Level EXITING = Level.FINEST;
    public static final Level BEFORE = Level.FINEST;
    public static final Level AFTER = Level.FINEST;
    public static final Level THROWING = Level.FINER;



    private final Logger mLogger;


    public SdkLoggerEx(Logger logger, ResourceBundle b) {
        // The logger's name becomes the prefix of entry and return messages.
        super(logger.getName());

        mLogger = logger;
    }


    /**
     * Keyed logs skip an isLoggable check; the wrapped logger filters the record by its level
     * itself.
     */
    public void log(E msgKey) {
        LogRecord logRecord = getLogRecord(getLevel(msgKey.getType()), msgKey, null, null);
        mLogger.log(logRecord);
    }

    public void log(E msgKey, Object ... p) {
        LogRecord logRecord = getLogRecord(getLevel(msgKey.getType()), msgKey, null, p);
        mLogger.log(logRecord);
    }

    public void log(E msgKey, Throwable t) {
        LogRecord logRecord = getLogRecord(getLevel(msgKey.getType()), msgKey, t, null);
        mLogger.log(logRecord);
    }

    public void log(E msgKey, Throwable t, Object ... p) {
        Level level = getLevel(msgKey.getType());

        // Throwable parameters are replaced in the caller's own array by their localized message
        // text, or by the class name when that is empty, so they format as text; t is still
        // attached as the record's thrown exception.
        if (p != null) {
            for (int i = 0; i < p.length; i++) {
                Object arg = p[i];
                if (arg instanceof Throwable)
                    p[i] = getLocalizedMessage((Throwable)arg);
            }
        }

        LogRecord logRecord = getLogRecord(level, msgKey, t, p);
        mLogger.log(logRecord);
    }


    public void fine(Object ... params) {
        if (mLogger.isLoggable(Level.FINE))  {
            // Every parameter is joined into one string that becomes the record text, with no
            // parameter array; the first Throwable among them is also attached as the thrown
            // exception.
            mLogger.log(getLogRecord(Level.FINE, writeParams(params), findFirstThrowable(params), null));
        }
    }

    public void finer(Object ... params) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.log(getLogRecord(Level.FINER, writeParams(params), findFirstThrowable(params), null));
        }
    }

    public void finest(Object ... params) {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.log(getLogRecord(Level.FINEST, writeParams(params), findFirstThrowable(params), null));
        }
    }

    public void throwing(String msgContent, Throwable t) {
        // No level check; FINER is below FINE, so no resource bundle is attached and msgContent is
        // logged as is.
        mLogger.log(getLogRecord(THROWING, msgContent, t, null));
    }

    public void after(Class<?> cls, String method) {
        if (mLogger.isLoggable(AFTER)) {
            mLogger.log(getLogRecord(AFTER, afterMsg(cls, method), null, null));
        }
    }

    public void after(Class<?> cls, String method, Object result) {
        if (mLogger.isLoggable(AFTER)) {
            mLogger.log(getLogRecord(AFTER, afterMsg(cls, method, result), null, null));
        }
    }

    public void before(Class<?> cls, String method) {
        if (mLogger.isLoggable(BEFORE)) {
            mLogger.log(getLogRecord(BEFORE, beforeMsg(cls, method), null, null));
        }
    }

    public void before(Class<?> cls, String method, Object[] args) {
        if (mLogger.isLoggable(BEFORE)) {
            mLogger.log(getLogRecord(BEFORE, beforeMsg(cls, method, args), null, null));
        }
    }

    public void entering() {
        if (mLogger.isLoggable(ENTERING)) {
            // enteringMsg must be called directly from here: its stack lookup at depth 3 expects
            // exactly this one frame between it and the traced caller.
            mLogger.log(getLogRecord(ENTERING, enteringMsg(), null, null));
        }
    }

    public void entering(Object arg) {
        if (mLogger.isLoggable(ENTERING)) {
            // Wrapping in a one-element array makes a null arg print as "(null)" rather than "()".
            Object[] args = new Object[] { arg };
            mLogger.log(getLogRecord(ENTERING, enteringMsg(args), null, null));
        }
    }

    public void entering(Object[] args) {
        if (mLogger.isLoggable(ENTERING)) {
            mLogger.log(getLogRecord(ENTERING, enteringMsg(args), null, null));
        }
    }

    public void exiting() {
        if (mLogger.isLoggable(EXITING)) {
            mLogger.log(getLogRecord(EXITING, exitingMsg(), null, null));
        }
    }

    public void exiting(Object result) {
        if (mLogger.isLoggable(EXITING)) {
            mLogger.log(getLogRecord(EXITING, exitingMsg(result), null, null));
        }
    }


    public boolean isAfterLoggable() {
        return isLoggable(AFTER);
    }

    public boolean isBeforeLoggable() {
        return isLoggable(BEFORE);
    }

    public boolean isFineLoggable() {
        return isLoggable(Level.FINE);
    }

    public boolean isFinerLoggable() {
        return isLoggable(Level.FINER);
    }

    public boolean isFinestLoggable() {
        return isLoggable(Level.FINEST);
    }

    public boolean isEnteringLoggable() {
        return isLoggable(ENTERING);
    }

    public boolean isThrowingLoggable() {
        return isLoggable(THROWING);
    }

    public boolean isExitingLoggable() {
        return isLoggable(EXITING);
    }

    public boolean isInfoLoggable() {
        return isLoggable(Level.INFO);
    }

    public boolean isSevereLoggable() {
        return isLoggable(Level.SEVERE);
    }

    public boolean isWarningLoggable() {
        return isLoggable(Level.WARNING);
    }


    /**
     * @return The wrapped Logger object for this logger.
     */
    public Logger getLogger() {
        return mLogger;
    }


    private boolean isLoggable(Level level) {
        return mLogger.isLoggable(level);
    }

	private LogRecord getLogRecord(Level level, MessageKey msgKey, Throwable t, Object[] params) {
        // The key string becomes the record text; for example an ERROR key is logged at SEVERE,
        // which is above FINE, so the bundle is attached and handlers can localize the key and
        // fill in the params.
        String msgContent = msgKey.getKey();
        LogRecord logRecord = new LogRecord(level, msgContent);
        logRecord.setLoggerName(mLogger.getName());

        if (useResourceBundles(level)) {  // only levels above FINE are localized through the logger's bundle
            logRecord.setResourceBundle(mLogger.getResourceBundle());
            logRecord.setResourceBundleName(mLogger.getResourceBundleName());
        }

        // cleanse returns a new array, so the record does not hold the caller's parameter array.
        return update(logRecord, t, cleanse(params));
    }

    private LogRecord getLogRecord(Level level, String msgContent, Throwable t, Object[] params) {
        LogRecord logRecord = new LogRecord(level, msgContent);
        logRecord.setLoggerName(mLogger.getName());

        if (useResourceBundles(level)) {  // only levels above FINE are localized through the logger's bundle
            logRecord.setResourceBundle(mLogger.getResourceBundle());
            logRecord.setResourceBundleName(mLogger.getResourceBundleName());
        }

        return update(logRecord, t, cleanse(params));
    }

	private LogRecord update(LogRecord logRecord, Throwable t, Object[] params) {
        // Index 4 passes getStackTrace itself, update, getLogRecord and the public logging method,
        // so it names whoever called that method; any extra frame between them shifts which frame
        // is recorded.
        final int skip = 4;

        logRecord.setParameters(params);
        logRecord.setThrown(t);

        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // With a shorter stack, no source class or method is set here.
        if (stack.length > skip) {
            StackTraceElement entry = stack[skip];
            String clsName = entry.getClassName();
            String method = entry.getMethodName();
            logRecord.setSourceClassName(clsName);
            logRecord.setSourceMethodName(method);
        }

        return logRecord;
    }


    /**
     * INCIDENT_ERROR maps to the ODL incident level, ERROR to SEVERE, WARNING to WARNING,
     * NOTIFICATION to INFO and NOTIFICATION_16 to CONFIG; any other type throws
     * IllegalArgumentException, and a null type throws NullPointerException at the first equals
     * call.
     */
    private Level getLevel(MessageKey.Type msgType) {
        Level level;

        if (msgType.equals(MessageKey.Type.INCIDENT_ERROR))
            level = ODLLevel.INCIDENT_ERROR;
        else if (msgType.equals(MessageKey.Type.ERROR))
            level = Level.SEVERE;
        else if (msgType.equals(MessageKey.Type.WARNING))
            level = Level.WARNING;
        else if (msgType.equals(MessageKey.Type.NOTIFICATION))
            level = Level.INFO;
        else if (msgType.equals(MessageKey.Type.NOTIFICATION_16))
            level = Level.CONFIG;
        else
            throw new IllegalArgumentException("Unknown log message type of: " + msgType);

        return level;
    }

    private boolean useResourceBundles(Level level) {
        final int limitLevel = Level.FINE.intValue();
        int currLevel = level.intValue();

        // Strictly above FINE: FINE (500) and finer levels get no bundle, while CONFIG (700),
        // INFO, WARNING and SEVERE do.
        boolean useSdkLogger = currLevel > limitLevel;

        return useSdkLogger;
    }


    /**
     * Returns the first Throwable in argument order, or null when none is present.
     */
    private static Throwable findFirstThrowable(Object ... params) {
        for (Object param : params) {
            if (param instanceof Throwable)
                return (Throwable)param;
        }
        return null;
    }

    /**
     * For ("id", 7, a list of "x" and "y", new Object[]{1}) the result is "id, 7, {x, y}, [1]":
     * collections become {...} and object arrays [...], each element handled recursively, while
     * primitive arrays fall through to toString. Null or empty params give an empty string.
     */
    private static String writeParams(Object ... params) {
        StringBuilder msg = new StringBuilder();

        if (params != null && params.length > 0) {
            boolean first = true;
            for (Object param : params) {
                if (!first)
                    msg.append(", ");

                String str;
                if (param != null) {
                    if (param instanceof String)
                        str = cleanse((String)param);
                    else if (param instanceof Object[]) {
                        Object[] arr = (Object[])param;
                        str = "[" + writeParams(arr) + "]";
                    }
                    else if (param instanceof Collection<?>) {
                        Collection<?> c = (Collection<?>)param;
                        Object[] arr = c.toArray();
                        str = "{" + writeParams(arr) + "}";
                    }
                    else {
                        str = cleanse(param.toString());
                    }
                }
                else {
                    str = "null";
                }
                msg.append(str);
                first = false;
            }
        }

        return msg.toString();
    }

    private static String cleanse(String message) {
        if (message != null) {
            // After Java unescaping the regex is a backslash before a newline character, which
            // matches one newline, so "a\nb" becomes "a b"; carriage returns are kept.
            return message.replaceAll("\\\n", " ");
        }
        else
            return null;
    }

    private Object[] cleanse(Object[] params) {
        if (params != null) {
            // Results go into a new array; non-String values are copied across unchanged.
            Object[] results = new Object[params.length];

            for (int i = 0; i < params.length; i++) {
                Object param = params[i];
                if (param instanceof String)
                    results[i] = cleanse((String)param);
                else
                    results[i] = param;
            }
            return results;
        }
        else
            return null;
    }
}
