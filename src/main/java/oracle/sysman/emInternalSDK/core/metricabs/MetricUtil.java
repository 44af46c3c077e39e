package oracle.sysman.emInternalSDK.core.metricabs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;

/**
 * Entry points of the metric abstraction: metric rows of a target for a duration, batch
 * providers that read many metrics at once, and the response (up/down) status of targets.
 */
public class MetricUtil
{
  static final String ERR_BUNDLE = "oracle.sysman.sdkImpl.core.metricabs.SdkcoreMetricabsPublicPojoErrMsg";

  /** Metric and column that hold a target's availability. */
  public static final String RESPONSE_METRIC = "Response";
  public static final String RESPONSE_STATUS_COLUMN = "Status";

  /**
   * The time span metric values are read over: current values, or a history of some days rolled
   * up per key.
   */
  public enum Duration
  {
    REALTIME(0),
    HOME_PAGE_DEFAULT(0),
    CURRENT_REPO_MAS(0),
    TIME_SELECTOR(1),
    REPOS_ONLY_TIME_SELECTOR(1),
    ONE_DAY(1),
    SEVEN_DAYS(7),
    THIRTY_ONE_DAYS(31);

    private final int m_days;

    Duration(int days)
    {
      m_days = days;
    }

    /** Days of history read; 0 for current values. The time selector in real time reads current values. */
    public int getDays()
    {
      if (this == TIME_SELECTOR && isTimeSelViewRealtime())
        return 0;
      return m_days;
    }
  }

  /** How the values of a history are rolled up. */
  public enum ValueComputation
  {
    AVG,
    SUM
  }

  private static final ThreadLocal<Boolean> s_timeSelRealtime = new ThreadLocal<Boolean>();

  protected MetricUtil()
  {
  }

  /** Whether the time selector of the current view shows real time data. */
  public static boolean isTimeSelViewRealtime()
  {
    return Boolean.TRUE.equals(s_timeSelRealtime.get());
  }

  /** The time range of the current view's time selector, or null when the page has none. */
  public static oracle.sysman.emSDK.model.timeRange.TimeRangeModel getViewTimeRangeModel()
  {
    oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel selector =
      oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel.getInstance();
    return selector == null ? null : selector.getViewTimeRange();
  }

  /** Set by the time selector of the view for the current request. */
  public static void setTimeSelViewRealtime(boolean realtime)
  {
    s_timeSelRealtime.set(Boolean.valueOf(realtime));
  }

  public static MetricBatchProvider getMetricBatchProvider(Duration duration)
  {
    return new MetricBatchProvider(duration);
  }

  public static MetricBatchProvider getMetricBatchProvider(Duration duration, List<? extends MetricQueryInput> inputs)
  {
    MetricBatchProvider provider = new MetricBatchProvider(duration);
    provider.setMetricParams(inputs);
    return provider;
  }

  /**
   * The response status of each target (1 up, 0 down, other values per availability state),
   * keyed by the given details; a target without a status is left out. Null for no targets.
   */
  public static <T extends MetricTargetDetail> Map<T, Integer> getResponseMetrics(List<T> targets)
  {
    if (targets == null || targets.isEmpty())
      return null;
    MetricQueryInput input = new MetricQueryInput(RESPONSE_METRIC, Arrays.asList(RESPONSE_STATUS_COLUMN));
    for (T target : targets)
      input.addTarget(target.getTargetName(), target.getTargetType());
    MetricBatchProvider provider = getMetricBatchProvider(Duration.REALTIME);
    provider.addMetricParams(input);
    provider.setDoublePrecision(true);
    provider.queryMetrics();

    Map<T, Integer> result = new HashMap<T, Integer>();
    for (T target : targets)
    {
      List<Map<String, Object>> rows = provider.getMetricRows(RESPONSE_METRIC, target.getTargetName(), target.getTargetType());
      if (!rows.isEmpty() && rows.get(0).get(RESPONSE_STATUS_COLUMN) instanceof Number)
        result.put(target, Integer.valueOf(((Number)rows.get(0).get(RESPONSE_STATUS_COLUMN)).intValue()));
    }
    return result;
  }

  /**
   * The response status of those targets that are members of the associated target and of a
   * type it accepts.
   */
  public static <T extends MetricTargetDetail> Map<T, Integer> getResponseByAssociation(List<T> targets,
                                                                                         MetricAssocDetail assocDetail)
  {
    if (targets == null)
      return null;
    List<T> accepted = new ArrayList<T>();
    for (T target : targets)
    {
      if (assocDetail == null || assocDetail.acceptsType(target.getTargetType()))
        accepted.add(target);
    }
    return getResponseMetrics(accepted);
  }

  /**
   * The rows of one metric of a target for a duration: each row maps the key columns and the
   * asked columns to their values. keyInfo maps key columns to the key value wanted (null: any).
   */
  public static List<Map<String, Object>> getMetrics(String targetName, String targetType, String metricName,
                                                     List<String> metricCols, boolean nonKeyStrColsExist,
                                                     LinkedHashMap<String, String> keyInfo, Duration duration,
                                                     ValueComputation valueComputation)
  {
    MetricQueryInput input = new MetricQueryInput(metricName, metricCols, keyInfo, valueComputation);
    input.addTarget(targetName, targetType);
    MetricBatchProvider provider = getMetricBatchProvider(duration);
    provider.addMetricParams(input);
    provider.setStrColDataReqd(nonKeyStrColsExist);
    provider.queryMetrics();
    return provider.getMetricRows(metricName, targetName, targetType);
  }

  public static List<Map<String, Object>> getMetrics(String targetName, String targetType, String metricName,
                                                     List<String> metricCols, boolean nonKeyStrColsExist,
                                                     LinkedHashMap<String, String> keyInfo, Duration duration)
  {
    return getMetrics(targetName, targetType, metricName, metricCols, nonKeyStrColsExist, keyInfo, duration, null);
  }

  public static List<Map<String, Object>> getMetrics(String targetName, String targetType, String metricName,
                                                     String[] metricCols, boolean nonKeyStrColsExist,
                                                     LinkedHashMap<String, String> keyInfo, Duration duration)
  {
    return getMetrics(targetName, targetType, metricName, Arrays.asList(metricCols), nonKeyStrColsExist, keyInfo,
                      duration, null);
  }

  public static List<Map<String, Object>> getMetrics(String targetName, String targetType, String metricName,
                                                     String[] metricCols, boolean nonKeyStrColsExist,
                                                     LinkedHashMap<String, String> keyInfo, Duration duration,
                                                     ValueComputation valueComputation)
  {
    return getMetrics(targetName, targetType, metricName, Arrays.asList(metricCols), nonKeyStrColsExist, keyInfo,
                      duration, valueComputation);
  }

  /** Number columns of a metric of the object's target for the keys given, in real time. */
  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] cols,
                                                     String[] keyCols, String[] keyValues)
  {
    return getMetrics(target, metricName, cols, null, keyCols, keyValues, Duration.REALTIME, null);
  }

  /**
   * Number and string columns of a metric of the object's target, for the rows whose keys equal
   * keyValues (same order as keyCols; a null value or one past the end matches any key), in
   * real time.
   */
  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] numCols,
                                                     String[] strCols, String[] keyCols, String[] keyValues)
  {
    return getMetrics(target, metricName, numCols, strCols, keyCols, keyValues, Duration.REALTIME, null);
  }

  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] numCols,
                                                     String[] strCols, String[] keyCols, String[] keyValues,
                                                     Duration duration)
  {
    return getMetrics(target, metricName, numCols, strCols, keyCols, keyValues, duration, null);
  }

  /** As above, rolling a history up with the given computation. */
  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] numCols,
                                                     String[] strCols, String[] keyCols, String[] keyValues,
                                                     Duration duration, ValueComputation valueComputation)
  {
    List<String> cols = new ArrayList<String>();
    if (numCols != null)
      cols.addAll(Arrays.asList(numCols));
    if (strCols != null)
      cols.addAll(Arrays.asList(strCols));
    return getMetrics(target.getTargetName(), target.getTargetType(), metricName, cols,
                      strCols != null && strCols.length > 0, keyInfo(keyCols, keyValues), duration, valueComputation);
  }

  /** Number columns of a metric of the object's target, for the keys given, over a duration. */
  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] cols,
                                                     String[] keyCols, String[] keyValues, Duration duration)
  {
    return getMetrics(target, metricName, cols, null, keyCols, keyValues, duration, null);
  }

  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] cols,
                                                     String[] keyCols, String[] keyValues, Duration duration,
                                                     ValueComputation valueComputation)
  {
    return getMetrics(target, metricName, cols, null, keyCols, keyValues, duration, valueComputation);
  }

  /** Number columns of a metric of the object's target, for all keys, over a duration. */
  public static List<Map<String, Object>> getMetrics(EMASObject target, String metricName, String[] cols,
                                                     Duration duration)
  {
    return getMetrics(target, metricName, cols, null, null, null, duration, null);
  }

  /** Key columns with the value wanted for each (null, or past the end of keyValues: any). */
  static LinkedHashMap<String, String> keyInfo(String[] keyCols, String[] keyValues)
  {
    if (keyCols == null || keyCols.length == 0)
      return null;
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    for (int i = 0; i < keyCols.length; i++)
      keyInfo.put(keyCols[i], keyValues != null && i < keyValues.length ? keyValues[i] : null);
    return keyInfo;
  }

  static MetricsUnavailableException unavailable(String metricName, Exception cause)
  {
    return new MetricsUnavailableException(
      new LocalizedMessage(ERR_BUNDLE, "METRICS_UNAVAILABLE"),
      new LocalizedMessage(ERR_BUNDLE, "METRIC_QUERY_FAILED", new Object[] { metricName, String.valueOf(cause) }),
      cause);
  }
}
