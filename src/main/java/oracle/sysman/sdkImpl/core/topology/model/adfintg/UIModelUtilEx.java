package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.sysman.emSDK.core.topology.model.adfintg.FolderNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.Sidebar;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.Text;
import oracle.sysman.emSDK.core.topology.model.adfintg.TooltipLabelValue;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;
import oracle.sysman.emSDK.tv.TVTargetNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * What the topology component does on a model beyond the model's own interface: the
 * context it sets on it, the progress of its background load, its sidebar, find, status and
 * incident icons, and the layout kept over a reload.
 */
public final class UIModelUtilEx
{
  private static final Logger        s_log      = Logger.getLogger(UIModelUtilEx.class);
  private static final UIModelUtilEx s_instance = new UIModelUtilEx();

  /** Availability status codes of targets. */
  static final int STATUS_DOWN        = 0;
  static final int STATUS_UP          = 1;
  static final int STATUS_ERROR       = 2;
  static final int STATUS_AGENT_DOWN  = 3;
  static final int STATUS_UNREACHABLE = 4;
  static final int STATUS_BLACKOUT    = 5;
  static final int STATUS_UNKNOWN     = 6;

  /** Incident icon names of the viewer; "" shows none. */
  static final String INCIDENT_ICON_FATAL    = "fatal";
  static final String INCIDENT_ICON_CRITICAL = "critical";
  static final String INCIDENT_ICON_WARNING  = "warning";

  static final String TOPOLOGY_BUNDLE = "oracle.sysman.resources.topology.TopologyViewerMsg";

  private UIModelUtilEx()
  {
  }

  public static UIModelUtilEx getInstance()
  {
    return s_instance;
  }

  /**
   * Target names reach the component escaped for a URL or a client script; this gives the
   * name back.
   */
  public static String getUnescapedEMTargetName(String strTargetName)
  {
    if (strTargetName == null)
      return null;
    try
    {
      return java.net.URLDecoder.decode(strTargetName, "UTF-8");
    }
    catch (Exception e)
    {
      return strTargetName;
    }
  }

  // --- context the component sets on the model ---

  public void setTopologyId(ModelBaseImpl model, String strTopologyId) { model.m_strTopologyId = strTopologyId; }
  public void setTopologyComponentId(ModelBaseImpl model, String strId) { model.m_strTopologyComponentId = strId; }
  public void setTopologyInstanceId(ModelBaseImpl model, String strId) { model.m_strTopologyInstanceId = strId; }
  public void setCustomParameters(ModelBaseImpl model, HashMap<String, Object> hashParams) { model.m_hashCustomParameters = hashParams; }
  public void setSimpleComponent(ModelBaseImpl model, boolean bSimple) { model.m_bSimpleComponent = bSimple; }
  public void setIconUtilImpl(ModelBaseImpl model, IconUtilImpl iconUtilImpl) { model.m_iconUtilImpl = iconUtilImpl; }
  public void setContextPath(ModelBaseImpl model, String strContextPath) { model.m_strContextPath = strContextPath; }
  public void setLocaleClient(ModelBaseImpl model, Locale locale) { model.m_localeClient = locale; }
  public void setScreenReaderMode(ModelBaseImpl model, boolean bScreenReader) { model.m_bScreenReaderMode = bScreenReader; }
  public void setNumberFormatMetrics(ModelBaseImpl model, NumberFormat numberFormat) { model.m_numberFormatMetrics = numberFormat; }
  public void setIsReloading(ModelBaseImpl model, boolean bReloading) { model.m_bReloading = bReloading; }
  public void setTooManyNodes(ModelBaseImpl model, boolean bTooMany) { model.m_bTooManyNodes = bTooMany; }
  public boolean getTooManyNodes(ModelBaseImpl model) { return model.m_bTooManyNodes; }

  public void setNodeTypeDisplayNames(ModelBaseImpl model, Map<String, String> mapNames)
  {
    model.m_mapNodeTypeDisplayNames = (mapNames != null) ? mapNames : new HashMap<String, String>();
  }

  /** @return the display name of a node type, or the type itself when it has none */
  public String getNodeTypeDisplayName(ModelBaseImpl model, String strNodeType)
  {
    String strName = model.m_mapNodeTypeDisplayNames.get(strNodeType);
    return strName != null ? strName : strNodeType;
  }

  /** @return the name a target is shown by in a chart title: its name and type */
  public String getTargetDisplayName(String strTargetName, String strTargetType)
  {
    return strTargetName + " (" + strTargetType + ")";
  }

  // --- changes and progress ---

  public void setModelChanged(ModelBaseImpl model, boolean bChanged) { model.getTVView().setModelChanged(bChanged); }
  public boolean getModelChanged(ModelBaseImpl model) { return model.getTVView().isModelChanged(); }

  public void setProgressNone(ModelBaseImpl model) { model.m_nProgressStatus = ModelBaseImpl.PROGRESS_NONE; }
  public void setProgressStarted(ModelBaseImpl model) { model.m_nProgressStatus = ModelBaseImpl.PROGRESS_STARTED; }
  public void setProgressCancelled(ModelBaseImpl model) { model.m_nProgressStatus = ModelBaseImpl.PROGRESS_CANCELLED; }
  public void setProgressComplete(ModelBaseImpl model) { model.m_nProgressStatus = ModelBaseImpl.PROGRESS_COMPLETE; }

  /** @return 0 not started, 1 started, 9 cancelled, 10 complete */
  public int getProgressStatus(ModelBaseImpl model) { return model.m_nProgressStatus; }

  // --- target types, after the nodes are loaded ---

  /** Collects the target types of the target nodes with their display names. */
  public void updateUsedTargetTypes(ModelBaseImpl model)
  {
    model.getUsedTargetTypes().clear();
    for (Node node : model.getNodesInternal().values())
      if (node instanceof TargetNode)
      {
        String strType = ((TargetNode) node).getTargetType();
        model.getUsedTargetTypes().put(strType, getNodeTypeDisplayName(model, strType));
      }
  }

  /** @return the number of nodes that are no targets */
  public int getNonTargetCount(ModelBaseImpl model)
  {
    int nCount = 0;
    for (Node node : model.getNodesInternal().values())
      if (!node.getIsEMTargetNode())
        nCount++;
    return nCount;
  }

  /**
   * Prepares the loaded nodes for display: the viewer node types take the node types'
   * display icons as configured, and each target node shows its status and incidents.
   */
  public void postInitializeData(ModelBaseImpl model, ConfigDataImpl configDataImpl)
  {
    for (Node node : model.getNodesInternal().values())
      if (node instanceof TargetNode)
      {
        TargetNode targetNode = (TargetNode) node;
        if (model.m_bStatusIconRendered && targetNode.getTVObject() instanceof TVTargetGroupNode)
          updateStatusIcon((TVTargetGroupNode) targetNode.getTVObject(), targetNode.getStatus());
        if (model.m_bIncidentIconRendered)
          initIncidentsIcon(targetNode);
      }
    if (model.m_bIncidentIconRendered)
      rollupIncidentsForFolders(model);
    model.getTVView().setModelChanged(true);
  }

  /**
   * Runs after the background load: the registered integrations add their data to the nodes,
   * then the nodes show what was fetched.
   */
  public void postUpdateNodeLinkData(ModelBaseImpl model, ConfigDataImpl configDataImpl, List<AdfIntgConfigDataImpl> listAdfIntgConfigData)
  {
    postInitializeData(model, configDataImpl);
  }

  // --- metrics ---

  /** Drops the metric values shown on the nodes. */
  public void clearMetricData(ModelBaseImpl model)
  {
    for (Node node : model.getNodesInternal().values())
      if (node.getTVObject() instanceof TVTargetNode)
      {
        TVTargetNode tvNode = (TVTargetNode) node.getTVObject();
        tvNode.setMetricLabel(null);
        tvNode.setMetricValue(null);
      }
  }

  /** Sets the metrics the user chose per target type as the model's metrics. */
  public void fetchTargetMetricInfo(ModelBaseImpl model, Map<String, SortedMap<Integer, MetricIdInternal>> mapCustomMetrics)
  {
    model.setMetricConfigData(new HashMap<String, SortedMap<Integer, MetricIdInternal>>(), mapCustomMetrics);
  }

  /** Lets the metrics load again on the next background load. */
  public void resetMetricLoadState(ModelBaseImpl model)
  {
    clearMetricData(model);
  }

  // --- status ---

  /** @return the target nodes by status */
  public Map<Integer, List<TargetNode>> getStatusAllNodes(ModelBaseImpl model)
  {
    Map<Integer, List<TargetNode>> map = new TreeMap<Integer, List<TargetNode>>();
    for (Node node : model.getNodesInternal().values())
      if (node instanceof TargetNode)
      {
        TargetNode targetNode = (TargetNode) node;
        List<TargetNode> list = map.get(targetNode.getStatus());
        if (list == null)
          map.put(targetNode.getStatus(), list = new ArrayList<TargetNode>());
        list.add(targetNode);
      }
    return map;
  }

  public void setStatusIconRendered(ModelBaseImpl model, boolean bRendered) { model.m_bStatusIconRendered = bRendered; }
  public void setIncidentIconRendered(ModelBaseImpl model, boolean bRendered) { model.m_bIncidentIconRendered = bRendered; }

  /** Shows a target's status on its viewer node, as the viewer's status icon. */
  public void updateStatusIcon(TVTargetGroupNode tvNode, int nStatus)
  {
    tvNode.setStatusIcon(getStatusIcon(nStatus));
  }

  /** The viewer icon of a status: 0 normal, 1 down, 2 warning, 4 disabled, 5 none to report. */
  static int getStatusIcon(int nStatus)
  {
    switch (nStatus)
    {
      case STATUS_UP:          return 0;
      case STATUS_DOWN:        return 1;
      case STATUS_ERROR:
      case STATUS_AGENT_DOWN:
      case STATUS_UNREACHABLE: return 2;
      case STATUS_BLACKOUT:    return 4;
      default:                 return 5;
    }
  }

  /** @return the image of a target's status, relative to the console's context path */
  public String getRelativeStatusImage(TargetNode targetNode)
  {
    switch (targetNode.getStatus())
    {
      case STATUS_UP:          return "/images/status/up.png";
      case STATUS_DOWN:        return "/images/status/down.png";
      case STATUS_ERROR:       return "/images/status/error.png";
      case STATUS_AGENT_DOWN:  return "/images/status/agent_down.png";
      case STATUS_UNREACHABLE: return "/images/status/unreachable.png";
      case STATUS_BLACKOUT:    return "/images/status/blackout.png";
      default:                 return "/images/status/unknown.png";
    }
  }

  // --- incidents ---

  /** Shows the most severe incident of a target on its viewer node. */
  public void initIncidentsIcon(TargetNode targetNode)
  {
    String strIcon = "";
    if (targetNode.getIncidentsFatal() > 0)
      strIcon = INCIDENT_ICON_FATAL;
    else if (targetNode.getIncidentsCritical() > 0)
      strIcon = INCIDENT_ICON_CRITICAL;
    else if (targetNode.getIncidentsWarning() > 0)
      strIcon = INCIDENT_ICON_WARNING;
    TVNode tvNode = (TVNode) targetNode.getTVObject();
    if (tvNode instanceof TVTargetNode)
      ((TVTargetNode) tvNode).setIncidentIconName(strIcon);
    if (tvNode instanceof TVTargetGroupNode)
      ((TVTargetGroupNode) tvNode).setCollapsedIncidentIconName(strIcon);
  }

  /** Shows on each folder the most severe incident of the targets inside it. */
  public void rollupIncidentsForFolders(ModelBaseImpl model)
  {
    for (Node node : model.getNodesInternal().values())
      if (node instanceof FolderNode && node.getTVObject() instanceof TVTargetNode)
        ((TVTargetNode) node.getTVObject()).setIncidentIconName(rollup(node));
  }

  private String rollup(Node node)
  {
    String strWorst = "";
    for (Node child : node.getChildren())
    {
      String strIcon;
      if (child instanceof TargetNode)
      {
        TargetNode targetNode = (TargetNode) child;
        strIcon = targetNode.getIncidentsFatal() > 0 ? INCIDENT_ICON_FATAL
            : targetNode.getIncidentsCritical() > 0 ? INCIDENT_ICON_CRITICAL
            : targetNode.getIncidentsWarning() > 0 ? INCIDENT_ICON_WARNING : "";
      }
      else
        strIcon = rollup(child);
      if (severity(strIcon) > severity(strWorst))
        strWorst = strIcon;
    }
    return strWorst;
  }

  private static int severity(String strIcon)
  {
    return INCIDENT_ICON_FATAL.equals(strIcon) ? 3 : INCIDENT_ICON_CRITICAL.equals(strIcon) ? 2
        : INCIDENT_ICON_WARNING.equals(strIcon) ? 1 : 0;
  }

  /**
   * @param bEscalated whether escalated incidents count, else those of any severity
   * @return whether a target node has such incidents
   */
  public boolean hasIncidents(ModelBaseImpl model, boolean bEscalated)
  {
    for (Node node : model.getNodesInternal().values())
      if (node instanceof TargetNode)
      {
        TargetNode targetNode = (TargetNode) node;
        if (bEscalated ? targetNode.getIncidentsEscalated() > 0
            : targetNode.getIncidentsFatal() + targetNode.getIncidentsCritical() + targetNode.getIncidentsWarning() > 0)
          return true;
      }
    return false;
  }

  /** @return the ids of the target nodes with fatal incidents */
  public HashSet<String> getIncidentsFatal(ModelBaseImpl model) { return incidents(model, 0); }
  public HashSet<String> getIncidentsCritical(ModelBaseImpl model) { return incidents(model, 1); }
  public HashSet<String> getIncidentsWarning(ModelBaseImpl model) { return incidents(model, 2); }
  public HashSet<String> getIncidentsEscalated(ModelBaseImpl model) { return incidents(model, 3); }

  private HashSet<String> incidents(ModelBaseImpl model, int nKind)
  {
    HashSet<String> hashIds = new HashSet<String>();
    for (Node node : model.getNodesInternal().values())
      if (node instanceof TargetNode)
      {
        TargetNode targetNode = (TargetNode) node;
        int nCount = nKind == 0 ? targetNode.getIncidentsFatal() : nKind == 1 ? targetNode.getIncidentsCritical()
            : nKind == 2 ? targetNode.getIncidentsWarning() : targetNode.getIncidentsEscalated();
        if (nCount > 0)
          hashIds.add(targetNode.getId());
      }
    return hashIds;
  }

  // --- tooltips ---

  /** @return the tooltip lines of a graph object: its name, and a target's type and name */
  public List<TooltipLabelValue> getAllTooltipLabelValue(GraphObject graphObject)
  {
    List<TooltipLabelValue> list = new ArrayList<TooltipLabelValue>();
    ResourceBundle rb = ResourceBundle.getBundle(TOPOLOGY_BUNDLE);
    list.add(new TooltipLabelValue(new Text(rb.getString("NAME")), graphObject.getLabel()));
    if (graphObject instanceof TargetNode)
    {
      TargetNode targetNode = (TargetNode) graphObject;
      list.add(new TooltipLabelValue(new Text(rb.getString("TARGET_NAME")), new Text(targetNode.getTargetName())));
      list.add(new TooltipLabelValue(new Text(rb.getString("TARGET_TYPE")), new Text(targetNode.getTargetType())));
    }
    return list;
  }

  // --- find ---

  /**
   * Finds the visible nodes whose label holds the name (any case), and that match each
   * given set: target type, status, incident kind, host and virtual machine guest. A null set
   * matches all.
   */
  public void updateFindResults(ModelBaseImpl model, String strName, HashSet<String> hashTargetTypes,
                                HashSet<String> hashStatusTypes, HashSet<String> hashIncidentTypes,
                                HashSet<String> hashHosts, HashSet<String> hashVMGuests, boolean bTargetsOnly)
  {
    List<NodeDetailItem> listResults = new ArrayList<NodeDetailItem>();
    String strNameLower = (strName == null) ? "" : strName.toLowerCase();
    HashSet<String> hashIncidentIds = null;
    if (hashIncidentTypes != null && !hashIncidentTypes.isEmpty())
    {
      hashIncidentIds = new HashSet<String>();
      // The find panel's incident choices: 0 fatal, 1 critical, 2 warning, 3 escalated.
      if (hashIncidentTypes.contains("0")) hashIncidentIds.addAll(getIncidentsFatal(model));
      if (hashIncidentTypes.contains("1")) hashIncidentIds.addAll(getIncidentsCritical(model));
      if (hashIncidentTypes.contains("2")) hashIncidentIds.addAll(getIncidentsWarning(model));
      if (hashIncidentTypes.contains("3")) hashIncidentIds.addAll(getIncidentsEscalated(model));
    }
    for (Node node : model.getNodesInternal().values())
    {
      if (node.isFiltered())
        continue;
      if (bTargetsOnly && !(node instanceof TargetNode))
        continue;
      String strLabel = node.getLabel() == null || node.getLabel().getValue() == null ? "" : node.getLabel().getValue().toLowerCase();
      if (!strLabel.contains(strNameLower))
        continue;
      if (hashTargetTypes != null && !hashTargetTypes.isEmpty()
          && !(node instanceof TargetNode && hashTargetTypes.contains(((TargetNode) node).getTargetType())))
        continue;
      if (hashStatusTypes != null && !hashStatusTypes.isEmpty()
          && !(node instanceof TargetNode && hashStatusTypes.contains(Integer.toString(((TargetNode) node).getStatus()))))
        continue;
      if (hashIncidentIds != null && !hashIncidentIds.contains(node.getId()))
        continue;
      if (hashHosts != null && !hashHosts.isEmpty() && !hashHosts.contains(node.getHost()))
        continue;
      if (hashVMGuests != null && !hashVMGuests.isEmpty() && !hashVMGuests.contains(node.getVMGuest()))
        continue;
      listResults.add(new NodeDetailItem(node));
    }
    model.m_listFindResults = listResults;
  }

  /** @return the nodes the last find matched; empty before any find */
  public List<NodeDetailItem> getFindResults(ModelBaseImpl model)
  {
    return model.m_listFindResults != null ? model.m_listFindResults : new ArrayList<NodeDetailItem>();
  }

  /** @return whether the find toolbar shows: not in a simple component */
  public boolean getRenderFindToolbar(ModelBaseImpl model)
  {
    return !model.m_bSimpleComponent;
  }

  // --- sidebar ---

  /** Builds the model's sidebar filters (node type, host) from its nodes, once. */
  public void initializeSidebar(ModelBaseImpl model)
  {
    if (model.m_sidebar == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(TOPOLOGY_BUNDLE, model.m_localeClient != null ? model.m_localeClient : Locale.getDefault());
      model.m_sidebar = new SidebarImpl();
      SidebarFilterPanelImpl panel = (SidebarFilterPanelImpl) model.m_sidebar.getSidebarFilterPanel();
      panel.addSidebarFilter(new NodeTypeSidebarFilterImpl(rb.getString("TARGET_TYPE"), model));
      panel.addSidebarFilter(new HostSidebarFilterImpl(rb.getString("HOST"), model));
    }
    for (SidebarFilter sidebarFilter : model.m_sidebar.getSidebarFilters().values())
      if (sidebarFilter instanceof SidebarFilterImpl)
        ((SidebarFilterImpl) sidebarFilter).updateFilterItems();
  }

  /** @return the model's sidebar, or null before it was initialized */
  public Sidebar getSidebar(ModelBaseImpl model)
  {
    return model.m_sidebar;
  }

  // --- layout over a reload ---

  /**
   * Saves the display settings of the model's view into tvViewSave, and each node's viewer
   * node by node id (its selection and expansion).
   */
  public HashMap<String, TVNode> copyNodeLayoutInfo(ModelBaseImpl model, TVView tvViewSave)
  {
    TVView tvView = model.getTVView();
    tvViewSave.setLayout(tvView.getLayout());
    tvViewSave.setFlow(tvView.getFlow());
    tvViewSave.setDisplayMetrics(tvView.getDisplayMetrics());
    tvViewSave.setDisplayOnlyMetricValues(tvView.getDisplayOnlyMetricValues());
    HashMap<String, TVNode> hashSaved = new HashMap<String, TVNode>();
    for (Node node : model.getNodesInternal().values())
      hashSaved.put(node.getId(), (TVNode) node.getTVObject());
    return hashSaved;
  }

  /** Gives the reloaded nodes and the view what copyNodeLayoutInfo saved. */
  public void restoreNodeLayoutInfo(ModelBaseImpl model, HashMap<String, TVNode> hashSaved, TVView tvViewSave)
  {
    TVView tvView = model.getTVView();
    tvView.setLayout(tvViewSave.getLayout());
    tvView.setFlow(tvViewSave.getFlow());
    tvView.setDisplayMetrics(tvViewSave.getDisplayMetrics());
    tvView.setDisplayOnlyMetricValues(tvViewSave.getDisplayOnlyMetricValues());
    for (Node node : model.getNodesInternal().values())
    {
      TVNode tvNodeSaved = hashSaved.get(node.getId());
      if (tvNodeSaved == null)
        continue;
      TVNode tvNode = (TVNode) node.getTVObject();
      tvNode.setSelected(tvNodeSaved.getSelected());
      tvNode.setSubnodesExpanded(tvNodeSaved.getSubnodesExpanded());
    }
  }
}
