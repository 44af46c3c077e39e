/*
 * Turns collector samples held in cache regions into efficiency, load and load-probability results
 * and then folds those results into consolidated aggregates. A single shared instance holds the
 * cache reader and writer plus an expression evaluator built from the expr_metadata.xml resource.
 * computeData walks each node's categories and instances: getExpression builds the category's
 * expression and stores the load configuration in m_config, and evaluate then scores each sample
 * and writes the results to the "resultcache" region. aggregateData later merges each key's result
 * list into one record in "aggregatecache". collectAdditionalMetrics separately copies flagged
 * attributes of the newest sample into runtime MBeans kept under "additionalmetricscache".
 */
package oracle.sysman.emas.mda.dc.aggr;

import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.anz.calc.ComputeStandard;
import oracle.sysman.emas.mda.dc.cache.CacheReader;
import oracle.sysman.emas.mda.dc.cache.CacheRegion;
import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.dc.config.NodeAdaptor;
import oracle.sysman.emas.mda.dc.rt.AdditionalDataMBeanRegistry;
import oracle.sysman.emas.mda.dc.rt.AdditionalDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.DataItem;
import oracle.sysman.emas.mda.dc.vo.NodeData;
import oracle.sysman.emas.mda.dc.vo.NodeKey;
import oracle.sysman.emas.mda.fwk.ee.GenericExpressionEvaluator;
import oracle.sysman.emas.mda.fwk.ee.metadata.ServiceLocator;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MDADataAggregator implements MDAConstants
{
  /**
   * Lazily created shared instance; only getInstance assigns it.
   */
  private static MDADataAggregator m_instance;

  private CacheWriter m_cacheWriter;

  private CacheReader m_cacheReader;

  private GenericExpressionEvaluator m_evaluator;

  /**
   * Prefix put on every debug log line written by this class.
   */
  private static final String DEBUG_CODE = "MDADCB02: ";

  private static final Logger logger = MDADataCollectorUtil.getServerLogger();

  /**
   * Load configuration from the most recent getExpression call; calculateLoad reads it, so a
   * category's expression must be built before its samples are evaluated.
   */
  private AggregationConfig m_config;
  
  /**
   * Plain static counters with no locking; computeData adds purged point counts to nor, and
   * aggregateData adds consolidated record counts to nor_aggr.
   */
  public static long nor = 0; // number of raw data points processed so far
  public static long nor_aggr = 0; // number of raw data points consolidated so far


  /**
   * Function names that getExpression wraps around a collector attribute, as in
   * "deltaMetric(coll.attr)" or "getMetricValue(coll.attr)".
   */
  private static final String DELTA = "deltaMetric";

  private static final String METRIC = "getMetricValue";


  // private for Singleton
  private MDADataAggregator(CacheReader cacheReader, CacheWriter cacheWriter) throws InternalException
  {
    try {
      // The metadata stream must be read into the ServiceLocator before the evaluator is created;
      // any failure here comes back to the caller as an InternalException.
      InputStream is = getClass().getClassLoader().getResourceAsStream("expr_metadata.xml");

      ServiceLocator.createServiceLocator(is);

      m_evaluator = new GenericExpressionEvaluator();

      m_cacheReader = cacheReader;
      m_cacheWriter = cacheWriter;
    }
    catch (Exception ex) {
      logger.throwing(this.getClass().getName(), "MDADataAggregator", ex);
      throw new InternalException(ex);
    }
  }

  /**
   * Only the first call's reader and writer are kept; the arguments of later calls are ignored
   * once the instance exists.
   */
  public static MDADataAggregator getInstance(CacheReader cacheReader, CacheWriter cacheWriter) throws InternalException
  {
    if (m_instance == null) {
      try {
        m_instance = new MDADataAggregator(cacheReader, cacheWriter);
      }
      catch (Exception ex) {
        logger.throwing("oracle.sysman.emas.mda.dc.aggr.MDADataAggregator", "getInstance", ex);
        throw new InternalException(ex);
      }
    }
    return m_instance;
  }


  public void collectAdditionalMetrics(final List<Element> nodeList) throws InternalException
  {
    // Results are collected in a local list first and reach the shared cache region only after
    // every node has been scanned.
    AdditionalDataMBeanRegistry reg = AdditionalDataMBeanRegistry.getRegistry();
    LinkedList<AdditionalDataRuntimeMBean> amDataList = new LinkedList<AdditionalDataRuntimeMBean>();
    ConfigManager cm = ConfigManager.getInstance();
    List<Element> l_nodeList;

    // A null node list is treated as an empty one, so the method then changes nothing.
    if (nodeList == null) {
      l_nodeList = Collections.emptyList();
    }
    else {
      l_nodeList = nodeList;
    }

    //Iterating over all defined Node List
    for (Element node : l_nodeList) {
      String nodeName = node.getAttribute("name");
      logger.fine(DEBUG_CODE + " Collecting Additional Metrics for NodeName=" + nodeName);

      // The adaptor supplies the collector names, the ordered attribute list and the flag saying
      // which attributes are additional metrics.
      NodeAdaptor nodeAdaptor = (NodeAdaptor)cm.getAdaptor(node);
      Set<String> collectors = nodeAdaptor.getCollectorNames();

      if (collectors == null) {
        collectors = Collections.emptySet();
      }

      //Iterating over collector for node
      for (String collector : collectors) {
        // A region name is the node name followed directly by the collector name, with no
        // separator: node "X" and collector "Y" give region "XY".
        String cacheRegionName = nodeName + collector;
        logger.fine(DEBUG_CODE + " Collecting AdditionalMetrics from Cache Region Name =" + cacheRegionName);
        CacheRegion cacheRegion = m_cacheReader.getCacheRegion(cacheRegionName);

        // Starts empty so that a missing region skips the key loop and cacheRegion.get is never
        // reached on null.
        Set<String> cacheRegionKeys = Collections.emptySet();

        if (cacheRegion != null) {
          //Get the List of Keys for CacheRegion
          cacheRegionKeys = cacheRegion.getKeys();
        }

        //Iterating over keys in CacheRegion
        for (String cacheRegionKey : cacheRegionKeys) {

          //Get The List of DataItem
          List<DataItem> dl = (List<DataItem>)cacheRegion.get(cacheRegionKey);
          DataItem dataItem = null;

          //Get The Last DataItem from List
          if (dl != null && dl.size() > 0) {
            // Only the newest sample, the last element of the list, is reported; older samples are
            // dropped when the list is cleared below.
            int lastIndex = dl.size() - 1;
            dataItem = dl.get(lastIndex);
          }

          //If DataItem is NULL,skip
          if (dataItem == null) {
            continue;
          }

          //Getting String Of Collected Attributes
          String dataString = dataItem.getValues();
          //Split the String by ','
          String data[] = dataString.split(",");
          //Get the Attribute List from Node Adapator
          List<String> attrs = nodeAdaptor.getDataSetAttributes(collector);
          // Holds the per-attribute flag; an attribute missing from it or mapped to false is
          // skipped.
          Map<String, Boolean> ams = nodeAdaptor.getAttributeStatusMap(collector);

          if (attrs == null) {
            attrs = Collections.emptyList();
          }

          // Counter i advances for every attribute, skipped ones included, so data[i] stays lined
          // up with the attribute at the same position.
          int i = 0;
          //Iterating over Attributes list
          for (String attr : attrs) {
            Boolean isAddMetric = ams.get(attr);
            // isAddMetric defines it Attribute belongs to Additional Metric
            if (isAddMetric != null && isAddMetric == true) {
              logger.fine(DEBUG_CODE + " Collecting Additional Metric Attribute =" + attr);

              //Data Should Be Available in Same Sequence as Name in Attribute List
              if (data.length > i && data[i] != null) {
                String val = data[i];
                //Enter to AdditionalDataRuntimeMBean Cache

                AdditionalDataRuntimeMBean mbean = reg.createAdditionalDataRuntimeMBean();
                mbean.setInstanceType(nodeName);
                // The cache key of the sample becomes the MBean instance name, and the node name
                // becomes its instance type.
                mbean.setInstanceName(cacheRegionKey);
                mbean.setPropertyName(attr);
                mbean.setPropertyValue(val);
                mbean.setCollectedTS(dataItem.getCollectionTS());
                amDataList.add(mbean);
              }
              else {
                logger.severe(DEBUG_CODE + " No value found in DataItem for Attribute =" + attr);
              }
            }
            else {
              logger.fine(DEBUG_CODE + " Skipping Additional Metric Collection for attribute=" + attr);
            }
            i++;
          }
          // Clear the Raw Data.
          if (dl != null) {
            // Empties the list returned for this key once its newest sample has been read, whether
            // or not any attribute matched.
            dl.clear();
          }
        } // End Key

      } // End of Collectors
    } //End Of Node List

    //Issue separate call to save Additional Data RTMbean Cache in AGGR Cache Manager
    logger.fine(DEBUG_CODE + " Saving aggregated additional metric into AGGR Cache");

    // Results are stored only when at least one value was collected. None leaves the
    // cache unchanged.
    if (amDataList.size() > 0) {
      //Get Cache Region for additional metrics
      CacheRegion cr = m_cacheReader.getCacheRegion("additionalmetricscache");

      //Get Cached Object List
      List<AdditionalDataRuntimeMBean> amList = (List<AdditionalDataRuntimeMBean>)cr.get("additionalmetricscachekey");
      // A first batch is stored under the fixed key; later batches are appended to the list
      // already held there.
      if (amList == null) {
        //if NULL, Assign new List
        amList = amDataList;
        cr.put("additionalmetricscachekey", amList);
      }
      else {
        // Append in Existing List
        amList.addAll(amDataList);
      }
    }
  }

  public void computeData(final List<Element> nodeList, final double efficiencyThreshold, final double inefficiencyThreshold) throws InternalException
  {
    // A null list returns at once, so nothing is written and no region is purged.
    if (nodeList == null) {
      return;
    }

    // NodeKey as key for resultcache
    NodeKey resultKey = new NodeKey();

    // DataAggregation CONTEXT
    AggregatorContext ctx = new AggregatorContext();
    // One context is reused for every node, category and instance; each pass resets its node,
    // instance and data before evaluating.
    ctx.setCacheReader(m_cacheReader);

    // Iterate NodeList
    for (int nodeInd = 0; nodeInd < nodeList.size(); nodeInd++) {
      Element node = nodeList.get(nodeInd);

      //Node Name
      String nodeName = node.getAttribute("name");

      //DataAggregation CONTEXT
      ctx.setComputationObject(node);

      //Get Node Instance names which collected data
      String nodeInstances[] = m_cacheReader.getInstancesForNode(node);

      //Get Regions for this Node
      String regions[] = ConfigManager.getInstance().getCacheRegionsForNode(node);

      if (nodeInstances != null) {

        // Assumes the node holds a categories element; categoryList.item(0) is cast and used
        // directly.
        NodeList categoryList = ((Element)node.getElementsByTagName("categories").item(0)).getElementsByTagName("category");
        for (int temp = 0; temp < categoryList.getLength(); temp++) {
          Element category = (Element)categoryList.item(temp);

          String aspect = category.getAttribute("aspect");
          // Also replaces m_config, which evaluate then relies on when it calls calculateLoad for
          // this category.
          String expr = getExpression(category);

          // Iterate NodeInstanceNames
          for (int instInd = 0; instInd < nodeInstances.length; instInd++) {

            ctx.setInstance(nodeInstances[instInd]);

            // A fresh key is made for each instance because cacheResults receives it as the key
            // for that result list.
            resultKey = new NodeKey();
            //Set The Common Key
            resultKey.setNodeName(nodeName);
            resultKey.setCategoryName(category.getAttribute("name"));
            resultKey.setAspectName(aspect);
            resultKey.setInstanceName(nodeInstances[instInd]);

            // Returns one NodeData for each sample after the first, so an instance with N common
            // samples yields N-1 results.
            List nodeResult = evaluate(ctx, expr, regions, category, efficiencyThreshold, inefficiencyThreshold);
            m_cacheWriter.cacheResults("resultcache", nodeResult, resultKey);
          }
        }
      }
      if (regions != null) {
        // Reads the point count that the most recent evaluate call left in the context, and uses
        // it as the purge amount for each region of this node.
        int nop = ctx.getNumPoints();
        for (int regInd = 0; regInd < regions.length; regInd++) {
          m_cacheWriter.purgeCache(regions[regInd], nop);
        }
        nor += nop; // add raw data points processed
      }
    } // NodeList Iterator

  }


  public void aggregateData() throws InternalException, MDAException
  {
    //Get The Keys for ResultCache Region
    Set keys = m_cacheReader.getKeysInCache("resultcache"); // get list of NodeInstance

    // The iterator and the size are taken once; the loop advances the iterator exactly keySetSize
    // times.
    Iterator keyIter = keys.iterator();

    NodeData aggrNodeData;
    List<NodeData> nodeDataList;

    NodeKey nodeKey; // represents one NodeInstance
    int keySetSize = keys.size();
    // Holds the length of the most recent result list that had at least two entries; it remains 0
    // if no list qualified and is the count passed to purgeCache at the end.
    int nop = 0;
    //Iterator over Keys

    for (int keyInd = 0; keyInd < keySetSize; keyInd++) {
      nodeKey = (NodeKey)keyIter.next();
      // Lists with fewer than two entries are skipped, because the newest entry is always held
      // back as the seed for the next pass.
      nodeDataList = m_cacheReader.getData("resultcache", nodeKey); // get list of raw data items for
      // NodeInstance
      if ((nodeDataList != null) && (nodeDataList.size() >= 2)) {
        int listSize = nodeDataList.size();
        // The sublist covers indexes 0 to nop-2; a list of 5 results merges the first 4 and leaves
        // the fifth.
        nop= listSize;
      //From list of raw data items, Keep the last element as seed data for next iteration
        List<NodeData> dataList = nodeDataList.subList(0, nop -1 ); 

        aggrNodeData = null;
        aggrNodeData = new NodeData();

        Timestamp startTS = null;
        Timestamp endTS = null;

        // get the TS of first AGGR data
        startTS = dataList.get(0).getStartTS();

        // get the TS of last AGGR data 
       endTS = dataList.get(dataList.size() - 1).getEndTS();

        // The aggregate spans from the start of the oldest merged record to the end of the newest
        // merged one.
        aggrNodeData.setStartTS(startTS); // set start TS of the aggregated data
        aggrNodeData.setEndTS(endTS); // set end TS of the aggregated data

        // Efficiency and load probability are averaged over the merged records, and the load,
        // completion, retention, error, exception and violation counts are summed.
        double aggrEff = 0; // sigma eff
        double aggrLP = 0; // sigma LP
        int aggrLoad = 0; // sigma loads
        int aggrCompleted = 0; // sigma completed
        int aggrRetained = 0; // sigma retained
        int aggrErrors = 0; // sigma errors
        int aggrExceptions = 0; // sigma exceptions
        int aggrViolations = 0; // sigma violations

        // consolidate

        for (int dataInd = 0; dataInd < dataList.size(); dataInd++) {
          NodeData dataItem = dataList.get(dataInd);
          aggrEff += dataItem.getEfficiency();
          aggrLoad += dataItem.getTotalLoad();
          aggrCompleted += dataItem.getTotalCompleted();
          aggrRetained += dataItem.getTotalRetained();
          aggrLP += dataItem.getLoadProbability();
          aggrErrors += dataItem.getNumErrors();
          aggrExceptions += dataItem.getNumExceptions();
          aggrViolations += dataItem.getNumViolations();
        }
        nor_aggr += dataList.size(); //number of consolidated raw data points
        // compute the consolidated numbers

        aggrNodeData.setEfficiency(aggrEff / dataList.size());
        aggrNodeData.setTotalLoad(aggrLoad);
        aggrNodeData.setTotalCompleted(aggrCompleted);
        aggrNodeData.setTotalRetained(aggrRetained);
        // Two records with load probabilities 20 and 40 give 60 / 2 = 30, and their loads of 3 and
        // 5 give a total of 8.
        aggrNodeData.setLoadProbability(aggrLP / dataList.size());
        aggrNodeData.setNumErrors(aggrErrors);
        aggrNodeData.setNumExceptions(aggrExceptions);
        aggrNodeData.setNumViolations(aggrViolations);

        // set the number of raw records which have been consolidated on to this
        // aggregated record
        aggrNodeData.setTotalIntervals(dataList.size());

        //Write consolidated data to aggregatecache
        m_cacheWriter.cacheResults("aggregatecache" , aggrNodeData, nodeKey);
      }
      else {
        // Also reached when a list holds exactly one entry, not only when it is null.
        logger.fine(DEBUG_CODE + " NULL DATA LIST");
      }
    }// for 

    // The result region is purged once, with a single count, after every key has been processed.
    m_cacheWriter.purgeCache("resultcache", nop);
  }

  private String getExpression(Element category)
  {
    // Set to true only when use-inefficiency reads "false" in any letter case; an absent attribute
    // reads as the empty string under DOM, so it leaves this false.
    boolean m_eff = false;
    String completed = null;
    String total = null;
    String retained = null;

    logger.fine("Category: " + category.getAttribute("name") + ":" + category.getAttribute("aspect"));

    if (category.getAttribute("use-inefficiency").equalsIgnoreCase("FALSE")) {
      m_eff = true;
    }

    // A custom-compute element takes precedence, and compute-standard is examined only when no
    // custom-compute element exists.
    if (category.getElementsByTagName("custom-compute") != null && category.getElementsByTagName("custom-compute").getLength() > 0) {
      Element ccNode = (Element)category.getElementsByTagName("custom-compute").item(0);

      // Each load-expression gives a raw expression for its type; when two share a type the later
      // one wins, and unknown types are ignored.
      NodeList exprList = ccNode.getElementsByTagName("load-expression");
      for (int temp = 0; temp < exprList.getLength(); temp++) {
        Element loadExpr = (Element)exprList.item(temp);
        String type = loadExpr.getAttribute("type");
        String expr = loadExpr.getAttribute("expression");

        if (type.equalsIgnoreCase("total")) {
          total = expr;
        }
        else if (type.equalsIgnoreCase("completion")) {
          completed = expr;
        }
        else if (type.equalsIgnoreCase("retention")) {
          retained = expr;
        }
      }
    }
    else if (category.getElementsByTagName("compute-standard") != null && category.getElementsByTagName("compute-standard").getLength() > 0) {
      Element csNode = (Element)category.getElementsByTagName("compute-standard").item(0);

      // Each metric-config gives a shortened attribute that is wrapped in the delta function when
      // useDelta reads "true", and in the plain value function otherwise.
      NodeList metricConfigList = csNode.getElementsByTagName("metric-config");

      for (int temp = 0; temp < metricConfigList.getLength(); temp++) {
        Element metric = (Element)metricConfigList.item(temp);
        String type = metric.getAttribute("type");
        // A value of "coll.mbean.attr" is shortened to "coll.attr"; with useDelta "TRUE" and type
        // "total" the total becomes "deltaMetric(coll.attr)".
        String attr = splitAttr(metric.getAttribute("attribute"));
        String useDelta = metric.getAttribute("useDelta");

        if (type.equalsIgnoreCase("total")) {
          if (useDelta.equalsIgnoreCase("TRUE")) {
            total = DELTA + '(' + attr + ')';
          }
          else {
            total = METRIC + '(' + attr + ')';
          }
        }
        else if (type.equalsIgnoreCase("completion")) {
          if (useDelta.equalsIgnoreCase("TRUE")) {
            completed = DELTA + '(' + attr + ')';
          }
          else {
            completed = METRIC + '(' + attr + ')';
          }
        }
        else if (type.equalsIgnoreCase("retention")) {
          if (useDelta.equalsIgnoreCase("TRUE")) {
            retained = DELTA + '(' + attr + ')';
          }
          else {
            retained = METRIC + '(' + attr + ')';
          }
        }
      }
    }

    // With neither block present, all three load expressions stay null, and calculateLoad then
    // stores 0 for total, completed and retained.
    m_config = new AggregationConfig(m_eff, completed, retained, total);

    ComputeStandard c_std = new ComputeStandard();
    ComputeEfficiency.Calculator calc = null;
    // The standard calculator turns this configuration into the efficiency expression text that
    // evaluate then runs for every sample.
    calc = c_std.getCalculator(m_config);
    return calc.expression();
  }


  private String splitAttr(String attr)
  {
    // Keeps the text before the first dot and after the last dot, so "a.b.c" becomes "a.c" and
    // "a.c" stays unchanged; an input with no dot makes substring throw.
    int colnameIndex = attr.indexOf('.');
    String collectorName = attr.substring(0, colnameIndex);

    int attrIndex = attr.lastIndexOf('.');
    String attributeName = attr.substring(attrIndex + 1);

    return new String(collectorName + "." + attributeName);
  }

  /**
   * Adapts the category's load expressions to the ComputeConfig interface used by ComputeStandard;
   * getConfig maps the column names "COMPLETED_COLUMN", "RETAINED_COLUMN" and "TOTAL_COLUMN" to
   * the stored expressions.
   */
  public class AggregationConfig implements ComputeEfficiency.ComputeConfig
  {
    private boolean m_eff = false;
    private String m_completed;
    private String m_retained;
    private String m_total;

    AggregationConfig(boolean eff, String completed, String retained, String total)
    {
      m_eff = eff;
      m_completed = completed;
      m_retained = retained;
      m_total = total;
    }

    public boolean isConfigForAggregation()
    {
      return true;
    }

    public boolean needEfficiency()
    {
      return m_eff;
    }

    public boolean needThreshold()
    {
      // Always false, so the calculator never applies a threshold in its expression; evaluate
      // compares against the thresholds itself instead.
      return false;
    }

    public String getConfig(String col)
    {
      if (col.equals("COMPLETED_COLUMN")) {
        if (m_completed == null) {
          return null;
        }
        return m_completed;
      }
      else if (col.equals("RETAINED_COLUMN")) {
        if (m_retained == null) {
          return null;
        }
        return m_retained;
      }
      else if (col.equals("TOTAL_COLUMN")) {
        if (m_total == null) {
          return null;
        }
        return m_total;
      }

      return null;
    }
  }

  private List evaluate(AggregatorContext ctx, String expr, String[] regions, Element category, double efficiencyThreshold, double inefficiencyThreshold)
    throws InternalException
  {
    // Each region's sample list for the instance is placed in the context, so expressions can read
    // any collector at the current index.
    List<NodeData> nodeResult = new ArrayList<NodeData>();

    List<DataItem> currDataSet = null;
    // Ends as the shortest region length, so every index later evaluated exists in each region's
    // list: sizes 10 and 8 give 8.
    int dataSetSize = Integer.MAX_VALUE;

    try {
      // A null regions array or a missing region list fails inside this try block and is rethrown
      // as an InternalException.
      for (String regionName : regions) {
        currDataSet = m_cacheReader.getData(regionName, ctx.getInstance());
        ctx.setData(regionName, currDataSet);
        if (dataSetSize > currDataSet.size()) {
          dataSetSize = currDataSet.size();
        }
      }
    }
    catch (Exception ex) {
      logger.throwing(this.getClass().getName(), "evaluate", ex);
      throw new InternalException(ex);
    }

    ctx.setNumPoints(dataSetSize);

    // Index 0 is never scored, so a delta expression can always read the previous sample at
    // dataInd-1.
    for (int dataInd = 1; dataInd < dataSetSize; dataInd++) {


      ctx.setDataIndex(dataInd);

      // Timestamps come from the list of the last region read in the loop above.
      DataItem dataItem = currDataSet.get(dataInd);

      NodeData nd = new NodeData();

      try {

        nd.setStartTS(dataItem.getCollectionTS());
        // Each result covers a fixed 5000 ms window starting at the sample's collection time.
        Timestamp ts = new Timestamp(dataItem.getCollectionTS().getTime() + 5000L);
        nd.setEndTS(ts);

        Object result = m_evaluator.evaluate(expr, ctx);

        // The evaluator must return a Double; any other result type raises ClassCastException,
        // which is wrapped as InternalException.
        double effVal = (Double)result;
        // NaN maps to the best score for the configured mode: 0 in inefficiency mode and 1
        // otherwise.
        if (Double.isNaN(effVal)) {
          if (category.getAttribute("use-inefficiency").equalsIgnoreCase("TRUE")) {
            nd.setEfficiency(0);
          }
          else {
            nd.setEfficiency(1);
          }
        }
        else if ((effVal < 0) || (effVal > 1) || Double.isInfinite(effVal)) {
          // Values below 0, above 1 or infinite map to the worst score for the mode: 1 in
          // inefficiency mode and 0 otherwise.
          if (category.getAttribute("use-inefficiency").equalsIgnoreCase("TRUE")) {
            nd.setEfficiency(1);
          }
          else {
            nd.setEfficiency(0);
          }
        }
        else {
          nd.setEfficiency(effVal);
        }

        // In inefficiency mode a violation is recorded when inefficiency is at least the
        // inefficiency threshold; otherwise it is recorded when efficiency is at most the
        // efficiency threshold, so efficiency 0.8 with threshold 0.8 counts as one violation.
        double comparable1=0;
        double comparable2=0;
        //Inefficiency Threshold is Given
        if (category.getAttribute("use-inefficiency").equalsIgnoreCase("TRUE")) {
          comparable1 = inefficiencyThreshold;
          comparable2 = nd.getEfficiency();
        }
        else{
          comparable1 = nd.getEfficiency();
          comparable2 = efficiencyThreshold;
        }

        if(comparable1 > comparable2){
          nd.setNumViolations(0);
        }
        else{
          nd.setNumViolations(1);
        }

        // Load must be computed before load probability, because calculateLP divides the total
        // load stored here.
        calculateLoad(ctx, m_config, nd);
        calculateLP(ctx, nd);
      }
      catch (Exception ex) {
        logger.throwing(this.getClass().getName(), "evaluate", ex);
        throw new InternalException(ex);
      }

      nodeResult.add(nd);
    }

    return nodeResult;
  }

  /**
   * Returns the text before the first dot, so "a.b.c" gives "a"; null or a string without a dot
   * gives null.
   */
  private String getCollectorName(String metric)
  {
    if (metric != null) {
      int colnameIndex = metric.indexOf('.');
      if (colnameIndex != -1) {
        String collectorName = metric.substring(0, colnameIndex);
        return collectorName;
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

  /**
   * Returns the text after the last dot, so "a.b.c" gives "c"; null or a string without a dot
   * gives null.
   */
  private String getAttributeName(String metric)
  {
    if (metric != null) {
      int attrIndex = metric.lastIndexOf('.');
      if (attrIndex != -1) {
        String attributeName = metric.substring(attrIndex + 1);
        return attributeName;
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

  private void calculateLoad(AggregatorContext ctx, AggregationConfig conf, NodeData nd) throws Exception
  {
    String m_total = conf.getConfig("TOTAL_COLUMN");
    String m_completed = conf.getConfig("COMPLETED_COLUMN");
    String m_retained = conf.getConfig("RETAINED_COLUMN");

    // Starting at -1 marks a value that was neither configured nor derived; the clamps below turn
    // any such value into 0.
    int dTotal = -1;
    int dCompleted = -1;
    int dRetained = -1;
    Object result;

    if (m_total != null) {
      result = m_evaluator.evaluate(m_total, ctx);
      // Evaluator results are truncated toward zero, so 7.9 becomes 7.
      dTotal = ((Double)result).intValue();
    }

    if (m_completed != null) {
      result = m_evaluator.evaluate(m_completed, ctx);
      dCompleted = ((Double)result).intValue();
    }

    if (m_retained != null) {
      result = m_evaluator.evaluate(m_retained, ctx);
      dRetained = ((Double)result).intValue();
    }

    // A missing value is derived from the other two: total 10 with completed 7 gives retained 3,
    // and completed 4 with retained 6 gives total 10.
    if (m_total == null) {
      if (m_completed != null && m_retained != null) {
        dTotal = dCompleted + dRetained;
      }
    }
    else {
      if (m_completed == null) {
        // Retention is floored at 0 here, so when retention is also unconfigured, completed equals
        // the full total.
        dCompleted = dTotal - Math.max(dRetained, 0);
      }
      else if (m_retained == null) {
        dRetained = dTotal - dCompleted;
      }
    }

    // Negative totals or derived values are clamped to 0, so completed 12 against a total of 10
    // stores retained 0.
    if (dTotal < 0) {
      dTotal = 0;
    }
    if (dRetained < 0) {
      dRetained = 0;
    }
    if (dCompleted < 0) {
      dCompleted = 0;
    }

    nd.setTotalLoad(dTotal);
    nd.setTotalCompleted(dCompleted);
    nd.setTotalRetained(dRetained);
  }

  private void calculateLP(AggregatorContext ctx, NodeData nd)
  {
    // The model load is read from the "load" attribute of the JMX collector at the context's
    // current index.
    double modelLoad = DataAggregationFunctions.getMetricValue(ctx, "JMX", "load");
    double lp = -1;

    // A model load of 0 keeps lp at -1, which the clamp below turns into 0.
    if (modelLoad != 0) {
      // Total load 30 against a model load of 120 gives 25 percent; the result is then clamped to
      // the range 0 to 100.
      lp = ((nd.getTotalLoad() / modelLoad) * 100);
    }

    if (lp < 0) {
      lp = 0;
    }
    else if (lp > 100) {
      lp = 100;
    }

    nd.setLoadProbability(lp);
  }

  public static void main(String[] args) throws Exception
  {
    // Calls the private constructor with no caches, which only loads the expression metadata and
    // builds the evaluator.
    new MDADataAggregator(null, null);
  }

}
