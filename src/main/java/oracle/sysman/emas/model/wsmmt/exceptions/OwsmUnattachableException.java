package oracle.sysman.emas.model.wsmmt.exceptions;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emas.rsc.wsmmt.WsmmtMsg;

/**
 * Why no policy can be attached to a port. The message is a key of the web-service management
 * message bundle; text that is no key of the bundle is shown as it is.
 */
public class OwsmUnattachableException extends Exception
{
  public OwsmUnattachableException(String messageKey)
  {
    super(messageKey);
  }

  public OwsmUnattachableException(String messageKey, Throwable cause)
  {
    super(messageKey, cause);
  }

  /** The text of the message key in the locale. */
  public String getMessage(Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(WsmmtMsg.class.getName(), locale).getString(getMessage());
    }
    catch (MissingResourceException e)
    {
      return getMessage();
    }
  }
}
