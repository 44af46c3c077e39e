package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

/**
 * Row of a storage location table: the location as the selector shows it for its storage type.
 */
public class UIStorageLocation
{
  private final StoragePluginType m_type;
  private final StorageLocation m_location;

  UIStorageLocation(StoragePluginType type, StorageLocation location)
  {
    m_type = type;
    m_location = location;
  }

  public StorageLocation getStorageLocation()
  {
    return m_location;
  }

  public StoragePluginType getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_location.getName();
  }

  public String getLocation()
  {
    return m_location.getLocation();
  }
}
