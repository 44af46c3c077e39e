/*
 * Holds one display row for a node: identity fields (id, idStr, target, type, host, cluster and
 * member names), an int status with a separate statusName, and cache and network figures as
 * counts, per-minute rates and a ratio. It has only getters and setters and extends no base class,
 * so values computed elsewhere are copied in as they are. No field is derived from another here:
 * the rates, totals and ratio are each set independently.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * One row of a node table: the node target, its status and its cache and network figures.
 */
public class NodeInfo
{
  /**
   * id and idStr are both Strings set separately; nothing keeps them in step.
   */
  private String id;
  private String idStr;
  private String target;
  private String type;
  private String host;
  private String clusterName;
  private String memberName;
  /**
   * status and statusName are independent, so a caller that changes status must also set
   * statusName, or the two disagree.
   */
  private int status;
  private String statusName;
  /**
   * Primitive int, 0 until set.
   */
  private int cachesCount;
  /**
   * Counts use long, so values past 2147483647 fit; rates use double.
   */
  private long gets;
  private double getsPerMin;
  private double hitsPerMin;
  /**
   * A float, unlike the double rates, and not computed from totalHits and gets here; a set value
   * of 0.1f reads back as the float nearest 0.1, about 0.10000000149 when widened to double.
   */
  private float hitsToGetRatio;
  /**
   * A double with no unit conversion here; 0.0 until set.
   */
  private double memoryAvailable;
  private double missesPerMin;
  private double prunesPerMin;
  /**
   * pubSuccessRate and recSuccessRate are doubles with no range check, so any value, above 1 or
   * 100 included, is stored as given.
   */
  private double pubSuccessRate;
  private long puts;
  private double putsPerMin;
  private double readsPerMin;
  private double recSuccessRate;
  /**
   * A long, 0 until set.
   */
  private long sendQueueSize;
  /**
   * The totals are separate from gets, puts and the per-minute rates; totalReads and readsPerMin,
   * for example, are set independently and may disagree.
   */
  private long totalHits;
  private long totalMisses;
  private long totalPrunes;
  private long totalReads;
  private long totalWrites;
  private double writesPerMin;

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public String getIdStr()
  {
    return idStr;
  }

  public void setIdStr(String idStr)
  {
    this.idStr = idStr;
  }

  public String getTarget()
  {
    return target;
  }

  public void setTarget(String target)
  {
    this.target = target;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getHost()
  {
    return host;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public String getClusterName()
  {
    return clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public String getMemberName()
  {
    return memberName;
  }

  public void setMemberName(String memberName)
  {
    this.memberName = memberName;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  public String getStatusName()
  {
    return statusName;
  }

  public void setStatusName(String statusName)
  {
    this.statusName = statusName;
  }

  public int getCachesCount()
  {
    return cachesCount;
  }

  public void setCachesCount(int cachesCount)
  {
    this.cachesCount = cachesCount;
  }

  public long getGets()
  {
    return gets;
  }

  public void setGets(long gets)
  {
    this.gets = gets;
  }

  public double getGetsPerMin()
  {
    return getsPerMin;
  }

  public void setGetsPerMin(double getsPerMin)
  {
    this.getsPerMin = getsPerMin;
  }

  public double getHitsPerMin()
  {
    return hitsPerMin;
  }

  public void setHitsPerMin(double hitsPerMin)
  {
    this.hitsPerMin = hitsPerMin;
  }

  /**
   * Widening this float to double is exact, so reading it into a double adds no further rounding.
   */
  public float getHitsToGetRatio()
  {
    return hitsToGetRatio;
  }

  public void setHitsToGetRatio(float hitsToGetRatio)
  {
    this.hitsToGetRatio = hitsToGetRatio;
  }

  public double getMemoryAvailable()
  {
    return memoryAvailable;
  }

  public void setMemoryAvailable(double memoryAvailable)
  {
    this.memoryAvailable = memoryAvailable;
  }

  public double getMissesPerMin()
  {
    return missesPerMin;
  }

  public void setMissesPerMin(double missesPerMin)
  {
    this.missesPerMin = missesPerMin;
  }

  public double getPrunesPerMin()
  {
    return prunesPerMin;
  }

  public void setPrunesPerMin(double prunesPerMin)
  {
    this.prunesPerMin = prunesPerMin;
  }

  public double getPubSuccessRate()
  {
    return pubSuccessRate;
  }

  public void setPubSuccessRate(double pubSuccessRate)
  {
    this.pubSuccessRate = pubSuccessRate;
  }

  public long getPuts()
  {
    return puts;
  }

  public void setPuts(long puts)
  {
    this.puts = puts;
  }

  public double getPutsPerMin()
  {
    return putsPerMin;
  }

  public void setPutsPerMin(double putsPerMin)
  {
    this.putsPerMin = putsPerMin;
  }

  public double getReadsPerMin()
  {
    return readsPerMin;
  }

  public void setReadsPerMin(double readsPerMin)
  {
    this.readsPerMin = readsPerMin;
  }

  public double getRecSuccessRate()
  {
    return recSuccessRate;
  }

  public void setRecSuccessRate(double recSuccessRate)
  {
    this.recSuccessRate = recSuccessRate;
  }

  public long getSendQueueSize()
  {
    return sendQueueSize;
  }

  public void setSendQueueSize(long sendQueueSize)
  {
    this.sendQueueSize = sendQueueSize;
  }

  public long getTotalHits()
  {
    return totalHits;
  }

  public void setTotalHits(long totalHits)
  {
    this.totalHits = totalHits;
  }

  public long getTotalMisses()
  {
    return totalMisses;
  }

  public void setTotalMisses(long totalMisses)
  {
    this.totalMisses = totalMisses;
  }

  public long getTotalPrunes()
  {
    return totalPrunes;
  }

  public void setTotalPrunes(long totalPrunes)
  {
    this.totalPrunes = totalPrunes;
  }

  public long getTotalReads()
  {
    return totalReads;
  }

  public void setTotalReads(long totalReads)
  {
    this.totalReads = totalReads;
  }

  public long getTotalWrites()
  {
    return totalWrites;
  }

  public void setTotalWrites(long totalWrites)
  {
    this.totalWrites = totalWrites;
  }

  public double getWritesPerMin()
  {
    return writesPerMin;
  }

  public void setWritesPerMin(double writesPerMin)
  {
    this.writesPerMin = writesPerMin;
  }

}
