package oracle.sysman.as.wlsc.model.utils;

import javax.management.InstanceNotFoundException;

import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * Builds the console's exceptions from model failures and reads what a failure underneath says.
 */
public class ExceptionUtils
{
    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    private ExceptionUtils()
    {
    }

    /** @return an application (user) error with the concise and detailed texts given */
    public static EMApplicationException createEMApplicationException(String concise, String detail)
    {
        return new EMApplicationException(MessageType.ERROR, new LocalizedMessage(concise),
                                          new LocalizedMessage(detail));
    }

    /** @return a system error with the text given, caused by the failure (may be null) */
    public static EMSystemException createEMSystemException(String message, Throwable cause)
    {
        return new EMSystemException(MessageType.ERROR, new LocalizedMessage(message),
                                     new LocalizedMessage(cause == null ? message : getNestedCauseMessage(cause)),
                                     cause);
    }

    /** @return the message of the innermost cause that has one, else the failure's own text */
    public static String getNestedCauseMessage(Throwable t)
    {
        if (t == null) return null;
        String message = null;
        for (Throwable c = t; c != null; c = (c.getCause() == c) ? null : c.getCause())
        {
            if (c.getMessage() != null && c.getMessage().length() > 0) message = c.getMessage();
        }
        return (message != null) ? message : t.toString();
    }

    /** @return true when the failure, or one underneath it, says the managed bean is gone */
    public static boolean isObjectDeleted(Throwable t)
    {
        for (Throwable c = t; c != null; c = (c.getCause() == c) ? null : c.getCause())
        {
            if (c instanceof InstanceNotFoundException) return true;
        }
        return false;
    }

    /** @return true when the failure, or one underneath it, is a refused access */
    public static boolean isPermissionException(Throwable t)
    {
        for (Throwable c = t; c != null; c = (c.getCause() == c) ? null : c.getCause())
        {
            if (c instanceof SecurityException) return true;
            String name = c.getClass().getSimpleName();
            if (name.endsWith("AccessException") || name.endsWith("NotAuthorizedException")) return true;
        }
        return false;
    }

    /** @return the hint shown when the login lacks the rights for an operation */
    public static String getNoPermissionHintMessage()
    {
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "no.permission.hint");
    }
}
