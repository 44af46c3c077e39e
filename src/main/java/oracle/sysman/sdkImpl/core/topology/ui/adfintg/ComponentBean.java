/*
 * Backs one topology component on an ADF Faces page. From the enclosing declarative component it
 * reads the topology id and target context, then builds or resolves the configured model and view
 * and keeps the model in view scope. Loading runs from getFlashVarsOnLoad through
 * initComponentState and getModel. A TopologyWorker thread then fetches node and link data while
 * processDoProgressWork polls its progress, shows a popup and, at status 10, refreshes menus, the
 * find panel and the graph. Client scripts reach the bean through hidden command buttons whose
 * events land in customEventListener. Selection lives in the HTTP session under the topology
 * instance id; find and filter state live in fields.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.adf.view.rich.component.fragment.UIXDeclarativeComponent;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichMenuBar;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.RichSubform;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectManyChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelHeader;
import oracle.adf.view.rich.component.rich.layout.RichPanelSplitter;
import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.layout.RichToolbox;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.ClientListenerSet;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.model.AutoSuggestUIHints;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.core.app.menu.XMLMenuManager;
import oracle.sysman.core.common.activity.ActivityManager;
import oracle.sysman.core.model.resctr.region.ResourceCenterData;
import oracle.sysman.core.model.resctr.region.ResourceCenterReader;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emInternalSDK.core.common.events.metadata.SeverityCode;
import oracle.sysman.emSDK.app.viewpublishing.NavigationUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.topology.model.adfintg.ContextMenu;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.FolderSparseGridNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.MaxNodesException;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.PropertyPopup;
import oracle.sysman.emSDK.core.topology.model.adfintg.Sidebar;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;
import oracle.sysman.emSDK.core.topology.model.adfintg.SimpleNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.Text;
import oracle.sysman.emSDK.core.topology.model.adfintg.TooltipLabelValue;
import oracle.sysman.emSDK.core.topology.model.adfintg.UIFactory;
import oracle.sysman.emSDK.core.topology.model.adfintg.UIFactoryImpl;
import oracle.sysman.emSDK.core.topology.ui.adfintg.ViewImpl;
import oracle.sysman.emSDK.core.uifwk.view.util.AccessibilityUtil;
import oracle.sysman.emSDK.cust.EMCustomizationFactory;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.metricPalette.v2.MetricPaletteModel;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tv.TVLink;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.http.UserAgentUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.tv.TVContextBean;
import oracle.sysman.resources.topology.TopologyViewerMsg;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigReaderImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.HostUtilEx;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.IconUtilImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.MetricIdInternal;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanelImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.component.UIXGroup;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.util.ComponentUtils;

public class ComponentBean
{
  private static Logger           s_log                  = Logger.getLogger(ComponentBean.class);

  /**
   * The pageFlowScope EL expressions built in initRichSubformCommandButtons and customizeMenuItems
   * spell this name out literally, so the bean must be registered under exactly this name and any
   * rename must also change those strings.
   */
  public static final String      BEAN_NAME              = "sdk_topology_adfintg_component_bean";

  /**
   * The constants from here down name menus, ids, task flows, session keys and customizer stores.
   * Several methods repeat the same strings as literals, for example the options menu XML id in
   * initOptionsMenuMain and createOptionsContextMenu, so a change must be made in both places.
   */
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

  /**
   * getTargetNameForPropertyInspector, getTargetTypeForPropertyInspector and
   * getGuestVMPropertyInspector compare against this same path as a literal. When it is the
   * current inspector task flow they switch the inspector to the node's host.
   */
  static final String             HOST_CONFIGURATION_TASKFLOWID     = "/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition";

  /**
   * The session attribute that holds the single selected graph object is this prefix plus the
   * topology instance id, so several components on one page keep separate selections.
   */
  static final String             TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT       = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_";

  /**
   * This prefix is chosen instead of the plain one when getGraphObjectSelected or
   * setGraphObjectSelected is called with bPropertyPopup true.
   */
  static final String             TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS_";

  /**
   * getUsedEMTargetTypes uses this as the value of the first item in the find target type list. If
   * the selected types lack it, findNodesAdvanced sets m_bFindTargetsOnly, which limits the
   * results to targets.
   */
  private static final String     TARGET_TYPE_OTHER                 = "TARGET_TYPE_OTHER";

  /**
   * processDoProgressWork keeps a new load's request waiting, polling every 250 ms, until the work
   * is done or this many milliseconds have passed since m_timeStartInit. Only then does it fall
   * back to the progress popup.
   */
  private static final int        SHOW_PROGRESS_THRESHOLD           = 5000;

  /**
   * Once this many milliseconds have passed since init with the popup already showing, each
   * further progress poll sleeps one extra second before updating the popup text.
   */
  private static final int        SHOW_PROGRESS_THRESHOLD_LONG      = 10000;

  /**
   * saveRestoreGraphState reads the same request attribute name as a literal to detect a reload
   * caused by a document title refresh.
   */
  private static final String     REFRESH_DOC_TITLE_FLAG_KEY        = "oracle.sysman.core.REFRESH_DOC_TITLE_FLAG";

  /**
   * The names on this line and the next hold persisted customizer property sets: one for custom
   * metric lists keyed by target type, and one for splitter positions.
   */
  private static final String     TOPOLOGY_METRICS_PATH_MDS         = "TopologyMetricSets";

  private static final String     TOPOLOGY_SPLITTER_PATH_MDS        = "TopologySplitterInfo";

  /**
   * The collapsed key is kept as a session property, while the position key is stored in the
   * persisted splitter customizer.
   */
  private static final String     TOPOLOGY_SPLITTER_POSITION_KEY    = "TopologySplitterPositionKey";

  private static final String     TOPOLOGY_SPLITTER_COLLAPSED_KEY   = "TopologySplitterCollapsedKey";

  private static final String     SIDEBAR_VERTICAL_SPLITTER_COLLAPSED_KEY = "SidebarVerticalSplitterCollapsedKey";

  private static final String     SIDEBAR_VERTICAL_SPLITTER_POSITION_KEY  = "SidebarVerticalSplitterPositionKey";

  /**
   * selectionChange builds the multi-node context menu from this menu XML id and suffixes its
   * child ids with MULTINODE_CONTEXT_MENU_ID.
   */
  static final String             MULTINODE_MENU_XML                = "emcore_topology_adfintg_multinode";

  static final String             MULTINODE_CONTEXT_MENU_ID         = "multinodeMenu";

  /**
   * The value on this line is the pixel position returned by getGraphSidebarSplitterPosition when
   * nothing is persisted. The value two lines down does the same for
   * getVerticalSidebarSplitterPosition when nothing is in the session.
   */
  private static final int        SIDEBAR_SPLITTER_POS_DEFAULT      = 375;

  private static final int        SIDEBAR_VERTICAL_SPLITTER_POS_DEFAULT = 350;

  private static final boolean    PRESERVE_FILTER_STATE_DEF         = false;

  /**
   * readGraphFlowInfo and writeGraphFlowInfo use this customizer, prefixing every key with the
   * topology id.
   */
  private static final String     TOPOLOGY_FLOW_PATH_MDS            = "TopologyFlowInfo";


  /**
   * These three lists hold the advanced find selections for target types, status codes and
   * incident codes. Null means nothing is selected; the list getters lazily replace null with an
   * empty list, and initAdvancedFindUI sets them back to null.
   */
  private List<String>            m_listFindTargetTypes             = null;

  private List<String>            m_listFindStatusTypes             = null;

  private List<String>            m_listFindIncidentTypes           = null;

  /**
   * This menu bar and the options menu on the next field are bound from the page through their
   * set...Binding methods.
   */
  RichMenuBar                     m_richMenuBarTopology             = null;

  RichMenu                        m_richMenuOptions                 = null;


  /**
   * These checkbox values are bound through the getFind.../setFind... accessors further down.
   */
  private boolean                 m_bFindCriticalEvents             = false;

  private boolean                 m_bFindWarningEvents              = false;

  private boolean                 m_bAgentDownStatus                = false;

  private boolean                 m_bFindBlackoutStatus             = false;

  private boolean                 m_bFindbAgentUnreachableStatus    = false;

  private boolean                 m_bFindMetricCollectErrorStatus   = false;

  private boolean                 m_bFindUnknownStatus              = false;

  private boolean                 m_bFindDownStatus                 = false;

  private boolean                 m_bFindUpStatus                   = false;


  /**
   * The cached model. It stays null until getNewBeanContext resolves or creates it. getModel(true)
   * sets it back to null when the declarative component now names a different topology or target.
   */
  private ModelImpl               m_modelImpl                       = null;


  /**
   * The EL name of the view bean. getView expects it to begin with "pageFlowScope." when the
   * component is deployed as a region.
   */
  private String                  m_strViewBeanId                   = null;


  /**
   * The view class name. When deployed as a region, getView instantiates this class on every call.
   */
  private String                  m_strViewClass                    = null;

  private String                  m_strTopologyComponentId          = null;

  private String                  m_strTopologyId                   = null;


  /**
   * Defaults to a random UUID. getNewBeanContext replaces it with the topologyInstanceId attribute
   * when one is given, or with a fresh UUID. It suffixes client ids, script calls and session
   * keys, so several instances on one page do not collide.
   */
  private String                  m_strTopologyInstanceId           = UUID.randomUUID().toString();

  /**
   * The context bean for the accessible tree table. initTVContextBean also stores it in the
   * session under the topology instance id.
   */
  TVContextBean                   m_tvContextBean                   = null;

  private RichToolbox             m_richToolbox                     = null;

  /**
   * The hidden subform that holds the command buttons which client scripts use to post events.
   */
  private RichSubform             m_richSubformCommandButton        = null;

  private RichPopup               m_richPopupContextMenu            = null;

  /**
   * The object that was selected before the latest selection change. selectionChange sets it from
   * m_prevSelection.
   */
  private GraphObject             m_graphObjectSelectedPrev         = null;

  /**
   * getNewBeanContext sets this when any ancestor of the declarative component is a RichRegion. It
   * decides how the view is created and how menu and navigation actions are wired.
   */
  private boolean                 m_bRegion                         = false;

  /**
   * Integration config used when starting the worker. initComponentState refetches it on every
   * full load.
   */
  private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData      = null;

  /**
   * The current property inspector task flow id. The empty string means no specific task flow.
   */
  private String                  m_strCurrentTaskFlowId            = "";

  private String                  m_strCurrentLayoutInspector       = "";

  ArrayList<PropertyTab>          m_listPropertyTabs                = null;

  ArrayList<RichShowDetailItem>   m_listPropertyDetailItems         = null;

  UIComponent                     m_uiComponentPopupPanel           = null;

  UIComponent                     m_uiComponentPopupRegionPanel     = null;

  /**
   * Comes from the component's "customParameters" attribute. Its TargetName and TargetType entries
   * take priority over the page context.
   */
  HashMap<String, Object>         m_hashCustomParameters            = null;

  /**
   * The target name and the target type on the next field are captured when the context is
   * created. isNewTargetContext compares them to decide whether the model must be rebuilt.
   */
  String                          m_strTargetName                   = null;

  String                          m_strTargetType                   = null;

  /**
   * When true, the find, sidebar, reset button and options menu work is skipped throughout the
   * class.
   */
  boolean                         m_bSimpleComponent                = false;

  String                          m_strPropertyPopupTitle           = null;

  List<GraphObject>               m_listGraphObjectsSidebar         = null;

  String                          m_strViewId                       = null;

  ResourceBundle                  m_rscBundleTopology               = null;

  ResourceBundle                  m_rscBundleSDKUI                  = null;

  /**
   * The host and VM guest selections of the advanced find, sorted in place whenever they are read.
   */
  ArrayList<String>               m_listHosts                       = null;

  ArrayList<String>               m_listVMGuests                    = null;

  TVContextBean                   m_tvContextBean_find              = null;

  TVView                          m_tvView_find                     = null;

  RichTable                       m_richTableFind                   = null;

  /** Simple Find Name of Topology node */
  String                          m_strSimpleFindNodeName           = null;

  String                          m_strAdvancedFindNodeName         = null;
  
  /**
   * Decides which path findNodes takes. Its constant names are also matched against the "context"
   * attribute of the find buttons and against the m_context client parameter.
   */
  private enum FindContext {
    FIND_CONTEXT_SIMPLE,
    FIND_CONTEXT_ADVANCED;
  };

  /* Current find context. */
  private FindContext m_FindContextCurrent         = null;

  /**
   * Set only when the user starts a find or uses a status shortcut.
   * getDisplayFindToolbarNavButtons hides the toolbar navigation buttons when this is ADVANCED.
   */
  private FindContext m_LastFindInvokedByUser      = null;


  /**
   * Passed to the model's find. When true, non-target nodes are left out of the results.
   */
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
   * Starts true so that the first call to getFindResults runs an advanced find before returning
   * results.
   */
  boolean                         m_bFindResultsDirty               = true;

  /**
   * When true, the incident count label getters wrap the count in the *_TBAR messages instead of
   * returning the bare number.
   */
  boolean                         m_bIncidentLabelsToolbar          = false;

  /**
   * The same choice as the previous flag, for the up, down, blackout and other status count
   * labels.
   */
  boolean                         m_bStatusLabelsToolbar            = false;

  /** Find Reset toolbar button. */
  RichCommandToolbarButton        m_richCommandButtonSimpleFindReset  = null;

  /** Advanced Find Reset button. */
  RichCommandButton               m_richCommandButtonAdvancedFindReset  = null;

  /**
   * Supplies the width and height strings of the property popup. Both are empty while this is
   * null.
   */
  PropertyPopup                   m_propertyPopup                   = null;

  /**
   * A copy of the last client event's parameters. handleNavCommand reads it when the hidden
   * navigation button fires, so customEventListener must have filled it for the same event first.
   */
  private Map<String, Object>     m_mapClientEventParameters        = null;

  private RichCommandButton       m_richCommandButtonNav            = null;

  /**
   * Set at the start of initComponentState. The progress thresholds and the performance log lines
   * measure from it.
   */
  private long                    m_timeStartInit                   = 0;

  private Thread                  m_threadWorker                    = null;

  private TopologyWorker          m_runnableWorker                  = null;

  /**
   * Each of these two semaphores has one permit. tryAcquire makes an overlapping worker start or
   * component load return at once instead of waiting.
   */
  Semaphore                       m_semaphoreTopologyWorker         = new Semaphore(1);

  Semaphore                       m_semaphoreLoad                   = new Semaphore(1);

  /**
   * Whether the progress popup has been shown. Once the work completes, processDoProgressWork
   * hides the popup only if this is set.
   */
  private boolean                 m_bProgressVisible                = false;

  /**
   * The latest find results. Null means no find has run yet; getFindResultsLabel runs one in that
   * case. It also drives the next and previous navigation.
   */
  List<NodeDetailItem>            m_listFindResultsLast             = null;

  RichPanelHeader                 m_richPanelHeaderFind             = null;

  NumberFormat                    m_numberFormatMetrics             = null;

  /**
   * The request locale the resource bundles were last loaded for. initLocaleBundles reloads the
   * bundles when the locale differs.
   */
  Locale                          m_localeClient                    = null;

  /**
   * Display names of node types, filled by initNodeTypeDisplayNames for the current locale.
   */
  Map<String, String>             m_mapNodeTypeDisplayNames         = null;

  RichPanelSplitter               m_panelSplitter                   = null;


  RichPopup                       m_richPopupProgress               = null;

  RichOutputText                  m_richTextProgress                = null;

  /**
   * Tracks whether the graph navigator is shown, as reported by the LShowNavigator and
   * LHideNavigator client events.
   */
  boolean                         m_bNavVisible                     = false;

  /**
   * The find results context menu, its popup and the node id it was built for. A context reset in
   * getModel sets the menu and popup back to null.
   */
  private RichMenu                m_richFindContextMenu             = null;

  private RichPopup               m_richPopupFindContextMenu        = null;

  private String                  m_strContextMenuNodeId            = null;


  private RichPanelTabbed         m_richPanelTabbedProperty         = null;

  /**
   * The metric palette state that follows is kept here for the choose-metrics dialog, with the
   * original lists kept for comparison with the edited ones.
   */
  private String                  m_strPrevTargetTypeMetricPalette  = null;

  MetricPaletteModel              m_metricPaletteModel              = null;

  private String                  m_strSelectedTargetType           = "";

  ArrayList<String>               m_arrayOrderedMetrics             = new ArrayList<String>();

  ArrayList<String>               m_arrayOrderedMetricsOrig         = new ArrayList<String>();

  ArrayList<String>               m_arrayCustomMetricsOrig          = new ArrayList<String>();

  Set<String>                     m_setSelectedOrig                 = new HashSet<String>();

  /**
   * writeCustomMetrics sets this, so the model is refreshed when the choose-metrics dialog closes.
   */
  boolean                         m_bRefreshModelOnChoseMetricsClose  = false;

  private String                  m_strTargetTypePaletteNew         = null;

  /**
   * Targets whose charts are shown, sorted by key. It is cleared on every selection change and on
   * every reset.
   */
  SortedMap<String , TargetNode>  m_mapChartTargets                 = new TreeMap<String , TargetNode>();

  private String                  m_strClientIdChooseMetricsPopup   = null;

  // target type configured in the choose metrics popup
  private String                  m_strChooseMetricsTargetType      = null;

  /**
   * Maps a target type to its resource center name. It is built only when running repositoryless,
   * so null means unknown and getSupportsResctr then returns null.
   */
  private Hashtable<String, String>   m_hashSupportsResctr          = null;

  /**
   * Caches per target type whether the context menu has the ports usage item, so each type's menu
   * is queried only once.
   */
  private Hashtable<String, Boolean>  m_hashSupportsPortsInUse      = null;

  /**
   * True once a load has finished rendering. initComponentState uses it to choose between only
   * re-registering the client and a full progress cycle.
   */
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
   * The zero-based position within m_listFindResultsLast of the node the toolbar navigation is on.
   * The value -1 means none.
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

  /**
   * A placeholder node showing the EMPTY_GRAPH text while every node is filtered out.
   * hideShowNoGraphMsg creates and removes it.
   */
  private SimpleNode              m_simpleNodeNoGraph                 = null;

  // Whether the filter state is preserved
  private boolean                 m_bPreserveFilterState              = false;

  /**
   * Returns the view for this component. Inside a region it instantiates m_strViewClass with this
   * class's loader and publishes the new instance in pageFlowScope so EL can reach it. Otherwise
   * it resolves m_strViewBeanId as a managed bean. Errors are logged and give null, which callers
   * such as selectionChange must tolerate.
   */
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

        // The id is stored without its "pageFlowScope." prefix. For example "pageFlowScope.myView"
        // is put into the page flow map under "myView", which is what the EL expression resolves.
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

          // Outside a region, the bean's own managed bean scope decides whether the same instance
          // is returned on each call.
          viewImpl = (ViewImpl) AdfUtil.resolveVariable(m_strViewBeanId);
        }
        catch (Exception e)
        {
          s_log.severe("Error loading topology view bean " + m_strViewBeanId + " for topology id" + m_strTopologyComponentId, e);
        }
      }
    }

    return viewImpl;
  }


  ModelImpl getModel()
  {
    return getModel(false);
  }


  /**
   * Initialize ui for Simple Find input field etc.
   */
  private void initSimpleFindUI()
  {
    clearNameInputFieldFindToolbar();

    if (getRichOutputFindNavBindingInternal() != null)
      getRichOutputFindNavBindingInternal().setVisible(false);

    refreshSimpleToolbarFind();
  }


  /**
   * Initialize ui for Advanced Find.
   */
  private void initAdvancedFindUI()
  {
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

    if (bInitSimpleFind && getRichCommandButtonSimpleFindResetBindingInternal() != null)
    {
      // Show the simple find reset button.

      setResetFindButtonVisible(true);
      AdfUtil.addPartialTarget(getRichCommandButtonSimpleFindResetBindingInternal());
    }

    if (bInitSimpleFind)
      initSimpleFindUI();

    // The find is rerun immediately only when the advanced find panel is rendered and visible.
    // Otherwise the dirty flag set at the end makes getFindResults rerun it lazily the next time
    // the table asks.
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

    // With the name null, a later findNodesSimple searches without a name filter.
    m_strSimpleFindNodeName = null;

    // refresh.

    if (getRichFindToolbarInputNameBindingInternal() != null)
    {
      getRichFindToolbarInputNameBindingInternal().setValue("");
      AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal());
    }
  }


  /**
   * Returns the model and creates it on first use. With bCheckContextChange, it first discards the
   * model and all per-model UI state when the declarative component now names another topology or
   * target. Every call refreshes the client locale and screen reader mode; an uninitialized model
   * is loaded here, with the node layout kept across reloads. The method is synchronized so two
   * requests on the same bean do not build two models. It returns null if no model could be
   * created.
   */
  synchronized ModelImpl getModel(boolean bCheckContextChange)
  {
    // gets or creates the model bean within the context of the topology component bean

    if ( (m_modelImpl != null) && (bCheckContextChange) && (isNewBeanContext()) )
    {
      // Marking the filter panel uninitialized makes getSidebarFiltersUICache filter the graph and
      // apply the sidebar defaults again for the new model. A failure here is only logged, because
      // the reset below must still happen.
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
        // The reset below still runs, so a new model is created for the current context.
      }

      // Null out model to get new one with current topology id
      m_modelImpl = null;

      // Row keys disclosed in the old model would otherwise remain expanded in the accessible tree
      // table for the new one.
      if (m_tvContextBean != null)
      {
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

      // The target name and type are set to null so getNewBeanContext reads them again from the
      // customParameters attribute or, failing that, from the current page context.
      m_strTargetName = null;

      m_strTargetType = null;

      // Chart targets and the filter UI cache belong to the old model and must not be shown
      // against the new one.
      getMapChartTargets().clear();

      resetSidebarFiltersUICache();

      setGraphObjectsForSidebar(null);

      clearNameInputFieldFindToolbar();


      setTaskFlowForPropertyInspector("");

      // Reset caches.

      m_nCurrentFindNodeIndex = -1;

      // set show find panel not in effect.
      setAdvancedFindActive(false);

      // The find context menu and its popup are created again lazily, by getFindContextMenuBinding
      // and by the page binding.
      m_richFindContextMenu = null;
      m_richPopupFindContextMenu = null;

      // hide the simple find reset button.
      setResetFindButtonVisible(false);

      // reset to not visible.

      showResetFindButton(false);

      // clear previous sidebar filters.
      m_mapSidebarFilterUIImplPrev = null;
      // Filter selections of the discarded model must not be synced into the new one by
      // getSidebarFiltersUICache.
      m_bPreserveFilterState = false;
    }

    // Reached on first use or after the reset above.
    if (m_modelImpl == null)
    {
      // The next lines use m_modelImpl directly; if it could not be created, null is returned.
      getNewBeanContext();
      if (m_modelImpl == null)
        return null;

      // Set context path on a new model

      HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

      // The servlet context path is stored on each new model.
      UIModelUtilEx.getInstance().setContextPath(m_modelImpl, request.getContextPath());
    }

    // Always refresh the client specific locale and screen reader mode of the model
    HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

    UIModelUtilEx.getInstance().setLocaleClient(m_modelImpl, request.getLocale());

    UIModelUtilEx.getInstance().setScreenReaderMode(m_modelImpl, isInAccessibleMode());

    // Loading runs once per model. reloadData and the context reset above mark it uninitialized so
    // the next call loads again.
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
        // The too-many-nodes flag is cleared before each load, so initComponentState's check
        // reflects only this load.
        UIModelUtilEx.getInstance().setTooManyNodes(m_modelImpl, false);

        if (m_modelImpl.getTVView() != null)
        {
          // clear any defunct view data
          m_modelImpl.getTVView().clearViewData();
          // also clear the critical list.
          m_modelImpl.getTVView().setCriticalList(new HashSet<String>());
          m_modelImpl.getTVView().setHighlightCritical(false);
        }

        // For a reload requested through reloadTopology, the node layout (selected nodes and
        // filter settings) is copied into a scratch TVView first. It is restored after
        // initializeData has rebuilt the data.
        if (m_modelImpl.getIsReloading())
        {
          tvViewSave = new TVView();
          hashLayoutInfoSaved = UIModelUtilEx.getInstance().copyNodeLayoutInfo(m_modelImpl, tvViewSave);
        }

        showResetFindButton(false);

        // The metric palette starts hidden on every load. showChooseMetrics makes it visible.
        m_metricPaletteModel = MetricPaletteModel.getInstance();
        m_metricPaletteModel.setVisible(false);

        // Can throw MaxNodesException when the topology has more nodes than the view allows.
        m_modelImpl.initializeData();
      }
      catch (MaxNodesException e)
      {
        // Display an error dialog and render a partially initialized model and view.
        UIModelUtilEx.getInstance().setProgressComplete(m_modelImpl);

        // Node and link data are dropped, so only the sidebar and the error dialog are rendered
        // for this load.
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
          // The message is filled with the view's node limit. For example, with a limit of 2000,
          // {0} in TOO_MANY_NODES_ERR becomes "2000".
          String strMsg = MessageFormat.format(getTopologyBundle().getString("TOO_MANY_NODES_ERR"), String.valueOf(m_modelImpl.getTVView().
              getMaxTopologyNodes()));

          // The client instance must be registered before TopoSysman_showErrorDialog can find it
          // by instance id.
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

        // Returns early. The finally block below still runs, but the steps after initialization,
        // including the sidebar initialization, are skipped.
        return m_modelImpl;
      }
      finally
      {
        // reset reloading and mark the model initialized, also when loading failed
        UIModelUtilEx.getInstance().setIsReloading(m_modelImpl, false);

        // The model is marked initialized even when loading failed, so the next call does not try
        // again. reloadData is the way to force another load.
        m_modelImpl.setInitialized(true);
      }

      // The used target types feed the find type list, the custom metric lookup and the resource
      // center table below.
      UIModelUtilEx.getInstance().updateUsedTargetTypes(m_modelImpl);

      // needs to be done when reading topology config file by topology id
      UIModelUtilEx.getInstance().postInitializeData(m_modelImpl, getTopologyConfigData(getTopologyId()));
      // The resource center table is built only for repositoryless setups. Elsewhere
      // m_hashSupportsResctr stays null.
      if (EMServletUtil.isEMRepositoryless())
      {
        // Initialize resource center support info when repositoryless.
        initTargetSupportsResctr();
      }

      // Set selected nodes from save for page refresh (if any)
      if (hashLayoutInfoSaved != null)
      {
        // The layout saved before initializeData is applied back onto the freshly built nodes.
        UIModelUtilEx.getInstance().restoreNodeLayoutInfo(m_modelImpl, hashLayoutInfoSaved, tvViewSave);
      }

      // The sidebar is initialized last, after the node data and any restored layout are in place.
      UIModelUtilEx.getInstance().initializeSidebar(m_modelImpl);
    }

    return m_modelImpl;
  }

    /**
     * One tab of the property inspector: display text, task flow id, component id and layout name.
     * All four start as empty strings, so bindings never receive null.
     */
    public class PropertyTab {
        String m_strText = "";
        String m_strTaskFlowId = "";
        String m_strId = "";
        String m_strLayout = "";

        public void setId(String strId) {
            this.m_strId = strId;
        }

        public String getId() {
            return m_strId;
        }

        public void setText(String strText) {
            this.m_strText = strText;
        }

        public String getText() {
            return m_strText;
        }

        public void setTaskFlowId(String strTaskFlowId) {
            this.m_strTaskFlowId = strTaskFlowId;
        }

        public String getTaskFlowId() {
            return m_strTaskFlowId;
        }

        public String getLayout() {
            return m_strLayout;
        }

        public void setLayout(String strLayout) {
            this.m_strLayout = strLayout;
        }
    }

  /**
   * Maps each used target type to its saved metric list. Types with nothing saved are left out,
   * while a type whose entry was cleared to the empty string maps to an empty sorted map, meaning
   * that no metrics are shown.
   */
  private Map<String, SortedMap<Integer, MetricIdInternal>> getCustomMetricsMDS(ModelBaseImpl model)
  {
    Map<String, SortedMap<Integer, MetricIdInternal>> mapCustomMetrics = new HashMap<String, SortedMap<Integer, MetricIdInternal>>();
    
    for (String strTargetType : model.getUsedTargetTypes().keySet())
    {
      SortedMap<Integer, MetricIdInternal> mapMetricId = getCustomMetricsMDS(strTargetType);
      if (mapMetricId != null)
        mapCustomMetrics.put(strTargetType, mapMetricId);
    }
    
    return mapCustomMetrics;
  }
  
  /**
   * Parses the saved string for one target type into metric ids keyed 0, 1, 2 and so on, in saved
   * order. For example "[Load,cpu][Resp,Status]" splits on "[" into "", "Load,cpu]" and
   * "Resp,Status]", giving 0 for (Load,cpu) and 1 for (Resp,Status). Pieces that do not end in "]"
   * are skipped. The result is empty for a saved empty string and null when nothing is saved or
   * nothing parses.
   */
  SortedMap<Integer, MetricIdInternal> getCustomMetricsMDS(String strTargetType)
  {
    SortedMap<Integer, MetricIdInternal> mapMetricId = new TreeMap<Integer, MetricIdInternal>();
    
    String strCustomMetrics = readCustomMetrics(strTargetType);
    if (strCustomMetrics != null && strCustomMetrics.length() == 0) // User cleared property so use no metrics.
      return mapMetricId;

    if (strCustomMetrics != null && strCustomMetrics.length() > 0)
    {
      String[] strMetrics = strCustomMetrics.split("\\[");
      
      int i = 0;
      for (String strMetricId : strMetrics)
      {
        if (strMetricId.length() > 0 && strMetricId.endsWith("]"))
        {
          strMetricId = strMetricId.substring(0, strMetricId.length() - 1);
          String[] strMetric = strMetricId.split(",");
          // Each parsed pair is also appended, as "group,name", to m_arrayCustomMetricsOrig, which
          // the choose-metrics dialog uses as the original selection.
          m_arrayCustomMetricsOrig.add(strMetricId);
          mapMetricId.put(new Integer(i++), new MetricIdInternal(strMetric[0], strMetric[1], ""));
        }
      }
    }
    
    if (mapMetricId.isEmpty())
      mapMetricId = null;
    
    return mapMetricId;
  }
  
  /**
   * Reads from the persisted TopologyMetricSets customizer, keyed by target type. Returns null
   * when nothing is stored for that type.
   */
  String readCustomMetrics(String strTargetType)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");

    return props.getProperty(strTargetType);
  }
  
  /**
   * Besides storing the value, sets the flag that makes the model refresh when the choose-metrics
   * dialog closes.
   */
  void writeCustomMetrics(String strTargetType, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");
    props.setProperty(strTargetType, strValue);
    m_bRefreshModelOnChoseMetricsClose = true;
  }

  /**
   * Removing the entry makes getCustomMetricsMDS return null again for this type, which is not the
   * same as a saved empty string.
   */
  void deleteCustomMetrics(String strTargetType)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");
    props.remove(strTargetType);
  }

  /**
   * Disables both the expand-all and collapse-all items unless at least one view node has
   * subnodes. The loop stops at the first group it finds. The suffix selects the toolbar copy or
   * the context menu copy of the items.
   */
  private void setExpandCollapseAllMenuState(ModelImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    // Disable Expand All and Collapse All menu items if no group nodes
    boolean bDisable = true;
    for (TVNode tvNode : modelImpl.getTVView().getNodes())
      if (tvNode.getSubnodes().size() > 0)
      {
        bDisable = false;
        break;
      }
    
    setMenuItemDisabled(richMenuOptions, "topology_viewer_expandAll" + strIDSuffix, bDisable);
    setMenuItemDisabled(richMenuOptions, "topology_viewer_collapseAllGroups" + strIDSuffix, bDisable);
  }

  /**
   * Enables the link labels item as soon as one link has a non-empty label.
   */
  private void setLinkLabelMenuState(ModelBaseImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    // Disable Link Labels menu items if no link labels
    boolean bDisable = true;
    for (Link link : modelImpl.getLinksInternal().values())
      if (link.getLabel() != null && link.getLabel().getValue().length() > 0)
      {
        bDisable = false;
        break;
      }
    
    setMenuItemDisabled(richMenuOptions, "topology_annotation_link_labels" + strIDSuffix, bDisable);
  }

  /**
   * The toolbar options menu carries no id suffix, hence the empty string here.
   */
  void syncPropertiesOptionsMenu()
  {
    syncPropertiesMenu(m_modelImpl, m_richMenuOptions, "");

    UIUtil.getInstance().addPartialTargetsChildren(m_richMenuOptions);
  }

  /**
   * Aligns the checked and disabled states of a view options menu with the model and with this
   * session's settings. The same menu definition appears on the toolbar (suffix "") and in the
   * context popup (suffix TopoSysman_contextMenuOptions), so every item is matched by item name
   * plus suffix. As side effects, it pushes link label, status and incident icon visibility to
   * UIUtil and may set the flow of the view.
   */
  private void syncPropertiesMenu(ModelImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    TVView                                    tvView = modelImpl.getTVView();
    
    // Set item disabled as appropriate
    
    // Disable Status as appropriate
    setMenuItemDisabled(richMenuOptions, "topology_annotation_status" + strIDSuffix, (getUpTargetsSize() == 0 && !modelImpl.hasEMTargetNodes()));

    // Disable Metrics Values and Details as appropriate
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metric_values" + strIDSuffix, (getUpTargetsSize() == 0));
    // All three metric display items need up targets: with no up targets the values, names and
    // none items are disabled together. The status item above stays enabled while the model still
    // has EM target nodes.
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metric_names" + strIDSuffix, (getUpTargetsSize() == 0));
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metrics_none" + strIDSuffix, (getUpTargetsSize() == 0));

    // Disable Alerts as appropriate
    boolean bIncidents = UIModelUtilEx.getInstance().hasIncidents(modelImpl, false);
    // Incidents are checked with false and then with true. The alerts item is enabled if either
    // check finds incidents.
    if (!bIncidents)
      bIncidents = UIModelUtilEx.getInstance().hasIncidents(modelImpl, true);
    
    setMenuItemDisabled(richMenuOptions, "topology_annotation_alerts" + strIDSuffix, !bIncidents);

    // Set layout option checked/unchecked depending on layout
    if (tvView.getLayout() == 1 || tvView.getLayout() == 9)
    {
      // For layout codes 1 and 9, the flow starts from the model's value and is overridden by any
      // saved TOP_DOWN or LEFT_RIGHT property for this topology id.
      int nFlow = modelImpl.getHierarachicalFlow();

      // Restore the saved flow (1 = top-down, 2 = left-right)
      String strTopDown  = readGraphFlowInfo("TOP_DOWN_PROPERTY", null);
      String strLeftRight = readGraphFlowInfo("LEFT_RIGHT_PROPERTY", null);
      
      // A saved top-down value of true gives flow 1, and any other saved combination gives 2. For
      // example, if only LEFT_RIGHT_PROPERTY is saved, as "false", the flow is still 2.
      if (strTopDown != null || strLeftRight != null)
      {
        if (strTopDown != null && Boolean.parseBoolean(strTopDown))
          nFlow = 1;
        else
          nFlow = 2;        
      }
      
      // A flow of 0 leaves the view's current flow as it is.
      if (nFlow != 0)
        tvView.setFlow(nFlow);

      // Before the first load completes, the resolved flow is persisted, so later syncs read it
      // back instead of the model default.
      if (!isComponentInitialized() && (nFlow == 2 || nFlow == 1))  // Initially set if not already saved
      {
        writeGraphFlowInfo("LEFT_RIGHT_PROPERTY", Boolean.toString(tvView.getFlow() == 2));            
        writeGraphFlowInfo("TOP_DOWN_PROPERTY", Boolean.toString(tvView.getFlow() == 1));                  
      }
      
      setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_topdown" + strIDSuffix, (tvView.getFlow() == 1));
      setMenuItemSelected(richMenuOptions, "topology_viewer_hierarchical_leftright" + strIDSuffix, (tvView.getFlow() == 2));
    }
    
    // Set Link Labels checked/unchecked: model setting unless a session property is set
    Boolean bShowLinkLabels = null;
    // The model's own link label setting wins unless the session property already exists. If the
    // model returns null, the session property, defaulting to false, is used.
    if (!UIUtil.getInstance().isSessionProperty(modelImpl, "SHOW_LINK_LABELS_PROPERTY"))
      bShowLinkLabels = modelImpl.getShowLinkLabels();
    if (bShowLinkLabels == null)
      bShowLinkLabels = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_LINK_LABELS_PROPERTY", "false"));
    
    setMenuItemSelected(richMenuOptions, "topology_annotation_link_labels" + strIDSuffix, bShowLinkLabels);
    UIUtil.getInstance().setLinkLabelsVisible(bShowLinkLabels);

    setLinkLabelMenuState(modelImpl, richMenuOptions, strIDSuffix);
    
    // Set Metric Names and Values and Metrics Values checked/unchecked depending on last setting from this server session
    boolean bShowMetricNamesValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_NAME_VALUES_PROPERTY", "false"));
    // Both metric options default to off, so only "none" is checked until the user picks one.
    // Status and alerts, below, default to on.
    boolean bShowMetricValues      = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_VALUES_PROPERTY", "false"));
    setMenuItemSelected(richMenuOptions, "topology_annotation_metric_values" + strIDSuffix, bShowMetricValues);
    setMenuItemSelected(richMenuOptions, "topology_annotation_metric_names" + strIDSuffix,  bShowMetricNamesValues);
    setMenuItemSelected(richMenuOptions, "topology_annotation_metrics_none" + strIDSuffix,  (!bShowMetricNamesValues && !bShowMetricValues));
    
    // Set Status checked/unchecked depending on last setting from this server session
    boolean bShowStatus = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_STATUS_PROPERTY", "true"));
    UIUtil.getInstance().setStatusIconVisible(bShowStatus);
    setMenuItemSelected(richMenuOptions, "topology_annotation_status" + strIDSuffix, bShowStatus);

    // Set Alerts checked/unchecked depending on last setting from this server session
    boolean bShowIncidents = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_INCIDENTS_PROPERTY", "true"));
    UIUtil.getInstance().setIncidentIconVisible(bShowIncidents);
    setMenuItemSelected(richMenuOptions, "topology_annotation_alerts" + strIDSuffix, bShowIncidents);

    setExpandCollapseAllMenuState(modelImpl, richMenuOptions, strIDSuffix);
  }

  /**
   * Evaluates #{component} for the component currently being processed, then walks up its parents
   * to the nearest declarative component. Returns null when there is none.
   */
  private UIXDeclarativeComponent getUIXDeclarativeComponent()
  {
    // Get the declarative component by special tag #{component}
    FacesContext         facesContext         = FacesContext.getCurrentInstance();
    ELContext            elContext            = facesContext.getELContext();
    ExpressionFactory    expressionFactory    = facesContext.getApplication().getExpressionFactory();
    ValueExpression      valueExpression      = expressionFactory.createValueExpression(elContext, "#{component}", UIComponent.class);
    UIComponent          comp                 = (UIComponent) valueExpression.getValue(elContext);

    while (comp != null && !(comp instanceof UIXDeclarativeComponent))
      comp = comp.getParent();

    return (UIXDeclarativeComponent)comp;
  }
  
  /**
   * True when the model must be rebuilt: no model is yet in view scope under the configured bean
   * or class name, or the target name or type has changed. A region, or a call outside a
   * declarative component, never counts as a new context.
   */
  private boolean isNewBeanContext()
  {
    // For regions the context is already set up
    if (isDeployedAsRegion())
      return false;

    UIXDeclarativeComponent uixDeclarativeComponent = getUIXDeclarativeComponent();
    if (uixDeclarativeComponent == null)
      return false;  // not inside a declarative component
    
    AdfFacesContext adfFacesCtx         = AdfFacesContext.getCurrentInstance();
    Map<String, Object>   mapViewScope       = adfFacesCtx.getViewScope();
    String              strTopologyIdCurrent = (String)uixDeclarativeComponent.getAttributes().get("topologyId");

    // The view scope key is the model bean name if one is configured, otherwise the model class
    // name, which matches how getNewBeanContext stores the model.
    ConfigDataImpl configDataImpl = getTopologyConfigData(strTopologyIdCurrent);
    String strModelId = configDataImpl.getModelBeanName();
    if (strModelId == null)
      strModelId = configDataImpl.getModelClassName();
    ModelImpl modelImpl = (ModelImpl)mapViewScope.get(strModelId);
    if (modelImpl == null)
      return true; // component not yet initialized
    
    if (isNewTargetContext())
      return true;       // already set up but new target name
     
    return false;
  }
  
  /**
   * Compares the component's current target (from customParameters first, then the page context)
   * with the target captured at creation. A null on either side counts as no change. For example,
   * a stored "db1" against a current "db2" returns true.
   */
  private boolean isNewTargetContext()
  {
    String       strTargetName = null;
    String       strTargetType = null;
    HashMap<String, Object> hashCustomParameters = (HashMap<String, Object>) getUIXDeclarativeComponent().getAttributes().get("customParameters");      
    if (hashCustomParameters != null)
    {
      strTargetName = (String)hashCustomParameters.get("TargetName");
      strTargetType = (String)hashCustomParameters.get("TargetType");
    }
    
    // Fall back to page target name and type
    if (strTargetName == null)
      strTargetName = getCurrentEMContext().getPageContext().getName();
    if (strTargetType == null)
      strTargetType = getCurrentEMContext().getPageContext().getType();

    // New target context if target name or type differs from the one originally set
    if ((strTargetName != null && m_strTargetName != null && strTargetName.compareTo(m_strTargetName) != 0) ||
        (strTargetType != null && m_strTargetType != null && strTargetType.compareTo(m_strTargetType) != 0))
      return true; // already set up but new target name 
    
    return false;
  }
  
  /**
   * Reads the declarative component's attributes to set simple mode, region mode, the ids and the
   * target. It then gets the model from the configured managed bean, or instantiates the
   * configured class, stores it in view scope and stamps it with ids, custom parameters, the icon
   * helper and display names. On failure it logs and leaves m_modelImpl null.
   */
  private void getNewBeanContext()
  {
    UIXDeclarativeComponent uixDeclarativeComponent = getUIXDeclarativeComponent();

    // The JSF view id is kept for later use by the bean.
    m_strViewId = AdfUtil.viewId();

    // Simple component is determined by the declarative component's view
    if (uixDeclarativeComponent.getViewId().endsWith("topologyComponent.jspx"))
    {
      // In the full component page, simple mode comes from the "simple" attribute as text, and a
      // missing attribute parses as false.
      m_bSimpleComponent = Boolean.parseBoolean((String)getUIXDeclarativeComponent().getAttributes().get("simple"));      
    }
    else if (uixDeclarativeComponent.getViewId().endsWith("topologyComponentSimple.jspx"))
    {
      // The simple component page is always in simple mode.
      m_bSimpleComponent = true;
    }

    // Walk parents looking for region
    for (UIComponent uiComponentParent=uixDeclarativeComponent.getParent(); uiComponentParent != null; uiComponentParent=uiComponentParent.getParent())
      if (uiComponentParent instanceof RichRegion)
      {
        // Region mode is decided once per context: one RichRegion anywhere above the component is
        // enough.
        m_bRegion = true;
        break;
      }
    
    m_strTopologyComponentId  = uixDeclarativeComponent.getId();
    
    m_strTopologyId         = (String)uixDeclarativeComponent.getAttributes().get("topologyId");
    
    // A page can fix the instance id through this attribute. Otherwise every new context gets a
    // fresh UUID, which also changes the client ids and session keys derived from it.
    String strTopologyInstanceId = (String)uixDeclarativeComponent.getAttributes().get("topologyInstanceId");
    if (strTopologyInstanceId != null)
      setTopologyInstanceId(strTopologyInstanceId);
    else
      m_strTopologyInstanceId = UUID.randomUUID().toString();

    if (uixDeclarativeComponent.getAttributes() != null)
      m_hashCustomParameters = (HashMap<String, Object>) uixDeclarativeComponent.getAttributes().get("customParameters");      
    if (m_hashCustomParameters != null)
    {
      m_strTargetName = (String)m_hashCustomParameters.get("TargetName");
      m_strTargetType = (String)m_hashCustomParameters.get("TargetType");
    }
    
    // When the custom parameters give no target, the current EM page context supplies it.
    // getCurrentEMContext never returns null.
    if (m_strTargetName == null)
      m_strTargetName = getCurrentEMContext().getPageContext().getName();
    if (m_strTargetType == null)
      m_strTargetType = getCurrentEMContext().getPageContext().getType();
                
    AdfFacesContext adfFacesCtx   = AdfFacesContext.getCurrentInstance();
    Map<String, Object>   mapViewScope = adfFacesCtx.getViewScope();

    // The config for this topology id supplies the model and view bean names and class names. The
    // icon helper, on the next line, is shared across the session.
    ConfigDataImpl                configDataImpl        = getTopologyConfigData(getTopologyId());
    IconUtilImpl                  iconUtilImpl          = getIconUtilImpl(getTopologyId(), getTopologyConfigData());

    // Create model bean scoped to view as needed
    String                strModelBeanId        = configDataImpl.getModelBeanName();
    if (strModelBeanId != null)
    {
      try
      {
        m_modelImpl = (ModelImpl) AdfUtil.resolveVariable(strModelBeanId);
        // Stored under the bean name, so isNewBeanContext finds this model on later requests.
        mapViewScope.put(strModelBeanId, m_modelImpl);
      }
      catch (Exception e)
      {                             
        s_log.severe("Error loading topology model bean " + strModelBeanId + " for topology id" + m_strTopologyComponentId, e);
      }
    }
    else
    {              
      // No model bean configured; instantiate the model class and store it in view scope
      String strModelClassName = configDataImpl.getModelClassName();
      try
      {
        m_modelImpl = (ModelImpl) Class.forName(strModelClassName, true, getClass().getClassLoader()).newInstance();
        // Stored under the class name, which is the key isNewBeanContext uses when no bean name is
        // configured.
        mapViewScope.put(strModelClassName, m_modelImpl);
      }
      catch (Exception e)
      {
        s_log.severe("Error loading topology model class " + strModelClassName + " for topology id" + m_strTopologyComponentId, e);
      }
    }          

    // The view bean id and class are recorded even when the model failed, so getView can still
    // resolve the view.
    m_strViewBeanId = configDataImpl.getViewBeanName();
    m_strViewClass  = configDataImpl.getViewClassName();

    if (m_modelImpl == null)
      return;

    // Every identity the model needs is set here, before getModel initializes it.
    m_modelImpl.setTargetName(m_strTargetName);
    m_modelImpl.setTargetType(m_strTargetType);

    UIModelUtilEx uiModelUtilEx = UIModelUtilEx.getInstance();
    uiModelUtilEx.setTopologyId(m_modelImpl, getTopologyId());
    uiModelUtilEx.setTopologyComponentId(m_modelImpl, m_strTopologyComponentId);
    uiModelUtilEx.setTopologyInstanceId(m_modelImpl, m_strTopologyInstanceId);
    uiModelUtilEx.setCustomParameters(m_modelImpl, m_hashCustomParameters);
    uiModelUtilEx.setSimpleComponent(m_modelImpl, m_bSimpleComponent);
    uiModelUtilEx.setIconUtilImpl(m_modelImpl, iconUtilImpl);
    // getNodeTypeDisplayNames also loads the locale bundles as a side effect.
    uiModelUtilEx.setNodeTypeDisplayNames(m_modelImpl, getNodeTypeDisplayNames());
  }

  static ConfigDataImpl getTopologyConfigData(String strTopologyType)
  {
    ConfigReaderImpl configReaderImpl = getConfigReader();

    return configReaderImpl.getTopologyConfigData(strTopologyType);
  }

  private Map<String, ConfigDataImpl> getTopologyConfigData()
  {
    return getConfigReader().getTopologyConfigData();
  }
  
  /**
   * Returns the cached list unless bFetchLatest is set. A freshly fetched list is not stored here:
   * initComponentState assigns it to m_arrayAdfIntgConfigData itself.
   */
  List<AdfIntgConfigDataImpl> getAdfIntgConfigData(boolean bFetchLatest)
  {
    if (m_arrayAdfIntgConfigData != null && !bFetchLatest)
      return m_arrayAdfIntgConfigData;
    
    return getConfigReader().getAdfIntgConfigData();
  }

  /**
   * Get render toolbar setting; if simple component default unset to false else true.
   * 
   * @return flag to indicate whether or not to render toolbar
   */
  public boolean getRenderToolbar()
  {
    Boolean bRenderToolbar = getTopologyConfigData(getTopologyId()).getRenderToolbar();
    // For example, with renderToolbar absent from the config, a simple component gets false and a
    // full component gets true.
    if (bRenderToolbar == null)
    {
      if (isSimpleComponent())
        return false;
      
      return true;
    }
    
    return bRenderToolbar.booleanValue();
  }

  /**
   * The helper is shared across the session under its class name. The first call builds it from
   * the given topology id and config, and later calls ignore both arguments. A failure is logged
   * and gives null.
   */
  private IconUtilImpl getIconUtilImpl(String strTopologyId, Map<String, ConfigDataImpl> mapTopologyConfigData)
  {
    IconUtilImpl iconUtilImpl = (IconUtilImpl)UIUtil.getInstance().getGlobalSessionObject(IconUtilImpl.class.getName(), null);
    if (iconUtilImpl == null)
      try
      {
        iconUtilImpl = IconUtilImpl.getInstance(strTopologyId, mapTopologyConfigData);
        UIUtil.getInstance().setGlobalSessionObject(IconUtilImpl.class.getName(), iconUtilImpl);
      }
      catch (Exception e)
      {
        s_log.severe("Error fetching icon util data.", e);
      }

    return iconUtilImpl;
  }

  /**
   * The configuration reader is shared under its class name and is created and initialized from
   * the servlet context on first use. The method is static and synchronized so concurrent requests
   * do not create two readers. A failure is logged and nothing is cached, so the next call tries
   * again.
   */
  static synchronized ConfigReaderImpl getConfigReader()
  {
    ConfigReaderImpl configReaderImpl = (ConfigReaderImpl)UIUtil.getInstance().getGlobalSessionObject(ConfigReaderImpl.class.getName(), null);
    if (configReaderImpl == null)
      try
      {
        ServletContext servletContext = (ServletContext)FacesContext.getCurrentInstance().getExternalContext().getContext();
        configReaderImpl = new ConfigReaderImpl();
        configReaderImpl.init(servletContext);
        UIUtil.getInstance().setGlobalSessionObject(ConfigReaderImpl.class.getName(), configReaderImpl);
      }
      catch (Exception e)
      {
        s_log.severe("Error fetching config data.", e);
      }

    return configReaderImpl;
  }

  boolean isSimpleComponent()
  {
    return m_bSimpleComponent;
  }

  /**
   * Reloads both resource bundles and the node type display names only when the request locale
   * differs from the cached one. Every bundle getter calls this first, so bundles always match the
   * current request locale.
   */
  void initLocaleBundles()
  {
    HttpServletRequest request      = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
    Locale             localeClient = request.getLocale();
    
    if (m_localeClient == null || !m_localeClient.equals(localeClient))
    {
      m_localeClient      = localeClient;
      m_rscBundleTopology = ResourceBundle.getBundle(TopologyViewerMsg.class.getName(), localeClient);	
      m_rscBundleSDKUI    = ResourceBundle.getBundle(SDKUIMsg.class.getName(), localeClient);
      initNodeTypeDisplayNames(localeClient);
    }
  }

  /**
   * Each NLS id has the form bundle.key. For example "topoMsg.HOST_LABEL" gives the bundle name
   * "topoMsg", which mapRBNamesClass turns into a bundle class, and the key "HOST_LABEL". Ids that
   * do not split into exactly two parts, unmapped bundle names and empty values are skipped; a
   * missing key is logged. Later calls overwrite earlier entries for the same node type.
   */
  void updateNodeTypeDisplayNames(Locale localeClient, Map<String, String> mapNodeTypeNLSId, Map<String, String> mapRBNamesClass, Map<String, String> mapNodeTypeDisplayNames)
  {
    // Resolve each node type's "bundle.key" NLS id to a display name from the mapped resource bundle class
    for (String strNodeType :mapNodeTypeNLSId.keySet())
    {
      String strNLSId = mapNodeTypeNLSId.get(strNodeType);
      String[] strKeyName = strNLSId.split("\\.");
      if (strKeyName != null && strKeyName.length == 2)
      {
        String strBundleName = strKeyName[0];
        String strBundleKey = strKeyName[1];
        
        if (strBundleName != null && strBundleKey != null)
        {
          String  strBundleClass = mapRBNamesClass.get(strBundleName);
          if (strBundleClass != null)
          {
            ResourceBundle bundle  = ResourceBundle.getBundle(strBundleClass, localeClient);
            if (bundle != null)
              try
              {
                String strDisplayName = bundle.getString(strBundleKey);
                if (strDisplayName != null && strDisplayName.length() > 0)
                  mapNodeTypeDisplayNames.put(strNodeType, strDisplayName);
              }
              catch (Exception e)
              {
                s_log.warning("Node Type display resource not found in bundle.  class:" + strBundleClass + ", key:" + strBundleKey, e);
              }
          }
        }
      }
    }
  }

  /**
   * Clears the display names and fills them from the current topology's config first, then from
   * emcore_default_topology. Because the default config is applied second, its names replace the
   * topology's own for any node type that both define.
   */
  void initNodeTypeDisplayNames(Locale localeClient)
  {
    if (m_mapNodeTypeDisplayNames != null)
      m_mapNodeTypeDisplayNames.clear();
    else
      m_mapNodeTypeDisplayNames = new HashMap<String, String>();

    Map<String, ConfigDataImpl> hashTopologyConfigData = getTopologyConfigData();

    // Display names of the current topology type
    ConfigDataImpl configDataImpl = hashTopologyConfigData.get(getTopologyId());
    Map<String, String> mapNodeTypeNLSId = configDataImpl.getNodeTypeNLSId();
    Map<String, String> mapRBNamesClass = configDataImpl.getRBNameClass();
    updateNodeTypeDisplayNames(localeClient, mapNodeTypeNLSId, mapRBNamesClass, m_mapNodeTypeDisplayNames);

    // Display names of the default topology
    configDataImpl = hashTopologyConfigData.get("emcore_default_topology");
    mapNodeTypeNLSId = configDataImpl.getNodeTypeNLSId();
    mapRBNamesClass = configDataImpl.getRBNameClass();
    updateNodeTypeDisplayNames(localeClient, mapNodeTypeNLSId, mapRBNamesClass, m_mapNodeTypeDisplayNames);
  }

  private Map<String, String> getNodeTypeDisplayNames()
  {    
    initLocaleBundles();

    return m_mapNodeTypeDisplayNames;
  }

  private Locale getLocaleClient()
  {
    initLocaleBundles();

    return m_localeClient;
  }

  private ResourceBundle getSDKUIBundle()
  {
    initLocaleBundles();

    return m_rscBundleSDKUI;
  }

  ResourceBundle getTopologyBundle()
  {    
    initLocaleBundles();

    return m_rscBundleTopology;
  }

  /**
   * Saves the node layout when the request carries the document title refresh flag and nothing is
   * saved yet. It restores and discards that layout on the first later request without the flag.
   * For example, a refresh request with the flag true saves, and the next normal request restores.
   * A flag that is present but false does neither.
   */
  private void saveRestoreGraphState()
  {
    try
    {
      FacesContext facesContext = FacesContext.getCurrentInstance();
      ExternalContext ec = facesContext.getExternalContext();
      HttpServletRequest request = (HttpServletRequest)ec.getRequest();
      Boolean bDocRefreshFlag = (Boolean)request.getAttribute("oracle.sysman.core.REFRESH_DOC_TITLE_FLAG");
      
      // Saving only while both holders are null keeps the first snapshot across several refresh
      // requests in a row.
      if ((bDocRefreshFlag != null) && (bDocRefreshFlag.booleanValue()) && 
           (m_tvViewSavedEMPageRefresh == null) && (m_hashLayoutInfoSavedEMPageRefresh == null)) 
      {        
         m_tvViewSavedEMPageRefresh = new TVView();
                   
         // Save node layout information
         m_hashLayoutInfoSavedEMPageRefresh = UIModelUtilEx.getInstance().copyNodeLayoutInfo(m_modelImpl, m_tvViewSavedEMPageRefresh);         
      }    
      
      if ((bDocRefreshFlag == null) && (m_tvViewSavedEMPageRefresh != null) && (m_hashLayoutInfoSavedEMPageRefresh != null))
      {      
        // Restore node layout information
        UIModelUtilEx.getInstance().restoreNodeLayoutInfo(m_modelImpl, m_hashLayoutInfoSavedEMPageRefresh, m_tvViewSavedEMPageRefresh);
         
        // The model is no longer in page refresh state so free the saved state
        m_tvViewSavedEMPageRefresh = null;
        m_hashLayoutInfoSavedEMPageRefresh = null;
      }      
    }
    catch(Exception e)
    {
      s_log.severe("Error restoring graph state.", e); 
    }
  }

  /**
   * Entry point for each load. It records the start time, gets the model (rebuilding it if the
   * context changed), sets the metric number format and handles document title refresh state. It
   * then either only re-registers the client instance, or, for a first load, an EM page refresh or
   * a changed model, resets the progress state and drives the load through processDoProgressWork.
   * Errors are logged, not thrown.
   */
  void initComponentState()
  {
    ModelImpl modelImpl = null;
    m_timeStartInit = (new Date().getTime());
    try 
    {
      modelImpl = getModel(true);

      // Metrics show at least two decimals with grouping. For example 1234.5 in an English locale
      // becomes "1,234.50".
      NumberFormat numberFormatMetrics = NumberFormat.getInstance(getLocaleClient());    
      numberFormatMetrics.setMinimumFractionDigits(2);
      numberFormatMetrics.setGroupingUsed(true);
      UIModelUtilEx.getInstance().setNumberFormatMetrics(modelImpl, numberFormatMetrics);
      
      // Save and restore graph layout if the page is being reloaded due to EM document title refresh
      saveRestoreGraphState();
      
        // The short path applies only to a model that is already rendered and unchanged. Any other
        // case goes through a full progress cycle.
        if ((!isEMPageRefresh()) && (isComponentInitialized()) && 
            (!hasModelChanged())) 
        {
          registerInstanceWithClient();
        } 
        else 
        {
          // The changed flag is cleared first, so this load counts as having handled the change.
          UIModelUtilEx.getInstance().setModelChanged(modelImpl, false);

          // The integration config is refetched on each full load, so the worker started below
          // sees current data.
          m_arrayAdfIntgConfigData = getAdfIntgConfigData(true);

          //Reset metric load state before populating or refreshing the topology model  
          UIModelUtilEx.getInstance().resetMetricLoadState(modelImpl); 
                
          //Register the client instance before resetting the progress state
          registerInstanceWithClient();
          // The progress status must be back at 0 for processDoProgressWork to start a new worker.
          // The registration above must come first so the client scripts can find this instance.
          UIModelUtilEx.getInstance().setProgressNone(modelImpl);
                
          //Ensure the right popup progress is used                
          getRichPopupProgressBindingInternal();
          processDoProgressWork();  
                
          // The worker or getModel can report too many nodes. In that case the same error dialog
          // as in getModel is shown, and the component is marked initialized after it.
          if (UIModelUtilEx.getInstance().getTooManyNodes(modelImpl)) 
          {
            try
            {
              StringBuffer errorMsg = new StringBuffer();
              errorMsg.append(getTopologyBundle().getString("TOO_MANY_NODES_ERR"));
              String strTooManyNodesErr = MessageFormat.format(errorMsg.toString(), String.valueOf(m_modelImpl.getTVView().getMaxTopologyNodes()));
              registerInstanceWithClient(); 
              AdfUtil.addScript("TopoSysman_showErrorDialog('" + getTopologyInstanceId() + "', '"+strTooManyNodesErr+"');");
              setComponentInitialized(true);
            }
            catch(Exception e)
            {
              s_log.severe("Error displaying too many nodes error dialog.", e);
            }
          }                
        }
    }
    catch (Exception e) 
    {
      s_log.severe("Error initializing state of topology component with model (" + (modelImpl != null ? modelImpl.getClass().getName() : "null") + ") and topology type (" + getTopologyId() + ")", e);
    } 
  }

  private void registerInstanceWithClient()
  {
    registerClientListenerWithClient();
    registerValueChangeUtilWithClient();
  }

  /**
   * Registers this instance with the client script in a fixed positional order: topology id,
   * component id, instance id, simple flag, options menu client id, menu align div id and the
   * repositoryless flag, each as quoted text.
   */
  private void registerClientListenerWithClient()
  { 
    AdfUtil.addScript("TopoSysman_RegisterInstance('" + getTopologyId() + "', '" + getTopologyComponentId() + "', '" + 
                      getTopologyInstanceId() + "', '" + isSimpleComponent() + "', '" + getClientIdOptionsMenuPopup() + "', '" + getMenuAlignDivId() + "', '" +EMServletUtil.isEMRepositoryless() + "');");
  }

  /**
   * Registers the hidden custom event button with the client value change helper under the
   * doFiltering event type, which customEventListener handles by refiltering the graph.
   */
  private void registerValueChangeUtilWithClient()
  {    
      AdfUtil.addScript("EmValueChangeUtil.prototype.register('1','TopoSysman_CustomEvent_" + getTopologyInstanceId() + "', " + "'" +"doFiltering" + "');");
  }

  /**
   * Starts the background load thread unless one is already running. The semaphore makes a
   * concurrent call return at once rather than wait, and a worker that is not done also blocks a
   * restart. Before starting, it copies the session's metric display choice onto the view.
   */
  private void startTopologyWorker(ModelImpl modelImpl, ConfigDataImpl configDataTopologyType, List<AdfIntgConfigDataImpl> arrayAdfIntgConfigData)
  {
    if (!m_semaphoreTopologyWorker.tryAcquire())
    {
      s_log.warning("Call to startTopologyWorker for graph already in progress.", new Object[0]);
      return;
    }
    try
    {
      if ((m_runnableWorker != null) && (!m_runnableWorker.isDone()))
        return;

      boolean bShowMetricNamesValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_NAME_VALUES_PROPERTY", "false"));
      boolean bShowMetricValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_VALUES_PROPERTY", "false"));

      // Showing values only takes priority. For example, with both session properties true the
      // view gets values only.
      if (bShowMetricValues)
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(true);
      }
      else if (bShowMetricNamesValues)
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(false);
        modelImpl.getTVView().setDisplayMetrics(true);
      }
      else
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(false);
      }

      // A new worker and thread are created for each load. The thread name carries the start time
      // in milliseconds.
      m_runnableWorker = new TopologyWorker(modelImpl, configDataTopologyType, arrayAdfIntgConfigData);
      m_threadWorker = new Thread(m_runnableWorker, "TopologyWorker-" + System.currentTimeMillis());
      m_threadWorker.start();
    }
    catch (Exception e)
    {
      s_log.severe("Error starting topology client listener thread: ", e);
    }
    finally
    {
      // The permit is released in every case, including the early return for a running worker.
      m_semaphoreTopologyWorker.release();
    }
  }

  /**
   * Builds the status choices, one per status code that has at least one unfiltered target, with
   * labels from the SDK UI bundle. The choices always come out in the order of codes 1, 0, 2, 3,
   * 5, 4, 6, whatever the hash map's order.
   */
  public SelectItem[] getStatusTypes()
  {
    HashMap<String, SelectItem> hashSelectItems = new HashMap<String, SelectItem>();
    ResourceBundle rscBundleSDKUI = getSDKUIBundle();

    if (getStatusTargetsSize(1) > 0)
      hashSelectItems.put(Integer.toString(1), new SelectItem(Integer.toString(1), rscBundleSDKUI.getString("AVAIL_UP")));
    if (getStatusTargetsSize(0) > 0)
      hashSelectItems.put(Integer.toString(0), new SelectItem(Integer.toString(0), rscBundleSDKUI.getString("AVAIL_DOWN")));
    if (getStatusTargetsSize(2) > 0)
      hashSelectItems.put(Integer.toString(2), new SelectItem(Integer.toString(2), rscBundleSDKUI.getString("AVAIL_ERROR")));
    if (getStatusTargetsSize(3) > 0)
      hashSelectItems.put(Integer.toString(3), new SelectItem(Integer.toString(3), rscBundleSDKUI.getString("AVAIL_AGENT_DOWN")));
    if (getStatusTargetsSize(5) > 0)
      hashSelectItems.put(Integer.toString(5), new SelectItem(Integer.toString(5), rscBundleSDKUI.getString("AVAIL_BLACKOUT")));
    if (getStatusTargetsSize(4) > 0)
      hashSelectItems.put(Integer.toString(4), new SelectItem(Integer.toString(4), rscBundleSDKUI.getString("AVAIL_UNREACHABLE")));
    if (getStatusTargetsSize(6) > 0)
      hashSelectItems.put(Integer.toString(6), new SelectItem(Integer.toString(6), rscBundleSDKUI.getString("AVAIL_COMBINED_UNKNOWN")));

    // The array is sized to the number of codes found, so filling it in the fixed order below
    // leaves no empty slot.
    SelectItem[] arrayStatusTypes = new SelectItem[hashSelectItems.size()];
    int i = 0;
    // Fill the array in a fixed display order
    if (arrayStatusTypes.length > 0)
    {
      if (hashSelectItems.get(Integer.toString(1)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(1));
      if (hashSelectItems.get(Integer.toString(0)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(0));
      if (hashSelectItems.get(Integer.toString(2)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(2));
      if (hashSelectItems.get(Integer.toString(3)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(3));
      if (hashSelectItems.get(Integer.toString(5)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(5));
      if (hashSelectItems.get(Integer.toString(4)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(4));
      if (hashSelectItems.get(Integer.toString(6)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(6));
    }
    return arrayStatusTypes;
  }

  /**
   * Builds the incident choices for codes 0 to 3, labelled with the INCIDENTS_FATAL,
   * INCIDENTS_CRITICAL, INCIDENTS_WARNING and INCIDENTS_ESCALATED messages. Only codes whose
   * unfiltered count is above zero are included, always in code order.
   */
  public SelectItem[] getIncidentTypes()
  {
    HashMap<String, SelectItem> hashSelectItems = new HashMap<String, SelectItem>();
    ResourceBundle rscBundleTopology = getTopologyBundle();

    if (getFatalIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(0), new SelectItem(Integer.toString(0), rscBundleTopology.getString("INCIDENTS_FATAL")));
    if (getCriticalIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(1), new SelectItem(Integer.toString(1), rscBundleTopology.getString("INCIDENTS_CRITICAL")));
    if (getWarningIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(2), new SelectItem(Integer.toString(2), rscBundleTopology.getString("INCIDENTS_WARNING")));
    if (getEscalatedIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(3), new SelectItem(Integer.toString(3), rscBundleTopology.getString("INCIDENTS_ESCALATED")));

    SelectItem[] arrayIncidentTypes = new SelectItem[hashSelectItems.size()];
    int i = 0;
    // Fill the array in a fixed display order
    if (arrayIncidentTypes.length > 0)
    {
      if (hashSelectItems.get(Integer.toString(0)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(0));
      if (hashSelectItems.get(Integer.toString(1)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(1));
      if (hashSelectItems.get(Integer.toString(2)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(2));
      if (hashSelectItems.get(Integer.toString(3)) != null)
        arrayIncidentTypes[i] = hashSelectItems.get(Integer.toString(3));
    }
    return arrayIncidentTypes;
  }

  /**
   * This and the other Binding getters return null. JSF then creates the component and passes it
   * to the matching setter, which stores it for the Internal getter that the rest of the class
   * uses.
   */
  public RichSelectManyChoice getTargetTypesChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetTypesChoiceBindingInternal()
  {
    return m_richSelectManyChoiceTargetTypes;
  }

  public void setTargetTypesChoiceBinding(RichSelectManyChoice richSelectManyChoiceTargetTypes)
  {
    m_richSelectManyChoiceTargetTypes = richSelectManyChoiceTargetTypes;
  }

  public RichSelectManyChoice getTargetStatusChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetStatusChoiceBindingInternal()
  {
    return m_richSelectManyChoiceTargetStatus;
  }

  public void setTargetStatusChoiceBinding(RichSelectManyChoice richSelectManyChoiceTargetStatus)
  {
    m_richSelectManyChoiceTargetStatus = richSelectManyChoiceTargetStatus;
  }

  public RichSelectManyChoice getTargetIncidentsChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetIncidentsChoiceBindingInternal()
  {
    return m_richSelectManyChoiceIncidents;
  }

  public void setTargetIncidentsChoiceBinding(RichSelectManyChoice richSelectManyChoiceIncidents)
  {
    m_richSelectManyChoiceIncidents = richSelectManyChoiceIncidents;
  }

  public RichSelectManyChoice getHostChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getHostChoiceBindingInternal()
  {
    return m_richSelectManyChoiceHosts;
  }

  public void setHostChoiceBinding(RichSelectManyChoice richSelectManyChoiceHost)
  {
    m_richSelectManyChoiceHosts = richSelectManyChoiceHost;
  }

  public RichSelectManyChoice getVMGuestsChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getVMGuestsChoiceBindingInternal()
  {
    return m_richSelectManyChoiceVMGuests;
  }

  public void setVMGuestsChoiceBinding(RichSelectManyChoice richSelectManyChoiceVMGuests)
  {
    m_richSelectManyChoiceVMGuests = richSelectManyChoiceVMGuests;
  }

  public SelectItem[] getUsedEMTargetTypes()
  {
    return getUsedEMTargetTypes(getModel(true));
  }

  /**
   * Returns the target type choices. Slot 0 is always an "other" item with value
   * TARGET_TYPE_OTHER, disabled when the model has no non-target nodes. The used types follow,
   * sorted by display name. For example, types with the names "Host" and "Database" give [Other,
   * Database, Host].
   */
  public SelectItem[] getUsedEMTargetTypes(ModelImpl modelImpl)
  {
    Hashtable<String, String> hashUsedTargetTypes = modelImpl.getUsedTargetTypes();
    // First entry is reserved for the "other" (non target) item
    SelectItem[] arrayUsedEMTargetTypes = new SelectItem[hashUsedTargetTypes.size() + 1];
    int nNonTargetFindCount = UIModelUtilEx.getInstance().getNonTargetCount(modelImpl);

    SelectItem selectItem = new SelectItem();
    selectItem.setLabel(getTopologyBundle().getString("OTHER"));
    selectItem.setValue("TARGET_TYPE_OTHER");
    arrayUsedEMTargetTypes[0] = selectItem;
    // The item is already in the array, and since the array holds a reference, disabling it now
    // still takes effect.
    selectItem.setDisabled(nNonTargetFindCount == 0);

    // Sort target types by display name
    TreeMap<String, String> treeMap = new TreeMap<String, String>();
    for (String strTargetType : hashUsedTargetTypes.keySet())
    {
      String strTargetTypeDisplay = UIModelUtilEx.getInstance().getNodeTypeDisplayName(m_modelImpl, strTargetType);
      if (strTargetTypeDisplay == null)
        strTargetTypeDisplay = strTargetType;
      // The sort key is the display name and the value is the target type, falling back to the
      // type itself when it has no display name.
      treeMap.put(strTargetTypeDisplay, strTargetType);
    }

    int i = 1;
    for (String strTargetTypeDisplay : treeMap.keySet())
    {
      selectItem = new SelectItem();
      selectItem.setLabel(strTargetTypeDisplay);
      selectItem.setValue(treeMap.get(strTargetTypeDisplay));
      arrayUsedEMTargetTypes[i] = selectItem;
      i++;
    }
    return arrayUsedEMTargetTypes;
  }

  /**
   * The list is computed by the getter, so values pushed back from the page are ignored.
   */
  public void setUsedEMTargetTypes(SelectItem[] arrayUsedEMTargetTypes)
  {
  }

  public SelectItem[] getUsedHosts()
  {
    return getUsedHosts(getModel());
  }

  /**
   * Collects the distinct non-empty host names of unfiltered nodes. The order of the returned
   * choices follows the HashSet and is not sorted.
   */
  public SelectItem[] getUsedHosts(ModelImpl modelImpl)
  {
    Set<String> hashHosts = new HashSet<String>();
    for (Node node : modelImpl.getNodesInternal().values())
    {
      if ((node.getHost() != null) && (node.getHost().length() > 0) && (!node.isFiltered()))
        hashHosts.add(node.getHost());
    }

    SelectItem[] arraySelectItemHosts = new SelectItem[hashHosts.size()];
    int i = 0;
    for (String strHost : hashHosts)
    {
      SelectItem selectItem = new SelectItem();
      selectItem.setLabel(strHost);
      selectItem.setValue(strHost);
      arraySelectItemHosts[i] = selectItem;
      i++;
    }
    return arraySelectItemHosts;
  }

  public SelectItem[] getUsedVMGuests()
  {
    return getUsedVMGuests(getModel());
  }

  /**
   * Collects the distinct VM guest values of unfiltered nodes. Unlike the host list, empty strings
   * are kept; only null is excluded.
   */
  public SelectItem[] getUsedVMGuests(ModelImpl modelImpl)
  {
    Set<String> hashVMGuests = new HashSet<String>();
    for (Node node : modelImpl.getNodesInternal().values())
    {
      if ((node.getVMGuest() != null) && (!node.isFiltered()))
        hashVMGuests.add(node.getVMGuest());
    }

    SelectItem[] arraySelectItemVMGuests = new SelectItem[hashVMGuests.size()];
    int i = 0;
    for (String strVMGuest : hashVMGuests)
    {
      SelectItem selectItem = new SelectItem();
      selectItem.setLabel(strVMGuest);
      selectItem.setValue(strVMGuest);
      arraySelectItemVMGuests[i] = selectItem;
      i++;
    }
    return arraySelectItemVMGuests;
  }

  public RichToolbox getRichToolboxBinding()
  {
    return null;
  }

  public RichToolbox getRichToolboxBindingInternal()
  {
    return m_richToolbox;
  }

  public void setRichToolboxBinding(RichToolbox richToolbox)
  {
    m_richToolbox = richToolbox;
  }

    /**
     * Adds four hidden, immediate, partial submit command buttons to the subform, each id suffixed
     * with the instance id. Three carry a custom server listener named customEventListener, routed
     * to this bean, the charts bean and the sidebar bean. The fourth is the navigation button,
     * wired to handleNavCommand and also stored in the session. Client scripts queue their events
     * on these buttons to reach the server.
     */
    private void initRichSubformCommandButtons(RichSubform richSubformCommandButtons) 
    {
        // Create the custom command button used to deliver the client side event to the server side code.
        RichCommandButton richCommandButtonEvent = new RichCommandButton();    

        // The id of the button must be unique within the page / view.  
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_CustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        FacesContext context = FacesContext.getCurrentInstance();
        javax.el.ELContext eLContext = context.getELContext();

        //
        // Add listener to handle server side actions.
        //
        Class[] classParamTypes = new Class[1];
        // The listener method takes one ClientEvent, which carries the parameters sent by the
        // client.
        classParamTypes[0] = ClientEvent.class;
        // This EL expression reaches this bean through pageFlowScope, so the bean must live in
        // that scope under BEAN_NAME.
        MethodExpression methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{pageFlowScope.sdk_topology_adfintg_component_bean.customEventListener}", null, classParamTypes);

        // Note that you can add multiple listeners with make with different method names.  However,
        // you will need to add a listener to get these params from JavaScript.  This implementation 
        // only uses one listener.
        ClientListenerSet clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        // Each button is added to the subform bound through the Internal getter, so that binding
        // must already be set. getRichSubformCommandButtonsBinding sets it before calling this
        // method.
        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());

        // Create the custom command button used to deliver the chart client side event to the which the chart beant can handle
        richCommandButtonEvent = new RichCommandButton();    

        // The id of the button must be unique within the page / view.
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_ChartsCustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not. This should be set to false.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        //
        // Add listener to handle server side actions.
        //
        classParamTypes = new Class[1];
        classParamTypes[0] = ClientEvent.class;
        // Chart events go to the charts backing bean, which lives in backingBeanScope.
        methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{backingBeanScope.sdkImpl_topology_adfintg_component_charts.customEventListener}", null, classParamTypes);

        clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());
        
        
        // Create the custom command button used to deliver the sidebar client side event to the server side code.
        richCommandButtonEvent = new RichCommandButton();   
        
        // The id of the button must be unique within the page / view.
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_SidebarCustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not. This should be set to false.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        //
        // Add listener to handle server side actions.
        //
        classParamTypes = new Class[1];
        classParamTypes[0] = ClientEvent.class;
        // Sidebar events go to the sidebar backing bean, which also lives in backingBeanScope.
        methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{backingBeanScope.sdkImpl_topology_adfintg_component_sidebar.customEventListener}", null, classParamTypes);

        clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());
        
        
        
        // Create the hidden command button used for navigation to other EM pages.
        m_richCommandButtonNav = new RichCommandButton();    
        
        // The id of the button must be unique within the page / view.  
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        m_richCommandButtonNav.setId("TopoSysman_NavButton_" + getTopologyInstanceId());

        m_richCommandButtonNav.setVisible(false);
        m_richCommandButtonNav.setImmediate(true);
        m_richCommandButtonNav.setPartialSubmit(true);
        m_richCommandButtonNav.setRendered(true);

        // The NavButton always calls handleNavCommand; when deployed as a region it
        // also gets handleNavAction as its action to supply the navigation outcome.
        String methodBindingExpr = "#{pageFlowScope.sdk_topology_adfintg_component_bean.handleNavCommand}";
        // The action listener receives the ActionEvent. handleNavCommand then reads the parameters
        // saved by the last client event.
        MethodBinding methodBinding = context.getApplication().createMethodBinding(methodBindingExpr, new Class[]{ActionEvent.class});
        m_richCommandButtonNav.setActionListener(methodBinding);                        
        
        
        if (isDeployedAsRegion())
        {
            methodBindingExpr = "#{pageFlowScope.sdk_topology_adfintg_component_bean.handleNavAction}";
            // Only in a region does the button also get an action returning an outcome from
            // handleNavAction.
            methodBinding = context.getApplication().createMethodBinding(methodBindingExpr, null);
            m_richCommandButtonNav.setAction(methodBinding);                        
        }

        getRichSubformCommandButtonsBindingInternal().getChildren().add(m_richCommandButtonNav);

        // Set the parent
        m_richCommandButtonNav.setParent(getRichSubformCommandButtonsBindingInternal());            
        
        // The button is also kept in the HTTP session under a fixed attribute name, which
        // getNavCommandButton reads.
        saveNavCommandButton(m_richCommandButtonNav);
    }
    
    //
    // Method: handleNavCommand
    //
    // Purpose: Performs the navigation requested by the last client event.
    //
    public void handleNavCommand(ActionEvent event)  
    {       
        // 
        // The target name, type, severity and event type to be handled are
        // found in m_mapClientEventParameters.
        // For incidents, we need the severity but for the other event types in this case 
        // all that is needed is the target name and type.
        //
        String strTargetName = (String) m_mapClientEventParameters.get("m_targetName");
        // The parameters come from the copy that customEventListener saved for the navigation
        // event that fired this button. m_incTgtMembers is passed on to the incidents page
        // unchanged.
        String strTargetType = (String) m_mapClientEventParameters.get("m_targetType");
        String strEventType = (String) m_mapClientEventParameters.get("m_type");
        String strIncTgtMembers = (String)  m_mapClientEventParameters.get("m_incTgtMembers");
        
        // unescape the target name
        strTargetName = UIModelUtilEx.getUnescapedEMTargetName(strTargetName);    
        
        // Only the three navigation event types lead here through processNavToEMPage. Any other
        // type does nothing.
        if (strEventType.compareTo("navToHomePage") == 0)
        {
            AdfUtil.navigateToTargetHome(strTargetName, strTargetType);
        }        
        else if (strEventType.compareTo("navToIncidentsPage") == 0)
        {
            String strSeverity = (String) m_mapClientEventParameters.get("m_severity");
            navigateToIncidentsPage(strTargetName, strTargetType, strSeverity, strIncTgtMembers);
        }        
        else if (strEventType.compareTo("navToEMPage") == 0)
        {
            String strURL = (String) m_mapClientEventParameters.get("m_url");
            navigateToEMPage(strURL);
        }        
    }    
    
    /**
     * Fills the inter-page parameters for the event console activity, then navigates with the
     * navigateToLogicalActivity outcome. A fatal, critical or warning severity is passed as
     * "severity". Any other non-null value sets esc=1 instead, and a null severity adds neither.
     */
    private void navigateToIncidentsPage(String strTargetName, String strTargetType, String strSeverity, String strIncTgtMembers)
    {
        try
        {
            // Parameters passed on to the incidents page.
            Map params = InterPageMessageBean.getCurrentInstance().getParams();                                      

            // Select the event console activity.
            params.put("sdk_navi_param_activity_type", "sdk-core-event-console");            

            // Add params to indicate the target of interest.
            params.put("target", strTargetName);
            params.put("type", strTargetType);
            params.put("incTgtMembers", strIncTgtMembers);
            
            if (strSeverity != null)
            {
                // map severity
                if (strSeverity.compareTo(SeverityCode.FATAL.getShortName()) == 0 ||
                    strSeverity.compareTo(SeverityCode.CRITICAL.getShortName()) == 0 ||
                    strSeverity.compareTo(SeverityCode.WARNING.getShortName()) == 0)
                {
                   params.put("severity", strSeverity);                                                               
                }
                else
                {
                    // Assume clear or advisory
                   params.put("esc", "1");                                                               
                }                    
            }            
                        
            FacesContext context = FacesContext.getCurrentInstance();                                      
        
            // Navigate to the logical activity.
            NavigationHandler navigationHandler;
            navigationHandler = FacesContext.getCurrentInstance().getApplication().getNavigationHandler();
            // A null action and the literal outcome let the application's navigation rules pick
            // the destination.
            navigationHandler.handleNavigation(context, null, "navigateToLogicalActivity");                        
            // renderResponse skips the remaining JSF lifecycle phases after the navigation.
            context.renderResponse();
        }
        catch (Exception e)
        {          
            s_log.severe("Could not navigate to incidents manager page for target: " + strTargetName + " (" + strTargetType + ")", e);    
        }
    } 

    private void navigateToEMPage(String strURL)
    {
        try
        {
            // Redirects to the URL the client sent in m_url. Errors are logged and the request
            // continues normally.
            NavigationUtil.redirectToPage(strURL);
            FacesContext context = FacesContext.getCurrentInstance();
            context.renderResponse();            
        }
        catch (Exception e)
        {          
            s_log.severe("Error navigating to em page from topology tooltip link or icon", e);    
        }
    } 
        
    
    //
    // Method: handleNavAction
    //
    // Purpose: Returns the ADF outcome used for the navigation.
    //
    public String handleNavAction()
    {
        // Stores navigateToLogicalActivity in pageFlowScope.rootActionOutcome, then returns
        // navigateToRootAction inside a region and navigateToLogicalActivity otherwise.
        FacesContext facesContext = FacesContext.getCurrentInstance();
                          
        ExpressionFactory expressionFactory = facesContext.getApplication().getExpressionFactory();

        ELContext elContext = facesContext.getELContext();

        ValueExpression valueExpression = expressionFactory.createValueExpression(elContext, "#{pageFlowScope.rootActionOutcome}", String.class);
                         
        valueExpression.setValue(elContext, "navigateToLogicalActivity");
                
        String strNavAction = "navigateToLogicalActivity";

        if (isDeployedAsRegion())
        {
            strNavAction = "navigateToRootAction";
        }

        return strNavAction;
    }

    /**
     * Uses getSession(false), so it relies on a session that already exists.
     */
    private void saveNavCommandButton(RichCommandButton richCommandButtonNav)
    {
        if (richCommandButtonNav != null)
        {            
            AdfUtil.facesContext();
            HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
            httpSession.setAttribute("SdkcoreTopologyPublicUi.NavCommandButtonId", richCommandButtonNav);                               
        }
    }
    
    private RichCommandButton getNavCommandButton()
    {
        AdfUtil.facesContext();
        HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
        return (RichCommandButton) httpSession.getAttribute("SdkcoreTopologyPublicUi.NavCommandButtonId");                               
     
    } 

    /**
     * Asks the client to fire the hidden navigation button. The button posts back to
     * handleNavCommand with the parameters already saved in m_mapClientEventParameters. The local
     * variable shadows the field but holds the same instance.
     */
    private void doCommandNavigation()
    {
        // Tell the client how to perform navigation
        RichCommandButton m_richCommandButtonNav = this.m_richCommandButtonNav;
        
        AdfUtil.facesContext();        
        String strNavButtonClientId = m_richCommandButtonNav.getClientId(FacesContext.getCurrentInstance());
        
        AdfUtil.addScript("TopoSysman_navigate('" + getTopologyInstanceId() + "','" + strNavButtonClientId +  "')");                    
    }     

    public RichPopup getRichPopupProgressBinding() 
    {    
        // Always null; the bound popup is read through getRichPopupProgressBindingInternal.
        return null;
    }
    public RichPopup getRichPopupProgressBindingInternal() 
    {    
        return m_richPopupProgress;
    }
    public void setRichPopupProgressBinding(RichPopup richPopupProgress) 
    {    
        m_richPopupProgress = richPopupProgress;
    }    

    public RichOutputText getRichTextProgressBinding() 
    {    
        // Always null; the bound text is read through getRichTextProgressBindingInternal.
        return null;
    }    
    public RichOutputText getRichTextProgressBindingInternal() 
    {    
        return m_richTextProgress;
    }
    public void setRichTextProgressBinding(RichOutputText richTextProgress) 
    {    
        m_richTextProgress = richTextProgress;
    }    

    //
    // Method: getRichPopupContextMenuBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public RichPopup getRichPopupContextMenuBinding() 
    {    
        // Always null; the bound popup is read through getRichPopupContextMenuBindingInternal.
        return null;
    }    
    

    //
    // Method: getRichPopupContextMenuBindingInternal
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public RichPopup getRichPopupContextMenuBindingInternal() 
    {    
        return m_richPopupContextMenu;
    }    

    //
    // Method: setRichPopupContextMenuBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public void setRichPopupContextMenuBinding(RichPopup richPopupContextMenu) 
    {    
        m_richPopupContextMenu = richPopupContextMenu;
    }    
    
    //
    // Method: setRichSubformCommandButtonsBinding
    //
    // Purpose: This is the binding for the hidden subform that holds all the 
    //          hidden command buttons needed by the UI to drive custom events
    //          and client side callbacks. 
    //
    public void setRichSubformCommandButtonsBinding(RichSubform richSubform) 
    {    
        m_richSubformCommandButton = richSubform;
    }

    //
    // Method: getRichSubformCommandButtonsBinding
    //
    // Purpose: See setRichSubformCommandButtonsBinding for purpose.
    //
    public RichSubform getRichSubformCommandButtonsBinding() 
    {
        // Unlike the other binding getters, this one builds a new subform with fresh hidden
        // buttons on every call and keeps it in the field. The field must be set before
        // initRichSubformCommandButtons runs, because that method adds the buttons through the
        // Internal getter.
        m_richSubformCommandButton = new RichSubform();

        // Add the hidden custom command buttons that will be triggered by the JavaScript client event handlers.
        initRichSubformCommandButtons(m_richSubformCommandButton);
        
        return m_richSubformCommandButton;
    }    
    
    //    
    // Method: getRichSubformCommandButtonsBindingInternal
    //
    // Purpose: see getRichSubformCommandButtonsBinding
    //    
    public RichSubform getRichSubformCommandButtonsBindingInternal() 
    {
        return m_richSubformCommandButton;
    }    

    /**
     * Setting the node id also rebuilds the find results context menu from the table's current
     * selection.
     */
    public void setContextMenuNodeId(String strContextMenuNodeId)
    {
        m_strContextMenuNodeId = strContextMenuNodeId;    
        updateFindContextMenu();                                    
    }

    public String getContextMenuNodeId()
    {
        return m_strContextMenuNodeId;    
    }


    /**
     * The menu is created on first use. A context reset in getModel, and every call of the setter,
     * replace it.
     */
    public RichMenu getFindContextMenuBinding() 
    {
        // Create the menu on first use.
        if (m_richFindContextMenu == null)
        {
            m_richFindContextMenu = new RichMenu();
        }
        return m_richFindContextMenu;    
    }

    public void setFindContextMenuBinding(RichMenu richFindContextMenu)
    {
        m_richFindContextMenu = richFindContextMenu;
    }

    public RichMenu getFindContextMenuBindingInternal()
    {
        return m_richFindContextMenu;
    }
    
    //
    // Method: getFindContextMenuPopupBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public RichPopup getFindContextMenuPopupBinding() 
    {    
        // Always null; the bound popup is read through getFindContextMenuPopupBindingInternal.
        return null;
    }    

    //
    // Method: getFindContextMenuPopupBindingInternal
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public RichPopup getFindContextMenuPopupBindingInternal() 
    {    
        return m_richPopupFindContextMenu;
    }    

    //
    // Method: setFindContextMenuPopupBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public void setFindContextMenuPopupBinding(RichPopup richPopupFindContextMenu) 
    {    
        m_richPopupFindContextMenu = richPopupFindContextMenu;
    }    
        
    /**
     * Rebuilds the find table's context menu from the EM target menu of the single selected row.
     * With zero or several rows selected, nothing changes. Reading each row moves the table's row
     * key, leaving the table positioned on the last selected row.
     */
    private void updateFindContextMenu()
    {                            
        RowKeySet rowKeySet = getRichTableFindBindingInternal().getSelectedRowKeys(); 
        
        // Collect the node ids of the selected rows of the find table.
        List <String> listNodeId = new ArrayList<String>();
        
        Iterator rowKeySetIterator = rowKeySet.iterator();
        while (rowKeySetIterator.hasNext()) 
        {
            Object objRow = rowKeySetIterator.next();
            getRichTableFindBindingInternal().setRowKey(objRow);
            NodeDetailItem nodeDetailItem = (NodeDetailItem) getRichTableFindBindingInternal().getRowData();        
            listNodeId.add(nodeDetailItem.getNodeId());
        }
        
        // There will not be a context menu if there is not exaclty one item selected.    
        if (listNodeId != null && listNodeId.size() == 1)
        {
            TargetNode targetNode = null;
            // The cast throws for a node that is not a TargetNode, which hides the popup and
            // empties the menu. An unknown id gives null here, and the later use of it is caught
            // by the second try.
            try
            {
                // Guard against a node id that is no longer in the model.
                targetNode = (TargetNode) getModel().getNodesInternal().get(listNodeId.get(0));
            }
            catch (Exception e)
            {
                // If the targetNode was not found or we failed to get the instance, then
                // insure that the popup is hidden and the context menu is removed.
                if (getFindContextMenuPopupBindingInternal() != null)
                {
                    getFindContextMenuPopupBindingInternal().hide();                    
                }            

                if (getFindContextMenuBindingInternal() != null)
                {
                    getFindContextMenuBindingInternal().getChildren().clear();                
                }
                
                return;
            }
                                
            if (getFindContextMenuBindingInternal() != null)
            {     
                try
                {
                    // Get rid of current find context menu, next create the new one
                    getFindContextMenuBindingInternal().getChildren().clear();                                          
                    // The old items are removed first, so the menu never shows items of the
                    // previous selection when the new menu cannot be built.
                    EMMenu xmlTargetMenu = EMMenuUtil.getContextMenu(targetNode.getTargetName(), targetNode.getTargetType());

                    if (xmlTargetMenu != null)
                    {
                        // Fill the find context menu from the target menu
                        MenuComponentsUtil.populateRichMenu(getFindContextMenuBindingInternal(), xmlTargetMenu, targetNode.getTargetName(), targetNode.getTargetType());
                        
                        // Customize the menu
                        customizeRichTargetMenu(getFindContextMenuBindingInternal());
                    }
                }
                catch (Exception e)
                {
                    s_log.fine("Error creating find results target context menu.", e);
                }
            }
        }
        
    }
    
    //
    // Method: createContextMenu
    //
    // Purpose: Fills the popup with the context menu for the selected graph object,
    //          or with the options menu if nothing is selected.
    //
    private boolean createContextMenu(RichPopup richPopupContextMenu) 
    {   
        // clear the context menu bindings before adding more
        if (richPopupContextMenu.getChildren() != null)
        {
            // Children are removed first, so menus from earlier right clicks do not pile up in the
            // popup.
            richPopupContextMenu.getChildren().clear();
        }
                          
        // Save new context menu bindings to be used by the UI framework to 
        // display the context menu
        m_richPopupContextMenu = richPopupContextMenu;
                                     
        // The selection is read from the session. A target node gets its EM target menu, any other
        // graph object its own menu id, and no selection the view options menu. The return value
        // says whether a menu was added.
        GraphObject graphObjectSelected = getGraphObjectSelected();

        if (graphObjectSelected != null)
        {            
            if (graphObjectSelected.getIsEMTargetNode())
            {
                return createTargetContextMenu((TargetNode) graphObjectSelected, richPopupContextMenu);                                            
            }
            else
            {                    
                return createSimpleContextMenu(graphObjectSelected, richPopupContextMenu);                        
            }
        }                        
        else
        { 
            // No graph object is selected, so show the options menu.
            return createOptionsContextMenu(getModel(), richPopupContextMenu);            
        }    
    }
    
    //    
    // Method: createSimpleContextMenu
    //
    // Purpose: This method creates and appends a RichMenu to the richPopupContextMenu
    //          as the context menu to be used for the non-target node.
    //
    private boolean createSimpleContextMenu(GraphObject graphObject, RichPopup richPopupContextMenu) 
    {
        // Builds the menu named by the object's ContextMenu id. A missing or empty id adds nothing
        // and returns false.
        RichMenu richMenu = null;
        boolean bResult = false;
        
        // Get the ContextMenu from the GraphObject and extract the menu id.
        ContextMenu contextMenu = graphObject.getMenu(); 
        if (contextMenu != null && contextMenu.getMenuId() != null && contextMenu.getMenuId().length() > 0)
        { 
            richMenu = createRichMenu(contextMenu.getMenuId(), "contextMenuSimple");
                                        
            if (richMenu != null)
            {    
                // reset parent before adding the menu to the popup.
                richMenu.setParent(null);
                // The menu's parent is cleared before adding so the component is attached to the
                // popup only.
                richPopupContextMenu.getChildren().add(richMenu);
                richMenu.setParent(richPopupContextMenu);
    
                bResult = true;
            }
        }      
        
        return bResult;
    }

    
    //
    // Method: getTargetNamePropertyPopup
    //

    public String getTargetNamePropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // Get the target name associated with the GraphObject for which we want to show the properties.
        return componentBeanSDK.getTargetNameForPropertyInspector();
    }

    
    //
    // Method: setTargetNamePropertyPopup
    //
    public void setTargetNamePropertyPopup(String strTargetNamePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }

    
    //
    // Method: getTargetTypePropertyPopup
    //
    public String getTargetTypePropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // Get the target type associated with the GraphObject for which we want to show the properties.
        return componentBeanSDK.getTargetTypeForPropertyInspector();
    }

    
    //
    // Method: setTargetTypePropertyPopup
    //
    public void setTargetTypePropertyPopup(String strTargetTypePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }

       
    
    //
    // Method: showResetFindButton
    //
    private void showResetFindButton(boolean bShow)
    {
        // If not in accessible mode, show or hide the reset button 
        if (!isInAccessibleMode() && !isSimpleComponent())       
        {
            // Accessible and simple modes render no reset div, so nothing is sent. The flag goes
            // to the client as the text "true" or "false".
            AdfUtil.addScript("TopoSysman_showResetFindButton('" + getTopologyInstanceId() + "','" + getResetFindAlignDivId() + "','" + (bShow ? "true" : "false") + "');");                                
        }
    }           

    boolean isHostPropertyTabSupported()
    {
        return m_bHostPropertyTabSupported;
    }
        

    //
    // Method: setHostPropertyTabSupported
    //
    private void setHostPropertyTabSupported(boolean bHostPropertyTabSupported)
    {
       m_bHostPropertyTabSupported = bHostPropertyTabSupported;
    }
        

    //
    // Method: getTaskFlowForPropertyPopup
    //
    public String getTaskFlowForPropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // The property popup does not support the host property tab.
        componentBeanSDK.setHostPropertyTabSupported(false);

        // Get the taskflow to display as the property inspector. 
        return componentBeanSDK.getTaskFlowForPropertyInspector();
    }

    
    //
    // Method: setTaskFlowForPropertyPopup
    //
    public void setTaskFlowForPropertyPopup(String strCurrentTaskFlowId)
    {
        // Sets the same task flow id that the property inspector uses, so the popup and the
        // inspector stay in step.
        setTaskFlowForPropertyInspector(strCurrentTaskFlowId);
    }
    
    //
    // Method: getGraphObjectForPropertyPopup
    //
    public GraphObject getGraphObjectForPropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();
        
        // Get the GraphObject for  passing on to the property dialog
        return componentBeanSDK.getGraphObjectForPropertyInspector();        
    }
        
    //
    // Method: getTargetNameForPropertyInspector
    //
    public String getTargetNameForPropertyInspector()
    {
        // With the host configuration task flow, the inspector is titled with the node's host;
        // otherwise with its target name. Non-target objects and multiple selections give null.
        String strTargetNamePropertyInspector = null;

        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        
        if (graphObjectSidebar != null && graphObjectSidebar instanceof TargetNode)
        {
            // Check the name of the current task flow, i.e. the property inspector content.
            // If it is the host monitoring config, then set the name of the property inspector
            // to the name of the host. Else, just use the targetName of the TargetNode.
            
            if (getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition"))
            {
                strTargetNamePropertyInspector = ((TargetNode) graphObjectSidebar).getHost();
            }
            else
            {            
                strTargetNamePropertyInspector = ((TargetNode) graphObjectSidebar).getTargetName();
            }
        }
            
        return strTargetNamePropertyInspector;
    }

    
    //
    // Method: setTargetNameForPropertyInspector
    //
    public void setTargetNameForPropertyInspector(String strTargetNamePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }
        
    //
    // Method: getTargetTypeForPropertyInspector
    //
    public String getTargetTypeForPropertyInspector()
    {
        // With the host configuration task flow the type is the literal "host", pairing with the
        // host name returned by getTargetNameForPropertyInspector.
        String strTargetTypePropertyInspector = null;

        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        
        if (graphObjectSidebar != null && graphObjectSidebar instanceof TargetNode)
        {
            // Check the name of the current task flow, i.e. the property inspector content.
            // If it is the host monitoring config, then set the target type to "host".
            // In all other cases, just return the target type.
            if (getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition"))
            {
                strTargetTypePropertyInspector = "host";
            }
            else
            {
                strTargetTypePropertyInspector = ((TargetNode) graphObjectSidebar).getTargetType();
            }

        }
            
        return strTargetTypePropertyInspector;        
    }
    
    //
    // Method: setTargetTypePropertyInspector
    //
    public void setTargetTypePropertyInspector(String strTargetTypePropertyInspector)
    {
        // No-op; the value is computed by the getter.
    }
        
    //
    // Method: getGraphObjectTypeForPropertyInspector
    //
    public String getGraphObjectTypeForPropertyInspector()
    {
        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();

        // Returns "Node" or "Link" for a single sidebar object, and the empty string when there is
        // none or several.
        if (graphObjectSidebar != null && graphObjectSidebar instanceof Node)
        {
            return "Node";
        }
        if (graphObjectSidebar != null && graphObjectSidebar instanceof Link)
        {
            return "Link";
        }
        
        // Return Empty
        return "";
    }

    
    //
    // Method: getTaskFlowForPropertyInspector
    //
    public String getTaskFlowForPropertyInspector()
    {
        // Get the taskflow to display as the property inspector. 
        return m_strCurrentTaskFlowId;
    }
    
    //
    // Method: setTaskFlowForPropertyInspector
    //
    public void setTaskFlowForPropertyInspector(String strCurrentTaskFlowId)
    {
        // Set the taskflow to display as the property inspector. 
        m_strCurrentTaskFlowId = strCurrentTaskFlowId;
    }
    
    
    //
    // Method: getLayoutForPropertyPopup
    //
    public String getLayoutForPropertyPopup()
    {
        // Get the layout name.
        return m_strCurrentLayoutInspector;
    }
    
    //
    // Method: setLayoutForPropertyPopup
    //
    public void setLayoutForPropertyPopup(String strLayout)
    {
        // Set the layout name
        m_strCurrentLayoutInspector = strLayout;
    }

    
    //
    // Sidebar property view
    //
    private String m_strSidebarPropertyView = "";
    public void setSidebarPropertyView(String strSidebarPropertyView)
    {
        m_strSidebarPropertyView = strSidebarPropertyView;
    }
    
    public String getSidebarPropertyView()
    {
        return m_strSidebarPropertyView;
    }
    
    //
    // Disclosed sidebar filter id
    //
    private String m_strDisclosedSidebarFilterId = null;
    
    public String getDisclosedSidebarFilterId()
    {
        return m_strDisclosedSidebarFilterId;
    }
    
    public void setDisclosedSidebarFilterId(String strDisclosedSidebarFilterId)
    {
        m_strDisclosedSidebarFilterId = strDisclosedSidebarFilterId;
    }
  /**
   * Builds the options menu for the context popup from the same menu XML as the toolbar menu. It
   * suffixes every child id with TopoSysman_contextMenuOptions so the ids stay unique beside the
   * toolbar copy, then adds the model's custom option menus, syncs the check states with that
   * suffix and queues the children for refresh. It always returns true.
   */
  private boolean createOptionsContextMenu(final ModelImpl modelImpl, final RichPopup richPopupContextMenu)
  {
    // Create context menu
    RichMenu richMenuOptions = createRichMenu("emcore_topology_adfintg_viewoptions", // NoI18n
      "TopoSysman_contextMenuOptions"); // NoI18n

    // Detach the menu before adding it to the popup.
    richMenuOptions.setParent(null);
    // Clearing the parent before adding leaves the popup as the menu's only parent.
    richPopupContextMenu.getChildren().add(richMenuOptions);
    richMenuOptions.setParent(richPopupContextMenu);
    
    // Set the component ID suffix for the children of the new menu.
    UIUtil.getInstance().setComponentIdSuffixChildren(richMenuOptions,"TopoSysman_contextMenuOptions"); // NoI18n
    UIUtil.getInstance().customizeOptionsContextMenu(modelImpl, richMenuOptions);
   
    // Add dynamic menu items
    addOptionMenuItems(modelImpl, richMenuOptions, "TopoSysman_contextMenuOptions"); // NoI18n

    // Sync up the view options check boxes in the context menu with the current settings.
    syncPropertiesMenu(modelImpl,richMenuOptions,"TopoSysman_contextMenuOptions"); // NoI18n
    UIUtil.getInstance().addPartialTargetsChildren(richMenuOptions);
    return true;
  } // createOptionsContextMenu()

  /**
   * Builds the EM context menu for the target, sets partial submit on its items, and may nest it
   * under a custom menu through setCustomMenuItems. Returns false when building fails or no menu
   * came back.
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
        richMenuTarget = setCustomMenuItems(targetNode, richMenuTarget);

        // The root always gets this id, whether it is the target menu or the custom menu wrapping
        // it.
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
   * Uses the first custom menu id that yields a menu with children. The target menu is nested
   * inside it through a group, and the custom menu is returned as the new root. If none qualifies,
   * the original target menu is returned. For example, ids [a, b] where a is empty and b has items
   * return b containing the target menu.
   */
  private RichMenu setCustomMenuItems(final TargetNode targetNode, final RichMenu richContextMenu)
  {
    ContextMenu contextMenu = targetNode.getMenu();

    if ((contextMenu != null) && (contextMenu.getCustomMenuIds() != null))
    {
      int nMenuId = 1;

      for (String strCustomMenuId : contextMenu.getCustomMenuIds())
      {
        // Component ids are numbered from 1 in list order, for example
        // adfintg_topology_custom_menu1 for the first id.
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
    List<String> listMenuId = ((ModelBaseImpl) modelImpl).getCustomOptionMenuIds();
    List<RichMenu> listMenus = new ArrayList<RichMenu>();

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
          RichMenu richMenuCust = createRichMenu(strMenuId, strSuffix + "_" + Integer.toString(++nSuffix));
          listGroupChildren.add(richMenuCust);
        }
        catch (Exception e)
        {
          s_log.warning("Error creating menu content for topology Options menu, id is " + strMenuId + ".", new Object[]{}); // NoI18n
        }
      }
      // The group is added once there are menu ids, even if every one of them failed.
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
   * Sets the selected state of every command item whose id ends with strId, searching menus, menu
   * bars and groups recursively. Because matching is by id ending, more than one item can be
   * updated.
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
   * Like setMenuItemSelected, but a submenu whose id matches is disabled as a whole and is not
   * searched further.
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
   * Fills the bound toolbar options menu from the menu XML, customizes its items, appends the
   * custom option menus with the suffix optionsMenu, applies UIUtil customizations and sets the
   * icon and tooltip. processDoProgressWork calls it only while the menu has no children, so it
   * runs once per menu instance.
   */
  public void initOptionsMenuMain()
  {
    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
    EMMenu emMenu = xmlMenuManager.getEMMenu("emcore_topology_adfintg_viewoptions"); // NoI18n

    MenuComponentsUtil.populateRichMenu(m_richMenuOptions, emMenu);
    customizeMenuItems(m_richMenuOptions);

    addOptionMenuItems(getModel(), m_richMenuOptions, "optionsMenu"); // NoI18n
    UIUtil.getInstance().customizeOptionsMenu(getModel(), m_richMenuOptions);

    // The menu is made a client component, which lets the client scripts find it by client id.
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
   * Never returns null. When the thread has no EM context, an empty context with an empty page
   * context is created and installed as the current one.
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
   * Builds a menu from the XML menu definition and gives it the component id. Callers set up the
   * parent and the id suffixes of the children.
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

  /**
   * The toolbar status shortcuts map to status codes: up to 1, down to 0, blackout to 5.
   */
  public void showUpNodes(ActionEvent actionEvent)
  {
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
  
  /**
   * Highlights every target in the statuses counted as other (codes 4, 2, 6 and 3) and runs an
   * advanced find for those codes. Unlike the single status path, it does not select the found
   * nodes or refresh the graph afterwards.
   */
  public void showOtherStatusNodes(ActionEvent actionEvent)
  {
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
   * A single status shortcut: it highlights the targets with that status, runs the find, shows the
   * reset button, and then selects every found node in the graph and refreshes it.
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
    // m_listFindResultsLast was set by the findNodes call inside showNodesStatus just above.
    for (NodeDetailItem nodeDetailItem : m_listFindResultsLast)
    {
      setRelatedNodeId.add(nodeDetailItem.getNodeId());
    }
    UIUtil.getInstance().selectRelatedNodes(m_modelImpl, setRelatedNodeId, false);
    refreshGraph();
  }

  /**
   * Switches to the advanced context, highlights the critical set and clears all find inputs
   * through initFindUIEx. Only then are the codes added to the status criteria and the find rerun.
   * The order matters because initFindUIEx sets m_listFindStatusTypes to null.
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

  /**
   * The incident counterpart of showNodesStatus: the codes are added after initFindUIEx cleared
   * the criteria, and the found nodes are then selected in the graph. Unlike the status path, it
   * leaves m_LastFindInvokedByUser unchanged.
   */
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
   * A non-null set is extended with parent folders and connecting links and becomes the view's
   * highlight list. Null clears the highlight. Both the server view and the client instance are
   * updated.
   */
  private void showCritical(final HashSet<String> hashCritical)
  {
    if (hashCritical != null)
    {
      addParentFoldersToCriticalList(hashCritical);
      addLinksToCriticalList(hashCritical);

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
    // Only direct parents are added, and only when they are folders or sparse grid folders. New
    // ids are gathered in a separate set because adding to hashCritical while iterating it would
    // throw.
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
    // A link is highlighted when each of its ends either is critical or contains a critical node.
    // For example, a link from folder A, which holds the critical node a1, to the critical node b
    // is added.
    HashSet<String> hashCriticalLinksNew = new HashSet<String>();

    for (Link link : getModel().getLinksInternal().values())
    {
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
    // A depth-first search over the node and all its descendants. It stops at the first critical
    // id it finds.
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

  private HashSet<String> getCriticalListForStatus(final int nStatus, final HashSet<String> hashCriticalNodes)
  {
    // Adds the ids of every target with this status, including filtered ones, to the given set,
    // and returns that same set.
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
    // The sum of the four codes shown under "other": 4, 2, 6 and 3.
    return (getStatusTargetsSize(4) + getStatusTargetsSize(2) + 
            getStatusTargetsSize(6) + getStatusTargetsSize(3));
  }  

  public int getDownTargetsSize()
  {
    return(getStatusTargetsSize(0));
  }
  
  public String getDownTargetsLabel()
  {
    String strLabel;
    
    // With toolbar labels on, the count fills the TBAR_DOWN message; otherwise the label is the
    // bare number. The label getters below follow the same pattern.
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
  }
  


  /**
   * Builds one message for each unknown status that has targets, then picks the tooltip template
   * whose id ends in the number of messages, from UNKNOWN_STATUS_TOOLTIP1 to
   * UNKNOWN_STATUS_TOOLTIP4. For example, 2 agent down targets and 1 unreachable target give two
   * messages and use UNKNOWN_STATUS_TOOLTIP2. Returns the empty string when all four counts are
   * zero.
   */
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
      return "";
    }
    
    // the message id ends with the number of collected messages
    String strResourceMsgId = "UNKNOWN_STATUS_TOOLTIP1";
    // Drops the trailing digit from the template id and appends the message count, for example
    // turning UNKNOWN_STATUS_TOOLTIP1 into UNKNOWN_STATUS_TOOLTIP3 for three messages.
    strResourceMsgId = strResourceMsgId.substring(0,strResourceMsgId.length() - 1);
    strResourceMsgId = strResourceMsgId + Integer.toString(arrayUnknownStatus.size());
    
    // get the message and return it
    return MessageFormat.format(rscBundleTopology.getString(strResourceMsgId), arrayUnknownStatus.toArray());    
  }
  
  /**
   * The incident shortcuts pass codes 0 to 3 (fatal, critical, warning, escalated) together with
   * the model's set of nodes for that severity as the highlight list.
   */
  public void showFatalIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a fatal incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    arrayIncidents.add(Integer.toString(0));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsFatal(getModel()));
  }

  public void showCriticalIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a critical incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    arrayIncidents.add(Integer.toString(1));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsCritical(getModel()));
  }

  public void showWarningIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have a warning incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    arrayIncidents.add(Integer.toString(2));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsWarning(getModel()));
  }

  public void showEscalatedIncidentNodes(ActionEvent actionEvent)
  {
    // show the nodes that have an escalated incident
    ArrayList<String> arrayIncidents = new ArrayList<String>();
    arrayIncidents.add(Integer.toString(3));
    showNodesIncidents(arrayIncidents, UIModelUtilEx.getInstance().getIncidentsEscalated(getModel()));
  }  
  
  /**
   * Sums incident counts, not nodes, over the unfiltered target nodes in the fatal set; ids that
   * are not target nodes are skipped. For example, two unfiltered targets with 3 and 1 fatal
   * incidents give 4. The next three size getters work the same way for their severity.
   */
  public int getFatalIncidentsSize()
  {
    HashSet<String> hashTVObjectID = UIModelUtilEx.getInstance().getIncidentsFatal(getModel());
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
    
    int nCount = 0;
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
    // With toolbar labels on, the count fills FATAL_TBAR; otherwise the label is the bare number.
    if (m_bIncidentLabelsToolbar) 
    {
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

  /**
   * Created lazily so a bound component never receives null. Each setter below turns null into an
   * empty list for the same reason.
   */
  public List<String> getTargetTypeListValue()
  {
    if (m_listFindTargetTypes == null)
    {
      m_listFindTargetTypes = new ArrayList<String>();
    }
    return m_listFindTargetTypes;
  }
  
  public void setTargetTypeListValue(List<String> list)
  {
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
    // Sorted in place on every read, so the selection shows in alphabetical order.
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
      // The list is cast to ArrayList, so the bound value must be one.
      m_listHosts = (ArrayList<String>)list;
    }
  }

  //
  // filtering by VMGuest
  //
  public String getVMGuestLabel() 
  {
    // The label is the display name of the oracle_vm_guest node type.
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
      m_listVMGuests = (ArrayList<String>)list;
    }
  }  
  
  /**
   * Looks the id up among nodes first, then among links. Returns null if neither holds it.
   */
  private GraphObject getGraphObjectFromTVId(String strTVId)
  {
    GraphObject graphObject = null;
    Map<String,Node> mapAllNodes = getModel().getNodesInternal();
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
  
  /**
   * The single server entry point for events posted through the hidden custom event button. It
   * copies the event parameters into m_mapClientEventParameters, which handleNavCommand reads
   * later, and dispatches on m_type. Events without parameters or without a type are logged and
   * ignored. An unknown type is logged with an UnsupportedOperationException attached.
   */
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
      // The three navigation types all fire the hidden navigation button. handleNavCommand then
      // tells them apart from the saved m_type.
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
      // showProgress and doProgressWork both run the same polling step.
      processDoProgressWork();
    }
    else if (strEventType.compareTo("doProgressWork") == 0)
    {
      processDoProgressWork();
    }
    else if (strEventType.compareTo("showErrorDialog") == 0)
    {
      Map<String, Object> hashParameters = clientEvent.getParameters();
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
      // m_collapsed must be present. m_splitterPosition may be missing or not a Double, which
      // leaves -1, and toggleSidebar treats that as no position to save.
      boolean bCollapsed = ((Boolean)m_mapClientEventParameters.get("m_collapsed")).booleanValue();
      
      // catch exception - clients do not always send all values
      try
      {
        nSplitterPosition = ((Double)m_mapClientEventParameters.get("m_splitterPosition")).intValue();
      }
      catch(Exception e)
      {
      }
      
      toggleSidebar(bCollapsed, nSplitterPosition);
    }
    else if (strEventType.equals("setPropertyInspectorTabDisclosure"))
    {
      // With no single inspector object, the tab list is emptied. Otherwise the sidebar bean
      // resets the default task flow and the tab disclosure.
      if (getGraphObjectForPropertyInspector() == null)
      {
        m_listPropertyTabs = new ArrayList<PropertyTab>();
      }
      else
      {
        SidebarUIBeanImpl sidebarUIBeanImpl = (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        sidebarUIBeanImpl.setDefaultTaskFlowId();
        sidebarUIBeanImpl.setPropertyTabDisclosure();
      }
    }
    else if (strEventType.equals("resetFind"))
    {
      setResetFindButtonVisible(false);
      
      // clear find
      resetAdvancedFind(null);
    }
    else if (strEventType.equals("doFiltering"))
    {
      try
      {
        // The finally block tells the client helper the item was processed even when filtering
        // fails.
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
      s_log.severe("Invalid ClientEvent received:" + clientEvent.toString(), (new UnsupportedOperationException()));
      return;
    }
  } 

  /**
   * The collapsed state goes to a session property. The position is persisted only when it is
   * positive.
   */
  public void toggleSidebar(boolean bCollapsed, int nSplitterPosition)
  {
    UIUtil.getInstance().setSessionProperty(getModel(), "TopologySplitterCollapsedKey", String.valueOf(bCollapsed));
    
    // refresh the simple find field
    refreshSimpleToolbarFind();
    
    if (nSplitterPosition > 0)
    {
      writeSplitterPositionInfo("TopologySplitterPositionKey", String.valueOf(nSplitterPosition));
    }
  }

  /**
   * Reads the persisted position; missing or empty gives 375. Integer.decode also accepts forms
   * such as "0x1F", and a non-numeric value throws NumberFormatException.
   */
  public int getGraphSidebarSplitterPosition()
  {
    String strSplitterPosition = readSplitterPositionInfo("TopologySplitterPositionKey");
    if ((strSplitterPosition == null) || (strSplitterPosition.length() == 0))
    {
      return SIDEBAR_SPLITTER_POS_DEFAULT;
    }
    else
    {
      return (Integer.decode(strSplitterPosition).intValue());
    }
  }

  /**
   * A session value wins. Before the user toggles anything, the model's own collapsed-on-init
   * setting applies.
   */
  public boolean getGraphSidebarSplitterCollapsed()
  {
    boolean bSplitterCollapsed = false;        
    String strSplitterCollapsed = UIUtil.getInstance().getSessionProperty(getModel(), "TopologySplitterCollapsedKey", null);
    if (strSplitterCollapsed == null)
    {
      // First use, use default value if set
      bSplitterCollapsed = getModel().getSidebarCollapsedOnInit();
    }
    else
    {
      bSplitterCollapsed = Boolean.parseBoolean(strSplitterCollapsed);
    }
    return bSplitterCollapsed;
  }
  
  /**
   * Read from the session only. Missing or empty gives 350.
   */
  public int getVerticalSidebarSplitterPosition()
  {
    String strSplitterPosition = UIUtil.getInstance().getSessionProperty(getModel(), "SidebarVerticalSplitterPositionKey", null);
    if ((strSplitterPosition == null) || (strSplitterPosition.length() == 0))
    {
      return SIDEBAR_VERTICAL_SPLITTER_POS_DEFAULT;
    }
    else
    {
      return (Integer.decode(strSplitterPosition).intValue());
    }
  }
  
  /**
   * The first read stores "false", so later reads find a value.
   */
  public boolean getVerticalSidebarSplitterCollapsed()
  {
    boolean bSplitterCollapsed = false;        
    String strSplitterCollapsed = UIUtil.getInstance().getSessionProperty(getModel(), "SidebarVerticalSplitterCollapsedKey", null);
    if (strSplitterCollapsed == null)
    {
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
  
    Properties props = cust.getCustomizer("TopologySplitterInfo");            
    
    return props.getProperty(strKey);
  }
  
  void writeSplitterPositionInfo(String strKey, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = cust.getCustomizer("TopologySplitterInfo");            
    
    props.setProperty(strKey, strValue);
  }
  
  /**
   * Keys are prefixed with the topology id. For example, topology "x" and key TOP_DOWN_PROPERTY
   * read "x.TOP_DOWN_PROPERTY", so each topology keeps its own flow.
   */
  String readGraphFlowInfo(String strKey, String strDefault)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = cust.getCustomizer("TopologyFlowInfo");            
    
    return props.getProperty(getTopologyId() + "." +strKey, strDefault);
  }
  
  void writeGraphFlowInfo(String strKey, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
  
    Properties props = cust.getCustomizer("TopologyFlowInfo");            
    
    props.setProperty(getTopologyId() + "." + strKey, strValue);
  }
    
  private void showErrorDialog(String strMsg)
  {
    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, strMsg, "");
  }
  
  /**
   * Progress codes 4, 5 and 6 have their own messages (status, incidents, metrics). Any other code
   * shows the target properties message.
   */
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
  
  /**
   * Status 10 is the completed state set by the worker's finally block.
   */
  private boolean isProgressWorkComplete()
  {
    // 10 is the completed progress status of the model
    return 10 == UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
  }
    
    /**
     * processDoProgressWork()
     *  Starts the topology worker if needed and updates the progress popup
     */
    private void processDoProgressWork()
    {
        // Drives one progress step per request. At status 0 it starts the worker and holds this
        // request, polling every 250 ms, until the work completes or 5000 ms have passed since
        // m_timeStartInit. Then, at status 10, it hides any popup, builds the options menu once,
        // syncs it, refreshes everything and marks the component initialized. Otherwise it shows
        // the popup with the current step's text, and the client's showProgress and doProgressWork
        // events call back here to poll again.
        int nCurrentProgressStatus = 0;
        
        try
        {
            nCurrentProgressStatus = UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
            
            // For example, a worker finishing in 1.2 seconds is seen here as status 10, so the
            // graph renders directly and no popup appears.
            if (nCurrentProgressStatus == 0)
            {
                // Not started, start the work
                if (s_log.isLoggable(Level.INFO))
                {
                    s_log.info("TopologyPerf: " + this.getTopologyId() + " Target: " + m_modelImpl.getTargetType() + " " + m_modelImpl.getTargetName() +
                               " Time to build model, fetch basic properties (ms): " +
                               String.valueOf((new Date()).getTime() - m_timeStartInit));
                }
                
                UIModelUtilEx.getInstance().setProgressStarted(m_modelImpl);
                ConfigDataImpl configDataTopologyType = ComponentBean.getTopologyConfigData(m_modelImpl.getTopologyId());

                startTopologyWorker(m_modelImpl, configDataTopologyType, m_arrayAdfIntgConfigData);
                
                // We will poll for up to 5 seconds, then popup progress
                while (!isProgressWorkComplete() && ((new Date()).getTime() - m_timeStartInit) < SHOW_PROGRESS_THRESHOLD)
                {
                    Thread.currentThread().sleep(250);
                }
            }
        }
        catch(Exception e)
        {
            s_log.severe("Error getting progress or starting topology worker: ", e);
        }
        finally
        {
            nCurrentProgressStatus = UIModelUtilEx.getInstance().getProgressStatus(m_modelImpl);
            // The completion check runs in finally, so a status that is already 10 is rendered
            // even if starting the worker failed.
            if (nCurrentProgressStatus == 10)
            {
                try
                {
                    if (m_bProgressVisible)
                    {
                        RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
                        String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
                        AdfUtil.addScript("TopoSysman_hideProgress('"+strClientId+"');");
                    }
                    m_bProgressVisible = false;
                    
                    // Create the options menu if it does not already exist
                    if (!isSimpleComponent() && this.getOptionsMenuBindingInternal().getChildCount() == 0)
                        this.initOptionsMenuMain();

                    // Sync the properties menu
                    syncPropertiesMenu(m_modelImpl, this.getOptionsMenu(), "");

                    // refreshAll also resets the find UI, except that the simple find text is kept
                    // during an EM page refresh.
                    refreshAll();

                    if (!isSimpleComponent())
                        UIUtil.getInstance().addPartialTargetsChildren(this.getOptionsMenu());
                    
                    if (s_log.isLoggable(Level.INFO))
                    {
                        s_log.info("TopologyPerf: " + this.getTopologyId() + " Target: " + m_modelImpl.getTargetType() + " " + m_modelImpl.getTargetName() +
                                   " Total time to build/update model and fetch all target properties (ms): " +
                                   String.valueOf((new Date()).getTime() - m_timeStartInit));
                    }
                }
                catch(Exception e)
                {
                    s_log.severe("Error after topology worker complete: ", e);
                }
                finally
                {
                    // The model leaves its EM page refresh state only after the refresh has been
                    // rendered.
                    if (isEMPageRefresh())
                    {
                        // Notify the model that EM page refresh processing is done
                        ((ModelBaseImpl)m_modelImpl).doneProcessingEMPageRefresh();
                    }
                    // Set in finally, so even a failed refresh lets later requests take the short
                    // path in initComponentState.
                    setComponentInitialized(true);
                }
            }
            else
            {
                // After 10000 ms with the popup showing, each poll waits one extra second, which
                // slows the client's round trips.
                if (m_bProgressVisible && 
                    ((new Date()).getTime() - m_timeStartInit) > SHOW_PROGRESS_THRESHOLD_LONG)
                {
                    try
                    {
                        // Pause briefly before updating the progress popup
                        Thread.currentThread().sleep(1000);
                    } catch (InterruptedException e)
                    {
                    }
                }

                // Update progress text
                RichOutputText richProgressText = getRichTextProgressBindingInternal();
                // The text field may not be bound, for example before the popup has rendered; the
                // update is skipped then.
                if (richProgressText != null)
                {
                    richProgressText.setValue(getProgressMsg(nCurrentProgressStatus));
                    AdfUtil.addPartialTarget(richProgressText);
                }
                
                // Show the progress popup
                RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
                if (richPopupProgress != null)
                {
                    String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
                    AdfUtil.addScript("TopoSysman_showProgress('" + this.getTopologyInstanceId() + "', '" + strClientId + "');");
                    // Marks the popup visible so the completed branch knows to hide it.
                    m_bProgressVisible = true;
                }
            }
        }
    }
    
    public String getProgressTextValue()
    {
        return "";
    }
    
    void setMapChartTargets(SortedMap<String, TargetNode> mapChartTargets)
    {
        m_mapChartTargets = mapChartTargets;
    }
    
    SortedMap<String, TargetNode> getMapChartTargets()
    {
        return m_mapChartTargets;
    }    

    /**
     * processShowProgress
     * @param clientEvent
     */
    private void processShowProgress(ClientEvent clientEvent)
    {
        RichPopup richPopupProgress = getRichPopupProgressBindingInternal();
        String strClientId = richPopupProgress.getClientId(AdfUtil.facesContext());
        AdfUtil.addScript("TopoSysman_showProgress('" + this.getTopologyInstanceId() + "', '" + strClientId + "');");
    }

    /**************************** Find Code ****************************/
    private void processSimpleFindOnEnter
    (
        String strInputText
    )
    {
        // Empty input is stored as null, so findNodesSimple applies no name filter.
        // reloadFindResults then sends the simple find button's id to the client script.
        if (strInputText == null || strInputText.length()==0)
            m_strSimpleFindNodeName = null;
        else
            m_strSimpleFindNodeName = strInputText;
        
        m_FindContextCurrent = FindContext.FIND_CONTEXT_SIMPLE;
        m_LastFindInvokedByUser = FindContext.FIND_CONTEXT_SIMPLE;
        reloadFindResults();
    }

    /**
     * The advanced counterpart: it stores the name, marks the advanced find active and has the
     * client rerun it through the advanced button.
     */
    private void processAdvancedFindOnEnter
    (
        String strInputText
    )
    {
        if (strInputText == null || strInputText.length()==0)
            m_strAdvancedFindNodeName = null;
        else
            m_strAdvancedFindNodeName = strInputText;
        setAdvancedFindActive(true);
        
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
        m_LastFindInvokedByUser = FindContext.FIND_CONTEXT_ADVANCED;
        reloadFindResults();
    }

    /**
     * reloadFindResultsOnFilter
     */
    void reloadFindResultsOnFilter()
    {
        // Only queues the find inputs for partial refresh. It does not rerun the find.
        refreshAdvancedFind();
        refreshSimpleToolbarFind();
    }
    
    /**
     * processFindOnEnter
     */
    private void processFindOnEnter(ClientEvent clientEvent)
    {
        Map<String,Object> hashParameters = clientEvent.getParameters();
        String strInputText = (String)hashParameters.get("m_inputText");
        
        // Only the exact name FIND_CONTEXT_SIMPLE picks the simple path. Any other value,
        // including a missing one, runs the advanced find.
        if (FindContext.FIND_CONTEXT_SIMPLE.name().equals(hashParameters.get("m_context")))
        {
            processSimpleFindOnEnter(strInputText);
        }
        else
        {
            processAdvancedFindOnEnter(strInputText);
        }
    }
    
    /**
     * processNavToEMPage
     */
    private void processNavToEMPage(ClientEvent clientEvent)
    {
        doCommandNavigation();
    }
    
    /**
     * Disclosure event on a property tab
     * @param disclosureEvent
     */
    public void onPropertyTabDisclosed(DisclosureEvent disclosureEvent)
    {
        UIComponent uiComponent = disclosureEvent.getComponent();
        ((RichShowDetailItem)uiComponent).setDisclosed(disclosureEvent.isExpanded());
    }

    public RichShowDetailItem getPropertyDetailItem() 
    {
        // Each call creates a new item and appends it to the list that getPropertyPanelTabbed
        // created, so that getter must run first.
        RichShowDetailItem richShowDetailItem = new RichShowDetailItem();
        m_listPropertyDetailItems.add(richShowDetailItem);
        return richShowDetailItem;
    }

    public void setPropertyDetailItem(RichShowDetailItem richDetailItemProperty) 
    {
    }
    
    /**
     * Get Property panel tabbed instance to initialize it. If one instance is not present
     * then create it and return same
     * @return RichPanelTabbed
     */
    public RichPanelTabbed getPropertyPanelTabbed() 
    {
        // The panel is created once, but the item list is replaced on every call, so items
        // collected before the latest call are dropped.
        if ( m_richPanelTabbedProperty == null )
            m_richPanelTabbedProperty = new RichPanelTabbed();
        
            m_listPropertyDetailItems = new ArrayList<RichShowDetailItem>();
        return m_richPanelTabbedProperty;
    }
    
    /**
     * Set panel tabbed component
     * @param richPanelTabbedProperty
     */
    public void setPropertyPanelTabbed(RichPanelTabbed richPanelTabbedProperty) 
    {
        m_richPanelTabbedProperty = richPanelTabbedProperty;
    }

    /**
     * Returns "none" when the model turns row selection off, "multipleNoSelectAll" as soon as any
     * node allows multiple selection, and "single" otherwise.
     */
    public String getRowSelectionScreenReaderMode()
    {
        if (!getModel().getRowSelectScreenReaderMode())
            return "none";

        for (Node node : getModel().getNodesInternal().values())
        {
            if (node.isMultipleSelectEnabled())
                return "multipleNoSelectAll";
        }

        return "single";
    }
    
    /**
     * Reads the selected rows of the accessible tree table, maps each row's "id" attribute to a
     * model node and passes the list to the view. Rows without an id are skipped, and an id
     * missing from the model adds null.
     */
    public void rowSelectedScreenReader(SelectionEvent selectionEvent) 
    {

        ArrayList<GraphObject> listSelected = new ArrayList<GraphObject>();
        ModelBaseImpl          model = getModel();
        ViewBaseImpl           view = getView();

        RichTreeTable richTreeTable = m_tvContextBean.getRichTreeTableBindingInternal();
        RowKeySet rowKeySet = richTreeTable.getSelectedRowKeys();
        HashMap<String, Object> mapRowAttributes;
        String                  strNodeId;

        for (Object objRow : rowKeySet)
        {
            richTreeTable.setRowKey(objRow);
            mapRowAttributes = (HashMap<String, Object>)richTreeTable.getRowData();
            
            if(mapRowAttributes != null)
            {
                strNodeId = (String)mapRowAttributes.get("id");
                if(strNodeId != null)
                    listSelected.add(model.getNodesInternal().get(strNodeId));
            }
        }
              
        view.selectionChange(listSelected);
    }
    
    /**
     * selectionChange()
     * This method gets called by the client when node/link selection change occurs in the topology viewer.
     * It sets the value of the ValueExpression, node or link. 
     */
    public void selectionChange(ClientEvent clientEvent)
    {
        // m_currentSelection arrives either as a map whose keys are object ids (several selected)
        // or as a single id string. m_prevSelection is an id string unless it is a map, which
        // clears the previous object. With m_clientAction present, a context menu is built and the
        // action script, filled with the popup client id, is queued.
        Map<String,Object> hashParameters = clientEvent.getParameters();
        ViewImpl viewImpl = this.getView();
                
        if (viewImpl == null)
        {
            s_log.warning("node/link selectionChange not propagated to topology view. " +
                   "View class is not registered in topology configuration file.");            
        }
                    
        if (hashParameters == null || hashParameters.size() == 0)
        {
            s_log.severe("invalid node/link selection change event.  no event parameters.");            
            
            if (viewImpl != null)
                viewImpl.selectionChange(null, null);
        }
        else
        {
            GraphObject graphObjectSelected;
            // process node selection

            m_listGraphObjectSelected = null;
            Object obj = hashParameters.get("m_currentSelection");
            if (obj != null && (obj instanceof HashMap))
            {
                 if (hashParameters.get("m_prevSelection") instanceof HashMap)
                     m_graphObjectSelectedPrev = null;
                 else
                 {
                     String strPrevId = (String)hashParameters.get("m_prevSelection");
                     m_graphObjectSelectedPrev = getGraphObjectFromTVId(strPrevId);
                 }
                 
                // Selecting several objects leaves no single session selection, so
                // createContextMenu then falls back to the options menu.
                this.setGraphObjectSelected(null);
 
                @SuppressWarnings("unchecked")
                HashMap<String, Object> hashSelected = (HashMap<String, Object>)obj;

                List<GraphObject> listSelected = new ArrayList<GraphObject>();
                
                for( String strTVObjectId:hashSelected.keySet())
                {
                     // An id the model does not hold adds a null entry to the list.
                     listSelected.add(getGraphObjectFromTVId(strTVObjectId));
                }

                this.setGraphObjectsSelected(listSelected);

                 if (viewImpl != null)
                     viewImpl.selectionChange(listSelected);
                 
                String strClientAction = (String) hashParameters.get("m_clientAction");
                if (strClientAction != null)
                {
                    RichMenu richMenuMultiNode = new RichMenu();
                    XMLMenuManager xmlMenuManager = XMLMenuManager.getInstance();
                    // The multi-node menu replaces whatever the context popup held. Its child ids
                    // get the multinodeMenu suffix.
                    EMMenu emMenuMultiNode = xmlMenuManager.getEMMenu("emcore_topology_adfintg_multinode");

                    if(emMenuMultiNode != null)
                    {
                        MenuComponentsUtil.populateRichMenu(richMenuMultiNode, emMenuMultiNode, m_strTargetName, m_strTargetType);
                        
                        UIUtil.getInstance().setComponentIdSuffixChildren(richMenuMultiNode, "multinodeMenu");
                        
                        if (this.getRichPopupContextMenuBindingInternal().getChildren() != null)
                            this.getRichPopupContextMenuBindingInternal().getChildren().clear();
                        
                        this.getRichPopupContextMenuBindingInternal().getChildren().add(richMenuMultiNode);
                        richMenuMultiNode.setParent(this.getRichPopupContextMenuBindingInternal());
                        
                        // %s in the client action is replaced by the popup client id. For example,
                        // 'show("%s")' becomes 'show("p1")'.
                        String strClientActionFmt = String.format(strClientAction, this.getClientIdContextMenuPopup());
                        AdfUtil.addScript(strClientActionFmt);
                        // Returns before the sidebar, chart and inspector updates below, leaving
                        // them as they were.
                        return;
                    }
                }
            }
            else
            {
                if (hashParameters.get("m_prevSelection") instanceof HashMap)
                    m_graphObjectSelectedPrev = null;
                else
                {
                    String strPrevId = (String)hashParameters.get("m_prevSelection");
                    m_graphObjectSelectedPrev = getGraphObjectFromTVId(strPrevId);
                }
                    
                String strCurrentId = (String)obj;
                graphObjectSelected = getGraphObjectFromTVId(strCurrentId);
                this.setGraphObjectSelected(graphObjectSelected);
                
                List<GraphObject> listSelected = new ArrayList<GraphObject>();
                if (graphObjectSelected != null)
                    listSelected.add(graphObjectSelected);
                
                this.setGraphObjectsSelected(listSelected);
                
                if (viewImpl != null)
                {
                    // The view gets two callbacks: the previous and new single selections, then
                    // the selection list.
                    viewImpl.selectionChange(m_graphObjectSelectedPrev, this.getGraphObjectSelected());
                    viewImpl.selectionChange(listSelected);
                }
            }        
            
            String strClientAction = (String) hashParameters.get("m_clientAction");
            // The client action runs only if a menu was actually added to the popup.
            if (strClientAction != null && createContextMenu(this.getRichPopupContextMenuBindingInternal()))
            {
                String strClientActionFmt = String.format(strClientAction, this.getClientIdContextMenuPopup());
                AdfUtil.addScript(strClientActionFmt);
            }
        }

        // Sidebar
        String strClientAction = (String) hashParameters.get("m_clientAction");
        // A right click (client action present) leaves the sidebar empty and shows no charts. A
        // plain selection shows the selected objects in both.
        setGraphObjectsForSidebar(strClientAction != null ? null : this.getGraphObjectsSelected());
        setTaskFlowForPropertyInspector("");
        SidebarUIBeanImpl sidebarUIBeanImpl = 
            (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        // The inspector task flow was cleared just above, so the sidebar bean rebuilds the tabs
        // from its defaults for the new object.
        sidebarUIBeanImpl.initPropertyTabs(true, getGraphObjectForPropertyInspector());          

        // Charting
        this.showChartsForNodes(strClientAction != null ? new ArrayList<GraphObject>() : this.getGraphObjectsSelected());

        // Refresh metric history and properties for the new selection
        this.refreshMetricHistoryAndProperties();
        
        // Tab disclosure is synced on the client only for a plain selection, not when a context
        // menu opened.
        if (strClientAction == null)
        {
            // Set the property inspector tab disclosure on the client
            AdfUtil.addScript("TopoSysman_setPropertyInspectorTabDisclosure('" + this.getTopologyInstanceId()+"');");
        }
    } 
    
    /**
     * getGraphObjectForPropertyInspector
     * @return
     */
    public GraphObject getGraphObjectForPropertyInspector()
    {
        // Only a single sidebar object drives the inspector; none or several give null.
        if (this.getGraphObjectsForSidebar() != null && this.getGraphObjectsForSidebar().size() == 1)
            return this.getGraphObjectsForSidebar().get(0);
        
        return null;
    }
    
    /**
     * getGraphObjectForPropertyInspectorIsEMTargetNode
     * @return
     */
    public boolean getGraphObjectForPropertyInspectorIsEMTargetNode()
    {
        GraphObject graphObject = this.getGraphObjectForPropertyInspector();
        if (graphObject != null)
            return graphObject.getIsEMTargetNode();
        
        return false;
    }

  /**
   * Keeps the tooltip entries whose value is Text, except those labelled Name, Type, Target Type
   * or Target Name. These are compared by their localized label text, so the identity fields are
   * not repeated in the inspector.
   */
  public List<TooltipLabelValue> getAllTooltipLabelValuePropertyInspector() {
    List<TooltipLabelValue> listTooltipLabelValue = new ArrayList<TooltipLabelValue>();
    GraphObject graphObject = getGraphObjectForPropertyInspector();
    if (graphObject != null){
      ResourceBundle rscBundleTopology = getTopologyBundle();
      String strNameLabel = rscBundleTopology.getString("NAME");
      String strTypeLabel = rscBundleTopology.getString("TYPE");
      String strTargetTypeLabel = rscBundleTopology.getString("TARGET_TYPE");
      String strTargetNameLabel = rscBundleTopology.getString("TARGET_NAME");
      for (TooltipLabelValue tooltipLabelValue : UIModelUtilEx.getInstance().getAllTooltipLabelValue(graphObject)){
        //keep Text values, except Name, Type, Target Type and Target Name
        if (tooltipLabelValue.getValue()  instanceof Text &&
           (tooltipLabelValue.getLabel().getValue().compareTo(strNameLabel) != 0 &&
            tooltipLabelValue.getLabel().getValue().compareTo(strTypeLabel) != 0 &&
            tooltipLabelValue.getLabel().getValue().compareTo(strTargetTypeLabel) != 0 &&
            tooltipLabelValue.getLabel().getValue().compareTo(strTargetNameLabel) != 0)){
          listTooltipLabelValue.add(tooltipLabelValue);
        }
      }
    }
    return listTooltipLabelValue;
  }



  public List<GraphObject> getGraphObjectsForSidebar() {
    return m_listGraphObjectsSidebar;
  }

  public void setGraphObjectsForSidebar(List<GraphObject> listGraphObjectSidebar) {
    m_listGraphObjectsSidebar = listGraphObjectSidebar;
  }

  public String getSelectedTargetStatusIcon() {
    GraphObject graphObject = getGraphObjectSelected();
    if (graphObject != null && graphObject  instanceof TargetNode){
      return UIModelUtilEx.getInstance().getRelativeStatusImage((TargetNode) graphObject);
    }
    return null;
  }

  public GraphObject getGraphObjectSelected() {
    return getGraphObjectSelected(getTopologyInstanceId(), false);
  }
  
  public String getTargetNameSelected() {
    GraphObject graphObject = getGraphObjectSelected(getTopologyInstanceId(), false);
    if (graphObject  != null && graphObject  instanceof TargetNode){
      return ((TargetNode) graphObject).getTargetName();
    }
    return null;
  }

  public String getTargetTypeSelected() {
    GraphObject graphObject = getGraphObjectSelected(getTopologyInstanceId(), false);
    if (graphObject  != null && graphObject  instanceof TargetNode){
      return ((TargetNode) graphObject).getTargetType();
    }
    return null;
  }

  public String getChooseMetricsTargetType() {
    return m_strChooseMetricsTargetType;
  }

  public void setChooseMetricsTargetType(String strTargetType) {
    m_strChooseMetricsTargetType = strTargetType;
  }

  public GraphObject getGraphObjectSelectedPrev() {
    return m_graphObjectSelectedPrev;
  }

  /**
   * The single selection lives in the HTTP session under the prefix plus instance id, using an
   * existing session.
   */
  private GraphObject getGraphObjectSelected(String strInstanceId, boolean bPropertyPopup){
    String strAttributePrefix = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_";
    if (bPropertyPopup){
      strAttributePrefix = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS_";
    }
    AdfUtil.facesContext();
    HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
    GraphObject graphObjectSelected = (GraphObject) httpSession.getAttribute(strAttributePrefix+strInstanceId);
    return graphObjectSelected;
  }
  
  List<GraphObject> getGraphObjectsSelected(){
    return m_listGraphObjectSelected ;
  }
  
  /**
   * The argument is copied, so later changes to the caller's list do not leak in. A null argument
   * would throw, which is why the resets pass an empty list.
   */
  private void setGraphObjectsSelected(List<GraphObject> listGraphObject){
    m_listGraphObjectSelected  = new ArrayList<GraphObject>(listGraphObject); 
  }
  
  private void setGraphObjectSelected(GraphObject graphObjectSelected){
    setGraphObjectSelected(getTopologyInstanceId(), graphObjectSelected, false);
  }

  private void setGraphObjectSelected(String strInstanceId, GraphObject graphObjectSelected, boolean bPropertyPopup){
    String strAttributePrefix = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_";
    if (bPropertyPopup){
      strAttributePrefix = "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_PROPS_";
    }
    AdfUtil.facesContext();
    HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
    httpSession.setAttribute(strAttributePrefix+strInstanceId, graphObjectSelected);
  }
  
  String getTopologyId(){
   return m_strTopologyId;
  }
  
  void setTopologyId(String strTopologyId){
    m_strTopologyId = strTopologyId;
  }
    
  public String getTopologyInstanceId(){
    return m_strTopologyInstanceId;
  }
  
  /**
   * The menu align div id is suffixed with the instance id so that each instance positions its own
   * menu.
   */
  public String getMenuAlignDivId(){
     return "TopoSysman_MenuAlignDiv_"+getTopologyInstanceId();
  }
  
  public String getResetFindAlignDivId(){
    return "TopoSysman_ResetFindAlignDiv";
 }
  
  public String getResetFindButtonId(){
    return "TopoSysman_ResetFindButton";
 }
  public void setTopologyInstanceId(String strTopologyInstanceId){
    m_strTopologyInstanceId = strTopologyInstanceId;
  }

  public String getTopologyComponentId() {
    return m_strTopologyComponentId;
  }

  public void setTopologyComponentId(String strTopologyComponentId) {
    m_strTopologyComponentId = strTopologyComponentId;
  }
  
  /**
   * Returns the HTML for the reset find button, or an empty string for a simple component. Its
   * initial visibility follows m_bResetFindButtonVisible when rendered, and showResetFindButton
   * toggles it on the client afterwards.
   */
  public String getResetFindButtonDiv(){
    StringBuffer strDiv = new StringBuffer();
    if (! isSimpleComponent()){
      HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      String strResetFind = getTopologyBundle().getString("RESET_FIND");
      strDiv.append("<div id=\"").append(getResetFindAlignDivId()).append("\"")
      .append(" style=\"visibility:").append(getResetFindButtonVisible() ? "visible" : "hidden")
      .append(";display:inline-block;position:absolute;top:2px;right:3px;z-index:0;vertical-align:top\">")
      .append(" <button id=\"")
      .append(getResetFindButtonId()).append("\" ")
      .append(" onclick=\"return TopoSysman_resetFind('").append(getTopologyInstanceId()).append("','").append(getResetFindAlignDivId()).append("');\"")
      .append(" class=\"x7j p_AFTextOnly\"")
      .append(" title=\"").append(strResetFind).append("\"")
      .append(">").append(strResetFind).append("</button>")
      .append("</div>");
    }
    return strDiv.toString();
  }
  
  public String getFlashNotInstalledDiv(){
    // The message takes three arguments: the opening div, a download link and the closing div.
    String strNoFlash = MessageFormat.format(getTopologyBundle().getString("NO_FLASH_PLUGIN"),
                        "<div style=\"padding:10px\">",
                        "<a href ='http://www.adobe.com/go/getflashplayer'>http://www.adobe.com/go/getflashplayers</a>",
                        "</div>");
    return strNoFlash;
  }

  /**
   * In accessible mode, the first request for the bean runs the full load, since no graph client
   * triggers getFlashVarsOnLoad there.
   */
  public TVContextBean getTvContextBeanScreenReader() {
    if (m_tvContextBean == null && isInAccessibleMode()){
      initComponentState();
      initTVContextBean();
    }

    return m_tvContextBean;
  }
  
  /**
   * Creates the context bean once, with the large and small node icons, and attaches the model's
   * view only when progress is 10 or there are too many nodes. The bean is stored in the session
   * under the instance id, the same name that getFlashVars passes as dataSourceBeanName.
   */
  void initTVContextBean(){
    if (m_tvContextBean == null){
      IconUtilImpl iconUtilImpl = getIconUtilImpl(getTopologyId(), getTopologyConfigData());
      m_tvContextBean =  new TVContextBean(iconUtilImpl.getNodeTypeIconsLarge(), 
                                               iconUtilImpl.getNodeTypeIconsSmall(),
                                               iconUtilImpl.getNodeTypeIconLargeDefault(),
                                               iconUtilImpl.getNodeTypeIconSmallDefault());
    }
    if (UIModelUtilEx.getInstance().getProgressStatus(getModel()) == 10 || UIModelUtilEx.getInstance().getTooManyNodes(m_modelImpl)){
      m_tvContextBean.setView(getModel().getTVView());
    }
    AdfUtil.facesContext();
    HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
    httpSession.setAttribute(getTopologyInstanceId(), m_tvContextBean);
  }
  
  /**
   * The find view's bean is stored under the instance id plus "_find", which matches the
   * dataSourceBeanName in getFlashVars_find.
   */
  void initTVContextBean_find(TVView tvView_find){
    if (m_tvContextBean_find == null){
      m_tvContextBean_find = new TVContextBean();
      m_tvContextBean_find.setView(tvView_find);
      AdfUtil.facesContext();
      HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
      httpSession.setAttribute(getTopologyInstanceId() + "_find", m_tvContextBean_find);
    }
  }

  private void setComponentInitialized(boolean bInitialized){
    m_bComponentInitialized = bInitialized;
  }
  
  private boolean isComponentInitialized(){
    return m_bComponentInitialized;
  }

  /**
   * Casts the model to ModelBaseImpl, so configured models must extend it.
   */
  private boolean isEMPageRefresh(){
    return ((ModelBaseImpl) m_modelImpl).isProcessingEMPageRefresh();
  }
  
  boolean hasModelChanged(){
    return UIModelUtilEx.getInstance().getModelChanged(getModel());
  }

  /**
   * Evaluating this property triggers the load, and it always returns null. The load semaphore
   * makes a second concurrent evaluation skip the load instead of running it twice.
   */
  public String getFlashVarsOnLoad() {
    getFlashVarsEx();
    return null;
  }

  private void getFlashVarsEx(){
    if (! m_semaphoreLoad.tryAcquire()){
      s_log.warning("Attempt to load topology component while load already in progress.",new Object[0]);
      return;
    }
    try{
       initComponentState();
       initTVContextBean();
    }
    catch (Exception e){
      s_log.severe("Error loading topology component: ",e);
    }
    finally{
      m_semaphoreLoad.release();
    }
  }

  public String getFlashVars() {
    // Separators are written as "&amp;" because the string is emitted into HTML markup. The debug
    // flag is added only when INFO logging is enabled.
    String strFlashVars = "contextRoot=%2Fem&amp;showButtonLeftRight=false&amp;showButtonRightLeft=false&amp;showButtonPrint=false&amp;showButtonCenter=false&amp;showButtonRadial=false&amp;showButtonTopDown=false"; 

    // dataSourceBeanName is the session key under which initTVContextBean stores the context bean.
    strFlashVars += "&amp;showNavigator=true&amp;showZoomSlider=true&amp;dataSourceBeanName="+getTopologyInstanceId();

    if (s_log.isLoggable(Level.INFO)){
      strFlashVars += "&amp;doDbgLog=true";
    }

    return strFlashVars;
  }

  /**
   * Creates the find view and its context bean on first use, then returns the find variant of the
   * variables.
   */
  public String getFlashVars_findEx() {
    if (m_tvView_find == null){
      m_tvView_find =  new TVView();
    }
    initTVContextBean_find(m_tvView_find);
    return getFlashVars_find();
  }

  public String getFlashVars_find() {
    String strFlashVars = "contextRoot=%2Fem&amp;showButtonLeftRight=false&amp;showButtonRightLeft=false&amp;showButtonPrint=false&amp;showButtonCenter=true&amp;showButtonRadial=false&amp;showButtonTopDown=false";

    // Simple components hide the navigator and zoom slider in the find view.
    if (isSimpleComponent()){
      strFlashVars += "&amp;showNavigator=false&amp;showZoomSlider=false";
    }
    else{
      strFlashVars += "&amp;showNavigator=true&amp;showZoomSlider=true";
    }

    strFlashVars += "&amp;dataSourceBeanName="+getTopologyInstanceId()+"_find";

    if (s_log.isLoggable(Level.INFO)){
      strFlashVars += "&amp;doDbgLog=true";
    }

    return strFlashVars;
  }

  /**
   * In accessible mode, marks the view changed and refreshes the tree table. Otherwise it updates
   * the empty-graph placeholder and asks the client to reload the graph data.
   */
  void refreshGraph() {
    if (isInAccessibleMode()){
      if (m_tvContextBean != null && m_tvContextBean.getRichTreeTableBindingInternal() != null){
        m_tvContextBean.getView().setModelChanged(true);
        AdfUtil.addPartialTarget(m_tvContextBean.getRichTreeTableBindingInternal());
      }
      return;
    }
    
    hideShowNoGraphMsg();

    refreshGraphData();    
  }
  /**
   * When every node is filtered out, creates the placeholder node once and asks the client to
   * center on it. Once nodes are visible again, the placeholder is removed from the model and
   * forgotten.
   */
  void hideShowNoGraphMsg(){
    if (!((ModelBaseImpl) getModel()).anyNodesUnfiltered()){
      
      if (m_simpleNodeNoGraph == null){
        UIFactory uifactory = UIFactoryImpl.getUIFactory(getModel());
        // The bundle field is read directly, so initLocaleBundles must have run before this point.
        m_simpleNodeNoGraph = uifactory.createSimpleNode(uifactory.createText(m_rscBundleTopology.getString("EMPTY_GRAPH")));
      }

      AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('"+getTopologyInstanceId()+"','"+m_simpleNodeNoGraph.getTVObjectId()+"');");
      
    }
    else if (m_simpleNodeNoGraph != null){
      getModel().removeNodeLink(m_simpleNodeNoGraph, false);
      m_simpleNodeNoGraph = null;
    }    
  }

  /**
   * For a full component, reapplies the menu customizations and then queues every toolbar child
   * for partial refresh.
   */
  void refreshToolbar() {	 
    if (! isSimpleComponent()){
      ModelImpl modelImpl = getModel();
      UIUtil.getInstance().customizeMenus(modelImpl);
    }
    if (getRichToolboxBindingInternal() != null){
      UIUtil.getInstance().addPartialTargetsChildren(getRichToolboxBindingInternal());
    }
  }

  void refreshFindTab() {
    if (! isInAccessibleMode() && ! isSimpleComponent() && getRichPanelFindInputBindingInternal() != null){
      UIUtil.getInstance().addPartialTargetsChildren(getRichPanelFindInputBindingInternal());
    }
  }

  void refreshSidebarVisibleFilter() {
    if (! isInAccessibleMode() && ! isSimpleComponent()) {
      AdfUtil.addScript("TopoSysman_refreshFiltersPanel('" + getTopologyInstanceId()  + "');");
    }
  }

  void refreshSidebarVisibleMetricHistory() {
    if (! isInAccessibleMode() && ! isSimpleComponent()) {
     AdfUtil.addScript("TopoSysman_refreshChartsPanel('" + getTopologyInstanceId() + "');");
    }
  }

  void reloadFindResults(){
     if (! isInAccessibleMode() && ! isSimpleComponent() && getRichSimpleFindButtonId() != null){
      // The client reruns the find through the button that matches the current context.
      String strFindButtonId = m_FindContextCurrent == FindContext.FIND_CONTEXT_SIMPLE ? getRichSimpleFindButtonId() : getRichAdvancedFindButtonId();
      AdfUtil.addScript("TopoSysman_ReloadFindResults('"+getTopologyInstanceId()+"','"+strFindButtonId+"');");
    }
  }

  void centerGraph() {
     AdfUtil.addScript("TopoSysman_centerGraph('"+getTopologyInstanceId()+"');");
  }

  void refreshGraphData() {
    AdfUtil.addScript("TopoSysman_ReloadData('"+getTopologyInstanceId()+"');");
  }

  void refreshMetricHistoryAndProperties() {
      AdfUtil.addScript("TopoSysman_refreshMetricsPropertiesPanel('"+getTopologyInstanceId()+"');");
  }
  
  /**
   * Clears the chart targets, then shows charts only when the selection holds between 1 and 12 EM
   * target nodes. The charts bean gets the whole selection, not only the targets. For example, 13
   * selected targets show no charts.
   */
  void showChartsForNodes(List<GraphObject> listSelected){ 
	    List<Node> listNodes = new ArrayList<Node>();
	    ChartsImpl chartsImpl = (ChartsImpl) AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_charts");
	    getMapChartTargets().clear();
	    for (GraphObject graphObject: listSelected) {
	      if (graphObject.getIsEMTargetNode()){
	        listNodes.add((Node) graphObject);
	      }
	    }
	    // charts are shown only for 1 to 12 target nodes
	    if (listNodes.size() == 0 || listNodes.size() > 12){
	      return;
	    }
	    
	    chartsImpl.showChartsForNode(listSelected);
  }
  
  void showChartsForNodes(){ 
    showChartsForNodes(getGraphObjectsSelected());
  }

  
  
  /**
   * Returns early only when the component is both accessible and simple. The filter cache is
   * dropped only once the component has finished initializing.
   */
  void refreshSidebar(boolean bClearUICache) {
    if (isInAccessibleMode() && isSimpleComponent()){
      return;
    }

    if (isComponentInitialized() && bClearUICache){
      resetSidebarFiltersUICache();
    }

    refreshSidebarPanel();
  }

  void refreshSidebar() {
    if (! isInAccessibleMode() && ! isSimpleComponent()){
      refreshSidebar(true);
    }
  }
  
  /**
   * During an EM page refresh, the simple find text is kept and only the advanced find is reset.
   */
  void refreshAll(){
     refreshGraph();
     if (! isSimpleComponent()){
       refreshToolbar();
       refreshFindTab();
     }
      initFindUIEx(! isEMPageRefresh());
    }

  /**
   * Sets the reloading flag so the next getModel saves the node layout and restores it after
   * loading.
   */
  void reloadTopology(){
    UIModelUtilEx.getInstance().setIsReloading(m_modelImpl, true);
    reloadData();
  }

  protected void reloadData(boolean bPreserveFilterState){
    m_bPreserveFilterState = bPreserveFilterState;
    reloadData();
  }

  /**
   * Marks the model and the sidebar filter panel uninitialized and clears selection, find and
   * inspector state, so the next getModel loads again. When filter state is preserved, the current
   * filter UI map becomes the previous map before the cache is dropped. getSidebarFiltersUICache
   * then syncs the new filters from it.
   */
  void reloadData(){
    hideShowNoGraphMsg();
    
    if (m_bPreserveFilterState){
      m_mapSidebarFilterUIImplPrev = m_mapSidebarFilterUIImpl;      
    }

    resetSidebarFiltersUICache();

    ((SidebarFilterPanelImpl) UIModelUtilEx.getInstance().getSidebar(getModel()).getSidebarFilterPanel()).setInitialized(false);
    getModel().setInitialized(false);
    // Disclosed rows of the old data must not carry over into the reloaded tree table.
    if (m_tvContextBean != null && m_tvContextBean.getRichTreeTableBindingInternal() != null && m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys() != null){
      m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys().clear();
    }
    setComponentInitialized(false);
    setGraphObjectsSelected(new ArrayList<GraphObject>());
    setGraphObjectsForSidebar(null);
    clearNameInputFieldFindToolbar();

    setTaskFlowForPropertyInspector("");
    getMapChartTargets().clear();
    m_nCurrentFindNodeIndex = -1;
    setAdvancedFindActive(false);
    m_listFindResultsLast = null;
  }

  private void refreshSidebarPanel(){
    if (! isInAccessibleMode() && ! isSimpleComponent()){
      AdfUtil.addScript("TopoSysman_refreshSidebarPanel('"+getTopologyInstanceId()+"');");
     }
  }
  
  /**
   * The steps run in order: refilter the graph, drop the filter UI cache, mark the find dirty and
   * update the type choices, refresh the toolbar, ask the client to center, and reload the graph.
   */
  void doFiltering(){
    SidebarFilterPanelImpl sidebarFilterPanelImpl = (SidebarFilterPanelImpl) UIModelUtilEx.getInstance().getSidebar(getModel()).getSidebarFilterPanel();
    m_modelImpl.filterGraph();
    resetSidebarFiltersUICache();
    updateFindUIOnFilter();
    refreshToolbar();
    AdfUtil.addScript("TopoSysman_setNextLoadCenterGraph('"+getTopologyInstanceId()+"');");
    refreshGraph();
  }
  
  
  public void setPopupPanel(UIComponent uiComponentPopupPanel) {
    this.m_uiComponentPopupPanel = uiComponentPopupPanel;
  }

  public UIComponent getPopupPanel() {
    return m_uiComponentPopupPanel;
  }
  
  public void setPopupRegionPanel(UIComponent uiComponentPopupRegionPanel) {
    this.m_uiComponentPopupRegionPanel = uiComponentPopupRegionPanel;
  }

  public UIComponent getPopupRegionPanel() {
    return m_uiComponentPopupRegionPanel;
  }

  public String getPopupTitle(){
    return m_strPropertyPopupTitle;
  }
  /**
   * The popup size comes from the configured property popup, or empty strings when none is set.
   */
  public String getPopupWidth(){
    if (m_propertyPopup != null){
      return Integer.toString(m_propertyPopup.getWidth());
    }
    return "";
  }
  public String getPopupHeight(){
    if (m_propertyPopup != null){
      return Integer.toString(m_propertyPopup.getHeight());
    }
    return "";
  }

    public void selectTab(ActionEvent event) {
        if (m_uiComponentPopupPanel != null)
            AdfUtil.addPartialTarget(m_uiComponentPopupPanel);
    }

    public ArrayList<PropertyTab> getPropertyTabs() {
        return m_listPropertyTabs;
    }

    public boolean getPropertyTabsVisible() {
        return true;
    }

    /**
     * Runs any pending advanced find, then clears the dirty flag and returns the model's current
     * results.
     */
    public List<NodeDetailItem> getFindResults() {
        if (getIsFindResultsDirty()) {
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
        }
        setFindResultsDirty(false);
        return UIModelUtilEx.getInstance().getFindResults(getModel());
    }

    public void onFindRowSelect(SelectionEvent selectionEvent) {
        getRichTableFindBindingInternal().getSelectedRowKeys();
        NodeDetailItem nodeDetailItem = (NodeDetailItem)getRichTableFindBindingInternal().getSelectedRowData();
    }

    /**
     * Without a selected row the context menu is rendered. With a selected row, it is rendered
     * only for EM targets.
     */
    public boolean getFindResultsContextMenuRendered() {
        NodeDetailItem nodeDetailItem = (NodeDetailItem)getRichTableFindBindingInternal().getSelectedRowData();
        if (nodeDetailItem != null)
            return nodeDetailItem.getIsEMTarget();
        return true;
    }

    public String getFindResultsLabel() {
        //run the advanced find once if no results have been collected yet
        if (m_listFindResultsLast == null) {
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
            setFindResultsDirty(false);
        }
        if (m_listFindResultsLast != null) {
            return MessageFormat.format(getTopologyBundle().getString("FIND_RESULTS_HEADER"),
                                        String.valueOf(m_listFindResultsLast.size()));
        }
        return "";
    }

    public RichCommandToolbarButton getRichCommandButtonSimpleFindResetBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonSimpleFindResetBindingInternal() {
        return m_richCommandButtonSimpleFindReset;
    }

    public void setRichCommandButtonSimpleFindResetBinding(RichCommandToolbarButton richCommandButtonSimpleFindReset) {
        this.m_richCommandButtonSimpleFindReset =
                richCommandButtonSimpleFindReset;
    }

    public RichCommandButton getRichCommandButtonAdvancedFindResetBinding() {
        return null;
    }

    public RichCommandButton getRichCommandButtonAdvancedFindResetBindingInternal() {
        return m_richCommandButtonAdvancedFindReset;
    }

    public void setRichCommandButtonAdvancedFindResetBinding(RichCommandButton richCommandButtonAdvancedFindReset) {
        this.m_richCommandButtonAdvancedFindReset =
                richCommandButtonAdvancedFindReset;
    }

    public String getAdvancedFindResetIcon() {
        if (getResetFindButtonVisible())
            return "/images/findWithX_dis.png";
        else
            return "/images/findWithX_ena.png";
    }

    /**
     * Returns no text while the simple reset button is disabled.
     */
    public String getFindResetText() {
        if (getRichCommandButtonSimpleFindResetBindingInternal() !=
                null && getRichCommandButtonSimpleFindResetBindingInternal().isDisabled())
            return "";
        return getTopologyBundle().getString("RESET");
    }

    /**
     * Clears the highlight and all find inputs, reruns the find in the current context, then drops
     * the result list so getFindResultsLabel runs a fresh find the next time.
     */
    public void resetSimpleFind(ActionEvent event) {
        m_nCurrentFindNodeIndex = -1;
        showCritical(null);
        initFindUIEx(true);
        findNodes(null);
        m_listFindResultsLast = null;
        setAdvancedFindActive(false);
    }

    /**
     * The same reset as above, forced to the advanced context, with the advanced find marked
     * inactive first.
     */
    public void resetAdvancedFind(ActionEvent event) {
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
        setAdvancedFindActive(false);
        showCritical(null);
        initFindUIEx(true);
        findNodes(null);
        m_listFindResultsLast = null;
    }

    public RichPanelHeader getFindPanelHeaderBinding() {
        return null;
    }

    public RichPanelHeader getFindPanelHeaderBindingInternal() {
        return m_richPanelHeaderFind;
    }

    public void setFindPanelHeaderBinding(RichPanelHeader findPanelHeader) {
        this.m_richPanelHeaderFind = findPanelHeader;
    }

    public RichPanelSplitter getPanelSplitter() {
        return m_panelSplitter;
    }

    public void setPanelSplitter(RichPanelSplitter panelSplitter) {
        this.m_panelSplitter = panelSplitter;
    }
    public RichPanelSplitter getPanelSplitterSidebarBinding() {
        return null;
    }

    public RichPanelSplitter getPanelSplitterSidebarBindingInternal() {
        return m_richPanelSplitterSidebar;
    }

    public String getPanelSplitterSidebarClientId() {
        if (getPanelSplitterSidebarBindingInternal() != null) {
            return getPanelSplitterSidebarBindingInternal().getClientId(FacesContext.getCurrentInstance());
        } else {
            return "";
        }
    }

    public void setPanelSplitterSidebarBinding(RichPanelSplitter panelSplitterSidebar) {
        this.m_richPanelSplitterSidebar = panelSplitterSidebar;
    }

    /**
     * Discloses the find item of the sidebar accordion and opens the sidebar splitter, both on the
     * client.
     */
    public void showAdvancedFind(ActionEvent event) {
        FacesContext context = FacesContext.getCurrentInstance();
        SidebarUIBeanImpl beanSidebar =
            (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");

        AdfUtil.addScript(
            "TopoSysman_discloseOneSidebarItem('" + getTopologyInstanceId() + "','" +
            beanSidebar.getSidebarAccordionBindingInternal().getClientId(context) +
            "','" + beanSidebar.getShowDetailItemFindBindingInternal().getClientId(context) + "');");
        AdfUtil.addScript("TopoSysman_showSidebar('" +
                          getPanelSplitterSidebarBindingInternal().getClientId(context) + "');");
    }

    /**
     * A find by name only. It copies the simple name to the advanced name, clears the advanced
     * criteria and searches every type, status, incident, host and guest. Results move the
     * navigation index to 0 and center the first hit. Highlighting, the reset button and the graph
     * refresh happen only when an event triggered the call; a null event only recomputes the
     * results and the header text.
     */
    private void findNodesSimple(ActionEvent event) {
        HashSet<String> hashTargetTypes = null;
        HashSet<String> hashStatusTypes = null;
        HashSet<String> hashIncidentTypes = null;
        HashSet<String> hashHosts = null;
        HashSet<String> hashVMGuests = null;

        String strNodeName = null;

        setSimpleFindActive(true);
        initAdvancedFindUI();

        m_strAdvancedFindNodeName = m_strSimpleFindNodeName;
        m_listFindResultsLast = null;
        m_nCurrentFindNodeIndex = -1;
        strNodeName = m_strSimpleFindNodeName;

        m_bFindTargetsOnly = false;

        UIModelUtilEx.getInstance().updateFindResults(getModel(), m_strSimpleFindNodeName, hashTargetTypes, hashStatusTypes,
                      hashIncidentTypes, hashHosts, hashVMGuests, m_bFindTargetsOnly);

        HashSet<String> hashCriticalNodes = new HashSet<String>();
        m_listFindResultsLast = UIModelUtilEx.getInstance().getFindResults(getModel());
        // True when there are hits, or when a name was entered but nothing matched, so the
        // navigation text stays visible even with no hits.
        if ((m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) ||
            (m_strSimpleFindNodeName != null && m_strSimpleFindNodeName.length() > 0 &&
                                               m_listFindResultsLast.size() == 0)) {
            if (event != null) {
                for ( NodeDetailItem nodedetailItem : m_listFindResultsLast) {
                    hashCriticalNodes.add(nodedetailItem.getNodeId());
                }
            }
            setSimpleFindNavTextVisible(true);
            m_nCurrentFindNodeIndex = 0;
            if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
                AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('" + getTopologyInstanceId() + "','" +
                                  m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
            }
            refreshSimpleToolbarFind();
        }

        if (event != null) {
            //make the reset button visible
            setResetFindButtonVisible(true);
            showCritical(hashCriticalNodes);
            refreshGraph();
        }

        //update the count text
        if (getFindPanelHeaderBindingInternal() != null && m_listFindResultsLast != null) {
            String strPanelText = MessageFormat.format(getTopologyBundle().getString("FIND_RESULTS_HEADER"),
                                                       String.valueOf(m_listFindResultsLast.size()));
            getFindPanelHeaderBindingInternal().setText(strPanelText);
        }
    }

    private void setAdvancedFindActive(boolean bActive) {
        this.m_bAdvancedFindActive = bActive;
    }

    public boolean getIsAdvancedFindActive() {
        return m_bAdvancedFindActive;
    }

    /**
     * A criterion is passed only when the model offers choices of that kind and some are selected;
     * null means no restriction. For example, types [host] without the other item set
     * m_bFindTargetsOnly and exclude non-target nodes, while [host, TARGET_TYPE_OTHER] keeps them.
     * With an event, the highlight is set and the first hit is centered.
     */
    private void findNodesAdvanced(ActionEvent event) {
        HashSet<String> hashTargetTypes = null;
        HashSet<String> hashStatusTypes = null;
        HashSet<String> hashIncidentTypes = null;
        HashSet<String> hashHosts = null;
        HashSet<String> hashVMGuests = null;

        String strNodeName = null;

        setSimpleFindActive(false);

        if (event != null) {
            initSimpleFindUI();
        }

        if (m_strAdvancedFindNodeName != null && m_strAdvancedFindNodeName.length() > 0)
            strNodeName = m_strAdvancedFindNodeName;

        //all target types
        SelectItem arraySelectItemTargetTypes[] = getUsedEMTargetTypes(m_modelImpl);
        if (arraySelectItemTargetTypes != null && arraySelectItemTargetTypes.length > 0) {
            if (m_listFindTargetTypes != null && m_listFindTargetTypes.size() > 0)
                hashTargetTypes = new HashSet<String>(m_listFindTargetTypes);
        }
        //all status types
        SelectItem arraySelectItemStatus[] = getStatusTypes();
        if (arraySelectItemStatus != null && arraySelectItemStatus.length > 0) {
            if (m_listFindStatusTypes != null && m_listFindStatusTypes.size() > 0)
                hashStatusTypes = new HashSet<String>(m_listFindStatusTypes);
        }
        //all incident types
        SelectItem arraySelectItemIncidents[] = getIncidentTypes();
        if (arraySelectItemIncidents != null && arraySelectItemIncidents.length > 0) {
            if (m_listFindIncidentTypes != null && m_listFindIncidentTypes.size() > 0)
                hashIncidentTypes = new HashSet<String>(m_listFindIncidentTypes);
        }
        //all used hosts
        SelectItem arraySelectItemHosts[] = getUsedHosts(m_modelImpl);
        if (arraySelectItemHosts != null && arraySelectItemHosts.length > 0) {
            if (m_listHosts != null && m_listHosts.size() > 0)
                hashHosts = new HashSet<String>(m_listHosts);
        }
        //all used VM guests
        SelectItem arraySelectItemVMGuests[] = getUsedVMGuests(m_modelImpl);
        if (arraySelectItemVMGuests != null && arraySelectItemVMGuests.length > 0) {
            if (m_listVMGuests != null && m_listVMGuests.size() > 0)
                hashVMGuests = new HashSet<String>(m_listVMGuests);
        }

        if (hashTargetTypes != null &&
            !hashTargetTypes.contains("TARGET_TYPE_OTHER"))
            m_bFindTargetsOnly = true;
        else
            m_bFindTargetsOnly = false;

        UIModelUtilEx.getInstance().updateFindResults(getModel(), m_strAdvancedFindNodeName, hashTargetTypes, hashStatusTypes,
                      hashIncidentTypes, hashHosts, hashVMGuests, m_bFindTargetsOnly);

        HashSet<String> hashCriticalNodes = new HashSet<String>();
        m_listFindResultsLast = UIModelUtilEx.getInstance().getFindResults(getModel());
        if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
            for (NodeDetailItem nodedetailItem : m_listFindResultsLast) {
                hashCriticalNodes.add(nodedetailItem.getNodeId());
            }
        }

        //update the count text
        if (getFindPanelHeaderBindingInternal() != null) {
            // m_listFindResultsLast is already set, so this getter only formats the count.
            String str = getFindResultsLabel();
            getFindPanelHeaderBindingInternal().setText(str);
            AdfUtil.addPartialTarget(getFindPanelHeaderBindingInternal());
        }

        if (event != null) {
            showCritical(hashCriticalNodes);
            refreshGraph();

            if (m_listFindResultsLast != null && m_listFindResultsLast.size() > 0) {
                m_nCurrentFindNodeIndex = 0;
                AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('" + getTopologyInstanceId() + "','" +
                                  m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
            }
        }

        //hide the reset find button
        if (hashCriticalNodes.size() != 0 &&
            ((m_strAdvancedFindNodeName == null ||
              m_strAdvancedFindNodeName.length() <= 0) &&
             (hashTargetTypes == null || hashTargetTypes.size() <= 0) &&
             (hashStatusTypes == null || hashStatusTypes.size() <= 0) &&
             (hashIncidentTypes == null || hashIncidentTypes.size() <= 0) &&
             (hashHosts == null || hashHosts.size() <= 0) &&
             (hashVMGuests == null || hashVMGuests.size() <= 0))) {
            // The reset button is hidden only when results exist and no criterion at all is set,
            // meaning the find shows everything. Any criterion, or an empty result, shows the
            // button.
            setResetFindButtonVisible(false);
        } else {
            setResetFindButtonVisible(true);
        }

        //make this panel visible
        if (getFindPanelHeaderBindingInternal() != null) {
            getFindPanelHeaderBindingInternal().setRendered(true);
            AdfUtil.addPartialTarget(getFindPanelHeaderBindingInternal());
        }

        if (getRichTableFindBindingInternal() != null) {
            AdfUtil.addPartialTarget(getRichTableFindBindingInternal());
        }
    }

    /**
     * The entry point for both find buttons. With an event, the button's "context" attribute
     * (FIND_CONTEXT_SIMPLE or FIND_CONTEXT_ADVANCED) picks the path and is recorded as
     * user-invoked. Without one, the current context is reused, so m_FindContextCurrent must
     * already be set.
     */
    public void findNodes(ActionEvent event) {
        if (event != null) {
            m_FindContextCurrent = FindContext.valueOf((String)event.getComponent().getAttributes().get("context"));
            m_LastFindInvokedByUser = m_FindContextCurrent;
        }

        if (m_FindContextCurrent.equals(FindContext.FIND_CONTEXT_SIMPLE)) {
            findNodesSimple(event);
        } else {
            findNodesAdvanced(event);
        }
        if (event != null)
            showResetFindButton(getResetFindButtonVisible());
    }

    public RichOutputText getRichOutputFindNavBinding() {
        return null;
    }

    public RichOutputText getRichOutputFindNavBindingInternal() {
        return m_richOutputTextFindNav;
    }

    public void setRichOutputFindNavBinding(RichOutputText richOutputTextFindNav) {
        this.m_richOutputTextFindNav = richOutputTextFindNav;
    }

    /**
     * Formats the position as one-based. For example, index 2 among 7 results gives "3" and 7. An
     * index of -1 is moved to the first result.
     */
    public String getFindNavText() {
        if (m_listFindResultsLast == null || m_listFindResultsLast.size() == 0) {
            return "";
        }

        if (m_nCurrentFindNodeIndex == -1) {
            m_nCurrentFindNodeIndex = 0;
        }

        return MessageFormat.format(getTopologyBundle().getString("FIND_LABEL_WITH_COUNT_FORMAT"),
                                    String.valueOf(m_nCurrentFindNodeIndex + 1), getFindResultsSize());
    }

    public RichCommandToolbarButton getRichCommandButtonNextBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonNextBindingInternal() {
        return m_richCommandButtonNext;
    }

    public void setRichCommandButtonNextBinding(RichCommandToolbarButton richCommandButtonNext) {
        this.m_richCommandButtonNext = richCommandButtonNext;
    }

    public RichCommandToolbarButton getRichCommandButtonPrevBinding() {
        return null;
    }

    public RichCommandToolbarButton getRichCommandButtonPrevBindingInternal() {
        return m_richCommandButtonPrev;
    }

    public void setRichCommandButtonPrevBinding(RichCommandToolbarButton richCommandButtonPrev) {
        this.m_richCommandButtonPrev = richCommandButtonPrev;
    }

    public int getFindResultsSize() {
        if (m_listFindResultsLast == null) {
            return 0;
        }
        return m_listFindResultsLast.size();
    }

    public int getCurrentFindNodeIndex() {
        return m_nCurrentFindNodeIndex;
    }


    private boolean getIsSimpleFindActive() {
        return m_bSimpleFindActive;
    }

    private void setSimpleFindActive(boolean bActive) {
        this.m_bSimpleFindActive = bActive;
    }

    /**
     * Disabled outside simple find and on the last result. For example, index 6 among 7 results
     * disables next.
     */
    public boolean getNextFindNodeDisabled() {
        if (!getIsSimpleFindActive()) {
            return true;
        }
        return getCurrentFindNodeIndex() < 0 || getCurrentFindNodeIndex() >= getFindResultsSize() - 1;
    }

    public boolean getPrevFindNodeDisabled() {
        if (!getIsSimpleFindActive()) {
            return true;
        }
        return getCurrentFindNodeIndex() <= 0;
    }

    /**
     * The index moves only while it is below the last position, so repeated clicks on the last
     * result only refresh the navigation controls.
     */
    public void selectCenterNextFindNode(ActionEvent event) {
        if (m_nCurrentFindNodeIndex < m_listFindResultsLast.size() - 1) {
            m_nCurrentFindNodeIndex++;
            AdfUtil.addScript("TopoSysman_centerSelectNode('" + getTopologyInstanceId() + "','" +
                              m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
        }
        refreshSimpleFindNav();
    }

    public void selectCenterPrevFindNode(ActionEvent event) {
        if (m_nCurrentFindNodeIndex > 0) {
            m_nCurrentFindNodeIndex--;
            AdfUtil.addScript("TopoSysman_centerSelectNode('" + getTopologyInstanceId() + "','" +
                              m_listFindResultsLast.get(m_nCurrentFindNodeIndex).getNodeId() + "');");
        }
        refreshSimpleFindNav();
    }

    public boolean getFindTargetsOnly() {
        return m_bFindTargetsOnly;
    }

    public void setFindTargetsOnly(boolean bFindTargetsOnly) {
        this.m_bFindTargetsOnly = bFindTargetsOnly;
    }

    /**
     * Collects the labels of unfiltered, non-folder nodes that contain the typed text, compared
     * case-insensitively in the client locale, and stops when the hint's maximum is reached. The
     * sort happens afterwards, so the list holds the first matches in map order, not the
     * alphabetically first. A maximum of 0 never matches the size, so no limit applies.
     */
    public List<SelectItem> suggestItems(FacesContext facesContext,
                                         AutoSuggestUIHints autoSuggestUIHints) {
        List<SelectItem> listSelectItem = new ArrayList<SelectItem>();
        String strFindValue = autoSuggestUIHints.getSubmittedValue();
        int nMax = autoSuggestUIHints.getMaxSuggestedItems();
        for ( Node node :  m_modelImpl.getNodesInternal().values()) {
            if (node.isFiltered()) {
                continue;
            }
            if (node instanceof FolderNode) {
                continue;
            }
            String strNodeLabel = node.getLabel().getValue();
            if (strNodeLabel != null && strNodeLabel.length() > 0) {
                if (strNodeLabel.toLowerCase(m_localeClient).contains(strFindValue.toLowerCase(m_localeClient)))
                    listSelectItem.add(new SelectItem(strNodeLabel, strNodeLabel));
                if (listSelectItem.size() == nMax)
                    break;
            }
        }

        // Uses the SelectItemComparable Class to compare select_items Labels
        Collections.sort(listSelectItem, new SelectItemComparable());
        return listSelectItem;
    }

    /**
     * Orders items by label text in natural String order, mapping the result to -1, 0 or 1.
     */
    public class SelectItemComparable implements Comparator<SelectItem> {
        @Override
        public int compare(SelectItem o1, SelectItem o2) {
            return o1.getLabel().compareTo(o2.getLabel()) < 0 ? -1 :
                   (o1.getLabel().compareTo(o2.getLabel()) == 0 ? 0 : 1);
        }
    }

    public String getAdvancedFindNodeName() {
        return m_strAdvancedFindNodeName;
    }

    public void setAdvancedFindNodeName(String strFindNodeName) {
        m_strAdvancedFindNodeName = strFindNodeName;
        m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
    }

    public String getSimpleFindNodeName() {
        return m_strSimpleFindNodeName;
    }

    /**
     * Ignores empty or unchanged text, so this setter cannot clear the name.
     * clearNameInputFieldFindToolbar does that.
     */
    public void setSimpleFindNodeName(String strFindNodeName) {
        if (strFindNodeName.length() > 0 && !strFindNodeName.equals(m_strSimpleFindNodeName)) {
            m_strSimpleFindNodeName = strFindNodeName;
            m_FindContextCurrent = FindContext.FIND_CONTEXT_SIMPLE;
            reloadFindResults();
        }
    }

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

  /**
   * Returns the component's id scoped from the view root, without a leading colon. For example
   * ":r1:btn" becomes "r1:btn".
   */
  private String getAbsoluteId(UIComponent uiComponent)
  {
    String strAbsId = ComponentUtils.getScopedIdForComponent(uiComponent, AdfUtil.viewRoot());
    if (strAbsId != null && strAbsId.indexOf(':') == 0)
      return strAbsId.substring(1);
    else
      return strAbsId;
  }

  private String getClientIdContextMenuPopup()
  {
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

  /**
   * Copies the source view's layout, flow and display settings onto the find view after clearing
   * its data.
   */
  private void initFindTVView(TVView tvViewSrc, TVView tvViewDst)
  {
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
   * Copies a node and all of its subnodes recursively. Every subnode must be a TVTargetGroupNode,
   * and exceeding the view's node limit while adding subnodes becomes a MaxNodesException.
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
        throw new MaxNodesException();
      }
    }
    return tvTargetNodeClone;
  }

  /**
   * Builds a one-hop view: a clone of the selected node, marked selected, plus a clone of each
   * neighbor linked to it in the source view, with new links joining the clones in the same
   * direction. Every link end must be a TVTargetGroupNode.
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

  /**
   * Returns the scoped id of the simple find button, or the empty string when the button is not
   * bound.
   */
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
   * Shows the metric palette. The first selected object sets the dialog's target type when it is
   * an EM target. The popup is opened on the client by its absolute client id.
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
    return MessageFormat.format(getTopologyBundle().getString("METRIC_SAVE_DIALOG"), String.valueOf(UIModelUtilEx.getInstance().getNodeTypeDisplayName(getModel(), getPrevTargetTypeMetricPalette())));
  }

  // Reloads the metric data of the model and restarts progress processing.
  void refreshForMetricUpdate()
  {
    // Follows the same progress path as initComponentState: metric data is cleared and fetched
    // again with the saved custom metrics, and progress is reset to 0 so processDoProgressWork
    // starts a new worker.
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
   * Returns false for requests that UserAgentUtil classifies as mobile or tablet.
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
   * For each used target type, reads the resource center definitions from the resctr folder under
   * the virtual directory; a failure skips that type. For each target type in the result, the
   * stored name is the first one containing "home" in the table's iteration order, otherwise the
   * last one seen.
   */
  private void initTargetSupportsResctr()
  {
    m_hashSupportsResctr = new Hashtable<String, String>();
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
   * Returns null when the table was never built (not repositoryless), otherwise whether the type
   * has a resource center.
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
    // Matches by the localized menu text, so a null text from getPortsUsageMenuText never matches.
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
    /**
     * Loads the message id by reflection from the PORTS_USAGE field of OHSMsgID and resolves it in
     * that bundle for the client locale. Any failure, such as the class not being on the class
     * path, is logged and gives null.
     */
    private String getPortsUsageMenuText()
    {
        String strMenuItemText = null;
        try
        {
            final Class classOHSMsgId = Class.forName("oracle.sysman.emas.rsc.ohs.OHSMsgID", true, this.getClass().getClassLoader());
            final Field field = classOHSMsgId.getDeclaredField("PORTS_USAGE");
            final String strMsgId = (String)field.get(null);
            final ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.ohs.OHSMsg", NLSUtil.getClientLocale());
            strMenuItemText = resourceBundle.getString(strMsgId);
        }
        catch (Exception e)
        {
            s_log.severe("error fetching ports usage menu item text." + e, new Object[0]);
        }
        return strMenuItemText;
    }
    
    /**
     * The toolbar find input is hidden while the sidebar is expanded with its find item disclosed,
     * since the advanced find is on screen then.
     */
    public boolean getDisplayFindToolbarInput()
    {
        final SidebarUIBeanImpl sidebarUIBeanImpl = 
                (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
        if ((sidebarUIBeanImpl != null) &&
               (sidebarUIBeanImpl.getShowDetailItemFindBindingInternal() != null) && 
               (!getGraphSidebarSplitterCollapsed()) && 
               (sidebarUIBeanImpl.getShowDetailItemFindBindingInternal().isDisclosed()) )
        {
            return false;
        }
        return true;
    }
    
    public boolean getDisplayFindToolbarNavButtons()
    {
        // Hidden after a user-invoked advanced find, while the toolbar input is hidden, or when
        // next and previous are both disabled.
        if ( ( (m_LastFindInvokedByUser != null) && (m_LastFindInvokedByUser == FindContext.FIND_CONTEXT_ADVANCED) ) ||
                (!getDisplayFindToolbarInput()) ||
                (getNextFindNodeDisabled() && getPrevFindNodeDisabled()) )
        {
            
            return false;
        }
        
        return true;
    }
    
    public void onAdvancedFindDisclosed(DisclosureEvent disclosureEvent)
    {
        // Opening the advanced find runs it immediately. Closing it hands the toolbar back to
        // simple find.
        if (disclosureEvent.isExpanded() && (getFindPanelHeaderBindingInternal() != null) )
        {
            setAdvancedFindActive(true);
            m_FindContextCurrent = FindContext.FIND_CONTEXT_ADVANCED;
            findNodes(null);
            setFindResultsDirty(false);
        }
        else
        {
            setAdvancedFindActive(false);
            setSimpleFindActive(true);
        }

        refreshSimpleToolbarFind();
    }
    
    /**
     * Queues the previous and next buttons and the navigation text for partial refresh, whichever
     * of them are bound.
     */
    private void refreshSimpleFindNav()
    {
        if (getRichCommandButtonPrevBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichCommandButtonPrevBindingInternal());
        if (getRichCommandButtonNextBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichCommandButtonNextBindingInternal());
        if (getRichOutputFindNavBindingInternal() != null)
            AdfUtil.addPartialTarget(getRichOutputFindNavBindingInternal());
    }
    
    private void refreshSimpleToolbarFind()
    {
        refreshSimpleFindNav();
        
        if (getRichCommandButtonSimpleFindResetBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichCommandButtonSimpleFindResetBindingInternal());
        }
        
        if (getRichFindToolbarInputNameBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal());
        }

        // Refresh the entire panel
        if ((getRichFindToolbarInputNameBindingInternal() != null) &&
                (getRichFindToolbarInputNameBindingInternal().getParent() != null))
        {
            // The parent of the input is refreshed too, which covers the rest of the toolbar find
            // panel.
            AdfUtil.addPartialTarget(getRichFindToolbarInputNameBindingInternal().getParent());
        }
    }
    
    private void refreshAdvancedFind()
    {
        if (getRichAdvancedFindInputNameBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getRichAdvancedFindInputNameBindingInternal());
        }
        
        if (getTargetTypesChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetTypesChoiceBindingInternal());
        }
       
        if (getTargetStatusChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetStatusChoiceBindingInternal());
        }

        if (getHostChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getHostChoiceBindingInternal());
        }

        if (getVMGuestsChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getVMGuestsChoiceBindingInternal());
        }

        if (getTargetIncidentsChoiceBindingInternal() != null)
        {
            AdfUtil.addPartialTarget(getTargetIncidentsChoiceBindingInternal());
        }
    }
    
    /**
     * Marks the find results dirty and recomputes the used target types so the type choices and
     * the table reflect the new filter.
     */
    void updateFindUIOnFilter()
    {
        if (!isSimpleComponent() )
        {
            setFindResultsDirty(true);
            UIModelUtilEx.getInstance().updateUsedTargetTypes(getModel());
            AdfUtil.addPartialTarget(getTargetTypesChoiceBindingInternal());
            AdfUtil.addPartialTarget(getRichTableFindBindingInternal());
        }
    }

    /**
     * Visits children before their parent. An item takes its previous selected state when an
     * earlier item with the same label exists, the states differ, and both items sit under parents
     * with the same label or both at the top level. The return value tells whether this item
     * changed.
     */
    private boolean syncFilterStateEx(SidebarFilterItemUIImpl sidebarFilterItemUIImpl, SidebarFilterItemUIImpl sidebarFilterItemUIImplParent, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        // Visit the children first, then the parent 
        for (SidebarFilterItemUIImpl SidebarFilterItemUIImplChild : sidebarFilterItemUIImpl.getChildren())
        {
            syncFilterStateEx(SidebarFilterItemUIImplChild, sidebarFilterItemUIImpl, mapFilterItemByLabelPrev);
        }

        // Compare against the previous item with the same label
        SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev = mapFilterItemByLabelPrev.get(sidebarFilterItemUIImpl.getSidebarFilterItem().getLabel());
        if (sidebarFilterItemUIImplPrev != null)
        {
            if (sidebarFilterItemUIImpl.getSidebarFilterItem().getSelected() == sidebarFilterItemUIImplPrev.getSidebarFilterItem().getSelected()) 
                return false;            
        }
        else
        {
            return false;
        }
        
        // Only sync when both items have matching parents
        final SidebarFilterItemUIImpl SidebarFilterItemUIImplPrevParent = (SidebarFilterItemUIImpl)sidebarFilterItemUIImplPrev.getSidebarFilterItem().getProperty("parent");
        // For example, a previous "db1" under "Database" that was unselected makes a new, selected
        // "db1" under "Database" unselected. A "db1" under a different parent is left alone.
        if ( ((sidebarFilterItemUIImplParent == null) && (SidebarFilterItemUIImplPrevParent == null)) ||
                ( (sidebarFilterItemUIImplParent != null) && (SidebarFilterItemUIImplPrevParent != null) && 
                    (sidebarFilterItemUIImplParent.getSidebarFilterItem().getLabel().equals(SidebarFilterItemUIImplPrevParent.getSidebarFilterItem().getLabel())) ) )
        {
            // Sync the previous selected state
            final SidebarFilterItem sidebarFilterItemPrev = sidebarFilterItemUIImplPrev.getSidebarFilterItem();            
            sidebarFilterItemUIImpl.getSidebarFilterItem().setSelected(sidebarFilterItemPrev.getSelected());    
            sidebarFilterItemUIImpl.setSelected(sidebarFilterItemPrev.getSelected());
            
            return true;
        }
        
        return false;
    }

    /**
     * Returns true if any top-level item changed, which tells the caller to filter the graph
     * again.
     */
    private boolean syncFilterState(SidebarFilterUIImpl sidebarFilterUIImpl, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        boolean bFilterGraph = false;
        // Since this Sidebar now has previous state, we must sync the new UI items with previous state
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImpl : sidebarFilterUIImpl.getFilterItems())             
        {
            if (syncFilterStateEx(sidebarFilterItemUIImpl, null, mapFilterItemByLabelPrev) )
            {
                bFilterGraph = true;
            }
        }
        
        return bFilterGraph;        
    }    
    
    /**
     * Indexes the previous items by label and records each item's parent in a "parent" property,
     * which syncFilterStateEx reads. With duplicate labels, the item visited last wins.
     */
    private void createFilterItemByLabelWorkEx(SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev, SidebarFilterItemUIImpl sidebarFilterItemUIImplPrevParent, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        for (SidebarFilterItemUIImpl SidebarFilterItemUIChild : sidebarFilterItemUIImplPrev.getChildren())
        {
            createFilterItemByLabelWorkEx(SidebarFilterItemUIChild, sidebarFilterItemUIImplPrev, mapFilterItemByLabelPrev);
        }
        
        if (sidebarFilterItemUIImplPrevParent != null)
            sidebarFilterItemUIImplPrev.getSidebarFilterItem().setProperty("parent", sidebarFilterItemUIImplPrevParent);
        
        mapFilterItemByLabelPrev.put(sidebarFilterItemUIImplPrev.getSidebarFilterItem().getLabel(), sidebarFilterItemUIImplPrev);
    }
    
    private void createFilterItemByLabelWork(SidebarFilterUIImpl sidebarFilterUIImplPrev, Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev)
    {
        final List<SidebarFilterItemUIImpl> sidebarFilterItemsPrev = sidebarFilterUIImplPrev.getFilterItems();
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImplPrev : sidebarFilterItemsPrev)
        {
            createFilterItemByLabelWorkEx(sidebarFilterItemUIImplPrev, null, mapFilterItemByLabelPrev);            
        }
    }

    /**
     * Returns the filter UI list, building it once per cache reset. On the first panel
     * initialization the graph is filtered and the sidebar defaults are applied. The node type
     * filter comes first, the host filter second if present, then the other sidebar filters, all
     * keyed by label. With preserved state, items are synced from the previous map and the graph
     * is refiltered if anything changed. Simple components get an empty list.
     */
    List<SidebarFilterUIImpl> getSidebarFiltersUICache()
    {
        if (isSimpleComponent())
        {
            return new ArrayList<SidebarFilterUIImpl>();
        }
        
        if (m_mapSidebarFilterUIImpl == null)
        {
            m_mapSidebarFilterUIImpl = new LinkedHashMap<String, SidebarFilterUIImpl>();
            // The map already exists at this point, so a model that is not initialized leaves an
            // empty cache in place until resetSidebarFiltersUICache clears it.
            if (!m_modelImpl.isInitialized())
            {
                return new ArrayList<SidebarFilterUIImpl>();
            }
            final Sidebar sideBar = UIModelUtilEx.getInstance().getSidebar(getModel());
            if (sideBar == null)
            {
                return new ArrayList<SidebarFilterUIImpl>();
            }

            final SidebarFilterPanelImpl sidebarFilterPanelImpl = (SidebarFilterPanelImpl)sideBar.getSidebarPanelById("oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanel");
            if (!sidebarFilterPanelImpl.isInitialized())
            {
                // First initialization: filter the graph and set the sidebar defaults
                m_modelImpl.filterGraph();

                m_modelImpl.initSidebarDefaults();
            }
            
            final SidebarUIBeanImpl sidebarUIBeanImpl = 
                    (SidebarUIBeanImpl)AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_sidebar");
            if ( (sidebarUIBeanImpl != null) &&
                    (sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal() != null) )
            {
                final RichShowDetailItem richDetailItemFilters = sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal();
                
                // Detach the existing children before clearing them
                for (int i = 0; i < richDetailItemFilters.getChildCount(); i++)
                {
                    // Children are detached from the detail item before the list is cleared.
                    final UIComponent uiComponent = richDetailItemFilters.getChildren().get(i);
                    uiComponent.setParent(null); 
                }
                sidebarUIBeanImpl.getShowDetailItemFiltersBindingInternal().getChildren().clear();
            }

            SidebarFilter sidebarFilter = sidebarFilterPanelImpl.getSidebarFilterById("oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeTypeSidebarFilterImpl");
            SidebarFilterUIImpl SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilter);
            // Filters are keyed by label, so a later filter with the same label replaces an
            // earlier one.
            m_mapSidebarFilterUIImpl.put(sidebarFilter.getLabel(), SidebarFilterUIImplNew);            
            
            
            sidebarFilter = sidebarFilterPanelImpl.getSidebarFilterById("oracle.sysman.sdkImpl.core.topology.model.adfintg.HostSidebarFilterImpl");
            if (sidebarFilter != null)
            {
                SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilter);
                m_mapSidebarFilterUIImpl.put(sidebarFilter.getLabel(), new SidebarFilterUIImpl(sidebarFilter));
            }
            
            final Map<String, SidebarFilter> mapSidebarFilters = ((SidebarImpl)sideBar).getSidebarFilters();            
            for (SidebarFilter sidebarFilterIntg : mapSidebarFilters.values())
            {
                // The node type and host filters have already been added
                if ( (sidebarFilterIntg.getId().equals("oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeTypeSidebarFilterImpl")) ||
                        (sidebarFilterIntg.getId().equals("oracle.sysman.sdkImpl.core.topology.model.adfintg.HostSidebarFilterImpl")) )
                {
                    continue;
                }
                SidebarFilterUIImplNew = new SidebarFilterUIImpl(sidebarFilterIntg);
                m_mapSidebarFilterUIImpl.put(sidebarFilterIntg.getLabel(), SidebarFilterUIImplNew );       
            }
            
            // There is previous filter state and we need to preserve it 
            if (m_bPreserveFilterState && (m_mapSidebarFilterUIImplPrev != null) )
            {
                boolean bFilterGraph = false;
                for (SidebarFilterUIImpl sidebarFilterUIImpl : m_mapSidebarFilterUIImpl.values())
                {
                    final SidebarFilterUIImpl sidebarFilterUIImplPrev = m_mapSidebarFilterUIImplPrev.get(sidebarFilterUIImpl.getLabel());
                    if (sidebarFilterUIImplPrev != null)
                    {
                        // Create empty map of, for example, previous target types in use
                        Map<String, SidebarFilterItemUIImpl> mapFilterItemByLabelPrev = new HashMap<String, SidebarFilterItemUIImpl>(); 
                        createFilterItemByLabelWork(sidebarFilterUIImplPrev, mapFilterItemByLabelPrev);
                        if ( syncFilterState(sidebarFilterUIImpl, mapFilterItemByLabelPrev) )
                        {
                            bFilterGraph = true;
                        }
                    }
                    // The preserve flag is cleared here, so the sync happens only in this one
                    // build.
                    m_bPreserveFilterState = false;
                }
                
                if (bFilterGraph)
                {
                    // The graph is filtered again only when a synced item actually changed, and
                    // the item labels are refreshed to match the new counts.
                    m_modelImpl.filterGraph();
                    refreshFilterItemLabels(m_mapSidebarFilterUIImpl);
                }
            }
            
            if (sidebarFilterPanelImpl.isInitialized())
            {                
                // Once the panel is initialized, each filter disables its invalid items in the
                // panel's initial evaluation order.
                for (SidebarFilter sidebarFilterProcessFilterItems : sidebarFilterPanelImpl.getSidebarFilterInitialEvalOrder())
                {
                    ((SidebarFilterImpl)sidebarFilterProcessFilterItems).disableInvalidFilterItems(null);
                }
            }
            
            refreshSidebarVisibleFilter();
            
            sidebarFilterPanelImpl.setInitialized(true);            
        }
        
        // Returns a copy, so callers cannot change the cached map through the list.
        return new ArrayList<SidebarFilterUIImpl>(m_mapSidebarFilterUIImpl.values());
    }
    
    /**
     * Refreshes the label of this item and then, recursively, of all its children.
     */
    private void refreshFilterItemLabelsEx(SidebarFilterItemUIImpl sidebarFilterItemUIImpl)
    {
        sidebarFilterItemUIImpl.refreshItemLabel();
        for (SidebarFilterItemUIImpl sidebarFilterItemUIImplChild : sidebarFilterItemUIImpl.getChildren())
        {
            refreshFilterItemLabelsEx(sidebarFilterItemUIImplChild);
        }
    }    
    
    private void refreshFilterItemLabels(LinkedHashMap<String, SidebarFilterUIImpl> mapSidebarFilterUIImpl)
    {        
        for (SidebarFilterUIImpl sidebarFilterUIImpl : mapSidebarFilterUIImpl.values())
        {
            for (SidebarFilterItemUIImpl sidebarFilterItemUIImpl : sidebarFilterUIImpl.getFilterItems())
            {
                refreshFilterItemLabelsEx(sidebarFilterItemUIImpl);
            }
        }        
    }
    
    void resetSidebarFiltersUICache()
    {
        m_mapSidebarFilterUIImpl = null;
    }
    
    public boolean getResetFindButtonVisible()
    {
        return m_bResetFindButtonVisible;
    }
    
    public void setResetFindButtonVisible(boolean bVisible)
    {
        m_bResetFindButtonVisible = bVisible;
    }
    
    private void setSimpleFindNavTextVisible(boolean bVisible)
    {
        if (getRichOutputFindNavBindingInternal() != null)
            getRichOutputFindNavBindingInternal().setVisible(bVisible);
    }    
    
    /**
     * Returns the guest VM name for the inspector's host only while the host configuration task
     * flow is shown, otherwise the empty string.
     */
    public String getGuestVMPropertyInspector()
    {
        if ( (getTaskFlowForPropertyInspector() != null) &&
                getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition") )
        {
            return HostUtilEx.getInstance().getGuestVMName(getTargetNameForPropertyInspector());
        }
        return "";
    }
    
    public String getHostForPropertyInspector()
    {
        final GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        if ( (graphObjectSidebar != null) && (graphObjectSidebar instanceof TargetNode) )
        {
            return ((TargetNode)graphObjectSidebar).getHost();
        }
        return null;
    }
    
    public boolean getEmptyGraph()
    {
        return m_simpleNodeNoGraph != null;
    }
    
    public boolean getHasEMTargetNodes()
    {
        return getModel().hasEMTargetNodes();
    }
    
    private boolean isInAccessibleMode()
    {
        return AccessibilityUtil.getScreenReaderEnabled();
    }
    
    
    /**
     * A Runnable that loads node and link data off the request thread. It captures the request's
     * EM security context when constructed and installs it on the worker thread only for the load.
     * After stop(), run() sets progress to cancelled once node and link data are updated and skips
     * post-processing. In every case done is set and progress is then set to complete, which is
     * what processDoProgressWork polls for.
     */
    public class TopologyWorker implements Runnable
    {
        private final Logger m_log2 = Logger.getLogger(TopologyWorker.class);
        /**
         * The flags are volatile so the request thread sees what the worker writes, and the
         * reverse for stop().
         */
        private volatile boolean m_bStop = false;
        private volatile boolean m_bDone = false;
        private ConfigDataImpl m_configDataTopologyType = null;
        private ModelImpl m_modelImpl = null;
        private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData = null;
        private EMSecurityContext m_emSecurityContext = null;
        
        public TopologyWorker(ModelImpl modelImpl, ConfigDataImpl configDataTopologyType, List<AdfIntgConfigDataImpl> arrayAdfIntgConfigData)
        {
            m_modelImpl = modelImpl;
            m_configDataTopologyType = configDataTopologyType;
            m_arrayAdfIntgConfigData = arrayAdfIntgConfigData;
            
            AdfUtil.facesContext();
            // The constructor reads the current FacesContext, so it must run on the request
            // thread.
            m_emSecurityContext = EMServletUtil.getEMSecurityContext((HttpSession)FacesContext.getCurrentInstance().getExternalContext().getSession(false));             
        }

        public boolean isDone()
        {
            return m_bDone;
        }
        
        public void stop()
        {
            m_bStop = true;
        }
        
        public void init()
        {
            m_bStop = false;
        }
        
        @Override
        public void run()
        {
            final String modelViewBean = m_configDataTopologyType.getViewBeanName();
            
            // The activity is tagged with the configured view bean name.
            ActivityManager.setActivity("TopologyWorker", new String[] { modelViewBean });
            
            try
            {
                ActivityManager.onActivityStart();                
                try
                {
                    EMSecurityContext.setSecurityContext(m_emSecurityContext);    
                    
                    // Set the metric config data from the custom metrics MDS
                    m_modelImpl.setMetricConfigData(new HashMap<>(), getCustomMetricsMDS(m_modelImpl) );
                    // Metric config is set from the saved custom metrics before the old metric
                    // data is cleared and node and link data are fetched again.
                    UIModelUtilEx.getInstance().clearMetricData(m_modelImpl);
                    m_modelImpl.updateNodeLinkData();
                    
                    // A stop request is checked only at this point, after the node and link
                    // update.
                    if (m_bStop)
                    {
                        UIModelUtilEx.getInstance().setProgressCancelled(m_modelImpl);
                        return;
                    }
                    
                    UIModelUtilEx.getInstance().postUpdateNodeLinkData(m_modelImpl, m_configDataTopologyType, m_arrayAdfIntgConfigData);
                }
                catch (MaxNodesException eMaxNodes)
                {
                    // MaxNodesException is rethrown to the outer catch, which logs it like any
                    // other Throwable. Other exceptions are logged here, and the load still
                    // completes.
                    throw eMaxNodes;
                }
                catch (Exception e)
                {
                    m_log2.severe("Error updating node/link data: ", e);
                }
                finally
                {
                    // The security context is cleared in finally, so it does not stay on the
                    // thread after the load.
                    EMSecurityContext.clearSecurityContext();
                }
            }
            catch (Throwable t)
            {
                m_log2.severe("ClientListenerThreadTopology has failed with a fatal error: ", t);
            }
            finally
            {
                m_bDone = true;                
                // Completion is set even after a failure or a cancellation, so
                // processDoProgressWork stops polling and renders what was loaded.
                UIModelUtilEx.getInstance().setProgressComplete(m_modelImpl);    
                
                ActivityManager.onActivityEnd();
            }
        } 
    }
}
