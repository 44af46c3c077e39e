package oracle.sysman.emSDK.tv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The topology view a graph of nodes and links is drawn in. Nodes and links mark it changed when
 * anything about them changes, so that it is drawn again; it keeps the ids of the nodes and links
 * marked critical.
 */
public class TVView
{
  /** Ids of the nodes and links shown as critical. */
  final Set<String> criticalList = new HashSet<String>();

  private boolean m_modelChanged;

  public void setModelChanged(boolean modelChanged)
  {
    m_modelChanged = modelChanged;
  }

  public boolean isModelChanged()
  {
    return m_modelChanged;
  }

  /** Thrown when a node would take the view past its maximum number of nodes. */
  public static class TooManyNodesInTopologyException extends Exception
  {
    public TooManyNodesInTopologyException(int maxNodes)
    {
      super("The topology has more than " + maxNodes + " nodes.");
    }
  }

  /** The most nodes a view draws. */
  public static final int DEFAULT_MAX_TOPOLOGY_NODES = 5000;

  private final List<TVNode> m_nodes = new ArrayList<TVNode>();
  private final List<TVLink> m_links = new ArrayList<TVLink>();
  private int m_nodeCount;
  private int m_maxTopologyNodes = DEFAULT_MAX_TOPOLOGY_NODES;
  private boolean m_highlightCritical;
  private int m_layout;
  private int m_flow;
  private boolean m_displayTiering;
  private boolean m_displayMetrics;
  private boolean m_displayOnlyMetricValues;
  private int m_labelFormatForNodes;
  private String m_tieringHierarchy;
  private int m_primaryLabelTruncate;
  private int m_metricLabelTruncate;
  private boolean m_linkMouseOverHighlight;
  private int m_linkLabelTruncate;

  /** Counts one more node against the maximum. */
  void countNode() throws TooManyNodesInTopologyException
  {
    if (m_nodeCount >= m_maxTopologyNodes)
      throw new TooManyNodesInTopologyException(m_maxTopologyNodes);
    m_nodeCount++;
  }

  /** Adds a top-level node; it and its subnodes belong to this view from now on. */
  public void addNode(TVNode node)
  {
    m_nodes.add(node);
    join(node);
    m_modelChanged = true;
  }

  private void join(TVNode node)
  {
    node.setTVView(this);
    m_nodeCount++;
    for (TVNode subnode : node.getSubnodes())
      join(subnode);
  }

  public void addLink(TVLink link)
  {
    m_links.add(link);
    link.setTVView(this);
    m_modelChanged = true;
  }

  /** The top-level nodes. */
  public Collection<TVNode> getNodes()
  {
    return m_nodes;
  }

  public Collection<TVLink> getLinks()
  {
    return m_links;
  }

  /** Drops all nodes and links; the display settings stay. */
  public void clearViewData()
  {
    m_nodes.clear();
    m_links.clear();
    m_nodeCount = 0;
    criticalList.clear();
    m_modelChanged = true;
  }

  /** Replaces the ids of the nodes and links shown as critical. */
  public void setCriticalList(Set<String> ids)
  {
    criticalList.clear();
    criticalList.addAll(ids);
    m_modelChanged = true;
  }

  public void setHighlightCritical(boolean highlight) { m_highlightCritical = highlight; m_modelChanged = true; }
  public boolean getHighlightCritical() { return m_highlightCritical; }

  public int getMaxTopologyNodes() { return m_maxTopologyNodes; }
  public void setMaxTopologyNodes(int maxNodes) { m_maxTopologyNodes = maxNodes; }

  public int getLayout() { return m_layout; }
  public void setLayout(int layout) { m_layout = layout; m_modelChanged = true; }

  /** The direction of a hierarchical layout: 1 top down, 2 left to right. */
  public int getFlow() { return m_flow; }
  public void setFlow(int flow) { m_flow = flow; m_modelChanged = true; }

  public boolean getDisplayTiering() { return m_displayTiering; }
  public void setDisplayTiering(boolean display) { m_displayTiering = display; m_modelChanged = true; }

  public boolean getDisplayMetrics() { return m_displayMetrics; }
  public void setDisplayMetrics(boolean display) { m_displayMetrics = display; m_modelChanged = true; }

  public boolean getDisplayOnlyMetricValues() { return m_displayOnlyMetricValues; }
  public void setDisplayOnlyMetricValues(boolean display) { m_displayOnlyMetricValues = display; m_modelChanged = true; }

  public int getLabelFormatForNodes() { return m_labelFormatForNodes; }
  public void setLabelFormatForNodes(int format) { m_labelFormatForNodes = format; m_modelChanged = true; }

  public String getTieringHierarchy() { return m_tieringHierarchy; }
  public void setTieringHierarchy(String hierarchy) { m_tieringHierarchy = hierarchy; m_modelChanged = true; }

  public int getPrimaryLabelTruncate() { return m_primaryLabelTruncate; }
  public void setPrimaryLabelTruncate(int length) { m_primaryLabelTruncate = length; m_modelChanged = true; }

  public int getMetricLabelTruncate() { return m_metricLabelTruncate; }
  public void setMetricLabelTruncate(int length) { m_metricLabelTruncate = length; m_modelChanged = true; }

  public boolean getLinkMouseOverHighlight() { return m_linkMouseOverHighlight; }
  public void setLinkMouseOverHighlight(boolean highlight) { m_linkMouseOverHighlight = highlight; m_modelChanged = true; }

  public int getLinkLabelTruncate() { return m_linkLabelTruncate; }
  public void setLinkLabelTruncate(int length) { m_linkLabelTruncate = length; m_modelChanged = true; }
}
