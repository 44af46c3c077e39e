/*
 * Supplies the Simplified Chinese text for the refresh command messages as key and message pairs,
 * which ResourceBundle serves for the zh_CN locale. The base class builds its lookup from this
 * array on first use. Callers read values by the shared keys and fill the indexed placeholders
 * themselves.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Locale.SIMPLIFIED_CHINESE equals zh_CN, so a request with that locale tries this class first,
 * then _zh, then the base name.
 */
public class RefreshOMSSideMsg_zh_CN extends ListResourceBundle {
    /**
     * Populates an object array with messages for the OMS-Side component of the EM CLI refresh wls command.
     */
    final static Object[][] contents = {
            {"REFRESH_DOMAIN_SUCCESS_MSG", "已成功刷新。已成功完成所有 WLS 域刷新。"},
            {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) 原因: \"{1}\"。"},
            {"REFRESH_DOMAIN_FILE_FORMAT_ERROR",
                    "domain_refresh_file - 正确的格式为: " + " \n\t" + "<目标名>,<刷新操作>\n"},
            {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE",
                    "EMCLI 执行错误: 由于上述错误, <emcli refresh_wls> 失败。请更正报告的问题, 然后重新执行命令。"},
            {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT",
                    "{0}) 文件标记计数错误: 标记计数应为 {1}, 但找到的标记计数为 \"{2}\" "},
            {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION",
                    "{0})“刷新选项无效”错误: 有效刷新选项为 \"E\" (启用刷新), \"D\" (禁用刷新) 或 \"R\" (清除从 WebLogic 域中删除的目标) - 但找到的是 \"{1}\" "},
            {"REFRESH_DOMAIN_ERROR", "{0}) 在{1}中出现错误"},
            {"REFRESH_DOMAIN_MESSAGE", "{0}"},
            {"REFRESH_DOMAIN_UNEXPECTED_ERROR",
                    "{0}) 出现意外错误: 请检查必需选项的值 - <目标名>,<刷新操作>"},
            {"REFRESH_DOMAIN_FILE_NO_ERROR",
                    "在域刷新文件中未发现错误。现在将开始给定目标的刷新..."},
            {"END_LINE_MESSAGE", "开始读取 WLS 域条目的行号 {0}"},
            {"BEGIN_LINE_MASSAGE", "开始读取 WLS 域条目的行号 {0}"},
            {"LINE_ERROR_MESSAGE",
                    "{0}) 出现意外错误: 请检查必需选项的值 - <目标名>,<刷新操作>"},
            {"SYNTAX_CHECK_MESSAGE",
                    "正在检查{0}文件中是否存在语法错误..."},
            {"REFRESH_ENABLE_SUCCESS", "已启用目标 [{0}] 的刷新作业"},
            {"REFRESH_ENABLE_FAILURE", "无法启用目标 [{0}] 的刷新作业"},
            {"REFRESH_DISABLE_SUCCESS", "已禁用目标 [{0}] 的刷新作业"},
            {"REFRESH_DISABLE_FAILURE", "无法禁用目标 [{0}] 的刷新作业"},
            {"TARGET_NOT_FOUND",
                    "{0}) 未找到目标 [{1}]。请查看指定目标的完全分类名称。"},
            {"ERRORS", "ERRORS:"},
            {"WARNINGS", "WARNINGS:"},
            {"CAN_NOT_DETERMINE_DELETE",
                    "Enterprise Manager 无法确定是否可以删除以下目标。"},
            {"NO_SYNC_REQUIRED",
                    "未删除目标。未找到可删除的目标。"},
            {"SYNC_START", "启动{0}的刷新 (删除目标)"},
            {"SYNC_FINISH", "已完成{0}的刷新 (删除目标)"}
    };

    /**
     * Returns the content of this ResourceBundle.
     *
     * @return  <tt>Object[][]</tt> - an 2 dimensional array of Objects containing the messages to be stored with this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array for the base class to index. For example,
        // REFRESH_DOMAIN_WRONG_TOKEN_COUNT takes three arguments: {0} goes before the closing
        // parenthesis, {1} is the expected count and {2} is the found count, which is shown in
        // quotes.
        return contents;
    }
}
