package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;

import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVTargetNode;
import oracle.sysman.emSDK.tv.TVView;

/**
 * The state of a topology model that the topology component keeps for it: the nodes and
 * links (and the viewer view they are drawn in), the context the component set on it, the
 * progress of its background load and its sidebar.
 */
public abstract class ModelBaseImpl
{
  /** Progress of the background load: not started, started, cancelled and complete. */
  static final int PROGRESS_NONE      = 0;
  static final int PROGRESS_STARTED   = 1;
  static final int PROGRESS_CANCELLED = 9;
  static final int PROGRESS_COMPLETE  = 10;

  private final TVView                  m_tvView          = new TVView();
  private final Map<String, Node>       m_mapNodes        = new LinkedHashMap<String, Node>();
  private final Map<String, Link>       m_mapLinks        = new LinkedHashMap<String, Link>();
  private final Hashtable<String, String> m_hashUsedTargetTypes = new Hashtable<String, String>();

  private String                  m_strTargetName;
  private String                  m_strTargetType;
  private boolean                 m_bInitialized;
  boolean                         m_bReloading;
  String                          m_strTopologyId;
  String                          m_strTopologyComponentId;
  String                          m_strTopologyInstanceId;
  HashMap<String, Object>         m_hashCustomParameters;
  boolean                         m_bSimpleComponent;
  IconUtilImpl                    m_iconUtilImpl;
  Map<String, String>             m_mapNodeTypeDisplayNames = new HashMap<String, String>();
  String                          m_strContextPath;
  Locale                          m_localeClient;
  boolean                         m_bScreenReaderMode;
  boolean                         m_bTooManyNodes;
  volatile int                    m_nProgressStatus = PROGRESS_NONE;
  NumberFormat                    m_numberFormatMetrics;
  boolean                         m_bStatusIconRendered = true;
  boolean                         m_bIncidentIconRendered = true;
  boolean                         m_bProcessingEMPageRefresh;
  SidebarImpl                     m_sidebar;
  List<NodeDetailItem>            m_listFindResults;
  private final List<String>      m_listCustomOptionMenuIds = new java.util.ArrayList<String>();

  private Map<String, SortedMap<Integer, MetricIdInternal>> m_mapMetricConfigDefault =
      new HashMap<String, SortedMap<Integer, MetricIdInternal>>();
  private Map<String, SortedMap<Integer, MetricIdInternal>> m_mapMetricConfigCustom =
      new HashMap<String, SortedMap<Integer, MetricIdInternal>>();

  /** @return the view the nodes and links are drawn in */
  public TVView getTVView()
  {
    return m_tvView;
  }

  /** @return the nodes by id, in the order they were added */
  public Map<String, Node> getNodesInternal()
  {
    return m_mapNodes;
  }

  /** @return the links by id, in the order they were added */
  public Map<String, Link> getLinksInternal()
  {
    return m_mapLinks;
  }

  /** @return the target types of the target nodes, each with its display name */
  public Hashtable<String, String> getUsedTargetTypes()
  {
    return m_hashUsedTargetTypes;
  }

  /**
   * Adds a node to the model; a node inside a folder node is drawn inside its folder, any
   * other at the top level of the view.
   */
  public void addNode(Node node)
  {
    m_mapNodes.put(node.getId(), node);
    if (node.getParent() == null)
      m_tvView.addNode((TVNode) node.getTVObject());
  }

  public void addLink(Link link)
  {
    m_mapLinks.put(link.getId(), link);
    m_tvView.addLink((oracle.sysman.emSDK.tv.TVLink) link.getTVObject());
  }

  /**
   * Removes a node from the model and the view.
   * @param bRemoveLinks whether the links to and from the node go too
   */
  public void removeNodeLink(Node node, boolean bRemoveLinks)
  {
    m_mapNodes.remove(node.getId());
    m_tvView.getNodes().remove(node.getTVObject());
    if (bRemoveLinks)
    {
      for (Iterator<Link> it = m_mapLinks.values().iterator(); it.hasNext();)
      {
        Link link = it.next();
        if (link.getSource() == node || link.getDestination() == node)
        {
          it.remove();
          m_tvView.getLinks().remove(link.getTVObject());
        }
      }
    }
    m_tvView.setModelChanged(true);
  }

  /** Drops all nodes and links, so that the model can load them again. */
  public void clearNodeLinkData()
  {
    m_mapNodes.clear();
    m_mapLinks.clear();
    m_tvView.clearViewData();
  }

  /** @return whether any node is left visible by the sidebar filters */
  public boolean anyNodesUnfiltered()
  {
    for (Node node : m_mapNodes.values())
      if (!node.isFiltered())
        return true;
    return false;
  }

  /** @return whether any node stands for a managed target */
  public boolean hasEMTargetNodes()
  {
    for (Node node : m_mapNodes.values())
      if (node.getIsEMTargetNode())
        return true;
    return false;
  }

  /**
   * Hides the nodes that a sidebar filter rejects, and shows the others. Without a sidebar
   * every node shows.
   */
  public void filterGraph()
  {
    for (Node node : m_mapNodes.values())
    {
      boolean bFiltered = (m_sidebar != null) && m_sidebar.isFiltered(node);
      node.setFiltered(bFiltered);
    }
    m_tvView.setModelChanged(true);
  }

  /** Marks the end of the handling of a console page refresh. */
  public void doneProcessingEMPageRefresh()
  {
    m_bProcessingEMPageRefresh = false;
  }

  public boolean isInitialized()
  {
    return m_bInitialized;
  }

  public void setInitialized(boolean bInitialized)
  {
    m_bInitialized = bInitialized;
  }

  /** @return whether the model is being loaded again over its earlier data */
  public boolean getIsReloading()
  {
    return m_bReloading;
  }

  public String getTargetName()
  {
    return m_strTargetName;
  }

  public void setTargetName(String strTargetName)
  {
    m_strTargetName = strTargetName;
  }

  public String getTargetType()
  {
    return m_strTargetType;
  }

  public void setTargetType(String strTargetType)
  {
    m_strTargetType = strTargetType;
  }

  /** @return the id of the topology's configuration */
  public String getTopologyId()
  {
    return m_strTopologyId;
  }

  /**
   * Sets the metrics shown per target type: the defaults of the topology, and the ones the
   * user chose, which win where given.
   */
  public void setMetricConfigData(Map<String, SortedMap<Integer, MetricIdInternal>> mapDefault,
                                  Map<String, SortedMap<Integer, MetricIdInternal>> mapCustom)
  {
    m_mapMetricConfigDefault = mapDefault;
    m_mapMetricConfigCustom = mapCustom;
  }

  /** @return the topology's default metrics of the target type, by priority, or null */
  public SortedMap<Integer, MetricIdInternal> getMetricConfigDefault(String strTargetType)
  {
    return m_mapMetricConfigDefault == null ? null : m_mapMetricConfigDefault.get(strTargetType);
  }

  /** @return the ids of the menus the topology adds to the options menu */
  public List<String> getCustomOptionMenuIds()
  {
    return m_listCustomOptionMenuIds;
  }

  /** @return whether the model is being shown again after a refresh of the console page */
  public boolean isProcessingEMPageRefresh()
  {
    return m_bProcessingEMPageRefresh;
  }

  /**
   * Shows on each visible target node the name of the first metric chosen for its type, so
   * that the background load fetches its value.
   */
  public void fetchPriorityMetricValuesVisibleNodes()
  {
    for (Node node : m_mapNodes.values())
    {
      if (node.isFiltered() || !(node instanceof TargetNode) || !(node.getTVObject() instanceof TVTargetNode))
        continue;
      SortedMap<Integer, MetricIdInternal> mapMetrics = getMetricConfigData((TargetNode) node);
      if (mapMetrics != null && !mapMetrics.isEmpty())
        ((TVTargetNode) node.getTVObject()).setMetricLabel(mapMetrics.get(mapMetrics.firstKey()).metricColumn);
    }
    m_tvView.setModelChanged(true);
  }

  /** @return the metrics shown for the node's target type, by position, or null for none */
  public SortedMap<Integer, MetricIdInternal> getMetricConfigData(TargetNode targetNode)
  {
    SortedMap<Integer, MetricIdInternal> map = null;
    if (m_mapMetricConfigCustom != null)
      map = m_mapMetricConfigCustom.get(targetNode.getTargetType());
    if (map == null && m_mapMetricConfigDefault != null)
      map = m_mapMetricConfigDefault.get(targetNode.getTargetType());
    return map;
  }
}
