package oracle.sysman.emSDK.swlib.storage;

/**
 * A configured storage location of the software library: its name, the kind of storage it lives
 * on, where it is (a directory, or a URL for HTTP) and its status.
 */
public class StorageLocation
{
  private final String m_name;
  private final StoragePluginType m_type;
  private final String m_location;
  private final LocationStatusType m_status;

  public StorageLocation(String name, StoragePluginType type, String location, LocationStatusType status)
  {
    m_name = name;
    m_type = type;
    m_location = location;
    m_status = status;
  }

  public String getName()
  {
    return m_name;
  }

  public StoragePluginType getType()
  {
    return m_type;
  }

  public String getLocation()
  {
    return m_location;
  }

  public LocationStatusType getStatus()
  {
    return m_status;
  }
}
