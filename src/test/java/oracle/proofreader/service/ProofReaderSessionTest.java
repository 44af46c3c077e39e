/*
 * Runs ProofReaderSession over short English texts with dictionaries built from word lists. The
 * english helper wraps a WintertreeNativeDictionary as a LanguageDictionary. The tests check
 * misspelled and doubled-word corrections with their offsets and suggestions, a user dictionary
 * combined with HTML ignoring, and option handling.
 */
package oracle.proofreader.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.wintertree.ssce.Lexicon;
import oracle.proofreader.impl.WintertreeNativeDictionary;
import org.junit.jupiter.api.Test;

class ProofReaderSessionTest {

    private static LanguageDictionary english(String... words) {
        WintertreeNativeDictionary base = new WintertreeNativeDictionary(Locale.US, Arrays.asList(words));
        return new LanguageDictionary() {
            public Locale getLocale() { return Locale.US; }
            // slot 0 is left for the session's own lexicon
            public Object getBaseDictionaryData() { return new Lexicon[] { null, (Lexicon) base.getNativeData() }; }
            public List getEditableDictionaryList() { return Collections.emptyList(); }
        };
    }

    @Test
    void checkAllReportsMisspelledAndDoubledWords() {
        // The dictionary holds lowercase this, yet the capitalized This at the start is not
        // reported.
        ProofReaderSession s = new ProofReaderSession(english("this", "is", "the", "text", "a"), null);
        List corrections = s.checkAll(s.getParser("This is teh text text"), 5);

        assertEquals(2, corrections.size());
        Correction misspelled = (Correction) corrections.get(0);
        assertEquals(1, misspelled.getType());
        // In This is teh text text, teh spans offsets 8 to 11, with the end exclusive.
        assertEquals(8, misspelled.getStart());
        assertEquals(11, misspelled.getEnd());
        assertEquals("the", misspelled.getSuggestions().get(0));
        Correction doubled = (Correction) corrections.get(1);
        assertEquals(2, doubled.getType());
        // The second text starts at 17, after This is teh text and a space, and is reported as
        // type 2.
        assertEquals(17, doubled.getStart());
    }

    @Test
    void userDictionaryAndIgnoredHtml() throws Exception {
        WintertreeNativeDictionary user = new WintertreeNativeDictionary(Locale.US, Arrays.asList("teh"));
        Map opts = new HashMap();
        opts.put(ProofReaderSession.IGNORE_HTML_TAGS_OPT, Boolean.TRUE);
        // The third argument supplies the user dictionary that makes teh acceptable.
        ProofReaderSession s = new ProofReaderSession(english("is", "the", "text"), () -> user, opts);
        // The tags and the entity are skipped and teh is found in the user dictionary, so no
        // correction remains.
        assertTrue(s.checkAll(s.getParser("<b>teh</b> text is &nbsp;the"), 5).isEmpty());
        // An option key the session does not know is rejected.
        assertThrows(UnsupportedException.class, () -> s.setOption(new Object(), Boolean.TRUE));
        s.setOption(ProofReaderSession.SUGGESTION_TYPE, "phonetic");
        assertEquals("phonetic", s.getOption(ProofReaderSession.SUGGESTION_TYPE));
        // An option never set keeps its default, which the assertion expects to be 63.
        assertEquals(63, s.getOption(ProofReaderSession.MAX_WORD_LENGTH));
    }
}
