package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * Holds no per-instance state: every instance shares the static table, so adding a message means
 * adding a public base-key constant and its rows to sContents, not changing any method.
 */
public class UpgradePluginLogMessages_ja extends ComponentResourceBundle {
    /**
     * Severity text stored as the value of the -TYPE row for the incident-level messages 25820,
     * 25821, 25822, 25855 and 25856; it matches the tail of those base keys, so a key such as
     * SDP_25855_INCIDENT_ERROR has the type row value INCIDENT_ERROR.
     */
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    /**
     * Severity text stored in the -TYPE row of messages 25823 to 25827, 25853, 25854 and 25857;
     * each of these keys also ends in _ERROR, so the key tail and the type value agree.
     */
    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    /**
     * Severity text stored in the -TYPE row of messages 25800 to 25812 and 25850 to 25852, the
     * same word that ends those base keys.
     */
    private static final String NOTIFICATION = "NOTIFICATION";
    /**
     * Suffix appended to a base key to form the id row's key; for example SDP_25804_NOTIFICATION +
     * ID is "SDP_25804_NOTIFICATION-ID", whose value "SDP-25804" keeps only the number with a
     * hyphen and drops the severity tail.
     */
    private static final String ID = "-ID";
    /**
     * Suffix for the severity row's key; every base key in the table has exactly one such row, and
     * its value is always one of the three severity constants used here, never a literal string.
     */
    private static final String TYPE = "-TYPE";
    /**
     * Suffix for the cause row's key; only some messages have it: 25810, every message from 25820
     * to 25827, 25852 and every message from 25853 to 25857, so a lookup of a cause key for any
     * other message finds no row.
     */
    private static final String CAUSE = "-CAUSE";
    /**
     * Suffix for the action row's key; in this table an action row exists for exactly the messages
     * that have a cause row, always placed directly after it.
     */
    private static final String ACTION = "-ACTION";

    /**
     * Base key of a notification whose text takes no placeholder; its group has only the text, id
     * and type rows, with id "SDP-25800".
     */
    public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
    /**
     * Notification text with placeholders {0} and {1}, so whatever formats it must supply two
     * arguments; its group has text, id "SDP-25801" and type rows only.
     */
    public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
    /**
     * Notification text with placeholders {0} and {1}; rows are text, id "SDP-25802" and type
     * NOTIFICATION, with no cause or action.
     */
    public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
    /**
     * Notification with placeholders {0} and {1}, where {1} appears in the second of the two
     * sentences joined by the string concatenation; rows are text, id "SDP-25803" and type.
     */
    public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
    /**
     * Notification with placeholders {0} and {1}; text, id "SDP-25804" and type rows only.
     */
    public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";
    /**
     * Notification with placeholders {0} and {1}; text, id "SDP-25805" and type rows only.
     */
    public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
    /**
     * Notification with placeholders {0} and {1}, again spread over the two concatenated string
     * pieces; text, id "SDP-25806" and type rows only.
     */
    public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
    /**
     * Notification whose text starts with placeholder {0} and also uses {1}; the indices, not
     * their position in the text, decide which argument fills which slot. Rows are text, id
     * "SDP-25807" and type.
     */
    public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
    /**
     * Notification using {0} and {1}; text, id "SDP-25808" and type rows only.
     */
    public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
    /**
     * Notification with no placeholder, built from three concatenated pieces; text, id "SDP-25809"
     * and type rows only.
     */
    public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
    /**
     * Notification with a single placeholder {0}; unlike the other notifications before 25852 its
     * group also carries cause and action rows, giving five rows with id "SDP-25810".
     */
    public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
    /**
     * Notification with placeholders {0} and {1}, text split over three concatenated pieces; text,
     * id "SDP-25811" and type rows only.
     */
    public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
    /**
     * Notification with the single placeholder {0}; text, id "SDP-25812" and type rows only. The
     * numbering then jumps to 25820, and nothing in this table sits between.
     */
    public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";
    /**
     * Incident-level message with one placeholder {0} at the end of the text; full five-row group
     * with id "SDP-25820", type INCIDENT_ERROR, cause and action.
     */
    public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
    /**
     * Incident-level message with placeholder {0}; full five-row group with id "SDP-25821".
     */
    public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
    /**
     * Incident-level message that opens with placeholder {0}; full five-row group with id
     * "SDP-25822".
     */
    public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";
    /**
     * Error-level message with placeholder {0}; type row holds ERROR, not INCIDENT_ERROR, and the
     * group has all five rows with id "SDP-25823".
     */
    public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
    /**
     * Error-level message with placeholder {0}; five rows with id "SDP-25824".
     */
    public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
    /**
     * Error-level message with placeholder {0}, written as one unsplit literal; five rows with id
     * "SDP-25825".
     */
    public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
    /**
     * Error-level message with placeholder {0}, one unsplit literal; five rows with id
     * "SDP-25826".
     */
    public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
    /**
     * Error-level message with no placeholder; five rows with id "SDP-25827", closing the 258 2x
     * range.
     */
    public static final String SDP_25827_ERROR = "SDP_25827_ERROR";
    /**
     * Notification with no placeholder opening the 2585x range; only text, id "SDP-25850" and type
     * rows.
     */
    public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
    /**
     * Notification with no placeholder; only text, id "SDP-25851" and type rows.
     */
    public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
    /**
     * Notification with placeholder {0} that, unlike 25850 and 25851, also has cause and action
     * rows, so its group has five rows with id "SDP-25852".
     */
    public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";
    /**
     * Error-level message with no placeholder; five rows with id "SDP-25853", where the action
     * text is the longest concatenation in the table.
     */
    public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
    /**
     * Error-level message with placeholder {0}; five rows with id "SDP-25854".
     */
    public static final String SDP_25854_ERROR = "SDP_25854_ERROR";
    /**
     * Incident-level message whose text ends with placeholder {0}; five rows with id "SDP-25855".
     */
    public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
    /**
     * Incident-level message with no placeholder; five rows with id "SDP-25856".
     */
    public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";
    /**
     * Error-level message with no placeholder and the last group in the table; five rows with id
     * "SDP-25857".
     */
    public static final String SDP_25857_ERROR = "SDP_25857_ERROR";

    /**
     * Each inner array is one {key, value} pair, with key and value both Strings. Groups follow
     * the order of the constants above, and inside a group the rows always run text, -ID, -TYPE,
     * then -CAUSE and -ACTION when present; every key occurs once, giving 117 rows in all (16
     * groups of three rows and 23 groups of five). Keys like SDP_25823_ERROR + TYPE and values
     * split with + are constant expressions, so the concatenation happens at compile time and the
     * line breaks inside the literals add no characters: for example the key
     * "SDP_25823_ERROR-TYPE" maps to "ERROR".
     */
    private static final Object[][] sContents = {
    	{
    		SDP_25800_NOTIFICATION,
    		"Oracle User Messaging Service\u69cb\u6210\u304C\u6B63\u5E38\u306B\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u307E"+
    		"\u3057\u305F\u3002"
    	},
    	{
    		SDP_25800_NOTIFICATION + ID,
    		"SDP-25800"
    	},
    	{
    		SDP_25800_NOTIFICATION + TYPE,
    		NOTIFICATION
    	},
        {
            SDP_25801_NOTIFICATION,
            "\u30C9\u30E9\u30A4\u30D0{0}\u3092{1}\u306E\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u3066\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3057"+
            "\u307E\u3059\u3002"
        },
        {
            SDP_25801_NOTIFICATION + ID,
            "SDP-25801"
        },
        {
            SDP_25801_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25802_NOTIFICATION,
            "\u30C9\u30E9\u30A4\u30D0{0}\u304C{1}\u3092\u4F7F\u7528\u3057\u3066\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u307E\u3057"+
            "\u305F\u3002"
        },
        {
            SDP_25802_NOTIFICATION + ID,
            "SDP-25802"
        },
        {
            SDP_25802_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25803_NOTIFICATION,
            "\u30C9\u30E9\u30A4\u30D0{0}\u304C\u3059\u3067\u306B\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u307E\u3057\u305F\u3002{1}\u306E"+
            "\u69CB\u6210\u304C\u7121\u8996\u3055\u308C\u307E\u3059\u3002"
        },
        {
            SDP_25803_NOTIFICATION + ID,
            "SDP-25803"
        },
        {
            SDP_25803_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25804_NOTIFICATION,
            "\u30B5\u30FC\u30D0\u30FC{0}\u3092{1}\u306E\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u3066\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC"+
            "\u30C9\u3057\u307E\u3059\u3002"
        },
        {
            SDP_25804_NOTIFICATION + ID,
            "SDP-25804"
        },
        {
            SDP_25804_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25805_NOTIFICATION,
            "\u30B5\u30FC\u30D0\u30FC{0}\u304C{1}\u3092\u4F7F\u7528\u3057\u3066\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"+
            "\u3055\u308C\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25805_NOTIFICATION + ID,
            "SDP-25805"
        },
        {
            SDP_25805_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25806_NOTIFICATION,
            "\u30B5\u30FC\u30D0\u30FC{0}\u304C\u3059\u3067\u306B\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C"+
            "\u307E\u3057\u305F\u3002{1}\u306E\u69CB\u6210\u304C\u7121\u8996\u3055\u308C\u307E\u3059\u3002"
        },
        {
            SDP_25806_NOTIFICATION + ID,
            "SDP-25806"
        },
        {
            SDP_25806_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25807_NOTIFICATION,
            "{0}\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u69CB\u6210\u3092{1}\u306E\u30D5\u30A1\u30A4"+
            "\u30EB\u3092\u4F7F\u7528\u3057\u3066\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3057\u307E\u3059\u3002"
        },
        {
            SDP_25807_NOTIFICATION + ID,
            "SDP-25807"
        },
        {
            SDP_25807_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25808_NOTIFICATION,
            "{0}\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u69CB\u6210\u304C{1}\u3092\u4F7F\u7528\u3057\u3066"+
            "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25808_NOTIFICATION + ID,
            "SDP-25808"
        },
        {
            SDP_25808_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25809_NOTIFICATION,
            "\u7121\u52B9\u306A\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC\u304C\u5165\u529B\u3055\u308C\u307E\u3057\u305F\u3002\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC"+
            "\u30C9\u3092\u7D9A\u884C\u3057\u3066\u300111g\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u30EA\u30E2\u30FC\u30C8\u30FB\u30B3\u30D4\u30FC\u3092"+
            "\u5F15\u304D\u7D9A\u304D\u884C\u3046\u3053\u3068\u304C\u3067\u304D\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002"
        },
        {
            SDP_25809_NOTIFICATION + ID,
            "SDP-25809"
        },
        {
            SDP_25809_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25810_NOTIFICATION,
            "\u30AB\u30B9\u30BF\u30E0\u30FB\u30C7\u30D7\u30ED\u30A4\u3055\u308C\u305FUMS\u30A2\u30D7\u30EA\u30B1\u30FC"+
            "\u30B7\u30E7\u30F3{0}\u306F\u30C9\u30E1\u30A4\u30F3\u304B\u3089\u524A\u9664\u3055\u308C\u307E\u3059\u3002"
        },
        {
            SDP_25810_NOTIFICATION + ID,
            "SDP-25810"
        },
        {
            SDP_25810_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25810_NOTIFICATION + CAUSE,
            "\u30AB\u30B9\u30BF\u30E0\u30FB\u30C7\u30D7\u30ED\u30A4\u3055\u308C\u305FUMS\u30A2\u30D7\u30EA\u30B1\u30FC"+
            "\u30B7\u30E7\u30F3\u306F\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u306A\u304F\u306A\u308A\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25810_NOTIFICATION + ACTION,
            ""
        },
        {
            SDP_25811_NOTIFICATION,
            "\u30C9\u30E9\u30A4\u30D0{0}\u3001{1}\u306E\u69CB\u6210\u306E\u8AAD\u53D6\u308A\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u69CB\u6210\u306E"+
            "\u306A\u3044\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C9\u30E9\u30A4\u30D0\u304C\u539F\u56E0\u3067\u3042\u308B\u53EF\u80FD\u6027\u304C"+
            "\u3042\u308A\u307E\u3059\u3002"
        },
        {
            SDP_25811_NOTIFICATION + ID,
            "SDP-25811"
        },
        {
            SDP_25811_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25812_NOTIFICATION,
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3{0}\u306E\u69CB\u6210\u3092\u7121\u8996\u3057\u3066\u3044"+
            "\u307E\u3059\u3002"
        },
        {
            SDP_25812_NOTIFICATION + ID,
            "SDP-25812"
        },
        {
            SDP_25812_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25820_INCIDENT_ERROR,
            "Oracle User Messaging Service\u69CB\u6210\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u4E2D\u306B\u30A8"+
            "\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u7406\u7531: {0}"
        },
        {
            SDP_25820_INCIDENT_ERROR + ID,
            "SDP-25820"
        },
        {
            SDP_25820_INCIDENT_ERROR + TYPE,
            INCIDENT_ERROR
        },
        {
            SDP_25820_INCIDENT_ERROR + CAUSE,
            "Oracle User Messaging Service\u69CB\u6210\u306E\u30A2\u30C3\u30D7"+
            "\u30B0\u30EC\u30FC\u30C9\u4E2D\u306B\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25820_INCIDENT_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8"+
            "\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B"+
            "\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9\u30BF\u30F3\u30C8\u3092\u518D\u5EA6"+
            "\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3067\u304D\u306A\u3044"+
            "\u5834\u5408\u306F\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057"+
            "\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25821_INCIDENT_ERROR,
            "\u69CB\u6210\u30D5\u30A1\u30A4\u30EB{0}\u306E\u8AAD\u53D6\u308A\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25821_INCIDENT_ERROR + ID,
            "SDP-25821"
        },
        {
            SDP_25821_INCIDENT_ERROR + TYPE,
            INCIDENT_ERROR
        },
        {
            SDP_25821_INCIDENT_ERROR + CAUSE,
            "\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u304C\u306A\u3044\u304B\u3001\u30D5\u30A9\u30FC\u30DE\u30C3"+
            "\u30C8\u304C\u4E0D\u6B63\u3067\u3059\u3002"
        },
        {
            SDP_25821_INCIDENT_ERROR + ACTION,
            "\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u304C\u6B63\u3057\u3044\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3067"+
            "\u5B58\u5728\u3059\u308B\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092"+
            "\u4FEE\u6B63\u3057\u3066\u304B\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092"+
            "\u4FEE\u6B63\u3067\u304D\u306A\u3044\u5834\u5408\u306F\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5"+
            "\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25822_INCIDENT_ERROR,
            "{0}\u3067\u306E\u69CB\u6210\u306E\u4FDD\u5B58\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25822_INCIDENT_ERROR + ID,
            "SDP-25822"
        },
        {
            SDP_25822_INCIDENT_ERROR + TYPE,
            INCIDENT_ERROR
        },
        {
            SDP_25822_INCIDENT_ERROR + CAUSE,
            "\u69CB\u6210\u3092\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306B"+
            "\u4FDD\u5B58\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25822_INCIDENT_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC"+
            "\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066\u304F"+
            "\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B"+
            "\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3057\u3066\u304F"+
            "\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3067\u304D\u306A"+
            "\u3044\u5834\u5408\u306F\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB"+
            "\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055"+
            "\u3044\u3002"
        },
        {
            SDP_25823_ERROR,
            "{0}\u3067\u306E\u65E7\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25823_ERROR + ID,
            "SDP-25823"
        },
        {
            SDP_25823_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25823_ERROR + CAUSE,
            "\u65E7\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u524A\u9664\u4E2D"+
            "\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25823_ERROR + ACTION,
            "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6"+
            "\u30E0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"+
            "\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B\u3089\u30A2\u30C3"+
            "\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9\u30BF\u30F3"+
            "\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055"+
            "\u3044\u3002"
        },
        {
            SDP_25824_ERROR,
            "{0}\u3067\u306E\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u89E3\u6790\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25824_ERROR + ID,
            "SDP-25824"
        },
        {
            SDP_25824_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25824_ERROR + CAUSE,
            "\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u89E3\u6790\u4E2D"+
            "\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25824_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC"+
            "\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066\u304F"+
            "\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B"+
            "\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3057\u3066\u304F"+
            "\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25825_ERROR,
            "\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC{0}\u304B\u3089\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u30B3\u30D4\u30FC\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25825_ERROR + ID,
            "SDP-25825"
        },
        {
            SDP_25825_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25825_ERROR + CAUSE,
            "\u53E4\u304411g\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u304C"+
            "\u306A\u3093\u3089\u304B\u306E\u554F\u984C\u3067AdminServer\u306B"+
            "\u6B63\u3057\u304F\u30B3\u30D4\u30FC\u3055\u308C\u3066\u3044\u307E"+
            "\u305B\u3093\u3002\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC\u306E"+
            "1\u3064\u304B\u3089\u69CB\u6210\u306B\u63A5\u7D9A\u3057\u3066\u69CB\u6210\u3092"+
            "\u30B3\u30D4\u30FC\u3059\u308B\u306E\u306B\u5FC5\u8981\u306A"+
            "\u60C5\u5831\u304C\u30D7\u30E9\u30B0\u30A4\u30F3\u306B\u306A\u3044\u53EF\u80FD\u6027\u304C"+
            "\u3042\u308A\u307E\u3059\u3002\u307E\u305F\u306F\u3001\u3059\u3079\u3066"+
            "\u306E\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC\u4E0A\u3067"+
            "sshd\u304C\u5B9F\u884C\u3055\u308C\u3066\u3044\u306A\u3044\u53EF\u80FD"+
            "\u6027\u304C\u3042\u308A\u307E\u3059\u3002"
        },
        {
            SDP_25825_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC"+
            "\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066"+
            "\u3001\u4F55\u304C\u554F\u984C\u3067\u3042\u308B\u304B\u3092\u8ABF\u3079"+
            "\u307E\u3059\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B\u3089"+
            "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3059\u308B\u304B\u3001"+
            "\u30EA\u30E2\u30FC\u30C8\u306E\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0"+
            "\u30FC\u304B\u3089AdminServer\u306B\u53E4\u3044\u69CB\u6210\u306E\u624B"+
            "\u52D5\u30B3\u30D4\u30FC\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002"
        },
        {
            SDP_25826_ERROR,
            "\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC{0}\u3078\u306E\u63A5\u7D9A\u6642\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25826_ERROR + ID,
            "SDP-25826"
        },
        {
            SDP_25826_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25826_ERROR + CAUSE,
            "\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC\u306E"+
            "1\u3064\u306B\u63A5\u7D9A\u3059\u308B\u306E\u306B\u5FC5"+
            "\u8981\u306A\u60C5\u5831\u304C\u30D7"+
            "\u30E9\u30B0\u30A4\u30F3\u306B\u306A\u3044\u53EF\u80FD"+
            "\u6027\u304C\u3042\u308A\u307E\u3059\u3002\u307E\u305F"+
            "\u306F\u3001\u3059\u3079\u3066\u306E\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC"+
            "\u30D0\u30FC\u4E0A\u3067sshd\u304C\u5B9F\u884C\u3055\u308C\u3066\u3044\u306A\u3044"+
            "\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002"
        },
        {
            SDP_25826_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC"+
            "\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066"+
            "\u3001\u4F55\u304C\u554F\u984C\u3067\u3042\u308B\u304B\u3092\u8ABF\u3079"+
            "\u307E\u3059\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B\u3089"+
            "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3059\u308B\u304B\u3001"+
            "\u30EA\u30E2\u30FC\u30C8\u306E\u7BA1\u7406\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC"+
            "\u304B\u3089AdminServer\u306B\u53E4\u3044\u69CB\u6210\u306E\u624B"+
            "\u52D5\u30B3\u30D4\u30FC\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002"
        },
        {
            SDP_25827_ERROR,
            "\u69CB\u6210\u306B\u3082\u30E6\u30FC\u30B6\u30FC\u304C\u5165\u529B\u3057\u305F\u30C7\u30FC"+
            "\u30BF\u306B\u3082\u3001UMS 11g\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3092\u30B3\u30D4"+
            "\u30FC\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u60C5\u5831\u306E\u4E00\u90E8"+
            "\u304C\u3042\u308A\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25827_ERROR + ID,
            "SDP-25827"
        },
        {
            SDP_25827_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25827_ERROR + CAUSE,
            "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u306B\u3001\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406"+
            "\u5BFE\u8C61\u30B5\u30FC\u30D0\u30FC\u304CUMS 11g\u69CB\u6210\u30D5"+
            "\u30A1\u30A4\u30EB\u306B\u63A5\u7D9A\u3057\u3066\u30D5\u30A1\u30A4"+
            "\u30EB\u3092\u30B3\u30D4\u30FC\u3059\u308B\u305F\u3081\u306B\u5FC5"+
            "\u8981\u306A\u60C5\u5831\u306E\u4E00\u90E8\u304C"+
            "\u3042\u308A\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25827_ERROR + ACTION,
            "\u3053\u306E\u60C5\u5831\u304C\u69CB\u6210\u3055\u308C\u3066\u3044\u306A"+
            "\u3044\u3059\u3079\u3066\u306E\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u5BFE\u8C61"+
            "\u30B5\u30FC\u30D0\u30FC\u306E\u540D\u524D\u3068\u30A2\u30C9\u30EC\u30B9\u3092\u5FC5\u305A"+
            "\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25850_NOTIFICATION,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u304C\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3055\u308C\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25850_NOTIFICATION + ID,
            "SDP-25850"
        },
        {
            SDP_25850_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25851_NOTIFICATION,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u304C\u6709\u52B9\u3067\u3059\u3002"
        },
        {
            SDP_25851_NOTIFICATION + ID,
            "SDP-25851"
        },
        {
            SDP_25851_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25852_NOTIFICATION,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3{0}\u306F\u6700\u65B0\u3067\u3059\u3002\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u306F\u5FC5\u8981\u3042\u308A\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25852_NOTIFICATION + ID,
            "SDP-25852"
        },
        {
            SDP_25852_NOTIFICATION + TYPE,
            NOTIFICATION
        },
        {
            SDP_25852_NOTIFICATION + CAUSE,
            "\u6307\u5B9A\u3055\u308C\u305FOracle User Messaging Service\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B9\u30AD\u30FC\u30DE\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3\u306F\u6700\u65B0\u3067\u3059\u3002\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u306F\u5FC5\u8981\u3042\u308A\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25852_NOTIFICATION + ACTION,
            "\u30E6\u30FC\u30B6\u30FC\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u5FC5\u8981\u3042\u308A\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25853_ERROR,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u304C\u7121\u52B9\u3067\u3059\u3002"
        },
        {
            SDP_25853_ERROR + ID,
            "SDP-25853"
        },
        {
            SDP_25853_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25853_ERROR + CAUSE,
            "\u6307\u5B9A\u3055\u308C\u305F\u30E6\u30FC\u30B6\u30FC\u30FB\u30E1"+
            "\u30C3\u30BB\u30FC\u30B8\u30F3\u30B0\u30FB\u30B5\u30FC\u30D3\u30B9"+
            "\u30FB\u30B9\u30AD\u30FC\u30DE\u304C\u66F4\u65B0\u3055\u308C\u307E"+
            "\u3057\u305F\u304C\u3001\u7121\u52B9\u3067\u3059\u3002"
        },
        {
            SDP_25853_ERROR + ACTION,
            "\u30E6\u30FC\u30B6\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u30F3"+
            "\u30B0\u30FB\u30B5\u30FC\u30D3\u30B9\u30FB\u30B9\u30AD\u30FC\u30DE"+
            "\u3092\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304B\u3089"+
            "\u30EA\u30B9\u30C8\u30A2\u3057\u3066\u518D\u8A66\u884C"+
            "\u3057\u3066\u304F\u3060\u3055\u3044\u3002"+
            "Oracle User Messaging Service\u30B3\u30F3\u30DD"+
            "\u30FC\u30CD\u30F3\u30C8\u30FB\u30ED\u30B0\u30FB\u30D5"+
            "\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC\u30FB"+
            "\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066"+
            "\u304F\u3060\u3055\u3044\u3002"+
            "\u554F\u984C\u3092\u4FEE\u6B63\u3057\u3066\u304B\u3089\u30A2"+
            "\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB\u30A2\u30B7\u30B9"+
            "\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C\u3057\u3066"+
            "\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25854_ERROR,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3{0}\u304B\u3089\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u306F\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"
        },
        {
            SDP_25854_ERROR + ID,
            "SDP-25854"
        },
        {
            SDP_25854_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25854_ERROR + CAUSE,
            "\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u306A\u3044\u30D9"+
            "\u30FC\u30B9\u30FB\u30B9\u30AD\u30FC\u30DE\u30FB\u30D0\u30FC\u30B8"+
            "\u30E7\u30F3\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"+
            "\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25854_ERROR + ACTION,
            "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"+
            "\u304C\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u308B"+
            "\u30D0\u30FC\u30B8\u30E7\u30F3\u306F\u3001Oracle User "+
            "Messaging Service\u306E\u30A2\u30C3\u30D7\u30B0\u30EC"+
            "\u30FC\u30C9\u30FB\u30AC\u30A4\u30C9\u3092\u53C2\u7167\u3057"+
            "\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25855_INCIDENT_ERROR,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u30A2"+
            "\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u4E2D\u306B\u30A8\u30E9\u30FC"+
            "\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002{0}"
        },
        {
            SDP_25855_INCIDENT_ERROR + ID,
            "SDP-25855"
        },
        {
            SDP_25855_INCIDENT_ERROR + TYPE,
            INCIDENT_ERROR
        },
        {
            SDP_25855_INCIDENT_ERROR + CAUSE,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u30A2"+
            "\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u4E2D\u306B\u4E88\u671F\u3057"+
            "\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057"+
            "\u305F\u3002"
        },
        {
            SDP_25855_INCIDENT_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9\u30FC"+
            "\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057\u3066"+
            "\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63\u3057"+
            "\u3066\u304B\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u30FB"+
            "\u30A2\u30B7\u30B9\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F\u884C"+
            "\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE"+
            "\u6B63\u3067\u304D\u306A\u3044\u5834\u5408\u306F\u3001Oracle\u30B5"+
            "\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61"+
            "\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25856_INCIDENT_ERROR,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u30B9"+
            "\u30C6\u30FC\u30BF\u30B9\u304C\u7121\u52B9\u3067\u3059\u3002"
        },
        {
            SDP_25856_INCIDENT_ERROR + ID,
            "SDP-25856"
        },
        {
            SDP_25856_INCIDENT_ERROR + TYPE,
            INCIDENT_ERROR
        },
        {
            SDP_25856_INCIDENT_ERROR + CAUSE,
            "\u6307\u5B9A\u3055\u308C\u305FOracle User Messaging Service\u30C7"+
            "\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B9\u30AD\u30FC\u30DE\u304C"+
            "\u7121\u52B9\u3067\u3057\u305F\u3002"
        },
        {
            SDP_25856_INCIDENT_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9"+
            "\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057"+
            "\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63"+
            "\u3057\u3066\u304B\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"+
            "\u30FB\u30A2\u30B7\u30B9\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F"+
            "\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092"+
            "\u4FEE\u6B63\u3067\u304D\u306A\u3044\u5834\u5408\u306F\u3001Oracle"+
            "\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023"+
            "\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            SDP_25857_ERROR,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u6E96"+
            "\u5099\u72B6\u6CC1\u306E\u30C1\u30A7\u30C3\u30AF\u4E2D\u306B\u30A8"+
            "\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25857_ERROR + ID,
            "SDP-25857"
        },
        {
            SDP_25857_ERROR + TYPE,
            ERROR
        },
        {
            SDP_25857_ERROR + CAUSE,
            "Oracle User Messaging Service\u30B9\u30AD\u30FC\u30DE\u306E\u6E96"+
            "\u5099\u72B6\u6CC1\u306E\u30C1\u30A7\u30C3\u30AF\u4E2D\u306B\u4E88"+
            "\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057"+
            "\u307E\u3057\u305F\u3002"
        },
        {
            SDP_25857_ERROR + ACTION,
            "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u306E\u30A8\u30E9"+
            "\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u78BA\u8A8D\u3057"+
            "\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092\u4FEE\u6B63"+
            "\u3057\u3066\u304B\u3089\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"+
            "\u30FB\u30A2\u30B7\u30B9\u30BF\u30F3\u30C8\u3092\u518D\u5EA6\u5B9F"+
            "\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u554F\u984C\u3092"+
            "\u4FEE\u6B63\u3067\u304D\u306A\u3044\u5834\u5408\u306F\u3001Oracle"+
            "\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023"+
            "\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }
    };


    /**
     * Returns the static sContents array itself, so every call and every instance sees the same
     * object and the same 117 rows; nothing is built, filtered or sorted here, and any key lookup
     * or message formatting happens in code that calls this method.
     */
    public Object[][] getContents() {
        return sContents;
    }
}
