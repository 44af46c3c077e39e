/*
 * Value object naming one metric series by five parts fixed in the constructor. equals, hashCode
 * and toString are all built from those same parts, so two ids made from equal values compare
 * equal and hash alike.
 */
package oracle.sysman.emSDK.model.metricPalette;

import java.util.Arrays;

/**
 * Names one metric series of a target for the metric palette and its charts: target type and
 * name, metric group, metric column and, for metrics with keys, the key values of the row.
 */
public class MetricId
{
  private final String m_targetType;
  private final String m_targetName;
  private final String m_metricName;
  private final String m_metricColumn;
  private final String[] m_keys;

  public MetricId(String targetType, String targetName, String metricName, String metricColumn, String[] keys)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    // The keys array is held by reference, not copied.
    m_keys = keys;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getMetricColumn()
  {
    return m_metricColumn;
  }

  public String[] getKeys()
  {
    return m_keys;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof MetricId))
      return false;
    MetricId m = (MetricId) o;
    // String.valueOf turns a null part into the text "null", so ids that both lack a part still
    // compare equal instead of throwing. Arrays.equals also compares the key arrays element by
    // element and treats two null arrays as equal.
    return String.valueOf(m_targetType).equals(String.valueOf(m.m_targetType))
      && String.valueOf(m_targetName).equals(String.valueOf(m.m_targetName))
      && String.valueOf(m_metricName).equals(String.valueOf(m.m_metricName))
      && String.valueOf(m_metricColumn).equals(String.valueOf(m.m_metricColumn)) && Arrays.equals(m_keys, m.m_keys);
  }

  public int hashCode()
  {
    // Adds the hash of the four name parts to the hash of the keys. Arrays.hashCode accepts null
    // elements and returns 0 for a null array, so ids with missing parts still hash.
    return Arrays.hashCode(new Object[] { m_targetType, m_targetName, m_metricName, m_metricColumn })
      + Arrays.hashCode(m_keys);
  }

  public String toString()
  {
    // For example, type host, name h1, metric Load, column cpu and keys {a} give
    // host:h1/Load.cpu[a]. A null keys array adds nothing.
    return m_targetType + ":" + m_targetName + "/" + m_metricName + "." + m_metricColumn
      + (m_keys == null ? "" : Arrays.toString(m_keys));
  }
}
