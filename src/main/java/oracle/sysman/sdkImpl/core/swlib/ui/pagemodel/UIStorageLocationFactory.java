package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import oracle.sysman.emSDK.swlib.storage.StorageLocation;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

/**
 * Builds the table row of a storage location for the storage type the table lists.
 */
public final class UIStorageLocationFactory
{
  private UIStorageLocationFactory()
  {
  }

  public static UIStorageLocation getUIStorageLocation(StoragePluginType type, StorageLocation location)
  {
    return new UIStorageLocation(type, location);
  }
}
