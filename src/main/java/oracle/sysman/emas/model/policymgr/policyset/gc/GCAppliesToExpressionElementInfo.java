/*
 * Wraps one SubjectResourceType together with the three strings shown for it: its type expression,
 * its simple name and its description in the client locale. These strings are read once when the
 * object is built from the type. The natural order is by display name, so a sorted list of these
 * reads by description.
 */
package oracle.sysman.emas.model.policymgr.policyset.gc;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;

/**
 * GCAppliesToExpressionElementInfo
 *
 */

public class GCAppliesToExpressionElementInfo implements Comparable
{

  SubjectResourceType m_subjectType;

  String              m_appliesTo;

  String              m_simpleName;

  String              m_displayName;

  public GCAppliesToExpressionElementInfo()
  {

  }

  /**
   * All three strings are copied here, so later setters change them apart from m_subjectType, and
   * the description stays in the client locale active at this moment. A null type throws a
   * NullPointerException on the first call.
   */
  public GCAppliesToExpressionElementInfo(SubjectResourceType subjectType)
  {
    m_subjectType = subjectType;
    m_appliesTo = m_subjectType.getTypeExpression();
    m_simpleName = m_subjectType.getSimpleName();
    m_displayName = m_subjectType.getDescription(NLSUtil.getClientLocale());
  }

  public SubjectResourceType getSubjectType()
  {
    return (m_subjectType);
  }

  public void setSubjectType(SubjectResourceType val)
  {
    m_subjectType = val;
  }

  public String getAppliesTo()
  {
    return (m_appliesTo);
  }

  public void setAppliesTo(String val)
  {
    m_appliesTo = val;
  }

  public String getSimpleName()
  {
    return (m_simpleName);
  }

  public void setSimpleName(String val)
  {
    m_simpleName = val;
  }

  public String getDisplayName()
  {
    return (m_displayName);
  }

  public void setDisplayName(String val)
  {
    m_displayName = val;
  }

  @Override
  public int compareTo(Object o)
  {
    // A null argument, or a null display name on either side, compares as equal. Otherwise the order
    // is by display name, and the argument must be a GCAppliesToExpressionElementInfo.
    if (o == null) {
        return 0;
    }
    if (this.getDisplayName() == null || ((GCAppliesToExpressionElementInfo)o).getDisplayName() == null) {
        return 0;
    }
    // String order is by UTF-16 code unit, so case matters: "Zeta" sorts before "alpha".
    return this.getDisplayName().compareTo(((GCAppliesToExpressionElementInfo)o).getDisplayName());

  }
}
