// Stand-in for com.wintertree.ssce: scores two words by their sound (Soundex code) and then by spelling.
package com.wintertree.ssce;

public class EnglishPhoneticComparator implements WordComparator {
    private final TypographicalComparator typo = new TypographicalComparator();

    public int compare(String a, String b) {
        int score = typo.compare(a, b);
        return soundex(a).equals(soundex(b)) ? Math.min(100, score + 25) : score;
    }

    private static String soundex(String s) {
        String codes = "01230120022455012623010202";
        StringBuilder sb = new StringBuilder();
        char last = 0;
        for (char ch : s.toUpperCase().toCharArray()) {
            if (ch < 'A' || ch > 'Z') continue;
            char c = codes.charAt(ch - 'A');
            if (sb.length() == 0) sb.append(ch);
            else if (c != '0' && c != last) sb.append(c);
            last = c;
        }
        while (sb.length() < 4) sb.append('0');
        return sb.substring(0, 4);
    }
}
