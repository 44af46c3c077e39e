package oracle.sysman.emInternalSDK.core.patch.swlib;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A failure of the patch store (saved patches in the software library). It carries the id of
 * the message to show the user, the bundle that holds its text and the message's arguments; an
 * exception without a message id has no text for the user.
 */
public class PatchStoreException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String m_bundleName;
  private final String m_msgId;
  private final Object[] m_args;

  public PatchStoreException(String bundleName, String msgId, Object[] args, Throwable cause)
  {
    super(msgId, cause);
    m_bundleName = bundleName;
    m_msgId = msgId;
    m_args = args;
  }

  public String getMsgId()
  {
    return m_msgId;
  }

  /**
   * The user's text of the message in the locale; null when there is no message id or no text
   * for it.
   */
  public String getExternalMessage(Locale locale)
  {
    if (m_msgId == null || m_bundleName == null)
      return null;
    try
    {
      String pattern = ResourceBundle.getBundle(m_bundleName, locale == null ? Locale.getDefault() : locale).getString(m_msgId);
      return m_args == null || m_args.length == 0 ? pattern : new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale).format(m_args);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
