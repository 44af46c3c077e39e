package oracle.proofreader.service.message;

import java.util.ListResourceBundle;

public class NLSPDKBundle extends ListResourceBundle {

  /**
   * The base texts; the language bundles of this name carry the same keys. Numbered keys are
   * message codes, and named keys are button labels.
   */
  private Object contents[][] = {
    {"SpellCheck", "Spell Check"},
    {"Change", "Change"},
    {"ChangeAll", "Change All"},
    {"Ignore", "Ignore"},
    {"IgnoreAll", "Ignore All"},
    {"Suggest", "Suggest"},
    {"Add", "Add"},


    // Input/output errors.
    {"00001", "Error reading dictionary data from the input stream."},
    {"00002", "Error writing dictionary data to the output stream."},

    {"00003", "Unrecognized spell checker option."},

    {"00004", "Error adding words to the dictionary."},
    {"00005", "Error deleting words from the dictionary."},
    {"00006", "Error getting words from the source text."},

    // Locale errors.
    {"00007", "Cannot set a NULL locale on a dictionary."},
    {"00008", "Unsupported spell check locale."}
  };

  public Object[][] getContents() {
    return contents;
  }
}
