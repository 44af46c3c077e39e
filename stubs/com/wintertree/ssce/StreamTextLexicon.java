// Stand-in for com.wintertree.ssce: a word list kept in memory that can be read from and written to streams.
package com.wintertree.ssce;

public class StreamTextLexicon extends Lexicon {
    public StreamTextLexicon(int size) {
        super(size);
    }
}
