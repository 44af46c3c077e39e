package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

/**
 * Helpers of the software library search panels.
 */
public class BaseSearch
{
  /** Drops the entity property attributes from the search panel's definition. */
  public static void removeEntityPropAttrDef(SearchQueryPageDef pageDef)
  {
    pageDef.removeEntityPropAttrDefs();
  }
}
