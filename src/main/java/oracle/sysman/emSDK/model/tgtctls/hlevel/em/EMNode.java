package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.hlevel.hierarchical.HNode;

/**
 * A node of the console's target trees, identified by its data key (the kind of node, e.g. a
 * static folder or a target, and its id; see TargetControlsStandards).
 */
public class EMNode implements HNode
{
  private final String m_dataKey;
  private EMNode m_parent;
  private EMTree m_tree;
  private final List<EMNode> m_children = new ArrayList<EMNode>();
  private String m_hKey;

  public EMNode(String dataKey)
  {
    m_dataKey = dataKey;
  }

  /** A node of the given tree. */
  public EMNode(String dataKey, EMTree tree)
  {
    this(dataKey);
    m_tree = tree;
  }

  /** The data the tree caches for this node's data key; empty for a node of no tree. */
  public Map<String, Object> getData()
  {
    return m_tree == null ? new HashMap<String, Object>() : m_tree.getCacheData(m_dataKey);
  }

  /** The tree this node belongs to. */
  public EMTree getTree()
  {
    return m_tree;
  }

  public String getDataKey()
  {
    return m_dataKey;
  }

  public Node getParent()
  {
    return m_parent;
  }

  public List<EMNode> getChildren()
  {
    return m_children;
  }

  /** Adds a child below this node and makes this node its parent. */
  public void addChild(EMNode child)
  {
    child.m_parent = this;
    if (child.m_tree == null)
    {
      child.m_tree = m_tree;
    }
    m_children.add(child);
  }

  /** The relation (hierarchy key) whose arcs the tree follows below this node. */
  public String getHKey()
  {
    return m_hKey;
  }

  public void setHKey(String hKey)
  {
    m_hKey = hKey;
  }
}
