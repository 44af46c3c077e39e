/*
 * Supplies Traditional Chinese texts for the same log management message keys as a
 * ListResourceBundle, which ResourceBundle.getBundle selects for the zh_TW locale through the
 * class-name suffix. The caller fills the numbered {0}, {1} and {2} slots in each template.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

public class LogMgmtOMSSideMsg_zh_TW extends ListResourceBundle
{
    /**
     * Keys must stay spelled exactly as callers request them. A key absent here falls back to a
     * parent bundle in the getBundle chain if one exists; otherwise getString throws
     * MissingResourceException.
     */
    static final Object[][] contents = new Object[][] {
            { "ARGUMENT_REQUIRED", "語法錯誤: 遺漏必要的引數 {0}" },
            { "INVALID_ARGUMENT_VALUE", "驗證錯誤: 提供給引數 {0} 的值無效. {1}" },
            { "FILE_NOT_EXISTS", "檔案路徑 \"{0}\" 不存在" },
            { "PATH_IS_NOT_A_FILE", "檔案路徑 \"{0}\" 不是一個檔案" },
            { "FILE_NO_READ_PRIVS","使用者沒有檔案路徑 \"{0}\" 的讀取權限"},
            { "TARGET_NOT_EXIST_ERROR", "驗證錯誤: 目標 \"{0}({1})\" 不存在" },
            { "TARGET_CHECK_SQL_ERROR", "SQL 錯誤: 目標 \"{0}({1})\" 的存在性檢查失敗. {2}"},
            { "TARGET_HIERARCHY_SQL_ERROR", "SQL 錯誤: 無法擷取目標 \"{0}({1})\" 的目標階層. {2}" },
            { "VALID_HOSTS_SQL_ERROR", "SQL 錯誤: 無法擷取有效的主機目標清單. {0}" },
            { "HOST_LOGIN_FAILED", "以使用者 {1} 的身分連線主機 {0} 失敗: {2}" },
            { "INPUT_FILE_READ_FAILED", "無法讀取目標存檔位置檔案 {0}. {1}" },
            { "IGNORED_TARGETS_MSG", "已忽略下列目標" },
            { "NONUPDATED_TARGETS_MSG", "未更新下列目標, 因為已經設定這些目標" },
            { "UPDATED_TARGETS_NSG", "已順利更新下列目標" },
            { "UPDATE_FAILED_TARGETS_MSG", "無法更新下列目標. {1}" },
            { "EMTPY_UPDATE_TARGETS_MSG", "沒有可更新的目標" },
            { "CONFIG_PRIV_ERROR", "使用者必須要有 \"{0}({1})\" 的「操作員目標」權限, 才能夠執行這項作業" }
    };

    /**
     * ListResourceBundle reads this table into its own lookup map on first access, not on every
     * getString call.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
