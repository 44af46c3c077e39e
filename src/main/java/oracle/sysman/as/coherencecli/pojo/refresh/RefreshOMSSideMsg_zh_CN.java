/*
 * Supplies the zh_CN locale texts for the messages of the Coherence cluster refresh command, as a
 * ListResourceBundle keyed by fixed string ids. ResourceBundle.getBundle loads this class when the
 * requested locale is zh_CN and asks it for its pairs through getContents. It then builds a
 * key-to-text map from those pairs, which later getString calls read. Most values are patterns
 * with numbered {n} placeholders that a caller fills in, for example with java.text.MessageFormat.
 * So each key's argument count and numbering must match what callers pass, and the key set must
 * match the other locale bundles.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by the _zh_CN suffix on the base name
 * RefreshOMSSideMsg in this package. Renaming it or moving it elsewhere means the zh_CN locale no
 * longer resolves to these texts. For a key not in this table, lookup falls through to the parent
 * bundle that getBundle links in.
 */
public class RefreshOMSSideMsg_zh_CN extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair, and keys must be unique; a null key or value makes
     * ListResourceBundle throw NullPointerException when it builds its map. Values starting with
     * "{0}) " put the first argument before a parenthesis, so formatting
     * REFRESH_COH_CLUSTER_FAILURE_MSG with 3 and "timeout" yields text beginning "3) ", with
     * "timeout" inside double quotes. REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT takes three arguments,
     * {2} being the quoted one. Both PLUGIN_VER_MISMATCH keys repeat {1}, so one argument fills
     * every spot. When a pattern goes through MessageFormat, a single quote starts quoting.
     */
    static final Object[][] contents = { {"REFRESH_COH_CLUSTER_SUCCESS_MSG",
                                          "\u6240\u6709 Coherence \u96C6\u7FA4\u90FD\u5DF2\u6210\u529F\u5237\u65B0\u3002\u4EFB\u4F55\u65B0\u9AD8\u901F\u7F13\u5B58\u548C\u6B63\u786E\u914D\u7F6E\u7684\u8282\u70B9\u5C06\u4F5C\u4E3A\u76EE\u6807\u6DFB\u52A0\u5230 Oracle Enterprise Manager \u4E2D\u3002"},
                                          {"REFRESH_COH_CLUSTER_FAILURE_MSG",
                                          "{0}) \u539F\u56E0: \"{1}\"\u3002"},
                                          {"REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR",
                                          "coherence_refresh_file - \u6b63\u786E\u683c\u5f0f\u4e3a: " +
                                          " \n\t<\u76ee\u6807\u540d>\n"},
                                          {"REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE",
                                          "EMCLI \u6267\u884C\u9519\u8BEF: " +
                                          "\u7531\u4E8E\u4E0A\u8FF0\u9519\u8BEF, <emcli refresh_wls> \u5931\u8D25\u3002\u8BF7\u66F4\u6B63\u62A5\u544A\u7684\u95EE\u9898, \u7136\u540E\u91CD\u65B0\u6267\u884C\u547D\u4EE4\u3002"},
                                          {"REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT",
                                          "{0}) \u6587\u4EF6\u6807\u8BB0\u8BA1\u6570\u9519\u8BEF: \u6807\u8BB0\u8BA1\u6570\u5E94\u4E3A {1}, "
                                          + "\u4F46\u627E\u5230\u7684\u6807\u8BB0\u8BA1\u6570\u4E3A \"{2}\" "},
                                          {"REFRESH_COH_CLUSTER_ERROR",
                                          "{0}) \u5728{1}\u4E2D\u51FA\u73B0\u9519\u8BEF"},
                                          {"REFRESH_COH_CLUSTER_MESSAGE",
                                          "{0}"},
                                          {"REFRESH_COH_CLUSTER_UNEXPECTED_ERROR",
                                          "{0}) \u51FA\u73B0\u610F\u5916\u9519\u8BEF: \u8BF7\u68C0\u67E5\u5FC5\u9700\u9009\u9879\u7684\u503C - <\u76EE\u6807\u540D>"},
                                          {"REFRESH_COH_CLUSTER_FILE_NO_ERROR",
                                          "\u5728 Coherence \u96C6\u7FA4\u5237\u65B0\u6587\u4EF6\u4E2D\u672A\u53D1\u73B0\u9519\u8BEF\u3002\u73B0\u5728\u5C06\u5F00\u59CB\u5237\u65B0..."},
                                          {"END_LINE_MESSAGE",
                                          "\u5B8C\u6210\u8BFB\u53D6 Coherence \u96C6\u7FA4\u6761\u76EE\u7684\u884C\u53F7 {0}"},
                                          {"BEGIN_LINE_MESSAGE",
                                          "\u5F00\u59CB\u8BFB\u53D6 Coherence \u96C6\u7FA4\u6761\u76EE\u7684\u884C\u53F7 {0}"},
                                          {"LINE_ERROR_MESSAGE",
                                          "{0}) \u51FA\u73B0\u610F\u5916\u9519\u8BEF: \u8BF7\u68C0\u67E5\u5FC5\u9700\u9009\u9879\u7684\u503C - <\u76EE\u6807\u540D>"},
                                          {"SYNTAX_CHECK_MESSAGE",
                                          "\u6B63\u5728\u68C0\u67E5{0}\u6587\u4EF6\u4E2D\u662F\u5426\u5B58\u5728\u8BED\u6CD5\u9519\u8BEF..."},
                                          {"TARGET_NOT_FOUND",
                                          "{0}) \u672A\u627E\u5230\u76EE\u6807 [{1}]\u3002\u8BF7\u67E5\u770B\u6307\u5B9A Coherence \u96C6\u7FA4\u76EE\u6807\u7684\u540D\u79F0\u3002"},
                                          {"ERRORS", "ERRORS:"},
                                          {"WARNINGS", "WARNINGS:"},
                                          {"PLUGIN_VER_ERROR",
                                          "{0}) \u68C0\u7D22\u4EE3\u7406{1}\u7684 Oracle Fusion Middleware \u63D2\u4EF6\u7248\u672C\u65F6\u51FA\u9519"},
                                          {"PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                          "{0}) \u7531\u4E8E\u5927\u8303\u56F4\u7684 Coherence \u76EE\u6807\u5EA6\u91CF\u91CD\u65B0\u5EFA\u6A21, \u4EE3\u7406{1}\u4E0A\u7684 Oracle Fusion Middleware \u63D2\u4EF6\u5FC5\u987B\u5347\u7EA7\u5230\u7248\u672C 12.1.0.3.0 \u6216\u66F4\u9AD8\u7248\u672C\u3002" +
                                          "\u5982\u679C\u4E0D\u8FD9\u6837\u505A, Oracle Coherence \u7BA1\u7406\u5305\u5C06\u65E0\u6CD5\u6B63\u5E38\u5DE5\u4F5C\u3002\n\n" +
                                          "\u8981\u4F7F\u7528 Oracle Coherence \u7BA1\u7406\u5305, \u5FC5\u987B\u5B8C\u6210\u4EE5\u4E0B\u6B65\u9AA4:\n" +
                                          "1. \u4ECE\u201C\u4E2D\u95F4\u4EF6\u201D\u9875\u4E2D\u5220\u9664\u6B64 Coherence \u96C6\u7FA4\u76EE\u6807\u3002\u6240\u6709\u5386\u53F2\u6570\u636E\u5747\u5C06\u4ECE\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u64E6\u9664\u3002\n" +
                                          "2. \u5C06 Oracle Enterprise Manager \u4EE3\u7406{1}\u5347\u7EA7\u5230\u7248\u672C 12.1.0.2.0 \u6216\u66F4\u9AD8\u7248\u672C\n" +
                                          "3. \u5BF9\u540C\u4E00\u4EE3\u7406\u5E94\u7528 Oracle Fusion Middleware \u63D2\u4EF6\u7248\u672C 12.1.0.3.0 \u6216\u66F4\u9AD8\u7248\u672C\n" +
                                          "4. \u542F\u52A8 Coherence \u96C6\u7FA4\u641C\u7D22\n\n" +
                                          "\u5220\u9664 Coherence \u96C6\u7FA4\u76EE\u6807\u65F6\u5C06\u4ECE Oracle Enterprise Manager \u8D44\u6599\u6863\u6848\u5E93\u4E2D\u5220\u9664\u96C6\u7FA4\u76EE\u6807\u53CA\u5176\u6240\u6709\u6210\u5458\u8282\u70B9\u4EE5\u53CA\u9AD8\u901F\u7F13\u5B58\u76EE\u6807\u53CA\u5176\u5173\u8054\u7684\u6570\u636E"
                                          },
                                          {"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                          "{0}) \u7531\u4E8E\u5927\u8303\u56F4\u7684 Coherence \u76EE\u6807\u5EA6\u91CF\u91CD\u65B0\u5EFA\u6A21, \u8BF7\u786E\u4FDD\u5C06\u4EE3\u7406{1}\u4E0A\u7684 Oracle Fusion Middleware \u63D2\u4EF6\u5347\u7EA7\u5230\u7248\u672C 12.1.0.3.0 \u6216\u66F4\u9AD8\u7248\u672C\u3002" +
                                          "\u5982\u679C\u4E0D\u8FD9\u6837\u505A, Oracle Coherence \u7BA1\u7406\u5305\u5C06\u65E0\u6CD5\u6B63\u5E38\u5DE5\u4F5C\u3002\n\n" +
                                          "\u8981\u4F7F\u7528 Oracle Coherence \u7BA1\u7406\u5305, \u5FC5\u987B\u5B8C\u6210\u4EE5\u4E0B\u6B65\u9AA4:\n" +
                                          "1. \u4ECE\u201C\u4E2D\u95F4\u4EF6\u201D\u9875\u4E2D\u5220\u9664\u6B64 Coherence \u96C6\u7FA4\u76EE\u6807\u3002\u6240\u6709\u5386\u53F2\u6570\u636E\u5747\u5C06\u4ECE\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u64E6\u9664\u3002\n" +
                                          "2. \u786E\u4FDD Oracle Enterprise Manager \u4EE3\u7406{1}\u7684\u7248\u672C\u4E3A 12.1.0.2.0 \u6216\u66F4\u9AD8\u7248\u672C\n" +
                                          "3. \u5728\u540C\u4E00\u4EE3\u7406\u4E0A, \u786E\u4FDD Oracle Fusion Middleware \u63D2\u4EF6\u7248\u672C\u4E3A 12.1.0.3.0 \u6216\u66F4\u9AD8\u7248\u672C\n" +
                                          "4. \u542F\u52A8 Coherence \u96C6\u7FA4\u641C\u7D22\n\n" +
                                          "\u5220\u9664 Coherence \u96C6\u7FA4\u76EE\u6807\u65F6\u5C06\u4ECE Oracle Enterprise Manager \u8D44\u6599\u6863\u6848\u5E93\u4E2D\u5220\u9664\u96C6\u7FA4\u76EE\u6807\u53CA\u5176\u6240\u6709\u5173\u8054\u7684\u6570\u636E"}
    };

    /**
     * ListResourceBundle calls this the first time it needs a key or the key set, and copies the
     * pairs into its own lookup map. Changes made to the array after that point do not alter the
     * texts returned by getString.
     */
    @Override
    public Object[][] getContents() {
        // The same static array serves every instance of this bundle, so each instance exposes
        // identical pairs.
        return contents;
    }
}
