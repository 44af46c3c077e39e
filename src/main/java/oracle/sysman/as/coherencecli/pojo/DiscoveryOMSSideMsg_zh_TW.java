/*
 * Supplies the Traditional Chinese (zh_TW) texts for the Coherence cluster discovery command-line
 * messages as a ListResourceBundle, where each row of the static contents table pairs a lookup key
 * with its translated string. ResourceBundle.getBundle picks this class when the requested locale
 * is zh_TW and the base name matches the class name without its locale suffix. Keys absent here
 * are then looked up in the parent bundles. Lookup is by the exact key string, so renaming a key
 * here hides its text from callers that still ask for the old name. Many values hold
 * MessageFormat-style placeholders such as {0}, {1} and {2}, so callers must pass arguments in the
 * positions each text expects; a value with {0} and {1} formatted with arguments "3" and "host1"
 * fills those two slots in order.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * It contains the messages that are used by the Coherence discovery CLI of
 * Enterprise Manager, as a ListResourceBundle.
 */
public class DiscoveryOMSSideMsg_zh_TW extends ListResourceBundle
{
    // *************************************************************************
    // CONSTANTS
    // *************************************************************************

    static final Object[][] contents =
    {
            { "DISCOVER_COHERENCE_SUCCESS_MSG", "尋找成功. Coherence 叢集、正確設定的節點以及快取都已新增為 Oracle Enterprise Manager 中的目標." },
            { "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "部分尋找成功" },
            { "DISCOVER_COHERENCE_FAILURE_MSG", "在主機 \"{0}\" 上找不到 Coherence 叢集." },
            { "DISCOVER_COHERENCE_MISSING_AGENT_WARNING", "{0}) 尚未提供「尋找代理程式 URL」, 因此將使用預設「代理程式」(若有的話)." },
            { "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "注意: 未提供「主機代理程式」對應檔案. 預設代理程式位於找到的叢集上" },
            { "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) 檔案格式用法錯誤: 未在「主機代理程式對應」檔案中提供 <target_host>,<save_to_agent> 格式." },
            { "DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\ncoherence_discovery_file - 正確的格式為:  \n" +
                    "\t<管理伺服器主機>,<管理伺服器連接埠>,<管理伺服器 JMX 服務 URL>,<使用者名稱 - 選擇性>,<密碼 - 選擇性>,<服務名稱 - 選擇性>,<代理程式 URL - 選擇性>,<叢集名稱 - 選擇性> \n"
                    + "\t必須提供「管理伺服器主機」及「管理伺服器連接埠」或「管理伺服器 JMX 服務 URL」, 才能尋找 Coherence 叢集.\n" },
            { "DISCOVER_COHERENCE_INVALID_SERVICE_URL", "{0}) 尋找錯誤: 無效的 JMX 服務 URL. 遺漏 JMX 連線主機和登錄連接埠\n" },
            { "DISCOVER_COHERENCE_INVALID_AGENT_URL", "{0}) 尋找錯誤: 提供給主機 \"{2}\" 的尋找代理程式 URL \"{1}\" 無效 " },
            { "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE", "EMCLI 執行錯誤: <emcli discover_coherence> 因發生以上錯誤而失敗. 請更正報告的問題, 然後重新執行命令." },
            { "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT", "{0}) 檔案記號計數錯誤: 預期的記號計數為 - {1}, 但實際的記號計數為 - \"{2}\" " },
            { "DISCOVER_COHERENCE_ERROR", "{0}) 下列發生錯誤: {1}" },
            { "DISCOVER_COHERENCE_MESSAGE", "{0}" },
            { "DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) 發生未預期的錯誤: {1}" },
            { "DISCOVER_COHERENCE_UNSAVED_TARGETS", "{0}) 無法儲存目標 {1}({2}), 因為 {6}" },
            { "DISCOVER_COHERENCE_FILE_NO_ERROR", "在「Coherence 尋找」檔案中未發現任何錯誤. 將開始尋找..." },
            { "HOST_AGENT_FILE_NO_ERROR", "未在「主機代理程式對應」檔案中發現錯誤. 將開始尋找指定的 Coherence 叢集..." },
            { "END_LINE_MESSAGE", "結束讀取第 {0} 行的 Coherence 叢集項目" },
            { "BEGIN_LINE_MASSAGE", "剖析第 {0} 行時發生錯誤" },
            { "LINE_ERROR_MESSAGE", "{0}) 發生未預期的錯誤: 請檢查必要選項的值 - <host> <port> <agent url>" },
            { "SYNTAX_CHECK_MESSAGE", "正在檢查 {0} 檔案是否有語法錯誤..." },
            { "DISCOVERY_START_MESSAGE", "成功: 尋找 " },
            { "DISCOVERY_FAILED_MESSAGE", "失敗: 尋找 " },
            { "INPUT_PARAMS", "Coherence 叢集輸入參數" },
            { "MBEAN_HOST", "Coherence MBean 伺服器主機" },
            { "MBEAN_PORT", "Coherence MBean 伺服器連接埠" },            
            { "MBEAN_USERNAME", "Coherence MBean 伺服器 JMX 使用者名稱" },
            { "MBEAN_PASSWORD", "Coherence MBean 伺服器 JMX 密碼" },
            { "JMX_SERVICE_NAME", "JMX 服務名稱" },
            { "JMX_PROTOCOL", "JMX 協定"},            
            { "JMX_SERVICE_URL", "JMX 服務 URL" },
            { "AGENT_URL", "代理程式 URL" },
            { "AGENT_HOST", "代理程式主機" },
            { "AGENT_USERNAME", "代理程式主機使用者名稱" },
            { "AGENT_PASSWORD", "代理程式主機密碼" },
            { "ERRORS", "ERRORS:" },            
            { "COH_USER", "coherence 使用者" },            
            { "NOTE", "NOTE:" },            
            { "USAGE_ERROR", "用法錯誤..." },
            { "PLUGIN_VER_ERROR",
                "{0}) 擷取代理程式 {1} 的 Oracle Fusion Middleware Plug-in 版本時發生錯誤" },
                
            { "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
                "{0}) 由於重新設計 Coherence 目標的詳盡測量結果模型, 因此必須將代理程式 {1} 上的 Oracle Fusion Middleware Plug-in 升級成版本 12.1.0.3.0 或更新版本. 若未升級, 則 Oracle Coherence 適用的「管理套件」將無法正常運作.\n\n" +
                "若要使用 Oracle Coherence 適用的「管理套件」, 請完成下列步驟\n" +
                "1. 將 Oracle Enterprise Manager 代理程式 {1} 升級成版本 12.1.0.2.0\n" +
                "2. 請在相同的代理程式上套用 Oracle Fusion Middleware Plug-in 版本 12.1.0.3.0\n" +
                "3. 起始 Coherence 叢集尋找" },
            { "AGENT_VER_ERROR",
                "{0}) 擷取代理程式 {1} 的版本時發生錯誤" },
            { "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
                "{0}) 由於重新設計 Coherence 目標的詳盡測量結果模型, 因此必須將代理程式 {1} 上的 Oracle Fusion Middleware Plug-in 升級成版本 12.1.0.3.0 或更新版本. 若未升級, 則 Oracle Coherence 適用的「管理套件」將無法正常運作.\n\n" +
                "若要使用 Oracle Coherence 適用的「管理套件」, 請完成下列步驟\n" +
                "1. 將 Oracle Enterprise Manager 代理程式 {1} 升級成版本 12.1.0.2.0 或更新版本\n" +
                "2. 請在相同的代理程式上套用 Oracle Fusion Middleware Plug-in 版本 12.1.0.3.0 或更新版本\n" +
                "3. 起始 Coherence 叢集尋找" } };

    /**
     * Returns the localized resources
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
        // once, on the first lookup, and loads the rows into its own map, so changes to the array
        // after that point are not seen by the bundle. Every key and value must be non-null or
        // that load throws NullPointerException. If a key appeared in two rows, only the later
        // row's value would remain.
        return contents;
    }
}
