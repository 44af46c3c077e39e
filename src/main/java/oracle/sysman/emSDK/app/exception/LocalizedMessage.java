package oracle.sysman.emSDK.app.exception;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * A message shown to the user. Either a text that is already localized, or a message id of a
 * resource bundle (the class name of one of the project's ListResourceBundle classes) with its
 * arguments: the text is then looked up for the locale asked for when it is shown, and the
 * arguments fill its {0}, {1}, ... places. An id the bundle does not hold is shown as it stands.
 */
public class LocalizedMessage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String m_bundleName;
  private final String m_bundleKey;
  private final Object[] m_args;
  private String m_text;

  public LocalizedMessage()
  {
    this(null, null, null, null);
  }

  /** A message whose text is already localized. */
  public LocalizedMessage(String text)
  {
    this(null, null, null, text);
  }

  public LocalizedMessage(String bundleName, String bundleKey)
  {
    this(bundleName, bundleKey, null, null);
  }

  public LocalizedMessage(String bundleName, String bundleKey, Object[] args)
  {
    this(bundleName, bundleKey, args, null);
  }

  private LocalizedMessage(String bundleName, String bundleKey, Object[] args, String text)
  {
    m_bundleName = bundleName;
    m_bundleKey = bundleKey;
    m_args = args;
    m_text = text;
  }

  public String getBundleName()
  {
    return m_bundleName;
  }

  public String getBundleKey()
  {
    return m_bundleKey;
  }

  public Object[] getArgs()
  {
    return m_args;
  }

  /** The text in the client's locale. */
  public String getLocalizedMessage()
  {
    return getLocalizedMessage(NLSUtil.getClientLocale());
  }

  public String getLocalizedMessage(Locale locale)
  {
    if (m_text != null || m_bundleKey == null)
      return m_text;
    String pattern = m_bundleKey;
    if (m_bundleName != null)
    {
      try
      {
        ResourceBundle rb = ResourceBundle.getBundle(m_bundleName,
                                                     locale == null ? Locale.getDefault() : locale);
        pattern = rb.getString(m_bundleKey);
      }
      catch (MissingResourceException e)
      {
        // neither bundle nor id found: the id is shown
      }
    }
    if (m_args == null || m_args.length == 0)
      return pattern;
    MessageFormat mf = new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale);
    return mf.format(m_args);
  }

  public String getValue(Locale locale)
  {
    return getLocalizedMessage(locale);
  }

  /** Makes this a message with the given, already localized, text. */
  public void setLocalizedMessage(String text)
  {
    m_text = text;
  }

  public String toString()
  {
    return getLocalizedMessage();
  }
}
