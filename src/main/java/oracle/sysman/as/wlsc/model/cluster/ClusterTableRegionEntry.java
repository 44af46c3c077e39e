package oracle.sysman.as.wlsc.model.cluster;

import java.io.Serializable;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * One server name in the servers column of the clusters table: the server's name, its handle
 * and the name of its target in the management repository (null when it is none), so that the
 * name can link to the server's page. Entries sort by name.
 */
public class ClusterTableRegionEntry implements Comparable<ClusterTableRegionEntry>, Serializable
{
  private static final long serialVersionUID = 1L;

  private final String _name;
  private final JMXHandle _handle;
  private final String _emTargetName;

  public ClusterTableRegionEntry(String name, JMXHandle handle, String emTargetName)
  {
    _name = name;
    _handle = handle;
    _emTargetName = emTargetName;
  }

  public String getName()
  {
    return _name;
  }

  public JMXHandle getHandle()
  {
    return _handle;
  }

  public String getEmTargetName()
  {
    return _emTargetName;
  }

  @Override
  public int compareTo(ClusterTableRegionEntry other)
  {
    return _name.compareTo(other._name);
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof ClusterTableRegionEntry) && _name.equals(((ClusterTableRegionEntry) o)._name);
  }

  @Override
  public int hashCode()
  {
    return _name.hashCode();
  }
}
