// Stand-in for oracle.cabo.share.nls: the locale a UIX page renders in.
package oracle.cabo.share.nls;

import java.util.Locale;

public class LocaleContext
{
  public LocaleContext(Locale locale)
  {
    _locale = locale;
  }

  public Locale getTranslationLocale()
  {
    return _locale;
  }

  private final Locale _locale;
}
