package oracle.sysman.as.wlsc.model.partition.resource;

import java.util.Map;

/**
 * A runtime registered with the lifecycle service: its name, type ("wls", "otd", ...), host,
 * port and the properties it was registered with.
 */
public class Runtime
{
  private final String _name;
  private final String _type;
  private final String _hostName;
  private final String _port;
  private final Map<String, Object> _properties;

  public Runtime(String name, String type, String hostName, String port, Map<String, Object> properties)
  {
    _name = name;
    _type = type;
    _hostName = hostName;
    _port = port;
    _properties = properties;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return _type;
  }

  public String getHostName()
  {
    return _hostName;
  }

  public String getPort()
  {
    return _port;
  }

  public Map<String, Object> getProperties()
  {
    return _properties;
  }
}
