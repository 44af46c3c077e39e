package oracle.sysman.emSDK.swlib.component;

/**
 * How far a revision of a software library entity has been tried out.
 */
public enum MaturityType
{
  UNTESTED,
  BETA,
  PRODUCTION;

  public ResourceKey getKey()
  {
    return new ResourceKey("MATURITY_" + name(), name());
  }
}
