package oracle.sysman.emSDK.swlib.component;

/**
 * What the library knows about an entity type or subtype beyond its name.
 */
public interface ComponentTypeMetadata
{
}
