package oracle.sysman.as.coherence.model.bo;

import java.util.List;

import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;

/** Grid data of a domain partition: the cache services and caches it uses. */
public interface IDomainPartitionBO extends ICoherenceBO
{
  List<ServiceInfo> getCacheServices(CoherenceDetailsQueryBean queryBean);

  List<CacheInfo> getPartitionCaches(CoherenceDetailsQueryBean queryBean, String mtCacheType);
}
