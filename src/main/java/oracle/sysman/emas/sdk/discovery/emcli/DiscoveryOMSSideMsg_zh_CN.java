/*
 * Supplies zh_CN texts for WebLogic domain discovery messages as a ListResourceBundle, keyed by
 * fixed English key strings. The only state is the static two-column table of key and text pairs.
 * ListResourceBundle calls getContents and builds its own key lookup from that table the first
 * time a key is requested. Callers reach these texts through ResourceBundle lookups, such as
 * getString, and fill in the numbered {n} placeholders themselves, since the bundle only returns
 * the raw strings. Lookups never touch the array directly.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * from its base name. Keys not found here are resolved through the bundle's parent chain, if one
 * exists. A lookup for a key that no bundle in the chain holds throws MissingResourceException.
 * Keys are matched as exact, case-sensitive strings, so a spelling such as BEGIN_LINE_MASSAGE or
 * VERSION_FORMAT_MISSMATCH must stay exactly as written for callers that request it.
 */
public class DiscoveryOMSSideMsg_zh_CN extends ListResourceBundle {

    /**
     * Each row is a key followed by its text, and every value is a String. ListResourceBundle
     * throws NullPointerException if a key or value here is null when it builds its lookup.
     * Placeholders are numbered, so a caller's argument order does not depend on where the Chinese
     * text puts each index. Many entries start with "{0})", which places the first argument ahead
     * of the message. Take DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS formatted with 3, 10, 12
     * and 9: the text starts with "3)", shows 10 and 12 as the expected range, and quotes 9 as the
     * count found. DISCOVER_DOMAIN_MESSAGE is just "{0}" and passes its first argument through
     * unchanged. The domain file format entry is a single constant joined from several literals
     * with \n and \t, so it prints as an indented multi-line block. The digits inside the format
     * and version texts, such as 10, 11 and 12 tokens or versions 7 to 12, are literal text. They
     * do not follow any argument. ERRORS and NOTE keep the same plain ASCII text as their keys.
     */
    static final Object[][] contents = {
                                        { "DISCOVER_DOMAIN_SUCCESS_MSG", "\u641C\u7D22\u6210\u529F\u3002\u6240\u6709\u76EE\u6807\u5747\u5DF2\u641C\u7D22\u5230\u5E76\u4FDD\u5B58\u5230 EM \u4EE3\u7406\u3002" },
                                        { "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "\u641C\u7D22\u90E8\u5206\u6210\u529F" },
                                        { "DISCOVER_DOMAIN_FAILURE_MSG", "\u4E3B\u673A \"{0}\" \u4E0A\u7684 WebLogic \u57DF\u641C\u7D22\u5931\u8D25\u3002" },
                                        { "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) \u7528\u6CD5\u9519\u8BEF: \u641C\u7D22\u5355\u4E2A WebLogic \u57DF\u65F6, -host, -port, -username \u548C -password \u5747\u4E3A\u5FC5\u9700\u53C2\u6570\u3002" },
                                        { "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING", "{0}) \u672A\u63D0\u4F9B\u641C\u7D22\u4EE3\u7406 URL, \u56E0\u6B64\u5982\u679C\u9ED8\u8BA4\u4EE3\u7406\u53EF\u7528, \u5219\u5C06\u4F7F\u7528\u9ED8\u8BA4\u4EE3\u7406\u3002" },
                                        { "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING", "{0}) \u672A\u63D0\u4F9B\u8FDE\u63A5\u5BC6\u94A5\u5E93\u3002\u5C06\u5C1D\u8BD5\u4E0E WL \u57DF\u5EFA\u7ACB\u4E0D\u5B89\u5168\u7684 HTTP \u8FDE\u63A5\u3002" },
                                        { "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) \u672A\u63D0\u4F9B\u5916\u90E8\u53C2\u6570\u3002\u4F18\u5316 JVM \u65F6\u53EF\u80FD\u9700\u8981\u8FD9\u4E9B\u53C2\u6570\u3002" },
                                        { "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) \u672A\u63D0\u4F9B\u9996\u9009\u7684 WLS \u573A\u524D\u7F00\u3002\u7CFB\u7EDF\u5C06\u81EA\u52A8\u751F\u6210\u5B83\u3002" },
                                        { "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) \u672A\u63D0\u4F9B WLS/\u7B2C\u4E09\u65B9 Jar \u6587\u4EF6\u7684\u8DEF\u5F84\u3002" },
                                        { "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "\u6CE8: \u672A\u63D0\u4F9B\u4E3B\u673A\u4EE3\u7406\u6620\u5C04\u6587\u4EF6\u3002\u5C06\u4F7F\u7528\u641C\u7D22\u5230\u7684\u57DF\u7684 AdminServer \u4E3B\u673A\u7684\u9ED8\u8BA4\u4EE3\u7406\u6765\u5206\u522B\u4FDD\u5B58\u641C\u7D22\u5230\u7684\u76EE\u6807\u3002" },
                                        { "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) \u6587\u4EF6\u683C\u5F0F\u7528\u6CD5\u9519\u8BEF: \u4E3B\u673A\u4EE3\u7406\u6620\u5C04\u6587\u4EF6\u4E2D\u672A\u63D0\u4F9B <target_host>,<save_to_agent> \u683C\u5F0F\u3002" },
                                        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
                                                "domain_discovery_file - \u6B63\u786E\u683C\u5F0F\u4E3A:  \n"
                                                + "\t\u5BF9\u4E8E WLS \u7248\u672C 9 \u53CA\u66F4\u9AD8\u7248\u672C [10 \u4E2A\u6807\u8BB0]: - <WebLogic \u670D\u52A1\u5668\u7248\u672C>,<\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A>,<\u7AEF\u53E3>,<\u7528\u6237\u540D>,<\u53E3\u4EE4>,<\u5916\u90E8\u53C2\u6570 - \u53EF\u9009>,<JMX \u534F\u8BAE - \u53EF\u9009>,<JMX \u670D\u52A1 URL - \u53EF\u9009>,<\u552F\u4E00\u57DF\u6807\u8BC6\u7B26>,<\u4EE3\u7406 URL> \n"
                                                + "\t\u5BF9\u4E8E WLS \u7248\u672C 9 \u53CA\u66F4\u9AD8\u7248\u672C [11 \u4E2A\u6807\u8BB0]: - <WebLogic \u670D\u52A1\u5668\u7248\u672C>,<\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A>,<\u7AEF\u53E3>,<\u7528\u6237\u540D>,<\u53E3\u4EE4>,<\u5916\u90E8\u53C2\u6570 - \u53EF\u9009>,<JMX \u534F\u8BAE - \u53EF\u9009>,<JMX \u670D\u52A1 URL - \u53EF\u9009>,<\u552F\u4E00\u57DF\u6807\u8BC6\u7B26>,<\u4EE3\u7406 URL>,<\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668 - \u53EF\u9009 (\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D)> \n"
												+ "\t\u5BF9\u4E8E WLS \u7248\u672C 9 \u53CA\u66F4\u9AD8\u7248\u672C [12 \u4E2A\u6807\u8BB0]: - <WebLogic \u670D\u52A1\u5668\u7248\u672C>,<\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A>,<\u7AEF\u53E3>,<\u7528\u6237\u540D>,<\u53E3\u4EE4>,<\u5916\u90E8\u53C2\u6570 - \u53EF\u9009>,<JMX \u534F\u8BAE - \u53EF\u9009>,<JMX \u670D\u52A1 URL - \u53EF\u9009>,<\u552F\u4E00\u57DF\u6807\u8BC6\u7B26>,<\u4EE3\u7406 URL>,<\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668 - \u53EF\u9009 (\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D)>,<\u4F7F\u7528\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8 - \u53EF\u9009 (\u9ED8\u8BA4\u503C\u4E3A\u201C\u5047\u201D)> \n"
                                                + "\t\u5BF9\u4E8E WLS \u7248\u672C 7 \u548C 8 [10 \u4E2A\u6807\u8BB0]: - <WebLogic \u670D\u52A1\u5668\u7248\u672C>,<\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A>,<\u7AEF\u53E3>,<\u7BA1\u7406\u670D\u52A1\u5668\u7528\u6237\u540D>,<\u53E3\u4EE4>,<\u53EF\u4FE1\u5BC6\u94A5\u5E93\u6587\u4EF6\u540D - \u53EF\u9009>,<\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u76EE\u5F55>,<\u4EE3\u7406\u4E3B\u673A>,<\u4EE3\u7406\u4E3B\u673A\u7528\u6237\u540D>,<\u4EE3\u7406\u4E3B\u673A\u53E3\u4EE4> \n"
                                                },
                                        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",
                                                "{0})\u201C\u7248\u672C\u4E0D\u6B63\u786E\u201D\u9519\u8BEF: WLS \u7248\u672C\u7684\u6709\u6548\u503C\u4E3A 7, 8, 9, 10, 11 \u548C 12\u3002\u8BF7\u786E\u4FDD\u53EA\u4F7F\u7528\u5141\u8BB8\u7684\u7248\u672C\u503C" },
                                        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
                                                "{0})\u201C\u7248\u672C\u683C\u5F0F\u4E0D\u5339\u914D\u201D\u9519\u8BEF: \u7ED9\u5B9A\u7684\u683C\u5F0F\u4E0D\u9002\u7528\u4E8E\u63D0\u4F9B\u7684 WLS \u7248\u672C {1}\u3002\u8BF7\u66F4\u6B63\u683C\u5F0F\u3002" },
                                        { "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) \u641C\u7D22\u9519\u8BEF: \u4E3A\u4E3B\u673A \"{2}\" \u63D0\u4F9B\u7684\u641C\u7D22\u4EE3\u7406 URL \"{1}\" \u65E0\u6548" },
                                        { "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR", "{0}) \u641C\u7D22\u9519\u8BEF: {1}" },
                                        { "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI \u6267\u884C\u9519\u8BEF: \u7531\u4E8E\u4E0A\u8FF0\u9519\u8BEF, <emcli discover_wls> \u90E8\u5206\u5931\u8D25\u3002\u8BF7\u66F4\u6B63\u62A5\u544A\u7684\u95EE\u9898, \u7136\u540E\u91CD\u65B0\u6267\u884C\u547D\u4EE4\u3002" },
                                        { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) \u6587\u4EF6\u6807\u8BB0\u8BA1\u6570\u9519\u8BEF: \u6807\u8BB0\u8BA1\u6570\u5E94\u4E3A {1}, \u4F46\u627E\u5230\u7684\u6807\u8BB0\u8BA1\u6570\u4E3A \"{2}\" " },
                                        { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) \u6587\u4EF6\u6807\u8BB0\u8BA1\u6570\u9519\u8BEF: \u6807\u8BB0\u8BA1\u6570\u5E94\u4E3A {1} \u5230 {2}, \u4F46\u627E\u5230\u7684\u6807\u8BB0\u8BA1\u6570\u4E3A \"{3}\" " },
                                        { "DISCOVER_DOMAIN_ERROR", "{0}) \u5728{1}\u4E2D\u51FA\u73B0\u9519\u8BEF" },
                                        { "DISCOVER_DOMAIN_MESSAGE", "{0}" },
                                        { "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) \u51FA\u73B0\u610F\u5916\u9519\u8BEF: {1}" },
                                        { "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) \u7531\u4E8E{6}, \u65E0\u6CD5\u4FDD\u5B58\u76EE\u6807{1}({2})" },
                                        { "DISCOVER_DOMAIN_FILE_NO_ERROR", "\u5728\u57DF\u641C\u7D22\u6587\u4EF6\u4E2D\u672A\u53D1\u73B0\u9519\u8BEF\u3002\u5982\u679C\u63D0\u4F9B\u4E86\u4E3B\u673A\u4EE3\u7406\u6620\u5C04\u6587\u4EF6, \u5219\u73B0\u5728\u5C06\u68C0\u67E5\u8BE5\u6587\u4EF6; \u5426\u5219\u5C06\u5F00\u59CB\u641C\u7D22\u6307\u5B9A\u7684 WLS \u57DF..." },
                                        { "HOST_AGENT_FILE_NO_ERROR", "\u5728\u4E3B\u673A\u4EE3\u7406\u6620\u5C04\u6587\u4EF6\u4E2D\u672A\u53D1\u73B0\u9519\u8BEF\u3002\u5C06\u5F00\u59CB\u641C\u7D22\u6307\u5B9A\u7684 WLS \u57DF..." },
                                        { "END_LINE_MESSAGE", "\u5B8C\u6210\u8BFB\u53D6 WLS \u57DF\u6761\u76EE\u7684\u884C\u53F7 {0}" },
                                        { "BEGIN_LINE_MASSAGE", "\u5BF9\u884C\u53F7 {0} \u8FDB\u884C\u8BED\u6CD5\u5206\u6790\u65F6\u51FA\u9519" },
                                        { "LINE_ERROR_MESSAGE", "{0}) \u51FA\u73B0\u610F\u5916\u9519\u8BEF: \u8BF7\u68C0\u67E5\u5FC5\u9700\u9009\u9879\u7684\u503C - <host> <port> <username> <password>" },
                                        { "SYNTAX_CHECK_MESSAGE", "\u6B63\u5728\u68C0\u67E5{0}\u6587\u4EF6\u4E2D\u662F\u5426\u5B58\u5728\u8BED\u6CD5\u9519\u8BEF..." },
                                        { "DISCOVERY_START_MESSAGE", "\u6210\u529F: \u641C\u7D22" },
                                        { "DISCOVERY_FAILED_MESSAGE", "\u5931\u8D25: \u641C\u7D22" },
                                        { "INPUT_PARAMS", "WLS \u57DF\u8F93\u5165\u53C2\u6570" },
                                        { "ADMIN_HOST", "\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A" },
                                        { "ADMIN_PORT", "\u7BA1\u7406\u670D\u52A1\u5668\u7AEF\u53E3" },
                                        { "ADMIN_USERNAME", "\u7BA1\u7406\u670D\u52A1\u5668\u7528\u6237\u540D" },
                                        { "ADMIN_PASSWORD", "\u7BA1\u7406\u670D\u52A1\u5668\u53E3\u4EE4" },
                                        { "EXTERNAL_PARAMS", "\u5916\u90E8\u53C2\u6570" },
                                        { "JMX_PROTOCOL", "JMX \u534F\u8BAE" },
                                        { "JMX_SERVICE_URL", "JMX \u670D\u52A1 URL" },
                                        { "UNIQUE_DOMAIN_IDENTIFIER", "\u552F\u4E00\u57DF\u6807\u8BC6\u7B26" },
                                        { "AGENT_URL", "\u4EE3\u7406 URL" },
                                        { "DISCOVER_DOWN_SERVERS", "\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668" },
                                        { "USE_CRED_STORE", "\u4F7F\u7528\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8" },
                                        { "CRED_STORE_CREDS_FOUND", "\u5728\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u4E2D\u627E\u5230\u4E86\u8EAB\u4EFD\u8BC1\u660E" },
                                        { "CRED_STORE_CREDS_NOT_FOUND", "\u5728\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u4E2D\u672A\u627E\u5230\u8EAB\u4EFD\u8BC1\u660E" },
                                        { "TRUSTED_KEYSTORE", "\u53EF\u4FE1\u5BC6\u94A5\u5E93\u6587\u4EF6\u540D" },
                                        { "JAR_FILES", "\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u76EE\u5F55" },
                                        { "AGENT_HOST", "\u4EE3\u7406\u4E3B\u673A" },
                                        { "AGENT_USERNAME", "\u4EE3\u7406\u4E3B\u673A\u7528\u6237\u540D" },
                                        { "AGENT_PASSWORD", "\u4EE3\u7406\u4E3B\u673A\u53E3\u4EE4" },
                                        { "VERSION", "\u7248\u672C" },
                                        { "AS_USER",         "\u4F5C\u4E3A\u7528\u6237" },
                                        { "ERRORS", "ERRORS:" },
                                        { "NOTE", "NOTE:" },
                                        { "USAGE_ERROR", "\u7528\u6CD5\u9519\u8BEF..." },
                                        { "DISCOVER_APP_VERSIONS", "\u641C\u7D22\u5E94\u7528\u7A0B\u5E8F\u7248\u672C"},
                                        { "ENABLE_REFRESH_JOB", "\u542F\u7528\u81EA\u52A8\u5237\u65B0"},
                                        { "USE_HOST_NAME_IN_SERVICE_URL", "\u5728\u670D\u52A1 URL \u4E2D\u4F7F\u7528\u4E3B\u673A\u540D"},
                                        { "CREATE_INCIDENT", "\u521B\u5EFA\u641C\u7D22\u5931\u8D25\u7684\u610F\u5916\u4E8B\u4EF6"},
                                        { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE", "\u6CE8: \u672A\u63D0\u4F9B\u76EE\u6807\u7C7B\u578B\u6587\u4EF6\u3002\u5C06\u4E0D\u4F1A\u7981\u7528\u4EFB\u4F55\u76EE\u6807\u7C7B\u578B\u3002"},
                                        { "DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR", "{0}) \u6587\u4EF6\u683C\u5F0F\u7528\u6CD5\u9519\u8BEF: \u76EE\u6807\u7C7B\u578B\u6587\u4EF6\u4E2D\u672A\u63D0\u4F9B <target_type> \u683C\u5F0F\u3002" },
    };

    /**
     * Required by ListResourceBundle. Application code normally calls getString or getObject on
     * the bundle instead of this method, and the superclass calls it to build the key lookup. Any
     * key placed in the table becomes available to lookups through this one method, so adding a
     * message only means adding a row.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, so every call yields the same array instance.
        // ListResourceBundle reads it once, on the first lookup, to fill its internal map, and
        // answers later lookups from that map.
        return contents;
    }
}
