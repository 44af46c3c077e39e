package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.PropertyPopup;
import oracle.sysman.emSDK.core.topology.model.adfintg.SimpleNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.Text;
import oracle.sysman.emSDK.core.topology.model.adfintg.TooltipLabelValue;
import oracle.sysman.emSDK.core.topology.model.adfintg.UIFactory;
import oracle.sysman.emSDK.core.topology.model.adfintg.UIFactoryImpl;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.tv.TVContextBean;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.IconUtilImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanelImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

public class ComponentBean {
  private static Logger s_log = Logger.getLogger(ComponentBean.class );
  private ModelImpl m_modelImpl = null;
  private String  m_strTopologyComponentId = null;
  private String m_strTopologyId = null;
  /**
   * Random by default so that each component instance gets its own session keys, DOM ids and
   * script arguments. Changing it after initTVContextBean has run leaves the earlier session
   * attributes under the old id.
   */
  private String m_strTopologyInstanceId = UUID.randomUUID().toString();
  TVContextBean m_tvContextBean = null;
  private GraphObject m_graphObjectSelectedPrev = null;
  UIComponent m_uiComponentPopupPanel = null;
  UIComponent m_uiComponentPopupRegionPanel = null;
  String m_strPropertyPopupTitle = null;
  List<GraphObject> m_listGraphObjectsSidebar = null;
  ResourceBundle m_rscBundleTopology = null;

  TVContextBean m_tvContextBean_find = null;
  TVView m_tvView_find = null;
  
  private enum FindContext {
    FIND_CONTEXT_SIMPLE,
    FIND_CONTEXT_ADVANCED;
  };
  private FindContext m_FindContextCurrent = null;

  PropertyPopup m_propertyPopup = null;
  Semaphore m_semaphoreLoad = new Semaphore(1);
  
  List<NodeDetailItem> m_listFindResultsLast = null;
  
  private String m_strChooseMetricsTargetType = null;
  
  boolean m_bComponentInitialized = false;

  List<GraphObject> m_listGraphObjectSelected = null;

  LinkedHashMap<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImpl = null;
  Map<String, SidebarFilterUIImpl> m_mapSidebarFilterUIImplPrev = null;

  private int m_nCurrentFindNodeIndex = -1;

  public List<TooltipLabelValue> getAllTooltipLabelValuePropertyInspector() {
    List<TooltipLabelValue> listTooltipLabelValue = new ArrayList<TooltipLabelValue>();
    GraphObject graphObject = getGraphObjectForPropertyInspector();
    if (graphObject != null){
      ResourceBundle rscBundleTopology = getTopologyBundle();
      String strNameLabel = rscBundleTopology.getString("NAME");
      String strTypeLabel = rscBundleTopology.getString("TYPE");
      String strTargetTypeLabel = rscBundleTopology.getString("TARGET_TYPE");
      String strTargetNameLabel = rscBundleTopology.getString("TARGET_NAME");
      // Only Text values are kept. Labels are matched exactly against the localized bundle
      // strings, so the four fixed fields are dropped in any locale. With no object the result is
      // an empty list, never null.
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

  private GraphObject getGraphObjectSelected(String strInstanceId, boolean bPropertyPopup){
    // Session key is the prefix plus the instance id, for example
    // "TOPOLOGY_ADFINTG_SELECTED_GRAPH_OBJECT_" + id. The property popup uses its own prefix, so
    // its selection never overwrites the graph selection.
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
  
  private void setGraphObjectsSelected(List<GraphObject> listGraphObject){
    // Copies the list, so later changes by the caller do not alter the stored selection. A null
    // argument throws.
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
  
  public String getResetFindButtonDiv(){
    StringBuffer strDiv = new StringBuffer();
    // Returns an empty string for the simple component. The instance id is passed to the script so
    // the click resets find on this component only.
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
    // The bundle message receives the opening div, the anchor and the closing div as arguments 0,
    // 1 and 2.
    String strNoFlash = MessageFormat.format(getTopologyBundle().getString("NO_FLASH_PLUGIN"),
                        "<div style=\"padding:10px\">",
                        "<a href ='http://www.adobe.com/go/getflashplayer'>http://www.adobe.com/go/getflashplayers</a>",
                        "</div>");
    return strNoFlash;
  }

  public TVContextBean getTvContextBeanScreenReader() {
    // Initialized lazily, but only in accessible mode. Otherwise this stays null until
    // initTVContextBean is called elsewhere.
    if (m_tvContextBean == null && isInAccessibleMode()){
      initComponentState();
      initTVContextBean();
    }

    return m_tvContextBean;
  }
  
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
    // The bean is stored under the bare instance id, which is the same value getFlashVars sends as
    // dataSourceBeanName. The two must stay in step or the graph client finds no data source.
    httpSession.setAttribute(getTopologyInstanceId(), m_tvContextBean);
  }
  
  void initTVContextBean_find(TVView tvView_find){
    if (m_tvContextBean_find == null){
      m_tvContextBean_find = new TVContextBean();
      m_tvContextBean_find.setView(tvView_find);
      AdfUtil.facesContext();
      HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
      // Stored under the instance id plus "_find", matching the dataSourceBeanName built in
      // getFlashVars_find. It is registered only once per component, on first use.
      httpSession.setAttribute(getTopologyInstanceId() + "_find", m_tvContextBean_find);
    }
  }

  private void setComponentInitialized(boolean bInitialized){
    m_bComponentInitialized = bInitialized;
  }
  
  private boolean isComponentInitialized(){
    return m_bComponentInitialized;
  }

  private boolean isEMPageRefresh(){
    return ((ModelBaseImpl) m_modelImpl).isProcessingEMPageRefresh();
  }
  
  boolean hasModelChanged(){
    return UIModelUtilEx.getInstance().getModelChanged(getModel());
  }

  public String getFlashVarsOnLoad() {
    // Called for its side effect only; it always returns null.
    getFlashVarsEx();
    return null;
  }

  private void getFlashVarsEx(){
    try{
      if (! m_semaphoreLoad.tryAcquire()){
        s_log.warning("Attempt to load topology component while load already in progress.",new Object[0]);
       }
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

    strFlashVars += "&amp;showNavigator=true&amp;showZoomSlider=true&amp;dataSourceBeanName="+getTopologyInstanceId();

    if (s_log.isLoggable(Level.INFO)){
      strFlashVars += "&amp;doDbgLog=true";
    }

    return strFlashVars;
  }

  public String getFlashVars_findEx() {
    if (m_tvView_find == null){
      m_tvView_find =  new TVView();
    }
    // Must run before getFlashVars_find is rendered, so that the "_find" session bean exists when
    // the client asks for it.
    initTVContextBean_find(m_tvView_find);
    return getFlashVars_find();
  }

  public String getFlashVars_find() {
    String strFlashVars = "contextRoot=%2Fem&amp;showButtonLeftRight=false&amp;showButtonRightLeft=false&amp;showButtonPrint=false&amp;showButtonCenter=true&amp;showButtonRadial=false&amp;showButtonTopDown=false";

    // The simple component hides the navigator and zoom slider. The center button is shown in both
    // cases, unlike the main graph.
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

  void refreshGraph() {
    // In accessible mode the tree table is marked changed and re-rendered by partial refresh. No
    // graph scripts are queued.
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
  
  private SimpleNode  m_simpleNodeNoGraph = null;
  void hideShowNoGraphMsg(){
    // The placeholder node is created once and reused while the graph has no unfiltered nodes.
    // Once nodes are visible again it is removed from the model and cleared, so the next empty
    // state builds a fresh one.
    if (!((ModelBaseImpl) getModel()).anyNodesUnfiltered()){
      
      if (m_simpleNodeNoGraph == null){
        UIFactory uifactory = UIFactoryImpl.getUIFactory(getModel());
        m_simpleNodeNoGraph = uifactory.createSimpleNode(uifactory.createText(m_rscBundleTopology.getString("EMPTY_GRAPH")));
      }

      AdfUtil.addScript("TopoSysman_setNextLoadCenterSelectId('"+getTopologyInstanceId()+"','"+m_simpleNodeNoGraph.getTVObjectId()+"');");
      
    }
    else if (m_simpleNodeNoGraph != null){
      getModel().removeNodeLink(m_simpleNodeNoGraph, false);
      m_simpleNodeNoGraph = null;
    }    
  }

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
      // A null find context selects the advanced button id. Only the simple button id is checked
      // for null.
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
  
  void showChartsForNodes(List<GraphObject> listSelected){ 
	    List<Node> listNodes = new ArrayList<Node>();
	    ChartsImpl chartsImpl = (ChartsImpl) AdfUtil.resolveVariable("backingBeanScope.sdkImpl_topology_adfintg_component_charts");
	    // Chart targets are cleared before the count check, so a selection out of range leaves no
	    // chart targets at all. Only EM target nodes are counted, but the whole selection is
	    // passed on. For example, 3 targets plus 20 other nodes shows charts, while 13 targets
	    // shows none.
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

  
  
  void refreshSidebar(boolean bClearUICache) {
    // Returns early only when both conditions hold. The no-argument overload skips if either
    // holds.
    if (isInAccessibleMode() && isSimpleComponent()){
      return;
    }

    // The UI cache is reset only after the component has been initialized.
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
  
  void refreshAll(){
     refreshGraph();
     if (! isSimpleComponent()){
       refreshToolbar();
       refreshFindTab();
     }
      // Find UI initialization is passed false only while an EM page refresh is being processed.
      initFindUIEx(! isEMPageRefresh());
    }

  void reloadTopology(){
    // The reloading flag is set on the model before its state is reset.
    UIModelUtilEx.getInstance().setIsReloading(m_modelImpl, true);
    reloadData();
  }
  
  private boolean m_bPreserveFilterState = false;

  protected void reloadData(boolean bPreserveFilterState){
    m_bPreserveFilterState = bPreserveFilterState;
    reloadData();
  }

  void reloadData(){
    hideShowNoGraphMsg();
    
    if (m_bPreserveFilterState){
      // Captured before resetSidebarFiltersUICache runs on the next step. The flag is sticky:
      // after reloadData(true), later plain reloadData() and reloadTopology calls keep capturing
      // until reloadData(false) is called.
      m_mapSidebarFilterUIImplPrev = m_mapSidebarFilterUIImpl;      
    }

    resetSidebarFiltersUICache();

    ((SidebarFilterPanelImpl) UIModelUtilEx.getInstance().getSidebar(getModel()).getSidebarFilterPanel()).setInitialized(false);
    getModel().setInitialized(false);
    if (m_tvContextBean != null && m_tvContextBean.getRichTreeTableBindingInternal() != null && m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys() != null){
      m_tvContextBean.getRichTreeTableBindingInternal().getDisclosedRowKeys().clear();
    }
    setComponentInitialized(false);
    setGraphObjectsSelected(new ArrayList<GraphObject>());
    setGraphObjectsForSidebar(null);
    clearNameInputFieldFindToolbar();

    setTaskFlowForPropertyInspector("");
    getMapChartTargets().clear();
    // -1 means no current find node.
    m_nCurrentFindNodeIndex = -1;
    setAdvancedFindActive(false);
    m_listFindResultsLast = null;
  }

  private void refreshSidebarPanel(){
    if (! isInAccessibleMode() && ! isSimpleComponent()){
      AdfUtil.addScript("TopoSysman_refreshSidebarPanel('"+getTopologyInstanceId()+"');");
     }
  }
  
  void doFiltering(){
    SidebarFilterPanelImpl sidebarFilterPanelImpl = (SidebarFilterPanelImpl) UIModelUtilEx.getInstance().getSidebar(getModel()).getSidebarFilterPanel();
    m_modelImpl.filterGraph();
    resetSidebarFiltersUICache();
    updateFindUIOnFilter();
    refreshToolbar();
    // Queued before refreshGraph queues the reload script, so the center request is already set
    // when the graph reloads.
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
   * Width and height are empty strings when no property popup is set.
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
}
