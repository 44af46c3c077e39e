package oracle.sysman.emSDK.core.mext.model.util;

/** A metric extension version as the metric extension service names it. */
public class MetricExtension
{
  private final String m_name;
  private final String m_targetType;
  private final String m_version;

  public MetricExtension(String name, String targetType, String version)
  {
    m_name = name;
    m_targetType = targetType;
    m_version = version;
  }

  public String getName()
  {
    return m_name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getVersion()
  {
    return m_version;
  }
}
