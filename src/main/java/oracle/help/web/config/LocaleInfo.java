package oracle.help.web.config;

import java.util.Locale;

/**
 * One locale (and, where it matters, group) for which the configuration holds a library.
 */
public interface LocaleInfo
{
  public Locale getLocale();
}
