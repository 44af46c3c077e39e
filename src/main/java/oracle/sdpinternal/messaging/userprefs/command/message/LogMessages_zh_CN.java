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

public class LogMessages_zh_CN  extends ListResourceBundle {

    public Object[][] getContents() {

        return messages_;
    }

    /**
     * Keys mirror ResourceBundleUtil.Key names exactly. MessageFormat fills {0} only when
     * parameters are passed; otherwise it stays literal.
     */
    private static final  Object[][] messages_ = {

    {"MISSING_FILENAME", "缺少必需的文件名。"},
    {"DOWNLOAD_SUCCESSFUL", "成功下载到 {0}。"},
    {"DOWNLOAD_FAILED", "下载失败!"},
    {"UPLOAD_SUCCESSFUL", "成功从 {0} 上载。"},
    {"UPLOAD_FAILED", "从 {0} 上载失败。"},
    {"INVALID_OPERATION", "无效的操作: {0}。"},
    {"CANNOT_CREATE_USERPREFSSERVICE", "无法创建 UserPrefsServices。"},
    {"REQUIRED_FIELDS", "必填字段: "},
    {"OPTIONAL_FIELDS", "可选字段: "},
    {"UPLOAD_EXAMPLE", "上载示例: "},
    {"DOWNLOAD_EXAMPLE", "下载示例: "},
    {"DELETE_EXAMPLE", "删除示例: "},
    {"FOR_UPLOAD_ONLY", "(仅限上载。默认值为 {0}。)"},
    {"FOR_DOWNLOAD", "(供下载)"},
    {"MISSING_REQUIRED_FIELD", "错误: 至少有一个必填字段不可用。\n"},
    {"DOWNLOAD_FILE_EXISTS", "下载文件已存在。"},
    {"ENCODING_NULL", "编码为空值。"},
    {"INVALID_PARAMETER_NAME", "警告: 已忽略了无效参数 {0}。"},
    {"NULL_DOCUMENT_BUILDER_FACTORY", "XML DocumentBuilderFactory 对象为空值。"},
    {"NULL_GUID", "GUID 为空值或为空。"},
    {"UNSUPPORTED_NAMESPACE", "不支持找到的名称空间: {0}。"},
    {"VALIDATION_STATUS", "上载文件验证状态: {0}。"}
    };

}
