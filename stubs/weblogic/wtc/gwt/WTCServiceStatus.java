// Stand-in for weblogic.wtc.gwt: names of the status and type codes of a WTC service.
package weblogic.wtc.gwt;

/**
 * Maps status and service-type codes to names; any code not listed gives UNKNOWN.
 */
public final class WTCServiceStatus
{
    public static final int UNKNOWN = 0;
    public static final int AVAILABLE = 1;
    public static final int SUSPENDED = 2;
    public static final int UNAVAILABLE = 3;

    public static final int IMPORT = 1;
    public static final int EXPORT = 2;

    private WTCServiceStatus()
    {
    }

    public static String statusToString(int status)
    {
        switch (status)
        {
            case AVAILABLE: return "AVAILABLE";
            case SUSPENDED: return "SUSPENDED";
            case UNAVAILABLE: return "UNAVAILABLE";
            default: return "UNKNOWN";
        }
    }

    public static String svcTypeToString(int type)
    {
        switch (type)
        {
            case IMPORT: return "IMPORT";
            case EXPORT: return "EXPORT";
            default: return "UNKNOWN";
        }
    }
}
