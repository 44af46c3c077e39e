package oracle.sysman.emas.rsc.vs;

import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * Countries offered for the C (country) part of a certificate's or wallet's distinguished name:
 * the ISO 3166 two-letter code of each country as key, its name as text. The names are the
 * platform's own.
 */
public class SSLCountryList extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    String[] codes = Locale.getISOCountries();
    Object[][] contents = new Object[codes.length][];
    for (int i = 0; i < codes.length; i++)
    {
      contents[i] = new Object[] { codes[i], new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH) };
    }
    return contents;
  }
}
