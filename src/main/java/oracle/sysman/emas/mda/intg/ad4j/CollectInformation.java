/*
 * Builds two named queries at class load and registers them under fixed names, both grouping
 * thread samples taken within a sample-number window and poll-id range. It also builds two INSERT
 * ... SELECT statements for the analysis data table over the same kind of window, one keyed by EJB
 * method and one by waited-on lock. All of this runs once in the static initializer, so the names
 * become resolvable only after the class has been loaded. Small helpers return SQL fragments that
 * reuse the aliases from these queries, plus a bind array.
 */
package oracle.sysman.emas.mda.intg.ad4j;

import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;

/**
 * This is a convenience class that collects information about the current state of JVM Data within
 * a certain time range. This is used by classes that implement the algorithms to do the analysis of
 * JVMD data.
 *
 */
public class CollectInformation implements MDATables, MDAConstants 
{
    // Name of the registered query that is used to collect the names
    // of the EJB methods.
    private static final String GET_EJB_METHODS = "GET_EJB_METHODS";
    /**
     * Assigned once in the static block.
     */
    public static final String INSERT_EJB_METHODS_SQL;
    private static final String GET_THREAD_LOCKS = "GET_THREAD_LOCKS";
    public static final String INSERT_THREAD_LOCKS_SQL;
    // NOTE: Whenever the CollectInformation query is changed, need to change inserts as well
    public static int POLL_LOWER_RANGE = 100;
    /**
     * Both placeholders take a sample-number value that is divided by 1000 to reach poll ids. With
     * 5000000 the range is 4900 to 5001.
     */
    public static final String POLL_PREDICATE = " and poll_id between (?/1000-" + POLL_LOWER_RANGE + ") and (?/1000 + 1) ";
    /**
     * Four binds: exclusive lower and upper sample numbers, then the two poll-predicate values.
     */
    private static final String JVMD_DATA_FOR_THIS_WINDOW =
        "SELECT * FROM JAM_THREAD_SAMPLES WHERE SAMPLE_NO > ? AND SAMPLE_NO < ?" + POLL_PREDICATE;
    static
    {
        // Seven columns, most of them constant fillers. The key joins method name, '@' and dbname,
        // then cuts at the last ':' if there is one, so "Cls.run:42" on db1 yields "Cls.run" and
        // "Cls.run" yields "Cls.run@db1".
        StringBuilder buf = new StringBuilder();
        // Register the EJB methods query.
        buf.append("SELECT 0, COUNT(DISTINCT sample.THREAD_ID) cnt, ").
        append("0, ").
        append("'', ").
        append("(NVL(SUBSTR(DET.METHOD_NAME||'@'||sample.dbname,1,INSTR(DET.METHOD_NAME||'@'||sample.dbname,':',-1,1)-1),DET.METHOD_NAME||'@'||sample.dbname)) MET, ").
        append(" 0, ").
        append("0 ").
        append("FROM (").append(JVMD_DATA_FOR_THIS_WINDOW).append(") ").
        append(" sample, ").append("JAM_LINEHASH_VIEW").append(" det, ").append("JAM_POOL_SAMPLES").append(" pool, ").
        append("(").append(ComputeMetrics.JVM_TARGET_MAPPING).append(") tgts ").
        append("WHERE ").
        append(" sample.LINEHASH = det.HASHVALUE ").
        append(" AND pool.POLL_ID = sample.POLL_ID ").
        append("AND pool.SAMPLE_NO = sample.SAMPLE_NO ").
        append(" AND tgts.JAM_JVM_ID = sample.JVM_ID ").
        append(" GROUP BY det.METHOD_NAME , sample.DBNAME");
        // Callers run this SQL by name, through getEJBMethodQuery.
        NamedQueryRegistry.registerQuery(GET_EJB_METHODS, buf.toString());
        // Build the insert into the results table.
        String insertAnzData =
            " INSERT INTO EMAS_MDA_ANALYSIS_DATA(NODE_VIOLS_ID,KEY_COUNT,DATA_TYPE," +
            "        KEY_NAME, KEY_VALUE ,START_TS, END_TS, ANALYSIS_DATA_ID," +
            " CREATED_TS) " + " SELECT " + " NODE_VIOLS_ID,KEY_COUNT," +
            "DATA_TYPE,KEY_NAME, KEY_VALUE ," +
            "        mgmt_global.adjust_tz(?,'GMT',tz) START_TS," +
            "        mgmt_global.adjust_tz(?,'GMT',tz) END_TS," +
            "        EMAS_MDA_ANALYSIS_DATA_ID_SEQ.NEXTVAL ANALYSIS_DATA_ID," + "SYSDATE CREATED_TS" +
            "  FROM ";
        // The insert prefix takes two leading binds, start and end timestamps, which it converts
        // from GMT to each row's tz column. The binds for the body's sample bounds and poll
        // predicate follow.
        StringBuilder ejbInsertBody = new StringBuilder();
        ejbInsertBody.append(" select  tgts.node_viols_id NODE_VIOLS_ID, ").
        append("   COUNT(DISTINCT s.THREAD_ID) KEY_COUNT, ").
        append("   1 DATA_TYPE,").
        append(" 'EJBMethod' KEY_NAME, ").
        append("   (NVL(SUBSTR(d.method_name||'@'||s.dbname,1,INSTR(d.method_name||'@'||s.dbname,':',-1,1)-1),d.method_name||'@'||s.dbname)) KEY_VALUE, ").
        append("   tgts.tz ").
        append(" from ( ").append(ComputeMetrics.OPT_JVM_TARGET_MAPPING).append(" ) tgts, ").
        append("   ").append("jam_thread_samples").append(" s, ").append("jam_linehash_view").append(" d ").
        append(" where tgts.jvm_id = s.jvm_id ").
        append("   and d.method_name like '%' || tgts.NODE_TAG || '%' ").
        append("   and s.linehash = d.hashvalue ").
        append("   and s.sample_no > ?  and s.sample_no < ? ").append(ComputeMetrics.POLL_PREDICATE_S).
        append(" group by d.method_name,s.dbname,tgts.node_viols_id,tgts.tz ");
        // The body computes the same method key as the registered query, but only keeps methods
        // whose name contains the target's node tag.
        INSERT_EJB_METHODS_SQL = insertAnzData + " ( " + ejbInsertBody.toString() + " )";
        // Register the ThreadLocks query.
        buf = new StringBuilder();
        // Same shape as the EJB query, but keyed by the lock a thread waits on. Samples with no
        // waited lock are dropped.
        buf.append("SELECT 0, COUNT(DISTINCT sample.THREAD_ID) cnt, ").
        append("0, ").
        append("'', ").
        append("sample.lock_waiting lw, ").
        append(" 0, ").
        append("0 ").
        append("FROM (").append(JVMD_DATA_FOR_THIS_WINDOW).append(") ").
        append(" sample, ").append("JAM_POOL_SAMPLES").append(" pool, ").
        append("(").append(ComputeMetrics.JVM_TARGET_MAPPING).append(") tgts ").
        append("WHERE ").
        append(" pool.POLL_ID = sample.POLL_ID ").
        append("AND pool.SAMPLE_NO = sample.SAMPLE_NO ").
        append(" AND tgts.JAM_JVM_ID = sample.JVM_ID ").
        append(" AND sample.lock_waiting is not null ").
        append(" GROUP BY sample.lock_waiting ");
        // Registered under GET_THREAD_LOCKS, which getThreadLockQuery returns.
        NamedQueryRegistry.registerQuery(GET_THREAD_LOCKS, buf.toString());
        ejbInsertBody = new StringBuilder();
        ejbInsertBody.append(" select tgts.node_viols_id NODE_VIOLS_ID, ").
        append("COUNT(DISTINCT s.THREAD_ID) KEY_COUNT, ").
        append("   1 DATA_TYPE,").
        append(" 'ThreadLock' KEY_NAME, ").
        append("s.LOCK_WAITING KEY_VALUE, ").
        append("   tgts.tz ").
        append(" from ( ").append(ComputeMetrics.OPT_JVM_TARGET_MAPPING).append(" ) tgts, ").
        append("   ").append("jam_thread_samples").append(" s ").
        append(" where tgts.jvm_id = s.jvm_id and s.lock_waiting is not null ").
        append("   and s.sample_no > ? and s.sample_no < ? ").append(ComputeMetrics.POLL_PREDICATE_S).
        append("   group by s.lock_waiting,tgts.node_viols_id,tgts.tz").append(" ");
        INSERT_THREAD_LOCKS_SQL = insertAnzData + " ( " + ejbInsertBody.toString() + " )";
    }

    /**
     * Returns the registration name, not the SQL text.
     */
    public static String getEJBMethodQuery() {
        return GET_EJB_METHODS;
    }

    public static String getThreadLockQuery() {
        return GET_THREAD_LOCKS;
    }

    /**
     * Converts pool.SAMPLE_DATE from the database's time zone region to tgt_tz. tgt_tz is spliced
     * in as SQL, so it must be a column or a quoted literal.
     */
    public static String getDateColumn(String tgt_tz)
    {
        return "MGMT_GLOBAL.ADJUST_TZ(pool.SAMPLE_DATE, TO_CHAR(SYSTIMESTAMP,'TZR')," + tgt_tz + ")";
    }

    /**
     * Depends on the tgts alias that the registered queries use.
     */
    public static String getTargetGuidColumn()
    {
        return "tgts.TARGET_GUID";
    }


    /**
     * Depends on the det alias of the EJB-methods query. tag is spliced in as SQL text.
     */
    public static String getNodeTagComparison(String tag)
    {
        return " det.METHOD_NAME LIKE '%' || " + tag + "|| '%'";
    }

    /**
     * Builds a new array on each call, with the target type first and then "runs_on".
     */
    public static Object[] params(String targettype)
    {
        Object[] params = {targettype, "runs_on"};
        return params;
    }

}
