package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.ArrayList;
import java.util.List;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;

/**
 * Tree model of the library's folder tree whose row keys are the paths of the nodes' own keys
 * (the value of the row key property of each node from the top down), so that a selection or
 * disclosure given as such a path finds its row.
 */
public class SwlibTreeModel extends ChildPropertyTreeModel
{
  private final String m_rowKeyProperty;

  public SwlibTreeModel(Object instance, String rowKeyProperty, String childProperty)
  {
    super(instance, childProperty);
    m_rowKeyProperty = rowKeyProperty;
  }

  @Override
  public Object getRowKey()
  {
    List<?> indexPath = (List<?>) super.getRowKey();
    if (indexPath == null)
      return null;
    List<Object> keys = new ArrayList<Object>();
    for (int i = 1; i <= indexPath.size(); i++)
    {
      super.setRowKey(new ArrayList<Object>(indexPath.subList(0, i)));
      keys.add(keyOf(super.getRowData()));
    }
    super.setRowKey(indexPath);
    return keys;
  }

  @Override
  public void setRowKey(Object rowKey)
  {
    if (rowKey == null)
    {
      super.setRowKey(null);
      return;
    }
    List<Object> indexPath = new ArrayList<Object>();
    for (Object key : (List<?>) rowKey)
    {
      boolean found = false;
      for (int i = 0; !found; i++)
      {
        List<Object> candidate = new ArrayList<Object>(indexPath);
        candidate.add(Integer.valueOf(i));
        super.setRowKey(candidate);
        if (!isRowAvailable())
        {
          indexPath = candidate;
          break;
        }
        found = key.equals(keyOf(super.getRowData()));
        if (found)
          indexPath = candidate;
      }
      if (!found)
        break;
    }
    super.setRowKey(indexPath);
  }

  /** The node's children, read through its getter of the child property. */
  @Override
  protected Object getChildData(Object parentData)
  {
    return property(parentData, getChildProperty());
  }

  private Object keyOf(Object node)
  {
    return property(node, m_rowKeyProperty);
  }

  private static Object property(Object node, String name)
  {
    if (node == null)
      return null;
    String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    try
    {
      return node.getClass().getMethod(getter).invoke(node);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("No property " + name + " on " + node.getClass(), e);
    }
  }
}
