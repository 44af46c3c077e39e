// Stand-in for com.wintertree.ssce: scores how alike two words are (0 to 100).
package com.wintertree.ssce;

public interface WordComparator {
    int compare(String word1, String word2);
}
