package oracle.sysman.as.coherence.model.cache;

import java.util.List;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;

/**
 * The table of a cache page: the cache on each node.
 */
public class CacheTablesBean
{
  private List<CacheConfigModel> cachelist;

  public List<CacheConfigModel> getCachelist()
  {
    return cachelist;
  }

  public void setCachelist(List<CacheConfigModel> cachelist)
  {
    this.cachelist = cachelist;
  }

}
