/*
 * Builds the data behind the Coherence cluster home page's four info tiles and its metric charts.
 * After construction, initializeData runs the base setup and then fills four things from the
 * view-scoped ClusterHomeModelBean: the summary status image, the key indicator value/label pairs,
 * the top components text and the component pie-chart counts. The chart getters build fresh lists
 * of metric ids on each call. They take the target's name and type from the current page context
 * the first time either is missing. The getVisited* getters report which tiles have been opened,
 * reading the shared visited-tiles map.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.cluster.ClusterHomeModelBean;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTilesViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTileBarChartItem;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.ModelUtils;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

/**
 * This class is view bean for the Coherence Cluster homepage.
 */
public class ClusterHomeViewBean extends CoherenceTilesViewBean
{

  /**
   * Expression name under which pages and other beans resolve this bean from view scope.
   */
  public static final String BEAN_NAME = "viewScope.emas_view_coherence_clusterHomeView";
  /**
   * The m_log.
   */
  private static final LoggerWrapper m_log = new LoggerWrapper(ClusterHomeViewBean.class);

  /**
   * Store the Summary tile content.
   */
  private String m_summaryTileContent;

  /**
   * Store the Summary tile content description.
   */
  private String m_summaryTileDesc;

  /**
   * The Summary tile label.
   */
  private String m_summaryTileLabel;

  /**
   * Store the Top components tile Content
   */
  private List<String[]> m_topCompTileContent = new ArrayList<String[]>();

  /**
   * Store the Key Indicators tile Content
   */
  private List<String[]> m_keyIndTileContent = new ArrayList<String[]>();

  /**
   * Store the Components Content
   */
  private List<Object[]> m_compTileContent = new ArrayList<Object[]>();

  /**
   * Store the Compoenents tile Description
   */
  private String m_compTileDesc;

  /**
   * Store the Components tile EmptyLabel
   */
  private String m_compTileEmptyLabel;

  /**
   * Target identity used by the chart getters. When either field is null they copy both from the
   * current page context and keep them for later calls, unless a setter has filled them first.
   */
  private String targetName;
  private String targetType;


  /**
   * Stores the correlation chart
   */
  private List<HashMap<String, List<MetricId>>> correlationChartList = null;
  
  /**
   * Stores the correlation chart title
   */
  private String corrChartTitle;

  /**
   * Entry of the tile. This will be all process by ADF lifecycle
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // The base class setup runs before this bean reads the model to build its tile data.
    super.initializeData();
    m_log.debug("Entered ClusterHomeViewBean initializeData()");
    initiateTileData();
  }

  /**
   * Get the model bean.
   *
   * @return The model bean
   */
  private ClusterHomeModelBean getModel()
  {
    // Looked up by name on every call rather than cached, so each call sees whatever model bean
    // the view scope currently holds.
    ClusterHomeModelBean model = (ClusterHomeModelBean)AdfUtil.resolveVariable("viewScope.emas_model_coherence_clusterHomeModel");
    return model;
  }

  /**
   * This method creates the master data list used by the tile UI.
   */
  @Override
  public void createInfoTileList()
  {
    List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();

    // The id passed here, such as SUMMARY, is also the key used in m_visitedTiles and by the
    // getVisited* getters, so these strings must stay in step.
    InfoTile infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"), "SUMMARY",
                                     "pageref_coh_cluster");
    infoTileItemList.add(infoTile);
    //Summary tile is the initial tile to be shown by default so set it as current tile
    //and set the tab index
    setSelectedTile(infoTile);
    setSelectedTileIndex(0);
    // Only the summary tile starts as visited and selected, at index 0; the other three tiles
    // start as false until they are opened.
    m_visitedTiles.put("SUMMARY", true);

    infoTile = new InfoTile(CoherenceUtil.getResourceString("PERF_AND_USAGE"), "TOP_COMPONENTS",
                            "pageref_coh_cluster");
    infoTileItemList.add(infoTile);
    m_visitedTiles.put("TOP_COMPONENTS", false);

    infoTile = new InfoTile(CoherenceUtil.getResourceString("MONITORING_TILE"), "MONITORING",
                            "pageref_coh_cluster");
    infoTileItemList.add(infoTile);
    m_visitedTiles.put("MONITORING", false);

    infoTile = new InfoTile(CoherenceUtil.getResourceString("COMPONENTS"), "COMPONENTS",
                            "pageref_coh_cluster");
    infoTileItemList.add(infoTile);
    m_visitedTiles.put("COMPONENTS", false);

    // Rows are keyed by each tile's type property, so tile types must be unique for selection to
    // find the right tile.
    setInfoTiles(new RowKeyPropertyModel(infoTileItemList, "type"));

  }

  /**
   * Method to initialize data for tiles
   *
   */
  private void initiateTileData()
  {

    // set summary tile data
    setStatus();

    //set data for key indicators and top components tiles
    m_keyIndTileContent = getMonLabelValues();
    // Appends rather than replaces, so each run of initiateTileData adds another row of this text
    // to the top components tile.
    m_topCompTileContent.add(new String[]{"", "This tile shows bargraph for top components"});

    setComponentsData();

    // Marks the summary tile visited once its data is built, matching the flag createInfoTileList
    // sets.
    m_visitedTiles.put("SUMMARY", true);
  }

  /**
   * Get component data for cluster
   */
  private void setComponentsData()
  {
    ClusterHomeModelBean model = getModel();
    // Index 0 holds the Coherence service count and index 1 the domain partition service count;
    // index 1 is read only when the cluster is managed.
    int[] serviceCount = model.getServiceCount();
    // Each components entry is {chart id, label, count}. A managed cluster with 3 services and 2
    // partition services yields two pie-chart rows, while an unmanaged one yields one. The rows
    // are appended without clearing earlier ones.
    Object[] services = new Object[]{"Comp_PieChart", CoherenceUtil.getResourceString("COH_SERVICE"),
                                     serviceCount[0]};
    m_compTileContent.add(services);

    if (model.getIsManagedCluster(model.getTargetName(), model.getTargetType()))
    {
      Object[] partServices = new Object[]{"Comp_PieChart", CoherenceUtil.getResourceString("DOMAIN_PART_SERVICE"),
                                       serviceCount[1]};
      m_compTileContent.add(partServices);
    }
    
    m_compTileDesc = "Number of Services";
    m_compTileEmptyLabel = "No Services Configured";
  }

  /**
   * Method which queries the repository and gets the details
   *  Monitoring Status Tile
   *
   * @return List<String[]> list of values of available memory and cluster size
   */
  public List<String[]> getMonLabelValues()
  {
    List<String[]> monLabelValuesList = new ArrayList();
    String metricGroup = null;
    metricGroup = "COH_ClusterNodeAgg";

    // The formatter follows the page locale with exactly two decimals for the memory value, so 3.5
    // becomes "3.50" before the GB unit is added.
    NumberFormat nf = NumberFormat.getInstance(getLocale());
    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);

    // One query per metric group: available memory comes from the node aggregate group and cluster
    // size from the cluster config group, both for the model's cluster.
    MetricQueryObject qObj1 = new MetricQueryObject();
    qObj1.setTargetName(getModel().getTargetName());
    qObj1.setTargetType(getModel().getTargetType());
    qObj1.setMetricGroupName(metricGroup);


    List<String> metricList = new ArrayList();
    metricList.add("MemoryAvailableGB");
    qObj1.setMetricList(metricList);

    metricGroup = "ClusterConfig_repoless";

    //cluster metric
    MetricQueryObject qObj2 = new MetricQueryObject();
    qObj2.setTargetName(getModel().getTargetName());
    qObj2.setTargetType(getModel().getTargetType());
    qObj2.setMetricGroupName(metricGroup);

    metricList = new ArrayList();
    metricList.add("ClusterSize");
    qObj2.setMetricList(metricList);

    List<MetricQueryObject> mqObjList = new ArrayList();
    mqObjList.add(qObj1);
    mqObjList.add(qObj2);


    // The result map is read back with the same query objects passed in, so qObj1 and qObj2 serve
    // as the keys for their own values.
    Map<MetricQueryObject, Map<String, Object>> metricDataMap = getModel().getMetricData(mqObjList);


    // With no data at all, the key indicator tile gets an empty list.
    if (metricDataMap == null)
    {
      return monLabelValuesList;
    }
    else
    {
      metricDataMap.size();

      Map<String, Object> metric1 = metricDataMap.get(qObj1);
      // Each pair added is {formatted value, label}. A metric missing from its result is left out,
      // so the list holds zero, one or two pairs.
      if (metric1 != null && metric1.containsKey("MemoryAvailableGB"))
      {
        String[] metData1 = new String[]{nf.format(metric1.get("MemoryAvailableGB")).toString() +
                                         " " + CoherenceUtil.getResourceString("GB") ,
                                          CoherenceUtil.getResourceString("AGGREGATE_MEMORY_AVAIILABLE")};
        monLabelValuesList.add(metData1);
      }
      
      Map<String, Object> metric2 = metricDataMap.get(qObj2);
      // The same formatter is reused with zero decimals for the node count, which is why memory
      // must be formatted before this point. A size of 4 shows as "4", and 4.6 would round to "5".
      nf.setMaximumFractionDigits(0);
      nf.setMinimumFractionDigits(0);
      
      if (metric2 != null && metric2.containsKey("ClusterSize"))
      {
      
        String[] metData2 = new String[]{nf.format(metric2.get("ClusterSize")).toString(),
                                         CoherenceUtil.getClusterEmlResourceString("ClusterSize")};
        monLabelValuesList.add(metData2);
      }
    }


    return monLabelValuesList;
  }

  /**
   * Set the status for a cluster. The model gives the status back as a number:
   *  0 = down, 1 = up, any other value = warning. Depending upon the value we set the
   * image path for the colored image, along with the tile description and label.
   */
  private void setStatus()
  {
    ClusterHomeModelBean model = getModel();

    int status = model.getStatus();
    m_summaryTileDesc = CoherenceUtil.getClusterEmlResourceString("COH_CLUSTER_STATUS_DESC");
    m_summaryTileLabel = CoherenceUtil.getClusterEmlResourceString("Status");
    // Any status other than 1 or 0, such as 2 or -1, falls through to the warning image.
    if (status == 1)
      m_summaryTileContent = "/images/checkmark_status_48.png";
    else
    if (status == 0)
      m_summaryTileContent = "/images/error_status_48.png";
    else
      m_summaryTileContent = "/images/warning_status_48.png";

  }

  /**
   * Both bars use the fixed value 100 with labels from the node resource bundle; no metric is
   * queried here.
   */
  public CollectionModel getMostRequestBarData()
  {
    List<InfoTileBarChartItem> svcsList = new ArrayList();
    InfoTileBarChartItem item1 = new InfoTileBarChartItem(CoherenceUtil.getResourceString("SendSuccessRate","oracle_coherence_node","oracle_coherence_node"),
                                                        100);
    InfoTileBarChartItem item2 = new InfoTileBarChartItem(CoherenceUtil.getResourceString("ReceiveSuccessRate","oracle_coherence_node","oracle_coherence_node"),
                                                         100);

    svcsList.add(item1);
    svcsList.add(item2);
    return ModelUtils.toCollectionModel(svcsList);
  }

  /**
   * Logs a debug message.
   *
   * @param message Message to be logged.
   */
  private void logMsg(String message)
  {
    m_log.debug(message);
  }
  
  public List<HashMap<String, List<MetricId>>> getCorrelationChartList()
  {
    logMsg("CoherenceClusterView:: IN getCorrelationChartList");
    // The title and list are rebuilt on each call, so repeated calls from the page never pile up
    // charts.
    corrChartTitle = CoherenceUtil.getResourceString("KEY_INDICATORS");
    correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();

    // Both fields are filled together from the page context when either is missing, and they stay
    // set for getMonTileChartList and later calls.
    if (targetName == null || targetType == null)
    {
      ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
      targetType = pageContext.getType();
      targetName = pageContext.getName();
    }
    
    HashMap<String, List<MetricId>> chartMap = null;
    List<MetricId> metrics = null;

    try
    {

      // Each chart is a map with one key, "series", holding its metric ids; this first chart plots
      // the send and receive success rates together.
      chartMap = new HashMap<String, List<MetricId>>();
      metrics = new ArrayList<MetricId>();
      // set the Legend Metric
      MetricId metric1 =
        new MetricId(targetType, targetName, "COH_ClusterNodeAgg",
                     "SendSuccessRate", null);
      MetricId metric2 =
        new MetricId(targetType, targetName, "COH_ClusterNodeAgg",
                     "ReceiveSuccessRate", null);
      metrics.add(metric1);
      metrics.add(metric2);
      chartMap.put("series", metrics);
      correlationChartList.add(chartMap);
    }
    catch (EMSystemException ex)
    {
      // A failure while building one chart is logged and only that chart is skipped, so the list
      // ends with two, one or zero entries.
      m_log.error("ClusterView::getCorrelationChartList Error", ex);
    }


    try
    {

      // This second chart plots available memory in MB, while the key indicator label reads the GB
      // metric.
      chartMap = new HashMap<String, List<MetricId>>();
      metrics = new ArrayList<MetricId>();
      // set the Legend Metric
      MetricId metric1 =
        new MetricId(targetType, targetName, "COH_ClusterNodeAgg",
                     "MemoryAvailableMB", null);
      metrics.add(metric1);
      chartMap.put("series", metrics);
      correlationChartList.add(chartMap);
    }
    catch (EMSystemException ex)
    {
      m_log.error("ClusterView::getCorrelationChartList Error", ex);
    }


    logMsg("CoherenceClusterView::getCorrelationChartList = " + correlationChartList.size());
    return correlationChartList;
  }
  
  public List<HashMap<String, List<MetricId>>> getMonTileChartList()
  {
    // A new list on every call. Four metrics are added in order: memory and cluster size, the same
    // two the key indicator labels show, then publisher and receiver success rates.
    List<HashMap<String, List<MetricId>>> monTileChartList = new ArrayList<HashMap<String, List<MetricId>>>();
    if (targetName == null || targetType == null)
    {
      ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
      targetType = pageContext.getType();
      targetName = pageContext.getName();
    }
    
    // result is unused; the call is made for its effect on the model
    getModel().getIsManagedCluster(targetName, targetType);
    updateCorrelatedListWithMetric(monTileChartList, targetName, targetType, 
                                   "COH_ClusterNodeAgg",
                                   "MemoryAvailableGB");
    updateCorrelatedListWithMetric(monTileChartList, targetName, targetType, 
                                   "ClusterConfig_repoless",
                                   "ClusterSize");
    updateCorrelatedListWithMetric(monTileChartList, targetName, targetType, 
                                   "COH_ClusterNodeAgg",
                                   "PublisherSuccessRate");
    updateCorrelatedListWithMetric(monTileChartList, targetName, targetType, 
                                   "COH_ClusterNodeAgg",
                                   "ReceiverSuccessRate");
    return monTileChartList;
  }
  
  public boolean getVisitedSummaryTile()
  {
    // A tile with no entry in the map counts as not visited, which also avoids unboxing a null
    // Boolean.
    Boolean visited =
      getVisitedTiles().get("SUMMARY");
    if (null == visited)
    {
      visited = false;
    }
    return visited;
  }
  
  public boolean getVisitedMonitoringTile()
  {
    // Same null-as-false rule as getVisitedSummaryTile, applied to the MONITORING key.
    Boolean visited =
      getVisitedTiles().get("MONITORING");
    if (null == visited)
    {
      visited = false;
    }
    return visited;
  }
  
  public boolean getVisitedTopComponentsTile()
  {
    // Same null-as-false rule, applied to the TOP_COMPONENTS key.
    Boolean visited =
      getVisitedTiles().get("TOP_COMPONENTS");
    if (null == visited)
    {
      visited = false;
    }
    return visited;
  }
  
  public boolean getVisitedComponentsTile()
  {
    // Same null-as-false rule, applied to the COMPONENTS key.
    Boolean visited =
      getVisitedTiles().get("COMPONENTS");
    if (null == visited)
    {
      visited = false;
    }
    return visited;
  }

  public void setSummaryTileContent(String summaryTileContent)
  {
    this.m_summaryTileContent = summaryTileContent;
  }

  public String getSummaryTileContent()
  {
    return m_summaryTileContent;
  }

  public void setSummaryTileDesc(String summaryTileDesc)
  {
    this.m_summaryTileDesc = summaryTileDesc;
  }

  public String getSummaryTileDesc()
  {
    return m_summaryTileDesc;
  }

  public void setSummaryTileLabel(String m_summaryTileLabel)
  {
    this.m_summaryTileLabel = m_summaryTileLabel;
  }

  public String getSummaryTileLabel()
  {
    return m_summaryTileLabel;
  }

  public void setTopCompTileContent(List<String[]> topCompTileContent)
  {
    // Replacing the list means a later initiateTileData appends its row to the new list.
    this.m_topCompTileContent = topCompTileContent;
  }

  public List<String[]> getTopCompTileContent()
  {
    return m_topCompTileContent;
  }

  public void setKeyIndTileContent(List<String[]> keyIndTileContent)
  {
    this.m_keyIndTileContent = keyIndTileContent;
  }

  public List<String[]> getKeyIndTileContent()
  {
    return m_keyIndTileContent;
  }

  public void setCompTileContent(List<Object[]> compTileContent)
  {
    // Replacing the list means a later setComponentsData appends its pie-chart rows to the new
    // list.
    this.m_compTileContent = compTileContent;
  }

  public List<Object[]> getCompTileContent()
  {
    return m_compTileContent;
  }

  public void setCompTileDesc(String compTileDesc)
  {
    this.m_compTileDesc = compTileDesc;
  }

  public String getCompTileDesc()
  {
    return m_compTileDesc;
  }

  public void setCompTileEmptyLabel(String compTileEmptyLabel)
  {
    this.m_compTileEmptyLabel = compTileEmptyLabel;
  }

  public String getCompTileEmptyLabel()
  {
    return m_compTileEmptyLabel;
  }

  public void setCorrelationChartList(List<HashMap<String, List<MetricId>>> correlationChartList)
  {
    // A list set here is replaced on the next getCorrelationChartList call, which always builds
    // its own.
    this.correlationChartList = correlationChartList;
  }


  public void setCorrChartTitle(String corrChartTitle)
  {
    // A title set here is overwritten on the next getCorrelationChartList call.
    this.corrChartTitle = corrChartTitle;
  }

  public String getCorrChartTitle()
  {
    return corrChartTitle;
  }

  public void setTargetName(String targetName)
  {
    // Setting both target fields before the chart getters run keeps them from reading the page
    // context.
    this.targetName = targetName;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getTargetType()
  {
    return targetType;
  }

}
