package oracle.sysman.as.wlsc.model.utils.security;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Passwords on console pages: a page never shows a stored password, only a mask that says one is
 * set; a field still holding the mask is an unchanged password and is not written back.
 */
public class PasswordUtils
{
    /** What a password field shows for a password that is set. */
    public static final String PASSWORD_MASK = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf";

    private PasswordUtils()
    {
    }

    /**
     * @return the mask when the bean's password attribute holds a password, else the empty text
     * @param bean the configuration bean (a WLSMBeanWrapper)
     */
    public static String getPasswordValue(WLSModelContext context, Object bean, String attribute) throws Exception
    {
        if (!(bean instanceof WLSMBeanWrapper)) return "";
        Object value = ((WLSMBeanWrapper) bean).getAttribute(attribute);
        boolean set = value != null
            && !(value instanceof String && ((String) value).length() == 0)
            && !(value instanceof byte[] && ((byte[]) value).length == 0);
        return set ? PASSWORD_MASK : "";
    }

    /** @return true when the field holds something other than the mask (the user typed it) */
    public static boolean passwordModified(String value)
    {
        return !PASSWORD_MASK.equals(value);
    }

    /** @return true when the password and its confirmation are the same (both null counts) */
    public static boolean passwordsMatch(String password, String confirmation)
    {
        return (password == null) ? confirmation == null : password.equals(confirmation);
    }
}
