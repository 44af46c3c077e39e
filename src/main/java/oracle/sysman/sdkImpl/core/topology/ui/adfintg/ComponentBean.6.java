package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import javax.faces.event.ActionEvent;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.cust.EMCustomizationFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

/**
 * Backing bean for the topology component. It holds find and filter selections, incident counts
 * and labels, splitter state, and dispatches client custom events by their m_type parameter.
 */
public class ComponentBean
{
  // Logger
  private static Logger s_log = Logger.getLogger(ComponentBean.class);

  // Multiselect list values used by the find/filter drop downs
  
  // selected target types
  private List<String> m_listFindTargetTypes  = null;
  
  // selected target status values
  private List<String> m_listFindStatusTypes  = null;

  // selected incident types
  private List<String> m_listFindIncidentTypes  = null;

  // Filter flags
  private boolean m_bFindCriticalEvents = false;
  private boolean m_bFindWarningEvents = false;
  private boolean m_bAgentDownStatus = false;
  private boolean m_bFindBlackoutStatus = false;
  private boolean m_bFindbAgentUnreachableStatus = false;
  private boolean m_bFindMetricCollectErrorStatus = false;
  private boolean m_bFindUnknownStatus = false;
  private boolean m_bFindDownStatus = false;
  private boolean m_bFindUpStatus = false;

  // Model Impl being displayed
  private ModelImpl m_modelImpl = null;
  
  // Tabs 
  ArrayList<PropertyTab> m_listPropertyTabs = null;

  // Filtering of Hosts and VMGuests
  //
  ArrayList<String> m_listHosts = null;
  ArrayList<String> m_listVMGuests = null;
  
  // flag for determining whether or not to use normal or toolbar labels
  boolean m_bIncidentLabelsToolbar = false;

  // List of Client supplied properties
  private Map<String, Object> m_mapClientEventParameters = null;

  /**
   * Set and cleared only by the LShowNavigator and LHideNavigator client events.
   */
  boolean m_bNavVisible = false;
  


  public String getOtherTargetsTooltip()
  {
    // status codes: 3 agent down, 4 unreachable, 6 pending, 2 metric collection error
    int nAgentDown     = getStatusTargetsSize(3);
    int nUnreachable   = getStatusTargetsSize(4);
    int nPendingUnknown= getStatusTargetsSize(6);
    int nMetricErrors  = getStatusTargetsSize(2);
    
    ResourceBundle rscBundleTopology = getTopologyBundle();

    // collect one formatted message per unknown status that has targets
    List<String> arrayUnknownStatus = new ArrayList<String>();
    if (nAgentDown > 0) 
    {
      // Counts are passed as strings, so MessageFormat prints plain digits, e.g. 1234 rather than
      // a locale-grouped 1,234.
      arrayUnknownStatus.add(MessageFormat.format(rscBundleTopology.getString("UNKNOWN_STATUS_AGENT_DOWN"), new Object[] {String.valueOf(nAgentDown)}));
    }
    if (nUnreachable > 0)
    {
      arrayUnknownStatus.add(MessageFormat.format(rscBundleTopology.getString("UNKNOWN_STATUS_AGENT_UNREACHABLE"), new Object[] {String.valueOf(nUnreachable)}));
    }
    if (nPendingUnknown > 0) 
    {
      arrayUnknownStatus.add(MessageFormat.format(rscBundleTopology.getString("UNKNOWN_STATUS_STATUS_PENDING"), new Object[] {String.valueOf(nPendingUnknown)}));
    }
    if (nMetricErrors > 0)
    {
      arrayUnknownStatus.add(MessageFormat.format(rscBundleTopology.getString("UNKNOWN_STATUS_METRIC_COLLECTION_ERROR"), new Object[] {String.valueOf(nMetricErrors)}));
    }
    
    // If size is 0 then no unknowns so just return nothing
    if (arrayUnknownStatus.size() == 0)
    {
      // An empty string means no tooltip when no targets are in an unknown status.
      return "";
    }
    
    // the message id ends with the number of collected messages
    String strResourceMsgId = "UNKNOWN_STATUS_TOOLTIP1";
    strResourceMsgId = strResourceMsgId.substring(0,strResourceMsgId.length() - 1);
    // The key's last character is replaced by the message count, so three unknown statuses select
    // UNKNOWN_STATUS_TOOLTIP3. At most four messages can be collected, so the bundle needs
    // TOOLTIP1 through TOOLTIP4. The messages fill {0}, {1}, … in the order added: agent down,
    // unreachable, pending, metric error, skipping any with zero targets.
    strResourceMsgId = strResourceMsgId + Integer.toString(arrayUnknownStatus.size());
    
    // get the message and return it
    return MessageFormat.format(rscBundleTopology.getString(strResourceMsgId), arrayUnknownStatus.toArray());    
  }
  
  public void showFatalIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a fatal incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    // Incident type code 0 selects fatal, matching the node set passed with it.
    arrayIncidents.add(Integer.toString(0));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsFatal(getModel()));
  }

  public void showCriticalIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a critical incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    // Incident type code 1 selects critical.
    arrayIncidents.add(Integer.toString(1));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsCritical(getModel()));
  }

  public void showWarningIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a warning incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    // Incident type code 2 selects warning.
    arrayIncidents.add(Integer.toString(2));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsWarning(getModel()));
  }

  public void showEscalatedIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have an escalated incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    // Incident type code 3 selects escalated.
    arrayIncidents.add(Integer.toString(3));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsEscalated(getModel()));
  }  
  
  public int getFatalIncidentsSize()
  {
    HashSet<String> hashTVObjectID = UIModelUtilEx.getInstance().getIncidentsFatal(getModel());
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    
    int nCount = 0;
    // Sums the per-node incident counts, not the number of nodes. Ids with no node, non-target
    // nodes and filtered nodes add nothing.
    for (String strTVObjectID : hashTVObjectID)
    {
      Node node = mapAllNodes.get(strTVObjectID);
      if ((node instanceof TargetNode) && !node.isFiltered())
      {
        nCount += ((TargetNode)node).getIncidentsFatal();
      }            
    }
    
    return nCount;
  }
  
  public String getFatalIncidentsLabel()
  {
    int nCount = getFatalIncidentsSize();    
    String strLabel = null;
    if (m_bIncidentLabelsToolbar) 
    {
      // nCount is boxed as an Integer here, so MessageFormat applies locale number formatting,
      // unlike the plain digits used for the non-toolbar label.
      strLabel = MessageFormat.format(getTopologyBundle().getString("FATAL_TBAR"), new Object[]{nCount});
    }
    else
    {
      strLabel = String.valueOf(Integer.toString(nCount));
    }
    return strLabel;
  }

  public int getCriticalIncidentsSize()
  {
    HashSet<String> hashTVObjectID = UIModelUtilEx.getInstance().getIncidentsCritical(getModel());
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    
    int nCount = 0;
    for (String strTVObjectID : hashTVObjectID)
    {
      Node node = mapAllNodes.get(strTVObjectID);
      if ((node instanceof TargetNode) && !node.isFiltered())
      {
        nCount += ((TargetNode)node).getIncidentsCritical();
      }            
    }
    
    return nCount;
  }

  public String getCriticalIncidentsLabel()
  {
    int nCount = getCriticalIncidentsSize();    
    String strLabel = null;
    if (m_bIncidentLabelsToolbar) 
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("CRITICAL_TBAR"), new Object[]{nCount});
    }
    else
    {
      strLabel = String.valueOf(Integer.toString(nCount));
    }
    return strLabel;
  }

  public int getWarningIncidentsSize()
  {
    HashSet<String> hashTVObjectID = UIModelUtilEx.getInstance().getIncidentsWarning(getModel());
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    
    int nCount = 0;
    for (String strTVObjectID : hashTVObjectID)
    {
      Node node = mapAllNodes.get(strTVObjectID);
      if ((node instanceof TargetNode) && !node.isFiltered())
      {
        nCount += ((TargetNode)node).getIncidentsWarning();
      }            
    }
    
    return nCount;
  }

  public String getWarningIncidentsLabel()
  {
    int nCount = getWarningIncidentsSize();    
    String strLabel = null;
    if (m_bIncidentLabelsToolbar) 
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("WARNING_TBAR"), new Object[]{nCount});
    }
    else
    {
      strLabel = String.valueOf(Integer.toString(nCount));
    }
    return strLabel;
  }
  public int getEscalatedIncidentsSize()
  {
    HashSet<String> hashTVObjectID = UIModelUtilEx.getInstance().getIncidentsEscalated(getModel());
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    
    int nCount = 0;
    for (String strTVObjectID : hashTVObjectID)
    {
      Node node = mapAllNodes.get(strTVObjectID);
      if ((node instanceof TargetNode) && !node.isFiltered())
      {
        nCount += ((TargetNode)node).getIncidentsEscalated();
      }            
    }
    
    return nCount;
  }

  public String getEscalatedIncidentsLabel()
  {
    int nCount = getEscalatedIncidentsSize();    
    String strLabel = null;
    if (m_bIncidentLabelsToolbar) 
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("ESCALATED_TBAR"), new Object[]{nCount});
    }
    else
    {
      strLabel = String.valueOf(Integer.toString(nCount));
    }
    return strLabel;
  }
  
  // 
  // Filter Find values
  //
  public boolean getFindUpStatus()
  {
    return m_bFindUpStatus;
  }
  public void setFindUpStatus(boolean bFindUpStatus)
  {
    m_bFindUpStatus = bFindUpStatus;
  }
  
  public boolean getFindDownStatus()
  {
    return m_bFindDownStatus;
  }
  public void setFindDownStatus(boolean bDownStatus)
  {
    m_bFindDownStatus = bDownStatus;
  }
  
  public boolean getFindUnknownStatus()
  {
    return m_bFindUnknownStatus;
  }
  public void setFindUnknownStatus(boolean bUnknownStatus)
  {
    m_bFindUnknownStatus = bUnknownStatus;
  }
  
  public boolean getFindMetricCollectErrorStatus()
  {
    return m_bFindMetricCollectErrorStatus;
  }
  public void setFindMetricCollectErrorStatus(boolean bMetricCollectErrorStatus)
  {
    m_bFindMetricCollectErrorStatus = bMetricCollectErrorStatus;
  }
  
  public boolean getFindAgentUnreachableStatus()
  {
    return m_bFindbAgentUnreachableStatus;
  }
  public void setFindAgentUnreachableStatus(boolean bAgentUnreachableStatus)
  {
    m_bFindbAgentUnreachableStatus = bAgentUnreachableStatus;
  }
  
  public boolean getFindBlackoutStatus()
  {
    return m_bFindBlackoutStatus;
  }
  public void setFindBlackoutStatus(boolean bBlackoutStatus)
  {
    m_bFindBlackoutStatus = bBlackoutStatus;
  }
  
  public boolean getFindAgentDownStatus()
  {
    return m_bAgentDownStatus;
  }
  public void setFindAgentDownStatus(boolean bAgentDownStatus)
  {
    m_bAgentDownStatus = bAgentDownStatus;
  }
  
  public boolean getFindWarningEvents()
  {
    return m_bFindWarningEvents;
  }
  public void setFindWarningEvents(boolean bFindWarningEvents)
  {
    m_bFindWarningEvents = bFindWarningEvents;
  }
  
  public boolean getFindCriticalEvents()
  {
    return m_bFindCriticalEvents;
  }
  public void setFindCriticalEvents(boolean bFindCriticalEvents)
  {
    m_bFindCriticalEvents = bFindCriticalEvents;
  }

  public List<String> getTargetTypeListValue()
  {
    // Created lazily so the drop down always binds to a non-null list.
    if (m_listFindTargetTypes == null)
    {
      m_listFindTargetTypes = new ArrayList<String>();
    }
    return m_listFindTargetTypes;
  }
  
  public void setTargetTypeListValue(List<String> list)
  {
    // A null list is replaced with an empty one, so the getter never returns null. Any other list
    // is kept by reference.
    if (list == null)
    {
      m_listFindTargetTypes = new ArrayList<String>();
    }
    else
    {
      m_listFindTargetTypes = list;
    }
  }

  public List<String> getTargetStatusListValue()
  {
    if (m_listFindStatusTypes == null)
    {
      m_listFindStatusTypes = new ArrayList<String>();
    }
    return m_listFindStatusTypes;
  }
  public void setTargetStatusListValue(List<String> list)
  {
    if (list == null)
    {
      m_listFindStatusTypes = new ArrayList<String>();
    }
    else
    {
      m_listFindStatusTypes = list;
    }
  }

  public List<String> getTargetIncidentsListValue()
  {
    if (m_listFindIncidentTypes == null)
    {
      m_listFindIncidentTypes = new ArrayList<String>();
    }
    return m_listFindIncidentTypes;
  }
  public void setTargetIncidentsListValue(List<String> list)
  {
    if (list == null)
    {
      m_listFindIncidentTypes = new ArrayList<String>();
    }
    else
    {
      m_listFindIncidentTypes = list;
    }
  }

  //
  // filtering by host
  //
  public String getHostLabel() 
  {
    return getTopologyBundle().getString("HOST");
  }
  
  public List<String> getHostListValue()
  {
    if (m_listHosts == null)
    {
      m_listHosts = new ArrayList<String>();
    }
    // Sorts the stored list in place on every read, so the caller's list passed to the setter is
    // reordered too.
    Collections.sort(m_listHosts);
    return m_listHosts;
  }
  public void setHostListValue(List<String> list)
  {
    if (list == null)
    {
      m_listHosts = new ArrayList<String>();
    }
    else
    {
      // The list is stored by reference and must be an ArrayList, or the cast throws
      // ClassCastException.
      m_listHosts = (ArrayList<String>)list;
    }
  }

  //
  // filtering by VMGuest
  //
  public String getVMGuestLabel() 
  {
    return UIModelUtilEx.getInstance().getNodeTypeDisplayName(m_modelImpl, "oracle_vm_guest");
  }
  
  public List<String> getVMGuestListValue()
  {
    if (m_listVMGuests == null)
    {
      m_listVMGuests = new ArrayList<String>();
    }
    
    Collections.sort(m_listVMGuests);
    return m_listVMGuests;
  }
  public int getVMGuestListSize()
  {
    // Requires the list to have been created by getVMGuestListValue or setVMGuestListValue first,
    // since the field starts null.
    return m_listVMGuests.size();
  }
  public void setVMGuestListValue(List<String> list)
  {
    if (list == null)
    {
      m_listVMGuests = new ArrayList<String>();
    }
    else
    {
      // The list is stored by reference and must be an ArrayList, or the cast throws
      // ClassCastException.
      m_listVMGuests = (ArrayList<String>)list;
    }
  }  
  
  private GraphObject getGraphObjectFromTVId(String strTVId)
  {
    GraphObject graphObject = null;
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    // Nodes are checked before links, so a node wins if the same id is in both maps. The result is
    // null if the id is in neither.
    if (mapAllNodes != null)
    {
      graphObject = (mapAllNodes.get(strTVId));
    }
    if (graphObject == null)
    {
      Map<String,Link> mapAllLinks = getModel().getLinksInternal();
      if (mapAllLinks != null)
      {
        graphObject = (mapAllLinks.get(strTVId));
      }
    }
    
    return graphObject;
  }
  
  public void customEventListener(ClientEvent clientEvent) 
  {
    String strEventType = null;

    if (clientEvent.getParameters() != null)
    {
      // copy off the set client event parameters
      m_mapClientEventParameters = new HashMap<String, Object>(clientEvent.getParameters());

      // item type should always be passed
      strEventType = (String)m_mapClientEventParameters.get("m_type");
    }

    // if did not have a type or no map return error
    if ((m_mapClientEventParameters == null) || (m_mapClientEventParameters.size() == 0) || (strEventType == null))
    {
      s_log.severe("invalid topology component registration.  no custom event type", new Object[0]);
      return;        
    }
   
    // handle request according to the type
    if (strEventType.compareTo("select") == 0)
    {
      selectionChange(clientEvent);
    }
    else if (strEventType.compareTo("navToHomePage") == 0)
    {
      processNavToEMPage(clientEvent);
    }
    else if (strEventType.compareTo("navToIncidentsPage") == 0)
    {
      processNavToEMPage(clientEvent);
    }
    else if (strEventType.compareTo("navToEMPage") == 0)
    {
      processNavToEMPage(clientEvent);
    }
    else if (strEventType.compareTo("doFindOnEnter") == 0)
    {
      processFindOnEnter(clientEvent);
    }
    else if (strEventType.compareTo("showProgress") == 0)
    {
      processDoProgressWork();
    }
    else if (strEventType.compareTo("doProgressWork") == 0)
    {
      processDoProgressWork();
    }
    else if (strEventType.compareTo("showErrorDialog") == 0)
    {
      Map<String, Object> hashParameters = clientEvent.getParameters();
      // Reads the message from the event's own parameters rather than the stored copy.
      showErrorDialog((String)hashParameters.get("m_msg"));
    }
    else if (strEventType.compareTo("LShowNavigator") == 0)
    {
      m_bNavVisible = true;
    }
    else if (strEventType.compareTo("LHideNavigator") == 0)
    {
      m_bNavVisible = false;
    }
    else if (strEventType.compareTo("toggleSidebar") == 0)
    {
      int nSplitterPosition = -1;
      // m_collapsed must be sent as a Boolean. If it is missing, unboxing throws before the try
      // below is reached.
      boolean bCollapsed = ((Boolean)m_mapClientEventParameters.get("m_collapsed")).booleanValue();
      
      // catch exception - clients do not always send all values
      try
      {
        // A missing or non-Double position leaves -1, and toggleSidebar then skips persisting the
        // position.
        nSplitterPosition = ((Double)m_mapClientEventParameters.get("m_splitterPosition")).intValue();
      }
      catch(Exception e)
      {
      }
      
      toggleSidebar(bCollapsed, nSplitterPosition);
    }
    else if (strEventType.equals("setPropertyInspectorTabDisclosure"))
    {
      // With nothing selected for the inspector, the tab list is emptied instead of updating the
      // sidebar bean.
      if (getGraphObjectForPropertyInspector() == null)
      {
        m_listPropertyTabs = new ArrayList<PropertyTab>();
      }
      else
      {
        // The sidebar bean is resolved from backing bean scope on each event and must be a
        // SidebarUIBeanImpl.
        SidebarUIBeanImpl sidebarUIBeanImpl = (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        sidebarUIBeanImpl.setDefaultTaskFlowId();
        sidebarUIBeanImpl.setPropertyTabDisclosure();
      }
    }
    else if (strEventType.equals("resetFind"))
    {
      // Hide the reset button before clearing, so the toolbar matches the cleared find state.
      setResetFindButtonVisible(false);
      
      // clear find
      resetAdvancedFind(null);
    }
    else if (strEventType.equals("doFiltering"))
    {
      try
      {
        doFiltering();
      }
      catch (Exception e)
      {
        s_log.severe("filter item update failed.", e);
      }
      finally
      {
        // the processing of this event is complete
        AdfUtil.addScript("EmValueChangeUtil.prototype.itemProcessingComplete('TopoSysman_CustomEvent_" + getTopologyInstanceId() + "');");
      }
    }
    else
    {
      // Unrecognised event types are only logged, and no state changes.
      s_log.severe("Invalid ClientEvent received:" + clientEvent.toString(), (new UnsupportedOperationException()));
      return;
    }
  } 

  public void toggleSidebar(boolean bCollapsed, int nSplitterPosition)
  {
    // The collapsed state goes to the session, while the position goes to the TopologySplitterInfo
    // customization properties.
    UIUtil.getInstance().setSessionProperty(getModel(), "TopologySplitterCollapsedKey", String.valueOf(bCollapsed));
    
    // refresh the simple find field
    refreshSimpleToolbarFind();
    
    // Only a positive position is written. Zero or the -1 default keep the previously stored
    // value.
    if (nSplitterPosition > 0)
    {
      writeSplitterPositionInfo("TopologySplitterPositionKey", String.valueOf(nSplitterPosition));
    }
  }

  public int getGraphSidebarSplitterPosition()
  {
    String strSplitterPosition = UIUtil.getInstance().getSessionProperty(getModel(), "TopologySplitterPositionKey", null);
    if ((strSplitterPosition == null) || (strSplitterPosition.length() == 0))
    {
      // No stored position yet, so use the default width of 375.
      return 375;
    }
    else
    {
      // Integer.decode also reads hex and octal prefixes, so a stored "0375" gives 253, not 375. A
      // non-numeric value throws NumberFormatException.
      return (Integer.decode(strSplitterPosition).intValue());
    }
  }

  public boolean getGraphSidebarSplitterCollapsed()
  {
    boolean bSplitterCollapsed = false;        
    String strSplitterCollapsed = UIUtil.getInstance().getSessionProperty(getModel(), "TopologySplitterCollapsedKey", null);
    // On first use the model default is returned but not stored in the session, so it is consulted
    // again until the sidebar is toggled.
    if (strSplitterCollapsed == null)
    {
      // First use, use default value if set
      bSplitterCollapsed = getModel().getSidebarCollapsedOnInit();
    }
    else
    {
      // Any value other than "true", ignoring case, reads as not collapsed.
      bSplitterCollapsed = Boolean.parseBoolean(strSplitterCollapsed);
    }
    return bSplitterCollapsed;
  }
  
  public int getVerticalSidebarSplitterPosition()
  {
    String strSplitterPosition = UIUtil.getInstance().getSessionProperty(getModel(), "SidebarVerticalSplitterPositionKey", null);
    if ((strSplitterPosition == null) || (strSplitterPosition.length() == 0))
    {
      // No stored position yet, so use the default of 350.
      return 350;
    }
    else
    {
      return (Integer.decode(strSplitterPosition).intValue());
    }
  }
  
  public boolean getVerticalSidebarSplitterCollapsed()
  {
    boolean bSplitterCollapsed = false;        
    String strSplitterCollapsed = UIUtil.getInstance().getSessionProperty(getModel(), "SidebarVerticalSplitterCollapsedKey", null);
    if (strSplitterCollapsed == null)
    {
      // Unlike the graph splitter, the first read stores "false" in the session, so later reads no
      // longer fall back to a default.
      UIUtil.getInstance().setSessionProperty(getModel(), "SidebarVerticalSplitterCollapsedKey", "false");
      bSplitterCollapsed = false;
    }
    else
    {
      bSplitterCollapsed = Boolean.parseBoolean(strSplitterCollapsed);
    }
    return bSplitterCollapsed;
  }
  
  String readSplitterPositionInfo(String strKey)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = (Properties)cust.getCustomizer("TopologySplitterInfo");            
    
    // Returns null when the key has never been written.
    String strRetVal = props.getProperty(strKey);
    return strRetVal;
  }
  
  void writeSplitterPositionInfo(String strKey, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = (Properties)cust.getCustomizer("TopologySplitterInfo");            
    
    props.setProperty(strKey, strValue);
  }
  
  String readGraphFlowInfo(String strKey, String strDefault)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = (Properties)cust.getCustomizer("TopologyFlowInfo");            
    
    // Keys are prefixed with the topology id and a dot, so each topology keeps its own flow
    // settings under the shared TopologyFlowInfo properties.
    String strRetVal = props.getProperty(getTopologyId() + "." +strKey, strDefault);
    return strRetVal;
  }
  
  void writeGraphFlowInfo(String strKey, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = (Properties)cust.getCustomizer("TopologyFlowInfo");            
    
    props.setProperty(getTopologyId() + "." + strKey, strValue);
  }
    
  private void showErrorDialog(String strMsg)
  {
    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, strMsg, "");
  }
  
  private String getProgressMsg(int nCurrentProgressStatus)
  {
    // progress codes: 4 fetch status, 5 fetch incidents, 6 fetch metrics
    if (nCurrentProgressStatus == 4)
    {
      return getTopologyBundle().getString("PROGRESS_FETCH_STATUS_MSG");
    }
    else if (nCurrentProgressStatus == 5)
    {
      return getTopologyBundle().getString("PROGRESS_FETCH_INCIDENTS_MSG");
    }
    else if (nCurrentProgressStatus == 6)
    {
      return getTopologyBundle().getString("PROGRESS_FETCH_METRICS_MSG");
    }
    return getTopologyBundle().getString("PROGRESS_TARGET_PROPERTIES_MSG");
  }
  
  private boolean isProgressWorkComplete()
  {
    // 10 is the completed progress status of the model
    return 10 == UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
  }
}
