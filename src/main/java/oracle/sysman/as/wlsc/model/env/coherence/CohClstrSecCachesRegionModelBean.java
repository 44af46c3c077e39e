/*
 * Backs the cache table on the security tab of a cluster whose parameters MBean is looked up by
 * the display name of the page's JMX handle. On construction it builds the partition choices and
 * loads one row per cache listed in that MBean's CoherenceCaches attribute. getCollection serves
 * the cached rows until resetData clears them, and initializeTableData goes through it. A create
 * goes through a form bean that getCoherenceSecurityCacheBean makes lazily: commitCreate reads it,
 * invokes createCoherenceCache on the parameters MBean, sets Partition on the new cache and then
 * drops the form bean. Deletes use the operation name and parent MBean given to the base class.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceSecurityCacheBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * This is the model bean for Cache region under Security tab.
 *
 */
public class CohClstrSecCachesRegionModelBean extends BaseResourceTableTxModelBean
{

  private static final Logger LOG = Logger.getLogger(CohClstrSecCachesRegionModelBean.class);
  public static final String BEAN_NAME = "viewScope.as_wlsc_CohClstrSecCachesRegionModelBean";
  /**
   * Cached table rows. Null means not loaded, and the next getCollection call fetches them again.
   */
  private List<ConsoleValueObject> result = null;
  /**
   * Form bean for a new cache. commitCreate clears it in its finally block, so each create starts
   * from an empty bean.
   */
  private CoherenceSecurityCacheBean coherenceSecurityCacheBean;
  /**
   * Maps a partition key to its display label. LinkedHashMap keeps insertion order, so partitions
   * appear in the order returned, with the Global entry added last.
   */
  private Map<String, String> partitions;
  /**
   * Key of the entry added after all partitions. Its label is localized, while partition entries
   * use the name as the label.
   */
  private static final String GLOBAL = "Global";

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // Base initialization runs first, then the partition labels, then the rows. Any failure is
      // logged and rethrown as a localized data-fetch error that keeps the original as its cause.
      super.initializeData();
      initializeLabels();
      result = fetchCoherenceCachesData();
    } catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errordatafetch"), new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errordatafetchmsg"), e);
    }
  }

  /**
   * This method initializes the labels for partition selection.
   */
  private void initializeLabels()
  {
    partitions = new LinkedHashMap<String, String>();
    WLSModelContext modelContext = getWLSModelContext();
    ArrayList<String> partitionsArray = PartitionUtils.getPartitionNames(modelContext);
    // A null or empty partition list leaves only the Global entry. For example, ["p1","p2"] gives
    // p1->p1, p2->p2, then Global->localized label.
    if (partitionsArray != null && partitionsArray.size() > 0)
    {
      for (String partition : partitionsArray)
      {
        partitions.put(partition, partition);
      }
    }
    // If a partition is itself named Global, this put overwrites its label and the entry keeps its
    // earlier position in the map.
    partitions.put(GLOBAL, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
            "coherence.security.partition.global"));
  }

  /**
   * Fetches the partitions
   * 
   * @return partitions Map<String, String>
   */
  public Map<String, String> getPartitions()
  {
    return partitions;
  }

  /**
   * This method fetches the data for the table.
   * 
   * @return list of cache data objects for the table
   * @throws Exception
   */
  private List<ConsoleValueObject> fetchCoherenceCachesData() throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    // A missing handle fails here with a localized IllegalArgumentException instead of querying
    // the cluster.
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
              "handle.mustbe.specified"));
    }
    List<ConsoleValueObject> cachesData = new ArrayList<ConsoleValueObject>();
    if (handle != null)
    {
      WLSModelContext wlsModelContext = getWLSModelContext();
      WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext,
              handle.getDisplayName());
      WLSMBeanWrapper[] cacheConfigs = coherenceClusterParamsBean.getAttributeMBeanArray("CoherenceCaches");

      // A null cache array yields an empty list rather than null.
      if (cacheConfigs != null)
      {
        for (WLSMBeanWrapper cacheConfig : cacheConfigs)
        {
          CoherenceSecurityCacheBean tableBean = new CoherenceSecurityCacheBean();
          // Each row carries a handle built from the cache MBean's object name, together with that
          // cache's Partition attribute and its name.
          tableBean.setHandle(new JMXHandle(cacheConfig.getObjectName()));
          tableBean.setPartition(cacheConfig.getAttributeString("Partition"));
          tableBean.setName(cacheConfig.getName());
          cachesData.add(tableBean);
        }
      }
    }
    return cachesData;
  }

  /**
   * Returns the scoping object type for this region.
   * 
   * @return the scoping object type
   */
  public String getScopingObjectType()
  {
    return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean#getDeleteOperationName()
   */
  @Override
  protected String getDeleteOperationName()
  {
    // Name of the delete operation. It is paired with the MBean returned by
    // getParentMBeanForDeleteOperation.
    return "destroyCoherenceCache";
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean#getParentMBeanForDeleteOperation()
   */
  @Override
  protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    // Unlike the fetch path, a missing handle returns null here instead of throwing.
    if (handle != null)
    {
      WLSModelContext wlsModelContext = getWLSModelContext();
      return CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext, handle.getDisplayName());
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseResourceTableModelBean#getCollection()
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // The list loads lazily, so after resetData the next call reads the MBeans again.
    if (result == null)
    {
      result = fetchCoherenceCachesData();
    }
    return result;
  }

  /**
   * Returns the cache bean used for creation, creating it if needed.
   * 
   * @return coherenceSecurityCacheBean
   */
  public CoherenceSecurityCacheBean getCoherenceSecurityCacheBean()
  {
    if (coherenceSecurityCacheBean == null)
    {
      coherenceSecurityCacheBean = new CoherenceSecurityCacheBean();
    }
    return coherenceSecurityCacheBean;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean#commitCreate()
   */
  @Override
  protected void commitCreate() throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
              "handle.mustbe.specified"));
    }
    try
    {
      WLSModelContext wlsModelContext = getWLSModelContext();
      CoherenceSecurityCacheBean dataBean = getCoherenceSecurityCacheBean();
      WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext,
              handle.getDisplayName());
      // Only a form bean without a handle is created. A fresh bean from
      // getCoherenceSecurityCacheBean has no handle unless one is set on it.
      if (null == dataBean.getHandle())
      {
        // a null handle means a create, otherwise nothing is done
        WLSMBeanWrapper coherenceCacheBean = coherenceClusterParamsBean.invokeOperationMBean("createCoherenceCache",
                dataBean.getName());
        // Partition is set on the MBean that the create operation returns, after the cache exists.
        coherenceCacheBean.setAttribute("Partition", dataBean.getPartition());

      }
    } catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      // The original exception is rethrown after logging, so callers see the underlying failure.
      throw e;
    } finally
    {
      // The form bean is cleared whether the create succeeded or failed, so the next getter call
      // returns a new, empty bean.
      coherenceSecurityCacheBean = null;
    }
  }

  /**
   * Reset the table data
   */
  public void resetData()
  {
    // Only drops the cache. The data is fetched again on the next getCollection call.
    result = null;
  }

  /**
   * Initializes the table data from the cached collection.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    // Delegates so that the table and getCollection share one cached list.
    return getCollection();
  }
}
