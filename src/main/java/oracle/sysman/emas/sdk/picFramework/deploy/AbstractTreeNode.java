package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the trees the deployment and resource pages show (targets, modules, servers): a
 * label, child nodes, and named properties the page keeps on the node. Selecting a node expands
 * its ancestors so that it shows. The same node model as emas.sdk.model.tree.AbstractTreeNode,
 * for the deployment pages.
 */
public class AbstractTreeNode
{
  private String m_text;
  private boolean m_expanded;
  private boolean m_groupNode;
  private boolean m_selected;
  private boolean m_lazyLoading;
  private boolean m_loaded;
  private AbstractTreeNode m_parent;
  private final List<AbstractTreeNode> m_children = new ArrayList<AbstractTreeNode>();
  private final Map<String, Object> m_properties = new HashMap<String, Object>();

  public AbstractTreeNode()
  {
    this("");
  }

  public AbstractTreeNode(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public AbstractTreeNode getParent()
  {
    return m_parent;
  }

  public List<AbstractTreeNode> getChildren()
  {
    return m_children;
  }

  /** Adds a child at the end and makes this node its parent. */
  public void addChild(AbstractTreeNode child)
  {
    m_children.add(child);
    child.m_parent = this;
  }

  public void addChildren(List<? extends AbstractTreeNode> children)
  {
    for (AbstractTreeNode child : children)
      addChild(child);
  }

  public void removeChildren()
  {
    m_children.clear();
  }

  /** A node without children (now) is a leaf. */
  public boolean isLeafNode()
  {
    return m_children.isEmpty();
  }

  public boolean isGroupNode()
  {
    return m_groupNode;
  }

  public void setGroupNode(boolean groupNode)
  {
    m_groupNode = groupNode;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  /** Selecting a node expands all its ancestors, so that the node shows. */
  public void setSelected(boolean selected)
  {
    m_selected = selected;
    if (selected)
    {
      for (AbstractTreeNode p = m_parent; p != null; p = p.m_parent)
        p.setExpanded(true);
    }
  }

  public boolean isLazyLoading()
  {
    return m_lazyLoading;
  }

  public void setLazyLoading(boolean lazyLoading)
  {
    m_lazyLoading = lazyLoading;
  }

  public boolean isLoaded()
  {
    return m_loaded;
  }

  public void setLoaded(boolean loaded)
  {
    m_loaded = loaded;
  }

  public Object getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    m_properties.put(name, value);
  }

  @Override
  public String toString()
  {
    return m_text;
  }
}
