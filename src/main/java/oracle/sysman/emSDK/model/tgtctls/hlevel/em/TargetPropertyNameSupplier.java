package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

/** A registry that needs named target properties loaded into the tree cache. */
public interface TargetPropertyNameSupplier
{
  /** Names of the target properties, cached under "NAMED_PROPERTY_" plus the name. */
  String[] getPropertyNames();
}
