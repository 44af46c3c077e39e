/*
 * Pairs a Locale with a group name and compares instances by both, so they can key
 * GlobalConfiguration's per-locale map.
 */
package oracle.help.web.config;

import java.util.Locale;

/**
 * A locale plus an optional user group, as named in the help configuration.
 */
public class DefaultLocaleInfo implements LocaleInfo
{
  public DefaultLocaleInfo(Locale locale, String group)
  {
    _locale = locale;
    // A null group is stored as "", so equals, hashCode and group matching never see null.
    _group = (group == null) ? "" : group;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  public String getGroup()
  {
    return _group;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DefaultLocaleInfo))
      return false;
    DefaultLocaleInfo other = (DefaultLocaleInfo) o;
    return _locale.equals(other._locale) && _group.equals(other._group);
  }

  public int hashCode()
  {
    return _locale.hashCode() * 31 + _group.hashCode();
  }

  public String toString()
  {
    // Prints "en_US" with no group, or "en_US/beta" with one.
    return "".equals(_group) ? _locale.toString() : _locale + "/" + _group;
  }

  private final Locale _locale;
  private final String _group;
}
