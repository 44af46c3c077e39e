package oracle.sysman.emSDK.swlib.component;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Key of a software library label (type, subtype, state, maturity) in the library's message
 * bundle; its text is the fallback where the bundle has no entry.
 */
public class ResourceKey
{
  static final String BUNDLE = "oracle.sysman.sdkImpl.core.swlib.ui.SdkcoreSwlibPublicUiMsg";

  private final String m_key;
  private final String m_fallback;

  public ResourceKey(String key, String fallback)
  {
    m_key = key;
    m_fallback = fallback;
  }

  /** The label for the locale. */
  public String localize(Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(BUNDLE, locale).getString(m_key);
    }
    catch (MissingResourceException e)
    {
      return m_fallback;
    }
  }

  @Override
  public String toString()
  {
    return m_key;
  }
}
