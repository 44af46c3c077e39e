package oracle.sysman.emas.model.policymgr.policyset;

import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * One term of the attach-to expression of a policy set: the resource pattern term, its key and
 * value, and the name the pages show for it.
 */
public class AttachToExpressionElementInfo implements Comparable
{
  String m_key = null;
  String m_value = null;
  String m_displayName = null;
  ResourcePattern.Term m_term = null;

  /**
   * The display name is looked up by the term's name in the attach-to description map; the value
   * starts as an empty string.
   */
  public AttachToExpressionElementInfo(ResourcePattern.Term term)
  {
    m_term = term;
    m_key = term.name();
    m_displayName = GpaUtil.getAtachToToDescriptionMapFromOWSM().get(m_key);
    m_value = "";
  }

  public ResourcePattern.Term getTerm()
  {
    return m_term;
  }

  public String getKey()
  {
    return m_key;
  }

  public void setKey(String val)
  {
    m_key = val;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String val)
  {
    m_value = val;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  /**
   * Terms sort in the order a resource pattern names them; a null or foreign argument, or an
   * element without a term, compares as equal.
   */
  @Override
  public int compareTo(Object o)
  {
    if (!(o instanceof AttachToExpressionElementInfo))
      return 0;
    ResourcePattern.Term other = ((AttachToExpressionElementInfo) o).getTerm();
    if (m_term == null || other == null)
      return 0;
    return m_term.compareTo(other);
  }
}
