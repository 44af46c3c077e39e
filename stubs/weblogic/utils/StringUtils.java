// Stand-in for weblogic.utils: the string helpers the console calls (emptiness, joining, splitting on delimiter characters).
package weblogic.utils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils
{
    private StringUtils()
    {
    }

    /** @return true for null, or text of blanks only */
    public static boolean isEmptyString(String s)
    {
        return s == null || s.trim().length() == 0;
    }

    /** @return the values with the separator between them */
    public static String join(String[] values, String separator)
    {
        return (values == null) ? null : String.join(separator, values);
    }

    /** @return the pieces between any of the delimiter characters, empty pieces kept */
    public static String[] splitCompletely(String s, String delimiters)
    {
        if (s == null) return new String[0];
        List<String> pieces = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < s.length(); i++)
        {
            if (delimiters.indexOf(s.charAt(i)) >= 0)
            {
                pieces.add(s.substring(start, i));
                start = i + 1;
            }
        }
        pieces.add(s.substring(start));
        return pieces.toArray(new String[pieces.size()]);
    }
}
