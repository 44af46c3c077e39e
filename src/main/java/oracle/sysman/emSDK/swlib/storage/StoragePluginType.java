package oracle.sysman.emSDK.swlib.storage;

/**
 * The kinds of storage a software-library location lives on: the management service's shared
 * file system, an agent's file system, a referenced agent file system, an HTTP or an NFS
 * location.
 */
public enum StoragePluginType
{
  OMS,
  AGENT,
  EXTAGENT,
  HTTP,
  NFS
}
