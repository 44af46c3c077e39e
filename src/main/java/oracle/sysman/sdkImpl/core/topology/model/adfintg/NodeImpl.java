package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.Text;
import oracle.sysman.emSDK.tv.TVNode;

/**
 * The node state the topology component keeps: parent and children (a node inside a
 * folder node), the filtered and expanded flags and the host the node runs on.
 */
public abstract class NodeImpl extends Node
{
  private Node             m_nodeParent;
  private final List<Node> m_listChildren = new ArrayList<Node>();
  private boolean          m_bFiltered;
  private boolean          m_bMultipleSelectEnabled = true;
  private String           m_strHost;
  private String           m_strVMGuest;

  protected NodeImpl(String strId, Text textLabel, TVNode tvNode)
  {
    super(strId, textLabel, tvNode);
  }

  /** @return the folder node this node is in, or null at the top level */
  @Override
  public Node getParent()
  {
    return m_nodeParent;
  }

  /** Puts child in this node, and its viewer node in this node's viewer node. */
  public void addChild(NodeImpl child)
  {
    m_listChildren.add(child);
    child.m_nodeParent = this;
    ((TVNode) child.getTVObject()).setParent((TVNode) getTVObject());
  }

  @Override
  public List<Node> getChildren()
  {
    return m_listChildren;
  }

  /** @return whether a sidebar filter hides this node */
  @Override
  public boolean isFiltered()
  {
    return m_bFiltered;
  }

  @Override
  public void setFiltered(boolean bFiltered)
  {
    m_bFiltered = bFiltered;
  }

  @Override
  public boolean isMultipleSelectEnabled()
  {
    return m_bMultipleSelectEnabled;
  }

  public void setMultipleSelectEnabled(boolean bEnabled)
  {
    m_bMultipleSelectEnabled = bEnabled;
  }

  /** Selects or deselects the node in the viewer. */
  public void setSelected(boolean bSelected)
  {
    getTVObject().setSelected(bSelected);
  }

  /** Expands or collapses the node's viewer node (a folder shows or hides its children). */
  @Override
  public void setExpanded(boolean bExpanded)
  {
    ((TVNode) getTVObject()).setSubnodesExpanded(bExpanded);
  }

  /** @return the name of the host the node runs on, or null */
  @Override
  public String getHost()
  {
    return m_strHost;
  }

  public void setHost(String strHost)
  {
    m_strHost = strHost;
  }

  /** @return the name of the virtual machine guest the node runs in, or null */
  @Override
  public String getVMGuest()
  {
    return m_strVMGuest;
  }

  public void setVMGuest(String strVMGuest)
  {
    m_strVMGuest = strVMGuest;
  }
}
