package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A statement (action) of a function or rule body. The kind says which fields are used:
 * BLOCK (statements), IF (expression, statements[0] then, statements[1] else or absent),
 * WHILE (expression, statements[0]), FOR (statements[0] init or null, expression, update,
 * statements[1] body), RETURN (expression or null), EXPRESSION (expression), VARIABLE (type,
 * name, expression the initial value or null, finalVariable), THROW (expression), BREAK,
 * CONTINUE.
 */
public class StatementType implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String BLOCK = "block";
  public static final String IF = "if";
  public static final String WHILE = "while";
  public static final String FOR = "for";
  public static final String RETURN = "return";
  public static final String EXPRESSION = "expression";
  public static final String VARIABLE = "variable";
  public static final String THROW = "throw";
  public static final String BREAK = "break";
  public static final String CONTINUE = "continue";

  private String kind;
  private ExpressionType expression;
  private ExpressionType update;
  private TypeType type;
  private String name;
  private boolean finalVariable;
  private List<StatementType> statements;
  private int line;

  public StatementType()
  {
  }

  public StatementType(String kind, int line)
  {
    this.kind = kind;
    this.line = line;
  }

  public String getKind()
  {
    return kind;
  }

  public ExpressionType getExpression()
  {
    return expression;
  }

  public void setExpression(ExpressionType expression)
  {
    this.expression = expression;
  }

  public ExpressionType getUpdate()
  {
    return update;
  }

  public void setUpdate(ExpressionType update)
  {
    this.update = update;
  }

  public TypeType getType()
  {
    return type;
  }

  public void setType(TypeType type)
  {
    this.type = type;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public boolean isFinalVariable()
  {
    return finalVariable;
  }

  public void setFinalVariable(boolean finalVariable)
  {
    this.finalVariable = finalVariable;
  }

  public List<StatementType> getStatements()
  {
    if (statements == null)
      statements = new ArrayList<StatementType>();
    return statements;
  }

  public int getLine()
  {
    return line;
  }
}
