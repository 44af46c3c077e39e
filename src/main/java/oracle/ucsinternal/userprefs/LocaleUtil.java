/*
 * Converts a hyphen-separated language tag into a Locale, keeping only two-letter language and
 * country parts.
 */
package oracle.ucsinternal.userprefs;

import java.util.Locale;

public class LocaleUtil {
  private static final char SEPARATOR = '-';
  public static Locale parseLanguageToLocale(String pLanguage) {
    // A null or empty tag gives the JVM default locale.
    if ( pLanguage == null || pLanguage.equals("") ) return Locale.getDefault();
    String language = "";
    String country = "";
    String variant = "";
    String lang = "";

    int index = pLanguage.indexOf( SEPARATOR );
    if( index < 0 )
    {
      lang = pLanguage;
    }
    else
    {
      lang = pLanguage.substring( 0, index );
      index += 1;
      int endIndex = pLanguage.indexOf(SEPARATOR, index );
      if ( endIndex < 0 )
        country = pLanguage.substring( index );
      else
      {
        country = pLanguage.substring( index, endIndex );
        variant = pLanguage.substring( endIndex+1 );
      }
    }
    // Parts of the wrong length become empty, e.g. "EN-us-posix" gives "en", "US", "POSIX", while
    // "english-us" keeps only country "US".
    if ( lang.length() == 2 ) language = lang.toLowerCase(); else language = "";
    if ( country.length() == 2 ) country = country.toUpperCase(); else country = "";
    // The variant survives only beside a valid language or country, and may itself hold hyphens.
    if ( variant.length() > 0 && (language.length() == 2 || country.length() == 2) ) variant = variant.toUpperCase(); else variant = "";
    return new Locale( language, country, variant);
  }
}
