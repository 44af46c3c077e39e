// Stand-in for weblogic.logging: names of the server's log severities by their numbers (Info 64 down to Emergency 1).
package weblogic.logging;

public class Severities
{
    private static final int[] NUMS = { 256, 128, 64, 32, 16, 8, 4, 2, 1 };
    private static final String[] NAMES =
        { "Trace", "Debug", "Info", "Notice", "Warning", "Error", "Critical", "Alert", "Emergency" };

    /** @return the severity's name, or null for a number that is no severity */
    public static String severityNumToString(int severity)
    {
        for (int i = 0; i < NUMS.length; i++)
        {
            if (NUMS[i] == severity) return NAMES[i];
        }
        return null;
    }
}
