package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * A fact pattern of a rule's condition: "fact Type var". The variable is bound in turn to each
 * fact of working memory that is an instance of the type.
 */
public class PatternType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private TypeType type;
  private String variable;

  public TypeType getType()
  {
    return type;
  }

  public void setType(TypeType type)
  {
    this.type = type;
  }

  public String getVariable()
  {
    return variable;
  }

  public void setVariable(String variable)
  {
    this.variable = variable;
  }
}
