/*
 * Supplies a data processor with the names of registered SQL queries, and their bind values, for
 * computing thread-load metrics from JVM sample tables. The static initializer registers each SQL
 * text with NamedQueryRegistry under a constant name when the class loads, and the load and data
 * methods return those names for the caller to fetch. The constructor reads low and high sample
 * numbers from the db advisor context, and dataToProcessParm passes them as binds of the retrieval
 * query. nodeTagComparison builds a filter matching node tags against stack or lock columns and
 * adds a matching filter to every subquery of the given query. getTargets runs the registered
 * mapping query to build a map from target GUID bytes to JVM id.
 */
package oracle.sysman.emas.mda.intg.ad4j;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.DataEfficiency;
import oracle.sysman.emas.mda.intg.DataProcessor;

/**
 * Implements Data Processor's Process Helper to retrieve the execution details
 * from JVMD data.
 */
public class ComputeMetrics implements DataProcessor.ProcessHelper , MDATables , MDAConstants {
  /**
   * Registry name of the target-to-JVM mapping query; the static initializer binds it to
   * JVM_TARGET_MAPPING and getTargets looks it up.
   */
  public static final String JVM_TGT_MAP = "JVM_TGT_MAP";
  /*
   * Names of the load queries.
   * These get registered in the static initializer.
   */
  public static final String COMPUTE_NEW_LOAD = "COMPUTE_NEW_LOAD";
  /**
   * Each load name below is registered with its own counting SQL in the static initializer; all of
   * them bind a single JVM_ID value.
   */
  public static final String COMPUTE_RETAINED_LOAD = "COMPUTE_RETAINED_LOAD";
  public static final String COMPUTE_TOTAL_LOAD = "COMPUTE_TOTAL_LOAD";
  public static final String COMPUTE_COMPLETED_LOAD = "COMPUTE_COMPLETED_LOAD";
  public static final String COMPUTE_MODEL_LOAD = "COMPUTE_MODEL_LOAD";

  /**
   * Names of the JVMD data retrieval queries.
   */
  public static final String JVMD_EJB_DATA = "JVMD_EJB_DATA";
  /**
   * Chosen by dataToProcess instead of JVMD_EJB_DATA whenever the LOCK check is present.
   */
  public static final String JVMD_THREAD_DATA = "JVMD_THREAD_DATA";

  /**
   * Statement for inserting computed JVMD metrics.
   */
  public static String INSERT_JVMD_DATA = null;

  /**
   * Nodes are tagged to metrics.
   */
  public static final String NODES = "NODES";

  /**
   * Non-final and empty until the static initializer assigns the mapping SQL.
   */
  static public String JVM_TARGET_MAPPING = "";
  /**
   * Assigned in the static initializer but not registered there; it binds domain job id, node type
   * id and aspect type id.
   */
  static public String OPT_JVM_TARGET_MAPPING = "";

  /**
   * Supplies the db advisor context for the sample limits and the environment for named query
   * lookup.
   */
  private MDAEnvironment _env = null;

  /**
   * Enumeration to compare node names.
   */
  public enum compareattr {
    /**
     * The state constant has no branch in compare, so its compare returns null.
     */
    methodnm ( "METHOD_NAME" ), state ( "STATE" ), lock ( "LOCK_WAITING" );

    private String _attr;

    compareattr ( String col ) {
      this._attr = col;
    }

    /**
     * Builds a SQL predicate text: methodnm.compare("stack", "ndes") gives "stack.METHOD_NAME LIKE
     * '%' || ndes.NODE_TAG || '%' ", a substring match of the node tag in the method name;
     * lock.compare("thrds", "ndes") gives "thrds.LOCK_WAITING IS NOT NULL" and ignores ndes.
     */
    public String compare ( String stack , String ndes ) {
      String ret = null;
      if ( this._attr.equals ( "METHOD_NAME" ) ) {
        ret = stack + "." + this._attr + " LIKE '%' || " + ndes + ".NODE_TAG || '%' ";
      }
      else if ( this._attr.equals ( "LOCK_WAITING" ) ) {
        ret = stack + "." + this._attr + " IS NOT NULL";
      }
      return ret;
    }
  };

  /**
   * Read into the two predicates below during class initialization, so assigning it later does not
   * change them.
   */
  public static int POLL_LOWER_RANGE = 100;
  /**
   * Both binds are divided by 1000; a bind of 5000000 gives poll_id between 4900 and 5001.
   */
  public static final String POLL_PREDICATE = " and poll_id between (?/1000-" + POLL_LOWER_RANGE + ") and (?/1000 + 1) ";
  /**
   * Same window as POLL_PREDICATE but qualified with the alias s.
   */
  public static final String POLL_PREDICATE_S = " and s.poll_id between (?/1000-" + POLL_LOWER_RANGE + ") and (?/1000 + 1) ";

  /**
   * Set once by the constructor from the advisor context and used as exclusive sample_no bounds.
   */
  private long lowEndSampNum;
  private long highEndSampNum;

  /**
   * Get the mapping between targets and JVMs.
   * 
   * @return Map containing the mapping information
   * @throws InternalException
   * @throws MDAException
   */
  public Map<byte[] , Object> getTargets ( String type ) throws InternalException , MDAException {
    // Binds are positional: the target type first, then the association type "runs_on". Column 1
    // of each row is the target GUID and column 2 the JVM id. Java byte[] keys compare by
    // identity, so a lookup only matches the same array object stored here.
    Map<byte[] , Object> jvmmap = new HashMap<byte[] , Object> ();
    NamedQuery qry = null;
    try {
      Object[] parms = new Object[2];
      int cnt = 0;
      parms[cnt] = type;
      ++cnt;
      parms[cnt] = "runs_on";
      qry = NamedQueryRegistry.getNamedQuery ( JVM_TGT_MAP , this._env );
      Query query = qry.query ();
      Iterator<Object[]> iter = query.iterate ( parms );
      while ( iter.hasNext () ) {
        Object[] row = iter.next ();
        jvmmap.put ( (byte[]) row[1] , (Integer) row[2] );
      }
    }
    finally {
      // qry stays null if the registry lookup threw, so cleanup runs only for an acquired query,
      // even when iteration fails.
      if ( qry != null ) qry.cleanup ();
    }
    return jvmmap;
  }

  /**
   * Sample limits are read immediately, so the environment must already hold a db context when
   * this object is built.
   */
  public ComputeMetrics ( MDAEnvironment env ) {
    this._env = env;
    setJVMDDataLimits ();
  }

  public String newLoad () {
    return ComputeMetrics.COMPUTE_NEW_LOAD;
  }

  public String totalLoad () {
    return ComputeMetrics.COMPUTE_TOTAL_LOAD;
  }

  public String modelLoad () {
    return ComputeMetrics.COMPUTE_MODEL_LOAD;
  }

  public String retainedLoad () {
    return ComputeMetrics.COMPUTE_RETAINED_LOAD;
  }

  public String completedLoad () {
    return ComputeMetrics.COMPUTE_COMPLETED_LOAD;
  }

  /**
   * A non-null value for the LOCK check switches retrieval to lock-waiting thread samples; any
   * other map, including an empty one, selects the method-stack query.
   */
  public String dataToProcess ( Map<CollectorInput.check , String> checks ) {
    String retQ = null;
    // If lock contention is enabled then collect data from JAM_THREAD_SAMPLES
    if ( checks.get ( CollectorInput.check.translate ( "LOCK" ) ) != null ) retQ = ComputeMetrics.JVMD_THREAD_DATA;
    else retQ = ComputeMetrics.JVMD_EJB_DATA;
    return retQ;
  }

  public String nodesToProcess () {
    return ComputeMetrics.NODES;
  }

  public String insertProcessedData () {
    // Raw INSERT text, not a registry name; it stays null until the static initializer has run.
    return ComputeMetrics.INSERT_JVMD_DATA;
  }

  /**
   * Adds the needed table through the modifier and uses the first returned alias in the returned
   * filter. The subquery filter uses the fixed aliases thrds2 or stack2, which the registered
   * subqueries declare. With LOCK set, the result is "<alias>.LOCK_WAITING IS NOT NULL" and each
   * subquery gets "thrds2.LOCK_WAITING IS NOT NULL".
   */
  public String nodeTagComparison ( Query qry , GenericQueryModifier mod , String ndeals , Map<CollectorInput.check , String> checks ) {
    String ret = null;
    String subret = null;

    if ( checks.get ( CollectorInput.check.translate ( "LOCK" ) ) != null ) {
      String[] threads = mod.addUniqueTable ( "JAM_THREAD_SAMPLES" , "thrds" );
      ret = compareattr.lock.compare ( threads[0] , ndeals );
      subret = compareattr.lock.compare ( "thrds2" , ndeals );
    }
    else {
      String[] stack = mod.addUniqueTable ( "JAM_LINEHASH_VIEW" , "stack" );
      ret = compareattr.methodnm.compare ( stack[0] , ndeals );
      subret = compareattr.methodnm.compare ( "stack2" , ndeals );
    }
    int subq = 0;

    ParsedQuery thisqry = qry.getParsedQuery ();

    // Subqueries are visited by index from 0 until getSubQuery returns null, each getting its own
    // modifier registered on the outer modifier under the same index.
    for ( ParsedQuery subqry = thisqry.getSubQuery ( subq ); subqry != null; subqry = thisqry.getSubQuery ( subq ) ) {
      GenericQueryModifier submod = new GenericQueryModifier ( qry , subq );
      submod.addFilter ( subret );
      mod.addSubQueryModifier ( subq , submod );
      subq++;
    }

    return ret;
  }

  public String metricSrc () {
    return "A";
  }

  /**
   * The map fills the single JVM_ID bind of the load query; type is not used by any of these
   * parameter builders.
   */
  public Object[] newLoadParm ( Object map , String type ) {
    return new Object[]{map};
  }

  public Object[] retainedLoadParm ( Object map , String type ) {
    return new Object[]{map};
  }

  public Object[] completedLoadParm ( Object map , String type ) {
    return new Object[]{map};
  }

  public Object[] totalLoadParm ( Object map , String type ) {
    return new Object[]{map};
  }

  public Object[] modelLoadParm ( Object map , String type ) {
    return new Object[]{map};
  }

  /**
   * For JVMD_THREAD_DATA these fill sample_no > ?, sample_no < ? and jvm_id = ? in that order, so
   * samples equal to either limit are excluded.
   */
  public Object[] dataToProcessParm ( Object map , String type ) {
    return new Object[]{lowEndSampNum , highEndSampNum , map};
  }

  /**
   * Time ranges are compared on pool sample numbers, not dates; the pool table is added through
   * the modifier and its first alias used.
   */
  public String datecol ( GenericQueryModifier mods ) {
    String[] als = mods.addUniqueTable ( "JAM_POOL_SAMPLES" , "pool" );
    return als[0] + ".SAMPLE_NO";
  }

  /**
   * True only for the new-load query, the one registered load query with a GROUP BY.
   */
  public boolean groupexpr ( String name ) {
    return name.equals ( COMPUTE_NEW_LOAD );
  }

  /**
   * Builds an inclusive range with stdt and enddt inserted verbatim as SQL text; stdt "10" and
   * enddt "20" give "pool.SAMPLE_NO >= 10 AND pool.SAMPLE_NO <= 20" when the alias is pool. The
   * name argument is not used.
   */
  public String comparecondition ( String name , GenericQueryModifier mod , String stdt , String enddt ) {
    String dtcol = this.datecol ( mod );
    String filter = dtcol + " >= " + stdt;
    filter += " AND " + dtcol + " <= " + enddt;
    return filter;
  }
  
  /**
   * Returns a fresh default instance on each call.
   */
  public DataEfficiency efficiency () {
    return new DataEfficiency ();
  }
  
  /**
   * Reads both limits from the db command context; the high end is read first but the order has no
   * effect.
   */
  private void setJVMDDataLimits () {
    AdvisorContext ctx = this._env.getContext ( MDACommand.commandtype.db );
    highEndSampNum = ctx.getHighEndSampleNo ();
    lowEndSampNum = ctx.getLowEndSampleNo ();
  }

  static {
    // Binds the target type then the association type, matching the parameter order in getTargets.
    ComputeMetrics.JVM_TARGET_MAPPING = "SELECT tgt.TARGET_NAME, tgt.TARGET_GUID,  jam.JAM_JVM_ID  FROM EMAS_MDA_ANALYSIS_OBJECT tgt, JAM_JVM jam, GC_ASSOC_INSTANCES assoc  WHERE  tgt.target_guid = assoc.source_me_guid  AND jam.target_guid = assoc.dest_me_guid  AND tgt.TARGET_TYPE = ?  AND assoc.assoc_type = ? ";
    NamedQueryRegistry.registerQuery ( ComputeMetrics.JVM_TGT_MAP , ComputeMetrics.JVM_TARGET_MAPPING );

    ComputeMetrics.OPT_JVM_TARGET_MAPPING = " select n.target_guid,v.node_viols_id,n.node_tag,r.obj_time_zone tz,        j.jam_jvm_id jvm_id  from emas_mda_target_config c,emas_mda_nodes n,emas_mda_node_viols v,        emas_mda_analysis_run r,jam_jvm j, gc_assoc_instances a  where c.target_guid=n.target_guid and is_enabled='Y' and domain_job_id = ?  and n.nodes_id = v.nodes_id  and v.cause_id = '0' and v.is_problem is null  and v.analysis_run_id = r.analysis_run_id  and n.target_guid = a.source_me_guid  and j.target_guid = a.dest_me_guid  and n.node_type_id = ? and n.aspect_type_id = ? ";

    // A sample is "new" if there is no same thread id in an immediately
    // preceding sample.
    String sql = " SELECT MIN(pool.SAMPLE_NO) starttsnum,  MAX(pool.SAMPLE_NO) endtsnum, MIN(pool.SAMPLE_DATE) startts, MAX(pool.SAMPLE_DATE) endts,  COUNT(DISTINCT THREAD_ID) newcnt  FROM JAM_THREAD_SAMPLES thrds, JAM_LINEHASH_NORM stack, JAM_POOL_SAMPLES pool  WHERE thrds.LINEHASH = stack.HASHVALUE  AND pool.POLL_ID = thrds.POLL_ID  AND pool.SAMPLE_NO = thrds.SAMPLE_NO  AND thrds.JVM_ID = ?  AND NOT EXISTS (SELECT LINEHASH FROM JAM_THREAD_SAMPLES thrds2, JAM_LINEHASH_NORM stack2 WHERE thrds2.LINEHASH = stack2.HASHVALUE  AND thrds2.SAMPLE_NO = (SELECT MAX (thrds3.SAMPLE_NO) samp FROM JAM_THREAD_SAMPLES thrds3 WHERE THRDS3.JVM_ID = THRDS.JVM_ID  AND THRDS3.SAMPLE_NO < THRDS.SAMPLE_NO AND THRDS3.POLL_ID <= THRDS.POLL_ID)  AND thrds2.THREAD_ID = thrds.THREAD_ID  AND NVL (THRDS2.ECID,'Unknown') = NVL (THRDS.ECID,'Unknown') AND thrds.JVM_ID = thrds2.JVM_ID )  GROUP BY thrds.SAMPLE_NO, thrds.JVM_ID ";
    // Rows are grouped per sample and JVM, giving each group's first and last sample number and
    // date and its count of distinct new threads.
    NamedQueryRegistry.registerQuery ( ComputeMetrics.COMPUTE_NEW_LOAD , sql );

    // A thread is retained if there is a same threadid in an immediately
    // preceding sample.
    sql = " SELECT COUNT(DISTINCT thrds.THREAD_ID) retcnt  FROM JAM_THREAD_SAMPLES thrds, JAM_LINEHASH_NORM stack, JAM_POOL_SAMPLES pool  WHERE thrds.LINEHASH = stack.HASHVALUE  AND pool.POLL_ID = thrds.POLL_ID  AND pool.SAMPLE_NO = thrds.SAMPLE_NO  AND thrds.JVM_ID = ?  AND EXISTS (SELECT thrds2.LINEHASH FROM JAM_THREAD_SAMPLES thrds2, JAM_LINEHASH_NORM stack2 WHERE thrds2.LINEHASH = stack2.HASHVALUE  AND thrds2.SAMPLE_NO = (SELECT MAX (thrds3.SAMPLE_NO) samp FROM JAM_THREAD_SAMPLES thrds3 WHERE thrds3.JVM_ID = thrds.JVM_ID  AND thrds3.SAMPLE_NO < thrds.SAMPLE_NO)  AND thrds2.THREAD_ID = thrds.THREAD_ID  AND NVL (THRDS2.ECID,'Unknown') = NVL (THRDS.ECID,'Unknown') AND thrds.JVM_ID = thrds2.JVM_ID ) ";
    // Unlike the new-load query, the inner MAX here does not restrict thrds3.POLL_ID, and the
    // result is one count over the whole JVM.
    NamedQueryRegistry.registerQuery ( ComputeMetrics.COMPUTE_RETAINED_LOAD , sql );

    sql = " SELECT COUNT(DISTINCT thrds.THREAD_ID) totcnt  FROM JAM_THREAD_SAMPLES thrds, JAM_LINEHASH_NORM stack, JAM_POOL_SAMPLES pool  WHERE thrds.LINEHASH = stack.HASHVALUE  AND pool.POLL_ID = thrds.POLL_ID  AND pool.SAMPLE_NO = thrds.SAMPLE_NO  AND thrds.JVM_ID = ? ";
    // Counts every distinct thread of the JVM whose line hash joins to a normalized stack.
    NamedQueryRegistry.registerQuery ( ComputeMetrics.COMPUTE_TOTAL_LOAD , sql );
    
    sql = " SELECT COUNT(DISTINCT thrds.THREAD_ID) totcnt  FROM JAM_THREAD_SAMPLES thrds, JAM_POOL_SAMPLES pool  WHERE pool.POLL_ID = thrds.POLL_ID  AND pool.SAMPLE_NO = thrds.SAMPLE_NO  AND thrds.JVM_ID = ? ";
    // Same count without the stack join, so threads whose line hash has no normalized stack are
    // included.
    NamedQueryRegistry.registerQuery ( ComputeMetrics.COMPUTE_MODEL_LOAD , sql );

    // A thread counts as completed when the same thread id and ECID appear in neither the nearest
    // earlier nor the nearest later sample of that JVM; NVL makes a null ECID equal another null
    // ECID.
    sql = " SELECT COUNT(DISTINCT thrds.THREAD_ID) compcnt   FROM JAM_THREAD_SAMPLES thrds, JAM_LINEHASH_NORM stack, JAM_POOL_SAMPLES pool  WHERE thrds.LINEHASH = stack.HASHVALUE  AND pool.POLL_ID = thrds.POLL_ID  AND pool.SAMPLE_NO = thrds.SAMPLE_NO  AND thrds.JVM_ID = ?  AND NOT EXISTS (SELECT thrds2.LINEHASH FROM JAM_THREAD_SAMPLES thrds2, JAM_LINEHASH_NORM stack2 WHERE thrds2.LINEHASH = stack2.HASHVALUE  AND thrds2.SAMPLE_NO = (SELECT MAX (thrds3.SAMPLE_NO) samp FROM JAM_THREAD_SAMPLES thrds3 WHERE thrds3.JVM_ID = thrds.JVM_ID  AND thrds3.SAMPLE_NO < thrds.SAMPLE_NO)  AND thrds2.THREAD_ID = thrds.THREAD_ID  AND NVL (THRDS2.ECID,'Unknown') = NVL (THRDS.ECID,'Unknown') )  AND NOT EXISTS (SELECT thrds2.LINEHASH FROM JAM_THREAD_SAMPLES thrds2, JAM_LINEHASH_NORM stack2 WHERE thrds2.LINEHASH = stack2.HASHVALUE  AND thrds2.SAMPLE_NO = (SELECT MIN (thrds3.SAMPLE_NO) samp FROM JAM_THREAD_SAMPLES thrds3 WHERE thrds3.JVM_ID = thrds.JVM_ID  AND thrds3.SAMPLE_NO > thrds.SAMPLE_NO)  AND thrds2.THREAD_ID = thrds.THREAD_ID  AND NVL (THRDS2.ECID,'Unknown') = NVL (THRDS.ECID,'Unknown') ) ";
    NamedQueryRegistry.registerQuery ( ComputeMetrics.COMPUTE_COMPLETED_LOAD , sql );

    // Samples whose stack matches the requested method pattern, ordered by sample number
    sql = " select samp.sample_no sample_no,samp.thread_id thread_id,samp.linehash stackhash,  samp.ecid ecid,samp.jvm_id jvm_id,ha.method_name method_name  from JAM_THREAD_SAMPLES samp,  (select distinct stack.hashvalue , case when stack.method_name like ? then ? end method_name  from JAM_LINEHASH_VIEW stack where stack.method_name like ? and  stack.method_name not like ? ) ha  where samp.sample_no > ? and samp.sample_no < ? and samp.jvm_id = ? and samp.linehash = ha.hashvalue  order by sample_no asc";
    // Seven binds in order: the pattern and label for the CASE, the include and exclude method
    // patterns, then the lower and upper sample number and the JVM id.
    NamedQueryRegistry.registerQuery ( ComputeMetrics.JVMD_EJB_DATA , sql );

    // Samples of threads waiting on a lock, ordered by sample number
    sql = " select samp.sample_no sample_no,samp.thread_id thread_id,  samp.ecid ecid,samp.jvm_id jvm_id  from JAM_THREAD_SAMPLES samp  where samp.sample_no > ? and samp.sample_no < ? and samp.jvm_id = ? and samp.lock_waiting is not null order by sample_no asc";
    NamedQueryRegistry.registerQuery ( ComputeMetrics.JVMD_THREAD_DATA , sql );

    // Binds the target GUID, the aspect type id and the enabled flag compared with
    // config.is_enabled.
    sql = " select node_tag,nodes_id from EMAS_MDA_NODES ndes,EMAS_MDA_TARGET_CONFIG config  where ndes.target_guid = config.target_guid  and ndes.target_guid = ?  and ndes.aspect_type_id = ?  and config.is_enabled = ? ";
    NamedQueryRegistry.registerQuery ( ComputeMetrics.NODES , sql );

    // Thirteen positional binds follow the listed column order; this statement is kept as text and
    // returned by insertProcessedData instead of being registered.
    ComputeMetrics.INSERT_JVMD_DATA = " INSERT INTO EMAS_MDA_COMPUTED_METRICS ( START_TSNUM,END_TSNUM,START_TS,END_TS,NEW_LOAD,NODES_ID,TARGET_GUID, METRIC_SRC,TOTAL_LOAD,RETAINED_LOAD,COMPLETED_LOAD,EFFICIENCY,VIOLATED )  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  }

  
}
