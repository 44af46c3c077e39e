// Stand-in for com.wintertree.ssce: checks the words of a text against a set of lexicons and suggests replacements.
package com.wintertree.ssce;

import java.util.Enumeration;

public class SpellingSession {
    /** Result bits of check. */
    public static final int AUTO_CHANGE_WORD_RSLT = 1;
    public static final int CONDITIONALLY_CHANGE_WORD_RSLT = 2;
    public static final int DOUBLED_WORD_RSLT = 4;
    public static final int END_OF_TEXT_RSLT = 8;
    public static final int MISSPELLED_WORD_RSLT = 16;

    /** Option bits. */
    public static final int CASE_SENSITIVE_OPT = 1;
    public static final int IGNORE_ALL_CAPS_WORD_OPT = 2;
    public static final int IGNORE_MIXED_CASE_OPT = 8;
    public static final int IGNORE_MIXED_DIGITS_OPT = 16;
    public static final int IGNORE_NON_ALPHA_WORD_OPT = 32;
    public static final int REPORT_DOUBLED_WORD_OPT = 64;
    public static final int STRIP_POSSESSIVES_OPT = 16384;

    private Lexicon[] lexicons = new Lexicon[0];
    private int options = REPORT_DOUBLED_WORD_OPT | STRIP_POSSESSIVES_OPT | IGNORE_NON_ALPHA_WORD_OPT;

    public void setLexicons(Lexicon[] l) { lexicons = l; }

    public Lexicon[] getLexicons() { return lexicons; }

    public boolean getOption(int opt) { return (options & opt) != 0; }

    public void setOption(int opt, boolean on) {
        options = on ? options | opt : options & ~opt;
    }

    public static String stripPossessives(String word) {
        if (word.endsWith("'s") || word.endsWith("'S")) return word.substring(0, word.length() - 2);
        if (word.endsWith("'")) return word.substring(0, word.length() - 1);
        return word;
    }

    /** Checks one word. */
    public int check(String word, StringBuffer other) {
        if (ignored(word)) return 0;
        String w = getOption(STRIP_POSSESSIVES_OPT) ? stripPossessives(word) : word;
        boolean cs = getOption(CASE_SENSITIVE_OPT);
        for (Lexicon lex : lexicons) {
            if (lex == null) continue;
            int action = lex.findWord(w, cs, other);
            if (action == Lexicon.AUTO_CHANGE_ACTION) return AUTO_CHANGE_WORD_RSLT;
            if (action == Lexicon.CONDITIONAL_CHANGE_ACTION) return CONDITIONALLY_CHANGE_WORD_RSLT;
            if (action == Lexicon.EXCLUDE_ACTION) return MISSPELLED_WORD_RSLT;
            if (action >= 0) return 0;
        }
        return MISSPELLED_WORD_RSLT;
    }

    /** Checks from the parser's current word on and stops at the first word with a finding. */
    public int check(WordParser parser, StringBuffer other) {
        while (parser.hasMoreElements()) {
            if (getOption(REPORT_DOUBLED_WORD_OPT) && parser.isDoubledWord(true)) return DOUBLED_WORD_RSLT;
            other.setLength(0);
            int r = check(parser.getWord(), other);
            if (r != 0) return r;
            parser.nextWord();
        }
        return END_OF_TEXT_RSLT;
    }

    private boolean ignored(String w) {
        boolean letters = false, digits = false, upper = true, mixed = false;
        for (int i = 0; i < w.length(); i++) {
            char c = w.charAt(i);
            if (Character.isDigit(c)) digits = true;
            if (Character.isLetter(c)) {
                letters = true;
                if (Character.isLowerCase(c)) upper = false;
                else if (i > 0) mixed = true;
            }
        }
        if (!letters) return getOption(IGNORE_NON_ALPHA_WORD_OPT);
        if (digits && getOption(IGNORE_MIXED_DIGITS_OPT)) return true;
        if (upper && w.length() > 1 && getOption(IGNORE_ALL_CAPS_WORD_OPT)) return true;
        return mixed && !upper && getOption(IGNORE_MIXED_CASE_OPT);
    }

    /** Fills the set with lexicon words scoring at least 100 - depth against the word. */
    public void suggest(String word, int depth, WordComparator comparator, SuggestionSet set) {
        int min = 100 - depth;
        for (Lexicon lex : lexicons) {
            if (lex == null) continue;
            for (Enumeration e = lex.words(); e.hasMoreElements();) {
                String cand = (String) e.nextElement();
                int score = comparator.compare(word, cand);
                if (score >= min && !cand.equals(word)) set.add(cand, score);
            }
        }
    }
}
