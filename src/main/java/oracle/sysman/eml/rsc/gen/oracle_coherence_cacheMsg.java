package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Texts of the data-grid cache target type (oracle_coherence_cache): the labels of its metrics,
 * keyed by metric column, as the cache and partition-cache pages read them through CoherenceUtil.
 * Only the keys of their status and key-indicator tiles. The texts follow the grid bundle
 * CoherenceMsg, which labels the caches' metrics "Caches - Gets per Minute", "Caches - Puts per
 * Minute", "Caches - Misses per Minute" and "Caches - Hits/Gets Ratio" (its pattern "Caches - {0}"
 * around a cache metric's text).
 */
public class oracle_coherence_cacheMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "Status", "Status" },
    { "TotalGetsDelta", "Gets per Minute" },
    { "TotalPutsDelta", "Puts per Minute" },
    { "CacheMissesDelta", "Misses per Minute" },
    { "HitGetsRatio", "Hits/Gets Ratio" },
  };
}
