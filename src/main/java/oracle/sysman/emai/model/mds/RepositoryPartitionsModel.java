/*
 * Loads and caches the list of MDS repository partitions for the view. initializeData fetches the
 * list, keeps any EMApplicationException in mInitDataException for the getters to throw later, and
 * reads the consolidated schema property. When EMServletUtil.isEMRepositoryless() is true, the
 * partitions come from a TopologyHelper over the MBean connection and get read and write figures
 * from the MDS_PARTITION_ROLLUP metric. Otherwise only names are read from the
 * RepositoryPartitions metric. The helper built during an MBean fetch also backs the repository
 * name, type and farm getters, which return null or false while it is absent.
 */
package oracle.sysman.emai.model.mds;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emai.model.mds.exception.InvalidMDSRepositoryException;
import oracle.sysman.emai.model.mds.exception.MDSEMException;
import oracle.sysman.emai.model.mds.util.TopologyHelper;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;

public class RepositoryPartitionsModel extends EMASObject
{
  /**
   * Bean name used by the jsf binding to get a reference to the Model instance
   */
  public static final String BEAN_NAME = "viewScope.emai_mds_home_repository_partitions_model";

  /**
   * Returns the repository partitions, fetching them again in FMW Control mode when refresh is set
   */
  public List<RepositoryPartitionInfo> getRepositoryPartitions(boolean refresh)
  {
    // An error kept from an earlier fetch is thrown before any refresh is tried, so this method
    // keeps throwing until initializeData succeeds.
    if (mInitDataException != null) {
      throw(mInitDataException);
    }
    // Refresh only refetches in repositoryless mode; in the other mode the cached list comes back
    // unchanged. If the refetch fails, mPartitionsList keeps its old value for this call and the
    // stored exception is thrown on the next call.
    if (refresh && EMServletUtil.isEMRepositoryless()) {
      try {
        fetchRepositoryPartitions();
        mInitDataException = null;
      }
      catch (EMApplicationException x) {
        mInitDataException = x;
      }
    }
    // Null until a fetch has succeeded.
    return mPartitionsList;
  }

  public List<RepositoryPartitionInfo> getRepositoryPartitions()
  {
    return getRepositoryPartitions(false);
  }

  public String getRepositoryName()
  {
    if (mHelper == null) {
      return null;
    }
    // Cached once looked up, but a null answer from the helper is asked for again on the next
    // call.
    if (mRepositoryName == null) {
      mRepositoryName = mHelper.getRepositoryName();
    }
    return mRepositoryName;
  }

  public boolean isFileRepos()
  {
    if (mHelper == null) {
      return false;
    }
    if (mRepositoryType == null) {
      mRepositoryType = mHelper.getRepositoryType();
    }
    // Only the exact type "File" counts as a file repository.
    return ("File".equals(mRepositoryType));
  }

  public void initializeData()
  {
    logger.info("Entering initializeData");
    // For a File repository the change center message is not shown
    ChangeCenterManager changeCenterManager = getChangeCenterManager();
    if (changeCenterManager != null) {
      changeCenterManager.setChangeCenterTypeOfCurrentPage(1);
    }
    try {
      this.fetchRepositoryPartitions();
      mInitDataException = null;
      // Checked after the fetch because the fetch is what creates mHelper; before that,
      // isFileRepos() returns false.
      if (changeCenterManager != null && this.isFileRepos()) {
        changeCenterManager.setShowingChangeCenterMessage(false);
      }
    }
    catch (EMApplicationException x) {
      mInitDataException = x;
    }
    // Runs whether or not the fetch failed.
    initConsolidatedSchemaMode();
    logger.info("Exiting initializeData");
  }

  /**
   * Removes only the first entry whose name equals the deleted partition's name, and leaves the
   * list unchanged when none matches.
   */
  public void updateRepositoryCache(RepositoryPartitionInfo deletedPartition)
  {
    Iterator<RepositoryPartitionInfo> iter = mPartitionsList.iterator();
    RepositoryPartitionInfo match = null;
    while (iter.hasNext()) {
      match = iter.next();
      if (match.getName().equals(deletedPartition.getName())) {
        iter.remove();
        break;
      }
    }
  }

  public void updateRepositoryCache(TargetInstance reposTarget, String wlsPartition, MBeanServerConnection connection)
  {
    // Rebuilds the whole list with a new TopologyHelper for the given target and a null database
    // connection. A failure propagates as EMApplicationException and leaves the old list in place.
    // The cached repository name and type are not reset.
    mPartitionsList = this.getPartitionsFromMBean(reposTarget, wlsPartition, connection, null);
  }

  public String getAssociatedFarmTargetName()
  {
    if (mHelper == null) return null;
    return mHelper.getAssociatedFarmTargetName();

  }

  public String getAssociatedFarmTargetType()
  {
    if (mHelper == null) return null;
    return mHelper.getAssociatedFarmTargetType();
  }

  public boolean isInvalidRepository()
  {
    return mIsInvalidMDSRepository;
  }

  public boolean isConsolidatedSchemaMode()
  {
    return mIsConsolidatedSchemaMode;
  }

  // ---------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------

  private void initConsolidatedSchemaMode()
  {
    // The property is read inside doPrivileged, so the read runs with this code's own permissions.
    // A value of "true" in any letter case gives true; any other value, or an absent property,
    // gives false.
    Boolean isConsolidatedSchemaMode = AccessController.doPrivileged(new PrivilegedAction<Boolean>()
    {
      @Override
      public Boolean run()
      {
        String schemaConsolidationProp = "oracle.consolidate.schema.mode";
        String cdsMode = System.getProperty(schemaConsolidationProp);
        return cdsMode == null ? null : Boolean.valueOf(cdsMode);
      }
    });
    mIsConsolidatedSchemaMode = isConsolidatedSchemaMode == null ? false : isConsolidatedSchemaMode.booleanValue();
  }

  private void fetchRepositoryPartitions() throws EMApplicationException
  {
    // Repositoryless mode reads live data through the MBean and database connections; the other
    // mode takes partition names from collected metrics.
    boolean isFMWControlMode = EMServletUtil.isEMRepositoryless();
    if (isFMWControlMode) {
      MBeanServerConnection conn = this.getMasConn();
      Connection dbConn = this.getConnection();
      mPartitionsList = getPartitionsFromMBean(this.getPartitionName(), conn, dbConn);
      logger.finest("Exiting fetchRepositoryPartitions");
    }
    else {
      logger.finest("Is Grid Control");
      mPartitionsList = getPartitionsFromMetrics();
    }
  }

  private List<RepositoryPartitionInfo> getPartitionsFromMBean(String wlsPartitionName, MBeanServerConnection conn, Connection dbConn) throws EMApplicationException
  {
    return getPartitionsFromMBean(null, wlsPartitionName, conn, dbConn);
  }

  /**
   * With a non-null reposTarget a new helper is always built for that target. Otherwise an
   * existing helper is reused, or one is built from this model's target name and type. An empty
   * result returns a fresh empty list without querying metrics. The rollup rows are fetched once
   * and matched to each partition by name.
   */
  private List<RepositoryPartitionInfo> getPartitionsFromMBean(TargetInstance reposTarget, String wlsPartition, MBeanServerConnection conn, Connection dbConn) throws EMApplicationException
  {
    boolean isInvalidRepos = false;
    List<RepositoryPartitionInfo> partitions = null;
    try {
      if (reposTarget != null) {
        mHelper = new TopologyHelper(reposTarget, conn, dbConn);
      }
      else if (mHelper == null) {
        mHelper = new TopologyHelper(this.getTargetName(), this.getTargetType(), conn, dbConn);
      }
      partitions = mHelper.getPartitionsList(wlsPartition);
      if (partitions == null || partitions.size() == 0) {
        return notNullRepositoryPartitions(partitions);
      }
      else {
        String reposName = mHelper.getRepositoryName();
        List<Map<String, Object>> metricRows = getMetricsForRepos(this, reposName);
        Iterator<RepositoryPartitionInfo> iter = partitions.iterator();
        RepositoryPartitionInfo pInfo = null;
        while (iter.hasNext()) {
          logger.finest("Updating metrics for: " + reposName);
          pInfo = iter.next();
          updateMetricsForPartition(metricRows, pInfo);
        }
      }
    }
    catch (MDSEMException x) {
      // An MDSEMException becomes an EMApplicationException carrying its message, and the general
      // handler below does not catch this throw.
      if (x instanceof InvalidMDSRepositoryException) {
        isInvalidRepos = true;
      }
      throw new EMApplicationException(MessageType.ERROR, x.get_message(), x.get_message());
    }
    catch (Exception x) {
      // Any other failure is wrapped with the ERROR_FETCHING_PARTITIONS message, including an
      // error rethrown by updateMetricsForPartition.
      LocalizedMessage localizedMsg = new LocalizedMessage(MDSCommonMsg.class.getName(), "ERROR_FETCHING_PARTITIONS");
      EMApplicationExceptionMessage msg = new EMApplicationExceptionMessage(MessageType.ERROR, localizedMsg, localizedMsg);
      throw new EMApplicationException(msg, x);
    }
    finally {
      // Runs on every exit. The invalid flag ends up true only after an
      // InvalidMDSRepositoryException, and any other outcome, success included, resets it to
      // false.
      if (isInvalidRepos) {
        mIsInvalidMDSRepository = true;
      }
      else {
        mIsInvalidMDSRepository = false;
      }
    }
    return partitions;
  }

  private List<RepositoryPartitionInfo> notNullRepositoryPartitions(List<RepositoryPartitionInfo> partitions)
  {
    // Returns a new empty list for null or empty input, otherwise the same list.
    if (partitions == null || partitions.size() == 0) {
      if (partitions == null) {
        logger.finest("Partitions is NULL");
      }
      else if (partitions.size() == 0) {
        logger.finest("Partitions size is 0");
      }
      return (new ArrayList<RepositoryPartitionInfo>());
    }
    return partitions;
  }

  //GC MODE
  private List<RepositoryPartitionInfo> getPartitionsFromMetrics() throws EMApplicationException
  {
    // Each partition carries only its name in this mode, with no response time or load set.
    List<RepositoryPartitionInfo> partitionsList;
    try {
      String[] partitions = queryMetricsForPartitions();
      // Null or empty here means the metric query returned no rows. Both cases give an empty
      // list.
      if (partitions == null || partitions.length == 0) {
        if (partitions == null) {
          logger.log(Level.SEVERE, "Partitions is NULL");
        }
        else if (partitions.length == 0) {
          logger.log(Level.SEVERE, "Partitions size is 0");
        }
        return (new ArrayList<RepositoryPartitionInfo>());
      }
      partitionsList = new ArrayList<RepositoryPartitionInfo>(partitions.length);
      String name = null;
      for (int i = 0; i < partitions.length; i++) {
        name = partitions[i];
        RepositoryPartitionInfo pInfo = new RepositoryPartitionInfo(name, null, null);
        partitionsList.add(pInfo);
      }
    }
    catch (Exception x) {
      // Every failure is logged and rethrown with the ERROR_FETCHING_PARTITIONS message, including
      // the RuntimeException that wraps a query error.
      logger.log(Level.SEVERE, x.getMessage(), x);
      LocalizedMessage msg = new LocalizedMessage(MDSCommonMsg.class.getName(), "ERROR_FETCHING_PARTITIONS");
      throw new EMApplicationException(MessageType.ERROR, msg, null, x);
    }
    return partitionsList;
  }

  /**
   * Returns one entry per metric row from the listPartitions column. A failure is rethrown.
   */
  private String[] queryMetricsForPartitions()
  {
    try {
      // The metric name is the target type joined to RepositoryPartitions, so a target type of T
      // queries T:RepositoryPartitions.
      String metricTableName = this.getTargetType() + ":" + "RepositoryPartitions";

      String[] stringMetricColNames = new String[] { "listPartitions" };
      String[] keyNames = new String[] {};

      String[] keys = new String[] {};

      List<Map<String, Object>> metricRows = MetricUtil.getMetrics(this, metricTableName, new String[] {}, stringMetricColNames, keyNames, keys, MetricUtil.Duration.REALTIME);

      String[] partitions = null;
      // Null rows give a null array. Otherwise there is one slot per row, and the slot holds null
      // where a row lacks listPartitions.
      if (metricRows != null) {
        partitions = new String[metricRows.size()];

        int index = 0;
        for (Map<String, Object> r : metricRows) {
          String pl = (String) r.get("listPartitions");
          partitions[index++] = pl;
        }
      }
      return partitions;
    }
    catch (Exception x) {
      // Any failure is rethrown unchecked, and getPartitionsFromMetrics catches and reports it.
      throw new RuntimeException(x);
    }
  }

  private List<Map<String, Object>> getMetricsForRepos(EMASObject model, String repository)
  {
    try {
      String metricTableName = this.getTargetType() + ":" + "MDS_PARTITION_ROLLUP";

      String[] floatMetricColNames = new String[] { "readDocument.throughput", "readDocument.time", "writeDocument.throughput", "writeDocument.time" };
      String[] keyNames = new String[] { "repository", "name" };

      // Only the repository key gets a value. The name key is null, and partitions are matched by
      // name afterwards in updateMetricsForPartition.
      String[] keys = new String[] { repository, null };

      List<Map<String, Object>> metricRows = MetricUtil.getMetrics(model, metricTableName, floatMetricColNames, keyNames, keys, MetricUtil.Duration.REALTIME);

      return metricRows;
    }
    catch (Exception x) {
      // Any failure yields null, which makes updateMetricsForPartition return at once, so the
      // partitions get no metric values.
      logger.info("Returning NULL");
      return null;
    }
  }

  private void updateMetricsForPartition(List<Map<String, Object>> metricRows, RepositoryPartitionInfo partition) throws Exception
  {
    // The first row whose name column equals the partition name supplies its read and write
    // response times and loads. Later rows are ignored, and a partition with no matching row is
    // left unchanged. Each value is cast to Float, so a row holding another type fails here and is
    // logged before being rethrown.
    try {
      if (metricRows == null) {
        return;
      }
      if (partition == null) {
        return;
      }
      logger.info("Size of the rows: " + metricRows.size());
      for (Iterator iterator = metricRows.iterator(); iterator.hasNext();) {
        Map<String, Object> row = (Map<String, Object>) iterator.next();
        // Logs every column of each row scanned, at info level, up to and including the matching
        // row.
        debug(row);
        String pName = (String) row.get("name");
        if (partition.getName().equals(pName)) {
          Float response = (Float) row.get("readDocument.time");
          partition.setResponseTime(response);
          Float load = (Float) row.get("readDocument.throughput");
          partition.setLoad(load);

          Float writeResponse = (Float) row.get("writeDocument.time");
          partition.setWriteResponseTime(writeResponse);
          Float writeLoad = (Float) row.get("writeDocument.throughput");
          partition.setWriteLoad(writeLoad);

          return;
        }
      }
    }
    catch (Exception x) {
      logger.log(Level.SEVERE, "Exception occurred while updating Metrics", x);
      throw x;
    }
  }

  private void debug(Map<String, Object> row)
  {
    if (row == null) {
      logger.info("Row returned is NULL");
      return;
    }
    Set<String> keys = row.keySet();
    if (keys == null) {
      logger.info("Keys returned are NULL");
      return;
    }
    Iterator<String> i = keys.iterator();
    String key;
    Object value;
    while (i.hasNext()) {
      key = i.next();
      value = row.get(key);

      logger.info("Key = " + key + " ::: Value = " + value);
    }
  }

  // ---------------------------------------------------------------------
  // Private members
  // ---------------------------------------------------------------------
  private static final Logger logger = Logger.getLogger("RepositoryPartitionsModel.class");

  /**
   * Replaced whole by each fetch, and edited in place by
   * updateRepositoryCache(RepositoryPartitionInfo).
   */
  private List<RepositoryPartitionInfo> mPartitionsList;
  /**
   * Created only by an MBean fetch, so it stays null when partitions come from metrics.
   */
  private TopologyHelper mHelper;
  private String mRepositoryName;
  private String mRepositoryType;
  private boolean mIsConsolidatedSchemaMode;
  /**
   * Written only in the finally block of getPartitionsFromMBean.
   */
  private boolean mIsInvalidMDSRepository;
  private EMApplicationException mInitDataException; //catch exception thrown from fetchRepositoryPartitions
}
