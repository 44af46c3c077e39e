package oracle.sysman.emInternalSDK.core.metricabs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One metric of a batch query: the metric (group) name, the columns wanted, the key columns with
 * the key values to match (a null value matches every key), how values are rolled up over a
 * time range, and the targets to ask; with no target of its own, the provider's target is used.
 */
public class MetricQueryInput
{
  private String m_metricName;
  private List<String> m_metricColumns;
  private LinkedHashMap<String, String> m_keyInfo;
  private MetricUtil.ValueComputation m_valueComputation;
  private List<MetricTargetDetail> m_targets = new ArrayList<MetricTargetDetail>();

  public MetricQueryInput(String metricName, List<String> metricColumns)
  {
    this(metricName, metricColumns, null, null);
  }

  public MetricQueryInput(String metricName, String[] metricColumns)
  {
    this(metricName, Arrays.asList(metricColumns), null, null);
  }

  public MetricQueryInput(String metricName, List<String> metricColumns, LinkedHashMap<String, String> keyInfo)
  {
    this(metricName, metricColumns, keyInfo, null);
  }

  public MetricQueryInput(String metricName, String[] metricColumns, LinkedHashMap<String, String> keyInfo)
  {
    this(metricName, Arrays.asList(metricColumns), keyInfo, null);
  }

  public MetricQueryInput(String metricName, List<String> metricColumns, LinkedHashMap<String, String> keyInfo,
                          MetricUtil.ValueComputation valueComputation)
  {
    m_metricName = metricName;
    m_metricColumns = metricColumns == null ? new ArrayList<String>() : metricColumns;
    m_keyInfo = keyInfo;
    m_valueComputation = valueComputation;
  }

  public MetricQueryInput(String metricName, String[] metricColumns, LinkedHashMap<String, String> keyInfo,
                          MetricUtil.ValueComputation valueComputation)
  {
    this(metricName, Arrays.asList(metricColumns), keyInfo, valueComputation);
  }

  public void addTarget(String targetName, String targetType)
  {
    m_targets.add(new MetricTargetDetail(targetName, targetType));
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public List<String> getMetricColumns()
  {
    return m_metricColumns;
  }

  public LinkedHashMap<String, String> getKeyInfo()
  {
    return m_keyInfo;
  }

  public MetricUtil.ValueComputation getValueComputation()
  {
    return m_valueComputation;
  }

  public List<MetricTargetDetail> getTargets()
  {
    return m_targets;
  }
}
