/*
 * Supplies Traditional Chinese (Taiwan) text for the messages of a WebLogic domain refresh
 * command, looked up by fixed identifier keys. ResourceBundle.getBundle picks this class for a
 * zh_TW locale and reads the key/value rows through getContents, and any key absent here is
 * resolved from the parent bundle. Numbered placeholders such as {0} are left in the text for the
 * caller to fill. Many messages begin with "{0})", so the first argument, followed by a closing
 * parenthesis, leads the message.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle the class needs no lookup code of its own; the superclass builds a key
 * map from getContents the first time a key is requested.
 */
public class RefreshOMSSideMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair. A key must match the caller's spelling exactly, and a null
   * key or value makes the superclass throw NullPointerException when it builds its map.
   * Placeholder counts differ by key: REFRESH_DOMAIN_WRONG_TOKEN_COUNT takes {0} through {2}, and
   * REFRESH_DOMAIN_WRONG_REFRESH_OPTION lists the letters E, D and R and echoes the rejected value
   * as {1}. REFRESH_DOMAIN_UNEXPECTED_ERROR and LINE_ERROR_MESSAGE hold identical text, so editing
   * one leaves the other unchanged. ERRORS and WARNINGS keep English values.
   */
  static final Object [][] contents = {

    {"REFRESH_DOMAIN_SUCCESS_MSG", "\u5DF2\u9806\u5229\u91CD\u65B0\u6574\u7406. \u5DF2\u9806\u5229\u5B8C\u6210\u91CD\u65B0\u6574\u7406\u6574\u500B WLS \u7DB2\u57DF."},
    {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) \u539F\u56E0: \"{1}\"."},

    {"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file -\u6B63\u78BA\u7684\u683C\u5F0F\u70BA  \n\t<\u76EE\u6A19\u540D\u7A31>,<\u91CD\u65B0\u6574\u7406\u52D5\u4F5C>\n"},
    {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI \u57F7\u884C\u932F\u8AA4: <emcli refresh_wls> \u56E0\u4EE5\u4E0A\u932F\u8AA4\u800C\u5931\u6557. \u8ACB\u66F4\u6B63\u5831\u544A\u7684\u554F\u984C, \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u547D\u4EE4."},

    {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) \u6A94\u6848\u8A18\u865F\u8A08\u6578\u932F\u8AA4: \u9810\u671F\u7684\u8A18\u865F\u8A08\u6578\u70BA - {1}, \u4F46\u5BE6\u969B\u7684\u8A18\u865F\u8A08\u6578\u70BA - \"{2}\" "},
    {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) \u7121\u6548\u7684\u91CD\u65B0\u6574\u7406\u9078\u9805\u932F\u8AA4: \u6709\u6548\u7684\u91CD\u65B0\u6574\u7406\u9078\u9805\u70BA \"E\" (\u555F\u7528\u91CD\u65B0\u6574\u7406\u529F\u80FD)\u3001\"D\" (\u505C\u7528\u91CD\u65B0\u6574\u7406\u529F\u80FD) \u6216 \"R\" (\u5C07\u5DF2\u522A\u9664\u7684\u76EE\u6A19\u81EA WebLogic \u7DB2\u57DF\u79FB\u9664) - \u4F46\u767C\u73FE\u7684\u662F - \"{1}\" "},
    {"REFRESH_DOMAIN_ERROR", "{0}) \u4E0B\u5217\u767C\u751F\u932F\u8AA4: {1}"},
    {"REFRESH_DOMAIN_MESSAGE", "{0}"},
    {"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) \u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4: \u8ACB\u6AA2\u67E5\u5FC5\u8981\u9078\u9805\u7684\u503C - <target name>,<refresh action>"},

    {"REFRESH_DOMAIN_FILE_NO_ERROR", "\u672A\u5728\u300C\u7DB2\u57DF\u91CD\u65B0\u6574\u7406\u300D\u6A94\u6848\u4E2D\u767C\u73FE\u4EFB\u4F55\u932F\u8AA4. \u5C07\u958B\u59CB\u91CD\u65B0\u6574\u7406\u6307\u5B9A\u7684\u76EE\u6A19..."},
    {"END_LINE_MESSAGE", "\u958B\u59CB\u8B80\u53D6\u7B2C {0} \u884C\u7684\u300CWLS \u7DB2\u57DF\u300D\u9805\u76EE"},
    {"BEGIN_LINE_MASSAGE", "\u958B\u59CB\u8B80\u53D6\u7B2C {0} \u884C\u7684\u300CWLS \u7DB2\u57DF\u300D\u9805\u76EE"},
    {"LINE_ERROR_MESSAGE", "{0}) \u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4: \u8ACB\u6AA2\u67E5\u5FC5\u8981\u9078\u9805\u7684\u503C - <target name>,<refresh action>"},
    {"SYNTAX_CHECK_MESSAGE", "\u6B63\u5728\u6AA2\u67E5 {0} \u6A94\u6848\u662F\u5426\u6709\u8A9E\u6CD5\u932F\u8AA4..."},

    {"REFRESH_ENABLE_SUCCESS", "\u5DF2\u555F\u7528\u76EE\u6A19 [{0}] \u7684\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C"},
    {"REFRESH_ENABLE_FAILURE", "\u7121\u6CD5\u555F\u7528\u76EE\u6A19 [{0}] \u7684\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C"},
    {"REFRESH_DISABLE_SUCCESS", "\u5DF2\u505C\u7528\u76EE\u6A19 [{0}] \u7684\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C"},
    {"REFRESH_DISABLE_FAILURE", "\u7121\u6CD5\u505C\u7528\u76EE\u6A19 [{0}] \u7684\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C"},
    {"TARGET_NOT_FOUND", "{0}) \u627E\u4E0D\u5230\u76EE\u6A19 [{1}]. \u8ACB\u6AA2\u67E5\u6307\u5B9A\u76EE\u6A19\u7684\u5B8C\u6574\u5206\u985E\u540D\u7A31."},

    {"ERRORS", "ERRORS:"},
    {"WARNINGS", "WARNINGS:"},

    {"CAN_NOT_DETERMINE_DELETE",  "Enterprise Manager \u7121\u6CD5\u5224\u65B7\u4E0B\u5217\u76EE\u6A19\u662F\u5426\u80FD\u5920\u522A\u9664."},
    {"NO_SYNC_REQUIRED",  "\u672A\u522A\u9664\u4EFB\u4F55\u76EE\u6A19. \u672A\u627E\u5230\u53EF\u4EE5\u522A\u9664\u7684\u76EE\u6A19."},
    {"SYNC_START",  "\u958B\u59CB\u91CD\u65B0\u6574\u7406 (\u79FB\u9664\u76EE\u6A19) {0}"},
    {"SYNC_FINISH",  "\u5DF2\u5B8C\u6210\u91CD\u65B0\u6574\u7406 (\u79FB\u9664\u76EE\u6A19) {0}"},


    };

    /**
     * Returns the shared static array itself, not a copy, so every instance of this bundle is
     * built from the same rows.
     */
    public Object[][] getContents()
    {
         // The superclass reads this array once per instance while building its lookup map, so
         // later writes into the array are not seen by an instance that has already loaded.
         return contents;
    }

}
