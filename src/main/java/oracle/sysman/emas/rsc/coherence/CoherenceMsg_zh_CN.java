/*
 * Supplies the simplified Chinese text for the Coherence management screens as key/value pairs,
 * chosen by ResourceBundle.getBundle through the _zh_CN suffix on the class name. A caller looks
 * up a key such as DELETE_COHERENCE_CACHE and gets the Chinese label, with any {0} left for the
 * caller to fill with the target name.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * The candidate list for zh_TW is zh_Hant_TW, zh_Hant, zh_TW and zh, so a Taiwan locale does not
 * select this class by its own name.
 */
public class CoherenceMsg_zh_CN extends ListResourceBundle {

     /**
      * The Chinese characters appear directly in the literals, so the source must be compiled with
      * an encoding that reads them, such as UTF-8. The long delete messages are joined with + into
      * single constants. The only spaces inside them surround the Latin product words, such as the
      * one after "Coherence ".
      */
     static final Object[][] contents = { { "CONFIRMATION", "确认" },
	        {"ERROR_POPUP_TITLE", "错误"},
	        {"OK", "确定"},
	        {"NOT_SPECIFIED", "未指定"},
	        {"COHERENCE_CLUSTER_MENU", "Oracle Coherence 集群"},
	        {"COHERENCE_CLUSTER_PERF_MENU", "性能概要"},
	        {"PERFORMANCE_MENU", "性能"},
	        {"COHERENCE_NODE_MENU", "Oracle Coherence 节点"},
	        {"COHERENCE_CACHE_MENU", "Oracle Coherence 高速缓存"},
	        {"COHERENCE_PARTITION_CACHE_MENU", "Oracle Partition Coherence 高速缓存"},
	        {"COHERENCE_NODE_MENU_JVMD_DIAG", "JVM 诊断"},
	        {"COHERENCE_CACHE_DATA_MGMT_CONSOLE", "高速缓存数据管理"},
	        {"ADD_BTN","添加"},
	        {"DELETE_BTN","删除"},
	        {"INIT_ERROR", "初始化期间出错"},
	        {"DELETE_COHERENCE_CLUSTER", "删除 Oracle Coherence: {0}"},
	        {"DELETE_COHERENCE_NODE", "删除 Oracle Coherence 节点: {0}"},
	        {"DELETE_COHERENCE_CACHE", "删除 Oracle Coherence 高速缓存: {0}"},
	        {"DELETE_COH_TARGET_INST_MSG", "所有关联的 Oracle Coherence 节点和 Oracle Coherence 高速缓存目标将随 Oracle Coherence 集群目标一起删除。请" +
	           "通过从“设置”菜单导航到 Manage Cloud Control 来确保这些目标已完全从 Oracle Enterprise Manager 中删除。已删除的 Coherence " +
	           "目标不应处于“暂挂删除”状态。"},
	        { "DELETE_COH_NODE_TARGET_INST_MSG", "将删除 Oracle Coherence 节点目标。请" +
	           "通过从“设置”菜单导航到 Manage Cloud Control 来确保这些目标已完全从 Oracle Enterprise Manager 中删除。已删除的 Coherence " +
	           "目标不应处于“暂挂删除”状态。"},
	        { "DELETE_COH_CACHE_TARGET_INST_MSG", "将删除 Oracle Coherence 高速缓存目标。请" +
	           "通过从“设置”菜单导航到 Manage Cloud Control 来确保这些目标已完全从 Oracle Enterprise Manager 中删除。已删除的 Coherence " +
	           "目标不应处于“暂挂删除”状态。"},
	        { "NUMBER_NODES", "节点目标数"},
	        { "NUMBER_CACHES", "高速缓存目标数"},
	        {"NO_SUCH_TARGET_ERROR", "要删除的所选目标不存在。"},
	        {"DELETE_TARGET_SUCCEED", "目标 {0} 已删除。"},
	        {"ERROR_IN_DEL", "出现错误。有关详细信息, 请查看日志文件。"},
	        {"NODE_HEALTH", "性能概要"},
	        { "MEMORY_REPORT", "内存报告"},
	        { "CACHE_USAGE", "高速缓存使用情况报告"},
	        { "SERVICE_REPORT", "服务报告"},
	        {"CACHE_SIZE", "高速缓存大小报告"},
	        { "GC_REPORT", "垃圾收集器报告"},
	        { "QUERY_OPTIMIZATION", "查询优化报告"},
	        { "SERVICE_REQS_TASKS", "服务请求和任务报告"},
	        { "SERVICE_PARTITIONS_THREADS", "服务线程和分区报告"},
	        { "CACHE_HEALTH", "性能概要"},
	        { "CLUSTER_HEALTH", "性能概要"},
	        {"COH_CLUSTER_COMP_TEMP_DESC_ID", "Oracle 为 Oracle Coherence 集群目标类型提供的默认模板"},
	        {"COH_CLUSTER_COMP_TEMP_NAME", "Oracle Coherence 集群模板"},
	        {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID", "Oracle 为 Oracle Coherence 节点目标类型提供的默认模板"},
	        {"COH_CLUSTER_NODE_COMP_TEMP_NAME", "Oracle Coherence 节点模板"},
	        { "COH_INCIDENT_MGR", "Coherence 意外事件管理器" },
	        { "INCIDENTS", "意外事件和问题" },
	        { "GENERAL", "一般信息" },
	        { "NOTES_MENU", "注释" },

	};

	 /**
	  * Returns the shared array without copying it; ListResourceBundle builds its lookup from it
	  * on the first request.
	  */
	 @Override
	    public Object[][] getContents() {
	        return contents;
	    }


}
