/*
 * Provides helpers for the topology ADF user interface, all of which work off the current JSF/ADF
 * request and need an active one. Most calls go through the ComponentBean held in the page flow
 * scope, so one request's UIUtil instances all reach the same bean and model. Per-topology and
 * global values are kept as HTTP session attributes under a shared key prefix. Menu helpers walk
 * the JSF component tree by id, and the node helpers change the view objects behind model nodes
 * and links, then expand, select and center related nodes through a client script.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.layout.RichToolbox;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.tv.TVLink;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;
import oracle.sysman.emSDK.tv.TVTargetNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

class UIUtil
{
  /**
   * Used by the menu-tree walkers and selectRelatedNodes to log exceptions they catch instead of
   * propagating them.
   */
  private static Logger    s_log               = Logger.getLogger(UIUtil.class);

  private static final String MDS_PROPERTY_SEP = "__";
  /**
   * Per-topology keys are this prefix plus topology id, "." and the name, e.g. id "t1" and name
   * "layout" give prefix + "t1.layout". Global keys are this prefix plus "." and the name, so "x"
   * gives "SdkcoreTopologyPublicUi.topology.adfintg..x".
   */
  private static final String SESSION_PROP_PREFIX = "SdkcoreTopologyPublicUi.topology.adfintg.";

  private static final String MDS_PREFIX        = "/" + "oracle" + "/" + "sysman" + "/" + "mds" + "/" + "files" + "/" + "topology" + "/" + "adfintg";

  private UIUtil()
  {
    super();

  }

  /**
   * Each call builds a new instance. UIUtil holds no instance fields, so every instance behaves
   * the same and reads shared state from the page flow scope and session.
   */
  static final UIUtil getInstance()
  {
    return new UIUtil();
  }

  /**
   * Reads the bean stored under a fixed page-flow-scope key. If no bean is stored this returns
   * null, and every delegating method below then throws a NullPointerException.
   */
  ComponentBean getComponentBean()
  {
    Map<String, Object> mapPageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
    ComponentBean componentBean = (ComponentBean) mapPageFlowScope.get("sdk_topology_adfintg_component_bean");
    return componentBean;
  }

  public final String getTopologyComponentId()
  {
    return getComponentBean().getTopologyComponentId();
  }
  
  public final String getTopologyInstanceId()
  {
    return getComponentBean().getTopologyInstanceId();
  }
  
  public final ModelImpl getModel()
  {
    return getComponentBean().getModel(true);
  }

  public final RichToolbox getToolbox()
  {
    return getComponentBean().getRichToolboxBindingInternal();
  }

  /**
   * Uses getSession(false), so an existing session is required and none is created. The default is
   * returned only when the attribute is absent. A stored non-String value would fail the cast.
   */
  String getSessionProperty(ModelImpl modelImpl, String strName, String strDefault)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    String strValue = (String) httpSession.getAttribute(SESSION_PROP_PREFIX + modelImpl.getTopologyId() + "." + strName);
    if (strValue == null)
    {
      return strDefault;
    }
    return strValue;
  }

  void setSessionProperty(ModelImpl modelImpl, String strName, String strValue)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    httpSession.setAttribute(SESSION_PROP_PREFIX + modelImpl.getTopologyId() + "." + strName, strValue);
  }

  /**
   * True whenever an attribute exists under the per-topology key, whatever its value, including an
   * empty string.
   */
  boolean isSessionProperty(ModelImpl modelImpl, String strName)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    String strValue = (String) httpSession.getAttribute(SESSION_PROP_PREFIX + modelImpl.getTopologyId() + "." + strName);
    return (strValue != null);
  }
  
  /**
   * Global objects are not tied to a topology id, so every topology shown in the session sees the
   * same value. Any object type can be stored.
   */
  Object getGlobalSessionObject(String strName, Object objDefault)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    Object objValue = httpSession.getAttribute(SESSION_PROP_PREFIX + "." + strName);
    if (objValue == null)
    {
      return objDefault;
    }
    return objValue;
  }

  void setGlobalSessionObject(String strName, Object objValue)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    httpSession.setAttribute(SESSION_PROP_PREFIX + "." + strName, objValue);
  }

  void removeGlobalSessionObject(String strName)
  {
    AdfUtil.facesContext();
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpSession httpSession = (HttpSession) facesContext.getExternalContext().getSession(false);
    httpSession.removeAttribute(SESSION_PROP_PREFIX + "." + strName);
  }

  /**
   * MDS properties are plain session properties here, so they last only as long as the session.
   */
  final String getMDSProperty(ModelImpl modelImpl, String strName, String strDefault)
  {
    return getSessionProperty(modelImpl, strName, strDefault);
  }

  final void setMDSProperty(ModelImpl modelImpl, String strName, String strValue)
  {
    setSessionProperty(modelImpl, strName, strValue);
  }

  /**
   * Only the bean's options menu is customized. Nothing happens when the bean has none.
   */
  public void customizeMenus(ModelImpl modelImpl)
  {
    RichMenu richMenuOptions = getComponentBean().getOptionsMenu();
    if (richMenuOptions != null)
    {
      customizeOptionsMenu(modelImpl, richMenuOptions);
    }
  }

  /**
   * The suffix matches the ids of the context-menu copy of the options menu, whose ids carry this
   * suffix (see setComponentIdSuffixChildren).
   */
  void customizeOptionsContextMenu(ModelImpl modelImpl, RichMenu richMenuOptions)
  {
    customizeOptionsMenu(modelImpl, richMenuOptions, "TopoSysman_contextMenuOptions");
  }

  void customizeOptionsMenu(ModelImpl modelImpl, RichMenu richMenuOptions)
  {
    customizeOptionsMenu(modelImpl, richMenuOptions, null);
  }

  /**
   * A null suffix becomes empty so ids are matched unsuffixed. The layout submenu is shown only
   * for view layouts 1 or 9 when the flow menu is not hidden. In that case exactly one of the
   * top-down and left-right items is checked, based on the TOP_DOWN_PROPERTY flow value (default
   * "false").
   */
  void customizeOptionsMenu(ModelImpl modelImpl, RichMenu richMenuOptions, String strSuffix)
  { 
    if (strSuffix == null) strSuffix = "";
    //
    // Show the layout submenu only for layouts 1 and 9, unless the flow menu is hidden
    //
    if ((modelImpl.getTVView().getLayout() == 1 || modelImpl.getTVView().getLayout() == 9) && ! modelImpl.getHideFlowMenu())
    {
      setMenuVisible(richMenuOptions, "topology_layout_submenu" + strSuffix, true);
      //
      // Set the General Layout menu check 
      //
      if (Boolean.parseBoolean(UIUtil.getInstance().getComponentBean().readGraphFlowInfo("TOP_DOWN_PROPERTY", "false")))
      {
        setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_topdown" + strSuffix, true);
        setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_leftright" + strSuffix, false);
      }
      else
      {
        setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_topdown" + strSuffix, false);
        setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_leftright" + strSuffix, true);
      }
    }
    else
    {
      setMenuVisible(richMenuOptions, "topology_layout_submenu" + strSuffix, false);
    }
    
    //
    // Add all children of partial target components (facet menus).
    //
    addPartialTargetsChildren(richMenuOptions);
  }
  
  /**
   * Depth-first. Each rendered child is added, then its own children. A child that is not rendered
   * is skipped together with its whole subtree.
   */
  void addPartialTargetsChildren(UIComponent uiComponentAncestor)
  {
    if (uiComponentAncestor != null)
    {
      //
      // Add all child components as PartialTargets so that their descendants are included (recursively)
      //
      for (UIComponent uiComponent : uiComponentAncestor.getChildren())
      {      
        if (uiComponent.isRendered())
        {
          AdfUtil.addPartialTarget(uiComponent);
          addPartialTargetsChildren(uiComponent);
        }
      }  
    }
  }

  /**
   * Components whose id already ends with the suffix keep it, so a second call does not double it,
   * e.g. "menu1" with "_ctx" becomes "menu1_ctx" once. Components with a null id are left
   * unchanged but are still descended into.
   */
  void setComponentIdSuffixChildren(UIComponent uiComponentAncestor, String strSuffix)
  {
    if (uiComponentAncestor != null)
    {
      //
      // Append the suffix to the ids of all descendant components (recursively)
      //
      for (UIComponent uiComponent : uiComponentAncestor.getChildren())
      {      
        if (uiComponent.getId() != null && !uiComponent.getId().endsWith(strSuffix))
        {
          uiComponent.setId(uiComponent.getId() + strSuffix);
        }
        setComponentIdSuffixChildren(uiComponent, strSuffix);
      }  
    }
  }

  /**
   * Depth-first search. A match ends the loop at that level only and is not descended into. Parent
   * levels keep scanning their siblings, so same-id menus in other branches are also set. An
   * exception on one child, such as a null id reaching compareTo, is logged and the scan moves to
   * the next sibling.
   */
  private void setMenuVisible(UIComponent uiComponentParent, String strMenuId, boolean bVisible)
  {
    for (UIComponent uiComponentChild : uiComponentParent.getChildren())
    {
      try
      {
        if (uiComponentChild.getId().compareTo(strMenuId) == 0 && uiComponentChild instanceof RichMenu)
        {
          ((RichMenu) uiComponentChild).setVisible(bVisible);
          break;
        }

        setMenuVisible(uiComponentChild, strMenuId, bVisible);
      }
      catch (Exception e)
      {
        s_log.severe("Error setting visibility of menu " + strMenuId + ".", e);
      }
    }
  }
  
  /**
   * Walks the tree the same way as setMenuVisible, but matches RichCommandMenuItem components and
   * sets their visibility.
   */
  private void setMenuItemVisible(UIComponent uiComponentParent, String strMenuId, boolean bVisible)
  {
    for (UIComponent uiComponentChild : uiComponentParent.getChildren())
    {
      try
      {
        if (uiComponentChild.getId().compareTo(strMenuId) == 0 && uiComponentChild instanceof RichCommandMenuItem)
        {
          ((RichCommandMenuItem) uiComponentChild).setVisible(bVisible);
          break;
        }
        
        setMenuItemVisible(uiComponentChild, strMenuId, bVisible);
      }
      catch (Exception e)
      {
        s_log.severe("Error setting visibility of command menu item " + strMenuId + ".", e);
      }
    }
  }

  /**
   * Walks the tree the same way as setMenuVisible, but sets the checked state of matching
   * RichCommandMenuItem components. customizeOptionsMenu relies on this for the layout radio-style
   * pair.
   */
  private void setMenuItemSelected(UIComponent uiComponentParent, String strMenuId, boolean bSelected)
  {
    for (UIComponent uiComponentChild : uiComponentParent.getChildren())
    {
      try
      {
        if (uiComponentChild.getId().compareTo(strMenuId) == 0 && uiComponentChild instanceof RichCommandMenuItem)
        {
          ((RichCommandMenuItem) uiComponentChild).setSelected(bSelected);
          break;
        }
        
        setMenuItemSelected(uiComponentChild, strMenuId, bSelected);
      }
      catch (Exception e)
      {
        s_log.severe("Error setting select state of menu item " + strMenuId + ".", e);
      }
    }
  }

  /**
   * The refresh and reload methods below only delegate to the page's ComponentBean.
   */
  protected void refreshGraph()
  {
    getComponentBean().refreshGraph();
  }

  protected void refreshToolbar()
  {
    getComponentBean().refreshToolbar();
  }

  protected void refreshSidebar()
  {
    getComponentBean().refreshSidebar();
  }

  protected void refreshAll()
  {
    getComponentBean().refreshAll();
  }

  protected void reloadData()
  {
    getComponentBean().reloadData();
  }

  protected void reloadData(boolean bPreserveFilterState)
  {
    getComponentBean().reloadData(bPreserveFilterState);
  }

  protected void reloadTopology()
  {
    getComponentBean().reloadTopology();
  }

  /**
   * Only the view link's label changes. The model label is kept, so showing labels again copies
   * its value back. Links with no model label are left as they are when showing.
   */
  public void setLinkLabelsVisible(boolean bVisible)
  {
    for (Link link : getModel().getLinksInternal().values())
    {
      if (bVisible)
      {
        //
        // Set the link label.
        //
        if (link.getLabel() != null)
        {
          ((TVLink) link.getTVObject()).setLabel(link.getLabel().getValue());
        }
      }
      else
      {
        //
        // Reset the link label.
        //
        ((TVLink) link.getTVObject()).setLabel("");
      }
    }
  }
  
  /**
   * The rendered flag is stored on the model first, then each target node's view icon is updated.
   * Hiding sets icon 0, and showing recomputes the icon from the node's status. Non-target nodes
   * are untouched.
   */
  public void setStatusIconVisible(boolean bVisible)
  {
    UIModelUtilEx.getInstance().setStatusIconRendered(getModel(), bVisible);
    
    for (Node node : getModel().getNodesInternal().values())
    {
      if (node instanceof TargetNode)
      {
        if (! bVisible)
        {
          ((TVTargetGroupNode) node.getTVObject()).setStatusIcon(0);
        }
        else
        {
          UIModelUtilEx.getInstance().updateStatusIcon((TVTargetGroupNode) node.getTVObject(), ((TargetNode) node).getStatus());
        }
      }
    }
  }

  /**
   * The rendered flag is stored on the model first. Hiding clears icon names on target and folder
   * view nodes. Showing initializes only target nodes in the loop, and folder icons are then
   * rolled up from them.
   */
  public void setIncidentIconVisible(boolean bVisible)
  {
    UIModelUtilEx.getInstance().setIncidentIconRendered(getModel(), bVisible);

    for (Node node : getModel().getNodesInternal().values())
    {
      if (node instanceof TargetNode)
      {
        if (! bVisible)
        {
          TVNode tvNode = (TVNode) node.getTVObject();
          // Both checks run, so a view object of both types gets both its incident icon and its
          // collapsed incident icon cleared.
          if (tvNode instanceof TVTargetNode)
          {
            ((TVTargetNode) tvNode).setIncidentIconName("");
          }
          if (tvNode instanceof TVTargetGroupNode)
          {
            ((TVTargetGroupNode) tvNode).setCollapsedIncidentIconName("");
          }
        }
        else
        {
          UIModelUtilEx.getInstance().initIncidentsIcon((TargetNode) node);
        }
      }
      else if (node instanceof FolderNode)
      {
        if (! bVisible)
        {
          //
          // Reset the incident icon.
          //
          ((TVTargetNode) node.getTVObject()).setIncidentIconName("");
        }
      }
    }

    // The rollup runs after the loop because folder icons are derived from the target incident
    // icons just initialized.
    if (bVisible)
    {
      UIModelUtilEx.getInstance().rollupIncidentsForFolders(getModel());
    }
  }
  
  GraphObject getSelectedGraphObject()
  {
    return getComponentBean().getGraphObjectSelected();
  }
  
  String getClientIdChooseMetricsPopup()  
  {
    return getComponentBean().getClientIdChooseMetricsPopup();
  }
  
  /**
   * Only nodes that have subnodes and whose expanded state differs from the request are changed.
   * The result tells the caller whether a refresh is needed, e.g. expanding a collapsed node with
   * two subnodes returns true, while a view whose nodes have no subnodes returns false.
   */
  boolean ExpandCollapseNodes(boolean bExpand)
  {
    boolean bNeedRefresh = false;
    TVView tvView = getModel().getTVView();
    Collection<TVNode> collectionTVNodes = tvView.getNodes();
    if (collectionTVNodes != null)
    {
      for (TVNode tvNode : collectionTVNodes)
      {
        if ((bExpand && tvNode.getSubnodes() != null && tvNode.getSubnodes().size() > 0 && !tvNode.getSubnodesExpanded()) ||
            (!bExpand && tvNode.getSubnodes() != null && tvNode.getSubnodes().size() > 0 && tvNode.getSubnodesExpanded()) )
        {
          bNeedRefresh = true;
          tvNode.setSubnodesExpanded(bExpand);
        }
      }
    } 
    return bNeedRefresh;
  }
  
  /**
   * Expands every ancestor but not the node itself, counting them, e.g. a node with parent P and
   * grandparent G expands both and returns 2. A null node returns the count unchanged.
   */
  private int expandAncestors(Node node, int nAncestors)
  {
    if (node == null) return nAncestors;
    Node nodeAncestor = node.getParent();
    if ( nodeAncestor != null) 
    { 
      nAncestors++;
      nodeAncestor.setExpanded(true);
    }
    nAncestors = expandAncestors(nodeAncestor, nAncestors);
    return nAncestors;
  }
  
  private Integer expandAncestors(Node node)
  {
    return new Integer(expandAncestors(node, 0));
  }

  /**
   * Walks up the whole parent chain. Each ancestor whose id is already a key (a related,
   * unfiltered node) overwrites the node's entry, so the topmost related ancestor wins. Example:
   * if parent P and grandparent G are both related, the entry goes N->P and then N->G.
   */
  private Map<String, String> findRelatedAncestor(Node node, Node nodeAncestor, Map<String, String> mapRelatedNodeId)
  {
    if (nodeAncestor != null) 
    { 
      String strNodeIdAncestor = nodeAncestor.getTVObjectId();
      if (mapRelatedNodeId.get(strNodeIdAncestor) != null)
      {
        mapRelatedNodeId.put(node.getTVObjectId(), strNodeIdAncestor);
      }
      mapRelatedNodeId = findRelatedAncestor(node, nodeAncestor.getParent(), mapRelatedNodeId);
    }
    return mapRelatedNodeId;
  }
  
  /**
   * Clears all selection and optionally selects the unfiltered related nodes. It then reduces each
   * related node to its topmost related ancestor, expands the ancestors of those, and asks the
   * client to center on one related node. Any exception stops the rest and is logged.
   */
  void selectRelatedNodes(ModelBaseImpl model, Set<String> setRelatedNodeId, boolean bSelectNodes)
  {
    try
    {
      //
      // deselect all nodes
      //
      for (Node node : model.getNodesInternal().values())
      {
        ((NodeImpl) node).setSelected(false);
      }

      //
      // Work map from related node id to its related ancestor id.
      //  Ignore filtered (or hidden) nodes.
      //
		Map<String,String> mapRelatedNodeIdWork = new HashMap<String,String>();

      //
      // Initially create map with all related nodes ids
      //
      for (String strNodeId : setRelatedNodeId)
      {
        // Every id in the set must exist in the model. A missing one causes a NullPointerException
        // that the outer catch logs, skipping the remaining steps.
        NodeImpl node = (NodeImpl)model.getNodesInternal().get(strNodeId);
        if (! node.isFiltered())
        {
        	mapRelatedNodeIdWork.put(strNodeId,strNodeId);
        }
      }

      //
      // Select nodes if requested.
      //  Add ancestors to the map of related nodes
      //
      for (String strNodeId : setRelatedNodeId)
      {
        NodeImpl node = (NodeImpl)model.getNodesInternal().get(strNodeId);
        if (! node.isFiltered())
        {
          if (bSelectNodes)
          {
            node.setSelected(true);
          }
          // The map is filled completely in the loop above before any ancestor lookup, so a
          // related ancestor is found whatever the set's iteration order.
          mapRelatedNodeIdWork = findRelatedAncestor(node, node.getParent(), mapRelatedNodeIdWork);
        }
      }
      
      //
      // now make a set of the related ancestors
      // (or the nodes themselves when they have none)
      //    
      Set<String> setRelatedAncestors = new HashSet<String>();
      // Related nodes below another related node collapse into that ancestor's id. A node with no
      // related ancestor maps to itself, so the set holds only the topmost related nodes.
      for (String strNodeId : mapRelatedNodeIdWork.keySet())
      {
          setRelatedAncestors.add(mapRelatedNodeIdWork.get(strNodeId));
      }
 
      //
      //  Expand ancestors to all related nodes, keeping
      //    track of most ancestors to any single node
      //
      Map<String,Integer>mapAncestors = new HashMap<String,Integer>();

      for (String strNodeId : setRelatedAncestors)
      {
        NodeImpl nodeSelected = (NodeImpl)model.getNodesInternal().get(strNodeId);
        // Each topmost node's ancestors are expanded so it becomes visible. The ancestor count is
        // kept for choosing the center.
        Integer nAncestors = expandAncestors(nodeSelected);
        mapAncestors.put(strNodeId,nAncestors);
      }

      //
      //  Find the node id related to the node
      //    with most ancestors
      //
      String strNodeIdMostAncestors = "";
      int nMost = 0;
      for (String strNodeId : setRelatedNodeId)
      {      
        // Only ids that stayed topmost have a count. Since the comparison is >= and nMost starts
        // at 0, a count of 0 still qualifies and ties go to the later id in set order, e.g. counts
        // A=1 and B=3 pick B. If no id qualifies, the empty string is sent.
        if (mapAncestors.get(strNodeId) != null)
        {
            if (mapAncestors.get(strNodeId) >= nMost)
            {
                strNodeIdMostAncestors = strNodeId;
                nMost = mapAncestors.get(strNodeId);
            }
        }
      }

      //
      // Center on the related node with most ancestors
      //
      AdfUtil.addScript("TopoSysman_setNextLoadCenterId('" + UIUtil.getInstance().getComponentBean().getTopologyInstanceId() + "','" + strNodeIdMostAncestors + "', true);");
    }
    catch (Exception e)
    {
      s_log.severe("Error selecting, expanding related nodes.", e);
    }
  }

}
