// Stand-in for oracle.security.jps.internal.core.filter.impl: parses a SCIM filter (attr eq|co|sw|ew "value", attr pr, and, or, not, parentheses).
package oracle.security.jps.internal.core.filter.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import oracle.security.jps.internal.core.filter.SCIMFilter;

public class SCIMFilterParser {
    private final String text;
    private int pos;

    public SCIMFilterParser(String text) {
        this.text = text;
    }

    public SCIMFilter parse() {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("search filter is required");
        }
        SCIMFilter f = or();
        skip();
        if (pos != text.length()) {
            throw error();
        }
        return f;
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException("invalid search filter at position " + pos + ": " + text);
    }

    private void skip() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private String word() {
        skip();
        int s = pos;
        while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "()\"".indexOf(text.charAt(pos)) < 0) pos++;
        return text.substring(s, pos);
    }

    private boolean keyword(String k) {
        int save = pos;
        if (word().equalsIgnoreCase(k)) return true;
        pos = save;
        return false;
    }

    private SCIMFilter or() {
        List<SCIMFilter> l = new ArrayList<SCIMFilter>();
        l.add(and());
        while (keyword("or")) l.add(and());
        return l.size() == 1 ? l.get(0) : new SCIMFilter(SCIMFilter.Operator.OR, null, null, l);
    }

    private SCIMFilter and() {
        List<SCIMFilter> l = new ArrayList<SCIMFilter>();
        l.add(unary());
        while (keyword("and")) l.add(unary());
        return l.size() == 1 ? l.get(0) : new SCIMFilter(SCIMFilter.Operator.AND, null, null, l);
    }

    private SCIMFilter unary() {
        if (keyword("not")) {
            return new SCIMFilter(SCIMFilter.Operator.NOT, null, null, Collections.singletonList(unary()));
        }
        skip();
        if (pos < text.length() && text.charAt(pos) == '(') {
            pos++;
            SCIMFilter f = or();
            skip();
            if (pos >= text.length() || text.charAt(pos) != ')') throw error();
            pos++;
            return f;
        }
        String attr = word();
        String op = word().toLowerCase();
        if (attr.isEmpty()) throw error();
        if (op.equals("pr")) return new SCIMFilter(SCIMFilter.Operator.PRESENT, attr, null, null);
        SCIMFilter.Operator o;
        switch (op) {
            case "eq": o = SCIMFilter.Operator.EQUAL; break;
            case "co": o = SCIMFilter.Operator.CONTAINS; break;
            case "sw": o = SCIMFilter.Operator.STARTS_WITH; break;
            case "ew": o = SCIMFilter.Operator.ENDS_WITH; break;
            default: throw error();
        }
        return new SCIMFilter(o, attr, value(), null);
    }

    private String value() {
        skip();
        if (pos < text.length() && text.charAt(pos) == '"') {
            StringBuilder sb = new StringBuilder();
            pos++;
            while (pos < text.length() && text.charAt(pos) != '"') {
                char c = text.charAt(pos++);
                if (c == '\\' && pos < text.length()) c = text.charAt(pos++);
                sb.append(c);
            }
            if (pos >= text.length()) throw error();
            pos++;
            return sb.toString();
        }
        String v = word();
        if (v.isEmpty()) throw error();
        return v;
    }
}
