/*
 * Builds the data for a node's home page tiles and a one-time reset-statistics message. After
 * construction, initializeData takes a message map left in the session and removes it.
 * generateTileContent then looks up the node, its cluster and its member targets through
 * TargetManager, and fills the summary, component, top-component and key-indicator fields that the
 * page reads through the getters. getNodeStatus and getMonLabelValues both query metrics through
 * getMetricData by target name and type, so these must be set before generateTileContent runs. The
 * component and top-component lists are appended to and never cleared, so a second call repeats
 * their rows.
 */
package oracle.sysman.as.coherence.model.node;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class NodeHomeModelBean extends GenericCoherenceModel
{
  private String                      m_targetName;
  private String                      m_targetType;

  /**
   * Scoped name of this bean; the viewScope prefix gives one instance per view.
   */
  public final static String          BEAN_NAME                       = "viewScope.emas_model_coherence_nodeHomeModel";
 
  private String                      m_event;

  /**
   * Becomes true when resetStatisticsMsg holds both a message and a type, or when
   * setRenderResetStats sets it; stays false otherwise.
   */
  private boolean                     m_renderResetStats              = false;
  private String                      m_resetMsg;
  private String                      m_resetType;

  // summary tile details
  private String                      m_summaryTileContent;
  private String                      m_summaryTileDesc;
  private String                      m_summaryTileLabel;


  // top components tile rows
  private List<String[]>              m_topCompTileContent            = new ArrayList<String[]>();

  // key indicators tile rows
  private List<String[]>              m_keyIndTileContent             = new ArrayList<String[]>();

  // component tile values
  private List<Object[]>              m_compTileContent               = new ArrayList<Object[]>();
  private String                      m_compTileDesc;
  private String                      m_compTileEmptyLabel;


  /**
   * Counts of member targets of type oracle_coherence_cache and oracle_coherence_cache_partition,
   * rebuilt on each generateTileContent call and used as the component tile values.
   */
  private int                         m_numCaches                     = 0;
  private int                         m_numPartCaches                 = 0;

  private final static LoggerWrapper  m_log                           = new LoggerWrapper(NodeHomeModelBean.class);

  /**
   * Image paths for the summary tile, picked by getNodeStatus returning 1, 0 or any other value.
   */
  private String                      NODE_STATUS_UP_IMG              = "/images/checkmark_status_48.png";
  private String                      NODE_STATUS_DOWN_IMG            = "/images/error_status_48.png";
  private String                      NODE_STATUS_UNKNOWN_IMG         = "/images/warning_status_48.png";
  
  
 

  /**
   * Runs once after construction. The superclass is initialized first, then a non-empty map stored
   * under the session attribute resetStats supplies the reset message. The attribute is removed
   * whether or not it was present, so a stored message reaches only the first bean built after it
   * was put there. The cast to HashMap throws ClassCastException for any other Map type.
   */
  @PostConstruct
  @Override
  public void initializeData()
  {
    m_log.debug("++++++++++++++ Initialized NodeHomeModelBean class +++++++++++++++++");
    super.initializeData();

    HttpServletRequest request = (HttpServletRequest) AdfUtil.servletRequest();
    HttpSession session = request.getSession();
    Map params = (HashMap) session.getAttribute("resetStats");
    if(params != null && params.size() > 0)
      resetStatisticsMsg(params);
    //Remove the stats map from session
    session.removeAttribute("resetStats");
  }

  /**
   * Copies message and msgType only when present, so absent keys leave earlier values in place.
   * The render flag needs both fields non-null, counting values kept from earlier calls or
   * setters: a map with only message turns it on only if a type was already held. Non-String
   * values throw ClassCastException.
   */
  public void resetStatisticsMsg(Map params)
  {
    if(params.get("message") != null)
      m_resetMsg = (String) params.get("message");
    if(params.get("msgType") != null)
      m_resetType = (String) params.get("msgType");
    if(m_resetMsg != null && m_resetType != null){
      m_renderResetStats = true;
    }
  }
  

  public void generateTileContent()
  {
    String clusterName = null;
    try
    {
      // The node's ClusterName property names its cluster, which is looked up as type
      // oracle_coherence so DeploymentType can be read below. Any exception in this block is
      // caught and logged, leaving every field not yet reached at its earlier value.
      TargetManager tgtMgr = TargetManager.getInstance();
      TargetInstance node = tgtMgr.getTargetInstance(m_targetName,m_targetType);
      clusterName = node.getProperty("ClusterName");
      TargetInstance cluster = tgtMgr.getTargetInstance(clusterName, "oracle_coherence");
      
      
      // Counters are zeroed so repeated calls don't add up. Members of other types are skipped:
      // two caches, one partition cache and one service give 2 and 1.
      m_numCaches = 0;
      m_numPartCaches = 0;
      Collection<TargetInstance> memTgts = tgtMgr.getMembers(m_targetName,m_targetType);
      for(Iterator tgtIter = memTgts.iterator(); tgtIter.hasNext();){
        TargetInstance tgt = (TargetInstance)tgtIter.next();
        if (tgt.getType().equals("oracle_coherence_cache")){
          m_numCaches++;
        }
        else if (tgt.getType().equals("oracle_coherence_cache_partition")){
          m_numPartCaches++;
        }
      }

      // components tile values
      Object[] cachesObj = new Object[] {"Comp_PieChart","Caches",m_numCaches};
      
      // Each component row is {chart kind, label, count}; the partition row is built every time
      // but added only for Container clusters.
      Object[] partCachesObj = new Object[] {"Comp_PieChart","Partition Caches",m_numPartCaches};
      m_compTileContent.add(cachesObj);
      
      String topoType = cluster.getProperty("DeploymentType");
      // The Partition Caches row is added only when the cluster's DeploymentType is "Container".
      // If the property is null, the row is not added.
      if ("Container".equals(topoType)) m_compTileContent.add(partCachesObj);
      
      m_compTileDesc = "Number of Caches and Partition Caches";
      m_compTileEmptyLabel = "No Components";
      // summary tile values
      m_summaryTileLabel = CoherenceUtil.getNodeEmlResourceString("Status");

      // getNodeStatus runs a new metric query on each call, so a node that is not Up costs two
      // queries, and a value that changes between them can fall through to Unknown.
      if(getNodeStatus() == 1)
      {
        m_summaryTileDesc = "Up";
        m_summaryTileContent = NODE_STATUS_UP_IMG;

      }
      else if(getNodeStatus() == 0)
      {
        m_summaryTileDesc = "Down";
        m_summaryTileContent = NODE_STATUS_DOWN_IMG;

      }
      else
      {
        m_summaryTileDesc = "Unknown";
        m_summaryTileContent = NODE_STATUS_UNKNOWN_IMG;

      }

      // top components values
      m_topCompTileContent.add(new String[] { "", "This tile shows bargraph for top components" });
      // key indicators values
      m_keyIndTileContent = getMonLabelValues();

    }
    catch(Exception e){
      m_log.error("NodeHomeViewBean::generaetTileContent - ", e);
    }

  }

  /**
   * Returns 1 when the text of the Response/Status value equals Float.toString(1.0f), which
   * is "1.0", and 0 when it equals Float.toString(0.0f), "0.0". A Float or Double 1.0 matches, but
   * the string "1", any other value and an empty result give -1 (Unknown).
   */
  public int getNodeStatus()
  {
    String metricGroup = "Response";

    int status = -1;
    // The same query object is both the request and the key used to read the result back, so this
    // instance must be the one passed to get below.
    MetricQueryObject qObj1 = new MetricQueryObject();
    qObj1.setTargetName(getTargetName());
    qObj1.setTargetType(getTargetType());
    qObj1.setMetricGroupName(metricGroup);
    List<String> metricList = new ArrayList<String>();
    metricList.add("Status");
    qObj1.setMetricList(metricList);

    List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
    mqObjList.add(qObj1);

    Map<MetricQueryObject, Map<String, Object>> metricDataMap = getMetricData(mqObjList);
    if(metricDataMap != null)
    {
      int size = metricDataMap.size();

      Map<String, Object> metric1 = metricDataMap.get(qObj1);
      if(metric1 != null)
      {
        String statusText = metric1.get("Status").toString();
        if(statusText.equals(Float.toString(1.0f)))
          status = 1;
        else if(statusText.equals(Float.toString(0.0f)))
          status = 0;
      }
    }
    return status;

  }

  /**
   * Returns two rows, gets then puts, each as {formatted value, label} from the COH_NODE_NodeAgg
   * group, or an empty list when no data came back for the query. A null metric value shows as an
   * empty string.
   */
  public List<String[]> getMonLabelValues()
  {
    List<String[]> monLabelValuesList = new ArrayList<String[]>();
    String metricGroup = null;

    metricGroup = "COH_NODE_NodeAgg";

    // Formats with exactly two decimals in the bean's locale: 1234.5 becomes 1,234.50 in an
    // English locale.
    NumberFormat nf = NumberFormat.getInstance(this.getLocale());
    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);

    MetricQueryObject qObj1 = new MetricQueryObject();
    qObj1.setTargetName(getTargetName());
    qObj1.setTargetType(getTargetType());
    qObj1.setMetricGroupName(metricGroup);
    List<String> metricList = new ArrayList<String>();
    metricList.add("TotalGetsSumDelta");
    metricList.add("TotalPutsSumDelta");
    qObj1.setMetricList(metricList);

    List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
    mqObjList.add(qObj1);

    Map<MetricQueryObject, Map<String, Object>> metricDataMap = getMetricData(mqObjList);
    // Guards both a null map and a missing entry; either way the returned list stays empty.
    Map<String, Object> metric1 = (metricDataMap != null) ? metricDataMap.get(qObj1) : null;
    if(metric1 != null)
    {
      int size = metricDataMap.size();

      String[] metData1 = new String[] { metric1.get("TotalGetsSumDelta") == null ? "" : nf.format(metric1.get("TotalGetsSumDelta")).toString(),
          CoherenceUtil.getNodeEmlResourceString("TotalGetsSumDeltaForNodeAgg") };
      String[] metData2 = new String[] { metric1.get("TotalPutsSumDelta") == null ? "" : nf.format(metric1.get("TotalPutsSumDelta")).toString(),
          CoherenceUtil.getNodeEmlResourceString("TotalPutsumDeltaForNodeAgg") };
      monLabelValuesList.add(metData1);
      monLabelValuesList.add(metData2);
    }

    return monLabelValuesList;

  }

  /**
   * Sends every query in one batch through a new CoherenceMetricUtil and maps each query object to
   * its data. The returned map is never null: on any exception it holds only what was collected
   * before the failure, and queries with no rows get no entry.
   */
  public Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> objList)
  {
    Map<MetricQueryObject, Map<String, Object>> metricDataMap = new HashMap<MetricQueryObject, Map<String, Object>>();
    CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

    try
    {
      // construct the input object
      metUtil.addToMetricInputList(objList);

      // make the query
      metUtil.queryMetrics();
      // collect the results
      for(MetricQueryObject obj : objList)
      {
        // Results are read per query only after the single queryMetrics call, which needs every
        // query added to the input list first.
        List<Map<String, Object>> objMetDataList = metUtil.getMetricData(obj);

        if(objMetDataList != null && objMetDataList.size() > 0)
        {
          // put the metric data into the map with the query object as key
          for(Map<String, Object> objMetData : objMetDataList)
          {
            // Each row overwrites the last under the same key, so when a query returns several
            // rows only the final one is kept.
            metricDataMap.put(obj, objMetData);
          }
        }
      }
    }
    catch(Exception e)
    {
      m_log.error("Error occurred while getting metric data", e);
    }

    return metricDataMap;
  }

  public void setEvent(String event)
  {
    m_event = event;
  }

  public String getEvent()
  {
    return m_event;
  }

  public void setRenderResetStats(boolean m_renderResetStats)
  {
    this.m_renderResetStats = m_renderResetStats;
  }

  public boolean getRenderResetStats()
  {
    return m_renderResetStats;
  }

  /**
   * Setting the message or type does not change m_renderResetStats; only resetStatisticsMsg and
   * setRenderResetStats do.
   */
  public void setResetMsg(String m_resetMsg)
  {
    this.m_resetMsg = m_resetMsg;
  }

  public String getResetMsg()
  {
    return m_resetMsg;
  }

  public void setResetType(String m_resetType)
  {
    this.m_resetType = m_resetType;
  }

  public String getResetType()
  {
    return m_resetType;
  }

  /**
   * Overridden to keep the target in this bean's own fields, which generateTileContent reads
   * directly and the metric queries read through the getters.
   */
  @Override
  public void setTargetName(String m_targetName)
  {
    this.m_targetName = m_targetName;
  }

  @Override
  public String getTargetName()
  {
    return m_targetName;
  }

  @Override
  public void setTargetType(String m_targetType)
  {
    this.m_targetType = m_targetType;
  }

  @Override
  public String getTargetType()
  {
    return m_targetType;
  }

  public String getSummaryTileContent()
  {
    return m_summaryTileContent;
  }

  public String getSummaryTileDesc()
  {
    return m_summaryTileDesc;
  }

  public String getSummaryTileLabel()
  {
    return m_summaryTileLabel;
  }

  /**
   * Returns the field's list itself, not a copy, so caller changes alter this bean's tile data.
   */
  public List<String[]> getTopCompTileContent()
  {
    return m_topCompTileContent;
  }

  public List<String[]> getKeyIndTileContent()
  {
    return m_keyIndTileContent;
  }

  public List<Object[]> getCompTileContent()
  {
    return m_compTileContent;
  }

  public String getCompTileDesc()
  {
    return m_compTileDesc;
  }

  public String getCompTileEmptyLabel()
  {
    return m_compTileEmptyLabel;
  }
  

}
