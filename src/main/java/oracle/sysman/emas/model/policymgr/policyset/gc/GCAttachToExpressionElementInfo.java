/*
 * Holds one term of a policy set's attach-to expression: a key, a value, a display name, an
 * optional ResourcePattern.Term, an XPath function and a scope. It is built either from raw
 * strings or from a Term. From strings, the term stays null and the display name is the value.
 * From a Term, the key is the term's name, the display name comes from the description map, and
 * the value and function start empty. Sorting orders terms by ascending scope.
 */
package oracle.sysman.emas.model.policymgr.policyset.gc;

import oracle.sysman.emas.model.wsm.GCGpaUtil;
import oracle.sysman.wsm.attachment.policy.util.ResourcePattern;

/**
 * GCAttachToExpressionElementInfo
 *
 */

public class GCAttachToExpressionElementInfo implements Comparable
{
  String                   m_key = null;

  String                   m_value = null;

  String                   m_displayName = null;

  /**
   * Null when built from strings; only the Term constructors set it.
   */
  ResourcePattern.Term     m_term = null;

  String                   m_xPathFunction = null;

  int                      m_scope = 0;

  public GCAttachToExpressionElementInfo()
  {

  }

  public GCAttachToExpressionElementInfo(String key, String value, String xPathFunction, int scope)
  {
	m_term = null;
    m_key = key;
    m_value = value;      
    m_displayName = value;
    m_xPathFunction = xPathFunction;
    m_scope = scope;
  }
  

  public GCAttachToExpressionElementInfo(ResourcePattern.Term term)
  {
    this(term, term.getScope());
  }
  
  public GCAttachToExpressionElementInfo(ResourcePattern.Term term, int scope)
  {
    m_term = term;
    m_key = term.name();
    m_displayName = GCGpaUtil.getAtachToToDescriptionMapFromOWSM().get(m_key); 

    m_value = "";
    m_xPathFunction = "";
    m_scope = scope;
   }

  public ResourcePattern.Term getTerm()
  {
    return m_term;
  }
 
  public String getKey()
  {
    return (m_key);
  }

  public void setKey(String val)
  {
    m_key = val;
  }

  public String getValue()
  {
    return (m_value);
  }

  public void setValue(String val)
  {
    m_value = val;
  }

  public String getXPathFunction()
  {
    return (m_xPathFunction);
  }

  public void setXPathFunction(String val)
  {
    m_xPathFunction = val;
  }

  public int getScope()
  {
    return (m_scope);
  }

  public void setScope(int val)
  {
    m_scope = val;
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
    // A null argument or one of another type compares as equal instead of throwing.
    if(o == null || ! (o instanceof GCAttachToExpressionElementInfo)) {
        return 0;
    }

    int scopeInternal = this.getScope();
    int scopeExternal = ((GCAttachToExpressionElementInfo)o).getScope();
    // The scopes are compared, not subtracted, so large values of opposite sign cannot overflow;
    // for example, scopes 1 and 3 give -1, and 3 and 3 give 0.
    return scopeInternal < scopeExternal ? -1 : scopeInternal == scopeExternal ? 0 : 1;
  }
}
