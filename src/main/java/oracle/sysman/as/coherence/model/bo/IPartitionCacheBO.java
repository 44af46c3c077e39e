/*
 * Contract of a cache seen through one domain partition: a summary, top chart data built from a
 * home query, and a near-cache check by target name and type.
 */
package oracle.sysman.as.coherence.model.bo;

import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.partition.PartitionSummaryBean;
import oracle.sysman.as.coherence.model.partition.PartitionTopChartsBean;

/** Data of a cache as one domain partition sees it. */
public interface IPartitionCacheBO extends ICoherenceBO
{
  PartitionSummaryBean getPartitionCacheSummary();

  PartitionTopChartsBean getPartitionCacheTopChartsData(CoherenceHomeQueryBean queryBean);

  boolean isNearCache(String targetName, String targetType);
}
