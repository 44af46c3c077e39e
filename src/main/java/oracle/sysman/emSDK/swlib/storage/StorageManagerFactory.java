/*
 * Holds one factory, created when the class loads, with one storage manager; getStorageManager
 * returns that same manager on every call and never actually throws.
 */
package oracle.sysman.emSDK.swlib.storage;

/**
 * Hands out the software library's storage manager.
 */
public final class StorageManagerFactory
{
  private static final StorageManagerFactory s_instance = new StorageManagerFactory();

  private final StorageManager m_manager = new StorageManager();

  private StorageManagerFactory()
  {
  }

  public static StorageManagerFactory getInstance()
  {
    return s_instance;
  }

  public StorageManager getStorageManager() throws StorageException
  {
    return m_manager;
  }
}
