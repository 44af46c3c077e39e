package oracle.sysman.emSDK.core.swlib.pojo;

import java.util.List;

import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

/**
 * Settings of the storage selector (storage category "R" for referenced or "W" for writable
 * locations, and the storage types to offer) and, once one is picked, the location.
 */
public class StorageSelectorParam
{
  private String m_storageCategory;
  private List<StoragePluginType> m_storageTypes;
  private StorageLocation m_storageLocation;

  public String getStorageCategory()
  {
    return m_storageCategory;
  }

  public void setStorageCategory(String storageCategory)
  {
    m_storageCategory = storageCategory;
  }

  public List<StoragePluginType> getStorageTypes()
  {
    return m_storageTypes;
  }

  public void setStorageTypes(List<StoragePluginType> storageTypes)
  {
    m_storageTypes = storageTypes;
  }

  public StorageLocation getStorageLocation()
  {
    return m_storageLocation;
  }

  public void setStorageLocation(StorageLocation storageLocation)
  {
    m_storageLocation = storageLocation;
  }
}
