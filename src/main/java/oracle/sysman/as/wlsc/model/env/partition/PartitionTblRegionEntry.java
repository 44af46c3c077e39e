package oracle.sysman.as.wlsc.model.env.partition;

import java.io.Serializable;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * One linked name in a row of the partitions table: a resource group or a virtual target of the
 * partition, with the handle its link opens. Virtual targets also carry their URI prefix, host
 * names and ports.
 */
public class PartitionTblRegionEntry implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String _name;
  private final JMXHandle _handle;
  private String _uriPrefix;
  private String[] _hostNames;
  private int _explicitPort;
  private int _portOffset;

  public PartitionTblRegionEntry(String name, JMXHandle handle)
  {
    _name = name;
    _handle = handle;
  }

  public PartitionTblRegionEntry(String name, JMXHandle handle, String uriPrefix, String[] hostNames,
                                 int explicitPort, int portOffset)
  {
    this(name, handle);
    _uriPrefix = uriPrefix;
    _hostNames = hostNames;
    _explicitPort = explicitPort;
    _portOffset = portOffset;
  }

  public String getName()
  {
    return _name;
  }

  public JMXHandle getHandle()
  {
    return _handle;
  }

  public String getUriPrefix()
  {
    return _uriPrefix;
  }

  public String[] getHostNames()
  {
    return _hostNames;
  }

  public int getExplicitPort()
  {
    return _explicitPort;
  }

  public int getPortOffset()
  {
    return _portOffset;
  }
}
