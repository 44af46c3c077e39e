package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.core.app.menu.XMLMenuManager;
import oracle.sysman.core.model.resctr.region.ResourceCenterData;
import oracle.sysman.core.model.resctr.region.ResourceCenterReader;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.MaxNodesException;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.model.metricPalette.v2.MetricPaletteModel;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.tv.TVLink;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.http.UserAgentUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.util.ComponentUtils;

/**
 * Backing bean for the topology viewer: find toolbar and find table bindings, the choose-metrics
 * palette state, and per-target-type caches for resource center and 'View Ports in Use' support.
 * Public binding getters return null while the matching ...Internal getters return the bound
 * component.
 */
public class ComponentBean
{
  private static Logger s_log = Logger.getLogger(ComponentBean.class);
  RichMenu           m_richMenuOptions                      = null;
  private ModelImpl  m_modelImpl                            = null;
  RichTable          m_richTableFind                        = null;
  RichInputText      m_richAdvancedFindInputName            = null;
  RichInputText      m_richFindToolbarInputName             = null;
  RichPanelFormLayout m_richPanelFindInput                  = null;
  RichCommandButton  m_richButtonAdvancedFind               = null;
  RichCommandButton  m_richButtonSimpleFind                 = null;
  private String     m_strPrevTargetTypeMetricPalette       = null;
  MetricPaletteModel m_metricPaletteModel                   = null;
  // selected target type in choose metrics popup
  private String     m_strSelectedTargetType                = "";
  // arrays containing selected metrics and metrics order in table
  ArrayList<String>  m_arrayOrderedMetrics                  = new ArrayList<String>();
  ArrayList<String>  m_arrayOrderedMetricsOrig              = new ArrayList<String>();
  ArrayList<String>  m_arrayCustomMetricsOrig               = new ArrayList<String>();
  Set<String>        m_setSelectedOrig                      = new HashSet<String>();
  // flag which indicates whether or not to refresh the model after the choose metrics dialog
  // is closed.
  boolean            m_bRefreshModelOnChoseMetricsClose     = false;
  // new target type in choose metrics palette
  private String     m_strTargetTypePaletteNew              = null;
  // client id of choose metrics popup
  private String     m_strClientIdChooseMetricsPopup        = null;
  /**
   * Key: target type as reported by the resource center reader; value: chosen resource center
   * name. Stays null until initTargetSupportsResctr() runs, which callers read as "not yet known".
   */
  private Hashtable<String, String> m_hashSupportsResctr    = null;

  /**
   * Keeps track of which target types that support the 'Viewing Ports in Use' context menu item.
   * See getSupportsPortsInUse() for more information.
   * key: target type
   * value: true or false (Boolean)
   */
  private Hashtable<String, Boolean> m_hashSupportsPortsInUse       = null;

  public void setRichFindToolbarInputNameBinding(RichInputText richFindToolbarInputName)
  {
    m_richFindToolbarInputName = richFindToolbarInputName;
  }

  /**
   * Binding getter for the find toolbar input name; always returns null.
   * Use getRichFindToolbarInputNameBindingInternal() for the bound component.
   *
   * @return RichInputText always null
   */
  public RichInputText getRichFindToolbarInputNameBinding()
  {
    return null;
  }

  public RichInputText getRichFindToolbarInputNameBindingInternal()
  {
    return m_richFindToolbarInputName;
  }

  private String getAbsoluteId(UIComponent uiComponent)
  {
    // Scoped ids may start with ':'. Only that one leading colon is removed, e.g. ":r1:t1" becomes
    // "r1:t1". A null id is returned as null.
    String strAbsId = ComponentUtils.getScopedIdForComponent(uiComponent, AdfUtil.viewRoot());
    if (strAbsId != null && strAbsId.indexOf(':') == 0)
      return strAbsId.substring(1);
    else
      return strAbsId;
  }

  private String getClientIdContextMenuPopup()
  {
    // Returns "" rather than null when the popup is not bound, so callers can build script strings
    // without a null check.
    if (getRichPopupContextMenuBindingInternal() == null)
      return "";
    RichPopup richPopupContextMenuBindingInternal = getRichPopupContextMenuBindingInternal();
    AdfUtil.facesContext();
    return richPopupContextMenuBindingInternal.getClientId(FacesContext.getCurrentInstance());
  }

  private String getClientIdOptionsMenuPopup()
  {
    if (m_richMenuOptions == null)
      return "";
    RichMenu richMenuOptions = m_richMenuOptions;
    AdfUtil.facesContext();
    return richMenuOptions.getClientId(FacesContext.getCurrentInstance());
  }

  private String getRichTableFindId()
  {
    if (getRichTableFindBindingInternal() == null)
      return "";
    return getAbsoluteId(getRichTableFindBindingInternal());
  }

  /**
   * Binding getter for the find table; always returns null.
   * Use getRichTableFindBindingInternal() for the bound component.
   *
   * @return RichTable always null
   */
  public RichTable getRichTableFindBinding()
  {
    return null;
  }

  public RichTable getRichTableFindBindingInternal()
  {
    return m_richTableFind;
  }

  public void setRichTableFindBinding(RichTable richTableFind)
  {
    m_richTableFind = richTableFind;
  }

  private void initFindTVView(TVView tvViewSrc, TVView tvViewDst)
  {
    // Clears the destination first so nodes and links from an earlier find do not stay in the
    // view. Only display settings are copied; no nodes or links.
    tvViewDst.clearViewData();
    tvViewDst.setLayout(tvViewSrc.getLayout());
    tvViewDst.setFlow(tvViewSrc.getFlow());
    tvViewDst.setDisplayTiering(tvViewSrc.getDisplayTiering());
    tvViewDst.setDisplayMetrics(tvViewSrc.getDisplayMetrics());
    tvViewDst.setDisplayOnlyMetricValues(tvViewSrc.getDisplayOnlyMetricValues());
    tvViewDst.setDisplayTiering(tvViewSrc.getDisplayTiering());
    tvViewDst.setLabelFormatForNodes(tvViewSrc.getLabelFormatForNodes());
    tvViewDst.setTieringHierarchy(tvViewSrc.getTieringHierarchy());
    tvViewDst.setPrimaryLabelTruncate(tvViewSrc.getPrimaryLabelTruncate());
    tvViewDst.setMetricLabelTruncate(tvViewSrc.getMetricLabelTruncate());
    tvViewDst.setLinkMouseOverHighlight(tvViewSrc.getLinkMouseOverHighlight());
    tvViewDst.setLinkLabelTruncate(tvViewSrc.getLinkLabelTruncate());
  }

  /**
   * Deep copy of a group node and its whole subtree. Every subnode must be a TVTargetGroupNode or
   * the cast fails. The node ID and the selected flag are not copied.
   */
  private TVTargetGroupNode cloneTargetNode(TVTargetGroupNode tvTargetNode)
  {
    TVTargetGroupNode tvTargetNodeClone = new TVTargetGroupNode();

    tvTargetNodeClone.setTargetName(tvTargetNode.getTargetName());
    tvTargetNodeClone.setNodeType(tvTargetNode.getNodeType());
    tvTargetNodeClone.setPrimaryLabel(tvTargetNode.getPrimaryLabel());
    tvTargetNodeClone.setStatusIcon(tvTargetNode.getStatusIcon());
    tvTargetNodeClone.setEventIcon(tvTargetNode.getEventIcon());
    tvTargetNodeClone.setExpanded(tvTargetNode.getExpanded());
    tvTargetNodeClone.setGroupLayout(tvTargetNode.getGroupLayout());
    tvTargetNodeClone.setGroupStyle(tvTargetNode.getGroupStyle());
    tvTargetNodeClone.setHalo(tvTargetNode.getHalo());
    tvTargetNodeClone.setMetricLabel(tvTargetNode.getMetricLabel());
    tvTargetNodeClone.setMetricValue(tvTargetNode.getMetricValue());
    tvTargetNodeClone.setNeverCollapseGroup(tvTargetNode.getNeverCollapseGroup());
    tvTargetNodeClone.setSecondaryLabel(tvTargetNode.getSecondaryLabel());
    tvTargetNodeClone.setSubtree(tvTargetNode.getSubtree());
    tvTargetNodeClone.setSynchronizedGroup(tvTargetNode.getSynchronizedGroup());
    tvTargetNodeClone.setTextOnly(tvTargetNode.getTextOnly());
    tvTargetNodeClone.setTierID(tvTargetNode.getTierID());

    for (TVNode tvNode : tvTargetNode.getSubnodes()) 
    {
      TVTargetGroupNode tvTargetNodeChildClone = cloneTargetNode((TVTargetGroupNode) tvNode);
      try
      {
        tvTargetNodeClone.addSubnodeEx(tvTargetNodeChildClone);
      }
      catch (TVView.TooManyNodesInTopologyException e)
      {
        // MaxNodesException is thrown without a throws clause, so it is unchecked and ends the
        // whole recursive clone, not just this branch.
        throw new MaxNodesException();
      }
    }
    return tvTargetNodeClone;
  }

  /**
   * Builds a one-hop view around the selected node in tvViewDst. The other end of each matching
   * link is cloned anew, so a neighbour joined by two links appears twice in the destination view.
   */
  private void createRelatedView(TVTargetGroupNode tvTargetNodeSelected, TVView tvViewSrc, TVView tvViewDst)
  {
    TVTargetGroupNode tvTargetNodeKey = cloneTargetNode(tvTargetNodeSelected);
    tvTargetNodeKey.setSelected(true);
    tvViewDst.addNode(tvTargetNodeKey);
    Collection<TVLink> listTVLinkSrc = tvViewSrc.getLinks();

    for (TVLink tvLink : listTVLinkSrc) 
    {
      TVTargetGroupNode tvTargetNodeSrc = (TVTargetGroupNode) tvLink.getSrcNode();
      TVTargetGroupNode tvTargetNodeDst = (TVTargetGroupNode) tvLink.getDstNode();

      // Links are matched in both directions and the original direction is kept, so the related
      // view is the selected node plus every node one link away.
      if (tvTargetNodeSrc.getID() == tvTargetNodeSelected.getID())
      {
        TVTargetGroupNode tvTargetNodeDstNew = cloneTargetNode(tvTargetNodeDst);
        tvViewDst.addNode(tvTargetNodeDstNew);
        TVLink tvLinkNew = new TVLink();
        tvLinkNew.setSrcNode(tvTargetNodeKey);
        tvLinkNew.setDstNode(tvTargetNodeDstNew);
        tvViewDst.addLink(tvLinkNew);
      }
      else if (tvTargetNodeDst.getID() == tvTargetNodeSelected.getID())
      {
        TVTargetGroupNode tvTargetNodeSrcNew = cloneTargetNode(tvTargetNodeSrc);
        tvViewDst.addNode(tvTargetNodeSrcNew);
        TVLink tvLinkNew = new TVLink();
        tvLinkNew.setSrcNode(tvTargetNodeSrcNew);
        tvLinkNew.setDstNode(tvTargetNodeKey);
        tvViewDst.addLink(tvLinkNew);
      }
    }
  }

  public void setRichPanelFindInputBinding(RichPanelFormLayout richPanelFind)
  {
    m_richPanelFindInput = richPanelFind;
  }

  public RichPanelFormLayout getRichPanelFindInputBindingInternal()
  {
    return m_richPanelFindInput;
  }

  public RichPanelFormLayout getRichPanelFindInputBinding()
  {
    return null;
  }

  public String getRichSimpleFindButtonId()
  {
    if (getRichButtonSimpleFindBindingInternal() == null)
      return "";
    return getAbsoluteId(getRichButtonSimpleFindBindingInternal());
  }

  public void setRichButtonSimpleFindBinding(RichCommandButton richButtonSimpleFind)
  {
    m_richButtonSimpleFind = richButtonSimpleFind;
  }

  public RichCommandButton getRichButtonSimpleFindBinding()
  {
    return null;
  }

  public RichCommandButton getRichButtonSimpleFindBindingInternal()
  {
    return m_richButtonSimpleFind;
  }

  public String getRichAdvancedFindButtonId()
  {
    if (getRichButtonAdvancedFindBindingInternal() == null)
      return "";
    return getAbsoluteId(getRichButtonAdvancedFindBindingInternal());
  }

  public void setRichButtonAdvancedFindBinding(RichCommandButton richButtonFind)
  {
    m_richButtonAdvancedFind = richButtonFind;
  }

  public RichCommandButton getRichButtonAdvancedFindBinding()
  {
    return null;
  }

  public RichCommandButton getRichButtonAdvancedFindBindingInternal()
  {
    return m_richButtonAdvancedFind;
  }

  public void setRichAdvancedFindInputNameBinding(RichInputText richAdvancedFindInputName)
  {
    m_richAdvancedFindInputName = richAdvancedFindInputName;
  }

  public RichInputText getRichAdvancedFindInputNameBindingInternal()
  {
    return m_richAdvancedFindInputName;
  }

  public RichInputText getRichAdvancedFindInputNameBinding()
  {
    return null;
  }

  public void setCustomMetricsOrig(ArrayList<String> arrayCustomMetricsOrig)
  {
    m_arrayCustomMetricsOrig = arrayCustomMetricsOrig;
  }

  public ArrayList<String> getCustomMetricsOrig()
  {
    return m_arrayCustomMetricsOrig;
  }

  public void setOrderedMetrics(ArrayList<String> arrayOrderedMetrics)
  {
    m_arrayOrderedMetrics = arrayOrderedMetrics;
  }

  public ArrayList<String> getOrderedMetrics()
  {
    return m_arrayOrderedMetrics;
  }

  public void setOrderedMetricsOrig(ArrayList<String> arrayOrderedMetricsOrig)
  {
    m_arrayOrderedMetricsOrig = arrayOrderedMetricsOrig;
  }

  public ArrayList<String> getOrderedMetricsOrig()
  {
    return m_arrayOrderedMetricsOrig;
  }

  Set<String> getSetSelectedPaletteOrig()
  {
    return m_setSelectedOrig;
  }

  void setSetSelectedPaletteOrig(Set<String> setSelectedOrig)
  {
    m_setSelectedOrig = setSelectedOrig;
  }

  String getTargetTypePaletteNew()
  {
    return m_strTargetTypePaletteNew;
  }

  void setTargetTypePaletteNew(String strTargetType)
  {
    m_strTargetTypePaletteNew = strTargetType;
  }

  /**
   * Dialog listener stub. This method does nothing.
   *
   * @param event
   */
  public void handleChartDialog(DialogEvent event)
  {}

  /**
   * The palette model is made visible before the popup is shown. The target type comes from the
   * first selected object only, and only when it is an EM target node; otherwise the previously
   * chosen type stays.
   */
  public void showChooseMetrics(ActionEvent event)
  {
    getMetricPaletteModel().setVisible(true);

    List<GraphObject> listGraphObjectsSelected = getGraphObjectsSelected();

    if (listGraphObjectsSelected != null && listGraphObjectsSelected.size() > 0)
    {
      GraphObject graphObjectSelected = listGraphObjectsSelected.get(0);

      if (graphObjectSelected.getIsEMTargetNode())
      {
        setChooseMetricsTargetType(((TargetNode) graphObjectSelected).getTargetType());
      }
    }

    // Needs setClientIdChooseMetricsPopup() to have been called, because the client id is put
    // straight into the script.
    AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId('" + getClientIdChooseMetricsPopup() + "').show();");
  }

  void setClientIdChooseMetricsPopup(String strClientId)
  {
    m_strClientIdChooseMetricsPopup = strClientId;
  }

  String getClientIdChooseMetricsPopup()
  {
    return m_strClientIdChooseMetricsPopup;
  }

  String getPrevTargetTypeMetricPalette()
  {
    return m_strPrevTargetTypeMetricPalette;
  }

  void setPrevTargetTypeMetricPalette(String strPrevTarget)
  {
    m_strPrevTargetTypeMetricPalette = strPrevTarget;
  }

  public String getTargetTypesMetricsValue()
  {
    return m_strSelectedTargetType;
  }

  public void setTargetTypesMetricsValue(String strSelectedValue)
  {
    m_strSelectedTargetType = strSelectedValue;
  }

  public String getMetricSaveDialogText()
  {
    // Fills argument {0} of METRIC_SAVE_DIALOG with the display name of the palette's previous
    // target type. String.valueOf turns a null name into the text "null".
    return MessageFormat.format(getTopologyBundle().getString("METRIC_SAVE_DIALOG"), String.valueOf(UIModelUtilEx.getInstance().getNodeTypeDisplayName(getModel(), getPrevTargetTypeMetricPalette())));
  }

  // Reloads the metric data of the model and restarts progress processing.
  void refreshForMetricUpdate()
  {
    // Order matters: old metric data is cleared before the fetch so stale values are not kept. The
    // load state and progress are reset before progress processing restarts, so processing begins
    // from an empty state.
    UIModelUtilEx.getInstance().clearMetricData(m_modelImpl);
    UIModelUtilEx.getInstance().fetchTargetMetricInfo(m_modelImpl, getCustomMetricsMDS(m_modelImpl));
    UIModelUtilEx.getInstance().postInitializeData(m_modelImpl, getTopologyConfigData(m_modelImpl.getTopologyId()));
    UIModelUtilEx.getInstance().resetMetricLoadState(m_modelImpl);
    UIModelUtilEx.getInstance().setProgressNone(m_modelImpl);
    getRichPopupProgressBindingInternal();
    processDoProgressWork();
  }

  void setRefreshModelOnChooseMetricsClose(boolean bRefresh)
  {
    m_bRefreshModelOnChoseMetricsClose = bRefresh;
  }

  boolean getRefreshModelOnChooseMetricsClose()
  {
    return m_bRefreshModelOnChoseMetricsClose;
  }

  MetricPaletteModel getMetricPaletteModel()
  {
    return m_metricPaletteModel;
  }

  void setMetricPaletteModel(MetricPaletteModel model)
  {
    m_metricPaletteModel = model;
  }
  

  /**
   * Returns false for mobile and tablet user agents and true for everything else. Needs an active
   * FacesContext holding an HTTP request.
   */
  public boolean getSupportsFlash()
  {
    boolean bSupports = true;

    HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

    if (UserAgentUtil.isMobileRequest(request) || UserAgentUtil.isTabletRequest(request))
    {
      bSupports = false;
    }

    return bSupports;
  }

  public boolean getRenderFindToolbar()
  {
    return UIModelUtilEx.getInstance().getRenderFindToolbar(m_modelImpl);
  }
  
  /**
   * Rebuilds the map on every call. Each used target type gets its own reader. A reader that fails
   * to initialise is logged and that type is skipped, so it has no entry and reports no resource
   * center support.
   */
  private void initTargetSupportsResctr()
  {
    m_hashSupportsResctr = new Hashtable<String, String>();
    // Raw Hashtable: its keys are cast to String, so only String keys are expected.
    Hashtable    hashUsedTargetTypes = getModel().getUsedTargetTypes();
    Iterator iter = hashUsedTargetTypes.keySet().iterator();
    
    while (iter.hasNext())  
    {
       String strEMTargetType = (String)iter.next();

       ResourceCenterReader resourceCenterReader = new ResourceCenterReader();
       Hashtable<String, Hashtable> hashResourceCenters = null;

       // init resource center reader.
       try 
       {
         ConfigManager configManager  = ConfigManager.getInstance();
         String        strIntgDir     = configManager.getVirtualDirectory();
         // No separator is added, so the virtual directory must already end with one for "resctr"
         // to resolve as a subdirectory.
         String        strResCtrConfigDir = strIntgDir + "resctr";

         resourceCenterReader.init(strEMTargetType,  strResCtrConfigDir, getLocaleClient(), "http://www.vendor.example/pls");

       } 
       catch (Exception e)
       {
          s_log.severe("Error initializing resource center data in topology viewer for target type " + strEMTargetType + ": " + e.getMessage(), new Object[0]);
          resourceCenterReader = null;
       }

       if (resourceCenterReader == null) 
       {
         continue;
       }        
      
       // for each target type use the first resource center whose name contains "home",
       // otherwise the last one read

       hashResourceCenters = resourceCenterReader.getResourceCenters();

       for (String strTargetType : hashResourceCenters.keySet())
       {
         Hashtable<String, ResourceCenterData> hashResourceCenterData = hashResourceCenters.get(strTargetType);
         String strName = null;

         // Hashtable iteration order is not insertion order, so when no name contains "home" the
         // name kept is whichever entry the iterator returns last. The match on "home" is
         // case-sensitive.
         for (String strKey : hashResourceCenterData.keySet())
         {                           
           ResourceCenterData resourceCenterData = hashResourceCenterData.get(strKey);
           strName = resourceCenterData.getName();

           if (strName!= null && strName.contains("home"))
           {
              break;
           }
         }
         m_hashSupportsResctr.put(strTargetType, strName);    
       }         
    }
  }
  
  /**
   * Returns null, not false, before initTargetSupportsResctr() has run. Returns true only when a
   * resource center name is stored for the type.
   */
  public Boolean getSupportsResctr(String strTargetType)
  {
    if (m_hashSupportsResctr != null)
    {
      return m_hashSupportsResctr.get(strTargetType) !=  null;
    }
    else
    {
      return null;
    }
  }
  
  public String getResourceCenterName()
  {
    GraphObject graphObject = getGraphObjectSelected();
    
    // The instanceof test also rules out a null selection.
    if (graphObject != null   && graphObject instanceof TargetNode   && m_hashSupportsResctr !=  null)
    {
      return m_hashSupportsResctr.get(((TargetNode)graphObject).getTargetType());   
    }
    else
    {
      return null;
    }
  }

  /**
  * This setter doesn't do anything.
  * @param strResourceCenterName The name of the resource center for the selected node.
  */
  public void setResourceCenterName(String strResourceCenterName)
  {

  }
  /**
   * Gets the resource center name for a target type.
   *
   * @param strTargetType The target type.
   * @return String The name of the resource center for the target type.
   */
  public String getResourceCenterName(String strTargetType)
  {
    if (m_hashSupportsResctr != null)
    {
      return m_hashSupportsResctr.get(strTargetType);
    }
    else
    {
      return null;
    }
  }

  /**
   * Initialize the list of target types that support the 'View Ports in Use' menu item.
   *
   * @param targetNode The TargetNode instance used to retrieve the context menu for determining ports in use support.
   */
  private void initSupportsPortsInUse(TargetNode targetNode)
  {
    try
    {
      // Loads the target context menu so it can be searched for the 'View Ports in Use' menu item.
      XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
      EMMenu xmlTargetMenu = xmlMenuManager.getTargetMenu(targetNode.getTargetName(), targetNode.getTargetType());
      RichMenu richMenuTarget = MenuComponentsUtil.createRichMenu(xmlTargetMenu, targetNode.getTargetName(), targetNode.getTargetType());

      // Save for the target type whether the context menu contains the ports in use menu item.
      setSupportsPortsInUse(targetNode.getTargetType(), containsPortsInUse(richMenuTarget));
    }
    catch (Exception e)
    {
       if (s_log.isFinestEnabled())
       {
         s_log.finest("Unable to fetch context menu for ports region support:" + targetNode.getTargetType(), e);
       }
       else
       {
        s_log.severe("Unable to fetch context menu for ports region support:" + targetNode.getTargetType(), new Object[0]);
       }
    }
  }

  /**
   * Determines if a specific target type supports the 'View Ports' region or not.
   * @param targetNode The TargetNode instance for which the 'View Ports' support is queried.
   * @return true - this target type supports viewing target ports.
   *         false - the target type doesn't support viewing ports.
   */
  Boolean getSupportsPortsInUse(TargetNode targetNode)
  {
    /*
    *  Create the map of target types if it does not exist yet.
    */
    if (m_hashSupportsPortsInUse == null)
    {
      m_hashSupportsPortsInUse = new Hashtable<String, Boolean>();
    }

    /*
     *  Retrieves the setting from the previously loaded list of target types which indicates if the
     *  ports region is supported or not.
     */
    Boolean bSupportsViewPorts = m_hashSupportsPortsInUse.get(targetNode.getTargetType());

    /*
    *  If the target type is not in the list, we have to query it.
    */
    if (bSupportsViewPorts == null)
    {
      initSupportsPortsInUse(targetNode);
      bSupportsViewPorts = m_hashSupportsPortsInUse.get(targetNode.getTargetType());
    }

    /*
    *  Returns true if 'View Ports in Use' is supported AND the target status is not 0.
    */
    if (bSupportsViewPorts != null && bSupportsViewPorts == true)
    {
      try
      {
        // A status of 0 hides the item even when the type supports it. A failure reading the
        // status also yields false.
        if (targetNode.getStatus() == 0)
        {
          return false;
        }
      }
      catch (Exception e)
      {
        s_log.severe("Error get status of target for view ports support:" + targetNode, e);
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Sets whether or not the target type for a node supports the 'View Ports'
   * @param strTargetType The target type.
   * @param bSupportsPorts Whether or not the target type supports the 'View Ports in Use' context menu item.
   *                       true - Target supports viewing ports.
   *                       false - Target doesn't support viewing ports.
   */
  public void setSupportsPortsInUse(String strTargetType, Boolean bSupportsPorts)
  {
    if (m_hashSupportsPortsInUse == null)
    {
      m_hashSupportsPortsInUse = new Hashtable<String, Boolean>();
    }

    m_hashSupportsPortsInUse.put(strTargetType, bSupportsPorts);
  }

  /**
   * Checks for a menu item with the ports usage menu text.
   * This is in order to determine if the target supports this action or not.
   *
   * @param richMenu - The menu object to search.
   * @return true - The menu contains the viewing ports menu item.
   *         false - The menu does not contain the viewing port menu item.
   */
  private boolean containsPortsInUse(RichMenu richMenu)
  {
    return menuItemExists(richMenu, getPortsUsageMenuText());
  }

  /**
   * Recursively searches through a menu and its submenus for a specific menu item based on its text.
   * @param uiComponentMenu The menu object to search within.
   * @param strMenuItemText The text of the menu item which is being searched for.
   * @return true - The text declared in strMenuItemText exists as a menu item within the menu.
   *         false - The text declared in strMenuItemText does not exist as a menu item within the menu.
   */
  private boolean menuItemExists(UIComponent uiComponentMenu, String strMenuItemText)
  {
    List<UIComponent>         listUIComponents;
    listUIComponents         = uiComponentMenu.getChildren();

    for (UIComponent uiComponent : listUIComponents)
    {
      if (uiComponent instanceof RichCommandMenuItem)
      {
        String strText = ((RichCommandMenuItem) uiComponent).getText();

        if (strMenuItemText != null && strText != null && strText.compareTo(strMenuItemText) == 0)
        {
          return true;
        }
      }
      if (menuItemExists(uiComponent, strMenuItemText))
      {
        return true;
      }
    }
    return false;
  }

}
