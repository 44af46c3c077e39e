/*
 * Gives Traditional Chinese text for the discovery input messages. The _zh_TW suffix ties this
 * class to a Taiwan locale, so ResourceBundle.getBundle picks it over less specific candidates.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

/**
 * This class holds all the translatable messages for discovery input generation.
 */
public class GenDiscInputOMSSideMsg_zh_TW extends ListResourceBundle {

    public GenDiscInputOMSSideMsg_zh_TW() {
        super();
    }

    /**
     * Messages with {0} expect one argument, such as a target type or argument name, at that
     * position.
     */
    static final Object[][] contents = {
            { "GENERATE_DISC_INPUT_FILE_SUCESS", "已順利產生尋找輸入檔案." },
            { "GENERATE_DISC_INPUT_FILE_FAIL", "無法產生尋找輸入檔案." },
            { "GEN_DISC_INPUT", "產生目標類型的尋找輸入: {0}" },

            { "NO_NYM_TARGETS_FOUND", "找不到目標類型 {0} 的自動尋找目標." },

            { "ERR_REQD_ARGUMENT_NOT_SPECIFIED", "錯誤: 未指定必要的引數 {0}." },
            { "INVALID_TARGET_TYPE", "錯誤: 無效的目標類型 {0}." }, { "ERROR", "錯誤: {0}" }

    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
