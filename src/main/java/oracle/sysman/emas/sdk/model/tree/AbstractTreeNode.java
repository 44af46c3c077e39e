package oracle.sysman.emas.sdk.model.tree;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> The abstract tree node. </p>
 * <p> User Model Layer </p>
 * 
 */
public class AbstractTreeNode
{
  private static int   _serial = 100;

  protected String    _key;

  protected boolean   _isExpanded;
  protected boolean   _groupNode   = false;
  protected boolean   _selected    = false;
  protected boolean   _deleted     = false;

  protected AbstractTreeNode       _parent;
  private List<AbstractTreeNode>   _kids = new ArrayList<AbstractTreeNode>();
  private String      _label       = "";
  private String      _destination = ".";
  private boolean     _clickableNode = false;
  private boolean     _loaded      = false;
  private boolean     _allChildLoaded = false;
  private boolean     _lazyLoading = false;

  private TreeNodeComparator<AbstractTreeNode>   _comparator;

  /**
   * The node data. It's used to append additional data to the node.
   */
  protected Map<String, Object> _data;

  /**
   * The tree node comparator. It's used to sort the children.
   */
  public static class TreeNodeComparator<T extends AbstractTreeNode> implements Comparator<T>
  {
    public TreeNodeComparator()
    {
      super();
    }

    /**
     * Null nodes and null labels sort before any text. Labels compare case-insensitively, so
     * "apple" precedes "Banana".
     */
    public int compare(T o1, T o2)
    {
      String test1 = o1 == null ? null : o1.getText();
      String test2 = o2 == null ? null : o2.getText();
      if (test1 == null && test2 == null)
      {
        return 0;
      }
      else if (test1 == null && test2 != null)
      {
        return -1;
      }
      else if (test1 != null && test2 == null)
      {
        return 1;
      }
      else
      {
        return test1.compareToIgnoreCase(test2);
      }
    }

  }

  /**
   * Synchronized on the class so concurrent constructors never draw the same number. Keys start at
   * "100" and rise by one per node, and are unique only among nodes created through this loaded
   * class.
   */
  private static synchronized String _getSerialNumber()
  {
    return Integer.toString(_serial++);
  }

  /**
   * Create a tree node.
   */
  public AbstractTreeNode()
  {
    this("");
  }

  /**
   * Create a tree node with the given label.
   * 
   * @param label -
   *            the node label
   */
  public AbstractTreeNode(String label)
  {
    this(label, false);
  }

  /**
   * Create a tree node with the given label and optionally to use the the "TreeNodeComparator" to sort the
   * children.
   * 
   * @param label -
   *            the node label
   * @param sorting -
   *            use TreeNodeComparator to sort or not
   */
  public AbstractTreeNode(String label, boolean sorting)
  {
    super();
    // create map for attributes
    this._data = new HashMap<String, Object>();
    // create a comparator
    if (sorting)
    {
      this._comparator = new TreeNodeComparator<AbstractTreeNode>();
    }
    // The key is fixed at construction and never reassigned here, so hashCode stays stable while
    // the node sits in hashed collections.
    this._key = AbstractTreeNode._getSerialNumber();

    this.setExpanded(false);
    this.setText(label);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality and hashing use only the serial key. Two nodes with the same label and data are
    // still unequal, and a node equals any subclass instance carrying its key. List removal and
    // the key lookups below rely on this.
    if (obj != null && AbstractTreeNode.class.isAssignableFrom(obj.getClass()))
    {
      String oKey = ((AbstractTreeNode) obj).getKey();
      boolean equal = this._key.equals(oKey);
      return equal;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    return this._key.hashCode();
  }

  @Override
  public String toString()
  {
    return this.getText();
  }

  /**
   * Get the node key.
   * 
   * @return the node key
   */
  public String getKey()
  {
    return this._key;
  }

  // ----------------------------------------------------------
  // Core Properties
  // ----------------------------------------------------------

  /**
   * Get the node label.
   * 
   * @return the node label
   */
  public String getText()
  {
    return this._label;
  }

  /**
   * Set the node label.
   * 
   * @param data -
   *            the new node label
   */
  public void setText(String data)
  {
    this._label = data;
  }

  public String getDestination()
  {
    return this._destination;
  }

  public void setDestination(String data)
  {
    this._destination = data;
  }

  public boolean getClickableNode()
  {
    return this._clickableNode;
  }

  public void setClickableNode(boolean data)
  {
    this._clickableNode = data;
  }

  // ----------------------------------------------------------
  // Node Status
  // ----------------------------------------------------------

  /**
   * Get if the node is expanded.
   * 
   * @return if the node is expanded
   */
  public boolean isExpanded()
  {
    return this._isExpanded;
  }

  /**
   * Set if the node is expanded.
   * 
   * @param data -
   *            the new expanded status
   */
  public void setExpanded(boolean data)
  {
    this._isExpanded = data;
  }

  /**
   * Get if the node is a leaf node.
   * 
   * @return if the node is a leaf node
   */
  public boolean isLeafNode()
  {
    // Leaf status reflects only the children present now. A lazily loaded node whose children are
    // not yet added counts as a leaf.
    return this.getChildren().size() == 0;
  }

  /**
   * Get if the node is a group node.
   * 
   * @return if the node is a group node
   */
  public boolean isGroupNode()
  {
    return this._groupNode;
  }

  /**
   * Set if the node is a group node.
   * 
   * @param data -
   *            the new group status
   */
  public void setGroupNode(boolean data)
  {
    this._groupNode = data;
  }

  // ----------------------------------------------------------
  // Node Operations
  // ----------------------------------------------------------

  /**
   * Get the root node.
   * 
   * @return the root node.
   */
  public AbstractTreeNode getRoot()
  {
    AbstractTreeNode root = this;

    while (true)
    {
      AbstractTreeNode parent = root.getParent();
      if (parent == null)
      {
        break;
      }

      root = parent;
    }

    return root;
  }

  /**
   * Get the parent node.
   * 
   * @return the parent node.
   */
  public AbstractTreeNode getParent()
  {
    return this._parent;
  }

  /**
   * Get the child nodes.
   * 
   * @return the list of the child nodes.
   */
  public List<AbstractTreeNode> getChildren()
  {
    return this._kids;
  }

  /**
   * Add a child node. If the comparator is not null, the children will be sorted.
   * 
   * @param <T> -
   *            a generic type parameter. Must be "extends AbstractTreeNode"
   * @param childNode -
   *            the child node.
   */
  public <T extends AbstractTreeNode> void addChild(T childNode)
  {
    this._kids.add(childNode); 
    // Only the parent pointer moves here. An earlier parent's list still holds the child, so
    // detach it first if it was attached elsewhere.
    childNode._parent = this;
    if(this._comparator != null)
    {
      // The whole list is re-sorted after every single add, so insertion order is lost when
      // sorting is on. List.sort is stable, so equal labels keep their relative order.
      this._kids.sort(this._comparator);
    }
  }

  /**
   * Add children nodes. If the comparator is not null, the children will be sorted.
   * 
   * @param <T> -
   *            a generic type parameter. Must be "extends AbstractTreeNode"
   * @param children -
   *            a list of the children node.
   */
  public <T extends AbstractTreeNode> void addChildren(List<T> children)
  {
    for (int i = 0; i < children.size(); i++)
    {
      this.addChild(children.get(i)); 
    } 
    if(this._comparator != null)
    {
      this._kids.sort(this._comparator);
    }
  }

  public void setSelected(boolean selected)
  {
    this._selected = selected;
    if ((selected) && (this._parent != null))
    {
      // expand all ancestors so the selected node is visible
      AbstractTreeNode parent = this._parent;
      while (parent != null)
      {
        parent.setExpanded(true);
        parent = parent._parent;
      }
      // Selecting expands every ancestor up to the root so the node is visible, but collapses the
      // node itself. Deselecting changes no expansion flags.
      this.setExpanded(false);
    }
  }

  public boolean isSelected()
  {
    return this._selected;
  }

  /**
   * Case-insensitive match on the label. Returns the first match in the current list order, which
   * depends on sorting. A null name matches nothing.
   */
  public AbstractTreeNode getChildByName(String name)
  {
    List<AbstractTreeNode> children = this.getChildren();
    if (children == null)
    {
      return null;
    }
    for (int i = 0; i < children.size(); i++)
    {
      AbstractTreeNode child = children.get(i);
      if (child.getText() != null && child.getText().equalsIgnoreCase(name))
      {
        return child;
      }
    }
    return null;
  }

  /**
   * Depth-first, pre-order search that also tests this node itself. It covers the whole subtree,
   * unlike getChildByKey which checks only direct children. A null key matches nothing.
   */
  public AbstractTreeNode lookupChildByKey(String key)
  {
    if (key == null)
    {
      return null;
    }
    if (this.getKey().equals(key))
    {
      return this;
    }
    List<AbstractTreeNode> children = this.getChildren();
    if (children == null)
    {
      return null;
    }
    for (int i = 0; i < children.size(); i++)
    {
      AbstractTreeNode child = children.get(i);
      AbstractTreeNode matchedChild = child.lookupChildByKey(key);
      if (matchedChild != null)
      {
        return matchedChild;
      }
    }
    return null;
  }

  public AbstractTreeNode getChildByKey(String key)
  {
    List<AbstractTreeNode> children = this.getChildren();
    if (children == null)
    {
      return null;
    }
    for (int i = 0; i < children.size(); i++)
    {
      AbstractTreeNode child = children.get(i);
      if (child.getKey().equalsIgnoreCase(key))
      {
        return child;
      }
    }
    return null;
  }

  public boolean isDeleted()
  {
    return _deleted;
  }

  public void removeChild(String key)
  {
    AbstractTreeNode child = this.getChildByKey(key);
    if (child != null)
    {
      // mark it as deleted
      child._deleted = true;

      // remove it from the list
      this._kids.remove(child);
      child._parent = null;
    }
  }

  public void removeChildByIndex(int index)
  {
    List<AbstractTreeNode> children = this.getChildren();
    if (children == null)
    {
      return;
    }
    // Only the upper bound is checked; a negative index reaches List.get and throws
    // IndexOutOfBoundsException.
    if (index >= children.size())
    {
      return;
    }
    AbstractTreeNode child = children.get(index);
    child.removeFromParent();
  }

  public void removeFromParent()
  {
    if (this._parent != null)
    {
      this._parent._kids.remove(this);
      this._parent = null;
    }
  }

  public void removeChildren()
  {
    if (this._kids != null)
    {
      this._kids.clear();
    }
  }

  public void purgeDeletedChildren()
  {
  }

  public Map<String, Object> getData()
  {
    return _data;
  }

  public void setData(Map<String, Object> data)
  {
    // A null map is ignored, so _data is never null. A given map is stored by reference, so later
    // changes by the caller show through.
    if (data != null)
    {
      _data = data;
    }
  }

  /**
   * Get the property value from the node data.
   * 
   * @param key -
   *            the property name
   * @return the property value
   */
  public Object getProperty(String key)
  {
    return this._data.get(key);
  }

  /**
   * Set the property value to the node data.
   * 
   * @param key -
   *            the property name
   * @param val -
   *            the property value
   */
  public void setProperty(String key, Object val)
  {
    this._data.put(key, val);
  }

  public boolean isLazyLoading()
  {
    return _lazyLoading;
  }

  public void setLazyLoading(boolean loaded)
  {
    _lazyLoading = loaded;
  }

  public boolean isLoaded()
  {
    return _loaded;
  }

  public void setLoaded(boolean loaded)
  {
    _loaded = loaded;
  }

  public boolean isAllChildLoaded()
  {
    return _allChildLoaded;
  }

  public void setAllChildLoaded(boolean loaded)
  {
    _allChildLoaded = loaded;
  }

  public void setLoadedRecusive(boolean loaded)
  {
    this.setLoaded(loaded);
    List<AbstractTreeNode> children = this.getChildren();
    if (children == null)
    {
      return;
    }
    for (int i = 0; i < children.size(); i++)
    {
      AbstractTreeNode child = children.get(i);
      child.setLoadedRecusive(loaded);
    }
  }

  public void resetLoadedRecusive()
  {
    // Starts from the root, so it clears the loaded flag on every node of the whole tree, not just
    // this subtree.
    AbstractTreeNode root = getRoot();
    if (root == null)
    {
      return;
    }
    root.setLoadedRecusive(false);
  }

}
