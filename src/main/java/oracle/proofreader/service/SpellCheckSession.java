/*
 * Declares a spell-checking session over a language's dictionaries, with calls that act on a
 * parser that getParser builds over a text, and options read and written through getOption and
 * setOption.
 */
package oracle.proofreader.service;

import java.util.Locale;
import java.util.Map;

/**
 * A spell-checking session over a language dictionary and an optional user dictionary,
 * implemented for one spelling library.
 */
public interface SpellCheckSession {
    public EditableDictionary getUserDictionary();
    public SpellCheckParser getParser(String text);
    public Locale getLocale();
    /**
     * Throws UnsupportedException for an option the spelling library does not support, as
     * setOption does for the same option.
     */
    public Object getOption(Object opt) throws UnsupportedException;
    public void setOption(Object opt, Object val) throws UnsupportedException;
    public Map getOptions();
    public SuggestionList suggest(String word, int maxSuggestions);
    public int check(String text, StringBuffer suggestion);
    public int check(SpellCheckParser parser, StringBuffer suggestion);
    public void ignoreWord(SpellCheckParser parser);
    public void ignoreAll(SpellCheckParser parser);
    public void changeWord(SpellCheckParser parser, String correction);
    public void changeAll(SpellCheckParser parser, String replacement);
    public void deleteWord(SpellCheckParser parser, StringBuffer buffer);
}
