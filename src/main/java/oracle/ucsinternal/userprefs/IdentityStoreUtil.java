package oracle.ucsinternal.userprefs;

import java.util.TimeZone;

import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.User;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.idstore.IdentityStoreService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * Miscellaneous utilities to retrieve information from the Identity directory.
 */
public class IdentityStoreUtil
{
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(IdentityStoreUtil.class);
    
    /**
     * Returns the IdentityStore to be used for IdM operations.
     * 
     * @return The IdentityStore to use for IdM operations.
     * @throws Exception If any error occurs while trying to create and IdentityStore.
     */
    private static IdentityDirectory getIdentityDirectory() throws Exception
    {
        // Obtain the appropriate JPS context
        JpsContext jpsContext = getJpsContext();

        // Obtain the IdentityStoreServiceProvider from it
        IdentityStoreService idStoreProv = jpsContext.getServiceInstance(IdentityStoreService.class);
        // A missing service or directory is raised as IllegalStateException naming the context, so
        // the caller can tell which context lacked it.
        if (idStoreProv == null)
        {
            throw new IllegalStateException("No IdentityStoreService found in JpsContext " + jpsContext.getName());
        }

        // Obtain the IdentityDirectory from the provider
        IdentityDirectory idStore = idStoreProv.getIdentityStore();
        if (idStore == null)
        {
            throw new IllegalStateException("No IdentityDirectory found in JpsContext " + jpsContext.getName());
        }

        return idStore;
    }

    /**
     * Returns the JpsContext to be used for IdentityStore operations. The context name is taken from the server configuration;
     * if it is not set, the default context is used.
     *  
     * @return The JpsContext to be used for IdentityStore operations.
     * @throws JpsException If there is no such JpsContext, the default context cannot be determined, or an error happens while tyring
     *            to get the default context.
     */
    private static JpsContext getJpsContext() throws JpsException
    {
        // A configured name that is blank or only whitespace is treated as unset, so the default
        // context is used instead.
        String contextName = MessagingConfigManager.getServerConfig().getJpsContext();
        if (contextName != null)
        {
            contextName = contextName.trim();
            if (contextName.length() == 0)
                contextName = null;
        }

        JpsContext jpsContext = null;
        JpsContextFactory jpsContextFactory = JpsContextFactory.getContextFactory();
        if (contextName != null)
        {
            // Try to find the JpsContext that was explicitly named by the configuration.
            sLogger.finer("Get JpsContext " + contextName);
            // An explicitly named context that does not exist is an error; there is no fallback to
            // the default context.
            jpsContext = jpsContextFactory.getContext(contextName);
            if (jpsContext == null)
            {
                // no such JpsContext
                throw new IllegalStateException("No JpsContext found named " + contextName);
            }
        } else
        {
            // Try to find the default JpsContext.
            sLogger.finer("Get default JpsContext");
            jpsContext = jpsContextFactory.getContext();
            if (jpsContext == null)
            {
                // No default context
                throw new IllegalStateException("No default JpsContext found.");
            }
        }

        return jpsContext;
    }

    /**
     * Search for a user with the specified name.
     * 
     * @param userName The name of the user to search for.
     * 
     * @return The User object, if found.
     * 
     * @throws Exception If any error occurs while trying to search for the user.
     */
    private static User searchUser(String userName) throws Exception
    {
        // Get the IdentityStore to use for IdM operations.
        IdentityDirectory idStore = getIdentityDirectory();

        // Search for the user
        User user = idStore.getUserManager().searchUser("name", userName, null);

        return user;
    }

    /**
     * Returns null when userName is blank, the user is not found, the "timezone" attribute is
     * blank, or any lookup step throws. Exceptions are logged and never propagated. Every call
     * resolves the JPS context and identity directory anew; nothing is cached between lookups.
     */
    public static TimeZone getTimeZone(String userName)
    {
        TimeZone tz = null;

        try
        {
            if (!StringUtil.isEmpty(userName))
            {
                User user = searchUser(userName);
                if (user != null)
                {
                    String timeZone = user.getAttributeValue("timezone");
                    // TimeZone.getTimeZone returns GMT, not null, for an ID it does not recognise,
                    // so an unknown attribute value still yields a non-null zone.
                    if (!StringUtil.isEmpty(timeZone))
                        tz = TimeZone.getTimeZone(timeZone);
                }
            }
        } catch (Exception ex)
        {
            sLogger.throwing("", ex);
        }

        return tz;
    }
}
