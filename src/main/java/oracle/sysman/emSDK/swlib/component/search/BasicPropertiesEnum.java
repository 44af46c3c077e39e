package oracle.sysman.emSDK.swlib.component.search;

/**
 * The basic properties of software library entities that searches use.
 */
public enum BasicPropertiesEnum
{
  NAME,
  SUB_TYPE;

  /** The property's name in search definitions: the constant's name. */
  public String getName()
  {
    return name();
  }
}
