package oracle.sdpinternal.messaging.util;

import java.util.Locale;
import java.util.TimeZone;

import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.User;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.idstore.IdentityStoreService;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;
import oracle.ucsinternal.userprefs.LocaleUtil;

/**
 * Utility class to access the IdM IdentityStore or PolicyStore.
 */
public class IdentityStoreUtil {
  /**
   * Logger.
   */
  private static final Logger<CoreLogMessages> sLogger = 
    LogFactory.getLogger(IdentityStoreUtil.class);
  
  /**
   * Returns the IdentityDirectory from the IdentityStore.
   * 
   * @return an IdentityDirectory
   * @throws Exception if an error occurs
   */
  public static IdentityDirectory getIdentityDirectory() throws Exception {
    IdentityDirectory directory;
    
    // The context is resolved on every call, so a changed jpsContext setting takes effect on the
    // next lookup.
    JpsContext jpsContext = IdentityStoreUtil.getJpsContext();
    IdentityStoreService idsService = 
    jpsContext.getServiceInstance(IdentityStoreService.class);
    
    // A missing service is reported with the context name to show which configuration lacks it.
    if (idsService == null) {
      throw new IllegalStateException("No IdentityStoreService found in JpsContext " +
        jpsContext.getName());      
    }
    directory = idsService.getIdentityStore();
    if (directory == null) {
      throw new IllegalStateException("No IdentityDirectory found in JpsContext " +
        jpsContext.getName());
    }
    return directory;
  }

  /**
   * Returns the PolicyStore.
   * 
   * @return the PolicyStore
   * @throws Exception if an error occurs
   */
  public static PolicyStore getPolicyStore() throws Exception {
    PolicyStore policyStore;
    
    JpsContext jpsContext = IdentityStoreUtil.getJpsContext();
    policyStore = 
      jpsContext.getServiceInstance(PolicyStore.class);
        
    if (policyStore == null) {
      throw new IllegalStateException("No PolicyStore found in JpsContext " +
        jpsContext.getName());      
    }
    return policyStore;
  }

  /**
   * Returns the JpsContext named by the server config
   * jpsContext property, or the default JpsContext.
   * @return a JpsContext
   * @throws JpsException  if an error occurs
   */
  private static JpsContext getJpsContext() throws JpsException {
    String contextName = MessagingConfigManager.getServerConfig().getJpsContext();
    // A blank or whitespace-only configured name counts as unset, so the default JpsContext is
    // used instead of looking up an empty name.
    if (contextName != null) {
      contextName = contextName.trim();
      if (contextName.length() == 0) {
        contextName = null;
      }
    }

    JpsContext context = null;
    JpsContextFactory contextFactory = JpsContextFactory.getContextFactory();
    
    if (contextName != null) {
      sLogger.finer(new Object[] { "Get JpsContext " + contextName });
      context = contextFactory.getContext(contextName);
      // The factory's null is turned into an exception, so callers never get a null context.
      if (context == null) {
        throw new IllegalStateException("No JpsContext found named " + contextName);
      }
    } else {
      sLogger.finer(new Object[] { "Get default JpsContext" });
      context = contextFactory.getContext();
      if (context == null) {
        throw new IllegalStateException("No default JpsContext found.");
      }
    }
    return context;
  }

  /**
   * Returns the User matching the specified name, searching on the
   * "name" attribute.
   *  
   * @param userName user name
   * @return the matching User
   * @throws Exception if an error occurs
   */
  public static User searchUser(String userName) throws Exception {
    User user = null;
    IdentityDirectory directory = IdentityStoreUtil.getIdentityDirectory();

    user =
      directory.getUserManager().searchUser("name",userName,null);

    return user;    
  }
  
  /**
   * Returns the Locale for the specified user.
   * 
   * @param userName the name of the user
   * @return the Locale for the user
   */
  public static Locale getLocale(String userName) {
    Locale locale = null;
    
    // A null or empty name returns null without touching the identity store.
    if (!StringUtil.isEmpty(userName)) {
      try {
        User user = searchUser(userName);
        if (user != null) {
          String userLocale = 
            user.getAttributeValue("preferredlanguage");
          // An absent or empty attribute leaves the locale null rather than parsing an empty
          // string.
          if (!StringUtil.isEmpty(userLocale)) {
            locale = LocaleUtil.parseLanguageToLocale(userLocale);
          }
        }
      } catch (Exception e) {
        // Any lookup or parse failure is logged and swallowed, so a null result means "no locale",
        // whether the user is missing or an error occurred.
        sLogger.throwing("",e);
      }
    }       
    return locale;
  }

  /**
   * Returns the TimeZone for the specified user.
   * 
   * @param userName the name of the user
   * @return the TimeZone for the user
   */
  public static TimeZone getTimeZone(String userName) {
    TimeZone timeZone = null;
    
    if (!StringUtil.isEmpty(userName)) {
      try {
        User user = searchUser(userName);
        if (user != null) {
          String userTimezone = 
            user.getAttributeValue("timezone");
          if (!StringUtil.isEmpty(userTimezone)) {
            // TimeZone.getTimeZone returns GMT for an unrecognised ID, so a bad attribute value
            // yields GMT rather than null.
            timeZone = TimeZone.getTimeZone(userTimezone);
          }
        }
      } catch (Exception e) {
        // Failures are logged and swallowed, so callers must treat null as "no time zone known".
        sLogger.throwing("",e);
      }
    }       
    return timeZone;
  }
}
