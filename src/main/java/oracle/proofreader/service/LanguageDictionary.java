package oracle.proofreader.service;

import java.util.List;
import java.util.Locale;

/**
 * The dictionaries of one language: the library's base dictionaries and the editable ones
 * that come with them.
 */
public interface LanguageDictionary {
    public Locale getLocale();
    /** The native base dictionaries; slot 0 is left for the session's own temporary one. */
    public Object getBaseDictionaryData();
    /** The EditableDictionary objects of this language. */
    public List getEditableDictionaryList();
}
