package oracle.proofreader.service;

import java.util.List;

/**
 * One finding of ProofReaderSession.checkAll: its type (1 misspelled, 2 doubled word,
 * 4 conditional change), the span of the word in the text and the suggested replacements.
 */
public class Correction {
    private final int type;
    private final int start;
    private final int end;
    private final List suggestions;

    public Correction(int type, int start, int end, List suggestions) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.suggestions = suggestions;
    }

    public int getType() { return type; }
    public int getStart() { return start; }
    public int getEnd() { return end; }
    public List getSuggestions() { return suggestions; }

    public String toString() {
        return "Correction[" + type + "," + start + "-" + end + "," + suggestions + "]";
    }
}
