/*
 * Carries performance figures for one hot cache and flattens them into a map keyed by column
 * names, in the same shape as HotCacheConfigModel but with numeric values. Measurements are boxed
 * Float objects, so each stays null until its setter runs, and toMap then stores a null value
 * under that key. Setters and getters only store and return values. toMap reads all fields at the
 * moment it is called, and compareTo sorts by name without regard to case.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HotCachePerfModel
  extends BaseConfigModel
  implements Comparable<HotCachePerfModel>
{
  /**
   * Used only by compareTo. toMap does not write it, and it is kept separate from hotCacheName.
   */
  private String name;
  private String hotCacheName;
  /**
   * A single string; nothing here splits it into separate cache names.
   */
  private String cacheNames;
  /**
   * Kept as a Float here, while HotCacheConfigModel keeps the same column as a String.
   */
  private Float numberOfOperationsProcessed;
  /**
   * Each measured quantity comes as an average, maximum and minimum triple, and each value is set
   * on its own. Nothing checks that the minimum is at most the average or that the average is at
   * most the maximum.
   */
  private Float operationsPerTransactionAverage;
  private Float operationsPerTransactionMaximum;
  private Float operationsPerTransactionMinimum;
  private Float invocationsPerOperationAverage;
  private Float invocationsPerOperationMaximum;
  private Float invocationsPerOperationMinimum;
  /**
   * The two Last fields hold only an average, with no maximum or minimum partner.
   */
  private Float lastExecutionTimePerOperationAverage;
  private Float executionTimePerOperationAverage;
  private Float executionTimePerOperationMaximum;
  private Float executionTimePerOperationMinimum;
  private Float executionTimePerTransactionAverage;
  private Float executionTimePerTransactionMaximum;
  private Float executionTimePerTransactionMinimum;
  private Float lastOperationReplicationLagAverage;
  private Float operationReplicationLagAverage;
  private Float operationReplicationLagMaximum;
  private Float operationReplicationLagMinimum;
  private String domainPartition;
  private String domainPartitionTgtName;
  /**
   * Names the twenty-two map keys. toMap pairs each index with one field, so position 0 is
   * hotCacheName and position 21 is domainPartitionTgtName. Inserting or moving an entry here
   * shifts every later key onto the wrong value unless toMap is changed to match.
   */
  private static final String[] configCols = { "HotCacheName", "CacheNames", "NumberOfOperationsProcessed", "OperationsPerTransactionAverage", "OperationsPerTransactionMaximum", "OperationsPerTransactionMinimum", "InvocationsPerOperationAverage", "InvocationsPerOperationMaximum", "InvocationsPerOperationMinimum", "LastExecutionTimePerOperationAverage", "ExecutionTimePerOperationAverage", "ExecutionTimePerOperationMaximum", "ExecutionTimePerOperationMinimum", "ExecutionTimePerTransactionAverage", "ExecutionTimePerTransactionMaximum", "ExecutionTimePerTransactionMinimum", "LastOperationReplicationLagAverage", "OperationReplicationLagAverage", "OperationReplicationLagMaximum", "OperationReplicationLagMinimum", "DomainPartition", "DomainPartitionTargetName" };
  
  public Map toMap()
  {
    // Builds a new HashMap on each call, so changes to the returned map do not touch this object.
    // Setter calls made after a map is returned are not reflected in that map.
    Map map = new HashMap();
    
    map.put(configCols[0], hotCacheName);
    map.put(configCols[1], cacheNames);
    // Indexes 2 through 19 carry the Float measurements, in the same order as the field
    // declarations.
    map.put(configCols[2], numberOfOperationsProcessed);
    map.put(configCols[3], operationsPerTransactionAverage);
    map.put(configCols[4], operationsPerTransactionMaximum);
    map.put(configCols[5], operationsPerTransactionMinimum);
    map.put(configCols[6], invocationsPerOperationAverage);
    map.put(configCols[7], invocationsPerOperationMaximum);
    map.put(configCols[8], invocationsPerOperationMinimum);
    map.put(configCols[9], lastExecutionTimePerOperationAverage);
    map.put(configCols[10], executionTimePerOperationAverage);
    map.put(configCols[11], executionTimePerOperationMaximum);
    map.put(configCols[12], executionTimePerOperationMinimum);
    map.put(configCols[13], executionTimePerTransactionAverage);
    map.put(configCols[14], executionTimePerTransactionMaximum);
    map.put(configCols[15], executionTimePerTransactionMinimum);
    map.put(configCols[16], lastOperationReplicationLagAverage);
    map.put(configCols[17], operationReplicationLagAverage);
    map.put(configCols[18], operationReplicationLagMaximum);
    map.put(configCols[19], operationReplicationLagMinimum);
    // The last two entries add the partition strings, which may be null.
    map.put(configCols[20], domainPartition);
    map.put(configCols[21], domainPartitionTgtName);
    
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
  
  public void setCacheNames(String cacheNames)
  {
    this.cacheNames = cacheNames;
  }
  
  public String getCacheNames()
  {
    return cacheNames;
  }
  
  /**
   * Accepts null, which clears the value; toMap then maps this key to null.
   */
  public void setNumberOfOperationsProcessed(Float numberOfOperationsProcessed)
  {
    this.numberOfOperationsProcessed = numberOfOperationsProcessed;
  }
  
  public Float getNumberOfOperationsProcessed()
  {
    return numberOfOperationsProcessed;
  }
  
  public void setOperationsPerTransactionAverage(Float operationsPerTransactionAverage)
  {
    this.operationsPerTransactionAverage = operationsPerTransactionAverage;
  }
  
  public Float getOperationsPerTransactionAverage()
  {
    return operationsPerTransactionAverage;
  }
  
  public void setOperationsPerTransactionMaximum(Float operationsPerTransactionMaximum)
  {
    this.operationsPerTransactionMaximum = operationsPerTransactionMaximum;
  }
  
  public Float getOperationsPerTransactionMaximum()
  {
    return operationsPerTransactionMaximum;
  }
  
  public void setOperationsPerTransactionMinimum(Float operationsPerTransactionMinimum)
  {
    this.operationsPerTransactionMinimum = operationsPerTransactionMinimum;
  }
  
  public Float getOperationsPerTransactionMinimum()
  {
    return operationsPerTransactionMinimum;
  }
  
  public void setInvocationsPerOperationAverage(Float invocationsPerOperationAverage)
  {
    this.invocationsPerOperationAverage = invocationsPerOperationAverage;
  }
  
  public Float getInvocationsPerOperationAverage()
  {
    return invocationsPerOperationAverage;
  }
  
  public void setInvocationsPerOperationMaximum(Float invocationsPerOperationMaximum)
  {
    this.invocationsPerOperationMaximum = invocationsPerOperationMaximum;
  }
  
  public Float getInvocationsPerOperationMaximum()
  {
    return invocationsPerOperationMaximum;
  }
  
  public void setInvocationsPerOperationMinimum(Float invocationsPerOperationMinimum)
  {
    this.invocationsPerOperationMinimum = invocationsPerOperationMinimum;
  }
  
  public Float getInvocationsPerOperationMinimum()
  {
    return invocationsPerOperationMinimum;
  }
  
  public void setLastExecutionTimePerOperationAverage(Float lastExecutionTimePerOperationAverage)
  {
    this.lastExecutionTimePerOperationAverage = lastExecutionTimePerOperationAverage;
  }
  
  public Float getLastExecutionTimePerOperationAverage()
  {
    return lastExecutionTimePerOperationAverage;
  }
  
  public void setExecutionTimePerOperationAverage(Float executionTimePerOperationAverage)
  {
    this.executionTimePerOperationAverage = executionTimePerOperationAverage;
  }
  
  public Float getExecutionTimePerOperationAverage()
  {
    return executionTimePerOperationAverage;
  }
  
  public void setExecutionTimePerOperationMaximum(Float executionTimePerOperationMaximum)
  {
    this.executionTimePerOperationMaximum = executionTimePerOperationMaximum;
  }
  
  public Float getExecutionTimePerOperationMaximum()
  {
    return executionTimePerOperationMaximum;
  }
  
  public void setExecutionTimePerOperationMinimum(Float executionTimePerOperationMinimum)
  {
    this.executionTimePerOperationMinimum = executionTimePerOperationMinimum;
  }
  
  public Float getExecutionTimePerOperationMinimum()
  {
    return executionTimePerOperationMinimum;
  }
  
  public void setExecutionTimePerTransactionAverage(Float executionTimePerTransactionAverage)
  {
    this.executionTimePerTransactionAverage = executionTimePerTransactionAverage;
  }
  
  public Float getExecutionTimePerTransactionAverage()
  {
    return executionTimePerTransactionAverage;
  }
  
  public void setExecutionTimePerTransactionMaximum(Float executionTimePerTransactionMaximum)
  {
    this.executionTimePerTransactionMaximum = executionTimePerTransactionMaximum;
  }
  
  public Float getExecutionTimePerTransactionMaximum()
  {
    return executionTimePerTransactionMaximum;
  }
  
  public void setExecutionTimePerTransactionMinimum(Float executionTimePerTransactionMinimum)
  {
    this.executionTimePerTransactionMinimum = executionTimePerTransactionMinimum;
  }
  
  public Float getExecutionTimePerTransactionMinimum()
  {
    return executionTimePerTransactionMinimum;
  }
  
  public void setLastOperationReplicationLagAverage(Float lastOperationReplicationLagAverage)
  {
    this.lastOperationReplicationLagAverage = lastOperationReplicationLagAverage;
  }
  
  public Float getLastOperationReplicationLagAverage()
  {
    return lastOperationReplicationLagAverage;
  }
  
  public void setOperationReplicationLagAverage(Float operationReplicationLagAverage)
  {
    this.operationReplicationLagAverage = operationReplicationLagAverage;
  }
  
  public Float getOperationReplicationLagAverage()
  {
    return operationReplicationLagAverage;
  }
  
  public void setOperationReplicationLagMaximum(Float operationReplicationLagMaximum)
  {
    this.operationReplicationLagMaximum = operationReplicationLagMaximum;
  }
  
  public Float getOperationReplicationLagMaximum()
  {
    return operationReplicationLagMaximum;
  }
  
  public void setOperationReplicationLagMinimum(Float operationReplicationLagMinimum)
  {
    this.operationReplicationLagMinimum = operationReplicationLagMinimum;
  }
  
  public Float getOperationReplicationLagMinimum()
  {
    return operationReplicationLagMinimum;
  }
  
  /**
   * The partition name and its target name are plain strings stored as given.
   */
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
  
  public int compareTo(HotCachePerfModel other)
  {
    // Upper-cases both names with Locale.US before comparing, so "perfA" against "PERFB" compares
    // "PERFA" to "PERFB" and returns a negative number. A null name on either side throws
    // NullPointerException, so setName must run first.
    return name.toUpperCase(Locale.US).compareTo(other.name.toUpperCase(Locale.US));
  }
}
