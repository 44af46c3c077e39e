package oracle.sysman.emSDK.tv;

/**
 * A target node of a topology view that groups other nodes (a cluster, a bus, a grid).
 */
public class TVTargetGroupNode extends TVTargetNode
{
  public TVTargetGroupNode()
  {
    super();
  }

  public TVTargetGroupNode(String id)
  {
    super(id);
  }

  private boolean m_expanded;
  private int m_groupLayout;
  private int m_groupStyle;
  private boolean m_neverCollapseGroup;
  private boolean m_synchronizedGroup;
  private boolean m_subtree;
  private String m_collapsedIncidentIconName;

  /**
   * Adds a node inside this group. With a view set, the view's node limit counts the subnode
   * too.
   * @throws TVView.TooManyNodesInTopologyException when the view already holds its maximum
   */
  public void addSubnodeEx(TVTargetGroupNode subnode) throws TVView.TooManyNodesInTopologyException
  {
    if (tvView != null)
      tvView.countNode();
    m_subnodes.add(subnode);
    subnode.setParent(this);
    changed();
  }

  public boolean getExpanded() { return m_expanded; }
  public void setExpanded(boolean expanded) { m_expanded = expanded; changed(); }

  public int getGroupLayout() { return m_groupLayout; }
  public void setGroupLayout(int groupLayout) { m_groupLayout = groupLayout; changed(); }

  public int getGroupStyle() { return m_groupStyle; }
  public void setGroupStyle(int groupStyle) { m_groupStyle = groupStyle; changed(); }

  public boolean getNeverCollapseGroup() { return m_neverCollapseGroup; }
  public void setNeverCollapseGroup(boolean never) { m_neverCollapseGroup = never; changed(); }

  public boolean getSynchronizedGroup() { return m_synchronizedGroup; }
  public void setSynchronizedGroup(boolean synchronizedGroup) { m_synchronizedGroup = synchronizedGroup; changed(); }

  public boolean getSubtree() { return m_subtree; }
  public void setSubtree(boolean subtree) { m_subtree = subtree; changed(); }

  /** The incident icon shown while the group is collapsed; "" shows none. */
  public String getCollapsedIncidentIconName() { return m_collapsedIncidentIconName; }
  public void setCollapsedIncidentIconName(String iconName) { m_collapsedIncidentIconName = iconName; changed(); }
}
