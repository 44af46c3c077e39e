// Stand-in for weblogic.application.utils: reads and builds version identifiers of deployments ("archive#plan" for applications, "spec@impl" for libraries) and application ids ("name#version$partition").
package weblogic.application.utils;

/**
 * Splits a version at its first '#' or '@', giving null for an empty input or part;
 * getApplicationId adds "#version" and "$partition" only when they are non-empty.
 */
public class ApplicationVersionUtils
{
    private static boolean empty(String s)
    {
        return s == null || s.length() == 0;
    }

    private static String before(String s, char c)
    {
        if (empty(s)) return null;
        int i = s.indexOf(c);
        String v = (i < 0) ? s : s.substring(0, i);
        return empty(v) ? null : v;
    }

    private static String after(String s, char c)
    {
        if (empty(s)) return null;
        int i = s.indexOf(c);
        String v = (i < 0) ? null : s.substring(i + 1);
        return empty(v) ? null : v;
    }

    public static String getArchiveVersion(String versionIdentifier)
    {
        return before(versionIdentifier, '#');
    }

    public static String getPlanVersion(String versionIdentifier)
    {
        return after(versionIdentifier, '#');
    }

    public static String getLibSpecVersion(String versionIdentifier)
    {
        return before(versionIdentifier, '@');
    }

    public static String getLibImplVersion(String versionIdentifier)
    {
        return after(versionIdentifier, '@');
    }

    public static String getApplicationId(String name, String versionIdentifier)
    {
        return empty(versionIdentifier) ? name : name + "#" + versionIdentifier;
    }

    public static String getApplicationId(String name, String versionIdentifier, String partitionName)
    {
        String id = getApplicationId(name, versionIdentifier);
        return empty(partitionName) ? id : id + "$" + partitionName;
    }
}
