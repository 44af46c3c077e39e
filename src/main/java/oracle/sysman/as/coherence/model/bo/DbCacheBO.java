/*
 * Reads the repository data of one cache target for its pages. The constructor keeps the target
 * and copies its name and type into inherited fields that the queries read. getCacheTableData,
 * getCacheTopChartsData and getTargetProperty log any exception and still return their bean or
 * map. getCacheSummaryData and isNearCache let failures reach the caller.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.cache.CacheSummaryBean;
import oracle.sysman.as.coherence.model.cache.CacheTablesBean;
import oracle.sysman.as.coherence.model.cache.CacheTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.as.coherence.model.dao.ClusterDAO;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;
import oracle.sysman.ias.util.MetricInfoMany;

/**
 * Repository-mode data of a cache target: the cache's summary and its row on each node from the
 * configuration snapshots, and the nodes ranked by a cache metric for the top charts. The cache
 * is named by the target's CacheName, ServiceName and Tier properties.
 */
public class DbCacheBO extends DbGenericBO implements ICacheBO
{
  private static final LoggerWrapper m_log = new LoggerWrapper(DbCacheBO.class);

  private final TargetInstance target;

  public DbCacheBO(TargetInstance target)
  {
    super();
    this.target = target;
    this.targetName = target.getName();
    this.targetType = target.getType();
  }

  /**
   * The tier comes from the caller rather than from the target's Tier property, and CacheDAO fills
   * the bean in place.
   */
  public CacheSummaryBean getCacheSummaryData(String tier)
  {
    CacheSummaryBean bean = new CacheSummaryBean();
    CacheDAO.getNodeDetailsForCacheHome(bean, getConnection(), targetName, target.getProperty("CacheName"),
                                        target.getProperty("ServiceName"), tier);
    return bean;
  }

  public CacheTablesBean getCacheTableData()
  {
    CacheTablesBean bean = new CacheTablesBean();
    try
    {
      // The cluster name is derived from this target's name by CoherenceUtil. On any exception the
      // bean is returned with no cache list set.
      bean.setCachelist(CacheDAO.getCacheDetails(CoherenceUtil.getClusterName(targetName), target.getProperty("CacheName"),
                                                 target.getProperty("ServiceName"), target.getProperty("Tier"), null,
                                                 getConnection()));
    }
    catch (Exception e)
    {
      m_log.error("DbCacheBO::getCacheTableData Error", e);
    }
    return bean;
  }

  /** The cache's nodes ranked by the first metric asked, with their display names. */
  public CacheTopChartsBean getCacheTopChartsData(CoherenceHomeQueryBean query)
  {
    CacheTopChartsBean bean = new CacheTopChartsBean();
    Map perfDataMap = new TreeMap();
    try
    {
      // Stored in the inherited m_duration, then passed to ClusterDAO and to its whichDuration for
      // the time range of the query.
      m_duration = query.getDuration();
      OracleConnection conn = getConnection();
      String[] guids = DAOUtils.getAssocTargetGuids(targetName, targetType, "deployed_on", conn);
      // Only the first metric of the list is ranked. An empty list throws here; the exception is
      // caught below and the empty map is kept.
      String[][] pairs = { { query.getMetricGroupName(), query.getMetricList().get(0) } };
      MetricInfoMany many = MetricInfoMany.factory(targetName, targetType, pairs, conn);
      MetricInfoBean info = many.fetchBean(pairs[0]);
      ClusterDAO dataModel = new ClusterDAO();
      dataModel.setDuration(m_duration);
      TreeSet<String> topEntities = new TreeSet<String>();
      perfDataMap = dataModel.fetchTopMetrics(info, conn, guids, dataModel.whichDuration(m_duration),
                                              "gc_metric_values_latest");
      // Each row is a map with a Key entry, and every row also gets the query's sort order under
      // SortOrder.
      for (Object row : perfDataMap.values())
      {
        Map map = (Map) row;
        topEntities.add((String) map.get("Key"));
        map.put("SortOrder", query.getSortOrder());
      }
    }
    catch (Exception e)
    {
      m_log.error("DbCacheBO::getCacheTopChartsData Error", e);
    }
    // Set even after a failure, so the page gets an empty map or the rows that were fetched before
    // the error.
    bean.setPerformanceDataMap(perfDataMap);
    return bean;
  }

  public boolean isNearCache(String cacheName, String clusterName) throws SQLException
  {
    return new CacheDAO().isNearCache(targetName, getConnection());
  }

  /**
   * A missing target or a property with no value is left out of the map. A lookup error is logged
   * and the map returned empty.
   */
  public HashMap<String, String> getTargetProperty(String reqTgtType, String name, String[] reqProps)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    try
    {
      TargetInstance inst = TargetManager.getInstance().getTargetInstance(name, reqTgtType);
      if (inst != null)
        for (String p : reqProps)
          if (inst.getProperty(p) != null)
            map.put(p, inst.getProperty(p));
    }
    catch (Exception e)
    {
      m_log.error("DbCacheBO::getTargetProperty Error", e);
    }
    return map;
  }
}
