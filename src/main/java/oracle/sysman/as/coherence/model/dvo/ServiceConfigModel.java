/*
 * Holds one service's settings on one node as plain properties: a domain partition and its target
 * name, node id, member and target names, service name and type, quorum and HA status, a storage
 * flag, and numeric partition, timeout, threshold and thread figures. Setters store values
 * unchanged, and no field is checked against another. Every number is a double, so whole counts
 * read back with a fraction part when printed.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * Configuration of a service on one node.
 */
public class ServiceConfigModel extends BaseConfigModel
{
  /**
   * domainPartition and domainPartitionTgtName are set separately, so one may be null while the
   * other is set.
   */
  private String domainPartition;
  private String domainPartitionTgtName;
  private String nodeId;
  private String nodeMemberName;
  private String nodeTargetName;
  /**
   * A double, so a value of 257 prints as 257.0 via String.valueOf.
   */
  private double partitionsAll;
  /**
   * quorumStatus and statusHA are plain Strings, null until set; no values are checked here.
   */
  private String quorumStatus;
  /**
   * The millisecond fields are doubles with no range check; nothing converts them to other units.
   */
  private double requestTimeoutMillis;
  private String serviceName;
  private String serviceType;
  private String statusHA;
  /**
   * Held as text rather than a boolean, so callers compare its string value; null means it was
   * never set.
   */
  private String storageEnabled;
  private double taskHundThresholdMillis;
  private double taskTimeoutMillis;
  /**
   * A double, 0.0 until set; a count of 8 prints as 8.0.
   */
  private double threadCount;

  public String getDomainPartition()
  {
    return domainPartition;
  }

  public void setDomainPartition(String domainPartition)
  {
    this.domainPartition = domainPartition;
  }

  public String getDomainPartitionTgtName()
  {
    return domainPartitionTgtName;
  }

  public void setDomainPartitionTgtName(String domainPartitionTgtName)
  {
    this.domainPartitionTgtName = domainPartitionTgtName;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getNodeMemberName()
  {
    return nodeMemberName;
  }

  public void setNodeMemberName(String nodeMemberName)
  {
    this.nodeMemberName = nodeMemberName;
  }

  public String getNodeTargetName()
  {
    return nodeTargetName;
  }

  public void setNodeTargetName(String nodeTargetName)
  {
    this.nodeTargetName = nodeTargetName;
  }

  public double getPartitionsAll()
  {
    return partitionsAll;
  }

  public void setPartitionsAll(double partitionsAll)
  {
    this.partitionsAll = partitionsAll;
  }

  public String getQuorumStatus()
  {
    return quorumStatus;
  }

  public void setQuorumStatus(String quorumStatus)
  {
    this.quorumStatus = quorumStatus;
  }

  public double getRequestTimeoutMillis()
  {
    return requestTimeoutMillis;
  }

  public void setRequestTimeoutMillis(double requestTimeoutMillis)
  {
    this.requestTimeoutMillis = requestTimeoutMillis;
  }

  public String getServiceName()
  {
    return serviceName;
  }

  public void setServiceName(String serviceName)
  {
    this.serviceName = serviceName;
  }

  public String getServiceType()
  {
    return serviceType;
  }

  public void setServiceType(String serviceType)
  {
    this.serviceType = serviceType;
  }

  public String getStatusHA()
  {
    return statusHA;
  }

  public void setStatusHA(String statusHA)
  {
    this.statusHA = statusHA;
  }

  public String getStorageEnabled()
  {
    return storageEnabled;
  }

  public void setStorageEnabled(String storageEnabled)
  {
    this.storageEnabled = storageEnabled;
  }

  public double getTaskHundThresholdMillis()
  {
    return taskHundThresholdMillis;
  }

  public void setTaskHundThresholdMillis(double taskHundThresholdMillis)
  {
    this.taskHundThresholdMillis = taskHundThresholdMillis;
  }

  public double getTaskTimeoutMillis()
  {
    return taskTimeoutMillis;
  }

  public void setTaskTimeoutMillis(double taskTimeoutMillis)
  {
    this.taskTimeoutMillis = taskTimeoutMillis;
  }

  public double getThreadCount()
  {
    return threadCount;
  }

  public void setThreadCount(double threadCount)
  {
    this.threadCount = threadCount;
  }

}
