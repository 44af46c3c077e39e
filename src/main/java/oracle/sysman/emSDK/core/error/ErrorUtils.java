package oracle.sysman.emSDK.core.error;

import java.util.Locale;

import oracle.sysman.core.error.ErrorManager;

/**
 * An utility class to access error related information
 */
public class ErrorUtils
{
  /**
   * Localize the issue according to the supplied locale
   * 
   * @param locale
   *          the locale used to localized the error
   * @param errorId
   *          the identifier of the error
   * @param args
   *          the possible arguments used for the localization
   * @return the localized error
   */
  public static String localizeError(Locale locale, ErrorID errorId, Object... args)
  {
    // Arguments are passed as given. Unlike EMExceptionInstance, an empty array is not turned into
    // null here.
    return ErrorManager.getInstance().localizeError(locale, errorId, args);
  }
}
