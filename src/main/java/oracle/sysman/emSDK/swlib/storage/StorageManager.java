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
}
