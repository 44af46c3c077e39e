/*
 * Holds the configuration of one cache on one node, read from a cache configuration snapshot. It
 * adds the cache's own fields to the target, snapshot and collection time it inherits. Callers
 * fill it through the setters, then toMap flattens the cache fields and the inherited target name
 * into one map keyed by column name.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration of a cache on one node, from the cache configuration snapshot.
 */
public class CacheConfigModel extends BaseConfigModel
{
  private String cacheName;
  private String service;
  private String tier;
  private String memberName;
  private String nodeId;
  private String description;
  /**
   * The numeric settings are primitive doubles, so a setting that was never set reads as 0.0
   * rather than null, both from its getter and in toMap.
   */
  private double batchFactor;
  private double expiryDelay;
  private double flushDelay;
  private double highUnits;
  private double lowUnits;
  /**
   * The string settings, unlike the doubles, stay null until set.
   */
  private String loader;
  private String persistenceType;
  private double queueDelay;
  private double refreshFactor;
  private double requeueThreshold;

  public String getCacheName()
  {
    return cacheName;
  }

  public void setCacheName(String cacheName)
  {
    this.cacheName = cacheName;
  }

  public String getService()
  {
    return service;
  }

  public void setService(String service)
  {
    this.service = service;
  }

  public String getTier()
  {
    return tier;
  }

  public void setTier(String tier)
  {
    this.tier = tier;
  }

  public String getMemberName()
  {
    return memberName;
  }

  public void setMemberName(String memberName)
  {
    this.memberName = memberName;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public double getBatchFactor()
  {
    return batchFactor;
  }

  public void setBatchFactor(double batchFactor)
  {
    this.batchFactor = batchFactor;
  }

  public double getExpiryDelay()
  {
    return expiryDelay;
  }

  public void setExpiryDelay(double expiryDelay)
  {
    this.expiryDelay = expiryDelay;
  }

  public double getFlushDelay()
  {
    return flushDelay;
  }

  public void setFlushDelay(double flushDelay)
  {
    this.flushDelay = flushDelay;
  }

  public double getHighUnits()
  {
    return highUnits;
  }

  public void setHighUnits(double highUnits)
  {
    this.highUnits = highUnits;
  }

  public double getLowUnits()
  {
    return lowUnits;
  }

  public void setLowUnits(double lowUnits)
  {
    this.lowUnits = lowUnits;
  }

  public String getLoader()
  {
    return loader;
  }

  public void setLoader(String loader)
  {
    this.loader = loader;
  }

  public String getPersistenceType()
  {
    return persistenceType;
  }

  public void setPersistenceType(String persistenceType)
  {
    this.persistenceType = persistenceType;
  }

  public double getQueueDelay()
  {
    return queueDelay;
  }

  public void setQueueDelay(double queueDelay)
  {
    this.queueDelay = queueDelay;
  }

  public double getRefreshFactor()
  {
    return refreshFactor;
  }

  public void setRefreshFactor(double refreshFactor)
  {
    this.refreshFactor = refreshFactor;
  }

  public double getRequeueThreshold()
  {
    return requeueThreshold;
  }

  public void setRequeueThreshold(double requeueThreshold)
  {
    this.requeueThreshold = requeueThreshold;
  }

  /** The row as column name to value, for the configuration tables of the pages. */
  public Map toMap()
  {
    // A raw HashMap, so key order is not kept, and null string fields are stored as null values
    // rather than left out.
    Map map = new HashMap();
    // Each key is the field name with a leading capital, so a consumer must use these exact
    // spellings: for example "HighUnits" for highUnits.
    map.put("CacheName", cacheName);
    map.put("Service", service);
    map.put("Tier", tier);
    map.put("MemberName", memberName);
    map.put("NodeId", nodeId);
    map.put("Description", description);
    // Each double is boxed to a Double on put, so a reader of the map gets a Double object, 0.0
    // for a setting never set.
    map.put("BatchFactor", batchFactor);
    map.put("ExpiryDelay", expiryDelay);
    map.put("FlushDelay", flushDelay);
    map.put("HighUnits", highUnits);
    map.put("LowUnits", lowUnits);
    map.put("Loader", loader);
    map.put("PersistenceType", persistenceType);
    map.put("QueueDelay", queueDelay);
    map.put("RefreshFactor", refreshFactor);
    map.put("RequeueThreshold", requeueThreshold);
    // The target name comes from the inherited field, not from a cache field, so it stays null
    // unless setCmTargetName was called on this row.
    map.put("TargetName", getCmTargetName());
    return map;
  }

}
