package oracle.sdpinternal.messaging.util;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.regex.Pattern;

import oracle.sdp.messaging.MessagingException;
import oracle.security.jps.JpsException;
import oracle.security.jps.jaas.AssertionException;
import oracle.security.jps.runtime.ActionExecutor;
import oracle.security.jps.runtime.SubjectSecurity;

/**
 * Security-related utility methods.
 *
 */
public class SecurityUtil {

    private static final String AUTH_SEPARATOR = "/";
    private static final Pattern AUTH_PATTERN = Pattern.compile(AUTH_SEPARATOR);

    /**
     * String used in name of Security Principal that is a "wildcard."
     * A principal name ending with this string matches any user.
     */
    public final static String SECURITY_PRINCIPAL_ANY = "<ANY>";
    private static final String ANY_SUFFIX = SECURITY_PRINCIPAL_ANY;
    /**
     * Prefix of a password value that is an indirection to a credential
     * in the credential store.
     */
    private static final String INDIRECTION_IDENTIFIER = "->";
    private static final int INDIRECTION_IDENTIFIER_LEN = INDIRECTION_IDENTIFIER.length();

    /**
     * Create an Authorization Id given the client and principal name.
     * That Authorization Id is in the form:
     * "&lt;Application-Name&gt;AuthorizationSeparator&lt;PrincipalName&gt;"
     * @param clientName
     * @param principal
     * @return Authorization Id
     */
    public static String makeAuthorizationID(String clientName, String principal) {
        //Note: if clientName contains a virtual host, strip it off
        return MessagingUtil.getClientBaseName(clientName) + SecurityUtil.AUTH_SEPARATOR + principal;
    }

    /**
     * Method to test if Principal name is wildcard.
     * @param principal name to test
     * @return true, if is any principal
     */
    public static boolean isAnyPrincipal(String principal) {
        if (principal == null)
            return false;
        else
            return principal.endsWith(ANY_SUFFIX);
    }


    /**
     * Return the name of the Application portion of given Authorization ID.
     * @param authorizationId
     * @return Application name.
     */
    public static String getApplicationName(final String authorizationId) {
        try {
            return AUTH_PATTERN.split(authorizationId)[0];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Return the name of the Principal portion of given Authorization ID.
     * Returns an empty string if there is none.
     * @param authorizationId
     * @return Principal name.
     */
    public static String getPrincipalName(final String authorizationId) {
        try {
            return AUTH_PATTERN.split(authorizationId)[1];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Resolve (indirect) password specification.
     * @param password may be plain text, or indirection, ie <code>-></code> followed by wallet key name.
     * @return cleartext password
     * @throws MessagingException if credential cannot be resolved.
     */
    @Deprecated
    public static String retrievePassword(final String password) throws MessagingException {
        String clearTextPassword = password;
        if(isPasswordIndirect(password))
        {
            try {
                char [] chars = CSFUtil.retrieveCredential(password.substring(INDIRECTION_IDENTIFIER_LEN));
                if (chars == null) {
                    throw new MessagingException("Failed to retrieve credential from credential store.");
                }
                clearTextPassword = new String(chars);
            }
            catch(MessagingException ex) {
                throw ex;
            }
            catch(Exception ex) {
                throw new MessagingException("Caught exception while attempting to retrieve credential from credential store.", ex);
            }
        }
        return clearTextPassword;
    }

    /**
     * Resolve (indirect) password specification given as a char array.
     * (Retrieved passwords returned as character arrays to give caller option to wipe out resulting
     * array once authentication is done.) 
     * @param password may be plain text, or indirection, ie <code>-></code> followed by wallet key name.
     * @return cleartext password
     * @throws MessagingException if credential cannot be resolved.
     */
    public static char[] retrievePasswordAsChars(final char[] password) throws MessagingException
    {
        try{
            char[] cleartextPassword = password;
            if(password.length > 1
                && password[0] == INDIRECTION_IDENTIFIER.charAt(0)
                && password[1] == INDIRECTION_IDENTIFIER.charAt(1))
            {
                char[] ce = CSFUtil.retrieveCredential(new String(password).substring(INDIRECTION_IDENTIFIER_LEN));
                if (ce == null) {
                    throw new MessagingException("Failed to retrieve credential from credential store.");
                }
                cleartextPassword = ce;
            }
            return cleartextPassword;
        }catch(MessagingException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new MessagingException("Caught exception while attempting to retrieve credential from credential store.", ex);
        }

    }

    /**
     * Resolve (indirect) password specification given as String
     * (Retrieved passwords returned as character arrays to give caller option to wipe out resulting
     * array once authentication is done.) 
     * @param password may be plain text, or indirection, ie <code>-></code> followed by wallet key name.
     * @return cleartext password
     * @throws MessagingException if credential cannot be resolved.
     */
    public static char[] retrievePasswordAsChars(final String password) throws MessagingException
    {
        try {
            char[] cleartextPassword = null;
            if(SecurityUtil.isPasswordIndirect(password)) {
                char[] ce = CSFUtil.retrieveCredential(password.substring(INDIRECTION_IDENTIFIER_LEN));
                if (ce == null) {
                    throw new MessagingException("Failed to retrieve credential from credential store.");
                }
                cleartextPassword = ce;
            }
            else {
                cleartextPassword = password.toCharArray();
            }
            return cleartextPassword;
        }catch(MessagingException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new MessagingException("Caught exception while attempting to retrieve credential from credential store.", ex);
        }
    }

    /**
     * Query whether supplied password is direct or indirect.
     * @param password The password to test.
     * @return true is supplied password is indirection specification.
     */
    public static boolean isPasswordIndirect(final String password) {
        return !(StringUtil.isEmpty(password)) && password.startsWith(INDIRECTION_IDENTIFIER);
    }

    /**
     * Execute action in the security context of the given user.
     * @param <T> The action result type.
     * @param username
     * @param action PrivilegedExceptionAction to execute.
     * @return Result of <code>run()</code> invocation on supplied <code>action</code> (if so returned)
     * @throws PrivilegedActionException if <code>action.run()</code> throws an exception.
     */
    // suppress "doPrivileged is deprecated" for AccessController call below
    @SuppressWarnings("deprecation")
    public static <T> T runAs(final String username, final PrivilegedExceptionAction<T> action)
            throws PrivilegedActionException {

        return AccessController.doPrivileged(new PrivilegedExceptionAction<ActionExecutor>() {
            public ActionExecutor run() throws AssertionException, JpsException
            {
                if("<anonymous>".equals(username))
                {
                    return SubjectSecurity.getInstance().getAnonymousActionExecutor();
                }
                else {
                    return SubjectSecurity.getInstance().getActionExecutor(username);
                }
            }
        }, null).execute(action);
    }

    /**
     * Clear out (write '0' into array characters) of a char array.
     * @param toWipe Array to delete data from.
     */
    public static void wipeoutPassword(char[] toWipe)
    {
        Arrays.fill(toWipe, '0');
    }
}
