/*
 * Holds suggested words, each added with an accuracy; checkAll reads getWords.
 */
package oracle.proofreader.service;

import java.util.List;

public interface SuggestionList {
    public boolean add(String s, int accuracy);
    public int size();
    public String wordAt(int i);
    public List getWords();
    public String toString();
}
