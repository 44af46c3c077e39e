package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.el.MethodExpression;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichMenuBar;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.sysman.core.app.menu.XMLMenuManager;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emSDK.core.topology.model.adfintg.ContextMenu;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderSparseGridNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

import org.apache.myfaces.trinidad.component.UIXGroup;

/**
 * Backing bean for the topology menus (options, target context menu) and the status find toolbar;
 * it keeps the last find state and the status counts the toolbar labels show.
 */
public class ComponentBean
{
  private static Logger s_log                     = Logger.getLogger(ComponentBean.class);

  private List<String>             m_listFindStatusTypes            = null;
  private List<String>             m_listFindIncidentTypes          = null;

  // Topology menus
  /** Menu bar menu. */
  RichMenuBar                      m_richMenuBarTopology            = null;

  RichMenu                         m_richMenuOptions                = null;
    
  private ModelImpl                m_modelImpl                      = null;
  private boolean                  m_bRegion                        = false;
  private enum FindContext
  {
    FIND_CONTEXT_SIMPLE,
    FIND_CONTEXT_ADVANCED
  }
  private FindContext              m_FindContextCurrent             = null; // current FIND context for controls
  private FindContext              m_LastFindInvokedByUser          = null;
  boolean                          m_bStatusLabelsToolbar           = false; 
  List<NodeDetailItem>             m_listFindResultsLast            = null;
  private boolean createOptionsContextMenu(final ModelImpl modelImpl, final RichPopup richPopupContextMenu)
  {
    // Create context menu
    RichMenu richMenuOptions = createRichMenu("emcore_topology_adfintg_viewoptions", // NoI18n
      "TopoSysman_contextMenuOptions"); // NoI18n

    // Detach the menu before adding it to the popup.
    richMenuOptions.setParent(null);
    richPopupContextMenu.getChildren().add(richMenuOptions);
    // The parent is set after the add so the menu points back to the popup it now belongs to.
    richMenuOptions.setParent(richPopupContextMenu);
    
    // Set the component ID suffix for the children of the new menu.
    UIUtil.getInstance().setComponentIdSuffixChildren(richMenuOptions,"TopoSysman_contextMenuOptions"); // NoI18n
    // Customizing runs after the id suffix is set on the children.
    UIUtil.getInstance().customizeOptionsContextMenu(modelImpl, richMenuOptions);
   
    // Add dynamic menu items
    addOptionMenuItems(modelImpl, richMenuOptions, "TopoSysman_contextMenuOptions"); // NoI18n

    // Sync up the view options check boxes in the context menu with the current settings.
    syncPropertiesMenu(modelImpl,richMenuOptions,"TopoSysman_contextMenuOptions"); // NoI18n
    // Registers the menu children for partial refresh so the new content is rendered.
    UIUtil.getInstance().addPartialTargetsChildren(richMenuOptions);
    return true;
  } // createOptionsContextMenu()

  /**
   * Returns true only when a target menu was built and attached; any exception is logged and
   * leaves the popup unchanged.
   */
  private boolean createTargetContextMenu(final TargetNode targetNode, final RichPopup richPopupContextMenu)
  {
    boolean bNewContextMenu = false;

    // Add target context menu
    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();

    try
    {
      EMMenu xmlTargetMenu = xmlMenuManager.getTargetMenu(targetNode.getTargetName(), targetNode.getTargetType());
      RichMenu richMenuTarget = MenuComponentsUtil.createRichMenu(xmlTargetMenu, targetNode.getTargetName(), targetNode.getTargetType());

      if (richMenuTarget != null)
      {
        customizeRichTargetMenu(richMenuTarget);
        // The returned menu may be a different root than the one passed in, so the id and the
        // popup parent are set on the result.
        richMenuTarget = setCustomMenuItems(targetNode, richMenuTarget);

        richMenuTarget.setId("contextMenuNode_menu"); // NoI18n

        // Detach the menu before adding it to the popup.
        richMenuTarget.setParent(null);
        richPopupContextMenu.getChildren().add(richMenuTarget);
        richMenuTarget.setParent(richPopupContextMenu);

        bNewContextMenu = true;
      }
    }
    catch (Exception e)
    {
      s_log.severe("Error creating target context menu.", e); // NoI18n
    }

    return bNewContextMenu;
  } // createTargetContextMenu()

  /**
   * Only the first custom menu id that yields a menu with children is used; the target menu is
   * nested under a group inside it and the custom menu becomes the root. With no usable custom
   * menu the target menu is returned unchanged.
   */
  private RichMenu setCustomMenuItems(final TargetNode targetNode, final RichMenu richContextMenu)
  {
    ContextMenu contextMenu = targetNode.getMenu();

    if ((contextMenu != null) && (contextMenu.getCustomMenuIds() != null))
    {
      int nMenuId = 1;

      for (String strCustomMenuId : contextMenu.getCustomMenuIds())
      {
        // Ids are numbered per custom menu id tried, starting at 1, for example
        // "adfintg_topology_custom_menu1", then "...2".
        RichMenu richMenuCustom = createRichMenu(strCustomMenuId, "adfintg_topology_custom_menu" + Integer.toString(nMenuId++));

        if (richMenuCustom != null)
        {
          if (richMenuCustom.getChildCount() > 0)
          {
            customizeMenuItems(richMenuCustom);

            //add target menu as a child of richMenuCustom
            richMenuCustom.setParent(null);
            UIXGroup uixGroup = new UIXGroup();
            uixGroup.setId("adfintg_topology_custom_menu_group");
            richMenuCustom.getChildren().add(uixGroup);
            uixGroup.setParent(richMenuCustom);
            uixGroup.getChildren().add(richContextMenu);
            richContextMenu.setParent(uixGroup);
            
            return richMenuCustom;
          }
        }
      }
    }
    return richContextMenu;
  }

  private void customizeRichTargetMenu(final RichMenu richMenu)
  {
    customizeMenuItems(richMenu);
  }

  private String getGeneralInfoMenuItemText()
  {
    return (getSDKUIBundle().getString("GENERAL_INFO")); // NoI18n
  } // getGeneralInfoMenuItemText()

  /**
   * Returns the view options menu.
   *
   * @return Menu object
   */
  public RichMenu getOptionsMenu()
  {
    return getOptionsMenuBindingInternal();
  } // getOptionsMenu()

  /**
   * Adds the model's custom option menus to the given options menu as one group.
   *
   * @param modelImpl Model object
   * @param richMenuOptions Menu object
   * @param strSuffix suffix for the component IDs of the added menus
   */
  private void addOptionMenuItems(final ModelImpl modelImpl, final RichMenu richMenuOptions, final String strSuffix)
  {
    // The model must be a ModelBaseImpl or this cast throws ClassCastException.
    List<String> listMenuId = ((ModelBaseImpl) modelImpl).getCustomOptionMenuIds();
    List<RichMenu> listMenus = new ArrayList<RichMenu>();

    // A null or empty list adds nothing, so no empty group ends up in the menu.
    if ((listMenuId != null) && (listMenuId.size() > 0))
    {
      int nSuffix = 0;
      UIXGroup uixGroup = new UIXGroup();
      uixGroup.setId("TopoSysman_Options_" + strSuffix); // NoI18n
      List<UIComponent> listGroupChildren = uixGroup.getChildren();

      for (String strMenuId : listMenuId)
      {
        // Get the additional menu from the menu manager.
        try
        {
          // Suffixes count up from 1, for example "optionsMenu_1", "optionsMenu_2". A failing menu
          // still uses its number, so later ids stay tied to their position in the list.
          RichMenu richMenuCust = createRichMenu(strMenuId, strSuffix + "_" + Integer.toString(++nSuffix));
          listGroupChildren.add(richMenuCust);
        }
        catch (Exception e)
        {
          // A menu that cannot be created is logged and skipped; the rest of the group is still
          // built.
          s_log.warning("Error creating menu content for topology Options menu, id is " + strMenuId + ".", new Object[]{}); // NoI18n
        }
      }
      richMenuOptions.getChildren().add(uixGroup);
    }
  } // addOptionMenuItems()

  /**
   * Returns the isDeployedAsRegion m_bRegion.
   *
   * @return boolean
   */
  private boolean isDeployedAsRegion()
  {
    return m_bRegion;
  } // isDeployedAsRegion()

  /**
   * Invokes the action handler of the SDK menu backing bean.
   *
   * @return navigation outcome
   */
  public String handleAction()
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    Application application = facesContext.getApplication();
    String methodBindingExpr = "#{sdk_menu_backing_bean.handleAction}"; // NoI18n
    Class classParamTypes[] = new Class[]{};
    MethodExpression methodExpression = application.getExpressionFactory().createMethodExpression(facesContext.getELContext(), methodBindingExpr, null,
      classParamTypes);
    // Invoke the method
    methodExpression.invoke(facesContext.getELContext(), null);
    return "navigateToRootAction"; // NoI18n
  }

  /** Customizes the menu items, recursing into submenus and groups.
   * @param uiComponentMenu UIComponent object
   */
  private void customizeMenuItems(final UIComponent uiComponentMenu)
  {
    // Set partial submit on so that a partial refresh is done within Topology after a menu item has been selected
    if ((uiComponentMenu instanceof RichMenu) || (uiComponentMenu instanceof UIXGroup))
    {
      List<UIComponent> listUIComponents = uiComponentMenu.getChildren();

      for (UIComponent uiComponent : listUIComponents)
      {
        if (uiComponent instanceof RichCommandMenuItem)
        {
          ((RichCommandMenuItem) uiComponent).setPartialSubmit(true);

          // In a region, item actions are rebound to this bean's handleAction, which forwards to
          // the SDK menu backing bean.
          if (isDeployedAsRegion())
          {
            FacesContext facesContext = FacesContext.getCurrentInstance();
            Application application = facesContext.getApplication();
            String methodBindingExpr = "#{pageFlowScope.sdk_topology_adfintg_component_bean.handleAction}"; // NoI18n
            Class classParamTypes[] = new Class[]{};
            MethodExpression methodExpression = application.getExpressionFactory().createMethodExpression(facesContext.getELContext(),
                                                                                                          methodBindingExpr, null, classParamTypes);
            ((RichCommandMenuItem) uiComponent).setActionExpression(methodExpression);
          }
        }
        else if (uiComponent instanceof RichMenu)
        {
          customizeMenuItems(uiComponent);
        }
        else if (uiComponent instanceof UIXGroup)
        {
          customizeMenuItems(uiComponent);
        }
      }
    }
  } // customizeMenuItems()

  /**
   * Matches by id suffix, so every item in the tree whose id ends with strId is changed, not just
   * the first.
   */
  void setMenuItemSelected(final UIComponent uiComponentMenu, final String strId, final boolean bSelected)
  {
    // Set selected state for appropriate menu item
    if ((uiComponentMenu instanceof RichMenu) || (uiComponentMenu instanceof RichMenuBar) || (uiComponentMenu instanceof UIXGroup))
    {
      List<UIComponent> listUIComponents = uiComponentMenu.getChildren();

      for (UIComponent uiComponent : listUIComponents)
      {
        if (uiComponent instanceof RichCommandMenuItem)
        {
          if (((RichCommandMenuItem) uiComponent).getId().endsWith(strId)) // NoI18n
          {
            ((RichCommandMenuItem) uiComponent).setSelected(bSelected);
          }
        }
        else if ((uiComponent instanceof RichMenu) || (uiComponent instanceof UIXGroup) || (uiComponent instanceof RichMenuBar))
        {
          setMenuItemSelected(uiComponent, strId, bSelected);
        }
      }
    }

  } // setMenuItemSelected()

  /**
   * A submenu whose id matches is disabled as a whole and is not descended into.
   */
  void setMenuItemDisabled(final UIComponent uiComponentMenu, final String strId, final boolean bDisabled)
  {
    // Set the disabled state for the appropriate menu item
    if ((uiComponentMenu instanceof RichMenu) || (uiComponentMenu instanceof RichMenuBar) || (uiComponentMenu instanceof UIXGroup))
    {
      List<UIComponent> listUIComponents = uiComponentMenu.getChildren();

      for (UIComponent uiComponent : listUIComponents)
      {
        if (uiComponent instanceof RichCommandMenuItem)
        {
          if (((RichCommandMenuItem) uiComponent).getId().endsWith(strId)) // NoI18n
          {
            ((RichCommandMenuItem) uiComponent).setDisabled(bDisabled);
          }
        }
        else if (uiComponent instanceof RichMenu)
        {
          if (((RichMenu) uiComponent).getId().endsWith(strId)) // NoI18n
          {
            ((RichMenu) uiComponent).setDisabled(bDisabled);
          }
          else
          {
            setMenuItemDisabled(uiComponent, strId, bDisabled);
          }
        }
        else if ((uiComponent instanceof UIXGroup) || (uiComponent instanceof RichMenuBar))
        {
          setMenuItemDisabled(uiComponent, strId, bDisabled);
        }
      }
    }
  } // setMenuItemDisabled()

  /**
   * m_richMenuOptions must already be bound through setOptionsMenuBinding before this runs.
   */
  public void initOptionsMenuMain()
  {
    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
    EMMenu emMenu = xmlMenuManager.getEMMenu("emcore_topology_adfintg_viewoptions"); // NoI18n

    MenuComponentsUtil.populateRichMenu(m_richMenuOptions, emMenu);
    customizeMenuItems(m_richMenuOptions);

    addOptionMenuItems(getModel(), m_richMenuOptions, "optionsMenu"); // NoI18n
    UIUtil.getInstance().customizeOptionsMenu(getModel(), m_richMenuOptions);

    m_richMenuOptions.setClientComponent(true);
    m_richMenuOptions.setIcon("/sdk/core/uifwk/images/insSep.png"); // NoI18n
    m_richMenuOptions.setShortDesc(getTopologyBundle().getString("OPTIONS")); // NoI18n
  }

  public RichMenu getOptionsMenuBinding()
  {
    return m_richMenuOptions;
  }

  public void setOptionsMenuBinding(RichMenu richMenuOptions)
  {
    m_richMenuOptions = richMenuOptions;
  }

  public RichMenu getOptionsMenuBindingInternal()
  {
    return m_richMenuOptions;
  }

  /**
   * The binding getter always returns null; the stored menu bar is read only through
   * getTopologyMenuBarBindingInternal.
   */
  public RichMenuBar getTopologyMenuBarBinding()
  {
    return null;
  } // getTopologyMenuBarBinding()

  public RichMenuBar getTopologyMenuBarBindingInternal()
  {
    return (m_richMenuBarTopology);
  } // getTopologyMenuBarBindingInternal()

  public void setTopologyMenuBarBinding(RichMenuBar richMenuBarTopology)
  {
    m_richMenuBarTopology = richMenuBarTopology;
  } // setTopologyMenuBarBinding()

  private RichMenu getErrorMenu(final String strComponentId)
  {
    RichMenu richMenu = new RichMenu();
    richMenu.setId(strComponentId);

    richMenu.setText("ERROR: MISSING TARGET NAME/TYPE"); // NoI18n

    return richMenu;
  }

  /**
   * Never returns null: when no context is current, one with an empty ContextObject is created and
   * set as current.
   */
  public static EMContext getCurrentEMContext()
  {
    EMContext emContext = EMContext.getCurrentEMContext();

    if (emContext == null)
    {
      emContext = new EMContext();
      ContextObject contextObject = new ContextObject();
      emContext.setPageContext(contextObject);
      EMContext.setCurrentEMContext(emContext);
    }

    return emContext;
  }

  /**
   * The component id is set on the new menu and has to be unique among its siblings.
   */
  private RichMenu createRichMenu(final String strEMMenuId, final String strComponentId)
  {
    RichMenu richMenu = null;

    ModelImpl modelImpl = getModel();
    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
    EMMenu emMenu = xmlMenuManager.getEMMenu(strEMMenuId);

    richMenu = MenuComponentsUtil.createRichMenu(emMenu);
    richMenu.setId(strComponentId);

    return richMenu;
  }

  public void showUpNodes(ActionEvent actionEvent)
  {
    // The status code passed here must match the one getUpTargetsSize counts; the same holds for
    // the down and blackout handlers.
    showNodesStatus(1);
  }

  public void showDownNodes(ActionEvent actionEvent)
  {
    showNodesStatus(0);
  }

  public void showBlackoutNodes(ActionEvent actionEvent)
  {
    showNodesStatus(5);
  }
  
  public void showOtherStatusNodes(ActionEvent actionEvent)
  {
    // These four status codes must match getOtherStatusTargetsSize, or the find result and the
    // toolbar count disagree. The critical set is the union of all four.
    HashSet<String> hashCriticalList = new HashSet<String>();

    // status codes that are counted as "other"
    hashCriticalList = getCriticalListForStatus(4, hashCriticalList);
    hashCriticalList = getCriticalListForStatus(2, hashCriticalList);
    hashCriticalList = getCriticalListForStatus(6, hashCriticalList);
    hashCriticalList = getCriticalListForStatus(3, hashCriticalList);
    ArrayList<String> arrayOtherStatusTypes = new ArrayList<String>();
    arrayOtherStatusTypes.add(Integer.toString(4));
    arrayOtherStatusTypes.add(Integer.toString(2));
    arrayOtherStatusTypes.add(Integer.toString(6));
    arrayOtherStatusTypes.add(Integer.toString(3));
    showNodesStatus(arrayOtherStatusTypes, hashCriticalList);
  }  

  /**
   * Runs the find, then selects the nodes of m_listFindResultsLast; that list must be non-null
   * after findNodes or the loop throws.
   */
  private void showNodesStatus(final int nStatus)
  {
    ArrayList<String> arrayStatus = new ArrayList<String>();
    arrayStatus.add(Integer.toString(nStatus));

    HashSet<String> hashCriticalList = new HashSet<String>();
    hashCriticalList = getCriticalListForStatus(nStatus, hashCriticalList);

    showNodesStatus(arrayStatus, hashCriticalList);
    showResetFindButton(true);
    Set<String> setRelatedNodeId = new HashSet<String>();
    for (NodeDetailItem nodeDetailItem : m_listFindResultsLast)
    {
      setRelatedNodeId.add(nodeDetailItem.getNodeId());
    }
    UIUtil.getInstance().selectRelatedNodes(m_modelImpl, setRelatedNodeId, false);
    refreshGraph();
  }

  /**
   * Marks both the current and the last user-invoked find as advanced. The status types are
   * appended to whatever the list holds after initFindUIEx.
   */
  private void showNodesStatus(final ArrayList<String> arrayStatus, final HashSet<String> hashCriticalList)
  {
    m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED; // change current context to advanced context
    m_LastFindInvokedByUser = FindContext.FIND_CONTEXT_ADVANCED; // the last find invoked is now the advanced one
    showCritical(hashCriticalList);
    initFindUIEx(true); // init for advanced view

    // Add the status types to the find status list
    if (m_listFindStatusTypes == null)
    {
      m_listFindStatusTypes = new ArrayList<String>();
    }
    m_listFindStatusTypes.addAll(arrayStatus);

    findNodes(null);
    showResetFindButton(true);
  }

  private void showNodesIncidents(final ArrayList<String> arrayIncidents, final HashSet<String> hashCriticalList)
  {
    m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED; // change current context to advanced context
    showCritical(hashCriticalList);
    initFindUIEx(true); // init for advanced view

    // Add the incident types to the find incident list
    if (m_listFindIncidentTypes == null)
    {
      m_listFindIncidentTypes = new ArrayList<String>();
    }
    m_listFindIncidentTypes.addAll(arrayIncidents);

    findNodes(null);
    showResetFindButton(true);
    Set<String> setRelatedNodeId = new HashSet<String>();
    for (NodeDetailItem nodeDetailItem : m_listFindResultsLast)
    {
      setRelatedNodeId.add(nodeDetailItem.getNodeId());
    }
    UIUtil.getInstance().selectRelatedNodes(m_modelImpl, setRelatedNodeId, false);
    refreshGraph();
  }

  /**
   * A null set turns highlighting off with an empty list; a non-null set is extended in place with
   * parent folders and links, so the caller's set changes too.
   */
  private void showCritical(final HashSet<String> hashCritical)
  {
    if (hashCritical != null)
    {
      // Parent folders are added before links are scanned, and link ids are added last, so link
      // ids never take part in the node checks.
      addParentFoldersToCriticalList(hashCritical);
      addLinksToCriticalList(hashCritical);

      // The server-side view and the client script are both switched so the highlight state stays
      // the same on both sides.
      getModel().getTVView().setCriticalList(hashCritical);
      getModel().getTVView().setHighlightCritical(true);
      AdfUtil.addScript("TopoSysman_Instances['" + getTopologyInstanceId() +  //NoI18n
          "'].m_tvInstance.tvSetHighlightCritical(true);"); //NoI18n

    }
    else // turn off highlight
    {
      getModel().getTVView().setCriticalList(new HashSet<String>());
      getModel().getTVView().setHighlightCritical(false);
      AdfUtil.addScript("TopoSysman_Instances['" + getTopologyInstanceId() +  //NoI18n
          "'].m_tvInstance.tvSetHighlightCritical(false);"); //NoI18n

    }
  }

  /**
   * Adds the parent folders of the critical nodes to the critical list.
   * 
   * @param hashCritical list of critical targets, updated in place
   */
  private void addParentFoldersToCriticalList(final HashSet<String> hashCritical)
  {
    // Parents are collected in a separate set because adding to hashCritical while iterating it
    // would throw ConcurrentModificationException. Only the immediate parent is added, and only
    // when it is a folder node.
    HashSet<String> hashCriticalNodesNew = new HashSet<String>();

    Map<String, Node> mapAllNodes = getModel().getNodesInternal();
    // for each node in the critical list
    for (String strTVObjectID : hashCritical)
    {
      Node node = mapAllNodes.get(strTVObjectID);
      if (node != null)
      {
        Node nodeParent = node.getParent();
        if (nodeParent != null && (nodeParent instanceof FolderNode || nodeParent instanceof FolderSparseGridNode))
        {
          hashCriticalNodesNew.add(nodeParent.getId());
        }
      }
    }
    hashCritical.addAll(hashCriticalNodesNew);
  }

  /**
   * Add links to the critical list. If there are critical targets in the source and destination subtree then the link
   * should be highlighted.
   * All the children of source and destination are traversed till critical nodes are found
   * in the source and destination subtree.
   * 
   * @param hashCritical list of critical targets, updated in place
   */
  private void addLinksToCriticalList(final HashSet<String> hashCritical)
  {
    // Collected separately for the same reason as the parent folders: hashCritical is being read
    // by hasCriticalDescendent while links are found.
    HashSet<String> hashCriticalLinksNew = new HashSet<String>();

    for (Link link : getModel().getLinksInternal().values())
    {
      // A link is highlighted only when both ends have a critical node at or below them; one
      // critical end is not enough.
      if (hasCriticalDescendent(link.getSource(), hashCritical)
        && hasCriticalDescendent(link.getDestination(), hashCritical))
      {
        hashCriticalLinksNew.add(link.getId());
      }
    } 
    hashCritical.addAll(hashCriticalLinksNew);
  }

  /**
   * Recursive function to find if node or node's children have targets in the critical list
   * 
   * @param node
   * @param hashCritical
   * @return true if a critical node is contained 
   */
  private boolean hasCriticalDescendent(final Node node, final HashSet<String> hashCritical)
  {
    // Checks the node itself first, so a critical folder or target counts even without children.
    // The walk assumes the children form a tree; a cycle would recurse without end.
    if (hashCritical.contains(node.getId()))
    {
      return true;
    }
    for (Node nodeChild : node.getChildren())
    {
      if (hashCritical.contains(nodeChild.getId()))
      {
        return true;
      }
      else
      {
        boolean bHasCriticalChildren = hasCriticalDescendent(nodeChild, hashCritical);
        if (bHasCriticalChildren)
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Adds the ids of every target with this status, filtered ones included, to the given set and
   * returns that same set, so calls can be chained to build a union.
   */
  private HashSet<String> getCriticalListForStatus(final int nStatus, final HashSet<String> hashCriticalNodes)
  {
    Map<Integer, List<TargetNode>> hashStatusTargetNodes = UIModelUtilEx.getInstance().getStatusAllNodes(getModel());
    if(hashStatusTargetNodes != null)
    {
      List<TargetNode> listTargetNodes = hashStatusTargetNodes.get(nStatus);
      if(listTargetNodes != null)
      {
        for (TargetNode targetNode : listTargetNodes)
        {
          hashCriticalNodes.add(targetNode.getId());
        }  
      }  
    }  
    return hashCriticalNodes;
  }

  /** Gets number of targets with specified status that are not filtered out */
  private int getStatusTargetsSize(final int nStatus)
  {
    Map<Integer, List<TargetNode>> hashStatusTargetNodes = UIModelUtilEx.getInstance().getStatusAllNodes(getModel());
    int nSize = 0;
    if(hashStatusTargetNodes != null)
    {
      List<TargetNode> listTargetNodes = hashStatusTargetNodes.get(nStatus);
      if(listTargetNodes != null)
      {
        for (TargetNode node : listTargetNodes)
        {
          if(!node.isFiltered())
          {
            nSize++;
          }  
        }  
      }
    }  
    return nSize;
  }

  public int getOtherStatusTargetsSize()
  {
    // The same four codes used by showOtherStatusNodes; for example 2 + 0 + 1 + 0 targets in those
    // statuses gives 3.
    return (getStatusTargetsSize(4) + getStatusTargetsSize(2) + 
            getStatusTargetsSize(6) + getStatusTargetsSize(3));
  }  

  public int getDownTargetsSize()
  {
    return(getStatusTargetsSize(0));
  }
  
  /**
   * In toolbar mode the bundle pattern gets the count as a string, so 1200 stays "1200" with no
   * grouping; otherwise the label is just the number.
   */
  public String getDownTargetsLabel()
  {
    String strLabel;
    
    if (m_bStatusLabelsToolbar)
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("TBAR_DOWN"), String.valueOf(getDownTargetsSize()));
    }
    else
    {
      strLabel = String.valueOf(getDownTargetsSize());
    }
   
    return (strLabel);
  } // getDownTargetsLabel()

  public int getUpTargetsSize()
  {
    return(getStatusTargetsSize(1));
  }
  
  public String getUpTargetsLabel()
  {
    String strLabel;
    
    if (m_bStatusLabelsToolbar)
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("TBAR_UP"), String.valueOf(getUpTargetsSize()));
    }
    else
    {
      strLabel = String.valueOf(getUpTargetsSize());
    }
    
    return (strLabel);
  } // getUpTargetsLabel()

  public int getBlackoutTargetsSize()
  {
    return(getStatusTargetsSize(5));
  }
  
  public String getBlackoutTargetsLabel()
  {
    String strLabel;
    
    if (m_bStatusLabelsToolbar)
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("TBAR_BLACKOUT"), String.valueOf(getBlackoutTargetsSize()));
    }
    else
    {
      strLabel = String.valueOf(getBlackoutTargetsSize());
    }
    
    return (strLabel);
  } // getBlackoutTargetsLabel()

  public String getOtherTargetsLabel()
  {
    String strLabel;
    
    if (m_bStatusLabelsToolbar)
    {
      strLabel = MessageFormat.format(getTopologyBundle().getString("TBAR_OTHER"), String.valueOf(getOtherStatusTargetsSize()));
    }
    else
    {
      strLabel = String.valueOf(getOtherStatusTargetsSize());
    }
    
    return (strLabel);
  } // getOtherTargetsLabel()
} // class ComponentBean
