// Stand-in for com.wintertree.ssce: a word list; each word may carry an action code and another word.
package com.wintertree.ssce;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Lexicon {
    /** Action codes: plain word, auto-change, conditional change, excluded. */
    public static final int IGNORE_ACTION = 'i';
    public static final int AUTO_CHANGE_ACTION = 'A';
    public static final int CONDITIONAL_CHANGE_ACTION = 'C';
    public static final int EXCLUDE_ACTION = 'X';

    final Map<String, Object[]> entries = new LinkedHashMap<>();

    protected Lexicon(int size) {
    }

    public void addWord(String word) {
        addWord(word, IGNORE_ACTION, null);
    }

    public void addWord(String word, int action, String otherWord) {
        if (word == null || word.isEmpty()) {
            throw new IllegalArgumentException("empty word");
        }
        entries.put(word, new Object[] { action, otherWord });
    }

    public void deleteWord(String word) {
        if (entries.remove(word) == null) {
            throw new IllegalArgumentException("no such word: " + word);
        }
    }

    public Enumeration words() {
        return Collections.enumeration(entries.keySet());
    }

    /** The action of the word (matched with or without case), -1 if absent; the other word goes into otherWord. */
    public int findWord(String word, boolean caseSensitive, StringBuffer otherWord) {
        Object[] e = entries.get(word);
        if (e == null && !caseSensitive) {
            for (Map.Entry<String, Object[]> me : entries.entrySet()) {
                if (me.getKey().equalsIgnoreCase(word)) {
                    e = me.getValue();
                    break;
                }
            }
        }
        if (e == null) {
            return -1;
        }
        if (otherWord != null && e[1] != null) {
            otherWord.setLength(0);
            otherWord.append((String) e[1]);
        }
        return (Integer) e[0];
    }
}
