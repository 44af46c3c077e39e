/*
 * Provides the Swedish texts for the proofreader through the standard ListResourceBundle lookup.
 * It holds labels for the spell-check actions and error messages keyed by five-digit codes for
 * dictionary input/output, options and locale errors.
 */
package oracle.proofreader.service.message;

import java.util.ListResourceBundle;

public class NLSPDKBundle_sv extends ListResourceBundle {

  /**
   * Uses the same keys as the Russian bundle; a key absent here is resolved from a parent bundle
   * by ResourceBundle.
   */
  private Object contents[][] = {
    {"SpellCheck", "Stavningskontroll"},
    {"Change", "Ändra"},
    {"ChangeAll", "Ändra alla"},
    {"Ignore", "Ignorera"},
    {"IgnoreAll", "Ignorera alla"},
    {"Suggest", "Föreslå"},
    {"Add", "Lägg till"},


    // Input/output errors.
    {"00001", "Fel vid läsning av ordlistedata från indataström."},
    {"00002", "Fel vid skrivning av ordlistedata till utdataström"},

    {"00003", "Okänt korrekturläsaralternativ"},

    {"00004", "Fel när ord lades till i ordlista."},
    {"00005", "Fel när ord togs bort från ordlista."},
    {"00006", "Fel när ord hämtades från källtexten."},

    // Locale errors.
    {"00007", "Kan inte ange språkkonvention för ordlista till NULL."},
    {"00008", "Språkkonvention för korrektur stöds inte"}
  };

  /**
   * ListResourceBundle calls this to build its key map; the array itself is returned.
   */
  public Object[][] getContents() {
    return contents;
  }
}
