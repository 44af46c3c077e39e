package oracle.sysman.emSDK.swlib.component.search;

/**
 * The basic properties of software library entities that searches use.
 */
public enum BasicPropertiesEnum
{
  NAME,
  DESCRIPTION,
  TYPE,
  SUB_TYPE,
  VERSION,
  STATUS,
  MATURITY,
  OWNER
}
