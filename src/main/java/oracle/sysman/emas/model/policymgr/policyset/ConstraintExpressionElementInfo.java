package oracle.sysman.emas.model.policymgr.policyset;

/**
 * One condition of the constraint expression of a policy set, in the text form
 * [!]function('name','value'), with the operator ("and" or "or") that joins it to the conditions
 * before it.
 */
public class ConstraintExpressionElementInfo
{
  String m_functionName = null;
  String m_name = null;
  String m_value = null;
  boolean m_inverted = false;
  String m_andOrOperator = "and";

  public ConstraintExpressionElementInfo()
  {
  }

  public ConstraintExpressionElementInfo(String functionName, String name, String value)
  {
    m_functionName = functionName;
    m_name = name;
    m_value = value;
  }

  public String getFunctionName()
  {
    return m_functionName;
  }

  public void setFunctionName(String val)
  {
    m_functionName = val;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String val)
  {
    m_name = val;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String val)
  {
    m_value = val;
  }

  public boolean isInverted()
  {
    return m_inverted;
  }

  public void setInverted(boolean val)
  {
    m_inverted = val;
  }

  /** The operator in front of this condition; "and" unless set. */
  public String getAndOrOperator()
  {
    return m_andOrOperator;
  }
}
