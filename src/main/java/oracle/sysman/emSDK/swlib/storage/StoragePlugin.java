package oracle.sysman.emSDK.swlib.storage;

/**
 * The library's access to one kind of storage.
 */
public interface StoragePlugin
{
  StoragePluginType getType();
}
