// Stand-in for weblogic.entitlement.parser: escapes a predicate argument for the policy expression syntax and back.
package weblogic.entitlement.parser;

public class Parser
{
    /** Characters with a meaning in a policy expression; escape() puts a backslash before them. */
    private static final String SPECIAL = "\\\"(),&|~{}";

    public static String escape(String value)
    {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (SPECIAL.indexOf(c) >= 0) sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    public static String unescape(String value)
    {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) c = value.charAt(++i);
            sb.append(c);
        }
        return sb.toString();
    }
}
