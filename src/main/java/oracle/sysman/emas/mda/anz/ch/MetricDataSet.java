/*
 * Computes statistics for one metric group and column over a window of hours before each node
 * violation, stores them as rows of the analysis data table, and turns each statistic into a
 * predicate on the shared cause heuristics processor. The static block registers three named SQL
 * templates when the class loads. average, max, min and ratio all go through processFunction. It
 * sends AVG, MAX and MIN to insertAnalysisData and RATIO to insertAggregatedData, then always
 * calls createMetricPredicate. The constructor binds this data set to the processor, whose query
 * modifier, alias, params and modifier list the predicates then share.
 */
package oracle.sysman.emas.mda.anz.ch;

import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.BaseDataSetPointer;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * <pre>
 *   <u><b>Input:</b></u>
 *   provides only tagged metric statistics over all the distinct metric group,column name
 *   found for a specific node tag.
 *   
 *   Can be used when the metric provides column specific data and has columnar tagging.
 * 
 *   <u><b>Output:</b></u>
 *   few row of Metric statistics data over the <b><i>metric tag name /column</i></b> useful
 *   for the just performed problem period for the given node
 * 
 * </pre>
 *
 */
public class MetricDataSet extends BaseDataSetPointer implements MDATables, MDAConstants
{

  /**
   * Names under which the static block registers SQL templates; the insert methods look them up
   * again by the same name.
   */
  public static final String CH_COMPUTE_ANALYSIS_DATA = "CH_COMPUTE_ANALYSIS_DATA";
  public static final String CH_AGGREGATE_ANALYSIS_DATA = "CH_AGGREGATE_ANALYSIS_DATA";
  public static final String CH_RMI_INFO = "CH_RMI_INFO";
  public static final String CH_RMI_RATIO = "CH_RMI_RATIO";

  /**
   * Each constant's toString is the SQL aggregate name, which is pasted straight into generated
   * SQL and key names such as AVG(grp.col).
   */
  public enum MetricStatistics
  {
    Average("AVG"),
    Maximum("MAX"),
    Minimum("MIN"),
    Ratio("RATIO");

    private String functionName;

    private MetricStatistics(String functionName)
    {
      this.functionName = functionName;
    }

    @Override
    public String toString()
    {
      return functionName;
    }

  };

  static {
    // Base per-violation select with dummy cnt and type columns. The window keeps metric values
    // collected in the ? hours before the violation's LAST_UPDATED_TS, because DATE minus n/24
    // subtracts n hours; a period of 2 gives 2/24 of a day.
    StringBuilder deltaForCounterStatsQuery = new StringBuilder(

    " SELECT V." + TableDescriptor.node_violations.pk() + " VID, 0 cnt, 0 type " + " FROM GC_METRIC_VALUES M, EMAS_MDA_NODE_VIOLS V, EMAS_MDA_NODES N " + " WHERE V." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = N." + TableDescriptor.nodes.pk()
        + " AND N." + TableDescriptor.nodes.fk("EMAS_MDA_NODE_TYPE") + " = ? " + " AND N." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + " = ? " + " AND N.NODE_TAG = M.KEY_PART_1 " + " AND M.METRIC_GROUP_NAME = ? " + " AND M.METRIC_COLUMN_NAME = ? " + " AND M.ENTITY_GUID = N."
        + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + " AND M.ENTITY_TYPE = ? "

        + " AND M.COLLECTION_TIME < V.LAST_UPDATED_TS and M.COLLECTION_TIME > (V.LAST_UPDATED_TS - ? /24) "

        + " GROUP BY V." + TableDescriptor.node_violations.pk() + " , M.METRIC_GROUP_NAME, M.METRIC_COLUMN_NAME, V.LAST_UPDATED_TS ");

    // Registration runs once at class load, so the template text is fixed before any instance
    // builds a query from it.
    NamedQueryRegistry.registerQuery(CH_COMPUTE_ANALYSIS_DATA, deltaForCounterStatsQuery.toString());

    StringBuilder betweenLastThreeHrsInvokeStatsQuery = new StringBuilder();

    // Per-violation template over analysis data rows. The inner TOTALINVOKE select sums KEY_COUNT
    // over the key names matching the pattern, for problem violations with a given cause. The
    // outer select groups rows whose KEY_VALUE holds at least two @ characters by violation and
    // key value.
    betweenLastThreeHrsInvokeStatsQuery.append(" SELECT AD1." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + " VID, 0 cnt, 0 type ").append(" FROM ").append("EMAS_MDA_ANALYSIS_DATA AD1, ").append(" (SELECT AD2." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + ", SUM (AD2.KEY_COUNT) CNT ")
        .append(" FROM ").append("EMAS_MDA_ANALYSIS_DATA AD2, ").append("EMAS_MDA_NODE_VIOLS viols ").append(" WHERE AD2.KEY_NAME LIKE ? ").append(" AND AD2." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + "= viols." + TableDescriptor.node_violations.pk() + " AND viols.IS_PROBLEM = ? AND viols.CAUSE_ID = ?").append(" GROUP BY AD2." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + " ) TOTALINVOKE ").append(" WHERE  AD1."
        + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + " = TOTALINVOKE.node_viols_id ").append(" AND AD1.KEY_VALUE LIKE '%@%@%' ").append(" AND AD1.KEY_NAME LIKE ? ").append(" GROUP BY AD1." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + ", ").append(" AD1.KEY_VALUE ");

    NamedQueryRegistry.registerQuery(CH_RMI_INFO, betweenLastThreeHrsInvokeStatsQuery.toString());

    StringBuilder betweenLastThreeHrsMaxRatioStatsQuery = new StringBuilder();

    // Groups analysis data rows matching one key-name pattern by violation, so the ratio step can
    // fold them into one row per violation.
    betweenLastThreeHrsMaxRatioStatsQuery.append(" SELECT AD1." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS") + " VID, 0 cnt, 0 type ").append(" FROM ").append("EMAS_MDA_ANALYSIS_DATA AD1 ").append(" WHERE AD1.KEY_NAME LIKE ? ").append(" GROUP BY AD1." + TableDescriptor.analysis_data.fk("EMAS_MDA_NODE_VIOLS"));

    NamedQueryRegistry.registerQuery(CH_RMI_RATIO, betweenLastThreeHrsMaxRatioStatsQuery.toString());
  }

  protected MDAEnvironment env;

  private AspectType aspectType;
  private CauseHeuristicsProcessor processor;

  /**
   * Metric group name, matched exactly against METRIC_GROUP_NAME and used as the LIKE pattern for
   * key names in the RATIO path.
   */
  protected String metric;

  protected String metricColumn;

  /**
   * Window length in hours, bound twice in insertAnalysisData: once for the StartTS column and
   * once for the collection-time filter.
   */
  protected int heuristicsPeriod;

  /**
   * Inherited fields such as aspect, nodeType, category, stats and logger are filled here, so the
   * insert methods must not run before construction finishes.
   */
  public MetricDataSet(MDAEnvironment env, CauseHeuristicsProcessor processor, AspectType aspectType, AnalysisObjectSetPointer analysisObject, String metric, String metricColumn, int heuristicsPeriod)
  {
    super(analysisObject);

    this.env = env;
    this.aspect = aspectType;
    this.metric = metric;
    this.metricColumn = metricColumn;
    this.nodeType = aspectType.getNodeType();
    this.category = aspectType.getNodeCategory();
    this.processor = processor;
    this.heuristicsPeriod = heuristicsPeriod;
    // Registers this object with the processor, so later predicate calls work against this data
    // set.
    processor.setDataSet(this);
    this.stats = new PerformanceStatistics();
    this.logger = new MDALogger(MetricDataSet.class.getName());
  }

  /**
   * The stats timer started here covers only the insert. It is stopped and dumped before the
   * predicate is built, so predicate creation is not timed.
   */
  protected CauseHeuristicsPredicate processFunction(MetricStatistics function) throws MDAException, InternalException
  {
    stats.tracecollect("Insert analysis data for " + function.toString());
    int rows = 0;
    // RATIO reads rows already in analysis data, not raw metric values, so it needs the two-step
    // aggregate path.
    if (function.toString().equalsIgnoreCase("RATIO")) {
      rows = insertAggregatedData(function);

    }
    else {
      rows = insertAnalysisData(function);
    }

    stats.stop();
    stats.dumpStats(logger);
    logger.debug("Inserted rows into analysis data for function " + function.toString() + " : " + rows);
    // The predicate is built even when zero rows were inserted, for example when the NOT EXISTS
    // guard skipped every violation.
    CauseHeuristicsPredicate predicate = createMetricPredicate(function);
    logger.debug("Created metric predicate --> " + predicate.getPredicate());
    return predicate;
  }

  protected int insertAnalysisData(MetricStatistics function) throws MDAException, InternalException
  {

    NamedQuery statisticsNamedQuery = null;
    int rows = 0;
    try {
      statisticsNamedQuery = NamedQueryRegistry.getNamedQuery(CH_COMPUTE_ANALYSIS_DATA, env);

      Query query = statisticsNamedQuery.query();
      GenericQueryModifier modifier = new GenericQueryModifier(query);

      // Builds the key name from the row's own group and column, e.g. 'MAX(' || grp || '.' || col
      // || ')'. The WHERE filters fix these to metric and metricColumn, so the name matches the
      // value text in createMetricPredicate.
      String columnName = "'" + function.toString() + "(' || M.METRIC_GROUP_NAME || '.' || M.METRIC_COLUMN_NAME || ')'";
      // adding additional filter for unique violation check
      String filter = "NOT EXISTS ( SELECT AD.NODE_VIOLS_ID from EMAS_MDA_ANALYSIS_DATA AD WHERE " + " AD.NODE_VIOLS_ID = V.NODE_VIOLS_ID AND AD.KEY_NAME = " + columnName + " ) ";

      modifier.addUniqueColumn(columnName, "Stats");

      // NVL turns an empty or null aggregate into 0 before rounding to two decimals.
      String columnValue = "ROUND ( NVL (" + function.toString() + "(M.VALUE), 0 ) , 2)";

      modifier.addUniqueColumn(columnValue, "StatsValue");
      modifier.addUniqueColumn("(V.LAST_UPDATED_TS - ?/24)", "StartTS");
      modifier.addUniqueColumn("V.LAST_UPDATED_TS", "EndTS");
      // The NOT EXISTS guard skips violations that already have a row with this key name, so
      // repeated calls do not insert duplicates.
      modifier.addFilter(filter);
      query.modify(new QueryModifier[] { modifier });

      // Bind order follows placeholder order. The leading heuristicsPeriod is for the ? in the
      // StartTS column; the rest follow the WHERE clause: node type, aspect, group, column, entity
      // type, then the window hours.
      Object[] statisticsParams = { heuristicsPeriod, nodeType.getId(), aspect.getId(), metric, metricColumn, _targetType, heuristicsPeriod };
      rows = statisticsNamedQuery.insertAggregates(TableDescriptor.analysis_data, statisticsParams);
    }
    finally {
      statisticsNamedQuery.cleanup();
    }
    return rows;
  }

  protected int insertAggregatedData(MetricStatistics function) throws MDAException, InternalException
  {
    NamedQuery insertRMIQuery = null;
    NamedQuery insertRMIRatioQuery = null;
    int rows = 0;

    try {
      // insertRMIQuery first inserts the invoke percentage of every rmi over total invoke,
      // then the ratio query aggregates the same data into an overall ratio.

      insertRMIQuery = NamedQueryRegistry.getNamedQuery(CH_RMI_INFO, env);
      // Each violation and key value becomes a row keyed RMI(<key value>), whose value is that
      // key's share of the violation's total count.
      Query RMIQuery = insertRMIQuery.query();
      GenericQueryModifier modifier = new GenericQueryModifier(RMIQuery);

      String columnName = "'RMI(' || AD1.KEY_VALUE  || ')'";
      // adding additional filter for unique violation check
      String filter = "NOT EXISTS ( SELECT AD.NODE_VIOLS_ID from EMAS_MDA_ANALYSIS_DATA AD WHERE " + " AD.NODE_VIOLS_ID = AD1.NODE_VIOLS_ID AND AD.KEY_NAME = " + columnName + " ) ";

      modifier.addUniqueColumn(columnName, "Stats");

      // Percentage share, e.g. counts summing to 30 against a total of 120 give 25.00. MIN over
      // TOTALINVOKE.CNT only lifts the per-violation constant into the grouped select.
      String columnValue = "ROUND ( ( ( SUM (AD1.KEY_COUNT)/ MIN (TOTALINVOKE.CNT)) *100) , 2)";

      modifier.addUniqueColumn(columnValue, "StatsValue");
      String columnCnt = "SUM (AD1.KEY_COUNT)";
      ParsedQuery.objectpair p = new ParsedQuery.objectpair(columnCnt, "cnt");
      ParsedQuery pqry = RMIQuery.getParsedQuery();
      // Replaces the template's dummy cnt column, position 1 of the parsed select list, with the
      // real summed count.
      pqry.changeColumn(1, p);
      modifier.addUniqueColumn("MIN (AD1.START_TS) ", "StartTS");
      modifier.addUniqueColumn("MAX ( AD1.END_TS)", "EndTS");

      modifier.addFilter(filter);
      RMIQuery.modify(new QueryModifier[] { modifier });

      // The first and last binds are the LIKE patterns for the inner and outer KEY_NAME; "Y" and
      // "0" select problem violations with cause id 0.
      Object[] RMIParams = { metric, "Y", "0", metric };
      rows = insertRMIQuery.insertAggregates(TableDescriptor.analysis_data, RMIParams);

    }
    finally {
      insertRMIQuery.cleanup();
    }
    // This insert must follow the first one, because it reads the RMI(...) rows that the first one
    // just wrote.
    try {
      insertRMIRatioQuery = NamedQueryRegistry.getNamedQuery(CH_RMI_RATIO, env);
      Query RMIRatioQuery = insertRMIRatioQuery.query();
      GenericQueryModifier modifier = new GenericQueryModifier(RMIRatioQuery);
      // Key name is RATIO(metric.metricColumn), the same text createMetricPredicate uses for the
      // RATIO predicate.
      String columnName = "'" + function.toString() + "(" + metric + "." + metricColumn + ")'";
      // adding additional filter for unique violation check
      String filter = "NOT EXISTS ( SELECT AD.NODE_VIOLS_ID from EMAS_MDA_ANALYSIS_DATA AD WHERE " + " AD.NODE_VIOLS_ID = AD1.NODE_VIOLS_ID AND AD.KEY_NAME = " + columnName + " ) ";

      modifier.addUniqueColumn(columnName, "Stats");

      // Adds up every RMI share of a violation; when all keys are counted the sum is about 100.
      String columnValue = "SUM ( AD1.KEY_VALUE) ";

      modifier.addUniqueColumn(columnValue, "StatsValue");
      modifier.addUniqueColumn("MIN (AD1.START_TS) ", "StartTS");
      modifier.addUniqueColumn("MAX ( AD1.END_TS)", "EndTS");

      modifier.addFilter(filter);
      RMIRatioQuery.modify(new QueryModifier[] { modifier });
      // Matches all per-key rows inserted above, whatever their key value.
      String keyName = "RMI(%)";
      Object[] RMIRatioParams = { keyName };
      rows += insertRMIRatioQuery.insertAggregates(TableDescriptor.analysis_data, RMIRatioParams);

    }
    finally {
      insertRMIRatioQuery.cleanup();
    }
    // Total of rows from both inserts.
    return rows;

  }

  /**
   * Builds the predicate from the processor's shared modifier, metric alias and params, then
   * appends it to the processor's modifier list.
   */
  protected CauseHeuristicsPredicate createMetricPredicate(MetricStatistics function) throws MDAException, InternalException
  {
    logger.debug("creating metric predicate for " + function.toString());
    GenericQueryModifier metricQueryMod = processor.getQueryModifier();
    String alias = processor.getMetricAlias();
    // Same text as the KEY_NAME stored by the insert methods, e.g. AVG(grp.col), so the predicate
    // refers to the stored statistic.
    String value = function.toString() + "(" + metric + "." + metricColumn + ")";
    List<Object> params = processor.getParams();
    CauseHeuristicsPredicate metricPredicate = new CauseHeuristicsPredicate(metricQueryMod, CauseHeuristicsPredicate.CauseHeuristicsPredicateType.Metric, value, alias, params);
    metricPredicate.addTo(processor.getModifiers()); // push metric predicate into predicate list
    return metricPredicate;
  }

  /**
   * Inserts AVG rows for the window and returns the matching predicate; each call also appends
   * another predicate to the processor.
   */
  public CauseHeuristicsPredicate average() throws MDAException, InternalException
  {
    return processFunction(MetricStatistics.Average);
  }

  /**
   * 
   * @return predicate on the maximum value of the metric column
   * @throws InternalException 
   * @throws MDAException 
   */
  public CauseHeuristicsPredicate max() throws MDAException, InternalException
  {
    return processFunction(MetricStatistics.Maximum);
  }

  public CauseHeuristicsPredicate min() throws MDAException, InternalException
  {
    return processFunction(MetricStatistics.Minimum);
  }

  public CauseHeuristicsPredicate ratio() throws MDAException, InternalException
  {
    // Unlike the other statistics, this depends on RMI key rows that other steps must already have
    // placed in analysis data.
    return processFunction(MetricStatistics.Ratio);
  }

}
