/*
 * Supplies Simplified Chinese texts for log management messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the zh_CN locale through the class-name suffix. Each row
 * pairs a fixed key with a template whose {0}, {1} and {2} slots the caller fills in.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

public class LogMgmtOMSSideMsg_zh_CN extends ListResourceBundle
{
    /**
     * Each row holds a key, then its text. The escaped quotes put literal double quotes into the
     * text, so FILE_NOT_EXISTS with {0} set to /tmp/a.log reads 文件路径 "/tmp/a.log" 不存在.
     */
    static final Object[][] contents = new Object[][] {
            { "ARGUMENT_REQUIRED", "语法错误: 缺少必需的参数{0}" },
            { "INVALID_ARGUMENT_VALUE", "验证错误: 为参数{0}提供的值无效。{1}" },
            { "FILE_NOT_EXISTS", "文件路径 \"{0}\" 不存在" },
            { "PATH_IS_NOT_A_FILE", "文件路径 \"{0}\" 不是文件" },
            { "FILE_NO_READ_PRIVS", "用户对文件路径 \"{0}\" 不具有读权限" },
            { "TARGET_NOT_EXIST_ERROR", "验证错误: 目标 \"{0}({1})\" 不存在" },
            { "TARGET_CHECK_SQL_ERROR", "SQL 错误: \"{0}({1})\" 的目标存在性检查失败。{2}" },
            { "TARGET_HIERARCHY_SQL_ERROR", "SQL 错误: 无法检索目标 \"{0}({1})\" 的目标层次。{2}" },
            { "VALID_HOSTS_SQL_ERROR", "SQL 错误: 无法检索有效的主机目标列表。{0}" },
            { "HOST_LOGIN_FAILED", "未能以用户 {1} 的身份连接到主机{0}: {2}" },
            { "INPUT_FILE_READ_FAILED", "无法读取目标档案位置文件{0}。{1}" },
            { "IGNORED_TARGETS_MSG", "忽略以下目标" },
            { "NONUPDATED_TARGETS_MSG", "由于已配置以下目标, 因此未更新它们" },
            { "UPDATED_TARGETS_NSG", "已成功更新以下目标" },
            { "UPDATE_FAILED_TARGETS_MSG", "无法更新以下目标。{1}" },
            { "EMTPY_UPDATE_TARGETS_MSG", "没有可更新的目标" },
            { "CONFIG_PRIV_ERROR", "要执行此操作, 用户应具有 \"{0}({1})\" 上的 \"操作员目标\" 权限" } };

    /**
     * Hands back the shared static table, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
