package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A function: qualified name, parameters, return type and body. Built-in functions have no body;
 * the engine carries them out itself.
 */
public class FunctionType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private QName qname;
  private List<ParameterType> parameter;
  private TypeType returns;
  private StatementType body;

  public QName getQname()
  {
    return qname;
  }

  public void setQname(QName qname)
  {
    this.qname = qname;
  }

  public List<ParameterType> getParameter()
  {
    if (parameter == null)
      parameter = new ArrayList<ParameterType>();
    return parameter;
  }

  public TypeType getReturns()
  {
    return returns;
  }

  public void setReturns(TypeType returns)
  {
    this.returns = returns;
  }

  public StatementType getBody()
  {
    return body;
  }

  public void setBody(StatementType body)
  {
    this.body = body;
  }
}
