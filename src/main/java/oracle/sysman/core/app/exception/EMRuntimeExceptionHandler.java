package oracle.sysman.core.app.exception;

import java.util.Locale;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.core.error.EMLocalizedException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;

/**
 * What the console shows and logs for an exception that reaches a page: a concise message, a
 * detail message and the level to log it at. A console exception (EMSystemException) carries
 * its own concise and detail messages and its message type; a localized exception gives its text
 * in the user's language; any other exception its own message.
 */
public class EMRuntimeExceptionHandler
{
  private EMRuntimeExceptionHandler()
  {
  }

  public static String getConciseMessage(Exception ex)
  {
    if (ex instanceof EMSystemException && ((EMSystemException) ex).getConciseMessage() != null)
      return text(((EMSystemException) ex).getConciseMessage());
    return message(ex);
  }

  /**
   * The detail: a console exception's detail message, else the message of the exception's cause;
   * null when there is none.
   */
  public static String getDetailMessage(Exception ex)
  {
    if (ex instanceof EMSystemException && ((EMSystemException) ex).getDetailMessage() != null)
      return text(((EMSystemException) ex).getDetailMessage());
    Throwable cause = ex.getCause();
    return (cause == null || cause == ex) ? null : message(cause);
  }

  /**
   * The level of a console exception's message type (error: SEVERE, warning: WARNING, info:
   * INFO); null for other exceptions, which callers log at their own default.
   */
  public static Level getLoggingLevel(Exception ex)
  {
    if (!(ex instanceof EMSystemException) || ((EMSystemException) ex).getMessageType() == null)
      return null;
    switch (((EMSystemException) ex).getMessageType())
    {
      case ERROR:
        return Level.SEVERE;
      case WARNING:
        return Level.WARNING;
      default:
        return Level.INFO;
    }
  }

  private static String text(LocalizedMessage message)
  {
    Locale locale = NLSUtil.getClientLocale();
    return locale == null ? message.getLocalizedMessage() : message.getLocalizedMessage(locale);
  }

  private static String message(Throwable t)
  {
    if (t instanceof EMLocalizedException)
    {
      Locale locale = NLSUtil.getClientLocale();
      return locale == null ? t.getMessage() : ((EMLocalizedException) t).getMessage(locale);
    }
    return t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.getClass().getName();
  }
}
