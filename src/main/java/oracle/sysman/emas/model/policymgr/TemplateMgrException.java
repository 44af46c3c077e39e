package oracle.sysman.emas.model.policymgr;

import java.util.Locale;

/**
 * Failure of an assertion template operation; the message is already localized by the caller.
 */
public class TemplateMgrException extends PolicyMgrException
{
  public TemplateMgrException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public TemplateMgrException(String msgId, String detailsId, String message, Throwable cause)
  {
    super(msgId, detailsId, message, cause);
  }

  /** The failure this one reports (the policy manager's, when it comes from there). */
  public Throwable getParent()
  {
    return getCause();
  }

  /** The message, localized by the caller already whatever the locale. */
  public String getLocalizedMessage(Locale locale)
  {
    return getLocalizedMessage();
  }
}
