/*
 * Runs a collect, compute and aggregate cycle for a set of model types through one shared
 * instance. Initialization reads the configuration for the model types, hands it to ConfigManager,
 * builds cache regions for each model and node plus three named caches, and then creates a cache
 * reader, a cache writer and a map of collectors that write into the cache. After that, callers
 * run collectData so each collector gathers data, collectAdditionalMetrics and computeData to pass
 * each model's node collection to the shared aggregator, and aggregateData to either write a cache
 * to a file or publish the aggregated results as runtime MBeans. tearDown deregisters those
 * MBeans.
 */
package oracle.sysman.emas.mda.dc;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.aggr.MDADataAggregator;
import oracle.sysman.emas.mda.dc.cache.CacheReader;
import oracle.sysman.emas.mda.dc.cache.CacheRegion;
import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.dc.cache.MDACacheManager;
import oracle.sysman.emas.mda.dc.collector.MDACollector;
import oracle.sysman.emas.mda.dc.collector.MDADataCollectorFactory;
import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.dc.config.ConfigReader;
import oracle.sysman.emas.mda.dc.mshl.DataMarshaller;
import oracle.sysman.emas.mda.dc.rt.AdditionalDataMBeanRegistry;
import oracle.sysman.emas.mda.dc.rt.AdditionalDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.rt.AspectAggregatedDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.rt.AspectAggregatedMBeanRegistry;
import oracle.sysman.emas.mda.dc.rt.wls.AdditionalDataMBeanRegistryImpl;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.NodeData;
import oracle.sysman.emas.mda.dc.vo.NodeKey;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import org.w3c.dom.Element;

public class MDADataCollector
{

  /**
   * Created on the first getInstance call and reused by every later call.
   */
  private static MDADataCollector m_instance;

  private ConfigReader m_configReader;

  private MDACacheManager m_cacheManager;

  private CacheWriter m_cacheWriter;

  private CacheReader m_cacheReader;

  /**
   * Filled by MDADataCollectorFactory from the cache writer; collectData uses only its values.
   */
  private Map m_collectorMap;

  /**
   * Read by marshallData for the file name and the aggregation flag; initializeCollector sets it
   * to an empty Properties when given null.
   */
  private Properties m_prop;

  private String[] m_modelTypes;

  /**
   * Maps each model element read from the configuration to its node elements; setupCache and the
   * per-model loops go through its keys.
   */
  private Map<Element, List<Element>> m_model_node_map;

  private static final String DEBUG_CODE = "MDADCA01: ";

  private static final Logger logger = MDADataCollectorUtil.getServerLogger();

  /**
   * Model types must be set before initializeCollector, because readConfig reads them through
   * getModelTypes. Any failure, including an MDAException from initialization, reaches the caller
   * wrapped in InternalException.
   */
  private MDADataCollector(Properties p_prop, String[] modelTypes) throws InternalException, MDAException
  {
    try
    {
      logger.fine(DEBUG_CODE + "Initializing  Data Collector");
      setModelTypes(modelTypes);
      initializeCollector(p_prop);
      logger.fine("Data collector Initialization complete");
    }
    catch (Exception ex)
    {
      logger.throwing(this.getClass().getName(), "MDADataCollector", ex);
      throw new InternalException (ex);
    }
  }

  /**
   * Later calls pass only p_prop to initializeCollector, so the model types given on the first
   * call stay in effect.
   */
  public static MDADataCollector getInstance(Properties p_prop, String[] modelTypes) throws InternalException, MDAException
  {
    if (m_instance == null)
    {
      m_instance = new MDADataCollector(p_prop, modelTypes);
    }
    else
    {
      logger.fine(DEBUG_CODE + "Reinitializing the collector");
      m_instance.initializeCollector(p_prop);
    }
    return m_instance;
  }

  /**
   * The order matters: setupCache needs ConfigManager configured, and the reader, writer and
   * collector map all wrap the cache manager that setupCache obtains. Returns true on success; any
   * exception becomes an MDAException with a fixed message and no cause.
   */
  public boolean initializeCollector(Properties p_prop) throws InternalException, MDAException
  {
    try
    {
      // An empty Properties lets marshallData fall back to its defaults for every key.
      if (p_prop == null)
      {
        m_prop = new Properties();
      }
      else
      {
        m_prop = p_prop;
      }

      m_configReader = ConfigReader.getInstance();

      m_model_node_map = m_configReader.readConfig(this.getModelTypes());
      // Must run before setupCache, which asks ConfigManager for the cache regions of each model
      // and node.
      ConfigManager.getInstance().configure(this.m_modelTypes, this.m_model_node_map);

      setupCache();

      m_cacheWriter = new CacheWriter(m_cacheManager);
      m_cacheReader = new CacheReader(m_cacheManager);
      m_collectorMap = MDADataCollectorFactory.createCollectorMap(m_cacheWriter, ConfigManager.getInstance());

      return true;
    }
    catch (Exception ex)
    {
      logger.throwing(this.getClass().getName(), "initializeCollector", ex);
      throw new MDAException ("MDADCA01: ERROR: Initalizing DataCollector");
    }
  }

  /**
   * For each model, builds that model's regions and then the regions of each of its nodes, and
   * finally creates the result, aggregate and additional metrics caches that the other methods
   * look up by name.
   */
  private void setupCache() throws InternalException
  {
    try
    {
      m_cacheManager = MDACacheManager.getInstance();

      ConfigManager config = ConfigManager.getInstance();

      Set modelSet = m_model_node_map.keySet();
      Iterator modelIter = modelSet.iterator();
      // The count comes from the key set size while the iterator advances once per pass, so each
      // model is visited exactly once.
      for (int modelInd = 0; modelInd < modelSet.size(); modelInd++)
      {
        Element model = (Element) modelIter.next();
        List<Element> nodeList = m_model_node_map.get(model);

        m_cacheManager.buildCache(config.getCacheRegionsForModel(model));

        for (int nodeInd = 0; nodeInd < nodeList.size(); nodeInd++)
        {
          Element node = nodeList.get(nodeInd);

          // A node with no cache regions (null) adds nothing.
          if (config.getCacheRegionsForNode(node) != null)
          {
            m_cacheManager.buildCache(config.getCacheRegionsForNode(node));
          }
        }
      }

      // Create the result cache
      m_cacheManager.createCache("resultcache");

      // Create the aggregate cache
      m_cacheManager.createCache("aggregatecache");

      // Create additional data cache
      m_cacheManager.createCache("additionalmetricscache");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new InternalException (ex);
    }
  }

  /**
   * Each aspect MBean is deregistered under its own node, aspect and instance names, and then all
   * additional data MBeans are unregistered. Caches and collectors are left as they are.
   */
  public void tearDown() throws InternalException
  {
    try
    {
      AspectAggregatedMBeanRegistry registry = AspectAggregatedMBeanRegistry.getRegistry();

      AspectAggregatedDataRuntimeMBean[] aspectAggregatedDataRuntimes = registry.retrieveAspectDataRuntimes();

      String nodeTypeName = "";
      String aspectTypeName = "";
      String instanceName = "";

      for (AspectAggregatedDataRuntimeMBean mbean : aspectAggregatedDataRuntimes)
      {
        nodeTypeName = mbean.getNodeName();
        aspectTypeName = mbean.getAspectName();
        instanceName = mbean.getInstanceName();

        registry.deregisterAspectAggregatedDataRuntimeMBean(nodeTypeName, aspectTypeName, instanceName);
      }

      AdditionalDataMBeanRegistry reg = AdditionalDataMBeanRegistryImpl.getRegistry();
      reg.unregisterMBeans();
    }
    catch (Exception ex)
    {
      logger.throwing(this.getClass().getName(), "tearDown", ex);
      throw new InternalException (ex);
    }
  }

  /**
   * Collectors run in the map's iteration order; the first exception stops the remaining ones.
   */
  public void collectData() throws InternalException, MDAException
  {
    Iterator collIter = m_collectorMap.values().iterator();
    while (collIter.hasNext())
    {
      MDACollector collector = (MDACollector) collIter.next();
      collector.collectData();
    }
  }

  /**
   * modelInd advances only after a model succeeds, and a failure leaves through the rethrow, so
   * each model is handled once.
   */
  public void collectAdditionalMetrics() throws InternalException
  {
    MDADataAggregator aggregator = MDADataAggregator.getInstance(m_cacheReader, m_cacheWriter);
    Set modelSet = m_model_node_map.keySet();
    Iterator modelIter = modelSet.iterator();
    int modelInd = 0;

    while (modelInd <  modelSet.size())
    {
      Element model = (Element) modelIter.next();
      try
      {
        aggregator.collectAdditionalMetrics(ConfigManager.getInstance().getNodeCollection(model));
        modelInd++;
      }
      catch (InternalException ex)
      {
        ex.printStackTrace();
        throw new InternalException (ex);
      }
    }
  }

  /**
   * Same per-model loop as collectAdditionalMetrics, with both thresholds passed to the aggregator
   * unchanged.
   */
  public void computeData(double efficiencyThreshold, double inefficiencyThreshold) throws InternalException
  {
    MDADataAggregator aggregator = MDADataAggregator.getInstance(m_cacheReader, m_cacheWriter);
    Set modelSet = m_model_node_map.keySet();
    Iterator modelIter = modelSet.iterator();
    int modelInd = 0;

    while (modelInd <  modelSet.size())
    {
      Element model = (Element) modelIter.next();
      try
      {
        aggregator.computeData(ConfigManager.getInstance().getNodeCollection(model), efficiencyThreshold, inefficiencyThreshold);
        modelInd++;
      }
      catch (InternalException ex)
      {
        ex.printStackTrace();
        throw new InternalException (ex);
      }
    }
  }

  /**
   * When prodMode is false, the cache is written to a file before aggregation; when it is true,
   * results are published as MBeans after aggregation. Any exception is only logged, and it also
   * skips clearing the aggregate cache.
   */
  public void aggregateData(boolean prodMode) throws InternalException
  {
    MDADataAggregator aggregator = MDADataAggregator.getInstance(m_cacheReader, m_cacheWriter);
    try
    {
      if (!prodMode)
      {
        marshallData();
      }

      aggregator.aggregateData();

      if (prodMode)
      {
        storeRuntimeMBeans();
        storeAdditionalDataRuntimeMBeans();
      }

      //Clear the aggregate cache
      CacheRegion region = m_cacheManager.getRegion("aggregatecache");
      // Clearing here lets the next cycle start with an empty aggregate cache.
      region.clear();
    }
    catch (Exception ex)
    {
      logger.throwing(this.getClass().getName(), "aggregateData", ex);
    }

  }

  /**
   * For each key in the aggregate cache, reuses or registers an MBean under the key's three names
   * and copies into it the key's category and the first NodeData's values. Nodes on the disable
   * list are then removed, even when their MBeans were just created.
   */
  public void storeRuntimeMBeans() throws InternalException, MDAException
  {
    CacheRegion region = m_cacheManager.getRegion("aggregatecache");
    Set nodeKeySet = region.getKeys();
    Iterator keyIter = nodeKeySet.iterator();
    NodeKey nodeKey;
    List nodeDataList;
    NodeData data;
    AspectAggregatedDataRuntimeMBean rtMBean;
    AspectAggregatedMBeanRegistry registry = AspectAggregatedMBeanRegistry.getRegistry();

    String nodeTypeName = "";
    String aspectTypeName = "";
    String instanceName = "";

    List<String> disableNodeList = MDADataCollectorUtil.getDisableNodeList();


    // Iterate over the Keys list and store the AspectAggregatedDataRuntimeMBeans created for each and every Key
    for (int keyInd = 0; keyInd < nodeKeySet.size(); keyInd++)
    {
      nodeKey = (NodeKey) keyIter.next();
      nodeTypeName = nodeKey.getNodeName();
      aspectTypeName = nodeKey.getAspectName();
      instanceName = nodeKey.getInstanceName();
      nodeDataList = (List) region.get(nodeKey);
      // Only the first entry of each list is published, so every cached list must hold at least
      // one element.
      data = (NodeData) nodeDataList.get(0);
      rtMBean = registry.getAspectDataRuntime(nodeTypeName, aspectTypeName, instanceName);
      logger.fine(DEBUG_CODE + "rtMBean=" + rtMBean);
      // A missing MBean is created and registered once under the same three names; on later cycles
      // the lookup returns it and it is updated in place.
      if(rtMBean==null)
      {
        rtMBean = registry.createAspectAggregatedDataRuntimeMBean();
        registry.registerAspectAggregatedDataRuntimeMBean(nodeTypeName, aspectTypeName, instanceName, rtMBean);
      }
     
      rtMBean.setNodeName(nodeTypeName);
      rtMBean.setAspectName(aspectTypeName);
      rtMBean.setInstanceName(instanceName);
      rtMBean.setCategoryName(nodeKey.getCategoryName());
      rtMBean.setStartTS(data.getStartTS());
      rtMBean.setEndTS(data.getEndTS());
      rtMBean.setTotalRetained(data.getTotalRetained());
      rtMBean.setTotalCompleted(data.getTotalCompleted());
      rtMBean.setTotalLoad(data.getTotalLoad());
      rtMBean.setLoadProbability(data.getLoadProbability());
      rtMBean.setEfficiency(data.getEfficiency());
      rtMBean.setTotalIntervals(data.getTotalIntervals());
      rtMBean.setNumViolations(data.getNumViolations());
      rtMBean.setNumErrors(data.getNumErrors());
      rtMBean.setNumExceptions(data.getNumExceptions());
    }

    // Runs after all keys are published, so deregisterNode sees the MBeans from this cycle too.
    if ((disableNodeList != null) && (disableNodeList.size() > 0))
    {
      for (String nodename : disableNodeList)
      {
        deregisterNode(nodename);
      }
    }
  }

  /**
   * Registers the Additional Data Runtime MBeans held in the additional metrics cache
   * @throws InternalException
   * @throws MDAException
   */
  private void storeAdditionalDataRuntimeMBeans() throws InternalException, MDAException
  {
    CacheRegion cr = m_cacheReader.getCacheRegion("additionalmetricscache");
    // All additional MBeans are kept as a single list under one key in this region.
    List<AdditionalDataRuntimeMBean> addMBeans = (List<AdditionalDataRuntimeMBean>) cr.get("additionalmetricscachekey");

    if (addMBeans != null)
    {
      AdditionalDataMBeanRegistry reg = AdditionalDataMBeanRegistry.getRegistry();
      reg.registerMBeans(addMBeans);

      logger.fine(DEBUG_CODE + "Uploaded " + addMBeans.size() + " Additional Data Runtime MBeans");

      // Clearing the list after registration means a later call that gets the same list object
      // finds it empty and registers nothing twice.
      addMBeans.clear();
    }
  }

  /**
   * Unregisters all the existing instances of Additional Data Runtime MBeans
   */
  public void unregisterAdditionalDataMBeans()
  {
    AdditionalDataMBeanRegistry reg = AdditionalDataMBeanRegistryImpl.getRegistry();
    reg.unregisterMBeans();
  }

  /**
   * The file name is prefix, then current milliseconds, then extension; with no properties set
   * this gives /tmp/MDADATA_ followed by the milliseconds and .txt. The aggregate cache is written
   * only when isAggregationEnabled is exactly "Y", otherwise the result cache.
   */
  public void marshallData() throws InternalException
  {
    DataMarshaller marshaller = DataMarshaller.getInstance();

    try
    {
      String fileName = new String(m_prop.getProperty("ResultFilePrefix", "/tmp/MDADATA_") + System.currentTimeMillis()
                                   + m_prop.getProperty("ResultFileExtn", ".txt"));
      FileOutputStream fos = new FileOutputStream(fileName);
      try
      {
        ObjectOutputStream os = new ObjectOutputStream(fos);
        if (m_prop.getProperty("isAggregationEnabled", "N").equals("Y"))
        {
          marshaller.marshalData(m_cacheManager.getRegion("aggregatecache"), os);
        }
        else
        {
          marshaller.marshalData(m_cacheManager.getRegion("resultcache"), os);
        }

        // Closing the object stream flushes the serialized data; the finally block still closes
        // the file stream when marshalling throws.
        os.close();
      }
      finally
      {
        fos.close();
      }
    }
    catch (Exception ex)
    {
      logger.throwing(this.getClass().getName(), "marshallData", ex);
      throw new InternalException (ex);
    }
  }

  public String[] getModelTypes()
  {
    return m_modelTypes;
  }

  public void setModelTypes(String[] mTypes)
  {
    m_modelTypes = mTypes;
  }

  public CacheWriter getCacheWriter()
  {
    return this.m_cacheWriter;
  }

  public CacheReader getCacheReader()
  {
    return this.m_cacheReader;
  }

  // deregister Node
  private void deregisterNode(String nodeName) throws InternalException, MDAException
  {
      AspectAggregatedMBeanRegistry registry = AspectAggregatedMBeanRegistry.getRegistry();
      AspectAggregatedDataRuntimeMBean[] aspectAggregatedDataRuntimes = registry.retrieveAspectDataRuntimes();
      
      String aspectTypeName = "";
      String instanceName = "";
    
      for (AspectAggregatedDataRuntimeMBean mbean: aspectAggregatedDataRuntimes)
      {
        String nodeTypeName = mbean.getNodeName();
        if((nodeTypeName != null) && nodeTypeName.equals(nodeName))
        {
          aspectTypeName = mbean.getAspectName();            
          instanceName = mbean.getInstanceName();
          registry.deregisterAspectAggregatedDataRuntimeMBean (nodeTypeName, aspectTypeName, instanceName);
        }
      }
    }
  }
