package oracle.sysman.core.common.events.model.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the events pages: a message of a bundle in the user's locale, with its arguments put
 * in, or the given default text when the bundle or the message is missing.
 */
public final class EventMessageUtil
{
  private EventMessageUtil()
  {
  }

  public static String getLocalizedLabel(Locale locale, String key, String bundleName, String defaultText)
  {
    return getLocalizedLabel(locale, key, bundleName, null, defaultText);
  }

  public static String getLocalizedLabel(Locale locale, String key, String bundleName, Object[] args,
                                         String defaultText)
  {
    String text;
    try
    {
      text = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      text = defaultText;
    }
    return text == null || args == null ? text : MessageFormat.format(text, args);
  }
}
