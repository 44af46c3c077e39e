package oracle.sysman.as.wlsc.model.partition.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * An environment of the lifecycle service: a named group of partitions of different runtimes,
 * such as a server partition and the load balancer (otd) partition in front of it.
 */
public class Environment
{
  private static final String TYPE_WLS = "wls";
  private static final String TYPE_OTD = "otd";

  private final String _name;
  private List<LifecyclePartition> _partitions = new ArrayList<LifecyclePartition>();

  public Environment(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public List<LifecyclePartition> getPartitions()
  {
    return _partitions;
  }

  public void setPartitions(List<LifecyclePartition> partitions)
  {
    _partitions = partitions;
  }

  /** True when the environment holds a partition of that name and runtime type. */
  public boolean findPartition(String name, String type)
  {
    for (LifecyclePartition p : _partitions)
    {
      if (p.getName().equals(name) && (type == null ? p.getPartitionType() == null : type.equals(p.getPartitionType())))
      {
        return true;
      }
    }
    return false;
  }

  /** Name of the load balancer partition of the environment, or null when it has none. */
  public String getOtdPartitionName()
  {
    LifecyclePartition p = getPartitionOfType(TYPE_OTD);
    return p == null ? null : p.getName();
  }

  /** Name of the runtime of the load balancer partition, or null. */
  public String getOTDRuntimeName()
  {
    LifecyclePartition p = getPartitionOfType(TYPE_OTD);
    return p == null ? null : p.getRuntimeName();
  }

  /** Runtime of the load balancer partition, or null when unknown. */
  public Runtime getOtdRuntime()
  {
    LifecyclePartition p = getPartitionOfType(TYPE_OTD);
    return p == null ? null : p.getRuntime();
  }

  /** Name of the runtime of the server partition, or null. */
  public String getWLSRuntimeName()
  {
    LifecyclePartition p = getPartitionOfType(TYPE_WLS);
    return p == null ? null : p.getRuntimeName();
  }

  private LifecyclePartition getPartitionOfType(String type)
  {
    for (LifecyclePartition p : _partitions)
    {
      if (type.equals(p.getPartitionType()))
      {
        return p;
      }
    }
    return null;
  }
}
