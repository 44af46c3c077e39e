/*
 * Provides the Traditional Chinese (Taiwan) text for the messages and labels used by WebLogic
 * domain discovery, keyed by fixed English identifiers. A caller obtains it through the standard
 * java.util.ResourceBundle lookup and asks for a string by key. The keys cover results, usage
 * errors, warnings, input-file format errors, progress lines and field labels. Texts holding {n}
 * markers are patterns that the caller fills with arguments before showing them. The bundle keeps
 * no state beyond one static table, which is read when the first key is looked up.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with a
 * Taiwan Chinese locale selects this class for its base name. A key missing from this table is
 * looked up in the parent bundle that getBundle links in, if any. If no bundle in the chain holds
 * the key, getString throws MissingResourceException. A caller that adds a key elsewhere but not
 * here therefore falls back rather than failing.
 */
public class DiscoveryOMSSideMsg_zh_TW extends ListResourceBundle
{
  static final Object[][] contents =
    {

        {"DISCOVER_DOMAIN_SUCCESS_MSG",
            "\u5c0b\u627e\u6210\u529f. \u5df2\u627e\u5230\u6240\u6709\u76ee\u6a19\u4e26\u5132\u5b58\u5230 EM \u4ee3\u7406\u7a0b\u5f0f."},
        {"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",
            "\u90e8\u5206\u5c0b\u627e\u6210\u529f"},
        {"DISCOVER_DOMAIN_FAILURE_MSG",
            "\u5728\u4e3b\u6a5f \"{0}\" \u4e0a\u627e\u4e0d\u5230\u300cWebLogic \u7db2\u57df\u300d."},
        {"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
            "{0}) \u7528\u6cd5\u932f\u8aa4: \u5c0b\u627e\u55ae\u4e00\u300cWebLogic \u7db2\u57df\u300d\u6642, -host\u3001-port\u3001-username \u4ee5\u53ca -password \u5747\u70ba\u5fc5\u8981\u5f15\u6578."},
        {"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
            "{0}) \u5c1a\u672a\u63d0\u4f9b\u300c\u5c0b\u627e\u4ee3\u7406\u7a0b\u5f0f URL\u300d, \u56e0\u6b64\u5c07\u4f7f\u7528\u300c\u9810\u8a2d\u4ee3\u7406\u7a0b\u5f0f\u300d(\u82e5\u6709\u7684\u8a71)."},
        {"DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",
            "{0}) \u672a\u63d0\u4f9b\u300c\u9023\u7dda\u91d1\u9470\u5b58\u653e\u5340\u300d. \u5c07\u5617\u8a66\u5efa\u7acb\u4e0d\u5b89\u5168\u7684 HTTP \u9023\u7dda\u4ee5\u9023\u81f3\u300cWL \u7db2\u57df\u300d."},
        {"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
            "{0}) \u672a\u63d0\u4f9b\u5916\u90e8\u53c3\u6578. \u9700\u8981\u5916\u90e8\u53c3\u6578, \u624d\u53ef\u8abf\u6821 JVM."},
        {"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
            "{0}) \u672a\u63d0\u4f9b\u504f\u597d\u7684\u300cWLS \u57f7\u884c\u8655\u7406\u5340\u524d\u7f6e\u78bc\u300d. \u7cfb\u7d71\u5c07\u6703\u81ea\u52d5\u7522\u751f."},
        {"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
            "{0}) \u672a\u63d0\u4f9b WLS/\u7b2c\u4e09\u65b9 Jar \u6a94\u6848\u7684\u8def\u5f91."},

        {"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
            "\u6ce8\u610f: \u672a\u63d0\u4f9b\u300c\u4e3b\u6a5f\u4ee3\u7406\u7a0b\u5f0f\u300d\u5c0d\u61c9\u6a94\u6848. \u5c07\u4f7f\u7528\u627e\u5230\u4e4b\u7db2\u57df\u7684\u7ba1\u7406\u4f3a\u670d\u5668\u4e4b\u4e3b\u6a5f\u4e0a\u7684\u9810\u8a2d\u4ee3\u7406\u7a0b\u5f0f, \u5206\u5225\u5132\u5b58\u627e\u5230\u7684\u76ee\u6a19."},
        {"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
            "{0}) \u6a94\u6848\u683c\u5f0f\u7528\u6cd5\u932f\u8aa4: \u672a\u5728\u300c\u4e3b\u6a5f\u4ee3\u7406\u7a0b\u5f0f\u5c0d\u61c9\u300d\u6a94\u6848\u4e2d\u63d0\u4f9b <target_host>,<save_to_agent> \u683c\u5f0f."},
        {"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
            "domain_discovery_file - \u6b63\u78ba\u7684\u683c\u5f0f\u70ba:  \n\t\u5c0d\u65bc WLS \u7248\u672c 9 \u548c\u66f4\u65b0\u7684\u7248\u672c [10 \u500b\u8a18\u865f] : - <WebLogic \u4f3a\u670d\u5668\u7248\u672c>,<\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f>,<\u9023\u63a5\u57e0>,<\u4f7f\u7528\u8005\u540d\u7a31>,<\u5bc6\u78bc>,<\u5916\u90e8\u53c3\u6578 - \u9078\u64c7\u6027>,<JMX \u5354\u5b9a - \u9078\u64c7\u6027>,<JMX \u670d\u52d9 URL - \u9078\u64c7\u6027>,<\u552f\u4e00\u7db2\u57df ID>,<\u4ee3\u7406\u7a0b\u5f0f URL> \n\t\u5c0d\u65bc WLS \u7248\u672c 9 \u548c\u66f4\u65b0\u7684\u7248\u672c [11 \u500b\u8a18\u865f] : - <WebLogic \u4f3a\u670d\u5668\u7248\u672c>,<\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f>,<\u9023\u63a5\u57e0>,<\u4f7f\u7528\u8005\u540d\u7a31>,<\u5bc6\u78bc>,<\u5916\u90e8\u53c3\u6578 - \u9078\u64c7\u6027>,<JMX \u5354\u5b9a - \u9078\u64c7\u6027>,<JMX \u670d\u52d9 URL - \u9078\u64c7\u6027>,<\u552f\u4e00\u7db2\u57df ID>,<\u4ee3\u7406\u7a0b\u5f0f URL>,<\u5c0b\u627e\u505c\u7528\u4e2d\u7684\u4f3a\u670d\u5668 - \u9078\u64c7\u6027 (\u9810\u8a2d\u70ba false)> \n\t\u5c0d\u65bc WLS \u7248\u672c 9 \u548c\u66f4\u65b0\u7684\u7248\u672c [12 \u500b\u8a18\u865f] : - <WebLogic \u4f3a\u670d\u5668\u7248\u672c>,<\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f>,<\u9023\u63a5\u57e0>,<\u4f7f\u7528\u8005\u540d\u7a31>,<\u5bc6\u78bc>,<\u5916\u90e8\u53c3\u6578 - \u9078\u64c7\u6027>,<JMX \u5354\u5b9a - \u9078\u64c7\u6027>,<JMX \u670d\u52d9 URL - \u9078\u64c7\u6027>,<\u552f\u4e00\u7db2\u57df ID>,<\u4ee3\u7406\u7a0b\u5f0f URL>,<\u5c0b\u627e\u505c\u7528\u4e2d\u7684\u4f3a\u670d\u5668 - \u9078\u64c7\u6027 (\u9810\u8a2d\u70ba false)>,<\u4f7f\u7528\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340 - \u9078\u64c7\u6027 (\u9810\u8a2d\u70ba false)> \n\t\u5c0d\u65bc WLS \u7248\u672c 7 \u548c 8 [10 \u500b\u8a18\u865f] : - <WebLogic \u4f3a\u670d\u5668\u7248\u672c>,<\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f>,<\u9023\u63a5\u57e0>,<\u7ba1\u7406\u4f3a\u670d\u5668\u4f7f\u7528\u8005\u540d\u7a31>,<\u5bc6\u78bc>,<\u4fe1\u4efb\u91d1\u9470\u5b58\u653e\u5340\u6a94\u6848\u540d\u7a31 - \u9078\u64c7\u6027>,<\u7ba1\u7406\u4f3a\u670d\u5668\u672c\u4f4d\u76ee\u9304>,<\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f>,<\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31>,<\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u5bc6\u78bc> \n"
    },
        {"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",
            "{0}) \u4e0d\u6b63\u78ba\u7684\u7248\u672c\u932f\u8aa4: \u6709\u6548\u7684\u300cWLS \u7248\u672c\u300d\u503c\u70ba 7\u30018\u30019\u300110\u300111 \u548c 12. \u8acb\u78ba\u5b9a\u4f7f\u7528\u5141\u8a31\u7684\u300c\u7248\u672c\u300d\u503c."},
        {"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
            "{0}) \u7248\u672c\u683c\u5f0f\u4e0d\u7b26\u932f\u8aa4: \u6307\u5b9a\u7684\u683c\u5f0f\u5c0d\u63d0\u4f9b\u7684 WLS \u7248\u672c {1} \u7121\u6548. \u8acb\u66f4\u6b63\u683c\u5f0f."},
        {"DISCOVER_DOMAIN_INVALID_AGENT_URL",
            "{0}) \u5c0b\u627e\u932f\u8aa4: \u63d0\u4f9b\u7d66\u4e3b\u6a5f \"{2}\" \u7684\u5c0b\u627e\u4ee3\u7406\u7a0b\u5f0f URL \"{1}\" \u7121\u6548 "},
        {"DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR", "{0}) \u5c0b\u627e\u932f\u8aa4: {1}"},
        {"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
            "EMCLI \u57f7\u884c\u932f\u8aa4: <emcli discover_wls> \u56e0\u4ee5\u4e0a\u932f\u8aa4\u800c\u767c\u751f\u90e8\u5206\u5931\u6557. \u8acb\u66f4\u6b63\u5831\u544a\u7684\u554f\u984c, \u7136\u5f8c\u91cd\u65b0\u57f7\u884c\u547d\u4ee4."},
        {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
            "{0}) \u6a94\u6848\u8a18\u865f\u8a08\u6578\u932f\u8aa4: \u9810\u671f\u7684\u8a18\u865f\u8a08\u6578\u70ba - {1}, \u4f46\u5be6\u969b\u7684\u8a18\u865f\u8a08\u6578\u70ba - \"{2}\" "},
        {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
            "{0}) \u6a94\u6848\u8a18\u865f\u500b\u6578\u932f\u8aa4: \u9810\u671f\u7684\u8a18\u865f\u70ba {1} \u5230 {2} \u500b, \u4f46\u5be6\u969b\u7684\u8a18\u865f\u500b\u6578\u70ba \"{3}\" "},
        {"DISCOVER_DOMAIN_ERROR",
            "{0}) \u4e0b\u5217\u767c\u751f\u932f\u8aa4: {1}"},
        {"DISCOVER_DOMAIN_MESSAGE",
            "{0}"},
        {"DISCOVER_DOMAIN_UNEXPECTED_ERROR",
            "{0}) \u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4: {1}"},
        {"DISCOVER_DOMAIN_UNSAVED_TARGETS",
            "{0}) \u7121\u6cd5\u5132\u5b58\u76ee\u6a19 {1}({2}), \u56e0\u70ba {6}"},
        {"DISCOVER_DOMAIN_FILE_NO_ERROR",
            "\u672a\u5728\u300c\u7db2\u57df\u5c0b\u627e\u300d\u6a94\u6848\u4e2d\u767c\u73fe\u932f\u8aa4. \u73fe\u5728\u5c07\u6aa2\u67e5\u300c\u4e3b\u6a5f\u4ee3\u7406\u7a0b\u5f0f\u5c0d\u61c9\u300d\u6a94\u6848 (\u82e5\u63d0\u4f9b\u7684\u8a71),\u5426\u5247\u5c07\u958b\u59cb\u5c0b\u627e\u6307\u5b9a\u7684\u300cWLS \u7db2\u57df\u300d..."},
        {"HOST_AGENT_FILE_NO_ERROR",
            "\u672a\u5728\u300c\u4e3b\u6a5f\u4ee3\u7406\u7a0b\u5f0f\u5c0d\u61c9\u300d\u6a94\u6848\u4e2d\u767c\u73fe\u932f\u8aa4. \u5c07\u958b\u59cb\u5c0b\u627e\u6307\u5b9a\u7684\u300cWLS \u7db2\u57df\u300d..."},
        {"END_LINE_MESSAGE",
            "\u7d50\u675f\u8b80\u53d6\u7b2c {0} \u884c\u7684\u300cWLS \u7db2\u57df\u300d\u9805\u76ee"},
        {"BEGIN_LINE_MASSAGE",
            "\u5256\u6790\u7b2c {0} \u884c\u6642\u767c\u751f\u932f\u8aa4"},
        {"LINE_ERROR_MESSAGE",
            "{0}) \u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4: \u8acb\u6aa2\u67e5\u5fc5\u8981\u9078\u9805\u7684\u503c - <host> <port> <username> <password>"},
        {"SYNTAX_CHECK_MESSAGE",
            "\u6b63\u5728\u6aa2\u67e5 {0} \u6a94\u6848\u662f\u5426\u6709\u8a9e\u6cd5\u932f\u8aa4..."},
        {"DISCOVERY_START_MESSAGE",
            "\u6210\u529f: \u5c0b\u627e "},
        {"DISCOVERY_FAILED_MESSAGE",
            "\u5931\u6557: \u5c0b\u627e "},
        {"INPUT_PARAMS",
            "WLS \u7db2\u57df\u8f38\u5165\u53c3\u6578"},
        {"ADMIN_HOST",
            "\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f"},
        {"ADMIN_PORT",
            "\u7ba1\u7406\u4f3a\u670d\u5668\u9023\u63a5\u57e0"},
        {"ADMIN_USERNAME",
            "\u7ba1\u7406\u4f3a\u670d\u5668\u4f7f\u7528\u8005\u540d\u7a31"},
        {"ADMIN_PASSWORD",
            "\u7ba1\u7406\u4f3a\u670d\u5668\u5bc6\u78bc"},
        {"EXTERNAL_PARAMS",
            "\u5916\u90e8\u53c3\u6578"},
        {"JMX_PROTOCOL",
            "JMX \u5354\u5b9a"},
        {"JMX_SERVICE_URL",
            "JMX \u670d\u52d9 URL"},
        {"UNIQUE_DOMAIN_IDENTIFIER",
            "\u552f\u4e00\u7db2\u57df ID"},
        {"AGENT_URL",
            "\u4ee3\u7406\u7a0b\u5f0f URL"},
        {"DISCOVER_DOWN_SERVERS",
            "\u5c0b\u627e\u505c\u7528\u4e2d\u7684\u4f3a\u670d\u5668"},
        {"USE_CRED_STORE",
            "\u4f7f\u7528\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340"},
        {"CRED_STORE_CREDS_FOUND",
            "\u5df2\u5728\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u4e2d\u627e\u5230\u8b49\u660e\u8cc7\u6599"},
        {"CRED_STORE_CREDS_NOT_FOUND",
            "\u672a\u5728\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u4e2d\u627e\u5230\u8b49\u660e\u8cc7\u6599"},
        {"TRUSTED_KEYSTORE",
            "\u4fe1\u4efb\u91d1\u9470\u5b58\u653e\u5340\u6a94\u6848\u540d\u7a31"},
        {"JAR_FILES",
            "\u7ba1\u7406\u4f3a\u670d\u5668\u672c\u4f4d\u76ee\u9304"},
        {"AGENT_HOST",
            "\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f"},
        {"AGENT_USERNAME",
            "\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31"},
        {"AGENT_PASSWORD",
            "\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u5bc6\u78bc"},
        {"VERSION",
            "\u7248\u672c"},
        {"AS_USER",
            "\u4f7f\u7528\u8005\u8eab\u5206\u70ba"},
        {"ERRORS",
            "ERRORS:"},
        {"NOTE",
            "NOTE:"},
        {"USAGE_ERROR",
            "\u7528\u6cd5\u932f\u8aa4..."},
        {"DISCOVER_APP_VERSIONS",
            "\u5c0b\u627e\u61c9\u7528\u7a0b\u5f0f\u7248\u672c"},
        {"ENABLE_REFRESH_JOB",
            "\u555f\u7528\u81ea\u52d5\u91cd\u65b0\u6574\u7406"},
        {"USE_HOST_NAME_IN_SERVICE_URL",
            "\u4f7f\u7528\u670d\u52d9 URL \u4e2d\u7684\u4e3b\u6a5f\u540d\u7a31"},
        {"CREATE_INCIDENT",
            "\u5efa\u7acb\u5c0b\u627e\u5931\u6557\u7684\u672a\u9810\u671f\u4e8b\u4ef6"},

        {"DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",
            "\u6ce8\u610f: \u672a\u63d0\u4f9b\u300c\u76ee\u6a19\u985e\u578b\u300d\u6a94\u6848. \u5c07\u4e0d\u6703\u505c\u7528\u4efb\u4f55\u76ee\u6a19\u985e\u578b."},
        {"DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",
            "{0}) \u6a94\u6848\u683c\u5f0f\u7528\u6cd5\u932f\u8aa4: \u672a\u5728\u300c\u76ee\u6a19\u985e\u578b\u300d\u6a94\u6848\u4e2d\u63d0\u4f9b <target_type> \u683c\u5f0f."},

    };

  /**
   * ResourceBundle calls this when it first needs to build the lookup map, not on every getString
   * or getObject. The result must be the key/value pairs for this locale only, because fallback to
   * other locales comes from the parent chain, not from this array. Keys here should match those
   * of the other locale variants of the same base name so that each lookup resolves the same way
   * in every language.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the single static table itself, so every instance of this bundle reads the same
    // rows. Because the map is built from whatever the array holds when it is first read, entries
    // are expected to be final by then.
    return contents;
  }
}
