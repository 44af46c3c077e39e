/*
 * Gives Simplified Chinese text for the discovery input messages. The _zh_CN suffix makes
 * ResourceBundle.getBundle choose this class for a China locale before any plain zh bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

/**
 * This class holds all the translatable messages for discovery input generation.
 */
public class GenDiscInputOMSSideMsg_zh_CN extends ListResourceBundle {

    public GenDiscInputOMSSideMsg_zh_CN() {
        super();
    }

    /**
     * Rows need the same keys as the other locale bundles, or a lookup falls through to the parent
     * bundle.
     */
    static final Object[][] contents = {
            { "GENERATE_DISC_INPUT_FILE_SUCESS", "已成功生成搜索输入文件。" },
            { "GENERATE_DISC_INPUT_FILE_FAIL", "无法生成搜索输入文件。" },
            { "GEN_DISC_INPUT", "为以下目标类型生成搜索输入: {0}" },

            { "NO_NYM_TARGETS_FOUND", "找不到目标类型为{0}的自动搜索到的目标。" },

            { "ERR_REQD_ARGUMENT_NOT_SPECIFIED", "错误: 未指定必需的参数{0}。" },
            { "INVALID_TARGET_TYPE", "错误: 目标类型{0}无效。" }, { "ERROR", "错误: {0}" }

    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
