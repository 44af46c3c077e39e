package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichMenuBar;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.RichSubform;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectManyChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelHeader;
import oracle.adf.view.rich.component.rich.layout.RichPanelSplitter;
import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.layout.RichToolbox;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.MaxNodesException;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.PropertyPopup;
import oracle.sysman.emSDK.core.topology.model.adfintg.SimpleNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.ui.adfintg.ViewImpl;
import oracle.sysman.emSDK.model.metricPalette.v2.MetricPaletteModel;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.tv.TVContextBean;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigReaderImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanelImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

public class ComponentBean
{
  private static Logger           s_log                  = Logger.getLogger(ComponentBean.class);

  public static final String      BEAN_NAME              = "sdk_topology_adfintg_component_bean";

  static final String             TOPOLOGY_COMPONENT_TOOLBOX_ID     = "topology_adfintg_toolbox";

  static final String             VIEWOPTIONS_MENU_XML              = "emcore_topology_adfintg_viewoptions";

  static final String             VIEWOPTIONS_MENU_ICON             = "/sdk/core/uifwk/images/insSep.png";


  static final String             TOPOLOGY_MENUBAR_ID               = "topologyMenuBar";

  static final String             VIEWOPTIONS_MENU_ID               = "optionsMenu";

  static final String             VIEWOPTIONS_CONTEXT_MENU_ID       = "TopoSysman_contextMenuOptions";

  static final String             DEFAULT_COMPONENT_INSTANCE_ID     = "default";


  static final String             EMPTY_PROPERTY_REGION_TASKFLOWID  = "";

  static final String             RESCTR_TASKFLOWID                 = "WEB-INF/config/adfc/emcore-uifwk-resourceCenter_task_flow#uifwk-resourceCenter_task_flow";

  static final String             PORTS_USAGE_TASKFLOWID            = "WEB-INF/config/adfc/emas-rds-taskflow#emas-rds-taskflow";

  static final String             HOST_CONFIGURATION_TASKFLOWID     = "/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition";

  static final String             TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT       = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_";

  static final String             TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS_";

  private static final String     TARGET_TYPE_OTHER                 = "TARGET_TYPE_OTHER";

  private static final int        SHOW_PROGRESS_THRESHOLD           = 5000;

  private static final int        SHOW_PROGRESS_THRESHOLD_LONG      = 10000;

  private static final String     REFRESH_DOC_TITLE_FLAG_KEY        = "oracle.sysman.core.REFRESH_DOC_TITLE_FLAG";

  private static final String     TOPOLOGY_METRICS_PATH_MDS         = "TopologyMetricSets";

  private static final String     TOPOLOGY_SPLITTER_PATH_MDS        = "TopologySplitterInfo";

  private static final String     TOPOLOGY_SPLITTER_POSITION_KEY    = "TopologySplitterPositionKey";

  private static final String     TOPOLOGY_SPLITTER_COLLAPSED_KEY   = "TopologySplitterCollapsedKey";

  private static final String     SIDEBAR_VERTICAL_SPLITTER_COLLAPSED_KEY = "SidebarVerticalSplitterCollapsedKey";

  private static final String     SIDEBAR_VERTICAL_SPLITTER_POSITION_KEY  = "SidebarVerticalSplitterPositionKey";

  static final String             MULTINODE_MENU_XML                = "emcore_topology_adfintg_multinode";

  static final String             MULTINODE_CONTEXT_MENU_ID         = "multinodeMenu";

  private static final int        SIDEBAR_SPLITTER_POS_DEFAULT      = 375;

  private static final int        SIDEBAR_VERTICAL_SPLITTER_POS_DEFAULT = 350;

  private static final boolean    PRESERVE_FILTER_STATE_DEF         = false;

  private static final String     TOPOLOGY_FLOW_PATH_MDS            = "TopologyFlowInfo";


  private List<String>            m_listFindTargetTypes             = null;

  private List<String>            m_listFindStatusTypes             = null;

  private List<String>            m_listFindIncidentTypes           = null;

  RichMenuBar                     m_richMenuBarTopology             = null;

  RichMenu                        m_richMenuOptions                 = null;


  private boolean                 m_bFindCriticalEvents             = false;

  private boolean                 m_bFindWarningEvents              = false;

  private boolean                 m_bAgentDownStatus                = false;

  private boolean                 m_bFindBlackoutStatus             = false;

  private boolean                 m_bFindbAgentUnreachableStatus    = false;

  private boolean                 m_bFindMetricCollectErrorStatus   = false;

  private boolean                 m_bFindUnknownStatus              = false;

  private boolean                 m_bFindDownStatus                 = false;

  private boolean                 m_bFindUpStatus                   = false;


  private ModelImpl               m_modelImpl                       = null;


  private String                  m_strViewBeanId                   = null;


  private String                  m_strViewClass                    = null;

  private String                  m_strTopologyComponentId          = null;

  private String                  m_strTopologyId                   = null;


  /**
   * A random id per bean instance, used to tell client-side topology instances apart.
   */
  private String                  m_strTopologyInstanceId           = UUID.randomUUID().toString();

  TVContextBean                   m_tvContextBean                   = null;

  private RichToolbox             m_richToolbox                     = null;

  private RichSubform             m_richSubformCommandButton        = null;

  private RichPopup               m_richPopupContextMenu            = null;

  private GraphObject             m_graphObjectSelectedPrev         = null;

  private boolean                 m_bRegion                         = false;

  private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData      = null;

  private String                  m_strCurrentTaskFlowId            = "";

  private String                  m_strCurrentLayoutInspector       = "";

  ArrayList<PropertyTab>          m_listPropertyTabs                = null;

  ArrayList<RichShowDetailItem>   m_listPropertyDetailItems         = null;

  UIComponent                     m_uiComponentPopupPanel           = null;

  UIComponent                     m_uiComponentPopupRegionPanel     = null;

  HashMap<String, Object>         m_hashCustomParameters            = null;

  String                          m_strTargetName                   = null;

  String                          m_strTargetType                   = null;

  boolean                         m_bSimpleComponent                = false;

  String                          m_strPropertyPopupTitle           = null;

  List<GraphObject>               m_listGraphObjectsSidebar         = null;

  String                          m_strViewId                       = null;

  ResourceBundle                  m_rscBundleTopology               = null;

  ResourceBundle                  m_rscBundleSDKUI                  = null;

  ArrayList<String>               m_listHosts                       = null;

  ArrayList<String>               m_listVMGuests                    = null;

  TVContextBean                   m_tvContextBean_find              = null;

  TVView                          m_tvView_find                     = null;

  RichTable                       m_richTableFind                   = null;

  /** Simple Find Name of Topology node */
  String                          m_strSimpleFindNodeName           = null;

  String                          m_strAdvancedFindNodeName         = null;

  /* Enum for find context. */
  private enum FindContext
  {
    FIND_CONTEXT_SIMPLE, FIND_CONTEXT_ADVANCED
  }

  /* Current find context. */
  private FindContext m_FindContextCurrent         = null;

  private FindContext m_LastFindInvokedByUser      = null;


  boolean                         m_bFindTargetsOnly                = false;

  TVContextBean                   m_tvContextBean_hosts             = null;

  TVView                          m_tvView_hosts                    = null;

  RichSelectManyChoice            m_richSelectManyChoiceTargetTypes   = null;

  RichSelectManyChoice            m_richSelectManyChoiceTargetStatus  = null;

  RichSelectManyChoice            m_richSelectManyChoiceHosts         = null;

  RichSelectManyChoice            m_richSelectManyChoiceVMGuests      = null;

  RichSelectManyChoice            m_richSelectManyChoiceIncidents     = null;

  /** Advanced Find Name Input field. */
  RichInputText                   m_richAdvancedFindInputName       = null;

  /** Find toolbar Name Input field. */
  RichInputText                   m_richFindToolbarInputName        = null;

  /** Advanced Find panel. */
  RichPanelFormLayout             m_richPanelFindInput              = null;

  /** Advanced Find button. */
  RichCommandButton               m_richButtonAdvancedFind          = null;

  /** Find toolbar button. */
  RichCommandButton               m_richButtonSimpleFind            = null;

  /**
   * Starts dirty so the first find always computes its results.
   */
  boolean                         m_bFindResultsDirty               = true;

  boolean                         m_bIncidentLabelsToolbar          = false;

  boolean                         m_bStatusLabelsToolbar            = false;

  /** Find Reset toolbar button. */
  RichCommandToolbarButton        m_richCommandButtonSimpleFindReset  = null;

  /** Advanced Find Reset button. */
  RichCommandButton               m_richCommandButtonAdvancedFindReset  = null;

  PropertyPopup                   m_propertyPopup                   = null;

  private Map<String, Object>     m_mapClientEventParameters        = null;

  private RichCommandButton       m_richCommandButtonNav            = null;

  private long                    m_timeStartInit                   = 0;

  private Thread                  m_threadWorker                    = null;

  private TopologyWorker          m_runnableWorker                  = null;

  /**
   * One permit, so only one holder at a time.
   */
  Semaphore                       m_semaphoreTopologyWorker         = new Semaphore(1);

  /**
   * One permit, so loads do not overlap.
   */
  Semaphore                       m_semaphoreLoad                   = new Semaphore(1);

  private boolean                 m_bProgressVisible                = false;

  List<NodeDetailItem>            m_listFindResultsLast             = null;

  RichPanelHeader                 m_richPanelHeaderFind             = null;

  NumberFormat                    m_numberFormatMetrics             = null;

  Locale                          m_localeClient                    = null;

  Map<String, String>             m_mapNodeTypeDisplayNames         = null;

  RichPanelSplitter               m_panelSplitter                   = null;


  RichPopup                       m_richPopupProgress               = null;

  RichOutputText                  m_richTextProgress                = null;

  boolean                         m_bNavVisible                     = false;

  private RichMenu                m_richFindContextMenu             = null;

  private RichPopup               m_richPopupFindContextMenu        = null;

  private String                  m_strContextMenuNodeId            = null;


  private RichPanelTabbed         m_richPanelTabbedProperty         = null;

  private String                  m_strPrevTargetTypeMetricPalette  = null;

  MetricPaletteModel              m_metricPaletteModel              = null;

  private String                  m_strSelectedTargetType           = "";

  ArrayList<String>               m_arrayOrderedMetrics             = new ArrayList<String>();

  ArrayList<String>               m_arrayOrderedMetricsOrig         = new ArrayList<String>();

  ArrayList<String>               m_arrayCustomMetricsOrig          = new ArrayList<String>();

  Set<String>                     m_setSelectedOrig                 = new HashSet<String>();

  boolean                         m_bRefreshModelOnChoseMetricsClose  = false;

  private String                  m_strTargetTypePaletteNew         = null;

  /**
   * A TreeMap keeps chart targets ordered by key.
   */
  SortedMap<String , TargetNode>  m_mapChartTargets                 = new TreeMap<String , TargetNode>();

  private String                  m_strClientIdChooseMetricsPopup   = null;

  // target type configured in the choose metrics popup
  private String                  m_strChooseMetricsTargetType      = null;

  private Hashtable<String, String>   m_hashSupportsResctr          = null;

  private Hashtable<String, Boolean>  m_hashSupportsPortsInUse      = null;

  boolean   m_bComponentInitialized                                 = false;

  /** For EM page refresh / retain topology state. Has selected nodes and filters state */
  HashMap<String, TVNode>         m_hashLayoutInfoSavedEMPageRefresh  = null;

  /** Saved off for EM page refresh for selected nodes and filters state. */
  TVView                          m_tvViewSavedEMPageRefresh          = null;


  /** Selected graph objects for a session for refresh. */
  List<GraphObject>               m_listGraphObjectSelected           = null;

  // Current sidebar filters for client
  LinkedHashMap<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImpl = null;

  // Previous sidebar filters
  Map<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImplPrev       = null;

  /**
   * -1 means no find result is currently selected.
   */
  private int                     m_nCurrentFindNodeIndex             = -1;

  private RichCommandToolbarButton m_richCommandButtonNext;

  private RichCommandToolbarButton m_richCommandButtonPrev;

  private RichOutputText          m_richOutputTextFindNav;

  private RichPanelSplitter       m_richPanelSplitterSidebar;

  // Set to true if the find panel is active
  private boolean                 m_bAdvancedFindActive               = false;

  private boolean                 m_bSimpleFindActive                 = false;

  // If true, display Find Reset button in Topology Find toolbar
  private boolean                 m_bResetFindButtonVisible           = false;

  // Whether the host properties tab is supported
  private boolean                 m_bHostPropertyTabSupported         = true;

  private SimpleNode              m_simpleNodeNoGraph                 = null;

  // Whether the filter state is preserved
  private boolean                 m_bPreserveFilterState              = false;

  ViewImpl getView()
  {
    // gets or creates the view bean within the context of the topology component bean
    ViewImpl viewImpl = null;

    // Load the bean context if neither view bean id nor view class is known.
    if ( (m_strViewBeanId == null) && (m_strViewClass == null) )
      getNewBeanContext();

    if (isDeployedAsRegion() && (m_strViewClass != null))
    {
      // Deploy as a region, will not deploy the view as an adf managed bean, these are created within topology component
      // by calling user code or will use a default provided by SDK.

      try
      {
        // Load with the class loader that loaded ComponentBean class
        viewImpl = (ViewImpl) Class.forName(m_strViewClass, true, this.getClass().getClassLoader()).newInstance();

        if ( (viewImpl != null) && (m_strViewBeanId != null) )
        {
          // put in pageFlowScope so ADFc EL evaluation will work, will use this when calling EL
          String viewBeanId = m_strViewBeanId.substring("pageFlowScope.".length(), m_strViewBeanId.length());
          AdfFacesContext.getCurrentInstance().getPageFlowScope().put(viewBeanId, viewImpl);
        }

      }
      catch (Exception e)
      {
        s_log.severe(
            "Error loading topology view class " + m_strViewClass + " for topology id " + m_strTopologyComponentId +
                " . For Region support, both view bean class and view bean id in pageFlowScope must be specified in topology config file.", e);
      }
    }
    else
    {
      // not a region, resolve managed bean in standard ADF unbounded task flow model
      if (m_strViewBeanId != null)
      {
        try
        {

          // Resolution errors are logged and null is returned rather than thrown.
          viewImpl = (ViewImpl) AdfUtil.resolveVariable(m_strViewBeanId);
        }
        catch (Exception e)
        {
          s_log.severe("Error loading topology view bean " + m_strViewBeanId + " for topology id" + m_strTopologyComponentId, e);
        }
      }
    }

    // May be null when neither id is configured or loading failed.
    return viewImpl;
  }


  ModelImpl getModel()
  {
    // Does not check for a bean context change; use getModel(true) for that.
    return getModel(false);
  }


  /**
   * Initialize ui for Simple Find input field etc.
   */
  private void initSimpleFindUI()
  {
    clearNameInputFieldFindToolbar();

    // The find navigation text is hidden because there is no current find result after a reset.
    if (getRichOutputFindNavBindingInternal() != null)
      getRichOutputFindNavBindingInternal().setVisible(false);

    refreshSimpleToolbarFind();
  }


  /**
   * Initialize ui for Advanced Find.
   */
  private void initAdvancedFindUI()
  {
    // Nulling the criteria lists clears the advanced find inputs before the panel is refreshed.
    m_listHosts = null;
    m_listVMGuests = null;
    m_listFindTargetTypes = null;
    m_listFindStatusTypes = null;
    m_listFindIncidentTypes = null;
    m_strAdvancedFindNodeName = null;

    refreshAdvancedFind();
  }


  /**
   * Set whether find results are dirty.
   *
   * @param bDirty
   *          - flag, if true, consider find node results dirty
   */
  public void setFindResultsDirty(boolean bDirty)
  {
    m_bFindResultsDirty = bDirty;
  }


  /**
   * Check if find results are dirty
   *
   * @return true if find results are dirty
   */
  public boolean getIsFindResultsDirty()
  {
    return (m_bFindResultsDirty);
  }


  /**
   * Initialize finds advanced and simple ui.
   *
   * @param bInitSimpleFind Indicates whether we should initialize the simple find fields.
   */
  private void initFindUIEx(boolean bInitSimpleFind)
  {
    // If not supported, return now without cycling through and initializing...
    if (isSimpleComponent())
      return;

    // clear the advanced find "input" fields.
    initAdvancedFindUI();

    // The reset button is shown only when its binding exists on the page.
    if (bInitSimpleFind && getRichCommandButtonSimpleFindResetBindingInternal() != null)
    {
      // Show the simple find reset button.

      setResetFindButtonVisible(true);
      AdfUtil.addPartialTarget(getRichCommandButtonSimpleFindResetBindingInternal());
    }

    if (bInitSimpleFind)
      initSimpleFindUI();

    // Find is re-run with the cleared criteria only when the advanced find panel is rendered and
    // visible.
    if ((getFindPanelHeaderBindingInternal() != null) &&
        (getFindPanelHeaderBindingInternal().isRendered()) &&
        (getFindPanelHeaderBindingInternal().isVisible()))
    {
      // Set last find context to advanced since advanced find available.
      m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;

      // invoke find node action.
      findNodes(null);
    }

    // Indicate we need a refresh.
    setFindResultsDirty(true);
  }


  /**
   * Clear the find toolbar Name Input field.
   *
   */
  private void clearNameInputFieldFindToolbar()
  {

    m_strSimpleFindNodeName = null;

    // refresh.

    if (getRichFindToolbarInputNameBindingInternal() != null)
    {
      getRichFindToolbarInputNameBindingInternal().setValue("");
      AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal());
    }
  }


  /**
   * Synchronized so that concurrent calls on this bean cannot both swap or initialize m_modelImpl
   * at the same time.
   */
  synchronized ModelImpl getModel(boolean bCheckContextChange)
  {
    // gets or creates the model bean within the context of the topology component bean

    if ( (m_modelImpl != null) && (bCheckContextChange) && (isNewBeanContext()) )
    {
      try
      {
        // Guard against NPE.
        SidebarFilterPanelImpl sidebarFilterPanelImpl = (SidebarFilterPanelImpl) UIModelUtilEx.getInstance().
            getSidebar(m_modelImpl).getSidebarFilterPanel();
        if (sidebarFilterPanelImpl != null)
          sidebarFilterPanelImpl.setInitialized(false);
      }
      catch (Exception e0)
      {
        s_log.warning("Error setting sidebar filter panel initialized.", e0);
        // Returning here skips the whole reset below, so the old model stays in place while this
        // call returns null; callers must handle a null model.
        return null;
      }

      // Null out model to get new one with current topology id
      m_modelImpl = null;

      if (m_tvContextBean != null)
      {
        // Expanded rows of the old topology are cleared so the tree does not try to reopen them in
        // the new one.
        if (m_tvContextBean.getRichTreeTableBindingInternal() != null)
        {
          if (m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys() != null)
            m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys().clear();
        }
      }

      // Set initialized false so to not process a "page refresh" save selected nodes and state.
      setComponentInitialized(false);

      // will be set later
      setGraphObjectsSelected(new ArrayList<GraphObject>());

      // will be set later
      m_listGraphObjectsSidebar = null;

      m_strTargetName = null;

      m_strTargetType = null;

      getMapChartTargets().clear();

      resetSidebarFiltersUICache();

      setGraphObjectsForSidebar(null);

      clearNameInputFieldFindToolbar();


      setTaskFlowForPropertyInspector("");

      // Reset caches.

      m_nCurrentFindNodeIndex = -1;

      // set show find panel not in effect.
      setAdvancedFindActive(false);

      // Both are cleared so the find context menu is built again for the new topology.
      m_richFindContextMenu = null;
      m_richPopupFindContextMenu = null;

      // hide the simple find reset button.
      setResetFindButtonVisible(false);

      // reset to not visible.

      showResetFindButton(false);

      // clear previous sidebar filters.
      m_mapSidebarFilterUIImplPrev = null;
      // Filter state of the previous topology is not kept across a context change.
      m_bPreserveFilterState = false;
    }

    if (m_modelImpl == null)
    {
      // The next lines use m_modelImpl directly, so this call must leave it set.
      getNewBeanContext();

      // Set context path on a new model

      HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

      UIModelUtilEx.getInstance().setContextPath(m_modelImpl, request.getContextPath());
    }

    // Always refresh the client specific locale and screen reader mode of the model
    HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

    UIModelUtilEx.getInstance().setLocaleClient(m_modelImpl, request.getLocale());

    UIModelUtilEx.getInstance().setScreenReaderMode(m_modelImpl, isInAccessibleMode());

    // Runs once per model instance. The finally block marks the model initialized even when
    // initializeData fails, so a failed load is not retried on the next call; an exception other
    // than MaxNodesException still leaves this method after the finally.
    if (!m_modelImpl.isInitialized())
    {
      // Make sure the topology config reader is in the session.
      UIUtil.getInstance().getGlobalSessionObject(ConfigReaderImpl.class.getName(), null);

      // Saved off node layout info (selected nodes, filter settings) for a reload.
      HashMap<String, TVNode> hashLayoutInfoSaved = null;

      // Saved off view for a reload.
      TVView tvViewSave = null;
      try
      {
        UIModelUtilEx.getInstance().setTooManyNodes(m_modelImpl, false);

        if (m_modelImpl.getTVView() != null)
        {
          // clear any defunct view data
          m_modelImpl.getTVView().clearViewData();
          // also clear the critical list.
          m_modelImpl.getTVView().setCriticalList(new HashSet<String>());
          m_modelImpl.getTVView().setHighlightCritical(false);
        }

        // The node layout (selected nodes, filter settings) is copied before initializeData
        // rebuilds the view data, and is restored only after postInitializeData.
        if (m_modelImpl.getIsReloading())
        {
          tvViewSave = new TVView();
          hashLayoutInfoSaved = UIModelUtilEx.getInstance().copyNodeLayoutInfo(m_modelImpl, tvViewSave);
        }

        showResetFindButton(false);

        m_metricPaletteModel = MetricPaletteModel.getInstance();
        m_metricPaletteModel.setVisible(false);

        m_modelImpl.initializeData();
      }
      catch (MaxNodesException e)
      {
        // Display an error dialog and render a partially initialized model and view.
        UIModelUtilEx.getInstance().setProgressComplete(m_modelImpl);

        m_modelImpl.clearNodeLinkData();

        try
        {
          UIModelUtilEx.getInstance().initializeSidebar(m_modelImpl);
        }
        catch (Exception e2)
        {
          s_log.warning("Exception on init of sidebar when TooManyNodesException thrown.", e2);
        }

        try
        {
          // The limit goes into the bundle message as its first argument, e.g. a limit of 500 is
          // formatted as the text "500".
          String strMsg = MessageFormat.format(getTopologyBundle().getString("TOO_MANY_NODES_ERR"), String.valueOf(m_modelImpl.getTVView().
              getMaxTopologyNodes()));

          // The instance is registered before the script runs because the script addresses the
          // dialog by this topology instance id.
          registerInstanceWithClient();

          AdfUtil.addScript("TopoSysman_showErrorDialog('" + getTopologyInstanceId() + "', '" + strMsg + "');");

          /*
           * Set initialized here after dialog display.
           */
          setComponentInitialized(true);
        }
        catch (Exception e2)
        {
          s_log.severe("Error displaying too many nodes error dialog.", e2);
        }

        // This early return skips updateUsedTargetTypes, postInitializeData, the resource center
        // setup and the restore of the saved layout, so a partial model is shown with only the
        // sidebar initialized.
        return m_modelImpl;
      }
      finally
      {
        // reset reloading and mark the model initialized, also when loading failed
        UIModelUtilEx.getInstance().setIsReloading(m_modelImpl, false);

        m_modelImpl.setInitialized(true);
      }

      UIModelUtilEx.getInstance().updateUsedTargetTypes(m_modelImpl);

      // needs to be done when reading topology config file by topology id
      UIModelUtilEx.getInstance().postInitializeData(m_modelImpl, getTopologyConfigData(getTopologyId()));
      if (EMServletUtil.isEMRepositoryless())
      {
        // Initialize resource center support info when repositoryless.
        initTargetSupportsResctr();
      }

      // Set selected nodes from save for page refresh (if any)
      if (hashLayoutInfoSaved != null)
      {
        // Restore happens after postInitializeData so saved selections and filters apply to fully
        // prepared nodes.
        UIModelUtilEx.getInstance().restoreNodeLayoutInfo(m_modelImpl, hashLayoutInfoSaved, tvViewSave);
      }

      // Sidebar is initialized last, after the data and any restored layout are in place.
      UIModelUtilEx.getInstance().initializeSidebar(m_modelImpl);
    }

    return m_modelImpl;
  }

  /**
   * Every field defaults to an empty string rather than null.
   */
  public class PropertyTab
  {

    public void setId(String strId)
    {
      m_strId = strId;
    }


    public String getId()
    {
      return (m_strId);
    }


    public void setText(String strText)
    {
      m_strText = strText;
    }


    public String getText()
    {
      return (m_strText);
    }


    public void setTaskFlowId(String strTaskFlowId)
    {
      m_strTaskFlowId = strTaskFlowId;
    }


    public String getTaskFlowId()
    {
      return (m_strTaskFlowId);
    }


    public String getLayout()
    {
      return m_strLayout;
    }


    public void setLayout(String strLayout)
    {
      m_strLayout = strLayout;
    }

    String m_strText = "";

    String m_strTaskFlowId = "";

    String m_strId = "";

    String m_strLayout = "";
  }


}
