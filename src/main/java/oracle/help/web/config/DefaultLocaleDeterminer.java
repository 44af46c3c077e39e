/*
 * Picks the configured locale entry that serves a request. An explicit "locale" parameter is tried
 * first, then each browser locale in turn, then the configuration's default. Each candidate goes
 * through _find, which scans the known entries of the requested group for an exact locale and
 * otherwise keeps the first same-language one. _parse turns parameter text into a Locale before
 * the scan.
 */
package oracle.help.web.config;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.help.web.util.StringUtils;

/**
 * Uses the "locale" and "group" request parameters first, then the browser's
 * accepted locales, then the configuration's default locale. A locale matches
 * a configured one exactly, or by language alone.
 */
public class DefaultLocaleDeterminer implements LocaleDeterminer
{
  public LocaleInfo getEffectiveLocaleInfo(Map requestParameters,
                                           HttpServletRequest request,
                                           GlobalConfiguration config)
  {
    String group = StringUtils.getSingletonString(requestParameters.get("group"));
    String locale = StringUtils.getSingletonString(requestParameters.get("locale"));
    LocaleInfo found = null;
    // An empty parameter is skipped rather than parsed, so the browser's locales decide.
    if (locale != null && !"".equals(locale))
      found = _find(config, _parse(locale), group);
    if (found == null && request != null)
    {
      // The browser lists its locales in preference order, and the loop stops at the first one
      // that matches. A language-only match for a preferred locale therefore beats an exact match
      // for a later one.
      for (Enumeration e = request.getLocales(); found == null && e.hasMoreElements();)
        found = _find(config, (Locale) e.nextElement(), group);
    }
    // This is null when no per-locale configuration was ever added.
    if (found == null)
      found = config.getDefaultLocaleInfo();
    return found;
  }

  private LocaleInfo _find(GlobalConfiguration config, Locale locale, String group)
  {
    // A null group becomes "" to match DefaultLocaleInfo, which stores "" for no group.
    String g = (group == null) ? "" : group;
    LocaleInfo byLanguage = null;
    for (Iterator it = config.getKnownLocaleInfos().iterator(); it.hasNext();)
    {
      DefaultLocaleInfo info = (DefaultLocaleInfo) it.next();
      if (!g.equals(info.getGroup()))
        continue;
      if (info.getLocale().equals(locale))
        return info;
      // Only the first same-language entry in configuration order is kept. For a request of fr_CA
      // with fr_FR and fr configured, fr_FR wins.
      if (byLanguage == null && info.getLocale().getLanguage().equals(locale.getLanguage()))
        byLanguage = info;
    }
    return byLanguage;
  }

  private static Locale _parse(String s)
  {
    // For example, "en-US" becomes ["en","US"] and then Locale("en","US"). The limit of 3 keeps
    // any further parts in the variant, so "de_DE_a_b" gets the variant "a_b".
    String[] parts = s.replace('-', '_').split("_", 3);
    if (parts.length == 1)
      return new Locale(parts[0]);
    if (parts.length == 2)
      return new Locale(parts[0], parts[1]);
    return new Locale(parts[0], parts[1], parts[2]);
  }
}
