// Stand-in for weblogic.logging: the log severities' names as a user of a locale reads them; the server's translations are not here, so every locale gets the names themselves.
package weblogic.logging;

import java.util.Locale;

public class SeverityI18N
{
    public static String severityNumToString(int severity, Locale locale)
    {
        return Severities.severityNumToString(severity);
    }
}
