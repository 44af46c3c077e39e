package oracle.sysman.as.wlsc.model.partition.resource;

/**
 * A partition as the lifecycle service lists it in an environment: its name and the name of the
 * runtime it lives in; its type and runtime are filled in once the runtimes are known.
 */
public class LifecyclePartition
{
  private final String _name;
  private final String _runtimeName;
  private String _partitionType;
  private Runtime _runtime;

  public LifecyclePartition(String name, String runtimeName)
  {
    _name = name;
    _runtimeName = runtimeName;
  }

  public String getName()
  {
    return _name;
  }

  public String getRuntimeName()
  {
    return _runtimeName;
  }

  public String getPartitionType()
  {
    return _partitionType;
  }

  public void setPartitionType(String partitionType)
  {
    _partitionType = partitionType;
  }

  public Runtime getRuntime()
  {
    return _runtime;
  }

  public void setRuntime(Runtime runtime)
  {
    _runtime = runtime;
  }
}
