package oracle.sysman.emas.model.policymgr.policyset;

import oracle.wsm.identifier.type.SubjectResourceType;

/**
 * One resource type a policy set can apply to: its type expression (the appliesTo value of the
 * policy set document) and the name the pages show for it.
 */
public class AppliesToExpressionElementInfo implements Comparable
{
  SubjectResourceType m_subjectType;
  String m_appliesTo;
  String m_displayName;

  /** subjectType must be non-null; its simple name is the initial display name. */
  public AppliesToExpressionElementInfo(SubjectResourceType subjectType)
  {
    m_subjectType = subjectType;
    m_appliesTo = subjectType.getTypeExpression();
    m_displayName = subjectType.getSimpleName();
  }

  public String getAppliesTo()
  {
    return m_appliesTo;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String val)
  {
    m_displayName = val;
  }

  /**
   * Order by display name; a null argument, or a null display name on either side, compares as
   * equal.
   */
  @Override
  public int compareTo(Object o)
  {
    if (o == null || getDisplayName() == null)
      return 0;
    String other = ((AppliesToExpressionElementInfo) o).getDisplayName();
    return other == null ? 0 : getDisplayName().compareTo(other);
  }
}
