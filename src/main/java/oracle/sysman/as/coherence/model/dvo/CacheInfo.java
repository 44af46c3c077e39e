/*
 * Holds one cache's identity, placement and statistics as a mutable bean that other code fills
 * through setters and reads back through getters; none of its methods compute anything from the
 * stored values. Instances sort by cache name without regard to case, through compareTo. Node
 * details can be added one at a time with addNode or replaced as a whole with setNodeInfoList, and
 * both write the same field. Numeric statistics start at -1 and keep that value until their
 * setters run.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CacheInfo
  implements Comparable<CacheInfo>
{
  private String name;
  
  /**
   * Leaves name null, so setName must run before this object takes part in compareTo or sorting.
   */
  public CacheInfo() {}
  
  public CacheInfo(String name)
  {
    this.name = name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  private String tier;
  
  public void setTier(String tier)
  {
    this.tier = tier;
  }
  
  public String getTier()
  {
    return tier;
  }
  
  private String loader;
  
  public void setLoader(String loader)
  {
    this.loader = loader;
  }
  
  public String getLoader()
  {
    return loader;
  }
  
  /**
   * Stays null until addNode or setNodeInfoList runs, so getNodeInfoList returns null for a cache
   * with no nodes added.
   */
  private List<NodeInfo> nodeInfoList;
  
  public void addNode(NodeInfo nodeInfo)
  {
    // Creates the list only on the first add. Later calls append to whatever list the field then
    // holds, including one passed to setNodeInfoList.
    if (nodeInfoList == null) {
      nodeInfoList = new ArrayList();
    }
    nodeInfoList.add(nodeInfo);
  }
  
  public List<NodeInfo> getNodeInfoList()
  {
    // Returns the stored list itself, so changes a caller makes through it also show up here.
    return nodeInfoList;
  }
  
  private ServiceInfo serviceInfo;
  
  public void setServiceInfo(ServiceInfo serviceInfo)
  {
    this.serviceInfo = serviceInfo;
  }
  
  public ServiceInfo getServiceInfo()
  {
    return serviceInfo;
  }
  
  /**
   * Stored apart from nodeInfoList; nothing here keeps it equal to that list's size.
   */
  private int noOfNodes;
  
  public void setNoOfNodes(int noOfNodes)
  {
    this.noOfNodes = noOfNodes;
  }
  
  public int getNoOfNodes()
  {
    return noOfNodes;
  }
  
  private String target;
  
  public void setTarget(String target)
  {
    this.target = target;
  }
  
  public String getTarget()
  {
    return target;
  }
  
  /**
   * Preset type string, kept until setType replaces it.
   */
  private String type = "oracle_coherence_cache";
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public String getType()
  {
    return type;
  }
  
  /**
   * Plain string kept apart from serviceInfo; setting one does not change the other.
   */
  private String service;
  
  public void setService(String service)
  {
    this.service = service;
  }
  
  public String getService()
  {
    return service;
  }
  
  public int compareTo(CacheInfo other)
  {
    // Upper-cases both names with Locale.US before comparing. "Alpha" against "ALPHA" returns 0,
    // and "alpha" against "Beta" compares "ALPHA" to "BETA" and returns a negative number. The
    // fixed locale keeps the order from shifting with the default locale's case rules. Both names
    // must be non-null, or this throws NullPointerException.
    return name.toUpperCase(Locale.US).compareTo(other.name.toUpperCase(Locale.US));
  }
  
  public void setNodeInfoList(List<NodeInfo> nodeInfoList)
  {
    // Stores the caller's list without copying it, so a later addNode appends into that same list.
    this.nodeInfoList = nodeInfoList;
  }
  
  /**
   * Every counter and timing below starts at -1 rather than 0, so a getter that still returns -1
   * was not set, unless a caller stored -1 itself. Hits, misses, puts, gets, reads and writes are
   * held as doubles, while size, units, evictions, prunes, memory and the average times are longs.
   */
  private double hits = -1.0D;
  private double misses = -1.0D;
  private double puts = -1.0D;
  private double gets = -1.0D;
  private double reads = -1.0D;
  private double writes = -1.0D;
  private long size = -1L;
  private long units = -1L;
  private long evictions = -1L;
  private long totalPrunes = -1L;
  private long totalMemoryMB = -1L;
  private long avgHitMillis = -1L;
  private long avgGetMillis = -1L;
  private long avgPutMillis = -1L;
  private long avgMissMillis = -1L;
  private long avgReadMillis = -1L;
  private long avgWriteMillis = -1L;
  private long avgPruneMillis = -1L;
  /**
   * Per-minute rates are each stored exactly as given; none is derived here from the totals above.
   */
  private double hitsPerMin = -1.0D;
  private double getsPerMin = -1.0D;
  private double putsPerMin = -1.0D;
  private double missesPerMin = -1.0D;
  private double readsPerMin = -1.0D;
  private double writesPerMin = -1.0D;
  private double prunesPerMin = -1.0D;
  
  public void setTotalPrunes(long totalPrunes)
  {
    this.totalPrunes = totalPrunes;
  }
  
  public long getTotalPrunes()
  {
    return totalPrunes;
  }
  
  public void setTotalMemoryMB(long totalMemoryMB)
  {
    this.totalMemoryMB = totalMemoryMB;
  }
  
  public long getTotalMemoryMB()
  {
    return totalMemoryMB;
  }
  
  public void setAvgHitMillis(long avgHitMillis)
  {
    this.avgHitMillis = avgHitMillis;
  }
  
  public long getAvgHitMillis()
  {
    return avgHitMillis;
  }
  
  public void setAvgGetMillis(long avgGetMillis)
  {
    this.avgGetMillis = avgGetMillis;
  }
  
  public long getAvgGetMillis()
  {
    return avgGetMillis;
  }
  
  public void setAvgPutMillis(long avgPutMillis)
  {
    this.avgPutMillis = avgPutMillis;
  }
  
  public long getAvgPutMillis()
  {
    return avgPutMillis;
  }
  
  public void setAvgMissMillis(long avgMissMillis)
  {
    this.avgMissMillis = avgMissMillis;
  }
  
  public long getAvgMissMillis()
  {
    return avgMissMillis;
  }
  
  public void setAvgReadMillis(long avgReadMillis)
  {
    this.avgReadMillis = avgReadMillis;
  }
  
  public long getAvgReadMillis()
  {
    return avgReadMillis;
  }
  
  public void setAvgWriteMillis(long avgWriteMillis)
  {
    this.avgWriteMillis = avgWriteMillis;
  }
  
  public long getAvgWriteMillis()
  {
    return avgWriteMillis;
  }
  
  public void setAvgPruneMillis(long avgPruneMillis)
  {
    this.avgPruneMillis = avgPruneMillis;
  }
  
  public long getAvgPruneMillis()
  {
    return avgPruneMillis;
  }
  
  public void setHitsPerMin(double hitsPerMin)
  {
    this.hitsPerMin = hitsPerMin;
  }
  
  public double getHitsPerMin()
  {
    return hitsPerMin;
  }
  
  public void setGetsPerMin(double getsPerMin)
  {
    this.getsPerMin = getsPerMin;
  }
  
  public double getGetsPerMin()
  {
    return getsPerMin;
  }
  
  public void setPutsPerMin(double putsPerMin)
  {
    this.putsPerMin = putsPerMin;
  }
  
  public double getPutsPerMin()
  {
    return putsPerMin;
  }
  
  public void setMissesPerMin(double missesPerMin)
  {
    this.missesPerMin = missesPerMin;
  }
  
  public double getMissesPerMin()
  {
    return missesPerMin;
  }
  
  public void setReadsPerMin(double readsPerMin)
  {
    this.readsPerMin = readsPerMin;
  }
  
  public double getReadsPerMin()
  {
    return readsPerMin;
  }
  
  public void setWritesPerMin(double writesPerMin)
  {
    this.writesPerMin = writesPerMin;
  }
  
  public double getWritesPerMin()
  {
    return writesPerMin;
  }
  
  public void setPrunesPerMin(double prunesPerMin)
  {
    this.prunesPerMin = prunesPerMin;
  }
  
  public double getPrunesPerMin()
  {
    return prunesPerMin;
  }
  
  public void setHits(double hits)
  {
    this.hits = hits;
  }
  
  public double getHits()
  {
    return hits;
  }
  
  public void setMisses(double misses)
  {
    this.misses = misses;
  }
  
  public double getMisses()
  {
    return misses;
  }
  
  public void setPuts(double puts)
  {
    this.puts = puts;
  }
  
  public double getPuts()
  {
    return puts;
  }
  
  public void setGets(double gets)
  {
    this.gets = gets;
  }
  
  public double getGets()
  {
    return gets;
  }
  
  public void setReads(double reads)
  {
    this.reads = reads;
  }
  
  public double getReads()
  {
    return reads;
  }
  
  public void setWrites(double writes)
  {
    this.writes = writes;
  }
  
  public double getWrites()
  {
    return writes;
  }
  
  public void setSize(long size)
  {
    this.size = size;
  }
  
  public long getSize()
  {
    return size;
  }
  
  public void setUnits(long units)
  {
    this.units = units;
  }
  
  public long getUnits()
  {
    return units;
  }
  
  public void setEvictions(long evictions)
  {
    this.evictions = evictions;
  }
  
  public long getEvictions()
  {
    return evictions;
  }
  
  /**
   * Defaults to 0, unlike the -1 used by the statistics fields.
   */
  private int status;
  
  public void setStatus(int status)
  {
    this.status = status;
  }
  
  public int getStatus()
  {
    return status;
  }
  
  /**
   * Both partition fields default to null and are only stored and returned.
   */
  private String domainPartition;
  
  public void setDomainPartition(String domainPartition)
  {
    this.domainPartition = domainPartition;
  }
  
  public String getDomainPartition()
  {
    return domainPartition;
  }
  
  private String domainPartitionTargetName;
  
  public void setDomainPartitionTargetName(String domainPartitionTargetName)
  {
    this.domainPartitionTargetName = domainPartitionTargetName;
  }
  
  public String getDomainPartitionTargetName()
  {
    return domainPartitionTargetName;
  }
}
