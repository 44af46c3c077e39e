/*
 * Copies raw metric samples into the node data table, then deletes them from the raw table.
 * preProcess takes one cutoff timestamp and the JVM's default time zone ID and passes both to each
 * step: the named insert, the delete of raw rows for the current domain job, and the additional
 * data move in VdUtil. Each step filters on CREATED_TS at or before that cutoff, so rows written
 * later are neither copied nor deleted and wait for a later run. The insert query is registered
 * once, in the static block, when the class loads.
 */
package oracle.sysman.emas.mda.anz.vd;

import java.sql.Timestamp;
import java.util.TimeZone;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * 
 * Processor for putting summary values of metric data in the database.
 * 
 */
public class MetricDataProcessorImpl implements MetricDataProcessor, MDATables {

  private MDAEnvironment _env;
  public static final String DP_NODA_DATA_RAW_SELECT = "DP_NODA_DATA_RAW_SELECT";
  public static final String DP_NODA_DATA_RAW_DELETE = "DP_NODA_DATA_RAW_DELETE";
  /**
  * The insert statement for node data insertion joins NODES, ASPECT TYPE and CATEGORIES with the raw data. Raw data
  * of the given aspect types is also matched to the subnodes of its node. Records whose start,end time pairs already
  * exist for the given nodes are skipped.
  */
  public static final String DP_NODEDATA_INSERT = "DP_NODEDATA_INSERT";

  private NamedQuery _selectQuery = null;
  private NamedQuery _insertQuery = null;
  private NamedQuery _deleteQuery = null;

  private MDALogger _log = new MDALogger(MetricDataProcessorImpl.class.getName());


  /**
   * Deletes raw rows created at or before the cutoff, which MGMT_GLOBAL.ADJUST_TZ converts from
   * the given zone to the session's zone. Only rows of targets configured under the given domain
   * job are deleted, so raw data of other jobs stays. Parameters bind as cutoff, zone ID, job ID.
   */
  String deleteSQL =  "DELETE FROM EMAS_MDA_NODE_DATA_RAW WHERE CREATED_TS <= " +
    "MGMT_GLOBAL.ADJUST_TZ(?,?,TO_CHAR(SYSTIMESTAMP,'TZR')) AND " +
    "TARGET_GUID IN (SELECT TARGET_GUID FROM EMAS_MDA_TARGET_CONFIG WHERE DOMAIN_JOB_ID = ?)";

  static {
    String INSERT = "INSERT INTO " + "EMAS_MDA_NODE_DATA" + "(  ) ";
    // Placeholders bind in order: cutoff timestamp, zone ID, then the two aspect type names. A raw
    // row matches its node by equal NODE_TAG. For the two named aspect types it also matches each
    // node whose tag begins with the raw tag followed by '!'. For example, raw tag q1 also fills
    // node q1!p2, so one raw row can yield several node data rows.
    String insertNodeDataSQL =
      INSERT + "SELECT  nodes." + TableDescriptor.nodes.pk() + " , " +
        "TO_TIMESTAMP(rawdata.START_TS, 'YYYY-MM-DD HH24:MI:SS.FF'), " +
        "TO_TIMESTAMP(rawdata.END_TS, 'YYYY-MM-DD HH24:MI:SS.FF'), " +
        "rawdata.TOTAL_RETAINED, " + " rawdata.TOTAL_COMPLETED, rawdata.TOTAL_LOAD, rawdata.NUM_VIOLATIONS, rawdata.NUM_ERRORS, rawdata.NUM_EXCEPTIONS, rawdata.TOTAL_INTERVALS, rawdata.EFFICIENCY, rawdata.LOAD_PROB" +
        " FROM " + "EMAS_MDA_NODES" + " nodes," + "EMAS_MDA_ASPECT_TYPE" + " aspects," + "EMAS_MDA_NODE_CATEGORY" + " cats,"
        + "EMAS_MDA_NODE_DATA_RAW" + " rawdata" + " WHERE  " +
        " rawdata.CREATED_TS <= " + "MGMT_GLOBAL.ADJUST_TZ(?,?,TO_CHAR(SYSTIMESTAMP,'TZR')) AND " +
        " ((nodes.NODE_TAG = rawdata.NODE_TAG) " +
        // beginning of OR
        "OR " + "(rawdata.ASPECT_TYPE_NAME IN(?,?) AND " +
        "regexp_like(nodes.NODE_TAG,'^'||rawdata.NODE_TAG||'!'))" +
        // end of OR
        ") " + " AND cats.CATEGORY_NAME = rawdata.CATEGORY_NAME AND " +
        "aspects.ASPECT_TYPE_NAME = rawdata.ASPECT_TYPE_NAME " +
        " AND nodes.TARGET_GUID = rawdata.TARGET_GUID" + " AND cats." +
        TableDescriptor.node_category.pk() + " = nodes." +
        TableDescriptor.nodes.fk("EMAS_MDA_NODE_CATEGORY") + " AND aspects." +
        TableDescriptor.aspect_type.pk() + " = nodes." +
        TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") +
        //avoid inserting duplicate data in node data table
        " AND NOT EXISTS (SELECT ND." + TableDescriptor.node_data.pk()+ " FROM " + "EMAS_MDA_NODE_DATA" + " ND" +
        " WHERE ND." + TableDescriptor.node_data.fk("EMAS_MDA_NODES") + " = nodes." + TableDescriptor.nodes.pk() +
        " AND ND.START_TS = TO_TIMESTAMP(rawdata.START_TS, 'YYYY-MM-DD HH24:MI:SS.FF')" +
        " AND ND.END_TS = TO_TIMESTAMP(rawdata.END_TS, 'YYYY-MM-DD HH24:MI:SS.FF'))" + "";

    NamedQueryRegistry.registerQuery(DP_NODEDATA_INSERT, insertNodeDataSQL);
  }

  /**
   * Aspect type names bound into the insert's IN list; only raw rows of these two types are also
   * copied to subnodes.
   */
  private static final String MSG_PRO = "MessageProcessing";
  private static final String MSG_WAIT = "MessageDeliveryWait";

  public MetricDataProcessorImpl(MDAEnvironment env) throws InternalException, MDAException {
    this._env = env;
  }

  public void preProcess() throws InternalException, MDAException {

    Query insertQuery = null;
    Query selectQuery = null;
    RawQuery deleteQuery = null;

    Timestamp createdTS = null;
    /*
       * we set it to the current time in ms at which we start moving the NODE DATA
       */
    try {

      // Taken once so that the insert, the delete and the additional data move all cut off at the
      // same instant. With separate timestamps, a row created between steps could be deleted
      // without having been copied.
      createdTS = new Timestamp(System.currentTimeMillis());

      _insertQuery = NamedQueryRegistry.getNamedQuery(DP_NODEDATA_INSERT, _env);
      insertQuery = _insertQuery.query();
      String currTZ = TimeZone.getDefault().getID();

      Object[] params = new Object[] { createdTS, currTZ, MSG_PRO, MSG_WAIT };
      int rows = _insertQuery.insert(TableDescriptor.node_data, params);
      _log
        .debug("MetricDataProcessorImpl:preProcess:Number of rows moved to NODE_DATA=" + rows);
      // Once when its moved we have to delete it from raw data table

      DBAnalysisConstraints cons =
        (DBAnalysisConstraints) _env.getConstraints(MDACommand.commandtype.db);
      int jobID = cons.getJobID();
      _log.debug("MetricDataProcessorImpl:preProcess:deleting from NODE_DATA_RAW for jobID=" + jobID);
      // The delete runs after the insert, so raw rows are removed only once they have been copied;
      // it reuses the same cutoff and zone.
      params =new Object[]{createdTS, currTZ,jobID};

      NamedQueryRegistry.runUnNamedQuery(_env, deleteSQL, params);

      // Now running the same logic for the Additional Data table
      int rowsAffected = 0;
      OracleConnection conn = (OracleConnection)_env.getContext(MDACommand.commandtype.db).getConnection();
      // VdUtil logs SQL errors and does not rethrow them, so a failed additional data move does
      // not abort this method. It only reports the count it got, which is 0 if the procedure never
      // returned one.
      rowsAffected = VdUtil.moveAdditionalData(conn,jobID,createdTS,currTZ);
      _log
        .debug("MetricDataProcessorImpl:preProcess: moved " + rowsAffected + " records " +
          "EMAS_MDA_ADDITIONAL_DATA_RAW" + " => " + "EMAS_MDA_ADDITIONAL_DATA_RAW" + " for jobID=" + jobID);

    } catch (Exception ex) {
      // Any failure, checked or unchecked, is printed and rethrown as InternalException, so
      // callers see a single exception type.
      ex.printStackTrace();
      throw new InternalException(ex);
    } finally {
      if (insertQuery != null)
        insertQuery.cleanup();

      if (deleteQuery != null)
        deleteQuery.cleanup();

    }

  }

}
