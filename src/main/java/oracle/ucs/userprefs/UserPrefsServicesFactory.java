/*
 * Obtains user-preference service objects from JNDI, each through a fresh InitialContext built
 * from an optional environment Hashtable. For the communication preference, reachability and
 * provisioning services, a public method first calls a local lookup, which turns lookup failures
 * into a null result, and only then a remote lookup, which logs SDP_25303_ERROR and throws
 * UserPrefsException when the name is not found. The static isWeblogic flag is shared by every
 * method and picks which pair of JNDI names is used. When the flag is null, a method tries both
 * names and stores the scheme that worked, so later calls for any service go straight to that
 * scheme. Every method closes its context in a finally block and ignores failures from close.
 */
package oracle.ucs.userprefs;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class UserPrefsServicesFactory
{
    /**
     * Shared by all methods: local lookup misses are logged at finest level, and remote misses are
     * logged as SDP_25303_ERROR with the JNDI name that failed as the argument.
     */
    private static final Logger<CoreLogMessages> sLogger =
            LogFactory.getLogger(UserPrefsServicesFactory.class);

    private static final String DEFAULT_FACT_STORE_MAPPED_NAME =
            "ucs/ejb/UserPrefsDefaultFactStore";
    private static final String PREFERENCE_MAPPED_NAME = "ucs/ejb/UserCommunicationPreference";
    private static final String PROVISIONING_MAPPED_NAME = "ucs/ejb/UserPrefsProvisioningService";
    private static final String REACHABILITY_MAPPED_NAME = "ucs/ejb/UserPrefsReachabilityService";
    // Selects the JNDI naming scheme; when null, both schemes are tried and the result is remembered.
    private static Boolean isWeblogic = Boolean.TRUE;

    /**
     * Callers need no instance because all factory methods are static; being protected, the
     * constructor is still reachable from subclasses and same-package code.
     */
    protected UserPrefsServicesFactory()
    {
    }

    public static UserCommunicationPreference createUserCommunicationPreference()
            throws UserPrefsException
    {
        // A null environment makes both the local and the remote step build a default
        // InitialContext.
        return createUserCommunicationPreference(null);
    }

    public static UserCommunicationPreference createUserCommunicationPreference(Hashtable context)
            throws UserPrefsException
    {
        sLogger.entering(new Object[0]);
        UserCommunicationPreference usrPref = null;

        try
        {
            // The local step signals a miss by returning null rather than throwing, and that null
            // is what triggers the remote fallback below.
            usrPref = createUserCommunicationPreferenceLocal(context);
            if (usrPref == null)
            {
                usrPref = createUserCommunicationPreferenceRemote(context);
            }
        }
        catch (Exception e)
        {
            // Catching Exception means a UserPrefsException thrown by the remote step, or a
            // ClassCastException from its cast, is wrapped once more in a new UserPrefsException.
            throw new UserPrefsException(e);
        }

        sLogger.exiting(new Object[0]);
        return usrPref;
    }

    /**
     * Returns the object bound under the local name for the current scheme, or null. Naming
     * failures, whether in building the context or in the lookup, are only logged at finest level
     * and never thrown from here.
     */
    protected static UserCommunicationPreference createUserCommunicationPreferenceLocal(
            Hashtable context)
            throws UserPrefsException
    {
        InitialContext ctx = null;
        UserCommunicationPreference usrPref = null;

        try
        {
            if (context != null)
            {
                ctx = new InitialContext(context);
            }
            else
            {
                ctx = new InitialContext();
            }

            // Name for the TRUE scheme, and the first name tried when probing. Example: with the
            // flag TRUE and nothing bound here, the lookup throws, the miss is logged, null is
            // returned, and the caller moves on to ucs/ejb/UserCommunicationPreference# plus the
            // remote interface name.
            String jndiName = "java:comp/env/ejb/UserCommunicationPreference";

            if (isWeblogic != null)
            {
                if (!isWeblogic.booleanValue())
                {
                    // FALSE scheme: the ejblocal: prefix followed by the fully qualified name of
                    // the local interface.
                    jndiName = "ejblocal:" + UserCommunicationPreferenceLocal.class.getName();
                }

                // Catching Exception rather than NamingException also turns a bound object of the
                // wrong type, which raises ClassCastException, into a logged miss.
                try
                {
                    usrPref =
                            (UserCommunicationPreference)ctx.lookup(
                                    jndiName);
                }
                catch (Exception e)
                {
                    sLogger.finest(new Object[] { "Could not look up " + jndiName + " e=" + e });
                }
            }
            else
            {
                // Probe mode: try the java:comp/env name, and after any failure try the ejblocal:
                // name. The first success fixes isWeblogic to TRUE or FALSE for every later lookup
                // in this class.
                try
                {
                    usrPref =
                            (UserCommunicationPreference)ctx.lookup(jndiName);
                    isWeblogic = Boolean.TRUE;
                }
                catch (Exception e)
                {
                    jndiName =
                            "ejblocal:" + UserCommunicationPreferenceLocal.class.getName();
                    try
                    {
                        usrPref =
                                (UserCommunicationPreference)ctx.lookup(jndiName);
                        isWeblogic = Boolean.FALSE;
                    }
                    catch (Exception ex)
                    {
                        sLogger.finest(new Object[] { "Could not look up " + jndiName + " e=" + ex });
                    }
                }
            }
        }
        catch (NamingException ne)
        {
            // Only the InitialContext constructor can throw to here, because each lookup has its
            // own handler; usrPref stays null, so the caller tries the remote lookup, which builds
            // its own context.
            sLogger.finest(new Object[] { "createUserCommunicationPreferenceLocal got e=" + ne });
        }
        finally
        {
            // Closing in finally releases the context on every path; a failing close is swallowed
            // so that it cannot replace the result or an exception already in flight.
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }
        }

        sLogger.exiting();
        return usrPref;
    }

    /**
     * Unlike the local variant, a name that cannot be found is logged as SDP_25303_ERROR and
     * thrown as UserPrefsException, so a missing binding never reaches the caller as a null
     * return.
     */
    protected static UserCommunicationPreference createUserCommunicationPreferenceRemote(
            Hashtable context)
            throws UserPrefsException
    {
        InitialContext ctx = null;
        UserCommunicationPreference usrPref = null;
        try
        {
            if (context == null)
            {
                ctx = new InitialContext();
            }
            else
            {
                ctx = new InitialContext(context);
            }

            if (isWeblogic != null)
            {
                if (isWeblogic.booleanValue())
                {
                    // TRUE scheme name: the mapped name, a '#', then the fully qualified name of
                    // the remote interface.
                    String jndiName = "ucs/ejb/UserCommunicationPreference#" +
                            UserCommunicationPreferenceRemote.class.getName();
                    try
                    {
                        // The cast lies outside the NamingException handler, so an object of the
                        // wrong type escapes as ClassCastException after the finally block has
                        // closed the context.
                        usrPref =
                                (UserCommunicationPreference)ctx.lookup(
                                        jndiName);
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
                else
                {
                    // FALSE scheme: the bare fully qualified name of the remote interface, with no
                    // mapped-name prefix.
                    String jndiName = UserCommunicationPreferenceRemote.class.getName();
                    try
                    {
                        usrPref =
                                (UserCommunicationPreference)ctx.lookup(
                                        jndiName);
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
            }
            else
            {
                // Same probe order as the local lookup, but a failure of the second name is fatal
                // here instead of producing null.
                try
                {
                    usrPref =
                            (UserCommunicationPreference)ctx.lookup("ucs/ejb/UserCommunicationPreference#" +
                                    UserCommunicationPreferenceRemote.class.getName());
                    isWeblogic = Boolean.TRUE;
                }
                catch (NamingException ne)
                {
                    String jndiName = UserCommunicationPreferenceRemote.class.getName();

                    try
                    {
                        usrPref =
                                (UserCommunicationPreference)ctx.lookup(
                                        jndiName);
                        isWeblogic = Boolean.FALSE;
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
            }
        }
        catch (NamingException e2)
        {
            // Reached when the InitialContext cannot be built. The logged name is the bare remote
            // interface name, whichever scheme was in effect.
            String jndiName = UserCommunicationPreferenceRemote.class.getName();

            sLogger.log(
                    CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
            throw new UserPrefsException(e2);
        }
        finally
        {
            // Same close-and-ignore cleanup as in the local lookup.
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }

        }

        sLogger.exiting();

        return usrPref;
    }

    public static UserPrefsReachabilityService createUserPrefsReachabilityService()
            throws UserPrefsException
    {
        // A null environment is passed down to both the local and the remote step, and each builds
        // a default InitialContext.
        return createUserPrefsReachabilityService(null);
    }

    public static UserPrefsReachabilityService createUserPrefsReachabilityService(Hashtable context)
            throws UserPrefsException
    {
        UserPrefsReachabilityService reach = null;
        try
        {
            // Local first; a null result means a miss and sends the call to the remote lookup.
            reach = createUserPrefsReachabilityServiceLocal(context);
            if (reach == null)
            {
                reach = createUserPrefsReachabilityServiceRemote(context);
            }
        }
        catch (Exception e)
        {
            // Any failure from either step, including a UserPrefsException from the remote step,
            // is wrapped in a new UserPrefsException.
            throw new UserPrefsException(e);
        }

        return reach;
    }

    /**
     * Follows the same rules as the local communication preference lookup: lookup and context
     * failures are logged at finest level and give null.
     */
    protected static UserPrefsReachabilityService createUserPrefsReachabilityServiceLocal(
            Hashtable context)
            throws UserPrefsException
    {
        sLogger.entering(new Object[0]);
        InitialContext ctx = null;
        UserPrefsReachabilityService reach = null;

        try
        {
            if (context != null)
            {
                ctx = new InitialContext(context);
            }
            else
            {
                ctx = new InitialContext();
            }

            // The local environment name here ends in UserPrefsReachability, while the remote
            // mapped name is ucs/ejb/UserPrefsReachabilityService.
            String jndiName = "java:comp/env/ejb/UserPrefsReachability";
            if (isWeblogic != null)
            {
                if (!isWeblogic.booleanValue())
                {
                    jndiName = "ejblocal:" + UserPrefsReachabilityServiceLocal.class.getName();
                }

                try
                {
                    // The handler catches Exception, so a wrong-typed binding is treated as a miss
                    // and not thrown.
                    reach =
                            (UserPrefsReachabilityService)ctx.lookup(jndiName);
                }
                catch (Exception e)
                {
                    sLogger.finest(new Object[] { "Lookup of " + jndiName + " failed. e=" + e });
                }
            }
            else
            {
                // Probe mode: the first name that resolves sets the shared flag, which also
                // changes the names the other services use afterwards.
                try
                {
                    reach =
                            (UserPrefsReachabilityService)ctx.lookup(jndiName);
                    isWeblogic = Boolean.TRUE;
                }
                catch (Exception e)
                {
                    jndiName = "ejblocal:" + UserPrefsReachabilityServiceLocal.class.getName();
                    try
                    {
                        reach =
                                (UserPrefsReachabilityService)ctx.lookup(jndiName);
                        isWeblogic = Boolean.FALSE;
                    }
                    catch (Exception ex)
                    {
                        sLogger.finest(new Object[] { "Lookup of " + jndiName + " failed. e=" + ex });
                    }
                }
            }
        }
        catch (NamingException ne)
        {
            // A context failure is logged and gives null, so the public method still goes on to
            // the remote lookup.
            sLogger.finest(new Object[] { "createUserPrefsReachabilityServiceLocal got e=" + ne });
        }
        finally
        {
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }

        }

        sLogger.exiting();
        return reach;
    }

    /**
     * Remote counterpart for the reachability service; any name that cannot be found is logged and
     * thrown, never returned as null.
     */
    protected static UserPrefsReachabilityService createUserPrefsReachabilityServiceRemote(
            Hashtable context)
            throws UserPrefsException
    {
        InitialContext ctx = null;
        UserPrefsReachabilityService reach = null;
        try
        {
            if (context == null)
            {
                ctx = new InitialContext();
            }
            else
            {
                ctx = new InitialContext(context);
            }

            if (isWeblogic != null)
            {
                if (isWeblogic.booleanValue())
                {
                    // TRUE scheme: the mapped name, '#', and the remote interface name.
                    String jndiName = "ucs/ejb/UserPrefsReachabilityService#" +
                            UserPrefsReachabilityServiceRemote.class.getName();
                    try
                    {
                        reach =
                                (UserPrefsReachabilityService)ctx.lookup(
                                        jndiName);
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                    
                }
                else
                {
                    // FALSE scheme: the bare remote interface name.
                    String jndiName = UserPrefsReachabilityServiceRemote.class.getName();
                    try
                    {
                        reach =
                                (UserPrefsReachabilityService)ctx.lookup(
                                        jndiName);
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
            }
            else
            {
                // Probe mode: the mapped form is tried first, then the bare form, and the flag
                // records whichever worked.
                try
                {
                    reach =
                            (UserPrefsReachabilityService)ctx.lookup("ucs/ejb/UserPrefsReachabilityService#" +
                                    UserPrefsReachabilityServiceRemote.class.getName());
                    isWeblogic = Boolean.TRUE;
                }
                catch (NamingException e)
                {
                    String jndiName = UserPrefsReachabilityServiceRemote.class.getName();
                    try
                    {
                        reach =
                                (UserPrefsReachabilityService)ctx.lookup(
                                        jndiName);
                        isWeblogic = Boolean.FALSE;
                    }
                    catch (NamingException e1)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e1);
                    }
                    
                }
            }
        }
        catch (NamingException e2)
        {
            // Reached when the InitialContext cannot be built; the bare remote interface name is
            // logged whatever the scheme.
            String jndiName = UserPrefsReachabilityServiceRemote.class.getName();

            sLogger.log(
                    CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
            throw new UserPrefsException(e2);
        }
        finally
        {
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }

        }

        sLogger.exiting();

        return reach;
    }

    public static UserPrefsProvisioningService createUserPrefsProvisioningService()
            throws UserPrefsException
    {
        return createUserPrefsProvisioningService(null);
    }

    public static UserPrefsProvisioningService createUserPrefsProvisioningService(Hashtable context)
            throws UserPrefsException
    {
        sLogger.entering(new Object[0]);
        UserPrefsProvisioningService prov = null;
        try
        {
            // Unlike the other two public factories, a failure to build the local InitialContext
            // ends the call here: the local step rethrows it as UserPrefsException, and the catch
            // below wraps it again without ever trying the remote lookup.
            prov = createUserPrefsProvisioningServiceLocal(context);
            if (prov == null)
            {
                prov = createUserPrefsProvisioningServiceRemote(context);
            }
        }
        catch (Exception e)
        {
            throw new UserPrefsException(e);
        }

        return prov;
    }

    /**
     * Remote counterpart for the provisioning service, with the same naming schemes and the same
     * throw-on-miss rule as the other remote lookups.
     */
    protected static UserPrefsProvisioningService createUserPrefsProvisioningServiceRemote(
            Hashtable context)
            throws UserPrefsException
    {
        InitialContext ctx = null;
        UserPrefsProvisioningService prov = null;
        try
        {
            if (context == null)
            {
                ctx = new InitialContext();
            }
            else
            {
                ctx = new InitialContext(context);
            }

            if (isWeblogic != null)
            {
                if (isWeblogic.booleanValue())
                {
                    try
                    {
                        prov =
                                (UserPrefsProvisioningService)ctx.lookup("ucs/ejb/UserPrefsProvisioningService#" +
                                        UserPrefsProvisioningServiceRemote.class.getName());
                    }
                    catch (NamingException e)
                    {
                        // The name is rebuilt here only so that it can be logged, because the
                        // lookup passed it inline.
                        String jndiName = "ucs/ejb/UserPrefsProvisioningService#" +
                                UserPrefsProvisioningServiceRemote.class.getName();
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
                else
                {
                    try
                    {
                        prov =
                                (UserPrefsProvisioningService)ctx.lookup(
                                        UserPrefsProvisioningServiceRemote.class.getName());
                    }
                    catch (NamingException e)
                    {
                        String jndiName = UserPrefsProvisioningServiceRemote.class.getName();
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                    
                }
            }
            else
            {
                // Probe mode: the mapped form is tried first, and the flag is set to TRUE or FALSE
                // by whichever lookup succeeds.
                try
                {
                    prov =
                            (UserPrefsProvisioningService)ctx.lookup("ucs/ejb/UserPrefsProvisioningService#" +
                                    UserPrefsProvisioningServiceRemote.class.getName());
                    isWeblogic = Boolean.TRUE;
                }
                catch (NamingException e)
                {
                    try
                    {
                        prov =
                                (UserPrefsProvisioningService)ctx.lookup(UserPrefsProvisioningServiceRemote.class.getName());

                        isWeblogic = Boolean.FALSE;
                    }
                    catch (NamingException e1)
                    {
                        // Only the bare name is logged, even though the mapped-name lookup before
                        // it also failed.
                        String jndiName = UserPrefsProvisioningServiceRemote.class.getName();
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e1);
                    }
                }
            }
        }
        catch (NamingException e2)
        {
            // Reached when the InitialContext cannot be built; the logged name is the bare remote
            // interface name.
            String jndiName = UserPrefsProvisioningServiceRemote.class.getName();
            sLogger.log(CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
            throw new UserPrefsException(e2);
        }
        finally
        {
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }

        }

        sLogger.exiting();
        return prov;
    }

    /**
     * Lookup failures give null as in the other local methods. A failure to build the context,
     * however, is thrown here instead of being returned as null.
     */
    protected static UserPrefsProvisioningService createUserPrefsProvisioningServiceLocal(
            Hashtable context)
            throws UserPrefsException
    {
        sLogger.entering(new Object[0]);
        InitialContext ctx = null;
        UserPrefsProvisioningService prov = null;

        try
        {
            if (context != null)
            {
                ctx = new InitialContext(context);
            }
            else
            {
                ctx = new InitialContext();
            }

            // TRUE scheme and first probe name; it is replaced by the ejblocal: form of the local
            // interface name when the flag is FALSE.
            String jndiName = "java:comp/env/ejb/UserPrefsProvisioning";
            if (isWeblogic != null)
            {
                if (!isWeblogic.booleanValue())
                {
                    jndiName = "ejblocal:" + UserPrefsProvisioningServiceLocal.class.getName();
                }

                try
                {
                    // The Exception handler turns both a missing name and a wrong-typed binding
                    // into a logged null result.
                    prov =
                            (UserPrefsProvisioningService)ctx.lookup(jndiName);
                }
                catch (Exception e)
                {
                    sLogger.finest(new Object[] { "Failed to lookup " + jndiName + " e=" + e });
                }
            }
            else
            {
                // Probe mode, as in the other local lookups; success on either name updates the
                // shared flag.
                try
                {
                    prov =
                            (UserPrefsProvisioningService)ctx.lookup(jndiName);
                    isWeblogic = Boolean.TRUE;
                }
                catch (Exception e)
                {
                    jndiName = "ejblocal:" + UserPrefsProvisioningServiceLocal.class.getName();
                    try
                    {
                        prov =
                                (UserPrefsProvisioningService)ctx.lookup(jndiName);
                        isWeblogic = Boolean.FALSE;
                    }
                    catch (Exception ex)
                    {
                        sLogger.finest(new Object[] { "Failed to lookup " + jndiName + " e=" + ex });
                    }
                }
            }
        }
        catch (NamingException ne)
        {
            sLogger.finest(new Object[] { "createUserPrefsProvisioningServiceLocal failed. e=" + ne });
            // Rethrowing here, instead of returning null, is what keeps the public provisioning
            // factory from reaching its remote fallback.
            throw new UserPrefsException(ne);
        }
        finally
        {
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }
        }

        sLogger.exiting();
        return prov;
    }

    /**
     * Remote-style lookup only, with no local step and no wrapper. A missing name is logged as
     * SDP_25303_ERROR and thrown as UserPrefsException, while a ClassCastException or other
     * runtime exception reaches the caller unwrapped.
     */
    public static DefaultFactStore createDefaultFactStore(Hashtable context)
            throws UserPrefsException
    {
        sLogger.entering(new Object[0]);
        InitialContext ctx = null;
        DefaultFactStore defFact = null;
        try
        {
            if (context == null)
            {
                ctx = new InitialContext();
            }
            else
            {
                ctx = new InitialContext(context);
            }

            if (ctx == null)
            {
                throw new RuntimeException("Unable to create a " + InitialContext.class.getName() +
                        " object.");
            }

            if (isWeblogic != null)
            {
                if (isWeblogic.booleanValue())
                {
                    try
                    {
                        // In the TRUE scheme the object is named by the mapped name plus
                        // DefaultFactStore's own class name, not a separate remote interface.
                        defFact =
                                (DefaultFactStore)ctx.lookup("ucs/ejb/UserPrefsDefaultFactStore#" +
                                        DefaultFactStore.class.getName());
                    }
                    catch (NamingException ne)
                    {
                        String jndiName = "ucs/ejb/UserPrefsDefaultFactStore#" + DefaultFactStore.class.getName();
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(ne);
                    }
                }
                else
                {
                    // FALSE scheme: the bare fully qualified DefaultFactStore class name.
                    String jndiName = DefaultFactStore.class.getName();
                    try
                    {
                        defFact = (DefaultFactStore)ctx.lookup(jndiName);
                    }
                    catch (NamingException ne)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(ne);
                    }
                }
            }
            else
            {
                // Probe mode: the mapped form is tried first, then the bare class name, and
                // whichever succeeds sets the shared flag for every later lookup.
                try
                {
                    defFact =
                            (DefaultFactStore)ctx.lookup("ucs/ejb/UserPrefsDefaultFactStore#" +
                                    DefaultFactStore.class.getName());
                    isWeblogic = Boolean.TRUE;
                }
                catch (NamingException ne)
                {
                    String jndiName = DefaultFactStore.class.getName();
                    try
                    {
                        defFact =
                                (DefaultFactStore)ctx.lookup(jndiName);

                        isWeblogic = Boolean.FALSE;
                    }
                    catch (NamingException e)
                    {
                        sLogger.log(
                                CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
                        throw new UserPrefsException(e);
                    }
                }
            }
        }
        catch (NamingException ne3)
        {
            // Reached when the InitialContext cannot be built; the bare class name is logged
            // regardless of scheme.
            String jndiName = DefaultFactStore.class.getName();

            sLogger.log(
                    CoreLogMessages.SDP_25303_ERROR, new Object[] { jndiName });
            throw new UserPrefsException(ne3);
        }
        finally
        {
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (NamingException ignored)
                {
                }
            }
        }

        sLogger.exiting();
        return defFact;
    }
}
