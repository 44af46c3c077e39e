package oracle.sysman.emInternalSDK.core.metricabs;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * One target whose metrics are asked for: its name and type, and the target instance once it
 * has been looked up. Two details are equal when name and type are equal, so a detail serves as
 * the key of the result maps.
 */
public class MetricTargetDetail
{
  private String m_targetName;
  private String m_targetType;
  private TargetInstance m_targetInstance;

  public MetricTargetDetail(String targetName, String targetType)
  {
    this(targetName, targetType, null);
  }

  public MetricTargetDetail(String targetName, String targetType, TargetInstance targetInstance)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetInstance = targetInstance;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public TargetInstance getTargetInstance()
  {
    return m_targetInstance;
  }

  public void setTargetInstance(TargetInstance targetInstance)
  {
    m_targetInstance = targetInstance;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof MetricTargetDetail))
      return false;
    MetricTargetDetail o = (MetricTargetDetail)other;
    return java.util.Objects.equals(m_targetName, o.m_targetName) &&
           java.util.Objects.equals(m_targetType, o.m_targetType);
  }

  @Override
  public int hashCode()
  {
    return java.util.Objects.hash(m_targetName, m_targetType);
  }

  @Override
  public String toString()
  {
    return m_targetType + ":" + m_targetName;
  }
}
