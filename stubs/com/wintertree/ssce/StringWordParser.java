// Stand-in for com.wintertree.ssce: walks the words (letters, digits, inner apostrophes) of a string.
package com.wintertree.ssce;

public class StringWordParser implements WordParser {
    protected final StringBuilder text;
    protected int cursor;
    private final boolean ignoreErrors;

    public StringWordParser(String text, boolean ignoreErrors) {
        this.text = new StringBuilder(text == null ? "" : text);
        this.ignoreErrors = ignoreErrors;
        this.cursor = findWordStart(0);
    }

    protected boolean isWordChar(int i) {
        char c = text.charAt(i);
        if (Character.isLetterOrDigit(c)) return true;
        return c == '\'' && i > 0 && i + 1 < text.length()
            && Character.isLetterOrDigit(text.charAt(i - 1)) && Character.isLetterOrDigit(text.charAt(i + 1));
    }

    /** Positions that are not part of the checked text (markup); none here. */
    protected int skipMarkup(int i) {
        return i;
    }

    protected int findWordStart(int from) {
        int i = from;
        while (i < text.length()) {
            int j = skipMarkup(i);
            if (j != i) { i = j; continue; }
            if (isWordChar(i)) return i;
            i++;
        }
        return text.length();
    }

    private int wordEnd(int start) {
        int i = start;
        while (i < text.length() && isWordChar(i)) i++;
        return i;
    }

    public String getWord() {
        return text.substring(cursor, wordEnd(cursor));
    }

    public String nextWord() {
        cursor = findWordStart(wordEnd(cursor));
        return hasMoreElements() ? getWord() : null;
    }

    public int getCursor() { return cursor; }

    public void setCursor(int c) { cursor = c; }

    public boolean hasMoreElements() { return cursor < text.length(); }

    public boolean isDoubledWord(boolean ignore) {
        String w = getWord();
        int i = cursor - 1;
        while (i >= 0 && Character.isWhitespace(text.charAt(i))) i--;
        if (i < 0 || i == cursor - 1) return false;
        int end = i + 1;
        while (i >= 0 && isWordChar(i)) i--;
        return text.substring(i + 1, end).equalsIgnoreCase(w) && !w.isEmpty();
    }

    public void replaceWord(String word) {
        text.replace(cursor, wordEnd(cursor), word);
    }

    public int deleteWord(StringBuffer deleted) {
        int start = cursor;
        while (start > 0 && Character.isWhitespace(text.charAt(start - 1))) start--;
        int end = wordEnd(cursor);
        deleted.append(text, start, end);
        text.delete(start, end);
        cursor = findWordStart(start);
        return end - start;
    }

    public void deleteText(int n) {
        text.delete(cursor, Math.min(text.length(), cursor + n));
    }

    public void insertText(int at, String s) {
        text.insert(at, s);
    }

    public String toString() { return text.toString(); }
}
