/*
 * Holds one display row for a service: name, type, cluster, domain partition and its target name,
 * a status string, and aggregated thread, task, request and partition figures. The figures mix int
 * and float fields, and every value goes in through its setter unchanged, with none derived from
 * another here. compareTo orders rows by name alone, so a list of them can be sorted with
 * Collections.sort; equals is not overridden, so two rows with the same name compare as 0 while
 * still being unequal objects.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * One row of a service table: the service and its thread, task, request and partition figures; ordered by name.
 */
public class ServiceInfo implements Comparable<ServiceInfo>
{
  /**
   * The sort key; null is allowed and sorts as the empty string.
   */
  private String name;
  private String type;
  private String domainPartition;
  private String domainPartitionTargetName;
  private String clusterName;
  /**
   * A String here, unlike the int status in NodeInfo; this class maps nothing between them.
   */
  private String status;
  /**
   * The thread fields are ints that read 0 until set; nothing checks the idle and active figures
   * against threadsAgg.
   */
  private int abondonedThreadsAgg;
  private int activeThreadsAvg;
  /**
   * A float, so a count is stored with a fraction part; 3 reads back as 3.0f.
   */
  private float hungTasks;
  private int idleThreadsAgg;
  /**
   * The max and average duration fields are floats with no units applied here.
   */
  private float maxHungTaskDuration;
  private float maxPendingRequestsTime;
  private float maxRequestDuration;
  private float maxTaskBacklog;
  /**
   * The partition counts are ints, 0 until set, and none is checked against another.
   */
  private int partitionsEndangeredAgg;
  private int partitionsUnbalancedAgg;
  private int partitionsVulenarableAgg;
  /**
   * A float, so integers above 16777216 are not all exact; setting 16777217 stores 16777216.
   */
  private float pendingRequestsAgg;
  private float requestDurationAvg;
  /**
   * requestsPerMin and requestsPerMinAgg are separate fields set on their own; neither is derived
   * from the other.
   */
  private float requestsPerMin;
  private float requestsPerMinAgg;
  /**
   * Primitive int, 0 until set.
   */
  private int storageEnabledNodes;
  private float taskDurationAvg;
  /**
   * tasksBacklog and maxTaskBacklog are independent floats; nothing keeps the first at or below
   * the second.
   */
  private float tasksBacklog;
  private float tasksExecutedPerMin;
  private int threadsAgg;
  /**
   * The timed-out rates are floats, 0.0 until set.
   */
  private float timedOutRequestsPerMin;
  private float timeoutTaskPerMinAgg;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDomainPartition()
  {
    return domainPartition;
  }

  public void setDomainPartition(String domainPartition)
  {
    this.domainPartition = domainPartition;
  }

  public String getDomainPartitionTargetName()
  {
    return domainPartitionTargetName;
  }

  public void setDomainPartitionTargetName(String domainPartitionTargetName)
  {
    this.domainPartitionTargetName = domainPartitionTargetName;
  }

  public String getClusterName()
  {
    return clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public String getStatus()
  {
    return status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public int getAbondonedThreadsAgg()
  {
    return abondonedThreadsAgg;
  }

  public void setAbondonedThreadsAgg(int abondonedThreadsAgg)
  {
    this.abondonedThreadsAgg = abondonedThreadsAgg;
  }

  public int getActiveThreadsAvg()
  {
    return activeThreadsAvg;
  }

  public void setActiveThreadsAvg(int activeThreadsAvg)
  {
    this.activeThreadsAvg = activeThreadsAvg;
  }

  public float getHungTasks()
  {
    return hungTasks;
  }

  public void setHungTasks(float hungTasks)
  {
    this.hungTasks = hungTasks;
  }

  public int getIdleThreadsAgg()
  {
    return idleThreadsAgg;
  }

  public void setIdleThreadsAgg(int idleThreadsAgg)
  {
    this.idleThreadsAgg = idleThreadsAgg;
  }

  public float getMaxHungTaskDuration()
  {
    return maxHungTaskDuration;
  }

  public void setMaxHungTaskDuration(float maxHungTaskDuration)
  {
    this.maxHungTaskDuration = maxHungTaskDuration;
  }

  public float getMaxPendingRequestsTime()
  {
    return maxPendingRequestsTime;
  }

  public void setMaxPendingRequestsTime(float maxPendingRequestsTime)
  {
    this.maxPendingRequestsTime = maxPendingRequestsTime;
  }

  public float getMaxRequestDuration()
  {
    return maxRequestDuration;
  }

  public void setMaxRequestDuration(float maxRequestDuration)
  {
    this.maxRequestDuration = maxRequestDuration;
  }

  public float getMaxTaskBacklog()
  {
    return maxTaskBacklog;
  }

  public void setMaxTaskBacklog(float maxTaskBacklog)
  {
    this.maxTaskBacklog = maxTaskBacklog;
  }

  public int getPartitionsEndangeredAgg()
  {
    return partitionsEndangeredAgg;
  }

  public void setPartitionsEndangeredAgg(int partitionsEndangeredAgg)
  {
    this.partitionsEndangeredAgg = partitionsEndangeredAgg;
  }

  public int getPartitionsUnbalancedAgg()
  {
    return partitionsUnbalancedAgg;
  }

  public void setPartitionsUnbalancedAgg(int partitionsUnbalancedAgg)
  {
    this.partitionsUnbalancedAgg = partitionsUnbalancedAgg;
  }

  public int getPartitionsVulenarableAgg()
  {
    return partitionsVulenarableAgg;
  }

  public void setPartitionsVulenarableAgg(int partitionsVulenarableAgg)
  {
    this.partitionsVulenarableAgg = partitionsVulenarableAgg;
  }

  public float getPendingRequestsAgg()
  {
    return pendingRequestsAgg;
  }

  public void setPendingRequestsAgg(float pendingRequestsAgg)
  {
    this.pendingRequestsAgg = pendingRequestsAgg;
  }

  public float getRequestDurationAvg()
  {
    return requestDurationAvg;
  }

  public void setRequestDurationAvg(float requestDurationAvg)
  {
    this.requestDurationAvg = requestDurationAvg;
  }

  public float getRequestsPerMin()
  {
    return requestsPerMin;
  }

  public void setRequestsPerMin(float requestsPerMin)
  {
    this.requestsPerMin = requestsPerMin;
  }

  public float getRequestsPerMinAgg()
  {
    return requestsPerMinAgg;
  }

  public void setRequestsPerMinAgg(float requestsPerMinAgg)
  {
    this.requestsPerMinAgg = requestsPerMinAgg;
  }

  public int getStorageEnabledNodes()
  {
    return storageEnabledNodes;
  }

  public void setStorageEnabledNodes(int storageEnabledNodes)
  {
    this.storageEnabledNodes = storageEnabledNodes;
  }

  public float getTaskDurationAvg()
  {
    return taskDurationAvg;
  }

  public void setTaskDurationAvg(float taskDurationAvg)
  {
    this.taskDurationAvg = taskDurationAvg;
  }

  public float getTasksBacklog()
  {
    return tasksBacklog;
  }

  public void setTasksBacklog(float tasksBacklog)
  {
    this.tasksBacklog = tasksBacklog;
  }

  public float getTasksExecutedPerMin()
  {
    return tasksExecutedPerMin;
  }

  public void setTasksExecutedPerMin(float tasksExecutedPerMin)
  {
    this.tasksExecutedPerMin = tasksExecutedPerMin;
  }

  public int getThreadsAgg()
  {
    return threadsAgg;
  }

  public void setThreadsAgg(int threadsAgg)
  {
    this.threadsAgg = threadsAgg;
  }

  public float getTimedOutRequestsPerMin()
  {
    return timedOutRequestsPerMin;
  }

  public void setTimedOutRequestsPerMin(float timedOutRequestsPerMin)
  {
    this.timedOutRequestsPerMin = timedOutRequestsPerMin;
  }

  public float getTimeoutTaskPerMinAgg()
  {
    return timeoutTaskPerMinAgg;
  }

  public void setTimeoutTaskPerMinAgg(float timeoutTaskPerMinAgg)
  {
    this.timeoutTaskPerMinAgg = timeoutTaskPerMinAgg;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * A null name on either side counts as the empty string, so unnamed rows sort first;
   * String.compareTo is case-sensitive, so "Zeta" precedes "alpha". other must not be null. With
   * names "b", null and "a", a sort gives null, "a", "b".
   */
  public int compareTo(ServiceInfo other)
  {
    String a = name == null ? "" : name;
    String b = other.name == null ? "" : other.name;
    return a.compareTo(b);
  }

}
