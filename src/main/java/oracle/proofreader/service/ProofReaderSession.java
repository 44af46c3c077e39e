/*
 * Wraps a WintertreeSession built from a language dictionary, an editable user dictionary and,
 * optionally, an options map. Each method but checkAll forwards straight to that delegate.
 * checkAll drives the delegate over a whole parser: it calls check and nextWord in turn until the
 * end-of-text flag appears. Along the way it applies automatic changes in the parser and gathers
 * each other flagged word as a Correction with its span and suggestions.
 */
package oracle.proofreader.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.proofreader.impl.WintertreeSession;

public class ProofReaderSession implements SpellCheckSession {
    /**
     * Result codes are single-bit flags, so one check result may carry several; checkAll tests
     * them with bitwise AND, and END_OF_TEXT_RSLT ends its loop.
     */
    public static final int OK_RSLT = 0x00000000;
    public static final int END_OF_TEXT_RSLT = 0x00000001;
    public static final int AUTO_CHANGE_WORD_RSLT = 0x00000002;
    public static final int CONDITIONALLY_CHANGE_WORD_RSLT = 0x00000004;
    public static final int DOUBLED_WORD_RSLT = 0x00000008;
    public static final int MISSPELLED_WORD_RSLT = 0x00000010;

    /**
     * Each option key is a fresh Object, equal only to itself, and is handed unchanged to the
     * delegate's getOption and setOption.
     */
    public static final Object CASE_SENSTIVE_OPT = new Object();
    public static final Object IGNORE_ALL_CAPS_WORD_OPT = new Object();
    public static final Object IGNORE_MIXED_CASE_OPT = new Object();
    public static final Object IGNORE_MIXED_DIGITS_OPT = new Object();
    public static final Object IGNORE_DOMAIN_NAMES_OPT = new Object();
    public static final Object IGNORE_HTML_TAGS_OPT = new Object();
    public static final Object IGNORE_NON_ALPHA_WORD_OPT = new Object();
    public static final Object SPLIT_CONTRACTED_WORDS_OPT = new Object();
    public static final Object SPLIT_WORDS_OPT = new Object();
    public static final Object STRIP_POSSESSIVES_OPT = new Object();
    public static final Object ALLOW_ACCENTED_CAPS_OPT = new Object();
    public static final Object REPORT_DOUBLED_WORD_OPT = new Object();
    public static final Object SUGGEST_SPLIT_WORDS_OPT = new Object();
    public static final Object MAX_WORD_LENGTH = new Object();
    public static final Object SUGGESTION_TYPE = new Object();

    private static final int suggestionListSize = 30;
    /**
     * Delegate created in the constructor; all dictionaries, options and check state live in it,
     * not in this wrapper.
     */
    private SpellCheckSession scs;

    public ProofReaderSession(LanguageDictionary parter,
                              EditableDictionary editable) {
        this.scs = new WintertreeSession(parter, editable);
    }

    /**
     * Passes the options map on to the delegate, whose constructor may throw UnsupportedException.
     */
    public ProofReaderSession(LanguageDictionary parter,
                              EditableDictionary editable,
                              Map map) throws UnsupportedException {
        this.scs = new WintertreeSession(parter, editable, map);
    }

    public EditableDictionary getUserDictionary() {
        return scs.getUserDictionary();
    }

    public SpellCheckParser getParser(String string) {
        return scs.getParser(string);
    }

    public Locale getLocale() {
        return scs.getLocale();
    }

    public Object getOption(Object opt) throws UnsupportedException {
        return scs.getOption(opt);
    }

    public void setOption(Object opt, Object val) throws UnsupportedException {
        scs.setOption(opt, val);
    }

    public Map getOptions() {
        return scs.getOptions();
    }

    public SuggestionList suggest(String word, int i) {
        return scs.suggest(word, i);
    }

    public int check(String string, StringBuffer stringbuffer) {
        return scs.check(string, stringbuffer);
    }

    public int check(SpellCheckParser parser, StringBuffer stringbuffer) {
        return scs.check(parser, stringbuffer);
    }

    /**
     * Returns Correction objects in text order; words flagged for automatic change are replaced in
     * the parser and not reported, and maxSuggestions is used only for misspelled words.
     */
    public List checkAll(SpellCheckParser parser, int maxSuggestions) {
        StringBuffer buffer = new StringBuffer();
        List ret = new ArrayList();
        int result = 0;
        // Kept across iterations: a result with none of the flags below reuses the previous values
        int type = 0;
        List suggestions = null;

        // The same buffer is handed to every check call, and the loop stops on the first result
        // whose END_OF_TEXT_RSLT bit is set.
        while (((result = check(parser, buffer)) & END_OF_TEXT_RSLT) == OK_RSLT) {
            // Flags are tested in a fixed order, so the first match wins; for example 0x0C
            // (conditional change plus doubled word) gives type 4, not 2.
            if ((result & AUTO_CHANGE_WORD_RSLT) != OK_RSLT) {
                parser.replaceWord(buffer.toString());
            } else {
                if ((result & CONDITIONALLY_CHANGE_WORD_RSLT)
                    != OK_RSLT) {
                    // A conditional change suggests exactly one word, the text check left in the
                    // buffer.
                    type = 4;
                    suggestions = new ArrayList();
                    suggestions.add(buffer.toString());
                } else if ((result & DOUBLED_WORD_RSLT) != OK_RSLT) {
                    type = 2;
                    suggestions = new ArrayList();
                    // A doubled word gets a single empty-string suggestion.
                    suggestions.add("");
                } else if ((result & MISSPELLED_WORD_RSLT) != OK_RSLT) {
                    type = 1;
                    // Only misspelled words query the delegate's suggestion list, passing
                    // maxSuggestions as the limit.
                    suggestions =
                          suggest(parser.getWord(), maxSuggestions).getWords();
                }

                // The span runs from the cursor to cursor plus word length; a word "teh" at cursor
                // 10 yields 10 to 13.
                ret.add(new Correction(type, parser.getCursor(),
                                       parser.getCursor() +
                                       parser.getWord().length(),
                                       suggestions));
            }

            // Advances the parser after every result, corrected or not, before the next check.
            parser.nextWord();
        }

        return ret;
    }

    public void ignoreWord(SpellCheckParser parser) {
        scs.ignoreWord(parser);
    }

    public void ignoreAll(SpellCheckParser parser) {
        scs.ignoreAll(parser);
    }

    public void changeWord(SpellCheckParser parser, String string) {
        scs.changeWord(parser, string);
    }

    public void changeAll(SpellCheckParser parser, String string) {
        scs.changeAll(parser, string);
    }

    public void deleteWord(SpellCheckParser parser, StringBuffer stringbuffer) {
        scs.deleteWord(parser, stringbuffer);
    }
}
