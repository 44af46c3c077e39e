package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Texts of the data-grid node target type (oracle_coherence_node): the labels of its metrics,
 * keyed by metric column, as the grid pages read them through CoherenceUtil. Only the keys read:
 * the node and partition-cache home pages' status and key-indicator tiles, the service page's key
 * indicators and the metric names of the node, cache and cluster top charts. The texts follow the
 * grid bundle CoherenceMsg, which labels these metrics with its patterns "Nodes - {0}",
 * "Caches - {0}" and "Services - {0}" around a metric's text (for instance "Nodes - Gets per
 * Minute", "Caches - Eviction Count", "Services - Service Task Backlog") and status "Status".
 */
public class oracle_coherence_nodeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "Status", "Status" },
    { "TotalGetsSumDeltaForNodeAgg", "Gets per Minute" },
    { "TotalPutsumDeltaForNodeAgg", "Puts per Minute" },
    { "COH_NODE_STATUS_DESC", "Node Status" },
    { "TotalGetsDelta", "Gets per Minute" },
    { "TotalPutsDelta", "Puts per Minute" },
    { "CacheHitsDelta", "Hits per Minute" },
    { "CacheMissesDelta", "Misses per Minute" },
    { "HitGetsRatio", "Hits/Gets Ratio" },
    { "EvictionCount", "Eviction Count" },
    { "SendSuccessRate", "Send Success Rate per Minute" },
    { "ReceiveSuccessRate", "Receive Success Rate per Minute" },
    { "CPUPercentage", "CPU Usage" },
    { "ThreadAverageActiveCount", "Service Active Threads" },
    { "ThreadIdleCount", "Service Idle Threads" },
    { "PartitionsEndangered", "Service Endangered Partitions" },
    { "TaskBacklog", "Service Task Backlog" },
    { "TaskAverageDuration", "Task Duration Avg" },
  };
}
