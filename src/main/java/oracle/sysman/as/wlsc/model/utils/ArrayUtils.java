package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Array helpers of the diagnostics pages.
 */
public class ArrayUtils
{
    private ArrayUtils()
    {
    }

    /** @return the strings that are neither null nor empty, in their order (null for null) */
    public static String[] removeEmptyStrings(String[] values)
    {
        if (values == null) return null;
        List<String> kept = new ArrayList<String>();
        for (String v : values)
        {
            if (v != null && v.length() > 0) kept.add(v);
        }
        return kept.toArray(new String[0]);
    }

    /** @return the elements of the first array followed by those of the second (a null array counts as empty) */
    public static String[] copyArrays(String[] first, String[] second)
    {
        int n1 = (first == null) ? 0 : first.length;
        int n2 = (second == null) ? 0 : second.length;
        String[] result = new String[n1 + n2];
        if (n1 > 0) System.arraycopy(first, 0, result, 0, n1);
        if (n2 > 0) System.arraycopy(second, 0, result, n1, n2);
        return result;
    }
}
