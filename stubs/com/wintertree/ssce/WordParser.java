// Stand-in for com.wintertree.ssce: walks the words of a text and edits it.
package com.wintertree.ssce;

public interface WordParser {
    String nextWord();
    String getWord();
    int getCursor();
    void setCursor(int cursor);
    boolean hasMoreElements();
    boolean isDoubledWord(boolean ignoreErrors);
    void replaceWord(String word);
    int deleteWord(StringBuffer deleted);
    void deleteText(int n);
    void insertText(int at, String text);
}
