package oracle.sysman.emas.model.logmgmt;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.ELUtil;
import oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg;

/**
 * Static helpers for building invalid target errors and localized messages from the
 * MASLogViewerMsg bundle.
 */
public class MASUtil
{
  private static Logger m_log = Logger.getLogger("oracle.sysman.emas.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");

  /**
   * This is read once at class load, so a later change of repository mode is not seen.
   */
  private static final boolean m_isRepolessMode = EMServletUtil.isEMRepositoryless();
  
  public static boolean isRepolessMode()
  {
      return m_isRepolessMode;
  }

  // Returns true, if currently loggedin user is a Partition User
  public static boolean isPartitionUserLogin()
  {
      boolean isPartitionContext = false;
      try
      {
          // In repository mode no partition check is made and the result is always false. A
          // failing check is logged and also gives false.
          if (m_isRepolessMode)
              isPartitionContext = ELUtil.userInContext("Partition"); // Verify the client context only if it is "repoless" mode.
      }
      catch (Exception ex)
      {
          m_log.severe("Failed to get the partition context", ex);
      }

      return isPartitionContext;
  }

  /**
   * Utility method to create an invalid target error
   * @param targets
   * @param errorType
   * @param messageId
   * @param args
   */
  public static LogMgmtInvalidTargetError createInvalidTargetError(List<TargetInstance> targets, 
                                                                   LogMgmtInvalidTargetError.ERROR_TYPE errorType,
                                                                   String messageId,
                                                                   String[] args )
  {
    LogMgmtInvalidTargetError error = new LogMgmtInvalidTargetError();
    error.setErrorType(errorType);
    error.addTargets(targets);
    
    // The id is a key into the MASLogViewerMsg bundle, looked up in the client locale. The
    // overloads that take a message use the text as given.
    LocalizedMessage lm = new LocalizedMessage(MASUtil.getResourceBundleMsg(messageId, args));
    error.setErrorMessage(lm);
    
    return error;
  }

  /**
   * Utility method to create an invalid target error
   * @param target
   * @param errorType
   * @param message ID
   * @param arguments array
   */
  public static LogMgmtInvalidTargetError createInvalidTargetError(TargetInstance target, 
                                                                   LogMgmtInvalidTargetError.ERROR_TYPE errorType,
                                                                   String messageId,
                                                                   String[] args )
  {
    LogMgmtInvalidTargetError error = new LogMgmtInvalidTargetError();
    error.setErrorType(errorType);
    error.addTarget(target);
    
    LocalizedMessage lm = new LocalizedMessage(MASUtil.getResourceBundleMsg(messageId, args));
    error.setErrorMessage(lm);
    
    return error;
  }

  /**
   * Utility method to create an invalid target error
   * @param targets
   * @param errorType
   * @param message
   */
  public static LogMgmtInvalidTargetError createInvalidTargetError(List<TargetInstance> targets, 
                                                                   LogMgmtInvalidTargetError.ERROR_TYPE errorType,
                                                                   String message )
  {
    LogMgmtInvalidTargetError error = new LogMgmtInvalidTargetError();
    error.setErrorType(errorType);
    error.addTargets(targets);
    
    LocalizedMessage lm = new LocalizedMessage(message);
    error.setErrorMessage(lm);
    
    return error;
  }

  /**
   * Utility method to create an invalid target error
   * @param target
   * @param errorType
   * @param message
   */
  public static LogMgmtInvalidTargetError createInvalidTargetError(TargetInstance target, 
                                                                   LogMgmtInvalidTargetError.ERROR_TYPE errorType,
                                                                   String message )
  {
    LogMgmtInvalidTargetError error = new LogMgmtInvalidTargetError();
    error.setErrorType(errorType);
    error.addTarget(target);
    
    LocalizedMessage lm = new LocalizedMessage(message);
    error.setErrorMessage(lm);
    
    return error;
  }
    
  /**
   * Returns the translated msg from the Resource Bundle.
   * @param bundle - ResourceBundle to read the localized message
   * @param id - Key/Id to find the localizedMsg
   * @param args - placeholder arguments replacement for this message text
   */   
  public static String getResourceBundleMsg (ResourceBundle bundle, String id, Object[] args)
  {
    String message = null;
    // A null bundle or id gives an empty string rather than an exception.
    if (bundle == null || id == null)
    {
      message = "";
    }
    else if (args != null && args.length != 0)
    {
      // Check if array contains any NULL values and replace them with empty string
      for (int i=0; i < args.length; i++)
      {
        // This replaces nulls in the caller's own array, so the caller sees empty strings
        // afterwards. Without it MessageFormat would print "null".
        if (args[i] == null)
        {
          args[i] = "";
        }
      }
      // MessageFormat runs only when there are arguments. With none, a text such as "can''t" is
      // returned with both quotes, while with arguments it becomes "can't".
      message = MessageFormat.format (bundle.getString (id), args);
    }
    else
    {
      // getString throws MissingResourceException for an unknown key, and it is not caught here.
      message = bundle.getString (id);
    }
    if (message == null)
    {
      message = "";
    }
    return message;
  } 

  /**
   * Returns the translated msg from the Resource Bundle.
   * @param locale - locale used to find the correct bundle
   * @id - Key/Id to find the localizedMsg
   * @args - placeholder arguments replacement for this message text
   */ 
  public static String getResourceBundleMsg(Locale locale, String id, Object[] args)
  {
    // getBundle falls back through parent locales to the base bundle and throws
    // MissingResourceException if none exists.
    ResourceBundle m_bundle = ResourceBundle.getBundle (MASLogViewerMsg.class.getName (), locale);
    
    return getResourceBundleMsg (m_bundle, id, args);     
  }
  
  /**
   * Returns the translated msg from the Resource Bundle.
   * @id - Key/Id to find the localizedMsg
   * @args - placeholder arguments replacement for this message text
   */
  public static String getResourceBundleMsg(String id, Object[] args)
  {
    // The client locale of the current request is used, falling back to the JVM default when there
    // is none.
    Locale l = NLSUtil.getClientLocale ();
    if (l == null)
    {
      l = Locale.getDefault ();
    }

    return getResourceBundleMsg (l, id, args);
  }
  
}
