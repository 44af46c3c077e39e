package oracle.sysman.emas.mda.anz.ch;

import java.util.List;

import oracle.sysman.emas.mda.anz.core.AnalysisCommonUtil;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.BaseDataSetPointer;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * <pre>
 * 
 * <u><b>Input:</b></u>
 * Entry point querying dataset of an analysis object for a particular node type
 * and aspect.
 *  
 * <u><b>Output:</b></u>
 * <b><i>Intersects</i></b> the underlying dataset of the analysis object in given aspect
 * and the node category.
 * It yields a specialized query data set dependent on whatever operations are
 * performed further on it.
 * Mostly will return a MetricDataSet.
 * </pre>
 * 
 *
 */
public class NodeTypeDataSet extends BaseDataSetPointer implements MDATables

{
  /**
   * In hours; MetricDataSet turns it into a window of LAST_UPDATED_TS minus period/24 days.
   */
  public static final int DEFAULT_CAUSE_HEURISTICS_INTERVAL_HRS = 2;

  private MDAEnvironment env;
  private AnalysisObjectSetPointer objSetPointer;
  private CauseHeuristicsProcessor processor;

  public NodeTypeDataSet(MDAEnvironment env, CauseHeuristicsProcessor processor, AspectType aspectType, AnalysisObjectSetPointer analysisObject)
  {
    super(analysisObject);
    this.objSetPointer = analysisObject;
    this.env = env;
    this.aspect = aspectType;
    this.nodeType = aspectType.getNodeType();
    this.category = aspectType.getNodeCategory();
    this.processor = processor;
    // A MetricDataSet made from this object later registers itself with the same processor.
    processor.setDataSet(this);
    this.stats = new PerformanceStatistics();
    this.logger = new MDALogger(NodeTypeDataSet.class.getName());
  }

  /**
   * This method yields a new dataset that has been intersected further using the nodetype and
   * category data set operation.
   * default period of 2 hrs used.
   * 
   * @param metric
   * @param metricColumn
   * @return MetricDataSet
   * @throws MDAException
   * @throws InternalException
   */
  public MetricDataSet metric(String metric, String metricColumn) throws MDAException, InternalException
  {
    return metricWithPeriod(metric, metricColumn, DEFAULT_CAUSE_HEURISTICS_INTERVAL_HRS);
  }

  /**
   * Same as metric() method but allows the caller to override the default 2 hrs period used
   * to generate cause heuristics.
   * 
   * @param metric
   * @param metricColumn
   * @param period
   * @return MetricDataSet
   * @throws MDAException
   * @throws InternalException
   */
  public MetricDataSet metricWithPeriod(String metric, String metricColumn, int period) throws MDAException, InternalException
  {
    // period is in hours and becomes the heuristics window of the new data set.
    MetricDataSet metricDataSet = CHFactory.createMetricDataSet(env, processor, aspect, objSetPointer, metric, metricColumn, period);
    return metricDataSet;
  }

  /**
   * Like the metric predicates, this one is added to the processor's shared modifier list, using
   * the config alias.
   */
  public CauseHeuristicsPredicate config(String configName) throws InternalException, MDAException
  {
    GenericQueryModifier configQueryMod = processor.getQueryModifier();
    String alias = processor.getConfigAlias();
    List<Object> params = processor.getParams();

    CauseHeuristicsPredicate configPredicate = new CauseHeuristicsPredicate(configQueryMod, CauseHeuristicsPredicate.CauseHeuristicsPredicateType.Config, configName, alias, params);
    configPredicate.addTo(processor.getModifiers());
    return configPredicate;
  }

  public CauseHeuristicsProcessor processor()
  {
    return processor;
  }

  /**
   * This method query the property corresponding 
   * to the given key for the given aspect
   * 
   * @param prop_name
   * @return int
   */
  public int getValueForGivenKey(String prop_name) throws InternalException, MDAException
  {
    String prop_value = AnalysisCommonUtil.getValueForGivenPropertyKey(env, aspect, prop_name);
    Integer value = new Integer("0");

    try {
      // Integer.parseInt throws NumberFormatException for null, blank, non-numeric or out-of-range
      // text. All of these surface as MDAException.
      value = Integer.parseInt(prop_value);
    }
    catch (NumberFormatException e) {
      throw new MDAException("Expecting a numberic value for property name =" + prop_name);
    }

    return value;
  }

}
