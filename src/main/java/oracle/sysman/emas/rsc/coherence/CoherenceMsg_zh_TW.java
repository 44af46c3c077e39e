/*
 * Supplies Traditional Chinese (Taiwan) display strings for the Oracle Coherence cluster, node and
 * cache pages: menu labels, report titles, template names and deletion messages.
 * ResourceBundle.getBundle selects this class by its zh_TW suffix when the requested locale
 * matches. Lookups then go through the ListResourceBundle machinery, which reads the table from
 * getContents. A key missing here falls back to whatever parent bundle getBundle attaches.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents lazily, on the first key request,
 * rather than when the class loads. A null key or value in the table would make that first lookup
 * fail with a NullPointerException.
 */
public class CoherenceMsg_zh_TW extends ListResourceBundle {
   /**
    * Each row is a {key, value} pair, and keys must match those the pages ask for, or the lookup
    * falls back to the parent bundle. The entries containing {0} are MessageFormat-style patterns,
    * and the placeholder stays literal unless the caller formats the string with an argument such
    * as a target name. Several keys, such as NODE_HEALTH, CACHE_HEALTH, CLUSTER_HEALTH and
    * COHERENCE_CLUSTER_PERF_MENU, carry the same escaped text, so editing one of them does not
    * change the others.
    */
   static final Object[][] contents = new Object[][]{{"CONFIRMATION", "\u78ba\u8a8d"}, {"ERROR_POPUP_TITLE", "\u932f\u8aa4"}, {"OK", "\u78ba\u5b9a"}, {"NOT_SPECIFIED", "\u672a\u6307\u5b9a"}, {"COHERENCE_CLUSTER_MENU", "Oracle Coherence \u53e2\u96c6"}, {"COHERENCE_CLUSTER_PERF_MENU", "\u6548\u80fd\u6458\u8981"}, {"PERFORMANCE_MENU", "\u6548\u80fd"}, {"COHERENCE_NODE_MENU", "Oracle Coherence \u7bc0\u9ede"}, {"COHERENCE_CACHE_MENU", "Oracle Coherence \u5feb\u53d6"}, {"COHERENCE_PARTITION_CACHE_MENU", "Oracle Partition Coherence Cache"}, {"COHERENCE_NODE_MENU_JVMD_DIAG", "JVM \u8a3a\u65b7"}, {"COHERENCE_CACHE_DATA_MGMT_CONSOLE", "\u5feb\u53d6\u8cc7\u6599\u7ba1\u7406"}, {"ADD_BTN", "\u65b0\u589e"}, {"DELETE_BTN", "\u522a\u9664"}, {"INIT_ERROR", "\u9032\u884c\u521d\u59cb\u5316\u6642\u767c\u751f\u932f\u8aa4"}, {"DELETE_COHERENCE_CLUSTER", "\u522a\u9664 Oracle Coherence: {0}"}, {"DELETE_COHERENCE_NODE", "\u522a\u9664 Oracle Coherence \u7bc0\u9ede: {0}"}, {"DELETE_COHERENCE_CACHE", "\u522a\u9664 Oracle Coherence \u5feb\u53d6: {0}"}, {"DELETE_COH_TARGET_INST_MSG", "\u5c07\u6703\u522a\u9664\u300cOracle Coherence \u53e2\u96c6\u300d\u76ee\u6a19\u8207\u5176\u6240\u6709\u95dc\u806f\u7684\u300cOracle Coherence \u7bc0\u9ede\u300d\u548c\u300cOracle Coherence \u5feb\u53d6\u300d\u76ee\u6a19. \u8acb\u700f\u89bd\u300c\u8a2d\u5b9a\u300d\u529f\u80fd\u8868\u4e2d\u7684\u300c\u7ba1\u7406 Cloud Control\u300d, \u78ba\u5b9a\u76ee\u6a19\u5df2\u5b8c\u5168\u81ea Oracle Enterprise Manager \u522a\u9664. \u5df2\u522a\u9664\u7684 Coherence \u76ee\u6a19\u4e0d\u53ef\u70ba\u300c\u64f1\u7f6e\u522a\u9664\u300d\u72c0\u614b."}, {"DELETE_COH_NODE_TARGET_INST_MSG", "\u5c07\u6703\u522a\u9664\u300cOracle Coherence \u7bc0\u9ede\u300d\u76ee\u6a19. \u8acb\u700f\u89bd\u300c\u8a2d\u5b9a\u300d\u529f\u80fd\u8868\u4e2d\u7684\u300c\u7ba1\u7406 Cloud Control\u300d, \u78ba\u5b9a\u76ee\u6a19\u5df2\u5b8c\u5168\u81ea Oracle Enterprise Manager \u522a\u9664. \u5df2\u522a\u9664\u7684 Coherence \u76ee\u6a19\u4e0d\u53ef\u70ba\u300c\u64f1\u7f6e\u522a\u9664\u300d\u72c0\u614b."}, {"DELETE_COH_CACHE_TARGET_INST_MSG", "\u5c07\u6703\u522a\u9664\u300cOracle Coherence \u5feb\u53d6\u300d\u76ee\u6a19. \u8acb\u700f\u89bd\u300c\u8a2d\u5b9a\u300d\u529f\u80fd\u8868\u4e2d\u7684\u300c\u7ba1\u7406 Cloud Control\u300d, \u78ba\u5b9a\u76ee\u6a19\u5df2\u5b8c\u5168\u81ea Oracle Enterprise Manager \u522a\u9664. \u5df2\u522a\u9664\u7684 Coherence \u76ee\u6a19\u4e0d\u53ef\u70ba\u300c\u64f1\u7f6e\u522a\u9664\u300d\u72c0\u614b."}, {"NUMBER_NODES", "\u7bc0\u9ede\u76ee\u6a19\u6578\u76ee"}, {"NUMBER_CACHES", "\u5feb\u53d6\u76ee\u6a19\u6578\u76ee"}, {"NO_SUCH_TARGET_ERROR", "\u9078\u53d6\u8981\u522a\u9664\u7684\u76ee\u6a19\u4e0d\u5b58\u5728."}, {"DELETE_TARGET_SUCCEED", "\u5df2\u522a\u9664\u76ee\u6a19 {0}."}, {"ERROR_IN_DEL", "\u767c\u751f\u932f\u8aa4. \u8acb\u67e5\u770b\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."}, {"NODE_HEALTH", "\u6548\u80fd\u6458\u8981"}, {"MEMORY_REPORT", "\u8a18\u61b6\u9ad4\u5831\u8868"}, {"CACHE_USAGE", "\u5feb\u53d6\u4f7f\u7528\u72c0\u6cc1\u5831\u8868"}, {"SERVICE_REPORT", "\u670d\u52d9\u5831\u8868"}, {"CACHE_SIZE", "\u5feb\u53d6\u5927\u5c0f\u5831\u8868"}, {"GC_REPORT", "\u8cc7\u6e90\u56de\u6536\u5668\u5831\u8868"}, {"QUERY_OPTIMIZATION", "\u67e5\u8a62\u6700\u4f73\u5316\u5831\u8868"}, {"SERVICE_REQS_TASKS", "\u670d\u52d9\u8981\u6c42\u8207\u4f5c\u696d\u5831\u8868"}, {"SERVICE_PARTITIONS_THREADS", "\u670d\u52d9\u7e6b\u7dda\u8207\u5206\u5272\u5340\u5831\u8868"}, {"CACHE_HEALTH", "\u6548\u80fd\u6458\u8981"}, {"CLUSTER_HEALTH", "\u6548\u80fd\u6458\u8981"}, {"COH_CLUSTER_COMP_TEMP_DESC_ID", "Oracle \u91dd\u5c0d\u300cOracle Coherence \u53e2\u96c6\u300d\u76ee\u6a19\u985e\u578b\u63d0\u4f9b\u7684\u9810\u8a2d\u6a23\u677f"}, {"COH_CLUSTER_COMP_TEMP_NAME", "Oracle Coherence \u53e2\u96c6\u6a23\u677f"}, {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID", "Oracle \u91dd\u5c0d\u300cOracle Coherence \u7bc0\u9ede\u300d\u76ee\u6a19\u985e\u578b\u63d0\u4f9b\u7684\u9810\u8a2d\u6a23\u677f"}, {"COH_CLUSTER_NODE_COMP_TEMP_NAME", "Oracle Coherence \u7bc0\u9ede\u6a23\u677f"}, {"COH_INCIDENT_MGR", "Coherence \u672a\u9810\u671f\u4e8b\u4ef6\u7ba1\u7406\u7a0b\u5f0f"}, {"INCIDENTS", "\u672a\u9810\u671f\u4e8b\u4ef6\u8207\u554f\u984c"}, {"GENERAL", "\u4e00\u822c"}, {"NOTES_MENU", "\u9644\u8a3b"}};

   /**
    * Returns the shared static table itself rather than a copy. Changes made to the array after
    * the bundle has built its lookup are not seen by later lookups.
    */
   public Object[][] getContents() {
      return contents;
   }
}
