package oracle.sysman.emas.sdk.view;

import java.util.List;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;

/**
 * Helpers for the data models the pages' tree tables take.
 */
public class ViewUtil
{
  /**
   * A tree model over the given rows, whose children each row returns from
   * the named property.
   */
  public static Object getTreeModel(List<?> rows, String childProperty)
  {
    return new ChildPropertyTreeModel(rows, childProperty);
  }
}
