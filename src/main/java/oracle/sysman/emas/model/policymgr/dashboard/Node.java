package oracle.sysman.emas.model.policymgr.dashboard;

import java.util.List;

/**
 * A row of the policy usage tree: the tree model reads each row's "children" property and asks
 * the row whether it can expand.
 */
public abstract class Node
{
  private final String m_name;

  protected Node(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The rows under this one; null for a leaf. */
  public abstract List<? extends Node> getChildren();

  public abstract boolean isContainer();
}
