package oracle.sysman.emx.core.util.common;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks message texts up in the project's resource bundles.
 */
public class TranslatedMessage
{
  /** The text of the key in the bundle for the locale; a missing bundle or key throws. */
  public static String getMessage(Locale locale, String bundleName, String key)
  {
    return ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale).getString(key);
  }
}
