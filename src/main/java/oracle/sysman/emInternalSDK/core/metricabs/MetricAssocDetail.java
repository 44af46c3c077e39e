package oracle.sysman.emInternalSDK.core.metricabs;

import java.util.List;

/**
 * Describes the targets associated with one target (a farm, a domain...): the targets of the
 * included types that hang below it, directly or, when indirect is set, through other members.
 */
public class MetricAssocDetail
{
  private String m_assocTargetName;
  private String m_assocTargetType;
  private boolean m_indirect;
  private String m_assocType;
  private List<String> m_includeTypes;
  private List<String> m_excludeTypes;

  public MetricAssocDetail(String assocTargetName, String assocTargetType, boolean indirect,
                           String assocType, List<String> includeTypes, List<String> excludeTypes)
  {
    m_assocTargetName = assocTargetName;
    m_assocTargetType = assocTargetType;
    m_indirect = indirect;
    m_assocType = assocType;
    m_includeTypes = includeTypes;
    m_excludeTypes = excludeTypes;
  }

  public String getAssocTargetName()
  {
    return m_assocTargetName;
  }

  public String getAssocTargetType()
  {
    return m_assocTargetType;
  }

  public boolean isIndirect()
  {
    return m_indirect;
  }

  public String getAssocType()
  {
    return m_assocType;
  }

  public List<String> getIncludeTypes()
  {
    return m_includeTypes;
  }

  public List<String> getExcludeTypes()
  {
    return m_excludeTypes;
  }

  /**
   * Whether a member of the given type counts: listed among the included types (or no list),
   * and not among the excluded ones.
   */
  public boolean acceptsType(String targetType)
  {
    if (m_includeTypes != null && !m_includeTypes.isEmpty() && !m_includeTypes.contains(targetType))
      return false;
    return m_excludeTypes == null || !m_excludeTypes.contains(targetType);
  }
}
