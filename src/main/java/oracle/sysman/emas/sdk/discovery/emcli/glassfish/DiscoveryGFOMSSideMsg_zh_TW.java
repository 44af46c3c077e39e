/*
 * Supplies the Traditional Chinese text for the same GlassFish discovery messages as a
 * ListResourceBundle. ResourceBundle.getBundle chooses it for the zh_TW locale because the class
 * name ends in _zh_TW. It holds the same keys in the same order as the Simplified Chinese table,
 * so any key that resolves for one locale also resolves for the other.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * The pairs are loaded into a map on the first lookup, so if a key were listed twice, only its
 * later text would remain. For example, formatting DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS
 * with java.text.MessageFormat and the arguments 3, 5, 10 and 4 puts 3 before the closing
 * parenthesis. It then reports an expected range of 5 to 10 tokens and a found count of "4".
 */
public class DiscoveryGFOMSSideMsg_zh_TW extends ListResourceBundle {

    //resource keys
    static final Object[][] contents = { {"DISCOVER_DOMAIN_SUCCESS_MSG", "尋找成功. 已找到所有目標並儲存到 EM 代理程式."}, {"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "部分尋找成功"}, {"DISCOVER_DOMAIN_FAILURE_MSG", "在主機 \"{0}\" 上找不到「GlassFish 網域」."}, {"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) 用法錯誤: 尋找單一 GlassFish 時, -host、-port、-username 以及 -password 均為必要引數."}, {"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
            "{0}) 尚未提供「尋找代理程式 URL」, 因此將使用「預設代理程式」(若有的話)."}, {"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) 未提供外部參數. 需要外部參數, 才可調校 JVM."}, {"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) 未提供最好應該提供的「GlassFish 執行處理區前置碼」. 系統將會自動產生."}, {
    "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) 未提供 GlassFish/第三方 Jar 檔案的路徑."}, {"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "注意: 未提供「主機代理程式」對應檔案. 將使用找到之網域的管理伺服器之主機上的預設代理程式, 分別儲存找到的目標."}, {"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) 檔案格式用法錯誤: 未在「主機代理程式對應」檔案中提供 <target_host>,<save_to_agent> 格式."}, { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
        "domain_discovery_file - 正確格式為:  \n\t<管理伺服器主機>,<連接埠>," +
        "<使用者名稱>,<密碼>,<唯一網域 ID>,<代理程式 URL - 選擇性>,<協定 - 選擇性>,<服務 URL - 選擇性>" +
        "<外部參數 - 選擇性><尋找停用中的伺服器 - 選擇性>\n" }, {
    "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) 尋找錯誤: 提供給主機 \"{2}\" 的尋找代理程式 URL \"{1}\" 無效 "}, {"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI 執行錯誤: 發生以上錯誤, 因此 <emcli discover_gf> 部分失敗. 請更正報告的問題, 然後重新執行命令."}, {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) 檔案記號計數錯誤: 預期的記號計數為 - {1}, 但實際的記號計數為 - \"{2}\" "}, {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) 檔案記號個數錯誤: 預期的記號為 {1} 到 {2} 個, 但實際的記號個數為 \"{3}\" "}, {"DISCOVER_DOMAIN_ERROR", "{0}) 下列發生錯誤: {1}"}, {"DISCOVER_DOMAIN_MESSAGE", "{0}"}, {"DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) 發生未預期的錯誤: {1}"}, {
    "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) 無法儲存目標 {1}({2}), 因為 {6}"}, {
    "DISCOVER_DOMAIN_FILE_NO_ERROR", "未在「網域尋找」檔案中發現任何錯誤. 現在將檢查「主機代理程式對應」檔案 (若提供的話), 否則將開始尋找指定的「GlassFish 網域」..."}, {"HOST_AGENT_FILE_NO_ERROR", "未在「主機代理程式對應」檔案中發現任何錯誤. 將開始尋找指定的「GlassFish 網域」..."}, {"END_LINE_MESSAGE", "結束讀取第 {0} 行的「GlassFish 網域」項目"}, {"BEGIN_LINE_MASSAGE", "剖析第 {0} 行時發生錯誤"}, {"LINE_ERROR_MESSAGE", "{0}) 發生未預期的錯誤: 請檢查必要選項的值 - <host> <port> <username> <password>"}, {"SYNTAX_CHECK_MESSAGE", "正在檢查 {0} 檔案是否有語法錯誤..."}, {"DISCOVERY_START_MESSAGE", "成功: 尋找 "}, {"DISCOVERY_FAILED_MESSAGE", "失敗: 尋找 "}, {"INPUT_PARAMS", "「GlassFish 網域」輸入參數"}, {"ADMIN_HOST", "管理伺服器主機"}, {"ADMIN_PORT", "管理伺服器連接埠"}, {"ADMIN_USERNAME", "管理伺服器使用者名稱"}, {"ADMIN_PASSWORD", "管理伺服器密碼"}, {"EXTERNAL_PARAMS",
        "外部參數"}, {"PROTOCOL", "協定"}, {"JMX_SERVICE_URL", "服務 URL"}, {"UNIQUE_DOMAIN_IDENTIFIER", "唯一網域 ID"}, {"AGENT_URL", "代理程式 URL"}, {"DISCOVER_DOWN_SERVERS", "尋找停用中的伺服器"}, {"JAR_FILES", "管理伺服器本位目錄"}, {"AGENT_HOST", "代理程式主機"}, {"AGENT_USERNAME",
        "代理程式主機使用者名稱"}, {"AGENT_PASSWORD", "代理程式主機密碼"}, {"AS_USER", "使用者身分為"}, {"ERRORS", "ERRORS:"}, {"NOTE", "NOTE:"}, {"USAGE_ERROR", "用法錯誤..."}, {
    "DISCOVER_APP_VERSIONS", "尋找應用程式版本"} };

    /**
     * Hands back the static array directly, so all instances see the same entries. The ERRORS and
     * NOTE entries keep English text here, just as in the Simplified Chinese table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
