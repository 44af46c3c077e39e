package oracle.sysman.emSDK.swlib.storage;

/**
 * Whether a storage location of the library takes and serves files (ACTIVE) or is out of use.
 */
public enum LocationStatusType
{
  ACTIVE,
  INACTIVE
}
