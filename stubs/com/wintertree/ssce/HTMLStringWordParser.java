// Stand-in for com.wintertree.ssce: walks the words of an HTML string, skipping tags and character entities.
package com.wintertree.ssce;

public class HTMLStringWordParser extends StringWordParser {
    public HTMLStringWordParser(String text, boolean ignoreErrors) {
        super(text, ignoreErrors);
        cursor = findWordStart(0);
    }

    protected int skipMarkup(int i) {
        char c = text.charAt(i);
        if (c == '<') {
            int e = text.indexOf(">", i);
            return e < 0 ? text.length() : e + 1;
        }
        if (c == '&') {
            int e = text.indexOf(";", i);
            if (e > 0 && e - i < 10) return e + 1;
        }
        return i;
    }
}
