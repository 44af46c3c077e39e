package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

/**
 * Contains the log messages for Notification Services.
 * There should be a corresponding resource bundle entry for each message in this file.
 * Key names and values are case sensitive.
 * Replace strings only in entry values, not in key names.
 * Methods in this class should not be called directly.
 *
 * When adding/updating a message, be sure to update all of the languages that you
 * can, and include a comment noting which languages were NOT updated.
 */

public class LogMessages_zh_TW  extends ListResourceBundle {

    /**
     * This class is chosen for the zh_TW locale by its class-name suffix. Keys absent here fall
     * back to the base LogMessages bundle.
     */
    public Object[][] getContents() {

        return messages_;
    }

    /**
     * Key names must stay identical to the ResourceBundleUtil.Key constants; only the values are
     * translated. MISSING_REQUIRED_FIELD keeps its trailing newline, as in the other languages.
     */
    private static final  Object[][] messages_ = {

    {"MISSING_FILENAME", "遺漏必要的檔案名稱."},
    {"DOWNLOAD_SUCCESSFUL", "順利下載至 {0}."},
    {"DOWNLOAD_FAILED", "下載失敗!"},
    {"UPLOAD_SUCCESSFUL", "順利從 {0} 上傳."},
    {"UPLOAD_FAILED", "從 {0} 上傳失敗."},
    {"INVALID_OPERATION", "無效的作業: {0}."},
    {"CANNOT_CREATE_USERPREFSSERVICE", "無法建立 UserPrefsServices."},
    {"REQUIRED_FIELDS", "必要欄位:"},
    {"OPTIONAL_FIELDS", "選擇性欄位 :"},
    {"UPLOAD_EXAMPLE", "上傳範例: "},
    {"DOWNLOAD_EXAMPLE", "下載範例: "},
    {"DELETE_EXAMPLE", "刪除範例: "},
    {"FOR_UPLOAD_ONLY", "(僅用於上傳. 預設值為 {0}.)"},
    {"FOR_DOWNLOAD", "(用於下載)"},
    {"MISSING_REQUIRED_FIELD", "錯誤: 至少有 1 個必要欄位無法使用.\n"},
    {"DOWNLOAD_FILE_EXISTS", "下載檔案已經存在."},
    {"ENCODING_NULL", "編碼為空值."},
    {"INVALID_PARAMETER_NAME", "警告: 無效的參數 {0}, 已經略過."},
    {"NULL_DOCUMENT_BUILDER_FACTORY", "XML DocumentBuilderFactory 物件為空值."},
    {"NULL_GUID", "GUID 為空值或空白."},
    {"UNSUPPORTED_NAMESPACE", "發現不支援的命名空間: {0}."},
    {"VALIDATION_STATUS", "上傳檔案驗證狀態: {0}."}
    };

}
