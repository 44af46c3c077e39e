package oracle.proofreader.service;

import java.util.List;
import java.util.Locale;

/**
 * A word list held in the native form of the spelling library.
 */
public interface NativeDictionary {
    public void addWord(String word);
    public void deleteWord(String word);
    public List getWords();
    public Locale getLocale();
    /** The library's own dictionary object. */
    public Object getNativeData();
}
