/*
 * Supplies Traditional Chinese (zh_TW) texts for clone log messages as a ListResourceBundle, so
 * ResourceBundle lookups for that locale resolve the keys declared here. Each message is stored as
 * a set of entries that share one base key: the base key maps to the message text, and suffixed
 * keys map to its display ID, its severity type and, for error messages, a cause and a suggested
 * action. The public key constants let callers ask for an entry without retyping the key strings.
 * getContents hands the single static table to the ResourceBundle machinery, which reads it when
 * the bundle is loaded.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) version of the resource bundle for t2p-ums clone messages.
 *
 * <P>Clone Message IDs in the range 92100 to 92199 are notification similar to INFO messages.
 * <P>Clone Message IDs in the range 92300 to 92399 are logged with Error Severity
 */

public class T2pUmsLogMessages_zh_TW extends ListResourceBundle
{
    /**
     * Severity labels stored as the value of each "-TYPE" entry in the table, so a caller reading
     * a message's type gets one of these plain strings back.
     */
    private final static String INCIDENT_ERROR = "INCIDENT_ERROR";
    private final static String ERROR = "ERROR";
    private final static String WARNING = "WARNING";
    private final static String NOTIFICATION = "NOTIFICATION";

    /**
     * Suffixes appended to a message's base key to form its companion keys; for example
     * CLONE_92300_ERROR + CAUSE gives the key "CLONE_92300_ERROR-CAUSE", whose value is that
     * error's cause text. Because every suffix contains a hyphen and no base key does, a derived
     * key cannot collide with a base key.
     */
    private final static String ID    = "-ID";
    private final static String TYPE  = "-TYPE";
    private final static String CAUSE = "-CAUSE";
    private final static String ACTION = "-ACTION";

    /**
     * Base keys for notification-level messages, whose number matches the "CLONE-" ID stored under
     * the "-ID" suffix, such as CLONE_92110_NOTIFICATION paired with "CLONE-92110". The table
     * refers to these constants rather than to literal strings, so each key's text is defined in
     * one place.
     */
    public static final String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION";
    public static final String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION";
    public static final String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION";
    public static final String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION";
    public static final String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION";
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

    /**
     * Base key for a notification whose text carries one placeholder, {0}, for the driver type
     * that had no config extractor.
     */
    public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";

    /**
     * Base keys for error-level messages; unlike the notifications, each one gets five entries,
     * adding "-CAUSE" and "-ACTION" texts beside the message, ID and type.
     */
    public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR";
    public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR";
    public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR";

    /**
     * Key/value pairs in the form ListResourceBundle expects: each row is a two-element array with
     * a String key first and its value second. Texts containing {0} or {1} keep those numbered
     * placeholders for the caller to substitute, as with CLONE_92300_ERROR, where {0} takes a
     * message and {1} a stack trace. A null or non-String key here would make loading the bundle
     * fail, and a repeated key would leave only one of its values reachable.
     */
    private final static Object sContents[][] =
        {
            { CLONE_92100_NOTIFICATION, "在 doCopyConfigValidation 方法中." },
            { CLONE_92100_NOTIFICATION + ID, "CLONE-92100" },
            { CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92101_NOTIFICATION, "在 doCopyConfig 方法中." },
            { CLONE_92101_NOTIFICATION + ID, "CLONE-92101" },
            { CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92102_NOTIFICATION, "在 doPostCopyConfig 方法中." },
            { CLONE_92102_NOTIFICATION + ID, "CLONE-92102" },
            { CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92103_NOTIFICATION, "在 doPasteConfigValidation 方法中." },
            { CLONE_92103_NOTIFICATION + ID, "CLONE-92103" },
            { CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92104_NOTIFICATION, "在 doPrePasteConfig 方法中." },
            { CLONE_92104_NOTIFICATION + ID, "CLONE-92104" },
            { CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92105_NOTIFICATION, "在 doPasteConfig 方法中." },
            { CLONE_92105_NOTIFICATION + ID, "CLONE-92105" },
            { CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92106_NOTIFICATION, "在 doPostPasteConfig 方法中." },
            { CLONE_92106_NOTIFICATION + ID, "CLONE-92106" },
            { CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92107_NOTIFICATION, "下載「使用者偏好設定」資料." },
            { CLONE_92107_NOTIFICATION + ID, "CLONE-92107" },
            { CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92109_NOTIFICATION, "擷取驅動程式組態." },
            { CLONE_92109_NOTIFICATION + ID, "CLONE-92109" },
            { CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92110_NOTIFICATION, "從 {0} 擷取組態." },
            { CLONE_92110_NOTIFICATION + ID, "CLONE-92110" },
            { CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92111_NOTIFICATION, "特性 {0} 的值為空值. 略過." },
            { CLONE_92111_NOTIFICATION + ID, "CLONE-92111" },
            { CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92112_NOTIFICATION, "找不到 UMS 組態. 略過驅動程式組態." },
            { CLONE_92112_NOTIFICATION + ID, "CLONE-92112" },
            { CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92113_NOTIFICATION, "更新 {0} 的組態." },
            { CLONE_92113_NOTIFICATION + ID, "CLONE-92113" },
            { CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92114_NOTIFICATION, "上傳「使用者偏好設定」資料." },
            { CLONE_92114_NOTIFICATION + ID, "CLONE-92114" },
            { CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92115_NOTIFICATION, "網域中沒有 UMS 應用程式. 略過 doCopyConfig (no-op)." },
            { CLONE_92115_NOTIFICATION + ID, "CLONE-92115" },
            { CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92116_NOTIFICATION, "網域中沒有 UMS 應用程式. 略過 doPasteConfig (no-op)." },
            { CLONE_92116_NOTIFICATION + ID, "CLONE-92116" },
            { CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92117_NOTIFICATION, "啟動伺服器 {0}." },
            { CLONE_92117_NOTIFICATION + ID, "CLONE-92117" },
            { CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92118_NOTIFICATION, "停止伺服器 {0}." },
            { CLONE_92118_NOTIFICATION + ID, "CLONE-92118" },
            { CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92119_NOTIFICATION, "處理使用者偏好設定." },
            { CLONE_92119_NOTIFICATION + ID, "CLONE-92119" },
            { CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92120_NOTIFICATION, "連線至 {0} 上的「使用者偏好設定」" },
            { CLONE_92120_NOTIFICATION + ID, "CLONE-92120" },
            { CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92121_NOTIFICATION, "已停用「使用者偏好設定」的 T2P 動作." },
            { CLONE_92121_NOTIFICATION + ID, "CLONE-92121" },
            { CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92122_NOTIFICATION, "已略過「使用者偏好設定」的 T2P 動作, 因為在進行 copyConfig 時該動作未執行." },
            { CLONE_92122_NOTIFICATION + ID, "CLONE-92122" },
            { CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92130_NOTIFICATION, "找不到驅動程式類型 {0} 的 DriverConfigExtractor. 略過." },
            { CLONE_92130_NOTIFICATION + ID, "CLONE-92130" },
            { CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION },

            { CLONE_92300_ERROR, "doCopyConfig 失敗. msg={0} stackTrace={1}" },
            { CLONE_92300_ERROR + ID, "CLONE-92300" },
            { CLONE_92300_ERROR + TYPE, ERROR },
            { CLONE_92300_ERROR + CAUSE, "進行 copyConfig 時失敗." },
            { CLONE_92300_ERROR + ACTION, "請參閱日誌以瞭解詳細資訊." },

            { CLONE_92301_ERROR, "doPasteConfig 失敗. msg={0} stackTrace={1}" },
            { CLONE_92301_ERROR + ID, "CLONE-92301" },
            { CLONE_92301_ERROR + TYPE, ERROR },
            { CLONE_92301_ERROR + CAUSE, "進行 pasteConfig 時失敗." },
            { CLONE_92301_ERROR + ACTION, "請參閱日誌以瞭解詳細資訊." },

            { CLONE_92302_ERROR, "已略過 {0} 的損毀 ConfigGroup" },
            { CLONE_92302_ERROR + ID, "CLONE-92302" },
            { CLONE_92302_ERROR + TYPE, ERROR },
            { CLONE_92302_ERROR + CAUSE, "ConfigGroup 內應該要有一個 ConfigProperty." },
            { CLONE_92302_ERROR + ACTION, "編輯 moveplan.xml 或在實際環境執行系統中手動設定." },
        };

    /**
     * Called by ListResourceBundle when it builds its lookup map, not on every message lookup; it
     * returns the static array itself rather than a copy.
     */
    @Override
    public Object[][] getContents()
    {
        return sContents;
    }
}
