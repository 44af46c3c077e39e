package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.List;

/**
 * A row of the library's tree tables that may hold further rows; the row key identifies it in
 * the tree.
 */
public abstract class AbstractTreeNode extends Node
{
  public abstract String getRowKey();

  public abstract List<? extends Node> getChildren();
}
