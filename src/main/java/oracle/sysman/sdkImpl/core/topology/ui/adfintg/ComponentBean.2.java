package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.fragment.UIXDeclarativeComponent;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.cust.EMCustomizationFactory;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.resources.topology.TopologyViewerMsg;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigReaderImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.IconUtilImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.MetricIdInternal;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

public class ComponentBean
{
  private static Logger s_log = Logger.getLogger(ComponentBean.class);

  RichMenu m_richMenuOptions = null;

  private ModelImpl m_modelImpl            = null;
  private String    m_strViewBeanId        = null; // View backing bean id
  private String    m_strViewClass         = null; // View backing bean class
  private String    m_strTopologyComponentId  = null; // ID of ADF declarative component (e.g., "TV1")
  private String    m_strTopologyId        = null; // ID of topology being displayed (e.g., "logical")
  /**
   * Replaced in getNewBeanContext, either by the supplied attribute or by a new UUID.
   */
  private String    m_strTopologyInstanceId = UUID.randomUUID().toString();  // ID of topology instance
  private boolean   m_bRegion              = false; // True if deployed as a region

  private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData = null;

  HashMap<String, Object> m_hashCustomParameters = null;
  String         m_strTargetName  = null;
  String         m_strTargetType  = null; 

  boolean              m_bSimpleComponent = false;

  String                   m_strViewId              = null;
  ResourceBundle           m_rscBundleTopology      = null;
  ResourceBundle           m_rscBundleSDKUI         = null;
  Locale                   m_localeClient           = null;

  ArrayList<String> m_arrayCustomMetricsOrig = new ArrayList<String>();

  boolean           m_bRefreshModelOnChoseMetricsClose = false;

  /**
   * Maps each used target type to its ordered custom metrics. Types with no property are absent,
   * and cleared types map to an empty map.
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
  
  SortedMap<Integer, MetricIdInternal> getCustomMetricsMDS(String strTargetType)
  {
    SortedMap<Integer, MetricIdInternal> mapMetricId = new TreeMap<Integer, MetricIdInternal>();
    
    String strCustomMetrics = readCustomMetrics(strTargetType);
    // An empty value and a missing value mean different things. An empty value means the user
    // cleared the property, so an empty map is returned and the target type shows no metrics. A
    // missing value falls through and ends up as null, so the caller leaves the type out.
    if (strCustomMetrics != null && strCustomMetrics.length() == 0) // User cleared property so use no metrics.
      return mapMetricId;

    if (strCustomMetrics != null && strCustomMetrics.length() > 0)
    {
      // The value is a run of bracketed pairs. For example, "[a,b][c,d]" splits into "", "a,b]"
      // and "c,d]". The leading empty piece and any piece without a closing "]" are skipped, and
      // each kept piece becomes key 0, 1, … in the order written. The counter only advances for
      // kept pieces, so the keys have no gaps.
      String[] strMetrics = strCustomMetrics.split("\\[");
      
      int i = 0;
      for (String strMetricId : strMetrics)
      {
        if (strMetricId.length() > 0 && strMetricId.endsWith("]"))
        {
          strMetricId = strMetricId.substring(0, strMetricId.length() - 1);
          String[] strMetric = strMetricId.split(",");
          m_arrayCustomMetricsOrig.add(strMetricId);
          mapMetricId.put(new Integer(i++), new MetricIdInternal(strMetric[0], strMetric[1], ""));
        }
      }
    }
    
    // Null when nothing parsed, so the caller omits this target type. This differs from the empty
    // map returned for a cleared property.
    if (mapMetricId.isEmpty())
      mapMetricId = null;
    
    return mapMetricId;
  }
  
  String readCustomMetrics(String strTargetType)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");

    return props.getProperty(strTargetType);
  }
  
  void writeCustomMetrics(String strTargetType, String strValue)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");
    props.setProperty(strTargetType, strValue);
    // Writing flags the model for refresh when the metrics dialog closes. Deleting does not set
    // this flag.
    m_bRefreshModelOnChoseMetricsClose = true;
  }

  void deleteCustomMetrics(String strTargetType)
  {
    EMCustomizationFactory cust = EMCustomizationFactory.getFactory();
    Properties props = cust.getCustomizer("TopologyMetricSets");
    props.remove(strTargetType);
  }

  private void setExpandCollapseAllMenuState(ModelImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    // Disable Expand All and Collapse All menu items if no group nodes
    boolean bDisable = true;
    // One node with subnodes is enough to enable both Expand All and Collapse All.
    for (TVNode tvNode : modelImpl.getTVView().getNodes())
      if (tvNode.getSubnodes().size() > 0)
      {
        bDisable = false;
        break;
      }
    
    setMenuItemDisabled(richMenuOptions, "topology_viewer_expandAll" + strIDSuffix, bDisable);
    setMenuItemDisabled(richMenuOptions, "topology_viewer_collapseAllGroups" + strIDSuffix, bDisable);
  }

  private void setLinkLabelMenuState(ModelBaseImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    // Disable Link Labels menu items if no link labels
    boolean bDisable = true;
    // Only a non-null label with a non-empty value counts.
    for (Link link : modelImpl.getLinksInternal().values())
      if (link.getLabel() != null && link.getLabel().getValue().length() > 0)
      {
        bDisable = false;
        break;
      }
    
    setMenuItemDisabled(richMenuOptions, "topology_annotation_link_labels" + strIDSuffix, bDisable);
  }

  void syncPropertiesOptionsMenu()
  {
    syncPropertiesMenu(m_modelImpl, m_richMenuOptions, "");

    // Adds the menu's children as partial targets so the changed states are re-rendered.
    UIUtil.getInstance().addPartialTargetsChildren(m_richMenuOptions);
  }

  /**
   * strIDSuffix is appended to every menu item id, so the same logic serves any menu whose item
   * ids carry that suffix.
   */
  private void syncPropertiesMenu(ModelImpl modelImpl, RichMenu richMenuOptions, String strIDSuffix)
  {
    TVView                                    tvView = modelImpl.getTVView();
    
    // Set item disabled as appropriate
    
    // Disable Status as appropriate
    setMenuItemDisabled(richMenuOptions, "topology_annotation_status" + strIDSuffix, (getUpTargetsSize() == 0 && !modelImpl.hasEMTargetNodes()));

    // Disable Metrics Values and Details as appropriate
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metric_values" + strIDSuffix, (getUpTargetsSize() == 0));
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metric_names" + strIDSuffix, (getUpTargetsSize() == 0));
    setMenuItemDisabled(richMenuOptions, "topology_annotation_metrics_none" + strIDSuffix, (getUpTargetsSize() == 0));

    // Disable Alerts as appropriate
    boolean bIncidents = UIModelUtilEx.getInstance().hasIncidents(modelImpl, false);
    // Alerts are disabled only when both incident checks, with false and with true, find nothing.
    if (!bIncidents)
      bIncidents = UIModelUtilEx.getInstance().hasIncidents(modelImpl, true);
    
    setMenuItemDisabled(richMenuOptions, "topology_annotation_alerts" + strIDSuffix, !bIncidents);

    // Set layout option checked/unchecked depending on layout
    if (tvView.getLayout() == 1 || tvView.getLayout() == 9)
    {
      int nFlow = modelImpl.getHierarachicalFlow();

      // Restore the saved flow (1 = top-down, 2 = left-right)
      String strTopDown  = readGraphFlowInfo("TOP_DOWN_PROPERTY", null);
      String strLeftRight = readGraphFlowInfo("LEFT_RIGHT_PROPERTY", null);
      
      // A saved flow overrides the model's flow. Once either property exists, the flow is top-down
      // only when TOP_DOWN_PROPERTY is "true"; every other case gives left-right. For example,
      // TOP_DOWN "false" with no LEFT_RIGHT gives 2.
      if (strTopDown != null || strLeftRight != null)
      {
        if (strTopDown != null && Boolean.parseBoolean(strTopDown))
          nFlow = 1;
        else
          nFlow = 2;        
      }
      
      // A flow of 0 leaves the view's existing flow untouched.
      if (nFlow != 0)
        tvView.setFlow(nFlow);

      // Both properties are written from the view's current flow, so one is "true" and the other
      // "false". This happens only before the component is initialized, which keeps a later user
      // choice from being overwritten.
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
    // A session property, when present, wins over the model's setting. A model that returns null
    // also falls back to the session value, which defaults to "false".
    if (!UIUtil.getInstance().isSessionProperty(modelImpl, "SHOW_LINK_LABELS_PROPERTY"))
      bShowLinkLabels = modelImpl.getShowLinkLabels();
    if (bShowLinkLabels == null)
      bShowLinkLabels = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_LINK_LABELS_PROPERTY", "false"));
    
    setMenuItemSelected(richMenuOptions, "topology_annotation_link_labels" + strIDSuffix, bShowLinkLabels);
    UIUtil.getInstance().setLinkLabelsVisible(bShowLinkLabels);

    setLinkLabelMenuState(modelImpl, richMenuOptions, strIDSuffix);
    
    // Set Metric Names and Values and Metrics Values checked/unchecked depending on last setting from this server session
    boolean bShowMetricNamesValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_NAME_VALUES_PROPERTY", "false"));
    boolean bShowMetricValues      = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_VALUES_PROPERTY", "false"));
    setMenuItemSelected(richMenuOptions, "topology_annotation_metric_values" + strIDSuffix, bShowMetricValues);
    setMenuItemSelected(richMenuOptions, "topology_annotation_metric_names" + strIDSuffix,  bShowMetricNamesValues);
    setMenuItemSelected(richMenuOptions, "topology_annotation_metrics_none" + strIDSuffix,  (!bShowMetricNamesValues && !bShowMetricValues));
    
    // Set Status checked/unchecked depending on last setting from this server session
    boolean bShowStatus = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_STATUS_PROPERTY", "true"));
    // Status and alerts default to shown, while metrics and link labels default to hidden.
    UIUtil.getInstance().setStatusIconVisible(bShowStatus);
    setMenuItemSelected(richMenuOptions, "topology_annotation_status" + strIDSuffix, bShowStatus);

    // Set Alerts checked/unchecked depending on last setting from this server session
    boolean bShowIncidents = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_INCIDENTS_PROPERTY", "true"));
    UIUtil.getInstance().setIncidentIconVisible(bShowIncidents);
    setMenuItemSelected(richMenuOptions, "topology_annotation_alerts" + strIDSuffix, bShowIncidents);

    setExpandCollapseAllMenuState(modelImpl, richMenuOptions, strIDSuffix);
  }

  private UIXDeclarativeComponent getUIXDeclarativeComponent()
  {
    // Get the declarative component by special tag #{component}
    FacesContext         facesContext         = FacesContext.getCurrentInstance();
    ELContext            elContext            = facesContext.getELContext();
    ExpressionFactory    expressionFactory    = facesContext.getApplication().getExpressionFactory();
    ValueExpression      valueExpression      = expressionFactory.createValueExpression(elContext, "#{component}", UIComponent.class);
    UIComponent          comp                 = (UIComponent) valueExpression.getValue(elContext);

    // Walks up from #{component} to the nearest enclosing declarative component. Returns null when
    // there is none.
    while (comp != null && !(comp instanceof UIXDeclarativeComponent))
      comp = comp.getParent();

    return (UIXDeclarativeComponent)comp;
  }
  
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

    ConfigDataImpl configDataImpl = getTopologyConfigData(strTopologyIdCurrent);
    String strModelId = configDataImpl.getModelBeanName();
    // The view-scope key is the model bean name, or the model class name when no bean is
    // configured. getNewBeanContext stores the model under the same key, so both places must keep
    // choosing it the same way.
    if (strModelId == null)
      strModelId = configDataImpl.getModelClassName();
    ModelImpl modelImpl = (ModelImpl)mapViewScope.get(strModelId);
    if (modelImpl == null)
      return true; // component not yet initialized
    
    // Returns true only outside a region, inside a declarative component, and when the model is
    // not yet in view scope or the target has changed.
    if (isNewTargetContext())
      return true;       // already set up but new target name
     
    return false;
  }
  
  private boolean isNewTargetContext()
  {
    String       strTargetName = null;
    String       strTargetType = null;
    // The declarative component is assumed present; isNewBeanContext checks for it before calling
    // here.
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
  
  private void getNewBeanContext()
  {
    UIXDeclarativeComponent uixDeclarativeComponent = getUIXDeclarativeComponent();

    m_strViewId = AdfUtil.viewId();

    // Simple component is determined by the declarative component's view
    if (uixDeclarativeComponent.getViewId().endsWith("topologyComponent.jspx"))
    {
      // The "simple" attribute is read only for topologyComponent.jspx. A missing attribute parses
      // as false. For any other view the flag keeps its current value.
      m_bSimpleComponent = Boolean.parseBoolean((String)getUIXDeclarativeComponent().getAttributes().get("simple"));      
    }
    else if (uixDeclarativeComponent.getViewId().endsWith("topologyComponentSimple.jspx"))
    {
      m_bSimpleComponent = true;
    }

    // Walk parents looking for region
    for (UIComponent uiComponentParent=uixDeclarativeComponent.getParent(); uiComponentParent != null; uiComponentParent=uiComponentParent.getParent())
      if (uiComponentParent instanceof RichRegion)
      {
        // Any RichRegion ancestor, at any depth, marks the component as deployed in a region.
        m_bRegion = true;
        break;
      }
    
    m_strTopologyComponentId  = uixDeclarativeComponent.getId();
    
    m_strTopologyId         = (String)uixDeclarativeComponent.getAttributes().get("topologyId");
    
    String strTopologyInstanceId = (String)uixDeclarativeComponent.getAttributes().get("topologyInstanceId");
    // A topologyInstanceId attribute is used as given. Without one, a fresh UUID replaces the
    // current id, so each new context gets its own instance id.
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
    
    if (m_strTargetName == null)
      m_strTargetName = getCurrentEMContext().getPageContext().getName();
    if (m_strTargetType == null)
      m_strTargetType = getCurrentEMContext().getPageContext().getType();
                
    AdfFacesContext adfFacesCtx   = AdfFacesContext.getCurrentInstance();
    Map<String, Object>   mapViewScope = adfFacesCtx.getViewScope();

    ConfigDataImpl                configDataImpl        = getTopologyConfigData(getTopologyId());
    IconUtilImpl                  iconUtilImpl          = getIconUtilImpl(getTopologyId(), getTopologyConfigData());

    // Create model bean scoped to view as needed
    String                strModelBeanId        = configDataImpl.getModelBeanName();
    if (strModelBeanId != null)
    {
      try
      {
        m_modelImpl = (ModelImpl) AdfUtil.resolveVariable(strModelBeanId);
        // Stored under the bean name so isNewBeanContext finds it on later requests.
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
        mapViewScope.put(strModelClassName, m_modelImpl);
      }
      catch (Exception e)
      {
        s_log.severe("Error loading topology model class " + strModelClassName + " for topology id" + m_strTopologyComponentId, e);
      }
    }          

    m_strViewBeanId = configDataImpl.getViewBeanName();
    m_strViewClass  = configDataImpl.getViewClassName();

    // The target name and type are set before the other context values are pushed into the model.
    m_modelImpl.setTargetName(m_strTargetName);
    m_modelImpl.setTargetType(m_strTargetType);

    UIModelUtilEx uiModelUtilEx = UIModelUtilEx.getInstance();
    uiModelUtilEx.setTopologyId(m_modelImpl, getTopologyId());
    uiModelUtilEx.setTopologyComponentId(m_modelImpl, m_strTopologyComponentId);
    uiModelUtilEx.setTopologyInstanceId(m_modelImpl, m_strTopologyInstanceId);
    uiModelUtilEx.setCustomParameters(m_modelImpl, m_hashCustomParameters);
    uiModelUtilEx.setSimpleComponent(m_modelImpl, m_bSimpleComponent);
    uiModelUtilEx.setIconUtilImpl(m_modelImpl, iconUtilImpl);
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
  
  List<AdfIntgConfigDataImpl> getAdfIntgConfigData(boolean bFetchLatest)
  {
    // Returns the cached list unless bFetchLatest is set or nothing is cached. A fresh fetch is
    // not stored here.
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
    // An explicit config value wins. When it is unset, the toolbar is hidden for a simple
    // component and shown otherwise.
    Boolean bRenderToolbar = getTopologyConfigData(getTopologyId()).getRenderToolbar();
    if (bRenderToolbar == null)
    {
      if (isSimpleComponent())
        return false;
      
      return true;
    }
    
    return bRenderToolbar.booleanValue();
  }

  private IconUtilImpl getIconUtilImpl(String strTopologyId, Map<String, ConfigDataImpl> mapTopologyConfigData)
  {
    // Created once and kept as a global session object. On failure the error is logged and nothing
    // is stored, so the next call tries again.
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
   * Synchronized so that concurrent first calls check and create the shared reader one at a time.
   * An init failure is logged and nothing is stored, so the next call tries again.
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

  void initLocaleBundles()
  {
    HttpServletRequest request      = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
    Locale             localeClient = request.getLocale();
    
    // Bundles and node type names are reloaded only when the request locale differs from the last
    // one. The first call always loads them.
    if (m_localeClient == null || !m_localeClient.equals(localeClient))
    {
      m_localeClient      = localeClient;
      m_rscBundleTopology = ResourceBundle.getBundle(TopologyViewerMsg.class.getName(), localeClient);	
      m_rscBundleSDKUI    = ResourceBundle.getBundle(SDKUIMsg.class.getName(), localeClient);
      initNodeTypeDisplayNames(localeClient);
    }
  }

  void updateNodeTypeDisplayNames(Locale localeClient, Map<String, String> mapNodeTypeNLSId, Map<String, String> mapRBNamesClass, Map<String, String> mapNodeTypeDisplayNames)
  {
    // Resolve each node type's "bundle.key" NLS id to a display name from the mapped resource bundle class
    for (String strNodeType :mapNodeTypeNLSId.keySet())
    {
      String strNLSId = mapNodeTypeNLSId.get(strNodeType);
      // An NLS id must split into exactly two parts, bundle alias and key. For example,
      // "msgs.HOST" gives alias "msgs" and key "HOST". Ids with no dot or more than one dot are
      // skipped.
      String[] strKeyName = strNLSId.split("\\.");
      if (strKeyName != null && strKeyName.length == 2)
      {
        String strBundleName = strKeyName[0];
        String strBundleKey = strKeyName[1];
        
        if (strBundleName != null && strBundleKey != null)
        {
          // An alias with no mapped bundle class is skipped.
          String  strBundleClass = mapRBNamesClass.get(strBundleName);
          if (strBundleClass != null)
          {
            ResourceBundle bundle  = ResourceBundle.getBundle(strBundleClass, localeClient);
            if (bundle != null)
              try
              {
                String strDisplayName = bundle.getString(strBundleKey);
                // A missing key is logged and skipped. Empty values never replace an existing
                // display name.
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

}
