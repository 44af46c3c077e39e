/*
 * Supplies the zh_TW locale texts for the same 19 message keys as the zh_CN bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for the zh_TW locale. The loader calls
 * getContents and turns the pairs into a key-to-text map. Callers then fetch patterns by key and
 * fill their {n} placeholders. The key set and argument numbering must match the other locale
 * bundles, because callers pass the same arguments whichever bundle is selected.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Found by getBundle only through the _zh_TW suffix on the shared base name RefreshOMSSideMsg. For
 * a key not in this table, lookup continues in the parent bundle that getBundle attaches.
 */
public class RefreshOMSSideMsg_zh_TW extends ListResourceBundle {
    /**
     * Pairs follow the same key order as the zh_CN bundle, but placeholder positions inside the
     * text differ. Here REFRESH_COH_CLUSTER_ERROR ends with {1} after a colon, while zh_CN places
     * it mid-sentence, so callers must rely on argument index rather than on where a value
     * appears. REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT still needs three arguments, with {2} in
     * double quotes. REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR uses \n\t to put its sample on its own
     * indented line. ERRORS and WARNINGS keep ASCII texts equal to their keys followed by a colon.
     */
    static final Object[][] contents = { {"REFRESH_COH_CLUSTER_SUCCESS_MSG", 
        "\u5DF2\u9806\u5229\u91CD\u65B0\u6574\u7406\u6240\u6709 Coherence \u53E2\u96C6. \u6240\u6709\u7684\u65B0\u5FEB\u53D6\u548C\u6B63\u78BA\u8A2D\u5B9A\u7684\u7BC0\u9EDE\u90FD\u5DF2\u65B0\u589E\u70BA Oracle Enterprise Manager \u4E2D\u7684\u76EE\u6A19."}, 
        {"REFRESH_COH_CLUSTER_FAILURE_MSG", 
            "{0}) \u539F\u56E0: \"{1}\"."}, 
        {"REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR", 
            "coherence_refresh_file - \u6B63\u78BA\u7684\u683C\u5F0F\u70BA:  " + 
            "\n\t<\u76EE\u6A19\u540D\u7A31>\n"}, 
        {"REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE", 
            "EMCLI \u57F7\u884C\u932F\u8AA4: " + 
            "<emcli refresh_wls> \u56E0\u4EE5\u4E0A\u932F\u8AA4\u800C\u5931\u6557. \u8ACB\u66F4\u6B63\u5831\u544A\u7684\u554F\u984C, \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u547D\u4EE4."}, 
        {"REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT", 
            "{0}) \u6A94\u6848\u8A18\u865F\u8A08\u6578\u932F\u8AA4: \u9810\u671F\u7684\u8A18\u865F\u8A08\u6578\u70BA - {1}, " + 
            "\u4F46\u5BE6\u969B\u7684\u8A18\u865F\u8A08\u6578\u70BA - \"{2}\" "}, 
        {"REFRESH_COH_CLUSTER_ERROR", 
            "{0}) \u4E0B\u5217\u767C\u751F\u932F\u8AA4: {1}"}, 
        {"REFRESH_COH_CLUSTER_MESSAGE", "{0}"}, 
        {"REFRESH_COH_CLUSTER_UNEXPECTED_ERROR", 
            "{0}) \u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4: \u8ACB\u6AA2\u67E5\u5FC5\u8981\u9078\u9805\u7684\u503C - <\u76EE\u6A19\u540D\u7A31>"}, 
        {"REFRESH_COH_CLUSTER_FILE_NO_ERROR", 
            "Coherence \u53E2\u96C6\u91CD\u65B0\u6574\u7406\u6A94\u6848\u4E2D\u627E\u4E0D\u5230\u932F\u8AA4. \u5C07\u6703\u958B\u59CB\u91CD\u65B0\u6574\u7406..."}, 
        {"END_LINE_MESSAGE", 
            "\u7D50\u675F\u8B80\u53D6\u7B2C {0} \u884C\u7684 Coherence \u53E2\u96C6\u9805\u76EE"}, 
        {"BEGIN_LINE_MESSAGE", 
            "\u958B\u59CB\u8B80\u53D6\u7B2C {0} \u884C\u7684 Coherence \u53E2\u96C6\u9805\u76EE"}, 
        {"LINE_ERROR_MESSAGE", 
            "{0}) \u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4: \u8ACB\u6AA2\u67E5\u5FC5\u8981\u9078\u9805\u7684\u503C - <\u76EE\u6A19\u540D\u7A31>"}, 
        {"SYNTAX_CHECK_MESSAGE", 
            "\u6B63\u5728\u6AA2\u67E5 {0} \u6A94\u6848\u662F\u5426\u6709\u8A9E\u6CD5\u932F\u8AA4..."}, 
        {"TARGET_NOT_FOUND", 
            "{0}) \u627E\u4E0D\u5230\u76EE\u6A19 [{1}]. \u8ACB\u6AA2\u67E5\u6307\u5B9A\u7684 Coherence \u53E2\u96C6\u76EE\u6A19."}, 
        {"ERRORS", "ERRORS:"}, {"WARNINGS", "WARNINGS:"}, 
        {"PLUGIN_VER_ERROR", 
            "{0}) \u64F7\u53D6\u4EE3\u7406\u7A0B\u5F0F {1} \u7684 Oracle Fusion Middleware Plug-in \u7248\u672C\u6642\u767C\u751F\u932F\u8AA4"}, 
        {"PLUGIN_VER_MISMATCH_ERROR_REDISC", 
            "{0}) \u7531\u65BC\u91CD\u65B0\u8A2D\u8A08 Coherence \u76EE\u6A19\u7684\u8A73\u76E1\u6E2C\u91CF\u7D50\u679C\u6A21\u578B, \u56E0\u6B64\u5FC5\u9808\u5C07\u4EE3\u7406\u7A0B\u5F0F {1} \u4E0A\u7684 Oracle Fusion Middleware Plug-in \u5347\u7D1A\u6210\u7248\u672C 12.1.0.3.0 \u6216\u66F4\u65B0\u7248\u672C. " + 
            "\u82E5\u672A\u5347\u7D1A, \u5247 Oracle Coherence \u9069\u7528\u7684\u300C\u7BA1\u7406\u5957\u4EF6\u300D\u5C07\u7121\u6CD5\u6B63\u5E38\u904B\u4F5C.\n\n" + 
            "\u82E5\u8981\u4F7F\u7528 Oracle Coherence \u9069\u7528\u7684\u300C\u7BA1\u7406\u5957\u4EF6\u300D, \u5247\u5FC5\u9808\u5B8C\u6210\u4E0B\u5217\u6B65\u9A5F\n" + 
            "1. \u5F9E\u300C\u4E2D\u4ECB\u8EDF\u9AD4\u300D\u9801\u9762\u4E2D\u522A\u9664\u6B64 Coherence \u53E2\u96C6\u76EE\u6A19. \u6240\u6709\u6B77\u53F2\u8CC7\u6599\u5747\u5C07\u81EA\u5132\u5B58\u5340\u57DF\u6D88\u9664.\n" + "2. \u5C07 Oracle Enterprise Manager \u4EE3\u7406\u7A0B\u5F0F {1} \u5347\u7D1A\u6210\u7248\u672C 12.1.0.2.0 \u6216\u66F4\u65B0\u7248\u672C\n" + 
            "3. \u8ACB\u5728\u76F8\u540C\u7684\u4EE3\u7406\u7A0B\u5F0F\u4E0A\u5957\u7528 Oracle Fusion Middleware Plug-in \u7248\u672C 12.1.0.3.0 \u6216\u66F4\u65B0\u7248\u672C\n" + "4. \u8D77\u59CB Coherence \u53E2\u96C6\u5C0B\u627E\n\n" + 
            "\u522A\u9664\u300CCoherence \u53E2\u96C6\u300D\u76EE\u6A19\u5C07\u6703\u522A\u9664\u53E2\u96C6\u76EE\u6A19\u53CA\u5176\u6210\u54E1\u7BC0\u9EDE\u548C\u5FEB\u53D6\u76EE\u6A19, \u4EE5\u53CA\u5176\u4F4D\u65BC Oracle Enterprise Manager \u5132\u5B58\u5340\u57DF\u4E2D\u7684\u76F8\u95DC\u8CC7\u6599"}, 
        {"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC", 
            "{0}) \u7531\u65BC\u91CD\u65B0\u8A2D\u8A08 Coherence \u76EE\u6A19\u7684\u8A73\u76E1\u6E2C\u91CF\u7D50\u679C\u6A21\u578B, \u56E0\u6B64\u8ACB\u78BA\u5B9A\u4EE3\u7406\u7A0B\u5F0F {1} \u4E0A\u7684 Oracle Fusion Middleware Plug-in \u5DF2\u5347\u7D1A\u6210\u7248\u672C 12.1.0.3.0 \u6216\u66F4\u65B0\u7248\u672C. " + 
            "\u82E5\u672A\u5347\u7D1A, \u5247 Oracle Coherence \u9069\u7528\u7684\u300C\u7BA1\u7406\u5957\u4EF6\u300D\u5C07\u7121\u6CD5\u6B63\u5E38\u904B\u4F5C.\n\n" + 
            "\u82E5\u8981\u4F7F\u7528 Oracle Coherence \u9069\u7528\u7684\u300C\u7BA1\u7406\u5957\u4EF6\u300D, \u5247\u5FC5\u9808\u5B8C\u6210\u4E0B\u5217\u6B65\u9A5F\n" + 
            "1. \u5F9E\u300C\u4E2D\u4ECB\u8EDF\u9AD4\u300D\u9801\u9762\u4E2D\u522A\u9664\u6B64 Coherence \u53E2\u96C6\u76EE\u6A19. \u6240\u6709\u6B77\u53F2\u8CC7\u6599\u5747\u5C07\u81EA\u5132\u5B58\u5340\u57DF\u6D88\u9664.\n" + "2. \u78BA\u5B9A Oracle Enterprise Manager \u4EE3\u7406\u7A0B\u5F0F {1} \u7248\u672C\u70BA 12.1.0.2.0 \u6216\u66F4\u65B0\u7248\u672C\n" + 
            "3. \u8ACB\u78BA\u5B9A\u76F8\u540C\u7684\u4EE3\u7406\u7A0B\u5F0F\u4E0A\u7684 Oracle Fusion Middleware Plug-in \u7248\u672C\u70BA 12.1.0.3.0 \u6216\u66F4\u65B0\u7248\u672C\n" + "4. \u8D77\u59CB Coherence \u53E2\u96C6\u5C0B\u627E\n\n" + 
        "\u522A\u9664\u300CCoherence \u53E2\u96C6\u300D\u76EE\u6A19\u5C07\u6703\u522A\u9664\u53E2\u96C6\u76EE\u6A19\u4EE5\u53CA\u5176\u4F4D\u65BC Oracle Enterprise Manager \u5132\u5B58\u5340\u57DF\u4E2D\u7684\u76F8\u95DC\u8CC7\u6599"}};
    
  /**
   * Called by ListResourceBundle when it first needs a key or the key set. The result is copied
   * into a map, so the array is read once per bundle instance.
   */
  @Override
    public Object[][] getContents() {
        // Hands back the one static array shared by all instances rather than building a new one
        // per call.
        return contents;
    }
}
