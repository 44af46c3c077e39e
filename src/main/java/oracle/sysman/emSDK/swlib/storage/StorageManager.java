package oracle.sysman.emSDK.swlib.storage;

import oracle.sysman.swlib.spi.storage.AbstractStoragePlugin;

/**
 * Hands out the library's storage plugin of each kind of storage.
 */
public class StorageManager
{
  StorageManager()
  {
  }

  public StoragePlugin getStoragePlugin(StoragePluginType type) throws StorageException
  {
    return new AbstractStoragePlugin(type)
    {
    };
  }

  /**
   * Whether the library has a location that files can be written to: an active location of any
   * kind of storage, in the repository of this thread's provisioning request.
   */
  public boolean isWriteableStorageConfigured() throws StorageException
  {
    for (StoragePluginType type : StoragePluginType.values())
    {
      if (!((AbstractStoragePlugin) getStoragePlugin(type)).getAllConfiguredStorageLocations(
             new LocationStatusType[] { LocationStatusType.ACTIVE }).isEmpty())
        return true;
    }
    return false;
  }
}
