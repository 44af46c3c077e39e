/*
 * Carries one hot cache's configuration values as strings, with setters and getters, and flattens
 * them into a map keyed by column names. Sorting uses the name field, compared without regard to
 * case.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HotCacheConfigModel
  extends BaseConfigModel
  implements Comparable<HotCacheConfigModel>
{
  private String name;
  private String hotCacheName;
  private String startTime;
  private String trailFileName;
  private String trailFilePosition;
  private String targetName;
  private String domainPartition;
  private String domainPartitionTgtName;
  private String numberOfOperationsProcessed;
  /**
   * Holds the key column name, while configCols holds the other columns. toMap reads both arrays
   * by position, so reordering either one changes which value lands under which name.
   */
  private static final String[] keys = { "HotCacheName" };
  private static final String[] configCols = { "StartTime", "TrailFileName", "TrailFilePosition", "NumberOfOperationsProcessed", "DomainPartition", "DomainPartitionTargetName" };
  
  public Map toMap()
  {
    // Each call builds a new map of seven entries. name and targetName are not included, and null
    // fields go in as null values.
    Map map = new HashMap();
    
    map.put(keys[0], hotCacheName);
    map.put(configCols[0], startTime);
    map.put(configCols[1], trailFileName);
    map.put(configCols[2], trailFilePosition);
    map.put(configCols[3], numberOfOperationsProcessed);
    map.put(configCols[4], domainPartition);
    map.put(configCols[5], domainPartitionTgtName);
    
    return map;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setHotCacheName(String hotCacheName)
  {
    this.hotCacheName = hotCacheName;
  }
  
  public String getHotCacheName()
  {
    return hotCacheName;
  }
  
  public void setStartTime(String startTime)
  {
    this.startTime = startTime;
  }
  
  public String getStartTime()
  {
    return startTime;
  }
  
  public void setTrailFileName(String trailFileName)
  {
    this.trailFileName = trailFileName;
  }
  
  public String getTrailFileName()
  {
    return trailFileName;
  }
  
  public void setTrailFilePosition(String trailFilePosition)
  {
    this.trailFilePosition = trailFilePosition;
  }
  
  public String getTrailFilePosition()
  {
    return trailFilePosition;
  }
  
  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }
  
  public String getTargetName()
  {
    return targetName;
  }
  
  public void setNumberOfOperationsProcessed(String numberOfOperationsProcessed)
  {
    this.numberOfOperationsProcessed = numberOfOperationsProcessed;
  }
  
  public String getNumberOfOperationsProcessed()
  {
    return numberOfOperationsProcessed;
  }
  
  public void setDomainPartition(String domainPartition)
  {
    this.domainPartition = domainPartition;
  }
  
  public String getDomainPartition()
  {
    return domainPartition;
  }
  
  public void setDomainPartitionTgtName(String domainPartitionTgtName)
  {
    this.domainPartitionTgtName = domainPartitionTgtName;
  }
  
  public String getDomainPartitionTgtName()
  {
    return domainPartitionTgtName;
  }
  
  public int compareTo(HotCacheConfigModel other)
  {
    // Orders by name, not hotCacheName, after upper-casing both with Locale.US, so "hc1" and "HC1"
    // compare equal. A null name on either side throws NullPointerException.
    return name.toUpperCase(Locale.US).compareTo(other.name.toUpperCase(Locale.US));
  }
}
