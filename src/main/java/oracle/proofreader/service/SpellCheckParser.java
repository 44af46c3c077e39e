/*
 * Declares the cursor-based word walker that checkAll drives: it reads the current word and
 * position, advances with nextWord and replaces words in place.
 */
package oracle.proofreader.service;

public interface SpellCheckParser {
    public String nextWord();
    public String getWord();
    public void insertText(int i, String s);
    public void deleteText(int i);
    public void replaceWord(String s);
    public int  deleteWord(StringBuffer buf);
    public int  getCursor();
    public void setCursor(int i);
    public boolean isDoubledWord(boolean flag);
    public boolean hasMoreElements();
    public Object getNativeParser();
    public String toString();
}
