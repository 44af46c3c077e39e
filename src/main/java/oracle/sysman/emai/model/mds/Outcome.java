/*
 * Holds the result, success flag and ECID of a finished job. MDSOperationModel.notifyCompletion
 * fills each registered Outcome and sets the ECID only when status is false. getCauseMessage and
 * getStackTrace then turn the result into text. Throwable results are read through
 * getLocalizedMessage, so an EMSystemException shows its localized detail or concise message.
 */
package oracle.sysman.emai.model.mds;

import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;

public class Outcome {

    private boolean status;
    private Object result;
    private static final String SUMMARY_INFO = "summaryInfo";
    private String ecid;

    public Outcome() {
        status = false;
        result = null;
    }

    public Outcome(Object result, boolean status) {
        this.result = result;
        this.status = status;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object r) {
        this.result = r;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getECID() {
        return this.ecid;
    }

    public void setECID(String newECID) {
        this.ecid = newECID;
    }

    /**
     * Returns an empty string for a null result. For a Throwable, its own message and each
     * non-empty cause message down the chain are joined by newlines: a result with message "A", a
     * cause with "" and a deeper cause with "B" gives "A\nB". A Map with a summaryInfo key gives
     * that value cast to String, and any other result gives its toString().
     */
    public String getCauseMessage(Locale locale) {
        String message = null;
        if (result == null) {
            return "";
        }

        if (result instanceof Throwable) {
            Throwable e = (Throwable) result;
            Throwable c = e.getCause();
            message = getLocalizedMessage(e, locale);
            while (c != null) {
                String msg = getLocalizedMessage(c, locale);
                if (msg != null && !msg.equals("")) {
                    if (message != null && !message.equals("")) {
                        message = message + '\n' + msg;
                    }
                    else {
                        message = msg;
                    }
                }
                c = c.getCause();
            }
        }
        else if (result instanceof Map && ((Map) result).containsKey(SUMMARY_INFO)) {
            message = (String) ((Map) result).get(SUMMARY_INFO);
        }
        else {
            message = result.toString();
        }
        return message;
    }

    /**
     * Returns null for a null result or for a Throwable without a cause, and a non-Throwable
     * result gives its toString(). Otherwise the frames listed are those of the direct cause, not
     * of the result itself, and each is followed by an HTML line break from
     * getFormattedStackTraceElement.
     */
    public String getStackTrace(Locale locale) {
        String message = null;
        if (result == null) {
            return message;
        }
        if (result instanceof Throwable) {
            Throwable e = (Throwable) result;
            Throwable c = e.getCause();
            if (c == null) {
                return message;
            }
            StackTraceElement[] stack = c.getStackTrace();
            if (stack == null) {
                return message;
            }

            message = getLocalizedMessage(e, locale);
            StringBuffer buf = new StringBuffer();

            for (int i = 0; i < stack.length; i++) {
                StackTraceElement ste = stack[i];
                StringBuffer sb = getFormattedStackTraceElement(ste);
                buf.append(sb);
            }
            return buf.toString();
        }
        else {
            return result.toString();
        }
    }

    private StringBuffer getFormattedStackTraceElement(StackTraceElement ste) {
        if (ste == null) {
            return null;
        }
        StringBuffer element = new StringBuffer(ste.toString());
        return element.append("<br>");
    }

    /**
     * Prefers an EMSystemException's detail message, then its concise message, rendered for the
     * locale. When both are null, or for any other Throwable, it falls back to
     * getLocalizedMessage().
     */
    private String getLocalizedMessage(Throwable t, Locale locale) {
        if (t == null) {
            return null;
        }
        if (t instanceof EMSystemException) {
            EMSystemException em = (EMSystemException) t;
            LocalizedMessage cMsg = em.getDetailMessage();
            if (cMsg == null) {
                cMsg = em.getConciseMessage();
            }
            if (cMsg != null) {
                return cMsg.getValue(locale);
            }
        }
        return t.getLocalizedMessage();
    }

}
