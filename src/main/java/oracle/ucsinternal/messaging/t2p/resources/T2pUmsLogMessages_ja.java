/*
 * Supplies the Japanese texts for the clone-related UMS log messages as a ListResourceBundle,
 * keyed by the public constants below. Each message has a base key whose value is the text. It
 * also has a base key plus "-ID" whose value is the printable message id, and a base key plus
 * "-TYPE" whose value is a severity string. Error messages add "-CAUSE" and "-ACTION" entries as
 * well. All of these pairs sit in one static two-column table, and getContents hands that table to
 * ListResourceBundle, which builds its lookup from it.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Japanese locale when it asks for the base name without a suffix.
 */
public class T2pUmsLogMessages_ja extends ListResourceBundle {

    /**
     * This constant and the next three are values, not keys: they are stored under a message's
     * -TYPE key, and the table below uses only ERROR and NOTIFICATION.
     */
    private final static String INCIDENT_ERROR = "INCIDENT_ERROR";

    private final static String ERROR = "ERROR";

    private final static String WARNING = "WARNING";

    private final static String NOTIFICATION = "NOTIFICATION";

    /**
     * The key suffixes are appended to a message constant to reach its metadata; for example
     * CLONE_92100_NOTIFICATION + ID gives the key "CLONE_92100_NOTIFICATION-ID", whose value is
     * "CLONE-92100".
     */
    private final static String ID = "-ID";

    private final static String TYPE = "-TYPE";

    /**
     * CAUSE and ACTION keys appear only for the three ERROR messages; a lookup of either suffix on
     * a NOTIFICATION key finds no entry in this table.
     */
    private final static String CAUSE = "-CAUSE";

    private final static String ACTION = "-ACTION"; //$NON-NLS-1$

    /**
     * Each public constant's value equals its own name, so the constant can be used directly as
     * the lookup key; its digits match the number in the -ID value, and its ending matches the
     * -TYPE value.
     */
    public static final String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92105_NOTIFICATION = "CLONE_92105_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92106_NOTIFICATION = "CLONE_92106_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92107_NOTIFICATION = "CLONE_92107_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92109_NOTIFICATION = "CLONE_92109_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92110_NOTIFICATION = "CLONE_92110_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92111_NOTIFICATION = "CLONE_92111_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92112_NOTIFICATION = "CLONE_92112_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92113_NOTIFICATION = "CLONE_92113_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92114_NOTIFICATION = "CLONE_92114_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92115_NOTIFICATION = "CLONE_92115_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION"; //$NON-NLS-1$

    public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION"; //$NON-NLS-1$

    /**
     * The three error keys each carry five table rows (text, ID, TYPE, CAUSE, ACTION), against
     * three rows for each notification key.
     */
    public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR"; //$NON-NLS-1$

    public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR"; //$NON-NLS-1$

    public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR"; //$NON-NLS-1$

    /**
     * Each row is a {key, value} pair. When ListResourceBundle builds its lookup it casts the key
     * to String and throws NullPointerException if a key or value is null. A repeated key keeps
     * the value of the later row, so a copied row that was not renamed silently replaces the
     * earlier text. Each ID value such as "CLONE" + "-" + "92100" is a constant expression, so it
     * becomes the single string "CLONE-92100" at compile time. The {0} and {1} markers are
     * MessageFormat-style argument slots, and the bundle returns them unfilled.
     */
    private static final Object[][] sContents = { { CLONE_92100_NOTIFICATION,
        "メソッドdoCopyConfigValidation内。"}, //$NON-NLS-1$
        { CLONE_92100_NOTIFICATION + ID, "CLONE" + "-" + "92100"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92101_NOTIFICATION,
            "メソッドdoCopyConfig内。"}, //$NON-NLS-1$
        { CLONE_92101_NOTIFICATION + ID, "CLONE" + "-" + "92101"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92102_NOTIFICATION,
            "メソッドdoPostCopyConfig内。"}, //$NON-NLS-1$
        { CLONE_92102_NOTIFICATION + ID, "CLONE" + "-" + "92102"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92103_NOTIFICATION,
            "メソッドdoPasteConfigValidation内。"}, //$NON-NLS-1$
        { CLONE_92103_NOTIFICATION + ID, "CLONE" + "-" + "92103"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92104_NOTIFICATION,
            "メソッドdoPrePasteConfig内。"}, //$NON-NLS-1$
        { CLONE_92104_NOTIFICATION + ID, "CLONE" + "-" + "92104"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92105_NOTIFICATION,
            "メソッドdoPasteConfig内。"}, //$NON-NLS-1$
        { CLONE_92105_NOTIFICATION + ID, "CLONE" + "-" + "92105"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92106_NOTIFICATION,
            "メソッドdoPostPasteConfig内。"}, //$NON-NLS-1$
        { CLONE_92106_NOTIFICATION + ID, "CLONE" + "-" + "92106"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92107_NOTIFICATION,
            "ユーザー・プリファレンスのデータをダウンロードします。"}, //$NON-NLS-1$
        { CLONE_92107_NOTIFICATION + ID, "CLONE" + "-" + "92107"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION },
        { CLONE_92109_NOTIFICATION,
            "ドライバ構成を抽出します。"}, //$NON-NLS-1$
        { CLONE_92109_NOTIFICATION + ID, "CLONE" + "-" + "92109"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92110_NOTIFICATION,
            "{0}から構成を抽出します。"}, //$NON-NLS-1$
        { CLONE_92110_NOTIFICATION + ID, "CLONE" + "-" + "92110"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92111_NOTIFICATION,
            "プロパティ{0}の値がnullでした。スキップします。"}, //$NON-NLS-1$
        { CLONE_92111_NOTIFICATION + ID, "CLONE" + "-" + "92111"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92112_NOTIFICATION,
            "UMS構成が見つかりません。ドライバ構成をスキップします。"}, //$NON-NLS-1$
        { CLONE_92112_NOTIFICATION + ID, "CLONE" + "-" + "92112"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION }, { CLONE_92113_NOTIFICATION,
            "{0}の構成を更新します。"}, //$NON-NLS-1$
        { CLONE_92113_NOTIFICATION + ID, "CLONE" + "-" + "92113"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92114_NOTIFICATION,
            "ユーザー・プリファレンスのデータをアップロードします。"}, //$NON-NLS-1$
        { CLONE_92114_NOTIFICATION + ID, "CLONE" + "-" + "92114"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92115_NOTIFICATION,
            "ドメインにUMSアプリケーションがありません。doCopyConfigをスキップします(no-op)。"}, //$NON-NLS-1$
        { CLONE_92115_NOTIFICATION + ID, "CLONE" + "-" + "92115"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92116_NOTIFICATION,
            "ドメインにUMSアプリケーションがありません。doPasteConfigをスキップします(no-op)。"}, //$NON-NLS-1$
        { CLONE_92116_NOTIFICATION + ID, "CLONE" + "-" + "92116"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92117_NOTIFICATION,
            "サーバー{0}を起動しています。"}, //$NON-NLS-1$
        { CLONE_92117_NOTIFICATION + ID, "CLONE" + "-" + "92117"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92118_NOTIFICATION,
            "サーバー{0}を停止しています。"}, //$NON-NLS-1$
        { CLONE_92118_NOTIFICATION + ID, "CLONE" + "-" + "92118"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92119_NOTIFICATION,
            "ユーザー・プリファレンスを処理します。"}, //$NON-NLS-1$
        { CLONE_92119_NOTIFICATION + ID, "CLONE" + "-" + "92119"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92120_NOTIFICATION,
            "{0}でユーザー・プリファレンスに接続します。"}, //$NON-NLS-1$
        { CLONE_92120_NOTIFICATION + ID, "CLONE" + "-" + "92120"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92121_NOTIFICATION,
            "ユーザー・プリファレンスに対するT2Pアクションは無効です。"}, //$NON-NLS-1$
        { CLONE_92121_NOTIFICATION + ID, "CLONE" + "-" + "92121"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92122_NOTIFICATION,
            "copyConfig中実行されなかったため、ユーザー・プリファレンスに対するT2Pアクションはスキップされました。"}, //$NON-NLS-1$
        { CLONE_92122_NOTIFICATION + ID, "CLONE" + "-" + "92122"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92130_NOTIFICATION,
            "ドライバ・タイプ{0}のDriverConfigExtractorが見つかりません。スキップします。"}, //$NON-NLS-1$
        { CLONE_92130_NOTIFICATION + ID, "CLONE" + "-" + "92130"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION },

        { CLONE_92300_ERROR, "doCopyConfigに失敗しました。msg={0} stackTrace={1}"}, //$NON-NLS-1$
        { CLONE_92300_ERROR + ID, "CLONE" + "-" + "92300"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92300_ERROR + TYPE, ERROR },
        { CLONE_92300_ERROR + CAUSE,
            "copyConfig中に失敗しました。"}, //$NON-NLS-1$
        { CLONE_92300_ERROR + ACTION,
            "詳細についてはログを参照してください。"}, //$NON-NLS-1$
        { CLONE_92301_ERROR, "doPasteConfigに失敗しました。msg={0} stackTrace={1}"}, //$NON-NLS-1$
        { CLONE_92301_ERROR + ID, "CLONE" + "-" + "92301"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92301_ERROR + TYPE, ERROR },
        { CLONE_92301_ERROR + CAUSE,
            "pasteConfig中に失敗しました。"}, //$NON-NLS-1$
        { CLONE_92301_ERROR + ACTION,
            "詳細についてはログを参照してください。"}, //$NON-NLS-1$
        { CLONE_92302_ERROR,
            "{0}の破損したConfigGroupをスキップしました"}, //$NON-NLS-1$
        { CLONE_92302_ERROR + ID, "CLONE" + "-" + "92302"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { CLONE_92302_ERROR + TYPE, ERROR },
        { CLONE_92302_ERROR + CAUSE,
            "ConfigGroup内にConfigPropertyが1つ必要です。"}, //$NON-NLS-1$
        { CLONE_92302_ERROR + ACTION,
            "moveplan.xmlを編集するか、本番システムで手動で構成してください。"} //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this when it first needs a lookup and copies the pairs into its own
     * map. Changes to the table therefore have to be made in sContents, not by overriding lookup
     * methods.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, so every instance of this bundle shares
        // one table.
        return sContents;
    }


}
