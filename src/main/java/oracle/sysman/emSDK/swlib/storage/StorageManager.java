package oracle.sysman.emSDK.swlib.storage;

import java.io.File;

/**
 * The storage of the software library's files: the directory the setting emas.swlib.storage
 * names (where uploaded components are stored).
 */
public class StorageManager
{
  static final String STORAGE_DIR_PROPERTY = "emas.swlib.storage";

  StorageManager()
  {
  }

  /** Whether a storage location is configured that files can be written to. */
  public boolean isWriteableStorageConfigured()
  {
    String dir = System.getProperty(STORAGE_DIR_PROPERTY);
    return dir != null && new File(dir).isDirectory() && new File(dir).canWrite();
  }
}
