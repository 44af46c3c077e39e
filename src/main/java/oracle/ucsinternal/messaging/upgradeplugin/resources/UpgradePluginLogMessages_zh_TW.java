/*
 * Supplies the Traditional Chinese (zh_TW) log-message table for an upgrade plugin that moves a
 * messaging service's configuration and database schema. Every message is a base key whose value
 * is the localized text, plus derived keys made by appending a suffix: "-ID" for the public
 * message number and "-TYPE" for its severity. Some messages also carry "-CAUSE" and "-ACTION"
 * rows. The public key constants are what other code passes in when it logs. The whole table is
 * one static array that getContents hands back.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * Every row of the table is a two-element key/value pair; the key is always a String, built from a
 * public constant and optionally one suffix constant.
 */
public class UpgradePluginLogMessages_zh_TW extends ComponentResourceBundle
{
    /**
     * The four severity strings are stored as values of "-TYPE" rows; each equals the trailing
     * word of the key constant it describes, e.g. SDP_25823_ERROR has TYPE ERROR.
     */
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    private static final String NOTIFICATION = "NOTIFICATION";
    /**
     * The four suffixes are concatenated onto a base key rather than used alone, so the text and
     * its metadata share one prefix: SDP_25801_NOTIFICATION + ID gives key
     * "SDP_25801_NOTIFICATION-ID", whose value is "SDP-25801".
     */
    private static final String ID = "-ID";
    private static final String TYPE = "-TYPE";
    /**
     * CAUSE and ACTION rows appear for every error and incident-error key, but only for
     * notifications 25810 and 25852; a lookup of these suffixes for other notifications finds no
     * row in this table.
     */
    private static final String CAUSE = "-CAUSE";
    private static final String ACTION = "-ACTION";

    /**
     * Each public key's string value is identical to its constant name, so a caller may use either
     * the constant or the literal. The numbers 25800 to 25812 are configuration-upgrade notices
     * whose texts take positional placeholders, e.g. 25801 fills {0} with a driver and {1} with a
     * configuration file location.
     */
    public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
    public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
    public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
    public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
    public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";
    public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
    public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
    public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
    public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
    public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
    public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
    public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
    /**
     * Numbers 25813 to 25819 have no constant or row here, so the notification run ends at 25812
     * and the error run starts at 25820.
     */
    public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";
    /**
     * Incident errors for the configuration upgrade: 25820 wraps an unexpected failure with its
     * reason as {0}, 25821 and 25822 name a configuration file that could not be read or saved.
     */
    public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
    public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
    public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";
    /**
     * Plain errors for the configuration upgrade: removing or parsing an old file (25823, 25824)
     * and reaching or copying from a remote managed server (25825 to 25827), where {0} is the file
     * location or server.
     */
    public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
    public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
    public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
    public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
    public static final String SDP_25827_ERROR = "SDP_25827_ERROR";

    /**
     * Schema-upgrade messages use the second numbered block, 25850 to 25857; 25852 and 25854 take
     * the schema version as {0}, and 25855 appends error detail as {0}.
     */
    public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
    public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
    public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";
    /**
     * 25853 reports a schema that was updated but is not valid, while 25854 reports a starting
     * version the upgrade does not accept; both are ERROR severity.
     */
    public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
    public static final String SDP_25854_ERROR = "SDP_25854_ERROR";
    /**
     * The two incident errors in the schema block are an unexpected upgrade failure (25855) and an
     * invalid schema state (25856); 25857 is the plain error for a failed readiness check.
     */
    public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
    public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";
    public static final String SDP_25857_ERROR = "SDP_25857_ERROR";

    /**
     * Suppresses non-externalized-string warnings, since every literal in this array is either a
     * key or localized message text. Rows follow the message number order, with each base row
     * followed by its ID and TYPE rows, then CAUSE and ACTION where present. Multi-line texts are
     * joined with + at compile time into a single value. A new message needs its constant declared
     * above and at least the base, ID and TYPE rows here, or lookups of its derived keys find
     * nothing.
     */
    @SuppressWarnings("nls")
    private static final Object[][] sContents = {

        // BEGIN LOGMESSAGES

        // 25800-25849 UserMessagingUpgradePlugin errors
        {SDP_25800_NOTIFICATION, "已順利升級「Oracle 使用者訊息服務」組態."},
        {SDP_25800_NOTIFICATION + ID, "SDP-25800"},
        {SDP_25800_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25801_NOTIFICATION, "將使用位於 {1} 的組態檔來升級驅動程式 {0}."},
        {SDP_25801_NOTIFICATION + ID, "SDP-25801"},
        {SDP_25801_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25802_NOTIFICATION, "已使用 {1} 來升級驅動程式 {0}."},
        {SDP_25802_NOTIFICATION + ID, "SDP-25802"},
        {SDP_25802_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25803_NOTIFICATION, "已升級驅動程式 {0}. 目前忽略 {1} 中的組態."},
        {SDP_25803_NOTIFICATION + ID, "SDP-25803"},
        {SDP_25803_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25804_NOTIFICATION, "將使用位於 {1} 的組態檔來升級伺服器 {0}."},
        {SDP_25804_NOTIFICATION + ID, "SDP-25804"},
        {SDP_25804_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25805_NOTIFICATION, "已使用 {1} 來升級伺服器 {0}."},
        {SDP_25805_NOTIFICATION + ID, "SDP-25805"},
        {SDP_25805_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25806_NOTIFICATION, "已升級伺服器 {0}. 目前忽略 {1} 中的組態."},
        {SDP_25806_NOTIFICATION + ID, "SDP-25806"},
        {SDP_25806_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25807_NOTIFICATION, "將使用位於 {1} 的檔案來升級 {0} 的使用者偏好設定組態."},
        {SDP_25807_NOTIFICATION + ID, "SDP-25807"},
        {SDP_25807_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25808_NOTIFICATION, "已使用 {1} 來升級 {0} 的使用者偏好設定組態."},
        {SDP_25808_NOTIFICATION + ID, "SDP-25808"},
        {SDP_25808_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25809_NOTIFICATION, "輸入的受管理伺服器無效. 若要確認我們是否仍然能夠執行 11g 組態檔的遠端複製, 請繼續升級."},
        {SDP_25809_NOTIFICATION + ID, "SDP-25809"},
        {SDP_25809_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25810_NOTIFICATION, "將從網域刪除自訂建置 UMS 應用程式 {0}."},
        {SDP_25810_NOTIFICATION + ID, "SDP-25810"},
        {SDP_25810_NOTIFICATION + TYPE, NOTIFICATION},
        {SDP_25810_NOTIFICATION + CAUSE, "已不再支援自訂建置 UMS 應用程式."},
        {SDP_25810_NOTIFICATION + ACTION, ""},

        {SDP_25811_NOTIFICATION, "無法讀取驅動程式 {0} 的組態, {1}. 可能是因為作為目標的驅動程式沒有組態."},
        {SDP_25811_NOTIFICATION + ID, "SDP-25811"},
        {SDP_25811_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25812_NOTIFICATION, "忽略應用程式 {0} 的組態."},
        {SDP_25812_NOTIFICATION + ID, "SDP-25812"},
        {SDP_25812_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25820_INCIDENT_ERROR, "升級「Oracle 使用者訊息服務」組態時發生錯誤. 原因: {0}"},
        {SDP_25820_INCIDENT_ERROR + ID, "SDP-25820"},
        {SDP_25820_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
        {SDP_25820_INCIDENT_ERROR + CAUSE, "升級「Oracle 使用者訊息服務」組態時發生未預期的錯誤."},
        {SDP_25820_INCIDENT_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                            "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        {SDP_25821_INCIDENT_ERROR, "無法讀取組態檔 {0}."},
        {SDP_25821_INCIDENT_ERROR + ID, "SDP-25821"},
        {SDP_25821_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
        {SDP_25821_INCIDENT_ERROR + CAUSE, "遺漏組態檔或組態檔格式不正確."},
        {SDP_25821_INCIDENT_ERROR + ACTION, "檢查組態檔是否存在且格式正確. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                            "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        {SDP_25822_INCIDENT_ERROR, "無法將組態儲存在 {0}."},
        {SDP_25822_INCIDENT_ERROR + ID, "SDP-25822"},
        {SDP_25822_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
        {SDP_25822_INCIDENT_ERROR + CAUSE, "將組態儲存至組態檔時發生錯誤."},
        {SDP_25822_INCIDENT_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                            "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        {SDP_25823_ERROR, "無法刪除位於 {0} 的舊組態檔."},
        {SDP_25823_ERROR + ID, "SDP-25823"},
        {SDP_25823_ERROR + TYPE, ERROR},
        {SDP_25823_ERROR + CAUSE, "刪除舊組態檔時發生錯誤."},
        {SDP_25823_ERROR + ACTION, "檢查檔案系統. 請先修正問題, 再重新執行「升級輔助程式」."},

        {SDP_25824_ERROR, "無法剖析位於 {0} 的組態檔."},
        {SDP_25824_ERROR + ID, "SDP-25824"},
        {SDP_25824_ERROR + TYPE, ERROR},
        {SDP_25824_ERROR + CAUSE, "剖析組態檔時發生錯誤."},
        {SDP_25824_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」."},

        {SDP_25825_ERROR, "從遠端受管理伺服器 {0} 複製組態檔時發生錯誤."},
        {SDP_25825_ERROR + ID, "SDP-25825"},
        {SDP_25825_ERROR + TYPE, ERROR},
        {SDP_25825_ERROR + CAUSE, "舊的 11g 組態檔因某種問題而未正確複製到 AdminServer. "+
                                  "可能是 Plugin 遺漏所需的資訊, 而無法連線至其中一部受管理伺服器並從該伺服器複製組態. "+
                                  "或可能是 sshd 沒有在所有受管理伺服器上執行."},
        {SDP_25825_ERROR + ACTION, "請查看日誌檔中的錯誤訊息以瞭解問題所在. " +
                                   "請先更正問題, 再重新執行「升級輔助程式」, " +
                                   "或從遠端受管理伺服器將舊組態手動複製到 AdminServer."},

        {SDP_25826_ERROR, "連線至遠端受管理伺服器 {0} 時發生錯誤."},
        {SDP_25826_ERROR + ID, "SDP-25826"},
        {SDP_25826_ERROR + TYPE, ERROR},
        {SDP_25826_ERROR + CAUSE, "可能是 Plugin 遺漏所需的資訊, 而無法連線至其中一部受管理伺服器. " +
                                  "或可能是 sshd 沒有在所有受管理伺服器上執行."},
        {SDP_25826_ERROR + ACTION, "請查看日誌檔中的錯誤訊息以瞭解問題所在. " +
                                   "請先更正問題, 再重新執行「升級輔助程式」, " +
                                   "或從遠端受管理伺服器將舊組態手動複製到 AdminServer."},

        {SDP_25827_ERROR, "使用者輸入的組態或資料皆未提供複製 UMS 11g 組態檔所需的一切資訊."},
        {SDP_25827_ERROR + ID, "SDP-25827"},
        {SDP_25827_ERROR + TYPE, ERROR},
        {SDP_25827_ERROR + CAUSE, "「升級輔助程式」沒有受管理伺服器的所有相關資訊, " +
                                  "無法連線及複製 UMS 11g 組態檔."},
        {SDP_25827_ERROR + ACTION, "請確定填入所有未設定此資訊之遠端受管理伺服器的名稱和位址."},

        // 25850 - 25899 UserMessagingUpgradePlugin errors
        {SDP_25850_NOTIFICATION, "已升級「Oracle 使用者訊息服務」綱要."},
        {SDP_25850_NOTIFICATION + ID, "SDP-25850"},
        {SDP_25850_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25851_NOTIFICATION, "「Oracle 使用者訊息服務」綱要升級有效."},
        {SDP_25851_NOTIFICATION + ID, "SDP-25851"},
        {SDP_25851_NOTIFICATION + TYPE, NOTIFICATION},

        {SDP_25852_NOTIFICATION, "「Oracle 使用者訊息服務」綱要版本 {0} 是最新的版本. 不需要升級."},
        {SDP_25852_NOTIFICATION + ID, "SDP-25852"},
        {SDP_25852_NOTIFICATION + TYPE, NOTIFICATION},
        {SDP_25852_NOTIFICATION + CAUSE, "指定的「Oracle 使用者訊息服務」資料庫綱要版本是最新的版本. 不需要升級."},
        {SDP_25852_NOTIFICATION + ACTION, "不需要使用者動作."},

        {SDP_25853_ERROR, "「Oracle 使用者訊息服務」綱要升級無效."},
        {SDP_25853_ERROR + ID, "SDP-25853"},
        {SDP_25853_ERROR + TYPE, ERROR},
        {SDP_25853_ERROR + CAUSE, "指定的「使用者訊息服務」綱要已更新但無效."},
        {SDP_25853_ERROR + ACTION, "從備份回復「使用者訊息服務」綱要, 然後重試. " +
                                   "查看「Oracle 使用者訊息服務」元件日誌檔中的錯誤訊息. " +
                                   "請先更正問題, 再重新執行「升級輔助程式」."},

        {SDP_25854_ERROR, "不支援從「Oracle 使用者訊息服務」綱要版本 {0} 升級."},
        {SDP_25854_ERROR + ID, "SDP-25854"},
        {SDP_25854_ERROR + TYPE, ERROR},
        {SDP_25854_ERROR + CAUSE, "升級的是不支援的基礎綱要版本."},
        {SDP_25854_ERROR + ACTION, "參閱 Oracle User Messaging Service Upgrade Guide 以瞭解支援的升級版本."},

        {SDP_25855_INCIDENT_ERROR, "升級「Oracle 使用者訊息服務」綱要時發生錯誤. {0}"},
        {SDP_25855_INCIDENT_ERROR + ID, "SDP-25855"},
        {SDP_25855_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
        {SDP_25855_INCIDENT_ERROR + CAUSE, "升級「Oracle 使用者訊息服務」綱要時發生未預期的錯誤."},
        {SDP_25855_INCIDENT_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                            "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        {SDP_25856_INCIDENT_ERROR, "「Oracle 使用者訊息服務」綱要狀態無效."},
        {SDP_25856_INCIDENT_ERROR + ID, "SDP-25856"},
        {SDP_25856_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
        {SDP_25856_INCIDENT_ERROR + CAUSE, "指定的「Oracle 使用者訊息服務」資料庫綱要無效."},
        {SDP_25856_INCIDENT_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                            "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        {SDP_25857_ERROR, "「Oracle 使用者訊息服務」綱要整備度檢查發生錯誤."},
        {SDP_25857_ERROR + ID, "SDP-25857"},
        {SDP_25857_ERROR + TYPE, ERROR},
        {SDP_25857_ERROR + CAUSE, "進行「Oracle 使用者訊息服務」綱要整備度檢查時發生未預期的錯誤."},
        {SDP_25857_ERROR + ACTION, "查看日誌檔中的錯誤訊息. 請先更正問題, 再重新執行「升級輔助程式」. " +
                                   "如果無法更正問題, 請洽詢「Oracle 客戶服務部」."},

        //     END LOGMESSAGES
    };


    /**
     * Answers the table lookup for this locale by returning the same static array on every call,
     * with no copying or construction per call, so the key set is fixed once the class is loaded.
     */
    @Override
    public Object[][] getContents()
    {
        // Callers receive the shared array object itself, so the rows they read are exactly the
        // static entries declared in sContents.
        return sContents;
    }
}
