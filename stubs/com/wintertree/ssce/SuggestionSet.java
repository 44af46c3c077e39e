// Stand-in for com.wintertree.ssce: the best-scored suggestions, at most a given number, best first.
package com.wintertree.ssce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class SuggestionSet {
    private final int max;
    private final List<String> words = new ArrayList<>();
    private final List<Integer> scores = new ArrayList<>();

    public SuggestionSet(int max) {
        this.max = max;
    }

    public boolean add(String word, int score) {
        if (words.contains(word)) return false;
        int i = 0;
        while (i < scores.size() && scores.get(i) >= score) i++;
        if (i >= max) return false;
        words.add(i, word);
        scores.add(i, score);
        if (words.size() > max) {
            words.remove(max);
            scores.remove(max);
        }
        return true;
    }

    public int size() { return words.size(); }

    public String wordAt(int i) { return words.get(i); }

    public Enumeration words() { return Collections.enumeration(new ArrayList<>(words)); }

    public String toString() { return words.toString(); }
}
