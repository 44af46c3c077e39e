/*
 * Gives Japanese text for the discovery input messages. ResourceBundle.getBundle picks this class
 * for a Japanese locale by its _ja suffix and reads the key/message pairs that getContents
 * returns.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

/**
 * This class holds all the translatable messages for discovery input generation.
 */
public class GenDiscInputOMSSideMsg_ja extends ListResourceBundle {

    public GenDiscInputOMSSideMsg_ja() {
        super();
    }

    /**
     * Keys must match the ones callers ask for exactly, spelling included, and {0} marks where a
     * MessageFormat-style caller puts its first argument.
     */
    static final Object[][] contents = { { "GENERATE_DISC_INPUT_FILE_SUCESS",
            "検出入力ファイルが正常に生成されました。" }, { "GENERATE_DISC_INPUT_FILE_FAIL",
            "検出入力ファイルの生成に失敗しました。" }, { "GEN_DISC_INPUT",
            "ターゲット・タイプに検出入力を生成しています: {0}" }, { "NO_NYM_TARGETS_FOUND",
            "ターゲット・タイプ{0}に、自動検出されたターゲットが見つかりませんでした。" },

    { "ERR_REQD_ARGUMENT_NOT_SPECIFIED", "エラー: 必須の引数{0}が指定されていません。" },
    { "INVALID_TARGET_TYPE", "エラー: ターゲット・タイプ{0}が無効です。" },

    { "ERROR", "エラー: {0}" }

    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
