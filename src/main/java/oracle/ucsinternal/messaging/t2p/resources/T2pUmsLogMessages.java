/*
 * Supplies the default log message catalog for the UMS T2P clone steps as a ListResourceBundle.
 * Each message is a key mapped to its text. Sibling entries under the same key, with a suffix
 * appended, give its message ID, its severity type and, for errors only, a cause and an action.
 * The bundle machinery calls getContents to read the single static table and builds its key lookup
 * from it, after which callers fetch any entry by key string. The German bundle in this package
 * repeats these keys, and any key it lacks resolves here, because ResourceBundle.getBundle makes
 * this base bundle its parent.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup resolves against the static table returned by getContents,
 * and ResourceBundle.getBundle finds this class by name as the locale-less base bundle.
 */
public class T2pUmsLogMessages extends ListResourceBundle
{
    /**
     * Severity labels stored as the values of the -TYPE entries; in this table the notifications
     * get NOTIFICATION and the three error messages get ERROR.
     */
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    private static final String NOTIFICATION = "NOTIFICATION";
    /**
     * Suffixes appended to a message key to form the keys of its companion entries; for example
     * CLONE_92300_ERROR plus CAUSE gives the key "CLONE_92300_ERROR-CAUSE", whose value is
     * "Failure during copyConfig.".
     */
    private static final String ID = "-ID";
    private static final String TYPE = "-TYPE";
    private static final String CAUSE = "-CAUSE";
    private static final String ACTION = "-ACTION";

    /**
     * Public message keys for callers; each key string equals its constant name, so a lookup by
     * the literal text and one by the constant reach the same entry. Notification keys have only a
     * text, an -ID and a -TYPE entry in the table.
     */
    public static final String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION";
    public static final String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION";
    public static final String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION";
    public static final String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION";
    public static final String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION";
    /**
     * 92115 and 92116 report the same missing-application condition but name doCopyConfig and
     * doPasteConfig respectively, so each phase logs it under its own ID.
     */
    public static final String CLONE_92105_NOTIFICATION = "CLONE_92105_NOTIFICATION";
    public static final String CLONE_92106_NOTIFICATION = "CLONE_92106_NOTIFICATION";
    public static final String CLONE_92107_NOTIFICATION = "CLONE_92107_NOTIFICATION";
    public static final String CLONE_92109_NOTIFICATION = "CLONE_92109_NOTIFICATION";
    public static final String CLONE_92110_NOTIFICATION = "CLONE_92110_NOTIFICATION";
    public static final String CLONE_92111_NOTIFICATION = "CLONE_92111_NOTIFICATION";
    public static final String CLONE_92112_NOTIFICATION = "CLONE_92112_NOTIFICATION";
    public static final String CLONE_92113_NOTIFICATION = "CLONE_92113_NOTIFICATION";
    public static final String CLONE_92114_NOTIFICATION = "CLONE_92114_NOTIFICATION";
    public static final String CLONE_92115_NOTIFICATION = "CLONE_92115_NOTIFICATION";
    public static final String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION";
    public static final String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION";
    public static final String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION";
    public static final String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION";
    public static final String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION";
    public static final String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION";
    public static final String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION";
    public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";

    /**
     * Error keys; unlike the notifications, each also has -CAUSE and -ACTION entries. Asking for a
     * -CAUSE key of a notification finds no row here, which ResourceBundle.getString reports with
     * MissingResourceException.
     */
    public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR";
    public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR";
    public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR";

    /**
     * Rows are two-element {key, value} pairs; ListResourceBundle copies them into a map, so row
     * order does not affect lookups, and it throws NullPointerException on a null key or value. ID
     * values use hyphens ("CLONE-92100") while keys use underscores ("CLONE_92100_NOTIFICATION").
     * Texts carry positional placeholders: {0} in several notifications and in 92302, and {0} plus
     * {1} (message and stack trace) in 92300 and 92301, so a caller formatting them must pass that
     * many arguments. The trailing comma after the last row is legal in a Java array initializer
     * and adds no element.
     */
    static final private Object[][] sContents = new Object[][]
    {
        {   // In method doCopyConfigValidation.
            CLONE_92100_NOTIFICATION,
            "In method doCopyConfigValidation."
        },
        { CLONE_92100_NOTIFICATION+ID,   "CLONE-92100" },
        { CLONE_92100_NOTIFICATION+TYPE, NOTIFICATION  },
        {   // In method doCopyConfig.
            CLONE_92101_NOTIFICATION,
            "In method doCopyConfig."
        },
        { CLONE_92101_NOTIFICATION+ID, "CLONE-92101" },
        { CLONE_92101_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In method doPostCopyConfig..
            CLONE_92102_NOTIFICATION,
            "In method doPostCopyConfig.."
        },
        { CLONE_92102_NOTIFICATION+ID, "CLONE-92102" },
        { CLONE_92102_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In method doPasteConfigValidation.
            CLONE_92103_NOTIFICATION,
            "In method doPasteConfigValidation."
        },
        { CLONE_92103_NOTIFICATION+ID, "CLONE-92103" },
        { CLONE_92103_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In method doPrePasteConfig.
            CLONE_92104_NOTIFICATION,
            "In method doPrePasteConfig."
        },
        { CLONE_92104_NOTIFICATION+ID, "CLONE-92104" },
        { CLONE_92104_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In method doPasteConfig.
            CLONE_92105_NOTIFICATION,
            "In method doPasteConfig."
        },
        { CLONE_92105_NOTIFICATION+ID, "CLONE-92105" },
        { CLONE_92105_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In method doPostPasteConfig.
            CLONE_92106_NOTIFICATION,
            "In method doPostPasteConfig."
        },
        { CLONE_92106_NOTIFICATION+ID, "CLONE-92106" },
        { CLONE_92106_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Download data for User Preferences.
            CLONE_92107_NOTIFICATION,
            "Download data for User Preferences."
        },
        { CLONE_92107_NOTIFICATION+ID, "CLONE-92107"  },
        { CLONE_92107_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Extract driver configuration.
            CLONE_92109_NOTIFICATION,
            "Extract driver configuration."
        },
        { CLONE_92109_NOTIFICATION+ID, "CLONE-92109"  },
        { CLONE_92109_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Extract configuration from {0}.
            CLONE_92110_NOTIFICATION,
            "Extract configuration from {0}."
        },
        { CLONE_92110_NOTIFICATION+ID, "CLONE-92110"  },
        { CLONE_92110_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Value was null for property {0}. Skip.
            CLONE_92111_NOTIFICATION,
            "Value was null for property {0}. Skip."
        },
        { CLONE_92111_NOTIFICATION+ID, "CLONE-92111"  },
        { CLONE_92111_NOTIFICATION+TYPE, NOTIFICATION },
        {   // No UMS config found. Skip driver configuration.
            CLONE_92112_NOTIFICATION,
            "No UMS config found. Skip driver configuration."
        },
        { CLONE_92112_NOTIFICATION+ID, "CLONE-92112"  },
        { CLONE_92112_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Update configuration on {0}.
            CLONE_92113_NOTIFICATION,
            "Update configuration on {0}."
        },
        { CLONE_92113_NOTIFICATION+ID, "CLONE-92113"  },
        { CLONE_92113_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Upload data for User Preferences.
            CLONE_92114_NOTIFICATION,
            "Upload data for User Preferences."
        },
        { CLONE_92114_NOTIFICATION+ID, "CLONE-92114"  },
        { CLONE_92114_NOTIFICATION+TYPE, NOTIFICATION },
        {   // UMS application not present in domain. Skip method (no-op).
            CLONE_92115_NOTIFICATION,
            "UMS application not present in domain. Skip doCopyConfig (no-op)."
        },
        { CLONE_92115_NOTIFICATION+ID, "CLONE-92115"  },
        { CLONE_92115_NOTIFICATION+TYPE, NOTIFICATION },
        {   // UMS application not present in domain. Skip method (no-op).
            CLONE_92116_NOTIFICATION,
            "UMS application not present in domain. Skip doPasteConfig (no-op)."
        },
        { CLONE_92116_NOTIFICATION+ID, "CLONE-92116"  },
        { CLONE_92116_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Starting server {0}.
            CLONE_92117_NOTIFICATION,
            "Starting server {0}."
        },
        { CLONE_92117_NOTIFICATION+ID, "CLONE-92117"  },
        { CLONE_92117_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Stopping server {0}.
            CLONE_92118_NOTIFICATION,
            "Stopping server {0}."
        },
        { CLONE_92118_NOTIFICATION+ID, "CLONE-92118"  },
        { CLONE_92118_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Handle User Preferences.
            CLONE_92119_NOTIFICATION,
            "Handle User Preferences."
        },
        { CLONE_92119_NOTIFICATION+ID, "CLONE-92119"  },
        { CLONE_92119_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Connect to User Preferences on {0}.
            CLONE_92120_NOTIFICATION,
            "Connect to User Preferences on {0}."
        },
        { CLONE_92120_NOTIFICATION+ID, "CLONE-92120"  },
        { CLONE_92120_NOTIFICATION+TYPE, NOTIFICATION },
        {   // T2P action for User Preferences is disabled.
            CLONE_92121_NOTIFICATION,
            "T2P action for User Preferences is disabled."
        },
        { CLONE_92121_NOTIFICATION+ID, "CLONE-92121"  },
        { CLONE_92121_NOTIFICATION+TYPE, NOTIFICATION },
        {   // T2P action for User Preferences skipped since it was not run during copyConfig.
            CLONE_92122_NOTIFICATION,
            "T2P action for User Preferences skipped since it was not run during copyConfig."
        },
        { CLONE_92122_NOTIFICATION+ID, "CLONE-92122"  },
        { CLONE_92122_NOTIFICATION+TYPE, NOTIFICATION },
        {   // No DriverConfigExtractor found for driver type {0}. Skip.
            CLONE_92130_NOTIFICATION,
            "No DriverConfigExtractor found for driver type {0}. Skip."
        },
        { CLONE_92130_NOTIFICATION+ID, "CLONE-92130"  },
        { CLONE_92130_NOTIFICATION+TYPE, NOTIFICATION },

        {   // doCopyConfig failed. msg={0} stackTrace={1}
            CLONE_92300_ERROR,
            "doCopyConfig failed. msg={0} stackTrace={1}"
        },
        { CLONE_92300_ERROR+ID, "CLONE-92300"  },
        { CLONE_92300_ERROR+TYPE, ERROR        },
        { CLONE_92300_ERROR+CAUSE, "Failure during copyConfig."  },
        { CLONE_92300_ERROR+ACTION, "See log for details."  },
        {   // doPasteConfig failed. msg={0} stackTrace={1}
            CLONE_92301_ERROR,
            "doPasteConfig failed. msg={0} stackTrace={1}"
        },
        { CLONE_92301_ERROR+ID, "CLONE-92301"  },
        { CLONE_92301_ERROR+TYPE, ERROR        },
        { CLONE_92301_ERROR+CAUSE, "Failure during pasteConfig."  },
        { CLONE_92301_ERROR+ACTION, "See log for details."  },
        {   // Skipped corrupted ConfigGroup for {0}
            CLONE_92302_ERROR,
            "Skipped corrupted ConfigGroup for {0}"
        },
        { CLONE_92302_ERROR+ID, "CLONE-92302"  },
        { CLONE_92302_ERROR+TYPE, ERROR        },
        { CLONE_92302_ERROR+CAUSE, "Expected one ConfigProperty within ConfigGroup."  },
        { CLONE_92302_ERROR+ACTION, "Edit moveplan.xml or configure manually in the production system." },
    };

    /**
     * Called by ListResourceBundle when it first needs its lookup table; hands back the static
     * array itself, so the same rows back every call and every bundle instance of this class.
     */
    @Override
    public Object[][] getContents()
    {
        // Returning the field rather than building rows here means the table is constructed once,
        // at class initialization.
        return sContents;
    }
}
