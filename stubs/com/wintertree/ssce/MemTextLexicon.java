// Stand-in for com.wintertree.ssce: a temporary word list kept in memory.
package com.wintertree.ssce;

public class MemTextLexicon extends Lexicon {
    public MemTextLexicon(int size) {
        super(size);
    }
}
