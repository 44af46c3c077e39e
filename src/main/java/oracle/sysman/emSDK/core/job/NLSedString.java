package oracle.sysman.emSDK.core.job;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A translatable text: its message id in a resource bundle, and the text
 * to show where the bundle has none.
 */
public class NLSedString
{
  private final String m_id;
  private final String m_bundleName;
  private final String m_defaultText;

  public NLSedString(String id, String bundleName, String defaultText)
  {
    m_id = id;
    m_bundleName = bundleName;
    m_defaultText = defaultText;
  }

  public String getID()
  {
    return m_id;
  }

  /** The text in the default locale. */
  public String getString()
  {
    return getString(Locale.getDefault());
  }

  /** The text of the id in the bundle for the locale, else the default text. */
  public String getString(Locale locale)
  {
    if (m_bundleName != null && m_id != null)
    {
      try
      {
        return ResourceBundle.getBundle(m_bundleName, locale).getString(m_id);
      }
      catch (MissingResourceException e)
      {
        // no translation: the default text is shown
      }
    }
    return m_defaultText;
  }

  @Override
  public String toString()
  {
    return getString();
  }
}
