package oracle.sysman.emSDK.logmgmt;

/**
 * How a search element compares a message attribute with its value.
 */
public enum SearchOperation
{
  OP_IS_IGNORE_CASE, OP_CONTAINS_IGNORE_CASE
}
