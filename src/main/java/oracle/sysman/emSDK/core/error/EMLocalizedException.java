package oracle.sysman.emSDK.core.error;

import java.util.Locale;

/**
 * The interface EMLocalizedException contains common methods for classes EMError, EMException and
 * EMRuntimeException.
 * 
 */
public interface EMLocalizedException
{

  /**
   * Tells if the error is localized
   * 
   * @return if the error is localized
   */
  public boolean isLocalized();

  /**
   * Gets the arguments
   * 
   * @return the list of arguments
   */
  public Object[] getArguments();

  /**
   * Gets the error ID
   * 
   * @return the error ID
   */
  public ErrorID getErrorId();

  /**
   * Gets a message
   * 
   * @return a localized message for the error that follows the log message convention
   */
  public String getMessage();

  /**
   * Gets a message from specified locale
   * 
   * @param locale
   *          locale to be used
   * @return the error message
   */
  public String getMessage(Locale locale);

  /**
   * Gets a stack trace
   * 
   * @param local
   *          locale to be used
   * @return the stack trace
   */
  public String getStackTrace(Locale local);

  /**
   * Gets the exception instance
   * 
   * @return the exception instance
   */
  public Throwable getErrorException();
}
