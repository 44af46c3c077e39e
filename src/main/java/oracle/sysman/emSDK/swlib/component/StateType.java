package oracle.sysman.emSDK.swlib.component;

/**
 * Life-cycle state of a software library entity: READY once its files are uploaded and it can be
 * used, ACTIVE while it is in use.
 */
public enum StateType
{
  READY,
  ACTIVE;

  public ResourceKey getKey()
  {
    return new ResourceKey("STATE_" + name(), name());
  }
}
